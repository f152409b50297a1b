package com.cyravia;

/**
 * Holds integer ids for views and related items. Each field name maps to one int, and the class is
 * read only through its static fields. Values rise strictly with the field names in ASCII order
 * (uppercase names such as Both come before lowercase ones), and this includes the fields set in
 * the static block. As a result, no two fields share an id. An added entry that breaks this
 * ordering, or reuses a value, would make two names resolve to the same id.
 */
public final class R$id {

    /**
     * The private constructor and the final class mean no instance or subclass can exist, so every
     * access goes through the static fields.
     */
    private R$id() {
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
