package com.solvino.koudaifenqi;

/**
 * Generated resource identifier constants, grouped by resource type: animation, id,
 * attribute, colour, dimension and drawable.
 */
public final class AppResourceIds {

	/**
	 * Every value is a compile-time constant, because it is a static final int set from a literal.
	 * The Java compiler therefore copies the number into each class that reads it. Changing a
	 * value here only takes effect once every class that uses it is recompiled.
	 */
	public static final class Id {

		/**
		 * product_list_category (entry 0) and product_list_category_id (entry 1) are separate ids,
		 * so one cannot stand in for the other.
		 */
		public static final int product_list_category = 2131361792;
        public static final int service_center_list = 2131361794;
        public static final int product_list_category_id = 2131361793;
	}
	
	/**
	 * 动画资源ID
	 * 
	 */
	public static final class Anim {

	    /**
	     * Animations use type byte 0x04, so 2130968576 is 0x7F040000, entry 0. The 42 constants in
	     * this class cover entries 0 through 41, each exactly once. For example, pop_anim at
	     * 2130968594 is entry 18. The lines are not in numeric order, so a new value cannot be
	     * taken from the last line; it has to come from the resource table.
	     */
	    public static final int pop_anim = 2130968594;
	    public static final int in_from_bottom = 2130968585;
	    public static final int in_from_right = 2130968587;
	    public static final int out_from_bottom = 2130968590;
	    public static final int out_from_right = 2130968592;
	    public static final int in_from_left = 2130968586;
	    public static final int slide_out_to_bottom = 2130968608;
	    public static final int slide_in_from_bottom = 2130968606;
	    public static final int slide_out_to_top = 2130968609;
	    public static final int slide_in_from_top = 2130968607;
	    public static final int out_from_top = 2130968593;
	    public static final int in_from_top = 2130968588;
	    public static final int out_from_left = 2130968591;
	    public static final int sclae_from_center = 2130968601;
	    public static final int scale_in_from_left = 2130968599;
	    public static final int scale_out_from_left = 2130968600;
	    public static final int shake = 2130968603;
	    public static final int popup_window_in = 2130968595;
	    public static final int popup_window_out = 2130968596;
	    public static final int popupwindow_top_out = 2130968598;
	    public static final int popupwindow_top_in = 2130968597;
	    public static final int guide_left_rotate = 2130968581;
	    public static final int guide_right_rotate = 2130968582;
	    public static final int guide_auncel_rotate = 2130968580;
	    public static final int cumstom_payment_board_animation_in = 2130968576;
	    public static final int cumstom_payment_board_animation_out = 2130968577;
	    public static final int none = 2130968589;
        public static final int fade_in = 2130968578;
        public static final int fade_out = 2130968579;

        public static final int tab_fade_in = 2130968610;
        public static final int tab_fade_out = 2130968611;

	    public static final int umeng_socialize_shareboard_animation_in = 2130968614;
	    public static final int umeng_socialize_shareboard_animation_out = 2130968615;
	    public static final int umeng_socialize_fade_out = 2130968613;
	    public static final int umeng_socialize_fade_in = 2130968612;
	    public static final int umeng_socialize_slide_out_from_bottom = 2130968617;
	    public static final int umeng_socialize_slide_in_from_bottom = 2130968616;
	    public static final int image_scale_fade_out = 2130968584;
	    public static final int image_scale_fade_in = 2130968583;
	    public static final int shake_anim = 2130968604;
	    public static final int shake_result_anim = 2130968605;
	    public static final int service_center_hand = 2130968602;
	}
	
	/**
	 * 模块生成的属性资源ID
	 * 
	 */
	public static final class Attr {

	    /**
	     * Attributes use type byte 0x01 and are declared in numeric order. roundColor at
	     * 2130771968 (0x7F010000) is entry 0, and ptrHeaderFlag at 2130771996 is entry 28, with no
	     * gaps between them.
	     */
	    public static final int roundColor = 2130771968;
	    public static final int roundProgressColor = 2130771969;
	    public static final int roundWidth = 2130771970;
	    public static final int textColor = 2130771971;
	    public static final int textSize = 2130771972;
	    public static final int max = 2130771973;
	    public static final int textIsDisplayable = 2130771974;
	    public static final int style = 2130771975;
	    public static final int borderRadius = 2130771976;
	    public static final int ptrRefreshableViewBackground = 2130771977;
	    public static final int ptrHeaderBackground = 2130771978;
	    public static final int ptrHeaderTextColor = 2130771979;
	    public static final int ptrHeaderSubTextColor = 2130771980;
	    public static final int ptrMode = 2130771981;
	    public static final int ptrShowIndicator = 2130771982;
	    public static final int ptrDrawable = 2130771983;
	    public static final int ptrDrawableStart = 2130771984;
	    public static final int ptrDrawableEnd = 2130771985;
	    public static final int ptrOverScroll = 2130771986;
	    public static final int ptrHeaderTextAppearance = 2130771987;
	    public static final int ptrSubHeaderTextAppearance = 2130771988;
	    public static final int ptrAnimationStyle = 2130771989;
	    public static final int ptrScrollingWhileRefreshingEnabled = 2130771990;
	    public static final int ptrListViewExtrasEnabled = 2130771991;
	    public static final int ptrRotateDrawableWhilePulling = 2130771992;
	    public static final int ptrAdapterViewBackground = 2130771993;
	    public static final int ptrDrawableTop = 2130771994;
	    public static final int ptrDrawableBottom = 2130771995;
	    public static final int ptrHeaderFlag = 2130771996;
	}
	
	/**
	 * 颜色值
	 * 
	 */
	public static final class Color2 {

	    /**
	     * Colours use type byte 0x07. These constants cover entries 1 through 131:
	     * white_transparent at 2131165185 (0x7F070001) is entry 1, and
	     * account_remain_text_selector at 2131165315 is entry 131. No constant here holds entry 0,
	     * which is 2131165184.
	     */
	    public static final int white_transparent = 2131165185;
	    public static final int white_half_transparent = 2131165186;
	    public static final int white = 2131165187;
	    public static final int transparent = 2131165188;
	    public static final int transparent_true = 2131165189;
	    public static final int transparent_half = 2131165190;
	    public static final int member_half = 2131165191;
	    public static final int transparent_splash_entry = 2131165192;
	    public static final int gold = 2131165193;
	    public static final int global_red_color = 2131165194;
	    public static final int global_big_red_color = 2131165195;
	    public static final int gloabl_red_selector = 2131165196;
	    public static final int global_redbar_color = 2131165197;
	    public static final int global_blue_color = 2131165198;
	    public static final int global_green_color = 2131165199;
	    public static final int global_black_color = 2131165200;
	    public static final int global_num_black_color = 2131165201;
	    public static final int global_line_color = 2131165202;
	    public static final int global_line_weight_color = 2131165203;
	    public static final int global_back_black_color = 2131165204;
	    public static final int global_label_color = 2131165205;
	    public static final int global_label_back_color = 2131165206;
	    public static final int global_grey_bth_color = 2131165207;
	    public static final int global_redbtn_click_color = 2131165208;
	    public static final int global_add_color = 2131165209;
	    public static final int global_orange_color = 2131165210;
	    public static final int selfcenter_global_text_color = 2131165211;
	    /**
	     * 导航页1、2 底色
	     */
	    public static final int guide_first_bg = 2131165212;
	    public static final int guide_two_bg = 2131165213;
	    /**
	     * 导航页3 底色
	     */
	    public static final int guide_three_bg = 2131165214;
	    public static final int title_back_color = 2131165215;
	    public static final int title_text_color = 2131165216;
	    public static final int bottom_text_color = 2131165217;
	    public static final int bottom_text_pressed_color = 2131165218;
	    public static final int bottom_back_color = 2131165219;
	    public static final int home_global_text_color = 2131165220;
	    public static final int home_btn_text_color = 2131165221;
	    public static final int home_first_safe_text_color = 2131165222;
	    public static final int home_first_page_start_color = 2131165223;
	    public static final int home_first_page_end_color = 2131165224;
	    public static final int home_second_page_start_color = 2131165225;
	    public static final int home_second_page_end_color = 2131165226;
	    public static final int home_second_safe_text_color = 2131165227;
	    public static final int home_third_page_start_color = 2131165228;
	    public static final int home_third_page_end_color = 2131165229;
	    public static final int home_third_safe_text_color = 2131165230;
	    public static final int selfcenter_lastday_profit_back_color = 2131165231;
	    public static final int selfcenter_divide_line_color = 2131165232;
	    public static final int selfcenter_text_red_color = 2131165233;
	    public static final int selfcenter_text_bold_black_color = 2131165234;
	    public static final int selfcenter_record_black_color = 2131165235;
	    public static final int selfcenter_left_black_color = 2131165236;
	    public static final int holdingassets_global_text_color = 2131165237;
	    public static final int holdingassets_lastday_profit_back_color = 2131165238;
	    public static final int holding_asset_second_back_color = 2131165239;
	    public static final int holding_divide_line_back_color = 2131165240;
	    public static final int holding_asset_text_size_color = 2131165241;
	    public static final int holding_asset_text_size_one_color = 2131165242;
	    public static final int holding_asset_text_color = 2131165243;
	    public static final int holding_asset_interest_start_date_color = 2131165244;
	    public static final int holding_asset_experience_money = 2131165245;
	    public static final int holding_asset_ben_total = 2131165246;
	    public static final int holding_asset_purchase_view = 2131165247;
	    public static final int holding_asset_not_settle = 2131165248;
	    public static final int gray_white = 2131165249;
	    public static final int kdbdetail_label_color = 2131165250;
	    public static final int reminder_color = 2131165251;
	    public static final int account_center_real_name = 2131165252;
	    public static final int account_center_real_account = 2131165253;
	    public static final int account_center_on_line_color = 2131165254;
	    public static final int feedback_back_color = 2131165255;
	    public static final int feedback_tip_txt = 2131165256;
	    public static final int feedback_btn_txt_color = 2131165257;
	    public static final int feedback_btn_back = 2131165258;
	    public static final int feedback_box_line = 2131165259;
	    public static final int feedback_box_back_color = 2131165260;
	    public static final int tender_text_nomarl_color = 2131165261;
	    public static final int tender_text_color = 2131165262;
	    public static final int trasaction_record_text_nomarl_color = 2131165263;
	    public static final int trasaction_record_text_color = 2131165264;
	    public static final int yellow = 2131165265;
	    public static final int gesture_bottom_label = 2131165266;
	    public static final int gesture_top_label = 2131165267;
	    public static final int bright_foreground_dark = 2131165268;
	    /**
	     * 新特性标签图标的文本图标
	     */
	    public static final int global_new_label_color = 2131165270;
	    /**
	     * 不支持标签颜色
	     */
	    public static final int global_not_support_label_color = 2131165271;
	    /**
	     * Numerically this value (entry 85) falls between bright_foreground_dark (entry 84) and
	     * global_new_label_color (entry 86), although it is declared after both. Moving the line
	     * changes nothing.
	     */
	    public static final int textbackground = 2131165269;
	    public static final int progressbar_horizontal = 2131165272;
	    public static final int add_bank_bg = 2131165273;
	    public static final int product_detail_yellow = 2131165274;
	    public static final int invite_blue_color = 2131165275;
	    public static final int bg_color = 2131165276;
	    /**
	     * "final static" and "static final" are the same modifiers in a different order, so
	     * constants declared either way behave identically.
	     */
	    public final static int contents_text = 2131165277;
	    public final static int encode_view = 2131165278;
	    public final static int help_button_view = 2131165279;
	    public final static int help_view = 2131165280;
	    
	    public static final int possible_result_points = 2131165281;
	    public static final int result_image_border = 2131165282;
	    public static final int result_minor_text = 2131165283;
	    public static final int result_points = 2131165284;
	    public static final int result_text = 2131165285;
	    public static final int result_view = 2131165286;
	    public static final int sbc_header_text = 2131165287;
	    public static final int sbc_header_view = 2131165288;
	    public static final int sbc_list_item = 2131165289;
	    public static final int sbc_layout_view = 2131165290;
	    public static final int sbc_page_number_text = 2131165291;
	    public static final int sbc_snippet_text = 2131165292;
	    public static final int share_text = 2131165293;
	    public static final int share_view = 2131165294;
	    /**
	     * status_text (entry 112) is declared before status_view (entry 111). Only the literal
	     * values matter, so the two lines can be swapped freely.
	     */
	    public static final int status_text = 2131165296;
	    public static final int status_view = 2131165295;
	    public static final int viewfinder_frame = 2131165297;
	    public static final int viewfinder_laser = 2131165298;
	    public static final int viewfinder_mask = 2131165299;

	    /**
	     * Header 色值
	     */
	    public static final int header = 2131165300;

	    public static final int grgray = 2131165301;
	    
	    /**
	     * umeng 评论心得框的颜色
	     */
	    public static final int umeng_socialize_comments_bg = 2131165302;
	    public static final int umeng_socialize_color_group = 2131165303;
	    public static final int umeng_socialize_list_item_textcolor = 2131165304;
	    public static final int umeng_socialize_list_item_bgcolor = 2131165305;
	    public static final int umeng_socialize_divider = 2131165306;
	    public static final int umeng_socialize_text_time = 2131165307;
	    public static final int umeng_socialize_text_title = 2131165308;
	    public static final int umeng_socialize_text_friends_list = 2131165309;
	    public static final int umeng_socialize_text_share_content = 2131165310;
	    public static final int umeng_socialize_ucenter_bg = 2131165311;
	    public static final int umeng_socialize_text_ucenter = 2131165312;
	    public static final int umeng_socialize_edit_bg = 2131165313;
	    public static final int umeng_socialize_grid_divider_line = 2131165314;
	    /**
	     * 资金余额的颜色
	     */
	    public static final int account_remain_text_selector = 2131165315;
	}
	
	/**
	 * 尺寸值
	 * 
	 */
	public static final class Dimen {

	    /**
	     * Dimensions use type byte 0x08. 2131230720 (0x7F080000) is entry 0, and
	     * umeng_socialize_pad_window_width at 2131230847 is entry 127. The constants in this class
	     * use all 128 entries once each, but the lines are scattered, so the next free entry
	     * cannot be read off the last line.
	     */
	    public final static int global_small_text_size = 2131230720;
	    public final static int global_text_size = 2131230721;
	    public final static int global_mid_text_size = 2131230722;
	    public final static int global_big_text_size = 2131230723;
	    public final static int global_btn_text_size = 2131230726;
	    /**
	     * 标题栏高度
	     */
	    public final static int global_title_banner_height = 2131230727;
	    /**
	     * 底部字号
	     */
	    public final static int bottom_text_size = 2131230728;
	    public final static int title_text_size = 2131230729;
	    public static final int title_other_text_size = 2131230730;
	    public static final int home_title_text_size = 2131230731;
	    public final static int home_tip_text_size = 2131230733;
	    public final static int home_apr_text_size = 2131230732;
	    public final static int home_btn_text_size = 2131230734;
	    public final static int home_icon_size = 2131230735;
	    public final static int home_circle_margin_top = 2131230736;
	    public final static int home_tip_margin_top = 2131230737;
	    public final static int home_tip_text_margin_left = 2131230738;
	    public final static int home_tip_margin_left = 2131230739;
	    public final static int home_btn_margin_top = 2131230740;
	    public final static int home_safe_margin_top = 2131230741;
	    public final static int home_btn_margin = 2131230742;
	    public final static int home_btn_padding = 2131230743;
	    public final static int selfcenter_global_text_size = 2131230744;
	    public static final int selfcenter_lastday_profits_text_size = 2131230745;
	    public static final int selfcenter_total_profits_text_size = 2131230746;
	    public final static int selfcenter_global_account_text_size = 2131230747;
	    public final static int selfcenter_global_margin = 2131230748;

	    public final static int selfcenter_invest_record_account_margin = 2131230750;
	    public final static int selfcenter_invest_record_account_min_width = 2131230751;
	    /**
	     * 分割线 的 高度
	     */
	    public final static int divide_line_height = 2131230724;
	    public final static int divide_line_top = 2131230725;

	    public final static int holding_asset_divide_line_height = 2131230752;
	    public final static int holding_asset_money_size = 2131230754;
	    public final static int holding_asset_size = 2131230755;
	    public final static int holding_asset_top_size = 2131230756;
	    public final static int holding_asset_top_size_one = 2131230757;
	    public final static int no_income_size = 2131230760;
	    public final static int no_income_size_small = 2131230762;
	    public final static int pay_out_size = 2131230765;
	    public final static int no_income_size_xxlarg = 2131230761;
	    /**
	     * This padding value is entry 29. It fills the gap between selfcenter_global_margin (entry
	     * 28) and selfcenter_invest_record_account_margin (entry 30), which are declared above.
	     */
	    public final static int selfcenter_invest_record_account_padding = 2131230749;
	    public final static int linone_size = 2131230758;
	    public static final int pay_holding_asset_money_size = 2131230763;
	    public static final int no_income_size_larg = 2131230759;
	    public static final int holding_top_size = 2131230764;
	    public static final int holding_base_size = 2131230753;

	    public static final int holding_base_hoid_size = 2131230766;
	    public static final int holding_base_hoid_size_larg = 2131230767;

	    public static final int statistics_circle_radius = 2131230769;
	    public static final int statistics_in_circle_txt = 2131230768;

	    public final static int kdbdetail_profits_text_size = 2131230770;
	    public final static int kdbdetail_apr_text_size = 2131230771;
	    public final static int kdbdetail_apr_percent_text_size = 2131230772;
	    public final static int kdbdetail_invest_btn_text_size = 2131230773;

	    public final static int productdetail_profits_text_size = 2131230774;
	    public final static int productdetail_apr_text_size = 2131230775;
	    public final static int productdetail_apr_percent_text_size = 2131230776;
	    public final static int productdetail_invest_btn_text_size = 2131230777;

	    public final static int productlist_title_label_text_size = 2131230778;

	    public final static int product_P_Name = 2131230779;
	    public final static int product_P_aprLabel = 2131230780;
	    public final static int product_Y_Hua = 2131230781;
	    public final static int product_people = 2131230782;
	    public final static int product_yitou = 2131230783;
	    public final static int product_Y_day = 2131230784;
	    public final static int product_qixian = 2131230785;
	    public final static int product_Q_buy = 2131230786;
	    public static final int product_qigou = 2131230787;
	    public static final int product_x = 2131230788;
	    public static final int product_list_horizontal_image_width = 2131230789;
	    public final static int product_list_horizontal_image_height = 2131230790;
	    public final static int product_list_horizontal_image_height_dwarf = 2131230791;

	    /**
	     * 总盈利
	     */
	    public final static int total_profit = 2131230792;

	    public final static int invest_global_text_size = 2131230793;
	    public final static int invest_product_name_margin_top = 2131230795;
	    public final static int invest_margin_left = 2131230794;
	    public final static int invest_margin_bottom = 2131230799;
	    public static final int invest_time_label_margin_top = 2131230798;
	    public static final int invest_min_account_view_margin_top = 2131230797;
	    public static final int invest_btn_margin_top = 2131230796;
	    public static final int invest_invest_account_view_margin_top = 2131230800;
	    public static final int register_number = 2131230801;
	    public static final int account_textsize_name = 2131230802;

	    public static final int account_textsize_account = 2131230803;
	    public final static int account_line_height = 2131230804;
	    public final static int account_item_height = 2131230805;

	    public static final int btn_text_size = 2131230807;
	    public static final int feedback_text_size = 2131230806;
	    public final static int feedback_input_feed_height = 2131230808;
	    public final static int feedback_input_email_height = 2131230809;
	    public final static int feedback_margin_left = 2131230810;
	    public final static int feedback_margin_right = 2131230811;

	    public final static int feedback_feed_margin_top = 2131230812;
	    public final static int feedback_feed_padding = 2131230814;
	    public final static int feedback_email_margin_top = 2131230813;
	    public final static int feedback_email_padding = 2131230815;
	    public final static int feedback_box_stroke_size = 2131230816;

	    public final static int tender_text_size = 2131230819;
	    public final static int tender_construction_text_top = 2131230820;
	    public final static int tender_user_label_margintop = 2131230821;
	    public final static int tender_user_label_marginLeft = 2131230822;
	    public final static int tender_num_label_marginTop = 2131230823;
	    public final static int tender_num_label_marginRight = 2131230824;
	    public final static int tender_date_marginTop = 2131230825;
	    public final static int tender_money_marginRight = 2131230826;
	    public final static int tender_text_mid_size = 2131230817;
	    public final static int tender_text_small_size = 2131230818;
	    public final static int trasaction_record_small_size = 2131230827;
	    public final static int trasaction_record_nomarl_size = 2131230828;
	    public final static int trasaction_record_mid_size = 2131230829;
	    public final static int trasaction_record_d_linteo = 2131230830;
	    public static final int trasaction_record_h_linteo = 2131230831;
	    public final static int login_text = 2131230832;
	    public final static int activity_horizontal_margin = 2131230833;
	    public final static int activity_vertical_margin = 2131230834;
	    public final static int schedule_imageview_size = 2131230835;
	    public final static int horizontal_bar_padding_left = 2131230836;
	    public final static int horizontal_bar_padding_right = 2131230837;
	    public final static int horizontal_bar_padding_top = 2131230838;
	    public final static int horizontal_bar_padding_bottom = 2131230839;
	    public final static int indicator_right_padding = 2131230840;
	    public final static int indicator_corner_radius = 2131230841;
	    public final static int indicator_internal_padding = 2131230842;
	    public final static int header_footer_left_right_padding = 2131230843;
	    public final static int header_footer_top_bottom_padding = 2131230844;
	    public final static int alphabet_size = 2131230845;
	    public final static int umeng_socialize_pad_window_height = 2131230846;
	    public final static int umeng_socialize_pad_window_width = 2131230847;
	}
	
	/**
	 * 图片资源
	 * 
	 */
	public static final class Drawable2 {

	    /**
	     * Drawables use type byte 0x02 and are declared in numeric order. aboutdot at 2130837504
	     * (0x7F020000) is entry 0, and bg_code_input_edittext at 2130837573 is entry 69. A
	     * drawable added in the middle of the resource set would move every later entry, so all
	     * the literals after it would then need to match the new table.
	     */
	    public final static int aboutdot = 2130837504;
	    public final static int account_center_circle = 2130837505;
	    public final static int account_griditem_enable = 2130837506;
	    public final static int account_icon = 2130837507;
	    public final static int account_paygrid_item = 2130837508;
	    public final static int account_paygrid_item_red = 2130837509;
	    /**
	     * 账户中心银行卡背景
	     */
	    public final static int accountcard = 2130837510;
	    public final static int accountuser = 2130837511;
	    public static final int active_icon = 2130837512;

	    /**
	     * 活动专区左上角图标
	     */
	    public static final int activity_product_corner_leftnormal = 2130837513;
	    public static final int activity_product_corner_leftred = 2130837514;
	    /**
	     * 活动专区右上角图标
	     */
	    public static final int activity_product_corner_rightnormal = 2130837515;
	    public static final int activity_product_corner_rightred = 2130837516;
	    public static final int activity_withdraw_corner_leftnormal = 2130837517;
	    public static final int activity_withdraw_corner_leftred = 2130837518;
	    public static final int activity_withdraw_corner_middleed = 2130837519;
	    public static final int activity_withdraw_corner_middlenormal = 2130837520;
	    public static final int activity_withdraw_corner_rightnormal = 2130837521;
	    public static final int activity_withdraw_corner_rightred = 2130837522;
	    /**
	     * 添加银行卡按钮
	     */
	    public static final int add_card = 2130837523;
	    public static final int add_card_black = 2130837524;
	    public static final int agree_icon = 2130837525;
	    public static final int arrow = 2130837526;
	    public static final int arrow_down = 2130837527;
	    public static final int arrow_homepage = 2130837528;
	    public static final int arrow_up = 2130837529;
	    public static final int arrowdown = 2130837530;
	    public static final int arrowup = 2130837531;

	    public final static int attention2x = 2130837532;
	    /**
	     * 使用与未使用背景
	     */
	    public static final int award_back = 2130837533;
	    public static final int award_no_back = 2130837534;
	    public static final int back = 2130837535;
	    public static final int badge_done = 2130837536;
	    public static final int badge_finished = 2130837537;
	    public static final int badge_process = 2130837538;
	    public static final int banck_manager = 2130837539;
	    public static final int bank_edit = 2130837540;
	    public final static int bank_help = 2130837541;
	    public static final int bank_manager = 2130837542;
	    public final static int bank_wei = 2130837543;
	    public static final int bankadd = 2130837544;
	    public static final int bankbg_maintain = 2130837545;
	    public final static int bankdefault = 2130837546;
	    public final static int bankgongshang = 2130837547;
	    public final static int bankguangda = 2130837548;
	    public final static int bankguangfa = 2130837549;
	    public final static int bankhuaxia = 2130837550;
	    public final static int bankjianhang = 2130837551;
	    public final static int bankjiaohang = 2130837552;
	    public final static int banklogo_x = 2130837553;
	    public final static int bankminsheng = 2130837554;
	    public final static int banknonghang = 2130837555;

	    public final static int bankpingan = 2130837556;
	    public final static int bankpufa = 2130837557;
	    public final static int bankshenfa = 2130837558;
	    public final static int bankxingye = 2130837559;
	    public final static int bankyouzheng = 2130837560;
	    public final static int bankzhaohang = 2130837561;
	    public final static int bankzhonghang = 2130837562;
	    /**
	     * 中信银行
	     */
	    public final static int bankzhongxin = 2130837563;
	    public static final int banner_default = 2130837564;
	    public static final int banner_get_credits = 2130837565;
	    public static final int bao = 2130837566;
	    public static final int bao_grey = 2130837567;

	    public static final int baoblue = 2130837568;
	    public static final int baored = 2130837569;
	    public static final int baoyellow = 2130837570;
	    public static final int beijing_backlogo = 2130837571;
	    /**
	     * 验证码按钮背景
	     */
	    public static final int bg_code_input_btn = 2130837572;
	    /**
	     * 验证码输入框背景
	     */
	    public static final int bg_code_input_edittext = 2130837573;
	}
}
