package com.cyrodex;

/**
 * Integer identifiers for packaged resources, grouped by resource type in nested classes. Each
 * value follows the Android layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index.
 * For example, 2131755088 is 0x7F100050: package 0x7F, type 0x10, entry 0x0050 (80). The numbers
 * must match the resource table built into the same package, so edit them only by regenerating
 * both together.
 */
public final class ResourceIds {

  /**
   * String resource ids. Every value here is 0x7F10xxxx, which means a string id must keep type
   * byte 0x10, and entries must not collide within the type.
   */
  public static final class StringResources {
    /**
     * The fields left blank here are assigned once in the static block below. Because they are not
     * initialized in their declarations, they are not compile-time constants. Callers read them at
     * run time, which first triggers this class's initialization, so changing a value here takes
     * effect without recompiling callers.
     */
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
     * Unlike the blank finals, this field is initialized with a constant expression, so it is a
     * compile-time constant. Java copies its value into every class that reads it. If it changes,
     * every caller must be recompiled, or they keep the old number.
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
     * This run of Play services string ids is contiguous, 2131755186 to 2131755200, and then
     * continues at 2131755202. Each id differs from its neighbour by one entry index. All of them
     * are inline constants, with the same recompile rule as app_name.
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
    /**
     * The entry index here is 0x7F100141 - 0x7F100000 = 0x141 (321).
     */
    public static final int gcm_fallback_notification_channel_label = 2131755329;
    public static final int header_description;
    public static final int image_button_description;
    public static final int image_description;
    public static final int link_description;
    /**
     * An inline constant, like app_name: callers hold a copied value.
     */
    public static final int package_name = 2131755444;
    public static final int search_description;
    public static final int search_menu_title;
    public static final int status_bar_notification_info_overflow;

    static {
      // Entries 0x0004 to 0x0022 (2131755012 to 2131755050) form one consecutive block. Reordering
      // names inside it changes which string each name resolves to.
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
      // Ids skip from 2131755050 to 2131755077 here. Indices in between belong to strings not
      // listed in this class, so new names must not reuse those numbers unless the resource table
      // agrees.
      adjustable_description = 2131755077;
      // The catalyst block runs consecutively from 2131755139 to 2131755162, one entry per name,
      // in the same order as the declarations above.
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
      // From here on the ids are sparse (2131755344, 2131755356 and so on). Each one is paired
      // with its name only by this assignment, not by position.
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
   * Style resource ids. The shown values are 0x7F11xxxx, so style ids use type byte 0x11, distinct
   * from the strings' 0x10. A number is unique only together with its type byte.
   */
  public static final class Style {
    public static final int AlertDialog_AppCompat;
    public static final int AlertDialog_AppCompat_Light;
    public static final int Animation_AppCompat_Dialog;
    public static final int Animation_AppCompat_DropDownUp;
    public static final int Animation_AppCompat_Tooltip;
    public static final int Animation_Catalyst_RedBox;
    /**
     * 2131820552 is 0x7F110008: type 0x11, entry 0x0008. This is an inline compile-time constant,
     * so callers compiled against it keep this exact number.
     */
    public static final int AppTheme = 2131820552;
    public static final int Base_AlertDialog_AppCompat;
    public static final int Base_AlertDialog_AppCompat_Light;
    public static final int Base_Animation_AppCompat_Dialog;
    public static final int Base_Animation_AppCompat_DropDownUp;
    public static final int Base_Animation_AppCompat_Tooltip;
    public static final int Base_DialogWindowTitleBackground_AppCompat;
    public static final int Base_DialogWindowTitle_AppCompat;
    public static final int Base_TextAppearance_AppCompat;
    public static final int Base_TextAppearance_AppCompat_Body1;
    public static final int Base_TextAppearance_AppCompat_Body2;
    public static final int Base_TextAppearance_AppCompat_Button;
    public static final int Base_TextAppearance_AppCompat_Caption;
    public static final int Base_TextAppearance_AppCompat_Display1;
    public static final int Base_TextAppearance_AppCompat_Display2;
    public static final int Base_TextAppearance_AppCompat_Display3;
    public static final int Base_TextAppearance_AppCompat_Display4;
    public static final int Base_TextAppearance_AppCompat_Headline;
    public static final int Base_TextAppearance_AppCompat_Inverse;
    public static final int Base_TextAppearance_AppCompat_Large;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
    public static final int Base_TextAppearance_AppCompat_Medium;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse;
    public static final int Base_TextAppearance_AppCompat_Menu;
    public static final int Base_TextAppearance_AppCompat_SearchResult;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title;
    public static final int Base_TextAppearance_AppCompat_Small;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse;
    public static final int Base_TextAppearance_AppCompat_Subhead;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse;
    public static final int Base_TextAppearance_AppCompat_Title;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse;
    public static final int Base_TextAppearance_AppCompat_Tooltip;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title;
    public static final int Base_TextAppearance_AppCompat_Widget_Button;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title;
    public static final int Base_ThemeOverlay_AppCompat;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar;
    public static final int Base_ThemeOverlay_AppCompat_Dark;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar;
    public static final int Base_ThemeOverlay_AppCompat_Dialog;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert;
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
     * 2131820765 is 0x7F1100DD: type 0x11, entry 0x00DD (221). This is also an inline constant, so
     * changing it requires recompiling every class that reads it.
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
  }
}
