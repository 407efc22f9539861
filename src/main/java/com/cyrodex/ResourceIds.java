package com.cyrodex;

/**
 * Holds int identifiers for resources, grouped by kind in nested classes. Callers compare and pass
 * these values, so each value within a group must stay distinct.
 */
public final class ResourceIds {
    /**
     * Animation identifiers. Each constant has a literal initializer, so it is a compile-time
     * constant: javac copies the number into every class that reads it, and a changed value only
     * takes effect after those classes are recompiled.
     */
    public static final class AnimationIds {
        /**
         * The values here rise by one per entry, so abc_fade_out is 2130771968 + 1 = 2130771969.
         * Inserting an entry in the middle means renumbering everything after it, or reusing a
         * value already taken.
         */
        public static final int abc_fade_in = 2130771968;
        public static final int abc_fade_out = 2130771969;
        public static final int abc_grow_fade_in_from_bottom = 2130771970;
        public static final int abc_popup_enter = 2130771971;
        public static final int abc_popup_exit = 2130771972;
        public static final int abc_shrink_fade_out_from_bottom = 2130771973;
        public static final int abc_slide_in_bottom = 2130771974;
        public static final int abc_slide_in_top = 2130771975;
        public static final int abc_slide_out_bottom = 2130771976;
        public static final int abc_slide_out_top = 2130771977;
        public static final int abc_tooltip_enter = 2130771978;
        public static final int abc_tooltip_exit = 2130771979;
        public static final int catalyst_fade_in = 2130771980;
        public static final int catalyst_fade_out = 2130771981;
        public static final int catalyst_push_up_in = 2130771982;
        public static final int catalyst_push_up_out = 2130771983;
        public static final int catalyst_slide_down = 2130771984;
        public static final int catalyst_slide_up = 2130771985;

        /**
         * The numbering skips from 2130771985 (catalyst_slide_up) to 2130771991, leaving the five
         * values 2130771986 to 2130771990 unassigned in this class. Do not fill them without
         * checking that nothing else already uses them.
         */
        public static final int slide_in_right = 2130771991;
        public static final int slide_out_left = 2130771992;
    }

    /**
     * Attribute identifiers. Fields with a literal initializer are compile-time constants and are
     * inlined into callers. Fields declared without one are not constant expressions, so readers
     * load them when the code runs, and they cannot be used as switch case labels.
     */
    public static final class AttrIds {
        public static final int actionBarDivider;
        public static final int actionBarItemBackground;
        public static final int actionBarPopupTheme;
        public static final int actionBarSize;
        public static final int actionBarSplitStyle;
        public static final int actionBarStyle;
        public static final int actionBarTabBarStyle;
        public static final int actionBarTabStyle;
        public static final int actionBarTabTextStyle;
        public static final int actionBarTheme;
        public static final int actionBarWidgetTheme;
        public static final int actionButtonStyle;
        public static final int actionDropDownStyle;
        public static final int actionLayout;
        public static final int actionMenuTextAppearance;
        public static final int actionMenuTextColor;
        public static final int actionModeBackground;
        public static final int actionModeCloseButtonStyle;
        public static final int actionModeCloseDrawable;
        public static final int actionModeCopyDrawable;
        public static final int actionModeCutDrawable;
        public static final int actionModeFindDrawable;
        public static final int actionModePasteDrawable;
        public static final int actionModePopupWindowStyle;
        public static final int actionModeSelectAllDrawable;
        public static final int actionModeShareDrawable;
        public static final int actionModeSplitBackground;
        public static final int actionModeStyle;
        public static final int actionModeWebSearchDrawable;
        public static final int actionOverflowButtonStyle;
        public static final int actionOverflowMenuStyle;
        public static final int actionProviderClass;
        public static final int actionViewClass;
        public static final int activityChooserViewStyle;
        public static final int actualImageResource;
        public static final int actualImageScaleType;
        public static final int actualImageUri;
        public static final int alertDialogButtonGroupStyle;
        public static final int alertDialogCenterButtons;
        public static final int alertDialogStyle;
        public static final int alertDialogTheme;
        public static final int allowStacking;
        public static final int alpha;
        public static final int alphabeticModifiers;
        /**
         * Fields with numbers, like this one, keep values in increasing order along the file
         * within each run, though the runs are not contiguous: aspectRatio (2130968623) follows
         * ambientEnabled (2130968620).
         */
        public static final int ambientEnabled = 2130968620;
        public static final int arrowHeadLength;
        public static final int arrowShaftLength;
        public static final int aspectRatio = 2130968623;
        public static final int autoCompleteTextViewStyle;
        public static final int autoFocus = 2130968625;
        public static final int autoSizeMaxTextSize;
        public static final int autoSizeMinTextSize;
        public static final int autoSizePresetSizes;
        public static final int autoSizeStepGranularity;
        public static final int autoSizeTextType;
        public static final int background;
        public static final int backgroundImage;
        public static final int backgroundSplit;
        public static final int backgroundStacked;
        public static final int backgroundTint;
        public static final int backgroundTintMode;
        public static final int barLength;
        public static final int borderlessButtonStyle;
        public static final int buttonBarButtonStyle;
        public static final int buttonBarNegativeButtonStyle;
        public static final int buttonBarNeutralButtonStyle;
        public static final int buttonBarPositiveButtonStyle;
        public static final int buttonBarStyle;
        public static final int buttonGravity;
        public static final int buttonIconDimen;
        public static final int buttonPanelSideLayout;
        /**
         * Between the initialized neighbours the numbers jump, for example from autoFocus at
         * 2130968625 to buttonSize at 2130968671. A new literal must not collide with a value used
         * anywhere else in this class.
         */
        public static final int buttonSize = 2130968671;
        public static final int buttonStyle;
        public static final int buttonStyleSmall;
        public static final int buttonTint;
        public static final int buttonTintMode;
        public static final int checkboxStyle;
        public static final int checkedTextViewStyle;

        /**
         * circleCrop (2130968721) is numbered higher than the camera* block further down
         * (2130968681 to 2130968687), so order in this file does not follow numeric order across
         * blocks.
         */
        public static final int circleCrop = 2130968721;
        public static final int closeIcon;
        public static final int closeItemLayout;
        public static final int collapseContentDescription;
        public static final int collapseIcon;
        public static final int color;
        public static final int colorAccent;
        public static final int colorBackgroundFloating;
        public static final int colorButtonNormal;
        public static final int colorControlActivated;
        public static final int colorControlHighlight;
        public static final int colorControlNormal;
        public static final int colorError;
        public static final int colorPrimary;
        public static final int colorPrimaryDark;
        public static final int colorSwitchThumbNormal;
        public static final int commitIcon;
        public static final int contentDescription;
        public static final int contentInsetEnd;
        public static final int contentInsetEndWithActions;
        public static final int contentInsetLeft;
        public static final int contentInsetRight;
        public static final int contentInsetStart;
        public static final int contentInsetStartWithNavigation;
        public static final int controlBackground;
        public static final int coordinatorLayoutStyle;

        /**
         * The camera attributes are seven consecutive values, 2130968681 through 2130968687, one
         * per field in declaration order.
         */
        public static final int cameraBearing = 2130968681;
        public static final int cameraMaxZoomPreference = 2130968682;
        public static final int cameraMinZoomPreference = 2130968683;
        public static final int cameraTargetLat = 2130968684;
        public static final int cameraTargetLng = 2130968685;
        public static final int cameraTilt = 2130968686;
        public static final int cameraZoom = 2130968687;

        /**
         * colorScheme sits apart from the color* fields above, which have no initializer. It is
         * the only one of the color attributes here that is a compile-time constant.
         */
        public static final int colorScheme = 2130968754;

        public static final int customNavigationLayout;
        public static final int defaultQueryHint;
        public static final int dialogCornerRadius;
        public static final int dialogPreferredPadding;
        public static final int dialogTheme;
        public static final int displayOptions;
        public static final int divider;
        public static final int dividerHorizontal;
        public static final int dividerPadding;
        public static final int dividerVertical;
        public static final int drawableSize;
        public static final int drawerArrowStyle;
        public static final int dropDownListViewStyle;
        public static final int dropdownListPreferredItemHeight;
        public static final int editTextBackground;
        public static final int editTextColor;
        public static final int editTextStyle;
        public static final int elevation;
        public static final int expandActivityOverflowButtonDrawable;
        public static final int facing = 2130968819;
        public static final int fadeDuration;
        public static final int failureImage;
        public static final int failureImageScaleType;
        public static final int firstBaselineToTopHeight;

        public static final int flash = 2130968833;

        public static final int font;
        public static final int fontFamily;
        public static final int fontProviderAuthority;
        public static final int fontProviderCerts;
        public static final int fontProviderFetchStrategy;
        public static final int fontProviderFetchTimeout;
        public static final int fontProviderPackage;
        public static final int fontProviderQuery;
        public static final int fontStyle;
        public static final int fontVariationSettings;
        public static final int fontWeight;
        public static final int gapBetweenBars;
        public static final int goIcon;

        public static final int height;
        public static final int hideOnContentScroll;
        public static final int homeAsUpIndicator;
        public static final int homeLayout;
        public static final int icon;
        public static final int iconTint;
        public static final int iconTintMode;
        public static final int iconifiedByDefault;

        /**
         * imageAspectRatio and imageAspectRatioAdjust are adjacent values: 2130968879 and
         * 2130968880.
         */
        public static final int imageAspectRatio = 2130968879;
        public static final int imageAspectRatioAdjust = 2130968880;

        public static final int imageButtonStyle;
        public static final int indeterminateProgressStyle;
        public static final int initialActivityCount;
        public static final int isLightTheme;
        public static final int itemPadding;
        public static final int keylines;
        public static final int lastBaselineToBottomHeight;
        public static final int layout;
        public static final int layout_anchor;
        public static final int layout_anchorGravity;
        public static final int layout_behavior;
        public static final int layout_dodgeInsetEdges;
        public static final int layout_insetEdge;
        public static final int layout_keyline;
        public static final int lineHeight;
        public static final int listChoiceBackgroundIndicator;
        public static final int listDividerAlertDialog;
        public static final int listItemLayout;
        public static final int listLayout;
        public static final int listMenuViewStyle;
        public static final int listPopupWindowStyle;
        public static final int listPreferredItemHeight;
        public static final int listPreferredItemHeightLarge;
        public static final int listPreferredItemHeightSmall;
        public static final int listPreferredItemPaddingLeft;
        public static final int listPreferredItemPaddingRight;

        /**
         * The four lat/lng bound attributes are consecutive, 2130968901 to 2130968904, in
         * north-east then south-west order. liteMode jumps to 2130968983, so the values in between
         * are not used by this group.
         */
        public static final int latLngBoundsNorthEastLatitude = 2130968901;
        public static final int latLngBoundsNorthEastLongitude = 2130968902;
        public static final int latLngBoundsSouthWestLatitude = 2130968903;
        public static final int latLngBoundsSouthWestLongitude = 2130968904;
        public static final int liteMode = 2130968983;

        public static final int logo;
        public static final int logoDescription;

        /**
         * The lottie_* attributes form an unbroken run of twelve values, 2130968986 through
         * 2130968997. mapType continues the run at 2130968998.
         */
        public static final int lottie_autoPlay = 2130968986;
        public static final int lottie_cacheStrategy = 2130968987;
        public static final int lottie_colorFilter = 2130968988;
        public static final int lottie_enableMergePathsForKitKatAndAbove = 2130968989;
        public static final int lottie_fileName = 2130968990;
        public static final int lottie_imageAssetsFolder = 2130968991;
        public static final int lottie_loop = 2130968992;
        public static final int lottie_progress = 2130968993;
        public static final int lottie_rawRes = 2130968994;
        public static final int lottie_repeatCount = 2130968995;
        public static final int lottie_repeatMode = 2130968996;
        public static final int lottie_scale = 2130968997;

        public static final int mapType = 2130968998;

        public static final int maxButtonHeight;
        public static final int measureWithLargestChild;
        public static final int multiChoiceItemLayout;
        public static final int navigationContentDescription;
        public static final int navigationIcon;
        public static final int navigationMode;
        public static final int numericModifiers;

        public static final int overlapAnchor;
        public static final int overlayImage;
        public static final int paddingBottomNoButtons;
        public static final int paddingEnd;
        public static final int paddingStart;
        public static final int paddingTopNoTitle;
        public static final int panelBackground;
        public static final int panelMenuListTheme;
        public static final int panelMenuListWidth;
        public static final int placeholderImage;
        public static final int placeholderImageScaleType;
        public static final int popupMenuStyle;
        public static final int popupTheme;
        public static final int popupWindowStyle;
        public static final int preserveIconSpacing;
        public static final int pressedStateOverlayImage;
        public static final int progressBarAutoRotateInterval;
        public static final int progressBarImage;
        public static final int progressBarImageScaleType;
        public static final int progressBarPadding;
        public static final int progressBarStyle;
        public static final int queryBackground;
        public static final int queryHint;
        public static final int radioButtonStyle;
        public static final int ratingBarStyle;
        public static final int ratingBarStyleIndicator;
        public static final int ratingBarStyleSmall;
        public static final int retryImage;
        public static final int retryImageScaleType;
        public static final int roundAsCircle;
        public static final int roundBottomEnd;
        public static final int roundBottomLeft;
        public static final int roundBottomRight;
        public static final int roundBottomStart;
        public static final int roundTopEnd;
        public static final int roundTopLeft;
        public static final int roundTopRight;
        public static final int roundTopStart;
        public static final int roundWithOverlayColor;
        public static final int roundedCornerRadius;
        public static final int roundingBorderColor;
        public static final int roundingBorderPadding;
        public static final int roundingBorderWidth;

        /**
         * scopeUris is the only initialized field in the s* range of this class. The fields around
         * it have no literal value.
         */
        public static final int scopeUris = 2130969065;
        public static final int searchHintIcon;
        public static final int searchIcon;
        public static final int searchViewStyle;
        public static final int seekBarStyle;
        public static final int selectableItemBackground;
        public static final int selectableItemBackgroundBorderless;
        public static final int showAsAction;
        public static final int showDividers;
        public static final int showText;
        public static final int showTitle;
        public static final int singleChoiceItemLayout;
        public static final int spinBars;
        public static final int spinnerDropDownItemStyle;
        public static final int spinnerStyle;
        public static final int splitTrack;
        public static final int srcCompat;
        public static final int state_above_anchor;
        public static final int statusBarBackground;
        public static final int subMenuArrow;
        public static final int submitBackground;
        public static final int subtitle;
        public static final int subtitleTextAppearance;
        public static final int subtitleTextColor;
        public static final int subtitleTextStyle;
        public static final int suggestionRowLayout;
        public static final int switchMinWidth;
        public static final int switchPadding;
        public static final int switchStyle;
        public static final int switchTextAppearance;


        public static final int textAllCaps;
        public static final int textAppearanceLargePopupMenu;
        public static final int textAppearanceListItem;
        public static final int textAppearanceListItemSecondary;
        public static final int textAppearanceListItemSmall;
        public static final int textAppearancePopupMenuHeader;
        public static final int textAppearanceSearchResultSubtitle;
        public static final int textAppearanceSearchResultTitle;
        public static final int textAppearanceSmallPopupMenu;
        public static final int textColorAlertDialogListItem;
        public static final int textColorSearchUrl;
        public static final int theme;
        public static final int thickness;
        public static final int thumbTextPadding;
        public static final int thumbTint;
        public static final int thumbTintMode;
        public static final int tickMark;
        public static final int tickMarkTint;
        public static final int tickMarkTintMode;
        public static final int tint;
        public static final int tintMode;
        public static final int title;

        public static final int titleMargin;
        public static final int titleMarginBottom;
        public static final int titleMarginEnd;
        public static final int titleMarginStart;
        public static final int titleMarginTop;
        public static final int titleMargins;
        public static final int titleTextAppearance;
        public static final int titleTextColor;
        public static final int titleTextStyle;
        public static final int toolbarNavigationButtonStyle;
        public static final int toolbarStyle;
        public static final int tooltipForegroundColor;
        public static final int tooltipFrameBackground;
        public static final int tooltipText;
        public static final int track;
        public static final int trackTint;
        public static final int trackTintMode;
        public static final int ttcIndex;

        /**
         * The ui* attributes run from 2130969201 to 2130969207, one per field. useViewLifecycle
         * then skips to 2130969210, leaving 2130969208 and 2130969209 unassigned here.
         */
        public static final int uiCompass = 2130969201;
        public static final int uiMapToolbar = 2130969202;
        public static final int uiRotateGestures = 2130969203;
        public static final int uiScrollGestures = 2130969204;
        public static final int uiTiltGestures = 2130969205;
        public static final int uiZoomControls = 2130969206;
        public static final int uiZoomGestures = 2130969207;
        public static final int useViewLifecycle = 2130969210;
        public static final int viewAspectRatio;
        public static final int viewInflaterClass;
        public static final int voiceIcon;
        public static final int windowActionBar;
        public static final int windowActionBarOverlay;
        public static final int windowActionModeOverlay;
        public static final int windowFixedHeightMajor;
        public static final int windowFixedHeightMinor;
        public static final int windowFixedWidthMajor;
        public static final int windowFixedWidthMinor;
        public static final int windowMinWidthMajor;
        public static final int windowMinWidthMinor;
        public static final int windowNoTitle;
        /**
         * zOrderOnTop carries the highest value among the initialized attribute fields,
         * 2130969230. A new constant placed after it should not reuse any lower value already
         * taken above.
         */
        public static final int zOrderOnTop = 2130969230;
    }
}
