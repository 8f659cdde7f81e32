package com.cyterel.dj;

// View ID constants. Fields declared here without a value are assigned elsewhere in this class.
public final class ViewIds {
    /**
     * A blank final like this is not a compile-time constant. It cannot be a case label in a
     * switch, and readers fetch it when the class initializes instead of having it copied in. Java
     * requires it to be assigned exactly once before that initialization finishes, or the class
     * does not compile.
     */
    public static final int custom_recyclerView;

    /**
     * Fields with a literal initializer are compile-time constants, so javac copies the number
     * into every class that reads them. Changing a value here reaches those classes only after
     * they are recompiled too.
     */
    public static final int cut = 2131362774;

    /**
     * Names run in ASCII order and each literal is one more than the one before, e.g. cut
     * 2131362774, then cycle_labels 2131362775. A value that breaks this step stands out against
     * both neighbours.
     */
    public static final int cycle_labels = 2131362775;

    public static final int cycle_ranking_recyclerView = 2131362776;

    public static final int cycle_recyclerView = 2131362777;

    /**
     * Uppercase sorts before lowercase in ASCII, so dRefreshLayout comes ahead of
     * dance_cycle_recycler. The literals around it jump from 2131362777 to 2131362779, and
     * 2131362778 is the one value in that stretch not written here.
     */
    public static final int dRefreshLayout;

    public static final int dance_cycle_recycler = 2131362779;

    public static final int dance_djs_recyclerView = 2131362780;

    public static final int dance_root = 2131362781;

    public static final int dance_shop_recycler = 2131362782;

    public static final int dance_video_recyclerView = 2131362783;

    public static final int database = 2131362784;

    public static final int database_minus = 2131362785;

    public static final int database_plus = 2131362786;

    public static final int database_search = 2131362787;

    public static final int date_picker_actions = 2131362788;

    public static final int day = 2131362789;

    public static final int death_star = 2131362790;

    public static final int death_star_variant = 2131362791;

    public static final int debian = 2131362792;

    public static final int debug_step_into = 2131362793;

    public static final int debug_step_out = 2131362794;

    public static final int debug_step_over = 2131362795;

    public static final int decagram = 2131362796;

    public static final int decagram_outline = 2131362797;

    public static final int decelerate = 2131362798;

    public static final int decelerateAndComplete = 2131362799;

    public static final int decimal_decrease = 2131362800;

    public static final int decimal_increase = 2131362801;

    public static final int decor_content_parent = 2131362802;

    public static final int defaultEffect = 2131362803;

    public static final int default_activity_button = 2131362804;

    public static final int delete = 2131362805;

    public static final int delete_circle = 2131362806;

    public static final int delete_empty = 2131362807;

    public static final int delete_forever = 2131362808;

    public static final int delete_restore = 2131362809;

    public static final int delete_sweep = 2131362810;

    public static final int delete_variant = 2131362811;

    public static final int delta = 2131362812;

    public static final int deltaRelative = 2131362813;

    public static final int dependency_ordering = 2131362814;

    public static final int depth = 2131362815;

    public static final int design_bottom_sheet = 2131362816;

    public static final int design_menu_item_action_area = 2131362817;

    public static final int design_menu_item_action_area_stub = 2131362818;

    public static final int design_menu_item_text = 2131362819;

    public static final int design_navigation_view = 2131362820;

    public static final int deskphone = 2131362821;

    public static final int desktop_classic = 2131362822;

    public static final int desktop_mac = 2131362823;

    public static final int desktop_tower = 2131362824;

    public static final int details = 2131362825;

    public static final int developer_board = 2131362826;

    public static final int deviantart = 2131362827;

    /**
     * The literals on either side are 2131362827 and 2131362829, so 2131362828 is the only number
     * between them not given to a name in this class.
     */
    public static final int device_recyclerView;

    public static final int dialog_button = 2131362829;

    public static final int dialpad = 2131362830;

    public static final int diamond = 2131362831;

    public static final int dice_1 = 2131362832;

    public static final int dice_2 = 2131362833;

    public static final int dice_3 = 2131362834;

    public static final int dice_4 = 2131362835;

    public static final int dice_5 = 2131362836;

    public static final int dice_6 = 2131362837;

    public static final int dice_d10 = 2131362838;

    public static final int dice_d12 = 2131362839;

    public static final int dice_d20 = 2131362840;

    public static final int dice_d4 = 2131362841;

    public static final int dice_d6 = 2131362842;

    public static final int dice_d8 = 2131362843;

    public static final int dice_multiple = 2131362844;

    public static final int dictionary = 2131362845;

    public static final int dimensions = 2131362846;

    public static final int dip_switch = 2131362847;

    public static final int direct = 2131362848;

    public static final int directions = 2131362849;

    public static final int directions_fork = 2131362850;

    public static final int disableHome = 2131362851;

    public static final int disableIntraAutoTransition = 2131362852;

    public static final int disablePostScroll = 2131362853;

    public static final int disableScroll = 2131362854;

    public static final int discord = 2131362855;

    public static final int disjoint = 2131362856;

    public static final int disk = 2131362857;

    public static final int diskCoverLayout = 2131362858;

    public static final int disk_alert = 2131362859;

    public static final int disqus = 2131362860;

    public static final int disqus_outline = 2131362861;

    public static final int division = 2131362862;

    public static final int division_box = 2131362863;

    public static final int djs_recyclerView = 2131362864;

    public static final int dna = 2131362865;

    public static final int dns = 2131362866;

    public static final int do_not_disturb = 2131362867;

    public static final int do_not_disturb_off = 2131362868;

    public static final int docker = 2131362869;

    public static final int dolby = 2131362870;

    public static final int domain = 2131362871;

    public static final int donkey = 2131362872;

    public static final int door = 2131362873;

    public static final int door_closed = 2131362874;

    public static final int door_open = 2131362875;

    public static final int doorbell_video = 2131362876;

    public static final int dots_horizontal = 2131362877;

    public static final int dots_horizontal_circle = 2131362878;

    public static final int dots_vertical = 2131362879;

    public static final int dots_vertical_circle = 2131362880;

    public static final int douban = 2131362881;

    public static final int down_viewPager = 2131362882;

    public static final int download = 2131362883;

    public static final int download_header = 2131362884;

    public static final int download_network = 2131362885;

    public static final int download_recyclerView = 2131362886;

    public static final int download_success_size = 2131362887;

    public static final int downloading_recyclerView = 2131362888;

    public static final int downloading_video_recyclerView = 2131362889;

    public static final int drag = 2131362890;

    public static final int dragAnticlockwise = 2131362891;

    public static final int dragClockwise = 2131362892;

    public static final int dragDown = 2131362893;

    public static final int dragEnd = 2131362894;

    public static final int dragLeft = 2131362895;

    public static final int dragRight = 2131362896;

    public static final int dragStart = 2131362897;

    public static final int dragUp = 2131362898;

    public static final int drag_horizontal = 2131362899;

    public static final int drag_vertical = 2131362900;

    public static final int drawer_layout = 2131362901;

    public static final int drawing = 2131362902;

    public static final int drawing_box = 2131362903;

    public static final int dribbble = 2131362904;

    public static final int dribbble_box = 2131362905;

    public static final int drone = 2131362906;

    public static final int dropbox = 2131362907;

    public static final int dropdown_editable = 2131362908;

    public static final int dropdown_menu = 2131362909;

    public static final int dropdown_noneditable = 2131362910;

    public static final int drupal = 2131362911;

    public static final int duck = 2131362912;

    public static final int dumbbell = 2131362913;

    public static final int duration_image_tip = 2131362914;

    public static final int duration_progressbar = 2131362915;

    public static final int ear_hearing = 2131362916;

    public static final int earth = 2131362917;

    public static final int earth_box = 2131362918;

    public static final int earth_box_off = 2131362919;

    public static final int earth_off = 2131362920;

    public static final int easeIn = 2131362921;

    public static final int easeInOut = 2131362922;

    public static final int easeOut = 2131362923;

    public static final int east = 2131362924;

    public static final int edge = 2131362925;

    public static final int edit_query = 2131362926;

    public static final int edittext_dropdown_editable = 2131362927;

    public static final int edittext_dropdown_noneditable = 2131362928;

    public static final int effect_recyclerView = 2131362929;

    public static final int eject = 2131362930;

    public static final int elastic = 2131362931;

    public static final int elephant = 2131362932;

    public static final int elevation_decline = 2131362933;

    public static final int elevation_rise = 2131362934;

    public static final int elevator = 2131362935;

    public static final int email = 2131362936;

    public static final int email_alert = 2131362937;

    public static final int email_open = 2131362938;

    public static final int email_open_outline = 2131362939;

    public static final int email_outline = 2131362940;

    public static final int email_secure = 2131362941;

    public static final int email_variant = 2131362942;

    public static final int emby = 2131362943;

    public static final int emoticon = 2131362944;

    public static final int emoticon_cool = 2131362945;

    public static final int emoticon_dead = 2131362946;

    public static final int emoticon_devil = 2131362947;

    public static final int emoticon_excited = 2131362948;

    public static final int emoticon_happy = 2131362949;

    public static final int emoticon_neutral = 2131362950;

    public static final int emoticon_poop = 2131362951;

    public static final int emoticon_sad = 2131362952;

    public static final int emoticon_tongue = 2131362953;

    public static final int empty_view = 2131362954;

    public static final int end = 2131362955;

    public static final int endToStart = 2131362956;

    public static final int end_padder = 2131362957;

    public static final int engine = 2131362958;

    public static final int engine_outline = 2131362959;

    public static final int enterAlways = 2131362960;

    public static final int enterAlwaysCollapsed = 2131362961;

    public static final int eqFrame = 2131362962;

    public static final int eq_anchor = 2131362963;

    public static final int eq_switch = 2131362964;

    public static final int equal = 2131362965;

    public static final int equal_box = 2131362966;

    public static final int equalizerBlocker = 2131362967;

    public static final int equalizerContainer = 2131362968;

    public static final int equalizer_RootLayout = 2131362969;

    public static final int equalizer_action_container = 2131362970;

    public static final int equalizer_container = 2131362971;

    public static final int equalizer_container_layout = 2131362972;

    public static final int equalizer_preset_spinner = 2131362973;

    public static final int equalizer_recyclerView = 2131362974;

    public static final int equalizer_root_layout = 2131362975;

    public static final int equalizer_switch = 2131362976;

    public static final int eraser = 2131362977;

    public static final int eraser_variant = 2131362978;

    public static final int escalator = 2131362979;

    /**
     * This name sorts here because 'M' is below '_' in ASCII. The neighbours hold 2131362979 and
     * 2131362981, which leaves 2131362980 open between them.
     */
    public static final int etMsgContent;

    /**
     * et_Username and et_username further down differ only in case. Java names are case-sensitive,
     * so they are two separate fields with separate values. The capital U puts this one first in
     * ASCII order.
     */
    public static final int et_Username = 2131362981;

    public static final int et_address_details = 2131362982;

    public static final int et_bank = 2131362983;

    public static final int et_bank_card = 2131362984;

    public static final int et_box_name = 2131362985;

    /**
     * The literals around this field are 2131362985 and 2131362987, so 2131362986 is the one value
     * in that stretch not written here.
     */
    public static final int et_code;

    public static final int et_comment = 2131362987;

    /**
     * The neighbours hold 2131362987 and 2131362989, leaving 2131362988 between them.
     */
    public static final int et_feed_content;

    public static final int et_feed_phone = 2131362989;

    public static final int et_inpout_gold = 2131362990;

    public static final int et_input_time = 2131362991;

    /**
     * The neighbours hold 2131362991 and 2131362993, leaving 2131362992 between them.
     */
    public static final int et_login_password;

    public static final int et_name = 2131362993;

    /**
     * This field starts a run of seven blank finals, from et_new_pwd through et_search_keywords,
     * between et_name 2131362993 and et_sign 2131363001. Exactly seven values, 2131362994 to
     * 2131363000, lie in that gap, one per name.
     */
    public static final int et_new_pwd;

    public static final int et_old_pwd;

    public static final int et_password;

    public static final int et_phone;

    public static final int et_re_password;

    public static final int et_re_pwd;

    public static final int et_search_keywords;

    public static final int et_sign = 2131363001;

    /**
     * The neighbours hold 2131363001 and 2131363003, leaving 2131363002 between them. This
     * lowercase name sorts after et_sign because 'u' is above 's'.
     */
    public static final int et_username;

    public static final int et_withdraw_money = 2131363003;

    public static final int ethereum = 2131363004;

    public static final int ethernet = 2131363005;

    public static final int ethernet_cable = 2131363006;

    public static final int ethernet_cable_off = 2131363007;

    public static final int etsy = 2131363008;

    public static final int ev_station = 2131363009;

    public static final int eventbrite = 2131363010;

    public static final int evernote = 2131363011;

    public static final int exclamation = 2131363012;

    public static final int exitUntilCollapsed = 2131363013;

    public static final int exit_to_app = 2131363014;

    public static final int exo_ad_overlay = 2131363015;

    public static final int exo_artwork = 2131363016;

    public static final int exo_basic_controls = 2131363017;

    public static final int exo_bottom_bar = 2131363018;

    public static final int exo_buffering = 2131363019;

    public static final int exo_center_view = 2131363020;

    public static final int exo_center_view_background = 2131363021;

    public static final int exo_check = 2131363022;

    public static final int exo_content_frame = 2131363023;

    public static final int exo_controller = 2131363024;

    public static final int exo_controller_placeholder = 2131363025;

    public static final int exo_duration = 2131363026;

    public static final int exo_embedded_transport_controls = 2131363027;

    public static final int exo_error_message = 2131363028;

    public static final int exo_extra_controls = 2131363029;

    public static final int exo_extra_controls_scroll_view = 2131363030;

    public static final int exo_ffwd = 2131363031;

    public static final int exo_ffwd_with_amount = 2131363032;

    public static final int exo_fullscreen = 2131363033;

    public static final int exo_icon = 2131363034;

    public static final int exo_main_text = 2131363035;

    public static final int exo_minimal_controls = 2131363036;

    public static final int exo_next = 2131363037;

    public static final int exo_overflow_hide = 2131363038;

    public static final int exo_overflow_show = 2131363039;

    public static final int exo_overlay = 2131363040;

    public static final int exo_pause = 2131363041;

    public static final int exo_play = 2131363042;

    public static final int exo_play_pause = 2131363043;

    public static final int exo_position = 2131363044;

    public static final int exo_prev = 2131363045;

    public static final int exo_progress = 2131363046;

    public static final int exo_progress_placeholder = 2131363047;

    public static final int exo_repeat_toggle = 2131363048;

    public static final int exo_rew = 2131363049;

    public static final int exo_rew_with_amount = 2131363050;

    public static final int exo_settings = 2131363051;

    public static final int exo_settings_listview = 2131363052;

    public static final int exo_shuffle = 2131363053;

    public static final int exo_shutter = 2131363054;

    public static final int exo_sub_text = 2131363055;

    public static final int exo_subtitle = 2131363056;

    public static final int exo_subtitles = 2131363057;

    public static final int exo_text = 2131363058;

    public static final int exo_time = 2131363059;

    public static final int exo_track_selection_view = 2131363060;

    public static final int exo_vr = 2131363061;

    public static final int expand_activities_button = 2131363062;

    public static final int expanded_menu = 2131363063;

    public static final int export = 2131363064;

    public static final int eye = 2131363065;

    public static final int eye_off = 2131363066;

    public static final int eye_off_outline = 2131363067;

    public static final int eye_outline = 2131363068;

    public static final int eye_plus = 2131363069;

    public static final int eye_plus_outline = 2131363070;

    public static final int eye_settings = 2131363071;

    public static final int eye_settings_outline = 2131363072;

    public static final int eyedropper = 2131363073;

    public static final int eyedropper_variant = 2131363074;

    /**
     * The neighbours hold 2131363074 and 2131363076, leaving 2131363075. The capital R puts this
     * name ahead of face in ASCII order.
     */
    public static final int fRefreshLayout;

    public static final int face = 2131363076;

    public static final int face_profile = 2131363077;

    public static final int facebook = 2131363078;

    public static final int facebook_box = 2131363079;

    public static final int facebook_messenger = 2131363080;

    public static final int factory = 2131363081;

    public static final int fade = 2131363082;

    public static final int fake_navigation_layout = 2131363083;

    public static final int fake_navigation_view = 2131363084;

    public static final int fake_status_layout = 2131363085;

    public static final int fake_status_view = 2131363086;

    public static final int fan = 2131363087;

    public static final int fan_off = 2131363088;

    public static final int fast_forward = 2131363089;

    public static final int fast_forward_outline = 2131363090;

    public static final int fax = 2131363091;

    public static final int feather = 2131363092;

    public static final int fedora = 2131363093;

    public static final int feed_header = 2131363094;

    public static final int feedback_recyclerView = 2131363095;

    public static final int ferry = 2131363096;

    public static final int file = 2131363097;

    public static final int file_account = 2131363098;

    public static final int file_chart = 2131363099;

    public static final int file_check = 2131363100;

    public static final int file_cloud = 2131363101;

    public static final int file_compare = 2131363102;

    public static final int file_delimited = 2131363103;

    public static final int file_document = 2131363104;

    public static final int file_document_box = 2131363105;

    public static final int file_excel = 2131363106;

    public static final int file_excel_box = 2131363107;

    public static final int file_export = 2131363108;

    public static final int file_find = 2131363109;

    public static final int file_hidden = 2131363110;

    public static final int file_image = 2131363111;

    public static final int file_import = 2131363112;

    public static final int file_lock = 2131363113;

    public static final int file_multiple = 2131363114;

    public static final int file_music = 2131363115;

    public static final int file_outline = 2131363116;

    public static final int file_pdf = 2131363117;

    public static final int file_pdf_box = 2131363118;

    public static final int file_percent = 2131363119;

    public static final int file_plus = 2131363120;

    public static final int file_powerpoint = 2131363121;

    public static final int file_powerpoint_box = 2131363122;

    public static final int file_presentation_box = 2131363123;

    public static final int file_question = 2131363124;

    public static final int file_restore = 2131363125;

    public static final int file_send = 2131363126;

    public static final int file_tree = 2131363127;

    public static final int file_undo = 2131363128;

    public static final int file_video = 2131363129;

    public static final int file_word = 2131363130;

    public static final int file_word_box = 2131363131;

    public static final int file_xml = 2131363132;

    public static final int fill = 2131363133;

    public static final int fillCenter = 2131363134;

    public static final int fillEnd = 2131363135;

    public static final int fillStart = 2131363136;

    public static final int fill_horizontal = 2131363137;

    public static final int fill_vertical = 2131363138;

    public static final int filled = 2131363139;

    public static final int film = 2131363140;

    public static final int filmstrip = 2131363141;

    public static final int filmstrip_off = 2131363142;

    public static final int filter = 2131363143;

    public static final int filter_outline = 2131363144;

    public static final int filter_remove = 2131363145;

    public static final int filter_remove_outline = 2131363146;

    public static final int filter_variant = 2131363147;

    public static final int finance = 2131363148;

    /**
     * The neighbours hold 2131363148 and 2131363150, leaving 2131363149 between them.
     */
    public static final int find_recyclerView;

    public static final int find_replace = 2131363150;

    public static final int find_root = 2131363151;

    public static final int fingerprint = 2131363152;

    public static final int fire = 2131363153;

    public static final int fire_truck = 2131363154;

    public static final int firefox = 2131363155;

    public static final int first_image = 2131363156;

    public static final int fish = 2131363157;

    public static final int fit = 2131363158;

    public static final int fitBottomStart = 2131363159;

    public static final int fitCenter = 2131363160;

    public static final int fitEnd = 2131363161;

    public static final int fitStart = 2131363162;

    public static final int fitToContents = 2131363163;

    public static final int fitXY = 2131363164;

    public static final int fiv = 2131363165;

    public static final int fixed = 2131363166;

    public static final int fixed_height = 2131363167;

    public static final int fixed_width = 2131363168;

    /**
     * 'M' is below '_' in ASCII, so flMemberCenter and flMsgAll sort before every fl_ name. The
     * neighbours hold 2131363168 and 2131363170, leaving 2131363169.
     */
    public static final int flMemberCenter;

    public static final int flMsgAll = 2131363170;

    public static final int fl_album_thum = 2131363171;

    public static final int fl_category_container = 2131363172;

    public static final int fl_container = 2131363173;

    public static final int fl_dance_bluetooth = 2131363174;

    public static final int fl_dance_cycle = 2131363175;

    public static final int fl_dance_djs = 2131363176;

    public static final int fl_dance_free = 2131363177;

    public static final int fl_dance_owner = 2131363178;

    public static final int fl_dance_random_listen = 2131363179;

    public static final int fl_find_video_container = 2131363180;

    public static final int fl_login_top = 2131363181;

    public static final int fl_message_center = 2131363182;

    /**
     * The neighbours hold 2131363182 and 2131363184, leaving 2131363183 between them.
     */
    public static final int fl_music_comment;

    public static final int fl_music_content = 2131363184;

    public static final int fl_music_cover = 2131363185;

    /**
     * The neighbours hold 2131363185 and 2131363187, leaving 2131363186 between them.
     */
    public static final int fl_music_download;

    public static final int fl_music_equalizer = 2131363187;

    /**
     * This field starts a run of six blank finals, fl_music_feed through fl_music_share, between
     * fl_music_equalizer 2131363187 and fl_music_thumbnail 2131363194. The six values 2131363188
     * to 2131363193 fill that gap one per name.
     */
    public static final int fl_music_feed;

    public static final int fl_music_like;

    public static final int fl_music_play;

    public static final int fl_music_play_mode;

    public static final int fl_music_queue;

    public static final int fl_music_share;

    public static final int fl_music_thumbnail = 2131363194;

    /**
     * The neighbours hold 2131363194 and 2131363196, leaving 2131363195 between them.
     */
    public static final int fl_music_zan;

    public static final int fl_musician_container = 2131363196;

    /**
     * The neighbours hold 2131363196 and 2131363198, leaving 2131363197 between them.
     */
    public static final int fl_next_music;

    public static final int fl_owner_container = 2131363198;

    /**
     * The neighbours hold 2131363198 and 2131363200, leaving 2131363199 between them.
     */
    public static final int fl_previous_music;

    public static final int fl_rec_container = 2131363200;

    public static final int fl_video_container = 2131363201;

    public static final int fl_video_content = 2131363202;

    public static final int flag = 2131363203;

    public static final int flag_checkered = 2131363204;

    public static final int flag_outline = 2131363205;

    public static final int flag_triangle = 2131363206;

    public static final int flag_variant = 2131363207;

    public static final int flag_variant_outline = 2131363208;

    public static final int flash = 2131363209;

    public static final int flash_auto = 2131363210;

    public static final int flash_circle = 2131363211;

    public static final int flash_off = 2131363212;

    public static final int flash_outline = 2131363213;

    public static final int flash_red_eye = 2131363214;

    public static final int flashlight = 2131363215;

    public static final int flashlight_off = 2131363216;

    public static final int flask = 2131363217;

    public static final int flask_empty = 2131363218;

    public static final int flask_empty_outline = 2131363219;

    public static final int flask_outline = 2131363220;

    public static final int flattr = 2131363221;

    public static final int flex_end = 2131363222;

    public static final int flex_start = 2131363223;

    public static final int flip = 2131363224;

    public static final int flip_to_back = 2131363225;

    public static final int flip_to_front = 2131363226;

    public static final int floating = 2131363227;

    public static final int floor_lamp = 2131363228;

    public static final int floor_plan = 2131363229;

    public static final int floppy = 2131363230;

    public static final int flower = 2131363231;

    public static final int focusCrop = 2131363232;

    public static final int focus_view = 2131363233;

    public static final int folder = 2131363234;

    public static final int folder_account = 2131363235;

    public static final int folder_download = 2131363236;

    public static final int folder_edit = 2131363237;

    public static final int folder_google_drive = 2131363238;

    public static final int folder_image = 2131363239;

    public static final int folder_key = 2131363240;

    public static final int folder_key_network = 2131363241;

    public static final int folder_list = 2131363242;

    public static final int folder_lock = 2131363243;

    public static final int folder_lock_open = 2131363244;

    public static final int folder_move = 2131363245;

    public static final int folder_multiple = 2131363246;

    public static final int folder_multiple_image = 2131363247;

    public static final int folder_multiple_outline = 2131363248;

    public static final int folder_network = 2131363249;

    public static final int folder_open = 2131363250;

    public static final int folder_outline = 2131363251;

    public static final int folder_plus = 2131363252;

    public static final int folder_remove = 2131363253;

    public static final int folder_star = 2131363254;

    public static final int folder_upload = 2131363255;

    public static final int font_awesome = 2131363256;

    public static final int food = 2131363257;

    public static final int food_apple = 2131363258;

    public static final int food_croissant = 2131363259;

    public static final int food_fork_drink = 2131363260;

    public static final int food_off = 2131363261;

    public static final int food_variant = 2131363262;

    public static final int football = 2131363263;

    public static final int football_australian = 2131363264;

    public static final int football_helmet = 2131363265;

    public static final int footer = 2131363266;

    public static final int forever = 2131363267;

    public static final int forklift = 2131363268;

    public static final int format_align_bottom = 2131363269;

    public static final int format_align_center = 2131363270;

    public static final int format_align_justify = 2131363271;

    public static final int format_align_left = 2131363272;

    public static final int format_align_middle = 2131363273;

    public static final int format_align_right = 2131363274;

    public static final int format_align_top = 2131363275;

    public static final int format_annotation_plus = 2131363276;

    public static final int format_bold = 2131363277;

    public static final int format_clear = 2131363278;

    public static final int format_color_fill = 2131363279;

    public static final int format_color_text = 2131363280;

    public static final int format_columns = 2131363281;

    public static final int format_float_center = 2131363282;

    public static final int format_float_left = 2131363283;

    public static final int format_float_none = 2131363284;

    /**
     * This is the highest literal in the class. Every value here is positive and far below
     * Integer.MAX_VALUE, so the step of one never overflows across this range.
     */
    public static final int format_float_right = 2131363285;
}
