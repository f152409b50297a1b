package com.cyravia;

public final class R {

/** @noinspection ALL*/
public static final class drawable {
    /**
     * Every value here is an Android resource ID of the form 0xPPTTEEEE: the package byte is 0x7f,
     * the type byte is 0x08 for the drawables in this table, and the last 16 bits are the entry
     * index. For example, ic_default_user_avatar is 0x7f0800ef, so its entry index is 0x00ef,
     * which is 239. Each constant must equal the ID the packaged resource table gives to the same
     * name. If it does not, lookups such as Resources.getDrawable return the wrong image or throw
     * Resources.NotFoundException. These are static final ints with constant initializers, so
     * javac copies the numbers into every class that reads them. Changing a value here has no
     * effect on callers compiled earlier until they are rebuilt. The same property lets these
     * constants be used as case labels in a switch.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f080000;
    public static final int abc_action_bar_item_background_material=0x7f080001;
    public static final int abc_btn_borderless_material=0x7f080002;
    public static final int abc_btn_check_material=0x7f080003;
    public static final int abc_btn_check_material_anim=0x7f080004;
    public static final int abc_btn_check_to_on_mtrl_000=0x7f080005;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f080006;
    public static final int abc_btn_colored_material=0x7f080007;
    public static final int abc_btn_default_mtrl_shape=0x7f080008;
    public static final int abc_btn_radio_material=0x7f080009;
    public static final int abc_btn_radio_material_anim=0x7f08000a;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f08000b;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f08000c;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f08000d;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f08000e;
    public static final int abc_cab_background_internal_bg=0x7f08000f;
    public static final int abc_cab_background_top_material=0x7f080010;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f080011;
    public static final int abc_control_background_material=0x7f080012;
    public static final int abc_dialog_material_background=0x7f080013;
    public static final int abc_edit_text_material=0x7f080014;
    public static final int abc_ic_ab_back_material=0x7f080015;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080016;
    public static final int abc_ic_clear_material=0x7f080017;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080018;
    public static final int abc_ic_go_search_api_material=0x7f080019;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08001a;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f08001b;
    public static final int abc_ic_menu_overflow_material=0x7f08001c;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f08001d;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f08001e;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f08001f;
    public static final int abc_ic_search_api_material=0x7f080020;
    public static final int abc_ic_star_black_16dp=0x7f080021;
    public static final int abc_ic_star_black_36dp=0x7f080022;
    public static final int abc_ic_star_black_48dp=0x7f080023;
    public static final int abc_ic_star_half_black_16dp=0x7f080024;
    public static final int abc_ic_star_half_black_36dp=0x7f080025;
    public static final int abc_ic_star_half_black_48dp=0x7f080026;
    public static final int abc_ic_voice_search_api_material=0x7f080027;
    public static final int abc_item_background_holo_dark=0x7f080028;
    public static final int abc_item_background_holo_light=0x7f080029;
    public static final int abc_list_divider_material=0x7f08002a;
    public static final int abc_list_divider_mtrl_alpha=0x7f08002b;
    public static final int abc_list_focused_holo=0x7f08002c;
    public static final int abc_list_longpressed_holo=0x7f08002d;
    public static final int abc_list_pressed_holo_dark=0x7f08002e;
    public static final int abc_list_pressed_holo_light=0x7f08002f;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f080030;
    public static final int abc_list_selector_background_transition_holo_light=0x7f080031;
    public static final int abc_list_selector_disabled_holo_dark=0x7f080032;
    public static final int abc_list_selector_disabled_holo_light=0x7f080033;
    public static final int abc_list_selector_holo_dark=0x7f080034;
    public static final int abc_list_selector_holo_light=0x7f080035;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080036;
    public static final int abc_popup_background_mtrl_mult=0x7f080037;
    public static final int abc_ratingbar_indicator_material=0x7f080038;
    public static final int abc_ratingbar_material=0x7f080039;
    public static final int abc_ratingbar_small_material=0x7f08003a;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003b;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08003d;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f08003e;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f08003f;
    public static final int abc_seekbar_thumb_material=0x7f080040;
    public static final int abc_seekbar_tick_mark_material=0x7f080041;
    public static final int abc_seekbar_track_material=0x7f080042;
    public static final int abc_spinner_mtrl_am_alpha=0x7f080043;
    public static final int abc_spinner_textfield_background_material=0x7f080044;
    public static final int abc_switch_thumb_material=0x7f080045;
    public static final int abc_switch_track_mtrl_alpha=0x7f080046;
    public static final int abc_tab_indicator_material=0x7f080047;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f080048;
    public static final int abc_text_cursor_material=0x7f080049;
    public static final int abc_text_select_handle_left_mtrl_dark=0x7f08004a;
    public static final int abc_text_select_handle_left_mtrl_light=0x7f08004b;
    public static final int abc_text_select_handle_middle_mtrl_dark=0x7f08004c;
    public static final int abc_text_select_handle_middle_mtrl_light=0x7f08004d;
    public static final int abc_text_select_handle_right_mtrl_dark=0x7f08004e;
    public static final int abc_text_select_handle_right_mtrl_light=0x7f08004f;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha=0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f080053;
    public static final int abc_textfield_search_material=0x7f080054;
    public static final int abc_vector_test=0x7f080055;
    /**
     * The entry index goes from 0x55 on the line above to 0x57 here. No ID can be found by adding
     * one to its neighbour, so look each one up by name.
     */
    public static final int bg_button_online_item_round=0x7f080057;
    public static final int bg_button_online_item_round_focus=0x7f080058;
    public static final int bg_button_online_item_round_selector=0x7f080059;
    public static final int bg_button_online_round=0x7f08005a;
    public static final int bg_button_online_round_focus=0x7f08005b;
    public static final int bg_button_online_round_selector=0x7f08005c;
    public static final int bg_button_round=0x7f08005d;
    public static final int bg_button_round_enable_selector=0x7f08005e;
    public static final int bg_button_round_focus=0x7f08005f;
    public static final int bg_button_round_selector=0x7f080060;
    public static final int bg_button_selector=0x7f080061;
    public static final int bg_button_square=0x7f080062;
    public static final int bg_button_square_un_focus=0x7f080063;
    public static final int bg_card_selector=0x7f080064;
    public static final int bg_card_selector2=0x7f080065;
    public static final int bg_choose_selector=0x7f080066;
    public static final int bg_clock_enable_selector=0x7f080067;
    public static final int bg_dialog_round=0x7f080068;
    public static final int bg_dialog_round2=0x7f080069;
    public static final int bg_edit_round=0x7f08006a;
    public static final int bg_edit_round_focus=0x7f08006b;
    public static final int bg_edit_round_selector=0x7f08006c;
    public static final int bg_gradient_translucent=0x7f08006d;
    public static final int bg_gray_shape=0x7f08006e;
    public static final int bg_live_controller=0x7f08006f;
    /**
     * The index jumps again here, from 0x6f to 0x72. Indices rise in the same order as the names
     * sort, so adding a drawable whose name sorts earlier renumbers every later entry at the next
     * build. When a value must outlive one build, store the resource name, not these numbers.
     */
    public static final int bg_normal_border=0x7f080072;
    public static final int bg_online_kcal=0x7f080073;
    public static final int bg_pause_select=0x7f080074;
    public static final int bg_play_select=0x7f080075;
    public static final int bg_player_change=0x7f080076;
    public static final int bg_progress_bar_down=0x7f080077;
    public static final int bg_progress_player=0x7f080078;
    public static final int bg_scroll_bar=0x7f080079;
    public static final int bg_transparent_round=0x7f08007a;
    public static final int bg_transparent_shape=0x7f08007b;
    public static final int btg_bg_dialog=0x7f08007c;
    public static final int btg_bg_guide=0x7f08007d;
    public static final int btg_bg_tag_left=0x7f08007e;
    public static final int btg_bg_tag_right=0x7f08007f;
    public static final int btg_btn_arrow_down=0x7f080080;
    public static final int btg_btn_blue_rect=0x7f080081;
    public static final int btg_btn_blue_rect_normal=0x7f080082;
    public static final int btg_btn_blue_rect_pressed=0x7f080083;
    public static final int btg_btn_cross=0x7f080084;
    public static final int btg_btn_exchange=0x7f080085;
    public static final int btg_btn_fab=0x7f080086;
    public static final int btg_btn_left=0x7f080087;
    /**
     * btg_btn_priority_0 to btg_btn_priority_3 sit on consecutive indices 0x88 to 0x8b only
     * because their names sort next to each other. Picking one as btg_btn_priority_0 + n gives the
     * right drawable for n from 0 to 3 only while no other name sorts between them.
     */
    public static final int btg_btn_priority_0=0x7f080088;
    public static final int btg_btn_priority_1=0x7f080089;
    public static final int btg_btn_priority_2=0x7f08008a;
    public static final int btg_btn_priority_3=0x7f08008b;
    public static final int btg_btn_publish=0x7f08008c;
    public static final int btg_btn_quick_signin=0x7f08008d;
    public static final int btg_btn_report=0x7f08008e;
    public static final int btg_btn_right=0x7f08008f;
    public static final int btg_btn_tick=0x7f080090;
    public static final int btg_btn_user=0x7f080091;
    public static final int btg_btn_white_rect=0x7f080092;
    public static final int btg_btn_white_rect_normal=0x7f080093;
    public static final int btg_btn_white_rect_pressed=0x7f080094;
    public static final int btg_icon_account=0x7f080095;
    public static final int btg_icon_arrow_down_normal=0x7f080096;
    public static final int btg_icon_arrow_down_selected=0x7f080097;
    public static final int btg_icon_arrow_left_normal=0x7f080098;
    public static final int btg_icon_arrow_left_selected=0x7f080099;
    public static final int btg_icon_arrow_right_normal=0x7f08009a;
    public static final int btg_icon_arrow_right_selected=0x7f08009b;
    public static final int btg_icon_assistivebutton_submit=0x7f08009c;
    public static final int btg_icon_assistivebutton_submit_pressed=0x7f08009d;
    public static final int btg_icon_captcha=0x7f08009e;
    public static final int btg_icon_checkmark=0x7f08009f;
    public static final int btg_icon_cross_normal=0x7f0800a0;
    public static final int btg_icon_cross_pressed=0x7f0800a1;
    public static final int btg_icon_exchange_normal=0x7f0800a2;
    public static final int btg_icon_exchange_pressed=0x7f0800a3;
    public static final int btg_icon_invoker_normal=0x7f0800a4;
    public static final int btg_icon_invoker_pressed=0x7f0800a5;
    public static final int btg_icon_issue_type_bug=0x7f0800a6;
    public static final int btg_icon_issue_type_improve=0x7f0800a7;
    public static final int btg_icon_password=0x7f0800a8;
    /**
     * The btg_icon_priority_N entries interleave the full, normal and selected variants, so each
     * priority takes three indices. For example, btg_icon_priority_2_normal is 0x7f0800aa + 2 * 3
     * = 0x7f0800b0. Any arithmetic over this run breaks as soon as a fourth variant name is added
     * for each priority.
     */
    public static final int btg_icon_priority_0_full=0x7f0800a9;
    public static final int btg_icon_priority_0_normal=0x7f0800aa;
    public static final int btg_icon_priority_0_selected=0x7f0800ab;
    public static final int btg_icon_priority_1_full=0x7f0800ac;
    public static final int btg_icon_priority_1_normal=0x7f0800ad;
    public static final int btg_icon_priority_1_selected=0x7f0800ae;
    public static final int btg_icon_priority_2_full=0x7f0800af;
    public static final int btg_icon_priority_2_normal=0x7f0800b0;
    public static final int btg_icon_priority_2_selected=0x7f0800b1;
    public static final int btg_icon_priority_3_full=0x7f0800b2;
    public static final int btg_icon_priority_3_normal=0x7f0800b3;
    public static final int btg_icon_priority_3_selected=0x7f0800b4;
    public static final int btg_icon_quick_signin_normal=0x7f0800b5;
    public static final int btg_icon_quick_signin_selected=0x7f0800b6;
    public static final int btg_icon_report_normal=0x7f0800b7;
    public static final int btg_icon_report_pressed=0x7f0800b8;
    public static final int btg_icon_tag_pin=0x7f0800b9;
    public static final int btg_icon_tag_priority=0x7f0800ba;
    public static final int btg_icon_tick_normal=0x7f0800bb;
    public static final int btg_icon_tick_pressed=0x7f0800bc;
    public static final int btg_icon_tips_tag_1=0x7f0800bd;
    public static final int btg_icon_tips_tag_2=0x7f0800be;
    public static final int btg_icon_tips_tag_3=0x7f0800bf;
    public static final int btg_icon_user_normal=0x7f0800c0;
    public static final int btg_icon_user_pressed=0x7f0800c1;
    public static final int btg_line_horizontal=0x7f0800c2;
    public static final int btg_line_vertical=0x7f0800c3;
    public static final int btg_logo=0x7f0800c4;
    public static final int btg_text_black=0x7f0800c5;
    public static final int btg_text_white=0x7f0800c6;
    public static final int btn_checkbox_checked_mtrl=0x7f0800c7;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800c8;
    public static final int btn_checkbox_unchecked_mtrl=0x7f0800c9;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800ca;
    public static final int btn_radio_off_mtrl=0x7f0800cb;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800cc;
    public static final int btn_radio_on_mtrl=0x7f0800cd;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800ce;
    public static final int button_online_start_selector=0x7f0800cf;
    public static final int exo_controls_fastforward=0x7f0800d0;
    public static final int exo_controls_fullscreen_enter=0x7f0800d1;
    public static final int exo_controls_fullscreen_exit=0x7f0800d2;
    public static final int exo_controls_next=0x7f0800d3;
    public static final int exo_controls_pause=0x7f0800d4;
    public static final int exo_controls_play=0x7f0800d5;
    public static final int exo_controls_previous=0x7f0800d6;
    public static final int exo_controls_repeat_all=0x7f0800d7;
    public static final int exo_controls_repeat_off=0x7f0800d8;
    public static final int exo_controls_repeat_one=0x7f0800d9;
    public static final int exo_controls_rewind=0x7f0800da;
    public static final int exo_controls_shuffle_off=0x7f0800db;
    public static final int exo_controls_shuffle_on=0x7f0800dc;
    public static final int exo_edit_mode_logo=0x7f0800dd;
    public static final int exo_icon_fastforward=0x7f0800de;
    public static final int exo_icon_next=0x7f0800df;
    public static final int exo_icon_pause=0x7f0800e0;
    public static final int exo_icon_play=0x7f0800e1;
    public static final int exo_icon_previous=0x7f0800e2;
    public static final int exo_icon_rewind=0x7f0800e3;
    public static final int exo_icon_stop=0x7f0800e4;
    public static final int exo_icon_vr=0x7f0800e5;
    public static final int exo_notification_fastforward=0x7f0800e6;
    public static final int exo_notification_next=0x7f0800e7;
    public static final int exo_notification_pause=0x7f0800e8;
    public static final int exo_notification_play=0x7f0800e9;
    public static final int exo_notification_previous=0x7f0800ea;
    public static final int exo_notification_rewind=0x7f0800eb;
    public static final int exo_notification_small_icon=0x7f0800ec;
    public static final int exo_notification_stop=0x7f0800ed;
    public static final int flame_net_error=0x7f0800ee;
    public static final int ic_default_user_avatar=0x7f0800ef;
    public static final int ic_default_user_avatar_circle=0x7f0800f0;
    public static final int ic_kk_default_square_small=0x7f0800f1;
    /**
     * The index jumps from 0xf1 to 0xf3, so this entry is not the previous value plus one.
     */
    public static final int lb_action_bg=0x7f0800f3;
    public static final int lb_action_bg_focused=0x7f0800f4;
    public static final int lb_background=0x7f0800f5;
    public static final int lb_card_foreground=0x7f0800f6;
    public static final int lb_card_shadow_focused=0x7f0800f7;
    public static final int lb_card_shadow_normal=0x7f0800f8;
    public static final int lb_control_button_primary=0x7f0800f9;
    public static final int lb_control_button_secondary=0x7f0800fa;
    public static final int lb_headers_right_fading=0x7f0800fb;
    public static final int lb_ic_actions_right_arrow=0x7f0800fc;
    public static final int lb_ic_cc=0x7f0800fd;
    public static final int lb_ic_fast_forward=0x7f0800fe;
    public static final int lb_ic_fast_rewind=0x7f0800ff;
    public static final int lb_ic_guidedactions_item_chevron=0x7f080100;
    public static final int lb_ic_hq=0x7f080101;
    public static final int lb_ic_in_app_search=0x7f080102;
    public static final int lb_ic_loop=0x7f080103;
    public static final int lb_ic_loop_one=0x7f080104;
    public static final int lb_ic_more=0x7f080105;
    public static final int lb_ic_nav_arrow=0x7f080106;
    public static final int lb_ic_pause=0x7f080107;
    public static final int lb_ic_pip=0x7f080108;
    public static final int lb_ic_play=0x7f080109;
    public static final int lb_ic_play_fit=0x7f08010a;
    public static final int lb_ic_playback_loop=0x7f08010b;
    public static final int lb_ic_replay=0x7f08010c;
    public static final int lb_ic_sad_cloud=0x7f08010d;
    public static final int lb_ic_search_mic=0x7f08010e;
    public static final int lb_ic_search_mic_out=0x7f08010f;
    public static final int lb_ic_shuffle=0x7f080110;
    public static final int lb_ic_skip_next=0x7f080111;
    public static final int lb_ic_skip_previous=0x7f080112;
    public static final int lb_ic_stop=0x7f080113;
    public static final int lb_ic_thumb_down=0x7f080114;
    public static final int lb_ic_thumb_down_outline=0x7f080115;
    public static final int lb_ic_thumb_up=0x7f080116;
    public static final int lb_ic_thumb_up_outline=0x7f080117;
    public static final int lb_in_app_search_bg=0x7f080118;
    public static final int lb_in_app_search_shadow_focused=0x7f080119;
    public static final int lb_in_app_search_shadow_normal=0x7f08011a;
    public static final int lb_onboarding_start_button_background=0x7f08011b;
    public static final int lb_playback_now_playing_bar=0x7f08011c;
    public static final int lb_playback_progress_bar=0x7f08011d;
    public static final int lb_search_orb=0x7f08011e;
    public static final int lb_selectable_item_rounded_rect=0x7f08011f;
    public static final int lb_speech_orb=0x7f080120;
    public static final int lb_text_dot_one=0x7f080121;
    public static final int lb_text_dot_one_small=0x7f080122;
    public static final int lb_text_dot_two=0x7f080123;
    public static final int lb_text_dot_two_small=0x7f080124;
    public static final int live_definition_bg_selector=0x7f080125;
    public static final int live_definition_check_selector=0x7f080126;
    /**
     * The index jumps from 0x126 to 0x128 at this point.
     */
    public static final int notification_action_background=0x7f080128;
    public static final int notification_bg=0x7f080129;
    public static final int notification_bg_low=0x7f08012a;
    public static final int notification_bg_low_normal=0x7f08012b;
    public static final int notification_bg_low_pressed=0x7f08012c;
    public static final int notification_bg_normal=0x7f08012d;
    public static final int notification_bg_normal_pressed=0x7f08012e;
    public static final int notification_icon_background=0x7f08012f;
    public static final int notification_template_icon_bg=0x7f080130;
    public static final int notification_template_icon_low_bg=0x7f080131;
    public static final int notification_tile_bg=0x7f080132;
    public static final int notify_panel_notification_icon_bg=0x7f080133;
    /**
     * The index jumps from 0x133 to 0x136 here, and again from 0x136 to 0x138 on the next line.
     */
    public static final int progress_live_style=0x7f080136;
    public static final int tooltip_frame_dark=0x7f080138;
    public static final int tooltip_frame_light=0x7f080139;
    public static final int tv_black_selector=0x7f08013a;
    public static final int tv_get_code_selector=0x7f08013b;
    public static final int tv_grey_selector=0x7f08013c;
    public static final int tv_live_selector=0x7f08013d;
    public static final int tv_normal_selector=0x7f08013e;
    public static final int tv_red_enable_selector=0x7f08013f;
    public static final int tv_red_selector=0x7f080140;
    /**
     * The private constructor stops the class from being instantiated, since it only holds
     * constants. Because the class is final, no subclass can add a constructor either.
     */
    private drawable() {}
}

/** @noinspection ALL*/
public static final class fraction {
    /**
     * Type byte 0x09 marks fraction resources. Read them with Resources.getFraction, which scales
     * the stored value by its base arguments.
     */
    public static final int lb_browse_header_unselect_alpha=0x7f090000;
    public static final int lb_browse_rows_scale=0x7f090001;
    public static final int lb_focus_zoom_factor_large=0x7f090002;
    public static final int lb_focus_zoom_factor_medium=0x7f090003;
    public static final int lb_focus_zoom_factor_small=0x7f090004;
    public static final int lb_focus_zoom_factor_xsmall=0x7f090005;
    public static final int lb_search_bar_speech_orb_max_level_zoom=0x7f090006;
    public static final int lb_search_orb_focused_zoom=0x7f090007;
    public static final int lb_view_active_level=0x7f090008;
    public static final int lb_view_dimmed_level=0x7f090009;
    private fraction() {}
}

/**
 * Holds integer ids for views and related items. Each field name maps to one int, and the class is
 * read only through its static fields. Values rise strictly with the field names in ASCII order
 * (uppercase names such as Both come before lowercase ones), and this includes the fields set in
 * the static block. As a result, no two fields share an id. An added entry that breaks this
 * ordering, or reuses a value, would make two names resolve to the same id.
 */
public static final class id {

    /**
     * The private constructor and the final class mean no instance or subclass can exist, so every
     * access goes through the static fields.
     */
    private id() {
    }

    /**
     * Fields with an initializer here are compile-time constants. The compiler copies their values
     * into every class that reads them, so changing a value here does not reach callers compiled
     * earlier until those callers are recompiled. Reading one of these fields also does not run
     * this class's static block.
     */
    public static final int Both = 2131361793;
    public static final int Butt = 2131361794;
    public static final int CCW = 2131361795;
    public static final int CW = 2131361797;
    public static final int End = 2131361799;
    public static final int FILL = 2131361800;
    /**
     * None and none are separate fields with separate ids (2131361806 and 2131362247), because
     * Java names are case sensitive. End/end, Start/start and FILL/fill differ in the same way.
     */
    public static final int None = 2131361806;
    public static final int Percent = 2131361807;
    public static final int Round = 2131361808;
    public static final int STROKE = 2131361810;
    public static final int Square = 2131361812;
    public static final int Start = 2131361813;
    public static final int Text = 2131361814;
    public static final int Value = 2131361816;
    /**
     * The custom action ids follow the names in string order, not by numeric suffix. For example,
     * _0 is 2131361819, _1 is 2131361820, _10 is 2131361821 and _2 is 2131361831. The id for
     * suffix n is therefore not 2131361819 + n once n passes 1, and each entry has to be looked up
     * by name.
     */
    public static final int accessibility_action_clickable_span = 2131361818;
    public static final int accessibility_custom_action_0 = 2131361819;
    public static final int accessibility_custom_action_1 = 2131361820;
    public static final int accessibility_custom_action_10 = 2131361821;
    public static final int accessibility_custom_action_11 = 2131361822;
    public static final int accessibility_custom_action_12 = 2131361823;
    public static final int accessibility_custom_action_13 = 2131361824;
    public static final int accessibility_custom_action_14 = 2131361825;
    public static final int accessibility_custom_action_15 = 2131361826;
    public static final int accessibility_custom_action_16 = 2131361827;
    public static final int accessibility_custom_action_17 = 2131361828;
    public static final int accessibility_custom_action_18 = 2131361829;
    public static final int accessibility_custom_action_19 = 2131361830;
    public static final int accessibility_custom_action_2 = 2131361831;
    public static final int accessibility_custom_action_20 = 2131361832;
    public static final int accessibility_custom_action_21 = 2131361833;
    public static final int accessibility_custom_action_22 = 2131361834;
    public static final int accessibility_custom_action_23 = 2131361835;
    public static final int accessibility_custom_action_24 = 2131361836;
    public static final int accessibility_custom_action_25 = 2131361837;
    public static final int accessibility_custom_action_26 = 2131361838;
    public static final int accessibility_custom_action_27 = 2131361839;
    public static final int accessibility_custom_action_28 = 2131361840;
    public static final int accessibility_custom_action_29 = 2131361841;
    public static final int accessibility_custom_action_3 = 2131361842;
    public static final int accessibility_custom_action_30 = 2131361843;
    public static final int accessibility_custom_action_31 = 2131361844;
    public static final int accessibility_custom_action_4 = 2131361845;
    public static final int accessibility_custom_action_5 = 2131361846;
    public static final int accessibility_custom_action_6 = 2131361847;
    public static final int accessibility_custom_action_7 = 2131361848;
    public static final int accessibility_custom_action_8 = 2131361849;
    public static final int accessibility_custom_action_9 = 2131361850;
    public static final int action0 = 2131361852;
    public static final int actionIcon = 2131361853;
    /**
     * This field has no initializer, so it gets its value from the static block at the end of the
     * class. Unlike the initialized fields, it cannot be used as a case label in a switch, because
     * a case label needs a constant expression. Reading it from another class makes this class
     * initialize first.
     */
    public static final int actionLry;
    public static final int actionName;
    public static final int actionTvName;
    public static final int action_bar = 2131361857;
    public static final int action_bar_activity_content = 2131361858;
    public static final int action_bar_container = 2131361859;
    public static final int action_bar_root = 2131361860;
    public static final int action_bar_spinner = 2131361861;
    public static final int action_bar_subtitle = 2131361862;
    public static final int action_bar_title = 2131361863;
    public static final int action_container = 2131361864;
    public static final int action_context_bar = 2131361865;
    public static final int action_divider = 2131361866;
    public static final int action_fragment = 2131361867;
    public static final int action_fragment_background = 2131361868;
    public static final int action_fragment_root = 2131361869;
    public static final int action_image = 2131361870;
    public static final int action_menu_divider = 2131361871;
    public static final int action_menu_presenter = 2131361872;
    public static final int action_mode_bar = 2131361873;
    public static final int action_mode_bar_stub = 2131361874;
    public static final int action_mode_close_button = 2131361875;
    /**
     * Like actionLry, this field is a blank final set in the static block, so callers read its
     * value at run time instead of compiling it in.
     */
    public static final int action_name_tv;
    public static final int action_text = 2131361878;
    public static final int actions = 2131361879;
    public static final int activated = 2131361880;
    public static final int activity_chooser_view_content = 2131361881;
    public static final int add = 2131361882;
    public static final int alertTitle = 2131361883;
    public static final int always = 2131361886;
    public static final int assigneeListView = 2131361888;
    public static final int assigneeView = 2131361889;
    public static final int async = 2131361890;
    public static final int background = 2131361892;
    public static final int background_container = 2131361893;
    public static final int background_imagein = 2131361894;
    public static final int background_imageout = 2131361895;
    public static final int background_item = 2131361896;
    public static final int background_music_display = 2131361897;
    public static final int bar1 = 2131361898;
    public static final int bar2 = 2131361899;
    public static final int bar3 = 2131361900;
    public static final int blocking = 2131361905;
    public static final int bottom = 2131361906;
    public static final int bottomView = 2131361907;
    public static final int bottom_spacer = 2131361908;
    public static final int browse_container_dock = 2131361909;
    public static final int browse_dummy = 2131361910;
    public static final int browse_frame = 2131361911;
    public static final int browse_grid = 2131361912;
    public static final int browse_grid_dock = 2131361913;
    public static final int browse_headers = 2131361914;
    public static final int browse_headers_dock = 2131361915;
    public static final int browse_headers_root = 2131361916;
    public static final int browse_title_group = 2131361917;
    public static final int button = 2131361919;
    public static final int buttonPanel = 2131361920;
    public static final int button_start = 2131361921;
    public static final int cancelButton = 2131361922;
    public static final int cancel_action = 2131361923;
    public static final int captchaImage = 2131361926;
    public static final int captchaText = 2131361927;
    public static final int captchaView = 2131361928;
    public static final int capturedImage = 2131361929;
    public static final int checkbox = 2131361934;
    public static final int checked = 2131361935;
    public static final int checkedImage = 2131361936;
    public static final int chronometer = 2131361937;
    public static final int closeTrigger = 2131361941;
    public static final int column = 2131361943;
    public static final int comple = 2131361944;
    public static final int container_list = 2131361945;
    public static final int content = 2131361946;
    public static final int contentPanel = 2131361947;
    public static final int content_container = 2131361948;
    public static final int content_fragment = 2131361949;
    public static final int content_frame = 2131361950;
    public static final int content_text = 2131361952;
    public static final int control_bar = 2131361954;
    public static final int controls_card = 2131361955;
    public static final int controls_card_right_panel = 2131361956;
    public static final int controls_container = 2131361957;
    public static final int controls_dock = 2131361958;
    /**
     * countDownIv and course_ready are blank finals. Their values (2131361959 and 2131361960) fill
     * the gap between controls_dock at 2131361958 and current_time at 2131361961, which keeps the
     * ascending order.
     */
    public static final int countDownIv;
    public static final int course_ready;
    public static final int current_time = 2131361961;
    public static final int custom = 2131361962;
    public static final int customPanel = 2131361963;
    public static final int decor_content_parent = 2131361965;
    public static final int default_activity_button = 2131361966;
    public static final int desText = 2131361967;
    public static final int description = 2131361968;
    public static final int description_dock = 2131361969;
    public static final int details_background_view = 2131361970;
    public static final int details_fragment_root = 2131361971;
    public static final int details_frame = 2131361972;
    public static final int details_overview = 2131361973;
    public static final int details_overview_actions = 2131361974;
    public static final int details_overview_actions_background = 2131361975;
    public static final int details_overview_description = 2131361976;
    public static final int details_overview_image = 2131361977;
    public static final int details_overview_right_panel = 2131361978;
    public static final int details_root = 2131361979;
    public static final int details_rows_dock = 2131361980;
    public static final int dialog_button = 2131361981;
    public static final int dummy = 2131361987;
    public static final int edit_query = 2131361988;
    public static final int end = 2131361989;
    public static final int end_padder = 2131361990;
    public static final int error_frame = 2131361991;
    public static final int exo_ad_overlay = 2131361994;
    public static final int exo_artwork = 2131361995;
    public static final int exo_buffering = 2131361996;
    public static final int exo_content_frame = 2131361997;
    public static final int exo_controller = 2131361998;
    public static final int exo_controller_placeholder = 2131361999;
    public static final int exo_duration = 2131362000;
    public static final int exo_error_message = 2131362001;
    public static final int exo_ffwd = 2131362002;
    public static final int exo_next = 2131362003;
    public static final int exo_overlay = 2131362004;
    public static final int exo_pause = 2131362005;
    public static final int exo_play = 2131362006;
    public static final int exo_position = 2131362007;
    public static final int exo_prev = 2131362008;
    public static final int exo_progress = 2131362009;
    public static final int exo_progress_placeholder = 2131362010;
    public static final int exo_repeat_toggle = 2131362011;
    public static final int exo_rew = 2131362012;
    public static final int exo_shuffle = 2131362013;
    public static final int exo_shutter = 2131362014;
    public static final int exo_subtitles = 2131362015;
    public static final int exo_track_selection_view = 2131362016;
    public static final int exo_vr = 2131362017;
    public static final int expand_activities_button = 2131362018;
    public static final int expanded_menu = 2131362019;
    public static final int extra = 2131362020;
    public static final int extra_badge = 2131362021;
    public static final int fabButton = 2131362022;
    public static final int fade_out_edge = 2131362023;
    public static final int fill = 2131362024;
    public static final int finishButton = 2131362027;
    public static final int fit = 2131362028;
    public static final int fixed_height = 2131362029;
    public static final int fixed_width = 2131362030;
    public static final int fl_content = 2131362031;
    public static final int foreground_container = 2131362032;
    public static final int forever = 2131362033;
    public static final int fragment_container_view_tag = 2131362034;
    public static final int glide_custom_view_target_tag = 2131362035;
    public static final int grid_frame = 2131362037;
    public static final int group_divider = 2131362038;
    public static final int guidance_breadcrumb = 2131362040;
    public static final int guidance_container = 2131362041;
    public static final int guidance_description = 2131362042;
    public static final int guidance_icon = 2131362043;
    public static final int guidance_title = 2131362044;
    public static final int guidedactions_activator_item = 2131362045;
    public static final int guidedactions_content = 2131362046;
    public static final int guidedactions_content2 = 2131362047;
    public static final int guidedactions_item_checkmark = 2131362048;
    public static final int guidedactions_item_chevron = 2131362049;
    public static final int guidedactions_item_content = 2131362050;
    public static final int guidedactions_item_description = 2131362051;
    public static final int guidedactions_item_icon = 2131362052;
    public static final int guidedactions_item_title = 2131362053;
    public static final int guidedactions_list = 2131362054;
    public static final int guidedactions_list2 = 2131362055;
    public static final int guidedactions_list_background = 2131362056;
    public static final int guidedactions_list_background2 = 2131362057;
    public static final int guidedactions_root = 2131362058;
    public static final int guidedactions_root2 = 2131362059;
    public static final int guidedactions_sub_list = 2131362060;
    public static final int guidedactions_sub_list_background = 2131362061;
    public static final int guidedstep_background = 2131362062;
    public static final int guidedstep_background_view_root = 2131362063;
    public static final int guidedstep_root = 2131362064;
    public static final int hcv_item_home_menu = 2131362066;
    public static final int home = 2131362071;
    public static final int hovercard_panel = 2131362074;
    public static final int how_times;
    public static final int icon = 2131362076;
    public static final int iconImage = 2131362077;
    public static final int icon_group = 2131362078;
    public static final int image = 2131362080;
    public static final int info = 2131362081;
    public static final int infoOver = 2131362082;
    public static final int infoUnder = 2131362083;
    public static final int infoUnderWithExtra = 2131362084;
    public static final int info_field = 2131362085;
    public static final int initial = 2131362086;
    public static final int invisible = 2131362087;
    public static final int italic = 2131362088;
    public static final int item_touch_helper_previous_elevation = 2131362089;
    public static final int ivError = 2131362107;
    public static final int ivGif = 2131362113;
    public static final int ivLeft = 2131362115;
    public static final int ivLogo = 2131362118;
    public static final int ivLogoLine = 2131362119;
    public static final int ivLogoOther = 2131362120;
    public static final int ivRight = 2131362122;
    public static final int iv_divider_hor = 2131362130;
    public static final int iv_divider_ver = 2131362131;
    public static final int iv_statePlay = 2131362134;
    public static final int label = 2131362136;
    public static final int lb_action_button = 2131362137;
    public static final int lb_control_closed_captioning = 2131362138;
    public static final int lb_control_fast_forward = 2131362139;
    public static final int lb_control_fast_rewind = 2131362140;
    public static final int lb_control_high_quality = 2131362141;
    public static final int lb_control_more_actions = 2131362142;
    public static final int lb_control_picture_in_picture = 2131362143;
    public static final int lb_control_play_pause = 2131362144;
    public static final int lb_control_repeat = 2131362145;
    public static final int lb_control_shuffle = 2131362146;
    public static final int lb_control_skip_next = 2131362147;
    public static final int lb_control_skip_previous = 2131362148;
    public static final int lb_control_thumbs_down = 2131362149;
    public static final int lb_control_thumbs_up = 2131362150;
    public static final int lb_details_description_body = 2131362151;
    public static final int lb_details_description_subtitle = 2131362152;
    public static final int lb_details_description_title = 2131362153;
    public static final int lb_focus_animator = 2131362154;
    public static final int lb_guidedstep_background = 2131362155;
    public static final int lb_parallax_source = 2131362156;
    public static final int lb_results_frame = 2131362157;
    public static final int lb_row_container_header_dock = 2131362158;
    public static final int lb_search_bar = 2131362159;
    public static final int lb_search_bar_badge = 2131362160;
    public static final int lb_search_bar_items = 2131362161;
    public static final int lb_search_bar_speech_orb = 2131362162;
    public static final int lb_search_frame = 2131362163;
    public static final int lb_search_text_editor = 2131362164;
    public static final int lb_shadow_focused = 2131362165;
    public static final int lb_shadow_impl = 2131362166;
    public static final int lb_shadow_normal = 2131362167;
    public static final int lb_slide_transition_value = 2131362168;
    public static final int left = 2131362169;
    public static final int leftImage = 2131362170;
    public static final int left_bottom = 2131362171;
    public static final int left_top = 2131362172;
    public static final int line = 2131362173;
    public static final int line1 = 2131362174;
    public static final int line3 = 2131362175;
    public static final int listMode = 2131362178;
    public static final int listView = 2131362179;
    public static final int list_item = 2131362180;
    public static final int llContent = 2131362185;
    public static final int llLogoLayout = 2131362196;
    public static final int llParent = 2131362198;
    public static final int ll_change = 2131362204;
    public static final int ll_controller_bottom = 2131362205;
    public static final int ll_loading = 2131362206;
    public static final int logo = 2131362210;
    public static final int lottie_layer_name = 2131362211;
    public static final int mImagePic = 2131362213;
    /**
     * mSurfaceView is set to 2131362214 in the static block. This sits between mImagePic at
     * 2131362213 and mTextName at 2131362215.
     */
    public static final int mSurfaceView;
    public static final int mTextName = 2131362215;
    public static final int mTextTip = 2131362216;
    public static final int main = 2131362217;
    public static final int mainOnly = 2131362218;
    public static final int main_icon = 2131362219;
    public static final int main_image = 2131362220;
    public static final int mediaItemActionsContainer = 2131362222;
    public static final int mediaItemDetails = 2131362223;
    public static final int mediaItemDuration = 2131362224;
    public static final int mediaItemName = 2131362225;
    public static final int mediaItemNumberViewFlipper = 2131362226;
    public static final int mediaItemRow = 2131362227;
    public static final int mediaListHeader = 2131362228;
    public static final int mediaRowSelector = 2131362229;
    public static final int mediaRowSeparator = 2131362230;
    public static final int media_actions = 2131362231;
    public static final int message = 2131362232;
    public static final int middleText = 2131362234;
    public static final int more_actions_dock = 2131362235;
    public static final int multiply = 2131362236;
    public static final int music_item_tv = 2131362237;
    public static final int nameText = 2131362238;
    public static final int navigator_container = 2131362242;
    public static final int never = 2131362244;
    public static final int nextAction;
    public static final int nextBtn;
    public static final int none = 2131362247;
    public static final int normal = 2131362248;
    public static final int notification_background = 2131362249;
    public static final int notification_main_column = 2131362250;
    public static final int notification_main_column_container = 2131362251;
    public static final int number_progress_bar = 2131362252;
    public static final int off = 2131362253;
    public static final int okButton = 2131362254;
    public static final int on = 2131362255;
    public static final int onboarding_fragment_root = 2131362258;
    public static final int page_container = 2131362261;
    public static final int page_indicator = 2131362262;
    public static final int palyer_flag;
    public static final int palyer_rly_control;
    public static final int parentPanel = 2131362266;
    public static final int passwordText = 2131362267;
    public static final int pause_movement = 2131362268;
    public static final int pause_music = 2131362269;
    public static final int pause_name = 2131362270;
    public static final int pause_pic = 2131362271;
    public static final int pause_player = 2131362272;
    public static final int pause_start = 2131362273;
    public static final int pause_start_redy = 2131362274;
    public static final int paused = 2131362275;
    public static final int pb_change = 2131362276;
    public static final int pb_progress = 2131362277;
    public static final int perviewActionLyt;
    public static final int perviewActionNameLyt;
    public static final int picker = 2131362281;
    public static final int pickerLayout = 2131362282;
    public static final int pinImage = 2131362283;
    public static final int playback_controls_dock = 2131362284;
    public static final int playback_fragment_background = 2131362285;
    public static final int playback_fragment_root = 2131362286;
    public static final int playback_progress = 2131362287;
    /**
     * From playerAction through player_time, every field is blank except player_pause_close. Their
     * values run 2131362288 to 2131362303 with no gaps, and player_pause_close takes 2131362299 in
     * the middle of that run. Any id added inside this range would collide with one of them.
     */
    public static final int playerAction;
    public static final int playerExit;
    public static final int playerKcal;
    public static final int playerNumber;
    public static final int playerNumberTotle;
    public static final int playerPreview;
    public static final int playerProgress;
    public static final int playerProgressLayout;
    public static final int playerStop;
    public static final int player_next_iv;
    public static final int player_ok_iv;
    public static final int player_pause_close = 2131362299;
    public static final int player_pouse_iv;
    public static final int player_pre_iv;
    public static final int player_singout_iv;
    public static final int player_time;
    public static final int playing = 2131362304;
    public static final int priorityPickView = 2131362305;
    public static final int priorityView = 2131362306;
    public static final int progress = 2131362307;
    public static final int progressBar = 2131362308;
    public static final int progress_bg = 2131362310;
    public static final int progress_circular = 2131362311;
    public static final int progress_horizontal = 2131362312;
    public static final int progress_name = 2131362313;
    public static final int pushContainer = 2131362314;
    public static final int quickSignIn = 2131362319;
    public static final int radio = 2131362320;
    public static final int restart = 2131362321;
    public static final int reverse = 2131362322;
    public static final int right = 2131362323;
    public static final int rightImage = 2131362324;
    public static final int right_bottom = 2131362325;
    public static final int right_icon = 2131362327;
    public static final int right_side = 2131362328;
    public static final int right_top = 2131362329;
    public static final int rlChoose = 2131362331;
    public static final int rlLock = 2131362339;
    public static final int row_content = 2131362349;
    public static final int row_header = 2131362350;
    public static final int row_header_description = 2131362351;
    public static final int scale_frame = 2131362352;
    public static final int screen = 2131362353;
    public static final int scrollIndicatorDown = 2131362354;
    public static final int scrollIndicatorUp = 2131362355;
    public static final int scrollView = 2131362356;
    public static final int search_badge = 2131362358;
    public static final int search_bar = 2131362359;
    public static final int search_button = 2131362360;
    public static final int search_close_btn = 2131362361;
    public static final int search_edit_frame = 2131362362;
    public static final int search_go_btn = 2131362363;
    public static final int search_mag_icon = 2131362364;
    public static final int search_orb = 2131362365;
    public static final int search_plate = 2131362366;
    public static final int search_src_text = 2131362367;
    public static final int search_voice_btn = 2131362368;
    public static final int secondary_controls_dock = 2131362369;
    public static final int select_dialog_listview = 2131362370;
    public static final int selected = 2131362371;
    public static final int separate_time = 2131362372;
    public static final int separator = 2131362373;
    public static final int shortcut = 2131362374;
    public static final int sigoutName;
    public static final int sigoutPic;
    public static final int spacer = 2131362386;
    public static final int spherical_view = 2131362387;
    public static final int split_action_bar = 2131362389;
    public static final int src_atop = 2131362392;
    public static final int src_in = 2131362393;
    public static final int src_over = 2131362394;
    public static final int start = 2131362396;
    public static final int status_bar_latest_event_content = 2131362397;
    public static final int submenuarrow = 2131362398;
    public static final int submit_area = 2131362399;
    public static final int surface_view = 2131362400;
    public static final int tabMode = 2131362402;
    public static final int tagCloudView = 2131362403;
    public static final int tag_accessibility_actions = 2131362404;
    public static final int tag_accessibility_clickable_spans = 2131362405;
    public static final int tag_accessibility_heading = 2131362406;
    public static final int tag_accessibility_pane_title = 2131362407;
    public static final int tag_screen_reader_focusable = 2131362408;
    public static final int tag_transition_group = 2131362409;
    public static final int tag_unhandled_key_event_manager = 2131362410;
    public static final int tag_unhandled_key_listeners = 2131362411;
    public static final int text = 2131362412;
    public static final int text2 = 2131362413;
    public static final int textSpacerNoButtons = 2131362414;
    public static final int textSpacerNoTitle = 2131362415;
    public static final int texture_view = 2131362417;
    public static final int thumbs_row = 2131362421;
    public static final int time = 2131362422;
    public static final int title = 2131362423;
    public static final int titleDividerNoCustom = 2131362424;
    public static final int titleText = 2131362425;
    public static final int title_badge = 2131362426;
    public static final int title_orb = 2131362427;
    public static final int title_template = 2131362428;
    public static final int title_text = 2131362429;
    public static final int top = 2131362430;
    public static final int topPanel = 2131362431;
    public static final int topView = 2131362432;
    public static final int total_time = 2131362433;
    public static final int transitionPosition = 2131362434;
    public static final int transport_row = 2131362435;
    public static final int tvBottom = 2131362440;
    public static final int tvCenter = 2131362443;
    public static final int tvName = 2131362481;
    public static final int tvTip = 2131362504;
    public static final int tvTop = 2131362512;
    public static final int tv_cancel = 2131362519;
    public static final int tv_confirm = 2131362524;
    public static final int tv_content = 2131362525;
    public static final int tv_durationContent = 2131362527;
    public static final int tv_durationCurrent = 2131362528;
    public static final int tv_statePlay = 2131362535;
    public static final int tv_title = 2131362542;
    public static final int typeView = 2131362546;
    public static final int unchecked = 2131362547;
    public static final int uniform = 2131362548;
    public static final int up = 2131362549;
    public static final int usernameText = 2131362551;
    public static final int vLine1 = 2131362554;
    public static final int vLine2 = 2131362555;
    public static final int vRight = 2131362556;
    public static final int video_surface = 2131362566;
    public static final int video_surface_container = 2131362567;
    public static final int visible = 2131362568;
    public static final int visible_removing_fragment_view_tag = 2131362569;
    public static final int when_playing = 2131362570;
    public static final int wrap_content = 2131362573;
    public static final int zoom = 2131362574;

    // Assigned at class initialization so these ids are not compile-time constants
    static {
        // Every blank final declared above must be assigned exactly once in this block, or
        // compilation fails. A new field declared without a value needs a matching line here. The
        // order of the assignments does not change any value, since none of them reads another
        // field.
        actionLry = 2131361854;
        actionName = 2131361855;
        actionTvName = 2131361856;
        action_name_tv = 2131361876;
        countDownIv = 2131361959;
        course_ready = 2131361960;
        how_times = 2131362075;
        mSurfaceView = 2131362214;
        nextAction = 2131362245;
        nextBtn = 2131362246;
        palyer_flag = 2131362263;
        palyer_rly_control = 2131362264;
        perviewActionLyt = 2131362279;
        perviewActionNameLyt = 2131362280;
        playerAction = 2131362288;
        playerExit = 2131362289;
        playerKcal = 2131362290;
        playerNumber = 2131362291;
        playerNumberTotle = 2131362292;
        playerPreview = 2131362293;
        playerProgress = 2131362294;
        playerProgressLayout = 2131362295;
        playerStop = 2131362296;
        player_next_iv = 2131362297;
        player_ok_iv = 2131362298;
        player_pouse_iv = 2131362300;
        player_pre_iv = 2131362301;
        player_singout_iv = 2131362302;
        player_time = 2131362303;
        // sigoutName and sigoutPic (2131362378 and 2131362379) sit between shortcut at 2131362374
        // and spacer at 2131362386.
        sigoutName = 2131362378;
        sigoutPic = 2131362379;
    }
}

public static final class layout {
    public static final int course_player_activity = 0x7f0d00d0;
    public static final int palyer_action = 0x7f0d00d1;
    public static final int palyer_preview = 0x7f0d00d2;
    public static final int course_gaussian_blur = 0x7f0d00d3;
    public static final int player_sigout_dialog = 0x7f0d00d4;
}

public static final class style {
    public static final int DialogTransparent = 0x7f130001;
    public static final int CoureSysle = 0x7f130030;
}

public static final class color {
    public static final int white = 0x7f0600bb;
    public static final int coure_player_orange = 0x7f0600e0;
    public static final int public_text_orange = 0x7f0600e1;
}

public static final class anim {
    public static final int push_up_in = 0x7f120030;
    public static final int push_up_out = 0x7f120031;
    public static final int push_right_in = 0x7f120032;
}

public static final class mipmap {
    public static final int count_down_1 = 0x7f0f00c0;
    public static final int count_down_2 = 0x7f0f00c1;
    public static final int count_down_3 = 0x7f0f00c2;
    public static final int player_pre_icon = 0x7f0f00c3;
    public static final int player_pouse_icon = 0x7f0f00c4;
    public static final int player_next_icon = 0x7f0f00c5;
    public static final int player_pre_icon_conver = 0x7f0f00c6;
    public static final int player_pouse_icon_cover = 0x7f0f00c7;
    public static final int player_next_icon_cover = 0x7f0f00c8;
    public static final int player_singout_icon = 0x7f0f00c9;
    public static final int player_singout_icon_cover = 0x7f0f00ca;
}

public static final class attr {
    public static final int selectedColor = 0x7f040280;
    public static final int unselectedcolor = 0x7f040281;
    public static final int lineSize = 0x7f040282;
    public static final int totalprogress = 0x7f040283;
    public static final int nowprogress = 0x7f040284;
    public static final int roundColor = 0x7f040285;
    public static final int roundProgressColor = 0x7f040286;
    public static final int textColor = 0x7f040287;
    public static final int textSize = 0x7f040288;
    public static final int roundWidth = 0x7f040289;
    public static final int max = 0x7f04028a;
    public static final int textIsDisplayable = 0x7f04028b;
    public static final int style = 0x7f04028c;
}

public static final class styleable {
    public static final int DotProgressView_selectedColor = 0;
    public static final int DotProgressView_unselectedcolor = 1;
    public static final int DotProgressView_lineSize = 2;
    public static final int DotProgressView_totalprogress = 3;
    public static final int DotProgressView_nowprogress = 4;
    public static final int RoundProgressBar_roundColor = 0;
    public static final int RoundProgressBar_roundProgressColor = 1;
    public static final int RoundProgressBar_textColor = 2;
    public static final int RoundProgressBar_textSize = 3;
    public static final int RoundProgressBar_roundWidth = 4;
    public static final int RoundProgressBar_max = 5;
    public static final int RoundProgressBar_textIsDisplayable = 6;
    public static final int RoundProgressBar_style = 7;
    public static final int[] DotProgressView = {R.attr.selectedColor, R.attr.unselectedcolor, R.attr.lineSize, R.attr.totalprogress, R.attr.nowprogress};
    public static final int[] RoundProgressBar = {R.attr.roundColor, R.attr.roundProgressColor, R.attr.textColor, R.attr.textSize, R.attr.roundWidth, R.attr.max, R.attr.textIsDisplayable, R.attr.style};
}
}
