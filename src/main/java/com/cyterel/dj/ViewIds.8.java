package com.cyterel.dj;

/**
 * Every field is a compile-time constant, so the Java compiler copies its number into each class
 * that reads it. Changing a value here reaches other classes only when they are recompiled too,
 * and a class that is not rebuilt keeps the old number with no error.
 */
public final class ViewIds {
  /**
   * The values rise by exactly one per field, in the order the fields appear. They run from
   * 2131365267 here to 2131365764 on the last field, which makes 498 distinct ints with no gap and
   * no repeat.
   */
  public static final int star_half = 2131365267;

  public static final int star_off = 2131365268;

  public static final int star_outline = 2131365269;

  public static final int start = 2131365270;

  public static final int startHorizontal = 2131365271;

  public static final int startToEnd = 2131365272;

  /**
   * startVertical follows startToEnd because 'V' sorts above 'T', not because of any pairing with
   * startHorizontal.
   */
  public static final int startVertical = 2131365273;

  public static final int start_layout = 2131365274;

  public static final int state_aspect_ratio = 2131365275;

  public static final int state_rotate = 2131365276;

  public static final int state_scale = 2131365277;

  public static final int staticLayout = 2131365278;

  public static final int staticPostLayout = 2131365279;

  public static final int status_bar_latest_event_content = 2131365280;

  public static final int statusbarutil_fake_status_bar_view = 2131365281;

  public static final int statusbarutil_translucent_view = 2131365282;

  public static final int steam = 2131365283;

  public static final int steam_box = 2131365284;

  public static final int steering = 2131365285;

  public static final int steering_off = 2131365286;

  public static final int step_backward = 2131365287;

  public static final int step_backward_2 = 2131365288;

  public static final int step_forward = 2131365289;

  public static final int step_forward_2 = 2131365290;

  public static final int stethoscope = 2131365291;

  public static final int sticker = 2131365292;

  public static final int sticker_emoji = 2131365293;

  public static final int stocking = 2131365294;

  public static final int stop = 2131365295;

  public static final int stop_circle = 2131365296;

  public static final int stop_circle_outline = 2131365297;

  public static final int store = 2131365298;

  public static final int store_24_hour = 2131365299;

  public static final int stove = 2131365300;

  public static final int stretch = 2131365301;

  public static final int subdirectory_arrow_left = 2131365302;

  public static final int subdirectory_arrow_right = 2131365303;

  public static final int submenuarrow = 2131365304;

  public static final int submit = 2131365305;

  public static final int submit_area = 2131365306;

  public static final int subway = 2131365307;

  public static final int subway_variant = 2131365308;

  public static final int summit = 2131365309;

  public static final int sunglasses = 2131365310;

  public static final int supportScrollUp = 2131365311;

  public static final int support_container = 2131365312;

  public static final int surface_container = 2131365313;

  public static final int surface_view = 2131365314;

  public static final int surround_sound = 2131365315;

  public static final int surround_sound_2_0 = 2131365316;

  public static final int surround_sound_3_1 = 2131365317;

  public static final int surround_sound_5_1 = 2131365318;

  public static final int surround_sound_7_1 = 2131365319;

  public static final int svg = 2131365320;

  public static final int swap_horizontal = 2131365321;

  public static final int swap_horizontal_variant = 2131365322;

  public static final int swap_vertical = 2131365323;

  public static final int swap_vertical_variant = 2131365324;

  public static final int swim = 2131365325;

  public static final int swipe_content = 2131365326;

  public static final int swipe_left = 2131365327;

  public static final int swipe_right = 2131365328;

  public static final int switch_change_skin = 2131365329;

  public static final int switch_icon = 2131365330;

  public static final int switch_line_control = 2131365331;

  public static final int switch_play_off = 2131365332;

  public static final int switch_push = 2131365333;

  public static final int switch_skin_night = 2131365334;

  public static final int switch_wifi_button = 2131365335;

  public static final int sword = 2131365336;

  public static final int sword_cross = 2131365337;

  public static final int sync = 2131365338;

  public static final int sync_alert = 2131365339;

  public static final int sync_off = 2131365340;

  /**
   * tab is the shortest name with this prefix, so it takes the lowest value of the group,
   * 2131365341.
   */
  public static final int tab = 2131365341;

  /**
   * tabMode comes after tab but before tab_plus, because 'M' sorts below '_'. table then follows
   * tab_unselected, because '_' (0x5F) sorts below 'l' (0x6C).
   */
  public static final int tabMode = 2131365342;

  public static final int tab_plus = 2131365343;

  public static final int tab_unselected = 2131365344;

  public static final int table = 2131365345;

  public static final int table_column = 2131365346;

  public static final int table_column_plus_after = 2131365347;

  public static final int table_column_plus_before = 2131365348;

  public static final int table_column_remove = 2131365349;

  public static final int table_column_width = 2131365350;

  public static final int table_edit = 2131365351;

  public static final int table_large = 2131365352;

  public static final int table_of_contents = 2131365353;

  public static final int table_row = 2131365354;

  public static final int table_row_height = 2131365355;

  public static final int table_row_plus_after = 2131365356;

  public static final int table_row_plus_before = 2131365357;

  public static final int table_row_remove = 2131365358;

  public static final int table_search = 2131365359;

  public static final int table_settings = 2131365360;

  public static final int tablet = 2131365361;

  public static final int tablet_android = 2131365362;

  public static final int tablet_ipad = 2131365363;

  public static final int taco = 2131365364;

  public static final int tag = 2131365365;

  /**
   * Like every other field, the tag_ names are plain ints with no type of their own. The compiler
   * accepts any of these constants wherever an int is expected, so a mix-up between families shows
   * only at run time.
   */
  public static final int tag_accessibility_actions = 2131365366;

  public static final int tag_accessibility_clickable_spans = 2131365367;

  public static final int tag_accessibility_heading = 2131365368;

  public static final int tag_accessibility_pane_title = 2131365369;

  public static final int tag_faces = 2131365370;

  public static final int tag_heart = 2131365371;

  public static final int tag_key_data = 2131365372;

  public static final int tag_key_position = 2131365373;

  public static final int tag_minus = 2131365374;

  public static final int tag_multiple = 2131365375;

  public static final int tag_on_apply_window_listener = 2131365376;

  public static final int tag_on_receive_content_listener = 2131365377;

  public static final int tag_on_receive_content_mime_types = 2131365378;

  public static final int tag_outline = 2131365379;

  public static final int tag_plus = 2131365380;

  public static final int tag_remove = 2131365381;

  public static final int tag_screen_reader_focusable = 2131365382;

  public static final int tag_state_description = 2131365383;

  public static final int tag_text_outline = 2131365384;

  public static final int tag_transition_group = 2131365385;

  public static final int tag_unhandled_key_event_manager = 2131365386;

  public static final int tag_unhandled_key_listeners = 2131365387;

  public static final int tag_window_insets_animation_callback = 2131365388;

  public static final int target = 2131365389;

  public static final int task_action_btn = 2131365390;

  public static final int task_name_tv = 2131365391;

  public static final int task_pb = 2131365392;

  public static final int task_status_tv = 2131365393;

  public static final int tasks_recyclerView = 2131365394;

  public static final int taxi = 2131365395;

  public static final int teach = 2131365396;

  public static final int teamviewer = 2131365397;

  public static final int telegram = 2131365398;

  public static final int television = 2131365399;

  public static final int television_box = 2131365400;

  public static final int television_classic = 2131365401;

  public static final int television_classic_off = 2131365402;

  public static final int television_guide = 2131365403;

  public static final int television_off = 2131365404;

  public static final int temperature_celsius = 2131365405;

  public static final int temperature_fahrenheit = 2131365406;

  public static final int temperature_kelvin = 2131365407;

  public static final int tennis = 2131365408;

  public static final int tent = 2131365409;

  public static final int terrain = 2131365410;

  public static final int test_checkbox_android_button_tint = 2131365411;

  public static final int test_checkbox_app_button_tint = 2131365412;

  public static final int test_custom_message_tv = 2131365413;

  public static final int test_custom_message_view = 2131365414;

  public static final int test_radiobutton_android_button_tint = 2131365415;

  public static final int test_radiobutton_app_button_tint = 2131365416;

  public static final int test_send_message_btn1 = 2131365417;

  public static final int test_send_message_btn2 = 2131365418;

  public static final int test_tube = 2131365419;

  public static final int test_tube_empty = 2131365420;

  public static final int test_tube_off = 2131365421;

  /**
   * text gets 2131365422 and text2 the next value. A name that is a prefix of another always sorts
   * directly ahead of its extensions here.
   */
  public static final int text = 2131365422;

  public static final int text2 = 2131365423;

  /**
   * textEnd, textSpacerNoButtons and the following fields sort before textView1 because 'E', 'S'
   * and 'T' are below 'V'. textView1 to textView5 then take five consecutive values from
   * 2131365429.
   */
  public static final int textEnd = 2131365424;

  public static final int textSpacerNoButtons = 2131365425;

  public static final int textSpacerNoTitle = 2131365426;

  public static final int textStart = 2131365427;

  public static final int textTop = 2131365428;

  /**
   * The digit suffixes here are single characters, so their order matches their numeric order, 1
   * to 5.
   */
  public static final int textView1 = 2131365429;

  public static final int textView2 = 2131365430;

  public static final int textView3 = 2131365431;

  public static final int textView4 = 2131365432;

  public static final int textView5 = 2131365433;

  public static final int text_input_end_icon = 2131365434;

  public static final int text_input_error_icon = 2131365435;

  public static final int text_input_start_icon = 2131365436;

  public static final int text_shadow = 2131365437;

  public static final int text_to_speech = 2131365438;

  public static final int text_to_speech_off = 2131365439;

  public static final int text_view_crop = 2131365440;

  public static final int text_view_rotate = 2131365441;

  public static final int text_view_scale = 2131365442;

  public static final int textbox = 2131365443;

  public static final int textbox_password = 2131365444;

  public static final int textinput_counter = 2131365445;

  public static final int textinput_error = 2131365446;

  public static final int textinput_helper_text = 2131365447;

  public static final int textinput_placeholder = 2131365448;

  public static final int textinput_prefix_text = 2131365449;

  public static final int textinput_suffix_text = 2131365450;

  public static final int texture = 2131365451;

  public static final int texture_view = 2131365452;

  public static final int theater = 2131365453;

  public static final int theme_colors_recyclerView = 2131365454;

  public static final int theme_light_dark = 2131365455;

  public static final int themes_recyclerView = 2131365456;

  public static final int thermometer = 2131365457;

  public static final int thermometer_lines = 2131365458;

  public static final int thermostat = 2131365459;

  public static final int thermostat_box = 2131365460;

  public static final int thought_bubble = 2131365461;

  public static final int thought_bubble_outline = 2131365462;

  public static final int thumb_down = 2131365463;

  public static final int thumb_down_outline = 2131365464;

  public static final int thumb_up = 2131365465;

  public static final int thumb_up_outline = 2131365466;

  public static final int thumbs_up_down = 2131365467;

  public static final int ticket = 2131365468;

  public static final int ticket_account = 2131365469;

  public static final int ticket_confirmation = 2131365470;

  public static final int ticket_outline = 2131365471;

  public static final int ticket_percent = 2131365472;

  public static final int tie = 2131365473;

  public static final int tilde = 2131365474;

  public static final int time = 2131365475;

  public static final int timelapse = 2131365476;

  public static final int timepicker = 2131365477;

  public static final int timer = 2131365478;

  /**
   * The numeric suffixes are compared as characters, so timer_10 (2131365479) comes before timer_3
   * (2131365480). The order of the values says nothing about the size of the suffix.
   */
  public static final int timer_10 = 2131365479;

  public static final int timer_3 = 2131365480;

  public static final int timer_off = 2131365481;

  public static final int timer_sand = 2131365482;

  public static final int timer_sand_empty = 2131365483;

  public static final int timer_sand_full = 2131365484;

  public static final int times_recyclerView = 2131365485;

  public static final int timetable = 2131365486;

  /**
   * These three names differ only in letter case and underscores, yet each has its own value
   * (2131365487, 2131365488, 2131365489). They are not aliases, so code using one of them never
   * matches a view or key that was set with another.
   */
  public static final int tintAppBarLayout = 2131365487;

  /**
   * Has its own value, distinct from the neighbouring tint names; it cannot stand in for them.
   */
  public static final int tint_appbarLayout = 2131365488;

  /**
   * Has its own value, distinct from the neighbouring tint names; it cannot stand in for them.
   */
  public static final int tint_appbar_layout = 2131365489;

  public static final int tint_countDownTimerButton = 2131365490;

  public static final int tint_dance = 2131365491;

  public static final int tint_find = 2131365492;

  public static final int tint_mine = 2131365493;

  public static final int tint_nearby = 2131365494;

  public static final int tint_pkImg = 2131365495;

  public static final int tint_play_all = 2131365496;

  public static final int tint_shop = 2131365497;

  public static final int title = 2131365498;

  public static final int titleDividerNoCustom = 2131365499;

  public static final int title_bar = 2131365500;

  public static final int title_bar_line = 2131365501;

  public static final int title_container = 2131365502;

  public static final int title_template = 2131365503;

  public static final int tiv_addbox_title = 2131365504;

  public static final int tiv_box_more = 2131365505;

  public static final int tiv_delete_music = 2131365506;

  public static final int tiv_name = 2131365507;

  public static final int tiv_ring = 2131365508;

  public static final int tiv_video_collection = 2131365509;

  public static final int tiv_video_comment = 2131365510;

  public static final int tiv_video_download = 2131365511;

  public static final int tiv_video_zan = 2131365512;

  public static final int tl_member_bar = 2131365513;

  public static final int toast_custom_iv = 2131365514;

  public static final int toast_custom_tv = 2131365515;

  public static final int toggle = 2131365516;

  public static final int toggle_switch = 2131365517;

  public static final int toggle_switch_off = 2131365518;

  public static final int tool_bar_layout = 2131365519;

  public static final int toolbar = 2131365520;

  public static final int toolbar_layout = 2131365521;

  public static final int toolbar_title = 2131365522;

  public static final int tooltip = 2131365523;

  public static final int tooltip_edit = 2131365524;

  public static final int tooltip_image = 2131365525;

  public static final int tooltip_outline = 2131365526;

  public static final int tooltip_outline_plus = 2131365527;

  public static final int tooltip_text = 2131365528;

  public static final int tooth = 2131365529;

  public static final int tooth_outline = 2131365530;

  /**
   * top comes before topPanel and top_container because a shorter string that is a prefix of a
   * longer one sorts first.
   */
  public static final int top = 2131365531;

  public static final int topPanel = 2131365532;

  public static final int top_container = 2131365533;

  public static final int top_line = 2131365534;

  public static final int top_status_bar = 2131365535;

  public static final int top_to_bottom = 2131365536;

  public static final int tor = 2131365537;

  public static final int total = 2131365538;

  public static final int touch_outside = 2131365539;

  public static final int tower_beach = 2131365540;

  public static final int tower_fire = 2131365541;

  public static final int towing = 2131365542;

  public static final int track_light = 2131365543;

  public static final int trackpad = 2131365544;

  public static final int trackpad_lock = 2131365545;

  public static final int tractor = 2131365546;

  public static final int traffic_light = 2131365547;

  public static final int train = 2131365548;

  public static final int train_variant = 2131365549;

  public static final int tram = 2131365550;

  public static final int transcribe = 2131365551;

  public static final int transcribe_close = 2131365552;

  public static final int transfer = 2131365553;

  public static final int transit_transfer = 2131365554;

  public static final int transition = 2131365555;

  public static final int transitionToEnd = 2131365556;

  public static final int transitionToStart = 2131365557;

  public static final int transition_current_scene = 2131365558;

  public static final int transition_layout_save = 2131365559;

  public static final int transition_masked = 2131365560;

  public static final int transition_position = 2131365561;

  public static final int transition_scene_layoutid_cache = 2131365562;

  public static final int transition_transform = 2131365563;

  public static final int translate = 2131365564;

  public static final int treasure_chest = 2131365565;

  public static final int tree = 2131365566;

  public static final int trello = 2131365567;

  public static final int trending_down = 2131365568;

  public static final int trending_neutral = 2131365569;

  public static final int trending_up = 2131365570;

  public static final int triangle = 2131365571;

  public static final int triangle_outline = 2131365572;

  public static final int trophy = 2131365573;

  public static final int trophy_award = 2131365574;

  public static final int trophy_outline = 2131365575;

  public static final int trophy_variant = 2131365576;

  public static final int trophy_variant_outline = 2131365577;

  public static final int truck = 2131365578;

  public static final int truck_delivery = 2131365579;

  public static final int truck_fast = 2131365580;

  public static final int truck_trailer = 2131365581;

  public static final int tshirt_crew = 2131365582;

  public static final int tshirt_v = 2131365583;

  public static final int ttv_play_all = 2131365584;

  public static final int tumble_dryer = 2131365585;

  public static final int tumblr = 2131365586;

  public static final int tumblr_box = 2131365587;

  public static final int tumblr_reblog = 2131365588;

  public static final int tune = 2131365589;

  public static final int tune_vertical = 2131365590;

  public static final int tv = 2131365591;

  /**
   * tvAgree and the other camelCase tv names form a separate run from the tv_ names further down.
   * Two names that read alike, such as tvBpm (2131365604) and tv_bpm (2131365749), are unrelated
   * ints.
   */
  public static final int tvAgree = 2131365592;

  public static final int tvAgreementContent = 2131365593;

  public static final int tvAlbumComments = 2131365594;

  public static final int tvAlbumDesc = 2131365595;

  public static final int tvAlbumDownload = 2131365596;

  public static final int tvAlbumEdit = 2131365597;

  public static final int tvAlbumShare = 2131365598;

  public static final int tvAlbumTitle = 2131365599;

  public static final int tvAlbumUserName = 2131365600;

  public static final int tvBaiDaDjMusic = 2131365601;

  public static final int tvBoxCount = 2131365602;

  public static final int tvBoxName = 2131365603;

  /**
   * tvBpm and tv_bpm hold different values, so swapping one for the other compiles but points at a
   * different entry.
   */
  public static final int tvBpm = 2131365604;

  public static final int tvCamera = 2131365605;

  public static final int tvCategory = 2131365606;

  public static final int tvCheck = 2131365607;

  public static final int tvCodeTitle = 2131365608;

  public static final int tvCoin = 2131365609;

  public static final int tvCommentNum = 2131365610;

  public static final int tvDateDay = 2131365611;

  public static final int tvDateMonth = 2131365612;

  public static final int tvDesc = 2131365613;

  public static final int tvDownloadCount = 2131365614;

  public static final int tvDownloadDesc = 2131365615;

  public static final int tvDownloadGold = 2131365616;

  public static final int tvDownloadNum = 2131365617;

  public static final int tvDownloadPrice = 2131365618;

  public static final int tvDownloadTitle = 2131365619;

  public static final int tvFocus = 2131365620;

  public static final int tvFocusNum = 2131365621;

  public static final int tvGoToUser = 2131365622;

  public static final int tvGoldAgreement = 2131365623;

  public static final int tvIntegarl = 2131365624;

  public static final int tvIsPay = 2131365625;

  public static final int tvKbs = 2131365626;

  public static final int tvLabelName = 2131365627;

  public static final int tvLeftMsgContent = 2131365628;

  public static final int tvLeftMsgTime = 2131365629;

  public static final int tvLoadingText = 2131365630;

  public static final int tvMediaStyle = 2131365631;

  public static final int tvMemberCenter = 2131365632;

  public static final int tvMemberVip = 2131365633;

  public static final int tvMsgContent = 2131365634;

  public static final int tvMsgName = 2131365635;

  public static final int tvMsgTime = 2131365636;

  public static final int tvMusicianDesc = 2131365637;

  public static final int tvMusicianTitle = 2131365638;

  public static final int tvNewestCycle = 2131365639;

  public static final int tvNewestMusician = 2131365640;

  public static final int tvNormalTone = 2131365641;

  public static final int tvNotice = 2131365642;

  public static final int tvNowOpen = 2131365643;

  public static final int tvOwnerTitle = 2131365644;

  public static final int tvPlayNum = 2131365645;

  public static final int tvPrivateAgreement = 2131365646;

  public static final int tvRankChooses = 2131365647;

  public static final int tvRankComments = 2131365648;

  public static final int tvRankDownload = 2131365649;

  public static final int tvRankShares = 2131365650;

  public static final int tvRankUpdateDate = 2131365651;

  public static final int tvReject = 2131365652;

  public static final int tvRichpushTitle = 2131365653;

  public static final int tvRightMsgContent = 2131365654;

  public static final int tvRightMsgTime = 2131365655;

  public static final int tvSendMsg = 2131365656;

  public static final int tvShareGold = 2131365657;

  public static final int tvSize = 2131365658;

  public static final int tvSongBirtate = 2131365659;

  public static final int tvSongBpm = 2131365660;

  public static final int tvSongClassify = 2131365661;

  public static final int tvSongCount = 2131365662;

  public static final int tvSongDate = 2131365663;

  public static final int tvSongEq = 2131365664;

  public static final int tvSongFormat = 2131365665;

  public static final int tvSongGold = 2131365666;

  public static final int tvSongIsHighQ = 2131365667;

  public static final int tvSongIsPay = 2131365668;

  public static final int tvSongKbps = 2131365669;

  public static final int tvSongName = 2131365670;

  public static final int tvSongPrice = 2131365671;

  public static final int tvSongSize = 2131365672;

  public static final int tvSongType = 2131365673;

  public static final int tvTitle = 2131365674;

  public static final int tvTone = 2131365675;

  public static final int tvTotalSize = 2131365676;

  public static final int tvUnreadCount = 2131365677;

  public static final int tvUpdateDate = 2131365678;

  public static final int tvUserAgreement = 2131365679;

  public static final int tvUserGold = 2131365680;

  public static final int tvUserIntegral = 2131365681;

  public static final int tvVipNeedsDesc = 2131365682;

  public static final int tvVipNeedsService = 2131365683;

  public static final int tvVipTone = 2131365684;

  public static final int tvVipdes = 2131365685;

  public static final int tvZanNum = 2131365686;

  /**
   * The order is plain character order, not case-insensitive. Names with an underscore after the
   * prefix come after every camelCase one, because '_' (0x5F) sorts above 'Z' (0x5A). That is why
   * tvZanNum gets 2131365686 and tv_Hz gets 2131365687.
   */
  public static final int tv_Hz = 2131365687;

  public static final int tv_Hz2 = 2131365688;

  public static final int tv_Hz3 = 2131365689;

  public static final int tv_Hz4 = 2131365690;

  public static final int tv_Hz5 = 2131365691;

  /**
   * 'H' (0x48) sorts before 'a' (0x61), so the five tv_Hz names come before tv_about_name. The gap
   * between tv_Hz5 (2131365691) and this field is exactly one.
   */
  public static final int tv_about_name = 2131365692;

  public static final int tv_accpunt_login = 2131365693;

  public static final int tv_add_bind = 2131365694;

  public static final int tv_add_box = 2131365695;

  public static final int tv_add_music_box = 2131365696;

  public static final int tv_add_shopping_cart = 2131365697;

  public static final int tv_add_to_box = 2131365698;

  public static final int tv_address_address = 2131365699;

  public static final int tv_address_area = 2131365700;

  public static final int tv_address_delete = 2131365701;

  public static final int tv_address_edit = 2131365702;

  public static final int tv_address_name = 2131365703;

  public static final int tv_address_username = 2131365704;

  public static final int tv_age = 2131365705;

  public static final int tv_alarm = 2131365706;

  public static final int tv_album_author = 2131365707;

  public static final int tv_album_comment = 2131365708;

  public static final int tv_album_date = 2131365709;

  public static final int tv_album_des = 2131365710;

  public static final int tv_album_music_size = 2131365711;

  public static final int tv_album_name = 2131365712;

  public static final int tv_album_title = 2131365713;

  public static final int tv_album_type = 2131365714;

  public static final int tv_alipay_bind = 2131365715;

  public static final int tv_alipay_title = 2131365716;

  public static final int tv_all_filter = 2131365717;

  public static final int tv_all_ranking = 2131365718;

  public static final int tv_all_withdraw = 2131365719;

  public static final int tv_already_today = 2131365720;

  public static final int tv_artist = 2131365721;

  public static final int tv_attention_content = 2131365722;

  public static final int tv_attention_more = 2131365723;

  public static final int tv_attention_username = 2131365724;

  public static final int tv_audio_name = 2131365725;

  public static final int tv_back = 2131365726;

  public static final int tv_baidaDj_date = 2131365727;

  public static final int tv_balance = 2131365728;

  public static final int tv_balance_money = 2131365729;

  public static final int tv_bank_card = 2131365730;

  public static final int tv_bank_name = 2131365731;

  public static final int tv_bar_left_text = 2131365732;

  public static final int tv_bar_right_text = 2131365733;

  public static final int tv_bar_title = 2131365734;

  public static final int tv_batch_download = 2131365735;

  public static final int tv_bind_des = 2131365736;

  public static final int tv_birthday = 2131365737;

  public static final int tv_blue_name = 2131365738;

  public static final int tv_blue_state = 2131365739;

  public static final int tv_bluetooth = 2131365740;

  public static final int tv_bmp_param = 2131365741;

  public static final int tv_box_cancel = 2131365742;

  public static final int tv_box_collection = 2131365743;

  public static final int tv_box_confirm = 2131365744;

  public static final int tv_box_delete = 2131365745;

  public static final int tv_box_edit = 2131365746;

  public static final int tv_box_name = 2131365747;

  public static final int tv_box_play_all = 2131365748;

  /**
   * The counterpart of tvBpm differs only in case and underscore. Its value is 2131365749, not
   * 2131365604.
   */
  public static final int tv_bpm = 2131365749;

  public static final int tv_brightness = 2131365750;

  public static final int tv_cache_name = 2131365751;

  public static final int tv_cache_size = 2131365752;

  public static final int tv_camera = 2131365753;

  public static final int tv_cancel = 2131365754;

  public static final int tv_cancelActionSheetDialog = 2131365755;

  public static final int tv_cancel_attention = 2131365756;

  public static final int tv_cancel_order = 2131365757;

  public static final int tv_category_all = 2131365758;

  public static final int tv_change_skin = 2131365759;

  public static final int tv_change_skin_name = 2131365760;

  public static final int tv_check_finish = 2131365761;

  public static final int tv_check_version = 2131365762;

  public static final int tv_chooser_musics = 2131365763;

  /**
   * This is the highest value in the class. A new field must not reuse a number already given to
   * another name; two names sharing one int would make a switch over both fail to compile with a
   * duplicate case label, and a map keyed by these ints would merge them.
   */
  public static final int tv_classify_choose = 2131365764;
}
