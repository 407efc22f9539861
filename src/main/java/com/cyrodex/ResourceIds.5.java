package com.cyrodex;

// Constant resource identifiers for view ids, integer values and layouts.
public final class ResourceIds {

  /**
   * Fields with an initializer on the declaration line, such as amu_text, are compile-time
   * constants: javac copies the value into every class that reads them, so changing one means
   * recompiling every user. Fields left blank here get their value in the static block below. They
   * are read at run time, but they cannot be used as switch case labels or in annotations.
   */
  public static final class Ids {
    /**
     * Every blank final in Ids stays 0 until the static block runs. Code that reads these fields
     * during static initialization of a class that Ids itself depends on would see 0.
     */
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
     * Only this field and the other inline-initialized ones in this class can appear in a switch
     * case label. Moving it into the static block would break such a switch at compile time.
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
     * Inline constant. Like the other inline Ids fields (browser_actions_, lottie_layer_name,
     * transition_ and others), its value is fixed in callers' bytecode when they compile.
     */
    public static final int ghost_view = 2131296455;

    public static final int group_divider;

    public static final int home;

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
     * The run from parent_matrix (2131296650) through progressBar (2131296653) interleaves with
     * static-block values: progress_circular takes 2131296654. Inline and block-assigned ids share
     * one sequence, so a new value must not reuse a number from either kind.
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

    public static final int strong = 2131296751;

    public static final int submenuarrow;

    public static final int submit_area;

    public static final int surface_view;

    public static final int tabMode;

    public static final int tag_transition_group;

    public static final int tag_unhandled_key_event_manager;

    public static final int tag_unhandled_key_listeners;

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
     * The transition_ constants are consecutive, 2131296784 to 2131296788. torch (2131296782) sits
     * just before them and uniform (2131296941) well after, so the numbers between are unused
     * within Ids.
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
     * weak, webview and window are inline constants placed between block-assigned wide
     * (2131296957) and wrap_content (2131296961). For example, webview at 2131296955 is lower than
     * wide, because numbers follow name order rather than declaration kind.
     */
    public static final int weak = 2131296953;

    public static final int webview = 2131296955;

    public static final int wide;

    public static final int window = 2131296958;

    public static final int wrap_content;

    static {
      // Each blank final must be assigned exactly once in this block, or the class fails to
      // compile. Values follow declaration order and rise strictly, with gaps where an inline
      // constant or an id not listed here takes the number. For example, 2131296299 (amu_text)
      // falls between alertTitle at 2131296296 and async at 2131296300. Keep every value distinct
      // within Ids, since a lookup by id cannot tell two equal entries apart.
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
   * Identifiers for integer values. They come from a separate numeric range from Ids and Layouts,
   * so an Integers value never equals an Ids value here.
   */
  public static final class Integers {
    /**
     * Blank finals here are assigned in the static block of Integers. Reading them triggers that
     * block, and it runs once.
     */
    public static final int abc_config_activityDefaultDur;

    public static final int abc_config_activityShortDur;

    public static final int cancel_button_image_alpha;

    public static final int config_tooltipAnimTime;

    /**
     * Inline constant, so its number is copied into callers at compile time. The other fields in
     * Integers are assigned in the static block and are read when used.
     */
    public static final int google_play_services_version = 2131361805;

    public static final int status_bar_notification_info_maxnum;

    static {
      // Assignments follow declaration order, and the values rise. The gaps, such as 2131361793 to
      // 2131361796, belong to ids not listed in this class.
      abc_config_activityDefaultDur = 2131361792;
      abc_config_activityShortDur = 2131361793;
      cancel_button_image_alpha = 2131361796;
      config_tooltipAnimTime = 2131361797;
      status_bar_notification_info_maxnum = 2131361812;
    }
  }

  /**
   * Layout identifiers. Names like surface_view and texture_view also appear in Ids, but with
   * different values. Always qualify them as Layouts.surface_view or Ids.surface_view, because
   * using the wrong class passes a view id where a layout is expected.
   */
  public static final class Layouts {
    /**
     * Blank finals in Layouts are assigned in the static block below, so callers read the current
     * value at run time rather than a copied constant.
     */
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
     * The amu_ and browser_actions_ layouts are inline constants and run consecutively from
     * 2131492943 to 2131492947. Every other layout field is assigned in the static block.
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
     * Same name as Ids.surface_view but a different number: 2131493035 here and 2131296754 there.
     */
    public static final int surface_view;

    /**
     * Same name as Ids.texture_view but a different number: 2131493036 here and 2131296775 there.
     */
    public static final int texture_view;

    static {
      // Each blank final in Layouts must be assigned exactly once here. The abc_ entries run
      // consecutively from 2131492864 to 2131492891. The jump to 2131492943 before the inline amu_
      // constants leaves numbers unused by this class.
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
      // Paired with Ids.surface_view only by name. Neither value is derived from the other, so
      // updating one leaves the other unchanged.
      surface_view = 2131493035;
      texture_view = 2131493036;
    }
  }
}
