package com.syvario;

public final class R {

/**
 * Each constant is an Android resource ID in the 0xPPTTEEEE form: package byte, type byte, then
 * entry index. For example, aLiLiveView = 2131361817 = 0x7F0A0019, which is package 0x7F, type
 * 0x0A and entry 0x19 (25). Every value here shares the 0x7F0A prefix, and entries run from 0x0019
 * up to 0x030E (zoom = 2131362574). Each value must match the ID in the packaged resource table.
 * If it does not, findViewById returns null, or another view that carries that number. The fields
 * are compile-time int constants, so javac copies the numbers into every class that reads them. A
 * changed value only reaches those classes once they are recompiled as well.
 */
public static final class id {
  public static final int aLiLiveView = 2131361817;
  
  public static final int accessibility_action_clickable_span = 2131361818;
  
  /**
   * The 32 custom actions, _0 to _31, are numbered by the sort order of their names, not by their
   * suffix: _10 to _19 fall between _1 and _2. For example, _0 is 2131361819 and _2 is 2131361831,
   * which are 12 apart. Computing _0 + 2 gives 2131361821, and that is _10. Map a suffix to its ID
   * with an explicit table, not with arithmetic.
   */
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
  
  /**
   * _2 is placed after _19 and before _20 by the name-sort rule, so its value is 2131361831, not
   * 2131361821.
   */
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
  
  public static final int action = 2131361851;
  
  public static final int action0 = 2131361852;
  
  public static final int actionIcon = 2131361853;
  
  /**
   * The values have gaps. actionIcon is 2131361853 and action_bar is 2131361857, so three entry
   * numbers in between belong to no field here. Never derive an ID from a neighbouring one.
   */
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
  
  public static final int action_text = 2131361878;
  
  public static final int actions = 2131361879;
  
  public static final int activated = 2131361880;
  
  public static final int activity_chooser_view_content = 2131361881;
  
  public static final int add = 2131361882;
  
  public static final int alertTitle = 2131361883;
  
  public static final int always = 2131361886;
  
  public static final int appsize_textview = 2131361887;
  
  public static final int assigneeListView = 2131361888;
  
  public static final int assigneeView = 2131361889;
  
  public static final int async = 2131361890;
  
  public static final int automatic = 2131361891;
  
  public static final int background = 2131361892;
  
  public static final int background_container = 2131361893;
  
  public static final int background_imagein = 2131361894;
  
  public static final int background_imageout = 2131361895;
  
  public static final int bar1 = 2131361898;
  
  public static final int bar2 = 2131361899;
  
  public static final int bar3 = 2131361900;
  
  public static final int bgShelter = 2131361903;
  
  public static final int big_pic = 2131361904;
  
  public static final int blocking = 2131361905;
  
  /**
   * bottom, left, right, top, start and end are resource IDs, not Gravity flags. Never OR them
   * together or pass them where a gravity is expected.
   */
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
  
  public static final int cancel_imageview = 2131361925;
  
  public static final int captchaImage = 2131361926;
  
  public static final int captchaText = 2131361927;
  
  public static final int captchaView = 2131361928;
  
  public static final int capturedImage = 2131361929;
  
  public static final int checkbox = 2131361934;
  
  public static final int checked = 2131361935;
  
  public static final int checkedImage = 2131361936;
  
  public static final int chronometer = 2131361937;
  
  public static final int cl_reward = 2131361938;
  
  public static final int closeTrigger = 2131361941;
  
  public static final int column = 2131361943;
  
  public static final int container_list = 2131361945;
  
  public static final int content = 2131361946;
  
  public static final int contentPanel = 2131361947;
  
  public static final int content_container = 2131361948;
  
  public static final int content_fragment = 2131361949;
  
  public static final int content_frame = 2131361950;
  
  public static final int content_layout = 2131361951;
  
  public static final int content_text = 2131361952;
  
  public static final int content_textview = 2131361953;
  
  public static final int control_bar = 2131361954;
  
  public static final int controls_card = 2131361955;
  
  public static final int controls_card_right_panel = 2131361956;
  
  public static final int controls_container = 2131361957;
  
  public static final int controls_dock = 2131361958;
  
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
  
  public static final int divider = 2131361985;
  
  public static final int download_info_progress = 2131361986;
  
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
  
  /**
   * gone, invisible and visible are plain resource IDs, not the View visibility values 0, 4 and 8.
   * For example, visible is 2131362568 and is not a visibility value for setVisibility.
   */
  public static final int gone = 2131362036;
  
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
  
  public static final int hardware = 2131362065;
  
  public static final int hcv_item_home_menu = 2131362066;
  
  public static final int hms_message_text = 2131362068;
  
  public static final int hms_progress_bar = 2131362069;
  
  public static final int hms_progress_text = 2131362070;
  
  public static final int home = 2131362071;
  
  public static final int horizontalGridView = 2131362073;
  
  public static final int hovercard_panel = 2131362074;
  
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
  
  /**
   * italic and normal are resource IDs, not Typeface style values; Typeface.ITALIC, for instance,
   * is 2.
   */
  public static final int italic = 2131362088;
  
  public static final int item_touch_helper_previous_elevation = 2131362089;
  
  /**
   * ivCheck to ivCheck7 are consecutive, from 2131362095 to 2131362102, so ivCheck + n equals
   * ivCheckn for now. That only holds while no other name sorts inside the run. An ivCheck10, for
   * example, would sort right after ivCheck1, take 2131362097, and push ivCheck2 to ivCheck7 up by
   * one.
   */
  public static final int ivCheck = 2131362095;
  
  public static final int ivCheck1 = 2131362096;
  
  public static final int ivCheck2 = 2131362097;
  
  public static final int ivCheck3 = 2131362098;
  
  public static final int ivCheck4 = 2131362099;
  
  public static final int ivCheck5 = 2131362100;
  
  public static final int ivCheck6 = 2131362101;
  
  public static final int ivCheck7 = 2131362102;
  
  public static final int ivCode = 2131362103;
  
  public static final int ivDot = 2131362106;
  
  public static final int ivError = 2131362107;
  
  public static final int ivGif = 2131362113;
  
  public static final int ivLeft = 2131362115;
  
  public static final int ivLiveLogo = 2131362116;
  
  public static final int ivLoadingGift = 2131362117;
  
  public static final int ivLogo = 2131362118;
  
  public static final int ivLogoLine = 2131362119;
  
  public static final int ivLogoOther = 2131362120;
  
  public static final int ivRight = 2131362122;
  
  public static final int iv_divider_hor = 2131362130;
  
  public static final int iv_divider_ver = 2131362131;
  
  public static final int iv_icon = 2131362132;
  
  public static final int iv_img = 2131362133;
  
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
  
  public static final int line = 2131362173;
  
  public static final int line1 = 2131362174;
  
  public static final int line3 = 2131362175;
  
  public static final int linear_buttons = 2131362176;
  
  public static final int linear_icons = 2131362177;
  
  public static final int listMode = 2131362178;
  
  public static final int listView = 2131362179;
  
  public static final int list_item = 2131362180;
  
  public static final int liveListView = 2131362181;
  
  public static final int llBottom = 2131362184;
  
  public static final int llContent = 2131362185;
  
  /**
   * llFocus1 to llFocus7 are consecutive, from 2131362187 to 2131362193. There is no unsuffixed
   * llFocus, so the run starts at llFocus1, and the same sort-order caveat as for ivCheck applies.
   */
  public static final int llFocus1 = 2131362187;
  
  public static final int llFocus2 = 2131362188;
  
  public static final int llFocus3 = 2131362189;
  
  public static final int llFocus4 = 2131362190;
  
  public static final int llFocus5 = 2131362191;
  
  public static final int llFocus6 = 2131362192;
  
  public static final int llFocus7 = 2131362193;
  
  public static final int llLiveIn = 2131362195;
  
  public static final int llLogoLayout = 2131362196;
  
  /**
   * llParent, llParent1, llParent2 and llParent3 are consecutive, from 2131362198 to 2131362201.
   * ll_change sorts after them because '_' comes after 'P'.
   */
  public static final int llParent = 2131362198;
  
  public static final int llParent1 = 2131362199;
  
  public static final int llParent2 = 2131362200;
  
  public static final int llParent3 = 2131362201;
  
  public static final int ll_change = 2131362204;
  
  public static final int ll_controller_bottom = 2131362205;
  
  public static final int ll_loading = 2131362206;
  
  public static final int loading_layout = 2131362208;
  
  public static final int loading_pbar = 2131362209;
  
  public static final int logo = 2131362210;
  
  public static final int lottie_layer_name = 2131362211;
  
  public static final int lottie_reward = 2131362212;
  
  public static final int mImagePic = 2131362213;
  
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
  
  public static final int nameText = 2131362238;
  
  public static final int name_layout = 2131362239;
  
  public static final int name_textview = 2131362240;
  
  public static final int navigator_container = 2131362242;
  
  public static final int net_speed = 2131362243;
  
  public static final int never = 2131362244;
  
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
  
  public static final int packed = 2131362260;
  
  public static final int page_container = 2131362261;
  
  public static final int page_indicator = 2131362262;
  
  public static final int palyer_flag = 2131362263;
  
  public static final int parent = 2131362265;
  
  public static final int parentPanel = 2131362266;
  
  public static final int passwordText = 2131362267;
  
  public static final int paused = 2131362275;
  
  public static final int pb_change = 2131362276;
  
  public static final int pb_progress = 2131362277;
  
  public static final int percent = 2131362278;
  
  public static final int picker = 2131362281;
  
  public static final int pickerLayout = 2131362282;
  
  public static final int pinImage = 2131362283;
  
  public static final int playback_controls_dock = 2131362284;
  
  public static final int playback_fragment_background = 2131362285;
  
  public static final int playback_fragment_root = 2131362286;
  
  public static final int playback_progress = 2131362287;
  
  public static final int playerExit = 2131362289;
  
  public static final int playerStop = 2131362296;
  
  public static final int player_next_iv = 2131362297;
  
  public static final int player_ok_iv = 2131362298;
  
  public static final int player_pouse_iv = 2131362300;
  
  public static final int player_pre_iv = 2131362301;
  
  public static final int player_singout_iv = 2131362302;
  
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
  
  public static final int right_btn = 2131362326;
  
  public static final int right_icon = 2131362327;
  
  public static final int right_side = 2131362328;
  
  public static final int rlChoose = 2131362331;
  
  public static final int rlLoadingGift = 2131362338;
  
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
  
  public static final int sigoutName = 2131362378;
  
  public static final int sigoutPic = 2131362379;
  
  public static final int size_layout = 2131362380;
  
  public static final int small_btn = 2131362381;
  
  public static final int smallicon = 2131362382;
  
  public static final int software = 2131362383;
  
  public static final int space_end = 2131362384;
  
  public static final int space_start = 2131362385;
  
  public static final int spacer = 2131362386;
  
  public static final int spherical_view = 2131362387;
  
  public static final int splitLine = 2131362388;
  
  public static final int split_action_bar = 2131362389;
  
  public static final int spread = 2131362390;
  
  public static final int spread_inside = 2131362391;
  
  /**
   * src_atop, src_in, src_over and multiply are int IDs, not PorterDuff.Mode values.
   */
  public static final int src_atop = 2131362392;
  
  public static final int src_in = 2131362393;
  
  public static final int src_over = 2131362394;
  
  public static final int standard = 2131362395;
  
  public static final int start = 2131362396;
  
  public static final int status_bar_latest_event_content = 2131362397;
  
  public static final int submenuarrow = 2131362398;
  
  public static final int submit_area = 2131362399;
  
  public static final int surface_view = 2131362400;
  
  public static final int sv_barrage = 2131362401;
  
  public static final int tabMode = 2131362402;
  
  public static final int tagCloudView = 2131362403;
  
  /**
   * A View.setTag(int, Object) key must be a resource ID. The platform rejects any key whose top
   * byte is below 2. These tag_ values, like all values here, have top byte 0x7F, so they are
   * accepted as keys.
   */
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
  
  public static final int third_app_dl_progress_text = 2131362418;
  
  public static final int third_app_dl_progressbar = 2131362419;
  
  public static final int third_app_warn_text = 2131362420;
  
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
  
  /**
   * The tv* entries have wide gaps, for example 2131362445 to 2131362473 between tvConsumeKCal and
   * tvLevel. Consecutive fields here are not consecutive entries.
   */
  public static final int tvBottom = 2131362440;
  
  public static final int tvCenter = 2131362443;
  
  public static final int tvConsumeKCal = 2131362445;
  
  public static final int tvLevel = 2131362473;
  
  public static final int tvLiveIn = 2131362474;
  
  public static final int tvLiveOff = 2131362475;
  
  /**
   * tvName, then tvName1 to tvName7, are consecutive, from 2131362481 to 2131362488. A name
   * sorting inside the run, such as tvName10, would shift tvName2 to tvName7.
   */
  public static final int tvName = 2131362481;
  
  public static final int tvName1 = 2131362482;
  
  public static final int tvName2 = 2131362483;
  
  public static final int tvName3 = 2131362484;
  
  public static final int tvName4 = 2131362485;
  
  public static final int tvName5 = 2131362486;
  
  public static final int tvName6 = 2131362487;
  
  public static final int tvName7 = 2131362488;
  
  public static final int tvPeopleNum = 2131362490;
  
  public static final int tvStartTime = 2131362498;
  
  public static final int tvSubjectName = 2131362500;
  
  public static final int tvTime = 2131362503;
  
  public static final int tvTip = 2131362504;
  
  /**
   * tvTitle1 to tvTitle3 are consecutive, from 2131362509 to 2131362511. There is no unsuffixed
   * tvTitle, so the run starts at tvTitle1.
   */
  public static final int tvTitle1 = 2131362509;
  
  public static final int tvTitle2 = 2131362510;
  
  public static final int tvTitle3 = 2131362511;
  
  public static final int tvTop = 2131362512;
  
  public static final int tv_cancel = 2131362519;
  
  public static final int tv_confirm = 2131362524;
  
  public static final int tv_content = 2131362525;
  
  public static final int tv_countTop = 2131362526;
  
  public static final int tv_durationContent = 2131362527;
  
  public static final int tv_durationCurrent = 2131362528;
  
  public static final int tv_hint = 2131362529;
  
  public static final int tv_name = 2131362532;
  
  public static final int tv_statePlay = 2131362535;
  
  public static final int tv_title = 2131362542;
  
  /**
   * tv_x sorts after tv_title and before typeView because 'x' comes after 't' and '_' comes before
   * 'y'.
   */
  public static final int tv_x = 2131362545;
  
  public static final int typeView = 2131362546;
  
  public static final int unchecked = 2131362547;
  
  public static final int uniform = 2131362548;
  
  public static final int up = 2131362549;
  
  public static final int usernameText = 2131362551;
  
  public static final int vLine1 = 2131362554;
  
  public static final int vLine2 = 2131362555;
  
  public static final int vRight = 2131362556;
  
  public static final int version_layout = 2131362558;
  
  public static final int version_textview = 2131362559;
  
  public static final int verticalGridView = 2131362560;
  
  public static final int video_surface = 2131362566;
  
  public static final int video_surface_container = 2131362567;
  
  public static final int visible = 2131362568;
  
  public static final int visible_removing_fragment_view_tag = 2131362569;
  
  public static final int when_playing = 2131362570;
  
  /**
   * wrap and wrap_content are separate resource IDs, 2131362572 and 2131362573. Neither is a
   * layout size value, so neither can stand in for a width or height.
   */
  public static final int wrap = 2131362572;
  
  public static final int wrap_content = 2131362573;
  
  public static final int zoom = 2131362574;
  
  /**
   * With the class final and its only constructor private, R$id cannot be subclassed or
   * instantiated from other classes. It exists only to hold the constants.
   */
  private id() {}
}

/**
 * Holds only int constants that identify string resources. Each value is a resource id, not the
 * text itself. The class is final and its constructor private, so it can be neither subclassed nor
 * instantiated; callers use the static fields directly.
 */
public static final class string {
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
    private string() {
    }
}

/**
 * Ids of transition resources. They run without gaps from 2132017152 for
 * lb_browse_enter_transition to 2132017169 for lb_vertical_grid_return_transition. Each is a
 * compile-time constant inlined into its callers.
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

    private transition() {
    }
}

/**
 * Ids of XML resources; this class cannot be instantiated or subclassed.
 */
public static final class xml {
    public static final int network_security_config = 2132082689;
    public static final int util_code_provider_paths = 2132082690;

    private xml() {
    }
}

public static final class color {
    public static final int white = 0x7f0600bb;
    public static final int liveDefinitionTextOrange = 0x7f0600be;
    public static final int liveSettingGray = 0x7f0600bf;
}

public static final class dimen {
    public static final int dp_200 = 0x7f070608;
    public static final int sp_16 = 0x7f070609;
    public static final int sp_20 = 0x7f070606;
}

public static final class layout {
    public static final int activity_live_list = 0x7f0d0081;
    public static final int activity_live = 0x7f0d0083;
    public static final int activity_player_live = 0x7f0d0085;
    public static final int view_danmu_setting = 0x7f0d0087;
    public static final int view_ali_live_conver = 0x7f0d0089;
    public static final int view_ali_live_control = 0x7f0d008b;
    public static final int view_ali_live_control_tips = 0x7f0d008d;
    public static final int view_live_loading = 0x7f0d008f;
    public static final int item_live_list = 0x7f0d0091;
    public static final int item_live_setting_list = 0x7f0d0093;
    public static final int item_definition_list = 0x7f0d0095;
    public static final int item_gif_setting_list = 0x7f0d000f;
}

public static final class mipmap {
    public static final int ic_splash = 0x7f0f0089;
    public static final int ic_live_definition_check = 0x7f0f003e;
    public static final int ic_live_definition_uncheck = 0x7f0f003f;
    public static final int ic_line_dot1 = 0x7f0f0039;
    public static final int ic_line_dot2 = 0x7f0f003a;
    public static final int live_ic_brilliant = 0x7f0f0091;
    public static final int ic_live_list_gif = 0x7f0f0042;
}

public static final class style {
    public static final int DialogTransparent = 0x7f130001;
}
}
