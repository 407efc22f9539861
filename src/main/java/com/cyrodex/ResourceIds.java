/*
 * Declares resource identifiers as int constants, grouped into static nested holder classes, one
 * per kind of resource: animations, attributes, booleans, colors, dimensions, drawables, view ids,
 * integers, layouts, strings, styles, styleable data and XML. No methods are declared, so callers
 * simply read the fields. Some fields carry their value in the declaration, which makes them
 * compile-time constants that get copied into every class that uses them. The rest are blank
 * finals that each holder's static block sets when that holder is first initialised. Styleable
 * pairs int arrays of attribute ids with index constants that name positions in those arrays.
 */
package com.cyrodex;

/**
 * Holds integer ids for drawables, grouped under a nested class per resource kind. Every id must
 * be unique, and it must match the id the packaged resource table gives that drawable. A stale or
 * duplicated value loads the wrong image or fails the lookup at run time.
 */
// Constant resource identifiers for view ids, integer values and layouts.
/**
 * Resource identifiers of the app, grouped by resource type.
 */
// Integer constants for style resource IDs.
/**
 * Resource identifiers. The nested Styleable holder declares the attribute index constants
 * and styleable array constants for views and menus.
 */
/**
 * Resource index constants and attribute id arrays for styleables and XML resources.
 */
public final class ResourceIds {
    /**
     * Animation ids, all given inline, so each is a compile-time constant that the Java compiler
     * copies into every class that reads it. If a value here changes, classes that use it must be
     * recompiled, or they keep the old number. The values are not contiguous across the whole
     * class, so a caller cannot compute one id from another by adding an offset.
     */
    public static final class AnimationIds {
        /**
         * The first twelve entries run without gaps from 2130771968 to 2130771979, each one higher
         * than the last. Because the numbers are plain int literals, nothing checks them against
         * any resource file when this class compiles.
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
        /**
         * The six catalyst_ entries continue the run from 2130771980 to 2130771985, straight after
         * abc_tooltip_exit at 2130771979.
         */
        public static final int catalyst_fade_in = 2130771980;
        public static final int catalyst_fade_out = 2130771981;
        public static final int catalyst_push_up_in = 2130771982;
        public static final int catalyst_push_up_out = 2130771983;
        public static final int catalyst_slide_down = 2130771984;
        public static final int catalyst_slide_up = 2130771985;

        /**
         * The run breaks here: catalyst_slide_up is 2130771985, and the next declared value is
         * 2130771991. No field in this class takes 2130771986 through 2130771990, so a lookup by
         * number in that range finds nothing here.
         */
        public static final int slide_in_right = 2130771991;
        public static final int slide_out_left = 2130771992;
    }

    /**
     * Attribute ids. Some are assigned inline and the rest in the static block at the end of this
     * class, and the split follows no numeric range. Inline ones such as aspectRatio are
     * compile-time constants and can serve as switch case labels. Blank ones such as fontStyle are
     * not, so they cannot be case labels, and they are read at run time once AttrIds has been
     * initialised. Many of these values reappear inside the Styleable arrays, and that is how an
     * attribute id ties to an index constant.
     */
    public static final class AttrIds {
        /**
         * 2130968620 is element 0 of Styleable.MapAttrs, and Styleable.MapAttrs_ambientEnabled is
         * 0. Changing this value without changing that array breaks the match between the two.
         */
        public static final int ambientEnabled = 2130968620;
        /**
         * 2130968623 is element 1 of Styleable.CameraView, matching CameraView_aspectRatio = 1.
         * Element 0 of that array is a smaller value that has no AttrIds field in this class.
         */
        public static final int aspectRatio = 2130968623;
        public static final int autoFocus = 2130968625;
        /**
         * 2130968671 is element 0 of Styleable.SignInButton, so SignInButton_buttonSize is 0.
         */
        public static final int buttonSize = 2130968671;

        /**
         * Declared before the camera* fields even though its value, 2130968721, is larger than
         * theirs. Declaration order here has no effect on any value. The id is element 0 of
         * Styleable.LoadingImageView.
         */
        public static final int circleCrop = 2130968721;

        /**
         * These seven values run without gaps from 2130968681 to 2130968687. They fill elements 1
         * through 7 of Styleable.MapAttrs, so MapAttrs_cameraBearing is 1 and MapAttrs_cameraZoom
         * is 7.
         */
        public static final int cameraBearing = 2130968681;
        public static final int cameraMaxZoomPreference = 2130968682;
        public static final int cameraMinZoomPreference = 2130968683;
        public static final int cameraTargetLat = 2130968684;
        public static final int cameraTargetLng = 2130968685;
        public static final int cameraTilt = 2130968686;
        public static final int cameraZoom = 2130968687;

        /**
         * 2130968754 is element 1 of Styleable.SignInButton, between buttonSize and scopeUris.
         */
        public static final int colorScheme = 2130968754;

        /**
         * 2130968819 sits at index 3 of Styleable.CameraView, and CameraView_facing says the same.
         */
        public static final int facing = 2130968819;

        /**
         * 2130968833 is the last element, index 4, of Styleable.CameraView, so that array has five
         * entries and CameraView_flash is 4.
         */
        public static final int flash = 2130968833;

        /**
         * From here on, fields without an initializer are blank finals. Each must be assigned
         * exactly once in the static block below, or the class does not compile. Adding a
         * declaration here without a matching assignment there is a compile error, and so is
         * assigning one twice.
         */
        public static final int fontStyle;
        public static final int fontVariationSettings;
        public static final int fontWeight;
        public static final int gapBetweenBars;
        public static final int goIcon;

        /**
         * Set to 2130968857 in the static block. The same number appears at index 13 of
         * Styleable.ActionBar and at index 3 of Styleable.ActionMode, which is why
         * ActionBar_height is 13 while ActionMode_height is 3.
         */
        public static final int height;
        public static final int hideOnContentScroll;
        public static final int homeAsUpIndicator;
        public static final int homeLayout;
        /**
         * AttrIds.icon (2130968870) and Ids.icon (2131296467) share a name but not a value. The
         * nested class name is what tells them apart, so a caller must qualify the reference.
         * 2130968870 is element 17 of Styleable.ActionBar.
         */
        public static final int icon;
        public static final int iconTint;
        public static final int iconTintMode;
        public static final int iconifiedByDefault;

        /**
         * 2130968879 and, on the next line, 2130968880 are elements 1 and 2 of
         * Styleable.LoadingImageView, after circleCrop at element 0.
         */
        public static final int imageAspectRatio = 2130968879;
        public static final int imageAspectRatioAdjust = 2130968880;

        /**
         * Assigned 2130968881. In Styleable.AppCompatTheme this value sits at index 70, straight
         * after homeAsUpIndicator's 2130968867 at index 69, so AppCompatTheme_imageButtonStyle is
         * 70.
         */
        public static final int imageButtonStyle;
        public static final int indeterminateProgressStyle;
        public static final int initialActivityCount;
        public static final int isLightTheme;
        public static final int itemPadding;
        public static final int keylines;
        public static final int lastBaselineToBottomHeight;
        /**
         * Assigned 2130968905, which is element 9 of Styleable.SearchView; hence SearchView_layout
         * = 9.
         */
        public static final int layout;
        /**
         * The layout_ attributes assigned below (2130968907, 908, 909, 953, 962, 963) fill
         * elements 1 to 6 of Styleable.CoordinatorLayout_Layout in that order. Element 0 is a
         * smaller value with no AttrIds field here.
         */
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
         * These four values run from 2130968901 to 2130968904. They occupy elements 8 to 11 of
         * Styleable.MapAttrs, right after the camera* block that ends at index 7.
         */
        public static final int latLngBoundsNorthEastLatitude = 2130968901;
        public static final int latLngBoundsNorthEastLongitude = 2130968902;
        public static final int latLngBoundsSouthWestLatitude = 2130968903;
        public static final int latLngBoundsSouthWestLongitude = 2130968904;
        /**
         * 2130968983 lands at index 12 of Styleable.MapAttrs. Its value is far above the
         * latLngBounds entries, but the index goes up by only one because the array holds only
         * this group's attributes.
         */
        public static final int liteMode = 2130968983;

        /**
         * Assigned 2130968984 in the static block. That value is index 20 in Styleable.ActionBar
         * and index 11 in Styleable.Toolbar, so the same attribute has a different index in each
         * array.
         */
        public static final int logo;
        public static final int logoDescription;

        /**
         * Twelve values with no gaps, from 2130968986 to 2130968997. They make up the whole of
         * Styleable.LottieAnimationView, so the index constants for that array run from 0 to 11.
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

        /**
         * 2130968998 is element 13 of Styleable.MapAttrs, the last entry before the ui* block.
         */
        public static final int mapType = 2130968998;

        /**
         * Set to 2130969002 later. That value is element 13 of Styleable.Toolbar, and
         * Toolbar_maxButtonHeight is 13.
         */
        public static final int maxButtonHeight;
        public static final int measureWithLargestChild;
        public static final int multiChoiceItemLayout;
        public static final int navigationContentDescription;
        public static final int navigationIcon;
        public static final int navigationMode;
        public static final int numericModifiers;

        /**
         * Set to 2130969012. That is the third and last element of Styleable.PopupWindow, so
         * PopupWindow_overlapAnchor is 2.
         */
        public static final int overlapAnchor;
        public static final int overlayImage;
        public static final int paddingBottomNoButtons;
        /**
         * paddingEnd and paddingStart get 2130969015 and 2130969016. These are elements 2 and 3 of
         * Styleable.View, which matches View_paddingEnd = 2 and View_paddingStart = 3.
         */
        public static final int paddingEnd;
        public static final int paddingStart;
        public static final int paddingTopNoTitle;
        public static final int panelBackground;
        public static final int panelMenuListTheme;
        public static final int panelMenuListWidth;
        /**
         * Set to 2130969027. That value is element 6 of Styleable.GenericDraweeHierarchy but
         * element 8 of Styleable.SimpleDraweeView, because the second array starts with two extra
         * smaller ids. A GenericDraweeHierarchy_ index must therefore never be used on the
         * SimpleDraweeView array.
         */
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
        /**
         * Set to 2130969051. That is index 14 in GenericDraweeHierarchy and 16 in
         * SimpleDraweeView, the same shift of two seen for placeholderImage.
         */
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
         * Inline at 2130969065, the last element of Styleable.SignInButton. The three ids in that
         * array are not contiguous: 2130968671, 2130968754, 2130969065.
         */
        public static final int scopeUris = 2130969065;
        public static final int searchHintIcon;
        public static final int searchIcon;
        public static final int searchViewStyle;
        public static final int seekBarStyle;
        public static final int selectableItemBackground;
        public static final int selectableItemBackgroundBorderless;
        /**
         * Set to 2130969077. That is element 21 of Styleable.MenuItem, and MenuItem_showAsAction
         * is 21.
         */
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
        /**
         * Set to 2130969095, the one and only element of Styleable.PopupWindowBackgroundState,
         * which is why its index constant is 0.
         */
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


        /**
         * Set to 2130969141. It is the last element of both Styleable.AppCompatTextView (index 10)
         * and Styleable.TextAppearance (index 12).
         */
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
        /**
         * Set to 2130969168. That is element 4 of Styleable.View, matching View_theme = 4. It is a
         * different entry from View_android_theme = 0, which points at a smaller id in the same
         * array.
         */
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
        /**
         * Set to 2130969178. That value is index 27 in Styleable.ActionBar and index 20 in
         * Styleable.Toolbar.
         */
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
        /**
         * Set to 2130969200. That is the last element (index 9) of Styleable.FontFamilyFont,
         * matching FontFamilyFont_ttcIndex. FontFamilyFont_android_ttcIndex (index 3) refers to a
         * different, smaller id in that array.
         */
        public static final int ttcIndex;

        /**
         * The seven ui* values run without gaps from 2130969201 to 2130969207 and fill indexes 14
         * to 20 of Styleable.MapAttrs.
         */
        public static final int uiCompass = 2130969201;
        public static final int uiMapToolbar = 2130969202;
        public static final int uiRotateGestures = 2130969203;
        public static final int uiScrollGestures = 2130969204;
        public static final int uiTiltGestures = 2130969205;
        public static final int uiZoomControls = 2130969206;
        public static final int uiZoomGestures = 2130969207;
        /**
         * useViewLifecycle is inline at 2130969210, index 21 of Styleable.MapAttrs. The blank
         * fields after it are set in the static block, so this group mixes both kinds of field.
         */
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
         * 2130969230 is the last element of Styleable.MapAttrs, index 22, so that array holds 23
         * ids. Every one of them is an inline constant in this class.
         */
        public static final int zOrderOnTop = 2130969230;


        /**
         * These inline values start at 2130968576 and mostly rise by one per line. The first three
         * are elements 2 to 4 of Styleable.AppCompatTheme (actionBarDivider 2,
         * actionBarItemBackground 3, actionBarPopupTheme 4); elements 0 and 1 are smaller ids with
         * no AttrIds field here.
         */
        public static final int actionBarDivider = 2130968576;
        public static final int actionBarItemBackground = 2130968577;
        public static final int actionBarPopupTheme = 2130968578;
        public static final int actionBarSize = 2130968579;
        public static final int actionBarSplitStyle = 2130968580;
        public static final int actionBarStyle = 2130968581;
        public static final int actionBarTabBarStyle = 2130968582;
        public static final int actionBarTabStyle = 2130968583;
        public static final int actionBarTabTextStyle = 2130968584;
        public static final int actionBarTheme = 2130968585;
        public static final int actionBarWidgetTheme = 2130968586;
        public static final int actionButtonStyle = 2130968587;
        public static final int actionDropDownStyle = 2130968588;
        public static final int actionLayout = 2130968589;
        public static final int actionMenuTextAppearance = 2130968590;
        public static final int actionMenuTextColor = 2130968591;
        public static final int actionModeBackground = 2130968592;
        public static final int actionModeCloseButtonStyle = 2130968593;
        public static final int actionModeCloseDrawable = 2130968594;
        public static final int actionModeCopyDrawable = 2130968595;
        public static final int actionModeCutDrawable = 2130968596;
        public static final int actionModeFindDrawable = 2130968597;
        public static final int actionModePasteDrawable = 2130968598;
        public static final int actionModePopupWindowStyle = 2130968599;
        public static final int actionModeSelectAllDrawable = 2130968600;
        public static final int actionModeShareDrawable = 2130968601;
        public static final int actionModeSplitBackground = 2130968602;
        public static final int actionModeStyle = 2130968603;
        public static final int actionModeWebSearchDrawable = 2130968604;
        public static final int actionOverflowButtonStyle = 2130968605;
        public static final int actionOverflowMenuStyle = 2130968606;
        /**
         * actionProviderClass (2130968607) and actionViewClass (2130968608) are elements 14 and 15
         * of Styleable.MenuItem. actionLayout (2130968589) comes just before them at element 13.
         */
        public static final int actionProviderClass = 2130968607;
        public static final int actionViewClass = 2130968608;
        public static final int activityChooserViewStyle = 2130968609;
        /**
         * 2130968610 appears only in Styleable.SimpleDraweeView, as element 0.
         * Styleable.GenericDraweeHierarchy starts at 2130968611 instead, and that is the source of
         * the shift of two between the two arrays' index constants.
         */
        public static final int actualImageResource = 2130968610;
        public static final int actualImageScaleType = 2130968611;
        public static final int actualImageUri = 2130968612;
        public static final int alertDialogButtonGroupStyle = 2130968613;
        public static final int alertDialogCenterButtons = 2130968614;
        public static final int alertDialogStyle = 2130968615;
        public static final int alertDialogTheme = 2130968616;
        public static final int allowStacking = 2130968617;
        /**
         * 2130968618 is element 2 of Styleable.ColorStateListItem, so ColorStateListItem_alpha is
         * 2. The array also holds a smaller id at index 1 for ColorStateListItem_android_alpha.
         */
        public static final int alpha = 2130968618;
        public static final int alphabeticModifiers = 2130968619;
        public static final int arrowHeadLength = 2130968621;
        public static final int arrowShaftLength = 2130968622;
        public static final int autoCompleteTextViewStyle = 2130968624;
        public static final int autoSizeMaxTextSize = 2130968626;
        public static final int autoSizeMinTextSize = 2130968627;
        public static final int autoSizePresetSizes = 2130968628;
        public static final int autoSizeStepGranularity = 2130968629;
        public static final int autoSizeTextType = 2130968630;
        /**
         * 2130968631 is element 0 of both Styleable.ActionBar and Styleable.ActionMode.
         * backgroundSplit (2130968633) is element 1 of both.
         */
        public static final int background = 2130968631;
        public static final int backgroundImage = 2130968632;
        public static final int backgroundSplit = 2130968633;
        public static final int backgroundStacked = 2130968634;
        public static final int backgroundTint = 2130968635;
        public static final int backgroundTintMode = 2130968636;
        public static final int barLength = 2130968637;
        public static final int borderlessButtonStyle = 2130968647;
        public static final int buttonBarButtonStyle = 2130968663;
        public static final int buttonBarNegativeButtonStyle = 2130968664;
        public static final int buttonBarNeutralButtonStyle = 2130968665;
        public static final int buttonBarPositiveButtonStyle = 2130968666;
        public static final int buttonBarStyle = 2130968667;
        public static final int buttonGravity = 2130968668;
        public static final int buttonIconDimen = 2130968669;
        public static final int buttonPanelSideLayout = 2130968670;
        public static final int buttonStyle = 2130968672;
        public static final int buttonStyleSmall = 2130968673;
        public static final int buttonTint = 2130968674;
        public static final int buttonTintMode = 2130968675;
        public static final int checkboxStyle = 2130968697;
        public static final int checkedTextViewStyle = 2130968702;
        public static final int closeIcon = 2130968723;
        public static final int closeItemLayout = 2130968730;
        public static final int collapseContentDescription = 2130968731;
        public static final int collapseIcon = 2130968732;
        /**
         * 2130968735 is element 3 of Styleable.DrawerArrowToggle, after arrowHeadLength,
         * arrowShaftLength and barLength.
         */
        public static final int color = 2130968735;
        public static final int colorAccent = 2130968736;
        public static final int colorBackgroundFloating = 2130968738;
        public static final int colorButtonNormal = 2130968743;
        public static final int colorControlActivated = 2130968744;
        public static final int colorControlHighlight = 2130968745;
        public static final int colorControlNormal = 2130968746;
        public static final int colorError = 2130968747;
        public static final int colorPrimary = 2130968750;
        public static final int colorPrimaryDark = 2130968752;
        public static final int colorSwitchThumbNormal = 2130968756;
        public static final int commitIcon = 2130968757;
        public static final int contentDescription = 2130968761;
        public static final int contentInsetEnd = 2130968762;
        public static final int contentInsetEndWithActions = 2130968763;
        public static final int contentInsetLeft = 2130968764;
        public static final int contentInsetRight = 2130968765;
        public static final int contentInsetStart = 2130968766;
        public static final int contentInsetStartWithNavigation = 2130968767;
        public static final int controlBackground = 2130968774;
        public static final int coordinatorLayoutStyle = 2130968775;
        public static final int customNavigationLayout = 2130968781;
        public static final int defaultQueryHint = 2130968782;
        public static final int dialogCornerRadius = 2130968783;
        public static final int dialogPreferredPadding = 2130968784;
        public static final int dialogTheme = 2130968785;
        public static final int displayOptions = 2130968786;
        public static final int divider = 2130968787;
        public static final int dividerHorizontal = 2130968788;
        public static final int dividerPadding = 2130968789;
        public static final int dividerVertical = 2130968790;
        public static final int drawableSize = 2130968791;
        public static final int drawerArrowStyle = 2130968792;
        public static final int dropDownListViewStyle = 2130968793;
        public static final int dropdownListPreferredItemHeight = 2130968794;
        public static final int editTextBackground = 2130968795;
        public static final int editTextColor = 2130968796;
        public static final int editTextStyle = 2130968797;
        public static final int elevation = 2130968798;
        public static final int expandActivityOverflowButtonDrawable = 2130968804;
        public static final int fadeDuration = 2130968821;
        public static final int failureImage = 2130968824;
        public static final int failureImageScaleType = 2130968825;
        public static final int firstBaselineToTopHeight = 2130968832;
        public static final int font = 2130968835;
        /**
         * 2130968836 sits at index 7 of Styleable.AppCompatTextView and at index 11 of
         * Styleable.TextAppearance. TextAppearance_android_fontFamily (index 10) names a different
         * id.
         */
        public static final int fontFamily = 2130968836;
        /**
         * The six fontProvider values run from 2130968837 to 2130968842 and form the whole of
         * Styleable.FontFamily, in the same order as FontFamily_fontProviderAuthority 0 through
         * FontFamily_fontProviderQuery 5.
         */
        public static final int fontProviderAuthority = 2130968837;
        public static final int fontProviderCerts = 2130968838;
        public static final int fontProviderFetchStrategy = 2130968839;
        public static final int fontProviderFetchTimeout = 2130968840;
        public static final int fontProviderPackage = 2130968841;
        public static final int fontProviderQuery = 2130968842;

        static {
            // Runs once, the first time AttrIds is initialised, and sets every blank field
            // declared above. Code outside this class that reads, for example, AttrIds.fontStyle
            // triggers this block first, so it never sees the default 0. Reading an inline field
            // such as AttrIds.aspectRatio does not trigger it, because such constants are copied
            // into the caller when it compiles.
            fontStyle = 2130968843;
            fontVariationSettings = 2130968844;
            fontWeight = 2130968845;
            gapBetweenBars = 2130968853;
            goIcon = 2130968855;
            height = 2130968857;
            hideOnContentScroll = 2130968862;
            homeAsUpIndicator = 2130968867;
            homeLayout = 2130968868;
            icon = 2130968870;
            iconTint = 2130968876;
            iconTintMode = 2130968877;
            iconifiedByDefault = 2130968878;
            imageButtonStyle = 2130968881;
            indeterminateProgressStyle = 2130968882;
            initialActivityCount = 2130968883;
            isLightTheme = 2130968885;
            itemPadding = 2130968892;
            keylines = 2130968898;
            lastBaselineToBottomHeight = 2130968900;
            // SearchView_layout = 9 depends on this value staying element 9 of
            // Styleable.SearchView. If one changes without the other, index 9 no longer lines up
            // with this id.
            layout = 2130968905;
            layout_anchor = 2130968907;
            layout_anchorGravity = 2130968908;
            layout_behavior = 2130968909;
            layout_dodgeInsetEdges = 2130968953;
            layout_insetEdge = 2130968962;
            layout_keyline = 2130968963;
            lineHeight = 2130968968;
            listChoiceBackgroundIndicator = 2130968972;
            listDividerAlertDialog = 2130968973;
            listItemLayout = 2130968974;
            listLayout = 2130968975;
            listMenuViewStyle = 2130968976;
            listPopupWindowStyle = 2130968977;
            listPreferredItemHeight = 2130968978;
            listPreferredItemHeightLarge = 2130968979;
            listPreferredItemHeightSmall = 2130968980;
            listPreferredItemPaddingLeft = 2130968981;
            listPreferredItemPaddingRight = 2130968982;
            logo = 2130968984;
            logoDescription = 2130968985;
            maxButtonHeight = 2130969002;
            measureWithLargestChild = 2130969004;
            multiChoiceItemLayout = 2130969006;
            navigationContentDescription = 2130969007;
            navigationIcon = 2130969008;
            navigationMode = 2130969009;
            numericModifiers = 2130969011;
            overlapAnchor = 2130969012;
            overlayImage = 2130969013;
            paddingBottomNoButtons = 2130969014;
            paddingEnd = 2130969015;
            paddingStart = 2130969016;
            paddingTopNoTitle = 2130969017;
            panelBackground = 2130969019;
            panelMenuListTheme = 2130969020;
            panelMenuListWidth = 2130969021;
            placeholderImage = 2130969027;
            placeholderImageScaleType = 2130969028;
            popupMenuStyle = 2130969029;
            popupTheme = 2130969030;
            popupWindowStyle = 2130969031;
            preserveIconSpacing = 2130969032;
            pressedStateOverlayImage = 2130969033;
            progressBarAutoRotateInterval = 2130969035;
            progressBarImage = 2130969036;
            progressBarImageScaleType = 2130969037;
            progressBarPadding = 2130969038;
            progressBarStyle = 2130969039;
            queryBackground = 2130969040;
            queryHint = 2130969041;
            radioButtonStyle = 2130969042;
            ratingBarStyle = 2130969044;
            ratingBarStyleIndicator = 2130969045;
            ratingBarStyleSmall = 2130969046;
            retryImage = 2130969047;
            retryImageScaleType = 2130969048;
            roundAsCircle = 2130969051;
            roundBottomEnd = 2130969052;
            roundBottomLeft = 2130969053;
            roundBottomRight = 2130969054;
            roundBottomStart = 2130969055;
            roundTopEnd = 2130969056;
            roundTopLeft = 2130969057;
            roundTopRight = 2130969058;
            roundTopStart = 2130969059;
            roundWithOverlayColor = 2130969060;
            roundedCornerRadius = 2130969061;
            roundingBorderColor = 2130969062;
            roundingBorderPadding = 2130969063;
            roundingBorderWidth = 2130969064;
            searchHintIcon = 2130969069;
            searchIcon = 2130969070;
            searchViewStyle = 2130969071;
            seekBarStyle = 2130969072;
            selectableItemBackground = 2130969073;
            selectableItemBackgroundBorderless = 2130969074;
            showAsAction = 2130969077;
            showDividers = 2130969078;
            showText = 2130969080;
            showTitle = 2130969081;
            singleChoiceItemLayout = 2130969082;
            spinBars = 2130969089;
            spinnerDropDownItemStyle = 2130969090;
            spinnerStyle = 2130969091;
            splitTrack = 2130969092;
            srcCompat = 2130969093;
            state_above_anchor = 2130969095;
            statusBarBackground = 2130969100;
            subMenuArrow = 2130969104;
            submitBackground = 2130969105;
            subtitle = 2130969106;
            subtitleTextAppearance = 2130969107;
            subtitleTextColor = 2130969108;
            subtitleTextStyle = 2130969109;
            suggestionRowLayout = 2130969110;
            switchMinWidth = 2130969111;
            switchPadding = 2130969112;
            switchStyle = 2130969113;
            switchTextAppearance = 2130969114;
            textAllCaps = 2130969141;
            textAppearanceLargePopupMenu = 2130969152;
            textAppearanceListItem = 2130969153;
            textAppearanceListItemSecondary = 2130969154;
            textAppearanceListItemSmall = 2130969155;
            textAppearancePopupMenuHeader = 2130969157;
            textAppearanceSearchResultSubtitle = 2130969158;
            textAppearanceSearchResultTitle = 2130969159;
            textAppearanceSmallPopupMenu = 2130969160;
            textColorAlertDialogListItem = 2130969163;
            textColorSearchUrl = 2130969164;
            // This value, 2130969168, is what makes View_theme = 4 correct, because Styleable.View
            // lists it fifth.
            theme = 2130969168;
            thickness = 2130969169;
            thumbTextPadding = 2130969170;
            thumbTint = 2130969171;
            thumbTintMode = 2130969172;
            tickMark = 2130969173;
            tickMarkTint = 2130969174;
            tickMarkTintMode = 2130969175;
            tint = 2130969176;
            tintMode = 2130969177;
            title = 2130969178;
            titleMargin = 2130969180;
            titleMarginBottom = 2130969181;
            titleMarginEnd = 2130969182;
            titleMarginStart = 2130969183;
            titleMarginTop = 2130969184;
            titleMargins = 2130969185;
            titleTextAppearance = 2130969187;
            titleTextColor = 2130969188;
            titleTextStyle = 2130969189;
            toolbarNavigationButtonStyle = 2130969191;
            toolbarStyle = 2130969192;
            tooltipForegroundColor = 2130969193;
            tooltipFrameBackground = 2130969194;
            tooltipText = 2130969195;
            track = 2130969197;
            trackTint = 2130969198;
            trackTintMode = 2130969199;
            ttcIndex = 2130969200;
            viewAspectRatio = 2130969211;
            viewInflaterClass = 2130969212;
            voiceIcon = 2130969213;
            windowActionBar = 2130969220;
            windowActionBarOverlay = 2130969221;
            windowActionModeOverlay = 2130969222;
            windowFixedHeightMajor = 2130969223;
            windowFixedHeightMinor = 2130969224;
            windowFixedWidthMajor = 2130969225;
            windowFixedWidthMinor = 2130969226;
            windowMinWidthMajor = 2130969227;
            windowMinWidthMinor = 2130969228;
            // Last assignment; the block has no other statements, so the order of these lines
            // matters only in that each field is assigned once.
            windowNoTitle = 2130969229;
        }
    }

    /**
     * Three inline boolean resource ids from 2131034112 to 2131034114 with no gaps, all
     * compile-time constants.
     */
    public static final class BoolIds {
        public static final int abc_action_bar_embed_tabs = 2131034112;
        public static final int abc_allow_stacked_button_bar = 2131034113;
        public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    }

    /**
     * Color resource ids.
     */
    public static final class ColorRes {
        /**
         * Color ids. Most are blank and set in the static block below; a few are inline. The
         * values range from 2131099648 for the first field to 2131099947 for white.
         */
        public static final int abc_background_cache_hint_selector_material_dark;
        public static final int abc_background_cache_hint_selector_material_light;
        public static final int abc_btn_colored_borderless_text_material;
        public static final int abc_btn_colored_text_material;
        public static final int abc_color_highlight_material;
        public static final int abc_hint_foreground_material_dark;
        public static final int abc_hint_foreground_material_light;
        public static final int abc_input_method_navigation_guard;
        public static final int abc_primary_text_disable_only_material_dark;
        public static final int abc_primary_text_disable_only_material_light;
        public static final int abc_primary_text_material_dark;
        public static final int abc_primary_text_material_light;
        public static final int abc_search_url_text;
        public static final int abc_search_url_text_normal;
        public static final int abc_search_url_text_pressed;
        public static final int abc_search_url_text_selected;
        public static final int abc_secondary_text_material_dark;
        public static final int abc_secondary_text_material_light;
        public static final int abc_tint_btn_checkable;
        public static final int abc_tint_default;
        public static final int abc_tint_edittext;
        public static final int abc_tint_seek_thumb;
        public static final int abc_tint_spinner;
        public static final int abc_tint_switch_track;
        public static final int accent_material_dark;
        public static final int accent_material_light;
        public static final int background_floating_material_dark;
        public static final int background_floating_material_light;
        public static final int background_material_dark;
        public static final int background_material_light;
        public static final int bright_foreground_disabled_material_dark;
        public static final int bright_foreground_disabled_material_light;
        public static final int bright_foreground_inverse_material_dark;
        public static final int bright_foreground_inverse_material_light;
        public static final int bright_foreground_material_dark;
        public static final int bright_foreground_material_light;
        /**
         * The four browser_actions_ colors are inline, 2131099698 to 2131099701, which lies
         * between the blank bright_foreground_ values (ending 2131099695) and the button_material_
         * values (2131099710).
         */
        public static final int browser_actions_bg_grey = 2131099698;
        public static final int browser_actions_divider_color = 2131099699;
        public static final int browser_actions_text_color = 2131099700;
        public static final int browser_actions_title_color = 2131099701;
        public static final int button_material_dark;
        public static final int button_material_light;
        public static final int catalyst_redbox_background;
        /**
         * Eleven inline common_ colors, 2131099747 to 2131099757 with no gaps. Because they are
         * constant variables, a class that uses them keeps its copy of the number until it is
         * recompiled.
         */
        public static final int common_google_signin_btn_text_dark = 2131099747;
        public static final int common_google_signin_btn_text_dark_default = 2131099748;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099749;
        public static final int common_google_signin_btn_text_dark_focused = 2131099750;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099751;
        public static final int common_google_signin_btn_text_light = 2131099752;
        public static final int common_google_signin_btn_text_light_default = 2131099753;
        public static final int common_google_signin_btn_text_light_disabled = 2131099754;
        public static final int common_google_signin_btn_text_light_focused = 2131099755;
        public static final int common_google_signin_btn_text_light_pressed = 2131099756;
        public static final int common_google_signin_btn_tint = 2131099757;
        public static final int dim_foreground_disabled_material_dark;
        public static final int dim_foreground_disabled_material_light;
        public static final int dim_foreground_material_dark;
        public static final int dim_foreground_material_light;
        public static final int error_color_material_dark;
        public static final int error_color_material_light;
        public static final int foreground_material_dark;
        public static final int foreground_material_light;
        public static final int highlighted_text_material_dark;
        public static final int highlighted_text_material_light;
        public static final int material_blue_grey_800;
        public static final int material_blue_grey_900;
        public static final int material_blue_grey_950;
        public static final int material_deep_teal_200;
        public static final int material_deep_teal_500;
        public static final int material_grey_100;
        public static final int material_grey_300;
        public static final int material_grey_50;
        public static final int material_grey_600;
        public static final int material_grey_800;
        public static final int material_grey_850;
        public static final int material_grey_900;
        public static final int notification_action_color_filter;
        public static final int notification_icon_bg_color;
        public static final int notification_material_background_media_default_color;
        /**
         * Inline at 2131099894, one below primary_dark_material_dark (2131099895), which is set in
         * the static block. The two names are similar but the ids differ, so using one in place of
         * the other loads a different color.
         */
        public static final int primary_dark = 2131099894;
        public static final int primary_dark_material_dark;
        public static final int primary_dark_material_light;
        public static final int primary_material_dark;
        public static final int primary_material_light;
        public static final int primary_text_default_material_dark;
        public static final int primary_text_default_material_light;
        public static final int primary_text_disabled_material_dark;
        public static final int primary_text_disabled_material_light;
        public static final int ripple_material_dark;
        public static final int ripple_material_light;
        public static final int secondary_text_default_material_dark;
        public static final int secondary_text_default_material_light;
        public static final int secondary_text_disabled_material_dark;
        public static final int secondary_text_disabled_material_light;
        public static final int switch_thumb_disabled_material_dark;
        public static final int switch_thumb_disabled_material_light;
        public static final int switch_thumb_material_dark;
        public static final int switch_thumb_material_light;
        public static final int switch_thumb_normal_material_dark;
        public static final int switch_thumb_normal_material_light;
        public static final int tooltip_background_dark;
        public static final int tooltip_background_light;
        /**
         * Inline at 2131099947, the highest color id in this class.
         */
        public static final int white = 2131099947;

        static {
            // Sets every blank ColorRes field once, in declaration order, the first time ColorRes
            // is initialised. A missing or duplicated line here is a compile error, not a runtime
            // one.
            abc_background_cache_hint_selector_material_dark = 2131099648;
            abc_background_cache_hint_selector_material_light = 2131099649;
            abc_btn_colored_borderless_text_material = 2131099650;
            abc_btn_colored_text_material = 2131099651;
            abc_color_highlight_material = 2131099652;
            abc_hint_foreground_material_dark = 2131099653;
            abc_hint_foreground_material_light = 2131099654;
            abc_input_method_navigation_guard = 2131099655;
            abc_primary_text_disable_only_material_dark = 2131099656;
            abc_primary_text_disable_only_material_light = 2131099657;
            abc_primary_text_material_dark = 2131099658;
            abc_primary_text_material_light = 2131099659;
            abc_search_url_text = 2131099660;
            abc_search_url_text_normal = 2131099661;
            abc_search_url_text_pressed = 2131099662;
            abc_search_url_text_selected = 2131099663;
            abc_secondary_text_material_dark = 2131099664;
            abc_secondary_text_material_light = 2131099665;
            abc_tint_btn_checkable = 2131099666;
            abc_tint_default = 2131099667;
            abc_tint_edittext = 2131099668;
            abc_tint_seek_thumb = 2131099669;
            abc_tint_spinner = 2131099670;
            abc_tint_switch_track = 2131099671;
            accent_material_dark = 2131099672;
            accent_material_light = 2131099673;
            background_floating_material_dark = 2131099676;
            background_floating_material_light = 2131099677;
            background_material_dark = 2131099678;
            background_material_light = 2131099679;
            bright_foreground_disabled_material_dark = 2131099690;
            bright_foreground_disabled_material_light = 2131099691;
            bright_foreground_inverse_material_dark = 2131099692;
            bright_foreground_inverse_material_light = 2131099693;
            bright_foreground_material_dark = 2131099694;
            bright_foreground_material_light = 2131099695;
            button_material_dark = 2131099710;
            button_material_light = 2131099711;
            catalyst_redbox_background = 2131099726;
            dim_foreground_disabled_material_dark = 2131099784;
            dim_foreground_disabled_material_light = 2131099785;
            dim_foreground_material_dark = 2131099786;
            dim_foreground_material_light = 2131099787;
            error_color_material_dark = 2131099788;
            error_color_material_light = 2131099789;
            foreground_material_dark = 2131099791;
            foreground_material_light = 2131099792;
            highlighted_text_material_dark = 2131099821;
            highlighted_text_material_light = 2131099822;
            material_blue_grey_800 = 2131099833;
            material_blue_grey_900 = 2131099834;
            material_blue_grey_950 = 2131099835;
            material_deep_teal_200 = 2131099836;
            material_deep_teal_500 = 2131099837;
            material_grey_100 = 2131099838;
            material_grey_300 = 2131099839;
            material_grey_50 = 2131099840;
            material_grey_600 = 2131099841;
            material_grey_800 = 2131099842;
            material_grey_850 = 2131099843;
            material_grey_900 = 2131099844;
            notification_action_color_filter = 2131099874;
            notification_icon_bg_color = 2131099875;
            notification_material_background_media_default_color = 2131099876;
            primary_dark_material_dark = 2131099895;
            primary_dark_material_light = 2131099896;
            primary_material_dark = 2131099897;
            primary_material_light = 2131099898;
            primary_text_default_material_dark = 2131099899;
            primary_text_default_material_light = 2131099900;
            primary_text_disabled_material_dark = 2131099901;
            primary_text_disabled_material_light = 2131099902;
            ripple_material_dark = 2131099903;
            ripple_material_light = 2131099904;
            secondary_text_default_material_dark = 2131099906;
            secondary_text_default_material_light = 2131099907;
            secondary_text_disabled_material_dark = 2131099908;
            secondary_text_disabled_material_light = 2131099909;
            switch_thumb_disabled_material_dark = 2131099914;
            switch_thumb_disabled_material_light = 2131099915;
            switch_thumb_material_dark = 2131099916;
            switch_thumb_material_light = 2131099917;
            switch_thumb_normal_material_dark = 2131099918;
            switch_thumb_normal_material_light = 2131099919;
            tooltip_background_dark = 2131099927;
            tooltip_background_light = 2131099928;
        }
    }

    /**
     * Dimension resource ids.
     */
    public static final class DimenRes {
        /**
         * Dimension ids. All abc_ entries are blank and set below, from 2131165846 to 2131165920
         * with no gaps.
         */
        public static final int abc_action_bar_content_inset_material;
        public static final int abc_action_bar_content_inset_with_nav;
        public static final int abc_action_bar_default_height_material;
        public static final int abc_action_bar_default_padding_end_material;
        public static final int abc_action_bar_default_padding_start_material;
        public static final int abc_action_bar_elevation_material;
        public static final int abc_action_bar_icon_vertical_padding_material;
        public static final int abc_action_bar_overflow_padding_end_material;
        public static final int abc_action_bar_overflow_padding_start_material;
        public static final int abc_action_bar_stacked_max_height;
        public static final int abc_action_bar_stacked_tab_max_width;
        public static final int abc_action_bar_subtitle_bottom_margin_material;
        public static final int abc_action_bar_subtitle_top_margin_material;
        public static final int abc_action_button_min_height_material;
        public static final int abc_action_button_min_width_material;
        public static final int abc_action_button_min_width_overflow_material;
        public static final int abc_alert_dialog_button_bar_height;
        public static final int abc_alert_dialog_button_dimen;
        public static final int abc_button_inset_horizontal_material;
        public static final int abc_button_inset_vertical_material;
        public static final int abc_button_padding_horizontal_material;
        public static final int abc_button_padding_vertical_material;
        public static final int abc_cascading_menus_min_smallest_width;
        public static final int abc_config_prefDialogWidth;
        public static final int abc_control_corner_material;
        public static final int abc_control_inset_material;
        public static final int abc_control_padding_material;
        public static final int abc_dialog_corner_radius_material;
        public static final int abc_dialog_fixed_height_major;
        public static final int abc_dialog_fixed_height_minor;
        public static final int abc_dialog_fixed_width_major;
        public static final int abc_dialog_fixed_width_minor;
        public static final int abc_dialog_list_padding_bottom_no_buttons;
        public static final int abc_dialog_list_padding_top_no_title;
        public static final int abc_dialog_min_width_major;
        public static final int abc_dialog_min_width_minor;
        public static final int abc_dialog_padding_material;
        public static final int abc_dialog_padding_top_material;
        public static final int abc_dialog_title_divider_material;
        public static final int abc_disabled_alpha_material_dark;
        public static final int abc_disabled_alpha_material_light;
        public static final int abc_dropdownitem_icon_width;
        public static final int abc_dropdownitem_text_padding_left;
        public static final int abc_dropdownitem_text_padding_right;
        public static final int abc_edit_text_inset_bottom_material;
        public static final int abc_edit_text_inset_horizontal_material;
        public static final int abc_edit_text_inset_top_material;
        public static final int abc_floating_window_z;
        public static final int abc_list_item_padding_horizontal_material;
        public static final int abc_panel_menu_list_width;
        public static final int abc_progress_bar_height_material;
        public static final int abc_search_view_preferred_height;
        public static final int abc_search_view_preferred_width;
        public static final int abc_seekbar_track_background_height_material;
        public static final int abc_seekbar_track_progress_height_material;
        public static final int abc_select_dialog_padding_start_material;
        public static final int abc_switch_padding;
        public static final int abc_text_size_body_1_material;
        public static final int abc_text_size_body_2_material;
        public static final int abc_text_size_button_material;
        public static final int abc_text_size_caption_material;
        public static final int abc_text_size_display_1_material;
        public static final int abc_text_size_display_2_material;
        public static final int abc_text_size_display_3_material;
        public static final int abc_text_size_display_4_material;
        public static final int abc_text_size_headline_material;
        public static final int abc_text_size_large_material;
        public static final int abc_text_size_medium_material;
        public static final int abc_text_size_menu_header_material;
        public static final int abc_text_size_menu_material;
        public static final int abc_text_size_small_material;
        public static final int abc_text_size_subhead_material;
        public static final int abc_text_size_subtitle_material_toolbar;
        public static final int abc_text_size_title_material;
        public static final int abc_text_size_title_material_toolbar;
        /**
         * The only inline dimension ids, 2131165934 and 2131165935. Every other field in DimenRes
         * is read at run time after the static block has run.
         */
        public static final int browser_actions_context_menu_max_width = 2131165934;
        public static final int browser_actions_context_menu_min_padding = 2131165935;
        public static final int compat_button_inset_horizontal_material;
        public static final int compat_button_inset_vertical_material;
        public static final int compat_button_padding_horizontal_material;
        public static final int compat_button_padding_vertical_material;
        public static final int compat_control_corner_material;
        public static final int compat_notification_large_icon_max_height;
        public static final int compat_notification_large_icon_max_width;
        public static final int disabled_alpha_material_dark;
        public static final int disabled_alpha_material_light;
        public static final int highlight_alpha_material_colored;
        public static final int highlight_alpha_material_dark;
        public static final int highlight_alpha_material_light;
        public static final int hint_alpha_material_dark;
        public static final int hint_alpha_material_light;
        public static final int hint_pressed_alpha_material_dark;
        public static final int hint_pressed_alpha_material_light;
        public static final int notification_action_icon_size;
        public static final int notification_action_text_size;
        public static final int notification_big_circle_margin;
        public static final int notification_content_margin_start;
        public static final int notification_large_icon_height;
        public static final int notification_large_icon_width;
        public static final int notification_main_column_padding_top;
        public static final int notification_media_narrow_margin;
        public static final int notification_right_icon_size;
        public static final int notification_right_side_padding_top;
        public static final int notification_small_icon_background_padding;
        public static final int notification_small_icon_size_as_large;
        public static final int notification_subtext_size;
        public static final int notification_top_pad;
        public static final int notification_top_pad_large_text;
        public static final int subtitle_corner_radius;
        public static final int subtitle_outline_width;
        public static final int subtitle_shadow_offset;
        public static final int subtitle_shadow_radius;
        public static final int tooltip_corner_radius;
        public static final int tooltip_horizontal_padding;
        public static final int tooltip_margin;
        public static final int tooltip_precise_anchor_extra_offset;
        public static final int tooltip_precise_anchor_threshold;
        public static final int tooltip_vertical_padding;
        public static final int tooltip_y_offset_non_touch;
        public static final int tooltip_y_offset_touch;

        static {
            // Assignments for the blank dimension fields. compat_ values start at 2131165985,
            // notification_ at 2131166217 and tooltip_ at 2131166278, so each prefix has its own
            // run with no gaps.
            abc_action_bar_content_inset_material = 2131165846;
            abc_action_bar_content_inset_with_nav = 2131165847;
            abc_action_bar_default_height_material = 2131165848;
            abc_action_bar_default_padding_end_material = 2131165849;
            abc_action_bar_default_padding_start_material = 2131165850;
            abc_action_bar_elevation_material = 2131165851;
            abc_action_bar_icon_vertical_padding_material = 2131165852;
            abc_action_bar_overflow_padding_end_material = 2131165853;
            abc_action_bar_overflow_padding_start_material = 2131165854;
            abc_action_bar_stacked_max_height = 2131165855;
            abc_action_bar_stacked_tab_max_width = 2131165856;
            abc_action_bar_subtitle_bottom_margin_material = 2131165857;
            abc_action_bar_subtitle_top_margin_material = 2131165858;
            abc_action_button_min_height_material = 2131165859;
            abc_action_button_min_width_material = 2131165860;
            abc_action_button_min_width_overflow_material = 2131165861;
            abc_alert_dialog_button_bar_height = 2131165862;
            abc_alert_dialog_button_dimen = 2131165863;
            abc_button_inset_horizontal_material = 2131165864;
            abc_button_inset_vertical_material = 2131165865;
            abc_button_padding_horizontal_material = 2131165866;
            abc_button_padding_vertical_material = 2131165867;
            abc_cascading_menus_min_smallest_width = 2131165868;
            abc_config_prefDialogWidth = 2131165869;
            abc_control_corner_material = 2131165870;
            abc_control_inset_material = 2131165871;
            abc_control_padding_material = 2131165872;
            abc_dialog_corner_radius_material = 2131165873;
            abc_dialog_fixed_height_major = 2131165874;
            abc_dialog_fixed_height_minor = 2131165875;
            abc_dialog_fixed_width_major = 2131165876;
            abc_dialog_fixed_width_minor = 2131165877;
            abc_dialog_list_padding_bottom_no_buttons = 2131165878;
            abc_dialog_list_padding_top_no_title = 2131165879;
            abc_dialog_min_width_major = 2131165880;
            abc_dialog_min_width_minor = 2131165881;
            abc_dialog_padding_material = 2131165882;
            abc_dialog_padding_top_material = 2131165883;
            abc_dialog_title_divider_material = 2131165884;
            abc_disabled_alpha_material_dark = 2131165885;
            abc_disabled_alpha_material_light = 2131165886;
            abc_dropdownitem_icon_width = 2131165887;
            abc_dropdownitem_text_padding_left = 2131165888;
            abc_dropdownitem_text_padding_right = 2131165889;
            abc_edit_text_inset_bottom_material = 2131165890;
            abc_edit_text_inset_horizontal_material = 2131165891;
            abc_edit_text_inset_top_material = 2131165892;
            abc_floating_window_z = 2131165893;
            abc_list_item_padding_horizontal_material = 2131165894;
            abc_panel_menu_list_width = 2131165895;
            abc_progress_bar_height_material = 2131165896;
            abc_search_view_preferred_height = 2131165897;
            abc_search_view_preferred_width = 2131165898;
            abc_seekbar_track_background_height_material = 2131165899;
            abc_seekbar_track_progress_height_material = 2131165900;
            abc_select_dialog_padding_start_material = 2131165901;
            abc_switch_padding = 2131165902;
            abc_text_size_body_1_material = 2131165903;
            abc_text_size_body_2_material = 2131165904;
            abc_text_size_button_material = 2131165905;
            abc_text_size_caption_material = 2131165906;
            abc_text_size_display_1_material = 2131165907;
            abc_text_size_display_2_material = 2131165908;
            abc_text_size_display_3_material = 2131165909;
            abc_text_size_display_4_material = 2131165910;
            abc_text_size_headline_material = 2131165911;
            abc_text_size_large_material = 2131165912;
            abc_text_size_medium_material = 2131165913;
            abc_text_size_menu_header_material = 2131165914;
            abc_text_size_menu_material = 2131165915;
            abc_text_size_small_material = 2131165916;
            abc_text_size_subhead_material = 2131165917;
            abc_text_size_subtitle_material_toolbar = 2131165918;
            abc_text_size_title_material = 2131165919;
            abc_text_size_title_material_toolbar = 2131165920;
            compat_button_inset_horizontal_material = 2131165985;
            compat_button_inset_vertical_material = 2131165986;
            compat_button_padding_horizontal_material = 2131165987;
            compat_button_padding_vertical_material = 2131165988;
            compat_control_corner_material = 2131165989;
            compat_notification_large_icon_max_height = 2131165990;
            compat_notification_large_icon_max_width = 2131165991;
            disabled_alpha_material_dark = 2131166077;
            disabled_alpha_material_light = 2131166078;
            highlight_alpha_material_colored = 2131166103;
            highlight_alpha_material_dark = 2131166104;
            highlight_alpha_material_light = 2131166105;
            hint_alpha_material_dark = 2131166106;
            hint_alpha_material_light = 2131166107;
            hint_pressed_alpha_material_dark = 2131166108;
            hint_pressed_alpha_material_light = 2131166109;
            notification_action_icon_size = 2131166217;
            notification_action_text_size = 2131166218;
            notification_big_circle_margin = 2131166219;
            notification_content_margin_start = 2131166220;
            notification_large_icon_height = 2131166221;
            notification_large_icon_width = 2131166222;
            notification_main_column_padding_top = 2131166223;
            notification_media_narrow_margin = 2131166224;
            notification_right_icon_size = 2131166225;
            notification_right_side_padding_top = 2131166226;
            notification_small_icon_background_padding = 2131166227;
            notification_small_icon_size_as_large = 2131166228;
            notification_subtext_size = 2131166229;
            notification_top_pad = 2131166230;
            notification_top_pad_large_text = 2131166231;
            subtitle_corner_radius = 2131166251;
            subtitle_outline_width = 2131166252;
            subtitle_shadow_offset = 2131166253;
            subtitle_shadow_radius = 2131166254;
            tooltip_corner_radius = 2131166278;
            tooltip_horizontal_padding = 2131166279;
            tooltip_margin = 2131166280;
            tooltip_precise_anchor_extra_offset = 2131166281;
            tooltip_precise_anchor_threshold = 2131166282;
            tooltip_vertical_padding = 2131166283;
            tooltip_y_offset_non_touch = 2131166284;
            tooltip_y_offset_touch = 2131166285;
        }
    }
    // Drawable resource ids; some are set in the static block, so they are not compile-time constants.
    public final static class Drawable {
        /**
         * Drawable fields use hexadecimal literals while the other holders use decimal; the
         * notation has no effect on the int value. Every value here begins with 0x7f08, and all of
         * them are below 0x80000000, so each is a positive int.
         */
        public final static int abc_ab_share_pack_mtrl_alpha;
        public final static int abc_action_bar_item_background_material;
        public final static int abc_btn_borderless_material;
        public final static int abc_btn_check_material;
        public final static int abc_btn_check_to_on_mtrl_000;
        public final static int abc_btn_check_to_on_mtrl_015;
        public final static int abc_btn_colored_material;
        public final static int abc_btn_default_mtrl_shape;
        public final static int abc_btn_radio_material;
        public final static int abc_btn_radio_to_on_mtrl_000;
        public final static int abc_btn_radio_to_on_mtrl_015;
        public final static int abc_btn_switch_to_on_mtrl_00001;
        public final static int abc_btn_switch_to_on_mtrl_00012;
        public final static int abc_cab_background_internal_bg;
        public final static int abc_cab_background_top_material;
        public final static int abc_cab_background_top_mtrl_alpha;
        public final static int abc_control_background_material;
        public final static int abc_dialog_material_background;
        public final static int abc_edit_text_material;
        public final static int abc_ic_ab_back_material;
        public final static int abc_ic_arrow_drop_right_black_24dp;
        public final static int abc_ic_clear_material;
        public final static int abc_ic_commit_search_api_mtrl_alpha;
        public final static int abc_ic_go_search_api_material;
        public final static int abc_ic_menu_copy_mtrl_am_alpha;
        public final static int abc_ic_menu_cut_mtrl_alpha;
        public final static int abc_ic_menu_overflow_material;
        public final static int abc_ic_menu_paste_mtrl_am_alpha;
        public final static int abc_ic_menu_selectall_mtrl_alpha;
        public final static int abc_ic_menu_share_mtrl_alpha;
        public final static int abc_ic_search_api_material;
        public final static int abc_ic_star_black_16dp;
        public final static int abc_ic_star_black_36dp;
        public final static int abc_ic_star_black_48dp;
        public final static int abc_ic_star_half_black_16dp;
        public final static int abc_ic_star_half_black_36dp;
        public final static int abc_ic_star_half_black_48dp;
        public final static int abc_ic_voice_search_api_material;
        public final static int abc_item_background_holo_dark;
        public final static int abc_item_background_holo_light;
        public final static int abc_list_divider_material;
        public final static int abc_list_divider_mtrl_alpha;
        public final static int abc_list_focused_holo;
        public final static int abc_list_longpressed_holo;
        public final static int abc_list_pressed_holo_dark;
        public final static int abc_list_pressed_holo_light;
        public final static int abc_list_selector_background_transition_holo_dark;
        public final static int abc_list_selector_background_transition_holo_light;
        public final static int abc_list_selector_disabled_holo_dark;
        public final static int abc_list_selector_disabled_holo_light;
        public final static int abc_list_selector_holo_dark;
        public final static int abc_list_selector_holo_light;
        public final static int abc_menu_hardkey_panel_mtrl_mult;
        public final static int abc_popup_background_mtrl_mult;
        public final static int abc_ratingbar_indicator_material;
        public final static int abc_ratingbar_material;
        public final static int abc_ratingbar_small_material;
        public final static int abc_scrubber_control_off_mtrl_alpha;
        public final static int abc_scrubber_control_to_pressed_mtrl_000;
        public final static int abc_scrubber_control_to_pressed_mtrl_005;
        public final static int abc_scrubber_primary_mtrl_alpha;
        public final static int abc_scrubber_track_mtrl_alpha;
        public final static int abc_seekbar_thumb_material;
        public final static int abc_seekbar_tick_mark_material;
        public final static int abc_seekbar_track_material;
        public final static int abc_spinner_mtrl_am_alpha;
        public final static int abc_spinner_textfield_background_material;
        public final static int abc_switch_thumb_material;
        public final static int abc_switch_track_mtrl_alpha;
        public final static int abc_tab_indicator_material;
        public final static int abc_tab_indicator_mtrl_alpha;
        public final static int abc_text_cursor_material;
        public final static int abc_text_select_handle_left_mtrl_dark;
        public final static int abc_text_select_handle_left_mtrl_light;
        public final static int abc_text_select_handle_middle_mtrl_dark;
        public final static int abc_text_select_handle_middle_mtrl_light;
        public final static int abc_text_select_handle_right_mtrl_dark;
        public final static int abc_text_select_handle_right_mtrl_light;
        public final static int abc_textfield_activated_mtrl_alpha;
        public final static int abc_textfield_default_mtrl_alpha;
        public final static int abc_textfield_search_activated_mtrl_alpha;
        public final static int abc_textfield_search_default_mtrl_alpha;
        public final static int abc_textfield_search_material;
        public final static int abc_vector_test;
        /**
         * The inline drawables start here. The abc_ block, set in the static block, ends at
         * 0x7f080059, and amu_bubble_mask takes 0x7f08005c, so 0x7f08005a and 0x7f08005b are not
         * used by any field here.
         */
        public final static int amu_bubble_mask = 0x7f08005c;
        public final static int amu_bubble_shadow = 0x7f08005d;
        public final static int camera_focus = 0x7f0800e6;
        public final static int city = 0x7f0800ef;
        public final static int common_full_open_on_phone = 0x7f0800f0;
        public final static int common_google_signin_btn_icon_dark = 0x7f0800f1;
        public final static int common_google_signin_btn_icon_dark_focused = 0x7f0800f2;
        public final static int common_google_signin_btn_icon_dark_normal = 0x7f0800f3;
        public final static int common_google_signin_btn_icon_dark_normal_background = 0x7f0800f4;
        public final static int common_google_signin_btn_icon_disabled = 0x7f0800f5;
        public final static int common_google_signin_btn_icon_light = 0x7f0800f6;
        public final static int common_google_signin_btn_icon_light_focused = 0x7f0800f7;
        public final static int common_google_signin_btn_icon_light_normal = 0x7f0800f8;
        public final static int common_google_signin_btn_icon_light_normal_background = 0x7f0800f9;
        public final static int common_google_signin_btn_text_dark = 0x7f0800fa;
        public final static int common_google_signin_btn_text_dark_focused = 0x7f0800fb;
        public final static int common_google_signin_btn_text_dark_normal = 0x7f0800fc;
        public final static int common_google_signin_btn_text_dark_normal_background = 0x7f0800fd;
        public final static int common_google_signin_btn_text_disabled = 0x7f0800fe;
        public final static int common_google_signin_btn_text_light = 0x7f0800ff;
        public final static int common_google_signin_btn_text_light_focused = 0x7f080100;
        public final static int common_google_signin_btn_text_light_normal = 0x7f080101;
        public final static int common_google_signin_btn_text_light_normal_background = 0x7f080102;
        public final static int cover = 0x7f080106;
        public final static int facebook_icon = 0x7f080118;
        public final static int google_icon = 0x7f080120;
        public final static int googleg_disabled_color_18 = 0x7f080121;
        public final static int googleg_standard_color_18 = 0x7f080122;
        public final static int guru_eyes = 0x7f080125;
        public final static int guru_eyes_reverse = 0x7f080126;
        public final static int ic_peekaboo = 0x7f080131;
        public final static int instagram_icon = 0x7f080146;
        public final static int itunes_icon = 0x7f080147;
        public final static int map_marker = 0x7f080150;
        public final static int master_card = 0x7f080151;
        public final static int noassociateddeals = 0x7f080167;
        /**
         * Long generated names are kept as they stand; the name only has to match the resource
         * entry, and only the int value reaches the code that uses it.
         */
        public final static int node_modules_reactnavigationstack_lib_module_views_assets_backicon = 0x7f080168;
        public final static int node_modules_reactnavigationstack_lib_module_views_assets_backiconmask = 0x7f080169;
        public final static int node_modules_reactnavigationstack_src_views_assets_backicon = 0x7f08016a;
        public final static int node_modules_reactnavigationstack_src_views_assets_backiconmask = 0x7f08016b;
        public final static int noresultsfound = 0x7f08016d;
        public final static int noselfdeal = 0x7f08016e;
        /**
         * The notification_ drawables are blank and assigned 0x7f08016f to 0x7f08017b below.
         * notification_icon_background is 0x7f080176 and notification_template_icon_bg is
         * 0x7f080178, so no field here takes 0x7f080177.
         */
        public final static int notification_action_background;
        public final static int notification_bg;
        public final static int notification_bg_low;
        public final static int notification_bg_low_normal;
        public final static int notification_bg_low_pressed;
        public final static int notification_bg_normal;
        public final static int notification_bg_normal_pressed;
        public final static int notification_icon_background;
        public final static int notification_template_icon_bg;
        public final static int notification_template_icon_low_bg;
        public final static int notification_tile_bg;
        public final static int notify_panel_notification_icon_bg;
        public final static int phone_icon = 0x7f080180;
        public final static int play_store_icon = 0x7f080183;
        public final static int powered_by_google = 0x7f08018e;
        public final static int qrcode = 0x7f080198;
        public final static int redbox_top_border_background;
        public final static int tooltip_frame_dark;
        public final static int tooltip_frame_light;
        public final static int twitter_icon = 0x7f0801bb;
        public final static int uber = 0x7f0801bc;
        public final static int uber_logo = 0x7f0801bd;
        public final static int user_default_image = 0x7f0801be;
        public final static int visa = 0x7f0801bf;

        static {
            // Assigns the blank drawable fields. The abc_ block runs from 0x7f080006 to 0x7f080059
            // with no gaps, one value per line.
            abc_ab_share_pack_mtrl_alpha = 0x7f080006;
            abc_action_bar_item_background_material = 0x7f080007;
            abc_btn_borderless_material = 0x7f080008;
            abc_btn_check_material = 0x7f080009;
            abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
            abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
            abc_btn_colored_material = 0x7f08000c;
            abc_btn_default_mtrl_shape = 0x7f08000d;
            abc_btn_radio_material = 0x7f08000e;
            abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
            abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
            abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
            abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
            abc_cab_background_internal_bg = 0x7f080013;
            abc_cab_background_top_material = 0x7f080014;
            abc_cab_background_top_mtrl_alpha = 0x7f080015;
            abc_control_background_material = 0x7f080016;
            abc_dialog_material_background = 0x7f080017;
            abc_edit_text_material = 0x7f080018;
            abc_ic_ab_back_material = 0x7f080019;
            abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
            abc_ic_clear_material = 0x7f08001b;
            abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
            abc_ic_go_search_api_material = 0x7f08001d;
            abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
            abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
            abc_ic_menu_overflow_material = 0x7f080020;
            abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
            abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
            abc_ic_menu_share_mtrl_alpha = 0x7f080023;
            abc_ic_search_api_material = 0x7f080024;
            abc_ic_star_black_16dp = 0x7f080025;
            abc_ic_star_black_36dp = 0x7f080026;
            abc_ic_star_black_48dp = 0x7f080027;
            abc_ic_star_half_black_16dp = 0x7f080028;
            abc_ic_star_half_black_36dp = 0x7f080029;
            abc_ic_star_half_black_48dp = 0x7f08002a;
            abc_ic_voice_search_api_material = 0x7f08002b;
            abc_item_background_holo_dark = 0x7f08002c;
            abc_item_background_holo_light = 0x7f08002d;
            abc_list_divider_material = 0x7f08002e;
            abc_list_divider_mtrl_alpha = 0x7f08002f;
            abc_list_focused_holo = 0x7f080030;
            abc_list_longpressed_holo = 0x7f080031;
            abc_list_pressed_holo_dark = 0x7f080032;
            abc_list_pressed_holo_light = 0x7f080033;
            abc_list_selector_background_transition_holo_dark = 0x7f080034;
            abc_list_selector_background_transition_holo_light = 0x7f080035;
            abc_list_selector_disabled_holo_dark = 0x7f080036;
            abc_list_selector_disabled_holo_light = 0x7f080037;
            abc_list_selector_holo_dark = 0x7f080038;
            abc_list_selector_holo_light = 0x7f080039;
            abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
            abc_popup_background_mtrl_mult = 0x7f08003b;
            abc_ratingbar_indicator_material = 0x7f08003c;
            abc_ratingbar_material = 0x7f08003d;
            abc_ratingbar_small_material = 0x7f08003e;
            abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
            abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
            abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
            abc_scrubber_primary_mtrl_alpha = 0x7f080042;
            abc_scrubber_track_mtrl_alpha = 0x7f080043;
            abc_seekbar_thumb_material = 0x7f080044;
            abc_seekbar_tick_mark_material = 0x7f080045;
            abc_seekbar_track_material = 0x7f080046;
            abc_spinner_mtrl_am_alpha = 0x7f080047;
            abc_spinner_textfield_background_material = 0x7f080048;
            abc_switch_thumb_material = 0x7f080049;
            abc_switch_track_mtrl_alpha = 0x7f08004a;
            abc_tab_indicator_material = 0x7f08004b;
            abc_tab_indicator_mtrl_alpha = 0x7f08004c;
            abc_text_cursor_material = 0x7f08004d;
            abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
            abc_text_select_handle_left_mtrl_light = 0x7f08004f;
            abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
            abc_text_select_handle_middle_mtrl_light = 0x7f080051;
            abc_text_select_handle_right_mtrl_dark = 0x7f080052;
            abc_text_select_handle_right_mtrl_light = 0x7f080053;
            abc_textfield_activated_mtrl_alpha = 0x7f080054;
            abc_textfield_default_mtrl_alpha = 0x7f080055;
            abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
            abc_textfield_search_default_mtrl_alpha = 0x7f080057;
            abc_textfield_search_material = 0x7f080058;
            abc_vector_test = 0x7f080059;
            // The notification_ group continues upward from 0x7f08016f, just above the inline
            // noselfdeal at 0x7f08016e.
            notification_action_background = 0x7f08016f;
            notification_bg = 0x7f080170;
            notification_bg_low = 0x7f080171;
            notification_bg_low_normal = 0x7f080172;
            notification_bg_low_pressed = 0x7f080173;
            notification_bg_normal = 0x7f080174;
            notification_bg_normal_pressed = 0x7f080175;
            notification_icon_background = 0x7f080176;
            notification_template_icon_bg = 0x7f080178;
            notification_template_icon_low_bg = 0x7f080179;
            notification_tile_bg = 0x7f08017a;
            notify_panel_notification_icon_bg = 0x7f08017b;
            redbox_top_border_background = 0x7f08019e;
            tooltip_frame_dark = 0x7f0801b9;
            tooltip_frame_light = 0x7f0801ba;
        }
    }

  /**
   * View ids. Some are inline and most are blank and set in the static block. Several names here
   * (icon, title, surface_view, texture_view) also appear in other holders with different values,
   * so the holder class name must be part of every reference.
   */
  public static final class Ids {
    public static final int accessibility_hint;

    public static final int accessibility_role;

    public static final int action0;

    public static final int action_bar;

    public static final int action_bar_activity_content;

    public static final int action_bar_container;

    public static final int action_bar_root;

    public static final int action_bar_spinner;

    public static final int action_bar_subtitle;

    public static final int action_bar_title;

    public static final int action_container;

    public static final int action_context_bar;

    public static final int action_divider;

    public static final int action_image;

    public static final int action_menu_divider;

    public static final int action_menu_presenter;

    public static final int action_mode_bar;

    public static final int action_mode_bar_stub;

    public static final int action_mode_close_button;

    public static final int action_text;

    public static final int actions;

    public static final int activity_chooser_view_content;

    public static final int add;

    public static final int adjust_height;

    public static final int adjust_width;

    public static final int alertTitle;

    /**
     * Inline at 2131296299, one below async (2131296300), which is set in the static block. Inline
     * and blank ids are interleaved in numeric order.
     */
    public static final int amu_text = 2131296299;

    public static final int async;

    public static final int auto;

    public static final int back;

    public static final int blocking;

    public static final int bottom;

    public static final int browser_actions_header_text = 2131296308;

    public static final int browser_actions_menu_item_icon = 2131296309;

    public static final int browser_actions_menu_item_text = 2131296310;

    public static final int browser_actions_menu_items = 2131296311;

    public static final int browser_actions_menu_view = 2131296312;

    /**
     * Inline at 2131296348, directly below buttonPanel at 2131296349, which is blank.
     */
    public static final int button = 2131296348;

    public static final int buttonPanel;

    public static final int cancel_action;

    public static final int catalyst_redbox_title;

    public static final int center;

    public static final int centerCrop;

    public static final int centerInside;

    public static final int checkbox;

    public static final int chronometer;

    public static final int content;

    public static final int contentPanel;

    public static final int custom;

    public static final int customPanel;

    public static final int dark;

    public static final int decor_content_parent;

    public static final int default_activity_button;

    public static final int edit_query;

    public static final int end;

    public static final int end_padder;

    public static final int expand_activities_button;

    public static final int expanded_menu;

    public static final int fitBottomStart;

    public static final int fitCenter;

    public static final int fitEnd;

    public static final int fitStart;

    public static final int fitXY;

    public static final int focusCrop;

    public static final int forever;

    public static final int fps_text;

    public static final int front;

    /**
     * ghost_view and the other inline ids in this class (hybrid, parent_matrix, progressBar,
     * restart, reverse, satellite, the save_ ids, strong, terrain, the transition_ ids, weak,
     * webview, window) are compile-time constants, so they can serve as switch case labels. The
     * blank ones cannot.
     */
    public static final int ghost_view = 2131296455;

    public static final int group_divider;

    public static final int home;

    /**
     * Inline at 2131296466, between home (2131296464) and icon (2131296467), both blank.
     */
    public static final int hybrid = 2131296466;

    public static final int icon;

    public static final int icon_group;

    public static final int icon_only;

    public static final int image;

    public static final int info;

    public static final int italic;

    public static final int left;

    public static final int light;

    public static final int line1;

    public static final int line3;

    public static final int listMode;

    public static final int list_item;

    public static final int lottie_layer_name = 2131296622;

    public static final int media_actions;

    public static final int message;

    public static final int multiply;

    public static final int none;

    public static final int normal;

    public static final int notification_background;

    public static final int notification_main_column;

    public static final int notification_main_column_container;

    public static final int off;

    public static final int on;

    public static final int parentPanel;

    /**
     * Inline at 2131296650. parentPanel is 2131296648 and progressBar is 2131296653.
     */
    public static final int parent_matrix = 2131296650;

    public static final int progressBar = 2131296653;

    public static final int progress_circular;

    public static final int progress_horizontal;

    public static final int radio;

    public static final int react_test_id;

    public static final int redEye;

    public static final int restart = 2131296661;

    public static final int reverse = 2131296662;

    public static final int right;

    public static final int right_icon;

    public static final int right_side;

    public static final int rn_frame_file;

    public static final int rn_frame_method;

    public static final int rn_redbox_copy_button;

    public static final int rn_redbox_dismiss_button;

    public static final int rn_redbox_line_separator;

    public static final int rn_redbox_loading_indicator;

    public static final int rn_redbox_reload_button;

    public static final int rn_redbox_report_button;

    public static final int rn_redbox_report_label;

    public static final int rn_redbox_stack;

    /**
     * satellite and the three save_ ids run from 2131296691 to 2131296694 with no gaps, all
     * inline.
     */
    public static final int satellite = 2131296691;

    public static final int save_image_matrix = 2131296692;

    public static final int save_non_transition_alpha = 2131296693;

    public static final int save_scale_type = 2131296694;

    public static final int screen;

    public static final int scrollIndicatorDown;

    public static final int scrollIndicatorUp;

    public static final int scrollView;

    public static final int search_badge;

    public static final int search_bar;

    public static final int search_button;

    public static final int search_close_btn;

    public static final int search_edit_frame;

    public static final int search_go_btn;

    public static final int search_mag_icon;

    public static final int search_plate;

    public static final int search_src_text;

    public static final int search_voice_btn;

    public static final int select_dialog_listview;

    public static final int shortcut;

    public static final int spacer;

    public static final int split_action_bar;

    public static final int src_atop;

    public static final int src_in;

    public static final int src_over;

    public static final int standard;

    public static final int start;

    public static final int status_bar_latest_event_content;

    /**
     * Inline at 2131296751, just below submenuarrow's 2131296752.
     */
    public static final int strong = 2131296751;

    public static final int submenuarrow;

    public static final int submit_area;

    public static final int surface_view;

    public static final int tabMode;

    public static final int tag_transition_group;

    public static final int tag_unhandled_key_event_manager;

    public static final int tag_unhandled_key_listeners;

    /**
     * Inline at 2131296764, between tag_unhandled_key_listeners (2131296763) and text
     * (2131296765), both blank.
     */
    public static final int terrain = 2131296764;

    public static final int text;

    public static final int text2;

    public static final int textSpacerNoButtons;

    public static final int textSpacerNoTitle;

    public static final int texture_view;

    public static final int time;

    public static final int title;

    public static final int titleDividerNoCustom;

    public static final int title_template;

    public static final int top;

    public static final int topPanel;

    public static final int torch;

    /**
     * Five inline transition_ ids, 2131296784 to 2131296788 with no gaps.
     */
    public static final int transition_current_scene = 2131296784;

    public static final int transition_layout_save = 2131296785;

    public static final int transition_position = 2131296786;

    public static final int transition_scene_layoutid_cache = 2131296787;

    public static final int transition_transform = 2131296788;

    public static final int uniform;

    public static final int up;

    public static final int view_tag_instance_handle;

    public static final int view_tag_native_id;

    /**
     * weak (2131296953), webview (2131296955) and window (2131296958) are inline. wide
     * (2131296957) and wrap_content (2131296961) around them are blank.
     */
    public static final int weak = 2131296953;

    public static final int webview = 2131296955;

    public static final int wide;

    public static final int window = 2131296958;

    public static final int wrap_content;

    static {
      // Assigns each blank view id once, when Ids is first initialised. Initialising Ids does not
      // initialise any other holder, because each nested class has its own static block.
      accessibility_hint = 2131296270;
      accessibility_role = 2131296271;
      action0 = 2131296272;
      action_bar = 2131296273;
      action_bar_activity_content = 2131296274;
      action_bar_container = 2131296275;
      action_bar_root = 2131296276;
      action_bar_spinner = 2131296277;
      action_bar_subtitle = 2131296278;
      action_bar_title = 2131296279;
      action_container = 2131296280;
      action_context_bar = 2131296281;
      action_divider = 2131296282;
      action_image = 2131296283;
      action_menu_divider = 2131296284;
      action_menu_presenter = 2131296285;
      action_mode_bar = 2131296286;
      action_mode_bar_stub = 2131296287;
      action_mode_close_button = 2131296288;
      action_text = 2131296290;
      actions = 2131296291;
      activity_chooser_view_content = 2131296292;
      add = 2131296293;
      adjust_height = 2131296294;
      adjust_width = 2131296295;
      alertTitle = 2131296296;
      async = 2131296300;
      auto = 2131296301;
      back = 2131296302;
      blocking = 2131296305;
      bottom = 2131296306;
      buttonPanel = 2131296349;
      cancel_action = 2131296359;
      catalyst_redbox_title = 2131296360;
      center = 2131296361;
      centerCrop = 2131296362;
      centerInside = 2131296363;
      checkbox = 2131296370;
      chronometer = 2131296371;
      content = 2131296377;
      contentPanel = 2131296378;
      custom = 2131296380;
      customPanel = 2131296381;
      dark = 2131296382;
      decor_content_parent = 2131296385;
      default_activity_button = 2131296386;
      edit_query = 2131296396;
      end = 2131296397;
      end_padder = 2131296398;
      expand_activities_button = 2131296438;
      expanded_menu = 2131296439;
      fitBottomStart = 2131296445;
      fitCenter = 2131296446;
      fitEnd = 2131296447;
      fitStart = 2131296448;
      fitXY = 2131296449;
      focusCrop = 2131296451;
      forever = 2131296452;
      fps_text = 2131296453;
      front = 2131296454;
      group_divider = 2131296461;
      home = 2131296464;
      icon = 2131296467;
      icon_group = 2131296468;
      icon_only = 2131296469;
      image = 2131296471;
      info = 2131296477;
      italic = 2131296480;
      left = 2131296593;
      light = 2131296594;
      line1 = 2131296595;
      line3 = 2131296596;
      listMode = 2131296603;
      list_item = 2131296607;
      media_actions = 2131296625;
      message = 2131296626;
      multiply = 2131296632;
      none = 2131296635;
      normal = 2131296636;
      notification_background = 2131296637;
      notification_main_column = 2131296638;
      notification_main_column_container = 2131296639;
      off = 2131296640;
      on = 2131296641;
      parentPanel = 2131296648;
      progress_circular = 2131296654;
      progress_horizontal = 2131296655;
      radio = 2131296656;
      react_test_id = 2131296657;
      redEye = 2131296659;
      right = 2131296663;
      right_icon = 2131296664;
      right_side = 2131296665;
      rn_frame_file = 2131296669;
      rn_frame_method = 2131296670;
      rn_redbox_copy_button = 2131296671;
      rn_redbox_dismiss_button = 2131296672;
      rn_redbox_line_separator = 2131296673;
      rn_redbox_loading_indicator = 2131296674;
      rn_redbox_reload_button = 2131296675;
      rn_redbox_report_button = 2131296676;
      rn_redbox_report_label = 2131296677;
      rn_redbox_stack = 2131296678;
      screen = 2131296698;
      scrollIndicatorDown = 2131296700;
      scrollIndicatorUp = 2131296701;
      scrollView = 2131296702;
      search_badge = 2131296705;
      search_bar = 2131296706;
      search_button = 2131296707;
      search_close_btn = 2131296708;
      search_edit_frame = 2131296709;
      search_go_btn = 2131296710;
      search_mag_icon = 2131296711;
      search_plate = 2131296712;
      search_src_text = 2131296713;
      search_voice_btn = 2131296714;
      select_dialog_listview = 2131296715;
      shortcut = 2131296719;
      spacer = 2131296739;
      split_action_bar = 2131296741;
      src_atop = 2131296744;
      src_in = 2131296745;
      src_over = 2131296746;
      standard = 2131296747;
      start = 2131296748;
      status_bar_latest_event_content = 2131296749;
      submenuarrow = 2131296752;
      submit_area = 2131296753;
      surface_view = 2131296754;
      tabMode = 2131296760;
      tag_transition_group = 2131296761;
      tag_unhandled_key_event_manager = 2131296762;
      tag_unhandled_key_listeners = 2131296763;
      text = 2131296765;
      text2 = 2131296766;
      textSpacerNoButtons = 2131296767;
      textSpacerNoTitle = 2131296768;
      texture_view = 2131296775;
      time = 2131296776;
      title = 2131296777;
      titleDividerNoCustom = 2131296778;
      title_template = 2131296779;
      top = 2131296780;
      topPanel = 2131296781;
      torch = 2131296782;
      uniform = 2131296941;
      up = 2131296943;
      view_tag_instance_handle = 2131296949;
      view_tag_native_id = 2131296950;
      wide = 2131296957;
      wrap_content = 2131296961;
    }
    }

  /**
   * Integer resource ids, of which only the one at 2131361805 is inline. The other five are set
   * below.
   */
  public static final class Integers {
    public static final int abc_config_activityDefaultDur;

    public static final int abc_config_activityShortDur;

    public static final int cancel_button_image_alpha;

    public static final int config_tooltipAnimTime;

    /**
     * Inline at 2131361805, between config_tooltipAnimTime (2131361797) and
     * status_bar_notification_info_maxnum (2131361812).
     */
    public static final int google_play_services_version = 2131361805;

    public static final int status_bar_notification_info_maxnum;

    static {
      // Sets the five blank integer ids. The values are 2131361792, 2131361793, 2131361796,
      // 2131361797 and 2131361812.
      abc_config_activityDefaultDur = 2131361792;
      abc_config_activityShortDur = 2131361793;
      cancel_button_image_alpha = 2131361796;
      config_tooltipAnimTime = 2131361797;
      status_bar_notification_info_maxnum = 2131361812;
    }
    }

  /**
   * Layout ids. The abc_ layouts are blank and run from 2131492864 to 2131492891 with no gaps; the
   * amu_ and browser_actions_ layouts are inline.
   */
  public static final class Layouts {
    public static final int abc_action_bar_title_item;

    public static final int abc_action_bar_up_container;

    public static final int abc_action_menu_item_layout;

    public static final int abc_action_menu_layout;

    public static final int abc_action_mode_bar;

    public static final int abc_action_mode_close_item_material;

    public static final int abc_activity_chooser_view;

    public static final int abc_activity_chooser_view_list_item;

    public static final int abc_alert_dialog_button_bar_material;

    public static final int abc_alert_dialog_material;

    public static final int abc_alert_dialog_title_material;

    public static final int abc_cascading_menu_item_layout;

    public static final int abc_dialog_title_material;

    public static final int abc_expanded_menu_layout;

    public static final int abc_list_menu_item_checkbox;

    public static final int abc_list_menu_item_icon;

    public static final int abc_list_menu_item_layout;

    public static final int abc_list_menu_item_radio;

    public static final int abc_popup_menu_header_item_layout;

    public static final int abc_popup_menu_item_layout;

    public static final int abc_screen_content_include;

    public static final int abc_screen_simple;

    public static final int abc_screen_simple_overlay_action_mode;

    public static final int abc_screen_toolbar;

    public static final int abc_search_dropdown_item_icons_2line;

    public static final int abc_search_view;

    public static final int abc_select_dialog_material;

    public static final int abc_tooltip;

    /**
     * amu_info_window, amu_text_bubble and amu_webview run from 2131492943 to 2131492945, followed
     * by the two inline browser_actions_ layouts at 2131492946 and 2131492947.
     */
    public static final int amu_info_window = 2131492943;

    public static final int amu_text_bubble = 2131492944;

    public static final int amu_webview = 2131492945;

    public static final int browser_actions_context_menu_page = 2131492946;

    public static final int browser_actions_context_menu_row = 2131492947;

    public static final int dev_loading_view;

    public static final int fps_view;

    public static final int launch_screen;

    public static final int notification_action;

    public static final int notification_action_tombstone;

    public static final int notification_media_action;

    public static final int notification_media_cancel_action;

    public static final int notification_template_big_media;

    public static final int notification_template_big_media_custom;

    public static final int notification_template_big_media_narrow;

    public static final int notification_template_big_media_narrow_custom;

    public static final int notification_template_custom_big;

    public static final int notification_template_icon_group;

    public static final int notification_template_lines_media;

    public static final int notification_template_media;

    public static final int notification_template_media_custom;

    public static final int notification_template_part_chronometer;

    public static final int notification_template_part_time;

    public static final int redbox_item_frame;

    public static final int redbox_item_title;

    public static final int redbox_view;

    public static final int select_dialog_item_material;

    public static final int select_dialog_multichoice_material;

    public static final int select_dialog_singlechoice_material;

    public static final int support_simple_spinner_dropdown_item;

    /**
     * Layouts.surface_view is 2131493035, while Ids.surface_view is 2131296754. The same holds for
     * texture_view, which is 2131493036 here and 2131296775 in Ids.
     */
    public static final int surface_view;

    public static final int texture_view;

    static {
      // Assigns the blank layout ids, once each, in declaration order.
      abc_action_bar_title_item = 2131492864;
      abc_action_bar_up_container = 2131492865;
      abc_action_menu_item_layout = 2131492866;
      abc_action_menu_layout = 2131492867;
      abc_action_mode_bar = 2131492868;
      abc_action_mode_close_item_material = 2131492869;
      abc_activity_chooser_view = 2131492870;
      abc_activity_chooser_view_list_item = 2131492871;
      abc_alert_dialog_button_bar_material = 2131492872;
      abc_alert_dialog_material = 2131492873;
      abc_alert_dialog_title_material = 2131492874;
      abc_cascading_menu_item_layout = 2131492875;
      abc_dialog_title_material = 2131492876;
      abc_expanded_menu_layout = 2131492877;
      abc_list_menu_item_checkbox = 2131492878;
      abc_list_menu_item_icon = 2131492879;
      abc_list_menu_item_layout = 2131492880;
      abc_list_menu_item_radio = 2131492881;
      abc_popup_menu_header_item_layout = 2131492882;
      abc_popup_menu_item_layout = 2131492883;
      abc_screen_content_include = 2131492884;
      abc_screen_simple = 2131492885;
      abc_screen_simple_overlay_action_mode = 2131492886;
      abc_screen_toolbar = 2131492887;
      abc_search_dropdown_item_icons_2line = 2131492888;
      abc_search_view = 2131492889;
      abc_select_dialog_material = 2131492890;
      abc_tooltip = 2131492891;
      dev_loading_view = 2131492967;
      fps_view = 2131492971;
      launch_screen = 2131492976;
      notification_action = 2131492994;
      notification_action_tombstone = 2131492995;
      notification_media_action = 2131492996;
      notification_media_cancel_action = 2131492997;
      notification_template_big_media = 2131492998;
      notification_template_big_media_custom = 2131492999;
      notification_template_big_media_narrow = 2131493000;
      notification_template_big_media_narrow_custom = 2131493001;
      notification_template_custom_big = 2131493002;
      notification_template_icon_group = 2131493003;
      notification_template_lines_media = 2131493004;
      notification_template_media = 2131493005;
      notification_template_media_custom = 2131493006;
      notification_template_part_chronometer = 2131493007;
      notification_template_part_time = 2131493008;
      redbox_item_frame = 2131493025;
      redbox_item_title = 2131493026;
      redbox_view = 2131493027;
      select_dialog_item_material = 2131493029;
      select_dialog_multichoice_material = 2131493030;
      select_dialog_singlechoice_material = 2131493031;
      support_simple_spinner_dropdown_item = 2131493034;
      surface_view = 2131493035;
      texture_view = 2131493036;
    }
    }

  /**
   * String ids, mostly blank. The inline ones are app_name, the common_ strings,
   * gcm_fallback_notification_channel_label and package_name.
   */
  public static final class StringResources {
    public static final int abc_action_bar_home_description;
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description;
    public static final int abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application;
    public static final int abc_capital_off;
    public static final int abc_capital_on;
    public static final int abc_font_family_body_1_material;
    public static final int abc_font_family_body_2_material;
    public static final int abc_font_family_button_material;
    public static final int abc_font_family_caption_material;
    public static final int abc_font_family_display_1_material;
    public static final int abc_font_family_display_2_material;
    public static final int abc_font_family_display_3_material;
    public static final int abc_font_family_display_4_material;
    public static final int abc_font_family_headline_material;
    public static final int abc_font_family_menu_material;
    public static final int abc_font_family_subhead_material;
    public static final int abc_font_family_title_material;
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint;
    public static final int abc_searchview_description_clear;
    public static final int abc_searchview_description_query;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit;
    public static final int abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description;
    public static final int adjustable_description;
    /**
     * Inline at 2131755088, between adjustable_description (2131755077) and the catalyst_ strings
     * starting at 2131755139.
     */
    public static final int app_name = 2131755088;
    public static final int catalyst_copy_button;
    public static final int catalyst_debugjs;
    public static final int catalyst_debugjs_nuclide;
    public static final int catalyst_debugjs_nuclide_failure;
    public static final int catalyst_debugjs_off;
    public static final int catalyst_dismiss_button;
    public static final int catalyst_element_inspector;
    public static final int catalyst_heap_capture;
    public static final int catalyst_hot_module_replacement;
    public static final int catalyst_hot_module_replacement_off;
    public static final int catalyst_jsload_error;
    public static final int catalyst_live_reload;
    public static final int catalyst_live_reload_off;
    public static final int catalyst_loading_from_url;
    public static final int catalyst_perf_monitor;
    public static final int catalyst_perf_monitor_off;
    public static final int catalyst_poke_sampling_profiler;
    public static final int catalyst_reload_button;
    public static final int catalyst_reloadjs;
    public static final int catalyst_remotedbg_error;
    public static final int catalyst_remotedbg_message;
    public static final int catalyst_report_button;
    public static final int catalyst_settings;
    public static final int catalyst_settings_title;
    /**
     * Fourteen inline common_google_play_services_ strings from 2131755186 to 2131755199 with no
     * gaps, then wear_update_text at 2131755200. The common_ strings after that start again at
     * 2131755202.
     */
    public static final int common_google_play_services_enable_button = 2131755186;
    public static final int common_google_play_services_enable_text = 2131755187;
    public static final int common_google_play_services_enable_title = 2131755188;
    public static final int common_google_play_services_install_button = 2131755189;
    public static final int common_google_play_services_install_text = 2131755190;
    public static final int common_google_play_services_install_title = 2131755191;
    public static final int common_google_play_services_notification_channel_name = 2131755192;
    public static final int common_google_play_services_notification_ticker = 2131755193;
    public static final int common_google_play_services_unknown_issue = 2131755194;
    public static final int common_google_play_services_unsupported_text = 2131755195;
    public static final int common_google_play_services_update_button = 2131755196;
    public static final int common_google_play_services_update_text = 2131755197;
    public static final int common_google_play_services_update_title = 2131755198;
    public static final int common_google_play_services_updating_text = 2131755199;
    public static final int common_google_play_services_wear_update_text = 2131755200;
    public static final int common_open_on_phone = 2131755202;
    public static final int common_signin_button_text = 2131755203;
    public static final int common_signin_button_text_long = 2131755204;
    public static final int gcm_fallback_notification_channel_label = 2131755329;
    public static final int header_description;
    public static final int image_button_description;
    public static final int image_description;
    public static final int link_description;
    /**
     * Inline at 2131755444; the blank search_description follows at 2131755522.
     */
    public static final int package_name = 2131755444;
    public static final int search_description;
    public static final int search_menu_title;
    public static final int status_bar_notification_info_overflow;

    static {
      // The abc_ strings are assigned 2131755012 to 2131755050 with no gaps, in declaration order.
      abc_action_bar_home_description = 2131755012;
      abc_action_bar_up_description = 2131755013;
      abc_action_menu_overflow_description = 2131755014;
      abc_action_mode_done = 2131755015;
      abc_activity_chooser_view_see_all = 2131755016;
      abc_activitychooserview_choose_application = 2131755017;
      abc_capital_off = 2131755018;
      abc_capital_on = 2131755019;
      abc_font_family_body_1_material = 2131755020;
      abc_font_family_body_2_material = 2131755021;
      abc_font_family_button_material = 2131755022;
      abc_font_family_caption_material = 2131755023;
      abc_font_family_display_1_material = 2131755024;
      abc_font_family_display_2_material = 2131755025;
      abc_font_family_display_3_material = 2131755026;
      abc_font_family_display_4_material = 2131755027;
      abc_font_family_headline_material = 2131755028;
      abc_font_family_menu_material = 2131755029;
      abc_font_family_subhead_material = 2131755030;
      abc_font_family_title_material = 2131755031;
      abc_menu_alt_shortcut_label = 2131755032;
      abc_menu_ctrl_shortcut_label = 2131755033;
      abc_menu_delete_shortcut_label = 2131755034;
      abc_menu_enter_shortcut_label = 2131755035;
      abc_menu_function_shortcut_label = 2131755036;
      abc_menu_meta_shortcut_label = 2131755037;
      abc_menu_shift_shortcut_label = 2131755038;
      abc_menu_space_shortcut_label = 2131755039;
      abc_menu_sym_shortcut_label = 2131755040;
      abc_prepend_shortcut_label = 2131755041;
      abc_search_hint = 2131755042;
      abc_searchview_description_clear = 2131755043;
      abc_searchview_description_query = 2131755044;
      abc_searchview_description_search = 2131755045;
      abc_searchview_description_submit = 2131755046;
      abc_searchview_description_voice = 2131755047;
      abc_shareactionprovider_share_with = 2131755048;
      abc_shareactionprovider_share_with_application = 2131755049;
      abc_toolbar_collapse_description = 2131755050;
      adjustable_description = 2131755077;
      catalyst_copy_button = 2131755139;
      catalyst_debugjs = 2131755140;
      catalyst_debugjs_nuclide = 2131755141;
      catalyst_debugjs_nuclide_failure = 2131755142;
      catalyst_debugjs_off = 2131755143;
      catalyst_dismiss_button = 2131755144;
      catalyst_element_inspector = 2131755145;
      catalyst_heap_capture = 2131755146;
      catalyst_hot_module_replacement = 2131755147;
      catalyst_hot_module_replacement_off = 2131755148;
      catalyst_jsload_error = 2131755149;
      catalyst_live_reload = 2131755150;
      catalyst_live_reload_off = 2131755151;
      catalyst_loading_from_url = 2131755152;
      catalyst_perf_monitor = 2131755153;
      catalyst_perf_monitor_off = 2131755154;
      catalyst_poke_sampling_profiler = 2131755155;
      catalyst_reload_button = 2131755156;
      catalyst_reloadjs = 2131755157;
      catalyst_remotedbg_error = 2131755158;
      catalyst_remotedbg_message = 2131755159;
      catalyst_report_button = 2131755160;
      catalyst_settings = 2131755161;
      catalyst_settings_title = 2131755162;
      header_description = 2131755344;
      image_button_description = 2131755356;
      image_description = 2131755357;
      link_description = 2131755370;
      search_description = 2131755522;
      search_menu_title = 2131755524;
      status_bar_notification_info_overflow = 2131755568;
    }
    }

  /**
   * Style ids. The field list mixes blank fields, assigned in the static block at the end, with
   * inline ones. The inline fields are collected near the bottom, from AlertDialog_AppCompat down,
   * so declaration order says nothing about numeric order.
   */
  public static final class Style {
    /**
     * Inline at 2131820552, one of the few inline style ids among the many blank ones above the
     * inline section.
     */
    public static final int AppTheme = 2131820552;
    public static final int Base_ThemeOverlay_AppCompat_Light;
    public static final int Base_Theme_AppCompat;
    public static final int Base_Theme_AppCompat_CompactMenu;
    public static final int Base_Theme_AppCompat_Dialog;
    public static final int Base_Theme_AppCompat_DialogWhenLarge;
    public static final int Base_Theme_AppCompat_Dialog_Alert;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth;
    public static final int Base_Theme_AppCompat_Light;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar;
    public static final int Base_Theme_AppCompat_Light_Dialog;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog;
    public static final int Base_V21_Theme_AppCompat;
    public static final int Base_V21_Theme_AppCompat_Dialog;
    public static final int Base_V21_Theme_AppCompat_Light;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog;
    public static final int Base_V22_Theme_AppCompat;
    public static final int Base_V22_Theme_AppCompat_Light;
    public static final int Base_V23_Theme_AppCompat;
    public static final int Base_V23_Theme_AppCompat_Light;
    public static final int Base_V26_Theme_AppCompat;
    public static final int Base_V26_Theme_AppCompat_Light;
    public static final int Base_V26_Widget_AppCompat_Toolbar;
    public static final int Base_V28_Theme_AppCompat;
    public static final int Base_V28_Theme_AppCompat_Light;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog;
    public static final int Base_V7_Theme_AppCompat;
    public static final int Base_V7_Theme_AppCompat_Dialog;
    public static final int Base_V7_Theme_AppCompat_Light;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView;
    public static final int Base_V7_Widget_AppCompat_EditText;
    public static final int Base_V7_Widget_AppCompat_Toolbar;
    public static final int Base_Widget_AppCompat_ActionBar;
    public static final int Base_Widget_AppCompat_ActionBar_Solid;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar;
    public static final int Base_Widget_AppCompat_ActionBar_TabText;
    public static final int Base_Widget_AppCompat_ActionBar_TabView;
    public static final int Base_Widget_AppCompat_ActionButton;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow;
    public static final int Base_Widget_AppCompat_ActionMode;
    public static final int Base_Widget_AppCompat_ActivityChooserView;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView;
    public static final int Base_Widget_AppCompat_Button;
    public static final int Base_Widget_AppCompat_ButtonBar;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog;
    public static final int Base_Widget_AppCompat_Button_Borderless;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog;
    public static final int Base_Widget_AppCompat_Button_Colored;
    public static final int Base_Widget_AppCompat_Button_Small;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner;
    public static final int Base_Widget_AppCompat_EditText;
    public static final int Base_Widget_AppCompat_ImageButton;
    public static final int Base_Widget_AppCompat_Light_ActionBar;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView;
    public static final int Base_Widget_AppCompat_Light_PopupMenu;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow;
    public static final int Base_Widget_AppCompat_ListMenuView;
    public static final int Base_Widget_AppCompat_ListPopupWindow;
    public static final int Base_Widget_AppCompat_ListView;
    public static final int Base_Widget_AppCompat_ListView_DropDown;
    public static final int Base_Widget_AppCompat_ListView_Menu;
    public static final int Base_Widget_AppCompat_PopupMenu;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow;
    public static final int Base_Widget_AppCompat_PopupWindow;
    public static final int Base_Widget_AppCompat_ProgressBar;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal;
    public static final int Base_Widget_AppCompat_RatingBar;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator;
    public static final int Base_Widget_AppCompat_RatingBar_Small;
    public static final int Base_Widget_AppCompat_SearchView;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar;
    public static final int Base_Widget_AppCompat_SeekBar;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete;
    public static final int Base_Widget_AppCompat_Spinner;
    public static final int Base_Widget_AppCompat_Spinner_Underlined;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem;
    public static final int Base_Widget_AppCompat_Toolbar;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation;
    public static final int CalendarDatePickerDialog;
    public static final int CalendarDatePickerStyle;
    public static final int ClockTimePickerDialog;
    public static final int ClockTimePickerStyle;
    public static final int DialogAnimationFade;
    public static final int DialogAnimationSlide;
    /**
     * Inline at 2131820765, between DialogAnimationSlide (2131820760) and Platform_AppCompat
     * (2131820766).
     */
    public static final int PeekabooTheme = 2131820765;
    public static final int Platform_AppCompat;
    public static final int Platform_AppCompat_Light;
    public static final int Platform_ThemeOverlay_AppCompat;
    public static final int Platform_ThemeOverlay_AppCompat_Dark;
    public static final int Platform_ThemeOverlay_AppCompat_Light;
    public static final int Platform_V21_AppCompat;
    public static final int Platform_V21_AppCompat_Light;
    public static final int Platform_V25_AppCompat;
    public static final int Platform_V25_AppCompat_Light;
    public static final int Platform_Widget_AppCompat_Spinner;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown;




    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow;
    public static final int SpinnerDatePickerDialog;
    public static final int SpinnerDatePickerStyle;
    public static final int SpinnerTimePickerDialog;
    public static final int SpinnerTimePickerStyle;
    public static final int SplashScreen_Fullscreen;
    public static final int SplashScreen_SplashAnimation;
    public static final int SplashScreen_SplashTheme;
    public static final int TextAppearance_AppCompat;
    public static final int TextAppearance_AppCompat_Body1;
    public static final int TextAppearance_AppCompat_Body2;
    public static final int TextAppearance_AppCompat_Button;
    public static final int TextAppearance_AppCompat_Caption;
    public static final int TextAppearance_AppCompat_Display1;
    public static final int TextAppearance_AppCompat_Display2;
    public static final int TextAppearance_AppCompat_Display3;
    public static final int TextAppearance_AppCompat_Display4;
    public static final int TextAppearance_AppCompat_Headline;
    public static final int TextAppearance_AppCompat_Inverse;
    public static final int TextAppearance_AppCompat_Large;
    public static final int TextAppearance_AppCompat_Large_Inverse;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
    public static final int TextAppearance_AppCompat_Medium;
    public static final int TextAppearance_AppCompat_Medium_Inverse;
    public static final int TextAppearance_AppCompat_Menu;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle;
    public static final int TextAppearance_AppCompat_SearchResult_Title;
    public static final int TextAppearance_AppCompat_Small;
    public static final int TextAppearance_AppCompat_Small_Inverse;
    public static final int TextAppearance_AppCompat_Subhead;
    public static final int TextAppearance_AppCompat_Subhead_Inverse;
    public static final int TextAppearance_AppCompat_Title;
    public static final int TextAppearance_AppCompat_Title_Inverse;
    public static final int TextAppearance_AppCompat_Tooltip;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse;
    public static final int TextAppearance_AppCompat_Widget_Button;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small;
    public static final int TextAppearance_AppCompat_Widget_Switch;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
    public static final int TextAppearance_Compat_Notification;
    public static final int TextAppearance_Compat_Notification_Info;
    public static final int TextAppearance_Compat_Notification_Info_Media;
    public static final int TextAppearance_Compat_Notification_Line2;
    public static final int TextAppearance_Compat_Notification_Line2_Media;
    public static final int TextAppearance_Compat_Notification_Media;
    public static final int TextAppearance_Compat_Notification_Time;
    public static final int TextAppearance_Compat_Notification_Time_Media;
    public static final int TextAppearance_Compat_Notification_Title;
    public static final int TextAppearance_Compat_Notification_Title_Media;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title;
    public static final int Theme;
    public static final int ThemeOverlay_AppCompat;
    public static final int ThemeOverlay_AppCompat_ActionBar;
    public static final int ThemeOverlay_AppCompat_Dark;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar;
    public static final int ThemeOverlay_AppCompat_Dialog;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert;
    public static final int ThemeOverlay_AppCompat_Light;
    public static final int Theme_AppCompat;
    public static final int Theme_AppCompat_CompactMenu;
    public static final int Theme_AppCompat_DayNight;
    public static final int Theme_AppCompat_DayNight_DarkActionBar;
    public static final int Theme_AppCompat_DayNight_Dialog;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth;
    public static final int Theme_AppCompat_DayNight_NoActionBar;
    public static final int Theme_AppCompat_Dialog;
    public static final int Theme_AppCompat_DialogWhenLarge;
    public static final int Theme_AppCompat_Dialog_Alert;
    public static final int Theme_AppCompat_Dialog_MinWidth;
    public static final int Theme_AppCompat_Light;
    public static final int Theme_AppCompat_Light_DarkActionBar;
    public static final int Theme_AppCompat_Light_Dialog;
    public static final int Theme_AppCompat_Light_DialogWhenLarge;
    public static final int Theme_AppCompat_Light_Dialog_Alert;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth;
    public static final int Theme_AppCompat_Light_NoActionBar;
    public static final int Theme_AppCompat_NoActionBar;
    /**
     * These two are inline at 2131820914 and 2131820915, between Theme_AppCompat_NoActionBar
     * (2131820913) and Theme_Catalyst (2131820916).
     */
    public static final int Theme_AppInvite_Preview = 2131820914;
    public static final int Theme_AppInvite_Preview_Base = 2131820915;
    public static final int Theme_Catalyst;
    public static final int Theme_Catalyst_RedBox;
    public static final int Theme_FullScreenDialog;
    public static final int Theme_FullScreenDialogAnimatedFade;
    public static final int Theme_FullScreenDialogAnimatedSlide;
    public static final int Theme_ReactNative_AppCompat_Light;
    public static final int Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen;
    public static final int Widget_AppCompat_ActionBar;
    public static final int Widget_AppCompat_ActionBar_Solid;
    public static final int Widget_AppCompat_ActionBar_TabBar;
    public static final int Widget_AppCompat_ActionBar_TabText;
    public static final int Widget_AppCompat_ActionBar_TabView;
    public static final int Widget_AppCompat_ActionButton;
    public static final int Widget_AppCompat_ActionButton_CloseMode;
    public static final int Widget_AppCompat_ActionButton_Overflow;
    public static final int Widget_AppCompat_ActionMode;
    public static final int Widget_AppCompat_ActivityChooserView;
    public static final int Widget_AppCompat_AutoCompleteTextView;
    public static final int Widget_AppCompat_Button;
    public static final int Widget_AppCompat_ButtonBar;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog;
    public static final int Widget_AppCompat_Button_Borderless;
    public static final int Widget_AppCompat_Button_Borderless_Colored;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog;
    public static final int Widget_AppCompat_Button_Colored;
    public static final int Widget_AppCompat_Button_Small;
    public static final int Widget_AppCompat_CompoundButton_CheckBox;
    public static final int Widget_AppCompat_CompoundButton_RadioButton;
    public static final int Widget_AppCompat_CompoundButton_Switch;
    public static final int Widget_AppCompat_DrawerArrowToggle;
    public static final int Widget_AppCompat_DropDownItem_Spinner;
    public static final int Widget_AppCompat_EditText;
    public static final int Widget_AppCompat_ImageButton;
    public static final int Widget_AppCompat_Light_ActionBar;
    public static final int Widget_AppCompat_Light_ActionBar_Solid;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse;
    public static final int Widget_AppCompat_Light_ActionBar_TabText;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse;
    public static final int Widget_AppCompat_Light_ActionBar_TabView;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse;
    public static final int Widget_AppCompat_Light_ActionButton;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse;
    public static final int Widget_AppCompat_Light_ActivityChooserView;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner;
    public static final int Widget_AppCompat_Light_ListPopupWindow;
    public static final int Widget_AppCompat_Light_ListView_DropDown;
    public static final int Widget_AppCompat_Light_PopupMenu;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow;
    public static final int Widget_AppCompat_Light_SearchView;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar;
    public static final int Widget_AppCompat_ListMenuView;
    public static final int Widget_AppCompat_ListPopupWindow;
    public static final int Widget_AppCompat_ListView;
    public static final int Widget_AppCompat_ListView_DropDown;
    public static final int Widget_AppCompat_ListView_Menu;
    public static final int Widget_AppCompat_PopupMenu;
    public static final int Widget_AppCompat_PopupMenu_Overflow;
    public static final int Widget_AppCompat_PopupWindow;
    public static final int Widget_AppCompat_ProgressBar;
    public static final int Widget_AppCompat_ProgressBar_Horizontal;
    public static final int Widget_AppCompat_RatingBar;
    public static final int Widget_AppCompat_RatingBar_Indicator;
    public static final int Widget_AppCompat_RatingBar_Small;
    public static final int Widget_AppCompat_SearchView;
    public static final int Widget_AppCompat_SearchView_ActionBar;
    public static final int Widget_AppCompat_SeekBar;
    public static final int Widget_AppCompat_SeekBar_Discrete;
    public static final int Widget_AppCompat_Spinner;
    public static final int Widget_AppCompat_Spinner_DropDown;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar;
    public static final int Widget_AppCompat_Spinner_Underlined;
    public static final int Widget_AppCompat_TextView_SpinnerItem;
    public static final int Widget_AppCompat_Toolbar;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation;
    /**
     * Inline at 2131821044, between Widget_AppCompat_Toolbar_Button_Navigation (2131821043) and
     * Widget_Compat_NotificationActionContainer (2131821045).
     */
    public static final int Widget_CameraView = 2131821044;
    public static final int Widget_Compat_NotificationActionContainer;
    public static final int Widget_Compat_NotificationActionText;
    public static final int Widget_Support_CoordinatorLayout;
    /**
     * The three amu_ styles are inline, 2131821096 to 2131821098. redboxButton, blank, is set to
     * 2131821100 in the static block.
     */
    public static final int amu_Bubble_TextAppearance_Dark = 2131821096;
    public static final int amu_Bubble_TextAppearance_Light = 2131821097;
    public static final int amu_ClusterIcon_TextAppearance = 2131821098;
    public static final int redboxButton;


    /**
     * The inline style ids start here. AlertDialog_AppCompat holds the lowest style value in the
     * class, 2131820544.
     */
    public static final int AlertDialog_AppCompat = 2131820544;

    public static final int AlertDialog_AppCompat_Light = 2131820545;

    public static final int Animation_AppCompat_Dialog = 2131820546;

    public static final int Animation_AppCompat_DropDownUp = 2131820547;

    public static final int Animation_AppCompat_Tooltip = 2131820548;

    public static final int Animation_Catalyst_RedBox = 2131820549;

    public static final int Base_AlertDialog_AppCompat = 2131820558;

    public static final int Base_AlertDialog_AppCompat_Light = 2131820559;

    public static final int Base_Animation_AppCompat_Dialog = 2131820560;

    public static final int Base_Animation_AppCompat_DropDownUp = 2131820561;

    public static final int Base_Animation_AppCompat_Tooltip = 2131820562;

    /**
     * Declared before Base_DialogWindowTitle_AppCompat although its value is one higher
     * (2131820565 against 2131820564). Reordering these lines changes neither value.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131820565;

    public static final int Base_DialogWindowTitle_AppCompat = 2131820564;

    public static final int Base_TextAppearance_AppCompat = 2131820566;

    public static final int Base_TextAppearance_AppCompat_Body1 = 2131820567;

    public static final int Base_TextAppearance_AppCompat_Body2 = 2131820568;

    public static final int Base_TextAppearance_AppCompat_Button = 2131820569;

    public static final int Base_TextAppearance_AppCompat_Caption = 2131820570;

    public static final int Base_TextAppearance_AppCompat_Display1 = 2131820571;

    public static final int Base_TextAppearance_AppCompat_Display2 = 2131820572;

    public static final int Base_TextAppearance_AppCompat_Display3 = 2131820573;

    public static final int Base_TextAppearance_AppCompat_Display4 = 2131820574;

    public static final int Base_TextAppearance_AppCompat_Headline = 2131820575;

    public static final int Base_TextAppearance_AppCompat_Inverse = 2131820576;

    public static final int Base_TextAppearance_AppCompat_Large = 2131820577;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131820578;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131820579;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131820580;

    public static final int Base_TextAppearance_AppCompat_Medium = 2131820581;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131820582;

    public static final int Base_TextAppearance_AppCompat_Menu = 2131820583;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131820584;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131820585;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131820586;

    public static final int Base_TextAppearance_AppCompat_Small = 2131820587;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131820588;

    public static final int Base_TextAppearance_AppCompat_Subhead = 2131820589;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131820590;

    public static final int Base_TextAppearance_AppCompat_Title = 2131820591;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131820592;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131820593;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131820594;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131820595;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131820596;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131820597;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131820598;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131820599;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131820600;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131820601;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131820602;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131820603;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131820604;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131820605;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131820606;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131820607;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131820608;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131820609;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131820610;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131820611;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131820612;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131820613;

    public static final int Base_ThemeOverlay_AppCompat = 2131820645;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131820646;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131820647;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131820648;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131820649;

    /**
     * Last inline style id, 2131820650. Base_ThemeOverlay_AppCompat_Light, assigned 2131820651 in
     * the static block, is the next number.
     */
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131820650;

    static {
      // Assigns the blank style fields once each, the first time Style is initialised.
      Base_ThemeOverlay_AppCompat_Light = 2131820651;
      Base_Theme_AppCompat = 2131820614;
      Base_Theme_AppCompat_CompactMenu = 2131820615;
      Base_Theme_AppCompat_Dialog = 2131820616;
      // 2131820620 is assigned before Dialog_Alert's 2131820617, because the assignments follow
      // the declaration order, not the numeric order. The values still do not collide.
      Base_Theme_AppCompat_DialogWhenLarge = 2131820620;
      Base_Theme_AppCompat_Dialog_Alert = 2131820617;
      Base_Theme_AppCompat_Dialog_FixedSize = 2131820618;
      Base_Theme_AppCompat_Dialog_MinWidth = 2131820619;
      Base_Theme_AppCompat_Light = 2131820621;
      Base_Theme_AppCompat_Light_DarkActionBar = 2131820622;
      Base_Theme_AppCompat_Light_Dialog = 2131820623;
      Base_Theme_AppCompat_Light_DialogWhenLarge = 2131820627;
      Base_Theme_AppCompat_Light_Dialog_Alert = 2131820624;
      Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131820625;
      Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131820626;
      Base_V21_ThemeOverlay_AppCompat_Dialog = 2131820667;
      Base_V21_Theme_AppCompat = 2131820663;
      Base_V21_Theme_AppCompat_Dialog = 2131820664;
      Base_V21_Theme_AppCompat_Light = 2131820665;
      Base_V21_Theme_AppCompat_Light_Dialog = 2131820666;
      Base_V22_Theme_AppCompat = 2131820668;
      Base_V22_Theme_AppCompat_Light = 2131820669;
      Base_V23_Theme_AppCompat = 2131820670;
      Base_V23_Theme_AppCompat_Light = 2131820671;
      Base_V26_Theme_AppCompat = 2131820672;
      Base_V26_Theme_AppCompat_Light = 2131820673;
      Base_V26_Widget_AppCompat_Toolbar = 2131820674;
      Base_V28_Theme_AppCompat = 2131820675;
      Base_V28_Theme_AppCompat_Light = 2131820676;
      Base_V7_ThemeOverlay_AppCompat_Dialog = 2131820681;
      Base_V7_Theme_AppCompat = 2131820677;
      Base_V7_Theme_AppCompat_Dialog = 2131820678;
      Base_V7_Theme_AppCompat_Light = 2131820679;
      Base_V7_Theme_AppCompat_Light_Dialog = 2131820680;
      Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131820682;
      Base_V7_Widget_AppCompat_EditText = 2131820683;
      Base_V7_Widget_AppCompat_Toolbar = 2131820684;
      Base_Widget_AppCompat_ActionBar = 2131820685;
      Base_Widget_AppCompat_ActionBar_Solid = 2131820686;
      Base_Widget_AppCompat_ActionBar_TabBar = 2131820687;
      Base_Widget_AppCompat_ActionBar_TabText = 2131820688;
      Base_Widget_AppCompat_ActionBar_TabView = 2131820689;
      Base_Widget_AppCompat_ActionButton = 2131820690;
      Base_Widget_AppCompat_ActionButton_CloseMode = 2131820691;
      Base_Widget_AppCompat_ActionButton_Overflow = 2131820692;
      Base_Widget_AppCompat_ActionMode = 2131820693;
      Base_Widget_AppCompat_ActivityChooserView = 2131820694;
      Base_Widget_AppCompat_AutoCompleteTextView = 2131820695;
      Base_Widget_AppCompat_Button = 2131820696;
      Base_Widget_AppCompat_ButtonBar = 2131820702;
      Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131820703;
      Base_Widget_AppCompat_Button_Borderless = 2131820697;
      Base_Widget_AppCompat_Button_Borderless_Colored = 2131820698;
      Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131820699;
      Base_Widget_AppCompat_Button_Colored = 2131820700;
      Base_Widget_AppCompat_Button_Small = 2131820701;
      Base_Widget_AppCompat_CompoundButton_CheckBox = 2131820704;
      Base_Widget_AppCompat_CompoundButton_RadioButton = 2131820705;
      Base_Widget_AppCompat_CompoundButton_Switch = 2131820706;
      Base_Widget_AppCompat_DrawerArrowToggle = 2131820707;
      Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131820708;
      Base_Widget_AppCompat_DropDownItem_Spinner = 2131820709;
      Base_Widget_AppCompat_EditText = 2131820710;
      Base_Widget_AppCompat_ImageButton = 2131820711;
      Base_Widget_AppCompat_Light_ActionBar = 2131820712;
      Base_Widget_AppCompat_Light_ActionBar_Solid = 2131820713;
      Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131820714;
      Base_Widget_AppCompat_Light_ActionBar_TabText = 2131820715;
      Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131820716;
      Base_Widget_AppCompat_Light_ActionBar_TabView = 2131820717;
      Base_Widget_AppCompat_Light_PopupMenu = 2131820718;
      Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131820719;
      Base_Widget_AppCompat_ListMenuView = 2131820720;
      Base_Widget_AppCompat_ListPopupWindow = 2131820721;
      Base_Widget_AppCompat_ListView = 2131820722;
      Base_Widget_AppCompat_ListView_DropDown = 2131820723;
      Base_Widget_AppCompat_ListView_Menu = 2131820724;
      Base_Widget_AppCompat_PopupMenu = 2131820725;
      Base_Widget_AppCompat_PopupMenu_Overflow = 2131820726;
      Base_Widget_AppCompat_PopupWindow = 2131820727;
      Base_Widget_AppCompat_ProgressBar = 2131820728;
      Base_Widget_AppCompat_ProgressBar_Horizontal = 2131820729;
      Base_Widget_AppCompat_RatingBar = 2131820730;
      Base_Widget_AppCompat_RatingBar_Indicator = 2131820731;
      Base_Widget_AppCompat_RatingBar_Small = 2131820732;
      Base_Widget_AppCompat_SearchView = 2131820733;
      Base_Widget_AppCompat_SearchView_ActionBar = 2131820734;
      Base_Widget_AppCompat_SeekBar = 2131820735;
      Base_Widget_AppCompat_SeekBar_Discrete = 2131820736;
      Base_Widget_AppCompat_Spinner = 2131820737;
      Base_Widget_AppCompat_Spinner_Underlined = 2131820738;
      Base_Widget_AppCompat_TextView_SpinnerItem = 2131820739;
      Base_Widget_AppCompat_Toolbar = 2131820740;
      Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131820741;
      CalendarDatePickerDialog = 2131820746;
      CalendarDatePickerStyle = 2131820747;
      ClockTimePickerDialog = 2131820751;
      ClockTimePickerStyle = 2131820752;
      DialogAnimationFade = 2131820759;
      DialogAnimationSlide = 2131820760;
      Platform_AppCompat = 2131820766;
      Platform_AppCompat_Light = 2131820767;
      Platform_ThemeOverlay_AppCompat = 2131820772;
      Platform_ThemeOverlay_AppCompat_Dark = 2131820773;
      Platform_ThemeOverlay_AppCompat_Light = 2131820774;
      Platform_V21_AppCompat = 2131820775;
      Platform_V21_AppCompat_Light = 2131820776;
      Platform_V25_AppCompat = 2131820777;
      Platform_V25_AppCompat_Light = 2131820778;
      Platform_Widget_AppCompat_Spinner = 2131820779;
      RtlOverlay_DialogWindowTitle_AppCompat = 2131820780;
      RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131820781;
      RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131820782;
      RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131820783;
      RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131820784;
      RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131820785;
      RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131820786;
      RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131820787;
      RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131820788;
      RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131820794;
      RtlOverlay_Widget_AppCompat_Search_DropDown = 2131820789;
      RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131820790;
      RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131820791;
      RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131820792;
      RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131820793;
      RtlUnderlay_Widget_AppCompat_ActionButton = 2131820795;
      RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131820796;
      SpinnerDatePickerDialog = 2131820798;
      SpinnerDatePickerStyle = 2131820799;
      SpinnerTimePickerDialog = 2131820800;
      SpinnerTimePickerStyle = 2131820801;
      SplashScreen_Fullscreen = 2131820802;
      SplashScreen_SplashAnimation = 2131820803;
      SplashScreen_SplashTheme = 2131820804;
      TextAppearance_AppCompat = 2131820807;
      TextAppearance_AppCompat_Body1 = 2131820808;
      TextAppearance_AppCompat_Body2 = 2131820809;
      TextAppearance_AppCompat_Button = 2131820810;
      TextAppearance_AppCompat_Caption = 2131820811;
      TextAppearance_AppCompat_Display1 = 2131820812;
      TextAppearance_AppCompat_Display2 = 2131820813;
      TextAppearance_AppCompat_Display3 = 2131820814;
      TextAppearance_AppCompat_Display4 = 2131820815;
      TextAppearance_AppCompat_Headline = 2131820816;
      TextAppearance_AppCompat_Inverse = 2131820817;
      TextAppearance_AppCompat_Large = 2131820818;
      TextAppearance_AppCompat_Large_Inverse = 2131820819;
      TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131820820;
      TextAppearance_AppCompat_Light_SearchResult_Title = 2131820821;
      TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131820822;
      TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131820823;
      TextAppearance_AppCompat_Medium = 2131820824;
      TextAppearance_AppCompat_Medium_Inverse = 2131820825;
      TextAppearance_AppCompat_Menu = 2131820826;
      TextAppearance_AppCompat_SearchResult_Subtitle = 2131820827;
      TextAppearance_AppCompat_SearchResult_Title = 2131820828;
      TextAppearance_AppCompat_Small = 2131820829;
      TextAppearance_AppCompat_Small_Inverse = 2131820830;
      TextAppearance_AppCompat_Subhead = 2131820831;
      TextAppearance_AppCompat_Subhead_Inverse = 2131820832;
      TextAppearance_AppCompat_Title = 2131820833;
      TextAppearance_AppCompat_Title_Inverse = 2131820834;
      TextAppearance_AppCompat_Tooltip = 2131820835;
      TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131820836;
      TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131820837;
      TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131820838;
      TextAppearance_AppCompat_Widget_ActionBar_Title = 2131820839;
      TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131820840;
      TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131820841;
      TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131820842;
      TextAppearance_AppCompat_Widget_ActionMode_Title = 2131820843;
      TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131820844;
      TextAppearance_AppCompat_Widget_Button = 2131820845;
      TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131820846;
      TextAppearance_AppCompat_Widget_Button_Colored = 2131820847;
      TextAppearance_AppCompat_Widget_Button_Inverse = 2131820848;
      TextAppearance_AppCompat_Widget_DropDownItem = 2131820849;
      TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131820850;
      TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131820851;
      TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131820852;
      TextAppearance_AppCompat_Widget_Switch = 2131820853;
      TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131820854;
      TextAppearance_Compat_Notification = 2131820855;
      TextAppearance_Compat_Notification_Info = 2131820856;
      TextAppearance_Compat_Notification_Info_Media = 2131820857;
      TextAppearance_Compat_Notification_Line2 = 2131820858;
      TextAppearance_Compat_Notification_Line2_Media = 2131820859;
      TextAppearance_Compat_Notification_Media = 2131820860;
      TextAppearance_Compat_Notification_Time = 2131820861;
      TextAppearance_Compat_Notification_Time_Media = 2131820862;
      TextAppearance_Compat_Notification_Title = 2131820863;
      TextAppearance_Compat_Notification_Title_Media = 2131820864;
      TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131820889;
      TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131820890;
      TextAppearance_Widget_AppCompat_Toolbar_Title = 2131820891;
      // Style.Theme is 2131820892, one below Theme_AppCompat at 2131820893.
      Theme = 2131820892;
      ThemeOverlay_AppCompat = 2131820951;
      ThemeOverlay_AppCompat_ActionBar = 2131820952;
      ThemeOverlay_AppCompat_Dark = 2131820953;
      ThemeOverlay_AppCompat_Dark_ActionBar = 2131820954;
      ThemeOverlay_AppCompat_Dialog = 2131820955;
      ThemeOverlay_AppCompat_Dialog_Alert = 2131820956;
      ThemeOverlay_AppCompat_Light = 2131820957;
      Theme_AppCompat = 2131820893;
      Theme_AppCompat_CompactMenu = 2131820894;
      Theme_AppCompat_DayNight = 2131820895;
      Theme_AppCompat_DayNight_DarkActionBar = 2131820896;
      Theme_AppCompat_DayNight_Dialog = 2131820897;
      Theme_AppCompat_DayNight_DialogWhenLarge = 2131820900;
      Theme_AppCompat_DayNight_Dialog_Alert = 2131820898;
      Theme_AppCompat_DayNight_Dialog_MinWidth = 2131820899;
      Theme_AppCompat_DayNight_NoActionBar = 2131820901;
      Theme_AppCompat_Dialog = 2131820902;
      Theme_AppCompat_DialogWhenLarge = 2131820905;
      Theme_AppCompat_Dialog_Alert = 2131820903;
      Theme_AppCompat_Dialog_MinWidth = 2131820904;
      Theme_AppCompat_Light = 2131820906;
      Theme_AppCompat_Light_DarkActionBar = 2131820907;
      Theme_AppCompat_Light_Dialog = 2131820908;
      Theme_AppCompat_Light_DialogWhenLarge = 2131820911;
      Theme_AppCompat_Light_Dialog_Alert = 2131820909;
      Theme_AppCompat_Light_Dialog_MinWidth = 2131820910;
      Theme_AppCompat_Light_NoActionBar = 2131820912;
      Theme_AppCompat_NoActionBar = 2131820913;
      Theme_Catalyst = 2131820916;
      Theme_Catalyst_RedBox = 2131820917;
      Theme_FullScreenDialog = 2131820924;
      Theme_FullScreenDialogAnimatedFade = 2131820925;
      Theme_FullScreenDialogAnimatedSlide = 2131820926;
      Theme_ReactNative_AppCompat_Light = 2131820949;
      Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen = 2131820950;
      Widget_AppCompat_ActionBar = 2131820972;
      Widget_AppCompat_ActionBar_Solid = 2131820973;
      Widget_AppCompat_ActionBar_TabBar = 2131820974;
      Widget_AppCompat_ActionBar_TabText = 2131820975;
      Widget_AppCompat_ActionBar_TabView = 2131820976;
      Widget_AppCompat_ActionButton = 2131820977;
      Widget_AppCompat_ActionButton_CloseMode = 2131820978;
      Widget_AppCompat_ActionButton_Overflow = 2131820979;
      Widget_AppCompat_ActionMode = 2131820980;
      Widget_AppCompat_ActivityChooserView = 2131820981;
      Widget_AppCompat_AutoCompleteTextView = 2131820982;
      Widget_AppCompat_Button = 2131820983;
      Widget_AppCompat_ButtonBar = 2131820989;
      Widget_AppCompat_ButtonBar_AlertDialog = 2131820990;
      Widget_AppCompat_Button_Borderless = 2131820984;
      Widget_AppCompat_Button_Borderless_Colored = 2131820985;
      Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131820986;
      Widget_AppCompat_Button_Colored = 2131820987;
      Widget_AppCompat_Button_Small = 2131820988;
      Widget_AppCompat_CompoundButton_CheckBox = 2131820991;
      Widget_AppCompat_CompoundButton_RadioButton = 2131820992;
      Widget_AppCompat_CompoundButton_Switch = 2131820993;
      Widget_AppCompat_DrawerArrowToggle = 2131820994;
      Widget_AppCompat_DropDownItem_Spinner = 2131820995;
      Widget_AppCompat_EditText = 2131820996;
      Widget_AppCompat_ImageButton = 2131820997;
      Widget_AppCompat_Light_ActionBar = 2131820998;
      Widget_AppCompat_Light_ActionBar_Solid = 2131820999;
      Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131821000;
      Widget_AppCompat_Light_ActionBar_TabBar = 2131821001;
      Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131821002;
      Widget_AppCompat_Light_ActionBar_TabText = 2131821003;
      Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131821004;
      Widget_AppCompat_Light_ActionBar_TabView = 2131821005;
      Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131821006;
      Widget_AppCompat_Light_ActionButton = 2131821007;
      Widget_AppCompat_Light_ActionButton_CloseMode = 2131821008;
      Widget_AppCompat_Light_ActionButton_Overflow = 2131821009;
      Widget_AppCompat_Light_ActionMode_Inverse = 2131821010;
      Widget_AppCompat_Light_ActivityChooserView = 2131821011;
      Widget_AppCompat_Light_AutoCompleteTextView = 2131821012;
      Widget_AppCompat_Light_DropDownItem_Spinner = 2131821013;
      Widget_AppCompat_Light_ListPopupWindow = 2131821014;
      Widget_AppCompat_Light_ListView_DropDown = 2131821015;
      Widget_AppCompat_Light_PopupMenu = 2131821016;
      Widget_AppCompat_Light_PopupMenu_Overflow = 2131821017;
      Widget_AppCompat_Light_SearchView = 2131821018;
      Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131821019;
      Widget_AppCompat_ListMenuView = 2131821020;
      Widget_AppCompat_ListPopupWindow = 2131821021;
      Widget_AppCompat_ListView = 2131821022;
      Widget_AppCompat_ListView_DropDown = 2131821023;
      Widget_AppCompat_ListView_Menu = 2131821024;
      Widget_AppCompat_PopupMenu = 2131821025;
      Widget_AppCompat_PopupMenu_Overflow = 2131821026;
      Widget_AppCompat_PopupWindow = 2131821027;
      Widget_AppCompat_ProgressBar = 2131821028;
      Widget_AppCompat_ProgressBar_Horizontal = 2131821029;
      Widget_AppCompat_RatingBar = 2131821030;
      Widget_AppCompat_RatingBar_Indicator = 2131821031;
      Widget_AppCompat_RatingBar_Small = 2131821032;
      Widget_AppCompat_SearchView = 2131821033;
      Widget_AppCompat_SearchView_ActionBar = 2131821034;
      Widget_AppCompat_SeekBar = 2131821035;
      Widget_AppCompat_SeekBar_Discrete = 2131821036;
      Widget_AppCompat_Spinner = 2131821037;
      Widget_AppCompat_Spinner_DropDown = 2131821038;
      Widget_AppCompat_Spinner_DropDown_ActionBar = 2131821039;
      Widget_AppCompat_Spinner_Underlined = 2131821040;
      Widget_AppCompat_TextView_SpinnerItem = 2131821041;
      Widget_AppCompat_Toolbar = 2131821042;
      Widget_AppCompat_Toolbar_Button_Navigation = 2131821043;
      Widget_Compat_NotificationActionContainer = 2131821045;
      Widget_Compat_NotificationActionText = 2131821046;
      Widget_Support_CoordinatorLayout = 2131821094;
      // Last assignment in Style, 2131821100, the highest style value in the class.
      redboxButton = 2131821100;
    }
    }
    // Attribute indices into the styleable arrays
    public static final class Styleable {
        /**
         * Blank index constants, set in the static block. Their values come from each attribute's
         * position in Styleable.AppCompatTheme. For example, AppCompatTheme_actionBarSize is set
         * to 5, and AppCompatTheme[5] is 2130968579, the value of AttrIds.actionBarSize.
         */
        public static final int AppCompatTheme_actionBarSize;
        public static final int AppCompatTheme_actionBarSplitStyle;
        public static final int AppCompatTheme_actionBarStyle;
        public static final int AppCompatTheme_actionBarTabBarStyle;
        public static final int AppCompatTheme_actionBarTabStyle;
        public static final int AppCompatTheme_actionBarTabTextStyle;
        public static final int AppCompatTheme_actionBarTheme;
        public static final int AppCompatTheme_actionBarWidgetTheme;
        public static final int AppCompatTheme_actionButtonStyle;
        public static final int AppCompatTheme_actionDropDownStyle;
        public static final int AppCompatTheme_actionMenuTextAppearance;
        public static final int AppCompatTheme_actionMenuTextColor;
        public static final int AppCompatTheme_actionModeBackground;
        public static final int AppCompatTheme_actionModeCloseButtonStyle;
        public static final int AppCompatTheme_actionModeCloseDrawable;
        public static final int AppCompatTheme_actionModeCopyDrawable;
        public static final int AppCompatTheme_actionModeCutDrawable;
        public static final int AppCompatTheme_actionModeFindDrawable;
        public static final int AppCompatTheme_actionModePasteDrawable;
        public static final int AppCompatTheme_actionModePopupWindowStyle;
        public static final int AppCompatTheme_actionModeSelectAllDrawable;
        public static final int AppCompatTheme_actionModeShareDrawable;
        public static final int AppCompatTheme_actionModeSplitBackground;
        public static final int AppCompatTheme_actionModeStyle;
        public static final int AppCompatTheme_actionModeWebSearchDrawable;
        public static final int AppCompatTheme_actionOverflowButtonStyle;
        public static final int AppCompatTheme_actionOverflowMenuStyle;
        public static final int AppCompatTheme_activityChooserViewStyle;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle;
        public static final int AppCompatTheme_alertDialogCenterButtons;
        public static final int AppCompatTheme_alertDialogStyle;
        public static final int AppCompatTheme_alertDialogTheme;
        /**
         * These two name the two smaller, non-AttrIds values at the head of
         * Styleable.AppCompatTheme: windowIsFloating is index 0 (16842839) and
         * windowAnimationStyle is index 1 (16842926).
         */
        public static final int AppCompatTheme_android_windowAnimationStyle;
        public static final int AppCompatTheme_android_windowIsFloating;
        public static final int AppCompatTheme_autoCompleteTextViewStyle;
        public static final int AppCompatTheme_borderlessButtonStyle;
        public static final int AppCompatTheme_buttonBarButtonStyle;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle;
        public static final int AppCompatTheme_buttonBarStyle;
        public static final int AppCompatTheme_buttonStyle;
        public static final int AppCompatTheme_buttonStyleSmall;
        public static final int AppCompatTheme_checkboxStyle;
        public static final int AppCompatTheme_checkedTextViewStyle;
        public static final int AppCompatTheme_colorAccent;
        public static final int AppCompatTheme_colorBackgroundFloating;
        public static final int AppCompatTheme_colorButtonNormal;
        public static final int AppCompatTheme_colorControlActivated;
        public static final int AppCompatTheme_colorControlHighlight;
        public static final int AppCompatTheme_colorControlNormal;
        public static final int AppCompatTheme_colorError;
        public static final int AppCompatTheme_colorPrimary;
        public static final int AppCompatTheme_colorPrimaryDark;
        public static final int AppCompatTheme_colorSwitchThumbNormal;
        public static final int AppCompatTheme_controlBackground;
        public static final int AppCompatTheme_dialogCornerRadius;
        public static final int AppCompatTheme_dialogPreferredPadding;
        public static final int AppCompatTheme_dialogTheme;
        public static final int AppCompatTheme_dividerHorizontal;
        public static final int AppCompatTheme_dividerVertical;
        public static final int AppCompatTheme_dropDownListViewStyle;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight;
        public static final int AppCompatTheme_editTextBackground;
        public static final int AppCompatTheme_editTextColor;
        public static final int AppCompatTheme_editTextStyle;
        public static final int AppCompatTheme_homeAsUpIndicator;
        public static final int AppCompatTheme_imageButtonStyle;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator;
        public static final int AppCompatTheme_listDividerAlertDialog;
        public static final int AppCompatTheme_listMenuViewStyle;
        public static final int AppCompatTheme_listPopupWindowStyle;
        public static final int AppCompatTheme_listPreferredItemHeight;
        public static final int AppCompatTheme_listPreferredItemHeightLarge;
        public static final int AppCompatTheme_listPreferredItemHeightSmall;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft;
        public static final int AppCompatTheme_listPreferredItemPaddingRight;
        public static final int AppCompatTheme_panelBackground;
        public static final int AppCompatTheme_panelMenuListTheme;
        public static final int AppCompatTheme_panelMenuListWidth;
        public static final int AppCompatTheme_popupMenuStyle;
        public static final int AppCompatTheme_popupWindowStyle;
        public static final int AppCompatTheme_radioButtonStyle;
        public static final int AppCompatTheme_ratingBarStyle;
        public static final int AppCompatTheme_ratingBarStyleIndicator;
        public static final int AppCompatTheme_ratingBarStyleSmall;
        public static final int AppCompatTheme_searchViewStyle;
        public static final int AppCompatTheme_seekBarStyle;
        public static final int AppCompatTheme_selectableItemBackground;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless;
        public static final int AppCompatTheme_spinnerDropDownItemStyle;
        public static final int AppCompatTheme_spinnerStyle;
        public static final int AppCompatTheme_switchStyle;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu;
        public static final int AppCompatTheme_textAppearanceListItem;
        public static final int AppCompatTheme_textAppearanceListItemSecondary;
        public static final int AppCompatTheme_textAppearanceListItemSmall;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu;
        public static final int AppCompatTheme_textColorAlertDialogListItem;
        public static final int AppCompatTheme_textColorSearchUrl;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle;
        public static final int AppCompatTheme_toolbarStyle;
        public static final int AppCompatTheme_tooltipForegroundColor;
        public static final int AppCompatTheme_tooltipFrameBackground;
        public static final int AppCompatTheme_viewInflaterClass;
        public static final int AppCompatTheme_windowActionBar;
        public static final int AppCompatTheme_windowActionBarOverlay;
        public static final int AppCompatTheme_windowActionModeOverlay;
        public static final int AppCompatTheme_windowFixedHeightMajor;
        public static final int AppCompatTheme_windowFixedHeightMinor;
        public static final int AppCompatTheme_windowFixedWidthMajor;
        public static final int AppCompatTheme_windowFixedWidthMinor;
        public static final int AppCompatTheme_windowMinWidthMajor;
        public static final int AppCompatTheme_windowMinWidthMinor;
        public static final int AppCompatTheme_windowNoTitle;
        /**
         * Set to 0; Styleable.ButtonBarLayout holds the single id 2130968617, which equals
         * AttrIds.allowStacking.
         */
        public static final int ButtonBarLayout_allowStacking;
        /**
         * Inline, so these five are compile-time constants and can serve as switch case labels,
         * unlike the blank index constants around them. They match the five-element
         * Styleable.CameraView array.
         */
        public static final int CameraView_android_adjustViewBounds = 0;
        public static final int CameraView_aspectRatio = 1;
        public static final int CameraView_autoFocus = 2;
        public static final int CameraView_facing = 3;
        public static final int CameraView_flash = 4;
        /**
         * Set to 0, 1 and 2 below. Index 0 (16843173) is also index 0 of
         * Styleable.GradientColorItem, where it is named GradientColorItem_android_color.
         */
        public static final int ColorStateListItem_alpha;
        public static final int ColorStateListItem_android_alpha;
        public static final int ColorStateListItem_android_color;
        public static final int CompoundButton_android_button;
        public static final int CompoundButton_buttonTint;
        public static final int CompoundButton_buttonTintMode;
        /**
         * Indexes 0 to 6 into Styleable.CoordinatorLayout_Layout. Index 0 holds 16842931, which is
         * also element 0 of ActionBarLayout and LinearLayoutCompat_Layout.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity;
        public static final int CoordinatorLayout_Layout_layout_anchor;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity;
        public static final int CoordinatorLayout_Layout_layout_behavior;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges;
        public static final int CoordinatorLayout_Layout_layout_insetEdge;
        public static final int CoordinatorLayout_Layout_layout_keyline;
        public static final int CoordinatorLayout_keylines;
        public static final int CoordinatorLayout_statusBarBackground;
        public static final int DrawerArrowToggle_arrowHeadLength;
        public static final int DrawerArrowToggle_arrowShaftLength;
        public static final int DrawerArrowToggle_barLength;
        public static final int DrawerArrowToggle_color;
        public static final int DrawerArrowToggle_drawableSize;
        public static final int DrawerArrowToggle_gapBetweenBars;
        public static final int DrawerArrowToggle_spinBars;
        public static final int DrawerArrowToggle_thickness;
        /**
         * The android_ entries take indexes 0 to 4 in the order of their numeric ids, not in
         * alphabetical order: font 0, fontWeight 1, fontStyle 2, ttcIndex 3, fontVariationSettings
         * 4. The AttrIds-backed entries take 5 to 9.
         */
        public static final int FontFamilyFont_android_font;
        public static final int FontFamilyFont_android_fontStyle;
        public static final int FontFamilyFont_android_fontVariationSettings;
        public static final int FontFamilyFont_android_fontWeight;
        public static final int FontFamilyFont_android_ttcIndex;
        public static final int FontFamilyFont_font;
        public static final int FontFamilyFont_fontStyle;
        public static final int FontFamilyFont_fontVariationSettings;
        public static final int FontFamilyFont_fontWeight;
        public static final int FontFamilyFont_ttcIndex;
        public static final int FontFamily_fontProviderAuthority;
        public static final int FontFamily_fontProviderCerts;
        public static final int FontFamily_fontProviderFetchStrategy;
        public static final int FontFamily_fontProviderFetchTimeout;
        public static final int FontFamily_fontProviderPackage;
        public static final int FontFamily_fontProviderQuery;
        /**
         * Indexes 0 to 28 into Styleable.GenericDraweeHierarchy, one per element, in the array's
         * ascending order.
         */
        public static final int GenericDraweeHierarchy_actualImageScaleType;
        public static final int GenericDraweeHierarchy_backgroundImage;
        public static final int GenericDraweeHierarchy_fadeDuration;
        public static final int GenericDraweeHierarchy_failureImage;
        public static final int GenericDraweeHierarchy_failureImageScaleType;
        public static final int GenericDraweeHierarchy_overlayImage;
        public static final int GenericDraweeHierarchy_placeholderImage;
        public static final int GenericDraweeHierarchy_placeholderImageScaleType;
        public static final int GenericDraweeHierarchy_pressedStateOverlayImage;
        public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval;
        public static final int GenericDraweeHierarchy_progressBarImage;
        public static final int GenericDraweeHierarchy_progressBarImageScaleType;
        public static final int GenericDraweeHierarchy_retryImage;
        public static final int GenericDraweeHierarchy_retryImageScaleType;
        public static final int GenericDraweeHierarchy_roundAsCircle;
        public static final int GenericDraweeHierarchy_roundBottomEnd;
        public static final int GenericDraweeHierarchy_roundBottomLeft;
        public static final int GenericDraweeHierarchy_roundBottomRight;
        public static final int GenericDraweeHierarchy_roundBottomStart;
        public static final int GenericDraweeHierarchy_roundTopEnd;
        public static final int GenericDraweeHierarchy_roundTopLeft;
        public static final int GenericDraweeHierarchy_roundTopRight;
        public static final int GenericDraweeHierarchy_roundTopStart;
        public static final int GenericDraweeHierarchy_roundWithOverlayColor;
        public static final int GenericDraweeHierarchy_roundedCornerRadius;
        public static final int GenericDraweeHierarchy_roundingBorderColor;
        public static final int GenericDraweeHierarchy_roundingBorderPadding;
        public static final int GenericDraweeHierarchy_roundingBorderWidth;
        public static final int GenericDraweeHierarchy_viewAspectRatio;
        /**
         * Index 0 holds 16843173, the same id that ColorStateListItem_android_color names in its
         * own array.
         */
        public static final int GradientColorItem_android_color;
        public static final int GradientColorItem_android_offset;
        public static final int GradientColor_android_centerColor;
        public static final int GradientColor_android_centerX;
        public static final int GradientColor_android_centerY;
        public static final int GradientColor_android_endColor;
        public static final int GradientColor_android_endX;
        public static final int GradientColor_android_endY;
        public static final int GradientColor_android_gradientRadius;
        public static final int GradientColor_android_startColor;
        public static final int GradientColor_android_startX;
        public static final int GradientColor_android_startY;
        public static final int GradientColor_android_tileMode;
        public static final int GradientColor_android_type;
        /**
         * gravity 0, width 1, height 2, weight 3, again following the ascending ids in
         * Styleable.LinearLayoutCompat_Layout.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity;
        public static final int LinearLayoutCompat_Layout_android_layout_height;
        public static final int LinearLayoutCompat_Layout_android_layout_weight;
        public static final int LinearLayoutCompat_Layout_android_layout_width;
        public static final int LinearLayoutCompat_android_baselineAligned;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex;
        public static final int LinearLayoutCompat_android_gravity;
        public static final int LinearLayoutCompat_android_orientation;
        public static final int LinearLayoutCompat_android_weightSum;
        public static final int LinearLayoutCompat_divider;
        public static final int LinearLayoutCompat_dividerPadding;
        public static final int LinearLayoutCompat_measureWithLargestChild;
        public static final int LinearLayoutCompat_showDividers;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset;
        public static final int ListPopupWindow_android_dropDownVerticalOffset;
        /**
         * Inline 0, 1 and 2, matching the three AttrIds values circleCrop, imageAspectRatio and
         * imageAspectRatioAdjust that make up Styleable.LoadingImageView.
         */
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        /**
         * Inline 0 to 11, one for each element of Styleable.LottieAnimationView. Its contents are
         * the lottie_ values in AttrIds, in the same order.
         */
        public static final int LottieAnimationView_lottie_autoPlay = 0;
        public static final int LottieAnimationView_lottie_cacheStrategy = 1;
        public static final int LottieAnimationView_lottie_colorFilter = 2;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 3;
        public static final int LottieAnimationView_lottie_fileName = 4;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 5;
        public static final int LottieAnimationView_lottie_loop = 6;
        public static final int LottieAnimationView_lottie_progress = 7;
        public static final int LottieAnimationView_lottie_rawRes = 8;
        public static final int LottieAnimationView_lottie_repeatCount = 9;
        public static final int LottieAnimationView_lottie_repeatMode = 10;
        public static final int LottieAnimationView_lottie_scale = 11;
        /**
         * Inline 0 to 22. MapAttrs_liteMode is 12 because Styleable.MapAttrs[12] is 2130968983,
         * the value of AttrIds.liteMode.
         */
        public static final int MapAttrs_ambientEnabled = 0;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraMaxZoomPreference = 2;
        public static final int MapAttrs_cameraMinZoomPreference = 3;
        public static final int MapAttrs_cameraTargetLat = 4;
        public static final int MapAttrs_cameraTargetLng = 5;
        public static final int MapAttrs_cameraTilt = 6;
        public static final int MapAttrs_cameraZoom = 7;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 8;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 9;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 10;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 11;
        public static final int MapAttrs_liteMode = 12;
        public static final int MapAttrs_mapType = 13;
        public static final int MapAttrs_uiCompass = 14;
        public static final int MapAttrs_uiMapToolbar = 15;
        public static final int MapAttrs_uiRotateGestures = 16;
        public static final int MapAttrs_uiScrollGestures = 17;
        public static final int MapAttrs_uiTiltGestures = 18;
        public static final int MapAttrs_uiZoomControls = 19;
        public static final int MapAttrs_uiZoomGestures = 20;
        public static final int MapAttrs_useViewLifecycle = 21;
        public static final int MapAttrs_zOrderOnTop = 22;
        /**
         * Indexes into Styleable.MenuGroup. MenuGroup_android_id is 1 there, while
         * MenuItem_android_id is 2 and ViewStubCompat_android_id is 0, although all three arrays
         * hold the same id, 16842960.
         */
        public static final int MenuGroup_android_checkableBehavior;
        public static final int MenuGroup_android_enabled;
        public static final int MenuGroup_android_id;
        public static final int MenuGroup_android_menuCategory;
        public static final int MenuGroup_android_orderInCategory;



        /**
         * Blank final arrays, created in the static block after all the index constants. final
         * fixes only the array reference: every reader shares the one array object, and the index
         * constants depend on its element order and values staying as listed.
         */
        public static final int[] ActionBar;
        public static final int[] ActionBarLayout;
        public static final int[] ActionMenuItemView;
        public static final int[] ActionMode;
        public static final int[] ActivityChooserView;
        public static final int[] AlertDialog;
        public static final int[] AnimatedStateListDrawableCompat;
        public static final int[] AnimatedStateListDrawableItem;
        public static final int[] AnimatedStateListDrawableTransition;
        public static final int[] AppCompatImageView;
        public static final int[] AppCompatSeekBar;
        public static final int[] AppCompatTextHelper;
        public static final int[] AppCompatTextView;
        /**
         * Filled with 121 ids, so the valid AppCompatTheme_ indexes run from 0 to 120.
         * AppCompatTheme_windowNoTitle, at 120, is the last.
         */
        public static final int[] AppCompatTheme;
        public static final int[] ButtonBarLayout;
        public static final int[] CameraView;
        public static final int[] ColorStateListItem;
        public static final int[] CompoundButton;
        public static final int[] CoordinatorLayout;
        public static final int[] CoordinatorLayout_Layout;
        public static final int[] DrawerArrowToggle;
        public static final int[] FontFamily;
        public static final int[] FontFamilyFont;
        public static final int[] GenericDraweeHierarchy;
        public static final int[] GradientColor;
        public static final int[] GradientColorItem;
        public static final int[] LinearLayoutCompat;
        public static final int[] LinearLayoutCompat_Layout;
        public static final int[] ListPopupWindow;
        public static final int[] LoadingImageView;
        public static final int[] LottieAnimationView;
        /**
         * Holds exactly the 23 MapAttrs_ inline ids from AttrIds, in ascending order, so inline
         * indexes 0 to 22 match it.
         */
        public static final int[] MapAttrs;
        public static final int[] MenuGroup;
        public static final int[] MenuItem;
        public static final int[] MenuView;
        public static final int[] PopupWindow;
        public static final int[] PopupWindowBackgroundState;
        public static final int[] RecycleListView;
        public static final int[] SearchView;
        public static final int[] SignInButton;
        public static final int[] SimpleDraweeView;
        public static final int[] Spinner;
        public static final int[] StateListDrawable;
        public static final int[] StateListDrawableItem;
        public static final int[] SwitchCompat;
        public static final int[] TextAppearance;
        public static final int[] Toolbar;
        public static final int[] View;
        public static final int[] ViewBackgroundHelper;
        public static final int[] ViewStubCompat;

        /**
         * Declared away from the other MenuGroup_ fields, but its value is still set once in the
         * static block: 2, for the id 16843156.
         */
        public static final int MenuGroup_android_visible;
        /**
         * Indexes 0 to 22 into Styleable.MenuItem. The 13 smaller ids take 0 to 12, and the
         * AttrIds-backed ones take 13 to 22, starting with actionLayout (2130968589) at 13.
         */
        public static final int MenuItem_actionLayout;
        public static final int MenuItem_actionProviderClass;
        public static final int MenuItem_actionViewClass;
        public static final int MenuItem_alphabeticModifiers;
        public static final int MenuItem_android_alphabeticShortcut;
        public static final int MenuItem_android_checkable;
        public static final int MenuItem_android_checked;
        public static final int MenuItem_android_enabled;
        public static final int MenuItem_android_icon;
        public static final int MenuItem_android_id;
        public static final int MenuItem_android_menuCategory;
        public static final int MenuItem_android_numericShortcut;
        public static final int MenuItem_android_onClick;
        public static final int MenuItem_android_orderInCategory;
        public static final int MenuItem_android_title;
        public static final int MenuItem_android_titleCondensed;
        public static final int MenuItem_android_visible;
        public static final int MenuItem_contentDescription;
        public static final int MenuItem_iconTint;
        public static final int MenuItem_iconTintMode;
        public static final int MenuItem_numericModifiers;
        public static final int MenuItem_showAsAction;
        public static final int MenuItem_tooltipText;
        /**
         * Indexes into Styleable.MenuView. Index 0 (16842926) is the same id as AppCompatTheme
         * index 1, so MenuView_android_windowAnimationStyle is 0 while
         * AppCompatTheme_android_windowAnimationStyle is 1.
         */
        public static final int MenuView_android_headerBackground;
        public static final int MenuView_android_horizontalDivider;
        public static final int MenuView_android_itemBackground;
        public static final int MenuView_android_itemIconDisabledAlpha;
        public static final int MenuView_android_itemTextAppearance;
        public static final int MenuView_android_verticalDivider;
        public static final int MenuView_android_windowAnimationStyle;
        public static final int MenuView_preserveIconSpacing;
        public static final int MenuView_subMenuArrow;
        /**
         * Set to 0, the only position in the one-element Styleable.PopupWindowBackgroundState.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor;
        public static final int PopupWindow_android_popupAnimationStyle;
        public static final int PopupWindow_android_popupBackground;
        public static final int PopupWindow_overlapAnchor;
        public static final int RecycleListView_paddingBottomNoButtons;
        public static final int RecycleListView_paddingTopNoTitle;
        /**
         * Indexes 0 to 16 into Styleable.SearchView. android_focusable is 0 there but 1 in
         * Styleable.View, although both arrays hold 16842970 for it.
         */
        public static final int SearchView_android_focusable;
        public static final int SearchView_android_imeOptions;
        public static final int SearchView_android_inputType;
        public static final int SearchView_android_maxWidth;
        public static final int SearchView_closeIcon;
        public static final int SearchView_commitIcon;
        public static final int SearchView_defaultQueryHint;
        public static final int SearchView_goIcon;
        public static final int SearchView_iconifiedByDefault;
        public static final int SearchView_layout;
        public static final int SearchView_queryBackground;
        public static final int SearchView_queryHint;
        public static final int SearchView_searchHintIcon;
        public static final int SearchView_searchIcon;
        public static final int SearchView_submitBackground;
        public static final int SearchView_suggestionRowLayout;
        public static final int SearchView_voiceIcon;
        /**
         * Inline 0, 1 and 2, for Styleable.SignInButton's three elements: buttonSize, colorScheme
         * and scopeUris from AttrIds.
         */
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        /**
         * Indexes 0 to 30 into the 31-element Styleable.SimpleDraweeView. Every attribute shared
         * with GenericDraweeHierarchy sits two places later here; for example, fadeDuration is 4
         * here and 2 there.
         */
        public static final int SimpleDraweeView_actualImageResource;
        public static final int SimpleDraweeView_actualImageScaleType;
        public static final int SimpleDraweeView_actualImageUri;
        public static final int SimpleDraweeView_backgroundImage;
        public static final int SimpleDraweeView_fadeDuration;
        public static final int SimpleDraweeView_failureImage;
        public static final int SimpleDraweeView_failureImageScaleType;
        public static final int SimpleDraweeView_overlayImage;
        public static final int SimpleDraweeView_placeholderImage;
        public static final int SimpleDraweeView_placeholderImageScaleType;
        public static final int SimpleDraweeView_pressedStateOverlayImage;
        public static final int SimpleDraweeView_progressBarAutoRotateInterval;
        public static final int SimpleDraweeView_progressBarImage;
        public static final int SimpleDraweeView_progressBarImageScaleType;
        public static final int SimpleDraweeView_retryImage;
        public static final int SimpleDraweeView_retryImageScaleType;
        public static final int SimpleDraweeView_roundAsCircle;
        public static final int SimpleDraweeView_roundBottomEnd;
        public static final int SimpleDraweeView_roundBottomLeft;
        public static final int SimpleDraweeView_roundBottomRight;
        public static final int SimpleDraweeView_roundBottomStart;
        public static final int SimpleDraweeView_roundTopEnd;
        public static final int SimpleDraweeView_roundTopLeft;
        public static final int SimpleDraweeView_roundTopRight;
        public static final int SimpleDraweeView_roundTopStart;
        public static final int SimpleDraweeView_roundWithOverlayColor;
        public static final int SimpleDraweeView_roundedCornerRadius;
        public static final int SimpleDraweeView_roundingBorderColor;
        public static final int SimpleDraweeView_roundingBorderPadding;
        public static final int SimpleDraweeView_roundingBorderWidth;
        public static final int SimpleDraweeView_viewAspectRatio;
        /**
         * Styleable.Spinner puts 16843126 at index 1 (Spinner_android_popupBackground), while
         * Styleable.PopupWindow puts the same id at index 0.
         */
        public static final int Spinner_android_dropDownWidth;
        public static final int Spinner_android_entries;
        public static final int Spinner_android_popupBackground;
        public static final int Spinner_android_prompt;
        public static final int Spinner_popupTheme;
        /**
         * Set to 0. Styleable.StateListDrawableItem holds only 16843161, which is also index 1 of
         * AnimatedStateListDrawableItem and index 0 of AnimatedStateListDrawableTransition.
         */
        public static final int StateListDrawableItem_android_drawable;
        public static final int StateListDrawable_android_constantSize;
        public static final int StateListDrawable_android_dither;
        public static final int StateListDrawable_android_enterFadeDuration;
        public static final int StateListDrawable_android_exitFadeDuration;
        public static final int StateListDrawable_android_variablePadding;
        public static final int StateListDrawable_android_visible;
        /**
         * Indexes 0 to 13 into Styleable.SwitchCompat. android_textOn is 0 and android_textOff is
         * 1, following their ids 16843044 and 16843045.
         */
        public static final int SwitchCompat_android_textOff;
        public static final int SwitchCompat_android_textOn;
        public static final int SwitchCompat_android_thumb;
        public static final int SwitchCompat_showText;
        public static final int SwitchCompat_splitTrack;
        public static final int SwitchCompat_switchMinWidth;
        public static final int SwitchCompat_switchPadding;
        public static final int SwitchCompat_switchTextAppearance;
        public static final int SwitchCompat_thumbTextPadding;
        public static final int SwitchCompat_thumbTint;
        public static final int SwitchCompat_thumbTintMode;
        public static final int SwitchCompat_track;
        public static final int SwitchCompat_trackTint;
        public static final int SwitchCompat_trackTintMode;
        /**
         * Indexes 0 to 12 into Styleable.TextAppearance. The ten android_ entries and the two
         * AttrIds-backed entries (fontFamily 11, textAllCaps 12) follow ascending id order.
         */
        public static final int TextAppearance_android_fontFamily;
        public static final int TextAppearance_android_shadowColor;
        public static final int TextAppearance_android_shadowDx;
        public static final int TextAppearance_android_shadowDy;
        public static final int TextAppearance_android_shadowRadius;
        public static final int TextAppearance_android_textColor;
        public static final int TextAppearance_android_textColorHint;
        public static final int TextAppearance_android_textColorLink;
        public static final int TextAppearance_android_textSize;
        public static final int TextAppearance_android_textStyle;
        public static final int TextAppearance_android_typeface;
        public static final int TextAppearance_fontFamily;
        public static final int TextAppearance_textAllCaps;
        /**
         * Indexes 0 to 28 into the 29-element Styleable.Toolbar. android_gravity at 0 holds
         * 16842927, the same id as LinearLayoutCompat_android_gravity.
         */
        public static final int Toolbar_android_gravity;
        public static final int Toolbar_android_minHeight;
        public static final int Toolbar_buttonGravity;
        public static final int Toolbar_collapseContentDescription;
        public static final int Toolbar_collapseIcon;
        public static final int Toolbar_contentInsetEnd;
        public static final int Toolbar_contentInsetEndWithActions;
        public static final int Toolbar_contentInsetLeft;
        public static final int Toolbar_contentInsetRight;
        public static final int Toolbar_contentInsetStart;
        public static final int Toolbar_contentInsetStartWithNavigation;
        public static final int Toolbar_logo;
        public static final int Toolbar_logoDescription;
        public static final int Toolbar_maxButtonHeight;
        public static final int Toolbar_navigationContentDescription;
        public static final int Toolbar_navigationIcon;
        public static final int Toolbar_popupTheme;
        public static final int Toolbar_subtitle;
        public static final int Toolbar_subtitleTextAppearance;
        public static final int Toolbar_subtitleTextColor;
        public static final int Toolbar_title;
        public static final int Toolbar_titleMargin;
        public static final int Toolbar_titleMarginBottom;
        public static final int Toolbar_titleMarginEnd;
        public static final int Toolbar_titleMarginStart;
        public static final int Toolbar_titleMarginTop;
        public static final int Toolbar_titleMargins;
        public static final int Toolbar_titleTextAppearance;
        public static final int Toolbar_titleTextColor;
        /**
         * 0 for the smaller id 16842964, and 1 and 2 for AttrIds.backgroundTint and
         * backgroundTintMode.
         */
        public static final int ViewBackgroundHelper_android_background;
        public static final int ViewBackgroundHelper_backgroundTint;
        public static final int ViewBackgroundHelper_backgroundTintMode;
        /**
         * id 0, layout 1, inflatedId 2, following 16842960, 16842994 and 16842995 in
         * Styleable.ViewStubCompat.
         */
        public static final int ViewStubCompat_android_id;
        public static final int ViewStubCompat_android_inflatedId;
        public static final int ViewStubCompat_android_layout;
        /**
         * Indexes into the five-element Styleable.View: android_theme 0, android_focusable 1,
         * paddingEnd 2, paddingStart 3. Index 4 is View_theme, declared inline further down.
         */
        public static final int View_android_focusable;
        public static final int View_android_theme;
        public static final int View_paddingEnd;
        public static final int View_paddingStart;



    /**
     * From here the index constants are inline. Their values are constant expressions that the
     * compiler copies into callers, while the arrays they index are still built at run time in the
     * static block.
     */
    public static final int ActionBarLayout_android_layout_gravity = 0;

    /**
     * Indexes 0 to 28 into the 29-element Styleable.ActionBar. For example, ActionBar_elevation is
     * 12 because ActionBar[12] is 2130968798, AttrIds.elevation.
     */
    public static final int ActionBar_background = 0;
    public static final int ActionBar_backgroundSplit = 1;
    public static final int ActionBar_backgroundStacked = 2;
    public static final int ActionBar_contentInsetEnd = 3;
    public static final int ActionBar_contentInsetEndWithActions = 4;
    public static final int ActionBar_contentInsetLeft = 5;
    public static final int ActionBar_contentInsetRight = 6;
    public static final int ActionBar_contentInsetStart = 7;
    public static final int ActionBar_contentInsetStartWithNavigation = 8;
    public static final int ActionBar_customNavigationLayout = 9;
    public static final int ActionBar_displayOptions = 10;
    public static final int ActionBar_divider = 11;
    public static final int ActionBar_elevation = 12;
    public static final int ActionBar_height = 13;
    public static final int ActionBar_hideOnContentScroll = 14;
    public static final int ActionBar_homeAsUpIndicator = 15;
    public static final int ActionBar_homeLayout = 16;
    public static final int ActionBar_icon = 17;
    public static final int ActionBar_indeterminateProgressStyle = 18;
    public static final int ActionBar_itemPadding = 19;
    public static final int ActionBar_logo = 20;
    public static final int ActionBar_navigationMode = 21;
    public static final int ActionBar_popupTheme = 22;
    public static final int ActionBar_progressBarPadding = 23;
    public static final int ActionBar_progressBarStyle = 24;
    public static final int ActionBar_subtitle = 25;
    public static final int ActionBar_subtitleTextStyle = 26;
    public static final int ActionBar_title = 27;
    public static final int ActionBar_titleTextStyle = 28;

    /**
     * Styleable.ActionMenuItemView has a single element, so this index is 0.
     */
    public static final int ActionMenuItemView_android_minWidth = 0;

    /**
     * Indexes 0 to 5 into the six-element Styleable.ActionMode, whose entries are background,
     * backgroundSplit, closeItemLayout, height, subtitleTextStyle and titleTextStyle from AttrIds.
     */
    public static final int ActionMode_background = 0;
    public static final int ActionMode_backgroundSplit = 1;
    public static final int ActionMode_closeItemLayout = 2;
    public static final int ActionMode_height = 3;
    public static final int ActionMode_subtitleTextStyle = 4;
    public static final int ActionMode_titleTextStyle = 5;

    /**
     * 0 and 1, for AttrIds.expandActivityOverflowButtonDrawable (2130968804) and
     * initialActivityCount (2130968883).
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0;
    public static final int ActivityChooserView_initialActivityCount = 1;

    /**
     * Indexes 0 to 7 into Styleable.AlertDialog. android_layout, at 0, holds 16842994, which is
     * index 1 of Styleable.ViewStubCompat.
     */
    public static final int AlertDialog_android_layout = 0;
    public static final int AlertDialog_buttonIconDimen = 1;
    public static final int AlertDialog_buttonPanelSideLayout = 2;
    public static final int AlertDialog_listItemLayout = 3;
    public static final int AlertDialog_listLayout = 4;
    public static final int AlertDialog_multiChoiceItemLayout = 5;
    public static final int AlertDialog_showTitle = 6;
    public static final int AlertDialog_singleChoiceItemLayout = 7;

    /**
     * The values are out of name order because they follow ascending ids: dither 0, visible 1,
     * variablePadding 2, constantSize 3, enterFadeDuration 4, exitFadeDuration 5.
     * Styleable.StateListDrawable uses the same ids and the same indexes.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 3;
    public static final int AnimatedStateListDrawableCompat_android_dither = 0;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2;
    public static final int AnimatedStateListDrawableCompat_android_visible = 1;

    /**
     * id 0 and drawable 1 here, while in AnimatedStateListDrawableTransition the drawable entry is
     * 0.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 1;
    public static final int AnimatedStateListDrawableItem_android_id = 0;

    /**
     * drawable 0, toId 1, fromId 2 and reversible 3, following 16843161, 16843849, 16843850 and
     * 16843851.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 0;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 2;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 3;
    public static final int AnimatedStateListDrawableTransition_android_toId = 1;

    /**
     * src 0, then AttrIds srcCompat, tint and tintMode at 1 to 3.
     */
    public static final int AppCompatImageView_android_src = 0;
    public static final int AppCompatImageView_srcCompat = 1;
    public static final int AppCompatImageView_tint = 2;
    public static final int AppCompatImageView_tintMode = 3;

    /**
     * thumb 0 (16843074, also index 2 of SwitchCompat), then tickMark, tickMarkTint and
     * tickMarkTintMode at 1 to 3.
     */
    public static final int AppCompatSeekBar_android_thumb = 0;
    public static final int AppCompatSeekBar_tickMark = 1;
    public static final int AppCompatSeekBar_tickMarkTint = 2;
    public static final int AppCompatSeekBar_tickMarkTintMode = 3;

    /**
     * textAppearance 0, then the drawable sides in ascending id order: top 1, bottom 2, left 3,
     * right 4, start 5, end 6.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 2;
    public static final int AppCompatTextHelper_android_drawableEnd = 6;
    public static final int AppCompatTextHelper_android_drawableLeft = 3;
    public static final int AppCompatTextHelper_android_drawableRight = 4;
    public static final int AppCompatTextHelper_android_drawableStart = 5;
    public static final int AppCompatTextHelper_android_drawableTop = 1;
    public static final int AppCompatTextHelper_android_textAppearance = 0;

    /**
     * Indexes 0 to 10 into Styleable.AppCompatTextView. android_textAppearance at 0 holds
     * 16842804, which is index 0 of AppCompatTextHelper as well.
     */
    public static final int AppCompatTextView_android_textAppearance = 0;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 1;
    public static final int AppCompatTextView_autoSizeMinTextSize = 2;
    public static final int AppCompatTextView_autoSizePresetSizes = 3;
    public static final int AppCompatTextView_autoSizeStepGranularity = 4;
    public static final int AppCompatTextView_autoSizeTextType = 5;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 6;
    public static final int AppCompatTextView_fontFamily = 7;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 8;
    public static final int AppCompatTextView_lineHeight = 9;
    public static final int AppCompatTextView_textAllCaps = 10;

    /**
     * These three AppCompatTheme_ indexes are inline, while the rest of the group is blank and set
     * in the static block. Both kinds index the same 121-element array, so 2, 3 and 4 sit right
     * after the two android_ entries at 0 and 1.
     */
    public static final int AppCompatTheme_actionBarDivider = 2;
    public static final int AppCompatTheme_actionBarItemBackground = 3;
    public static final int AppCompatTheme_actionBarPopupTheme = 4;

    /**
     * Inline index 4 into Styleable.View, whose element 4 is 2130969168, AttrIds.theme.
     */
    public static final int View_theme = 4;

    // Fields declared with the rest of the class, assigned here.
    static {
        // Runs once, when Styleable is first initialised. It sets every blank index and then
        // builds the arrays. The blank ints come first, but no line here reads another field, so
        // the order has no effect on the values.
        AppCompatTheme_actionBarSize = 5;
        AppCompatTheme_actionBarSplitStyle = 6;
        AppCompatTheme_actionBarStyle = 7;
        AppCompatTheme_actionBarTabBarStyle = 8;
        AppCompatTheme_actionBarTabStyle = 9;
        AppCompatTheme_actionBarTabTextStyle = 10;
        AppCompatTheme_actionBarTheme = 11;
        AppCompatTheme_actionBarWidgetTheme = 12;
        AppCompatTheme_actionButtonStyle = 13;
        AppCompatTheme_actionDropDownStyle = 14;
        AppCompatTheme_actionMenuTextAppearance = 15;
        AppCompatTheme_actionMenuTextColor = 16;
        AppCompatTheme_actionModeBackground = 17;
        AppCompatTheme_actionModeCloseButtonStyle = 18;
        AppCompatTheme_actionModeCloseDrawable = 19;
        AppCompatTheme_actionModeCopyDrawable = 20;
        AppCompatTheme_actionModeCutDrawable = 21;
        AppCompatTheme_actionModeFindDrawable = 22;
        AppCompatTheme_actionModePasteDrawable = 23;
        AppCompatTheme_actionModePopupWindowStyle = 24;
        AppCompatTheme_actionModeSelectAllDrawable = 25;
        AppCompatTheme_actionModeShareDrawable = 26;
        AppCompatTheme_actionModeSplitBackground = 27;
        AppCompatTheme_actionModeStyle = 28;
        AppCompatTheme_actionModeWebSearchDrawable = 29;
        AppCompatTheme_actionOverflowButtonStyle = 30;
        AppCompatTheme_actionOverflowMenuStyle = 31;
        AppCompatTheme_activityChooserViewStyle = 32;
        AppCompatTheme_alertDialogButtonGroupStyle = 33;
        AppCompatTheme_alertDialogCenterButtons = 34;
        AppCompatTheme_alertDialogStyle = 35;
        AppCompatTheme_alertDialogTheme = 36;
        // The two android_ entries are set out of declaration order: windowIsFloating is 0 and
        // windowAnimationStyle is 1, because the array lists 16842839 before 16842926.
        AppCompatTheme_android_windowAnimationStyle = 1;
        AppCompatTheme_android_windowIsFloating = 0;
        AppCompatTheme_autoCompleteTextViewStyle = 37;
        AppCompatTheme_borderlessButtonStyle = 38;
        AppCompatTheme_buttonBarButtonStyle = 39;
        AppCompatTheme_buttonBarNegativeButtonStyle = 40;
        AppCompatTheme_buttonBarNeutralButtonStyle = 41;
        AppCompatTheme_buttonBarPositiveButtonStyle = 42;
        AppCompatTheme_buttonBarStyle = 43;
        AppCompatTheme_buttonStyle = 44;
        AppCompatTheme_buttonStyleSmall = 45;
        AppCompatTheme_checkboxStyle = 46;
        AppCompatTheme_checkedTextViewStyle = 47;
        AppCompatTheme_colorAccent = 48;
        AppCompatTheme_colorBackgroundFloating = 49;
        AppCompatTheme_colorButtonNormal = 50;
        AppCompatTheme_colorControlActivated = 51;
        AppCompatTheme_colorControlHighlight = 52;
        AppCompatTheme_colorControlNormal = 53;
        AppCompatTheme_colorError = 54;
        AppCompatTheme_colorPrimary = 55;
        AppCompatTheme_colorPrimaryDark = 56;
        AppCompatTheme_colorSwitchThumbNormal = 57;
        AppCompatTheme_controlBackground = 58;
        AppCompatTheme_dialogCornerRadius = 59;
        AppCompatTheme_dialogPreferredPadding = 60;
        AppCompatTheme_dialogTheme = 61;
        AppCompatTheme_dividerHorizontal = 62;
        AppCompatTheme_dividerVertical = 63;
        AppCompatTheme_dropDownListViewStyle = 64;
        AppCompatTheme_dropdownListPreferredItemHeight = 65;
        AppCompatTheme_editTextBackground = 66;
        AppCompatTheme_editTextColor = 67;
        AppCompatTheme_editTextStyle = 68;
        AppCompatTheme_homeAsUpIndicator = 69;
        AppCompatTheme_imageButtonStyle = 70;
        AppCompatTheme_listChoiceBackgroundIndicator = 71;
        AppCompatTheme_listDividerAlertDialog = 72;
        AppCompatTheme_listMenuViewStyle = 73;
        AppCompatTheme_listPopupWindowStyle = 74;
        AppCompatTheme_listPreferredItemHeight = 75;
        AppCompatTheme_listPreferredItemHeightLarge = 76;
        AppCompatTheme_listPreferredItemHeightSmall = 77;
        AppCompatTheme_listPreferredItemPaddingLeft = 78;
        AppCompatTheme_listPreferredItemPaddingRight = 79;
        AppCompatTheme_panelBackground = 80;
        AppCompatTheme_panelMenuListTheme = 81;
        AppCompatTheme_panelMenuListWidth = 82;
        AppCompatTheme_popupMenuStyle = 83;
        AppCompatTheme_popupWindowStyle = 84;
        AppCompatTheme_radioButtonStyle = 85;
        AppCompatTheme_ratingBarStyle = 86;
        AppCompatTheme_ratingBarStyleIndicator = 87;
        AppCompatTheme_ratingBarStyleSmall = 88;
        AppCompatTheme_searchViewStyle = 89;
        AppCompatTheme_seekBarStyle = 90;
        AppCompatTheme_selectableItemBackground = 91;
        AppCompatTheme_selectableItemBackgroundBorderless = 92;
        AppCompatTheme_spinnerDropDownItemStyle = 93;
        AppCompatTheme_spinnerStyle = 94;
        AppCompatTheme_switchStyle = 95;
        AppCompatTheme_textAppearanceLargePopupMenu = 96;
        AppCompatTheme_textAppearanceListItem = 97;
        AppCompatTheme_textAppearanceListItemSecondary = 98;
        AppCompatTheme_textAppearanceListItemSmall = 99;
        AppCompatTheme_textAppearancePopupMenuHeader = 100;
        AppCompatTheme_textAppearanceSearchResultSubtitle = 101;
        AppCompatTheme_textAppearanceSearchResultTitle = 102;
        AppCompatTheme_textAppearanceSmallPopupMenu = 103;
        AppCompatTheme_textColorAlertDialogListItem = 104;
        AppCompatTheme_textColorSearchUrl = 105;
        AppCompatTheme_toolbarNavigationButtonStyle = 106;
        AppCompatTheme_toolbarStyle = 107;
        AppCompatTheme_tooltipForegroundColor = 108;
        AppCompatTheme_tooltipFrameBackground = 109;
        AppCompatTheme_viewInflaterClass = 110;
        AppCompatTheme_windowActionBar = 111;
        AppCompatTheme_windowActionBarOverlay = 112;
        AppCompatTheme_windowActionModeOverlay = 113;
        AppCompatTheme_windowFixedHeightMajor = 114;
        AppCompatTheme_windowFixedHeightMinor = 115;
        AppCompatTheme_windowFixedWidthMajor = 116;
        AppCompatTheme_windowFixedWidthMinor = 117;
        AppCompatTheme_windowMinWidthMajor = 118;
        AppCompatTheme_windowMinWidthMinor = 119;
        AppCompatTheme_windowNoTitle = 120;
        // Set to 0 for the single-element ButtonBarLayout array.
        ButtonBarLayout_allowStacking = 0;
        // alpha is 2, android_alpha 1 and android_color 0, matching 2130968618, 16843551 and
        // 16843173 in reverse of the order the lines appear.
        ColorStateListItem_alpha = 2;
        ColorStateListItem_android_alpha = 1;
        ColorStateListItem_android_color = 0;
        CompoundButton_android_button = 0;
        CompoundButton_buttonTint = 1;
        CompoundButton_buttonTintMode = 2;
        CoordinatorLayout_Layout_android_layout_gravity = 0;
        CoordinatorLayout_Layout_layout_anchor = 1;
        CoordinatorLayout_Layout_layout_anchorGravity = 2;
        CoordinatorLayout_Layout_layout_behavior = 3;
        CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        CoordinatorLayout_Layout_layout_insetEdge = 5;
        CoordinatorLayout_Layout_layout_keyline = 6;
        CoordinatorLayout_keylines = 0;
        CoordinatorLayout_statusBarBackground = 1;
        DrawerArrowToggle_arrowHeadLength = 0;
        DrawerArrowToggle_arrowShaftLength = 1;
        DrawerArrowToggle_barLength = 2;
        DrawerArrowToggle_color = 3;
        DrawerArrowToggle_drawableSize = 4;
        DrawerArrowToggle_gapBetweenBars = 5;
        DrawerArrowToggle_spinBars = 6;
        DrawerArrowToggle_thickness = 7;
        // The FontFamilyFont indexes are assigned in name order, not index order: font 0,
        // fontStyle 2, fontVariationSettings 4, fontWeight 1, ttcIndex 3 for the android_ entries,
        // then 5 to 9 for the others.
        FontFamilyFont_android_font = 0;
        FontFamilyFont_android_fontStyle = 2;
        FontFamilyFont_android_fontVariationSettings = 4;
        FontFamilyFont_android_fontWeight = 1;
        FontFamilyFont_android_ttcIndex = 3;
        FontFamilyFont_font = 5;
        FontFamilyFont_fontStyle = 6;
        FontFamilyFont_fontVariationSettings = 7;
        FontFamilyFont_fontWeight = 8;
        FontFamilyFont_ttcIndex = 9;
        FontFamily_fontProviderAuthority = 0;
        FontFamily_fontProviderCerts = 1;
        FontFamily_fontProviderFetchStrategy = 2;
        FontFamily_fontProviderFetchTimeout = 3;
        FontFamily_fontProviderPackage = 4;
        FontFamily_fontProviderQuery = 5;
        GenericDraweeHierarchy_actualImageScaleType = 0;
        GenericDraweeHierarchy_backgroundImage = 1;
        GenericDraweeHierarchy_fadeDuration = 2;
        GenericDraweeHierarchy_failureImage = 3;
        GenericDraweeHierarchy_failureImageScaleType = 4;
        GenericDraweeHierarchy_overlayImage = 5;
        GenericDraweeHierarchy_placeholderImage = 6;
        GenericDraweeHierarchy_placeholderImageScaleType = 7;
        GenericDraweeHierarchy_pressedStateOverlayImage = 8;
        GenericDraweeHierarchy_progressBarAutoRotateInterval = 9;
        GenericDraweeHierarchy_progressBarImage = 10;
        GenericDraweeHierarchy_progressBarImageScaleType = 11;
        GenericDraweeHierarchy_retryImage = 12;
        GenericDraweeHierarchy_retryImageScaleType = 13;
        GenericDraweeHierarchy_roundAsCircle = 14;
        GenericDraweeHierarchy_roundBottomEnd = 15;
        GenericDraweeHierarchy_roundBottomLeft = 16;
        GenericDraweeHierarchy_roundBottomRight = 17;
        GenericDraweeHierarchy_roundBottomStart = 18;
        GenericDraweeHierarchy_roundTopEnd = 19;
        GenericDraweeHierarchy_roundTopLeft = 20;
        GenericDraweeHierarchy_roundTopRight = 21;
        GenericDraweeHierarchy_roundTopStart = 22;
        GenericDraweeHierarchy_roundWithOverlayColor = 23;
        GenericDraweeHierarchy_roundedCornerRadius = 24;
        GenericDraweeHierarchy_roundingBorderColor = 25;
        GenericDraweeHierarchy_roundingBorderPadding = 26;
        GenericDraweeHierarchy_roundingBorderWidth = 27;
        GenericDraweeHierarchy_viewAspectRatio = 28;
        GradientColorItem_android_color = 0;
        GradientColorItem_android_offset = 1;
        // GradientColor indexes follow ascending ids: startColor 0, endColor 1, type 2, centerX 3,
        // centerY 4, gradientRadius 5, tileMode 6, centerColor 7, and startX, startY, endX and
        // endY at 8 to 11.
        GradientColor_android_centerColor = 7;
        GradientColor_android_centerX = 3;
        GradientColor_android_centerY = 4;
        GradientColor_android_endColor = 1;
        GradientColor_android_endX = 10;
        GradientColor_android_endY = 11;
        GradientColor_android_gradientRadius = 5;
        GradientColor_android_startColor = 0;
        GradientColor_android_startX = 8;
        GradientColor_android_startY = 9;
        GradientColor_android_tileMode = 6;
        GradientColor_android_type = 2;
        LinearLayoutCompat_Layout_android_layout_gravity = 0;
        LinearLayoutCompat_Layout_android_layout_height = 2;
        LinearLayoutCompat_Layout_android_layout_weight = 3;
        LinearLayoutCompat_Layout_android_layout_width = 1;
        LinearLayoutCompat_android_baselineAligned = 2;
        LinearLayoutCompat_android_baselineAlignedChildIndex = 3;
        LinearLayoutCompat_android_gravity = 0;
        LinearLayoutCompat_android_orientation = 1;
        LinearLayoutCompat_android_weightSum = 4;
        LinearLayoutCompat_divider = 5;
        LinearLayoutCompat_dividerPadding = 6;
        LinearLayoutCompat_measureWithLargestChild = 7;
        LinearLayoutCompat_showDividers = 8;
        ListPopupWindow_android_dropDownHorizontalOffset = 0;
        ListPopupWindow_android_dropDownVerticalOffset = 1;
        // MenuGroup: enabled 0, id 1, visible 2, menuCategory 3, orderInCategory 4,
        // checkableBehavior 5.
        MenuGroup_android_checkableBehavior = 5;
        MenuGroup_android_enabled = 0;
        MenuGroup_android_id = 1;
        MenuGroup_android_menuCategory = 3;
        MenuGroup_android_orderInCategory = 4;
        MenuGroup_android_visible = 2;
        // MenuItem's AttrIds-backed indexes, 13 to 22, come first here, then the android_ ones
        // from 0 to 12. For example, android_onClick is 12 for 16843375, the largest of the
        // smaller ids.
        MenuItem_actionLayout = 13;
        MenuItem_actionProviderClass = 14;
        MenuItem_actionViewClass = 15;
        MenuItem_alphabeticModifiers = 16;
        MenuItem_android_alphabeticShortcut = 9;
        MenuItem_android_checkable = 11;
        MenuItem_android_checked = 3;
        MenuItem_android_enabled = 1;
        MenuItem_android_icon = 0;
        MenuItem_android_id = 2;
        MenuItem_android_menuCategory = 5;
        MenuItem_android_numericShortcut = 10;
        MenuItem_android_onClick = 12;
        MenuItem_android_orderInCategory = 6;
        MenuItem_android_title = 7;
        MenuItem_android_titleCondensed = 8;
        MenuItem_android_visible = 4;
        MenuItem_contentDescription = 17;
        MenuItem_iconTint = 18;
        MenuItem_iconTintMode = 19;
        MenuItem_numericModifiers = 20;
        MenuItem_showAsAction = 21;
        MenuItem_tooltipText = 22;
        // MenuView: windowAnimationStyle 0, itemTextAppearance 1, horizontalDivider 2,
        // verticalDivider 3, headerBackground 4, itemBackground 5, itemIconDisabledAlpha 6, then
        // preserveIconSpacing 7 and subMenuArrow 8.
        MenuView_android_headerBackground = 4;
        MenuView_android_horizontalDivider = 2;
        MenuView_android_itemBackground = 5;
        MenuView_android_itemIconDisabledAlpha = 6;
        MenuView_android_itemTextAppearance = 1;
        MenuView_android_verticalDivider = 3;
        MenuView_android_windowAnimationStyle = 0;
        MenuView_preserveIconSpacing = 7;
        MenuView_subMenuArrow = 8;
        PopupWindowBackgroundState_state_above_anchor = 0;
        PopupWindow_android_popupAnimationStyle = 1;
        PopupWindow_android_popupBackground = 0;
        PopupWindow_overlapAnchor = 2;
        RecycleListView_paddingBottomNoButtons = 0;
        RecycleListView_paddingTopNoTitle = 1;
        SearchView_android_focusable = 0;
        SearchView_android_imeOptions = 3;
        SearchView_android_inputType = 2;
        SearchView_android_maxWidth = 1;
        SearchView_closeIcon = 4;
        SearchView_commitIcon = 5;
        SearchView_defaultQueryHint = 6;
        SearchView_goIcon = 7;
        SearchView_iconifiedByDefault = 8;
        SearchView_layout = 9;
        SearchView_queryBackground = 10;
        SearchView_queryHint = 11;
        SearchView_searchHintIcon = 12;
        SearchView_searchIcon = 13;
        SearchView_submitBackground = 14;
        SearchView_suggestionRowLayout = 15;
        SearchView_voiceIcon = 16;
        SimpleDraweeView_actualImageResource = 0;
        SimpleDraweeView_actualImageScaleType = 1;
        SimpleDraweeView_actualImageUri = 2;
        SimpleDraweeView_backgroundImage = 3;
        SimpleDraweeView_fadeDuration = 4;
        SimpleDraweeView_failureImage = 5;
        SimpleDraweeView_failureImageScaleType = 6;
        SimpleDraweeView_overlayImage = 7;
        SimpleDraweeView_placeholderImage = 8;
        SimpleDraweeView_placeholderImageScaleType = 9;
        SimpleDraweeView_pressedStateOverlayImage = 10;
        SimpleDraweeView_progressBarAutoRotateInterval = 11;
        SimpleDraweeView_progressBarImage = 12;
        SimpleDraweeView_progressBarImageScaleType = 13;
        SimpleDraweeView_retryImage = 14;
        SimpleDraweeView_retryImageScaleType = 15;
        SimpleDraweeView_roundAsCircle = 16;
        SimpleDraweeView_roundBottomEnd = 17;
        SimpleDraweeView_roundBottomLeft = 18;
        SimpleDraweeView_roundBottomRight = 19;
        SimpleDraweeView_roundBottomStart = 20;
        SimpleDraweeView_roundTopEnd = 21;
        SimpleDraweeView_roundTopLeft = 22;
        SimpleDraweeView_roundTopRight = 23;
        SimpleDraweeView_roundTopStart = 24;
        SimpleDraweeView_roundWithOverlayColor = 25;
        SimpleDraweeView_roundedCornerRadius = 26;
        SimpleDraweeView_roundingBorderColor = 27;
        SimpleDraweeView_roundingBorderPadding = 28;
        SimpleDraweeView_roundingBorderWidth = 29;
        SimpleDraweeView_viewAspectRatio = 30;
        // Spinner: entries 0, popupBackground 1, prompt 2, dropDownWidth 3, and popupTheme 4 for
        // AttrIds.popupTheme (2130969030).
        Spinner_android_dropDownWidth = 3;
        Spinner_android_entries = 0;
        Spinner_android_popupBackground = 1;
        Spinner_android_prompt = 2;
        Spinner_popupTheme = 4;
        StateListDrawableItem_android_drawable = 0;
        StateListDrawable_android_constantSize = 3;
        StateListDrawable_android_dither = 0;
        StateListDrawable_android_enterFadeDuration = 4;
        StateListDrawable_android_exitFadeDuration = 5;
        StateListDrawable_android_variablePadding = 2;
        StateListDrawable_android_visible = 1;
        // SwitchCompat: textOn 0 and textOff 1 are set out of line order, then thumb 2, and the
        // eleven AttrIds-backed entries 3 to 13.
        SwitchCompat_android_textOff = 1;
        SwitchCompat_android_textOn = 0;
        SwitchCompat_android_thumb = 2;
        SwitchCompat_showText = 3;
        SwitchCompat_splitTrack = 4;
        SwitchCompat_switchMinWidth = 5;
        SwitchCompat_switchPadding = 6;
        SwitchCompat_switchTextAppearance = 7;
        SwitchCompat_thumbTextPadding = 8;
        SwitchCompat_thumbTint = 9;
        SwitchCompat_thumbTintMode = 10;
        SwitchCompat_track = 11;
        SwitchCompat_trackTint = 12;
        SwitchCompat_trackTintMode = 13;
        // TextAppearance: textSize 0, typeface 1, textStyle 2, textColor 3, textColorHint 4,
        // textColorLink 5, shadowColor 6, shadowDx 7, shadowDy 8, shadowRadius 9,
        // android_fontFamily 10.
        TextAppearance_android_fontFamily = 10;
        TextAppearance_android_shadowColor = 6;
        TextAppearance_android_shadowDx = 7;
        TextAppearance_android_shadowDy = 8;
        TextAppearance_android_shadowRadius = 9;
        TextAppearance_android_textColor = 3;
        TextAppearance_android_textColorHint = 4;
        TextAppearance_android_textColorLink = 5;
        TextAppearance_android_textSize = 0;
        TextAppearance_android_textStyle = 2;
        TextAppearance_android_typeface = 1;
        TextAppearance_fontFamily = 11;
        TextAppearance_textAllCaps = 12;
        Toolbar_android_gravity = 0;
        Toolbar_android_minHeight = 1;
        Toolbar_buttonGravity = 2;
        Toolbar_collapseContentDescription = 3;
        Toolbar_collapseIcon = 4;
        Toolbar_contentInsetEnd = 5;
        Toolbar_contentInsetEndWithActions = 6;
        Toolbar_contentInsetLeft = 7;
        Toolbar_contentInsetRight = 8;
        Toolbar_contentInsetStart = 9;
        Toolbar_contentInsetStartWithNavigation = 10;
        Toolbar_logo = 11;
        Toolbar_logoDescription = 12;
        Toolbar_maxButtonHeight = 13;
        Toolbar_navigationContentDescription = 14;
        Toolbar_navigationIcon = 15;
        Toolbar_popupTheme = 16;
        Toolbar_subtitle = 17;
        Toolbar_subtitleTextAppearance = 18;
        Toolbar_subtitleTextColor = 19;
        Toolbar_title = 20;
        Toolbar_titleMargin = 21;
        Toolbar_titleMarginBottom = 22;
        Toolbar_titleMarginEnd = 23;
        Toolbar_titleMarginStart = 24;
        Toolbar_titleMarginTop = 25;
        Toolbar_titleMargins = 26;
        Toolbar_titleTextAppearance = 27;
        Toolbar_titleTextColor = 28;
        ViewBackgroundHelper_android_background = 0;
        ViewBackgroundHelper_backgroundTint = 1;
        ViewBackgroundHelper_backgroundTintMode = 2;
        // ViewStubCompat: id 0, layout 1, inflatedId 2. The assignment lines list inflatedId
        // before layout, but the values follow the array.
        ViewStubCompat_android_id = 0;
        ViewStubCompat_android_inflatedId = 2;
        ViewStubCompat_android_layout = 1;
        // View: android_theme 0 and android_focusable 1, then paddingEnd 2 and paddingStart 3. The
        // inline View_theme supplies 4.
        View_android_focusable = 1;
        View_android_theme = 0;
        View_paddingEnd = 2;
        View_paddingStart = 3;
        // 29 ids in ascending order; ActionBar_background 0 through ActionBar_titleTextStyle 28
        // index into it. Adding or removing an id shifts every later index, so the constants above
        // would have to change with it.
        ActionBar = new int[]{2130968631, 2130968633, 2130968634, 2130968762, 2130968763, 2130968764, 2130968765,
                2130968766, 2130968767, 2130968781, 2130968786, 2130968787, 2130968798, 2130968857, 2130968862,
                2130968867, 2130968868, 2130968870, 2130968882, 2130968892, 2130968984, 2130969009, 2130969030,
                2130969038, 2130969039, 2130969106, 2130969109, 2130969178, 2130969189};
        // One id, 16842931, which is also element 0 of CoordinatorLayout_Layout and
        // LinearLayoutCompat_Layout.
        ActionBarLayout = new int[]{16842931};
        ActionMenuItemView = new int[]{16843071};
        ActionMode = new int[]{2130968631, 2130968633, 2130968730, 2130968857, 2130969109, 2130969189};
        ActivityChooserView = new int[]{2130968804, 2130968883};
        AlertDialog = new int[]{16842994, 2130968669, 2130968670, 2130968974, 2130968975, 2130969006, 2130969081,
                2130969082};
        // Six ids, the same values in the same order as StateListDrawable on a later line, so the
        // two arrays' index constants match one for one.
        AnimatedStateListDrawableCompat = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        AnimatedStateListDrawableItem = new int[]{16842960, 16843161};
        // Four ids: 16843161 comes first here (drawable 0), while in AnimatedStateListDrawableItem
        // it is second (drawable 1).
        AnimatedStateListDrawableTransition = new int[]{16843161, 16843849, 16843850, 16843851};
        AppCompatImageView = new int[]{16843033, 2130969093, 2130969176, 2130969177};
        AppCompatSeekBar = new int[]{16843074, 2130969173, 2130969174, 2130969175};
        AppCompatTextHelper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        AppCompatTextView = new int[]{16842804, 2130968626, 2130968627, 2130968628, 2130968629, 2130968630,
                2130968832, 2130968836, 2130968900, 2130968968, 2130969141};
        // 121 ids: two smaller ones at indexes 0 and 1, then AttrIds values in ascending order.
        // Ids that belong to no theme attribute are skipped without leaving a hole. For example,
        // index 14 is 2130968588 and index 15 is 2130968590, so AttrIds.actionLayout (2130968589)
        // is absent.
        AppCompatTheme = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580,
                2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
                2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
                2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
                2130968606, 2130968609, 2130968613, 2130968614, 2130968615, 2130968616, 2130968624, 2130968647,
                2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968672, 2130968673, 2130968697,
                2130968702, 2130968736, 2130968738, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747,
                2130968750, 2130968752, 2130968756, 2130968774, 2130968783, 2130968784, 2130968785, 2130968788,
                2130968790, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968867, 2130968881,
                2130968972, 2130968973, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981,
                2130968982, 2130969019, 2130969020, 2130969021, 2130969029, 2130969031, 2130969042, 2130969044,
                2130969045, 2130969046, 2130969071, 2130969072, 2130969073, 2130969074, 2130969090, 2130969091,
                2130969113, 2130969152, 2130969153, 2130969154, 2130969155, 2130969157, 2130969158, 2130969159,
                2130969160, 2130969163, 2130969164, 2130969191, 2130969192, 2130969193, 2130969194, 2130969212,
                2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
                2130969228, 2130969229};
        ButtonBarLayout = new int[]{2130968617};
        // Five ids. One smaller id comes first, then aspectRatio, autoFocus, facing and flash from
        // AttrIds, matching the inline CameraView_ indexes 0 to 4.
        CameraView = new int[]{16843038, 2130968623, 2130968625, 2130968819, 2130968833};
        ColorStateListItem = new int[]{16843173, 16843551, 2130968618};
        CompoundButton = new int[]{16843015, 2130968674, 2130968675};
        CoordinatorLayout = new int[]{2130968898, 2130969100};
        CoordinatorLayout_Layout = new int[]{16842931, 2130968907, 2130968908, 2130968909, 2130968953, 2130968962,
                2130968963};
        DrawerArrowToggle = new int[]{2130968621, 2130968622, 2130968637, 2130968735, 2130968791, 2130968853,
                2130969089, 2130969169};
        FontFamily = new int[]{2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842};
        FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968835, 2130968843,
                2130968844, 2130968845, 2130969200};
        // 29 ids, from AttrIds.actualImageScaleType (2130968611) to viewAspectRatio (2130969211).
        // SimpleDraweeView, further down, repeats them after two extra leading ids.
        GenericDraweeHierarchy = new int[]{2130968611, 2130968632, 2130968821, 2130968824, 2130968825, 2130969013,
                2130969027, 2130969028, 2130969033, 2130969035, 2130969036, 2130969037, 2130969047, 2130969048,
                2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058,
                2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969211};
        GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        GradientColorItem = new int[]{16843173, 16844052};
        LinearLayoutCompat = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968787, 2130968789,
                2130969004, 2130969078};
        LinearLayoutCompat_Layout = new int[]{16842931, 16842996, 16842997, 16843137};
        ListPopupWindow = new int[]{16843436, 16843437};
        LoadingImageView = new int[]{2130968721, 2130968879, 2130968880};
        LottieAnimationView = new int[]{2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991,
                2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997};
        // 23 ids, all inline AttrIds values, in ascending order. Index 0 is ambientEnabled
        // (2130968620) and index 22 is zOrderOnTop (2130969230).
        MapAttrs = new int[]{2130968620, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686,
                2130968687, 2130968901, 2130968902, 2130968903, 2130968904, 2130968983, 2130968998, 2130969201,
                2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969210, 2130969230};
        MenuGroup = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        // 23 ids: thirteen smaller ones, then ten AttrIds values from actionLayout (2130968589) to
        // tooltipText (2130969195), matching MenuItem_ indexes 0 to 22.
        MenuItem = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968619,
                2130968761, 2130968876, 2130968877, 2130969011, 2130969077, 2130969195};
        MenuView = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969032,
                2130969104};
        PopupWindow = new int[]{16843126, 16843465, 2130969012};
        PopupWindowBackgroundState = new int[]{2130969095};
        RecycleListView = new int[]{2130969014, 2130969017};
        SearchView = new int[]{16842970, 16843039, 16843296, 16843364, 2130968723, 2130968757, 2130968782,
                2130968855, 2130968878, 2130968905, 2130969040, 2130969041, 2130969069, 2130969070, 2130969105,
                2130969110, 2130969213};
        SignInButton = new int[]{2130968671, 2130968754, 2130969065};
        // 31 ids: actualImageResource (2130968610), actualImageScaleType (2130968611) and
        // actualImageUri (2130968612), then the rest of GenericDraweeHierarchy's list from
        // backgroundImage onward. That is why each shared index here is two higher.
        SimpleDraweeView = new int[]{2130968610, 2130968611, 2130968612, 2130968632, 2130968821, 2130968824,
                2130968825, 2130969013, 2130969027, 2130969028, 2130969033, 2130969035, 2130969036, 2130969037,
                2130969047, 2130969048, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056,
                2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064,
                2130969211};
        Spinner = new int[]{16842930, 16843126, 16843131, 16843362, 2130969030};
        // Same six ids as AnimatedStateListDrawableCompat; StateListDrawable_ indexes 0 to 5 match
        // that array's constants.
        StateListDrawable = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        StateListDrawableItem = new int[]{16843161};
        SwitchCompat = new int[]{16843044, 16843045, 16843074, 2130969080, 2130969092, 2130969111, 2130969112,
                2130969114, 2130969170, 2130969171, 2130969172, 2130969197, 2130969198, 2130969199};
        // 13 ids: eleven smaller ones, then AttrIds.fontFamily (2130968836) and textAllCaps
        // (2130969141) at indexes 11 and 12.
        TextAppearance = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 2130968836, 2130969141};
        // 29 ids: two smaller ones at 0 and 1, then 27 AttrIds values from buttonGravity
        // (2130968668) to titleTextColor (2130969188), matching Toolbar_ indexes 2 to 28.
        Toolbar = new int[]{16842927, 16843072, 2130968668, 2130968731, 2130968732, 2130968762, 2130968763,
                2130968764, 2130968765, 2130968766, 2130968767, 2130968984, 2130968985, 2130969002, 2130969007,
                2130969008, 2130969030, 2130969106, 2130969107, 2130969108, 2130969178, 2130969180, 2130969181,
                2130969182, 2130969183, 2130969184, 2130969185, 2130969187, 2130969188};
        // Five ids: two smaller ones, then paddingEnd, paddingStart and theme from AttrIds, which
        // gives View_theme its index of 4.
        View = new int[]{16842752, 16842970, 2130969015, 2130969016, 2130969168};
        ViewBackgroundHelper = new int[]{16842964, 2130968635, 2130968636};
        ViewStubCompat = new int[]{16842960, 16842994, 16842995};
    }
    }

  /**
   * A single XML resource id, inline, so it is a compile-time constant.
   */
  public static final class XmlResources {
    /**
     * 2131951617 is the largest value in this class and still below the int maximum of 2147483647,
     * so the literal compiles as a positive int.
     */
    public static final int rn_dev_preferences = 2131951617;
    }
}
