package com.syvario;

/**
 * Holds only int constants that identify string resources. Each value is a resource id, not the
 * text itself. The class is final and its constructor private, so it can be neither subclassed nor
 * instantiated; callers use the static fields directly.
 */
public final class R$string {
    /**
     * Every field here is static final with a literal initializer, so Java treats it as a
     * compile-time constant and copies the number into each class that reads it. After a value
     * here changes, already compiled callers keep the old number until they are rebuilt together
     * with this class.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The ids rise in field order but are not contiguous: abc_toolbar_collapse_description is
     * 2131820570 and app_name is 2131820572. Code must never derive one id from another by adding
     * an offset, and must not assume that the next field holds the next id.
     */
    public static final int app_name = 2131820572;
    public static final int btg_global_cancel = 2131820573;
    public static final int btg_global_confirm = 2131820574;
    public static final int btg_global_error = 2131820575;
    public static final int btg_global_got_it = 2131820576;
    public static final int btg_guide_sub_0 = 2131820577;
    public static final int btg_guide_sub_1 = 2131820578;
    public static final int btg_guide_sub_2 = 2131820579;
    public static final int btg_guide_sub_3 = 2131820580;
    public static final int btg_login_captcha = 2131820581;
    public static final int btg_login_captcha_needed = 2131820582;
    public static final int btg_login_do = 2131820583;
    public static final int btg_login_failed = 2131820584;
    public static final int btg_login_password = 2131820585;
    public static final int btg_login_password_empty = 2131820586;
    public static final int btg_login_progress = 2131820587;
    public static final int btg_login_succeed = 2131820588;
    public static final int btg_login_username = 2131820589;
    public static final int btg_login_username_empty = 2131820590;
    public static final int btg_logout_confirm = 2131820591;
    public static final int btg_logout_do = 2131820592;
    public static final int btg_logout_my_issue = 2131820593;
    public static final int btg_logout_title = 2131820594;
    public static final int btg_quick_signin_del = 2131820595;
    public static final int btg_quick_signin_desc = 2131820596;
    public static final int btg_quick_signin_title = 2131820597;
    public static final int btg_report_discard_alert = 2131820598;
    public static final int btg_report_start = 2131820599;
    public static final int btg_report_tag_bug = 2131820600;
    public static final int btg_report_tag_hint = 2131820601;
    public static final int btg_report_tag_improve = 2131820602;
    public static final int btg_restart_log_title = 2131820603;
    public static final int btg_tag_menu_delete = 2131820604;
    public static final int btg_tag_menu_edit = 2131820605;
    public static final int btg_tag_menu_info = 2131820606;
    /**
     * Despite max and min in their names, btg_tag_num_max and btg_tag_num_min hold string ids
     * (2131820607 and 2131820608), not numeric bounds.
     */
    public static final int btg_tag_num_max = 2131820607;
    public static final int btg_tag_num_min = 2131820608;
    /**
     * The digits in names such as err404, err500 and err502 have no numeric link to the field
     * value; err404 is 2131820609, a string id like the rest.
     */
    public static final int err404 = 2131820609;
    public static final int err500 = 2131820610;
    public static final int err502 = 2131820611;
    public static final int errDefault = 2131820612;
    public static final int errTimeout = 2131820613;
    public static final int exo_controls_fastforward_description = 2131820614;
    public static final int exo_controls_fullscreen_description = 2131820615;
    public static final int exo_controls_next_description = 2131820616;
    public static final int exo_controls_pause_description = 2131820617;
    public static final int exo_controls_play_description = 2131820618;
    public static final int exo_controls_previous_description = 2131820619;
    public static final int exo_controls_repeat_all_description = 2131820620;
    public static final int exo_controls_repeat_off_description = 2131820621;
    public static final int exo_controls_repeat_one_description = 2131820622;
    public static final int exo_controls_rewind_description = 2131820623;
    public static final int exo_controls_shuffle_off_description = 2131820624;
    public static final int exo_controls_shuffle_on_description = 2131820625;
    public static final int exo_controls_stop_description = 2131820626;
    public static final int exo_controls_vr_description = 2131820627;
    public static final int exo_download_completed = 2131820628;
    public static final int exo_download_description = 2131820629;
    public static final int exo_download_downloading = 2131820630;
    public static final int exo_download_failed = 2131820631;
    public static final int exo_download_notification_channel_name = 2131820632;
    public static final int exo_download_removing = 2131820633;
    public static final int exo_item_list = 2131820634;
    public static final int exo_track_bitrate = 2131820635;
    public static final int exo_track_mono = 2131820636;
    public static final int exo_track_resolution = 2131820637;
    public static final int exo_track_role_alternate = 2131820638;
    public static final int exo_track_role_closed_captions = 2131820639;
    public static final int exo_track_role_commentary = 2131820640;
    public static final int exo_track_role_supplementary = 2131820641;
    public static final int exo_track_selection_auto = 2131820642;
    public static final int exo_track_selection_none = 2131820643;
    public static final int exo_track_selection_title_audio = 2131820644;
    public static final int exo_track_selection_title_text = 2131820645;
    public static final int exo_track_selection_title_video = 2131820646;
    public static final int exo_track_stereo = 2131820647;
    public static final int exo_track_surround = 2131820648;
    public static final int exo_track_surround_5_point_1 = 2131820649;
    public static final int exo_track_surround_7_point_1 = 2131820650;
    public static final int exo_track_unknown = 2131820651;
    public static final int hms_abort = 2131820653;
    public static final int hms_abort_message = 2131820654;
    public static final int hms_bindfaildlg_message = 2131820655;
    public static final int hms_bindfaildlg_title = 2131820656;
    public static final int hms_cancel = 2131820657;
    public static final int hms_check_failure = 2131820658;
    public static final int hms_check_no_update = 2131820659;
    public static final int hms_checking = 2131820660;
    public static final int hms_confirm = 2131820661;
    public static final int hms_download_failure = 2131820662;
    public static final int hms_download_no_space = 2131820663;
    public static final int hms_download_retry = 2131820664;
    public static final int hms_downloading = 2131820665;
    public static final int hms_downloading_loading = 2131820666;
    public static final int hms_downloading_new = 2131820667;
    public static final int hms_gamebox_name = 2131820668;
    public static final int hms_install = 2131820669;
    public static final int hms_install_message = 2131820670;
    public static final int hms_push_channel = 2131820671;
    public static final int hms_retry = 2131820672;
    public static final int hms_update = 2131820673;
    public static final int hms_update_message = 2131820675;
    public static final int hms_update_message_new = 2131820676;
    public static final int hms_update_title = 2131820678;
    public static final int lb_control_display_fast_forward_multiplier = 2131820679;
    public static final int lb_control_display_rewind_multiplier = 2131820680;
    public static final int lb_guidedaction_continue_title = 2131820681;
    public static final int lb_guidedaction_finish_title = 2131820682;
    public static final int lb_media_player_error = 2131820683;
    public static final int lb_navigation_menu_contentDescription = 2131820684;
    public static final int lb_onboarding_accessibility_next = 2131820685;
    public static final int lb_onboarding_get_started = 2131820686;
    public static final int lb_playback_controls_closed_captioning_disable = 2131820687;
    public static final int lb_playback_controls_closed_captioning_enable = 2131820688;
    public static final int lb_playback_controls_fast_forward = 2131820689;
    public static final int lb_playback_controls_fast_forward_multiplier = 2131820690;
    public static final int lb_playback_controls_hidden = 2131820691;
    public static final int lb_playback_controls_high_quality_disable = 2131820692;
    public static final int lb_playback_controls_high_quality_enable = 2131820693;
    public static final int lb_playback_controls_more_actions = 2131820694;
    public static final int lb_playback_controls_pause = 2131820695;
    public static final int lb_playback_controls_picture_in_picture = 2131820696;
    public static final int lb_playback_controls_play = 2131820697;
    public static final int lb_playback_controls_repeat_all = 2131820698;
    public static final int lb_playback_controls_repeat_none = 2131820699;
    public static final int lb_playback_controls_repeat_one = 2131820700;
    public static final int lb_playback_controls_rewind = 2131820701;
    public static final int lb_playback_controls_rewind_multiplier = 2131820702;
    public static final int lb_playback_controls_shown = 2131820703;
    public static final int lb_playback_controls_shuffle_disable = 2131820704;
    public static final int lb_playback_controls_shuffle_enable = 2131820705;
    public static final int lb_playback_controls_skip_next = 2131820706;
    public static final int lb_playback_controls_skip_previous = 2131820707;
    public static final int lb_playback_controls_thumb_down = 2131820708;
    public static final int lb_playback_controls_thumb_down_outline = 2131820709;
    public static final int lb_playback_controls_thumb_up = 2131820710;
    public static final int lb_playback_controls_thumb_up_outline = 2131820711;
    public static final int lb_playback_time_separator = 2131820712;
    public static final int lb_search_bar_hint = 2131820713;
    public static final int lb_search_bar_hint_speech = 2131820714;
    public static final int lb_search_bar_hint_with_title = 2131820715;
    public static final int lb_search_bar_hint_with_title_speech = 2131820716;
    /**
     * This value is written in hexadecimal while its neighbours are decimal, but it belongs to the
     * same sequence. 0x7f1100ad is 0x7f110000 plus 0xad, that is 2131820544 plus 173, which gives
     * 2131820717. That falls between lb_search_bar_hint_with_title_speech at 2131820716 and
     * orb_search_action at 2131820718.
     */
    public static final int live_loading = 0x7f1100ad;
    public static final int orb_search_action = 2131820718;
    /**
     * push_heartbeat_timer and rc_heartbeat_timer are string ids, not durations in any unit; their
     * values, 2131820719 and 2131820723, are positions in this id sequence.
     */
    public static final int push_heartbeat_timer = 2131820719;
    public static final int rc_heartbeat_timer = 2131820723;
    public static final int rc_init_failed = 2131820724;
    public static final int rc_location_sharing_ended = 2131820725;
    public static final int rc_media_message_default_save_path = 2131820726;
    public static final int rc_notification_channel_name = 2131820727;
    public static final int rc_notification_new_msg = 2131820728;
    public static final int rc_notification_new_plural_msg = 2131820729;
    public static final int rc_notification_ticker_text = 2131820730;
    public static final int rc_quit_custom_service = 2131820731;
    public static final int search_menu_title = 2131820732;
    public static final int status_bar_notification_info_overflow = 2131820733;
    public static final int string_email_content = 2131820734;
    public static final int string_email_title = 2131820735;
    public static final int string_email_type = 2131820736;
    public static final int upsdk_app_dl_installing = 2131820738;
    public static final int upsdk_app_download_info_new = 2131820739;
    public static final int upsdk_app_size = 2131820740;
    public static final int upsdk_app_version = 2131820741;
    public static final int upsdk_cancel = 2131820742;
    public static final int upsdk_checking_update_prompt = 2131820743;
    public static final int upsdk_choice_update = 2131820744;
    public static final int upsdk_detail = 2131820746;
    public static final int upsdk_install = 2131820748;
    public static final int upsdk_ota_app_name = 2131820750;
    public static final int upsdk_ota_cancel = 2131820751;
    public static final int upsdk_ota_force_cancel_new = 2131820752;
    public static final int upsdk_ota_notify_updatebtn = 2131820753;
    public static final int upsdk_ota_title = 2131820754;
    public static final int upsdk_update_check_no_new_version = 2131820759;
    public static final int upsdk_updating = 2131820760;
    /**
     * waterRed has the largest string id, 2131820761. Every id in this class lies between
     * 2131820544 and that value. That range sits below the transition ids, which start at
     * 2132017152, so a string id never equals a transition id.
     */
    public static final int waterRed = 2131820761;

    /**
     * Being private, the constructor keeps code outside this class from creating instances, so the
     * fields are reached only statically.
     */
    private R$string() {
    }
}
