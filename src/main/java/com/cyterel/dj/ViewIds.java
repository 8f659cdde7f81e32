package com.cyterel.dj;

/**
 * Each entry is a compile-time int constant, so javac copies its value into every class that reads
 * it. Changing a number here has no effect on already compiled callers until they are rebuilt too.
 * Being constant expressions, the entries can also serve as case labels in a switch. The
 * annotation only silences unused-member warnings for names that nothing in the program reads.
 */
@SuppressWarnings("unused")
public final class ViewIds {
    /**
     * The numbers rise by exactly one per entry, in the order the names are listed. ALT starts the
     * run at 2131361792, BOTTOM is ALT + 1 and BOTTOM_END is ALT + 2. Any code that relies on the
     * spacing depends on this order staying as it is.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM = 2131361793;
    public static final int BOTTOM_END = 2131361794;
    public static final int BOTTOM_START = 2131361795;
    /**
     * The listing order compares raw character codes, so case matters. "BOTTOM_START" sorts before
     * "BaseQuickAdapter_..." because 'O' (79) ranks below 'a' (97). Both sort before "CENTER"
     * because 'B' ranks below 'C'. That is why the four BaseQuickAdapter_ names get 2131361796 to
     * 2131361799, between BOTTOM_START and CENTER.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361796;
    public static final int BaseQuickAdapter_dragging_support = 2131361797;
    public static final int BaseQuickAdapter_swiping_support = 2131361798;
    public static final int BaseQuickAdapter_viewholder_support = 2131361799;
    public static final int CENTER = 2131361800;
    public static final int CTRL = 2131361801;
    public static final int CW270 = 2131361802;
    public static final int CW90 = 2131361803;
    public static final int FUNCTION = 2131361804;
    public static final int FillInner = 2131361805;
    public static final int FillInnerArc = 2131361806;
    public static final int FixedBehind = 2131361807;
    public static final int FixedFront = 2131361808;
    public static final int LEFT = 2131361809;
    public static final int META = 2131361810;
    public static final int MULTI = 2131361811;
    public static final int MatchLayout = 2131361812;
    public static final int NONE = 2131361813;
    public static final int NO_DEBUG = 2131361814;
    public static final int Normal = 2131361815;
    public static final int RIGHT = 2131361816;
    public static final int SHIFT = 2131361817;
    public static final int SHOW_ALL = 2131361818;
    public static final int SHOW_PATH = 2131361819;
    public static final int SHOW_PROGRESS = 2131361820;
    public static final int SINGLE = 2131361821;
    public static final int SINGLE_IRREVOCABLY = 2131361822;
    public static final int SYM = 2131361823;
    public static final int Scale = 2131361824;
    public static final int TOP = 2131361825;
    public static final int TOP_END = 2131361826;
    public static final int TOP_START = 2131361827;
    public static final int Translate = 2131361828;
    /**
     * An underscore (95) ranks above every uppercase letter (65 to 90) and below every lowercase
     * letter (97 to 122). So a name with a leading underscore falls right after the last all-caps
     * or capitalised name (Translate, 2131361828) and before the first lowercase one. A new name
     * must be placed by the same byte comparison, or the one-step sequence stops matching the
     * listing.
     */
    public static final int _musics_recyclerView = 2131361829;
    public static final int aRefreshLayout;
    public static final int aboutWebView;
    public static final int accelerate = 2131361832;
    public static final int access_point = 2131361833;
    public static final int access_point_network = 2131361834;
    public static final int accessibility_action_clickable_span = 2131361835;
    /**
     * The numeric suffixes are compared as characters, not as numbers. This block of 32 entries
     * (suffixes 0 to 31) therefore does not run 0, 1, 2, 3 in value order. Its values span
     * 2131361836 (suffix 0) through 2131361867 (suffix 9).
     */
    public static final int accessibility_custom_action_0 = 2131361836;
    public static final int accessibility_custom_action_1 = 2131361837;
    /**
     * Suffix 10 directly follows suffix 1 because "10" and "1" share the first character and the
     * shorter string comes first. So _1 is 2131361837 and _10 is 2131361838. Suffix 2 does not
     * come until after _19, at 2131361848. Finding the value for suffix n from the value for
     * suffix 0 needs this ordering, not n + 2131361836.
     */
    public static final int accessibility_custom_action_10 = 2131361838;
    public static final int accessibility_custom_action_11 = 2131361839;
    public static final int accessibility_custom_action_12 = 2131361840;
    public static final int accessibility_custom_action_13 = 2131361841;
    public static final int accessibility_custom_action_14 = 2131361842;
    public static final int accessibility_custom_action_15 = 2131361843;
    public static final int accessibility_custom_action_16 = 2131361844;
    public static final int accessibility_custom_action_17 = 2131361845;
    public static final int accessibility_custom_action_18 = 2131361846;
    public static final int accessibility_custom_action_19 = 2131361847;
    /**
     * Suffix 2 sits after suffixes 10 to 19 and before 20 to 29 under the character comparison.
     * Its value, 2131361848, is 12 above suffix 0, not 2.
     */
    public static final int accessibility_custom_action_2 = 2131361848;
    public static final int accessibility_custom_action_20 = 2131361849;
    public static final int accessibility_custom_action_21 = 2131361850;
    public static final int accessibility_custom_action_22 = 2131361851;
    public static final int accessibility_custom_action_23 = 2131361852;
    public static final int accessibility_custom_action_24 = 2131361853;
    public static final int accessibility_custom_action_25 = 2131361854;
    public static final int accessibility_custom_action_26 = 2131361855;
    public static final int accessibility_custom_action_27 = 2131361856;
    public static final int accessibility_custom_action_28 = 2131361857;
    public static final int accessibility_custom_action_29 = 2131361858;
    public static final int accessibility_custom_action_3 = 2131361859;
    /**
     * Suffixes 30 and 31 follow 3 and precede 4 by the same character rule. That gives 2131361860
     * and 2131361861 here, while suffix 4 lands at 2131361862.
     */
    public static final int accessibility_custom_action_30 = 2131361860;
    public static final int accessibility_custom_action_31 = 2131361861;
    public static final int accessibility_custom_action_4 = 2131361862;
    public static final int accessibility_custom_action_5 = 2131361863;
    public static final int accessibility_custom_action_6 = 2131361864;
    public static final int accessibility_custom_action_7 = 2131361865;
    public static final int accessibility_custom_action_8 = 2131361866;
    public static final int accessibility_custom_action_9 = 2131361867;
    public static final int accordion = 2131361868;
    public static final int account = 2131361869;
    public static final int account_alert = 2131361870;
    public static final int account_box = 2131361871;
    public static final int account_box_outline = 2131361872;
    public static final int account_card_details = 2131361873;
    public static final int account_check = 2131361874;
    public static final int account_circle = 2131361875;
    public static final int account_convert = 2131361876;
    public static final int account_edit = 2131361877;
    public static final int account_group = 2131361878;
    public static final int account_heart = 2131361879;
    public static final int account_key = 2131361880;
    public static final int account_location = 2131361881;
    public static final int account_minus = 2131361882;
    public static final int account_multiple = 2131361883;
    public static final int account_multiple_check = 2131361884;
    public static final int account_multiple_minus = 2131361885;
    public static final int account_multiple_outline = 2131361886;
    public static final int account_multiple_plus = 2131361887;
    public static final int account_multiple_plus_outline = 2131361888;
    public static final int account_network = 2131361889;
    public static final int account_off = 2131361890;
    public static final int account_outline = 2131361891;
    public static final int account_plus = 2131361892;
    public static final int account_plus_outline = 2131361893;
    public static final int account_remove = 2131361894;
    public static final int account_search = 2131361895;
    public static final int account_settings = 2131361896;
    public static final int account_settings_variant = 2131361897;
    public static final int account_star = 2131361898;
    public static final int account_switch = 2131361899;
    public static final int accusoft = 2131361900;
    public static final int action = 2131361901;
    public static final int action0 = 2131361902;
    public static final int actionDown = 2131361903;
    public static final int actionDownUp = 2131361904;
    public static final int actionUp = 2131361905;
    public static final int action_bar = 2131361906;
    public static final int action_bar_activity_content = 2131361907;
    public static final int action_bar_container = 2131361908;
    public static final int action_bar_root = 2131361909;
    public static final int action_bar_spinner = 2131361910;
    public static final int action_bar_subtitle = 2131361911;
    public static final int action_bar_title = 2131361912;
    public static final int action_container = 2131361913;
    public static final int action_context_bar = 2131361914;
    public static final int action_divider = 2131361915;
    public static final int action_image = 2131361916;
    public static final int action_menu_divider = 2131361917;
    public static final int action_menu_presenter = 2131361918;
    public static final int action_mode_bar = 2131361919;
    public static final int action_mode_bar_stub = 2131361920;
    public static final int action_mode_close_button = 2131361921;
    public static final int action_selecteall_cancel = 2131361922;
    public static final int action_text = 2131361923;
    public static final int actionbarLayoutId = 2131361924;
    public static final int actions = 2131361925;
    public static final int activity_chooser_view_content = 2131361926;
    public static final int add = 2131361927;
    public static final int address_recyclerView = 2131361928;
    public static final int adjust = 2131361929;
    public static final int agree_checkBox;
    public static final int air_conditioner = 2131361931;
    public static final int airballoon = 2131361932;
    public static final int airplane = 2131361933;
    public static final int airplane_landing = 2131361934;
    public static final int airplane_off = 2131361935;
    public static final int airplane_takeoff = 2131361936;
    public static final int airplay = 2131361937;
    public static final int airport = 2131361938;
    public static final int alarm = 2131361939;
    public static final int alarm_bell = 2131361940;
    public static final int alarm_check = 2131361941;
    public static final int alarm_light = 2131361942;
    public static final int alarm_multiple = 2131361943;
    public static final int alarm_off = 2131361944;
    public static final int alarm_plus = 2131361945;
    public static final int alarm_snooze = 2131361946;
    public static final int album = 2131361947;
    public static final int album_magic_indicator = 2131361948;
    public static final int album_music_recyclerView = 2131361949;
    public static final int album_ranking_recyclerView = 2131361950;
    public static final int album_ranking_viewPager = 2131361951;
    public static final int album_recyclerView = 2131361952;
    public static final int album_scrollView = 2131361953;
    public static final int alert = 2131361954;
    public static final int alertTitle = 2131361955;
    public static final int alert_box = 2131361956;
    public static final int alert_circle = 2131361957;
    public static final int alert_circle_outline = 2131361958;
    public static final int alert_decagram = 2131361959;
    public static final int alert_octagon = 2131361960;
    public static final int alert_octagram = 2131361961;
    public static final int alert_outline = 2131361962;
    public static final int alien = 2131361963;
    public static final int aligned = 2131361964;
    public static final int all = 2131361965;
    public static final int allStates = 2131361966;
    public static final int all_checkBox;
    /**
     * The names with the same prefix and different endings are ordered character by character from
     * the first point where they differ. "all_checkBox" precedes "all_inclusive" because 'c' ranks
     * below 'i'. "all_inclusive" precedes "all_video_checkBox" because 'i' ranks below 'v'.
     */
    public static final int all_inclusive = 2131361968;
    public static final int all_video_checkBox = 2131361969;
    public static final int alpha = 2131361970;
    public static final int alphabetical = 2131361971;
    public static final int altimeter = 2131361972;
    public static final int always = 2131361973;
    public static final int amazon = 2131361974;
    public static final int amazon_alexa = 2131361975;
    public static final int amazon_drive = 2131361976;
    public static final int ambulance = 2131361977;
    public static final int amplifier = 2131361978;
    public static final int anchor = 2131361979;
    /**
     * Prefix relationships follow the shorter-first rule. "android" (2131361980) comes before
     * "android_debug_bridge" (2131361981) and "android_head" (2131361982), since a string that is
     * a prefix of another sorts first.
     */
    public static final int android = 2131361980;
    public static final int android_debug_bridge = 2131361981;
    public static final int android_head = 2131361982;
    public static final int android_studio = 2131361983;
    public static final int angular = 2131361984;
    public static final int angularjs = 2131361985;
    public static final int animSongLayout = 2131361986;
    public static final int animateToEnd = 2131361987;
    public static final int animateToStart = 2131361988;
    public static final int animation = 2131361989;
    public static final int antiClockwise = 2131361990;
    public static final int anticipate = 2131361991;
    public static final int anvil = 2131361992;
    public static final int app_bar = 2131361993;
    /**
     * "app_bar" sorts before "appbar" because '_' (95) ranks below 'b' (98). These two names
     * differ only by the underscore and hold different values, 2131361993 and 2131361994. Using
     * one where the other is meant refers to a different id, with no compile error.
     */
    public static final int appbar = 2131361994;
    public static final int appbar_layout = 2131361995;
    public static final int apple = 2131361996;
    public static final int apple_finder = 2131361997;
    public static final int apple_icloud = 2131361998;
    public static final int apple_ios = 2131361999;
    public static final int apple_keyboard_caps = 2131362000;
    public static final int apple_keyboard_command = 2131362001;
    public static final int apple_keyboard_control = 2131362002;
    public static final int apple_keyboard_option = 2131362003;
    public static final int apple_keyboard_shift = 2131362004;
    public static final int apple_safari = 2131362005;
    public static final int application = 2131362006;
    public static final int apply = 2131362007;
    public static final int approval = 2131362008;
    public static final int apps = 2131362009;
    public static final int arc = 2131362010;
    public static final int arch = 2131362011;
    public static final int archive = 2131362012;
    public static final int arrange_bring_forward = 2131362013;
    public static final int arrange_bring_to_front = 2131362014;
    public static final int arrange_send_backward = 2131362015;
    public static final int arrange_send_to_back = 2131362016;
    public static final int arrow_all = 2131362017;
    public static final int arrow_bottom_left = 2131362018;
    public static final int arrow_bottom_right = 2131362019;
    public static final int arrow_collapse = 2131362020;
    public static final int arrow_collapse_all = 2131362021;
    public static final int arrow_collapse_down = 2131362022;
    public static final int arrow_collapse_horizontal = 2131362023;
    public static final int arrow_collapse_left = 2131362024;
    public static final int arrow_collapse_right = 2131362025;
    public static final int arrow_collapse_up = 2131362026;
    public static final int arrow_collapse_vertical = 2131362027;
    public static final int arrow_down = 2131362028;
    public static final int arrow_down_bold = 2131362029;
    public static final int arrow_down_bold_box = 2131362030;
    public static final int arrow_down_bold_box_outline = 2131362031;
    public static final int arrow_down_bold_circle = 2131362032;
    public static final int arrow_down_bold_circle_outline = 2131362033;
    public static final int arrow_down_bold_hexagon_outline = 2131362034;
    public static final int arrow_down_box = 2131362035;
    public static final int arrow_down_drop_circle = 2131362036;
    public static final int arrow_down_drop_circle_outline = 2131362037;
    public static final int arrow_down_thick = 2131362038;
    public static final int arrow_expand = 2131362039;
    public static final int arrow_expand_all = 2131362040;
    public static final int arrow_expand_down = 2131362041;
    public static final int arrow_expand_horizontal = 2131362042;
    public static final int arrow_expand_left = 2131362043;
    public static final int arrow_expand_right = 2131362044;
    public static final int arrow_expand_up = 2131362045;
    public static final int arrow_expand_vertical = 2131362046;
    public static final int arrow_left = 2131362047;
    public static final int arrow_left_bold = 2131362048;
    public static final int arrow_left_bold_box = 2131362049;
    public static final int arrow_left_bold_box_outline = 2131362050;
    public static final int arrow_left_bold_circle = 2131362051;
    public static final int arrow_left_bold_circle_outline = 2131362052;
    public static final int arrow_left_bold_hexagon_outline = 2131362053;
    public static final int arrow_left_box = 2131362054;
    public static final int arrow_left_drop_circle = 2131362055;
    public static final int arrow_left_drop_circle_outline = 2131362056;
    public static final int arrow_left_thick = 2131362057;
    public static final int arrow_right = 2131362058;
    public static final int arrow_right_bold = 2131362059;
    public static final int arrow_right_bold_box = 2131362060;
    public static final int arrow_right_bold_box_outline = 2131362061;
    public static final int arrow_right_bold_circle = 2131362062;
    public static final int arrow_right_bold_circle_outline = 2131362063;
    public static final int arrow_right_bold_hexagon_outline = 2131362064;
    public static final int arrow_right_box = 2131362065;
    public static final int arrow_right_drop_circle = 2131362066;
    public static final int arrow_right_drop_circle_outline = 2131362067;
    public static final int arrow_right_thick = 2131362068;
    public static final int arrow_top_left = 2131362069;
    public static final int arrow_top_right = 2131362070;
    public static final int arrow_up = 2131362071;
    public static final int arrow_up_bold = 2131362072;
    public static final int arrow_up_bold_box = 2131362073;
    public static final int arrow_up_bold_box_outline = 2131362074;
    public static final int arrow_up_bold_circle = 2131362075;
    public static final int arrow_up_bold_circle_outline = 2131362076;
    public static final int arrow_up_bold_hexagon_outline = 2131362077;
    public static final int arrow_up_box = 2131362078;
    public static final int arrow_up_drop_circle = 2131362079;
    public static final int arrow_up_drop_circle_outline = 2131362080;
    public static final int arrow_up_thick = 2131362081;
    public static final int artist = 2131362082;
    public static final int asConfigured = 2131362083;
    public static final int assistant = 2131362084;
    public static final int asterisk = 2131362085;
    public static final int async = 2131362086;
    public static final int at = 2131362087;
    public static final int atlassian = 2131362088;
    public static final int atom = 2131362089;
    public static final int attachment = 2131362090;
    public static final int attention_recyclerView = 2131362091;
    public static final int audiobook = 2131362092;
    public static final int augmented_reality = 2131362093;
    public static final int auto = 2131362094;
    public static final int autoComplete = 2131362095;
    public static final int autoCompleteToEnd = 2131362096;
    public static final int autoCompleteToStart = 2131362097;
    public static final int auto_fix = 2131362098;
    public static final int auto_upload = 2131362099;
    public static final int autorenew = 2131362100;
    public static final int av_timer = 2131362101;
    public static final int axe = 2131362102;
    public static final int azure = 2131362103;
    public static final int baby = 2131362104;
    public static final int baby_buggy = 2131362105;
    public static final int back = 2131362106;
    public static final int back_tiny = 2131362107;
    public static final int backburger = 2131362108;
    public static final int background_img = 2131362109;
    public static final int backspace = 2131362110;
    public static final int backup_restore = 2131362111;
    public static final int badminton = 2131362112;
    public static final int bandcamp = 2131362113;
    public static final int bank = 2131362114;
    public static final int bank_recyclerView = 2131362115;
    public static final int banner_body = 2131362116;
    public static final int banner_content_root = 2131362117;
    public static final int banner_image = 2131362118;
    public static final int banner_image_only = 2131362119;
    public static final int banner_indicatorId = 2131362120;
    public static final int banner_root = 2131362121;
    public static final int banner_text_container = 2131362122;
    public static final int banner_title = 2131362123;
    public static final int barcode = 2131362124;
    public static final int barcode_scan = 2131362125;
    public static final int barley = 2131362126;
    public static final int barrel = 2131362127;
    public static final int barrier = 2131362128;
    public static final int baseball = 2131362129;
    public static final int baseball_bat = 2131362130;
    public static final int basecamp = 2131362131;
    public static final int baseline = 2131362132;
    public static final int basket = 2131362133;
    public static final int basket_fill = 2131362134;
    public static final int basket_unfill = 2131362135;
    public static final int basketball = 2131362136;
    /**
     * These two names differ only in the case of one letter and are separate constants with
     * different values. bass_seekBar is 2131362137 and bass_seekbar is 2131362138, because 'B'
     * (66) ranks below 'b' (98). Swapping them compiles without complaint but selects the other
     * id.
     */
    public static final int bass_seekBar = 2131362137;
    public static final int bass_seekbar = 2131362138;
    public static final int battery = 2131362139;
    /**
     * The battery_N entries cover 10 to 90 in steps of 10, 2131362140 through 2131362148. No
     * battery_100 entry exists in this block, so no value lies between battery_90 and
     * battery_alert.
     */
    public static final int battery_10 = 2131362140;
    public static final int battery_20 = 2131362141;
    public static final int battery_30 = 2131362142;
    public static final int battery_40 = 2131362143;
    public static final int battery_50 = 2131362144;
    public static final int battery_60 = 2131362145;
    public static final int battery_70 = 2131362146;
    public static final int battery_80 = 2131362147;
    public static final int battery_90 = 2131362148;
    public static final int battery_alert = 2131362149;
    public static final int battery_charging = 2131362150;
    public static final int battery_charging_10 = 2131362151;
    /**
     * The suffix "100" sorts between "10" and "20" under the character comparison. So
     * battery_charging_10 is 2131362151, battery_charging_100 is 2131362152 and
     * battery_charging_20 is 2131362153.
     */
    public static final int battery_charging_100 = 2131362152;
    public static final int battery_charging_20 = 2131362153;
    public static final int battery_charging_30 = 2131362154;
    public static final int battery_charging_40 = 2131362155;
    public static final int battery_charging_50 = 2131362156;
    public static final int battery_charging_60 = 2131362157;
    public static final int battery_charging_70 = 2131362158;
    public static final int battery_charging_80 = 2131362159;
    public static final int battery_charging_90 = 2131362160;
    public static final int battery_charging_outline = 2131362161;
    public static final int battery_charging_wireless = 2131362162;
    /**
     * The wireless charging levels form their own run of nine entries (10 to 90), 2131362163
     * through 2131362171. Then come the _alert and _outline variants at 2131362172 and 2131362173.
     */
    public static final int battery_charging_wireless_10 = 2131362163;
    public static final int battery_charging_wireless_20 = 2131362164;
    public static final int battery_charging_wireless_30 = 2131362165;
    public static final int battery_charging_wireless_40 = 2131362166;
    public static final int battery_charging_wireless_50 = 2131362167;
    public static final int battery_charging_wireless_60 = 2131362168;
    public static final int battery_charging_wireless_70 = 2131362169;
    public static final int battery_charging_wireless_80 = 2131362170;
    public static final int battery_charging_wireless_90 = 2131362171;
    public static final int battery_charging_wireless_alert = 2131362172;
    public static final int battery_charging_wireless_outline = 2131362173;
    public static final int battery_level = 2131362174;
    public static final int battery_minus = 2131362175;
    public static final int battery_negative = 2131362176;
    public static final int battery_outline = 2131362177;
    public static final int battery_plus = 2131362178;
    public static final int battery_positive = 2131362179;
    public static final int battery_time_layout = 2131362180;
    public static final int battery_unknown = 2131362181;
    public static final int beach = 2131362182;
    public static final int beaker = 2131362183;
    public static final int beats = 2131362184;
    public static final int bed_empty = 2131362185;
    public static final int beer = 2131362186;
    public static final int beginOnFirstDraw = 2131362187;
    public static final int beginning = 2131362188;
    public static final int behance = 2131362189;
    public static final int bell = 2131362190;
    public static final int bell_off = 2131362191;
    public static final int bell_outline = 2131362192;
    public static final int bell_plus = 2131362193;
    public static final int bell_ring = 2131362194;
    public static final int bell_ring_outline = 2131362195;
    public static final int bell_sleep = 2131362196;
    public static final int bestChoice = 2131362197;
    public static final int beta = 2131362198;
    /**
     * A lowercase run is ordered purely by characters, regardless of word boundaries. "bestChoice"
     * precedes "beta" because 's' ranks below 't'. "bgaqrcode_camera_preview" follows both because
     * 'g' ranks above 'e'.
     */
    public static final int bgaqrcode_camera_preview = 2131362199;
    public static final int bible = 2131362200;
    public static final int bike = 2131362201;
    public static final int bing = 2131362202;
    public static final int binoculars = 2131362203;
    public static final int bio = 2131362204;
    public static final int biohazard = 2131362205;
    public static final int bitbucket = 2131362206;
    public static final int bitcoin = 2131362207;
    public static final int black_mesa = 2131362208;
    public static final int blackberry = 2131362209;
    public static final int ble_kit_recyclerview = 2131362210;
    public static final int blender = 2131362211;
    public static final int blinds = 2131362212;
    public static final int block_helper = 2131362213;
    public static final int blocking = 2131362214;
    public static final int blogger = 2131362215;
    public static final int bluetooth = 2131362216;
    public static final int bluetooth_audio = 2131362217;
    public static final int bluetooth_connect = 2131362218;
    public static final int bluetooth_off = 2131362219;
    public static final int bluetooth_recyclerView = 2131362220;
    public static final int bluetooth_settings = 2131362221;
    public static final int bluetooth_transfer = 2131362222;
    public static final int blur = 2131362223;
    public static final int blur_linear = 2131362224;
    public static final int blur_off = 2131362225;
    public static final int blur_radial = 2131362226;
    public static final int body = 2131362227;
    public static final int bomb = 2131362228;
    public static final int bomb_off = 2131362229;
    public static final int bone = 2131362230;
    public static final int book = 2131362231;
    public static final int book_minus = 2131362232;
    public static final int book_multiple = 2131362233;
    public static final int book_multiple_variant = 2131362234;
    public static final int book_open = 2131362235;
    public static final int book_open_page_variant = 2131362236;
    public static final int book_open_variant = 2131362237;
    public static final int book_plus = 2131362238;
    public static final int book_secure = 2131362239;
    public static final int book_unsecure = 2131362240;
    public static final int book_variant = 2131362241;
    public static final int bookmark = 2131362242;
    public static final int bookmark_check = 2131362243;
    public static final int bookmark_music = 2131362244;
    public static final int bookmark_outline = 2131362245;
    public static final int bookmark_plus = 2131362246;
    public static final int bookmark_plus_outline = 2131362247;
    public static final int bookmark_remove = 2131362248;
    public static final int boombox = 2131362249;
    public static final int bootstrap = 2131362250;
    public static final int border_all = 2131362251;
    public static final int border_all_variant = 2131362252;
    public static final int border_bottom = 2131362253;
    public static final int border_bottom_variant = 2131362254;
    public static final int border_color = 2131362255;
    public static final int border_horizontal = 2131362256;
    public static final int border_inside = 2131362257;
    public static final int border_left = 2131362258;
    public static final int border_left_variant = 2131362259;
    public static final int border_none = 2131362260;
    public static final int border_none_variant = 2131362261;
    public static final int border_outside = 2131362262;
    public static final int border_right = 2131362263;
    public static final int border_right_variant = 2131362264;
    public static final int border_style = 2131362265;
    public static final int border_top = 2131362266;
    public static final int border_top_variant = 2131362267;
    /**
     * This is the last and highest value, 2131362268, which is 2131361792 + 476, offset 476 from
     * ALT. It stays well below Integer.MAX_VALUE (2147483647), so every value here is a positive
     * int. No two entries in the sequence share a number.
     */
    public static final int border_vertical = 2131362268;
}
