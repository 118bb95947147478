package com.solvino.koudaifenqi;

/**
 * Holds Android drawable resource IDs as static final int compile-time constants. javac copies
 * such constants into every class that reads them, so a changed value here only reaches callers
 * once they are recompiled too. Being constants, they can also serve as switch case labels.
 */
public final class AppResourceIds {

    /**
     * Holds 431 IDs, from 0x7f020046 to 0x7f0201f4, with no gaps: each value is the one above plus
     * 1. The low 16 bits run from 0x0046 (70) to 0x01f4 (500), and 500 - 70 + 1 = 431. Entries are
     * numbered in lexicographic order of their names, so adding or removing a name shifts the
     * value of every entry after it.
     */
    public static final class Drawable2 {

        /**
         * The values follow the Android resource ID layout 0xPPTTEEEE: package 0x7f, type 0x02,
         * entry index in the low 16 bits. This first entry has index 0x0046. Every value is a
         * positive int below Integer.MAX_VALUE and never 0, so none can be confused with the 0
         * that Android resource calls take as no resource.
         */
        public static final int bg_code_input_focused = 0x7f020046;
        public static final int bg_code_input_normal = 0x7f020047;
        public static final int bg_edittext = 0x7f020048;
        public static final int bg_edittext_card = 0x7f020049;
        public static final int bg_edittext_focused = 0x7f02004a;
        public static final int bg_edittext_normal = 0x7f02004b;
        /**
         * bg_keyboard1 and bg_keyboard2 are adjacent (0x7f02004c, 0x7f02004d). Their order matches
         * their suffixes.
         */
        public static final int bg_keyboard1 = 0x7f02004c;
        public static final int bg_keyboard2 = 0x7f02004d;
        public static final int bg_more_background_selector = 0x7f02004e;
        public static final int bg_no_circle = 0x7f02004f;
        public static final int bg_nocircle_background = 0x7f020050;
        public static final int bg_round_bottom_leftright = 0x7f020051;
        public static final int blue_income = 0x7f020052;
        public static final int blue_jiantou = 0x7f020053;
        public static final int blue_notice = 0x7f020054;
        public static final int blue_tip = 0x7f020055;
        public static final int bluebg_jianhang = 0x7f020056;
        public static final int bluebg_jiaohang = 0x7f020057;
        public static final int bluebg_pufa = 0x7f020058;
        public static final int bluebg_shenfa = 0x7f020059;
        public static final int bluebg_xingye = 0x7f02005a;
        public static final int box1 = 0x7f02005b;
        public static final int box2 = 0x7f02005c;
        public static final int btn_blue_background = 0x7f02005d;
        public static final int btn_grey_background = 0x7f02005e;
        public static final int btn_grey_white_background = 0x7f02005f;
        public static final int btn_holdingasset_bg = 0x7f020060;
        public static final int btn_keyboard_key = 0x7f020061;
        public static final int btn_red_background = 0x7f020062;
        public static final int btn_red_jifen_background = 0x7f020063;
        public static final int btn_rollout_bg = 0x7f020064;
        public static final int btn_share_bg = 0x7f020065;
        public static final int button = 0x7f020066;
        public static final int cancelbtn = 0x7f020067;
        public static final int card = 0x7f020068;
        public static final int change_maincard = 0x7f020069;
        public static final int change_phone = 0x7f02006a;
        public static final int change_skin_image_check_on = 0x7f02006b;
        public static final int change_sms_notic = 0x7f02006c;
        public static final int changeskin_left_arrow = 0x7f02006d;
        public static final int changeskin_right_arrow = 0x7f02006e;
        public static final int charge_success = 0x7f02006f;
        public static final int charge_wating = 0x7f020070;
        public static final int check_back = 0x7f020071;
        public static final int check_empty = 0x7f020072;
        public static final int check_empty_small = 0x7f020073;
        public static final int check_phone_x = 0x7f020074;
        public static final int check_pressed = 0x7f020075;
        public static final int check_progress_blue = 0x7f020076;
        public static final int check_progress_gray = 0x7f020077;
        public static final int check_progress_red = 0x7f020078;
        public static final int check_unpressed = 0x7f020079;
        public static final int check_unpressed2 = 0x7f02007a;
        public static final int chiyou_guid = 0x7f02007b;
        public static final int choose_green = 0x7f02007c;
        public static final int choose_grey = 0x7f02007d;
        public static final int choose_red = 0x7f02007e;
        public static final int chooseme = 0x7f02007f;
        public static final int clock_bg_normal = 0x7f020080;
        public static final int community_icon = 0x7f020081;
        public static final int compute = 0x7f020082;
        public static final int congratulation = 0x7f020083;
        public static final int contact_check_disable = 0x7f020084;
        public static final int contact_check_false = 0x7f020085;
        public static final int contact_check_true = 0x7f020086;
        public static final int contact_checkbox_selector = 0x7f020087;
        public static final int contact_search_bar_edit_normal_bg = 0x7f020088;
        public static final int contact_search_bar_edit_pressed_bg = 0x7f020089;
        public static final int contact_search_bar_edit_selector = 0x7f02008a;
        public static final int contact_sidebar_background = 0x7f02008b;
        public static final int contact_sidebar_tip_dialog_background = 0x7f02008c;
        public static final int control = 0x7f02008d;
        /**
         * count_finish_jiantou and its suffixes 1 to 5 take six consecutive values, 0x7f02008e to
         * 0x7f020093. Every suffix is a single digit, so jiantou + n gives jiantouN here. That
         * stops holding if a two-digit suffix is added.
         */
        public static final int count_finish_jiantou = 0x7f02008e;
        public static final int count_finish_jiantou1 = 0x7f02008f;
        public static final int count_finish_jiantou2 = 0x7f020090;
        public static final int count_finish_jiantou3 = 0x7f020091;
        public static final int count_finish_jiantou4 = 0x7f020092;
        public static final int count_finish_jiantou5 = 0x7f020093;
        public static final int cover_add = 0x7f020094;
        public static final int cover_balance = 0x7f020095;
        public static final int cover_holdasset = 0x7f020096;
        public static final int cover_homepage = 0x7f020097;
        public static final int cover_listarrow = 0x7f020098;
        public static final int cover_selfcenter = 0x7f020099;
        /**
         * credit_card_h and credit_card_h1 are adjacent (0x7f02009a, 0x7f02009b), with the
         * unsuffixed name first.
         */
        public static final int credit_card_h = 0x7f02009a;
        public static final int credit_card_h1 = 0x7f02009b;
        public static final int credits_default = 0x7f02009c;
        public static final int custom_shake_pop = 0x7f02009d;
        public static final int daiyanren = 0x7f02009e;
        public static final int default_ptr_rotate = 0x7f02009f;
        public static final int default_splash = 0x7f0200a0;
        public static final int delate_x = 0x7f0200a1;
        public static final int diag_pressed_btn_back = 0x7f0200a2;
        public static final int diag_text_selector = 0x7f0200a3;
        public static final int diag_unpressed_btn_back = 0x7f0200a4;
        public static final int dialog_back = 0x7f0200a5;
        public static final int dialog_back_bottom_round = 0x7f0200a6;
        public static final int dialog_charge_success = 0x7f0200a7;
        public static final int dialog_charge_watting = 0x7f0200a8;
        public static final int dialog_close = 0x7f0200a9;
        public static final int dialog_progress_back = 0x7f0200aa;
        public static final int dian = 0x7f0200ab;
        public static final int dianji_guid = 0x7f0200ac;
        public static final int divider = 0x7f0200ad;
        public static final int dot = 0x7f0200ae;
        public static final int dot1_w = 0x7f0200af;
        public static final int dot1_w_viewpager = 0x7f0200b0;
        public static final int dot2_w = 0x7f0200b1;
        public static final int dotclick = 0x7f0200b2;
        public static final int drop_down_item = 0x7f0200b3;
        public static final int duigou = 0x7f0200b4;
        public static final int earnings = 0x7f0200b5;
        public static final int editbox_red_back = 0x7f0200b6;
        public static final int editbox_white_back = 0x7f0200b7;
        public static final int edittext_clear = 0x7f0200b8;
        public static final int edittext_white_red_selector = 0x7f0200b9;
        public static final int edittextstyle = 0x7f0200ba;
        public static final int encourage2x = 0x7f0200bb;
        public static final int ercode = 0x7f0200bc;
        public static final int exchange = 0x7f0200bd;
        public static final int exchange_image_alarm = 0x7f0200be;
        public static final int exchange_image_fail = 0x7f0200bf;
        public static final int exchange_image_fowards = 0x7f0200c0;
        public static final int exchange_image_loadding = 0x7f0200c1;
        public static final int fanxianquan = 0x7f0200c2;
        public static final int feedback2x = 0x7f0200c3;
        public static final int feedback_back = 0x7f0200c4;
        public static final int feedback_box = 0x7f0200c5;
        public static final int feedback_pop_click_selector = 0x7f0200c6;
        public static final int feichuan = 0x7f0200c7;
        public static final int first_circle = 0x7f0200c8;
        public static final int fragement_add_selector = 0x7f0200c9;
        public static final int fragement_product_add = 0x7f0200ca;
        public static final int fragement_top_arraw = 0x7f0200cb;
        public static final int friends = 0x7f0200cc;
        public static final int fudai = 0x7f0200cd;
        public static final int gain_stamp = 0x7f0200ce;
        /**
         * gestruepassword_h, _h1 and _h2 take 0x7f0200cf to 0x7f0200d1. The unsuffixed name sorts
         * first, so _hN = _h + N for N = 1 or 2.
         */
        public static final int gestruepassword_h = 0x7f0200cf;
        public static final int gestruepassword_h1 = 0x7f0200d0;
        public static final int gestruepassword_h2 = 0x7f0200d1;
        public static final int gesture_back = 0x7f0200d2;
        public static final int gesture_click_color = 0x7f0200d3;
        public static final int glk_arrow_down = 0x7f0200d4;
        public static final int glk_delete = 0x7f0200d5;
        public static final int glk_delete_pressed = 0x7f0200d6;
        public static final int glk_selector = 0x7f0200d7;
        public static final int glk_title = 0x7f0200d8;
        public static final int global_click_selector = 0x7f0200d9;
        public static final int global_click_weight_selector = 0x7f0200da;
        public static final int global_close_grey = 0x7f0200db;
        public static final int global_close_white = 0x7f0200dc;
        public static final int global_greenclick_selector = 0x7f0200dd;
        public static final int global_orangeclick_selector = 0x7f0200de;
        public static final int global_redclick_selector = 0x7f0200df;
        public static final int global_redclickable_selector = 0x7f0200e0;
        public static final int goicon = 0x7f0200e1;
        public static final int gongshang = 0x7f0200e2;
        public static final int gradient_90_background = 0x7f0200e3;
        public static final int gradient_background = 0x7f0200e4;
        public static final int green_income = 0x7f0200e5;
        public static final int green_jiantou = 0x7f0200e6;
        public static final int greenbg_mingsheng = 0x7f0200e7;
        public static final int greenbg_nonghang = 0x7f0200e8;
        public static final int greenbg_youzheng = 0x7f0200e9;
        public static final int grey_back_img = 0x7f0200ea;
        public static final int grey_circle = 0x7f0200eb;
        public static final int grey_jiaobiao = 0x7f0200ec;
        public static final int greydivider = 0x7f0200ed;
        public static final int greyline = 0x7f0200ee;
        public static final int greylinebutton = 0x7f0200ef;
        public static final int guide_background = 0x7f0200f0;
        public static final int guide_page = 0x7f0200f1;
        public static final int guide_page1_title = 0x7f0200f2;
        public static final int guide_page2 = 0x7f0200f3;
        public static final int guide_page2_title = 0x7f0200f4;
        public static final int guide_page3 = 0x7f0200f5;
        public static final int guide_page_kdj = 0x7f0200f6;
        public static final int guide_page_title = 0x7f0200f7;
        public static final int guide_page_xiaomi = 0x7f0200f8;
        public static final int guide_pagelightl = 0x7f0200f9;
        public static final int guide_pagelightr = 0x7f0200fa;
        public static final int head_img = 0x7f0200fb;
        public static final int help = 0x7f0200fc;
        public static final int holding_five_round = 0x7f0200fd;
        public static final int holding_four_round = 0x7f0200fe;
        public static final int holding_grayarrow = 0x7f0200ff;
        public static final int holding_kd = 0x7f020100;
        public static final int holding_one_round = 0x7f020101;
        public static final int holding_redarrow = 0x7f020102;
        public static final int holding_three_round = 0x7f020103;
        public static final int holding_two_round = 0x7f020104;
        public static final int home_invest_btn = 0x7f020105;
        public static final int home_limit_account_icon = 0x7f020106;
        public static final int home_limit_card_icon = 0x7f020107;
        public static final int home_limit_time_icon = 0x7f020108;
        public static final int home_more = 0x7f020109;
        public static final int home_myivate = 0x7f02010a;
        public static final int home_progress_icon = 0x7f02010b;
        /**
         * homeback1 to homeback3 are consecutive, 0x7f02010c to 0x7f02010e, so homeback1 + (n - 1)
         * gives homebackN.
         */
        public static final int homeback1 = 0x7f02010c;
        public static final int homeback2 = 0x7f02010d;
        public static final int homeback3 = 0x7f02010e;
        public static final int huiyuandengjia = 0x7f02010f;

        public static final int ic_launcher = 0x7f020110;
        public static final int icon1 = 0x7f020111;
        public static final int icon2 = 0x7f020112;

        public static final int icon_cal = 0x7f020113;
        public static final int icon_change_skin = 0x7f020114;
        public static final int icon_change_skin1 = 0x7f020115;
        public static final int icon_invest_first = 0x7f020116;
        public static final int icon_invest_last = 0x7f020117;
        public static final int icon_invest_max = 0x7f020118;
        public static final int icon_pd_not_support = 0x7f020119;
        public static final int icon_pd_support = 0x7f02011a;
        public static final int icon_tip_ji = 0x7f02011b;
        public static final int icon_tip_jie = 0x7f02011c;
        public static final int id_card_x = 0x7f02011d;
        public static final int idcard = 0x7f02011e;
        public static final int idcard_h = 0x7f02011f;
        public static final int idcard_h1 = 0x7f020120;
        public static final int imac = 0x7f020121;
        public static final int indicator_arrow = 0x7f020122;
        public static final int indicator_bg_bottom = 0x7f020123;
        public static final int indicator_bg_top = 0x7f020124;
        public static final int info = 0x7f020125;
        public static final int info_x = 0x7f020126;
        public static final int integral_icon = 0x7f020127;
        public static final int invest_yue = 0x7f020128;
        public static final int invest_yue_select = 0x7f020129;
        public static final int iphone = 0x7f02012a;
        public static final int item_button_ic_shape = 0x7f02012b;
        public static final int iv_voiceclose = 0x7f02012c;
        public static final int jiaobiao = 0x7f02012d;
        public static final int key = 0x7f02012e;
        /**
         * key_account_center_h, _h1 and _h2 take 0x7f02012f to 0x7f020131 in that order, so _hN =
         * _h + N.
         */
        public static final int key_account_center_h = 0x7f02012f;
        public static final int key_account_center_h1 = 0x7f020130;
        public static final int key_account_center_h2 = 0x7f020131;
        public static final int key_x = 0x7f020132;
        public static final int keyboard_arrow_down = 0x7f020133;
        public static final int keyboard_icon_close = 0x7f020134;
        public static final int koudaibao = 0x7f020135;
        public static final int koudaibao_icon = 0x7f020136;
        public static final int koudaibao_icon_red = 0x7f020137;
        public static final int layer_updatedialog_btn_grey = 0x7f020138;
        public static final int layer_updatedialog_btn_red = 0x7f020139;
        public static final int level = 0x7f02013a;
        /**
         * level0 to level10 are not in numeric order. Lexicographic order puts level10
         * (0x7f02013d) between level1 (0x7f02013c) and level2 (0x7f02013e). So level0 + n gives
         * the right ID only for n = 0 or 1. For example, level0 + 2 is level10, not level2, and
         * level9 is level0 + 10 (0x7f020145).
         */
        public static final int level0 = 0x7f02013b;
        public static final int level1 = 0x7f02013c;
        /**
         * This sits here only because "level10" sorts before "level2". Code that picks a level by
         * adding to level0 or level1 reaches this entry for the third item.
         */
        public static final int level10 = 0x7f02013d;
        public static final int level2 = 0x7f02013e;
        public static final int level3 = 0x7f02013f;
        public static final int level4 = 0x7f020140;
        public static final int level5 = 0x7f020141;
        public static final int level6 = 0x7f020142;
        public static final int level7 = 0x7f020143;
        public static final int level8 = 0x7f020144;
        public static final int level9 = 0x7f020145;
        public static final int level_one = 0x7f020146;
        public static final int lihe = 0x7f020147;
        public static final int list_clock = 0x7f020148;
        public static final int list_divider = 0x7f020149;
        public static final int list_icon = 0x7f02014a;
        public static final int lock_pattern_node_normal = 0x7f02014b;
        public static final int lock_pattern_node_pressed = 0x7f02014c;
        public static final int loginbutton = 0x7f02014d;
        public static final int logo = 0x7f02014e;
        public static final int logo400 = 0x7f02014f;
        public static final int logo_48 = 0x7f020150;
        public static final int logo_bank = 0x7f020151;
        public static final int logo_default_bank = 0x7f020152;
        public static final int logo_gongshang = 0x7f020153;
        public static final int logo_guangda = 0x7f020154;
        public static final int logo_guangfa = 0x7f020155;
        public static final int logo_huaxia = 0x7f020156;
        public static final int logo_jianshe = 0x7f020157;
        public static final int logo_jiaotong = 0x7f020158;
        public static final int logo_kdlc = 0x7f020159;
        public static final int logo_minsheng = 0x7f02015a;
        public static final int logo_new = 0x7f02015b;
        public static final int logo_nognye = 0x7f02015c;
        public static final int logo_pingan = 0x7f02015d;
        public static final int logo_pufa = 0x7f02015e;
        public static final int logo_share = 0x7f02015f;
        public static final int logo_shenfa = 0x7f020160;
        public static final int logo_xingye = 0x7f020161;
        public static final int logo_youzheng = 0x7f020162;
        public static final int logo_zhaoshang = 0x7f020163;
        public static final int logo_zhongguo = 0x7f020164;
        public static final int logo_zhongxin = 0x7f020165;
        public static final int lottery_bg_left = 0x7f020166;
        public static final int lottery_bg_right = 0x7f020167;
        public static final int mallpoints_img = 0x7f020168;
        public static final int media_icon = 0x7f020169;
        public static final int member_bg = 0x7f02016a;
        public static final int member_dialog_bankcard = 0x7f02016b;
        public static final int member_dialog_bg = 0x7f02016c;
        public static final int member_dialog_btn = 0x7f02016d;
        public static final int member_dialog_realname = 0x7f02016e;
        public static final int member_dialog_shiming = 0x7f02016f;
        public static final int member_dialog_zhuce = 0x7f020170;
        public static final int member_guid = 0x7f020171;
        public static final int message_icon = 0x7f020172;
        public static final int message_icon_long = 0x7f020173;
        public static final int message_no_read = 0x7f020174;
        public static final int message_switch_animation = 0x7f020175;
        public static final int message_x = 0x7f020176;
        public static final int messagex = 0x7f020177;
        public static final int mm_submenu_down_normal = 0x7f020178;
        public static final int mm_submenu_normal = 0x7f020179;
        public static final int money = 0x7f02017a;
        public static final int money2 = 0x7f02017b;
        public static final int money3 = 0x7f02017c;
        /**
         * moreicon1 to moreicon5 are consecutive, 0x7f02017d to 0x7f020181. Only single-digit
         * suffixes exist, so moreicon1 + (n - 1) gives moreiconN.
         */
        public static final int moreicon1 = 0x7f02017d;
        public static final int moreicon2 = 0x7f02017e;
        public static final int moreicon3 = 0x7f02017f;
        public static final int moreicon4 = 0x7f020180;
        public static final int moreicon5 = 0x7f020181;
        public static final int my_invitation_head_bg = 0x7f020182;
        public static final int myinvite = 0x7f020183;
        public static final int name_2x = 0x7f020184;
        public static final int name_h = 0x7f020185;
        public static final int name_h1 = 0x7f020186;
        public static final int network_bg = 0x7f020187;
        public static final int networkdisabled_icon = 0x7f020188;
        public static final int new_background = 0x7f020189;
        public static final int nic = 0x7f02018a;
        public static final int nodata_icon = 0x7f02018b;
        public static final int notice_icon = 0x7f02018c;
        public static final int noticecenter = 0x7f02018d;
        public static final int one_transor = 0x7f02018e;
        public static final int orange_income = 0x7f02018f;
        public static final int original_shake_image = 0x7f020190;
        public static final int packet_wu = 0x7f020191;
        public static final int packet_yao = 0x7f020192;
        public static final int packet_yao_tz = 0x7f020193;
        public static final int paper = 0x7f020194;
        public static final int pay_chong = 0x7f020195;
        public static final int pay_ding = 0x7f020196;
        public static final int pay_edittext = 0x7f020197;
        public static final int pay_edittext_focused = 0x7f020198;
        public static final int pay_edittext_normal = 0x7f020199;

        public static final int pay_fu = 0x7f02019a;
        public static final int pay_hong = 0x7f02019b;
        public static final int pay_huo = 0x7f02019c;
        public static final int pay_mei = 0x7f02019d;
        public static final int pay_ti = 0x7f02019e;
        public static final int pay_zhuan = 0x7f02019f;
        public static final int pd_text_view_oval_background = 0x7f0201a0;
        public static final int personal_customize_icon = 0x7f0201a1;
        public static final int phone_x = 0x7f0201a2;

        /**
         * pic_1 is the only pic_ entry. No other numbered pic_ ID lies next to it:
         * pop_click_selector is 0x7f0201a4.
         */
        public static final int pic_1 = 0x7f0201a3;
        public static final int pop_click_selector = 0x7f0201a4;
        public static final int pop_gift_bg = 0x7f0201a5;
        public static final int priviledge_benxidianfu = 0x7f0201a6;
        public static final int priviledge_ewaihongbao = 0x7f0201a7;
        public static final int priviledge_fenhongtequan = 0x7f0201a8;
        public static final int priviledge_jifenrenwu = 0x7f0201a9;
        public static final int priviledge_koudaibaoshangxian = 0x7f0201aa;
        public static final int priviledge_meiyuelibao = 0x7f0201ab;
        public static final int priviledge_mianfeitixian = 0x7f0201ac;
        public static final int priviledge_shengriheli = 0x7f0201ad;
        public static final int priviledge_shenmitequan = 0x7f0201ae;
        public static final int priviledge_tiantianyaoshangxian = 0x7f0201af;
        /**
         * The level_0 to level_10 run uses the same lexicographic order: _0 is 0x7f0201b0, _1 is
         * 0x7f0201b1, _10 is 0x7f0201b2 and _2 is 0x7f0201b3. An offset from _0 therefore matches
         * the suffix only for 0 and 1. _9 is at 0x7f0201ba, offset 10.
         */
        public static final int priviledge_top_level_0 = 0x7f0201b0;
        public static final int priviledge_top_level_1 = 0x7f0201b1;
        public static final int priviledge_top_level_10 = 0x7f0201b2;
        public static final int priviledge_top_level_2 = 0x7f0201b3;
        public static final int priviledge_top_level_3 = 0x7f0201b4;
        public static final int priviledge_top_level_4 = 0x7f0201b5;
        public static final int priviledge_top_level_5 = 0x7f0201b6;
        public static final int priviledge_top_level_6 = 0x7f0201b7;
        public static final int priviledge_top_level_7 = 0x7f0201b8;
        public static final int priviledge_top_level_8 = 0x7f0201b9;
        public static final int priviledge_top_level_9 = 0x7f0201ba;
        /**
         * The normal_ run starts 11 entries after the level_ run (0x7f0201bb - 0x7f0201b0 = 11).
         * It has the same 0, 1, 10, 2 … 9 order, so level_N + 11 gives normal_N for every N.
         */
        public static final int priviledge_top_normal_0 = 0x7f0201bb;
        public static final int priviledge_top_normal_1 = 0x7f0201bc;
        public static final int priviledge_top_normal_10 = 0x7f0201bd;
        public static final int priviledge_top_normal_2 = 0x7f0201be;
        public static final int priviledge_top_normal_3 = 0x7f0201bf;
        public static final int priviledge_top_normal_4 = 0x7f0201c0;
        public static final int priviledge_top_normal_5 = 0x7f0201c1;
        public static final int priviledge_top_normal_6 = 0x7f0201c2;
        public static final int priviledge_top_normal_7 = 0x7f0201c3;
        public static final int priviledge_top_normal_8 = 0x7f0201c4;
        public static final int priviledge_top_normal_9 = 0x7f0201c5;
        /**
         * The not_ run has no _0 entry. It starts at not_1 = 0x7f0201c6 and holds 10 entries,
         * ending at not_9 = 0x7f0201cf. normal_N + 11 does not give not_N: normal_1 + 11 =
         * 0x7f0201c7, which is not_10. Across this run, not_1 = normal_1 + 10 (0x7f0201bc + 10).
         */
        public static final int priviledge_top_not_1 = 0x7f0201c6;
        public static final int priviledge_top_not_10 = 0x7f0201c7;
        public static final int priviledge_top_not_2 = 0x7f0201c8;
        public static final int priviledge_top_not_3 = 0x7f0201c9;
        public static final int priviledge_top_not_4 = 0x7f0201ca;
        public static final int priviledge_top_not_5 = 0x7f0201cb;
        public static final int priviledge_top_not_6 = 0x7f0201cc;
        public static final int priviledge_top_not_7 = 0x7f0201cd;
        public static final int priviledge_top_not_8 = 0x7f0201ce;
        public static final int priviledge_top_not_9 = 0x7f0201cf;
        public static final int priviledge_xiangmuyuyue = 0x7f0201d0;
        public static final int priviledge_zhanghubaoxian = 0x7f0201d1;
        public static final int priviledge_zhuanshuduihuan = 0x7f0201d2;
        public static final int priviledge_zhuanshukefu = 0x7f0201d3;
        public static final int priviledge_zhuanshuxiangmu = 0x7f0201d4;
        public static final int product_list_corner_grey = 0x7f0201d5;
        public static final int product_list_corner_red = 0x7f0201d6;
        public static final int product_list_corner_yellow = 0x7f0201d7;
        public static final int progress_bar_blue_back = 0x7f0201d8;
        public static final int progress_bar_grey_back = 0x7f0201d9;
        public static final int progress_bar_red_back = 0x7f0201da;
        public static final int progress_vaticlebar_gray = 0x7f0201db;
        public static final int progress_vaticlebar_red = 0x7f0201dc;
        public static final int progressbar_horizontal = 0x7f0201dd;
        public static final int progressbar_kdb = 0x7f0201de;
        public static final int progressbar_kdlc = 0x7f0201df;
        public static final int progressbar_red = 0x7f0201e0;
        public static final int pull_animation = 0x7f0201e1;
        public static final int pull_back_line = 0x7f0201e2;
        public static final int pull_icon = 0x7f0201e3;
        public static final int pull_pic1 = 0x7f0201e4;
        public static final int pull_pic2 = 0x7f0201e5;
        public static final int qq = 0x7f0201e6;
        public static final int qqact = 0x7f0201e7;
        public static final int qrcode = 0x7f0201e8;
        public static final int quan = 0x7f0201e9;
        public static final int qzone = 0x7f0201ea;
        public static final int rate = 0x7f0201eb;
        public static final int rectangle_blackline_back = 0x7f0201ec;
        public static final int rectangle_blackline_back_pressed = 0x7f0201ed;
        public static final int rectangle_blackline_back_product_detail = 0x7f0201ee;
        public static final int red_back_beijing = 0x7f0201ef;
        public static final int red_income = 0x7f0201f0;
        public static final int red_notice = 0x7f0201f1;
        /**
         * The suffixes one, three, two are sorted as words, not by number. So one = 0x7f0201f2,
         * three = 0x7f0201f3 and two = 0x7f0201f4. A base + n lookup from one would give three for
         * n = 1.
         */
        public static final int red_packet_img_one = 0x7f0201f2;
        public static final int red_packet_img_three = 0x7f0201f3;
        /**
         * This is the last and highest ID in the class: index 0x01f4 = 500. Any drawable whose
         * name sorts after "red_packet_img_two" has no entry here.
         */
        public static final int red_packet_img_two = 0x7f0201f4;
    }


}
