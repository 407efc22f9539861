package com.cyrodex;

/**
 * Holds the integer IDs this package uses to look up resources, grouped by kind into nested
 * classes. The class is final and holds only static members, so it is used purely as a namespace
 * and never instantiated for its data.
 */
public final class ResourceIds {
    /**
     * IDs for attributes, listed in ascending numeric order that follows the alphabetical order of
     * the names. The sequence has gaps (for example 2130968619 is followed by 2130968621), so a
     * missing number does not mean an entry was lost. Entries must not be renumbered to close such
     * gaps, because each value has to match the ID under which the resource is actually packaged.
     */
    public static final class AttrIds {
        /**
         * Each field here is a static final int initialized with a literal, which makes it a
         * compile-time constant. Java copies such constants into the bytecode of every class that
         * reads them. If a value changes, every class using it must be recompiled, or it keeps the
         * old number. Because they are constants, these fields can also appear as case labels in a
         * switch.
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
        public static final int actionProviderClass = 2130968607;
        public static final int actionViewClass = 2130968608;
        public static final int activityChooserViewStyle = 2130968609;
        /**
         * These IDs are grouped by name prefix, like actualImage* here and the failureImage*,
         * placeholderImage*, progressBarImage* and retryImage* entries further down. They sit in
         * the same ascending sequence as the other attributes, not in a separate range, so adding
         * a group means keeping the whole list in order.
         */
        public static final int actualImageResource = 2130968610;
        public static final int actualImageScaleType = 2130968611;
        public static final int actualImageUri = 2130968612;
        public static final int alertDialogButtonGroupStyle = 2130968613;
        public static final int alertDialogCenterButtons = 2130968614;
        public static final int alertDialogStyle = 2130968615;
        public static final int alertDialogTheme = 2130968616;
        public static final int allowStacking = 2130968617;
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
        public static final int fontFamily = 2130968836;
        public static final int fontProviderAuthority = 2130968837;
        public static final int fontProviderCerts = 2130968838;
        public static final int fontProviderFetchStrategy = 2130968839;
        public static final int fontProviderFetchTimeout = 2130968840;
        public static final int fontProviderPackage = 2130968841;
        public static final int fontProviderQuery = 2130968842;

        static {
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
            layout = 2130968905;
            layout_anchor = 2130968907;
            layout_anchorGravity = 2130968908;
            layout_behavior = 2130968909;
            // The numbers jump here from 2130968909 to 2130968953, and again to 2130968962. Only
            // some layout_* attributes are listed, so neighbouring IDs cannot be inferred by
            // adding one.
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
            windowNoTitle = 2130969229;
        }
    }

    /**
     * Boolean resource IDs occupy their own numeric range, starting at 2131034112, which is
     * separate from the attribute range above. An ID therefore identifies its resource kind by
     * range. A boolean ID must not be placed in AttrIds, or looked up as an attribute, just
     * because it is an int.
     */
    public static final class BoolIds {
        public static final int abc_action_bar_embed_tabs = 2131034112;
        public static final int abc_allow_stacked_button_bar = 2131034113;
        public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    }

}
