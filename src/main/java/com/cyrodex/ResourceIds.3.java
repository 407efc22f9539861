package com.cyrodex;

/**
 * Holds int resource ids grouped by resource type. Each value must match the id the resource table
 * assigns to that name, or lookups through it return a different resource or fail. The class is
 * final and has only static members, so it is used purely as a namespace.
 */
public final class ResourceIds {

    /**
     * Color resource ids.
     */
    public static final class ColorRes {
        /**
         * These blank finals get their values in the static block below rather than here. That
         * keeps them out of the compile-time constants, so code that reads them loads the value
         * from this class at run time. Changing a value in the static block therefore reaches
         * callers without recompiling them.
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
         * Fields initialised where they are declared, like this group, are compile-time constants.
         * Java copies their values into every class that reads them. If one of these values
         * changes, every caller must be recompiled, or it keeps the old number.
         */
        public static final int browser_actions_bg_grey = 2131099698;
        public static final int browser_actions_divider_color = 2131099699;
        public static final int browser_actions_text_color = 2131099700;
        public static final int browser_actions_title_color = 2131099701;
        public static final int button_material_dark;
        public static final int button_material_light;
        public static final int catalyst_redbox_background;
        /**
         * This run of inline constants climbs by one per name, from 2131099747 to 2131099757. Any
         * name inserted into the run must shift the ids of the names after it in the resource
         * table as well. Otherwise this class and the table stop agreeing.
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
         * primary_dark is an inline constant (2131099894). The names right after it are set in the
         * static block, starting at 2131099895. The two ways of assigning values are mixed within
         * one sorted sequence, so a new id here has to be checked against both neighbours.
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
         * white is the last and highest colour id shown (2131099947). Every id in this class lies
         * between 2131099648 and this value, so a colour id outside that span would not belong to
         * this group.
         */
        public static final int white = 2131099947;

        static {
            // Each blank final above must be assigned exactly once in this block. Java rejects the
            // class if any one is missed or assigned twice. The block runs once, when ColorRes is
            // first initialised, and before any caller can read these fields.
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
            // Values are not contiguous. accent_material_light is 2131099673 and the next value is
            // 2131099676, so 2131099674 and 2131099675 belong to names not listed here. Do not
            // reuse skipped numbers for new fields, since they may already map to other resources.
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
         * Same pattern as the colour ids: blank finals filled in by the static block, so callers
         * read them at run time instead of copying them in. Only the two browser_actions entries
         * below are inline constants.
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
         * These two inline constants (2131165934 and 2131165935) fall in the gap between the abc_
         * and compat_ values assigned in the static block. Like every inline constant, they are
         * copied into callers when those callers compile.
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
            // All dimension ids fall in a separate numeric span from the colour ids. The lowest
            // here is 2131165846, compared with 2131099947 for the highest colour. Dimension and
            // colour ids are therefore never equal.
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
            // The jump from 2131165920 to 2131165985 covers ids for names not listed here,
            // including the two browser_actions constants. Picking a new value inside such a gap
            // can collide with one of those ids.
            compat_button_inset_horizontal_material = 2131165985;
            compat_button_inset_vertical_material = 2131165986;
            compat_button_padding_horizontal_material = 2131165987;
            compat_button_padding_vertical_material = 2131165988;
            compat_control_corner_material = 2131165989;
            compat_notification_large_icon_max_height = 2131165990;
            compat_notification_large_icon_max_width = 2131165991;
            // Each further jump (2131165991 to 2131166077, then to 2131166103, 2131166217,
            // 2131166251 and 2131166278) skips ids of resources not named in this class. Only the
            // values written here are known to be in use.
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
            // tooltip_y_offset_touch (2131166285) is the highest dimension id shown. Any new field
            // must also receive its value in this block, or the class will not compile, because it
            // is a blank final.
            tooltip_y_offset_touch = 2131166285;
        }
    }
}
