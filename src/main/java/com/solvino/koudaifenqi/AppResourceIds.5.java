package com.solvino.koudaifenqi;

/**
 * Resource identifier constants.
 */
public final class AppResourceIds {

    /** View resource identifiers. */
    public static final class ViewIds {
        /**
         * Every field here is a static final int with a literal initializer, so Java treats it as
         * a compile-time constant. Classes that read it get the number copied into their own
         * bytecode, which means changing a value here has no effect on them until they are
         * recompiled too. Such constants can also serve as switch case labels; that stops
         * compiling if a field loses final or gets a non-constant initializer.
         */
        public static final int rl_lock_content = 2131099734;
        public static final int rl_logo = 2131101704;
        public static final int rl_main = 2131101767;
        public static final int rl_maincard = 2131100078;
        public static final int rl_name = 2131100918;
        public static final int rl_next = 2131101703;
        public static final int rl_nick_name = 2131099684;
        public static final int rl_notice = 2131099926;
        public static final int rl_one = 2131100120;
        public static final int rl_password = 2131100804;
        public static final int rl_pay = 2131100922;
        public static final int rl_payment_details = 2131100670;
        public static final int rl_price_four = 2131101836;
        public static final int rl_price_two = 2131101833;
        public static final int rl_primitive = 2131100939;
        public static final int rl_privilege = 2131100619;
        public static final int rl_prompt_total = 2131100759;
        public static final int rl_publish = 2131100945;
        public static final int rl_qixian = 2131100931;
        public static final int rl_realname = 2131099696;
        public static final int rl_remaincount = 2131099942;
        public static final int rl_remaindermoney = 2131099940;
        /**
         * rl_roll_out (2131099824) and rl_rollout (2131100823) differ only by the underscore and
         * hold different values. They are separate identifiers, and neither may be replaced by the
         * other.
         */
        public static final int rl_roll_out = 2131099824;
        public static final int rl_rollout = 2131100823;
        public static final int rl_rollout_number = 2131100824;
        public static final int rl_rollout_return = 2131100832;
        public static final int rl_root = 2131100290;
        public static final int rl_set_trading = 2131100866;
        public static final int rl_set_trading_image = 2131100867;
        public static final int rl_set_trading_password = 2131100870;
        public static final int rl_set_trading_password_again = 2131100872;
        public static final int rl_setting_auto_invest_row1 = 2131099749;
        public static final int rl_setting_auto_invest_row2 = 2131099756;
        public static final int rl_setting_auto_invest_row3 = 2131099759;
        public static final int rl_setting_auto_invest_toggle = 2131099753;
        public static final int rl_shouyi = 2131100925;
        public static final int rl_submit = 2131101719;
        public static final int rl_success = 2131100841;
        public static final int rl_success_number = 2131100900;
        public static final int rl_success_return = 2131100911;
        public static final int rl_three = 2131100133;
        public static final int rl_time = 2131100303;
        public static final int rl_time_four = 2131101830;
        public static final int rl_time_two = 2131101827;
        public static final int rl_title = 2131101873;
        public static final int rl_title_text = 2131101822;
        public static final int rl_tixian = 2131101177;
        public static final int rl_toshare = 2131101166;
        public static final int rl_total = 2131101870;
        public static final int rl_tr = 2131101875;
        public static final int rl_transfer = 2131100970;
        public static final int rl_transfer_number = 2131100971;
        public static final int rl_transfer_return = 2131100978;
        public static final int rl_two = 2131100128;
        public static final int rl_type = 2131100315;
        public static final int rl_unknow = 2131100844;
        public static final int rl_user = 2131100942;
        public static final int rl_verification = 2131100801;
        public static final int rl_view = 2131100921;
        public static final int rl_web = 2131100142;
        public static final int rl_weihu = 2131100058;
        public static final int rl_with_notice = 2131100053;
        public static final int rl_withdraw_title = 2131101015;
        public static final int rl_withdrawal = 2131101022;
        public static final int rl_withdrawal_number = 2131101023;
        public static final int rl_withdrawal_return = 2131101032;
        public static final int rl_year = 2131100936;
        public static final int rl_zong = 2131100117;
        /**
         * rollOut (2131099881), roll_out (2131099860) and rollout (2131099826) differ only in case
         * or underscores, yet each has its own value. Java names are case-sensitive, so all three
         * are distinct fields, and merging or renaming one changes which value its callers get.
         */
        public static final int rollOut = 2131099881;
        public static final int roll_out = 2131099860;
        public static final int roll_out_data = 2131099862;
        public static final int roll_out_yuan = 2131099861;
        public static final int rollout = 2131099826;
        /**
         * The rollout* names below mix case in the same way. rolloutListView (2131100822),
         * rolloutlistview (2131100817) and rolloutlist (2131100821) are three different values, so
         * each reference must use the exact spelling it was written with.
         */
        public static final int rolloutAccount = 2131100818;
        public static final int rolloutLayout = 2131100487;
        public static final int rolloutListView = 2131100822;
        public static final int rolloutParentView = 2131100485;
        public static final int rolloutRLView = 2131100488;
        public static final int rolloutlist = 2131100821;
        public static final int rolloutlistview = 2131100817;
        public static final int rollouttitle = 2131100486;
        public static final int rollouttixian = 2131100494;
        public static final int root = 2131101188;
        public static final int root_container = 2131100653;
        public static final int rotate = 2131099669;
        public static final int roundProgressBar1 = 2131101884;
        public static final int s_payment_listview = 2131101771;
        public static final int safeIcon = 2131100432;
        public static final int safeImage = 2131101450;
        public static final int safeText = 2131101451;
        public static final int safeTip = 2131099915;
        public static final int safeTipIcon = 2131099914;
        public static final int safeTipView = 2131099913;
        public static final int safeView = 2131100431;
        public static final int safe_icon = 2131101244;
        public static final int safe_lay = 2131101243;
        public static final int save_kdb = 2131099946;
        public static final int sbFastSelect = 2131101077;
        public static final int schedule = 2131101004;
        public static final int scrollview = 2131099674;
        public static final int scw_errNetLayout = 2131100861;
        public static final int scw_other_container = 2131100862;
        public static final int scw_progress_bar_horizontal = 2131100860;
        public static final int scw_pull_refresh_webview = 2131100859;
        public static final int search_book_contents_failed = 2131099660;
        public static final int search_book_contents_succeeded = 2131099661;
        public static final int search_text = 2131101924;
        public static final int second = 2131101008;
        public static final int secondAccountLimitTip = 2131101466;
        public static final int secondApr = 2131101463;
        public static final int secondAprView = 2131101462;
        public static final int secondCircle = 2131101464;
        public static final int secondImage = 2131101713;
        public static final int secondInvestBtn = 2131101469;
        /**
         * Related names often have nearby values, but nothing here enforces that. For example
         * secondPage 2131101460 plus 13 happens to equal thirdPage 2131101473, but no rule keeps
         * that gap, so one id must never be computed by adding an offset to another.
         */
        public static final int secondPage = 2131101460;
        public static final int secondProgressTip = 2131101468;
        public static final int secondSafeImage = 2131101471;
        public static final int secondSafeText = 2131101472;
        public static final int secondSafeTip = 2131101470;
        public static final int secondTimeLimitTip = 2131101467;
        public static final int secondTip = 2131101465;
        public static final int secondTitle = 2131101461;
        public static final int secondViewLine = 2131100017;
        public static final int second_floor_lay = 2131101236;
        public static final int section = 2131101922;
        public static final int select_icon = 2131101140;
        /**
         * The doubled underscore is part of this field's name. select_pay__line2 and
         * select_pay_line are unrelated fields with different values (2131101142 and 2131101137).
         */
        public static final int select_pay__line2 = 2131101142;
        public static final int select_pay_lay = 2131101136;
        public static final int select_pay_line = 2131101137;
        public static final int select_payment_lay = 2131101138;
        public static final int select_payment_list = 2131101153;
        public static final int selfcenter_list = 2131101390;
        public static final int selfter_view = 2131101389;
        public static final int sendBtn = 2131100388;
        public static final int sendEnvelope = 2131100666;
        public static final int sendTip = 2131100385;
        public static final int setting_auto_invest_on = 2131099751;
        public static final int shStatus = 2131100999;
        public static final int shTime = 2131101002;
        public static final int shake_background_lay = 2131100882;
        public static final int shake_content = 2131101757;
        public static final int shake_count = 2131101580;
        public static final int shake_icon = 2131101229;
        public static final int shake_icon1 = 2131101222;
        public static final int shake_img = 2131100884;
        public static final int shake_img_lay = 2131100883;
        public static final int shake_lay = 2131101228;
        public static final int shake_name = 2131100885;
        public static final int shake_record_textview = 2131100893;
        public static final int shake_records_info_lay = 2131101759;
        public static final int shake_records_listview = 2131100603;
        public static final int shake_records_title = 2131100602;
        public static final int shake_remain_times = 2131100888;
        public static final int shake_remain_times_lay = 2131100887;
        public static final int shake_result_explain = 2131101160;
        public static final int shake_result_img = 2131101157;
        public static final int shake_result_lay = 2131101155;
        public static final int shake_result_textview = 2131101158;
        public static final int shake_text1 = 2131101223;
        public static final int shake_time = 2131101756;
        public static final int shake_times_info = 2131101765;
        public static final int shake_times_lay = 2131101763;
        public static final int shake_times_text = 2131101764;
        public static final int shake_title = 2131100876;
        public static final int shake_title_new = 2131101755;
        public static final int shake_window = 2131101586;
        public static final int shake_window_pop = 2131101584;
        public static final int share_cancel = 2131101115;
        public static final int share_icon = 2131101117;
        public static final int share_message = 2131101766;
        public static final int share_text = 2131101094;
        public static final int share_tip_one = 2131101162;
        public static final int share_tip_two = 2131101168;
        public static final int shared_listview = 2131099898;
        public static final int shareicon_lay = 2131101099;
        public static final int shareicon_lay1 = 2131101107;
        public static final int shareicon_lay2 = 2131101122;
        public static final int shenfencard = 2131100507;
        public static final int shouyi_name = 2131100926;
        public static final int shouyi_value = 2131100927;
        public static final int signIn = 2131100644;
        public static final int signInImage = 2131100645;
        public static final int sina = 2131101112;
        public static final int sina_icon = 2131101113;
        public static final int sina_weibo = 2131101123;
        public static final int sina_weibo_icon = 2131101124;
        public static final int sitelayout = 2131099788;
        public static final int six_icon_lay = 2131101097;
        public static final int skin_image = 2131100094;
        public static final int skin_listview = 2131100096;
        public static final int slideBar = 2131101925;
        public static final int slist = 2131101616;
        public static final int sms = 2131101100;
        public static final int sms_icon = 2131101101;
        public static final int spending_title = 2131101626;
        public static final int splash_img = 2131100896;
        public static final int splash_view = 2131100897;
        public static final int splash_view_logo = 2131100898;
        public static final int sqStatus = 2131100998;
        public static final int sqTime = 2131101001;
        public static final int startDesc = 2131100407;
        public static final int startTime = 2131100406;
        public static final int start_btn = 2131101985;
        public static final int startfee = 2131100405;
        public static final int status = 2131099816;
        public static final int statusIcon = 2131099979;
        public static final int statusIconLeft = 2131101521;
        public static final int statusIconRight = 2131101530;
        public static final int statusLabel = 2131100424;
        public static final int statusLabelD = 2131101882;
        public static final int statusLabel_out = 2131101416;
        public static final int strustjiaobiao = 2131101897;
        public static final int subBtnView = 2131100474;
        public static final int subbanklist = 2131100899;
        public static final int submit = 2131100026;
        public static final int sumbitword = 2131100812;
        public static final int supportBelowViewLine = 2131100723;
        public static final int sy = 2131100293;
        public static final int symbol = 2131099972;
        public static final int tagTotalProfitsFirst = 2131099675;
        public static final int tagTotalProfitsSecond = 2131099676;
        public static final int telText = 2131100386;
        public static final int tender_additionalInfo = 2131101816;
        public static final int tender_construction_ListView = 2131101814;
        public static final int tender_date = 2131101817;
        public static final int tender_money = 2131101818;
        public static final int tender_phone = 2131101815;
        public static final int text1_tip = 2131100237;
        /**
         * textView, textView1, textView2 and textView3 share a prefix but not a numeric pattern.
         * Their values are 2131100915, 2131099764, 2131099767 and 2131101039, so the suffix digit
         * does not predict the value.
         */
        public static final int textView = 2131100915;
        public static final int textView1 = 2131099764;
        public static final int textView2 = 2131099767;
        public static final int textView3 = 2131101039;
        public static final int textView_title = 2131101609;
        public static final int text_forget_gesture = 2131100238;
        public static final int text_layout = 2131100233;
        public static final int text_other_account = 2131100239;
        public static final int text_reset = 2131100234;
        public static final int text_right = 2131100235;
        public static final int text_tip = 2131100230;
        public static final int third = 2131101012;
        public static final int thirdAccountLimitTip = 2131101479;
        public static final int thirdApr = 2131101476;
        public static final int thirdAprView = 2131101475;
        public static final int thirdCircle = 2131101477;
        public static final int thirdInvestBtn = 2131101482;
        /**
         * The third* group repeats the second* group's layout of names. Each field still carries
         * its own literal value, so editing one group never updates the other.
         */
        public static final int thirdPage = 2131101473;
        public static final int thirdProgressTip = 2131101481;
        public static final int thirdSafeImage = 2131101484;
        public static final int thirdSafeText = 2131101485;
        public static final int thirdSafeTip = 2131101483;
        public static final int thirdTimeLimitTip = 2131101480;
        public static final int thirdTip = 2131101478;
        public static final int thirdTitle = 2131101474;
        public static final int thirdViewLine = 2131100019;
        public static final int threeImage = 2131101716;
        public static final int threeTip = 2131101715;
        public static final int threeTop = 2131101709;
        public static final int three_bar = 2131100125;
        public static final int three_ring = 2131100132;
        public static final int threedot = 2131100249;
        public static final int threelayout = 2131100408;
        public static final int tiancheng = 2131100260;
        public static final int tianchengzuo = 2131100259;
        public static final int tianchong = 2131100028;
        public static final int time = 2131099989;
        public static final int timeItem = 2131101821;
        public static final int timeLabel = 2131100344;
        public static final int timeLimitTip = 2131101448;
        public static final int time_four = 2131101831;
        public static final int time_name = 2131100934;
        public static final int time_one = 2131101826;
        public static final int time_three = 2131101829;
        public static final int time_two = 2131101828;
        public static final int time_value = 2131100935;
        public static final int tip = 2131100226;
        public static final int tipView = 2131100430;
        public static final int tips_content = 2131101165;
        public static final int tips_title = 2131101164;
        public static final int title = 2131099774;
        public static final int titleView = 2131100561;
        public static final int title_account_center = 2131099677;
        public static final int title_change_number = 2131100770;
        public static final int title_change_phonenumber = 2131100087;
        public static final int title_change_skin = 2131100093;
        public static final int title_checkprogress = 2131100116;
        public static final int title_four = 2131100138;
        public static final int title_get_more = 2131100795;
        public static final int title_home_more = 2131100274;
        public static final int title_left = 2131100877;
        public static final int title_name = 2131100176;
        public static final int title_one = 2131100121;
        public static final int title_right = 2131100880;
        public static final int title_service_center = 2131100853;
        public static final int title_setting_auto_invest = 2131099748;
        public static final int title_setting_product_category = 2131101646;
        public static final int title_text = 2131100879;
        public static final int title_three = 2131100134;
        public static final int title_two = 2131100129;
        public static final int title_view = 2131101570;
        public static final int tixianjine = 2131100197;
        public static final int tixianword = 2131101994;
        public static final int toWebView = 2131101192;
        public static final int to_share = 2131101167;
        public static final int today_des_lay = 2131101245;
        public static final int today_des_textview = 2131101246;
        public static final int topUpRecord = 2131099847;
        public static final int topView = 2131100335;
        public static final int top_dock1 = 2131100606;
        public static final int top_dock2 = 2131100611;
        public static final int top_paywindow = 2131101134;
        public static final int top_paywindow2 = 2131101143;
        public static final int toplayout = 2131100394;
        public static final int totalAccount = 2131100697;
        public static final int totalAccountLabel = 2131100696;
        public static final int totalAccountView = 2131100695;
        public static final int totalAssets = 2131101373;
        public static final int totalAssetsLabel = 2131101374;
        public static final int totalAssetsView = 2131101372;
        public static final int totalFriend = 2131100416;
        public static final int totalLabel = 2131101850;
        /**
         * totalMoney (2131099988) and totalmoney (2131099892) differ only in the case of one
         * letter. They are separate constants, and the one the code names is the one it gets.
         */
        public static final int totalMoney = 2131099988;
        public static final int totalProfits = 2131101363;
        public static final int totalProfitsLabel = 2131101362;
        public static final int totalProfitsTextView = 2131101736;
        public static final int totalProfitsView = 2131101361;
        public static final int totalTips = 2131101707;
        public static final int total_credits = 2131101091;
        public static final int total_data = 2131099846;
        public static final int total_holding = 2131101776;
        public static final int total_holding_asset = 2131101777;
        public static final int total_holding_asset_money = 2131101781;
        public static final int total_holding_unit = 2131101780;
        public static final int total_time = 2131099848;
        public static final int total_top_up = 2131099849;
        public static final int total_withdrawal = 2131099851;
        public static final int totallistview = 2131100916;
        /**
         * This lowercase form is distinct from totalMoney above; see that note before changing
         * either.
         */
        public static final int totalmoney = 2131099892;
        public static final int totle_yields_number = 2131100334;
        public static final int totle_yields_title = 2131100333;
        public static final int touch_windowmiss = 2131101406;
        public static final int tradeGuarIcon = 2131100465;
        public static final int tradeGuarTip = 2131100466;
        public static final int tradeGuarView = 2131100464;
        public static final int trading = 2131100559;
        public static final int tran_image = 2131099771;
        public static final int tranfort_explain = 2131101867;
        public static final int trans_title = 2131100917;
        public static final int transfee = 2131101854;
        /**
         * transferAccount (2131101866) and transferaccount (2131100966) differ only in case. Their
         * values are 900 apart, so using the wrong spelling silently points at a different id
         * rather than failing to compile.
         */
        public static final int transferAccount = 2131101866;
        public static final int transferAccountLabel = 2131101848;
        public static final int transferAccountMoney = 2131101864;
        public static final int transferAccountView = 2131101847;
        public static final int transferBtn = 2131100969;
        public static final int transferBtnView = 2131100968;
        public static final int transferInfoView = 2131101843;
        public static final int transferMoneyLabel = 2131101865;
        public static final int transferName = 2131101845;
        public static final int transferParentView = 2131101840;
        public static final int transferView = 2131101851;
        public static final int transferZoneListView = 2131101880;
        public static final int transfer_cost = 2131101858;
        public static final int transfer_cost_fee = 2131099819;
        public static final int transfer_cost_fee_label = 2131099807;
        public static final int transfer_cost_label = 2131101857;
        public static final int transfer_cost_lay = 2131101856;
        public static final int transfer_name_label = 2131101844;
        public static final int transfer_record_list = 2131101869;
        public static final int transfer_type_name = 2131101060;
        public static final int transfer_view = 2131100320;
        /**
         * Distinct from transferAccount despite the near-identical name; see that field before
         * renaming either.
         */
        public static final int transferaccount = 2131100966;
        public static final int transferapr = 2131101849;
        public static final int transferconsult = 2131101859;
        public static final int transferedit = 2131100965;
        public static final int transferfee = 2131101852;
        public static final int transferfeeLabel = 2131101853;
        public static final int transferlayout = 2131100967;
        public static final int transferscrollview = 2131101842;
        public static final int transfertitle = 2131101841;
        public static final int transmoneyyuan = 2131100964;
        public static final int transpassmoney = 2131100962;
        public static final int transpassword = 2131100963;
        public static final int transpasswordname = 2131100961;
        public static final int transpasswordtitle = 2131100960;
        /**
         * Names such as trasactionRecordlist_s are used exactly as spelled. Changing the spelling
         * renames the field and breaks every reference to it, even though the value stays the
         * same.
         */
        public static final int trasactionRecordlist_s = 2131101618;
        public static final int trasactionRecordlistview = 2131101622;
        public static final int trasactionRecordlistviewOne = 2131101620;
        public static final int trustLabel = 2131101332;
        public static final int trustListView = 2131101899;
        public static final int trustP_Name = 2131101886;
        public static final int trustQ_buy = 2131101895;
        public static final int trustY_Hua = 2131101889;
        public static final int trustY_day = 2131101892;
        public static final int trustaprLabel = 2131101888;
        public static final int trustaprView = 2131101887;
        public static final int trustcontentView = 2131101885;
        public static final int trustdivider = 2131101891;
        public static final int trustdivider1 = 2131101894;
        public static final int trustlist = 2131101883;
        public static final int trustpeople = 2131101890;
        public static final int trustproductlayout = 2131101682;
        public static final int trustqigou = 2131101896;
        public static final int trustqixian = 2131101893;
        public static final int trustx = 2131101898;
        public static final int tv = 2131099888;
        public static final int tvAddIntegral = 2131101812;
        public static final int tvArriveTime = 2131100055;
        public static final int tvArriveTimeLabel = 2131100054;
        public static final int tvCancel = 2131101216;
        public static final int tvCancelView = 2131101215;
        public static final int tvChannelDesc = 2131101534;
        public static final int tvChannelTitle = 2131101532;
        public static final int tvContent = 2131101212;
        public static final int tvContentLabel = 2131101211;
        public static final int tvCorner1 = 2131101675;
        public static final int tvCorner2 = 2131101676;
        public static final int tvCorner3 = 2131101677;
        public static final int tvCorner4 = 2131101678;
        public static final int tvDescView1 = 2131100726;
        public static final int tvDescView2 = 2131100729;
        public static final int tvDescView3 = 2131100732;
        public static final int tvDescView4 = 2131100735;
        public static final int tvEXComfirmExchange = 2131100164;
        public static final int tvEXCreditsExpend = 2131100157;
        public static final int tvEXMerchantTitle = 2131100156;
        public static final int tvEXReceiveInfo = 2131100160;
        public static final int tvEXReceiveInfoChange = 2131100161;
        public static final int tvEXReceiveTime = 2131100162;
        public static final int tvEXReceiveTimeInfo = 2131100163;
        public static final int tvEXTitle = 2131100154;
        public static final int tvEscortAngel = 2131101088;
        public static final int tvExCornerTextLeft = 2131101522;
        public static final int tvExCornerTextRight = 2131101531;
        public static final int tvGISupportTimes = 2131101729;
        public static final int tvGITitle = 2131101726;
        public static final int tvHasSelectedTip = 2131101070;
        public static final int tvImageDescView1 = 2131100725;
        public static final int tvImageDescView2 = 2131100728;
        public static final int tvImageDescView3 = 2131100731;
        public static final int tvImageDescView4 = 2131100734;
        public static final int tvInTheLoading = 2131101569;
        public static final int tvLIContent = 2131101730;
        public static final int tvLetter = 2131101079;
        public static final int tvMaintainTip = 2131100060;
        public static final int tvMallPoints = 2131100643;
        public static final int tvMpInfo = 2131100576;
        public static final int tvMpcgiLevelDesc = 2131100578;
        public static final int tvMpcgiLevelName = 2131100581;
        public static final int tvMpcpDetails = 2131100592;
        public static final int tvMpcpLevelDesc = 2131100587;
        public static final int tvMpcpLevelName = 2131100589;
        public static final int tvMpcpName = 2131100591;
        public static final int tvMsg = 2131101084;
        public static final int tvMytgiIntegral = 2131100594;
        public static final int tvNoData = 2131100798;
        public static final int tvNoMatchContact = 2131101075;
    }
}
