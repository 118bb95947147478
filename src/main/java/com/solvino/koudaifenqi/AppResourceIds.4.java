package com.solvino.koudaifenqi;

// Resource identifiers; the nested ViewIds class holds the view identifier constants.
public final class AppResourceIds {

    /**
     * Each field is a compile-time constant, so code compiled against it keeps the number itself
     * rather than reading this field at run time. Changing a value here has no effect on
     * already-compiled callers until they are recompiled. The same property lets these fields be
     * used as switch case labels.
     */
    public static final class ViewIds {
        /**
         * Fields are listed in ASCII order of their names, not by value: uppercase sorts before
         * '_', which sorts before lowercase, so aprLabel comes before apr_buyer. Numbers jump
         * around from line to line for that reason. The values run from 2131099650 (auto_focus) to
         * 2131101993 (editpasslayout), all positive and below Integer.MAX_VALUE. In hex that is
         * 0x7F060002 to 0x7F060929, so every value here shares the top 16 bits 0x7F06 and differs
         * only in the low 16.
         */
        public static final int alreadylogininpass = 2131100514;
        public static final int alreadylogininpassword = 2131100515;
        public static final int alreadylostloginpassword = 2131100516;
        public static final int alreadytitle = 2131100511;
        /**
         * The label and _data fields of a pair sit 12 apart here: annual 2131099803 and
         * annual_data 2131099815. The same holds for collectedMoney and breathDay. Other pairs
         * differ by other amounts, so one id should not be computed from the other.
         */
        public static final int annual = 2131099803;
        public static final int annual_data = 2131099815;
        public static final int answer_what = 2131100502;
        public static final int apr = 2131100340;
        public static final int aprLabel = 2131100339;
        public static final int aprPercent = 2131100428;
        public static final int aprText = 2131101445;
        public static final int aprView = 2131100338;
        public static final int apr_buyer = 2131101863;
        public static final int apr_buyer_label = 2131101862;
        public static final int apr_my = 2131101861;
        public static final int apr_my_label = 2131101860;
        public static final int aprtext_rl = 2131101444;
        public static final int arivalDesc = 2131100413;
        public static final int arivalTime = 2131100412;
        public static final int arivefee = 2131100411;
        public static final int arrawimage = 2131101721;
        public static final int arrow_homepage = 2131101452;
        public static final int assgin_fee = 2131101062;
        public static final int assgin_rate = 2131101055;
        public static final int attentionus = 2131101320;
        /**
         * This is the smallest value in the list, 2131099650. decode, decode_failed,
         * decode_succeeded, encode_failed and encode_succeeded follow it at 2131099651 through
         * 2131099655. As switch labels they must stay distinct from each other.
         */
        public static final int auto_focus = 2131099650;
        public static final int availableAssets = 2131101371;
        public static final int availableAssetsLabel = 2131101370;
        public static final int availableAssetsLine = 2131101365;
        public static final int availableAssetsView = 2131101369;
        public static final int award_lay = 2131101159;
        /**
         * The award fields come in value/name groups four apart. award_value_one 2131101633 and
         * award_name_one 2131101634 are followed by award_value_two 2131101637, award_name_two
         * 2131101638, award_value_three 2131101641 and award_name_three 2131101642. Name order
         * (one, three, two) does not match value order.
         */
        public static final int award_name_one = 2131101634;
        public static final int award_name_three = 2131101642;
        public static final int award_name_two = 2131101638;
        public static final int award_value_one = 2131101633;
        public static final int award_value_three = 2131101641;
        public static final int award_value_two = 2131101637;
        public static final int back = 2131101312;
        public static final int background = 2131101628;
        public static final int balancePayAccount = 2131100373;
        public static final int balancePayCheckBox = 2131100357;
        public static final int balancePayTip = 2131100358;
        public static final int balancePayView = 2131100372;
        public static final int bankDesc = 2131101500;
        public static final int bankIcon = 2131101497;
        public static final int bankImg = 2131101021;
        public static final int bankInfoView = 2131101498;
        public static final int bankListView = 2131099832;
        public static final int bankName = 2131101499;
        public static final int bankPayAccount = 2131100376;
        public static final int bankPayCheckBox = 2131100375;
        public static final int bankPayView = 2131100374;
        public static final int bankProfits = 2131100439;
        public static final int bankProfitsAccount = 2131101195;
        public static final int bankProfitsTimes = 2131100442;
        public static final int bank_ad_close = 2131100048;
        public static final int bank_icon = 2131101732;
        public static final int bank_line = 2131100061;
        public static final int bank_name = 2131100080;
        public static final int bank_number = 2131100505;
        public static final int bank_select_lay = 2131101731;
        public static final int bankcard_list = 2131100030;
        public static final int bankcardleft = 2131100044;
        public static final int bankcardright = 2131100045;
        public static final int bankname = 2131100042;
        public static final int banner = 2131101328;
        public static final int banner_ad_close = 2131101811;
        public static final int banner_ad_content = 2131101810;
        public static final int baseInfoView = 2131100427;
        public static final int benTotalView = 2131101791;
        public static final int bentotal_holding = 2131101793;
        public static final int bentotal_holding_asset = 2131101794;
        public static final int bentotal_holding_asset_money = 2131101796;
        public static final int bentotal_holding_unit = 2131101795;
        public static final int big_rl = 2131099678;
        public static final int bigacount = 2131099917;
        public static final int bigcount_internet = 2131100067;
        public static final int bigcount_notice = 2131099957;
        public static final int bigcount_rl = 2131100063;
        public static final int bigcount_text = 2131100068;
        public static final int bigcountimage = 2131100065;
        public static final int bigcounttitle = 2131100062;
        public static final int billListview = 2131099852;
        public static final int billRecodLabel = 2131101388;
        public static final int billRecodView = 2131101387;
        public static final int billTitle = 2131099834;
        public static final int bill_ll = 2131099836;
        public static final int bill_view = 2131099869;
        public static final int blank = 2131100480;
        public static final int both = 2131099665;
        public static final int bottom = 2131100550;
        public static final int bottomHoldingLayout = 2131101790;
        public static final int bottomLayout = 2131101629;
        public static final int bottomView = 2131099916;
        public static final int bottom_btns = 2131101199;
        public static final int bottom_vertical_line = 2131101201;
        public static final int bottomlayout = 2131100397;
        public static final int breathDay = 2131099805;
        public static final int breathDay_data = 2131099817;
        /**
         * Keypad digit ids are not in digit order. btGlkNum1 to btGlkNum9 are 2131101392 to
         * 2131101400, one apart. btGlkNumDot is 2131101401, and btGlkNum0 is 2131101402, the
         * highest of the eleven. An expression like btGlkNum0 + digit therefore never gives the id
         * for that digit; look each one up by name.
         */
        public static final int btGlkNum0 = 2131101402;
        public static final int btGlkNum1 = 2131101392;
        public static final int btGlkNum2 = 2131101393;
        public static final int btGlkNum3 = 2131101394;
        public static final int btGlkNum4 = 2131101395;
        public static final int btGlkNum5 = 2131101396;
        public static final int btGlkNum6 = 2131101397;
        public static final int btGlkNum7 = 2131101398;
        public static final int btGlkNum8 = 2131101399;
        public static final int btGlkNum9 = 2131101400;
        /**
         * The dot sits between 9 and 0 in value: btGlkNum9 2131101400, btGlkNumDot 2131101401,
         * btGlkNum0 2131101402.
         */
        public static final int btGlkNumDot = 2131101401;
        public static final int btInviteFriend = 2131100571;
        public static final int btOk = 2131101085;
        public static final int bt_setting_auto_invest_certain = 2131099761;
        public static final int btnRight = 2131101179;
        public static final int btnView = 2131101040;
        public static final int btn_detail = 2131101186;
        public static final int btn_horizontal_line = 2131101200;
        public static final int btn_left = 2131101041;
        public static final int btn_right = 2131101042;
        public static final int button = 2131100914;
        public static final int buttonHome = 2131100415;
        public static final int buttonlogin = 2131100225;
        public static final int buttonnext = 2131100153;
        public static final int buttonpay = 2131099912;
        public static final int buttontijiao = 2131100287;
        public static final int buttontixian = 2131100212;
        public static final int buyApr = 2131100399;
        public static final int buyTime = 2131100396;
        public static final int buy_day_number = 2131100327;
        public static final int buy_day_title = 2131100326;
        public static final int buy_number = 2131100305;
        public static final int buy_title = 2131100304;
        public static final int buyhua = 2131100398;
        public static final int buyin = 2131100395;
        public static final int buysuccess = 2131100393;
        public static final int buysuccesstitle = 2131100389;
        public static final int can_getmoney = 2131101058;
        public static final int cancel = 2131101202;
        public static final int cancelView = 2131101494;
        public static final int cancel_lay = 2131100177;
        public static final int cancel_voice = 2131100892;
        public static final int cancel_voice_mid = 2131100890;
        public static final int cancelbtn = 2131100959;
        public static final int cancellabel = 2131100958;
        public static final int cancellayout = 2131100955;
        public static final int cancelname = 2131100957;
        public static final int canceltitle = 2131100954;
        public static final int cancelview = 2131100956;
        public static final int cancle = 2131101405;
        public static final int cancle_pop = 2131101839;
        public static final int candrawlayout = 2131101989;
        public static final int candrawmoney = 2131101991;
        public static final int candrollout = 2131100490;
        public static final int candrolrelalout = 2131100489;
        public static final int canrollout = 2131100491;
        public static final int canrolloutmoney = 2131100492;
        public static final int canwithdraw = 2131101990;
        public static final int captail_arrival_date = 2131099990;
        public static final int capture_title = 2131101048;
        /**
         * card1, card2 and card3 are consecutive, 2131100261 to 2131100263. That is the one run
         * here where adding the index to card1 lands on the right field, and it holds only for
         * these three.
         */
        public static final int card1 = 2131100261;
        public static final int card2 = 2131100262;
        public static final int card3 = 2131100263;
        public static final int cardNo = 2131100018;
        public static final int cardimage = 2131099962;
        public static final int cardlayout = 2131099714;
        public static final int cardlost = 2131099715;
        public static final int cardnetlayout = 2131100031;
        public static final int cardword = 2131099963;
        public static final int cbSetDefaultAddress = 2131100792;
        public static final int cb_agreement = 2131100809;
        public static final int cb_isagree = 2131099932;
        public static final int cb_view = 2131100808;
        public static final int cessionLabel = 2131101333;
        public static final int cession_explain = 2131099769;
        public static final int cession_recor = 2131099770;
        public static final int cetSearch = 2131101071;
        public static final int chang_sms_notic = 2131100773;
        public static final int change_banknumber = 2131100091;
        public static final int change_inname = 2131100285;
        public static final int change_notice = 2131100771;
        public static final int change_number = 2131100089;
        public static final int change_number_account = 2131100088;
        public static final int changecard_title = 2131100075;
        public static final int changecardnetlayout = 2131100085;
        public static final int changenumber_layout = 2131100772;
        public static final int changeprogressView = 2131100086;
        public static final int chargeListView = 2131100104;
        public static final int chargelayout = 2131100100;
        public static final int chargelist = 2131100103;
        public static final int chargemoney = 2131100099;
        public static final int chargetime = 2131100102;
        public static final int chargetitle = 2131100101;
        public static final int charging_history = 2131099955;
        public static final int charging_money = 2131099952;
        public static final int charging_money_number = 2131099954;
        public static final int charging_money_title = 2131099953;
        public static final int check_earnings = 2131100322;
        public static final int check_result = 2131101161;
        public static final int check_view = 2131100317;
        public static final int checkimage = 2131101304;
        public static final int checkupdate = 2131101303;
        public static final int checkword = 2131101305;
        public static final int chengzhang_name = 2131100929;
        public static final int chengzhang_value = 2131100930;
        public static final int chika = 2131100280;
        public static final int chika_rl = 2131100279;
        public static final int chiyou_guid = 2131101560;
        public static final int chong_rl = 2131099931;
        public static final int chooseBankName = 2131100016;
        public static final int chooseBankTitle = 2131099827;
        public static final int choose_maincard = 2131100083;
        public static final int circle = 2131100391;
        public static final int circle1 = 2131100403;
        public static final int circle2 = 2131100410;
        public static final int circleView = 2131101446;
        public static final int clearedittext = 2131100350;
        public static final int clockimage = 2131101671;
        public static final int clockview = 2131101670;
        public static final int close = 2131101190;
        public static final int closeImage = 2131101630;
        public static final int close_text = 2131101572;
        public static final int codeText = 2131100387;
        public static final int codeTip = 2131100384;
        public static final int code_input = 2131101197;
        public static final int code_pop_window = 2131101487;
        public static final int collectedMoney = 2131099802;
        public static final int collectedMoney_data = 2131099814;
        public static final int community_icon = 2131101231;
        public static final int community_lay = 2131101230;
        public static final int company_name = 2131099783;
        public static final int company_name_layout = 2131099782;
        public static final int compute = 2131100757;
        public static final int computeAccount = 2131100440;
        public static final int computeAccountView = 2131100438;
        public static final int computeBankView = 2131100450;
        public static final int computeDay = 2131100443;
        public static final int computeDayView = 2131100441;
        public static final int computeProfitsBtn = 2131100448;
        public static final int computeProfitsLine = 2131100449;
        public static final int computeProfitsTitle = 2131100435;
        public static final int computeProfitsView = 2131100433;
        public static final int computeTitleLine = 2131100436;
        public static final int computeTitleView = 2131100434;
        public static final int computeView = 2131100437;
        public static final int confirm = 2131101193;
        public static final int confirmView = 2131101495;
        public static final int contactTitle = 2131101067;
        public static final int container = 2131100654;
        public static final int content = 2131101052;
        public static final int contentView = 2131099830;
        public static final int content_container = 2131100652;
        public static final int content_four = 2131100139;
        public static final int content_one = 2131100122;
        public static final int content_three = 2131100135;
        public static final int content_two = 2131100130;
        public static final int control = 2131100051;
        public static final int controllayout = 2131100050;
        public static final int cost = 2131099984;
        public static final int countDownTime = 2131101493;
        public static final int coverage = 2131100527;
        public static final int coverage_chanping = 2131100528;
        public static final int credits_costLeft = 2131101519;
        public static final int credits_costRight = 2131101528;
        public static final int credits_history = 2131101092;
        public static final int credits_history_listview = 2131100171;
        public static final int credits_history_title = 2131100170;
        public static final int credits_name = 2131101503;
        public static final int credits_num = 2131101505;
        public static final int credits_remainLeft = 2131101520;
        public static final int credits_remainRight = 2131101529;
        public static final int credits_root = 2131100604;
        public static final int credits_time = 2131101504;
        public static final int creditslayout = 2131100166;
        public static final int creditsnum = 2131100169;
        public static final int creditstime = 2131100168;
        public static final int creditstitle = 2131100167;
        public static final int curVersion = 2131101307;
        public static final int current_title = 2131099880;
        public static final int cursornew = 2131101334;
        public static final int custom_rect = 2131101132;
        public static final int custom_window_grid = 2131101116;
        public static final int customizeBtn = 2131100686;
        public static final int da_goimprove = 2131099928;
        public static final int da_notice = 2131099930;
        public static final int daiyanren = 2131101183;
        public static final int daojishi = 2131101583;
        public static final int data = 2131099889;
        public static final int dateTitle = 2131101770;
        public static final int dead_image = 2131101035;
        public static final int dealmoney = 2131100400;
        public static final int decode = 2131099651;
        public static final int decode_failed = 2131099652;
        public static final int decode_succeeded = 2131099653;
        public static final int deduction = 2131099971;
        public static final int dedution_info = 2131101551;
        public static final int desc = 2131099973;
        public static final int descBelowViewLine = 2131100736;
        public static final int descriptionView = 2131100722;
        public static final int detailView = 2131100687;
        public static final int detail_list = 2131100529;
        public static final int detail_web = 2131100983;
        public static final int dialog_root = 2131101189;
        public static final int dialog_view = 2131100447;
        public static final int dianji_guid = 2131101561;
        public static final int ding = 2131100988;
        public static final int disabled = 2131099662;
        public static final int divider = 2131100392;
        public static final int divider1 = 2131100404;
        public static final int divider3 = 2131100402;
        public static final int divider5 = 2131100409;
        public static final int dividerView = 2131101069;
        public static final int dividerViewSearch = 2131101072;
        public static final int divider_line = 2131101095;
        public static final int down = 2131100996;
        public static final int dq_project = 2131099868;
        public static final int drag_image = 2131100178;
        public static final int drag_list_item_image = 2131101645;
        public static final int drag_list_item_text = 2131101644;
        public static final int duienCapital = 2131101435;
        public static final int duienCapitalLabel = 2131101434;
        public static final int duienProfit = 2131101433;
        public static final int duienProfitLabel = 2131101432;
        /**
         * earnings is 2131099865, earnings_data 2131099867, and earnings_data_yuan 2131099866 sits
         * between them. This pair is 2 apart, not 12 as for annual and annual_data.
         */
        public static final int earnings = 2131099865;
        public static final int earnings_data = 2131099867;
        public static final int earnings_data_yuan = 2131099866;
        public static final int earnings_view = 2131100323;
        public static final int editfasttixian = 2131100198;
        public static final int editpasslayout = 2131101993;
        public static final int editpassword = 2131099910;
        public static final int edittixian = 2131101992;
        /**
         * The enc groups step by 3. enc1 2131101535, enc_iv1 2131101536 and enc_tv1 2131101537 are
         * followed by enc2 2131101538 and enc3 2131101541, with their iv and tv fields one and two
         * above each. enc_cancel 2131101544 follows the last group.
         */
        public static final int enc1 = 2131101535;
        public static final int enc2 = 2131101538;
        public static final int enc3 = 2131101541;
        public static final int enc_cancel = 2131101544;
        public static final int enc_iv1 = 2131101536;
        public static final int enc_iv2 = 2131101539;
        public static final int enc_iv3 = 2131101542;
        public static final int enc_tv1 = 2131101537;
        public static final int enc_tv2 = 2131101540;
        public static final int enc_tv3 = 2131101543;
        public static final int encode_failed = 2131099654;
        public static final int encode_succeeded = 2131099655;
        public static final int encourage2 = 2131101316;
        public static final int envelope = 2131101379;
        public static final int envelopeImage = 2131101750;
        public static final int envelopeNumber = 2131101749;
        public static final int envelopeNumberDes = 2131101752;
        public static final int envelope_arrow = 2131101751;
        public static final int errNetLayout = 2131099794;
        public static final int erweicode = 2131100071;
        public static final int etMsg = 2131101086;
        public static final int etRIAddress = 2131100789;
        public static final int etRIMobile = 2131100785;
        public static final int etRIReceiver = 2131100781;
        public static final int et_back_idcard = 2131100003;
        public static final int et_back_phone_number = 2131100001;
        public static final int et_back_realname = 2131100002;
        public static final int et_back_verification = 2131100005;
        public static final int et_change_verification = 2131100024;
        public static final int et_exchange = 2131101217;
        public static final int et_new_pwd = 2131100545;
        public static final int et_new_pwd_again = 2131100546;
        public static final int et_old_pwd = 2131100544;
        public static final int et_password = 2131100805;
        public static final int et_phone = 2131100509;
        public static final int et_phone_number = 2131100799;
        public static final int et_prompt = 2131100656;
        public static final int et_set_trading_password = 2131100871;
        public static final int et_set_trading_password_again = 2131100873;
        public static final int et_set_trading_prompt = 2131100874;
        public static final int et_verification = 2131100802;
        public static final int exchange = 2131101323;
        public static final int exchangeImage = 2131101324;
        public static final int exechange_titleLeft = 2131101518;
        public static final int exechange_titleRight = 2131101527;
        /**
         * The experience_holding fields are not in name order by value. experience_holding_unit is
         * 2131101788, below experience_holding_asset_money at 2131101789. fundImage, at
         * 2131101787, falls between experience_holding_date 2131101786 and
         * experience_holding_unit.
         */
        public static final int experience_holding = 2131101784;
        public static final int experience_holding_asset = 2131101785;
        public static final int experience_holding_asset_money = 2131101789;
        public static final int experience_holding_date = 2131101786;
        public static final int experience_holding_unit = 2131101788;
        public static final int experience_money = 2131101819;
        public static final int expire_time = 2131101552;
        public static final int fee = 2131100342;
        public static final int feeLabel = 2131100341;
        public static final int feedbackGroup = 2131100984;
        public static final int feedbackscrollview = 2131100219;
        public static final int feedbacktitle = 2131100218;
        public static final int feedbacktype = 2131100220;
        public static final int feichuan = 2131100253;
        public static final int feichuan_stop = 2131100252;
        public static final int finishListView = 2131099891;
        public static final int finishTopLayout = 2131099879;
        public static final int finishmoney = 2131099812;
        public static final int finishtitle = 2131099878;
        /**
         * first, firstImage, firstTip and first_floor_lay share a prefix but not a numeric range.
         * Their values are 2131101005, 2131101711, 2131101710 and 2131101227.
         */
        public static final int first = 2131101005;
        public static final int firstImage = 2131101711;
        public static final int firstTip = 2131101710;
        public static final int firstViewLine = 2131100015;
        public static final int firstViewLine1 = 2131101063;
        public static final int first_floor_lay = 2131101227;
        public static final int flContact = 2131101073;
        public static final int flWithdraw = 2131101019;
        public static final int fl_inner = 2131101688;
        public static final int flip = 2131099670;
        public static final int forget_password = 2131101133;
        public static final int fourViewLine = 2131100022;
        public static final int four_ring = 2131100137;
        public static final int fourdot = 2131100250;
        public static final int fragment_all = 2131100526;
        public static final int fragment_gridview_lay = 2131101226;
        public static final int fragment_gridview_lay1 = 2131101279;
        public static final int fragment_gridview_more = 2131100275;
        public static final int fragment_home = 2131100520;
        public static final int fragment_more = 2131100523;
        public static final int fragment_product_list = 2131100521;
        public static final int fragment_selfcenter = 2131100522;
        public static final int friend = 2131101308;
        /**
         * The frist_ fields keep that spelling as they stand. Any code that refers to them must
         * use the same spelling, since a field name that differs by one letter is a different
         * identifier.
         */
        public static final int frist_award = 2131101598;
        public static final int frist_guize = 2131101596;
        public static final int frist_scroll = 2131101594;
        public static final int frist_showrl = 2131101591;
        public static final int frist_time = 2131101593;
        public static final int frist_title = 2131101592;
        public static final int fundImage = 2131101787;
        public static final int fund_code = 2131099987;
        public static final int fundsNo = 2131099995;
        public static final int fundsSpotIcon = 2131100468;
        public static final int fundsSpotTip = 2131100469;
        public static final int fundsSpotView = 2131100467;
        public static final int fundsTitle = 2131100557;
        public static final int fundsTrustIcon = 2131100462;
        public static final int fundsTrustTip = 2131100463;
        public static final int fundsTrustView = 2131100461;
        public static final int gesture_container = 2131100232;
        public static final int gesture_edit_bg = 2131100228;
        public static final int gesturelayout = 2131100229;
        public static final int gestureverify = 2131100236;
        /**
         * getMoreListView 2131101652 is far from the get_credits_ run at 2131101506 to 2131101513
         * despite the shared prefix.
         */
        public static final int getMoreListView = 2131101652;
        public static final int get_code = 2131101198;
        public static final int get_credits_button = 2131101513;
        public static final int get_credits_des_lay = 2131101509;
        public static final int get_credits_imageview = 2131101508;
        public static final int get_credits_img_lay = 2131101507;
        public static final int get_credits_lay = 2131101506;
        public static final int get_credits_listview = 2131100241;
        public static final int get_credits_most = 2131101512;
        public static final int get_credits_perday = 2131101511;
        public static final int get_credits_title = 2131100240;
        public static final int get_credits_type = 2131101510;
        public static final int go_charge = 2131100069;
        public static final int go_detail = 2131100949;
        public static final int go_phone = 2131100850;
        public static final int go_qq = 2131100852;
        public static final int go_remain = 2131100073;
        public static final int greyarrow = 2131099798;
        public static final int gridView = 2131100623;
        public static final int grid_list = 2131101624;
        public static final int gridview = 2131099672;
        public static final int groupImage = 2131101219;
        public static final int groupItem = 2131101218;
        public static final int growthValue = 2131100618;
        public static final int growth_listview = 2131100242;
        public static final int guideImage = 2131100267;
        public static final int guide_img = 2131101984;
        /**
         * guide_page_title is 2131100251, below guide_page1_title at 2131100254 and
         * guide_page2_title at 2131100258. guide_page_kdj, guide_pagelightl and guide_pagelightr,
         * at 2131100255 to 2131100257, fall between page1 and page2.
         */
        public static final int guide_page1_title = 2131100254;
        public static final int guide_page2_title = 2131100258;
        public static final int guide_page_kdj = 2131100257;
        public static final int guide_page_title = 2131100251;
        public static final int guide_pagelightl = 2131100255;
        public static final int guide_pagelightr = 2131100256;
        public static final int guidelayout = 2131100246;
    }
}
