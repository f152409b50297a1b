package com.cyravia;

/** @noinspection ALL*/
public final class R$drawable {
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
    private R$drawable() {}
}
