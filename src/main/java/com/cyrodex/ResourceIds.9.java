package com.cyrodex;

/**
 * Holds the resource indices that this package reads views and themes by. Each value must match
 * the resource table it was built against, so values are never edited by hand.
 */
public final class ResourceIds {
    // Attribute indices into the styleable arrays
    public static final class Styleable {
        /**
         * These are declared blank final. Java requires each one to be assigned exactly once
         * before the class finishes initialising, and the value cannot change afterwards.
         */
        public static final int ActionBarLayout_android_layout_gravity;
        public static final int ActionBar_background;
        public static final int ActionBar_backgroundSplit;
        public static final int ActionBar_backgroundStacked;
        public static final int ActionBar_contentInsetEnd;
        public static final int ActionBar_contentInsetEndWithActions;
        public static final int ActionBar_contentInsetLeft;
        public static final int ActionBar_contentInsetRight;
        public static final int ActionBar_contentInsetStart;
        public static final int ActionBar_contentInsetStartWithNavigation;
        public static final int ActionBar_customNavigationLayout;
        public static final int ActionBar_displayOptions;
        public static final int ActionBar_divider;
        public static final int ActionBar_elevation;
        public static final int ActionBar_height;
        public static final int ActionBar_hideOnContentScroll;
        public static final int ActionBar_homeAsUpIndicator;
        public static final int ActionBar_homeLayout;
        public static final int ActionBar_icon;
        public static final int ActionBar_indeterminateProgressStyle;
        public static final int ActionBar_itemPadding;
        public static final int ActionBar_logo;
        public static final int ActionBar_navigationMode;
        public static final int ActionBar_popupTheme;
        public static final int ActionBar_progressBarPadding;
        public static final int ActionBar_progressBarStyle;
        public static final int ActionBar_subtitle;
        public static final int ActionBar_subtitleTextStyle;
        public static final int ActionBar_title;
        public static final int ActionBar_titleTextStyle;
        public static final int ActionMenuItemView_android_minWidth;
        public static final int ActionMode_background;
        public static final int ActionMode_backgroundSplit;
        public static final int ActionMode_closeItemLayout;
        public static final int ActionMode_height;
        public static final int ActionMode_subtitleTextStyle;
        public static final int ActionMode_titleTextStyle;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable;
        public static final int ActivityChooserView_initialActivityCount;
        public static final int AlertDialog_android_layout;
        public static final int AlertDialog_buttonIconDimen;
        public static final int AlertDialog_buttonPanelSideLayout;
        public static final int AlertDialog_listItemLayout;
        public static final int AlertDialog_listLayout;
        public static final int AlertDialog_multiChoiceItemLayout;
        public static final int AlertDialog_showTitle;
        public static final int AlertDialog_singleChoiceItemLayout;
        public static final int AnimatedStateListDrawableCompat_android_constantSize;
        public static final int AnimatedStateListDrawableCompat_android_dither;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding;
        public static final int AnimatedStateListDrawableCompat_android_visible;
        public static final int AnimatedStateListDrawableItem_android_drawable;
        public static final int AnimatedStateListDrawableItem_android_id;
        public static final int AnimatedStateListDrawableTransition_android_drawable;
        public static final int AnimatedStateListDrawableTransition_android_fromId;
        public static final int AnimatedStateListDrawableTransition_android_reversible;
        public static final int AnimatedStateListDrawableTransition_android_toId;
        public static final int AppCompatImageView_android_src;
        public static final int AppCompatImageView_srcCompat;
        public static final int AppCompatImageView_tint;
        public static final int AppCompatImageView_tintMode;
        public static final int AppCompatSeekBar_android_thumb;
        public static final int AppCompatSeekBar_tickMark;
        public static final int AppCompatSeekBar_tickMarkTint;
        public static final int AppCompatSeekBar_tickMarkTintMode;
        public static final int AppCompatTextHelper_android_drawableBottom;
        public static final int AppCompatTextHelper_android_drawableEnd;
        public static final int AppCompatTextHelper_android_drawableLeft;
        public static final int AppCompatTextHelper_android_drawableRight;
        public static final int AppCompatTextHelper_android_drawableStart;
        public static final int AppCompatTextHelper_android_drawableTop;
        public static final int AppCompatTextHelper_android_textAppearance;
        public static final int AppCompatTextView_android_textAppearance;
        public static final int AppCompatTextView_autoSizeMaxTextSize;
        public static final int AppCompatTextView_autoSizeMinTextSize;
        public static final int AppCompatTextView_autoSizePresetSizes;
        public static final int AppCompatTextView_autoSizeStepGranularity;
        public static final int AppCompatTextView_autoSizeTextType;
        public static final int AppCompatTextView_firstBaselineToTopHeight;
        public static final int AppCompatTextView_fontFamily;
        public static final int AppCompatTextView_lastBaselineToBottomHeight;
        public static final int AppCompatTextView_lineHeight;
        public static final int AppCompatTextView_textAllCaps;
        public static final int AppCompatTheme_actionBarDivider;
        public static final int AppCompatTheme_actionBarItemBackground;
        public static final int AppCompatTheme_actionBarPopupTheme;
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
        public static final int ButtonBarLayout_allowStacking;
        /**
         * CameraView indices run from 0 to 4 with no gaps, so the matching attribute array holds
         * exactly 5 entries. Index 0 is a framework attribute, and the other four are custom ones.
         * The order must follow the array's order: inserting an attribute shifts every later index
         * by one.
         */
        public static final int CameraView_android_adjustViewBounds = 0;
        /**
         * The index is 1, so this is the second slot of the CameraView array.
         */
        public static final int CameraView_aspectRatio = 1;
        public static final int CameraView_autoFocus = 2;
        public static final int CameraView_facing = 3;
        public static final int CameraView_flash = 4;
        /**
         * The two alpha entries are separate positions. One is the custom attribute and one is the
         * framework attribute, so a reader can check either one.
         */
        public static final int ColorStateListItem_alpha;
        public static final int ColorStateListItem_android_alpha;
        public static final int ColorStateListItem_android_color;
        public static final int CompoundButton_android_button;
        public static final int CompoundButton_buttonTint;
        public static final int CompoundButton_buttonTintMode;
        public static final int CoordinatorLayout_Layout_android_layout_gravity;
        public static final int CoordinatorLayout_Layout_layout_anchor;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity;
        public static final int CoordinatorLayout_Layout_layout_behavior;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges;
        public static final int CoordinatorLayout_Layout_layout_insetEdge;
        public static final int CoordinatorLayout_Layout_layout_keyline;
        /**
         * Entries named CoordinatorLayout_Layout_ index a different array from plain
         * CoordinatorLayout_ entries. The first set is read for a child's layout params, the
         * second for the container itself. Mixing them reads the wrong array.
         */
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
        public static final int FontFamilyFont_android_font;
        public static final int FontFamilyFont_android_fontStyle;
        public static final int FontFamilyFont_android_fontVariationSettings;
        public static final int FontFamilyFont_android_fontWeight;
        public static final int FontFamilyFont_android_ttcIndex;
        /**
         * FontFamilyFont lists both the framework and the custom form of each font attribute, each
         * at its own index. Reading code can try one and fall back to the other.
         */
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
         * LinearLayoutCompat_Layout_ entries belong to the child layout-params array, separate
         * from the LinearLayoutCompat_ container entries below.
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
         * LoadingImageView indices are 0, 1 and 2, so its array has 3 entries. Index 2 is distinct
         * from index 1 even though the names differ only by the Adjust suffix.
         */
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        /**
         * LottieAnimationView indices run contiguously from 0 to 11, giving 12 entries. With a
         * 12-element array, the last valid index is 11, so an index of 12 or more would fall
         * outside the TypedArray.
         */
        public static final int LottieAnimationView_lottie_autoPlay = 0;
        public static final int LottieAnimationView_lottie_cacheStrategy = 1;
        public static final int LottieAnimationView_lottie_colorFilter = 2;
        /**
         * The index is 3. The name is an attribute key and must be used exactly as it stands.
         */
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 3;
        public static final int LottieAnimationView_lottie_fileName = 4;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 5;
        public static final int LottieAnimationView_lottie_loop = 6;
        public static final int LottieAnimationView_lottie_progress = 7;
        /**
         * rawRes at 8 and fileName at 4 are separate slots. A caller can check each one
         * independently to see which animation source was given.
         */
        public static final int LottieAnimationView_lottie_rawRes = 8;
        /**
         * repeatCount at 9 and loop at 6 are separate slots, so both can be present in one layout.
         */
        public static final int LottieAnimationView_lottie_repeatCount = 9;
        public static final int LottieAnimationView_lottie_repeatMode = 10;
        public static final int LottieAnimationView_lottie_scale = 11;
        /**
         * MapAttrs indices run from 0 to 22 with no gaps, so the matching array holds 23 entries.
         * Each slot's position is fixed by its order, so adding an attribute in the middle
         * renumbers everything after it.
         */
        public static final int MapAttrs_ambientEnabled = 0;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraMaxZoomPreference = 2;
        public static final int MapAttrs_cameraMinZoomPreference = 3;
        /**
         * The target latitude at 4 and longitude at 5 are adjacent but independent. Each must be
         * read from its own index.
         */
        public static final int MapAttrs_cameraTargetLat = 4;
        public static final int MapAttrs_cameraTargetLng = 5;
        public static final int MapAttrs_cameraTilt = 6;
        public static final int MapAttrs_cameraZoom = 7;
        /**
         * The four bounds entries, 8 through 11, cover the northeast and southwest corners. All
         * four are separate positions in the same array.
         */
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 8;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 9;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 10;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 11;
        /**
         * The index is 12.
         */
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
        /**
         * The index is 22, the highest in MapAttrs and therefore the last element of its 23-entry
         * array.
         */
        public static final int MapAttrs_zOrderOnTop = 22;
        /**
         * MenuGroup entries hold framework attributes only, and each one still needs its own
         * position in the MenuGroup array.
         */
        public static final int MenuGroup_android_checkableBehavior;
        public static final int MenuGroup_android_enabled;
        public static final int MenuGroup_android_id;
        public static final int MenuGroup_android_menuCategory;
        public static final int MenuGroup_android_orderInCategory;
    }
}
