package com.solvino.koudaifenqi;

/**
 * Constant ids for styles and styleable attributes. Every field is a static final primitive or
 * array reference, so javac copies the int values into calling classes; changing one here needs
 * those callers recompiled too.
 */
public final class AppResourceIds {

    /**
     * The ids run one apart from 2131427328 to 2131427369 in declaration order, with no value
     * repeated. A duplicate would make two names resolve to the same style.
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
        public static final int SelfCenterItem = 2131427350;
        public static final int SelfCenterItem_LeftImage = 2131427351;
        public static final int SelfCenterItem_LeftImageVoucher = 2131427352;
        public static final int SelfCenterItem_LeftImageElse = 2131427353;
        public static final int SelfCenterItem_RightImage = 2131427354;
        public static final int SelfCenterItem_RightImageElse = 2131427355;
        public static final int SelfCenterItem_Root = 2131427356;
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
        public static final int umeng_socialize_divider = 2131427367;
        public static final int umeng_socialize_list_item = 2131427368;
        public static final int umeng_socialize_edit_padding = 2131427369;
    }

    /**
     * Each int[] lists attribute ids in a fixed order. Each Name_attr int is an index into that
     * array, not an id itself. For example, PullToRefresh_ptrMode = 4 picks the fifth entry,
     * 0x7f01000d. The index constants are listed alphabetically rather than in array order.
     * Reordering an array without updating its indices makes reads pick up a different attribute.
     */
    public static final class StyleableAttrs
    {
        /**
         * Single entry, so 0 is the only valid index.
         */
        public static final int[] CustomRoundButton = new int[] { 0x7f010008
        };
        public static final int CustomRoundButton_borderRadius = 0;


        /**
         * 20 entries. The index constants below cover 0 through 19, each exactly once.
         */
        public static final int[] PullToRefresh = new int[] {
            0x7f010009,  0x7f01000a,  0x7f01000b,  0x7f01000c,  0x7f01000d,  0x7f01000e,  0x7f01000f,  0x7f010010,
            0x7f010011,  0x7f010012,  0x7f010013,  0x7f010014,  0x7f010015,  0x7f010016,  0x7f010017,  0x7f010018,
            0x7f010019,  0x7f01001a,  0x7f01001b,  0x7f01001c
        };
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderFlag = 19;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;


        /**
         * 8 entries. The index constants below cover 0 through 7, each exactly once.
         */
        public static final int[] RoundProgressBar = new int[] {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007
        };
        public static final int RoundProgressBar_max = 5;
        public static final int RoundProgressBar_roundColor = 0;
        public static final int RoundProgressBar_roundProgressColor = 1;
        public static final int RoundProgressBar_roundWidth = 2;
        public static final int RoundProgressBar_style = 7;
        public static final int RoundProgressBar_textColor = 3;
        public static final int RoundProgressBar_textIsDisplayable = 6;
        public static final int RoundProgressBar_textSize = 4;
    }
}
