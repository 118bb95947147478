/*
 * Maps resource names to fixed int values, with one nested holder class per kind of resource: ids,
 * animations, attributes, colours, dimensions, drawables, view ids, raw files, strings and styles.
 * StyleableAttrs adds int arrays of attribute values and index constants that point into them.
 * Every scalar member is a static final int set from a literal, so Java treats it as a
 * compile-time constant and copies the number into each class that reads it. Changing a value
 * therefore takes effect only after every user is recompiled. Within each holder class, every
 * value shares the same upper 16 bits in hex, such as 0x7f04 for Anim and 0x7f02 for Drawable2, so
 * the hex form of a number shows which holder class it comes from.
 */
package com.solvino.koudaifenqi;

/**
 * Generated resource identifier constants, grouped by resource type: animation, id,
 * attribute, colour, dimension and drawable.
 */
public final class AppResourceIds {

	/**
	 * Holds only three values, and all of them share the upper bits 0x7f0a: product_list_category
	 * is 2131361792 (0x7f0a0000), product_list_category_id is 0x7f0a0001 and service_center_list
	 * is 0x7f0a0002. The view ids in ViewIds sit under 0x7f06 instead, so a number from this class
	 * never equals one from ViewIds.
	 */
	public static final class Id {

		/**
		 * This has the lowest value of the class, 2131361792. That is exactly 0x7f0a0000:
		 * 0x7f000000 is 2130706432, and 10 × 65536 = 655360 is added to it.
		 */
		public static final int product_list_category = 2131361792;
        /**
         * This is declared before product_list_category_id, but its value is one higher
         * (2131361794 against 2131361793). Declaration order in this class does not follow value
         * order, so searching by value has to check every line.
         */
        public static final int service_center_list = 2131361794;
        /**
         * Its value is 0x7f0a0001, exactly one above product_list_category. The two can be told
         * apart only by this last digit.
         */
        public static final int product_list_category_id = 2131361793;
	}
	
	/**
	 * 动画资源ID
	 * 
	 */
	public static final class Anim {

	    /**
	     * Anim has 42 values from 2130968576 (0x7f040000) to 2130968617 (0x7f040029), with no
	     * gaps. Sorted by name, they take consecutive offsets. pop_anim is declared first but
	     * holds offset 18 (2130968594 − 2130968576), because it sorts after out_from_top (17) and
	     * before popup_window_in (19).
	     */
	    public static final int pop_anim = 2130968594;
	    /**
	     * This is offset 9 (2130968585 − 2130968576). The in_from_ group fills offsets 9 to 12 in
	     * name order: bottom 9, left 10, right 11, top 12.
	     */
	    public static final int in_from_bottom = 2130968585;
	    public static final int in_from_right = 2130968587;
	    /**
	     * This is offset 14. The out_from_ group mirrors the in_from_ group at offsets 14 to 17:
	     * bottom 14, left 15, right 16, top 17. none sits at 13, between the two groups.
	     */
	    public static final int out_from_bottom = 2130968590;
	    public static final int out_from_right = 2130968592;
	    public static final int in_from_left = 2130968586;
	    /**
	     * The four slide_ entries hold offsets 30 to 33: slide_in_from_bottom 30,
	     * slide_in_from_top 31, slide_out_to_bottom 32, slide_out_to_top 33. They are declared in
	     * a different order from their values.
	     */
	    public static final int slide_out_to_bottom = 2130968608;
	    public static final int slide_in_from_bottom = 2130968606;
	    public static final int slide_out_to_top = 2130968609;
	    public static final int slide_in_from_top = 2130968607;
	    public static final int out_from_top = 2130968593;
	    public static final int in_from_top = 2130968588;
	    public static final int out_from_left = 2130968591;
	    /**
	     * This is offset 25 (2130968601 − 2130968576). It sorts after scale_out_from_left (24) and
	     * before service_center_hand (26), so its value is one above scale_out_from_left's even
	     * though it is declared before it.
	     */
	    public static final int sclae_from_center = 2130968601;
	    /**
	     * scale_in_from_left is offset 23 and scale_out_from_left is offset 24. They are adjacent
	     * in value because their names differ only after "scale_".
	     */
	    public static final int scale_in_from_left = 2130968599;
	    public static final int scale_out_from_left = 2130968600;
	    /**
	     * shake is offset 27. shake_anim (28) and shake_result_anim (29), declared further down,
	     * follow it directly in value.
	     */
	    public static final int shake = 2130968603;
	    /**
	     * The popup entries hold offsets 19 to 22: popup_window_in 19, popup_window_out 20,
	     * popupwindow_top_in 21, popupwindow_top_out 22. The top pair is declared out instead of
	     * in first, against value order.
	     */
	    public static final int popup_window_in = 2130968595;
	    public static final int popup_window_out = 2130968596;
	    public static final int popupwindow_top_out = 2130968598;
	    public static final int popupwindow_top_in = 2130968597;
	    /**
	     * The guide entries hold offsets 4 to 6 in name order: guide_auncel_rotate 4,
	     * guide_left_rotate 5, guide_right_rotate 6.
	     */
	    public static final int guide_left_rotate = 2130968581;
	    public static final int guide_right_rotate = 2130968582;
	    public static final int guide_auncel_rotate = 2130968580;
	    /**
	     * These two hold the lowest offsets of the class, 0 and 1, because their names sort first.
	     */
	    public static final int cumstom_payment_board_animation_in = 2130968576;
	    public static final int cumstom_payment_board_animation_out = 2130968577;
	    /**
	     * Offset 13 (2130968589 − 2130968576). The name is used as it stands.
	     */
	    public static final int none = 2130968589;
        /**
         * fade_in and fade_out are offsets 2 and 3. The fade_in and fade_out in the
         * umeng_socialize_ block below are different constants, at offsets 36 and 37.
         */
        public static final int fade_in = 2130968578;
        public static final int fade_out = 2130968579;

        /**
         * tab_fade_in is offset 34 and tab_fade_out is offset 35. These are the last offsets
         * before the umeng_socialize_ block.
         */
        public static final int tab_fade_in = 2130968610;
        public static final int tab_fade_out = 2130968611;

	    /**
	     * The six umeng_socialize_ entries fill the top offsets, 36 to 41. fade_in is 36, fade_out
	     * 37, shareboard_animation_in 38, shareboard_animation_out 39, slide_in_from_bottom 40 and
	     * slide_out_from_bottom 41 (2130968617). The lines below are declared in a different
	     * order.
	     */
	    public static final int umeng_socialize_shareboard_animation_in = 2130968614;
	    public static final int umeng_socialize_shareboard_animation_out = 2130968615;
	    public static final int umeng_socialize_fade_out = 2130968613;
	    public static final int umeng_socialize_fade_in = 2130968612;
	    public static final int umeng_socialize_slide_out_from_bottom = 2130968617;
	    public static final int umeng_socialize_slide_in_from_bottom = 2130968616;
	    /**
	     * image_scale_fade_in is offset 7 and image_scale_fade_out is offset 8, one above the
	     * guide entries.
	     */
	    public static final int image_scale_fade_out = 2130968584;
	    public static final int image_scale_fade_in = 2130968583;
	    public static final int shake_anim = 2130968604;
	    public static final int shake_result_anim = 2130968605;
	    /**
	     * Offset 26 (2130968602 − 2130968576). It lies between sclae_from_center (25) and shake
	     * (27).
	     */
	    public static final int service_center_hand = 2130968602;
	}
	
	/**
	 * 模块生成的属性资源ID
	 * 
	 */
	public static final class Attr {

	    /**
	     * Attr values run from 2130771968 (0x7f010000) to 2130771996 (0x7f01001c), one per line in
	     * declaration order, 29 in all. These same numbers are the elements of the StyleableAttrs
	     * arrays. The first eight fill RoundProgressBar, borderRadius is the only element of
	     * CustomRoundButton, and the twenty ptr entries fill PullToRefresh in this same order.
	     * Changing a value here without changing the matching array element breaks that link.
	     */
	    public static final int roundColor = 2130771968;
	    /**
	     * 2130771969 is 0x7f010001, element 1 of StyleableAttrs.RoundProgressBar, which
	     * RoundProgressBar_roundProgressColor = 1 selects.
	     */
	    public static final int roundProgressColor = 2130771969;
	    /**
	     * 0x7f010002, element 2 of RoundProgressBar (RoundProgressBar_roundWidth = 2).
	     */
	    public static final int roundWidth = 2130771970;
	    /**
	     * 0x7f010003, element 3 of RoundProgressBar. The name matches nothing in Color2; this is
	     * an attribute value, not a colour value.
	     */
	    public static final int textColor = 2130771971;
	    /**
	     * 0x7f010004, element 4 of RoundProgressBar (RoundProgressBar_textSize = 4). It is not the
	     * same constant as any Dimen text size.
	     */
	    public static final int textSize = 2130771972;
	    /**
	     * 0x7f010005 (2130771968 + 5), element 5 of RoundProgressBar, which is why
	     * RoundProgressBar_max is 5.
	     */
	    public static final int max = 2130771973;
	    /**
	     * 0x7f010006, element 6 of RoundProgressBar (RoundProgressBar_textIsDisplayable = 6).
	     */
	    public static final int textIsDisplayable = 2130771974;
	    /**
	     * 0x7f010007, the last element of RoundProgressBar (index 7). It is unrelated to StyleIds,
	     * whose values all start with 0x7f0b.
	     */
	    public static final int style = 2130771975;
	    /**
	     * 2130771976 is 0x7f010008, the only element of StyleableAttrs.CustomRoundButton, read at
	     * index CustomRoundButton_borderRadius = 0.
	     */
	    public static final int borderRadius = 2130771976;
	    /**
	     * 0x7f010009 is element 0 of StyleableAttrs.PullToRefresh. Each following ptr constant is
	     * one higher and one index further on, up to ptrHeaderFlag at index 19.
	     */
	    public static final int ptrRefreshableViewBackground = 2130771977;
	    public static final int ptrHeaderBackground = 2130771978;
	    public static final int ptrHeaderTextColor = 2130771979;
	    public static final int ptrHeaderSubTextColor = 2130771980;
	    /**
	     * 0x7f01000d, element 4 of PullToRefresh. Worked example: 2130771981 − 2130771977 = 4,
	     * which equals PullToRefresh_ptrMode.
	     */
	    public static final int ptrMode = 2130771981;
	    public static final int ptrShowIndicator = 2130771982;
	    public static final int ptrDrawable = 2130771983;
	    public static final int ptrDrawableStart = 2130771984;
	    public static final int ptrDrawableEnd = 2130771985;
	    /**
	     * 0x7f010012, element 9 of PullToRefresh (PullToRefresh_ptrOverScroll = 9).
	     */
	    public static final int ptrOverScroll = 2130771986;
	    public static final int ptrHeaderTextAppearance = 2130771987;
	    public static final int ptrSubHeaderTextAppearance = 2130771988;
	    /**
	     * 0x7f010015, element 12 of PullToRefresh (PullToRefresh_ptrAnimationStyle = 12).
	     */
	    public static final int ptrAnimationStyle = 2130771989;
	    public static final int ptrScrollingWhileRefreshingEnabled = 2130771990;
	    public static final int ptrListViewExtrasEnabled = 2130771991;
	    public static final int ptrRotateDrawableWhilePulling = 2130771992;
	    /**
	     * 0x7f010019, element 16 of PullToRefresh. ptrDrawableTop (17) and ptrDrawableBottom (18)
	     * come after it, far from ptrDrawableStart (7) and ptrDrawableEnd (8).
	     */
	    public static final int ptrAdapterViewBackground = 2130771993;
	    public static final int ptrDrawableTop = 2130771994;
	    public static final int ptrDrawableBottom = 2130771995;
	    /**
	     * The last Attr value, 0x7f01001c (2130771996), and the last element of PullToRefresh at
	     * index 19.
	     */
	    public static final int ptrHeaderFlag = 2130771996;
	}
	
	/**
	 * 颜色值
	 * 
	 */
	public static final class Color2 {

	    /**
	     * Color2 values lie under 0x7f07: white_transparent is 2131165185 (0x7f070001) and
	     * account_remain_text_selector, the last line, is 2131165315 (0x7f070083). Declaration
	     * order mostly rises by one per line. The places where it swaps are noted at
	     * textbackground and status_text.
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
	    /**
	     * 2131165196 (0x7f07000c), one above global_big_red_color. The name is used as it stands.
	     */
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
	    /**
	     * 2131165211 (0x7f07001b). The guide_ background colours documented below continue
	     * directly at 0x7f07001c to 0x7f07001e.
	     */
	    public static final int selfcenter_global_text_color = 2131165211;
	    /**
	     * 导航页1、2 底色
	     */
	    public static final int guide_first_bg = 2131165212;
	    /**
	     * 2131165213, exactly between guide_first_bg (2131165212) and guide_three_bg (2131165214).
	     */
	    public static final int guide_two_bg = 2131165213;
	    /**
	     * 导航页3 底色
	     */
	    public static final int guide_three_bg = 2131165214;
	    /**
	     * title_back_color (2131165215) through bottom_back_color (2131165219) are five
	     * consecutive values, one per line.
	     */
	    public static final int title_back_color = 2131165215;
	    public static final int title_text_color = 2131165216;
	    public static final int bottom_text_color = 2131165217;
	    public static final int bottom_text_pressed_color = 2131165218;
	    public static final int bottom_back_color = 2131165219;
	    /**
	     * The home_ colours run from 2131165220 to 2131165230 in line order. The start, end and
	     * safe_text triples for the three pages are interleaved as declared.
	     */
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
	    /**
	     * The selfcenter_ colours here run 2131165231 to 2131165236. selfcenter_global_text_color
	     * above (2131165211) belongs to a different part of the range.
	     */
	    public static final int selfcenter_lastday_profit_back_color = 2131165231;
	    public static final int selfcenter_divide_line_color = 2131165232;
	    public static final int selfcenter_text_red_color = 2131165233;
	    public static final int selfcenter_text_bold_black_color = 2131165234;
	    public static final int selfcenter_record_black_color = 2131165235;
	    public static final int selfcenter_left_black_color = 2131165236;
	    /**
	     * The holding colours run from 2131165237 (holdingassets_global_text_color) to 2131165248
	     * (holding_asset_not_settle), one per line.
	     */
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
	    /**
	     * The three account_center_ colours are 2131165252, 2131165253 and 2131165254, one after
	     * another.
	     */
	    public static final int account_center_real_name = 2131165252;
	    public static final int account_center_real_account = 2131165253;
	    public static final int account_center_on_line_color = 2131165254;
	    /**
	     * The six feedback_ colours run from 2131165255 to 2131165260 in line order.
	     */
	    public static final int feedback_back_color = 2131165255;
	    public static final int feedback_tip_txt = 2131165256;
	    public static final int feedback_btn_txt_color = 2131165257;
	    public static final int feedback_btn_back = 2131165258;
	    public static final int feedback_box_line = 2131165259;
	    public static final int feedback_box_back_color = 2131165260;
	    /**
	     * The tender_ and trasaction_record_ normal/active pairs are 2131165261 to 2131165264. The
	     * names are used as they stand.
	     */
	    public static final int tender_text_nomarl_color = 2131165261;
	    public static final int tender_text_color = 2131165262;
	    public static final int trasaction_record_text_nomarl_color = 2131165263;
	    public static final int trasaction_record_text_color = 2131165264;
	    public static final int yellow = 2131165265;
	    public static final int gesture_bottom_label = 2131165266;
	    public static final int gesture_top_label = 2131165267;
	    /**
	     * 2131165268 (0x7f070054). The two documented label colours below are 2131165270 and
	     * 2131165271, and textbackground takes the 2131165269 between them.
	     */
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
	     * 2131165269 is one below global_new_label_color (2131165270), which is declared above it.
	     * Value order and declaration order swap here.
	     */
	    public static final int textbackground = 2131165269;
	    /**
	     * The name is shared with Drawable2.progressbar_horizontal (0x7f0201dd). This value,
	     * 2131165272, is 0x7f070058, a different constant, so callers must name the holder class
	     * to get the right one.
	     */
	    public static final int progressbar_horizontal = 2131165272;
	    public static final int add_bank_bg = 2131165273;
	    public static final int product_detail_yellow = 2131165274;
	    public static final int invite_blue_color = 2131165275;
	    public static final int bg_color = 2131165276;
	    /**
	     * From here to help_view the modifiers are written "final static", which Java treats the
	     * same as "static final". The values stay consecutive: 2131165277 to 2131165280.
	     */
	    public final static int contents_text = 2131165277;
	    public final static int encode_view = 2131165278;
	    public final static int help_button_view = 2131165279;
	    public final static int help_view = 2131165280;
	    
	    /**
	     * possible_result_points (2131165281) through viewfinder_mask (2131165299) form one rising
	     * block.
	     */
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
	    /**
	     * The name is shared with ViewIds.share_text (2131101094). Only the 0x7f07 value
	     * 2131165293 belongs to Color2.
	     */
	    public static final int share_text = 2131165293;
	    public static final int share_view = 2131165294;
	    /**
	     * Declared before status_view, but its value 2131165296 is one higher than status_view's
	     * 2131165295. This is the second place where order and value swap in this class.
	     */
	    public static final int status_text = 2131165296;
	    public static final int status_view = 2131165295;
	    /**
	     * The three viewfinder_ colours are 2131165297, 2131165298 and 2131165299, and the last is
	     * followed directly by header (2131165300).
	     */
	    public static final int viewfinder_frame = 2131165297;
	    public static final int viewfinder_laser = 2131165298;
	    public static final int viewfinder_mask = 2131165299;

	    /**
	     * Header 色值
	     */
	    public static final int header = 2131165300;

	    /**
	     * 2131165301 (0x7f070075). The name is used as it stands.
	     */
	    public static final int grgray = 2131165301;
	    
	    /**
	     * umeng 评论心得框的颜色
	     */
	    public static final int umeng_socialize_comments_bg = 2131165302;
	    /**
	     * The umeng_socialize_ colours continue from 2131165303 to 2131165314 in line order, after
	     * the documented comments_bg at 2131165302.
	     */
	    public static final int umeng_socialize_color_group = 2131165303;
	    public static final int umeng_socialize_list_item_textcolor = 2131165304;
	    public static final int umeng_socialize_list_item_bgcolor = 2131165305;
	    /**
	     * The name is shared with StyleIds.umeng_socialize_divider (2131427367). This is the
	     * colour value 2131165306, a different constant.
	     */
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
	     * Dimen values lie under 0x7f08, from 2131230720 (0x7f080000, global_small_text_size) to
	     * 2131230847 (0x7f08007f, umeng_socialize_pad_window_width). Declaration order often
	     * departs from value order. For example, divide_line_height is offset 4 (2131230724 −
	     * 2131230720) but is declared after selfcenter_invest_record_account_min_width, which is
	     * offset 31.
	     */
	    public final static int global_small_text_size = 2131230720;
	    public final static int global_text_size = 2131230721;
	    public final static int global_mid_text_size = 2131230722;
	    public final static int global_big_text_size = 2131230723;
	    /**
	     * Offset 6 (2131230726 − 2131230720). Offsets 4 and 5 belong to divide_line_height and
	     * divide_line_top further down, so the four text sizes above (offsets 0 to 3) are not
	     * followed in value by this line.
	     */
	    public final static int global_btn_text_size = 2131230726;
	    /**
	     * 标题栏高度
	     */
	    public final static int global_title_banner_height = 2131230727;
	    /**
	     * 底部字号
	     */
	    public final static int bottom_text_size = 2131230728;
	    /**
	     * title_text_size is offset 9 and title_other_text_size is offset 10, following
	     * bottom_text_size at offset 8.
	     */
	    public final static int title_text_size = 2131230729;
	    public static final int title_other_text_size = 2131230730;
	    public static final int home_title_text_size = 2131230731;
	    /**
	     * Offset 13, declared before home_apr_text_size, which is offset 12 (2131230732). The two
	     * swap order.
	     */
	    public final static int home_tip_text_size = 2131230733;
	    public final static int home_apr_text_size = 2131230732;
	    /**
	     * home_btn_text_size (14) through home_btn_padding (23) rise by one per line.
	     */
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
	    /**
	     * The selfcenter_ sizes run from offset 24 to offset 28 in line order.
	     */
	    public final static int selfcenter_global_text_size = 2131230744;
	    public static final int selfcenter_lastday_profits_text_size = 2131230745;
	    public static final int selfcenter_total_profits_text_size = 2131230746;
	    public final static int selfcenter_global_account_text_size = 2131230747;
	    public final static int selfcenter_global_margin = 2131230748;

	    /**
	     * Offset 30. Offset 29 is selfcenter_invest_record_account_padding, declared much later in
	     * this class.
	     */
	    public final static int selfcenter_invest_record_account_margin = 2131230750;
	    public final static int selfcenter_invest_record_account_min_width = 2131230751;
	    /**
	     * 分割线 的 高度
	     */
	    public final static int divide_line_height = 2131230724;
	    /**
	     * Offset 5, one above divide_line_height (offset 4), which is documented just above.
	     */
	    public final static int divide_line_top = 2131230725;

	    /**
	     * The holding and no_income lines from here to holding_base_hoid_size_larg are declared in
	     * no value order. They cover offsets 32 to 47. For example, holding_base_size is offset 33
	     * but is declared after holding_top_size (44).
	     */
	    public final static int holding_asset_divide_line_height = 2131230752;
	    public final static int holding_asset_money_size = 2131230754;
	    public final static int holding_asset_size = 2131230755;
	    public final static int holding_asset_top_size = 2131230756;
	    public final static int holding_asset_top_size_one = 2131230757;
	    /**
	     * Offset 40. no_income_size_larg (39), no_income_size_xxlarg (41) and no_income_size_small
	     * (42) sit around it in value but are declared elsewhere.
	     */
	    public final static int no_income_size = 2131230760;
	    public final static int no_income_size_small = 2131230762;
	    public final static int pay_out_size = 2131230765;
	    public final static int no_income_size_xxlarg = 2131230761;
	    /**
	     * Offset 29 (2131230749 − 2131230720), the slot before
	     * selfcenter_invest_record_account_margin (30).
	     */
	    public final static int selfcenter_invest_record_account_padding = 2131230749;
	    public final static int linone_size = 2131230758;
	    public static final int pay_holding_asset_money_size = 2131230763;
	    public static final int no_income_size_larg = 2131230759;
	    public static final int holding_top_size = 2131230764;
	    public static final int holding_base_size = 2131230753;

	    /**
	     * holding_base_hoid_size is offset 46 and holding_base_hoid_size_larg is offset 47.
	     */
	    public static final int holding_base_hoid_size = 2131230766;
	    public static final int holding_base_hoid_size_larg = 2131230767;

	    /**
	     * Offset 49, declared before statistics_in_circle_txt, which is offset 48. The two swap
	     * order.
	     */
	    public static final int statistics_circle_radius = 2131230769;
	    public static final int statistics_in_circle_txt = 2131230768;

	    /**
	     * The kdbdetail_ sizes are offsets 50 to 53 and the productdetail_ sizes offsets 54 to 57,
	     * each group in line order.
	     */
	    public final static int kdbdetail_profits_text_size = 2131230770;
	    public final static int kdbdetail_apr_text_size = 2131230771;
	    public final static int kdbdetail_apr_percent_text_size = 2131230772;
	    public final static int kdbdetail_invest_btn_text_size = 2131230773;

	    public final static int productdetail_profits_text_size = 2131230774;
	    public final static int productdetail_apr_text_size = 2131230775;
	    public final static int productdetail_apr_percent_text_size = 2131230776;
	    public final static int productdetail_invest_btn_text_size = 2131230777;

	    public final static int productlist_title_label_text_size = 2131230778;

	    /**
	     * The product_ sizes from product_P_Name (offset 59) to
	     * product_list_horizontal_image_height_dwarf (offset 71) rise by one per line.
	     * product_P_Name here is a dimension, unrelated to ViewIds.P_Name.
	     */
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

	    /**
	     * The invest_ lines cover offsets 73 to 80, but not in line order. invest_margin_left (74)
	     * comes after invest_product_name_margin_top (75), and invest_margin_bottom (79) before
	     * the three margin_top lines at 78, 77 and 76.
	     */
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

	    /**
	     * Offset 87, declared before feedback_text_size at offset 86.
	     */
	    public static final int btn_text_size = 2131230807;
	    public static final int feedback_text_size = 2131230806;
	    public final static int feedback_input_feed_height = 2131230808;
	    public final static int feedback_input_email_height = 2131230809;
	    public final static int feedback_margin_left = 2131230810;
	    public final static int feedback_margin_right = 2131230811;

	    /**
	     * Offset 92. feedback_email_margin_top (93) and feedback_feed_padding (94) are declared in
	     * swapped order.
	     */
	    public final static int feedback_feed_margin_top = 2131230812;
	    public final static int feedback_feed_padding = 2131230814;
	    public final static int feedback_email_margin_top = 2131230813;
	    public final static int feedback_email_padding = 2131230815;
	    public final static int feedback_box_stroke_size = 2131230816;

	    /**
	     * Offset 99. The two smaller tender text sizes, mid (97) and small (98), are declared
	     * after the tender_ margins (100 to 106).
	     */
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
	    /**
	     * The trasaction_record_ sizes are offsets 107 to 111, and login_text follows at 112. The
	     * names are used as they stand.
	     */
	    public final static int trasaction_record_small_size = 2131230827;
	    public final static int trasaction_record_nomarl_size = 2131230828;
	    public final static int trasaction_record_mid_size = 2131230829;
	    public final static int trasaction_record_d_linteo = 2131230830;
	    public static final int trasaction_record_h_linteo = 2131230831;
	    /**
	     * From login_text (offset 112) to the end of the class the values rise by one per line, up
	     * to offset 127.
	     */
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
	    /**
	     * The two umeng_socialize_pad_window_ sizes hold the last two offsets, 126 and 127.
	     */
	    public final static int umeng_socialize_pad_window_height = 2131230846;
	    public final static int umeng_socialize_pad_window_width = 2131230847;
	}
	
	/**
	 * 图片资源
	 * 
	 */
	public static final class Drawable2 {

	    /**
	     * Drawable2 values lie under 0x7f02 and rise by one per line in declaration order:
	     * aboutdot is 2130837504 (0x7f020000), bankzhongxin 2130837563 is 0x7f02003b, and the
	     * class ends at zhuanrang_guid 0x7f02032d. A value can be placed by its position in the
	     * list.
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
	    /**
	     * 2130837512 (0x7f020008). ViewIds.active_icon (0x7f060636) has the same name but is a
	     * different constant.
	     */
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
	    /**
	     * 2130837528 (0x7f020018). ViewIds.arrow_homepage (2131101452) shares the name, so only
	     * the holder class tells them apart.
	     */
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
	    /**
	     * 2130837535 (0x7f02001f). ViewIds.back is 2131101312, another constant with the same
	     * name.
	     */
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
	    /**
	     * The bank drawables from bankdefault (2130837546) to bankzhongxin (2130837563) are 18
	     * consecutive values in name order.
	     */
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

        /**
         * From here the values are written in hex instead of decimal. Both notations form one run:
         * bg_code_input_edittext above is 2130837573 = 0x7f020045, so this line continues it at
         * 0x7f020046.
         */
        public static final int bg_code_input_focused = 0x7f020046;
        public static final int bg_code_input_normal = 0x7f020047;
        public static final int bg_edittext = 0x7f020048;
        public static final int bg_edittext_card = 0x7f020049;
        public static final int bg_edittext_focused = 0x7f02004a;
        public static final int bg_edittext_normal = 0x7f02004b;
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
        /**
         * 0x7f020066. ViewIds.button (2131100914) has the same name but is a different constant.
         */
        public static final int button = 0x7f020066;
        /**
         * 0x7f020067. ViewIds.cancelbtn (2131100959) shares this name.
         */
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
        /**
         * 0x7f02007b. ViewIds.chiyou_guid (2131101560) shares this name.
         */
        public static final int chiyou_guid = 0x7f02007b;
        public static final int choose_green = 0x7f02007c;
        public static final int choose_grey = 0x7f02007d;
        public static final int choose_red = 0x7f02007e;
        public static final int chooseme = 0x7f02007f;
        public static final int clock_bg_normal = 0x7f020080;
        public static final int community_icon = 0x7f020081;
        /**
         * 0x7f020082. ViewIds.compute (2131100757) shares the name.
         */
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
        /**
         * 0x7f02008d. ViewIds.control (2131100051) shares the name.
         */
        public static final int control = 0x7f02008d;
        /**
         * The unsuffixed entry is 0x7f02008e and the numbered ones follow directly.
         * count_finish_jiantouN is 0x7f02008e + N for N from 1 to 5; for example, jiantou5 is
         * 0x7f020093.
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
        /**
         * 0x7f0200ad. ViewIds.divider (2131100392) shares the name.
         */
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
        /**
         * 0x7f0200c7. ViewIds.feichuan (2131100253) shares the name.
         */
        public static final int feichuan = 0x7f0200c7;
        public static final int first_circle = 0x7f0200c8;
        public static final int fragement_add_selector = 0x7f0200c9;
        public static final int fragement_product_add = 0x7f0200ca;
        public static final int fragement_top_arraw = 0x7f0200cb;
        public static final int friends = 0x7f0200cc;
        public static final int fudai = 0x7f0200cd;
        public static final int gain_stamp = 0x7f0200ce;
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
        /**
         * guide_page1_title (0x7f0200f2) and guide_page2_title (0x7f0200f4) share their names with
         * ViewIds entries 2131100254 and 2131100258.
         */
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
         * homeback1 to homeback3 are 0x7f02010c to 0x7f02010e in line order.
         */
        public static final int homeback1 = 0x7f02010c;
        public static final int homeback2 = 0x7f02010d;
        public static final int homeback3 = 0x7f02010e;
        public static final int huiyuandengjia = 0x7f02010f;

        public static final int ic_launcher = 0x7f020110;
        /**
         * icon1 is 0x7f020111 and icon2 is 0x7f020112, one after ic_launcher (0x7f020110).
         */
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
        /**
         * The level entries rise in text order, not number order: level is 0x13a, level0 0x13b,
         * level1 0x13c, level10 0x13d, level2 0x13e and level9 0x145, all under 0x7f02. Adding N
         * to level0 gives the right value only for N of 0 and 1.
         */
        public static final int level = 0x7f02013a;
        public static final int level0 = 0x7f02013b;
        public static final int level1 = 0x7f02013c;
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
         * moreicon1 to moreicon5 are 0x7f02017d to 0x7f020181. moreiconN is 0x7f02017c + N.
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
         * priviledge_top_level_ entries follow text order: _0 is 0x7f0201b0, _1 0x7f0201b1, _10
         * 0x7f0201b2, _2 0x7f0201b3 and _9 0x7f0201ba. Like the level series, _10 sits between _1
         * and _2 in value.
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
         * The priviledge_top_normal_ series repeats that order at 0x7f0201bb (_0), 0x7f0201bd
         * (_10) and 0x7f0201c5 (_9).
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
         * The priviledge_top_not_ series starts at _1 (0x7f0201c6), then _10 (0x7f0201c7), _2
         * (0x7f0201c8) and so on up to _9 (0x7f0201cf).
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
        /**
         * 0x7f0201dd. Color2.progressbar_horizontal (2131165272) has the same name in a different
         * holder class.
         */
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
        public static final int red_packet_img_one = 0x7f0201f2;
        public static final int red_packet_img_three = 0x7f0201f3;
        public static final int red_packet_img_two = 0x7f0201f4;
		/**
		 * These lines use tabs and no spaces around "=". The values continue from
		 * red_packet_img_two (0x7f0201f4) without a break.
		 */
		public static final int redbar=0x7f0201f5;
		public static final int redbg=0x7f0201f6;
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
		/**
		 * selfcenter_bg1 to 5 are 0x7f020225 to 0x7f020229, selfcenter_bg_banner1 to 5 are
		 * 0x7f02022a to 0x7f02022e, and selfcenter_bg_main1 to 5 are 0x7f02022f to 0x7f020233.
		 * Within each set, N adds N − 1 to the first value.
		 */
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
		/**
		 * 0x7f020258. ViewIds.shake_icon (2131101229) shares the name.
		 */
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
		/**
		 * The unnumbered shapestroke is 0x7f020262 and shapestrokeN is 0x7f020262 + N for N from 1
		 * to 6.
		 */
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
		/**
		 * 0x7f020270. ViewIds.sina_weibo (2131101123) shares the name.
		 */
		public static final int sina_weibo=0x7f020270;
		public static final int smallnotice=0x7f020271;
		/**
		 * 0x7f020272. ViewIds.sms (2131101100) shares the name.
		 */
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
		/**
		 * Each tab icon sits directly below its pressed form: tabicon_0N is 0x7f020281 + 2(N − 1)
		 * and its _pressed entry is one higher. For example, tabicon_03 is 0x7f020285 and
		 * tabicon_03_pressed is 0x7f020286.
		 */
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
		/**
		 * tiancheng (0x7f020294) and tianchengzuo (0x7f020295) share their names with ViewIds
		 * entries 2131100260 and 2131100259.
		 */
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
		/**
		 * 0x7f0202c2. CardTextWatcher.umeng_socialize_follow_check (2131101947) shares the name.
		 */
		public static final int umeng_socialize_follow_check=0x7f0202c2;
		public static final int umeng_socialize_follow_off=0x7f0202c3;
		public static final int umeng_socialize_follow_on=0x7f0202c4;
		public static final int umeng_socialize_google=0x7f0202c5;
		public static final int umeng_socialize_light_bar_bg=0x7f0202c6;
		public static final int umeng_socialize_light_bar_bg_pad=0x7f0202c7;
		/**
		 * 0x7f0202c8. CardTextWatcher.umeng_socialize_location_ic (2131101954) shares the name.
		 */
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
		/**
		 * wechat (0x7f02031d) and wechatf (0x7f02031e) share their names with
		 * CardTextWatcher.wechat (2131101102) and CardTextWatcher.wechatf (2131101108).
		 */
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
		 * The last drawable value, 0x7f02032d, which is 813 entries above aboutdot's 0x7f020000.
		 */
		public static final int zhuanrang_guid=0x7f02032d;
	}
	/**
	 * Every value in this class lies under 0x7f06. Entries are sorted by name, with names that
	 * start with a capital first, so values do not rise with the lines. A lookup by value has to
	 * scan the whole class. The name order continues in CardTextWatcher, which opens with
	 * tvOpenWithComView, right after tvNoMatchContact at the end of this class.
	 */
	public static final class ViewIds {
		public static final int ExpandableListView01=0x7f060239;
		/**
		 * 0x7f060001, the second-lowest value in the range. STROKE, declared further down, is
		 * 0x7f060000. The two are adjacent in value but far apart in name order.
		 */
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
		 * 0x7f060000, the lowest value of the 0x7f06 range.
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
		/**
		 * 0x7f060848. Values in this range are spread widely: this one is 2131101768, while
		 * aboutcontent above is 0x7f06007f.
		 */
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
		 * 0x7f060933, the highest hex-written value in this class. string.action_settings
		 * (2131296545) is a different constant with the same name.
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
        /**
         * From here the values are written in decimal. alreadylogininpass is 2131100514 =
         * 0x7f060362, three below alreadybuttonlogin's 0x7f060365 above, so the decimal and hex
         * lines share one range.
         */
        public static final int alreadylogininpass = 2131100514;
        public static final int alreadylogininpassword = 2131100515;
        public static final int alreadylostloginpassword = 2131100516;
        public static final int alreadytitle = 2131100511;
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
         * 2131099650 is 0x7f060002. auto_focus, decode (0x7f060003), decode_failed,
         * decode_succeeded, encode_failed and encode_succeeded (0x7f060007) hold the lowest values
         * after STROKE and FILL.
         */
        public static final int auto_focus = 2131099650;
        public static final int availableAssets = 2131101371;
        public static final int availableAssetsLabel = 2131101370;
        public static final int availableAssetsLine = 2131101365;
        public static final int availableAssetsView = 2131101369;
        public static final int award_lay = 2131101159;
        /**
         * The award pairs step by 4: award_value_one is 2131101633 and award_name_one 2131101634,
         * value_two and name_two are 2131101637 and 2131101638, and value_three and name_three are
         * 2131101641 and 2131101642.
         */
        public static final int award_name_one = 2131101634;
        public static final int award_name_three = 2131101642;
        public static final int award_name_two = 2131101638;
        public static final int award_value_one = 2131101633;
        public static final int award_value_three = 2131101641;
        public static final int award_value_two = 2131101637;
        /**
         * 2131101312. Drawable2.back (0x7f02001f) shares the name.
         */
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
         * The keypad digits are not one series. btGlkNumN is 2131101391 + N for N from 1 to 9,
         * btGlkNumDot is 2131101401, and btGlkNum0 is 2131101402, after the dot. Arithmetic from
         * btGlkNum1 cannot reach btGlkNum0.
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
        /**
         * 2131100393. string.buysuccess (2131296308) has the same name in the string range.
         */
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
         * card1, card2 and card3 are 2131100261, 2131100262 and 2131100263.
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
        /**
         * 2131100722 is the base of an interleaved block: supportBelowViewLine is +1,
         * tvImageDescViewN is +3N, tvDescViewN is +3N + 1, and descBelowViewLine closes the block
         * at +14 (2131100736).
         */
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
        public static final int earnings = 2131099865;
        public static final int earnings_data = 2131099867;
        public static final int earnings_data_yuan = 2131099866;
        public static final int earnings_view = 2131100323;
        public static final int editfasttixian = 2131100198;
        public static final int editpasslayout = 2131101993;
        public static final int editpassword = 2131099910;
        public static final int edittixian = 2131101992;
        /**
         * The encourage entries step by 3: encN is 2131101532 + 3N, enc_ivN is one higher and
         * enc_tvN two higher. For N = 2: enc2 is 2131101538, enc_iv2 2131101539 and enc_tv2
         * 2131101540. enc_cancel follows at 2131101544.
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
        public static final int experience_holding = 2131101784;
        public static final int experience_holding_asset = 2131101785;
        public static final int experience_holding_asset_money = 2131101789;
        public static final int experience_holding_date = 2131101786;
        public static final int experience_holding_unit = 2131101788;
        /**
         * 2131101819. string.experience_money (2131296332) is a different constant with the same
         * name.
         */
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
        public static final int guide_page1_title = 2131100254;
        public static final int guide_page2_title = 2131100258;
        public static final int guide_page_kdj = 2131100257;
        public static final int guide_page_title = 2131100251;
        public static final int guide_pagelightl = 2131100255;
        public static final int guide_pagelightr = 2131100256;
        public static final int guidelayout = 2131100246;
        /**
         * The rl_ entries continue the name order but their values are spread widely.
         * rl_lock_content is 2131099734 while rl_logo is 2131101704.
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
        public static final int rollOut = 2131099881;
        /**
         * 2131099860. string.roll_out (2131296333) shares the name.
         */
        public static final int roll_out = 2131099860;
        public static final int roll_out_data = 2131099862;
        public static final int roll_out_yuan = 2131099861;
        public static final int rollout = 2131099826;
        public static final int rolloutAccount = 2131100818;
        public static final int rolloutLayout = 2131100487;
        public static final int rolloutListView = 2131100822;
        public static final int rolloutParentView = 2131100485;
        public static final int rolloutRLView = 2131100488;
        public static final int rolloutlist = 2131100821;
        public static final int rolloutlistview = 2131100817;
        /**
         * 2131100486. string.rollouttitle (2131296302) shares the name.
         */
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
        /**
         * 2131101094. Color2.share_text (2131165293) is a colour value with the same name.
         */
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
        /**
         * The time slots are 2131101826 (one), 2131101828 (two), 2131101829 (three) and 2131101831
         * (four). rl_time_two (2131101827) and rl_time_four (2131101830) take the gaps between
         * them.
         */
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
        /**
         * tvCorner1 to tvCorner4 are consecutive, from 2131101675 to 2131101678. tvCornerN is
         * 2131101674 + N.
         */
        public static final int tvCorner1 = 2131101675;
        public static final int tvCorner2 = 2131101676;
        public static final int tvCorner3 = 2131101677;
        public static final int tvCorner4 = 2131101678;
        /**
         * tvDescViewN is 2131100723 + 3N, one above its tvImageDescViewN. For example, tvDescView1
         * is 2131100726 and tvImageDescView1 is 2131100725, so each pair is adjacent.
         */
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
        /**
         * The last entry of this class. The next name in order, tvOpenWithComView, begins
         * CardTextWatcher.
         */
        public static final int tvNoMatchContact = 2131101075;
	}

    /**
     * Holds only int constants. Its values lie in the same 0x7f06 range as ViewIds and pick up the
     * name order where ViewIds stops. Its first entry, tvOpenWithComView, is 2131101090 =
     * 0x7f0605a2.
     */
    public static final class CardTextWatcher {

        /**
         * 2131101090, one above tvOpenWithWebView (2131101089), which is declared after it.
         */
        public static final int tvOpenWithComView=2131101090;

        public static final int tvOpenWithWebView=2131101089;

        public static final int tvPLCession=2131101346;

        public static final int tvPLFunding=2131101348;

        public static final int tvPLTitleDiscover=2131101337;

        public static final int tvPLTitleFinance=2131101336;

        public static final int tvPersonalCustomizeTip=2131100685;

        public static final int tvPlpiGetMore=2131101681;

        public static final int tvPlpiHasFinished=2131101680;

        public static final int tvRIAddressDefaultLabel=2131100793;

        public static final int tvRIAddressLabel=2131100788;

        public static final int tvRIComfirm=2131100794;

        public static final int tvRIIReceiveInfo=2131100174;

        public static final int tvRIMobileLabel=2131100784;

        public static final int tvRIReceiverInfoLabel=2131100777;

        public static final int tvRIReceiverLabel=2131100780;

        public static final int tvRITitle=2131100776;

        public static final int tvReceiver=2131101210;

        public static final int tvReceiverLabel=2131101209;

        public static final int tvReimburstTip=2131100816;

        public static final int tvRemainderMoneyUnit=2131100813;

        public static final int tvRepaymentDesc=2131101673;

        public static final int tvScDwTel=2131100864;

        public static final int tvSecondApr=2131101672;

        public static final int tvSend=2131101214;

        /**
         * tvShTopThreeText1, 2 and 3 step by 3: 2131101741, 2131101744 and 2131101747.
         */
        public static final int tvShTopThreeText1=2131101741;

        public static final int tvShTopThreeText2=2131101744;

        public static final int tvShTopThreeText3=2131101747;

        public static final int tvSidebarTip=2131101076;

        public static final int tvSignIn=2131100646;

        public static final int tvStatus=2131101083;

        public static final int tvSuccessTipWithVoucher=2131100414;

        public static final int tvSummonAngel=2131101087;

        /**
         * tvSupportN is 2131100711 + 2N. For example, tvSupport1 is 2131100713 and tvSupport4 is
         * 2131100719, with one value left between each pair.
         */
        public static final int tvSupport1=2131100713;

        public static final int tvSupport2=2131100715;

        public static final int tvSupport3=2131100717;

        public static final int tvSupport4=2131100719;

        public static final int tvThirdInvest=2131101674;

        public static final int tvTitle=2131101082;

        public static final int tvTodayLedtApr=2131101661;

        public static final int tvTodayLedtTip=2131101662;

        public static final int tvTotalEarn=2131100564;

        public static final int tvTotalFriend=2131100568;

        public static final int tvTotalMoneyUnit=2131100566;

        public static final int tvTtYellowMarqueeInfo=2131100981;

        public static final int tvWithFastAddressTip=2131100201;

        public static final int tvWithFastLeftAmount=2131100189;

        public static final int tvWithdrawAmount=2131100057;

        public static final int tvWithdrawAmountLabel=2131100056;

        public static final int tvYellowMarqueeInfo=2131100689;

        public static final int tv_account=2131099693;

        public static final int tv_account_real=2131099695;

        public static final int tv_add=2131100036;

        public static final int tv_agree=2131099933;

        public static final int tv_agreement=2131100810;

        public static final int tv_back_verification=2131100006;

        public static final int tv_bank_card=2131099712;

        public static final int tv_bank_card_real=2131099713;

        public static final int tv_bank_name=2131101065;

        public static final int tv_bank_weihu=2131101501;

        public static final int tv_bar_color=2131101611;

        public static final int tv_bigcount=2131099919;

        public static final int tv_bigcountchange=2131100074;

        public static final int tv_bigcountnotice=2131100064;

        public static final int tv_btnclose=2131101595;

        public static final int tv_change=2131099742;

        public static final int tv_change_banknumber=2131100092;

        public static final int tv_change_next=2131100775;

        public static final int tv_change_number=2131099746;

        public static final int tv_change_phonenumber=2131100090;

        public static final int tv_change_skin=2131099727;

        public static final int tv_change_verification=2131100025;

        public static final int tv_charge_about=2131100111;

        public static final int tv_charge_about_prompt=2131100112;

        public static final int tv_charge_money=2131100107;

        public static final int tv_charge_money_number=2131100108;

        public static final int tv_charge_return=2131100114;

        public static final int tv_charge_time=2131100109;

        public static final int tv_charge_time_number=2131100110;

        public static final int tv_check=2131101590;

        public static final int tv_complete=2131100548;

        public static final int tv_content=2131101614;

        public static final int tv_earnings_info_number=2131100186;

        public static final int tv_earnings_info_title=2131100185;

        public static final int tv_earnings_money=2131100182;

        public static final int tv_earnings_title=2131100181;

        public static final int tv_edit=2131101036;

        public static final int tv_exchange=2131101325;

        public static final int tv_first=2131100601;

        public static final int tv_fundsNo=2131099992;

        public static final int tv_gestures=2131099730;

        /**
         * The gesture entries pair up: tv_gestures_off_circle (2131099732) and
         * tv_gestures_on_circle (2131099739) sit two above tv_gestures (2131099730) and
         * tv_gestures_on (2131099737).
         */
        public static final int tv_gestures_off_circle=2131099732;

        public static final int tv_gestures_on=2131099737;

        public static final int tv_gestures_on_circle=2131099739;

        public static final int tv_go_shake=2131101758;

        public static final int tv_head_img=2131099681;

        public static final int tv_id_number=2131099705;

        public static final int tv_id_number_real=2131099706;

        public static final int tv_interest_rate=2131101874;

        public static final int tv_item_interest_rate=2131101878;

        public static final int tv_item_money=2131101877;

        public static final int tv_item_time=2131101876;

        public static final int tv_key_login=2131099720;

        public static final int tv_key_trading=2131099723;

        public static final int tv_last_number=2131101066;

        public static final int tv_lookng=2131100764;

        public static final int tv_mainCard=2131100077;

        public static final int tv_money=2131099993;

        public static final int tv_next=2131100007;

        public static final int tv_nick=2131099689;

        public static final int tv_nick_name=2131099686;

        public static final int tv_nickname_real=2131099687;

        public static final int tv_notice=2131099959;

        public static final int tv_paixu=2131101338;

        public static final int tv_password_explain=2131100547;

        public static final int tv_payment_details_mark=2131100673;

        public static final int tv_payment_details_number=2131100674;

        public static final int tv_payment_details_time=2131100672;

        public static final int tv_payment_details_title=2131100671;

        public static final int tv_phone_number=2131100543;

        public static final int tv_product_category_tips=2131101648;

        public static final int tv_product_category_tips_drag=2131101649;

        public static final int tv_prompt_digital=2131100761;

        public static final int tv_prompt_money=2131100762;

        public static final int tv_prompt_register=2131100758;

        public static final int tv_prompt_title=2131100760;

        public static final int tv_queding=2131101838;

        public static final int tv_realname=2131099698;

        public static final int tv_realname_real=2131099699;

        public static final int tv_rollout_about=2131100829;

        public static final int tv_rollout_about_prompt_one=2131100830;

        public static final int tv_rollout_about_prompt_two=2131100831;

        public static final int tv_rollout_money=2131100827;

        public static final int tv_rollout_money_number=2131100828;

        public static final int tv_rollout_project=2131100825;

        public static final int tv_rollout_project_name=2131100826;

        public static final int tv_rollout_return=2131100833;

        public static final int tv_scan=2131100072;

        public static final int tv_set_trading_complete=2131100875;

        public static final int tv_set_trading_prompt=2131100869;

        public static final int tv_setting_auto_invest_info=2131099758;

        public static final int tv_setting_auto_invest_on_info=2131099760;

        public static final int tv_setting_auto_invest_remain_monry=2131099757;

        public static final int tv_setting_auto_invest_switch=2131099752;

        public static final int tv_sign_date=2131100895;

        public static final int tv_submit=2131100811;

        /**
         * tv_success_ entries mostly pair a label with its _number field one value higher. For
         * example, tv_success_money is 2131100901 and tv_success_money_number is 2131100902.
         */
        public static final int tv_success=2131100842;

        public static final int tv_success_about=2131100909;

        public static final int tv_success_about_prompt=2131100910;

        public static final int tv_success_back=2131100843;

        public static final int tv_success_money=2131100901;

        public static final int tv_success_money_number=2131100902;

        public static final int tv_success_poundage=2131100907;

        public static final int tv_success_poundage_number=2131100908;

        public static final int tv_success_return=2131100912;

        public static final int tv_success_time=2131100905;

        public static final int tv_success_time_number=2131100906;

        public static final int tv_three=2131101350;

        public static final int tv_time=2131099994;

        public static final int tv_tip=2131100052;

        public static final int tv_title=2131101613;

        public static final int tv_tixian=2131101178;

        public static final int tv_total=2131101871;

        public static final int tv_total_number=2131101872;

        public static final int tv_tran=2131100919;

        public static final int tv_tran_name=2131101054;

        public static final int tv_transfer=2131100319;

        public static final int tv_transfer_about=2131100976;

        public static final int tv_transfer_about_prompt=2131100977;

        public static final int tv_transfer_money=2131100972;

        public static final int tv_transfer_money_number=2131100973;

        public static final int tv_transfer_return=2131100979;

        public static final int tv_transfer_time=2131100974;

        public static final int tv_transfer_time_number=2131100975;

        public static final int tv_two=2131101349;

        public static final int tv_unkonwn_back=2131100848;

        public static final int tv_verification=2131100803;

        public static final int tv_wating=2131100845;

        public static final int tv_wating2=2131100846;

        public static final int tv_wating3=2131100847;

        public static final int tv_weihu=2131100049;

        public static final int tv_withdraw_money=2131100991;

        public static final int tv_withdraw_time=2131100995;

        public static final int tv_withdraw_title=2131100992;

        public static final int tv_withdrawal_about=2131101030;

        public static final int tv_withdrawal_about_prompt=2131101031;

        /**
         * The tv_withdrawal_ pairs follow the same label-then-number pattern, from
         * tv_withdrawal_money (2131101024) to tv_withdrawal_about_prompt (2131101031).
         */
        public static final int tv_withdrawal_money=2131101024;

        public static final int tv_withdrawal_money_number=2131101025;

        public static final int tv_withdrawal_poundage=2131101028;

        public static final int tv_withdrawal_poundage_number=2131101029;

        public static final int tv_withdrawal_return=2131101033;

        public static final int tv_withdrawal_time=2131101026;

        public static final int tv_withdrawal_time_number=2131101027;

        public static final int tv_yanzheng=2131100510;

        public static final int twoViewLine=2131100082;

        public static final int two_bar=2131100124;

        public static final int two_icon_lay=2131101096;

        public static final int two_ring=2131100127;

        public static final int twodot=2131100248;

        public static final int twolayout=2131100401;

        public static final int txStatus=2131101000;

        public static final int txTime=2131101003;

        public static final int txt_input=2131099831;

        public static final int type=2131100997;

        public static final int typeImg=2131101664;

        public static final int umeng_common_icon_view=2131101914;

        public static final int umeng_common_notification=2131101918;

        public static final int umeng_common_notification_controller=2131101915;

        public static final int umeng_common_progress_bar=2131101921;

        public static final int umeng_common_progress_text=2131101920;

        public static final int umeng_common_rich_notification_cancel=2131101917;

        public static final int umeng_common_rich_notification_continue=2131101916;

        public static final int umeng_common_title=2131101919;

        public static final int umeng_socialize_alert_body=2131101928;

        public static final int umeng_socialize_alert_button=2131101930;

        public static final int umeng_socialize_alert_footer=2131101929;

        public static final int umeng_socialize_avatar_imv=2131101905;

        public static final int umeng_socialize_bind_cancel=2131101937;

        public static final int umeng_socialize_bind_douban=2131101935;

        public static final int umeng_socialize_bind_no_tip=2131101936;

        public static final int umeng_socialize_bind_qzone=2131101931;

        public static final int umeng_socialize_bind_renren=2131101934;

        public static final int umeng_socialize_bind_sina=2131101933;

        public static final int umeng_socialize_bind_tel=2131101932;

        public static final int umeng_socialize_first_area=2131101941;

        public static final int umeng_socialize_first_area_title=2131101940;

        public static final int umeng_socialize_follow=2131101946;

        /**
         * 2131101947. Drawable2.umeng_socialize_follow_check (0x7f0202c2) shares the name.
         */
        public static final int umeng_socialize_follow_check=2131101947;

        public static final int umeng_socialize_follow_layout=2131101952;

        public static final int umeng_socialize_full_alert_dialog_divider=2131101944;

        public static final int umeng_socialize_full_alert_dialog_item_icon=2131101907;

        public static final int umeng_socialize_full_alert_dialog_item_status=2131101909;

        public static final int umeng_socialize_full_alert_dialog_item_text=2131101908;

        public static final int umeng_socialize_line_serach=2131101923;

        public static final int umeng_socialize_list_fds=2131101902;

        public static final int umeng_socialize_list_fds_root=2131101904;

        public static final int umeng_socialize_list_progress=2131101903;

        public static final int umeng_socialize_list_recently_fds_root=2131101901;

        /**
         * 2131101954. Drawable2.umeng_socialize_location_ic (0x7f0202c8) shares the name.
         */
        public static final int umeng_socialize_location_ic=2131101954;

        public static final int umeng_socialize_location_progressbar=2131101955;

        public static final int umeng_socialize_platforms_lv=2131101912;

        public static final int umeng_socialize_platforms_lv_second=2131101913;

        public static final int umeng_socialize_post_fetch_image=2131101962;

        public static final int umeng_socialize_progress=2131101926;

        public static final int umeng_socialize_second_area=2131101943;

        public static final int umeng_socialize_second_area_title=2131101942;

        public static final int umeng_socialize_share_at=2131101956;

        public static final int umeng_socialize_share_bottom_area=2131101951;

        public static final int umeng_socialize_share_edittext=2131101960;

        public static final int umeng_socialize_share_info=2131101911;

        public static final int umeng_socialize_share_location=2131101953;

        public static final int umeng_socialize_share_previewImg=2131101957;

        public static final int umeng_socialize_share_previewImg_progressbar=2131101959;

        public static final int umeng_socialize_share_previewImg_remove=2131101958;

        public static final int umeng_socialize_share_root=2131101949;

        public static final int umeng_socialize_share_titlebar=2131101950;

        public static final int umeng_socialize_share_word_num=2131101961;

        public static final int umeng_socialize_shareboard_image=2131101963;

        public static final int umeng_socialize_shareboard_pltform_name=2131101964;

        public static final int umeng_socialize_spinner_img=2131101965;

        public static final int umeng_socialize_spinner_txt=2131101966;

        public static final int umeng_socialize_switcher=2131101900;

        public static final int umeng_socialize_text_view=2131101906;

        public static final int umeng_socialize_tipinfo=2131101927;

        public static final int umeng_socialize_title=2131101910;

        public static final int umeng_socialize_title_bar_leftBt=2131101967;

        public static final int umeng_socialize_title_bar_middleTv=2131101968;

        public static final int umeng_socialize_title_bar_middle_tab=2131101969;

        public static final int umeng_socialize_title_bar_rightBt=2131101972;

        public static final int umeng_socialize_title_bar_rightBt_progress=2131101973;

        public static final int umeng_socialize_title_middle_left=2131101970;

        public static final int umeng_socialize_title_middle_right=2131101971;

        public static final int umeng_socialize_titlebar=2131101945;

        /**
         * The umeng_update_ entries run from 2131101974 (umeng_update_wifi_indicator) to
         * 2131101983 (umeng_update_id_ok_single), declared in name order, not value order.
         */
        public static final int umeng_update_content=2131101978;

        public static final int umeng_update_id_cancel=2131101980;

        public static final int umeng_update_id_check=2131101979;

        public static final int umeng_update_id_close=2131101975;

        public static final int umeng_update_id_ignore=2131101982;

        public static final int umeng_update_id_ok=2131101981;

        public static final int umeng_update_id_ok_single=2131101983;

        public static final int umeng_update_wifi_indicator=2131101974;

        public static final int umeng_xp_ScrollView=2131101939;

        public static final int updated_at=2131099886;

        public static final int usablemoney=2131099943;

        /**
         * 2131099945. string.usablename (2131296512) is a different constant with the same name.
         */
        public static final int usablename=2131099945;

        public static final int userRealName=2131100014;

        public static final int user_name=2131100943;

        public static final int user_remain_des=2131101147;

        public static final int user_remain_money=2131101148;

        public static final int user_value=2131100944;

        public static final int userbank_add=2131100034;

        public static final int userbank_edit=2131101034;

        public static final int userbank_help=2131101037;

        public static final int usmoney=2131099944;


        public static final int versionArrow=2131101306;

        public static final int version_name=2131101976;

        public static final int view=2131099854;

        public static final int view1=2131099858;

        public static final int view2=2131099863;

        public static final int viewBWTianchong=2131100008;

        public static final int viewBottomLine=2131101813;

        public static final int viewFdTianchong=2131100227;

        public static final int viewFmPadBelowLogin=2131101327;

        public static final int viewLine=2131101502;

        public static final int viewLine1=2131100782;

        public static final int viewLine2=2131100786;

        public static final int viewLine3=2131100790;

        public static final int viewLineInfo=2131100778;

        public static final int viewLineToLeft=2131101663;

        public static final int viewMpcgiLineBottom=2131100582;

        public static final int viewMpcgiLineRight=2131100579;

        public static final int viewMpcpAllBg=2131100584;

        public static final int viewMytgiBgStripeLeft=2131100595;

        public static final int viewMytgiBgStripeRight=2131100596;

        public static final int viewPager=2131099883;

        public static final int viewPager_lay=2131101225;

        public static final int viewTMTianchong=2131101868;

        public static final int view_bottom_line=2131099925;

        public static final int view_first=2131101007;

        public static final int view_four=2131101013;

        public static final int view_line=2131099825;

        public static final int view_line1=2131101295;

        public static final int view_line2=2131099951;

        public static final int view_line3=2131101302;

        public static final int view_line4=2131101311;

        public static final int view_line5=2131101315;

        public static final int view_line6=2131101319;

        public static final int view_line7=2131099956;

        public static final int view_line8=2131101291;

        public static final int view_line_buttom=2131100948;

        public static final int view_line_one=2131101257;

        public static final int view_line_two=2131101267;

        public static final int view_logo=2131101705;

        public static final int view_mid_line=2131099923;

        public static final int view_mid_line1=2131100282;

        public static final int view_mid_line2=2131100283;

        public static final int view_mid_line3=2131100286;

        public static final int view_one=2131100294;

        public static final int view_second=2131101009;

        public static final int view_setting_auto_belowr1=2131099755;

        public static final int view_third=2131101011;

        public static final int view_top_line=2131099922;

        public static final int view_top_line_down=2131100199;

        public static final int view_two=2131100314;

        public static final int view_two_line=2131100851;

        /**
         * 2131101050. Color2 has viewfinder_frame, viewfinder_laser and viewfinder_mask, but no
         * field with this name.
         */
        public static final int viewfinder_view=2131101050;

        public static final int viewline=2131101169;

        public static final int viewpager=2131100245;

        public static final int vlRII=2131100175;

        public static final int vlWithFastLeftAmount=2131100190;

        public static final int voice_open_close=2131100891;

        public static final int voice_open_close_mid=2131100889;

        public static final int voucher_info=2131100302;

        public static final int voucher_info_title=2131100301;

        public static final int voucher_left=2131099968;

        public static final int voucher_main=2131099970;

        public static final int voucher_right=2131099969;

        public static final int voucher_useage_content=2131100365;

        public static final int voucher_useage_lable=2131100364;

        public static final int voucher_useage_rl=2131100363;

        public static final int vouchers=2131101381;

        public static final int vpIndicator=2131100605;

        public static final int vpMpLevelContent=2131100577;

        public static final int vpPLDiscover=2131101352;

        public static final int vpPLFinance=2131101351;

        public static final int vpSCWebView=2131100858;


        public static final int waiting=2131100840;

        public static final int wave=2131101386;

        public static final int webView=2131100143;

        public static final int webview=2131099673;

        public static final int webviewAw=2131100987;

        /**
         * 2131101102. Drawable2.wechat (0x7f02031d) shares the name.
         */
        public static final int wechat=2131101102;

        public static final int wechat_circle=2131101118;

        public static final int wechat_circle_icon=2131101119;

        public static final int wechat_icon=2131101103;

        public static final int wechatf=2131101108;

        public static final int wechatf_icon=2131101109;

        public static final int wei=2131100059;


        public static final int window_cancle=2131101098;

        public static final int withFastAddress=2131100203;

        public static final int withFastAddressImage=2131100205;

        public static final int withFastAddressLayout=2131100202;

        public static final int withFastAddressWord=2131100204;

        public static final int withFastBankWord=2131100208;

        public static final int withFastBankname=2131100207;

        public static final int withFastBanknameImage=2131100209;

        public static final int withFastBanknameLayout=2131100206;

        public static final int withFastHead=2131100191;

        public static final int withFastHeadImage=2131100195;

        public static final int withFastIcon=2131100192;

        public static final int withFastLastNumber=2131100194;

        public static final int withFastName=2131100193;

        public static final int withFastmoneyLayout=2131100196;

        public static final int with_pay=2131100952;

        public static final int withdrawListView=2131101017;

        public static final int withdrawParentView=2131101986;

        public static final int withdrawhead=2131101987;

        public static final int withdrawicon=2131101988;

        public static final int withdrawimage=2131101996;

        public static final int withdraw_history=2131099950;

        public static final int withdrawalRecord=2131099850;

        public static final int withdrawingmoney=2131099947;

        /**
         * 2131099949. string.withdrawingname (2131296513) shares the name.
         */
        public static final int withdrawingname=2131099949;

        /**
         * The last entry of the ViewIds name order, continued from ViewIds into this class.
         */
        public static final int withdrawlastnumber=2131099906;

    }
    /**
     * The two values sit under 0x7f05: beep is 2131034112 (0x7f050000) and realm_properties is
     * 0x7f050001.
     */
    public static final class raw {
        public static final int beep = 2131034112;
        public static final int realm_properties = 2131034113;
    }

    /**
     * String values lie under 0x7f09, from 2131296256 (0x7f090000, pull_to_refresh_pull_label) to
     * 2131296641 (0x7f090181, UMUpdateCheck). Entries are sorted by name, with capital-led UM
     * names first, not by value.
     */
    public static final class string {
        /**
         * The fourteen UM strings fill 2131296628 (UMBreak_Network) to 2131296641 (UMUpdateCheck)
         * with no gaps, declared in name order instead.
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
         * 2131296262, which is 0x7f090006, just after the six pull_to_refresh labels at 0x7f090000
         * to 0x7f090005.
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
        /**
         * The pull labels hold the lowest string values: pull 2131296256, release 2131296257,
         * refreshing 2131296258, and the from_bottom forms 2131296259 to 2131296261.
         * pull_to_refresh_tap_label is far away at 2131296571 (0x7f09013b).
         */
        public static final int pull_to_refresh_from_bottom_pull_label = 2131296259;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131296261;
        public static final int pull_to_refresh_from_bottom_release_label = 2131296260;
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
        /**
         * tab_01 to tab_04 are 2131296265 to 2131296268. product_list_title_tab1 to tab4 follow
         * shortly after at 2131296270 to 2131296273.
         */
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
        /**
         * 2131296512. CardTextWatcher.usablename (2131099945) is a view value with the same name.
         */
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
        /**
         * The last line in name order. Its value, 2131296288, is not the highest in the class.
         */
        public static final int withfast_title_name = 2131296288;
    }

    /**
     * Style values run from 2131427328 (0x7f0b0000, AppBaseTheme) to 2131427369 (0x7f0b0029), one
     * per line in declaration order, 42 in all. Unlike ViewIds or string, a value here can be
     * found from its position.
     */
    public static final class StyleIds {

        public static final int AppBaseTheme = 2131427328;
        public static final int AppTheme = 2131427329;
        public static final int ActivityTheme = 2131427330;
        public static final int ActivityFullScreenTheme = 2131427331;
        public static final int AnimationActivity = 2131427332;
        public static final int Text = 2131427333;
        public static final int Text_Title_Button = 2131427334;
        public static final int Text_Title = 2131427335;
        public static final int KDLCProgressBar = 2131427336;
        public static final int KdbProgressBar = 2131427337;
        /**
         * 0x7f0b000a. The Popup* styles further down are 0x7f0b0012 to 0x7f0b0015.
         */
        public static final int popupAnimation = 2131427338;
        public static final int TextAppearance = 2131427339;
        public static final int TextAppearance_Small = 2131427340;
        public static final int SplashTheme = 2131427341;
        public static final int GiftDialog = 2131427342;
        public static final int GiftDialogAnimation = 2131427343;
        public static final int InvestDetailLabel = 2131427344;
        public static final int InvestDetailContent = 2131427345;
        public static final int PopupAnimationCount = 2131427346;
        public static final int PopupAnimationAdvance = 2131427347;
        public static final int PopupAnimationTop = 2131427348;
        public static final int PopupAnimationMember = 2131427349;
        /**
         * The SelfCenterItem styles are seven consecutive values, 0x7f0b0016 to 0x7f0b001c.
         */
        public static final int SelfCenterItem = 2131427350;
        public static final int SelfCenterItem_LeftImage = 2131427351;
        public static final int SelfCenterItem_LeftImageVoucher = 2131427352;
        public static final int SelfCenterItem_LeftImageElse = 2131427353;
        public static final int SelfCenterItem_RightImage = 2131427354;
        public static final int SelfCenterItem_RightImageElse = 2131427355;
        public static final int SelfCenterItem_Root = 2131427356;
        /**
         * The umeng_socialize_ and Theme_UM styles take the last 13 values, 0x7f0b001d to
         * 0x7f0b0029.
         */
        public static final int umeng_socialize_action_bar_itemlayout = 2131427357;
        public static final int umeng_socialize_action_bar_item_im = 2131427358;
        public static final int umeng_socialize_action_bar_item_tv = 2131427359;
        public static final int umeng_socialize_popup_dialog_anim = 2131427360;
        public static final int umeng_socialize_popup_dialog = 2131427361;
        public static final int umeng_socialize_dialog_animations = 2131427362;
        public static final int umeng_socialize_dialog_anim_fade = 2131427363;
        public static final int umeng_socialize_shareboard_animation = 2131427364;
        public static final int Theme_UMDialog = 2131427365;
        public static final int Theme_UMDefault = 2131427366;
        /**
         * 2131427367. Color2.umeng_socialize_divider (2131165306) is a colour value with the same
         * name.
         */
        public static final int umeng_socialize_divider = 2131427367;
        public static final int umeng_socialize_list_item = 2131427368;
        public static final int umeng_socialize_edit_padding = 2131427369;
    }

    /**
     * Pairs each int array of Attr values with index constants that name a position in that array.
     * Unlike the scalar constants, the arrays are built when this class is initialised, and final
     * fixes only which array each field refers to. If an element is inserted or removed, every
     * index constant after that point must change with it.
     */
    public static final class StyleableAttrs
    {
        /**
         * Its only element, 0x7f010008, equals Attr.borderRadius (2130771976).
         */
        public static final int[] CustomRoundButton = new int[] { 0x7f010008
        };
        /**
         * Index 0 of CustomRoundButton selects 0x7f010008, which is Attr.borderRadius.
         */
        public static final int CustomRoundButton_borderRadius = 0;


        /**
         * Its twenty elements, 0x7f010009 to 0x7f01001c, equal the ptr constants of Attr from
         * ptrRefreshableViewBackground to ptrHeaderFlag, in that order. The index constants below
         * are listed by name, not by index. Each one names the position of its Attr value in this
         * array.
         */
        public static final int[] PullToRefresh = new int[] {
            0x7f010009,  0x7f01000a,  0x7f01000b,  0x7f01000c,  0x7f01000d,  0x7f01000e,  0x7f01000f,  0x7f010010,
            0x7f010011,  0x7f010012,  0x7f010013,  0x7f010014,  0x7f010015,  0x7f010016,  0x7f010017,  0x7f010018,
            0x7f010019,  0x7f01001a,  0x7f01001b,  0x7f01001c
        };
        /**
         * Index 16 selects 0x7f010019 (2130771993), which is Attr.ptrAdapterViewBackground.
         */
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        /**
         * Index 12 selects 0x7f010015, which is Attr.ptrAnimationStyle.
         */
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        /**
         * Index 6 selects 0x7f01000f. ptrDrawableStart (7) and ptrDrawableEnd (8) follow it
         * directly.
         */
        public static final int PullToRefresh_ptrDrawable = 6;
        /**
         * Index 18 selects 0x7f01001b, which is Attr.ptrDrawableBottom. ptrDrawableTop is the
         * element before it, at index 17.
         */
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        /**
         * Index 1 selects 0x7f01000a (2130771978), which is Attr.ptrHeaderBackground.
         */
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        /**
         * Index 19 is the last position in the 20-element array and selects 0x7f01001c, which is
         * Attr.ptrHeaderFlag.
         */
        public static final int PullToRefresh_ptrHeaderFlag = 19;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        /**
         * Index 4 selects 0x7f01000d. Worked example: 0x7f010009 + 4 gives Attr.ptrMode,
         * 2130771981.
         */
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrOverScroll = 9;
        /**
         * Index 0 selects the first element, 0x7f010009, which is
         * Attr.ptrRefreshableViewBackground.
         */
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        /**
         * Index 11 selects 0x7f010014, which is Attr.ptrSubHeaderTextAppearance.
         */
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;


        /**
         * Its eight elements, 0x7f010000 to 0x7f010007, equal Attr.roundColor, roundProgressColor,
         * roundWidth, textColor, textSize, max, textIsDisplayable and style, in that order. The
         * index constants below name those positions.
         */
        public static final int[] RoundProgressBar = new int[] {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007
        };
        /**
         * Index 5 selects 0x7f010005 (2130771973), which is Attr.max.
         */
        public static final int RoundProgressBar_max = 5;
        /**
         * Index 0 selects the first element, 0x7f010000, which is Attr.roundColor.
         */
        public static final int RoundProgressBar_roundColor = 0;
        public static final int RoundProgressBar_roundProgressColor = 1;
        public static final int RoundProgressBar_roundWidth = 2;
        /**
         * Index 7, the last position, selects 0x7f010007, which is Attr.style. It is not a
         * StyleIds value.
         */
        public static final int RoundProgressBar_style = 7;
        public static final int RoundProgressBar_textColor = 3;
        /**
         * Index 6 selects 0x7f010006, which is Attr.textIsDisplayable.
         */
        public static final int RoundProgressBar_textIsDisplayable = 6;
        /**
         * Index 4 selects 0x7f010004, which is Attr.textSize.
         */
        public static final int RoundProgressBar_textSize = 4;
    }
}
