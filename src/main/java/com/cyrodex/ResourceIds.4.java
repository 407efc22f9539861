package com.cyrodex;

/**
 * Holds integer ids for drawables, grouped under a nested class per resource kind. Every id must
 * be unique, and it must match the id the packaged resource table gives that drawable. A stale or
 * duplicated value loads the wrong image or fails the lookup at run time.
 */
public final class ResourceIds {
    // Drawable resource ids; some are set in the static block, so they are not compile-time constants.
    public final static class Drawable {
        /**
         * This field and the other fields with no initializer are blank finals. Each must be
         * assigned exactly once in the static block below, or the class will not compile. Because
         * they are not constants, other classes read them at run time instead of copying the
         * number in. They also cannot be used as switch case labels.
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
         * Fields initialized here are compile-time constants. Other classes compiled against them
         * copy the number into their own code. If this value changes, every class that reads it
         * must be recompiled, or it keeps the old id.
         */
        public final static int amu_bubble_mask = 0x7f08005c;
        public final static int amu_bubble_shadow = 0x7f08005d;
        /**
         * Every id in this class begins with 0x7f08, so the drawables differ only in the low 16
         * bits. For example, camera_focus is 0x7f0800e6 and city is 0x7f0800ef. A new entry keeps
         * the same upper half and takes a low part no other field uses.
         */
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
         * These four names repeat one asset set under two paths, lib/module and src, so each pair
         * needs its own distinct id. They sit in the sequence 0x7f080168 to 0x7f08016b.
         */
        public final static int node_modules_reactnavigationstack_lib_module_views_assets_backicon = 0x7f080168;
        public final static int node_modules_reactnavigationstack_lib_module_views_assets_backiconmask = 0x7f080169;
        public final static int node_modules_reactnavigationstack_src_views_assets_backicon = 0x7f08016a;
        public final static int node_modules_reactnavigationstack_src_views_assets_backiconmask = 0x7f08016b;
        public final static int noresultsfound = 0x7f08016d;
        public final static int noselfdeal = 0x7f08016e;
        /**
         * This id and the others up to notify_panel_notification_icon_bg are declared here but
         * assigned in the static block. Moving one to an inline initializer would turn it into a
         * compile-time constant, with the recompile rule noted above.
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
        /**
         * This id is assigned in the static block, not here. Check there before changing its
         * value.
         */
        public final static int redbox_top_border_background;
        public final static int tooltip_frame_dark;
        public final static int tooltip_frame_light;
        public final static int twitter_icon = 0x7f0801bb;
        public final static int uber = 0x7f0801bc;
        public final static int uber_logo = 0x7f0801bd;
        public final static int user_default_image = 0x7f0801be;
        public final static int visa = 0x7f0801bf;

        static {
            // The abc_ entries run in name order with consecutive ids from 0x7f080006 to
            // 0x7f080059, one step per name. Inserting a name in the middle would shift the value
            // of every name after it.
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
            // From here on the ids jump ahead to match their names' places among the inline
            // constants. For example, notification_action_background at 0x7f08016f comes right
            // after noselfdeal at 0x7f08016e.
            notification_action_background = 0x7f08016f;
            notification_bg = 0x7f080170;
            notification_bg_low = 0x7f080171;
            notification_bg_low_normal = 0x7f080172;
            notification_bg_low_pressed = 0x7f080173;
            notification_bg_normal = 0x7f080174;
            notification_bg_normal_pressed = 0x7f080175;
            notification_icon_background = 0x7f080176;
            // The ids step from 0x7f080176 straight to 0x7f080178. No field in this class holds
            // 0x7f080177, so the sequence is not contiguous here. Do not renumber to close the
            // gap.
            notification_template_icon_bg = 0x7f080178;
            notification_template_icon_low_bg = 0x7f080179;
            notification_tile_bg = 0x7f08017a;
            notify_panel_notification_icon_bg = 0x7f08017b;
            // This value has to stay in step with the other drawable ids, because it fits between
            // qrcode at 0x7f080198 and the tooltip entries.
            redbox_top_border_background = 0x7f08019e;
            // The tooltip ids, 0x7f0801b9 and 0x7f0801ba, fall just before twitter_icon at
            // 0x7f0801bb. Changing them could collide with the inline constants next to them.
            tooltip_frame_dark = 0x7f0801b9;
            tooltip_frame_light = 0x7f0801ba;
        }
    }
}
