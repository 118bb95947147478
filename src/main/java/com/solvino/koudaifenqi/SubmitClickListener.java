/*
 * Groups integer constants into four static nested classes that have no methods and no mutable
 * state. Other code reads them by qualified name, for example SubmitClickListener.ViewIds.headImg.
 * Every field is declared public static final int with a literal initializer, so each is a
 * compile-time constant that javac copies into the classes that use it. ViewIds, in decimal, and
 * CardTextWatcher, in hex, take their numbers from one shared span. PhoneTextWatcher and
 * SendCodeClickListener each hold a separate run that rises by one per entry. Nothing in the file
 * is called, so no call order or setup applies.
 */
package com.solvino.koudaifenqi;

/**
 * The outer class implements no interface and declares no method; it only contains the four
 * constant tables. It is final and declares no constructor, so Java supplies a public no-argument
 * one. An instance made that way would carry no fields, because every member is static, so reach
 * the constants through the class name.
 */
public final class SubmitClickListener {

	/**
	 * Holds decimal constants. javac inlines each value at every place it is used, so changing a
	 * number here has no effect on classes already compiled against it until they are rebuilt. The
	 * same property lets any field here serve as a switch case label. Two fields with equal values
	 * could not both label cases in one switch, which is one place where the compiler would report
	 * a repeat.
	 */
	public static final class ViewIds {
		/**
		 * To compare a decimal value here with the hex values in CardTextWatcher, subtract
		 * 2131099648, which equals 0x7f060000. For this field, 2131100597 − 2131099648 = 949 =
		 * 0x3b5, so it is 0x7f0603b5. CardTextWatcher.zhuyi, 0x7f0603b8, is 2131100600, three
		 * higher and just after myQrcode at 2131100599.
		 */
		public static final int gvMpLevelContent = 2131100597;
		public static final int gvMpTopLevel = 2131100575;
		public static final int gvScImageShow = 2131101723;
		public static final int h_list = 2131101619;
		public static final int hdimage = 2131101284;
		public static final int hdword = 2131101285;
		/**
		 * hdword1 is not one above hdword: 2131101298 − 2131101285 = 13, and hdimage sits at
		 * 2131101284. A digit at the end of a name here gives no way to work out a value from its
		 * sibling, so read each constant by name.
		 */
		public static final int hdword1 = 2131101298;
		/**
		 * headImg (2131100615), head_img (2131099683), iv_head_img (2131099680) and level_head_img
		 * (2131100614) are four separate constants. Java names are case-sensitive and underscores
		 * count, so typing one in place of another still compiles and quietly yields a different
		 * number.
		 */
		public static final int headImg = 2131100615;// head图片
		public static final int head_arrowImageView = 2131101408;
		public static final int head_contentLayout = 2131101407;
		public static final int head_img = 2131099683;
		public static final int head_lastUpdatedTextView = 2131101411;
		public static final int head_progressBar = 2131101409;
		public static final int head_tipsTextView = 2131101410;
		public static final int header = 2131101938;
		/**
		 * helptitle 2131100269, helpListView 2131100270, helplayout 2131100271, helptime
		 * 2131100272 and helpinfo 2131100273 form one consecutive run, though they are spread
		 * through the listing. Fields here are ordered by name, not by value, so neighbours in the
		 * text are not neighbours in number.
		 */
		public static final int helpListView = 2131100270;
		/**
		 * helpcenter, helpimage and helpword carry the same note but hold three consecutive
		 * values: 2131101292, 2131101293 and 2131101294. The note alone cannot tell them apart, so
		 * choose by field name.
		 */
		public static final int helpcenter = 2131101292;// 帮助中心
		public static final int helpimage = 2131101293;// 帮助中心
		public static final int helpinfo = 2131100273;// 帮助信息
		public static final int helplayout = 2131100271;// 帮助中心Layout
		public static final int helptime = 2131100272;// 帮助日期
		public static final int helptitle = 2131100269;// 帮助标题
		public static final int helpword = 2131101294;// 帮助中心
		public static final int historyProductView = 2131101376;
		public static final int historyRecodLabel = 2131101377;
		public static final int holdShare = 2131099986;
		public static final int holding = 2131100558;
		public static final int holdingAssetView = 2131101426;
		public static final int holdingAssets = 2131101368;
		public static final int holdingAssetsLabel = 2131101367;
		public static final int holdingAssetsView = 2131101366;
		public static final int holdingassentListView = 2131101412;
		public static final int homePager = 2131101221;
		public static final int home_fragment = 2131101277;
		public static final int home_grid = 2131101280;// 首页Grid
		public static final int home_list = 2131101278;// 首页列表
		public static final int home_more_grid = 2131100276;
		public static final int home_product_lay = 2131101454;
		/**
		 * The _one, _two and _three families step by ten. home_product_lay_one is 2131101249, _two
		 * is 2131101259 and _three is 2131101269, and product_name_one 2131101250 to
		 * product_name_three 2131101270 keep the same offset. The unsuffixed home_product_lay,
		 * 2131101454, belongs to a separate run from product_des_lay 2131101453 to invest_des
		 * 2131101459, so it cannot be derived from the numbered ones.
		 */
		public static final int home_product_lay_one = 2131101249;
		public static final int home_product_lay_three = 2131101269;
		public static final int home_product_lay_two = 2131101259;
		/**
		 * The fields with PL in their names sit together by number even though name sorting
		 * scatters them. The run starts at rlPLHorizontalScrollView 2131101339, then this field at
		 * 2131101340, ivPLDividerLeftOfArrow 2131101341, rgPLHorizontalScrollView 2131101342,
		 * ivPLAddDeleteCategory 2131101343 and ivPLDividerBelowRl1 2131101344, and ends at
		 * rl_PLCession 2131101345.
		 */
		public static final int horizontalScrollViewPL = 2131101340;
		public static final int hot_service = 2131100745;
		public static final int hot_service_label = 2131100746;
		public static final int hot_service_label1 = 2131100747;
		public static final int hsvMpTopLevel = 2131100574;
		public static final int huiyuan_guid = 2131101558;
		public static final int id_gallery = 2131100097;
		/**
		 * identifyCodeLine 2131101488 is followed by identifyWord 2131101489 and identifyNumber
		 * 2131101490, so identifyWord is lower although it is declared after identifyNumber. The
		 * run continues with inputCodeLayout and inputCode at 2131101491 and 2131101492.
		 */
		public static final int identifyCodeLine = 2131101488;
		public static final int identifyNumber = 2131101490;
		public static final int identifyWord = 2131101489;
		/**
		 * identitytitle 2131100144, identity 2131100145, redidentity 2131100146 and identityinfo
		 * 2131100147 begin a run. It continues with nameTopLine, logininname, nameBottomLine,
		 * logininnumber and numberBottomLine, whose values end in 148, 149, 150, 151 and 152.
		 */
		public static final int identity = 2131100145;// 身份验证
		public static final int identityinfo = 2131100147;// 身份信息
		public static final int identitytitle = 2131100144;// 身份验证title
		public static final int image = 2131100835;// 商品图片
		public static final int imageDotLayout = 2131101356;
		public static final int imageView1 = 2131100648;
		public static final int image_content = 2131101191;
		public static final int image_elseLeft = 2131101516;
		public static final int image_elseRight = 2131101525;
		/**
		 * imagelayout 2131100834, image 2131100835 and imageyun1 to imageyun3 at
		 * 2131100836–2131100838 step by one, so here the suffix lines up with the value: imageyun3
		 * − imageyun1 = 2. Other numbered families in this class step by other amounts.
		 */
		public static final int imagelayout = 2131100834;// 商品图片布局
		public static final int imageyun1 = 2131100836;// 小圆点1
		public static final int imageyun2 = 2131100837;// 小圆点2
		public static final int imageyun3 = 2131100838;// 小圆点3
		public static final int img = 2131099797;// 图片
		/**
		 * img_first, img_second and img_third step by four: 2131101006, 2131101010 and 2131101014.
		 */
		public static final int img_first = 2131101006;
		public static final int img_list_item = 2131101486;
		public static final int img_qrcode = 2131100598;
		public static final int img_second = 2131101010;
		public static final int img_third = 2131101014;
		public static final int improve_rl = 2131100278;
		public static final int improvetitle = 2131100277;
		public static final int income_title = 2131101625;
		public static final int incvert_mount_duein_capital = 2131101418;
		public static final int indicator = 2131100525;
		public static final int infoView = 2131101053;
		public static final int inputCode = 2131101492;// 输入验证码
		public static final int inputCodeLayout = 2131101491;// 验证码布局
		public static final int input_feedback = 2131100222;
		public static final int input_phone = 2131100224;
		public static final int input_rl = 2131101196;
		public static final int installer_size = 2131101977;
		public static final int instructionLabel = 2131100472;
		public static final int instructionText = 2131100473;
		public static final int instructionView = 2131100471;
		public static final int integral_icon = 2131101235;
		public static final int integral_lay = 2131101234;
		public static final int interestDayLabel = 2131100749;
		public static final int interestDayTip = 2131100750;
		/**
		 * interestDayView 2131100748, interestDayLabel 2131100749 and interestDayTip 2131100750
		 * follow a View, Label, Tip order. repayDayViewIntr, repayDayLabelIntr and repayDayTip
		 * (2131100751–2131100753) repeat that order, and so do repayInstructionView,
		 * repayInstructionLabel and repayInstructionTip (2131100754–2131100756).
		 */
		public static final int interestDayView = 2131100748;
		/**
		 * interestStartDate (2131101438) and interest_start_date (2131101414) differ only by case
		 * and underscores and are 24 apart. The first sits next to projectDayView 2131101437 and
		 * lastDate 2131101439. The second sits next to project_apr_percent 2131101415.
		 */
		public static final int interestStartDate = 2131101438;
		public static final int interest_start_date = 2131101414;// 起息日
		public static final int into = 2131099842;
		public static final int into_data = 2131099844;
		public static final int into_data_yuan = 2131099856;
		public static final int into_des = 2131099843;
		public static final int into_lay = 2131099841;
		public static final int into_money = 2131099857;// 钱数
		public static final int investAccount = 2131100349;
		public static final int investAccountLabel = 2131100348;
		/**
		 * investAccountUnit is 2131100676, far from investAccount (2131100349) and just before
		 * investPeriodLabel. The period and apr fields each form a Label, value, Unit triple
		 * (2131100677–2131100679 and 2131100680–2131100682). The account's unit, however, is not
		 * beside its value.
		 */
		public static final int investAccountUnit = 2131100676;
		public static final int investAccountView = 2131100347;
		public static final int investApr = 2131100681;
		public static final int investAprLabel = 2131100680;
		public static final int investAprUnit = 2131100682;
		public static final int investBtn = 2131100243;
		public static final int investBtnView = 2131100032;
		public static final int investFirstTipView = 2131100356;
		public static final int investInfoView = 2131100362;
		public static final int investMoney = 2131100423;// 投资金额
		public static final int investMoneyD = 2131101881;
		public static final int investNum = 2131100741;
		public static final int investNumLabel = 2131100740;
		public static final int investNumTip = 2131100742;
		public static final int investNumView = 2131100739;
		public static final int investPeriod = 2131100678;
		public static final int investPeriodLabel = 2131100677;
		public static final int investPeriodUnit = 2131100679;
		public static final int investRecodLabel = 2131101384;
		public static final int investRecodView = 2131101383;
		public static final int investSecondTipView = 2131100359;
		public static final int investTip = 2131100655;
		public static final int investTipSecond = 2131100361;
		public static final int investTipSecondIcon = 2131100360;
		/**
		 * investTipView 2131100355 and investFirstTipView 2131100356 start a run that goes on to
		 * investSecondTipView 2131100359, investTipSecondIcon 2131100360, investTipSecond
		 * 2131100361 and investInfoView 2131100362. investTip, at 2131100655, lies outside that
		 * run.
		 */
		public static final int investTipView = 2131100355;
		public static final int invest_des = 2131101459;
		public static final int invest_des_one = 2131101256;
		public static final int invest_des_three = 2131101276;
		public static final int invest_des_two = 2131101266;
		public static final int invest_first = 2131101546;
		public static final int invest_heros = 2131100737;
		public static final int invest_last = 2131101550;
		public static final int invest_max = 2131101548;
		public static final int invest_need_lay = 2131101149;
		public static final int invest_need_line = 2131101150;
		public static final int invest_need_line2 = 2131101152;
		public static final int invest_need_money = 2131101151;
		public static final int invest_time = 2131100421;
		/**
		 * invest_voucher_rl, invest_voucher_text_left, invest_voucher_arrow and
		 * invest_voucher_text_right hold 2131100351 to 2131100354 in that order, which is not
		 * their name order. By number, the arrow falls between the two text fields.
		 */
		public static final int invest_voucher_arrow = 2131100353;
		public static final int invest_voucher_rl = 2131100351;
		public static final int invest_voucher_text_left = 2131100352;
		public static final int invest_voucher_text_right = 2131100354;
		public static final int investment = 2131099838;
		public static final int investment_data = 2131099840;
		public static final int investment_des = 2131099839;
		public static final int investment_lay = 2131099837;
		public static final int invit_window_cancle = 2131101125;
		public static final int isSupport = 2131100920;
		public static final int is_invest = 2131100419;
		public static final int is_transfe_money = 2131101422;
		public static final int isincome = 2131100047;
		public static final int item = 2131101046;
		public static final int item_imageview = 2131101224;// 图片
		public static final int item_textview = 2131100649;
		public static final int ivBackgroud = 2131101182;
		public static final int ivBounceClose = 2131101187;
		public static final int ivChannelAlarm = 2131101533;
		public static final int ivCheakBox = 2131101081;
		public static final int ivCheck = 2131100173;
		public static final int ivCloseIcon = 2131101206;
		public static final int ivDividerBelowTips = 2131101650;
		public static final int ivEXAdd = 2131100159;
		public static final int ivGIArrow = 2131101725;
		public static final int ivGISupport = 2131101728;
		public static final int ivGVImage = 2131101724;
		public static final int ivGlkDelete = 2131101403;
		public static final int ivGlkHide = 2131101391;
		public static final int ivLogoNew = 2131101207;
		public static final int ivMpTopBg = 2131100573;
		public static final int ivMpcgiLevel = 2131100580;
		public static final int ivMpcpLevel = 2131100588;
		public static final int ivMytgiLevel = 2131100593;
		public static final int ivOwnCard = 2131100039;
		public static final int ivOwnCardMaintain = 2131100046;
		public static final int ivPLAddDeleteCategory = 2131101343;
		public static final int ivPLDividerBelowRl1 = 2131101344;
		public static final int ivPLDividerLeftOfArrow = 2131101341;
		public static final int ivPersonalCustomizeTip = 2131100684;
		public static final int ivSCDividerBelowRl1 = 2131100857;
		public static final int ivSCScrollBanner = 2131100856;
		/**
		 * llShTopThree (2131101738) opens a run in which each rlShTopThreeN and its icon are
		 * adjacent. rlShTopThree1 is 2131101739 and ivShTopThreeIcon1 is 2131101740; rlShTopThree2
		 * is 2131101742 and ivShTopThreeIcon2 is 2131101743; rlShTopThree3 is 2131101745 and
		 * ivShTopThreeIcon3 is 2131101746. Each icon is one above its rl field, and the pairs are
		 * three apart.
		 */
		public static final int ivShTopThreeIcon1 = 2131101740;
		public static final int ivShTopThreeIcon2 = 2131101743;
		public static final int ivShTopThreeIcon3 = 2131101746;
		/**
		 * llSupportItems 2131100711 is followed by ivSupport1 to ivSupport4 at 2131100712, 714,
		 * 716 and 718, two apart, then ivSupportPdLine 2131100720 and ivSupportPdArrowUp
		 * 2131100721. The llDescView1 to llDescView4 fields step by three instead (2131100724,
		 * 727, 730, 733), so no single spacing holds across families.
		 */
		public static final int ivSupport1 = 2131100712;
		public static final int ivSupport2 = 2131100714;
		public static final int ivSupport3 = 2131100716;
		public static final int ivSupport4 = 2131100718;
		public static final int ivSupportPdArrowUp = 2131100721;
		public static final int ivSupportPdLine = 2131100720;
		public static final int iv_account = 2131099692;
		public static final int iv_add_card = 2131100035;
		public static final int iv_bank = 2131100079;
		public static final int iv_bank_card = 2131099711;
		public static final int iv_bank_logo = 2131101064;
		public static final int iv_banner = 2131101575;
		public static final int iv_change = 2131099743;
		public static final int iv_change_number = 2131099747;
		public static final int iv_change_skin = 2131099726;
		public static final int iv_close = 2131099920;
		public static final int iv_closewindow = 2131101585;
		/**
		 * rl_gestures_off is 2131099728, iv_gestures 2131099729 and rl_image_gestures_off
		 * 2131099731. They pair with rl_gestures_on 2131099735 and rl_image_gestures_on
		 * 2131099738, each on-field seven above its off-field. iv_lock, 2131099736, falls between
		 * them, and iv_lock1, 2131099741, comes after rl_change at 2131099740.
		 */
		public static final int iv_gestures = 2131099729;
		public static final int iv_hand = 2131101578;
		public static final int iv_head_img = 2131099680;
		public static final int iv_head_img_arrow = 2131099682;
		public static final int iv_id_number = 2131099704;
		public static final int iv_id_number_real = 2131099709;
		public static final int iv_isagree = 2131100953;
		public static final int iv_key = 2131099719;
		public static final int iv_key1 = 2131099722;
		public static final int iv_key_trading_real = 2131099724;
		public static final int iv_lock = 2131099736;
		public static final int iv_lock1 = 2131099741;
		public static final int iv_lucky = 2131101587;
		public static final int iv_nick_arrow = 2131099690;
		public static final int iv_nick_name = 2131099685;
		public static final int iv_notice = 2131099958;
		public static final int iv_password = 2131101718;
		public static final int iv_password_see = 2131100806;
		public static final int iv_phone = 2131099745;
		public static final int iv_prompt_image = 2131100763;
		public static final int iv_prompt_jianguan = 2131100765;
		public static final int iv_realname = 2131099697;
		/**
		 * iv_realname_real − iv_realname = 2131099702 − 2131099697 = 5. iv_id_number_real −
		 * iv_id_number = 2131099709 − 2131099704 = 5, and iv_key_trading_real − iv_key =
		 * 2131099724 − 2131099719 = 5. Nothing here computes one from the other, so each still has
		 * to be named directly.
		 */
		public static final int iv_realname_real = 2131099702;
		public static final int iv_ring = 2131101577;
		public static final int iv_setting_auto_invest_row1 = 2131099750;
		public static final int iv_setting_auto_invest_toggle = 2131099754;
		public static final int iv_sign_type = 2131100894;
		public static final int jiantou = 2131101761;
		public static final int jiaoyipassword = 2131099909;
		public static final int k_date = 2131100820;
		public static final int k_list = 2131101824;
		public static final int kdb = 2131099853;
		public static final int kdbCanRolloutLayout = 2131101775;
		public static final int kdbExperienceTotalView = 2131101782;
		public static final int kdbIcon = 2131101665;
		public static final int kdbInfoView = 2131100426;
		/**
		 * kdbTotalView 2131101773, leftView 2131101774 and kdbCanRolloutLayout 2131101775 run
		 * together, followed by kdb_can_invest 2131101778 and pay_out 2131101779.
		 * kdbExperienceTotalView 2131101782 is next, with leftExperienceView one above at
		 * 2131101783. Each total view here has a left view one value after it.
		 */
		public static final int kdbTotalView = 2131101773;
		public static final int kdb_can_invest = 2131101778;
		public static final int kdbdate = 2131100479;
		public static final int kdblistlayout = 2131100478;
		public static final int kdbmaxmoney = 2131100482;
		public static final int kdbminmoney = 2131100481;
		/**
		 * kdbmoneylayout, kdbname, kdbmoney, kdblistlayout and kdbdate run from 2131100475 to
		 * 2131100479. kdbminmoney 2131100481, kdbmaxmoney 2131100482, kdbprofittitle 2131100483
		 * and kdbprofitlistview 2131100484 follow. kdbnumber, at 2131100555, stands apart from
		 * that block.
		 */
		public static final int kdbmoney = 2131100477;
		public static final int kdbmoneylayout = 2131100475;
		public static final int kdbname = 2131100476;
		public static final int kdbnumber = 2131100555;
		public static final int kdbprofitlistview = 2131100484;
		public static final int kdbprofittitle = 2131100483;
		public static final int keyboard_view = 2131100383;
		public static final int keyboardtag = 2131100382;
		public static final int keyboardtag_lay = 2131100381;
		public static final int kong_view = 2131101754;
		public static final int lLayout = 2131100627;
		public static final int lastDate = 2131101439;
		public static final int last_number = 2131100081;
		public static final int last_repay_ment_date = 2131101424;// 最后还款日期
		public static final int lastdayProfits = 2131101360;
		public static final int lastdayProfitsLabel = 2131101359;
		public static final int lastdayProfitsLayout = 2131101358;
		/**
		 * lastdayProfitsView 2131101355, lastdayhelp 2131101357, lastdayProfitsLayout 2131101358,
		 * lastdayProfitsLabel 2131101359 and lastdayProfits 2131101360 share a run. imageDotLayout
		 * sits inside it at 2131101356, and messagelist_image sits just below it at 2131101354.
		 */
		public static final int lastdayProfitsView = 2131101355;
		public static final int lastdayhelp = 2131101357;
		public static final int lastgetmoney = 2131100903;
		public static final int lastsuccessmoney = 2131100904;
		public static final int launch_product_query = 2131099656;
		public static final int layout = 2131101557;
		public static final int layout1 = 2131101735;
		public static final int layout_piechart = 2131101772;
		public static final int leftAccount = 2131100700;
		public static final int leftAccountLabel = 2131100699;
		/**
		 * leftAccountView 2131100698, leftAccountLabel 2131100699 and leftAccount 2131100700 open
		 * a View, Label, value run that the repay fields continue. repayTotalAccountView, Label
		 * and Account are at 2131100703–2131100705, and repayDayView, Label and repayDay are at
		 * 2131100707–2131100709, with repayViewLine entries in between.
		 */
		public static final int leftAccountView = 2131100698;
		public static final int leftAssetsView = 2131101364;
		public static final int leftAssetsView1 = 2131101737;
		public static final int leftBenTotalView = 2131101792;
		public static final int leftDayLabel = 2131101057;
		public static final int leftExperienceView = 2131101783;
		public static final int leftNotSettledView = 2131101805;
		public static final int leftPurchaseView = 2131101798;
		public static final int leftView = 2131101774;
		public static final int left_arrow = 2131100095;
		public static final int left_image_btn = 2131101571;
		public static final int left_text_btn = 2131100878;
		public static final int level_head_img = 2131100614;
		public static final int level_icon = 2131100616;
		public static final int level_what = 2131100501;// 什么是会员等级
		public static final int level_why = 2131100503;
		public static final int liandong_title = 2131100504;
		public static final int limit_number = 2131100300;
		public static final int limit_title = 2131100299;
		public static final int lin_list_four = 2131101423;
		/**
		 * lin_list_one to lin_list_four step by two (2131101417, 419, 421, 423), and the value
		 * after each belongs to another field. Those fields are incvert_mount_duein_capital 418,
		 * on_income_duein_profits 420, is_transfe_money 422 and last_repay_ment_date 424.
		 */
		public static final int lin_list_one = 2131101417;
		public static final int lin_list_three = 2131101421;
		public static final int lin_list_two = 2131101419;
		public static final int line = 2131100524;
		public static final int lineAboveWebview = 2131100982;
		public static final int line_diff = 2131101855;
		public static final int line_envelope = 2131101753;
		public static final int linearLayout1 = 2131101612;
		public static final int linearLone = 2131100417;
		public static final int linearLoneTwo = 2131100422;
		public static final int linteo = 2131100420;
		public static final int list = 2131101653;
		/**
		 * list (2131101653), listView (2131100607) and listview (2131099799) are three different
		 * constants. listView and listview differ only in the case of one letter, so
		 * auto-completion or a case-insensitive search can pick the wrong one without any compile
		 * error.
		 */
		public static final int listView = 2131100607;
		public static final int list_line = 2131101154;
		public static final int listview = 2131099799;
		public static final int listview_layout = 2131101606;
		public static final int liveone = 2131101440;
		public static final int livetwo = 2131101441;
		public static final int ll = 2131099845;
		public static final int ll1 = 2131099855;
		public static final int ll2 = 2131099859;
		public static final int ll3 = 2131099864;
		public static final int llAll = 2131101020;
		public static final int llAllInfoView = 2131100155;
		public static final int llAllSelect = 2131101068;
		public static final int llButton = 2131101213;
		public static final int llContactTitle = 2131101080;
		public static final int llCustomerKb = 2131099934;
		public static final int llDescView1 = 2131100724;
		public static final int llDescView2 = 2131100727;
		public static final int llDescView3 = 2131100730;
		public static final int llDescView4 = 2131100733;
		public static final int llMpcpSecond = 2131100590;
		public static final int llProductListTiltle = 2131101335;
		public static final int llProgress = 2131101078;
		public static final int llSCQqContract = 2131100865;
		public static final int llSCTelContract = 2131100863;
		public static final int llShTopThree = 2131101738;
		public static final int llSupportItems = 2131100711;
		public static final int llTransferZoneListView = 2131101879;
		public static final int ll_account = 2131099694;
		public static final int ll_big = 2131101559;
		public static final int ll_checkContract = 2131100316;
		public static final int ll_checkDetails = 2131100324;
		public static final int ll_checkEarnings = 2131100321;
		public static final int ll_first = 2131101375;
		public static final int ll_invest_first = 2131101545;
		public static final int ll_invest_last = 2131101549;
		public static final int ll_invest_max = 2131101547;
		public static final int ll_loadding = 2131100608;// 加载圈
		public static final int ll_privilege = 2131100622;
		public static final int ll_second = 2131101382;
		public static final int ll_service = 2131101404;
		public static final int ll_transfer = 2131100318;
		public static final int ll_web = 2131100986;
		public static final int loadImg = 2131101691;
		public static final int loading_container = 2131100651;
		/**
		 * listView 2131100607 is followed directly by ll_loadding 2131100608, loading_text
		 * 2131100609 and this field at 2131100610. These four sit together by number even though
		 * they are far apart in the listing.
		 */
		public static final int loading_progress = 2131100610;// 加载圈图片
		public static final int loading_text = 2131100609;// 加载圈text
		public static final int lock_indicator = 2131100231;
		public static final int logininalready = 2131100513;
		/**
		 * logininbutton (2131101702) is one above register_phone (2131101701) and far from
		 * logininlayout (2131100512) and logininname (2131100149). A shared name prefix does not
		 * place constants near each other.
		 */
		public static final int logininbutton = 2131101702;// 登录按钮
		public static final int logininlayout = 2131100512;
		public static final int logininname = 2131100149;
		public static final int logininnumber = 2131100151;
		public static final int logininpass = 2131101555;
		public static final int logininpassword = 2131100221;
		public static final int loginintitle = 2131101554;
		public static final int logo = 2131100041;
		public static final int lost = 2131099701;
		public static final int lostloginpassword = 2131101556;
		public static final int lostpassword = 2131099911;
		public static final int lvContact = 2131101074;
		public static final int lvGroup = 2131101044;
		public static final int lvReceiveInfoList = 2131100797;
		public static final int lv_earnings = 2131100183;
		public static final int lv_notification = 2131100532;
		public static final int lv_payment_details = 2131100667;
		public static final int lvview = 2131101045;
		public static final int lvview1 = 2131101043;
		public static final int main_bankcardleft = 2131101174;
		public static final int main_bankcardright = 2131101175;
		public static final int main_bankname = 2131101172;// 银行名字
		public static final int main_card_list = 2131100084;// 我的银行卡
		public static final int main_isincome = 2131101176;
		/**
		 * main_ivOwnCard through main_isincome run from 2131101170 to 2131101176. ivOwnCard
		 * 2131100039, rlBankName 2131100040, rlBankcardNo 2131100043 and isincome 2131100047 sit
		 * in another part of the span. The main_ prefix marks a separate constant with its own
		 * number, not an alias.
		 */
		public static final int main_ivOwnCard = 2131101170;
		public static final int main_owncard = 2131100530;// 我的银行卡
		public static final int main_rlBankName = 2131101171;
		public static final int main_rlBankcardNo = 2131101173;
		public static final int mallPoints = 2131100641;// 商城积分
		public static final int mallPointsImage = 2131100642;
		public static final int manualOnly = 2131099666;
		public static final int marketValue = 2131099983;
		public static final int media_icon = 2131101242;
		public static final int media_lay = 2131101241;
		public static final int member_guid = 2131100647;// 会员中心
		public static final int member_touxiang_guid = 2131101562;
		public static final int message = 2131101823;
		public static final int messageListView = 2131100539;// 消息列表
		public static final int messagecenter = 2131101296;
		public static final int messageinfo = 2131100538;
		/**
		 * messlayout, messtime and messinfo (2131100533–2131100535) and messagelayout, messagetime
		 * and messageinfo (2131100536–2131100538) form two parallel triples three apart.
		 * messagetitle comes before them at 2131100531, and messageListView after them at
		 * 2131100539.
		 */
		public static final int messagelayout = 2131100536;// 消息列表
		public static final int messagelist_image = 2131101354;// 消息详细图标
		public static final int messagelist_lay = 2131101353;// 消息详细
		public static final int messagetime = 2131100537;
		public static final int messagetitle = 2131100531;
		public static final int messimage = 2131101297;
		public static final int messinfo = 2131100535;
		public static final int messlayout = 2131100533;// 消息Layout
		public static final int messtime = 2131100534;// 消息时间
		public static final int minAccount = 2131100346;
		public static final int minAccountLabel = 2131100345;
		public static final int minAccountView = 2131100343;
		public static final int minInvestAccount = 2131101686;
		public static final int minInvestAccountLabel = 2131101687;
		/**
		 * The mission fields interleave in blocks of four: missionRecord1 2131100629, missionTime1
		 * 2131100630, missionAccount1 2131100631 and missionApr1 2131100632, then missionRecord2
		 * 2131100633, and so on up to missionApr3 2131100640. So for N from 1 to 3,
		 * missionAccountN = missionRecordN + 2, and the same field for the next N is four higher.
		 */
		public static final int missionAccount1 = 2131100631;
		public static final int missionAccount2 = 2131100635;
		public static final int missionAccount3 = 2131100639;
		public static final int missionApr1 = 2131100632;
		public static final int missionApr2 = 2131100636;
		public static final int missionApr3 = 2131100640;
		public static final int missionRecord1 = 2131100629;
		public static final int missionRecord2 = 2131100633;
		public static final int missionRecord3 = 2131100637;
		public static final int missionTime1 = 2131100630;
		public static final int missionTime2 = 2131100634;
		public static final int missionTime3 = 2131100638;
		public static final int modifyNick = 2131100542;// 修改昵称
		public static final int money = 2131099996;
		/**
		 * money1, money2 and money3 count down: 2131100266, 2131100265 and 2131100264. A higher
		 * suffix here means a lower value, so no arithmetic on the digit gives a correct number.
		 */
		public static final int money1 = 2131100266;
		public static final int money2 = 2131100265;
		public static final int money3 = 2131100264;
		/**
		 * moneyTo_title (2131100312) is one below moneyTo (2131100313). money_to_listView, under
		 * the same note, is 2131100549, so one note covers numbers from different runs.
		 */
		public static final int moneyTo = 2131100313;// 转出金额
		public static final int moneyTo_title = 2131100312;// 转出金额
		public static final int moneyWord = 2131101430;
		public static final int money_to_listView = 2131100549;// 转出金额
		public static final int monthly_bill = 2131100551;// 用户中心月账单
		public static final int more_activity = 2131101220;
		public static final int morebuttonlogin = 2131101326;// 更多的中的登录按钮
		public static final int morelayout = 2131101282;// 更多
		public static final int moretitle = 2131101281;// 更多
		public static final int moreuser = 2131100553;// 更多用户
		public static final int moreuserimage = 2131099999;// 更多中的用户中心图片
		public static final int moreuserlayout = 2131099997;// 更多用户Layout
		public static final int moreuserlistview = 2131100556;// 更多中的用户中心列表
		public static final int moreusertitle = 2131100554;// 更多中的用户中心
		public static final int moreusertop = 2131100552;// 更多中的用户中心的顶部
		public static final int mpTitle = 2131100572;
		public static final int myIntegral = 2131100625;// 我的积分
		public static final int myIntegralMore = 2131100626;// 更多的积分
		public static final int myPrivilege = 2131100620;// 我的特权
		public static final int myPrivilegeMore = 2131100621;
		public static final int myQrcode = 2131100599;
		public static final int myVouchers = 2131101380;
		public static final int myWave = 2131101385;
		public static final int my_bigcount_icon = 2131099918;
		public static final int my_packet_icon = 2131101748;
		public static final int mymembertitle = 2131100612;
		public static final int nameBottomLine = 2131100150;
		public static final int nameTitle = 2131100540;
		public static final int nameTopLine = 2131100148;
		public static final int namelayout = 2131099700;
		public static final int nav = 2131101329;
		public static final int navLabel = 2131101330;
		public static final int nctvTotalMoney = 2131100567;
		public static final int netWorth = 2131099985;// 净值
		public static final int network_disabled_layout = 2131100650;
		public static final int network_wrong = 2131100179;
		public static final int networkimage = 2131101563;
        /**
         * networkimage 2131101563, networktext 2131101564 and networkload 2131101565 run straight
         * into rlNetError 2131101566, rlIsLoading 2131101567 and pbInTheLoading 2131101568. The
         * declaration order, networkload then networktext, is the reverse of their values.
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
         * nickName (2131100617) and nickname (2131100541) differ only in letter case. nicklayout
         * is 2131099688 and iv_nick_name is 2131099685, so similar names here give no clue that
         * values are close.
         */
        public static final int nickName=2131100617;
        public static final int nicklayout=2131099688;
        public static final int nickname=2131100541;
        public static final int noDataLayout=2131099833;
        public static final int no_award_lay=2131101163;
        /**
         * noDataLayout 2131099833, no_data 2131099877, nodata 2131100628 and nodataText 2131101600
         * are four constants, and PhoneTextWatcher.no_data, 0x7f03010b, is a fifth. The same
         * simple name in two nested classes compiles because each is scoped to its own class, so
         * keep the class prefix when reading either.
         */
        public static final int no_data=2131099877;
        public static final int nodata=2131100628;
        public static final int nodataText=2131101600;
        /**
         * purchaseView 2131101797, leftPurchaseView 2131101798 and purchase_holding 2131101799 to
         * purchase_holding_asset_money 2131101803 parallel notSettledView 2131101804 to
         * notSettled_holding_asset_money 2131101809. The purchase group, however, has
         * purchaseImage (2131101801) in the middle. So purchase_holding_unit − purchase_holding =
         * 3, while notSettled_holding_unit − notSettled_holding = 2.
         */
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
        /**
         * noticecenter_news_list 2131101603 and noticecenter_notice_list 2131101605 share their
         * names with PhoneTextWatcher fields 0x7f03010f and 0x7f030110. Code that statically
         * imports both classes on demand and then uses a bare name fails to compile as ambiguous,
         * so qualify the name.
         */
        public static final int noticecenter_news_list=2131101603;
        public static final int noticecenter_news_list_lay=2131101602;
        public static final int noticecenter_notice_list=2131101605;
        public static final int noticecenter_notice_list_lay=2131101604;
        public static final int noticecenter_reddot=2131101290;
        public static final int noticeimage=2131101288;
        public static final int noticeredword=2131101999;
        public static final int noticerightword=2131102000;
        public static final int noticesummary=2131100662;
        public static final int noticetime=2131100661;
        public static final int noticetitle=2131100659;
        public static final int noticetop=2131100660;
        public static final int noticeword=2131101289;
        public static final int noticfastwordlayout=2131100210;
        /**
         * noticword 2131101998, noticeredword 2131101999 and noticerightword 2131102000 interleave
         * with CardTextWatcher. There, withwordlayout 0x7f06092b is 2131101995 and withdrawtop
         * 0x7f06092d is 2131101997, and withpasslayout and z_payment_listview follow at 2131102001
         * and 2131102002. A value added in this area has to be checked against both classes.
         */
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
        /**
         * Each repayment label is twelve below its value field. repayment_type_label 2131099808
         * pairs with repayment_type 2131099820, repayment_money_label 2131099809 with
         * repayment_money 2131099821, repayment_interest_label 2131099810 with repayment_interest
         * 2131099822, and next_repayment_data_label 2131099811 with next_repayment_data
         * 2131099823. outstandingReturns 2131099801 with outstandingReturns_data 2131099813, and
         * recentReimbursement 2131099806 with recentReimbursement_data 2131099818, keep the same
         * difference of 12.
         */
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
        /**
         * pay_explain_lay 2131101126 is directly below payment_cancel_lay 2131101127 and
         * payment_cancel 2131101128, but payment_back 2131101144 is one below payment_back_lay
         * 2131101145. So a _lay field is below its partner in the cancel pair and above it in the
         * back pair. pay_explain_line_2, at 2131101146, is seventeen above pay_explain_line at
         * 2131101129.
         */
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
        public static final int pop_jiantou=2131101347;
        public static final int pop_title=2131101588;
        public static final int pop_window=2131100213;
        /**
         * pop_window (2131100213) and popwindow (2131101093) differ only by an underscore.
         * pop_window leads a run with popTopTitle 2131100214, popImageLayout 2131100215 and
         * popImageview 2131100216, while popwindow is unrelated by number.
         */
        public static final int popwindow=2131101093;
        public static final int poundage=2131099991;
        public static final int poundagemoney=2131100994;
        public static final int preview_view=2131101049;
        /**
         * price_one 2131101832, price_two 2131101834, price_three 2131101835 and price_four
         * 2131101837 are not evenly spaced. The differences are 2, 1 and 2, so a value cannot be
         * derived from the suffix.
         */
        public static final int price_four=2131101837;
        public static final int price_one=2131101832;
        public static final int price_three=2131101835;
        public static final int price_two=2131101834;
        /**
         * Name and value fields pair on adjacent numbers even where spellings differ. qixian_name
         * 2131100932 pairs with qiaxian_value 2131100933, and CardTextWatcher.year_name and
         * year_value are 2131100937 and 2131100938 (0x7f060509 and 0x7f06050a). primitive_name
         * 2131100940 pairs with primitive_vale 2131100941, and publish_name 2131100946 with
         * publish_value 2131100947. Match pairs by exact identifier.
         */
        public static final int primitive_name=2131100940;
        public static final int primitive_vale=2131100941;
        public static final int principal_number=2131100296;
        /**
         * principal_title 2131100295 and principal_number 2131100296 are followed by
         * CardTextWatcher.yields_title 0x7f060289 (2131100297) and yields_number 0x7f06028a
         * (2131100298). limit_title 2131100299 and limit_number 2131100300 come next, so one
         * title-then-number run is split between two classes.
         */
        public static final int principal_title=2131100295;
        public static final int producDescLine=2131100458;
        public static final int producDescLine2=2131100743;
        public static final int producDescView=2131100738;
        public static final int productDesc=2131100457;
        public static final int productDescLabel=2131100456;
        public static final int productDescView=2131100455;
        /**
         * productDetailView 2131100451 starts a View, Label, value run. productTypeView,
         * productTypeLabel and productType are at 2131100452–2131100454, then productDescView,
         * productDescLabel and productDesc at 2131100455–2131100457, then producDescLine at
         * 2131100458.
         */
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
        /**
         * progressBar (2131099829), progressbar (2131101582) and progressBar1 (2131101610) are
         * three constants. progressBar is one above progressView at 2131099828, while this
         * lower-case one is far from both.
         */
        public static final int progressbar=2131101582;
        public static final int projectApr=2131101436;
        public static final int projectAprLabel=2131101431;
        public static final int projectDayView=2131101437;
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
         * launch_product_query 2131099656, quit 2131099657, restart_preview 2131099658 and
         * return_scan_result 2131099659 are among the lowest values in the class. They are
         * followed by pullFromStart 2131099663, pullFromEnd 2131099664, manualOnly 2131099666,
         * pullDownFromTop 2131099667 and pullUpFromBottom 2131099668.
         */
        public static final int pullDownFromTop=2131099667;
        public static final int pullFromEnd=2131099664;
        public static final int pullFromStart=2131099663;
        public static final int pullLine=2131101694;
        public static final int pullUpFromBottom=2131099668;
        /**
         * pull_to_refresh_image 2131101689 and pull_to_refresh_progress 2131101690 come before
         * loadImg at 2131101691. pull_to_refresh_text 2131101692, pull_to_refresh_sub_text
         * 2131101693 and pullLine 2131101694 follow, so loadImg sits inside the pull_to_refresh_
         * run.
         */
        public static final int pull_to_refresh_image=2131101689;
        public static final int pull_to_refresh_progress=2131101690;
        public static final int pull_to_refresh_sub_text=2131101693;
        public static final int pull_to_refresh_text=2131101692;
        public static final int purchaseImage=2131101801;
        public static final int purchaseView=2131101797;
        public static final int purchase_des_lay_one=2131101253;
        public static final int purchase_des_lay_three=2131101273;
        public static final int purchase_des_lay_two=2131101263;
        public static final int purchase_holding=2131101799;
        public static final int purchase_holding_asset=2131101800;
        public static final int purchase_holding_asset_money=2131101803;
        public static final int purchase_holding_unit=2131101802;
        public static final int push_btn_left=2131101697;
        public static final int push_btn_right=2131101698;
        public static final int push_contentView=2131101696;
        public static final int push_title=2131101695;
        public static final int qiaxian_value=2131100933;
        public static final int qixian=2131100814;
        public static final int qixian_name=2131100932;
        public static final int qq=2131101104;
        public static final int qq_icon=2131101105;
        public static final int qqgroup=2131099778;
        public static final int qqgrouplayout=2131099776;
        public static final int qqgroupname=2131099777;
        public static final int qqzone=2131101110;
        public static final int qqzone_icon=2131101111;
        public static final int qrcode=2131101106;
        public static final int quit=2131099657;
        /**
         * qzone (2131101120) and qqzone (2131101110) differ by one letter in name and by ten in
         * value. Each has an _icon field one above it (2131101121 and 2131101111), and qrcode, at
         * 2131101106, sits before both groups.
         */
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
        /**
         * red_packet_img1 2131101631, red_packet_img2 2131101635 and red_packet_img3 2131101639
         * step by four. rl_gift1 to rl_gift3 (2131101632, 2131101636, 2131101640) are each one
         * above the image with the same digit.
         */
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
        /**
         * registerTop (2131101708) and register_top (2131101717) differ only in case and an
         * underscore and are nine apart. registerImage 2131101706, registerRealName 2131101712 and
         * registerAddBankcard 2131101714 lie between register_phone 2131101701 and register_top.
         */
        public static final int register_top=2131101717;
        public static final int registernew=2131100519;
        public static final int registernewlayout=2131100518;
        public static final int regular=2131099882;
        public static final int regular_intervals=2131100913;
        /**
         * rates_day_title 2131100328 and rates_day_number 2131100329, then reimbursement_day_title
         * 2131100330 and this field at 2131100331, keep a title-then-number order. rates_title and
         * rates_number (2131100306–2131100307), next_reimbursement_title and
         * next_reimbursement_number (2131100308–2131100309), and reimbursement_title and
         * reimbursement_number (2131100310–2131100311) use the same order.
         */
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
        /**
         * left_text_btn 2131100878 and right_text_btn 2131100881 are three apart, but
         * left_image_btn 2131101571 and right_image_btn 2131101722 are 151 apart. right_one_btn
         * 2131101573 and right_two_btn 2131101574 sit next to left_image_btn instead.
         */
        public static final int right_text_btn=2131100881;
        public static final int right_two_btn=2131101574;
        public static final int rightgray=2131101442;
        public static final int riskBottomIcon=2131100470;
        public static final int riskLine=2131100744;
        public static final int riskMeasuresLabel=2131100460;
        public static final int riskMeasuresView=2131100459;
        public static final int risk_image=2131100767;
        public static final int risk_layout=2131100766;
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
        /**
         * rlRIReceiver 2131100779, rlRIMobile 2131100783, rlRIAddress 2131100787 and
         * rlRIAddressDefault 2131100791 step by four. rlRIIReceive, spelled with a double I, is
         * 2131100172 and not part of that run.
         */
        public static final int rlRIAddress=2131100787;
        public static final int rlRIAddressDefault=2131100791;
        public static final int rlRIIReceive=2131100172;
        public static final int rlRIMobile=2131100783;
        public static final int rlRIReceiver=2131100779;
        public static final int rlReceiver=2131101208;
        public static final int rlSCCategoryView=2131100854;
        public static final int rlSendSmsAll=2131101205;
        public static final int rlShTopThree1=2131101739;
        public static final int rlShTopThree2=2131101742;
        public static final int rlShTopThree3=2131101745;
        public static final int rlTextviewInHead=2131100563;
        public static final int rlTodayLeft=2131101660;
        public static final int rlTotalMoneyInHead=2131100565;
        public static final int rlTtYellowMarqueeInfo=2131100980;
        public static final int rlWithFastAddressTip=2131100200;
        /**
         * rlWithdraw1 2131100990 and rlWithdraw2 2131100993 are three apart, and poundagemoney, at
         * 2131100994, comes right after the second.
         */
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
        /**
         * rl_bigone 2131100118, rl_bigtwo 2131100126, rl_bigthree 2131100131 and rl_bigfour
         * 2131100136 have differences of 8, 5 and 5. one_ring 2131100119 and one_bar 2131100123
         * fall between the first two.
         */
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
        /**
         * rl_charge 2131100105 and rl_charge_number 2131100106 are adjacent, while
         * rl_charge_return is seven further on at 2131100113.
         */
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
        /**
         * rl_key 2131099716, rl_key_content 2131099717 and rl_key_login 2131099718 lead into
         * iv_key 2131099719. rl_key_trading 2131099721, iv_key1 2131099722 and iv_key_trading_real
         * 2131099724 follow.
         */
        public static final int rl_key=2131099716;
        public static final int rl_key_content=2131099717;
        public static final int rl_key_login=2131099718;
        public static final int rl_key_trading=2131099721;
        public static final int rl_large_ring=2131101579;
        /**
         * rl_lock (2131099733) is the last field declared in ViewIds but not its highest value.
         * Position in the listing carries no meaning for the numbers, so a new field can go
         * anywhere in the class. Its value must still be checked against both this class and
         * CardTextWatcher.
         */
        public static final int rl_lock=2131099733;
	}
	/**
	 * Holds hex constants from the same span as ViewIds. The values here run from 0x7f0600e1
	 * (2131099873) to 0x7f060932 (2131102002), overlapping the 2131099656 to 2131102000 range
	 * ViewIds spells in decimal. No field name here also appears in ViewIds, and Java checks
	 * neither class for repeated values. The class holds only constants and reacts to no text.
	 */
	public static final class CardTextWatcher {
		/**
		 * withdrawlayout 0x7f06021c converts to 2131099648 + 540 = 2131100188. withfastParentView,
		 * one lower at 0x7f06021b, is 2131100187, and both lie just below
		 * ViewIds.rlWithFastAddressTip at 2131100200.
		 */
		public static final int withdrawlayout = 0x7f06021c;
		public static final int withdrawlist = 0x7f060558;
		/**
		 * withdrawname 0x7f060101 is 2131099905 and withtop 0x7f0600fe is 2131099902. Both sit
		 * among ViewIds' pay fields: paynetlayout 2131099901, payhead 2131099903 and payicon
		 * 2131099904.
		 */
		public static final int withdrawname = 0x7f060101;
		/**
		 * withdrawlist 0x7f060558 and withdrawtitle 0x7f06055a are 2131101016 and 2131101018. Both
		 * fall between ViewIds.img_third (2131101014) and llAll (2131101020).
		 */
		public static final int withdrawtitle = 0x7f06055a;
		public static final int withdrawtop = 0x7f06092d;
		public static final int withfastParentView = 0x7f06021b;
		/**
		 * withmoney 0x7f06012c is 2131099948 and withmoneylayout 0x7f06034d is 2131100493, 545
		 * apart. The shared prefix does not keep them together.
		 */
		public static final int withmoney = 0x7f06012c;
		public static final int withmoneylayout = 0x7f06034d;
		public static final int withpasslayout = 0x7f060931;
		public static final int withtop = 0x7f0600fe;
		public static final int withwordlayout = 0x7f06092b;
		/**
		 * z_payment_listview, 0x7f060932 or 2131102002, is the highest value in this class.
		 * withpasslayout, at 0x7f060931, is one below it.
		 */
		public static final int z_payment_listview = 0x7f060932;
		/**
		 * zhuanrang_guid 0x7f060577 is 2131101047, between ViewIds.item (2131101046) and
		 * preview_view (2131101049). lvview sits just below item at 2131101045.
		 */
		public static final int zhuanrang_guid = 0x7f060577;
		public static final int zhuyi = 0x7f0603b8;
		/**
		 * wvRichView is declared after zhuyi, so, unlike ViewIds, this class is not kept in name
		 * order. Its value 0x7f060601 is 2131101185, inside the ViewIds run from rlLayouCenterOut
		 * 2131101180 to ivBounceClose 2131101187.
		 */
		public static final int wvRichView = 0x7f060601;
		public static final int year_name = 0x7f060509;
		public static final int year_value = 0x7f06050a;
		/**
		 * yield_image 0x7f06056e is 2131101038. yields_title and yields_number are far lower at
		 * 2131100297 and 2131100298, so yield_image does not belong to their run.
		 */
		public static final int yield_image = 0x7f06056e;
		public static final int yields_number = 0x7f06028a;
		public static final int yields_title = 0x7f060289;
		/**
		 * yuan 0x7f0600e1 is 2131099873, the lowest value in this class. It falls between
		 * ViewIds.receive_phone (2131099871) and packetMoney (2131099874).
		 */
		public static final int yuan = 0x7f0600e1;
	}
	/**
	 * Holds hex constants from 0x7f030000 to 0x7f03017c, rising by one per line. The 381 entries
	 * therefore fill that range without repeats, and each value is 0x7f030000 plus the entry's
	 * position counted from zero. In decimal this is 2130903040 to 2130903420, wholly below the
	 * span used by ViewIds and CardTextWatcher, so no value here can equal one of theirs. Names
	 * are sorted by character code, so listing order and value order agree here. The class holds
	 * only constants.
	 */
	public static final class PhoneTextWatcher {
		public static final int account_center = 0x7f030000;
		public static final int account_setting_auto_invest = 0x7f030001;
		public static final int accountfinish_listview1 = 0x7f030002;
		public static final int accountfinish_listview2 = 0x7f030003;
		public static final int activity_about_koudai = 0x7f030004;
		public static final int activity_about_webview = 0x7f030005;
		/**
		 * activity_acccount_finishinfo (0x7f030006) and activity_account_finish_info (0x7f03000e)
		 * are different constants whose names differ only in letters and underscores. Each
		 * spelling is its own identifier, and using one for the other compiles without warning.
		 */
		public static final int activity_acccount_finishinfo = 0x7f030006;
		public static final int activity_acccount_transferinfo = 0x7f030007;
		public static final int activity_account_banklist = 0x7f030008;
		public static final int activity_account_bill = 0x7f030009;
		public static final int activity_account_bill_head = 0x7f03000a;
		public static final int activity_account_bill_info = 0x7f03000b;
		public static final int activity_account_bill_no_data = 0x7f03000c;
		public static final int activity_account_finish = 0x7f03000d;
		/**
		 * activity_account_finish (0x7f03000d), activity_account_finish_info (0x7f03000e) and
		 * activity_account_finished (0x7f03000f) show the sort order. The underscore (code 95)
		 * comes before the letter e (code 101), so finish_info precedes finished.
		 */
		public static final int activity_account_finish_info = 0x7f03000e;
		public static final int activity_account_finished = 0x7f03000f;
		public static final int activity_account_packet_head = 0x7f030010;
		public static final int activity_account_packet_info = 0x7f030011;
		public static final int activity_account_packet_listview = 0x7f030012;
		public static final int activity_account_packet_shared = 0x7f030013;
		public static final int activity_account_pay = 0x7f030014;
		public static final int activity_account_pay1 = 0x7f030015;
		public static final int activity_account_remain = 0x7f030016;
		public static final int activity_account_vouchers_info = 0x7f030017;
		public static final int activity_active_center = 0x7f030018;
		public static final int activity_active_centerinfo = 0x7f030019;
		public static final int activity_adapter_holding_funds = 0x7f03001a;
		public static final int activity_adapter_record_funds = 0x7f03001b;
		public static final int activity_adapter_trading_funds = 0x7f03001c;
		public static final int activity_add_newuser = 0x7f03001d;
		public static final int activity_back_password = 0x7f03001e;
		public static final int activity_bankcard_addcard = 0x7f03001f;
		public static final int activity_bankcard_choosebank = 0x7f030020;
		public static final int activity_bankcard_usercard = 0x7f030021;
		public static final int activity_bankcard_usercard_foot = 0x7f030022;
		public static final int activity_bankcard_usercard_item = 0x7f030023;
		public static final int activity_big_account_charge = 0x7f030024;
		public static final int activity_change_main_crad = 0x7f030025;
		public static final int activity_change_phone_number = 0x7f030026;
		public static final int activity_change_skin = 0x7f030027;
		public static final int activity_charge_item = 0x7f030028;
		public static final int activity_charge_listview = 0x7f030029;
		public static final int activity_charge_listview_bill = 0x7f03002a;
		public static final int activity_charge_success = 0x7f03002b;
		public static final int activity_check_progress = 0x7f03002c;
		public static final int activity_community = 0x7f03002d;
		public static final int activity_confirm_identity = 0x7f03002e;
		public static final int activity_credits_exchanged = 0x7f03002f;
		public static final int activity_credits_history_head = 0x7f030030;
		public static final int activity_credits_history_item = 0x7f030031;
		public static final int activity_credits_hsitory = 0x7f030032;
		public static final int activity_credits_receive_info_item = 0x7f030033;
		public static final int activity_drag_image = 0x7f030034;
		public static final int activity_earnings = 0x7f030035;
		public static final int activity_earnings_yesterday = 0x7f030036;
		public static final int activity_earnings_yesterday_info = 0x7f030037;
		public static final int activity_fast_withdraw = 0x7f030038;
		public static final int activity_fastwithdraw_popwindow = 0x7f030039;
		public static final int activity_feed_back = 0x7f03003a;
		public static final int activity_gesture_edit = 0x7f03003b;
		public static final int activity_gesture_verify = 0x7f03003c;
		public static final int activity_get_credits = 0x7f03003d;
		public static final int activity_growth_history_item = 0x7f03003e;
		public static final int activity_growth_value = 0x7f03003f;
		public static final int activity_growth_value_head = 0x7f030040;
		/**
		 * activity_guide (0x7f030041) precedes activity_guide_page (0x7f030042) because a name
		 * that is a prefix of another sorts first. activity_guide_page1 to activity_guide_page3
		 * follow at 0x7f030043 to 0x7f030045.
		 */
		public static final int activity_guide = 0x7f030041;
		public static final int activity_guide_page = 0x7f030042;
		public static final int activity_guide_page1 = 0x7f030043;
		public static final int activity_guide_page2 = 0x7f030044;
		public static final int activity_guide_page3 = 0x7f030045;
		public static final int activity_help_center = 0x7f030046;
		public static final int activity_help_info = 0x7f030047;
		public static final int activity_home_more = 0x7f030048;
		public static final int activity_improve_limit = 0x7f030049;
		public static final int activity_income_detail = 0x7f03004a;
		public static final int activity_income_details = 0x7f03004b;
		public static final int activity_invest_account = 0x7f03004c;
		public static final int activity_invest_charge = 0x7f03004d;
		public static final int activity_invest_code = 0x7f03004e;
		public static final int activity_invest_success = 0x7f03004f;
		public static final int activity_invitation_friend_head = 0x7f030050;
		public static final int activity_invitation_friend_item = 0x7f030051;
		public static final int activity_kdb_detail = 0x7f030052;
		public static final int activity_kdb_detailinfo = 0x7f030053;
		public static final int activity_kdb_listinfo = 0x7f030054;
		public static final int activity_kdb_profit = 0x7f030055;
		public static final int activity_kdb_rollout_account = 0x7f030056;
		public static final int activity_level_explain = 0x7f030057;
		public static final int activity_lian_dong = 0x7f030058;
		public static final int activity_login_already = 0x7f030059;
		/**
		 * activity_main is 0x7f03005a, 90 places after account_center, which is 2130903040 + 90 =
		 * 2130903130 in decimal. activity_main2 (0x7f03005b) comes before activity_main_card
		 * (0x7f03005c) because the digit 2 (code 50) sorts below the underscore.
		 */
		public static final int activity_main = 0x7f03005a;
		public static final int activity_main2 = 0x7f03005b;
		public static final int activity_main_card = 0x7f03005c;
		public static final int activity_message_center = 0x7f03005d;
		public static final int activity_message_info = 0x7f03005e;
		public static final int activity_message_list = 0x7f03005f;
		public static final int activity_message_listinfo = 0x7f030060;
		public static final int activity_modify_nickname = 0x7f030061;
		public static final int activity_modify_password = 0x7f030062;
		public static final int activity_modify_password_trading = 0x7f030063;
		public static final int activity_money_to = 0x7f030064;
		public static final int activity_money_to_bottom = 0x7f030065;
		public static final int activity_monthly_bill_item = 0x7f030066;
		public static final int activity_moreuser_info = 0x7f030067;
		public static final int activity_moreuser_login = 0x7f030068;
		public static final int activity_my_funds = 0x7f030069;
		public static final int activity_my_invitations = 0x7f03006a;
		public static final int activity_my_priviledge = 0x7f03006b;
		public static final int activity_my_priviledge_content_gi = 0x7f03006c;
		public static final int activity_my_priviledge_content_pop = 0x7f03006d;
		public static final int activity_my_priviledge_top_gi = 0x7f03006e;
		public static final int activity_my_priviledge_vp_content = 0x7f03006f;
		public static final int activity_my_qrcode = 0x7f030070;
		public static final int activity_my_shake_result = 0x7f030071;
		public static final int activity_mycredits = 0x7f030072;
		public static final int activity_mymember = 0x7f030073;
		public static final int activity_mymember_item = 0x7f030074;
		public static final int activity_mymoney_head = 0x7f030075;
		public static final int activity_myproject_head = 0x7f030076;
		public static final int activity_netactivity = 0x7f030077;
		public static final int activity_netscrollview = 0x7f030078;
		public static final int activity_new_invest_account = 0x7f030079;
		public static final int activity_new_password = 0x7f03007a;
		public static final int activity_notice_center = 0x7f03007b;
		public static final int activity_notice_info = 0x7f03007c;
		public static final int activity_packet = 0x7f03007d;
		public static final int activity_packet_send = 0x7f03007e;
		public static final int activity_payment_details = 0x7f03007f;
		public static final int activity_payment_details_info = 0x7f030080;
		public static final int activity_payment_income = 0x7f030081;
		public static final int activity_personal_customize = 0x7f030082;
		public static final int activity_product_detail = 0x7f030083;
		public static final int activity_prompt = 0x7f030084;
		public static final int activity_prompt1 = 0x7f030085;
		public static final int activity_put_change_number = 0x7f030086;
		public static final int activity_receive_info_add = 0x7f030087;
		public static final int activity_receive_info_list = 0x7f030088;
		/**
		 * activity_register_phone (0x7f030089), register_phone in this class (0x7f03012b) and
		 * ViewIds.register_phone (2131101701) are three separate values. The words the names share
		 * link nothing in this code.
		 */
		public static final int activity_register_phone = 0x7f030089;
		public static final int activity_register_pwd = 0x7f03008a;
		public static final int activity_reimbursement = 0x7f03008b;
		public static final int activity_reimbursement_head = 0x7f03008c;
		public static final int activity_reimbursement_history_list_item = 0x7f03008d;
		public static final int activity_reimbursement_list_item = 0x7f03008e;
		public static final int activity_rollout_listinfo = 0x7f03008f;
		public static final int activity_rollout_listview = 0x7f030090;
		public static final int activity_rollout_success = 0x7f030091;
		public static final int activity_selfcenter_waitng = 0x7f030092;
		public static final int activity_service_center = 0x7f030093;
		public static final int activity_service_center_below_view = 0x7f030094;
		public static final int activity_service_center_drop_view = 0x7f030095;
		public static final int activity_set_trading_pwd = 0x7f030096;
		public static final int activity_shake = 0x7f030097;
		public static final int activity_shared_packet_head = 0x7f030098;
		public static final int activity_sign_in_item = 0x7f030099;
		public static final int activity_splash = 0x7f03009a;
		public static final int activity_splash_shoufa = 0x7f03009b;
		public static final int activity_subbranch_adapter = 0x7f03009c;
		public static final int activity_success = 0x7f03009d;
		public static final int activity_task_hall = 0x7f03009e;
		public static final int activity_test = 0x7f03009f;
		public static final int activity_totalprofit_list = 0x7f0300a0;
		public static final int activity_trans_detail = 0x7f0300a1;
		public static final int activity_transfer_cancel = 0x7f0300a2;
		public static final int activity_transfer_password = 0x7f0300a3;
		public static final int activity_transfer_success = 0x7f0300a4;
		public static final int activity_trust_detail = 0x7f0300a5;
		public static final int activity_trust_invest_charge = 0x7f0300a6;
		public static final int activity_type_list = 0x7f0300a7;
		public static final int activity_user_contrll = 0x7f0300a8;
		public static final int activity_vouchers = 0x7f0300a9;
		public static final int activity_webview = 0x7f0300aa;
		public static final int activity_withdraw_item = 0x7f0300ab;
		public static final int activity_withdraw_item_bill = 0x7f0300ac;
		public static final int activity_withdraw_listview = 0x7f0300ad;
		public static final int activity_withdraw_listview_bill = 0x7f0300ae;
		public static final int activity_withdraw_main = 0x7f0300af;
		public static final int activity_withdraw_schedule_item = 0x7f0300b0;
		public static final int activity_withdrawal_success = 0x7f0300b1;
		public static final int activity_xgpushblank = 0x7f0300b2;
		public static final int addback_popwindow = 0x7f0300b3;
		public static final int bankcard_dialog_confirm = 0x7f0300b4;
		public static final int bill_group_list = 0x7f0300b5;
		public static final int blank_item = 0x7f0300b6;
		public static final int cahnping_guid = 0x7f0300b7;
		public static final int camera = 0x7f0300b8;
		public static final int card_detail = 0x7f0300b9;
		public static final int cession_list_product_info = 0x7f0300ba;
		public static final int changecarditem = 0x7f0300bb;
		public static final int contact_add_friends = 0x7f0300bc;
		public static final int contact_group_member_item = 0x7f0300bd;
		public static final int crash_alert_dialog = 0x7f0300be;
		public static final int crash_angel_input = 0x7f0300bf;
		public static final int crash_koudai_angel = 0x7f0300c0;
		public static final int credits_top_dock = 0x7f0300c1;
		public static final int custom_board = 0x7f0300c2;
		public static final int custom_board_four_icon = 0x7f0300c3;
		public static final int custom_board_grid = 0x7f0300c4;
		public static final int custom_board_grid_item = 0x7f0300c5;
		public static final int custom_board_six_icon = 0x7f0300c6;
		public static final int custom_board_two_icon = 0x7f0300c7;
		public static final int custom_invitation = 0x7f0300c8;
		public static final int custom_payment_board = 0x7f0300c9;
		public static final int custom_selectpayment_board = 0x7f0300ca;
		public static final int custom_shake_result_board = 0x7f0300cb;
		public static final int detail_head = 0x7f0300cc;
		public static final int dialog_alert = 0x7f0300cd;
		public static final int dialog_bounced = 0x7f0300ce;
		public static final int dialog_charge_success = 0x7f0300cf;
		public static final int dialog_charge_waitting = 0x7f0300d0;
		public static final int dialog_compute_profit = 0x7f0300d1;
		public static final int dialog_confirm = 0x7f0300d2;
		public static final int dialog_input_code = 0x7f0300d3;
		public static final int dialog_progress = 0x7f0300d4;
		public static final int dialog_protocol = 0x7f0300d5;
		public static final int dialog_send_sms = 0x7f0300d6;
		public static final int dialog_voucher_list = 0x7f0300d7;
		public static final int exchange_dialog_confirm = 0x7f0300d8;
		public static final int fragement_group_item = 0x7f0300d9;
		public static final int fragement_group_list = 0x7f0300da;
		public static final int fragment_ad = 0x7f0300db;
		public static final int fragment_home = 0x7f0300dc;
		public static final int fragment_home_griditem = 0x7f0300dd;
		public static final int fragment_home_imageview_item = 0x7f0300de;
		public static final int fragment_home_new = 0x7f0300df;
		public static final int fragment_home_new1 = 0x7f0300e0;
		public static final int fragment_home_new_listhead = 0x7f0300e1;
		public static final int fragment_jome_newlist_item = 0x7f0300e2;
		public static final int fragment_more = 0x7f0300e3;
		public static final int fragment_product_list = 0x7f0300e4;
		public static final int fragment_product_list2 = 0x7f0300e5;
		public static final int fragment_selfcenter1 = 0x7f0300e6;
		public static final int fragment_selfcenter2 = 0x7f0300e7;
		public static final int global_input_keyboard = 0x7f0300e8;
		public static final int go_service_window = 0x7f0300e9;
		public static final int group_item_view = 0x7f0300ea;
		public static final int group_list = 0x7f0300eb;
		public static final int head = 0x7f0300ec;
		public static final int holdingasset = 0x7f0300ed;
		public static final int holdingasset_list_item = 0x7f0300ee;
		public static final int holdingasset_list_item_f = 0x7f0300ef;
		public static final int holdingasset_list_item_s = 0x7f0300f0;
		public static final int holdingasset_list_itemone = 0x7f0300f1;
		public static final int home_first_page = 0x7f0300f2;
		public static final int home_product_item = 0x7f0300f3;
		public static final int home_second_page = 0x7f0300f4;
		public static final int home_third_page = 0x7f0300f5;
		public static final int horizontal_scrollview_item = 0x7f0300f6;
		public static final int identify_code_popwindow = 0x7f0300f7;
		public static final int item_choose_bank_info = 0x7f0300f8;
		public static final int item_credit_history = 0x7f0300f9;
		public static final int item_get_credits = 0x7f0300fa;
		public static final int item_list_credit_exechange = 0x7f0300fb;
		public static final int item_list_credit_exechange_channel = 0x7f0300fc;
		public static final int layout_encourage = 0x7f0300fd;
		public static final int layout_invest_heros = 0x7f0300fe;
		public static final int layout_voucher_list_item = 0x7f0300ff;
		public static final int list_item_protocol = 0x7f030100;
		public static final int loading_view = 0x7f030101;
		public static final int loading_view_kdbdetail = 0x7f030102;
		public static final int loginin = 0x7f030103;
		public static final int money_to_head = 0x7f030104;
		public static final int mykoudai_guid = 0x7f030105;
		public static final int mymember_gudi = 0x7f030106;
		public static final int network_disabled = 0x7f030107;
		public static final int network_disabled_with_loading = 0x7f030108;
		public static final int new_shakeview = 0x7f030109;
		public static final int new_shakewindow = 0x7f03010a;
		/**
		 * no_data here is 0x7f03010b, 2130903307 in decimal, and unrelated to ViewIds.no_data at
		 * 2131099877. Both are valid because each is scoped to its own nested class.
		 */
		public static final int no_data = 0x7f03010b;
		public static final int no_data_packet_rebate = 0x7f03010c;
		public static final int no_data_packet_receive = 0x7f03010d;
		public static final int no_data_packet_send = 0x7f03010e;
		/**
		 * noticecenter_news_list 0x7f03010f and noticecenter_notice_list 0x7f030110 mirror the
		 * ViewIds fields of the same names (2131101603 and 2131101605). The pairs are not equal,
		 * so swapping one class qualifier for the other yields a different number.
		 */
		public static final int noticecenter_news_list = 0x7f03010f;
		public static final int noticecenter_notice_list = 0x7f030110;
		public static final int notification_list_item = 0x7f030111;
		public static final int notification_update = 0x7f030112;
		public static final int one_status_item = 0x7f030113;
		public static final int p2p_list_view = 0x7f030114;
		public static final int p2p_web_view = 0x7f030115;
		public static final int packet_rebate_list = 0x7f030116;
		public static final int packet_reciver_list = 0x7f030117;
		public static final int packet_send_list = 0x7f030118;
		public static final int pay_incomeitem = 0x7f030119;
		public static final int pay_incomeitemlist = 0x7f03011a;
		public static final int payment_detals = 0x7f03011b;
		public static final int pop_gift = 0x7f03011c;
		public static final int popup_bankcard_gift = 0x7f03011d;
		public static final int popup_realname_gift = 0x7f03011e;
		public static final int popup_regist_gift = 0x7f03011f;
		public static final int product_category_drag_list_item = 0x7f030120;
		public static final int product_category_drag_list_main = 0x7f030121;
		public static final int product_get_more_view = 0x7f030122;
		public static final int product_list_horizontal_radio_button = 0x7f030123;
		public static final int productlist = 0x7f030124;
		public static final int productlist_p2p_info = 0x7f030125;
		public static final int productlist_trust_info = 0x7f030126;
		public static final int pull_to_refresh_header_horizontal = 0x7f030127;
		public static final int pull_to_refresh_header_vertical = 0x7f030128;
		public static final int push_popwindow = 0x7f030129;
		public static final int refresh_top_item = 0x7f03012a;
		public static final int register_phone = 0x7f03012b;
		public static final int register_pop_gift = 0x7f03012c;
		public static final int register_pwd = 0x7f03012d;
		public static final int remain_title_view = 0x7f03012e;
		public static final int sc_grid_view_in_header = 0x7f03012f;
		public static final int sc_grid_view_item = 0x7f030130;
		public static final int sc_list_group_item = 0x7f030131;
		public static final int sc_list_item = 0x7f030132;
		public static final int sc_view_pager_layout = 0x7f030133;
		public static final int selectpay_list_item = 0x7f030134;
		public static final int selfter_head = 0x7f030135;
		public static final int selftercenter_list_item = 0x7f030136;
		public static final int service_center_horizontal_radio_button = 0x7f030137;
		public static final int shake_popview = 0x7f030138;
		public static final int shake_records_info = 0x7f030139;
		public static final int shake_times_info = 0x7f03013a;
		public static final int share_successwindow = 0x7f03013b;
		public static final int sign_in_dialog_confirm = 0x7f03013c;
		public static final int spayment = 0x7f03013d;
		public static final int statistics_layout = 0x7f03013e;
		public static final int sublayout_banner_ad = 0x7f03013f;
		public static final int sublayout_btn_bottom = 0x7f030140;
		public static final int sublayout_compute_profit = 0x7f030141;
		public static final int symbols = 0x7f030142;
		public static final int task_hall_child_item = 0x7f030143;
		public static final int task_hall_list1 = 0x7f030144;
		public static final int task_hall_parant_item = 0x7f030145;
		public static final int tender_construction = 0x7f030146;
		public static final int tender_construction_item = 0x7f030147;
		public static final int tender_invest_item = 0x7f030148;
		public static final int time_item_view = 0x7f030149;
		public static final int time_item_view_cession = 0x7f03014a;
		public static final int title_view = 0x7f03014b;
		public static final int toast = 0x7f03014c;
		public static final int totalselfprofit = 0x7f03014d;
		public static final int totalselfprofitinfo = 0x7f03014e;
		public static final int tranlafte_window = 0x7f03014f;
		public static final int transaction_record = 0x7f030150;
		public static final int transfer_money = 0x7f030151;
		public static final int transfer_record = 0x7f030152;
		public static final int transfer_record_info = 0x7f030153;
		public static final int transfer_record_item = 0x7f030154;
		public static final int transfer_zone_list_view = 0x7f030155;
		public static final int trasaction_record_list = 0x7f030156;
		public static final int trasaction_record_list_d = 0x7f030157;
		public static final int trasaction_record_list_h = 0x7f030158;
		public static final int trasaction_record_list_item = 0x7f030159;
		public static final int trasaction_record_list_item_d = 0x7f03015a;
		public static final int trasaction_record_list_item_h = 0x7f03015b;
		public static final int trasaction_record_list_one = 0x7f03015c;
		public static final int trasaction_record_list_s = 0x7f03015d;
		public static final int trust_info_item = 0x7f03015e;
		public static final int trust_list_view = 0x7f03015f;
		public static final int umeng_bak_at_list = 0x7f030160;
		public static final int umeng_bak_at_list_item = 0x7f030161;
		public static final int umeng_bak_platform_item_simple = 0x7f030162;
		public static final int umeng_bak_platform_selector_dialog = 0x7f030163;
		public static final int umeng_common_download_notification = 0x7f030164;
		public static final int umeng_socialize_at_item = 0x7f030165;
		public static final int umeng_socialize_at_overlay = 0x7f030166;
		public static final int umeng_socialize_at_view = 0x7f030167;
		public static final int umeng_socialize_base_alert_dialog = 0x7f030168;
		public static final int umeng_socialize_base_alert_dialog_button = 0x7f030169;
		public static final int umeng_socialize_bind_select_dialog = 0x7f03016a;
		public static final int umeng_socialize_composer_header = 0x7f03016b;
		public static final int umeng_socialize_failed_load_page = 0x7f03016c;
		public static final int umeng_socialize_full_alert_dialog = 0x7f03016d;
		public static final int umeng_socialize_full_alert_dialog_item = 0x7f03016e;
		public static final int umeng_socialize_full_curtain = 0x7f03016f;
		public static final int umeng_socialize_oauth_dialog = 0x7f030170;
		public static final int umeng_socialize_post_share = 0x7f030171;
		public static final int umeng_socialize_shareboard_item = 0x7f030172;
		public static final int umeng_socialize_simple_spinner_item = 0x7f030173;
		public static final int umeng_socialize_titile_bar = 0x7f030174;
		public static final int umeng_update_dialog = 0x7f030175;
		public static final int voucher_select_item = 0x7f030176;
		public static final int what_new_last = 0x7f030177;
		public static final int what_new_normal = 0x7f030178;
		public static final int withdraw = 0x7f030179;
		public static final int withdraw1 = 0x7f03017a;
		public static final int z_final_test = 0x7f03017b;
		/**
		 * zpayment, the last entry, is 0x7f03017c, 0x17c = 380 places after the first, or
		 * 2130903420 in decimal. 0x7f03017d is not taken by any field in this class.
		 */
		public static final int zpayment = 0x7f03017c;
	}
	/**
	 * Holds six hex constants, 0x7f0c0000 to 0x7f0c0005, one apart, with names in character-code
	 * order. In decimal they are 2131492864 to 2131492869, above every value in the other three
	 * classes. They are still 15990778 below Integer.MAX_VALUE (2147483647), so all are positive.
	 * A hex literal of 0x80000000 or more would still compile but give a negative int. The class
	 * holds only constants and sends nothing.
	 */
	public static final class SendCodeClickListener {
		/**
		 * change_phone_number (0x7f0c0000) shares words with
		 * PhoneTextWatcher.activity_change_phone_number (0x7f030026) but not a value. The same
		 * holds for check_progress, home_more and put_change_number against their activity_
		 * counterparts at 0x7f03002c, 0x7f030048 and 0x7f030086.
		 */
		public static final int change_phone_number = 0x7f0c0000;
		public static final int check_progress = 0x7f0c0001;
		public static final int home_more = 0x7f0c0002;
		public static final int put_change_number = 0x7f0c0003;
		/**
		 * splash is 0x7f0c0004, 2131492868 in decimal, while PhoneTextWatcher.activity_splash is
		 * 0x7f03009a, 2130903194. As numbers the two are unrelated.
		 */
		public static final int splash = 0x7f0c0004;
		/**
		 * user_contrll, the last constant, is 0x7f0c0005 (2131492869), and
		 * PhoneTextWatcher.activity_user_contrll is 0x7f0300a8. The identifier must be written
		 * exactly as user_contrll; any other spelling does not resolve to this field.
		 */
		public static final int user_contrll = 0x7f0c0005;
	}
}
