package com.cyterel.dj;

/**
 * Holds named int constants only, one per name, with no behaviour. Each one that is set with a
 * literal is a compile-time constant, so Java copies its value into every class that reads it.
 * Changing a number here therefore only reaches callers once they are recompiled too. Such
 * constants also work as case labels in a switch statement. The class is final, so no subclass can
 * add or hide names.
 */
public final class ViewIds {
    /**
     * The assigned values go up by exactly one per declaration, following the alphabetical order
     * of the names. For example, radiator is 2131364760 and radio is 2131364761. Any code that
     * maps a number back to a name, or uses these in a switch, relies on each value being
     * distinct. When adding a name, give it an unused number rather than reusing a neighbour's.
     */
    public static final int radiator = 2131364760;
    public static final int radio = 2131364761;
    public static final int radio_handheld = 2131364762;
    public static final int radio_tower = 2131364763;
    public static final int radioactive = 2131364764;
    public static final int radiobox_blank = 2131364765;
    public static final int radiobox_marked = 2131364766;
    /**
     * The order is by name, not by screen or feature. That is why ranking_header sits between
     * icon-like names such as radiobox_marked and raspberrypi.
     */
    public static final int ranking_header = 2131364767;
    public static final int rankinglist_viewPager = 2131364768;
    public static final int raspberrypi = 2131364769;
    public static final int ratio = 2131364770;
    public static final int ray_end = 2131364771;
    public static final int ray_end_arrow = 2131364772;
    public static final int ray_start = 2131364773;
    public static final int ray_start_arrow = 2131364774;
    public static final int ray_start_end = 2131364775;
    public static final int ray_vertex = 2131364776;
    public static final int rb_no_play = 2131364777;
    public static final int rb_yes_play = 2131364778;
    public static final int react = 2131364779;
    public static final int read = 2131364780;
    public static final int receipt = 2131364781;
    public static final int receiving_recyclerView = 2131364782;
    public static final int recently_ViewPager = 2131364783;
    public static final int recently_listen_recyclerView = 2131364784;
    public static final int record = 2131364785;
    public static final int record_rec = 2131364786;
    public static final int rectangles = 2131364787;
    public static final int recycle = 2131364788;
    public static final int recycler = 2131364789;
    public static final int recycler_gallery = 2131364790;
    public static final int recycler_view = 2131364791;
    /**
     * This name is spelled differently from recycler_view two lines up and is a separate constant
     * with its own value. Looking up one will never find a view registered under the other.
     */
    public static final int recylerview = 2131364792;
    public static final int reddit = 2131364793;
    public static final int redo = 2131364794;
    public static final int redo_variant = 2131364795;
    public static final int refresh = 2131364796;
    public static final int refreshLayout = 2131364797;
    public static final int refresh_list_city = 2131364798;
    public static final int refresh_list_county = 2131364799;
    public static final int refresh_list_selectView = 2131364800;
    public static final int regex = 2131364801;
    public static final int relative_scale = 2131364802;
    public static final int relevant_musics_recycler;
    public static final int reload = 2131364804;
    public static final int reminder = 2131364805;
    public static final int remote = 2131364806;
    public static final int remote_desktop = 2131364807;
    public static final int rename_box = 2131364808;
    public static final int reorder_horizontal = 2131364809;
    public static final int reorder_vertical = 2131364810;
    public static final int repeat = 2131364811;
    public static final int repeat_off = 2131364812;
    public static final int repeat_once = 2131364813;
    public static final int replay = 2131364814;
    public static final int replay_text = 2131364815;
    public static final int reply = 2131364816;
    public static final int reply_all = 2131364817;
    public static final int reproduction = 2131364818;
    public static final int resize_bottom_right = 2131364819;
    public static final int responsive = 2131364820;
    public static final int restart = 2131364821;
    public static final int restore = 2131364822;
    public static final int retry_btn = 2131364823;
    public static final int retry_layout = 2131364824;
    public static final int reverseSawtooth = 2131364825;
    public static final int rewind = 2131364826;
    public static final int rewind_outline = 2131364827;
    public static final int rg_is_singlePlay = 2131364828;
    public static final int rhombus = 2131364829;
    public static final int rhombus_outline = 2131364830;
    public static final int ribbon = 2131364831;
    public static final int rice = 2131364832;
    public static final int right = 2131364833;
    /**
     * rightToLeft and right_to_left (2131364834 and 2131364837) differ only in naming style, yet
     * they are two distinct ids. Code must use the exact name that was used when the matching
     * element was declared.
     */
    public static final int rightToLeft = 2131364834;
    public static final int right_icon = 2131364835;
    public static final int right_side = 2131364836;
    public static final int right_to_left = 2131364837;
    public static final int ring = 2131364838;
    /**
     * rivSongCover and riv_SCover are unrelated constants, 2131364839 and 2131364840. Picking the
     * wrong one compiles without complaint but refers to a different element.
     */
    public static final int rivSongCover = 2131364839;
    public static final int riv_SCover = 2131364840;
    public static final int riv_box_cover = 2131364841;
    public static final int riv_collection_video_thum = 2131364842;
    public static final int riv_cover = 2131364843;
    public static final int riv_cycle_thumbail = 2131364844;
    public static final int riv_djs_thumbail = 2131364845;
    public static final int riv_find_images_thum = 2131364846;
    public static final int riv_find_thum = 2131364847;
    public static final int riv_find_video_thumbail = 2131364848;
    public static final int riv_image = 2131364849;
    public static final int riv_other_music_thum = 2131364850;
    public static final int riv_other_thum = 2131364851;
    public static final int riv_search_video_thum = 2131364852;
    public static final int riv_shop_thum = 2131364853;
    public static final int riv_video_thum = 2131364854;
    public static final int rlRichpushTitleBar = 2131364855;
    public static final int rlSongBarTitle = 2131364856;
    public static final int rl_about_us = 2131364857;
    public static final int rl_add_address = 2131364858;
    public static final int rl_add_new_box = 2131364859;
    public static final int rl_address_content = 2131364860;
    public static final int rl_address_manage = 2131364861;
    public static final int rl_album_collection = 2131364862;
    public static final int rl_album_info = 2131364863;
    public static final int rl_album_manage;
    public static final int rl_album_recommend = 2131364865;
    public static final int rl_album_round_bottom = 2131364866;
    public static final int rl_alipay = 2131364867;
    public static final int rl_all_filter;
    public static final int rl_all_orders = 2131364869;
    public static final int rl_birthday = 2131364870;
    public static final int rl_bottom_orderLayout = 2131364871;
    public static final int rl_box_container = 2131364872;
    public static final int rl_change_skin = 2131364873;
    public static final int rl_change_skin_mode = 2131364874;
    public static final int rl_change_skin_night = 2131364875;
    public static final int rl_check_version = 2131364876;
    public static final int rl_choose_alipay = 2131364877;
    public static final int rl_choose_area = 2131364878;
    public static final int rl_choose_wxpay = 2131364879;
    public static final int rl_clear_cache = 2131364880;
    public static final int rl_cycle_recommend = 2131364881;
    public static final int rl_dance_search;
    public static final int rl_date_filter;
    public static final int rl_download_center = 2131364884;
    public static final int rl_download_directory = 2131364885;
    public static final int rl_drawer_equalizer = 2131364886;
    public static final int rl_drawer_message = 2131364887;
    public static final int rl_drawer_theme = 2131364888;
    public static final int rl_drawer_timing = 2131364889;
    public static final int rl_drawer_vip = 2131364890;
    public static final int rl_equalizer = 2131364891;
    public static final int rl_feed_back = 2131364892;
    public static final int rl_feed_back_opinion = 2131364893;
    public static final int rl_gender = 2131364894;
    public static final int rl_go_shopping = 2131364895;
    public static final int rl_invite_code = 2131364896;
    public static final int rl_layout = 2131364897;
    public static final int rl_local_video = 2131364898;
    public static final int rl_login_reg = 2131364899;
    public static final int rl_member_pay = 2131364900;
    public static final int rl_mine_awards = 2131364901;
    public static final int rl_mine_userinfo = 2131364902;
    public static final int rl_mine_userinfo_head = 2131364903;
    public static final int rl_more_setting = 2131364904;
    public static final int rl_music_box = 2131364905;
    public static final int rl_music_content = 2131364906;
    public static final int rl_music_queue_top = 2131364907;
    public static final int rl_near_userinfo = 2131364908;
    public static final int rl_nearby_music_content = 2131364909;
    public static final int rl_newest_dance = 2131364910;
    public static final int rl_nickname = 2131364911;
    public static final int rl_online_service = 2131364912;
    public static final int rl_order_center = 2131364913;
    public static final int rl_params_filter;
    public static final int rl_push_menu = 2131364915;
    public static final int rl_qq = 2131364916;
    public static final int rl_rank_name = 2131364917;
    /**
     * The double underscore is part of the name. Typing rl_recently_play would not compile, and
     * rl_recently_listen on the next line is a different constant.
     */
    public static final int rl_recently__play = 2131364918;
    public static final int rl_recently_listen = 2131364919;
    public static final int rl_rewards_des = 2131364920;
    public static final int rl_settings_more = 2131364921;
    public static final int rl_shop_recommend = 2131364922;
    public static final int rl_shopping_cart = 2131364923;
    public static final int rl_song_content = 2131364924;
    public static final int rl_song_manage = 2131364925;
    public static final int rl_task_center = 2131364926;
    public static final int rl_times_close = 2131364927;
    public static final int rl_title_bar = 2131364928;
    public static final int rl_update_password = 2131364929;
    public static final int rl_update_phone = 2131364930;
    public static final int rl_upload_music = 2131364931;
    public static final int rl_user_focus = 2131364932;
    public static final int rl_user_info = 2131364933;
    public static final int rl_video_name = 2131364934;
    public static final int rl_video_opre = 2131364935;
    public static final int rl_video_recommend = 2131364936;
    public static final int rl_wifi_mode = 2131364937;
    public static final int rl_wxpay = 2131364938;
    public static final int road = 2131364939;
    public static final int road_variant = 2131364940;
    public static final int robot = 2131364941;
    public static final int robot_vacuum = 2131364942;
    public static final int robot_vacuum_variant = 2131364943;
    public static final int rocket = 2131364944;
    public static final int room_service = 2131364945;
    public static final int rootView = 2131364946;
    public static final int rootViewBg = 2131364947;
    public static final int rotate = 2131364948;
    public static final int rotate_3d = 2131364949;
    public static final int rotate_left = 2131364950;
    public static final int rotate_left_variant = 2131364951;
    public static final int rotate_right = 2131364952;
    public static final int rotate_right_variant = 2131364953;
    public static final int rotate_scroll_wheel = 2131364954;
    public static final int round_group = 2131364955;
    public static final int rounded = 2131364956;
    public static final int rounded_corner = 2131364957;
    public static final int router_wireless = 2131364958;
    public static final int routes = 2131364959;
    public static final int row = 2131364960;
    public static final int row_index_key = 2131364961;
    public static final int row_reverse = 2131364962;
    public static final int rowing = 2131364963;
    public static final int rss = 2131364964;
    public static final int rss_box = 2131364965;
    public static final int ruler = 2131364966;
    public static final int run = 2131364967;
    public static final int run_fast = 2131364968;
    /**
     * From here down to rv_topbar the rv-prefixed names mix camelCase and snake_case, for example
     * rv_childSong and rv_childSonglist. Each spelling is a separate constant, so renaming one
     * means updating every reference to it.
     */
    public static final int rvItemBoxRecycler = 2131364969;
    public static final int rvNewestList;
    public static final int rv_Category;
    public static final int rv_Recommend;
    public static final int rv_baiDaDj;
    public static final int rv_baida_music_list;
    public static final int rv_childSong = 2131364975;
    public static final int rv_childSonglist = 2131364976;
    public static final int rv_cycleList;
    /**
     * rv_filterRv, rv_filterRv_left and rv_filterRv_right hold three consecutive values,
     * 2131364978 to 2131364980. Each names a different element, not one element with variants.
     */
    public static final int rv_filterRv = 2131364978;
    public static final int rv_filterRv_left = 2131364979;
    public static final int rv_filterRv_right = 2131364980;
    public static final int rv_mSonglist;
    public static final int rv_member;
    public static final int rv_menu;
    public static final int rv_menuRv;
    public static final int rv_musicList;
    public static final int rv_musicianList;
    public static final int rv_musicianRv;
    public static final int rv_musician_list;
    public static final int rv_myBox;
    public static final int rv_owner;
    public static final int rv_ownerRv;
    public static final int rv_ranklist;
    public static final int rv_single;
    public static final int rv_songList;
    public static final int rv_topbar = 2131364995;
    public static final int sRefreshLayout;
    public static final int sale = 2131364997;
    public static final int salesforce = 2131364998;
    public static final int sass = 2131364999;
    public static final int satellite = 2131365000;
    public static final int satellite_uplink = 2131365001;
    public static final int satellite_variant = 2131365002;
    public static final int sausage = 2131365003;
    public static final int save_non_transition_alpha = 2131365004;
    public static final int save_overlay_view = 2131365005;
    public static final int sawtooth = 2131365006;
    public static final int saxophone = 2131365007;
    public static final int sb_color = 2131365008;
    public static final int sb_size = 2131365009;
    public static final int scale = 2131365010;
    public static final int scale_balance = 2131365011;
    public static final int scale_bathroom = 2131365012;
    public static final int scale_scroll_wheel = 2131365013;
    public static final int scanner = 2131365014;
    public static final int scanner_off = 2131365015;
    public static final int school = 2131365016;
    public static final int screen = 2131365017;
    public static final int screen_rotation = 2131365018;
    public static final int screen_rotation_lock = 2131365019;
    public static final int screwdriver = 2131365020;
    public static final int script = 2131365021;
    public static final int scroll = 2131365022;
    /**
     * scrollIndicatorDown and scrollIndicatorUp sort before scrollView because uppercase letters
     * order before lowercase ones. That is also why scrollView comes just before scroll_view.
     */
    public static final int scrollIndicatorDown = 2131365023;
    public static final int scrollIndicatorUp = 2131365024;
    /**
     * scrollView (2131365025) and scroll_view (2131365026) are two separate ids. A lookup with one
     * never matches an element tagged with the other.
     */
    public static final int scrollView = 2131365025;
    public static final int scroll_view = 2131365026;
    public static final int scrollable = 2131365027;
    public static final int sd = 2131365028;
    public static final int seal = 2131365029;
    public static final int search_badge = 2131365030;
    public static final int search_bar = 2131365031;
    public static final int search_button = 2131365032;
    public static final int search_close_btn = 2131365033;
    public static final int search_contacts_fragment = 2131365034;
    public static final int search_cycle_recyclerView;
    public static final int search_djs_recyclerView;
    public static final int search_edit_frame = 2131365037;
    public static final int search_find_recyclerView = 2131365038;
    public static final int search_go_btn = 2131365039;
    public static final int search_history_labels = 2131365040;
    public static final int search_hots_labels = 2131365041;
    public static final int search_indicator = 2131365042;
    public static final int search_mag_icon = 2131365043;
    public static final int search_nestScrollView = 2131365044;
    public static final int search_plate = 2131365045;
    public static final int search_single_recyclerView = 2131365046;
    public static final int search_src_text = 2131365047;
    public static final int search_video_recyclerView = 2131365048;
    public static final int search_viewPager = 2131365049;
    public static final int search_voice_btn = 2131365050;
    public static final int search_web = 2131365051;
    public static final int search_words_recyclerView = 2131365052;
    public static final int seat_flat = 2131365053;
    public static final int seat_flat_angled = 2131365054;
    public static final int seat_individual_suite = 2131365055;
    public static final int seat_legroom_extra = 2131365056;
    public static final int seat_legroom_normal = 2131365057;
    public static final int seat_legroom_reduced = 2131365058;
    public static final int seat_recline_extra = 2131365059;
    public static final int seat_recline_normal = 2131365060;
    public static final int second = 2131365061;
    public static final int security = 2131365062;
    public static final int security_account = 2131365063;
    public static final int security_home = 2131365064;
    public static final int security_network = 2131365065;
    /**
     * seekBar1 through seekBar5 are five consecutive values, 2131365066 to 2131365070. A loop
     * could reach them as seekBar1 + i for i from 0 to 4, but only as long as the numbering stays
     * unbroken. Inserting a name between them would shift every later value.
     */
    public static final int seekBar1 = 2131365066;
    public static final int seekBar2 = 2131365067;
    public static final int seekBar3 = 2131365068;
    public static final int seekBar4 = 2131365069;
    public static final int seekBar5 = 2131365070;
    public static final int select = 2131365071;
    public static final int select_all = 2131365072;
    public static final int select_click_area = 2131365073;
    public static final int select_dialog_listview = 2131365074;
    public static final int select_inverse = 2131365075;
    public static final int select_off = 2131365076;
    public static final int selected = 2131365077;
    public static final int selection = 2131365078;
    public static final int selection_off = 2131365079;
    public static final int selection_type = 2131365080;
    public static final int send = 2131365081;
    public static final int send_out_recyclerView = 2131365082;
    public static final int send_secure = 2131365083;
    public static final int serial_port = 2131365084;
    public static final int server = 2131365085;
    public static final int server_minus = 2131365086;
    public static final int server_network = 2131365087;
    public static final int server_network_off = 2131365088;
    public static final int server_off = 2131365089;
    public static final int server_plus = 2131365090;
    public static final int server_remove = 2131365091;
    public static final int server_security = 2131365092;
    public static final int set_all = 2131365093;
    public static final int set_center = 2131365094;
    public static final int set_center_right = 2131365095;
    public static final int set_left = 2131365096;
    public static final int set_left_center = 2131365097;
    public static final int set_left_right = 2131365098;
    public static final int set_none = 2131365099;
    public static final int set_right = 2131365100;
    public static final int settings = 2131365101;
    public static final int settings_box = 2131365102;
    public static final int settings_outline = 2131365103;
    public static final int shape = 2131365104;
    public static final int shape_circle_plus = 2131365105;
    public static final int shape_outline = 2131365106;
    public static final int shape_plus = 2131365107;
    public static final int shape_polygon_plus = 2131365108;
    public static final int shape_rectangle_plus = 2131365109;
    public static final int shape_square_plus = 2131365110;
    public static final int share = 2131365111;
    public static final int share_outline = 2131365112;
    public static final int share_variant = 2131365113;
    /**
     * sharedValueSet and sharedValueUnset are adjacent values, 2131365114 and 2131365115. Any
     * check that tells them apart must compare against the exact constant, not rely on their
     * order.
     */
    public static final int sharedValueSet = 2131365114;
    public static final int sharedValueUnset = 2131365115;
    public static final int shield = 2131365116;
    public static final int shield_half_full = 2131365117;
    public static final int shield_outline = 2131365118;
    public static final int ship_wheel = 2131365119;
    public static final int shop_bgaBanner;
    public static final int shop_recyclerView;
    public static final int shop_root = 2131365122;
    public static final int shop_root_layout = 2131365123;
    public static final int shop_scrollView;
    public static final int shopping = 2131365125;
    public static final int shopping_music = 2131365126;
    public static final int shopping_recyclerView = 2131365127;
    public static final int shortcut = 2131365128;
    public static final int shovel = 2131365129;
    public static final int shovel_off = 2131365130;
    public static final int showCustom = 2131365131;
    public static final int showHome = 2131365132;
    public static final int showTitle = 2131365133;
    public static final int showcase_view_equalizer = 2131365134;
    public static final int shredder = 2131365135;
    public static final int shuffle = 2131365136;
    public static final int shuffle_disabled = 2131365137;
    public static final int shuffle_variant = 2131365138;
    public static final int sigma = 2131365139;
    public static final int sigma_lower = 2131365140;
    public static final int sign_caution = 2131365141;
    public static final int sign_direction = 2131365142;
    public static final int sign_text = 2131365143;
    public static final int signal = 2131365144;
    public static final int signal_2g = 2131365145;
    public static final int signal_3g = 2131365146;
    public static final int signal_4g = 2131365147;
    public static final int signal_cellular_1 = 2131365148;
    public static final int signal_cellular_2 = 2131365149;
    public static final int signal_cellular_3 = 2131365150;
    public static final int signal_cellular_outline = 2131365151;
    public static final int signal_hspa = 2131365152;
    public static final int signal_hspa_plus = 2131365153;
    public static final int signal_off = 2131365154;
    public static final int signal_variant = 2131365155;
    public static final int silverware = 2131365156;
    public static final int silverware_fork = 2131365157;
    public static final int silverware_spoon = 2131365158;
    public static final int silverware_variant = 2131365159;
    public static final int sim = 2131365160;
    public static final int sim_alert = 2131365161;
    public static final int sim_off = 2131365162;
    public static final int sin = 2131365163;
    public static final int single_recyclerView = 2131365164;
    public static final int sitemap = 2131365165;
    public static final int skipCollapsed = 2131365166;
    public static final int skip_backward = 2131365167;
    public static final int skip_forward = 2131365168;
    public static final int skip_next = 2131365169;
    public static final int skip_next_circle = 2131365170;
    public static final int skip_next_circle_outline = 2131365171;
    public static final int skip_previous = 2131365172;
    public static final int skip_previous_circle = 2131365173;
    public static final int skip_previous_circle_outline = 2131365174;
    public static final int skipped = 2131365175;
    public static final int skull = 2131365176;
    public static final int skype = 2131365177;
    public static final int skype_business = 2131365178;
    public static final int slack = 2131365179;
    public static final int slackware = 2131365180;
    public static final int sleep = 2131365181;
    public static final int sleep_off = 2131365182;
    public static final int slide = 2131365183;
    public static final int small_bg = 2131365184;
    public static final int small_window_layout = 2131365185;
    public static final int smartRefreshLayout;
    public static final int smoke_detector = 2131365187;
    public static final int smoking = 2131365188;
    public static final int smoking_off = 2131365189;
    public static final int snackbar_action = 2131365190;
    public static final int snackbar_text = 2131365191;
    public static final int snap = 2131365192;
    public static final int snapMargins = 2131365193;
    public static final int snapchat = 2131365194;
    public static final int snowflake = 2131365195;
    public static final int snowman = 2131365196;
    public static final int soccer = 2131365197;
    public static final int soccer_field = 2131365198;
    public static final int sofa = 2131365199;
    public static final int solid = 2131365200;
    public static final int song_progress_normal = 2131365201;
    public static final int sort = 2131365202;
    public static final int sort_alphabetical = 2131365203;
    public static final int sort_ascending = 2131365204;
    public static final int sort_descending = 2131365205;
    public static final int sort_numeric = 2131365206;
    public static final int sort_variant = 2131365207;
    public static final int soundcloud = 2131365208;
    public static final int source_branch = 2131365209;
    public static final int source_commit = 2131365210;
    public static final int source_commit_end = 2131365211;
    public static final int source_commit_end_local = 2131365212;
    public static final int source_commit_local = 2131365213;
    public static final int source_commit_next_local = 2131365214;
    public static final int source_commit_start = 2131365215;
    public static final int source_commit_start_next_local = 2131365216;
    public static final int source_fork = 2131365217;
    public static final int source_merge = 2131365218;
    public static final int source_pull = 2131365219;
    public static final int south = 2131365220;
    public static final int soy_sauce = 2131365221;
    public static final int space_around = 2131365222;
    public static final int space_between = 2131365223;
    public static final int space_evenly = 2131365224;
    public static final int spacer = 2131365225;
    public static final int speaker = 2131365226;
    public static final int speaker_off = 2131365227;
    public static final int speaker_wireless = 2131365228;
    /**
     * Names ending in _tag, such as special_effects_controller_view_tag here and row_index_key
     * above, sit in the same number sequence as the element ids. They therefore never collide with
     * an element id in this class.
     */
    public static final int special_effects_controller_view_tag = 2131365229;
    public static final int speedometer = 2131365230;
    public static final int spellcheck = 2131365231;
    public static final int spherical_gl_surface_view = 2131365232;
    public static final int spinner_dropdown_icon = 2131365233;
    public static final int spline = 2131365234;
    public static final int split_action_bar = 2131365235;
    public static final int spotify = 2131365236;
    public static final int spotlight = 2131365237;
    public static final int spotlight_beam = 2131365238;
    public static final int spray = 2131365239;
    public static final int spread = 2131365240;
    public static final int spread_inside = 2131365241;
    public static final int spring = 2131365242;
    public static final int square = 2131365243;
    public static final int square_edit_outline = 2131365244;
    public static final int square_inc = 2131365245;
    public static final int square_inc_cash = 2131365246;
    public static final int square_outline = 2131365247;
    public static final int square_root = 2131365248;
    public static final int src_atop = 2131365249;
    public static final int src_in = 2131365250;
    public static final int src_over = 2131365251;
    /**
     * The srl_classics_ names form a run of five consecutive values, 2131365252 to 2131365256. As
     * with the seekBar run, code that steps through them by adding to the first value depends on
     * no name being inserted between them.
     */
    public static final int srl_classics_arrow = 2131365252;
    public static final int srl_classics_center = 2131365253;
    public static final int srl_classics_progress = 2131365254;
    public static final int srl_classics_title = 2131365255;
    public static final int srl_classics_update = 2131365256;
    public static final int ssh = 2131365257;
    public static final int stack = 2131365258;
    public static final int stack_exchange = 2131365259;
    public static final int stack_overflow = 2131365260;
    public static final int stadium = 2131365261;
    public static final int stairs = 2131365262;
    public static final int standard = 2131365263;
    public static final int standard_definition = 2131365264;
    public static final int star = 2131365265;
    /**
     * This is the last constant and has the highest value. It is 506 declarations after radiator,
     * so 2131364760 + 506 = 2131365266. A name added after it in sort order would take the next
     * number, 2131365267, provided nothing else already uses it.
     */
    public static final int star_circle = 2131365266;
}
