package com.GarreRel;

public final class R {

    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230720;
        public static final int abc_action_bar_item_background_material = 2131230721;
        public static final int abc_btn_borderless_material = 2131230722;
        public static final int abc_btn_check_material = 2131230723;
        public static final int abc_btn_check_material_anim = 2131230724;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230725;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230726;
        public static final int abc_btn_colored_material = 2131230727;
        public static final int abc_btn_default_mtrl_shape = 2131230728;
        public static final int abc_btn_radio_material = 2131230729;
        public static final int abc_btn_radio_material_anim = 2131230730;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230731;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230732;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230733;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230734;
        public static final int abc_cab_background_internal_bg = 2131230735;
        public static final int abc_cab_background_top_material = 2131230736;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230737;
        public static final int abc_control_background_material = 2131230738;
        public static final int abc_dialog_material_background = 2131230739;
        public static final int abc_edit_text_material = 2131230740;
        public static final int abc_ic_ab_back_material = 2131230741;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230742;
        public static final int abc_ic_clear_material = 2131230743;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230744;
        public static final int abc_ic_go_search_api_material = 2131230745;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230746;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230747;
        public static final int abc_ic_menu_overflow_material = 2131230748;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230749;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230750;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230751;
        public static final int abc_ic_search_api_material = 2131230752;
        public static final int abc_ic_star_black_16dp = 2131230753;
        public static final int abc_ic_star_black_36dp = 2131230754;
        public static final int abc_ic_star_black_48dp = 2131230755;
        public static final int abc_ic_star_half_black_16dp = 2131230756;
        public static final int abc_ic_star_half_black_36dp = 2131230757;
        public static final int abc_ic_star_half_black_48dp = 2131230758;
        public static final int abc_ic_voice_search_api_material = 2131230759;
        public static final int abc_item_background_holo_dark = 2131230760;
        public static final int abc_item_background_holo_light = 2131230761;
        public static final int abc_list_divider_material = 2131230762;
        public static final int abc_list_divider_mtrl_alpha = 2131230763;
        public static final int abc_list_focused_holo = 2131230764;
        public static final int abc_list_longpressed_holo = 2131230765;
        public static final int abc_list_pressed_holo_dark = 2131230766;
        public static final int abc_list_pressed_holo_light = 2131230767;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230768;
        public static final int abc_list_selector_background_transition_holo_light = 2131230769;
        public static final int abc_list_selector_disabled_holo_dark = 2131230770;
        public static final int abc_list_selector_disabled_holo_light = 2131230771;
        public static final int abc_list_selector_holo_dark = 2131230772;
        public static final int abc_list_selector_holo_light = 2131230773;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230774;
        public static final int abc_popup_background_mtrl_mult = 2131230775;
        public static final int abc_ratingbar_indicator_material = 2131230776;
        public static final int abc_ratingbar_material = 2131230777;
        public static final int abc_ratingbar_small_material = 2131230778;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230779;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230780;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230781;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230782;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230783;
        public static final int abc_seekbar_thumb_material = 2131230784;
        public static final int abc_seekbar_tick_mark_material = 2131230785;
        public static final int abc_seekbar_track_material = 2131230786;
        public static final int abc_spinner_mtrl_am_alpha = 2131230787;
        public static final int abc_spinner_textfield_background_material = 2131230788;
        public static final int abc_switch_thumb_material = 2131230789;
        public static final int abc_switch_track_mtrl_alpha = 2131230790;
        public static final int abc_tab_indicator_material = 2131230791;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230792;
        public static final int abc_text_cursor_material = 2131230793;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230794;
        public static final int abc_text_select_handle_left_mtrl_light = 2131230795;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230796;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230797;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230798;
        public static final int abc_text_select_handle_right_mtrl_light = 2131230799;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
        public static final int abc_textfield_default_mtrl_alpha = 2131230801;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
        public static final int abc_textfield_search_material = 2131230804;
        public static final int abc_vector_test = 2131230805;
        public static final int alivc_loading_10 = 2131230806;
        public static final int bg_button_online_item_round = 2131230807;
        public static final int bg_button_online_item_round_focus = 2131230808;
        public static final int bg_button_online_item_round_selector = 2131230809;
        public static final int bg_button_online_round = 2131230810;
        public static final int bg_button_online_round_focus = 2131230811;
        public static final int bg_button_online_round_selector = 2131230812;
        public static final int bg_button_round = 2131230813;
        public static final int bg_button_round_enable_selector = 2131230814;
        public static final int bg_button_round_focus = 2131230815;
        public static final int bg_button_round_selector = 2131230816;
        public static final int bg_button_selector = 2131230817;
        public static final int bg_button_square = 2131230818;
        public static final int bg_button_square_un_focus = 2131230819;
        public static final int bg_card_selector = 2131230820;
        public static final int bg_card_selector2 = 2131230821;
        public static final int bg_choose_selector = 2131230822;
        public static final int bg_clock_enable_selector = 2131230823;
        public static final int bg_dialog_round = 2131230824;
        public static final int bg_dialog_round2 = 2131230825;
        public static final int bg_edit_round = 2131230826;
        public static final int bg_edit_round_focus = 2131230827;
        public static final int bg_edit_round_selector = 2131230828;
        public static final int bg_gradient_translucent = 2131230829;
        public static final int bg_gray_shape = 2131230830;
        public static final int bg_live_controller = 2131230831;
        public static final int bg_live_reward_top = 2131230832;
        public static final int bg_live_transparent_round = 2131230833;
        public static final int bg_normal_border = 2131230834;
        public static final int bg_online_kcal = 2131230835;
        public static final int bg_pause_select = 2131230836;
        public static final int bg_play_select = 2131230837;
        public static final int bg_player_change = 2131230838;
        public static final int bg_progress_bar_down = 2131230839;
        public static final int bg_progress_player = 2131230840;
        public static final int bg_scroll_bar = 2131230841;
        public static final int bg_transparent_round = 2131230842;
        public static final int bg_transparent_shape = 2131230843;
        public static final int btg_bg_dialog = 2131230844;
        public static final int btg_bg_guide = 2131230845;
        public static final int btg_bg_tag_left = 2131230846;
        public static final int btg_bg_tag_right = 2131230847;
        public static final int btg_btn_arrow_down = 2131230848;
        public static final int btg_btn_blue_rect = 2131230849;
        public static final int btg_btn_blue_rect_normal = 2131230850;
        public static final int btg_btn_blue_rect_pressed = 2131230851;
        public static final int btg_btn_cross = 2131230852;
        public static final int btg_btn_exchange = 2131230853;
        public static final int btg_btn_fab = 2131230854;
        public static final int btg_btn_left = 2131230855;
        public static final int btg_btn_priority_0 = 2131230856;
        public static final int btg_btn_priority_1 = 2131230857;
        public static final int btg_btn_priority_2 = 2131230858;
        public static final int btg_btn_priority_3 = 2131230859;
        public static final int btg_btn_publish = 2131230860;
        public static final int btg_btn_quick_signin = 2131230861;
        public static final int btg_btn_report = 2131230862;
        public static final int btg_btn_right = 2131230863;
        public static final int btg_btn_tick = 2131230864;
        public static final int btg_btn_user = 2131230865;
        public static final int btg_btn_white_rect = 2131230866;
        public static final int btg_btn_white_rect_normal = 2131230867;
        public static final int btg_btn_white_rect_pressed = 2131230868;
        public static final int btg_icon_account = 2131230869;
        public static final int btg_icon_arrow_down_normal = 2131230870;
        public static final int btg_icon_arrow_down_selected = 2131230871;
        public static final int btg_icon_arrow_left_normal = 2131230872;
        public static final int btg_icon_arrow_left_selected = 2131230873;
        public static final int btg_icon_arrow_right_normal = 2131230874;
        public static final int btg_icon_arrow_right_selected = 2131230875;
        public static final int btg_icon_assistivebutton_submit = 2131230876;
        public static final int btg_icon_assistivebutton_submit_pressed = 2131230877;
        public static final int btg_icon_captcha = 2131230878;
        public static final int btg_icon_checkmark = 2131230879;
        public static final int btg_icon_cross_normal = 2131230880;
        public static final int btg_icon_cross_pressed = 2131230881;
        public static final int btg_icon_exchange_normal = 2131230882;
        public static final int btg_icon_exchange_pressed = 2131230883;
        public static final int btg_icon_invoker_normal = 2131230884;
        public static final int btg_icon_invoker_pressed = 2131230885;
        public static final int btg_icon_issue_type_bug = 2131230886;
        public static final int btg_icon_issue_type_improve = 2131230887;
        public static final int btg_icon_password = 2131230888;
        public static final int btg_icon_priority_0_full = 2131230889;
        public static final int btg_icon_priority_0_normal = 2131230890;
        public static final int btg_icon_priority_0_selected = 2131230891;
        public static final int btg_icon_priority_1_full = 2131230892;
        public static final int btg_icon_priority_1_normal = 2131230893;
        public static final int btg_icon_priority_1_selected = 2131230894;
        public static final int btg_icon_priority_2_full = 2131230895;
        public static final int btg_icon_priority_2_normal = 2131230896;
        public static final int btg_icon_priority_2_selected = 2131230897;
        public static final int btg_icon_priority_3_full = 2131230898;
        public static final int btg_icon_priority_3_normal = 2131230899;
        public static final int btg_icon_priority_3_selected = 2131230900;
        public static final int btg_icon_quick_signin_normal = 2131230901;
        public static final int btg_icon_quick_signin_selected = 2131230902;
        public static final int btg_icon_report_normal = 2131230903;
        public static final int btg_icon_report_pressed = 2131230904;
        public static final int btg_icon_tag_pin = 2131230905;
        public static final int btg_icon_tag_priority = 2131230906;
        public static final int btg_icon_tick_normal = 2131230907;
        public static final int btg_icon_tick_pressed = 2131230908;
        public static final int btg_icon_tips_tag_1 = 2131230909;
        public static final int btg_icon_tips_tag_2 = 2131230910;
        public static final int btg_icon_tips_tag_3 = 2131230911;
        public static final int btg_icon_user_normal = 2131230912;
        public static final int btg_icon_user_pressed = 2131230913;
        public static final int btg_line_horizontal = 2131230914;
        public static final int btg_line_vertical = 2131230915;
        public static final int btg_logo = 2131230916;
        public static final int btg_text_black = 2131230917;
        public static final int btg_text_white = 2131230918;
        public static final int btn_checkbox_checked_mtrl = 2131230919;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230920;
        public static final int btn_checkbox_unchecked_mtrl = 2131230921;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230922;
        public static final int btn_radio_off_mtrl = 2131230923;
        public static final int btn_radio_off_to_on_mtrl_animation = 2131230924;
        public static final int btn_radio_on_mtrl = 2131230925;
        public static final int btn_radio_on_to_off_mtrl_animation = 2131230926;
        public static final int button_online_start_selector = 2131230927;
        public static final int exo_controls_fastforward = 2131230928;
        public static final int exo_controls_fullscreen_enter = 2131230929;
        public static final int exo_controls_fullscreen_exit = 2131230930;
        public static final int exo_controls_next = 2131230931;
        public static final int exo_controls_pause = 2131230932;
        public static final int exo_controls_play = 2131230933;
        public static final int exo_controls_previous = 2131230934;
        public static final int exo_controls_repeat_all = 2131230935;
        public static final int exo_controls_repeat_off = 2131230936;
        public static final int exo_controls_repeat_one = 2131230937;
        public static final int exo_controls_rewind = 2131230938;
        public static final int exo_controls_shuffle_off = 2131230939;
        public static final int exo_controls_shuffle_on = 2131230940;
        public static final int exo_edit_mode_logo = 2131230941;
        public static final int exo_icon_fastforward = 2131230942;
        public static final int exo_icon_next = 2131230943;
        public static final int exo_icon_pause = 2131230944;
        public static final int exo_icon_play = 2131230945;
        public static final int exo_icon_previous = 2131230946;
        public static final int exo_icon_rewind = 2131230947;
        public static final int exo_icon_stop = 2131230948;
        public static final int exo_icon_vr = 2131230949;
        public static final int exo_notification_fastforward = 2131230950;
        public static final int exo_notification_next = 2131230951;
        public static final int exo_notification_pause = 2131230952;
        public static final int exo_notification_play = 2131230953;
        public static final int exo_notification_previous = 2131230954;
        public static final int exo_notification_rewind = 2131230955;
        public static final int exo_notification_small_icon = 2131230956;
        public static final int exo_notification_stop = 2131230957;
        public static final int flame_net_error = 2131230958;
        public static final int ic_default_user_avatar = 2131230959;
        public static final int ic_default_user_avatar_circle = 2131230960;
        public static final int ic_kk_default_square_small = 2131230961;
        public static final int ic_launcher = 2131230962;
        public static final int lb_action_bg = 2131230963;
        public static final int lb_action_bg_focused = 2131230964;
        public static final int lb_background = 2131230965;
        public static final int lb_card_foreground = 2131230966;
        public static final int lb_card_shadow_focused = 2131230967;
        public static final int lb_card_shadow_normal = 2131230968;
        public static final int lb_control_button_primary = 2131230969;
        public static final int lb_control_button_secondary = 2131230970;
        public static final int lb_headers_right_fading = 2131230971;
        public static final int lb_ic_actions_right_arrow = 2131230972;
        public static final int lb_ic_cc = 2131230973;
        public static final int lb_ic_fast_forward = 2131230974;
        public static final int lb_ic_fast_rewind = 2131230975;
        public static final int lb_ic_guidedactions_item_chevron = 2131230976;
        public static final int lb_ic_hq = 2131230977;
        public static final int lb_ic_in_app_search = 2131230978;
        public static final int lb_ic_loop = 2131230979;
        public static final int lb_ic_loop_one = 2131230980;
        public static final int lb_ic_more = 2131230981;
        public static final int lb_ic_nav_arrow = 2131230982;
        public static final int lb_ic_pause = 2131230983;
        public static final int lb_ic_pip = 2131230984;
        public static final int lb_ic_play = 2131230985;
        public static final int lb_ic_play_fit = 2131230986;
        public static final int lb_ic_playback_loop = 2131230987;
        public static final int lb_ic_replay = 2131230988;
        public static final int lb_ic_sad_cloud = 2131230989;
        public static final int lb_ic_search_mic = 2131230990;
        public static final int lb_ic_search_mic_out = 2131230991;
        public static final int lb_ic_shuffle = 2131230992;
        public static final int lb_ic_skip_next = 2131230993;
        public static final int lb_ic_skip_previous = 2131230994;
        public static final int lb_ic_stop = 2131230995;
        public static final int lb_ic_thumb_down = 2131230996;
        public static final int lb_ic_thumb_down_outline = 2131230997;
        public static final int lb_ic_thumb_up = 2131230998;
        public static final int lb_ic_thumb_up_outline = 2131230999;
        public static final int lb_in_app_search_bg = 2131231000;
        public static final int lb_in_app_search_shadow_focused = 2131231001;
        public static final int lb_in_app_search_shadow_normal = 2131231002;
        public static final int lb_onboarding_start_button_background = 2131231003;
        public static final int lb_playback_now_playing_bar = 2131231004;
        public static final int lb_playback_progress_bar = 2131231005;
        public static final int lb_search_orb = 2131231006;
        public static final int lb_selectable_item_rounded_rect = 2131231007;
        public static final int lb_speech_orb = 2131231008;
        public static final int lb_text_dot_one = 2131231009;
        public static final int lb_text_dot_one_small = 2131231010;
        public static final int lb_text_dot_two = 2131231011;
        public static final int lb_text_dot_two_small = 2131231012;
        public static final int live_definition_bg_selector = 2131231013;
        public static final int live_definition_check_selector = 2131231014;
        public static final int loading_rotate = 2131231015;
        public static final int notification_action_background = 2131231016;
        public static final int notification_bg = 2131231017;
        public static final int notification_bg_low = 2131231018;
        public static final int notification_bg_low_normal = 2131231019;
        public static final int notification_bg_low_pressed = 2131231020;
        public static final int notification_bg_normal = 2131231021;
        public static final int notification_bg_normal_pressed = 2131231022;
        public static final int notification_icon_background = 2131231023;
        public static final int notification_template_icon_bg = 2131231024;
        public static final int notification_template_icon_low_bg = 2131231025;
        public static final int notification_tile_bg = 2131231026;
        public static final int notify_panel_notification_icon_bg = 2131231027;
        public static final int person_center_edit_body_selector = 2131231028;
        public static final int person_center_login_out_selector = 2131231029;
        public static final int progress_live_style = 2131231030;
        public static final int qr_pay_circual_background = 2131231031;
        public static final int tooltip_frame_dark = 2131231032;
        public static final int tooltip_frame_light = 2131231033;
        public static final int tv_black_selector = 2131231034;
        public static final int tv_get_code_selector = 2131231035;
        public static final int tv_grey_selector = 2131231036;
        public static final int tv_live_selector = 2131231037;
        public static final int tv_normal_selector = 2131231038;
        public static final int tv_red_enable_selector = 2131231039;
        public static final int tv_red_selector = 2131231040;
        public static final int upsdk_btn_emphasis_normal_layer = 2131231041;
        public static final int upsdk_cancel_bg = 2131231042;
        public static final int upsdk_cancel_normal = 2131231043;
        public static final int upsdk_cancel_pressed_bg = 2131231044;
        public static final int upsdk_third_download_bg = 2131231045;
        public static final int upsdk_update_all_button = 2131231046;
        public static final int yuanjiao = 2131231047;
    }

    public static final class fraction {
        public static final int lb_browse_header_unselect_alpha = 2131296256;
        public static final int lb_browse_rows_scale = 2131296257;
        public static final int lb_focus_zoom_factor_large = 2131296258;
        public static final int lb_focus_zoom_factor_medium = 2131296259;
        public static final int lb_focus_zoom_factor_small = 2131296260;
        public static final int lb_focus_zoom_factor_xsmall = 2131296261;
        public static final int lb_search_bar_speech_orb_max_level_zoom = 2131296262;
        public static final int lb_search_orb_focused_zoom = 2131296263;
        public static final int lb_view_active_level = 2131296264;
        public static final int lb_view_dimmed_level = 2131296265;
    }

    public static final class id {
        public static final int progress_view = 2131362575;
        public static final int tv_ins_tip = 2131362576;
        public static final int tv_full_time = 2131362577;
        public static final int iv_banner = 2131362578;
        public static final int tv_split = 2131362579;
        public static final int tv_ins_fail = 2131362580;
    }

    public static final class integer {
        public static final int abc_config_activityDefaultDur = 2131427328;
        public static final int abc_config_activityShortDur = 2131427329;
        public static final int cancel_button_image_alpha = 2131427330;
        public static final int config_tooltipAnimTime = 2131427331;
        public static final int exo_media_button_opacity_percentage_disabled = 2131427332;
        public static final int exo_media_button_opacity_percentage_enabled = 2131427333;
        public static final int lb_browse_headers_transition_delay = 2131427334;
        public static final int lb_browse_headers_transition_duration = 2131427335;
        public static final int lb_browse_rows_anim_duration = 2131427336;
        public static final int lb_card_activated_animation_duration = 2131427337;
        public static final int lb_card_selected_animation_delay = 2131427338;
        public static final int lb_card_selected_animation_duration = 2131427339;
        public static final int lb_details_description_body_max_lines = 2131427340;
        public static final int lb_details_description_body_min_lines = 2131427341;
        public static final int lb_details_description_subtitle_max_lines = 2131427342;
        public static final int lb_details_description_title_max_lines = 2131427343;
        public static final int lb_error_message_max_lines = 2131427344;
        public static final int lb_guidedactions_item_animation_duration = 2131427345;
        public static final int lb_guidedactions_item_description_min_lines = 2131427346;
        public static final int lb_guidedactions_item_title_max_lines = 2131427347;
        public static final int lb_guidedactions_item_title_min_lines = 2131427348;
        public static final int lb_guidedstep_activity_background_fade_duration_ms = 2131427349;
        public static final int lb_onboarding_header_description_delay = 2131427350;
        public static final int lb_onboarding_header_title_delay = 2131427351;
        public static final int lb_playback_bg_fade_in_ms = 2131427352;
        public static final int lb_playback_bg_fade_out_ms = 2131427353;
        public static final int lb_playback_controls_fade_in_ms = 2131427354;
        public static final int lb_playback_controls_fade_out_ms = 2131427355;
        public static final int lb_playback_controls_show_time_ms = 2131427356;
        public static final int lb_playback_controls_tickle_timeout_ms = 2131427357;
        public static final int lb_playback_description_fade_in_ms = 2131427358;
        public static final int lb_playback_description_fade_out_ms = 2131427359;
        public static final int lb_playback_rows_fade_delay_ms = 2131427360;
        public static final int lb_playback_rows_fade_in_ms = 2131427361;
        public static final int lb_playback_rows_fade_out_ms = 2131427362;
        public static final int lb_search_bar_speech_mode_background_alpha = 2131427363;
        public static final int lb_search_bar_text_mode_background_alpha = 2131427364;
        public static final int lb_search_orb_pulse_duration_ms = 2131427365;
        public static final int lb_search_orb_scale_duration_ms = 2131427366;
        public static final int rc_image_quality = 2131427367;
        public static final int rc_image_size = 2131427368;
        public static final int rc_max_original_image_size = 2131427369;
        public static final int rc_resume_file_transfer_size_each_slice = 2131427370;
        public static final int slideEdgeEnd = 2131427371;
        public static final int slideEdgeStart = 2131427372;
        public static final int status_bar_notification_info_maxnum = 2131427373;
    }

    public static final class layout {
        public static final int activity_splash = 2131558404;
    }

/**
 * Each constant is an Android resource ID with the layout 0xPPTTEEEE: package byte, type byte,
 * then a 16-bit entry index. Every string here shares the prefix 0x7f11, and the entry indexes run
 * without gaps from 0 in sorted name order. For example, app_name = 0x7f11001c is package 0x7f,
 * type 0x11, entry 0x001c = 28, so it is the 29th name in the list. These are static final ints
 * with constant initializers, so javac copies the literal values into every class that references
 * them. Those classes must be compiled against the same numbering as the packaged resource table.
 * Otherwise a lookup resolves to a different string or to none at all.
 */
public static final class string {
  public static final int abc_action_bar_home_description = 0x7f110000;
  public static final int abc_action_bar_up_description = 0x7f110001;
  public static final int abc_action_menu_overflow_description = 0x7f110002;
  public static final int abc_action_mode_done = 0x7f110003;
  /**
   * Names sort by raw character code. '_' (0x5F) sorts before 'c' (0x63), so
   * abc_activity_chooser_view_see_all takes 0x0004 and abc_activitychooserview_choose_application
   * takes 0x0005.
   */
  public static final int abc_activity_chooser_view_see_all = 0x7f110004;
  public static final int abc_activitychooserview_choose_application = 0x7f110005;
  /**
   * The off/on pair is ordered by name alone, so 0x0006 and 0x0007 carry no meaning beyond sort
   * position.
   */
  public static final int abc_capital_off = 0x7f110006;
  public static final int abc_capital_on = 0x7f110007;
  public static final int abc_menu_alt_shortcut_label = 0x7f110008;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
  public static final int abc_menu_function_shortcut_label = 0x7f11000c;
  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
  public static final int abc_menu_space_shortcut_label = 0x7f11000f;
  public static final int abc_menu_sym_shortcut_label = 0x7f110010;
  public static final int abc_prepend_shortcut_label = 0x7f110011;
  public static final int abc_search_hint = 0x7f110012;
  public static final int abc_searchview_description_clear = 0x7f110013;
  public static final int abc_searchview_description_query = 0x7f110014;
  public static final int abc_searchview_description_search = 0x7f110015;
  public static final int abc_searchview_description_submit = 0x7f110016;
  public static final int abc_searchview_description_voice = 0x7f110017;
  public static final int abc_shareactionprovider_share_with = 0x7f110018;
  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
  public static final int abc_toolbar_collapse_description = 0x7f11001a;
  /**
   * Because indexes are positional, adding or removing any name shifts the ID of every name that
   * sorts after it. No value here is stable across a change to the string set.
   */
  public static final int action_settings = 0x7f11001b;
  public static final int app_name = 0x7f11001c;
  public static final int btg_global_cancel = 0x7f11001d;
  public static final int btg_global_confirm = 0x7f11001e;
  public static final int btg_global_error = 0x7f11001f;
  public static final int btg_global_got_it = 0x7f110020;
  public static final int btg_guide_sub_0 = 0x7f110021;
  public static final int btg_guide_sub_1 = 0x7f110022;
  public static final int btg_guide_sub_2 = 0x7f110023;
  public static final int btg_guide_sub_3 = 0x7f110024;
  public static final int btg_login_captcha = 0x7f110025;
  public static final int btg_login_captcha_needed = 0x7f110026;
  public static final int btg_login_do = 0x7f110027;
  public static final int btg_login_failed = 0x7f110028;
  public static final int btg_login_password = 0x7f110029;
  public static final int btg_login_password_empty = 0x7f11002a;
  public static final int btg_login_progress = 0x7f11002b;
  public static final int btg_login_succeed = 0x7f11002c;
  public static final int btg_login_username = 0x7f11002d;
  public static final int btg_login_username_empty = 0x7f11002e;
  public static final int btg_logout_confirm = 0x7f11002f;
  public static final int btg_logout_do = 0x7f110030;
  public static final int btg_logout_my_issue = 0x7f110031;
  public static final int btg_logout_title = 0x7f110032;
  public static final int btg_quick_signin_del = 0x7f110033;
  public static final int btg_quick_signin_desc = 0x7f110034;
  public static final int btg_quick_signin_title = 0x7f110035;
  public static final int btg_report_discard_alert = 0x7f110036;
  public static final int btg_report_start = 0x7f110037;
  public static final int btg_report_tag_bug = 0x7f110038;
  public static final int btg_report_tag_hint = 0x7f110039;
  public static final int btg_report_tag_improve = 0x7f11003a;
  public static final int btg_restart_log_title = 0x7f11003b;
  public static final int btg_tag_menu_delete = 0x7f11003c;
  public static final int btg_tag_menu_edit = 0x7f11003d;
  public static final int btg_tag_menu_info = 0x7f11003e;
  public static final int btg_tag_num_max = 0x7f11003f;
  public static final int btg_tag_num_min = 0x7f110040;
  /**
   * Digits (0x30 to 0x39) sort before uppercase letters (0x41 to 0x5A). That is why err404, err500
   * and err502 take 0x0041 to 0x0043 and come before errDefault and errTimeout.
   */
  public static final int err404 = 0x7f110041;
  public static final int err500 = 0x7f110042;
  public static final int err502 = 0x7f110043;
  public static final int errDefault = 0x7f110044;
  public static final int errTimeout = 0x7f110045;
  public static final int exo_controls_fastforward_description = 0x7f110046;
  public static final int exo_controls_fullscreen_description = 0x7f110047;
  public static final int exo_controls_next_description = 0x7f110048;
  public static final int exo_controls_pause_description = 0x7f110049;
  public static final int exo_controls_play_description = 0x7f11004a;
  public static final int exo_controls_previous_description = 0x7f11004b;
  public static final int exo_controls_repeat_all_description = 0x7f11004c;
  public static final int exo_controls_repeat_off_description = 0x7f11004d;
  public static final int exo_controls_repeat_one_description = 0x7f11004e;
  public static final int exo_controls_rewind_description = 0x7f11004f;
  public static final int exo_controls_shuffle_off_description = 0x7f110050;
  public static final int exo_controls_shuffle_on_description = 0x7f110051;
  public static final int exo_controls_stop_description = 0x7f110052;
  public static final int exo_controls_vr_description = 0x7f110053;
  public static final int exo_download_completed = 0x7f110054;
  public static final int exo_download_description = 0x7f110055;
  public static final int exo_download_downloading = 0x7f110056;
  public static final int exo_download_failed = 0x7f110057;
  public static final int exo_download_notification_channel_name = 0x7f110058;
  public static final int exo_download_removing = 0x7f110059;
  public static final int exo_item_list = 0x7f11005a;
  public static final int exo_track_bitrate = 0x7f11005b;
  public static final int exo_track_mono = 0x7f11005c;
  public static final int exo_track_resolution = 0x7f11005d;
  public static final int exo_track_role_alternate = 0x7f11005e;
  public static final int exo_track_role_closed_captions = 0x7f11005f;
  public static final int exo_track_role_commentary = 0x7f110060;
  public static final int exo_track_role_supplementary = 0x7f110061;
  public static final int exo_track_selection_auto = 0x7f110062;
  public static final int exo_track_selection_none = 0x7f110063;
  public static final int exo_track_selection_title_audio = 0x7f110064;
  public static final int exo_track_selection_title_text = 0x7f110065;
  public static final int exo_track_selection_title_video = 0x7f110066;
  public static final int exo_track_stereo = 0x7f110067;
  public static final int exo_track_surround = 0x7f110068;
  /**
   * A name that is a prefix of another sorts first. exo_track_surround (0x0068) comes before
   * exo_track_surround_5_point_1 (0x0069) and exo_track_surround_7_point_1 (0x006a).
   */
  public static final int exo_track_surround_5_point_1 = 0x7f110069;
  public static final int exo_track_surround_7_point_1 = 0x7f11006a;
  public static final int exo_track_unknown = 0x7f11006b;
  public static final int hello_world = 0x7f11006c;
  public static final int hms_abort = 0x7f11006d;
  public static final int hms_abort_message = 0x7f11006e;
  public static final int hms_bindfaildlg_message = 0x7f11006f;
  public static final int hms_bindfaildlg_title = 0x7f110070;
  public static final int hms_cancel = 0x7f110071;
  public static final int hms_check_failure = 0x7f110072;
  public static final int hms_check_no_update = 0x7f110073;
  public static final int hms_checking = 0x7f110074;
  public static final int hms_confirm = 0x7f110075;
  public static final int hms_download_failure = 0x7f110076;
  public static final int hms_download_no_space = 0x7f110077;
  public static final int hms_download_retry = 0x7f110078;
  public static final int hms_downloading = 0x7f110079;
  public static final int hms_downloading_loading = 0x7f11007a;
  public static final int hms_downloading_new = 0x7f11007b;
  public static final int hms_gamebox_name = 0x7f11007c;
  public static final int hms_install = 0x7f11007d;
  public static final int hms_install_message = 0x7f11007e;
  public static final int hms_push_channel = 0x7f11007f;
  public static final int hms_retry = 0x7f110080;
  public static final int hms_update = 0x7f110081;
  public static final int hms_update_continue = 0x7f110082;
  public static final int hms_update_message = 0x7f110083;
  public static final int hms_update_message_new = 0x7f110084;
  public static final int hms_update_nettype = 0x7f110085;
  public static final int hms_update_title = 0x7f110086;
  public static final int lb_control_display_fast_forward_multiplier = 0x7f110087;
  public static final int lb_control_display_rewind_multiplier = 0x7f110088;
  public static final int lb_guidedaction_continue_title = 0x7f110089;
  public static final int lb_guidedaction_finish_title = 0x7f11008a;
  public static final int lb_media_player_error = 0x7f11008b;
  public static final int lb_navigation_menu_contentDescription = 0x7f11008c;
  public static final int lb_onboarding_accessibility_next = 0x7f11008d;
  public static final int lb_onboarding_get_started = 0x7f11008e;
  public static final int lb_playback_controls_closed_captioning_disable = 0x7f11008f;
  public static final int lb_playback_controls_closed_captioning_enable = 0x7f110090;
  public static final int lb_playback_controls_fast_forward = 0x7f110091;
  public static final int lb_playback_controls_fast_forward_multiplier = 0x7f110092;
  public static final int lb_playback_controls_hidden = 0x7f110093;
  public static final int lb_playback_controls_high_quality_disable = 0x7f110094;
  public static final int lb_playback_controls_high_quality_enable = 0x7f110095;
  public static final int lb_playback_controls_more_actions = 0x7f110096;
  public static final int lb_playback_controls_pause = 0x7f110097;
  public static final int lb_playback_controls_picture_in_picture = 0x7f110098;
  public static final int lb_playback_controls_play = 0x7f110099;
  public static final int lb_playback_controls_repeat_all = 0x7f11009a;
  public static final int lb_playback_controls_repeat_none = 0x7f11009b;
  public static final int lb_playback_controls_repeat_one = 0x7f11009c;
  public static final int lb_playback_controls_rewind = 0x7f11009d;
  public static final int lb_playback_controls_rewind_multiplier = 0x7f11009e;
  public static final int lb_playback_controls_shown = 0x7f11009f;
  public static final int lb_playback_controls_shuffle_disable = 0x7f1100a0;
  public static final int lb_playback_controls_shuffle_enable = 0x7f1100a1;
  public static final int lb_playback_controls_skip_next = 0x7f1100a2;
  public static final int lb_playback_controls_skip_previous = 0x7f1100a3;
  public static final int lb_playback_controls_thumb_down = 0x7f1100a4;
  public static final int lb_playback_controls_thumb_down_outline = 0x7f1100a5;
  public static final int lb_playback_controls_thumb_up = 0x7f1100a6;
  public static final int lb_playback_controls_thumb_up_outline = 0x7f1100a7;
  public static final int lb_playback_time_separator = 0x7f1100a8;
  public static final int lb_search_bar_hint = 0x7f1100a9;
  public static final int lb_search_bar_hint_speech = 0x7f1100aa;
  public static final int lb_search_bar_hint_with_title = 0x7f1100ab;
  public static final int lb_search_bar_hint_with_title_speech = 0x7f1100ac;
  public static final int live_loading = 0x7f1100ad;
  public static final int orb_search_action = 0x7f1100ae;
  public static final int push_heartbeat_timer = 0x7f1100af;
  public static final int qr_pay_hint_alipay = 0x7f1100b0;
  public static final int qr_pay_hint_all = 0x7f1100b1;
  public static final int qr_pay_hint_success = 0x7f1100b2;
  public static final int rc_heartbeat_timer = 0x7f1100b3;
  public static final int rc_init_failed = 0x7f1100b4;
  public static final int rc_location_sharing_ended = 0x7f1100b5;
  public static final int rc_media_message_default_save_path = 0x7f1100b6;
  public static final int rc_notification_channel_name = 0x7f1100b7;
  public static final int rc_notification_new_msg = 0x7f1100b8;
  /**
   * Despite its name, this entry is typed as a string (0x11 type byte). It is not a separate
   * quantity-string resource.
   */
  public static final int rc_notification_new_plural_msg = 0x7f1100b9;
  public static final int rc_notification_ticker_text = 0x7f1100ba;
  public static final int rc_quit_custom_service = 0x7f1100bb;
  public static final int search_menu_title = 0x7f1100bc;
  public static final int status_bar_notification_info_overflow = 0x7f1100bd;
  public static final int string_email_content = 0x7f1100be;
  public static final int string_email_title = 0x7f1100bf;
  public static final int string_email_type = 0x7f1100c0;
  public static final int title_activity_into = 0x7f1100c1;
  public static final int upsdk_app_dl_installing = 0x7f1100c2;
  public static final int upsdk_app_download_info_new = 0x7f1100c3;
  public static final int upsdk_app_size = 0x7f1100c4;
  public static final int upsdk_app_version = 0x7f1100c5;
  public static final int upsdk_cancel = 0x7f1100c6;
  public static final int upsdk_checking_update_prompt = 0x7f1100c7;
  public static final int upsdk_choice_update = 0x7f1100c8;
  public static final int upsdk_connect_server_fail_prompt_toast = 0x7f1100c9;
  public static final int upsdk_detail = 0x7f1100ca;
  public static final int upsdk_getting_message_fail_prompt_toast = 0x7f1100cb;
  public static final int upsdk_install = 0x7f1100cc;
  public static final int upsdk_no_available_network_prompt_toast = 0x7f1100cd;
  public static final int upsdk_ota_app_name = 0x7f1100ce;
  public static final int upsdk_ota_cancel = 0x7f1100cf;
  public static final int upsdk_ota_force_cancel_new = 0x7f1100d0;
  public static final int upsdk_ota_notify_updatebtn = 0x7f1100d1;
  public static final int upsdk_ota_title = 0x7f1100d2;
  public static final int upsdk_storage_utils = 0x7f1100d3;
  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f1100d4;
  public static final int upsdk_third_app_dl_install_failed = 0x7f1100d5;
  public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f1100d6;
  public static final int upsdk_update_check_no_new_version = 0x7f1100d7;
  public static final int upsdk_updating = 0x7f1100d8;
  /**
   * This is the highest entry, 0x00d9 = 217, so the table holds 218 strings. Any ID from
   * 0x7f1100da upward does not belong to this type.
   */
  public static final int waterRed = 0x7f1100d9;
}

/**
 * Transition resources use type byte 0x14. Like the strings, the entries are numbered from 0 in
 * sorted name order, here 0x00 to 0x11 for 18 names. The values are inlined into callers and must
 * match the packaged table.
 */
public static final class transition {
  public static final int lb_browse_enter_transition = 0x7f140000;
  public static final int lb_browse_entrance_transition = 0x7f140001;
  public static final int lb_browse_headers_in = 0x7f140002;
  public static final int lb_browse_headers_out = 0x7f140003;
  public static final int lb_browse_return_transition = 0x7f140004;
  public static final int lb_details_enter_transition = 0x7f140005;
  public static final int lb_details_return_transition = 0x7f140006;
  public static final int lb_enter_transition = 0x7f140007;
  public static final int lb_guidedstep_activity_enter = 0x7f140008;
  public static final int lb_guidedstep_activity_enter_bottom = 0x7f140009;
  public static final int lb_return_transition = 0x7f14000a;
  public static final int lb_shared_element_enter_transition = 0x7f14000b;
  public static final int lb_shared_element_return_transition = 0x7f14000c;
  public static final int lb_title_in = 0x7f14000d;
  public static final int lb_title_out = 0x7f14000e;
  public static final int lb_vertical_grid_enter_transition = 0x7f14000f;
  public static final int lb_vertical_grid_entrance_transition = 0x7f140010;
  public static final int lb_vertical_grid_return_transition = 0x7f140011;
}

/**
 * XML resources use type byte 0x15, with three entries numbered 0 to 2 in name order.
 */
public static final class xml {
  public static final int file_paths = 0x7f150000;
  public static final int network_security_config = 0x7f150001;
  public static final int util_code_provider_paths = 0x7f150002;
}
}
