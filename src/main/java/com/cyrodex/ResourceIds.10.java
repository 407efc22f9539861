package com.cyrodex;

/**
 * Resource identifiers. The nested Styleable holder declares the attribute index constants
 * and styleable array constants for views and menus.
 */
public final class ResourceIds {

    /**
     * Every field in this holder is a blank final, so the language requires each to be assigned
     * exactly once during static initialization of this class. Blank finals are not compile-time
     * constants: callers read them at run time, and they cannot be used as switch case labels.
     */
    public static final class Styleable {
        /**
         * Each array lists the attribute resource ids for one styleable, passed to Android's
         * obtainStyledAttributes. The final modifier only fixes the reference, so the array
         * contents can still be changed. Any write would move every matching index constant off
         * its attribute.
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
        public static final int[] AppCompatTheme;
        public static final int[] ButtonBarLayout;
        public static final int[] CameraView;
        public static final int[] ColorStateListItem;
        public static final int[] CompoundButton;
        public static final int[] CoordinatorLayout;
        /**
         * The _Layout arrays hold layout parameters read from a parent's children. They are
         * separate from the view's own attributes of the same prefix, and their indices do not
         * carry over between the two arrays.
         */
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
         * Each int below is a position in the array named by its prefix, not a resource id. For
         * example, MenuItem_android_id selects an entry of the TypedArray obtained with MenuItem.
         * Using an index against a different styleable's array reads an unrelated attribute, or
         * goes out of bounds.
         */
        public static final int MenuGroup_android_visible;
        public static final int MenuItem_actionLayout;
        public static final int MenuItem_actionProviderClass;
        public static final int MenuItem_actionViewClass;
        public static final int MenuItem_alphabeticModifiers;
        /**
         * The android_ infix marks platform attributes in the styleable. Entries without it, such
         * as MenuItem_alphabeticModifiers, are attributes declared by the app or its libraries.
         * Both kinds share one index space within the same array.
         */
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
         * PopupWindowBackgroundState sorts after PopupWindow_ here, by plain character order.
         * Names are grouped by prefix, not by index value, so their order says nothing about array
         * positions.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor;
        public static final int PopupWindow_android_popupAnimationStyle;
        public static final int PopupWindow_android_popupBackground;
        public static final int PopupWindow_overlapAnchor;
        public static final int RecycleListView_paddingBottomNoButtons;
        public static final int RecycleListView_paddingTopNoTitle;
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
         * These three are the only constants with initializers, so they are compile-time constants
         * inlined into every class that reads them. A changed value takes effect in callers only
         * once those callers are recompiled. SignInButton must hold at least three entries for
         * index 2 to be valid. The three values are consecutive, so buttonSize, colorScheme and
         * scopeUris sit in that order at positions 0, 1 and 2.
         */
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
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
        public static final int Spinner_android_dropDownWidth;
        public static final int Spinner_android_entries;
        public static final int Spinner_android_popupBackground;
        public static final int Spinner_android_prompt;
        public static final int Spinner_popupTheme;
        /**
         * StateListDrawableItem_android_drawable indexes the per-item array, while the
         * StateListDrawable_ entries that follow index the container's array. They look alike but
         * must be used only with their own styleable.
         */
        public static final int StateListDrawableItem_android_drawable;
        public static final int StateListDrawable_android_constantSize;
        public static final int StateListDrawable_android_dither;
        public static final int StateListDrawable_android_enterFadeDuration;
        public static final int StateListDrawable_android_exitFadeDuration;
        public static final int StateListDrawable_android_variablePadding;
        public static final int StateListDrawable_android_visible;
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
        /**
         * Toolbar_titleMargins sits beside the four one-sided titleMargin entries and has its own
         * index. Reading one of them never yields the value stored under another.
         */
        public static final int Toolbar_titleMargins;
        public static final int Toolbar_titleTextAppearance;
        public static final int Toolbar_titleTextColor;
        public static final int ViewBackgroundHelper_android_background;
        public static final int ViewBackgroundHelper_backgroundTint;
        public static final int ViewBackgroundHelper_backgroundTintMode;
        public static final int ViewStubCompat_android_id;
        public static final int ViewStubCompat_android_inflatedId;
        public static final int ViewStubCompat_android_layout;
        /**
         * View_theme and View_android_theme are two distinct indices in the View array, one for
         * the app-level attribute and one for the platform attribute. A lookup that wants either
         * must read both positions.
         */
        public static final int View_android_focusable;
        public static final int View_android_theme;
        public static final int View_paddingEnd;
        public static final int View_paddingStart;
        public static final int View_theme;
    }
}
