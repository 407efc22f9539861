package com.cyrodex;

/**
 * Resource identifiers of the app, grouped by resource type.
 */

public final class ResourceIds {

  /**
   * Each field is static final, so it can be assigned only once. A field with a literal
   * initializer is a compile-time constant: its value is copied into every class that reads it, so
   * changing the literal has no effect in those classes until they are recompiled too. A field
   * without an initializer is a blank final. It is set during class initialization, it is not a
   * constant expression, and so it cannot be used as a case label in a switch statement.
   */
  public static final class Style {

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow;
    /**
     * The four spinner picker entries form two pairs of names, one dialog and one style for dates
     * and the same for times. If one of a pair is renamed, check whether its partner should be
     * renamed as well.
     */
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
    /**
     * This plain name sits apart from the prefixed Theme_ entries below it. It is easy to mistake
     * for one of them when searching, so look up uses by the exact field name.
     */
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
     * These two literals are consecutive, and the _Base entry comes directly after the entry that
     * shares its prefix. They are inlined constants, so every reader must be rebuilt whenever
     * either value changes.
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
     * This is one of the few entries here with a literal value. Code that compares against it
     * holds its own copy of the number, so that code must be rebuilt together with this class if
     * the value changes.
     */
    public static final int Widget_CameraView = 2131821044;
    public static final int Widget_Compat_NotificationActionContainer;
    public static final int Widget_Compat_NotificationActionText;
    public static final int Widget_Support_CoordinatorLayout;
    /**
     * These three amu_ literals are consecutive, following the alphabetical order of their names.
     * Adding an entry between them in the resource set would shift the numbers, and any class that
     * inlined the old values would then be wrong until it is recompiled.
     */
    public static final int amu_Bubble_TextAppearance_Dark = 2131821096;
    public static final int amu_Bubble_TextAppearance_Light = 2131821097;
    public static final int amu_ClusterIcon_TextAppearance = 2131821098;
    /**
     * This name starts with a lowercase letter, unlike most of the entries, and so it sorts after
     * them. Refer to it with this exact casing.
     */
    public static final int redboxButton;
  }
}
