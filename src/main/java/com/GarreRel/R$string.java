package com.GarreRel;

/**
 * Each constant is an Android resource ID with the layout 0xPPTTEEEE: package byte, type byte,
 * then a 16-bit entry index. Every string here shares the prefix 0x7f11, and the entry indexes run
 * without gaps from 0 in sorted name order. For example, app_name = 0x7f11001c is package 0x7f,
 * type 0x11, entry 0x001c = 28, so it is the 29th name in the list. These are static final ints
 * with constant initializers, so javac copies the literal values into every class that references
 * them. Those classes must be compiled against the same numbering as the packaged resource table.
 * Otherwise a lookup resolves to a different string or to none at all.
 */
public final class R$string {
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
