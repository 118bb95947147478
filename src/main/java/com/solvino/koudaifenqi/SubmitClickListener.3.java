package com.solvino.koudaifenqi;

// Resource identifier tables.
public final class SubmitClickListener {
	/**
	 * Every field in these tables is a compile-time constant, so javac copies the number into each
	 * class that reads it instead of reading this field at run time. Changing a value here
	 * therefore has no effect on callers compiled earlier; they keep the old number until they are
	 * rebuilt. The values are meant to match the entries in the packaged resource table one for
	 * one. A number with no matching entry makes an Android Resources lookup throw
	 * Resources.NotFoundException instead of returning something.
	 */
	public static final class CardTextWatcher {
		/**
		 * An identifier packs three fields into 32 bits: the package in the top byte, the type in
		 * the next byte and the entry index in the low 16 bits. Here 0x7f06021c means package
		 * 0x7f, type 0x06 and entry 0x021c, which is 2 * 256 + 28 = 540.
		 */
		public static final int withdrawlayout = 0x7f06021c;
		public static final int withdrawlist = 0x7f060558;
		/**
		 * The low 16 bits are 0x0101 = 1 * 256 + 1 = 257. Indices in this table fall between
		 * 0x00e1 and 0x0932, so the table reaches at least entry 2354 of its type. Only the listed
		 * indices are defined here, and the gaps are not free for reuse without checking the
		 * packaged resource table.
		 */
		public static final int withdrawname = 0x7f060101;
		public static final int withdrawtitle = 0x7f06055a;
		public static final int withdrawtop = 0x7f06092d;
		/**
		 * This table's entries are sparse and are not declared in value order, for example
		 * 0x7f06021b here and 0x7f06021c just above. Declaration order has no meaning, because
		 * lookups go by value. A new entry needs a low 16-bit index that no other 0x7f06 entry
		 * uses. A duplicate would make two names resolve to the same resource.
		 */
		public static final int withfastParentView = 0x7f06021b;
		public static final int withmoney = 0x7f06012c;
		public static final int withmoneylayout = 0x7f06034d;
		public static final int withpasslayout = 0x7f060931;
		public static final int withtop = 0x7f0600fe;
		public static final int withwordlayout = 0x7f06092b;
		public static final int z_payment_listview = 0x7f060932;
		public static final int zhuanrang_guid = 0x7f060577;
		public static final int zhuyi = 0x7f0603b8;
		/**
		 * This field breaks the alphabetical run of names. That changes nothing, since neither the
		 * language nor a lookup depends on declaration order.
		 */
		public static final int wvRichView = 0x7f060601;
		public static final int year_name = 0x7f060509;
		public static final int year_value = 0x7f06050a;
		public static final int yield_image = 0x7f06056e;
		public static final int yields_number = 0x7f06028a;
		public static final int yields_title = 0x7f060289;
		/**
		 * This is the lowest index in this table, 0x00e1 = 225. It sits below the 0x00fe of an
		 * entry declared earlier, which again shows that declaration order does not follow value
		 * order here.
		 */
		public static final int yuan = 0x7f0600e1;
	}
	/**
	 * This table is dense. It runs from 0x7f030000 to 0x7f03017c with no gaps, and both the values
	 * and the names rise together in alphabetical order. Inserting an entry in the middle by hand
	 * would push every later index up by one. Callers that already inlined the old numbers would
	 * then point at the neighbouring resource instead of failing.
	 */
	public static final class PhoneTextWatcher {
		/**
		 * The index here is zero, but the whole identifier is not. The package byte 0x7f keeps
		 * every value in these tables far from 0, so 0 can still serve as a "no resource" marker
		 * in code that takes an identifier. Because 0x7f is below 0x80, every value also stays
		 * positive as a signed Java int. A top byte of 0x80 or more would turn the constant
		 * negative.
		 */
		public static final int account_center = 0x7f030000;
		public static final int account_setting_auto_invest = 0x7f030001;
		public static final int accountfinish_listview1 = 0x7f030002;
		public static final int accountfinish_listview2 = 0x7f030003;
		public static final int activity_about_koudai = 0x7f030004;
		public static final int activity_about_webview = 0x7f030005;
		public static final int activity_acccount_finishinfo = 0x7f030006;
		public static final int activity_acccount_transferinfo = 0x7f030007;
		public static final int activity_account_banklist = 0x7f030008;
		public static final int activity_account_bill = 0x7f030009;
		public static final int activity_account_bill_head = 0x7f03000a;
		public static final int activity_account_bill_info = 0x7f03000b;
		public static final int activity_account_bill_no_data = 0x7f03000c;
		public static final int activity_account_finish = 0x7f03000d;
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
		public static final int no_data = 0x7f03010b;
		public static final int no_data_packet_rebate = 0x7f03010c;
		public static final int no_data_packet_receive = 0x7f03010d;
		public static final int no_data_packet_send = 0x7f03010e;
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
		 * This is the highest index in the table, 0x17c = 1 * 256 + 124 = 380. Counting index 0,
		 * that makes 381 entries. A new entry appended after it would take 0x7f03017d, and the
		 * type's 16-bit index space allows up to 0xffff.
		 */
		public static final int zpayment = 0x7f03017c;
	}
	/**
	 * This table has six contiguous entries, 0x7f0c0000 through 0x7f0c0005, declared in both
	 * alphabetical and value order. Its type byte 0x0c differs from the 0x06 and 0x03 of the other
	 * two tables. So an index repeated across tables, such as 0x0000 here and in the table above,
	 * still gives distinct 32-bit identifiers.
	 */
	public static final class SendCodeClickListener {
		/**
		 * A name in this table may repeat a word found in another table's names without any clash.
		 * Each constant is reached through its own nested class, and its value carries its own
		 * type byte.
		 */
		public static final int change_phone_number = 0x7f0c0000;
		public static final int check_progress = 0x7f0c0001;
		public static final int home_more = 0x7f0c0002;
		public static final int put_change_number = 0x7f0c0003;
		/**
		 * This is the highest index in this table, 0x0004 for the fifth entry counting from 0. The
		 * next entry below it is 0x0005, so a value appended at the end would take 0x7f0c0006.
		 */
		public static final int splash = 0x7f0c0004;
		public static final int user_contrll = 0x7f0c0005;
	}
}
