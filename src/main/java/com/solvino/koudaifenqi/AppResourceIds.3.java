package com.solvino.koudaifenqi;

/** Compiled resource identifiers: drawable and view id constants. */
public final class AppResourceIds {

	/**
	 * Drawable identifiers. Each value follows the Android 0xPPTTEEEE resource id layout: package
	 * byte 0x7f, type byte 0x02 for every entry in this class, and a 16-bit entry index. The
	 * values must match the resource table they were generated from. A value changed by hand
	 * points at a different drawable or at none.
	 */
	public static final class Drawable2 {
		/**
		 * This is the first entry in this class, with index 0x01f5 = 501. Entries are consecutive
		 * and follow name order, each name adding exactly one. A drawable added with a name that
		 * sorts before others therefore shifts every later value here by one.
		 */
		public static final int redbar=0x7f0201f5;
		public static final int redbg=0x7f0201f6;
		/**
		 * Worked split of one value: 0x7f0201f7 is package 0x7f, type 0x02, entry 0x01f7 = 503,
		 * two past redbar.
		 */
		public static final int redbg_gongshang=0x7f0201f7;
		public static final int redbg_guangda=0x7f0201f8;
		public static final int redbg_guangfa=0x7f0201f9;
		public static final int redbg_huaxia=0x7f0201fa;
		public static final int redbg_pingan=0x7f0201fb;
		public static final int redbg_zhaohang=0x7f0201fc;
		public static final int redbg_zhonghang=0x7f0201fd;
		public static final int redbg_zhongxin=0x7f0201fe;
		public static final int reddot=0x7f0201ff;
		public static final int reddot_notice=0x7f020200;
		public static final int redexpand=0x7f020201;
		public static final int redlinebutton=0x7f020202;
		public static final int refresh=0x7f020203;
		public static final int register_one=0x7f020204;
		public static final int register_three=0x7f020205;
		public static final int register_two=0x7f020206;
		public static final int remain_time_background=0x7f020207;
		public static final int remove=0x7f020208;
		public static final int repay_icon=0x7f020209;
		public static final int return_sanjiao=0x7f02020a;
		public static final int right_search=0x7f02020b;
		public static final int rightarrow=0x7f02020c;
		public static final int risk_management=0x7f02020d;
		public static final int risk_money=0x7f02020e;
		public static final int rocket_long=0x7f02020f;
		public static final int rocket_middle=0x7f020210;
		public static final int rocket_short=0x7f020211;
		public static final int safe_icon=0x7f020212;
		public static final int saoline=0x7f020213;
		public static final int sc_arrowdown=0x7f020214;
		public static final int sc_arrowright=0x7f020215;
		public static final int sc_arrowup=0x7f020216;
		public static final int sc_support=0x7f020217;
		public static final int sc_support_done=0x7f020218;
		public static final int search_bar_icon_normal=0x7f020219;
		public static final int second_circle=0x7f02021a;
		public static final int see_pressed=0x7f02021b;
		public static final int see_unpressed=0x7f02021c;
		public static final int selector_dialog_defalut_focused=0x7f02021d;
		public static final int selector_dialog_defalut_no_focused=0x7f02021e;
		public static final int selector_productdetail_rl=0x7f02021f;
		public static final int selector_service_center_pw=0x7f020220;
		public static final int selfcenter_account=0x7f020221;
		public static final int selfcenter_account_new=0x7f020222;
		public static final int selfcenter_arrow=0x7f020223;
		public static final int selfcenter_bankcard_new=0x7f020224;
		public static final int selfcenter_bg1=0x7f020225;
		public static final int selfcenter_bg2=0x7f020226;
		public static final int selfcenter_bg3=0x7f020227;
		public static final int selfcenter_bg4=0x7f020228;
		public static final int selfcenter_bg5=0x7f020229;
		public static final int selfcenter_bg_banner1=0x7f02022a;
		public static final int selfcenter_bg_banner2=0x7f02022b;
		public static final int selfcenter_bg_banner3=0x7f02022c;
		public static final int selfcenter_bg_banner4=0x7f02022d;
		public static final int selfcenter_bg_banner5=0x7f02022e;
		public static final int selfcenter_bg_main1=0x7f02022f;
		public static final int selfcenter_bg_main2=0x7f020230;
		public static final int selfcenter_bg_main3=0x7f020231;
		public static final int selfcenter_bg_main4=0x7f020232;
		public static final int selfcenter_bg_main5=0x7f020233;
		public static final int selfcenter_click_selector=0x7f020234;
		public static final int selfcenter_corner=0x7f020235;
		public static final int selfcenter_credits=0x7f020236;
		public static final int selfcenter_credits_new=0x7f020237;
		public static final int selfcenter_credits_new_red=0x7f020238;
		public static final int selfcenter_fund=0x7f020239;
		public static final int selfcenter_fund_new=0x7f02023a;
		public static final int selfcenter_guid_balance=0x7f02023b;
		public static final int selfcenter_guid_holdasset=0x7f02023c;
		public static final int selfcenter_guid_lastdayprofit=0x7f02023d;
		public static final int selfcenter_guid_total_profit=0x7f02023e;
		public static final int selfcenter_message=0x7f02023f;
		public static final int selfcenter_message_new=0x7f020240;
		public static final int selfcenter_message_new_red=0x7f020241;
		public static final int selfcenter_monthbill=0x7f020242;
		public static final int selfcenter_myinvite_new=0x7f020243;
		public static final int selfcenter_packet=0x7f020244;
		public static final int selfcenter_packet_new=0x7f020245;
		public static final int selfcenter_packet_new_red=0x7f020246;
		public static final int selfcenter_project=0x7f020247;
		public static final int selfcenter_project_new=0x7f020248;
		public static final int selfcenter_redexpand=0x7f020249;
		public static final int selfcenter_transactions=0x7f02024a;
		public static final int selfcenter_voucher=0x7f02024b;
		public static final int selfcenter_voucher_new=0x7f02024c;
		public static final int selfcenter_voucher_new_red=0x7f02024d;
		/**
		 * Names are kept exactly as generated. The position in the sorted run depends on the
		 * spelling, so renaming this entry would move its value and those of all entries between
		 * the old and new positions.
		 */
		public static final int selftcenter_lastday_help=0x7f02024e;
		public static final int send_code_disable=0x7f02024f;
		public static final int service_center_default=0x7f020250;
		public static final int service_center_phone=0x7f020251;
		public static final int service_center_phone_list=0x7f020252;
		public static final int service_center_qq=0x7f020253;
		public static final int shake_background=0x7f020254;
		public static final int shake_bad_lucky=0x7f020255;
		public static final int shake_fenxiang=0x7f020256;
		public static final int shake_good_lucky=0x7f020257;
		public static final int shake_icon=0x7f020258;
		public static final int shake_image=0x7f020259;
		public static final int shake_jilu=0x7f02025a;
		public static final int shake_no_award=0x7f02025b;
		public static final int shake_open=0x7f02025c;
		public static final int shake_reuslt_pic=0x7f02025d;
		public static final int shake_shengyin=0x7f02025e;
		public static final int shake_shengyin_guan=0x7f02025f;
		public static final int shake_wating=0x7f020260;
		public static final int shape_gesture_bg=0x7f020261;
		public static final int shapestroke=0x7f020262;
		public static final int shapestroke1=0x7f020263;
		public static final int shapestroke2=0x7f020264;
		public static final int shapestroke3=0x7f020265;
		public static final int shapestroke4=0x7f020266;
		public static final int shapestroke5=0x7f020267;
		public static final int shapestroke6=0x7f020268;
		public static final int share_success_back=0x7f020269;
		public static final int showpassword=0x7f02026a;
		public static final int showpassword_no=0x7f02026b;
		public static final int sign_green=0x7f02026c;
		public static final int sign_grey=0x7f02026d;
		public static final int sign_head=0x7f02026e;
		public static final int sign_img=0x7f02026f;
		public static final int sina_weibo=0x7f020270;
		public static final int smallnotice=0x7f020271;
		public static final int sms=0x7f020272;
		public static final int stamp_x=0x7f020273;
		public static final int success=0x7f020274;
		public static final int success_x_m=0x7f020275;
		public static final int switchoff_x=0x7f020276;
		public static final int switchon_x=0x7f020277;
		public static final int sym_keyboard_delete=0x7f020278;
		public static final int sym_keyboard_left=0x7f020279;
		public static final int sym_keyboard_right=0x7f02027a;
		public static final int t3_could_left1=0x7f02027b;
		public static final int t3_could_left2=0x7f02027c;
		public static final int t3_could_right1=0x7f02027d;
		public static final int t3_could_right2=0x7f02027e;
		public static final int tab_bg_mid_red=0x7f02027f;
		public static final int tab_bg_mid_write=0x7f020280;
		public static final int tabicon_01=0x7f020281;
		public static final int tabicon_01_pressed=0x7f020282;
		public static final int tabicon_02=0x7f020283;
		public static final int tabicon_02_pressed=0x7f020284;
		public static final int tabicon_03=0x7f020285;
		public static final int tabicon_03_pressed=0x7f020286;
		public static final int tabicon_04=0x7f020287;
		public static final int tabicon_04_pressed=0x7f020288;
		public static final int tabicon_05=0x7f020289;
		public static final int tabicon_05_pressed=0x7f02028a;
		public static final int tabline=0x7f02028b;
		public static final int tabline_one=0x7f02028c;
		public static final int tabred=0x7f02028d;
		public static final int tabred1=0x7f02028e;
		public static final int tabred2=0x7f02028f;
		public static final int tabred_one=0x7f020290;
		public static final int tengxunact=0x7f020291;
		public static final int third_circle=0x7f020292;
		public static final int three_transor=0x7f020293;
		public static final int tiancheng=0x7f020294;
		public static final int tianchengzuo=0x7f020295;
		public static final int time_pick=0x7f020296;
		public static final int tip_back=0x7f020297;
		public static final int tixian=0x7f020298;
		public static final int toast_back=0x7f020299;
		public static final int top=0x7f02029a;
		public static final int toux=0x7f02029b;
		public static final int toux_default=0x7f02029c;
		public static final int tran_explain=0x7f02029d;
		public static final int tran_pop_back=0x7f02029e;
		public static final int tran_record=0x7f02029f;
		public static final int transfer=0x7f0202a0;
		public static final int transfericon=0x7f0202a1;
		public static final int transmit2x=0x7f0202a2;
		public static final int trustme=0x7f0202a3;
		public static final int tuo=0x7f0202a4;
		public static final int tuo_icon_grey=0x7f0202a5;
		public static final int tv_bg=0x7f0202a6;
		public static final int tv_bg1=0x7f0202a7;
		public static final int two_transor=0x7f0202a8;
		/**
		 * Entries with the umeng_ prefix take indices from the same unbroken run as the rest, with
		 * no gap before or after. They cannot be renumbered apart from the other drawables.
		 */
		public static final int umeng_common_gradient_green=0x7f0202a9;
		public static final int umeng_common_gradient_orange=0x7f0202aa;
		public static final int umeng_common_gradient_red=0x7f0202ab;
		public static final int umeng_socialize_action_back=0x7f0202ac;
		public static final int umeng_socialize_action_back_normal=0x7f0202ad;
		public static final int umeng_socialize_action_back_selected=0x7f0202ae;
		public static final int umeng_socialize_at_button=0x7f0202af;
		public static final int umeng_socialize_at_normal=0x7f0202b0;
		public static final int umeng_socialize_at_selected=0x7f0202b1;
		public static final int umeng_socialize_bind_bg=0x7f0202b2;
		public static final int umeng_socialize_button_blue=0x7f0202b3;
		public static final int umeng_socialize_button_grey=0x7f0202b4;
		public static final int umeng_socialize_button_grey_blue=0x7f0202b5;
		public static final int umeng_socialize_button_login=0x7f0202b6;
		public static final int umeng_socialize_button_login_normal=0x7f0202b7;
		public static final int umeng_socialize_button_login_pressed=0x7f0202b8;
		public static final int umeng_socialize_button_red=0x7f0202b9;
		public static final int umeng_socialize_button_red_blue=0x7f0202ba;
		public static final int umeng_socialize_button_white=0x7f0202bb;
		public static final int umeng_socialize_button_white_blue=0x7f0202bc;
		public static final int umeng_socialize_default_avatar=0x7f0202bd;
		public static final int umeng_socialize_douban_off=0x7f0202be;
		public static final int umeng_socialize_douban_on=0x7f0202bf;
		public static final int umeng_socialize_facebook=0x7f0202c0;
		public static final int umeng_socialize_fetch_image=0x7f0202c1;
		public static final int umeng_socialize_follow_check=0x7f0202c2;
		public static final int umeng_socialize_follow_off=0x7f0202c3;
		public static final int umeng_socialize_follow_on=0x7f0202c4;
		public static final int umeng_socialize_google=0x7f0202c5;
		public static final int umeng_socialize_light_bar_bg=0x7f0202c6;
		public static final int umeng_socialize_light_bar_bg_pad=0x7f0202c7;
		public static final int umeng_socialize_location_ic=0x7f0202c8;
		public static final int umeng_socialize_location_off=0x7f0202c9;
		public static final int umeng_socialize_location_on=0x7f0202ca;
		public static final int umeng_socialize_nav_bar_bg=0x7f0202cb;
		public static final int umeng_socialize_nav_bar_bg_pad=0x7f0202cc;
		public static final int umeng_socialize_oauth_check=0x7f0202cd;
		public static final int umeng_socialize_oauth_check_off=0x7f0202ce;
		public static final int umeng_socialize_oauth_check_on=0x7f0202cf;
		public static final int umeng_socialize_qq_off=0x7f0202d0;
		public static final int umeng_socialize_qq_on=0x7f0202d1;
		public static final int umeng_socialize_qzone_off=0x7f0202d2;
		public static final int umeng_socialize_qzone_on=0x7f0202d3;
		public static final int umeng_socialize_refersh=0x7f0202d4;
		public static final int umeng_socialize_renren_off=0x7f0202d5;
		public static final int umeng_socialize_renren_on=0x7f0202d6;
		public static final int umeng_socialize_search_icon=0x7f0202d7;
		public static final int umeng_socialize_shape_solid_black=0x7f0202d8;
		public static final int umeng_socialize_shape_solid_grey=0x7f0202d9;
		public static final int umeng_socialize_share_music=0x7f0202da;
		public static final int umeng_socialize_share_pic=0x7f0202db;
		public static final int umeng_socialize_share_to_button=0x7f0202dc;
		public static final int umeng_socialize_share_transparent_corner=0x7f0202dd;
		public static final int umeng_socialize_share_video=0x7f0202de;
		public static final int umeng_socialize_shareboard_item_background=0x7f0202df;
		public static final int umeng_socialize_sidebar_normal=0x7f0202e0;
		public static final int umeng_socialize_sidebar_selected=0x7f0202e1;
		public static final int umeng_socialize_sidebar_selector=0x7f0202e2;
		public static final int umeng_socialize_sina_off=0x7f0202e3;
		public static final int umeng_socialize_sina_on=0x7f0202e4;
		public static final int umeng_socialize_title_back_bt=0x7f0202e5;
		public static final int umeng_socialize_title_back_bt_normal=0x7f0202e6;
		public static final int umeng_socialize_title_back_bt_selected=0x7f0202e7;
		public static final int umeng_socialize_title_right_bt=0x7f0202e8;
		public static final int umeng_socialize_title_right_bt_normal=0x7f0202e9;
		public static final int umeng_socialize_title_right_bt_selected=0x7f0202ea;
		public static final int umeng_socialize_title_tab_button_left=0x7f0202eb;
		public static final int umeng_socialize_title_tab_button_right=0x7f0202ec;
		public static final int umeng_socialize_title_tab_left_normal=0x7f0202ed;
		public static final int umeng_socialize_title_tab_left_pressed=0x7f0202ee;
		public static final int umeng_socialize_title_tab_right_normal=0x7f0202ef;
		public static final int umeng_socialize_title_tab_right_pressed=0x7f0202f0;
		public static final int umeng_socialize_twitter=0x7f0202f1;
		public static final int umeng_socialize_tx_off=0x7f0202f2;
		public static final int umeng_socialize_tx_on=0x7f0202f3;
		public static final int umeng_socialize_wechat=0x7f0202f4;
		public static final int umeng_socialize_wechat_gray=0x7f0202f5;
		public static final int umeng_socialize_window_shadow_pad=0x7f0202f6;
		public static final int umeng_socialize_wxcircle=0x7f0202f7;
		public static final int umeng_socialize_wxcircle_gray=0x7f0202f8;
		public static final int umeng_socialize_x_button=0x7f0202f9;
		public static final int umeng_update_btn_check_off_focused_holo_light=0x7f0202fa;
		public static final int umeng_update_btn_check_off_holo_light=0x7f0202fb;
		public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f0202fc;
		public static final int umeng_update_btn_check_on_focused_holo_light=0x7f0202fd;
		public static final int umeng_update_btn_check_on_holo_light=0x7f0202fe;
		public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f0202ff;
		public static final int umeng_update_button_cancel_bg_focused=0x7f020300;
		public static final int umeng_update_button_cancel_bg_normal=0x7f020301;
		public static final int umeng_update_button_cancel_bg_selector=0x7f020302;
		public static final int umeng_update_button_cancel_bg_tap=0x7f020303;
		public static final int umeng_update_button_check_selector=0x7f020304;
		public static final int umeng_update_button_close_bg_selector=0x7f020305;
		public static final int umeng_update_button_ok_bg_focused=0x7f020306;
		public static final int umeng_update_button_ok_bg_normal=0x7f020307;
		public static final int umeng_update_button_ok_bg_selector=0x7f020308;
		public static final int umeng_update_button_ok_bg_tap=0x7f020309;
		public static final int umeng_update_close_bg_normal=0x7f02030a;
		public static final int umeng_update_close_bg_tap=0x7f02030b;
		public static final int umeng_update_dialog_bg=0x7f02030c;
		public static final int umeng_update_title_bg=0x7f02030d;
		public static final int umeng_update_wifi_disable=0x7f02030e;
		public static final int use=0x7f02030f;
		public static final int user_h=0x7f020310;
		public static final int user_h1=0x7f020311;
		public static final int user_identity=0x7f020312;
		public static final int violet_income=0x7f020313;
		public static final int voice_close=0x7f020314;
		public static final int voice_open=0x7f020315;
		public static final int voucher_hong=0x7f020316;
		public static final int voucher_huang=0x7f020317;
		public static final int voucher_hui=0x7f020318;
		public static final int voucher_main_hui=0x7f020319;
		public static final int voucher_orange=0x7f02031a;
		public static final int waitkoudaijun=0x7f02031b;
		public static final int waityun=0x7f02031c;
		public static final int wechat=0x7f02031d;
		public static final int wechatf=0x7f02031e;
		public static final int white_back_img=0x7f02031f;
		public static final int white_dot=0x7f020320;
		public static final int whitebutton_x=0x7f020321;
		public static final int withdrawinfo=0x7f020322;
		public static final int wodezhanghu=0x7f020323;
		public static final int x_checkbox_filter=0x7f020324;
		public static final int xinlangact=0x7f020325;
		public static final int yao_banner=0x7f020326;
		public static final int yao_bj=0x7f020327;
		public static final int yao_shou=0x7f020328;
		public static final int yao_small_yuan=0x7f020329;
		public static final int yao_yuan=0x7f02032a;
		public static final int yellow_jiaobiao=0x7f02032b;
		public static final int zhanghuyue_guid=0x7f02032c;
		/**
		 * This is the last entry, with index 0x032d = 813. From 501 to 813 inclusive is 313
		 * indices, one for each of the 313 constants in this class. So the run has no holes and no
		 * repeats.
		 */
		public static final int zhuanrang_guid=0x7f02032d;
	}
	/**
	 * View identifiers, type byte 0x06. Because the type byte differs from Drawable2's 0x02, no
	 * view id here can equal a drawable id even where the entry indices match. Unlike Drawable2,
	 * declaration order says nothing about value order. Names are sorted by character code,
	 * capitalised names first, while values come from a separate assignment order. A neighbour's
	 * id cannot be derived from its position.
	 */
	public static final class ViewIds {
		/**
		 * Example of the mismatch between the two orders: this entry comes first by name but has
		 * index 0x0239 = 569, while STROKE further down holds index 0.
		 */
		public static final int ExpandableListView01=0x7f060239;
		public static final int FILL=0x7f060001;
		public static final int FROM_SERVER=0x7f060017;
		public static final int InviteRebate=0x7f0603f9;
		public static final int L_Money=0x7f0607d9;
		public static final int Leftlistview=0x7f0600de;
		public static final int LinearLayout1=0x7f0601d3;
		public static final int P_Name=0x7f0607d6;
		public static final int ParentView=0x7f060160;
		public static final int Paybottom=0x7f060138;
		public static final int R_list=0x7f060493;
		public static final int Rel_list_one=0x7f0606e5;
		public static final int Rightlistview=0x7f0600e0;
		/**
		 * STROKE holds entry index 0 and FILL holds 1, the lowest here. The whole int is still
		 * nonzero because of the package and type bytes. A 0 used elsewhere as "no id" therefore
		 * never collides with any constant in this class.
		 */
		public static final int STROKE=0x7f060000;
		public static final int Y_Hua=0x7f0607d7;
		public static final int about_webview=0x7f06008f;
		public static final int aboutaddress=0x7f06008b;
		public static final int aboutaddresslayout=0x7f060089;
		public static final int aboutaddressname=0x7f06008a;
		public static final int aboutcompany_name=0x7f060088;
		public static final int aboutcontent=0x7f06007f;
		public static final int aboutimage=0x7f060674;
		public static final int aboutimage1=0x7f06067d;
		public static final int aboutimage2=0x7f060681;
		public static final int aboutimage3=0x7f060685;
		public static final int aboutimage4=0x7f060689;
		public static final int aboutkoudai=0x7f060673;
		public static final int aboutlayout=0x7f06007d;
		public static final int aboutsite=0x7f06008e;
		public static final int aboutsitename=0x7f06008d;
		public static final int abouttele=0x7f060084;
		public static final int abouttele_num=0x7f060085;
		public static final int abouttelelayout=0x7f060083;
		public static final int abouttitle=0x7f06007c;
		public static final int aboutword=0x7f060675;
		public static final int aboutword1=0x7f06067e;
		public static final int aboutword2=0x7f060682;
		public static final int aboutword3=0x7f060686;
		public static final int aboutword4=0x7f06068a;
		public static final int acceptBox=0x7f0602da;
		public static final int acceptMoney=0x7f0600f2;
		public static final int acceptTip=0x7f0602db;
		public static final int acceptTip1=0x7f0602dc;
		public static final int acceptView=0x7f0602d9;
		public static final int account=0x7f060848;
		public static final int accountBidDay=0x7f060076;
		public static final int accountLabe=0x7f060585;
		public static final int accountLimitTip=0x7f060707;
		public static final int accountRemainlayout=0x7f060122;
		public static final int accountRepaymentDay=0x7f060073;
		public static final int account_cardnetlayout=0x7f0601ec;
		public static final int account_imageBid=0x7f060078;
		public static final int account_imageRepayment=0x7f060075;
		public static final int account_paixu=0x7f060072;
		public static final int account_progressView=0x7f0601ed;
		public static final int accountfinished=0x7f060098;
		public static final int accountlistview=0x7f060093;
		public static final int accountremain=0x7f060123;
		public static final int accountremainrefreshroot=0x7f060121;
		public static final int accountremaintitle=0x7f060120;
		public static final int acimage=0x7f06014a;
		public static final int acimage_lay=0x7f060149;
		public static final int aclayout=0x7f060148;
		public static final int acname=0x7f06014d;
		public static final int actime=0x7f06014c;
		/**
		 * The highest index shown, 0x0933 = 2355. The view indices are sparse in this listing, so
		 * their span is no guide to how many view ids are declared.
		 */
		public static final int action_settings=0x7f060933;
		public static final int activeListView=0x7f060147;
		public static final int active_icon=0x7f060636;
		public static final int active_lay=0x7f060635;
		public static final int activecenter=0x7f060663;
		public static final int activecenter_reddot=0x7f060666;
		public static final int activetitle=0x7f060146;
		public static final int activity_award=0x7f06079f;
		public static final int activity_explain=0x7f06078d;
		public static final int activity_ruls=0x7f06079d;
		public static final int actual_pay_content=0x7f0602d0;
		public static final int actual_pay_label=0x7f0602cf;
		public static final int actual_pay_rl=0x7f0602ce;
		public static final int addCreditTip=0x7f06016b;
		public static final int add_line_one=0x7f060181;
		public static final int add_line_two=0x7f060185;
		public static final int addcard_tip=0x7f06017b;
		public static final int addcreditidentity=0x7f06016c;
		public static final int addcreditinfo=0x7f06016d;
		public static final int addcredittitle=0x7f060169;
		public static final int addscrollview=0x7f06016a;
		public static final int adduser=0x7f06015e;
		public static final int all=0x7f06053d;
		public static final int allView=0x7f060392;
		public static final int alreadybuttonlogin=0x7f060365;
	}
}
