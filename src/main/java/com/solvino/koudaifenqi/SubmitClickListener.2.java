package com.solvino.koudaifenqi;

/**
 * Holds only the nested constant table and no state or behaviour of its own. The listener name
 * does not describe what is inside, so look up entries by their field names.
 */
public final class SubmitClickListener {

    /**
     * Each field is a public static final int set from a literal, which makes it a compile-time
     * constant. The Java compiler copies such values into every class that reads them. If a number
     * here changes, code compiled against the old number keeps using it until that code is rebuilt
     * too. The class is static, so ViewIds.x works without any instance of the outer class.
     */
    public static final class ViewIds {
        /**
         * Entries are sorted by name in plain character-code order: uppercase letters first, then
         * underscore, then lowercase. That is why noDataLayout, no_award_lay, no_data and nodata
         * appear in that order. Keeping new entries in this order makes duplicates and
         * near-duplicates easy to spot. Every value in the table falls between 2131099657 and
         * 2131102000. The highest, 2131102000, is well below Integer.MAX_VALUE (2147483647), so
         * all values are positive ints and no cast or widening is needed.
         */
        public static final int networkload=2131101565;
        public static final int networktext=2131101564;
        public static final int newhuman=2131101683;
        public static final int news_textview=2131100658;
        public static final int nextButton=2131101643;
        public static final int next_reimbursement_number=2131100309;
        public static final int next_reimbursement_title=2131100308;
        public static final int next_repayment_data=2131099823;
        public static final int next_repayment_data_label=2131099811;
        /**
         * nickName (2131100617) and nickname (2131100541) differ only by one capital letter but
         * hold different values. Using the wrong one compiles without complaint and refers to a
         * different number. nicklayout sits between them only because of the sort order.
         */
        public static final int nickName=2131100617;
        public static final int nicklayout=2131099688;
        public static final int nickname=2131100541;
        /**
         * noDataLayout (2131099833), no_data (2131099877) and nodata (2131100628) are three
         * separate constants with three separate values. They are not aliases of one another.
         */
        public static final int noDataLayout=2131099833;
        public static final int no_award_lay=2131101163;
        public static final int no_data=2131099877;
        public static final int nodata=2131100628;
        public static final int nodataText=2131101600;
        public static final int notSettledView=2131101804;
        public static final int notSettled_holding=2131101806;
        public static final int notSettled_holding_asset=2131101807;
        public static final int notSettled_holding_asset_money=2131101809;
        public static final int notSettled_holding_unit=2131101808;
        public static final int noticeImage=2131100498;
        public static final int noticeImageLayout=2131100497;
        public static final int notice_icon=2131101240;
        public static final int notice_lay=2131101239;
        public static final int notice_textview=2131100657;
        public static final int noticecenter=2131101287;
        public static final int noticecenter_news_list=2131101603;
        public static final int noticecenter_news_list_lay=2131101602;
        public static final int noticecenter_notice_list=2131101605;
        public static final int noticecenter_notice_list_lay=2131101604;
        public static final int noticecenter_reddot=2131101290;
        public static final int noticeimage=2131101288;
        /**
         * noticeredword (2131101999) and noticerightword (2131102000) are the two largest values
         * in the table. Their neighbour noticword (2131101998) is not the same field as noticeword
         * (2131101289) above; the two names differ by one letter.
         */
        public static final int noticeredword=2131101999;
        public static final int noticerightword=2131102000;
        public static final int noticesummary=2131100662;
        public static final int noticetime=2131100661;
        public static final int noticetitle=2131100659;
        public static final int noticetop=2131100660;
        public static final int noticeword=2131101289;
        /**
         * noticfastwordlayout and noticwordlayout are spelled with "notic", not "notice".
         * References must use that exact spelling, or they will not compile.
         */
        public static final int noticfastwordlayout=2131100210;
        public static final int noticword=2131101998;
        public static final int noticwordlayout=2131100496;
        public static final int notification_content=2131101608;
        public static final int notification_time=2131101607;
        public static final int numPhone=2131100418;
        public static final int numView=2131100429;
        public static final int number=2131100223;
        public static final int numberBottomLine=2131100152;
        public static final int numberlayout=2131099707;
        public static final int numberlost=2131099708;
        public static final int ok=2131101203;
        public static final int on_income_duein_profits=2131101420;
        public static final int one_bar=2131100123;
        public static final int one_ring=2131100119;
        public static final int onedot=2131100247;
        public static final int onelayout=2131100390;
        public static final int openApp=2131100268;
        public static final int other_container=2131099793;
        public static final int other_drag_list=2131101651;
        public static final int outstandingReturns=2131099801;
        public static final int outstandingReturns_data=2131099813;
        public static final int owncard=2131100038;
        public static final int ownerLabel1=2131101059;
        public static final int owntitle=2131100029;
        public static final int p2pLabel=2131101331;
        public static final int p2pListView=2131101615;
        public static final int p2pTag=2131101658;
        public static final int packet=2131100985;
        public static final int packetListView=2131099897;
        public static final int packetMoney=2131099874;
        public static final int packetTitle=2131099896;
        public static final int packettitle=2131100663;
        public static final int paddingView=2131100796;
        public static final int pageInfoView=2131101443;
        public static final int par_gridview=2131101623;
        public static final int parbar_view=2131101425;
        public static final int parentView=2131099935;
        public static final int payAccount=2131099908;
        public static final int payIncomeTitle=2131100675;
        public static final int payInfoView=2131100370;
        public static final int payInfoView_topline=2131100369;
        public static final int payMethodLabel=2131100371;
        public static final int payParentView=2131099899;
        public static final int pay_explain_lay=2131101126;
        public static final int pay_explain_line=2131101129;
        public static final int pay_explain_line_2=2131101146;
        public static final int pay_icon=2131101139;
        public static final int pay_name=2131100923;
        public static final int pay_num=2131101141;
        public static final int pay_out=2131101779;
        public static final int pay_picture=2131100669;
        public static final int pay_value=2131100924;
        public static final int paycard=2131099961;
        public static final int paydatile_layout=2131101820;
        public static final int payhead=2131099903;
        public static final int payicon=2131099904;
        public static final int payimage=2131099965;
        public static final int payjine=2131099907;
        public static final int paylayout=2131099924;
        public static final int payment=2131100668;
        public static final int payment_back=2131101144;
        public static final int payment_back_lay=2131101145;
        public static final int payment_back_nouse=2131101135;
        public static final int payment_cancel=2131101128;
        public static final int payment_cancel_lay=2131101127;
        public static final int payment_cursor=2131101627;
        public static final int payment_num=2131101131;
        public static final int paymoney=2131099964;
        public static final int paynetlayout=2131099901;
        public static final int paytitle=2131099900;
        public static final int paytop=2131099921;
        public static final int payword=2131099966;
        public static final int pbInTheLoading=2131101568;
        public static final int pbProfitsComputing=2131101194;
        public static final int people=2131101656;
        public static final int peopleNumber=2131100815;
        public static final int period=2131101684;
        public static final int periodLabel=2131101685;
        public static final int person_name=2131100506;
        public static final int phoneNo=2131100021;
        public static final int phone_number=2131100508;
        public static final int pollbuttontixian=2131100500;
        public static final int polledittixian=2131100495;
        public static final int popImageLayout=2131100215;
        public static final int popImageview=2131100216;
        public static final int popTopTitle=2131100214;
        public static final int pop_content=2131101589;
        /**
         * pop_jiantou is listed under its own name. References must use that exact spelling.
         */
        public static final int pop_jiantou=2131101347;
        public static final int pop_title=2131101588;
        public static final int pop_window=2131100213;
        public static final int popwindow=2131101093;
        public static final int poundage=2131099991;
        public static final int poundagemoney=2131100994;
        public static final int preview_view=2131101049;
        public static final int price_four=2131101837;
        public static final int price_one=2131101832;
        public static final int price_three=2131101835;
        public static final int price_two=2131101834;
        public static final int primitive_name=2131100940;
        public static final int primitive_vale=2131100941;
        public static final int principal_number=2131100296;
        public static final int principal_title=2131100295;
        public static final int producDescLine=2131100458;
        public static final int producDescLine2=2131100743;
        public static final int producDescView=2131100738;
        public static final int productDesc=2131100457;
        public static final int productDescLabel=2131100456;
        public static final int productDescView=2131100455;
        public static final int productDetailView=2131100451;
        public static final int productInfoView=2131100336;
        public static final int productName=2131100337;
        public static final int productStatusInfo=2131101666;
        public static final int productType=2131100454;
        public static final int productTypeLabel=2131100453;
        public static final int productTypeView=2131100452;
        public static final int product_des_lay=2131101453;
        public static final int product_des_lay_one=2131101248;
        public static final int product_des_lay_three=2131101268;
        public static final int product_des_lay_two=2131101258;
        public static final int product_interest=2131101456;
        public static final int product_interest_one=2131101251;
        public static final int product_interest_three=2131101271;
        public static final int product_interest_two=2131101261;
        public static final int product_interestsub_one=2131101252;
        public static final int product_interestsub_three=2131101272;
        public static final int product_interestsub_two=2131101262;
        public static final int product_list_lay=2131101247;
        public static final int product_name=2131101455;
        public static final int product_name_one=2131101250;
        public static final int product_name_three=2131101270;
        public static final int product_name_two=2131101260;
        public static final int product_number=2131100292;
        public static final int product_purchase_des=2131101458;
        public static final int product_purchase_des_one=2131101255;
        public static final int product_purchase_des_three=2131101275;
        public static final int product_purchase_des_two=2131101265;
        public static final int product_status_des=2131101457;
        public static final int product_status_des_one=2131101254;
        public static final int product_status_des_three=2131101274;
        public static final int product_status_des_two=2131101264;
        public static final int product_title=2131100332;
        public static final int productlayout=2131101668;
        public static final int productroundProgressBar=2131101667;
        public static final int profitAndLoss=2131099982;
        public static final int profit_detail_scrillview=2131100289;
        public static final int profits=2131100446;
        public static final int profitsAccount=2131101825;
        public static final int profitsLabel=2131100445;
        public static final int profitsTip=2131100690;
        public static final int profitsView=2131100444;
        public static final int profittitle=2131100288;
        public static final int progressBar=2131099829;
        public static final int progressBar1=2131101610;
        public static final int progressBarView=2131100691;
        public static final int progressRedBar=2131100692;
        public static final int progressText=2131100693;
        public static final int progressTip=2131101449;
        public static final int progressView=2131099828;
        public static final int progress_bar_horizontal=2131099792;
        public static final int progress_bar_parent=2131101948;
        public static final int progressbar=2131101582;
        public static final int projectApr=2131101436;
        public static final int projectAprLabel=2131101431;
        public static final int projectDayView=2131101437;
        /**
         * projectName (2131101428) and project_name (2131101130) differ only in case and
         * underscore, and they hold different values. The same is true of projectStatus
         * (2131101429) and project_status (2131099804).
         */
        public static final int projectName=2131101428;
        public static final int projectNameView=2131101427;
        public static final int projectStatus=2131101429;
        public static final int project_apr_percent=2131101415;
        public static final int project_name=2131101130;
        public static final int project_status=2131099804;
        public static final int prompt_login=2131100769;
        public static final int prompt_register=2131100768;
        public static final int promt=2131101601;
        public static final int promt_first=2131100569;
        public static final int promt_first_rules=2131100570;
        public static final int protocol_list=2131101204;
        public static final int protocol_name=2131101553;
        public static final int publish_name=2131100946;
        public static final int publish_name1=2131100950;
        public static final int publish_value=2131100947;
        public static final int publish_value1=2131100951;
        /**
         * These four pull* names have low values, between 2131099663 and 2131099668. They sit
         * apart from the pull_to_refresh_* group further down, whose values run from 2131101689 to
         * 2131101693.
         */
        public static final int pullDownFromTop=2131099667;
        public static final int pullFromEnd=2131099664;
        public static final int pullFromStart=2131099663;
        public static final int pullLine=2131101694;
        public static final int pullUpFromBottom=2131099668;
        public static final int pull_to_refresh_image=2131101689;
        public static final int pull_to_refresh_progress=2131101690;
        public static final int pull_to_refresh_sub_text=2131101693;
        public static final int pull_to_refresh_text=2131101692;
        public static final int purchaseImage=2131101801;
        public static final int purchaseView=2131101797;
        public static final int purchase_des_lay_one=2131101253;
        public static final int purchase_des_lay_three=2131101273;
        public static final int purchase_des_lay_two=2131101263;
        /**
         * Within this group the values do not follow name order. purchase_holding_unit is
         * 2131101802 and purchase_holding_asset_money is 2131101803, but alphabetical order lists
         * asset_money first. Do not infer one value from another by position in the list. The
         * notSettled_holding* group above has the same property.
         */
        public static final int purchase_holding=2131101799;
        public static final int purchase_holding_asset=2131101800;
        public static final int purchase_holding_asset_money=2131101803;
        public static final int purchase_holding_unit=2131101802;
        public static final int push_btn_left=2131101697;
        public static final int push_btn_right=2131101698;
        public static final int push_contentView=2131101696;
        public static final int push_title=2131101695;
        /**
         * qiaxian_value and qixian_name are spelled differently, even though they sit next to each
         * other and share a prefix. A reference copied from one will not resolve to the other.
         */
        public static final int qiaxian_value=2131100933;
        public static final int qixian=2131100814;
        public static final int qixian_name=2131100932;
        /**
         * qq (2131101104), qqzone (2131101110) and qzone (2131101120) are three different
         * constants. qq_icon, qqzone_icon and qzone_icon follow the same split, so pair each name
         * with its own _icon entry.
         */
        public static final int qq=2131101104;
        public static final int qq_icon=2131101105;
        public static final int qqgroup=2131099778;
        public static final int qqgrouplayout=2131099776;
        public static final int qqgroupname=2131099777;
        public static final int qqzone=2131101110;
        public static final int qqzone_icon=2131101111;
        public static final int qrcode=2131101106;
        public static final int quit=2131099657;
        public static final int qzone=2131101120;
        public static final int qzone_icon=2131101121;
        public static final int rates_day_number=2131100329;
        public static final int rates_day_title=2131100328;
        public static final int rates_number=2131100307;
        public static final int rates_title=2131100306;
        public static final int rebate=2131101617;
        public static final int receiveEnvelope=2131100664;
        public static final int receive_phone=2131099871;
        public static final int receive_time=2131099895;
        public static final int receive_type=2131099875;
        public static final int receivedmoney=2131099887;
        public static final int receivefasttips=2131100211;
        public static final int receivetips=2131100499;
        public static final int recentReimbursement=2131099806;
        public static final int recentReimbursement_data=2131099818;
        public static final int record=2131100560;
        public static final int recordlist=2131101621;
        public static final int records_name=2131101760;
        public static final int records_time=2131101762;
        public static final int redEnvelope=2131101378;
        public static final int red_packet_img1=2131101631;
        public static final int red_packet_img2=2131101635;
        public static final int red_packet_img3=2131101639;
        public static final int redidentity=2131100146;
        public static final int refresh=2131101733;
        public static final int refresh_hint=2131101699;
        public static final int refresh_image=2131101734;
        public static final int refresh_root=2131100425;
        public static final int refresh_time=2131101700;
        public static final int registerAddBankcard=2131101714;
        public static final int registerImage=2131101706;
        public static final int registerRealName=2131101712;
        public static final int registerTop=2131101708;
        public static final int register_gift=2131100800;
        public static final int register_phone=2131101701;
        public static final int register_top=2131101717;
        public static final int registernew=2131100519;
        public static final int registernewlayout=2131100518;
        public static final int regular=2131099882;
        public static final int regular_intervals=2131100913;
        public static final int reimbursement_day_number=2131100331;
        public static final int reimbursement_day_title=2131100330;
        public static final int reimbursement_number=2131100311;
        public static final int reimbursement_title=2131100310;
        public static final int rela_name=2131100281;
        public static final int remainTime=2131101846;
        public static final int remain_notice=2131099941;
        public static final int remainder=2131099893;
        public static final int remaindercredits=2131100165;
        public static final int remaindergrowth=2131100244;
        public static final int remaindermoney=2131099894;
        public static final int remainlayout=2131101720;
        public static final int remark=2131099876;
        public static final int repayDay=2131100709;
        public static final int repayDayLabel=2131100708;
        public static final int repayDayLabelIntr=2131100752;
        public static final int repayDayTip=2131100753;
        public static final int repayDayView=2131100707;
        public static final int repayDayViewIntr=2131100751;
        public static final int repayInstructionLabel=2131100755;
        public static final int repayInstructionTip=2131100756;
        public static final int repayInstructionView=2131100754;
        public static final int repayStatusView=2131100702;
        public static final int repayTotalAccount=2131100705;
        public static final int repayTotalAccountLabel=2131100704;
        public static final int repayTotalAccountView=2131100703;
        public static final int repayViewLine=2131100706;
        public static final int repayViewLineAboveInfo=2131100710;
        public static final int repayViewLineAboveStatus=2131100701;
        public static final int repay_icon=2131101233;
        public static final int repay_lay=2131101232;
        public static final int repayment_interest=2131099822;
        public static final int repayment_interest_label=2131099810;
        public static final int repayment_money=2131099821;
        public static final int repayment_money_label=2131099809;
        public static final int repayment_type=2131099820;
        public static final int repayment_type_label=2131099808;
        public static final int request_loading_view=2131100886;
        public static final int rest_days=2131101056;
        public static final int restart_preview=2131099658;
        public static final int result_cancel=2131101156;
        public static final int return_scan_result=2131099659;
        public static final int rgPLHorizontalScrollView=2131101342;
        public static final int rgSCCategoryView=2131100855;
        public static final int ri_trading_prompt=2131100868;
        public static final int right_arrow=2131100098;
        public static final int right_image_btn=2131101722;
        public static final int right_one_btn=2131101573;
        public static final int right_text_btn=2131100881;
        public static final int right_two_btn=2131101574;
        public static final int rightgray=2131101442;
        public static final int riskBottomIcon=2131100470;
        public static final int riskLine=2131100744;
        public static final int riskMeasuresLabel=2131100460;
        public static final int riskMeasuresView=2131100459;
        public static final int risk_image=2131100767;
        public static final int risk_layout=2131100766;
        /**
         * From here on, many rl* and rl_* names differ only by an underscore or by case. Examples
         * are rlPLHorizontalScrollView versus rl_PLCession, and rlItemLeft versus rl_imgLeft. Each
         * still has its own value.
         */
        public static final int rl=2131099796;
        public static final int rlAll=2131101659;
        public static final int rlAmountView=2131100694;
        public static final int rlBankName=2131100040;
        public static final int rlBankcardNo=2131100043;
        public static final int rlBlank=2131101114;
        public static final int rlBounceBelow=2131101184;
        public static final int rlClockView=2131101669;
        public static final int rlDividerBar=2131101679;
        public static final int rlEXReceivInfo=2131100158;
        public static final int rlGISupport=2131101727;
        public static final int rlIsLoading=2131101567;
        public static final int rlItemLeft=2131101514;
        public static final int rlItemRight=2131101523;
        public static final int rlLayouCenterOut=2131101180;
        public static final int rlLayoutCenter=2131101181;
        public static final int rlMpcpAll=2131100583;
        public static final int rlMpcpContainer=2131100585;
        public static final int rlMpcpFirst=2131100586;
        public static final int rlNetError=2131101566;
        public static final int rlNormalView=2131099967;
        public static final int rlPLHorizontalScrollView=2131101339;
        public static final int rlPcdTips=2131101647;
        public static final int rlPersonalCustomizeTip=2131100683;
        public static final int rlRIAddress=2131100787;
        public static final int rlRIAddressDefault=2131100791;
        public static final int rlRIIReceive=2131100172;
        public static final int rlRIMobile=2131100783;
        public static final int rlRIReceiver=2131100779;
        public static final int rlReceiver=2131101208;
        public static final int rlSCCategoryView=2131100854;
        public static final int rlSendSmsAll=2131101205;
        /**
         * rlShTopThree1 to rlShTopThree3 are spaced three apart (2131101739, 2131101742,
         * 2131101745). rl_gift1 to rl_gift3 are spaced four apart (2131101632, 2131101636,
         * 2131101640). The numbers between them are not assigned in this table.
         */
        public static final int rlShTopThree1=2131101739;
        public static final int rlShTopThree2=2131101742;
        public static final int rlShTopThree3=2131101745;
        public static final int rlTextviewInHead=2131100563;
        public static final int rlTodayLeft=2131101660;
        public static final int rlTotalMoneyInHead=2131100565;
        public static final int rlTtYellowMarqueeInfo=2131100980;
        public static final int rlWithFastAddressTip=2131100200;
        public static final int rlWithdraw1=2131100990;
        public static final int rlWithdraw2=2131100993;
        public static final int rlYellowMarqueeInfo=2131100688;
        public static final int rl_PLCession=2131101345;
        public static final int rl_account=2131099691;
        public static final int rl_agreement=2131100807;
        public static final int rl_all_view=2131101576;
        public static final int rl_back_verification=2131100004;
        public static final int rl_bank_card=2131099710;
        public static final int rl_bankadd=2131101496;
        public static final int rl_big_notice=2131100066;
        public static final int rl_bigcount=2131099929;
        public static final int rl_bigfour=2131100136;
        public static final int rl_bigone=2131100118;
        public static final int rl_bigthree=2131100131;
        public static final int rl_bigtwo=2131100126;
        public static final int rl_bill=2131099835;
        public static final int rl_card_three=2131101051;
        public static final int rl_change=2131099740;
        public static final int rl_change_card=2131100076;
        public static final int rl_change_number=2131099744;
        public static final int rl_change_skin=2131099725;
        public static final int rl_change_verification=2131100774;
        public static final int rl_charge=2131100105;
        public static final int rl_charge_number=2131100106;
        public static final int rl_charge_return=2131100113;
        public static final int rl_chengzhang=2131100928;
        public static final int rl_day=2131100325;
        public static final int rl_earnings=2131100180;
        public static final int rl_earnings_info=2131100184;
        public static final int rl_editext=2131100284;
        public static final int rl_erweicode=2131100070;
        public static final int rl_fill=2131099884;
        public static final int rl_finished=2131099885;
        public static final int rl_four=2131100023;
        /**
         * The gestures entries come in on and off pairs with separate values, for example
         * rl_gestures_off = 2131099728 and rl_gestures_on = 2131099735. The image variants have
         * their own values too: rl_image_gestures_off = 2131099731 and rl_image_gestures_on =
         * 2131099738.
         */
        public static final int rl_gestures_off=2131099728;
        public static final int rl_gestures_on=2131099735;
        public static final int rl_gift1=2131101632;
        public static final int rl_gift2=2131101636;
        public static final int rl_gift3=2131101640;
        public static final int rl_going=2131100839;
        public static final int rl_goservice=2131100849;
        public static final int rl_head=2131100613;
        public static final int rl_head_img=2131099679;
        public static final int rl_id_number=2131099703;
        public static final int rl_image_gestures_off=2131099731;
        public static final int rl_image_gestures_on=2131099738;
        public static final int rl_img=2131101769;
        public static final int rl_imgLeft=2131101515;
        public static final int rl_imgRight=2131101524;
        public static final int rl_improive=2131099927;
        public static final int rl_income=2131100291;
        public static final int rl_infoLeft=2131101517;
        public static final int rl_infoRight=2131101526;
        public static final int rl_input_phone=2131100020;
        public static final int rl_integral=2131100624;
        public static final int rl_key=2131099716;
        public static final int rl_key_content=2131099717;
        public static final int rl_key_login=2131099718;
        public static final int rl_key_trading=2131099721;
        public static final int rl_large_ring=2131101579;
        /**
         * This is the last entry. Its name sorts after rl_large_ring because 'o' comes after 'a'
         * in "large". New names that sort later belong after this line.
         */
        public static final int rl_lock=2131099733;
    }
}
