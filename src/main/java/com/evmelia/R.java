package com.evmelia;

public final class R {
    private R() {}
    public static final class id {
        public static final int accessibility_action_clickable_span = 0x7f0a001a;
        public static final int accessibility_custom_action_0 = 0x7f0a001b;
        public static final int accessibility_custom_action_1 = 0x7f0a001c;
        public static final int accessibility_custom_action_10 = 0x7f0a001d;
        public static final int accessibility_custom_action_11 = 0x7f0a001e;
        public static final int accessibility_custom_action_12 = 0x7f0a001f;
        public static final int accessibility_custom_action_13 = 0x7f0a0020;
        public static final int accessibility_custom_action_14 = 0x7f0a0021;
        public static final int accessibility_custom_action_15 = 0x7f0a0022;
        public static final int accessibility_custom_action_16 = 0x7f0a0023;
        public static final int accessibility_custom_action_17 = 0x7f0a0024;
        public static final int accessibility_custom_action_18 = 0x7f0a0025;
        public static final int accessibility_custom_action_19 = 0x7f0a0026;
        public static final int accessibility_custom_action_2 = 0x7f0a0027;
        public static final int accessibility_custom_action_20 = 0x7f0a0028;
        public static final int accessibility_custom_action_21 = 0x7f0a0029;
        public static final int accessibility_custom_action_22 = 0x7f0a002a;
        public static final int accessibility_custom_action_23 = 0x7f0a002b;
        public static final int accessibility_custom_action_24 = 0x7f0a002c;
        public static final int accessibility_custom_action_25 = 0x7f0a002d;
        public static final int accessibility_custom_action_26 = 0x7f0a002e;
        public static final int accessibility_custom_action_27 = 0x7f0a002f;
        public static final int accessibility_custom_action_28 = 0x7f0a0030;
        public static final int accessibility_custom_action_29 = 0x7f0a0031;
        public static final int accessibility_custom_action_3 = 0x7f0a0032;
        public static final int accessibility_custom_action_30 = 0x7f0a0033;
        public static final int accessibility_custom_action_31 = 0x7f0a0034;
        public static final int accessibility_custom_action_4 = 0x7f0a0035;
        public static final int accessibility_custom_action_5 = 0x7f0a0036;
        public static final int accessibility_custom_action_6 = 0x7f0a0037;
        public static final int accessibility_custom_action_7 = 0x7f0a0038;
        public static final int accessibility_custom_action_8 = 0x7f0a0039;
        public static final int accessibility_custom_action_9 = 0x7f0a003a;
        public static final int action0 = 0x7f0a003c;
        public static final int actionIcon = 0x7f0a003d;
        public static final int action_bar = 0x7f0a0041;
        public static final int action_bar_activity_content = 0x7f0a0042;
        public static final int action_bar_container = 0x7f0a0043;
        public static final int action_bar_root = 0x7f0a0044;
        public static final int action_bar_spinner = 0x7f0a0045;
        public static final int action_bar_subtitle = 0x7f0a0046;
        public static final int action_bar_title = 0x7f0a0047;
        public static final int action_container = 0x7f0a0048;
        public static final int action_context_bar = 0x7f0a0049;
        public static final int action_divider = 0x7f0a004a;
        public static final int action_fragment = 0x7f0a004b;
        public static final int action_fragment_background = 0x7f0a004c;
        public static final int action_fragment_root = 0x7f0a004d;
        public static final int action_image = 0x7f0a004e;
        public static final int action_menu_divider = 0x7f0a004f;
        public static final int action_menu_presenter = 0x7f0a0050;
        public static final int action_mode_bar = 0x7f0a0051;
        public static final int action_mode_bar_stub = 0x7f0a0052;
        public static final int action_mode_close_button = 0x7f0a0053;
        public static final int action_settings = 0x7f0a0055;
        public static final int action_text = 0x7f0a0056;
        public static final int actions = 0x7f0a0057;
        public static final int activated = 0x7f0a0058;
        public static final int activity_chooser_view_content = 0x7f0a0059;
        public static final int add = 0x7f0a005a;
        public static final int alertTitle = 0x7f0a005b;
        public static final int always = 0x7f0a005e;
        public static final int assigneeListView = 0x7f0a0060;
        public static final int assigneeView = 0x7f0a0061;
        public static final int async = 0x7f0a0062;
        public static final int background = 0x7f0a0064;
        public static final int background_container = 0x7f0a0065;
        public static final int background_imagein = 0x7f0a0066;
        public static final int background_imageout = 0x7f0a0067;
        public static final int bar1 = 0x7f0a006a;
        public static final int bar2 = 0x7f0a006b;
        public static final int bar3 = 0x7f0a006c;
        public static final int beginning = 0x7f0a006e;
        public static final int blocking = 0x7f0a0071;
        public static final int bottom = 0x7f0a0072;
        public static final int bottomView = 0x7f0a0073;
        public static final int bottom_spacer = 0x7f0a0074;
        public static final int browse_container_dock = 0x7f0a0075;
        public static final int browse_dummy = 0x7f0a0076;
        public static final int browse_frame = 0x7f0a0077;
        public static final int browse_grid = 0x7f0a0078;
        public static final int browse_grid_dock = 0x7f0a0079;
        public static final int browse_headers = 0x7f0a007a;
        public static final int browse_headers_dock = 0x7f0a007b;
        public static final int browse_headers_root = 0x7f0a007c;
        public static final int browse_title_group = 0x7f0a007d;
        public static final int button = 0x7f0a007f;
        public static final int buttonPanel = 0x7f0a0080;
        public static final int button_start = 0x7f0a0081;
        public static final int cancelButton = 0x7f0a0082;
        public static final int cancel_action = 0x7f0a0083;
        public static final int captchaImage = 0x7f0a0086;
        public static final int captchaText = 0x7f0a0087;
        public static final int captchaView = 0x7f0a0088;
        public static final int capturedImage = 0x7f0a0089;
        public static final int checkbox = 0x7f0a008e;
        public static final int checked = 0x7f0a008f;
        public static final int checkedImage = 0x7f0a0090;
        public static final int chronometer = 0x7f0a0091;
        public static final int closeTrigger = 0x7f0a0095;
        public static final int collapseActionView = 0x7f0a0096;
        public static final int column = 0x7f0a0097;
        public static final int container_list = 0x7f0a0099;
        public static final int content = 0x7f0a009a;
        public static final int contentPanel = 0x7f0a009b;
        public static final int content_container = 0x7f0a009c;
        public static final int content_fragment = 0x7f0a009d;
        public static final int content_frame = 0x7f0a009e;
        public static final int content_text = 0x7f0a00a0;
        public static final int control_bar = 0x7f0a00a2;
        public static final int controls_card = 0x7f0a00a3;
        public static final int controls_card_right_panel = 0x7f0a00a4;
        public static final int controls_container = 0x7f0a00a5;
        public static final int controls_dock = 0x7f0a00a6;
        public static final int current_time = 0x7f0a00a9;
        public static final int custom = 0x7f0a00aa;
        public static final int customPanel = 0x7f0a00ab;
        public static final int decor_content_parent = 0x7f0a00ad;
        public static final int default_activity_button = 0x7f0a00ae;
        public static final int desText = 0x7f0a00af;
        public static final int description = 0x7f0a00b0;
        public static final int description_dock = 0x7f0a00b1;
        public static final int details_background_view = 0x7f0a00b2;
        public static final int details_fragment_root = 0x7f0a00b3;
        public static final int details_frame = 0x7f0a00b4;
        public static final int details_overview = 0x7f0a00b5;
        public static final int details_overview_actions = 0x7f0a00b6;
        public static final int details_overview_actions_background = 0x7f0a00b7;
        public static final int details_overview_description = 0x7f0a00b8;
        public static final int details_overview_image = 0x7f0a00b9;
        public static final int details_overview_right_panel = 0x7f0a00ba;
        public static final int details_root = 0x7f0a00bb;
        public static final int details_rows_dock = 0x7f0a00bc;
        public static final int dialog_button = 0x7f0a00bd;
        public static final int disableHome = 0x7f0a00c0;
        public static final int dummy = 0x7f0a00c3;
        public static final int edit_query = 0x7f0a00c4;
        public static final int end = 0x7f0a00c5;
        public static final int end_padder = 0x7f0a00c6;
        public static final int error_frame = 0x7f0a00c7;
        public static final int etCode = 0x7f0a00c8;
        public static final int etPhone = 0x7f0a00c9;
        public static final int exo_ad_overlay = 0x7f0a00ca;
        public static final int exo_artwork = 0x7f0a00cb;
        public static final int exo_buffering = 0x7f0a00cc;
        public static final int exo_content_frame = 0x7f0a00cd;
        public static final int exo_controller = 0x7f0a00ce;
        public static final int exo_controller_placeholder = 0x7f0a00cf;
        public static final int exo_duration = 0x7f0a00d0;
        public static final int exo_error_message = 0x7f0a00d1;
        public static final int exo_ffwd = 0x7f0a00d2;
        public static final int exo_next = 0x7f0a00d3;
        public static final int exo_overlay = 0x7f0a00d4;
        public static final int exo_pause = 0x7f0a00d5;
        public static final int exo_play = 0x7f0a00d6;
        public static final int exo_position = 0x7f0a00d7;
        public static final int exo_prev = 0x7f0a00d8;
        public static final int exo_progress = 0x7f0a00d9;
        public static final int exo_progress_placeholder = 0x7f0a00da;
        public static final int exo_repeat_toggle = 0x7f0a00db;
        public static final int exo_rew = 0x7f0a00dc;
        public static final int exo_shuffle = 0x7f0a00dd;
        public static final int exo_shutter = 0x7f0a00de;
        public static final int exo_subtitles = 0x7f0a00df;
        public static final int exo_track_selection_view = 0x7f0a00e0;
        public static final int exo_vr = 0x7f0a00e1;
        public static final int expand_activities_button = 0x7f0a00e2;
        public static final int expanded_menu = 0x7f0a00e3;
        public static final int extra = 0x7f0a00e4;
        public static final int extra_badge = 0x7f0a00e5;
        public static final int fabButton = 0x7f0a00e6;
        public static final int fade_out_edge = 0x7f0a00e7;
        public static final int fill = 0x7f0a00e8;
        public static final int finishButton = 0x7f0a00eb;
        public static final int fit = 0x7f0a00ec;
        public static final int fixed_height = 0x7f0a00ed;
        public static final int fixed_width = 0x7f0a00ee;
        public static final int fl_content = 0x7f0a00ef;
        public static final int foreground_container = 0x7f0a00f0;
        public static final int forever = 0x7f0a00f1;
        public static final int fragment_container_view_tag = 0x7f0a00f2;
        public static final int glide_custom_view_target_tag = 0x7f0a00f3;
        public static final int grid_frame = 0x7f0a00f5;
        public static final int group_divider = 0x7f0a00f6;
        public static final int guidance_breadcrumb = 0x7f0a00f8;
        public static final int guidance_container = 0x7f0a00f9;
        public static final int guidance_description = 0x7f0a00fa;
        public static final int guidance_icon = 0x7f0a00fb;
        public static final int guidance_title = 0x7f0a00fc;
        public static final int guidedactions_activator_item = 0x7f0a00fd;
        public static final int guidedactions_content = 0x7f0a00fe;
        public static final int guidedactions_content2 = 0x7f0a00ff;
        public static final int guidedactions_item_checkmark = 0x7f0a0100;
        public static final int guidedactions_item_chevron = 0x7f0a0101;
        public static final int guidedactions_item_content = 0x7f0a0102;
        public static final int guidedactions_item_description = 0x7f0a0103;
        public static final int guidedactions_item_icon = 0x7f0a0104;
        public static final int guidedactions_item_title = 0x7f0a0105;
        public static final int guidedactions_list = 0x7f0a0106;
        public static final int guidedactions_list2 = 0x7f0a0107;
        public static final int guidedactions_list_background = 0x7f0a0108;
        public static final int guidedactions_list_background2 = 0x7f0a0109;
        public static final int guidedactions_root = 0x7f0a010a;
        public static final int guidedactions_root2 = 0x7f0a010b;
        public static final int guidedactions_sub_list = 0x7f0a010c;
        public static final int guidedactions_sub_list_background = 0x7f0a010d;
        public static final int guidedstep_background = 0x7f0a010e;
        public static final int guidedstep_background_view_root = 0x7f0a010f;
        public static final int guidedstep_root = 0x7f0a0110;
                public static final int hcv_item_home_menu = 0x7f0a0112;
        public static final int home = 0x7f0a0117;
        public static final int homeAsUp = 0x7f0a0118;
        public static final int horizontalGridView = 0x7f0a0119;
        public static final int hovercard_panel = 0x7f0a011a;
        public static final int icon = 0x7f0a011c;
        public static final int iconImage = 0x7f0a011d;
        public static final int icon_group = 0x7f0a011e;
        public static final int ifRoom = 0x7f0a011f;
        public static final int image = 0x7f0a0120;
        public static final int info = 0x7f0a0121;
        public static final int infoOver = 0x7f0a0122;
        public static final int infoUnder = 0x7f0a0123;
        public static final int infoUnderWithExtra = 0x7f0a0124;
        public static final int info_field = 0x7f0a0125;
        public static final int initial = 0x7f0a0126;
        public static final int invisible = 0x7f0a0127;
        public static final int italic = 0x7f0a0128;
        public static final int item_touch_helper_previous_elevation = 0x7f0a0129;
        public static final int ivAvatar = 0x7f0a012b;
        public static final int ivBottom = 0x7f0a012d;
        public static final int ivCenter = 0x7f0a012e;
        public static final int ivCode = 0x7f0a0137;
        public static final int ivCount = 0x7f0a0138;
        public static final int ivCrown = 0x7f0a0139;
        public static final int ivError = 0x7f0a013b;
        public static final int ivFirst = 0x7f0a013c;
        public static final int ivGender = 0x7f0a0140;
        public static final int ivGif = 0x7f0a0141;
        public static final int ivLeft = 0x7f0a0143;
        public static final int ivLogo = 0x7f0a0146;
        public static final int ivLogoLine = 0x7f0a0147;
        public static final int ivLogoOther = 0x7f0a0148;
        public static final int ivRight = 0x7f0a014a;
        public static final int ivTimeDiscount = 0x7f0a014e;
        public static final int iv_divider_hor = 0x7f0a0152;
        public static final int iv_divider_ver = 0x7f0a0153;
        public static final int iv_statePlay = 0x7f0a0156;
        public static final int label = 0x7f0a0158;
        public static final int lb_action_button = 0x7f0a0159;
        public static final int lb_control_closed_captioning = 0x7f0a015a;
        public static final int lb_control_fast_forward = 0x7f0a015b;
        public static final int lb_control_fast_rewind = 0x7f0a015c;
        public static final int lb_control_high_quality = 0x7f0a015d;
        public static final int lb_control_more_actions = 0x7f0a015e;
        public static final int lb_control_picture_in_picture = 0x7f0a015f;
        public static final int lb_control_play_pause = 0x7f0a0160;
        public static final int lb_control_repeat = 0x7f0a0161;
        public static final int lb_control_shuffle = 0x7f0a0162;
        public static final int lb_control_skip_next = 0x7f0a0163;
        public static final int lb_control_skip_previous = 0x7f0a0164;
        public static final int lb_control_thumbs_down = 0x7f0a0165;
        public static final int lb_control_thumbs_up = 0x7f0a0166;
        public static final int lb_details_description_body = 0x7f0a0167;
        public static final int lb_details_description_subtitle = 0x7f0a0168;
        public static final int lb_details_description_title = 0x7f0a0169;
        public static final int lb_focus_animator = 0x7f0a016a;
        public static final int lb_guidedstep_background = 0x7f0a016b;
        public static final int lb_parallax_source = 0x7f0a016c;
        public static final int lb_results_frame = 0x7f0a016d;
        public static final int lb_row_container_header_dock = 0x7f0a016e;
        public static final int lb_search_bar = 0x7f0a016f;
        public static final int lb_search_bar_badge = 0x7f0a0170;
        public static final int lb_search_bar_items = 0x7f0a0171;
        public static final int lb_search_bar_speech_orb = 0x7f0a0172;
        public static final int lb_search_frame = 0x7f0a0173;
        public static final int lb_search_text_editor = 0x7f0a0174;
        public static final int lb_shadow_focused = 0x7f0a0175;
        public static final int lb_shadow_impl = 0x7f0a0176;
        public static final int lb_shadow_normal = 0x7f0a0177;
        public static final int lb_slide_transition_value = 0x7f0a0178;
        public static final int left = 0x7f0a0179;
        public static final int leftImage = 0x7f0a017a;
        public static final int line = 0x7f0a017d;
        public static final int line1 = 0x7f0a017e;
        public static final int line3 = 0x7f0a017f;
        public static final int listMode = 0x7f0a0182;
        public static final int listView = 0x7f0a0183;
        public static final int list_item = 0x7f0a0184;
        public static final int llContent = 0x7f0a0189;
        public static final int llData = 0x7f0a018a;
        public static final int llLogoLayout = 0x7f0a0194;
        public static final int llOpenMember = 0x7f0a0195;
        public static final int llParent = 0x7f0a0196;
        public static final int ll_change = 0x7f0a019c;
        public static final int ll_controller_bottom = 0x7f0a019d;
        public static final int ll_loading = 0x7f0a019e;
        public static final int llcenter = 0x7f0a019f;
        public static final int logo = 0x7f0a01a2;
        public static final int lottie_layer_name = 0x7f0a01a3;
        public static final int main = 0x7f0a01a9;
        public static final int mainOnly = 0x7f0a01aa;
        public static final int main_icon = 0x7f0a01ab;
        public static final int main_image = 0x7f0a01ac;
        public static final int mediaItemActionsContainer = 0x7f0a01ae;
        public static final int mediaItemDetails = 0x7f0a01af;
        public static final int mediaItemDuration = 0x7f0a01b0;
        public static final int mediaItemName = 0x7f0a01b1;
        public static final int mediaItemNumberViewFlipper = 0x7f0a01b2;
        public static final int mediaItemRow = 0x7f0a01b3;
        public static final int mediaListHeader = 0x7f0a01b4;
        public static final int mediaRowSelector = 0x7f0a01b5;
        public static final int mediaRowSeparator = 0x7f0a01b6;
        public static final int media_actions = 0x7f0a01b7;
        public static final int message = 0x7f0a01b8;
        public static final int middle = 0x7f0a01b9;
        public static final int middleText = 0x7f0a01ba;
        public static final int more_actions_dock = 0x7f0a01bb;
        public static final int multiply = 0x7f0a01bc;
        public static final int mImagePic = 0x7f0a01a5;
        public static final int mTextName = 0x7f0a01a7;
        public static final int mTextTip = 0x7f0a01a8;
        public static final int nameText = 0x7f0a01be;
        public static final int navigationView = 0x7f0a01c1;
        public static final int navigator_container =0x7f0a01c2;
        public static final int never = 0x7f0a01c4;
        public static final int none = 0x7f0a01c7;
        public static final int normal = 0x7f0a01c8;
        public static final int notification_background = 0x7f0a01c9;
        public static final int notification_main_column = 0x7f0a01ca;
        public static final int notification_main_column_container = 0x7f0a01cb;
        public static final int number_progress_bar = 0x7f0a01cc;
        public static final int off = 0x7f0a01cd;
        public static final int okButton = 0x7f0a01ce;
        public static final int on = 0x7f0a01cf;
        public static final int onboarding_fragment_root = 0x7f0a01d2;
        public static final int page_container = 0x7f0a01d5;
        public static final int page_indicator = 0x7f0a01d6;
        public static final int palyer_flag = 0x7f0a01d7;
        public static final int parentPanel = 0x7f0a01da;
        public static final int passwordText = 0x7f0a01db;
        public static final int paused = 0x7f0a01e3;
        public static final int pb_change = 0x7f0a01e4;
        public static final int pb_progress = 0x7f0a01e5;
        public static final int picker = 0x7f0a01e9;
        public static final int pickerLayout = 0x7f0a01ea;
        public static final int pinImage = 0x7f0a01eb;
        public static final int playback_controls_dock = 0x7f0a01ec;
        public static final int playback_fragment_background = 0x7f0a01ed;
        public static final int playback_fragment_root = 0x7f0a01ee;
        public static final int playback_progress = 0x7f0a01ef;
        public static final int playerExit = 0x7f0a01f1;
        public static final int playerStop = 0x7f0a01f8;
        public static final int player_next_iv = 0x7f0a01f9;
        public static final int player_ok_iv = 0x7f0a01fa;
        public static final int player_pouse_iv = 0x7f0a01fc;
        public static final int player_pre_iv = 0x7f0a01fd;
        public static final int player_singout_iv = 0x7f0a01fe;
        public static final int playing = 0x7f0a0200;
        public static final int priorityPickView = 0x7f0a0201;
        public static final int priorityView = 0x7f0a0202;
        public static final int progress = 0x7f0a0203;
        public static final int progressBar = 0x7f0a0204;
        public static final int progress_bg = 0x7f0a0206;
        public static final int progress_circular = 0x7f0a0207;
        public static final int progress_horizontal = 0x7f0a0208;
        public static final int progress_name = 0x7f0a0209;
        public static final int pushContainer = 0x7f0a020a;
        public static final int qr_pay_image = 0x7f0a020b;
        public static final int qr_pay_order_no = 0x7f0a020c;
        public static final int qr_pay_price = 0x7f0a020d;
        public static final int qr_pay_result = 0x7f0a020e;
        public static final int quickSignIn = 0x7f0a020f;
        public static final int radio = 0x7f0a0210;
        public static final int restart = 0x7f0a0211;
        public static final int reverse = 0x7f0a0212;
        public static final int right = 0x7f0a0213;
        public static final int rightImage = 0x7f0a0214;
        public static final int right_icon = 0x7f0a0217;
        public static final int right_side = 0x7f0a0218;
        public static final int rlCheckUpdate = 0x7f0a021a;
        public static final int rlChoose = 0x7f0a021b;
        public static final int rlClearCache = 0x7f0a021c;
        public static final int rlCode = 0x7f0a021d;
        public static final int rlEmpty = 0x7f0a021e;
        public static final int rlFirst = 0x7f0a021f;
        public static final int rlLock = 0x7f0a0223;
        public static final int rlMyEquip = 0x7f0a0224;
        public static final int rlMyReport = 0x7f0a0225;
        public static final int rlParent = 0x7f0a0226;
        public static final int rlTop = 0x7f0a022a;
        public static final int rlUser = 0x7f0a022b;
        public static final int row_content = 0x7f0a022d;
        public static final int row_header = 0x7f0a022e;
        public static final int row_header_description = 0x7f0a022f;
        public static final int scale_frame = 0x7f0a0230;
        public static final int screen = 0x7f0a0231;
        public static final int scrollIndicatorDown = 0x7f0a0232;
        public static final int scrollIndicatorUp = 0x7f0a0233;
        public static final int scrollView = 0x7f0a0234;
        public static final int search_badge = 0x7f0a0236;
        public static final int search_bar = 0x7f0a0237;
        public static final int search_button = 0x7f0a0238;
        public static final int search_close_btn = 0x7f0a0239;
        public static final int search_edit_frame = 0x7f0a023a;
        public static final int search_go_btn = 0x7f0a023b;
        public static final int search_mag_icon = 0x7f0a023c;
        public static final int search_orb = 0x7f0a023d;
        public static final int search_plate = 0x7f0a023e;
        public static final int search_src_text = 0x7f0a023f;
        public static final int search_voice_btn = 0x7f0a0240;
        public static final int secondary_controls_dock = 0x7f0a0241;
        public static final int select_dialog_listview = 0x7f0a0242;
        public static final int selected = 0x7f0a0243;
        public static final int separate_time = 0x7f0a0244;
        public static final int separator = 0x7f0a0245;
        public static final int shortcut = 0x7f0a0246;
        public static final int showCustom = 0x7f0a0247;
        public static final int showHome = 0x7f0a0248;
        public static final int showTitle = 0x7f0a0249;
        public static final int sigoutName = 0x7f0a024a;
        public static final int sigoutPic = 0x7f0a024b;
        public static final int spacer = 0x7f0a0252;
        public static final int spherical_view = 0x7f0a0253;
        public static final int split_action_bar = 0x7f0a0255;
        public static final int src_atop = 0x7f0a0258;
        public static final int src_in = 0x7f0a0259;
        public static final int src_over = 0x7f0a025a;
        public static final int start = 0x7f0a025c;
        public static final int status_bar_latest_event_content = 0x7f0a025d;
        public static final int submenuarrow = 0x7f0a025e;
        public static final int submit_area = 0x7f0a025f;
        public static final int surface_view = 0x7f0a0260;
        public static final int tabMode = 0x7f0a0262;
        public static final int tagCloudView = 0x7f0a0263;
        public static final int tag_accessibility_actions = 0x7f0a0264;
        public static final int tag_accessibility_clickable_spans = 0x7f0a0265;
        public static final int tag_accessibility_heading = 0x7f0a0266;
        public static final int tag_accessibility_pane_title = 0x7f0a0267;
        public static final int tag_screen_reader_focusable = 0x7f0a0268;
        public static final int tag_transition_group = 0x7f0a0269;
        public static final int tag_unhandled_key_event_manager = 0x7f0a026a;
        public static final int tag_unhandled_key_listeners = 0x7f0a026b;
        public static final int text = 0x7f0a026c;
        public static final int text2 = 0x7f0a026d;
        public static final int textSpacerNoButtons = 0x7f0a026e;
        public static final int textSpacerNoTitle = 0x7f0a026f;
        public static final int texture_view = 0x7f0a0271;
        public static final int thumbs_row = 0x7f0a0275;
        public static final int time = 0x7f0a0276;
        public static final int title = 0x7f0a0277;
        public static final int titleDividerNoCustom = 0x7f0a0278;
        public static final int titleText = 0x7f0a0279;
        public static final int title_badge = 0x7f0a027a;
        public static final int title_orb = 0x7f0a027b;
        public static final int title_template = 0x7f0a027c;
        public static final int title_text = 0x7f0a027d;
        public static final int top = 0x7f0a027e;
        public static final int topPanel = 0x7f0a027f;
        public static final int topView = 0x7f0a0280;
        public static final int total_time = 0x7f0a0281;
        public static final int transitionPosition = 0x7f0a0282;
        public static final int transport_row = 0x7f0a0283;
        public static final int tvBind = 0x7f0a0287;
        public static final int tvBottom = 0x7f0a0288;
        public static final int tvBpm = 0x7f0a0289;
        public static final int tvCal = 0x7f0a028a;
        public static final int tvCenter = 0x7f0a028b;
        public static final int tvConsumeCal = 0x7f0a028c;
        public static final int tvContent = 0x7f0a028e;
        public static final int tvCount = 0x7f0a028f;
        public static final int tvCountTip = 0x7f0a0290;
        public static final int tvCourseCount = 0x7f0a0291;
        public static final int tvDetail = 0x7f0a0293;
        public static final int tvEditPersonInfo = 0x7f0a0295;
        public static final int tvFemale = 0x7f0a0297;
        public static final int tvFirstAverage = 0x7f0a0298;
        public static final int tvFirstDiscount = 0x7f0a0299;
        public static final int tvFirstMoney = 0x7f0a029a;
        public static final int tvFirstOriginalMoney = 0x7f0a029c;
        public static final int tvFirstRmb = 0x7f0a029d;
        public static final int tvFirstTitle = 0x7f0a029f;
        public static final int tvFirstUnit = 0x7f0a02a0;
        public static final int tvGetSmsCode = 0x7f0a02a5;
        public static final int tvLeftTip = 0x7f0a02a8;
        public static final int tvLoginOut = 0x7f0a02ae;
        public static final int tvMale = 0x7f0a02af;
        public static final int tvMonth = 0x7f0a02b0;
        public static final int tvName = 0x7f0a02b1;
        public static final int tvNickName = 0x7f0a02b9;
        public static final int tvRefresh = 0x7f0a02bb;
        public static final int tvRightTip = 0x7f0a02bd;
        public static final int tvScore = 0x7f0a02be;
        public static final int tvShare = 0x7f0a02c1;
        public static final int tvTime = 0x7f0a02c7;
        public static final int tvTip = 0x7f0a02c8;
        public static final int tvTip1 = 0x7f0a02c9;
        public static final int tvTip2 = 0x7f0a02ca;
        public static final int tvTip3 = 0x7f0a02cb;
        public static final int tvTitle = 0x7f0a02cc;
        public static final int tvTitle2 = 0x7f0a02ce;
        public static final int tvTop = 0x7f0a02d0;
        public static final int tvTrainAllTime = 0x7f0a02d1;
        public static final int tvUnit1 = 0x7f0a02d2;
        public static final int tvUnit2 = 0x7f0a02d3;
        public static final int tvUserCode = 0x7f0a02d4;
        public static final int tvVersionName = 0x7f0a02d5;
        public static final int tvVipTip = 0x7f0a02d6;
        public static final int tv_cancel = 0x7f0a02d7;
        public static final int tv_confirm = 0x7f0a02dc;
        public static final int tv_content = 0x7f0a02dd;
        public static final int tv_durationContent = 0x7f0a02df;
        public static final int tv_durationCurrent = 0x7f0a02e0;
        public static final int tv_qr_pay_hint = 0x7f0a02e5;
        public static final int tv_statePlay = 0x7f0a02e7;
        public static final int tv_title = 0x7f0a02ee;
        public static final int typeView = 0x7f0a02f2;
        public static final int unchecked = 0x7f0a02f3;
        public static final int uniform = 0x7f0a02f4;
        public static final int up = 0x7f0a02f5;
        public static final int useLogo = 0x7f0a02f6;
        public static final int usernameText = 0x7f0a02f7;
        public static final int vBottom = 0x7f0a02f8;
        public static final int vLeft = 0x7f0a02f9;
        public static final int vLine1 = 0x7f0a02fa;
        public static final int vLine2 = 0x7f0a02fb;
        public static final int vRight = 0x7f0a02fc;
        public static final int vTop = 0x7f0a02fd;
        public static final int vgHeight = 0x7f0a0301;
        public static final int vg_report_list = 0x7f0a0303;
        public static final int video_surface = 0x7f0a0306;
        public static final int video_surface_container = 0x7f0a0307;
        public static final int visible = 0x7f0a0308;
        public static final int visible_removing_fragment_view_tag = 0x7f0a0309;
        public static final int when_playing = 0x7f0a030a;
        public static final int withText = 0x7f0a030b;
        public static final int wrap_content = 0x7f0a030d;
        public static final int zoom = 0x7f0a030e;

        private id() {}
    }

/**
 * IDs for the string resources. Each value packs three fields into one int as 0xPPTTEEEE: package
 * byte, type byte and entry index. 2131820544 is 0x7F110000, which gives package 0x7F, type 0x11
 * and entry 0. Every constant here shares the 0x7F11 upper half because all belong to the one
 * string type.
 */
public static final class string {
    /**
     * These are compile-time constants, so javac copies each value into every class that reads it.
     * If a value here changes, any caller not rebuilt keeps the old number and resolves a
     * different string or none. The values are not stable across builds, so they must never be
     * persisted, sent elsewhere or compared with numbers stored by an earlier build.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    /**
     * The entry index is the low 16 bits. Here it is 1, one above the line before: 2131820545
     * minus 2131820544.
     */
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
    public static final int action_settings = 2131820571;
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
    public static final int btg_tag_num_max = 2131820607;
    public static final int btg_tag_num_min = 2131820608;
    /**
     * A constant name only identifies a resource. What the string says, including for these error
     * keys, lives in the resource files and can differ by locale.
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
    /**
     * This is entry 0x6C, since 2131820652 minus 2131820544 gives 108.
     */
    public static final int hello_world = 2131820652;
    /**
     * The sequence jumps by 27 here, from 0x7F11006C to 0x7F110087. The sequence also jumps before
     * qr_pay_hint_alipay, search_menu_title and waterRed. Neighbouring names therefore do not have
     * neighbouring values, and no ID should ever be computed by adding an offset to another.
     */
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
    public static final int live_loading = 2131820717;
    public static final int orb_search_action = 2131820718;
    public static final int qr_pay_hint_alipay = 2131820720;
    public static final int qr_pay_hint_all = 2131820721;
    public static final int qr_pay_hint_success = 2131820722;
    public static final int search_menu_title = 2131820732;
    public static final int status_bar_notification_info_overflow = 2131820733;
    public static final int string_email_content = 2131820734;
    public static final int string_email_title = 2131820735;
    public static final int string_email_type = 2131820736;
    public static final int title_activity_into = 2131820737;
    /**
     * This is the highest entry in the class: 2131820761 is 0x7F1100D9, entry 217.
     */
    public static final int waterRed = 2131820761;

    /**
     * The class only carries constants. It is final and its constructor is private, so it can be
     * neither instantiated nor subclassed.
     */
    private string() {
    }
}

/**
 * IDs for transition resources. 2132017152 is 0x7F140000, so the type byte is 0x14 rather than the
 * 0x11 used for strings. Because of that, a transition ID can never equal a string ID.
 */
public static final class transition {
    public static final int lb_browse_enter_transition = 2132017152;
    public static final int lb_browse_entrance_transition = 2132017153;
    public static final int lb_browse_headers_in = 2132017154;
    public static final int lb_browse_headers_out = 2132017155;
    public static final int lb_browse_return_transition = 2132017156;
    public static final int lb_details_enter_transition = 2132017157;
    public static final int lb_details_return_transition = 2132017158;
    public static final int lb_enter_transition = 2132017159;
    public static final int lb_guidedstep_activity_enter = 2132017160;
    public static final int lb_guidedstep_activity_enter_bottom = 2132017161;
    public static final int lb_return_transition = 2132017162;
    public static final int lb_shared_element_enter_transition = 2132017163;
    public static final int lb_shared_element_return_transition = 2132017164;
    public static final int lb_title_in = 2132017165;
    public static final int lb_title_out = 2132017166;
    public static final int lb_vertical_grid_enter_transition = 2132017167;
    public static final int lb_vertical_grid_entrance_transition = 2132017168;
    public static final int lb_vertical_grid_return_transition = 2132017169;

    /**
     * The private constructor blocks instantiation, so the class holds constants only.
     */
    private transition() {
    }
}

public static final class xml {
    /**
     * 2132082689 is 0x7F150001, giving type 0x15 and entry 1.
     */
    public static final int network_security_config = 2132082689;
    public static final int util_code_provider_paths = 2132082690;

    private xml() {
    }
}

public static final class color {
    public static final int black = 0x7f0600b9;
    public static final int white = 0x7f0600bb;
    public static final int waterRed = 0x7f0600bc;
    public static final int littleGray = 0x7f0600bd;
    public static final int littleBrown = 0x7f0600d0;
}

public static final class dimen {
    public static final int dp_20 = 0x7f070600;
    public static final int dp_40 = 0x7f070604;
    public static final int sp_14 = 0x7f070605;
    public static final int sp_20 = 0x7f070606;
    public static final int sp_30 = 0x7f070607;
}

public static final class drawable {
    public static final int bg_gray_shape = 0x7f08006e;
}

public static final class layout {
    public static final int activity_report_list = 0x7f0d007c;
    public static final int activity_report_detail = 0x7f0d007d;
    public static final int activity_share = 0x7f0d007e;
    public static final int item_report_list = 0x7f0d007f;
    public static final int activity_login = 0x7f0d0096;
    public static final int activity_bind_phone = 0x7f0d0099;
    public static final int activity_person_center = 0x7f0d0097;
    public static final int activity_person_info_sex = 0x7f0d009a;
    public static final int activity_person_info_height = 0x7f0d0098;
    public static final int activity_person_info_weight = 0x7f0d009b;
    public static final int item_choose_height = 0x7f0d009c;
    public static final int activity_open_membership = 0x7f0d00c0;
    public static final int activity_scan_pay = 0x7f0d00c1;
    public static final int item_open_member = 0x7f0d00c2;
}

public static final class mipmap {
    public static final int ic_person_center_crown = 2131689569;
    public static final int ic_person_center_crown_gray = 2131689570;
    public static final int ic_person_center_crown_vvip = 2131689571;
    public static final int ic_person_center_female = 2131689572;
    public static final int ic_person_center_male = 2131689573;
    public static final int ic_report_detail_count = 2131689588;
    public static final int ic_report_detail_count2 = 2131689589;
    public static final int ic_report_list_bottom = 2131689591;
    public static final int ic_report_list_bottom_focus = 2131689592;
    public static final int ic_report_list_top = 2131689597;
    public static final int ic_report_list_top_focus = 2131689598;
    public static final int ic_user_no = 0x7f0f0098;
    public static final int ic_time_line_center = 0x7f0f009d;
    public static final int ic_time_line_center_focus = 0x7f0f009e;
    public static final int bg_open_member_coupon = 2131689485;
    public static final int bg_open_member_coupon_focus = 2131689486;
    public static final int bg_open_member_discount = 2131689487;
    public static final int bg_open_member_discount_focus = 2131689488;
    public static final int ic_open_member_tip1 = 2131689561;
    public static final int ic_open_member_tip2 = 2131689562;
    public static final int ic_open_member_tip21 = 2131689563;
    public static final int ic_open_member_tip22 = 2131689564;
    public static final int ic_open_member_tip23 = 2131689565;
    public static final int ic_open_member_tip3 = 2131689566;
}
}
