package com.cyterel.dj;

/**
 * View id constants.
 */
public final class ViewIds {
  /**
   * Each initialized value is a compile-time constant, so Java copies the number into every class
   * that reads it. Changing a value here does not reach callers that were already compiled until
   * they are rebuilt as well.
   */
  public static final int iv_user_background = 2131363782;

  /**
   * Values rise with the ASCII order of the names. Adjacent names differ by one:
   * iv_user_background is 2131363782 and iv_user_bg is 2131363783.
   */
  public static final int iv_user_bg = 2131363783;

  public static final int iv_video_cover_first = 2131363784;

  public static final int iv_video_icon = 2131363785;

  public static final int iv_video_more = 2131363786;

  public static final int iv_video_thum = 2131363787;

  public static final int iv_vip_icon;

  public static final int iv_wifi_icon = 2131363789;

  public static final int jad_action = 2131363790;

  public static final int jad_desc = 2131363791;

  public static final int jad_download_size = 2131363792;

  public static final int jad_download_status = 2131363793;

  public static final int jad_download_success = 2131363794;

  public static final int jad_download_success_status = 2131363795;

  public static final int jad_download_text = 2131363796;

  public static final int jad_icon = 2131363797;

  public static final int jad_root_view = 2131363798;

  public static final int jeepney = 2131363799;

  public static final int jira = 2131363800;

  public static final int jquery = 2131363801;

  public static final int jsfiddle = 2131363802;

  public static final int json = 2131363803;

  /**
   * "End" sorts before "Start", so jumpToEnd (2131363804) has the smaller value and jumpToStart is
   * 2131363805.
   */
  public static final int jumpToEnd = 2131363804;

  public static final int jumpToStart = 2131363805;

  public static final int karate = 2131363806;

  public static final int keg = 2131363807;

  public static final int kettle = 2131363808;

  public static final int key = 2131363809;

  public static final int key_change = 2131363810;

  public static final int key_minus = 2131363811;

  public static final int key_plus = 2131363812;

  public static final int key_remove = 2131363813;

  public static final int key_variant = 2131363814;

  public static final int keyboard = 2131363815;

  public static final int keyboard_backspace = 2131363816;

  public static final int keyboard_caps = 2131363817;

  public static final int keyboard_close = 2131363818;

  public static final int keyboard_off = 2131363819;

  public static final int keyboard_return = 2131363820;

  public static final int keyboard_tab = 2131363821;

  public static final int keyboard_variant = 2131363822;

  public static final int kickstarter = 2131363823;

  public static final int kodi = 2131363824;

  public static final int lLayout_centerTitleBarView = 2131363825;

  public static final int lLayout_leftTitleBarView = 2131363826;

  public static final int lLayout_rightTitleBarView = 2131363827;

  public static final int lLayout_rootActionSheetDialog = 2131363828;

  public static final int lLayout_rootProgressDialog = 2131363829;

  /**
   * Sorting is by character code, so an uppercase letter comes before any lowercase one. That is
   * why lLayout_rootProgressDialog (2131363829) precedes label (2131363830).
   */
  public static final int label = 2131363830;

  public static final int label_outline = 2131363831;

  public static final int labeled = 2131363832;

  public static final int ladybug = 2131363833;

  public static final int lambda = 2131363834;

  public static final int lamp = 2131363835;

  public static final int lan = 2131363836;

  public static final int lan_connect = 2131363837;

  public static final int lan_disconnect = 2131363838;

  public static final int lan_pending = 2131363839;

  /**
   * A name that is a prefix of another sorts first. language_c is 2131363840 and language_cpp
   * follows at 2131363841.
   */
  public static final int language_c = 2131363840;

  public static final int language_cpp = 2131363841;

  public static final int language_csharp = 2131363842;

  public static final int language_css3 = 2131363843;

  public static final int language_go = 2131363844;

  public static final int language_html5 = 2131363845;

  public static final int language_javascript = 2131363846;

  public static final int language_lua = 2131363847;

  public static final int language_php = 2131363848;

  public static final int language_python = 2131363849;

  public static final int language_python_text = 2131363850;

  public static final int language_r = 2131363851;

  public static final int language_swift = 2131363852;

  public static final int language_typescript = 2131363853;

  public static final int laptop = 2131363854;

  public static final int laptop_chromebook = 2131363855;

  public static final int laptop_mac = 2131363856;

  public static final int laptop_off = 2131363857;

  public static final int laptop_windows = 2131363858;

  public static final int lastfm = 2131363859;

  public static final int lastpass = 2131363860;

  public static final int lative_photo_setings = 2131363861;

  public static final int launch = 2131363862;

  public static final int lava_lamp = 2131363863;

  public static final int layers = 2131363864;

  public static final int layers_off = 2131363865;

  public static final int layout = 2131363866;

  public static final int layout_aspect_ratio = 2131363867;

  public static final int layout_bottom = 2131363868;

  public static final int layout_container = 2131363869;

  public static final int layout_info = 2131363870;

  public static final int layout_item_root = 2131363871;

  public static final int layout_path = 2131363872;

  public static final int layout_rotate_wheel = 2131363873;

  public static final int layout_scale_wheel = 2131363874;

  public static final int layout_top = 2131363875;

  public static final int layout_version_2 = 2131363876;

  public static final int lead_pencil = 2131363877;

  public static final int leaf = 2131363878;

  public static final int led_off = 2131363879;

  public static final int led_on = 2131363880;

  public static final int led_outline = 2131363881;

  public static final int led_strip = 2131363882;

  public static final int led_variant_off = 2131363883;

  public static final int led_variant_on = 2131363884;

  public static final int led_variant_outline = 2131363885;

  public static final int left = 2131363886;

  /**
   * leftToRight (2131363887) and left_to_right (2131363888) are distinct ids. Using one where the
   * other is expected addresses a different view.
   */
  public static final int leftToRight = 2131363887;

  public static final int left_to_right = 2131363888;

  public static final int legacy = 2131363889;

  public static final int lfile_toolbar = 2131363890;

  public static final int library = 2131363891;

  public static final int library_books = 2131363892;

  public static final int library_music = 2131363893;

  public static final int library_plus = 2131363894;

  public static final int lifebuoy = 2131363895;

  public static final int lightbulb = 2131363896;

  public static final int lightbulb_on = 2131363897;

  public static final int lightbulb_on_outline = 2131363898;

  public static final int lightbulb_outline = 2131363899;

  /**
   * There is no line2 between these two, so line1 + 1 is line3 (2131363900 + 1 = 2131363901).
   * Arithmetic on these values does not follow numeric suffixes in the names.
   */
  public static final int line1 = 2131363900;

  public static final int line3 = 2131363901;

  public static final int lineChart = 2131363902;

  public static final int linear = 2131363903;

  public static final int link = 2131363904;

  public static final int link_off = 2131363905;

  public static final int link_variant = 2131363906;

  public static final int link_variant_off = 2131363907;

  public static final int linkedin = 2131363908;

  public static final int linkedin_box = 2131363909;

  public static final int linux = 2131363910;

  public static final int linux_mint = 2131363911;

  public static final int listMode = 2131363912;

  /**
   * An underscore sorts after uppercase letters but before lowercase ones. So listMode gets
   * 2131363912 and list_item gets 2131363913.
   */
  public static final int list_item = 2131363913;

  public static final int listen_item_layout = 2131363914;

  public static final int listen_recyclerView = 2131363915;

  public static final int literal = 2131363916;

  public static final int llDownloads;

  public static final int llFilterRoot = 2131363918;

  public static final int llFindToolbar;

  public static final int llFocus;

  public static final int llNormalTone = 2131363921;

  public static final int llOrders;

  /**
   * llPlayNext (2131363923) is a different id from ll_play_next (2131364020), even though the
   * names read alike.
   */
  public static final int llPlayNext = 2131363923;

  public static final int llPlayOption = 2131363924;

  public static final int llPlayingToolbar = 2131363925;

  public static final int llRecently;

  /**
   * llSongColl (2131363927) and ll_song_coll (2131364033) are separate ids that cannot be used
   * interchangeably.
   */
  public static final int llSongColl = 2131363927;

  public static final int llSongDelete = 2131363928;

  public static final int llSongDownload = 2131363929;

  public static final int llSongName = 2131363930;

  public static final int llSongOption = 2131363931;

  public static final int llSongPlayAll;

  public static final int llSongProgress = 2131363933;

  public static final int llTasks;

  public static final int llUpdateNums = 2131363935;

  public static final int llVipTone = 2131363936;

  public static final int llWalletGold;

  public static final int ll_account_login = 2131363938;

  /**
   * ll_add_music_box (2131363939) and ll_music_add_box (2131363996) hold the same words in a
   * different order and are different ids.
   */
  public static final int ll_add_music_box = 2131363939;

  public static final int ll_address_update_back = 2131363940;

  public static final int ll_agreement = 2131363941;

  public static final int ll_all_play;

  public static final int ll_attention_content = 2131363943;

  public static final int ll_author_info;

  public static final int ll_bar_left_layout = 2131363945;

  public static final int ll_bar_right_layout = 2131363946;

  /**
   * ll_batch_download (2131363947) and ll_download_batch (2131363969) are likewise two ids. Each
   * must match the name its layout uses.
   */
  public static final int ll_batch_download = 2131363947;

  public static final int ll_bottom_dance = 2131363948;

  public static final int ll_bottom_find = 2131363949;

  public static final int ll_bottom_mine = 2131363950;

  public static final int ll_bottom_nearby = 2131363951;

  public static final int ll_bottom_shop = 2131363952;

  public static final int ll_box_foreground = 2131363953;

  public static final int ll_change_account = 2131363954;

  public static final int ll_comment_zan = 2131363955;

  public static final int ll_content_layout = 2131363956;

  public static final int ll_cs_phone = 2131363957;

  public static final int ll_cs_qq = 2131363958;

  public static final int ll_cs_wx = 2131363959;

  public static final int ll_custom_service = 2131363960;

  public static final int ll_dance_classify = 2131363961;

  public static final int ll_dance_header = 2131363962;

  public static final int ll_dance_newest = 2131363963;

  public static final int ll_dance_ranking = 2131363964;

  public static final int ll_dance_video = 2131363965;

  public static final int ll_delete_record = 2131363966;

  /**
   * ll_djs_layout_2 equals ll_djs_layout_1 + 1 (2131363968 = 2131363967 + 1) only because no other
   * name sorts between them.
   */
  public static final int ll_djs_layout_1 = 2131363967;

  public static final int ll_djs_layout_2 = 2131363968;

  public static final int ll_download_batch = 2131363969;

  public static final int ll_empty = 2131363970;

  public static final int ll_empty_layout;

  public static final int ll_exit_app = 2131363972;

  public static final int ll_find_comment = 2131363973;

  public static final int ll_header_text_left = 2131363974;

  public static final int ll_header_text_right = 2131363975;

  public static final int ll_home_bar = 2131363976;

  public static final int ll_indicator_container;

  public static final int ll_info_zan = 2131363978;

  public static final int ll_item_ranking_list = 2131363979;

  public static final int ll_layout = 2131363980;

  public static final int ll_localSongs;

  public static final int ll_local_manage = 2131363982;

  public static final int ll_local_musics = 2131363983;

  public static final int ll_login_agreement = 2131363984;

  public static final int ll_login_pwd = 2131363985;

  public static final int ll_login_sms = 2131363986;

  public static final int ll_login_title = 2131363987;

  public static final int ll_login_username = 2131363988;

  public static final int ll_main_group = 2131363989;

  public static final int ll_message_content = 2131363990;

  public static final int ll_mine_attention = 2131363991;

  public static final int ll_mine_header = 2131363992;

  public static final int ll_mine_integral = 2131363993;

  public static final int ll_mine_wallet = 2131363994;

  /**
   * ll_music_Mb (2131363995) and ll_video_Mb (2131364051) share a suffix but sit far apart, since
   * sorting follows the leading words.
   */
  public static final int ll_music_Mb = 2131363995;

  public static final int ll_music_add_box = 2131363996;

  public static final int ll_music_bottom = 2131363997;

  public static final int ll_music_content_layout = 2131363998;

  public static final int ll_music_delete = 2131363999;

  public static final int ll_music_download = 2131364000;

  public static final int ll_music_dynamic_comment = 2131364001;

  public static final int ll_music_dynamic_share = 2131364002;

  public static final int ll_music_dynamic_zan = 2131364003;

  public static final int ll_music_kbs = 2131364004;

  public static final int ll_music_next_play = 2131364005;

  public static final int ll_music_normal_layout = 2131364006;

  public static final int ll_music_play_all;

  public static final int ll_music_queue_header = 2131364008;

  public static final int ll_music_time = 2131364009;

  public static final int ll_nearby_content = 2131364010;

  public static final int ll_nearby_item_comment = 2131364011;

  public static final int ll_nearby_item_share = 2131364012;

  public static final int ll_nearby_item_zan = 2131364013;

  public static final int ll_normal_layout = 2131364014;

  public static final int ll_normal_tone_layout = 2131364015;

  public static final int ll_obligation = 2131364016;

  public static final int ll_order_address = 2131364017;

  public static final int ll_orders_empty;

  public static final int ll_play_menu = 2131364019;

  public static final int ll_play_next = 2131364020;

  public static final int ll_popup_layout = 2131364021;

  public static final int ll_qq_share = 2131364022;

  public static final int ll_random_listen = 2131364023;

  public static final int ll_ranking_content = 2131364024;

  public static final int ll_recently_bottom = 2131364025;

  public static final int ll_reciveving = 2131364026;

  public static final int ll_sendout = 2131364027;

  public static final int ll_setting_ring = 2131364028;

  public static final int ll_settings = 2131364029;

  public static final int ll_shopping_cart = 2131364030;

  public static final int ll_short_login = 2131364031;

  public static final int ll_songChildLyaout = 2131364032;

  public static final int ll_song_coll = 2131364033;

  public static final int ll_song_comment = 2131364034;

  public static final int ll_song_container = 2131364035;

  public static final int ll_song_down = 2131364036;

  public static final int ll_song_feed = 2131364037;

  public static final int ll_song_info = 2131364038;

  public static final int ll_song_layout = 2131364039;

  public static final int ll_song_opre = 2131364040;

  public static final int ll_song_share = 2131364041;

  public static final int ll_song_title = 2131364042;

  public static final int ll_song_toolbar = 2131364043;

  public static final int ll_song_zan = 2131364044;

  public static final int ll_songlist_bottom = 2131364045;

  public static final int ll_third_login = 2131364046;

  public static final int ll_third_login_layout = 2131364047;

  public static final int ll_tone_pk_layout = 2131364048;

  public static final int ll_uploading_progress = 2131364049;

  public static final int ll_user_content = 2131364050;

  public static final int ll_video_Mb = 2131364051;

  public static final int ll_video_about_info = 2131364052;

  public static final int ll_video_collect = 2131364053;

  public static final int ll_video_comment = 2131364054;

  public static final int ll_video_comment_num = 2131364055;

  public static final int ll_video_content = 2131364056;

  public static final int ll_video_donwload = 2131364057;

  public static final int ll_video_header_layout = 2131364058;

  public static final int ll_video_layout = 2131364059;

  public static final int ll_video_like = 2131364060;

  public static final int ll_video_listen = 2131364061;

  public static final int ll_video_time = 2131364062;

  public static final int ll_video_zan_num = 2131364063;

  public static final int ll_vip_tone_layout = 2131364064;

  public static final int ll_weibo_share = 2131364065;

  public static final int ll_wx_share = 2131364066;

  public static final int ll_wxfriends_share = 2131364067;

  public static final int load_more_load_complete_view = 2131364068;

  public static final int load_more_load_end_view = 2131364069;

  public static final int load_more_load_fail_view = 2131364070;

  public static final int load_more_loading_view = 2131364071;

  public static final int loading = 2131364072;

  public static final int loadingBar_city = 2131364073;

  public static final int loading_progress = 2131364074;

  public static final int loading_text = 2131364075;

  public static final int loading_tv_message = 2131364076;

  public static final int loading_view = 2131364077;

  public static final int local_video_recyclerView = 2131364078;

  public static final int lock = 2131364079;

  public static final int lock_alert = 2131364080;

  public static final int lock_open = 2131364081;

  public static final int lock_open_outline = 2131364082;

  public static final int lock_outline = 2131364083;

  public static final int lock_pattern = 2131364084;

  public static final int lock_plus = 2131364085;

  public static final int lock_question = 2131364086;

  public static final int lock_reset = 2131364087;

  public static final int lock_smart = 2131364088;

  public static final int locker = 2131364089;

  public static final int locker_multiple = 2131364090;

  public static final int login = 2131364091;

  public static final int login_variant = 2131364092;

  public static final int logis_recyclerView;

  public static final int logout = 2131364094;

  public static final int logout_variant = 2131364095;

  public static final int looks = 2131364096;

  public static final int loop = 2131364097;

  public static final int loupe = 2131364098;

  public static final int lumx = 2131364099;

  public static final int lv_containerActionSheetDialog = 2131364100;

  public static final int lyric = 2131364101;

  public static final int mAppbarLayout;

  public static final int mBaiDaMagicIndicator;

  public static final int mBaiDaViewPager;

  public static final int mCategoryRecyclerView;

  public static final int mConversationListRv;

  public static final int mConversationRefreshLayout;

  public static final int mCoorMusicianRootLayout;

  public static final int mCoverflow;

  public static final int mJzvdStdPlayer;

  public static final int mMagicIndicator;

  public static final int mMemberViewPager;

  public static final int mMessageRefreshLayout;

  public static final int mMusicianAppbarLayout;

  public static final int mRecentlySongsRv;

  public static final int mRecentlyVideoList;

  public static final int mRefreshLayout;

  public static final int mRefreshRefreshLayout;

  public static final int mRvMessageList;

  public static final int mSmartRefreshLayout;

  /**
   * mSong_cover has an uppercase second letter, so it sorts before every name beginning with "ma".
   * That places it ahead of magic_indicator (2131364125).
   */
  public static final int mSong_cover = 2131364121;

  public static final int mVideoView;

  public static final int mViewPager;

  public static final int mWebView;

  /**
   * magic_indicator (2131364125), magic_indicator7 (2131364126) and magic_indicator_recently
   * (2131364127) are three separate ids. The shortest name sorts first, and "7" comes before "_".
   */
  public static final int magic_indicator = 2131364125;

  /**
   * A digit sorts before an underscore, which is why the "7" variant precedes
   * magic_indicator_recently.
   */
  public static final int magic_indicator7 = 2131364126;

  public static final int magic_indicator_recently = 2131364127;

  public static final int magical = 2131364128;

  public static final int magnet = 2131364129;

  public static final int magnet_on = 2131364130;

  public static final int magnify = 2131364131;

  public static final int magnify_minus = 2131364132;

  public static final int magnify_minus_outline = 2131364133;

  public static final int magnify_plus = 2131364134;

  public static final int magnify_plus_outline = 2131364135;

  public static final int mail_ru = 2131364136;

  public static final int mailbox = 2131364137;

  public static final int map = 2131364138;

  public static final int map_marker = 2131364139;

  public static final int map_marker_circle = 2131364140;

  public static final int map_marker_distance = 2131364141;

  public static final int map_marker_minus = 2131364142;

  public static final int map_marker_multiple = 2131364143;

  public static final int map_marker_off = 2131364144;

  public static final int map_marker_outline = 2131364145;

  public static final int map_marker_plus = 2131364146;

  public static final int map_marker_radius = 2131364147;

  public static final int margin = 2131364148;

  public static final int markdown = 2131364149;

  public static final int marker = 2131364150;

  public static final int marker_check = 2131364151;

  public static final int masked = 2131364152;

  public static final int match_constraint = 2131364153;

  public static final int match_parent = 2131364154;

  public static final int material_clock_display = 2131364155;

  public static final int material_clock_face = 2131364156;

  public static final int material_clock_hand = 2131364157;

  public static final int material_clock_period_am_button = 2131364158;

  public static final int material_clock_period_pm_button = 2131364159;

  public static final int material_clock_period_toggle = 2131364160;

  public static final int material_hour_text_input = 2131364161;

  public static final int material_hour_tv = 2131364162;

  public static final int material_label = 2131364163;

  public static final int material_minute_text_input = 2131364164;

  public static final int material_minute_tv = 2131364165;

  public static final int material_textinput_timepicker = 2131364166;

  public static final int material_timepicker_cancel_button = 2131364167;

  public static final int material_timepicker_container = 2131364168;

  public static final int material_timepicker_edit_text = 2131364169;

  public static final int material_timepicker_mode_button = 2131364170;

  public static final int material_timepicker_ok_button = 2131364171;

  public static final int material_timepicker_view = 2131364172;

  public static final int material_ui = 2131364173;

  public static final int material_value_index = 2131364174;

  public static final int math_compass = 2131364175;

  public static final int matrix = 2131364176;

  public static final int maxcdn = 2131364177;

  public static final int md_button_layout = 2131364178;

  public static final int md_button_negative = 2131364179;

  public static final int md_button_neutral = 2131364180;

  public static final int md_button_positive = 2131364181;

  public static final int md_checkbox_prompt = 2131364182;

  public static final int md_content_layout = 2131364183;

  public static final int md_control = 2131364184;

  public static final int md_icon_title = 2131364185;

  public static final int md_recyclerview_content = 2131364186;

  public static final int md_root = 2131364187;

  public static final int md_scrollview_content = 2131364188;

  public static final int md_scrollview_frame_content = 2131364189;

  public static final int md_text_message = 2131364190;

  public static final int md_text_title = 2131364191;

  public static final int md_title = 2131364192;

  public static final int md_title_layout = 2131364193;

  public static final int media_actions = 2131364194;

  public static final int medical_bag = 2131364195;

  public static final int medium = 2131364196;

  public static final int member_ViewPager = 2131364197;

  public static final int memory = 2131364198;

  public static final int menu = 2131364199;

  public static final int menu_crop = 2131364200;

  public static final int menu_down = 2131364201;

  public static final int menu_down_outline = 2131364202;

  public static final int menu_left = 2131364203;

  public static final int menu_loader = 2131364204;

  public static final int menu_right = 2131364205;

  public static final int menu_up = 2131364206;

  public static final int menu_up_outline = 2131364207;

  public static final int message = 2131364208;

  public static final int message_alert = 2131364209;

  public static final int message_bulleted = 2131364210;

  public static final int message_bulleted_off = 2131364211;

  public static final int message_draw = 2131364212;

  public static final int message_icon = 2131364213;

  public static final int message_image = 2131364214;

  public static final int message_info = 2131364215;

  public static final int message_outline = 2131364216;

  public static final int message_plus = 2131364217;

  public static final int message_processing = 2131364218;

  public static final int message_recyclerView = 2131364219;

  public static final int message_reply = 2131364220;

  public static final int message_reply_text = 2131364221;

  public static final int message_settings = 2131364222;

  public static final int message_settings_variant = 2131364223;

  public static final int message_text = 2131364224;

  public static final int message_text_outline = 2131364225;

  public static final int message_video = 2131364226;

  public static final int meteor = 2131364227;

  public static final int metronome = 2131364228;

  public static final int metronome_tick = 2131364229;

  public static final int micro_sd = 2131364230;

  public static final int microphone = 2131364231;

  public static final int microphone_minus = 2131364232;

  public static final int microphone_off = 2131364233;

  public static final int microphone_outline = 2131364234;

  public static final int microphone_plus = 2131364235;

  public static final int microphone_settings = 2131364236;

  public static final int microphone_variant = 2131364237;

  public static final int microphone_variant_off = 2131364238;

  public static final int microscope = 2131364239;

  public static final int microsoft = 2131364240;

  public static final int middle = 2131364241;

  public static final int midi = 2131364242;

  public static final int midi_port = 2131364243;

  public static final int min = 2131364244;

  public static final int mine_box_recyclerView = 2131364245;

  public static final int mine_root = 2131364246;

  public static final int minecraft = 2131364247;

  public static final int mini = 2131364248;

  public static final int minus = 2131364249;

  public static final int minus_box = 2131364250;

  public static final int minus_box_outline = 2131364251;

  public static final int minus_circle = 2131364252;

  public static final int minus_circle_outline = 2131364253;

  public static final int minus_network = 2131364254;

  public static final int mirror = 2131364255;

  public static final int mixcloud = 2131364256;

  public static final int mixed_reality = 2131364257;

  public static final int mixer = 2131364258;

  public static final int monitor = 2131364259;

  public static final int monitor_multiple = 2131364260;

  public static final int month = 2131364261;

  public static final int month_grid = 2131364262;

  public static final int month_navigation_bar = 2131364263;

  public static final int month_navigation_fragment_toggle = 2131364264;

  public static final int month_navigation_next = 2131364265;

  public static final int month_navigation_previous = 2131364266;

  public static final int month_title = 2131364267;

  public static final int more = 2131364268;

  public static final int motion_base = 2131364269;

  public static final int motorbike = 2131364270;

  public static final int mouse = 2131364271;

  public static final int mouse_off = 2131364272;

  public static final int mouse_variant = 2131364273;

  public static final int mouse_variant_off = 2131364274;

  public static final int move_resize = 2131364275;

  public static final int move_resize_variant = 2131364276;

  /**
   * This is the largest value in the class, 2131364277. The values stay well below
   * Integer.MAX_VALUE, so none of them is negative.
   */
  public static final int movie = 2131364277;
}
