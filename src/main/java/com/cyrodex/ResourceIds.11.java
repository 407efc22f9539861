package com.cyrodex;

/**
 * Resource index constants and attribute id arrays for styleables and XML resources.
 */
public final class ResourceIds {

  /**
   * Each constant named Owner_attr is a position in the int[] named Owner, not a resource id. Code
   * reading a TypedArray from obtainStyledAttributes(set, Owner) must pass Owner_attr as the
   * index. Changing an array without renumbering its constants makes every read return the wrong
   * attribute.
   */
  public static final class Styleable {
    public static final int ActionBarLayout_android_layout_gravity = 0;

    /**
     * The ActionBar array has 29 entries, so these indices run 0 to 28 with no gaps. A new entry
     * in the middle of the array shifts every index after it.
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
     * A styleable with a single attribute still gets an index constant, and it is always 0.
     */
    public static final int ActionMenuItemView_android_minWidth = 0;

    /**
     * ActionMode_background and ActionBar_background name the same attribute id, 2130968631, and
     * both sit at index 0. The two constants agree only because each array happens to place that
     * id first, so they are not interchangeable in general.
     */
    public static final int ActionMode_background = 0;
    public static final int ActionMode_backgroundSplit = 1;
    public static final int ActionMode_closeItemLayout = 2;
    public static final int ActionMode_height = 3;
    public static final int ActionMode_subtitleTextStyle = 4;
    public static final int ActionMode_titleTextStyle = 5;

    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0;
    public static final int ActivityChooserView_initialActivityCount = 1;

    public static final int AlertDialog_android_layout = 0;
    public static final int AlertDialog_buttonIconDimen = 1;
    public static final int AlertDialog_buttonPanelSideLayout = 2;
    public static final int AlertDialog_listItemLayout = 3;
    public static final int AlertDialog_listLayout = 4;
    public static final int AlertDialog_multiChoiceItemLayout = 5;
    public static final int AlertDialog_showTitle = 6;
    public static final int AlertDialog_singleChoiceItemLayout = 7;

    /**
     * These indices are not in name order. They follow the ascending order of the ids in
     * AnimatedStateListDrawableCompat, where dither's id 16843036 is the smallest and so gets
     * index 0.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 3;
    public static final int AnimatedStateListDrawableCompat_android_dither = 0;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2;
    public static final int AnimatedStateListDrawableCompat_android_visible = 1;

    /**
     * Here too the order comes from the id values: android_id (16842960) sorts before
     * android_drawable (16843161).
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 1;
    public static final int AnimatedStateListDrawableItem_android_id = 0;

    /**
     * The drawable id 16843161 is at index 0 here but at index 1 in AnimatedStateListDrawableItem.
     * An index is only meaningful together with its own array.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 0;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 2;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 3;
    public static final int AnimatedStateListDrawableTransition_android_toId = 1;

    public static final int AppCompatImageView_android_src = 0;
    public static final int AppCompatImageView_srcCompat = 1;
    public static final int AppCompatImageView_tint = 2;
    public static final int AppCompatImageView_tintMode = 3;

    public static final int AppCompatSeekBar_android_thumb = 0;
    public static final int AppCompatSeekBar_tickMark = 1;
    public static final int AppCompatSeekBar_tickMarkTint = 2;
    public static final int AppCompatSeekBar_tickMarkTintMode = 3;

    /**
     * textAppearance's id 16842804 is the smallest in AppCompatTextHelper, so it takes index 0
     * ahead of the drawable attributes.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 2;
    public static final int AppCompatTextHelper_android_drawableEnd = 6;
    public static final int AppCompatTextHelper_android_drawableLeft = 3;
    public static final int AppCompatTextHelper_android_drawableRight = 4;
    public static final int AppCompatTextHelper_android_drawableStart = 5;
    public static final int AppCompatTextHelper_android_drawableTop = 1;
    public static final int AppCompatTextHelper_android_textAppearance = 0;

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
     * In AppCompatTheme the two android_* attributes take indices 0 and 1 because their ids
     * (16842839, 16842926) are smaller than every other id in the array. The named attributes
     * therefore start at 2.
     */
    public static final int AppCompatTheme_actionBarDivider = 2;
    public static final int AppCompatTheme_actionBarItemBackground = 3;
    public static final int AppCompatTheme_actionBarPopupTheme = 4;

    /**
     * View_theme and View_android_theme are different entries. View_android_theme is index 0 (id
     * 16842752), while View_theme is index 4, the last entry of View (id 2130969168).
     */
    public static final int View_theme = 4;

    // Fields declared with the rest of the class, assigned here.
    static {
        // This block assigns the rest of the index constants and then every int[] array. Its order
        // does not matter, because nothing here reads another field. All assignments finish when
        // the class is first initialized, before any outside code can read them.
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
        // These are assigned out of name order but agree with the array: index 0 is 16842839 and
        // index 1 is 16842926. Together with the values 2 through 120 they cover all 121 entries
        // of AppCompatTheme.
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
        ButtonBarLayout_allowStacking = 0;
        // The app-level alpha (index 2) and android_alpha (index 1) are separate attributes. A
        // reader wanting either one has to check both indices.
        ColorStateListItem_alpha = 2;
        ColorStateListItem_android_alpha = 1;
        ColorStateListItem_android_color = 0;
        CompoundButton_android_button = 0;
        CompoundButton_buttonTint = 1;
        CompoundButton_buttonTintMode = 2;
        // CoordinatorLayout_Layout and CoordinatorLayout are separate arrays with separate index
        // ranges. The _Layout array holds layout params read from a child view's attributes.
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
        // In FontFamilyFont the five android_* ids fill indices 0 to 4 and the app-level
        // equivalents fill 5 to 9. Each font property can therefore be read from two indices.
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
        // The GenericDraweeHierarchy indices run 0 to 28, covering its 29 ids.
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
        // GradientColorItem_android_color uses the same id as ColorStateListItem_android_color
        // (16843173), and both are at index 0.
        GradientColorItem_android_color = 0;
        GradientColorItem_android_offset = 1;
        // The GradientColor indices follow the id order. For example startColor (16843165) is 0
        // and centerColor (16843275) is 7.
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
        // The layout params in LinearLayoutCompat_Layout are indexed separately from the
        // LinearLayoutCompat attributes below.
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
        // The MenuGroup and MenuItem attributes share several ids (enabled, id, visible,
        // menuCategory, orderInCategory) but at different positions. For example android_enabled
        // is 0 in MenuGroup and 1 in MenuItem.
        MenuGroup_android_checkableBehavior = 5;
        MenuGroup_android_enabled = 0;
        MenuGroup_android_id = 1;
        MenuGroup_android_menuCategory = 3;
        MenuGroup_android_orderInCategory = 4;
        MenuGroup_android_visible = 2;
        MenuItem_actionLayout = 13;
        MenuItem_actionProviderClass = 14;
        MenuItem_actionViewClass = 15;
        MenuItem_alphabeticModifiers = 16;
        // The MenuItem android_* entries take indices 0 to 12 by ascending id. The app-level
        // entries follow at 13 to 22, which is why, for example, actionLayout comes before
        // alphabeticModifiers.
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
        // The MenuView indices follow the id order, so windowAnimationStyle (16842926) is index 0
        // even though it is declared last.
        MenuView_android_headerBackground = 4;
        MenuView_android_horizontalDivider = 2;
        MenuView_android_itemBackground = 5;
        MenuView_android_itemIconDisabledAlpha = 6;
        MenuView_android_itemTextAppearance = 1;
        MenuView_android_verticalDivider = 3;
        MenuView_android_windowAnimationStyle = 0;
        MenuView_preserveIconSpacing = 7;
        MenuView_subMenuArrow = 8;
        // PopupWindowBackgroundState has a single entry, so its state_above_anchor index is 0.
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
        // SimpleDraweeView repeats GenericDraweeHierarchy's 29 ids but places actualImageResource
        // at index 0 and actualImageUri at index 2 among them. Most shared attributes therefore
        // sit 2 higher here. For example fadeDuration (id 2130968821) is 2 in
        // GenericDraweeHierarchy and 4 here. actualImageScaleType is 0 there and 1 here.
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
        // The Spinner android_* indices follow the id order. entries (16842930) is 0 and
        // dropDownWidth (16843362) is 3. popupTheme is the single app-level entry, at 4.
        Spinner_android_dropDownWidth = 3;
        Spinner_android_entries = 0;
        Spinner_android_popupBackground = 1;
        Spinner_android_prompt = 2;
        Spinner_popupTheme = 4;
        // StateListDrawableItem has just the drawable id, at index 0.
        StateListDrawableItem_android_drawable = 0;
        // StateListDrawable has the same six ids in the same order as
        // AnimatedStateListDrawableCompat, so the matching indices are equal.
        StateListDrawable_android_constantSize = 3;
        StateListDrawable_android_dither = 0;
        StateListDrawable_android_enterFadeDuration = 4;
        StateListDrawable_android_exitFadeDuration = 5;
        StateListDrawable_android_variablePadding = 2;
        StateListDrawable_android_visible = 1;
        // textOn (16843044) sorts before textOff (16843045), so textOn takes index 0.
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
        // The TextAppearance android_* attributes fill indices 0 to 10 by id. fontFamily and
        // textAllCaps come last at 11 and 12, with the same ids that AppCompatTextView uses at
        // indices 7 and 10.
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
        // Toolbar and ActionBar share the contentInset ids, but Toolbar places them at 5 to 10
        // where ActionBar uses 3 to 8.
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
        // The tint attributes have to be read at 1 and 2 from ViewBackgroundHelper. They are
        // separate from the android_background entry at 0.
        ViewBackgroundHelper_android_background = 0;
        ViewBackgroundHelper_backgroundTint = 1;
        ViewBackgroundHelper_backgroundTintMode = 2;
        // ViewStubCompat's layout (16842994) sorts before inflatedId (16842995), so layout is 1
        // and inflatedId is 2.
        ViewStubCompat_android_id = 0;
        ViewStubCompat_android_inflatedId = 2;
        ViewStubCompat_android_layout = 1;
        View_android_focusable = 1;
        View_android_theme = 0;
        View_paddingEnd = 2;
        View_paddingStart = 3;
        // Every array below is in ascending id order, and the index constants above are positions
        // in that order. Keep the sort when adding an id, then renumber every later constant of
        // the same styleable.
        ActionBar = new int[]{2130968631, 2130968633, 2130968634, 2130968762, 2130968763, 2130968764, 2130968765,
                2130968766, 2130968767, 2130968781, 2130968786, 2130968787, 2130968798, 2130968857, 2130968862,
                2130968867, 2130968868, 2130968870, 2130968882, 2130968892, 2130968984, 2130969009, 2130969030,
                2130969038, 2130969039, 2130969106, 2130969109, 2130969178, 2130969189};
        // A one-element array whose index constant, ActionBarLayout_android_layout_gravity, is 0.
        ActionBarLayout = new int[]{16842931};
        ActionMenuItemView = new int[]{16843071};
        ActionMode = new int[]{2130968631, 2130968633, 2130968730, 2130968857, 2130969109, 2130969189};
        ActivityChooserView = new int[]{2130968804, 2130968883};
        AlertDialog = new int[]{16842994, 2130968669, 2130968670, 2130968974, 2130968975, 2130969006, 2130969081,
                2130969082};
        AnimatedStateListDrawableCompat = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        AnimatedStateListDrawableItem = new int[]{16842960, 16843161};
        AnimatedStateListDrawableTransition = new int[]{16843161, 16843849, 16843850, 16843851};
        AppCompatImageView = new int[]{16843033, 2130969093, 2130969176, 2130969177};
        AppCompatSeekBar = new int[]{16843074, 2130969173, 2130969174, 2130969175};
        AppCompatTextHelper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        AppCompatTextView = new int[]{16842804, 2130968626, 2130968627, 2130968628, 2130968629, 2130968630,
                2130968832, 2130968836, 2130968900, 2130968968, 2130969141};
        // AppCompatTheme has 121 entries, matching indices 0 to 120 assigned above.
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
        // No index constants for CameraView, LoadingImageView, LottieAnimationView, MapAttrs or
        // SignInButton appear in this class. Any reads from these arrays have to use positions
        // counted in the literal itself.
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
        // These 29 ids are also the tail of SimpleDraweeView apart from its two extra leading
        // entries. Editing one list without the other breaks the +2 relation between their
        // indices.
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
        MapAttrs = new int[]{2130968620, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686,
                2130968687, 2130968901, 2130968902, 2130968903, 2130968904, 2130968983, 2130968998, 2130969201,
                2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969210, 2130969230};
        MenuGroup = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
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
        // The 31 entries here match indices 0 to 30.
        SimpleDraweeView = new int[]{2130968610, 2130968611, 2130968612, 2130968632, 2130968821, 2130968824,
                2130968825, 2130969013, 2130969027, 2130969028, 2130969033, 2130969035, 2130969036, 2130969037,
                2130969047, 2130969048, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056,
                2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064,
                2130969211};
        Spinner = new int[]{16842930, 16843126, 16843131, 16843362, 2130969030};
        StateListDrawable = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        StateListDrawableItem = new int[]{16843161};
        SwitchCompat = new int[]{16843044, 16843045, 16843074, 2130969080, 2130969092, 2130969111, 2130969112,
                2130969114, 2130969170, 2130969171, 2130969172, 2130969197, 2130969198, 2130969199};
        TextAppearance = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 2130968836, 2130969141};
        Toolbar = new int[]{16842927, 16843072, 2130968668, 2130968731, 2130968732, 2130968762, 2130968763,
                2130968764, 2130968765, 2130968766, 2130968767, 2130968984, 2130968985, 2130969002, 2130969007,
                2130969008, 2130969030, 2130969106, 2130969107, 2130969108, 2130969178, 2130969180, 2130969181,
                2130969182, 2130969183, 2130969184, 2130969185, 2130969187, 2130969188};
        // The View array is indexed by View_android_theme 0, View_android_focusable 1,
        // View_paddingEnd 2, View_paddingStart 3 and View_theme 4.
        View = new int[]{16842752, 16842970, 2130969015, 2130969016, 2130969168};
        ViewBackgroundHelper = new int[]{16842964, 2130968635, 2130968636};
        ViewStubCompat = new int[]{16842960, 16842994, 16842995};
    }
  }

  /**
   * Ids of XML resources, passed where an XML resource id is expected. Unlike the Styleable
   * constants, these are not array positions.
   */
  public static final class XmlResources {
    public static final int rn_dev_preferences = 2131951617;
  }
}
