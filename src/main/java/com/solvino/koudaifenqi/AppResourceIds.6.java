package com.solvino.koudaifenqi;

/**
 * Final, so it cannot be subclassed. It declares no instance state and serves only to group the
 * nested holder of int constants.
 */
public final class AppResourceIds {

    /**
     * Every field here is a public static final int with a constant initializer, so each is a
     * compile-time constant. The compiler copies the literal into any class that reads it: a use
     * of tvOpenWithComView compiles to 2131101090, not to a field lookup. Editing a value here
     * changes nothing in callers that are already compiled until they are rebuilt as well.
     */
    public static final class CardTextWatcher {

        /**
         * All values in this holder lie between 2131099673 (webview) and 2131101996
         * (withdrawimage), a span of 2323. That is below Integer.MAX_VALUE of 2147483647, so every
         * value stays positive and nonzero as a plain int.
         */
        public static final int tvOpenWithComView=2131101090;

        public static final int tvOpenWithWebView=2131101089;

        public static final int tvPLCession=2131101346;

        public static final int tvPLFunding=2131101348;

        public static final int tvPLTitleDiscover=2131101337;

        public static final int tvPLTitleFinance=2131101336;

        public static final int tvPersonalCustomizeTip=2131100685;

        public static final int tvPlpiGetMore=2131101681;

        public static final int tvPlpiHasFinished=2131101680;

        public static final int tvRIAddressDefaultLabel=2131100793;

        public static final int tvRIAddressLabel=2131100788;

        public static final int tvRIComfirm=2131100794;

        public static final int tvRIIReceiveInfo=2131100174;

        public static final int tvRIMobileLabel=2131100784;

        public static final int tvRIReceiverInfoLabel=2131100777;

        public static final int tvRIReceiverLabel=2131100780;

        public static final int tvRITitle=2131100776;

        public static final int tvReceiver=2131101210;

        public static final int tvReceiverLabel=2131101209;

        public static final int tvReimburstTip=2131100816;

        public static final int tvRemainderMoneyUnit=2131100813;

        public static final int tvRepaymentDesc=2131101673;

        public static final int tvScDwTel=2131100864;

        public static final int tvSecondApr=2131101672;

        public static final int tvSend=2131101214;

        public static final int tvShTopThreeText1=2131101741;

        public static final int tvShTopThreeText2=2131101744;

        public static final int tvShTopThreeText3=2131101747;

        public static final int tvSidebarTip=2131101076;

        public static final int tvSignIn=2131100646;

        public static final int tvStatus=2131101083;

        public static final int tvSuccessTipWithVoucher=2131100414;

        public static final int tvSummonAngel=2131101087;

        public static final int tvSupport1=2131100713;

        public static final int tvSupport2=2131100715;

        public static final int tvSupport3=2131100717;

        public static final int tvSupport4=2131100719;

        public static final int tvThirdInvest=2131101674;

        public static final int tvTitle=2131101082;

        public static final int tvTodayLedtApr=2131101661;

        public static final int tvTodayLedtTip=2131101662;

        public static final int tvTotalEarn=2131100564;

        public static final int tvTotalFriend=2131100568;

        public static final int tvTotalMoneyUnit=2131100566;

        public static final int tvTtYellowMarqueeInfo=2131100981;

        public static final int tvWithFastAddressTip=2131100201;

        public static final int tvWithFastLeftAmount=2131100189;

        public static final int tvWithdrawAmount=2131100057;

        public static final int tvWithdrawAmountLabel=2131100056;

        public static final int tvYellowMarqueeInfo=2131100689;

        public static final int tv_account=2131099693;

        public static final int tv_account_real=2131099695;

        public static final int tv_add=2131100036;

        public static final int tv_agree=2131099933;

        public static final int tv_agreement=2131100810;

        public static final int tv_back_verification=2131100006;

        public static final int tv_bank_card=2131099712;

        public static final int tv_bank_card_real=2131099713;

        public static final int tv_bank_name=2131101065;

        public static final int tv_bank_weihu=2131101501;

        public static final int tv_bar_color=2131101611;

        public static final int tv_bigcount=2131099919;

        public static final int tv_bigcountchange=2131100074;

        public static final int tv_bigcountnotice=2131100064;

        public static final int tv_btnclose=2131101595;

        public static final int tv_change=2131099742;

        public static final int tv_change_banknumber=2131100092;

        public static final int tv_change_next=2131100775;

        public static final int tv_change_number=2131099746;

        public static final int tv_change_phonenumber=2131100090;

        public static final int tv_change_skin=2131099727;

        public static final int tv_change_verification=2131100025;

        public static final int tv_charge_about=2131100111;

        public static final int tv_charge_about_prompt=2131100112;

        public static final int tv_charge_money=2131100107;

        public static final int tv_charge_money_number=2131100108;

        public static final int tv_charge_return=2131100114;

        public static final int tv_charge_time=2131100109;

        public static final int tv_charge_time_number=2131100110;

        public static final int tv_check=2131101590;

        public static final int tv_complete=2131100548;

        public static final int tv_content=2131101614;

        public static final int tv_earnings_info_number=2131100186;

        public static final int tv_earnings_info_title=2131100185;

        public static final int tv_earnings_money=2131100182;

        public static final int tv_earnings_title=2131100181;

        public static final int tv_edit=2131101036;

        public static final int tv_exchange=2131101325;

        public static final int tv_first=2131100601;

        public static final int tv_fundsNo=2131099992;

        public static final int tv_gestures=2131099730;

        public static final int tv_gestures_off_circle=2131099732;

        public static final int tv_gestures_on=2131099737;

        public static final int tv_gestures_on_circle=2131099739;

        public static final int tv_go_shake=2131101758;

        public static final int tv_head_img=2131099681;

        public static final int tv_id_number=2131099705;

        public static final int tv_id_number_real=2131099706;

        public static final int tv_interest_rate=2131101874;

        public static final int tv_item_interest_rate=2131101878;

        public static final int tv_item_money=2131101877;

        public static final int tv_item_time=2131101876;

        public static final int tv_key_login=2131099720;

        public static final int tv_key_trading=2131099723;

        public static final int tv_last_number=2131101066;

        public static final int tv_lookng=2131100764;

        public static final int tv_mainCard=2131100077;

        public static final int tv_money=2131099993;

        public static final int tv_next=2131100007;

        public static final int tv_nick=2131099689;

        public static final int tv_nick_name=2131099686;

        public static final int tv_nickname_real=2131099687;

        public static final int tv_notice=2131099959;

        public static final int tv_paixu=2131101338;

        public static final int tv_password_explain=2131100547;

        public static final int tv_payment_details_mark=2131100673;

        public static final int tv_payment_details_number=2131100674;

        public static final int tv_payment_details_time=2131100672;

        public static final int tv_payment_details_title=2131100671;

        public static final int tv_phone_number=2131100543;

        public static final int tv_product_category_tips=2131101648;

        public static final int tv_product_category_tips_drag=2131101649;

        public static final int tv_prompt_digital=2131100761;

        public static final int tv_prompt_money=2131100762;

        public static final int tv_prompt_register=2131100758;

        public static final int tv_prompt_title=2131100760;

        public static final int tv_queding=2131101838;

        public static final int tv_realname=2131099698;

        public static final int tv_realname_real=2131099699;

        public static final int tv_rollout_about=2131100829;

        public static final int tv_rollout_about_prompt_one=2131100830;

        public static final int tv_rollout_about_prompt_two=2131100831;

        public static final int tv_rollout_money=2131100827;

        public static final int tv_rollout_money_number=2131100828;

        public static final int tv_rollout_project=2131100825;

        public static final int tv_rollout_project_name=2131100826;

        public static final int tv_rollout_return=2131100833;

        public static final int tv_scan=2131100072;

        public static final int tv_set_trading_complete=2131100875;

        public static final int tv_set_trading_prompt=2131100869;

        public static final int tv_setting_auto_invest_info=2131099758;

        public static final int tv_setting_auto_invest_on_info=2131099760;

        public static final int tv_setting_auto_invest_remain_monry=2131099757;

        public static final int tv_setting_auto_invest_switch=2131099752;

        public static final int tv_sign_date=2131100895;

        public static final int tv_submit=2131100811;

        public static final int tv_success=2131100842;

        public static final int tv_success_about=2131100909;

        public static final int tv_success_about_prompt=2131100910;

        public static final int tv_success_back=2131100843;

        public static final int tv_success_money=2131100901;

        public static final int tv_success_money_number=2131100902;

        public static final int tv_success_poundage=2131100907;

        public static final int tv_success_poundage_number=2131100908;

        public static final int tv_success_return=2131100912;

        public static final int tv_success_time=2131100905;

        public static final int tv_success_time_number=2131100906;

        public static final int tv_three=2131101350;

        public static final int tv_time=2131099994;

        public static final int tv_tip=2131100052;

        public static final int tv_title=2131101613;

        public static final int tv_tixian=2131101178;

        public static final int tv_total=2131101871;

        public static final int tv_total_number=2131101872;

        public static final int tv_tran=2131100919;

        public static final int tv_tran_name=2131101054;

        public static final int tv_transfer=2131100319;

        public static final int tv_transfer_about=2131100976;

        public static final int tv_transfer_about_prompt=2131100977;

        public static final int tv_transfer_money=2131100972;

        public static final int tv_transfer_money_number=2131100973;

        public static final int tv_transfer_return=2131100979;

        public static final int tv_transfer_time=2131100974;

        public static final int tv_transfer_time_number=2131100975;

        public static final int tv_two=2131101349;

        public static final int tv_unkonwn_back=2131100848;

        public static final int tv_verification=2131100803;

        public static final int tv_wating=2131100845;

        public static final int tv_wating2=2131100846;

        public static final int tv_wating3=2131100847;

        public static final int tv_weihu=2131100049;

        public static final int tv_withdraw_money=2131100991;

        public static final int tv_withdraw_time=2131100995;

        public static final int tv_withdraw_title=2131100992;

        public static final int tv_withdrawal_about=2131101030;

        public static final int tv_withdrawal_about_prompt=2131101031;

        public static final int tv_withdrawal_money=2131101024;

        public static final int tv_withdrawal_money_number=2131101025;

        public static final int tv_withdrawal_poundage=2131101028;

        public static final int tv_withdrawal_poundage_number=2131101029;

        public static final int tv_withdrawal_return=2131101033;

        public static final int tv_withdrawal_time=2131101026;

        public static final int tv_withdrawal_time_number=2131101027;

        public static final int tv_yanzheng=2131100510;

        public static final int twoViewLine=2131100082;

        public static final int two_bar=2131100124;

        public static final int two_icon_lay=2131101096;

        public static final int two_ring=2131100127;

        public static final int twodot=2131100248;

        public static final int twolayout=2131100401;

        public static final int txStatus=2131101000;

        public static final int txTime=2131101003;

        public static final int txt_input=2131099831;

        public static final int type=2131100997;

        public static final int typeImg=2131101664;

        public static final int umeng_common_icon_view=2131101914;

        public static final int umeng_common_notification=2131101918;

        public static final int umeng_common_notification_controller=2131101915;

        public static final int umeng_common_progress_bar=2131101921;

        public static final int umeng_common_progress_text=2131101920;

        public static final int umeng_common_rich_notification_cancel=2131101917;

        public static final int umeng_common_rich_notification_continue=2131101916;

        public static final int umeng_common_title=2131101919;

        public static final int umeng_socialize_alert_body=2131101928;

        public static final int umeng_socialize_alert_button=2131101930;

        public static final int umeng_socialize_alert_footer=2131101929;

        public static final int umeng_socialize_avatar_imv=2131101905;

        public static final int umeng_socialize_bind_cancel=2131101937;

        public static final int umeng_socialize_bind_douban=2131101935;

        public static final int umeng_socialize_bind_no_tip=2131101936;

        public static final int umeng_socialize_bind_qzone=2131101931;

        public static final int umeng_socialize_bind_renren=2131101934;

        public static final int umeng_socialize_bind_sina=2131101933;

        public static final int umeng_socialize_bind_tel=2131101932;

        public static final int umeng_socialize_first_area=2131101941;

        public static final int umeng_socialize_first_area_title=2131101940;

        public static final int umeng_socialize_follow=2131101946;

        public static final int umeng_socialize_follow_check=2131101947;

        public static final int umeng_socialize_follow_layout=2131101952;

        public static final int umeng_socialize_full_alert_dialog_divider=2131101944;

        public static final int umeng_socialize_full_alert_dialog_item_icon=2131101907;

        public static final int umeng_socialize_full_alert_dialog_item_status=2131101909;

        public static final int umeng_socialize_full_alert_dialog_item_text=2131101908;

        public static final int umeng_socialize_line_serach=2131101923;

        public static final int umeng_socialize_list_fds=2131101902;

        public static final int umeng_socialize_list_fds_root=2131101904;

        public static final int umeng_socialize_list_progress=2131101903;

        public static final int umeng_socialize_list_recently_fds_root=2131101901;

        public static final int umeng_socialize_location_ic=2131101954;

        public static final int umeng_socialize_location_progressbar=2131101955;

        public static final int umeng_socialize_platforms_lv=2131101912;

        public static final int umeng_socialize_platforms_lv_second=2131101913;

        public static final int umeng_socialize_post_fetch_image=2131101962;

        public static final int umeng_socialize_progress=2131101926;

        public static final int umeng_socialize_second_area=2131101943;

        public static final int umeng_socialize_second_area_title=2131101942;

        public static final int umeng_socialize_share_at=2131101956;

        public static final int umeng_socialize_share_bottom_area=2131101951;

        public static final int umeng_socialize_share_edittext=2131101960;

        public static final int umeng_socialize_share_info=2131101911;

        public static final int umeng_socialize_share_location=2131101953;

        public static final int umeng_socialize_share_previewImg=2131101957;

        public static final int umeng_socialize_share_previewImg_progressbar=2131101959;

        public static final int umeng_socialize_share_previewImg_remove=2131101958;

        public static final int umeng_socialize_share_root=2131101949;

        public static final int umeng_socialize_share_titlebar=2131101950;

        public static final int umeng_socialize_share_word_num=2131101961;

        public static final int umeng_socialize_shareboard_image=2131101963;

        public static final int umeng_socialize_shareboard_pltform_name=2131101964;

        public static final int umeng_socialize_spinner_img=2131101965;

        public static final int umeng_socialize_spinner_txt=2131101966;

        public static final int umeng_socialize_switcher=2131101900;

        public static final int umeng_socialize_text_view=2131101906;

        public static final int umeng_socialize_tipinfo=2131101927;

        public static final int umeng_socialize_title=2131101910;

        public static final int umeng_socialize_title_bar_leftBt=2131101967;

        public static final int umeng_socialize_title_bar_middleTv=2131101968;

        public static final int umeng_socialize_title_bar_middle_tab=2131101969;

        public static final int umeng_socialize_title_bar_rightBt=2131101972;

        public static final int umeng_socialize_title_bar_rightBt_progress=2131101973;

        public static final int umeng_socialize_title_middle_left=2131101970;

        public static final int umeng_socialize_title_middle_right=2131101971;

        public static final int umeng_socialize_titlebar=2131101945;

        public static final int umeng_update_content=2131101978;

        public static final int umeng_update_id_cancel=2131101980;

        public static final int umeng_update_id_check=2131101979;

        public static final int umeng_update_id_close=2131101975;

        public static final int umeng_update_id_ignore=2131101982;

        public static final int umeng_update_id_ok=2131101981;

        public static final int umeng_update_id_ok_single=2131101983;

        public static final int umeng_update_wifi_indicator=2131101974;

        public static final int umeng_xp_ScrollView=2131101939;

        public static final int updated_at=2131099886;

        public static final int usablemoney=2131099943;

        public static final int usablename=2131099945;

        public static final int userRealName=2131100014;

        public static final int user_name=2131100943;

        public static final int user_remain_des=2131101147;

        public static final int user_remain_money=2131101148;

        public static final int user_value=2131100944;

        public static final int userbank_add=2131100034;

        public static final int userbank_edit=2131101034;

        public static final int userbank_help=2131101037;

        public static final int usmoney=2131099944;


        public static final int versionArrow=2131101306;

        public static final int version_name=2131101976;

        public static final int view=2131099854;

        public static final int view1=2131099858;

        public static final int view2=2131099863;

        public static final int viewBWTianchong=2131100008;

        public static final int viewBottomLine=2131101813;

        public static final int viewFdTianchong=2131100227;

        public static final int viewFmPadBelowLogin=2131101327;

        public static final int viewLine=2131101502;

        public static final int viewLine1=2131100782;

        public static final int viewLine2=2131100786;

        public static final int viewLine3=2131100790;

        public static final int viewLineInfo=2131100778;

        public static final int viewLineToLeft=2131101663;

        public static final int viewMpcgiLineBottom=2131100582;

        public static final int viewMpcgiLineRight=2131100579;

        public static final int viewMpcpAllBg=2131100584;

        public static final int viewMytgiBgStripeLeft=2131100595;

        public static final int viewMytgiBgStripeRight=2131100596;

        /**
         * viewPager and viewpager differ only in case. Java treats them as separate fields with
         * different values (2131099883 here, 2131100245 below), so mixing them up silently refers
         * to the other identifier.
         */
        public static final int viewPager=2131099883;

        public static final int viewPager_lay=2131101225;

        public static final int viewTMTianchong=2131101868;

        public static final int view_bottom_line=2131099925;

        public static final int view_first=2131101007;

        public static final int view_four=2131101013;

        public static final int view_line=2131099825;

        public static final int view_line1=2131101295;

        public static final int view_line2=2131099951;

        public static final int view_line3=2131101302;

        public static final int view_line4=2131101311;

        public static final int view_line5=2131101315;

        public static final int view_line6=2131101319;

        public static final int view_line7=2131099956;

        public static final int view_line8=2131101291;

        public static final int view_line_buttom=2131100948;

        public static final int view_line_one=2131101257;

        public static final int view_line_two=2131101267;

        public static final int view_logo=2131101705;

        public static final int view_mid_line=2131099923;

        public static final int view_mid_line1=2131100282;

        public static final int view_mid_line2=2131100283;

        public static final int view_mid_line3=2131100286;

        public static final int view_one=2131100294;

        public static final int view_second=2131101009;

        public static final int view_setting_auto_belowr1=2131099755;

        public static final int view_third=2131101011;

        public static final int view_top_line=2131099922;

        public static final int view_top_line_down=2131100199;

        public static final int view_two=2131100314;

        public static final int view_two_line=2131100851;

        public static final int viewfinder_view=2131101050;

        public static final int viewline=2131101169;

        /**
         * This is a different constant from viewPager above. Only the capital P tells them apart.
         */
        public static final int viewpager=2131100245;

        public static final int vlRII=2131100175;

        public static final int vlWithFastLeftAmount=2131100190;

        public static final int voice_open_close=2131100891;

        public static final int voice_open_close_mid=2131100889;

        public static final int voucher_info=2131100302;

        public static final int voucher_info_title=2131100301;

        public static final int voucher_left=2131099968;

        public static final int voucher_main=2131099970;

        public static final int voucher_right=2131099969;

        public static final int voucher_useage_content=2131100365;

        public static final int voucher_useage_lable=2131100364;

        public static final int voucher_useage_rl=2131100363;

        public static final int vouchers=2131101381;

        public static final int vpIndicator=2131100605;

        public static final int vpMpLevelContent=2131100577;

        public static final int vpPLDiscover=2131101352;

        public static final int vpPLFinance=2131101351;

        public static final int vpSCWebView=2131100858;


        public static final int waiting=2131100840;

        public static final int wave=2131101386;

        /**
         * webView and webview differ only in case and hold different values (2131100143 here,
         * 2131099673 below). A typo between them still compiles but refers to the other
         * identifier.
         */
        public static final int webView=2131100143;

        /**
         * This is not the same constant as webView above. The value and the capitalisation both
         * differ.
         */
        public static final int webview=2131099673;

        public static final int webviewAw=2131100987;

        public static final int wechat=2131101102;

        public static final int wechat_circle=2131101118;

        public static final int wechat_circle_icon=2131101119;

        public static final int wechat_icon=2131101103;

        public static final int wechatf=2131101108;

        public static final int wechatf_icon=2131101109;

        public static final int wei=2131100059;


        public static final int window_cancle=2131101098;

        public static final int withFastAddress=2131100203;

        public static final int withFastAddressImage=2131100205;

        public static final int withFastAddressLayout=2131100202;

        public static final int withFastAddressWord=2131100204;

        public static final int withFastBankWord=2131100208;

        public static final int withFastBankname=2131100207;

        public static final int withFastBanknameImage=2131100209;

        public static final int withFastBanknameLayout=2131100206;

        public static final int withFastHead=2131100191;

        public static final int withFastHeadImage=2131100195;

        public static final int withFastIcon=2131100192;

        public static final int withFastLastNumber=2131100194;

        public static final int withFastName=2131100193;

        public static final int withFastmoneyLayout=2131100196;

        public static final int with_pay=2131100952;

        public static final int withdrawListView=2131101017;

        public static final int withdrawParentView=2131101986;

        public static final int withdrawhead=2131101987;

        public static final int withdrawicon=2131101988;

        public static final int withdrawimage=2131101996;

        public static final int withdraw_history=2131099950;

        public static final int withdrawalRecord=2131099850;

        public static final int withdrawingmoney=2131099947;

        public static final int withdrawingname=2131099949;

        public static final int withdrawlastnumber=2131099906;

    }

}
