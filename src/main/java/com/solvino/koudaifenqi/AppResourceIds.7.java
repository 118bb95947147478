package com.solvino.koudaifenqi;

// Holds the app's raw and string resource identifiers.
public final class AppResourceIds {
    /**
     * Each nested class holds the IDs of one resource type, so callers write
     * AppResourceIds.raw.beep or AppResourceIds.string.app_name. Renaming a nested class breaks
     * every caller at compile time.
     */
    public static final class raw {
        /**
         * These are compile-time constants, so javac copies each value into every class that reads
         * it. Changing a number here has no effect on classes that are not recompiled, and those
         * keep the old value.
         */
        public static final int beep = 2131034112;
        /**
         * The two raw IDs differ by one: 2131034113 - 2131034112 = 1. A new raw entry must take a
         * value that neither of them uses.
         */
        public static final int realm_properties = 2131034113;
    }

    /**
     * Fields are sorted by name, with the uppercase UM names first because uppercase sorts before
     * lowercase. The order has no effect on any value, so a new entry can go in its alphabetical
     * place without changing the others.
     */
    public static final class string {
        /**
         * The 386 string fields span 2131296256 through 2131296641, which is also 386 values. A
         * repeated value would therefore leave a gap in that range. Two names sharing one value
         * would show the same text wherever either is used.
         */
        public static final int UMAppUpdate = 2131296636;
        public static final int UMBreak_Network = 2131296628;
        public static final int UMDialog_InstallAPK = 2131296640;
        public static final int UMGprsCondition = 2131296634;
        public static final int UMIgnore = 2131296638;
        public static final int UMNewVersion = 2131296630;
        public static final int UMNotNow = 2131296637;
        public static final int UMTargetSize = 2131296633;
        public static final int UMToast_IsUpdating = 2131296639;
        public static final int UMUpdateCheck = 2131296641;
        public static final int UMUpdateContent = 2131296631;
        public static final int UMUpdateNow = 2131296635;
        public static final int UMUpdateSize = 2131296632;
        public static final int UMUpdateTitle = 2131296629;
        /**
         * Each value must equal the ID that the packaged resource table assigns to this name. A
         * value belonging to another entry silently resolves to that entry's text. A value with no
         * entry makes Resources lookups throw Resources.NotFoundException.
         */
        public static final int account_bill = 2131296535;
        public static final int account_center = 2131296459;
        public static final int account_center_account = 2131296460;
        public static final int account_center_account_real = 2131296467;
        public static final int account_center_bankcard = 2131296463;
        public static final int account_center_bankcard_real = 2131296470;
        public static final int account_center_gestures = 2131296466;
        public static final int account_center_idcard = 2131296462;
        public static final int account_center_idcard_real = 2131296469;
        public static final int account_center_key_login = 2131296464;
        public static final int account_center_key_login_real = 2131296471;
        public static final int account_center_key_trading = 2131296465;
        public static final int account_center_key_trading_real = 2131296472;
        public static final int account_center_username = 2131296461;
        public static final int account_center_username_real = 2131296468;
        public static final int account_pay_bottom = 2131296301;
        public static final int account_pay_btn = 2131296300;
        public static final int account_pay_lostpassword = 2131296299;
        public static final int account_pay_money = 2131296296;
        public static final int account_pay_password = 2131296298;
        public static final int account_pay_topmoney = 2131296297;
        public static final int account_pay_word = 2131296295;
        public static final int action_settings = 2131296545;
        public static final int add_bankcard_code = 2131296510;
        public static final int add_credit = 2131296504;
        public static final int add_credit_title = 2131296505;
        /**
         * Because these fields are constant expressions, they can be used as case labels in a
         * switch over a resource ID. Making one non-final, or setting it at run time, would stop
         * such switches from compiling.
         */
        public static final int app_name = 2131296262;
        public static final int bankcard_choose_tip = 2131296508;
        public static final int bankcard_choose_title = 2131296507;
        public static final int billkdbprofit = 2131296279;
        public static final int btn_cancel_text = 2131296530;
        public static final int btn_ok_text = 2131296529;
        public static final int buysuccess = 2131296308;
        public static final int change_login_name = 2131296305;
        public static final int change_login_title = 2131296304;
        public static final int check_explain = 2131296543;
        public static final int collection_base_money = 2131296334;
        public static final int com_facebook_loading = 2131296627;
        public static final int complete = 2131296452;
        public static final int confirm_identity = 2131296502;
        public static final int edittext_box = 2131296531;
        /**
         * Renaming a field changes only the Java symbol. Which resource it reaches is decided by
         * the number alone.
         */
        public static final int eimbursement_today = 2131296537;
        public static final int eimbursement_user = 2131296536;
        public static final int entry_immediate = 2131296533;
        public static final int experience_money = 2131296332;
        public static final int feedback_number = 2131296403;
        public static final int feedback_tip = 2131296402;
        public static final int finish_list = 2131296480;
        public static final int freeze_account_label = 2131296336;
        public static final int hello_world = 2131296546;
        public static final int holding_asset_profits_lable_text = 2131296328;
        public static final int holding_asset_project_name_label = 2131296338;
        public static final int holding_asset_start_date_label = 2131296340;
        public static final int holding_asset_statuslabel_label = 2131296339;
        public static final int holding_asset_title = 2131296327;
        public static final int holding_right_lable_aseet = 2131296329;
        public static final int home_invest_btn_text = 2131296310;
        public static final int home_more_activity = 2131296309;
        public static final int home_safe_text = 2131296311;
        public static final int identity_title = 2131296503;
        public static final int incvert_mount_duein_capital_label = 2131296344;
        public static final int incvert_mout_duein_acpital_value = 2131296345;
        public static final int interest_start_date_value = 2131296523;
        public static final int investMoney_value = 2131296524;
        public static final int invest_account_hint = 2131296413;
        public static final int invest_account_label = 2131296411;
        public static final int invest_apr_label = 2131296408;
        public static final int invest_code_tip = 2131296424;
        public static final int invest_fee_label = 2131296407;
        public static final int invest_min_account_label = 2131296405;
        public static final int invest_money_multiple = 2131296409;
        public static final int invest_next_label = 2131296410;
        public static final int invest_send_btn = 2131296426;
        public static final int invest_send_tip = 2131296425;
        public static final int invest_time_label = 2131296406;
        public static final int invest_title = 2131296404;
        public static final int invest_voucher_label = 2131296412;
        public static final int investcharge_accept = 2131296420;
        public static final int investcharge_accept_1 = 2131296421;
        public static final int investcharge_accept_2 = 2131296422;
        public static final int investcharge_account_label = 2131296414;
        public static final int investcharge_actualpay_label = 2131296415;
        public static final int investcharge_confirm_btn = 2131296423;
        public static final int investcharge_forget_passwd_tip = 2131296419;
        public static final int investcharge_passwd_hint = 2131296418;
        public static final int investcharge_passwd_label = 2131296417;
        public static final int investcharge_pay_method = 2131296416;
        public static final int investment = 2131296331;
        public static final int investmenttal = 2131296337;
        public static final int is_transfe_money_label = 2131296348;
        public static final int is_transfe_money_value = 2131296349;
        public static final int kdbdetail_apr_label = 2131296353;
        public static final int kdbdetail_compute_account = 2131296363;
        public static final int kdbdetail_compute_account_label = 2131296361;
        public static final int kdbdetail_compute_days = 2131296364;
        public static final int kdbdetail_compute_days_label = 2131296362;
        public static final int kdbdetail_compute_profits_label = 2131296365;
        public static final int kdbdetail_compute_title = 2131296360;
        public static final int kdbdetail_instruction_label = 2131296368;
        public static final int kdbdetail_invest_btn_text = 2131296370;
        public static final int kdbdetail_invest_num_label = 2131296355;
        public static final int kdbdetail_percent_label = 2131296354;
        public static final int kdbdetail_product_desc_label = 2131296369;
        public static final int kdbdetail_product_type_label = 2131296366;
        public static final int kdbdetail_risk_measures_label = 2131296367;
        public static final int kdbdetail_safe_label = 2131296357;
        public static final int kdbdetail_tip_divide_line = 2131296356;
        public static final int kdbdetail_tip_label = 2131296358;
        public static final int kdbdetail_title = 2131296352;
        public static final int kdbprofit = 2131296278;
        public static final int last_repay_ment_date_label = 2131296350;
        public static final int last_repay_ment_date_value = 2131296351;
        public static final int login_false = 2131296532;
        public static final int login_prompt = 2131296454;
        public static final int loginintitle = 2131296303;
        public static final int more_about_koudai = 2131296494;
        public static final int more_active_center = 2131296488;
        public static final int more_attention_us = 2131296497;
        public static final int more_attention_us_hint = 2131296499;
        public static final int more_check_update = 2131296493;
        public static final int more_encourage_us = 2131296498;
        public static final int more_feed_back = 2131296496;
        public static final int more_help_center = 2131296492;
        public static final int more_message_center = 2131296490;
        public static final int more_message_list = 2131296491;
        public static final int more_notice_center = 2131296489;
        public static final int more_title = 2131296487;
        public static final int more_to_friend = 2131296495;
        public static final int my_invitation_title = 2131296534;
        public static final int my_list = 2131296481;
        public static final int my_packet_list = 2131296484;
        public static final int no_income_money = 2131296335;
        public static final int on_income_duein_profits_label = 2131296346;
        public static final int on_income_duein_profits_value = 2131296347;
        public static final int own_credit_name = 2131296506;
        public static final int packet_list = 2131296483;
        public static final int pay_prompt = 2131296455;
        public static final int payment_details = 2131296486;
        public static final int paymoney = 2131296294;
        public static final int product_list_category_change = 2131296276;
        public static final int product_list_title = 2131296269;
        public static final int product_list_title_discover = 2131296275;
        public static final int product_list_title_finance = 2131296274;
        public static final int product_list_title_tab1 = 2131296270;
        public static final int product_list_title_tab2 = 2131296271;
        public static final int product_list_title_tab3 = 2131296272;
        public static final int product_list_title_tab4 = 2131296273;
        public static final int productdetail_apr_label = 2131296372;
        public static final int productdetail_compute_account = 2131296383;
        public static final int productdetail_compute_account_label = 2131296381;
        public static final int productdetail_compute_days = 2131296384;
        public static final int productdetail_compute_days_label = 2131296382;
        public static final int productdetail_compute_profits_label = 2131296385;
        public static final int productdetail_compute_title = 2131296380;
        public static final int productdetail_instruction_label = 2131296392;
        public static final int productdetail_interest_day = 2131296396;
        public static final int productdetail_interest_day_label = 2131296393;
        public static final int productdetail_invest_btn_content = 2131296401;
        public static final int productdetail_invest_btn_text = 2131296399;
        public static final int productdetail_invest_num_label = 2131296390;
        public static final int productdetail_invest_num_tip = 2131296391;
        public static final int productdetail_left_account_label = 2131296378;
        public static final int productdetail_percent_label = 2131296373;
        public static final int productdetail_product_desc_label = 2131296388;
        public static final int productdetail_product_hot_service_label = 2131296389;
        public static final int productdetail_product_type_label = 2131296386;
        public static final int productdetail_progress_label = 2131296379;
        public static final int productdetail_repay_day = 2131296397;
        public static final int productdetail_repay_day_label = 2131296394;
        public static final int productdetail_repay_instruction = 2131296398;
        public static final int productdetail_repay_instruction_label = 2131296395;
        public static final int productdetail_repay_last_day_label = 2131296400;
        public static final int productdetail_risk_measures_label = 2131296387;
        public static final int productdetail_safe_label = 2131296376;
        public static final int productdetail_time_label = 2131296374;
        public static final int productdetail_tip_divide_line = 2131296375;
        public static final int productdetail_tip_label = 2131296359;
        public static final int productdetail_title = 2131296371;
        public static final int productdetail_total_account_label = 2131296377;
        public static final int profitdetail = 2131296280;
        public static final int project_apr_percent_label = 2131296341;
        public static final int project_apr_percent_value = 2131296342;
        public static final int project_name_label = 2131296522;
        public static final int prompt = 2131296453;
        public static final int prompt_login_name = 2131296306;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131296259;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131296261;
        public static final int pull_to_refresh_from_bottom_release_label = 2131296260;
        /**
         * The six pull_to_refresh labels from 2131296256 to 2131296261 are consecutive, but
         * pull_to_refresh_tap_label is at 2131296571. The values do not follow the names, so a
         * name's position in this list tells nothing about its number.
         */
        public static final int pull_to_refresh_pull_label = 2131296256;
        public static final int pull_to_refresh_refreshing_label = 2131296258;
        public static final int pull_to_refresh_release_label = 2131296257;
        public static final int pull_to_refresh_tap_label = 2131296571;
        public static final int purchase_item = 2131296482;
        public static final int pwd_back = 2131296445;
        public static final int pwd_charge_back = 2131296446;
        public static final int pwd_confirm = 2131296450;
        public static final int pwd_id_card = 2131296458;
        public static final int pwd_modify = 2131296448;
        public static final int pwd_new = 2131296449;
        public static final int pwd_new_input = 2131296447;
        public static final int pwd_old = 2131296451;
        public static final int pwd_phone_number = 2131296456;
        public static final int pwd_real_name = 2131296457;
        public static final int receive_list_no_data_tip = 2131296542;
        public static final int register_obtain_verification = 2131296443;
        public static final int register_password = 2131296442;
        public static final int register_phone = 2131296440;
        public static final int register_submit = 2131296444;
        public static final int register_title_1 = 2131296437;
        public static final int register_title_2 = 2131296438;
        public static final int register_verification = 2131296441;
        public static final int remain_save_kdb = 2131296514;
        public static final int remaintitle = 2131296511;
        public static final int reset_gesture_code = 2131296528;
        public static final int roll_out = 2131296333;
        public static final int rollout_list = 2131296474;
        public static final int rollouttitle = 2131296302;
        public static final int selfcenter_available_assets_label_text = 2131296316;
        public static final int selfcenter_billRecod_label_text = 2131296318;
        public static final int selfcenter_day_day_shake = 2131296326;
        public static final int selfcenter_historyRecod_label_text = 2131296320;
        public static final int selfcenter_holding_assets_label_text = 2131296315;
        public static final int selfcenter_investRecod_label_text = 2131296317;
        public static final int selfcenter_investRecod_left_label_text = 2131296324;
        public static final int selfcenter_investRecod_right_label_text = 2131296325;
        public static final int selfcenter_red_envelope = 2131296321;
        public static final int selfcenter_shakeRecod_label_text = 2131296319;
        public static final int selfcenter_title = 2131296312;
        public static final int selfcenter_total_assets_label_text = 2131296314;
        public static final int selfcenter_total_profits_label_text = 2131296313;
        public static final int selfcenter_vouchers = 2131296322;
        public static final int selfcenter_wave = 2131296323;
        public static final int service_center_qq = 2131296541;
        public static final int service_center_qq_text = 2131296540;
        public static final int service_center_tel = 2131296539;
        public static final int set_gesture_pattern = 2131296526;
        public static final int set_gesture_pattern_reason = 2131296527;
        public static final int setpassword = 2131296439;
        public static final int setting_auto_invest_off_info = 2131296478;
        public static final int setting_auto_invest_on_info = 2131296479;
        public static final int setting_auto_invest_remain_money = 2131296477;
        public static final int setting_auto_invest_show = 2131296476;
        public static final int setting_auto_invest_title = 2131296475;
        public static final int sevice_center_title = 2131296538;
        public static final int statusLabel_out_value = 2131296343;
        public static final int statusLabel_value = 2131296525;
        public static final int subbranch_bank_list = 2131296509;
        public static final int tab_01 = 2131296265;
        public static final int tab_02 = 2131296266;
        public static final int tab_03 = 2131296267;
        public static final int tab_04 = 2131296268;
        public static final int tenderConsrtruction = 2131296515;
        public static final int tender_date_value = 2131296519;
        public static final int tender_money_value = 2131296520;
        public static final int tender_num_label = 2131296517;
        public static final int tender_phone_value = 2131296518;
        public static final int tender_user_label = 2131296516;
        public static final int title_activity_big_account_charge = 2131296552;
        public static final int title_activity_change_main_crad = 2131296555;
        public static final int title_activity_change_phone_number = 2131296547;
        public static final int title_activity_check_progress = 2131296549;
        public static final int title_activity_home_more = 2131296544;
        public static final int title_activity_improve_limit = 2131296551;
        public static final int title_activity_lian_dong = 2131296554;
        public static final int title_activity_main_card = 2131296553;
        public static final int title_activity_put_change_number = 2131296548;
        public static final int title_activity_user_contrll = 2131296550;
        public static final int title_left_img_desc = 2131296263;
        public static final int title_right_img_desc = 2131296264;
        public static final int total_name = 2131296330;
        public static final int totalprofit = 2131296277;
        public static final int trading_password = 2131296500;
        public static final int trading_password_set = 2131296501;
        public static final int transfer_account_hint = 2131296432;
        public static final int transfer_apr_Label = 2131296430;
        public static final int transfer_auto_account = 2131296435;
        public static final int transfer_cost = 2131296436;
        public static final int transfer_fee_label = 2131296429;
        public static final int transfer_money_label = 2131296431;
        public static final int transfer_next_label = 2131296433;
        public static final int transfer_password = 2131296434;
        public static final int transfer_record = 2131296473;
        public static final int transfer_total_label = 2131296428;
        public static final int transfer_year_label = 2131296427;
        public static final int transfertitle = 2131296307;
        public static final int trasaction_record_title = 2131296521;
        public static final int umeng_common_action_cancel = 2131296560;
        public static final int umeng_common_action_continue = 2131296559;
        public static final int umeng_common_action_info_exist = 2131296556;
        public static final int umeng_common_action_pause = 2131296558;
        public static final int umeng_common_download_failed = 2131296566;
        public static final int umeng_common_download_finish = 2131296567;
        public static final int umeng_common_download_notification_prefix = 2131296561;
        public static final int umeng_common_icon = 2131296570;
        public static final int umeng_common_info_interrupt = 2131296557;
        public static final int umeng_common_network_break_alert = 2131296565;
        public static final int umeng_common_patch_finish = 2131296568;
        public static final int umeng_common_pause_notification_prefix = 2131296562;
        public static final int umeng_common_silent_download_finish = 2131296569;
        public static final int umeng_common_start_download_notification = 2131296563;
        public static final int umeng_common_start_patch_notification = 2131296564;
        public static final int umeng_example_home_btn_plus = 2131296620;
        public static final int umeng_socialize_back = 2131296575;
        public static final int umeng_socialize_cancel_btn_str = 2131296623;
        public static final int umeng_socialize_comment = 2131296573;
        public static final int umeng_socialize_comment_detail = 2131296574;
        public static final int umeng_socialize_content_hint = 2131296622;
        public static final int umeng_socialize_friends = 2131296577;
        public static final int umeng_socialize_img_des = 2131296625;
        public static final int umeng_socialize_login = 2131296588;
        public static final int umeng_socialize_login_qq = 2131296587;
        public static final int umeng_socialize_msg_hor = 2131296583;
        public static final int umeng_socialize_msg_min = 2131296582;
        public static final int umeng_socialize_msg_sec = 2131296581;
        public static final int umeng_socialize_near_At = 2131296576;
        public static final int umeng_socialize_network_break_alert = 2131296572;
        public static final int umeng_socialize_send = 2131296578;
        public static final int umeng_socialize_send_btn_str = 2131296624;
        public static final int umeng_socialize_share = 2131296626;
        public static final int umeng_socialize_share_content = 2131296586;
        public static final int umeng_socialize_text_add_custom_platform = 2131296619;
        public static final int umeng_socialize_text_authorize = 2131296590;
        public static final int umeng_socialize_text_choose_account = 2131296589;
        public static final int umeng_socialize_text_comment_hint = 2131296594;
        public static final int umeng_socialize_text_douban_key = 2131296616;
        public static final int umeng_socialize_text_friend_list = 2131296595;
        public static final int umeng_socialize_text_loading_message = 2131296610;
        public static final int umeng_socialize_text_login_fail = 2131296593;
        public static final int umeng_socialize_text_qq_key = 2131296613;
        public static final int umeng_socialize_text_qq_zone_key = 2131296614;
        public static final int umeng_socialize_text_renren_key = 2131296615;
        public static final int umeng_socialize_text_sina_key = 2131296612;
        public static final int umeng_socialize_text_tencent_key = 2131296611;
        public static final int umeng_socialize_text_tencent_no_connection = 2131296597;
        public static final int umeng_socialize_text_tencent_no_install = 2131296600;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131296598;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131296599;
        public static final int umeng_socialize_text_ucenter = 2131296592;
        public static final int umeng_socialize_text_unauthorize = 2131296591;
        public static final int umeng_socialize_text_visitor = 2131296596;
        public static final int umeng_socialize_text_waitting = 2131296601;
        public static final int umeng_socialize_text_waitting_message = 2131296609;
        public static final int umeng_socialize_text_waitting_qq = 2131296606;
        public static final int umeng_socialize_text_waitting_qzone = 2131296607;
        public static final int umeng_socialize_text_waitting_redirect = 2131296608;
        public static final int umeng_socialize_text_waitting_share = 2131296621;
        public static final int umeng_socialize_text_waitting_weixin = 2131296602;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131296603;
        public static final int umeng_socialize_text_waitting_yixin = 2131296604;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131296605;
        public static final int umeng_socialize_text_weixin_circle_key = 2131296618;
        public static final int umeng_socialize_text_weixin_key = 2131296617;
        public static final int umeng_socialize_tip_blacklist = 2131296579;
        public static final int umeng_socialize_tip_loginfailed = 2131296580;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131296584;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131296585;
        public static final int usablename = 2131296512;
        public static final int vouchers_list = 2131296485;
        public static final int withdraw_bank_address = 2131296293;
        public static final int withdraw_bank_name = 2131296291;
        public static final int withdraw_bank_word = 2131296292;
        public static final int withdraw_pay_bottom = 2131296282;
        public static final int withdraw_title_name = 2131296287;
        public static final int withdraw_to_bank = 2131296290;
        public static final int withdraw_to_fee = 2131296289;
        public static final int withdrawingname = 2131296513;
        public static final int withdrawtitle = 2131296281;
        public static final int withfast_bank_address = 2131296283;
        public static final int withfast_bank_name = 2131296284;
        public static final int withfast_bank_word = 2131296285;
        public static final int withfast_receive_tips = 2131296286;
        public static final int withfast_title_name = 2131296288;
    }
}
