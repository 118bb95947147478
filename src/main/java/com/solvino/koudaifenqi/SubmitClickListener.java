package com.solvino.koudaifenqi;

/**
 * Top-level holder whose only member is the nested ViewIds table; the file declares no listener
 * behaviour of its own.
 */
public final class SubmitClickListener {

	/**
	 * Every field is a public static final int set from a literal, so each is a compile-time
	 * constant. javac copies the number into every class that reads it, and the field can serve as
	 * a switch case label. A changed value therefore reaches only the classes that are recompiled
	 * against this file. All values sit between 2131099656 (launch_product_query) and 2131101977
	 * (installer_size), far inside int range. Entries are sorted by name in ASCII order, not by
	 * value: uppercase comes before '_', which comes before lowercase. That is why headImg
	 * precedes head_arrowImageView and lLayout precedes lastDate. New entries go at their sorted
	 * place.
	 */
	public static final class ViewIds {
		public static final int gvMpLevelContent = 2131100597;
		public static final int gvMpTopLevel = 2131100575;
		public static final int gvScImageShow = 2131101723;
		public static final int h_list = 2131101619;
		public static final int hdimage = 2131101284;
		public static final int hdword = 2131101285;
		public static final int hdword1 = 2131101298;
		/**
		 * Similar names hold unrelated values: headImg 2131100615, head_img 2131099683,
		 * iv_head_img 2131099680, level_head_img 2131100614. Use the exact name wanted, since a
		 * near match compiles and gives a different number.
		 */
		public static final int headImg = 2131100615;// head图片
		public static final int head_arrowImageView = 2131101408;
		public static final int head_contentLayout = 2131101407;
		public static final int head_img = 2131099683;
		public static final int head_lastUpdatedTextView = 2131101411;
		public static final int head_progressBar = 2131101409;
		public static final int head_tipsTextView = 2131101410;
		public static final int header = 2131101938;
		public static final int helpListView = 2131100270;
		/**
		 * helpcenter, helpimage and helpword share the same comment but hold three consecutive
		 * values, 2131101292 to 2131101294. The shared comment does not make them interchangeable.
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
		 * The one, two and three layouts are 2131101249, 2131101259 and 2131101269, ten apart.
		 * This is only how the numbers fell. Each value stands alone and is read by name, not
		 * worked out from its neighbour.
		 */
		public static final int home_product_lay_one = 2131101249;
		public static final int home_product_lay_three = 2131101269;
		public static final int home_product_lay_two = 2131101259;
		public static final int horizontalScrollViewPL = 2131101340;
		public static final int hot_service = 2131100745;
		public static final int hot_service_label = 2131100746;
		public static final int hot_service_label1 = 2131100747;
		public static final int hsvMpTopLevel = 2131100574;
		public static final int huiyuan_guid = 2131101558;
		public static final int id_gallery = 2131100097;
		public static final int identifyCodeLine = 2131101488;
		public static final int identifyNumber = 2131101490;
		public static final int identifyWord = 2131101489;
		public static final int identity = 2131100145;// 身份验证
		public static final int identityinfo = 2131100147;// 身份信息
		public static final int identitytitle = 2131100144;// 身份验证title
		public static final int image = 2131100835;// 商品图片
		public static final int imageDotLayout = 2131101356;
		public static final int imageView1 = 2131100648;
		public static final int image_content = 2131101191;
		public static final int image_elseLeft = 2131101516;
		public static final int image_elseRight = 2131101525;
		public static final int imagelayout = 2131100834;// 商品图片布局
		/**
		 * The three dots take 2131100836 to 2131100838, directly after imagelayout (2131100834)
		 * and image (2131100835). Each is still its own constant.
		 */
		public static final int imageyun1 = 2131100836;// 小圆点1
		public static final int imageyun2 = 2131100837;// 小圆点2
		public static final int imageyun3 = 2131100838;// 小圆点3
		public static final int img = 2131099797;// 图片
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
		public static final int interestDayView = 2131100748;
		/**
		 * Differs from interest_start_date below (2131101414) only in spelling. The comment on
		 * that entry belongs to it alone, not to this one.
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
		public static final int investTipView = 2131100355;
		public static final int invest_des = 2131101459;
		/**
		 * The one, two and three descriptions are 2131101256, 2131101266 and 2131101276. They keep
		 * the same ten-step spacing as home_product_lay_*, each sitting 7 above its layout, and
		 * each is still a separate literal.
		 */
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
		 * The three icons are 2131101740, 2131101743 and 2131101746, three apart. Sorting by name
		 * puts them next to each other here even though other entries fill the gaps in value.
		 */
		public static final int ivShTopThreeIcon1 = 2131101740;
		public static final int ivShTopThreeIcon2 = 2131101743;
		public static final int ivShTopThreeIcon3 = 2131101746;
		/**
		 * The four support icons step by 2, from 2131100712 to 2131100718. ivSupportPdLine
		 * (2131100720) and ivSupportPdArrowUp (2131100721) follow them in value but sort under
		 * other names.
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
		public static final int kdbTotalView = 2131101773;
		public static final int kdb_can_invest = 2131101778;
		public static final int kdbdate = 2131100479;
		public static final int kdblistlayout = 2131100478;
		public static final int kdbmaxmoney = 2131100482;
		public static final int kdbminmoney = 2131100481;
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
		public static final int listView = 2131100607;
		public static final int list_line = 2131101154;
		/**
		 * listview (2131099799) and listView (2131100607) differ only in letter case and hold
		 * different values. Java names are case-sensitive, so the two never alias.
		 */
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
		/**
		 * The four description views step by 3, from 2131100724 to 2131100733.
		 */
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
		public static final int loading_progress = 2131100610;// 加载圈图片
		public static final int loading_text = 2131100609;// 加载圈text
		public static final int lock_indicator = 2131100231;
		public static final int logininalready = 2131100513;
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
		/**
		 * lvview (2131101045) and lvview1 (2131101043) are separate values. The suffix does not
		 * mean the next number.
		 */
		public static final int lvview = 2131101045;
		public static final int lvview1 = 2131101043;
		public static final int main_bankcardleft = 2131101174;
		public static final int main_bankcardright = 2131101175;
		public static final int main_bankname = 2131101172;// 银行名字
		/**
		 * main_card_list (2131100084) and main_owncard (2131100530) carry the same comment but
		 * different values. Code looking up one will not find the other.
		 */
		public static final int main_card_list = 2131100084;// 我的银行卡
		public static final int main_isincome = 2131101176;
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
		 * Each mission row has four fields whose values run together: Record, Time, Account, Apr.
		 * For mission 1 they are 2131100629 to 2131100632, for mission 2 they are 2131100633 to
		 * 2131100636, and for mission 3 they are 2131100637 to 2131100640. Name sorting spreads
		 * one mission's fields across the four groups here.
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
		 * The suffix runs opposite to the value: money1 is 2131100266, money2 is 2131100265 and
		 * money3 is 2131100264. Anything assuming that the suffix rises with the number would pick
		 * the wrong one.
		 */
		public static final int money1 = 2131100266;
		public static final int money2 = 2131100265;
		public static final int money3 = 2131100264;
		/**
		 * moneyTo, moneyTo_title and money_to_listView all carry the same comment but hold
		 * 2131100313, 2131100312 and 2131100549.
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
	}
}
