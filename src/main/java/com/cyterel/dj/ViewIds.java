/*
 * Gives each view identifier a named int constant, so other code can write ViewIds.name instead of
 * a bare number. Names are declared in ASCII order: uppercase letters sort before the underscore,
 * and the underscore sorts before lowercase letters. Each field takes the slot one above the field
 * before it, starting at 2131361792. From tv_classify_name onward many fields copy the R.id field
 * of the same name instead of holding a literal, and the literals left among them still sit at
 * their own slot, so they skip one value per copied field. There are no methods and no mutable
 * state, so nothing depends on the order of calls.
 */
package com.cyterel.dj;

/**
 * IDE and lint inspections read the "unused" key, javac does not, so it only silences reports
 * about constants that nothing references. It changes no value and has no effect at run time.
 */
@SuppressWarnings("unused")
public final class ViewIds {
    /**
     * Slot zero of the sequence. A field n places after ALT in declaration order holds 2131361792
     * + n. BOTTOM, one place later, holds 2131361793, and BaseQuickAdapter_databinding_support,
     * four places later, holds 2131361796.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM = 2131361793;
    public static final int BOTTOM_END = 2131361794;
    public static final int BOTTOM_START = 2131361795;
    /**
     * This name sorts after BOTTOM_START (2131361795) because the first differing characters are
     * 'O' (code 79) and 'a' (code 97). Comparison goes by character code, not case-blind, so
     * BOTTOM and its two variants come first.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361796;
    public static final int BaseQuickAdapter_dragging_support = 2131361797;
    public static final int BaseQuickAdapter_swiping_support = 2131361798;
    public static final int BaseQuickAdapter_viewholder_support = 2131361799;
    public static final int CENTER = 2131361800;
    public static final int CTRL = 2131361801;
    /**
     * CW270 (2131361802) comes before CW90 (2131361803) because names compare character by
     * character. '2' (code 50) is below '9' (code 57), so the digits are not read as numbers.
     */
    public static final int CW270 = 2131361802;
    public static final int CW90 = 2131361803;
    /**
     * FUNCTION gets 2131361804 and FillInner 2131361805, because after the shared 'F' the
     * uppercase 'U' (85) sorts below the lowercase 'i' (105).
     */
    public static final int FUNCTION = 2131361804;
    public static final int FillInner = 2131361805;
    public static final int FillInnerArc = 2131361806;
    public static final int FixedBehind = 2131361807;
    public static final int FixedFront = 2131361808;
    public static final int LEFT = 2131361809;
    public static final int META = 2131361810;
    public static final int MULTI = 2131361811;
    public static final int MatchLayout = 2131361812;
    /**
     * NONE (2131361813) sorts before NO_DEBUG (2131361814) because after "NO" the letter 'N' (78)
     * is below '_' (95). Normal follows at 2131361815 because '_' is below lowercase 'o' (111).
     */
    public static final int NONE = 2131361813;
    public static final int NO_DEBUG = 2131361814;
    public static final int Normal = 2131361815;
    public static final int RIGHT = 2131361816;
    public static final int SHIFT = 2131361817;
    public static final int SHOW_ALL = 2131361818;
    public static final int SHOW_PATH = 2131361819;
    public static final int SHOW_PROGRESS = 2131361820;
    public static final int SINGLE = 2131361821;
    /**
     * A name that is a prefix of another sorts first, so SINGLE holds 2131361821 and
     * SINGLE_IRREVOCABLY 2131361822. SYM (2131361823) and Scale (2131361824) follow.
     */
    public static final int SINGLE_IRREVOCABLY = 2131361822;
    public static final int SYM = 2131361823;
    public static final int Scale = 2131361824;
    public static final int TOP = 2131361825;
    public static final int TOP_END = 2131361826;
    public static final int TOP_START = 2131361827;
    public static final int Translate = 2131361828;
    /**
     * The underscore (code 95) falls between 'Z' (90) and 'a' (97). So this name comes right after
     * Translate (2131361828), the last uppercase-initial field, and takes 2131361829 before the
     * lowercase-initial fields begin.
     */
    public static final int _musics_recyclerView = 2131361829;
    /**
     * Lowercase-initial names start here at 2131361830. Inside them an uppercase letter still
     * sorts low, so 'R' (82) puts aRefreshLayout before aboutWebView (2131361831).
     */
    public static final int aRefreshLayout = 2131361830;
    public static final int aboutWebView = 2131361831;
    public static final int accelerate = 2131361832;
    public static final int access_point = 2131361833;
    public static final int access_point_network = 2131361834;
    public static final int accessibility_action_clickable_span = 2131361835;
    public static final int accessibility_custom_action_0 = 2131361836;
    public static final int accessibility_custom_action_1 = 2131361837;
    /**
     * Numbered suffixes sort as text. _1 holds 2131361837, _10 through _19 follow at 2131361838 to
     * 2131361847, and only then comes _2. Adding an index to _0's value does not reach the field
     * with that suffix.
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
     * _2 holds 2131361848, eleven above _1 (2131361837), because the ten _1x entries sit between
     * them.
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
    /**
     * _3 takes 2131361859, right after _29 (2131361858). _30 and _31 then fill 2131361860 and
     * 2131361861, before _4 at 2131361862.
     */
    public static final int accessibility_custom_action_3 = 2131361859;
    public static final int accessibility_custom_action_30 = 2131361860;
    public static final int accessibility_custom_action_31 = 2131361861;
    public static final int accessibility_custom_action_4 = 2131361862;
    public static final int accessibility_custom_action_5 = 2131361863;
    public static final int accessibility_custom_action_6 = 2131361864;
    public static final int accessibility_custom_action_7 = 2131361865;
    public static final int accessibility_custom_action_8 = 2131361866;
    /**
     * _9 closes the run at 2131361867. The run has 32 fields, _0 to _31, covering 2131361836 to
     * 2131361867.
     */
    public static final int accessibility_custom_action_9 = 2131361867;
    /**
     * accordion (2131361868) comes after the accessibility fields because 'e' is below 'o' at the
     * fourth character. It comes before account (2131361869) because 'r' is below 'u' at the
     * fifth.
     */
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
    /**
     * account_switch (2131361899) comes before accusoft (2131361900) because at the fourth
     * character 'o' (111) is below 'u' (117).
     */
    public static final int accusoft = 2131361900;
    public static final int action = 2131361901;
    /**
     * Digits sort below letters, so '0' (48) places action0 at 2131361902, between action
     * (2131361901) and actionDown (2131361903).
     */
    public static final int action0 = 2131361902;
    public static final int actionDown = 2131361903;
    public static final int actionDownUp = 2131361904;
    public static final int actionUp = 2131361905;
    /**
     * After "action", 'D' (68) and 'U' (85) are below '_' (95). So actionDown, actionDownUp and
     * actionUp (2131361903 to 2131361905) all come before action_bar at 2131361906.
     */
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
    /**
     * '_' (95) is below 'b' (98), so this field follows action_text (2131361923) at 2131361924.
     * actions (2131361925) comes after it because 'b' is below 's'.
     */
    public static final int actionbarLayoutId = 2131361924;
    public static final int actions = 2131361925;
    public static final int activity_chooser_view_content = 2131361926;
    public static final int add = 2131361927;
    public static final int address_recyclerView = 2131361928;
    public static final int adjust = 2131361929;
    public static final int agree_checkBox = 2131361930;
    /**
     * air_conditioner (2131361931) comes before airballoon (2131361932) because '_' sorts below
     * 'b'.
     */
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
    /**
     * alertTitle sits at 2131361955, between alert (2131361954) and alert_box (2131361956). The
     * bare name is a prefix and sorts first, and 'T' (84) is below '_' (95).
     */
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
    /**
     * all (2131361965) comes first as a prefix. allStates (2131361966) follows, then all_checkBox
     * (2131361967), because 'S' (83) is below '_'.
     */
    public static final int all = 2131361965;
    public static final int allStates = 2131361966;
    public static final int all_checkBox = 2131361967;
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
    public static final int android = 2131361980;
    public static final int android_debug_bridge = 2131361981;
    public static final int android_head = 2131361982;
    public static final int android_studio = 2131361983;
    public static final int angular = 2131361984;
    public static final int angularjs = 2131361985;
    /**
     * animSongLayout (2131361986) comes before animateToEnd (2131361987) because 'S' (83) is below
     * 'a' (97).
     */
    public static final int animSongLayout = 2131361986;
    public static final int animateToEnd = 2131361987;
    public static final int animateToStart = 2131361988;
    public static final int animation = 2131361989;
    public static final int antiClockwise = 2131361990;
    public static final int anticipate = 2131361991;
    public static final int anvil = 2131361992;
    /**
     * Three spellings follow one another by character order: app_bar 2131361993, appbar
     * 2131361994, appbar_layout 2131361995, then apple 2131361996. Each is a separate field with
     * its own value.
     */
    public static final int app_bar = 2131361993;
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
    /**
     * asConfigured (2131362083) comes after artist (2131362082) because 'r' is below 's'. It comes
     * before assistant (2131362084) because 'C' (67) is below 's' (115).
     */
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
    /**
     * autoComplete and its two longer forms come first (2131362095 to 2131362097), then auto_fix
     * at 2131362098, because uppercase 'C' sorts below '_'. autorenew follows at 2131362100
     * because '_' is below 'r'.
     */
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
     * Java names are case-sensitive, so bass_seekBar (2131362137) and bass_seekbar (2131362138)
     * are two fields with two values. Picking the wrong one still compiles and yields the other
     * number.
     */
    public static final int bass_seekBar = 2131362137;
    public static final int bass_seekbar = 2131362138;
    public static final int battery = 2131362139;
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
     * battery_charging_100 (2131362152) lands between battery_charging_10 (2131362151) and
     * battery_charging_20 (2131362153). The shorter prefix comes first, and '1' sorts below '2'.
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
    /**
     * beginOnFirstDraw (2131362187) comes before beginning (2131362188) because 'O' (79) is below
     * 'n' (110).
     */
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
     * This field follows beta (2131362198) at 2131362199 because 'e' is below 'g'. It comes before
     * bible (2131362200) because 'g' is below 'i'.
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
    /**
     * blocking (2131362214) follows block_helper (2131362213) because '_' (95) is below 'i' (105).
     */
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
    public static final int border_vertical = 2131362268;


    /**
     * The count carries straight across the blank lines: border_vertical holds 2131362268 and this
     * field 2131362269, so layout whitespace never uses up a value.
     */
    public static final int bottle_wine = 2131362269;
    public static final int bottom = 2131362270;
    /**
     * bottom (2131362270) comes first as a prefix, then bottomPlayRcv (2131362271), then
     * bottom_line (2131362272), because 'P' (80) is below '_' (95).
     */
    public static final int bottomPlayRcv = 2131362271;
    public static final int bottom_line = 2131362272;
    public static final int bottom_nar_bar = 2131362273;
    public static final int bottom_progress = 2131362274;
    public static final int bottom_seek_progress = 2131362275;
    public static final int bottom_to_top = 2131362276;
    public static final int bounce = 2131362277;
    public static final int bounceBoth = 2131362278;
    public static final int bounceEnd = 2131362279;
    public static final int bounceStart = 2131362280;
    public static final int bow_tie = 2131362281;
    public static final int bowl = 2131362282;
    public static final int bowling = 2131362283;
    public static final int box = 2131362284;
    public static final int box_cutter = 2131362285;
    public static final int box_shadow = 2131362286;
    public static final int bridge = 2131362287;
    public static final int briefcase = 2131362288;
    public static final int briefcase_check = 2131362289;
    public static final int briefcase_download = 2131362290;
    public static final int briefcase_outline = 2131362291;
    public static final int briefcase_upload = 2131362292;
    public static final int brightness_1 = 2131362293;
    public static final int brightness_2 = 2131362294;
    public static final int brightness_3 = 2131362295;
    public static final int brightness_4 = 2131362296;
    public static final int brightness_5 = 2131362297;
    public static final int brightness_6 = 2131362298;
    public static final int brightness_7 = 2131362299;
    public static final int brightness_auto = 2131362300;
    public static final int brightness_progressbar = 2131362301;
    public static final int broom = 2131362302;
    public static final int brush = 2131362303;
    /**
     * The btn names with an uppercase letter after "btn", btnCancel (2131362304) through btnSubmit
     * (2131362309), sort before the btn_ names. Those start with btn_add_bank at 2131362310.
     */
    public static final int btnCancel = 2131362304;
    public static final int btnCancelAccount = 2131362305;
    public static final int btnCheck = 2131362306;
    public static final int btnLogout = 2131362307;
    public static final int btnOk = 2131362308;
    public static final int btnSubmit = 2131362309;
    public static final int btn_add_bank = 2131362310;
    public static final int btn_addbook = 2131362311;
    public static final int btn_bind_account = 2131362312;
    public static final int btn_bind_next = 2131362313;
    public static final int btn_cancel = 2131362314;
    public static final int btn_close = 2131362315;
    public static final int btn_commit = 2131362316;
    public static final int btn_forgetPwd = 2131362317;
    public static final int btn_geneder_boy = 2131362318;
    public static final int btn_geneder_girls = 2131362319;
    public static final int btn_lock = 2131362320;
    public static final int btn_login_in = 2131362321;
    public static final int btn_login_out = 2131362322;
    public static final int btn_next = 2131362323;
    public static final int btn_pay_finish = 2131362324;
    public static final int btn_payment = 2131362325;
    public static final int btn_play = 2131362326;
    public static final int btn_previous = 2131362327;
    public static final int btn_regist = 2131362328;
    public static final int btn_settings = 2131362329;
    public static final int btn_submit = 2131362330;
    public static final int btn_update_pwd = 2131362331;
    public static final int btn_verify_next = 2131362332;
    public static final int btn_withdraw = 2131362333;
    public static final int btn_withdraw_account = 2131362334;
    public static final int btn_withdraw_apply = 2131362335;
    public static final int buffer = 2131362336;
    public static final int bug = 2131362337;
    public static final int bulletin_board = 2131362338;
    public static final int bullhorn = 2131362339;
    public static final int bullseye = 2131362340;
    public static final int bullseye_arrow = 2131362341;
    public static final int bus = 2131362342;
    public static final int bus_articulated_end = 2131362343;
    public static final int bus_articulated_front = 2131362344;
    public static final int bus_clock = 2131362345;
    public static final int bus_double_decker = 2131362346;
    public static final int bus_school = 2131362347;
    public static final int bus_side = 2131362348;
    public static final int buttonPanel = 2131362349;
    /**
     * cRefreshLayout takes 2131362350, between buttonPanel (2131362349) and cache_measures
     * (2131362351). 'b' is below 'c', and 'R' (82) is below 'a' (97).
     */
    public static final int cRefreshLayout = 2131362350;
    public static final int cache_measures = 2131362351;
    /**
     * cached (2131362352) follows cache_measures (2131362351) because '_' (95) is below 'd' (100).
     */
    public static final int cached = 2131362352;
    public static final int cake = 2131362353;
    public static final int cake_layered = 2131362354;
    public static final int cake_variant = 2131362355;
    public static final int calculator = 2131362356;
    public static final int calendar = 2131362357;
    public static final int calendar_blank = 2131362358;
    public static final int calendar_check = 2131362359;
    public static final int calendar_clock = 2131362360;
    public static final int calendar_edit = 2131362361;
    public static final int calendar_multiple = 2131362362;
    public static final int calendar_multiple_check = 2131362363;
    public static final int calendar_plus = 2131362364;
    public static final int calendar_question = 2131362365;
    public static final int calendar_range = 2131362366;
    public static final int calendar_remove = 2131362367;
    public static final int calendar_text = 2131362368;
    public static final int calendar_today = 2131362369;
    /**
     * callMeasure (2131362370) sorts ahead of call_made (2131362371) because 'M' (77) is below
     * '_'.
     */
    public static final int callMeasure = 2131362370;
    public static final int call_made = 2131362371;
    public static final int call_merge = 2131362372;
    public static final int call_missed = 2131362373;
    public static final int call_received = 2131362374;
    public static final int call_split = 2131362375;
    public static final int camcorder = 2131362376;
    public static final int camcorder_box = 2131362377;
    public static final int camcorder_box_off = 2131362378;
    public static final int camcorder_off = 2131362379;
    public static final int camera = 2131362380;
    public static final int cameraPreviewView = 2131362381;
    public static final int camera_account = 2131362382;
    public static final int camera_burst = 2131362383;
    public static final int camera_enhance = 2131362384;
    public static final int camera_front = 2131362385;
    public static final int camera_front_variant = 2131362386;
    public static final int camera_gopro = 2131362387;
    public static final int camera_image = 2131362388;
    public static final int camera_iris = 2131362389;
    public static final int camera_metering_center = 2131362390;
    public static final int camera_metering_matrix = 2131362391;
    public static final int camera_metering_partial = 2131362392;
    public static final int camera_metering_spot = 2131362393;
    public static final int camera_off = 2131362394;
    public static final int camera_party_mode = 2131362395;
    public static final int camera_rear = 2131362396;
    public static final int camera_rear_variant = 2131362397;
    public static final int camera_switch = 2131362398;
    public static final int camera_timer = 2131362399;
    public static final int cancel = 2131362400;
    public static final int cancel_action = 2131362401;
    public static final int cancel_button = 2131362402;
    public static final int candle = 2131362403;
    public static final int candycane = 2131362404;
    public static final int cannabis = 2131362405;
    public static final int capture_layout = 2131362406;
    public static final int car = 2131362407;
    public static final int car_battery = 2131362408;
    public static final int car_connected = 2131362409;
    public static final int car_convertible = 2131362410;
    public static final int car_estate = 2131362411;
    public static final int car_hatchback = 2131362412;
    public static final int car_limousine = 2131362413;
    public static final int car_pickup = 2131362414;
    public static final int car_side = 2131362415;
    public static final int car_sports = 2131362416;
    public static final int car_wash = 2131362417;
    public static final int caravan = 2131362418;
    public static final int cards = 2131362419;
    public static final int cards_club = 2131362420;
    public static final int cards_diamond = 2131362421;
    public static final int cards_heart = 2131362422;
    public static final int cards_outline = 2131362423;
    public static final int cards_playing_outline = 2131362424;
    public static final int cards_spade = 2131362425;
    public static final int cards_variant = 2131362426;
    public static final int carrot = 2131362427;
    /**
     * carryVelocity (2131362428) sits between carrot (2131362427) and cart (2131362429). At the
     * fifth character, 'o' below 'y' puts carrot first; at the fourth, 'r' below 't' puts this
     * field before cart.
     */
    public static final int carryVelocity = 2131362428;
    public static final int cart = 2131362429;
    public static final int cart_off = 2131362430;
    public static final int cart_outline = 2131362431;
    public static final int cart_plus = 2131362432;
    public static final int case_sensitive_alt = 2131362433;
    public static final int cash = 2131362434;
    public static final int cash_100 = 2131362435;
    public static final int cash_multiple = 2131362436;
    public static final int cash_usd = 2131362437;
    public static final int cast = 2131362438;
    public static final int cast_connected = 2131362439;
    public static final int cast_off = 2131362440;
    public static final int castle = 2131362441;
    public static final int cat = 2131362442;
    public static final int cb_choose = 2131362443;
    public static final int cb_original = 2131362444;
    public static final int cctv = 2131362445;
    public static final int ceiling_light = 2131362446;
    public static final int cellphone = 2131362447;
    public static final int cellphone_android = 2131362448;
    public static final int cellphone_basic = 2131362449;
    public static final int cellphone_dock = 2131362450;
    public static final int cellphone_iphone = 2131362451;
    public static final int cellphone_link = 2131362452;
    public static final int cellphone_link_off = 2131362453;
    public static final int cellphone_message = 2131362454;
    public static final int cellphone_settings = 2131362455;
    public static final int cellphone_text = 2131362456;
    public static final int cellphone_wireless = 2131362457;
    public static final int center = 2131362458;
    /**
     * center (2131362458) leads as a prefix. centerCrop (2131362459) and centerInside (2131362460)
     * follow before center_horizontal (2131362461) because 'C' and 'I' are below '_'.
     */
    public static final int centerCrop = 2131362459;
    public static final int centerInside = 2131362460;
    public static final int center_horizontal = 2131362461;
    public static final int center_vertical = 2131362462;
    public static final int certificate = 2131362463;
    public static final int chain = 2131362464;
    /**
     * chain2 (2131362465) falls between chain (2131362464) and chains (2131362466) because '2'
     * (50) is below 's' (115).
     */
    public static final int chain2 = 2131362465;
    public static final int chains = 2131362466;
    public static final int chair_school = 2131362467;
    public static final int chart_arc = 2131362468;
    public static final int chart_areaspline = 2131362469;
    public static final int chart_bar = 2131362470;
    public static final int chart_bar_stacked = 2131362471;
    public static final int chart_bubble = 2131362472;
    public static final int chart_donut = 2131362473;
    public static final int chart_donut_variant = 2131362474;
    public static final int chart_gantt = 2131362475;
    public static final int chart_histogram = 2131362476;
    public static final int chart_line = 2131362477;
    public static final int chart_line_stacked = 2131362478;
    public static final int chart_line_variant = 2131362479;
    public static final int chart_multiline = 2131362480;
    public static final int chart_pie = 2131362481;
    public static final int chart_scatterplot_hexbin = 2131362482;
    public static final int chart_timeline = 2131362483;
    public static final int chat_layout = 2131362484;
    public static final int check = 2131362485;
    public static final int check_all = 2131362486;
    public static final int check_circle = 2131362487;
    public static final int check_circle_outline = 2131362488;
    public static final int check_outline = 2131362489;
    public static final int checkbox = 2131362490;
    public static final int checkbox_blank = 2131362491;
    public static final int checkbox_blank_circle = 2131362492;
    public static final int checkbox_blank_circle_outline = 2131362493;
    public static final int checkbox_blank_outline = 2131362494;
    public static final int checkbox_intermediate = 2131362495;
    public static final int checkbox_marked = 2131362496;
    public static final int checkbox_marked_circle = 2131362497;
    public static final int checkbox_marked_circle_outline = 2131362498;
    public static final int checkbox_marked_outline = 2131362499;
    public static final int checkbox_multiple_blank = 2131362500;
    public static final int checkbox_multiple_blank_circle = 2131362501;
    public static final int checkbox_multiple_blank_circle_outline = 2131362502;
    public static final int checkbox_multiple_blank_outline = 2131362503;
    public static final int checkbox_multiple_marked = 2131362504;
    public static final int checkbox_multiple_marked_circle = 2131362505;
    public static final int checkbox_multiple_marked_circle_outline = 2131362506;
    public static final int checkbox_multiple_marked_outline = 2131362507;
    public static final int checked = 2131362508;
    public static final int checkerboard = 2131362509;
    public static final int chemical_weapon = 2131362510;
    public static final int chess_bishop = 2131362511;
    public static final int chess_king = 2131362512;
    public static final int chess_knight = 2131362513;
    public static final int chess_pawn = 2131362514;
    public static final int chess_queen = 2131362515;
    public static final int chess_rook = 2131362516;
    public static final int chevron_double_down = 2131362517;
    public static final int chevron_double_left = 2131362518;
    public static final int chevron_double_right = 2131362519;
    public static final int chevron_double_up = 2131362520;
    public static final int chevron_down = 2131362521;
    public static final int chevron_left = 2131362522;
    public static final int chevron_right = 2131362523;
    public static final int chevron_up = 2131362524;
    public static final int chili_hot = 2131362525;
    public static final int chili_medium = 2131362526;
    public static final int chili_mild = 2131362527;
    public static final int chip = 2131362528;
    /**
     * chip1 to chip3 (2131362529 to 2131362531) come before chip_group (2131362532) because digits
     * are below '_'.
     */
    public static final int chip1 = 2131362529;
    public static final int chip2 = 2131362530;
    public static final int chip3 = 2131362531;
    public static final int chip_group = 2131362532;
    public static final int choice = 2131362533;
    public static final int chronometer = 2131362534;
    public static final int church = 2131362535;
    public static final int circle = 2131362536;
    public static final int circleTextProgressBar = 2131362537;
    public static final int circle_center = 2131362538;
    public static final int circle_edit_outline = 2131362539;
    public static final int circle_outline = 2131362540;
    public static final int cisco_webex = 2131362541;
    public static final int city = 2131362542;
    public static final int civAlbumUserHead = 2131362543;
    public static final int civLeftHeader = 2131362544;
    public static final int civRightHeader = 2131362545;
    public static final int civUserFace = 2131362546;
    public static final int civUserHead = 2131362547;
    public static final int civ_cover_2 = 2131362548;
    public static final int civ_cycle_music_thum = 2131362549;
    public static final int civ_imageView = 2131362550;
    public static final int civ_msuician_thumbail = 2131362551;
    public static final int civ_music_cover = 2131362552;
    public static final int civ_music_cover_2 = 2131362553;
    public static final int civ_music_disk = 2131362554;
    public static final int civ_nearby_user_header = 2131362555;
    public static final int civ_user_header = 2131362556;
    public static final int civ_vip_icon = 2131362557;
    public static final int ck_alipay = 2131362558;
    public static final int ck_checkBox = 2131362559;
    public static final int ck_normal_tone = 2131362560;
    public static final int ck_vip_tone = 2131362561;
    public static final int ck_wxpay = 2131362562;
    public static final int clamp = 2131362563;
    public static final int clarity = 2131362564;
    public static final int classify_labels = 2131362565;
    public static final int classify_music_recyclerView = 2131362566;
    public static final int classify_owner_recyclerView = 2131362567;
    public static final int classify_popup_layout = 2131362568;
    public static final int classify_ranking_recyclerView = 2131362569;
    public static final int classify_scrollView = 2131362570;
    /**
     * classifys_recyclerView (2131362571) comes after every classify_ field, the last being
     * classify_scrollView (2131362570), because '_' (95) is below 's' (115).
     */
    public static final int classifys_recyclerView = 2131362571;
    public static final int clear = 2131362572;
    public static final int clear_text = 2131362573;
    public static final int clip_horizontal = 2131362574;
    public static final int clip_vertical = 2131362575;
    public static final int clipboard = 2131362576;
    public static final int clipboard_account = 2131362577;
    public static final int clipboard_alert = 2131362578;
    public static final int clipboard_arrow_down = 2131362579;
    public static final int clipboard_arrow_left = 2131362580;
    public static final int clipboard_check = 2131362581;
    public static final int clipboard_check_outline = 2131362582;
    public static final int clipboard_flow = 2131362583;
    public static final int clipboard_outline = 2131362584;
    public static final int clipboard_plus = 2131362585;
    public static final int clipboard_pulse = 2131362586;
    public static final int clipboard_pulse_outline = 2131362587;
    public static final int clipboard_text = 2131362588;
    public static final int clippy = 2131362589;
    public static final int clock = 2131362590;
    public static final int clock_alert = 2131362591;
    public static final int clock_end = 2131362592;
    public static final int clock_fast = 2131362593;
    public static final int clock_in = 2131362594;
    public static final int clock_out = 2131362595;
    public static final int clock_start = 2131362596;
    public static final int clockwise = 2131362597;
    public static final int close = 2131362598;
    public static final int close_box = 2131362599;
    public static final int close_box_outline = 2131362600;
    public static final int close_circle = 2131362601;
    public static final int close_circle_outline = 2131362602;
    public static final int close_network = 2131362603;
    public static final int close_octagon = 2131362604;
    public static final int close_octagon_outline = 2131362605;
    public static final int close_outline = 2131362606;
    public static final int closed_caption = 2131362607;
    /**
     * closest (2131362608) follows closed_caption (2131362607) because at the sixth character 'd'
     * is below 's'.
     */
    public static final int closest = 2131362608;
    public static final int cloud = 2131362609;
    public static final int cloud_braces = 2131362610;
    public static final int cloud_check = 2131362611;
    public static final int cloud_circle = 2131362612;
    public static final int cloud_download = 2131362613;
    public static final int cloud_off_outline = 2131362614;
    public static final int cloud_outline = 2131362615;
    public static final int cloud_print = 2131362616;
    public static final int cloud_print_outline = 2131362617;
    public static final int cloud_sync = 2131362618;
    public static final int cloud_tags = 2131362619;
    public static final int cloud_upload = 2131362620;
    public static final int clover = 2131362621;
    public static final int code_array = 2131362622;
    public static final int code_braces = 2131362623;
    public static final int code_brackets = 2131362624;
    public static final int code_equal = 2131362625;
    public static final int code_greater_than = 2131362626;
    public static final int code_greater_than_or_equal = 2131362627;
    public static final int code_less_than = 2131362628;
    public static final int code_less_than_or_equal = 2131362629;
    public static final int code_not_equal = 2131362630;
    public static final int code_not_equal_variant = 2131362631;
    public static final int code_parentheses = 2131362632;
    public static final int code_string = 2131362633;
    public static final int code_tags = 2131362634;
    public static final int code_tags_check = 2131362635;
    public static final int codepen = 2131362636;
    public static final int coffee = 2131362637;
    public static final int coffee_outline = 2131362638;
    public static final int coffee_to_go = 2131362639;
    public static final int cogs = 2131362640;
    public static final int coil_request_manager = 2131362641;
    public static final int coin = 2131362642;
    public static final int coins = 2131362643;
    public static final int collage = 2131362644;
    public static final int collapseActionView = 2131362645;
    /**
     * collapsintgToolBarLayout (2131362646) follows collapseActionView (2131362645) because 'e' is
     * below 'i' at the ninth character.
     */
    public static final int collapsintgToolBarLayout = 2131362646;
    public static final int color_helper = 2131362647;
    public static final int column = 2131362648;
    public static final int column_reverse = 2131362649;
    public static final int comment = 2131362650;
    public static final int comment_account = 2131362651;
    public static final int comment_account_outline = 2131362652;
    public static final int comment_alert = 2131362653;
    public static final int comment_alert_outline = 2131362654;
    public static final int comment_check = 2131362655;
    public static final int comment_check_outline = 2131362656;
    public static final int comment_multiple = 2131362657;
    public static final int comment_multiple_outline = 2131362658;
    public static final int comment_outline = 2131362659;
    public static final int comment_plus_outline = 2131362660;
    public static final int comment_processing = 2131362661;
    public static final int comment_processing_outline = 2131362662;
    public static final int comment_question = 2131362663;
    public static final int comment_question_outline = 2131362664;
    public static final int comment_recyclerView = 2131362665;
    public static final int comment_remove = 2131362666;
    public static final int comment_remove_outline = 2131362667;
    public static final int comment_text = 2131362668;
    public static final int comment_text_multiple = 2131362669;
    public static final int comment_text_multiple_outline = 2131362670;
    public static final int comment_text_outline = 2131362671;
    public static final int comments_recyclerView = 2131362672;
    public static final int compare = 2131362673;
    public static final int compass = 2131362674;
    public static final int compass_outline = 2131362675;
    public static final int compatible = 2131362676;
    public static final int compress = 2131362677;
    public static final int confirm_button = 2131362678;
    public static final int console = 2131362679;
    public static final int console_line = 2131362680;
    public static final int console_network = 2131362681;
    public static final int constraint = 2131362682;
    public static final int contact_mail = 2131362683;
    public static final int contacts = 2131362684;
    public static final int container = 2131362685;
    public static final int content = 2131362686;
    public static final int contentPanel = 2131362687;
    public static final int content_container = 2131362688;
    public static final int content_copy = 2131362689;
    public static final int content_cut = 2131362690;
    public static final int content_duplicate = 2131362691;
    public static final int content_paste = 2131362692;
    public static final int content_save = 2131362693;
    public static final int content_save_all = 2131362694;
    public static final int content_save_outline = 2131362695;
    public static final int content_save_settings = 2131362696;
    public static final int content_view = 2131362697;
    public static final int contiguous = 2131362698;
    public static final int continuousVelocity = 2131362699;
    public static final int contrast = 2131362700;
    public static final int contrast_box = 2131362701;
    public static final int contrast_circle = 2131362702;
    public static final int control = 2131362703;
    public static final int controller3D = 2131362704;
    public static final int controllerBass = 2131362705;
    public static final int controls_shadow = 2131362706;
    public static final int controls_wrapper = 2131362707;
    public static final int conversation_layout = 2131362708;
    public static final int cookie = 2131362709;
    public static final int coordinator = 2131362710;
    public static final int copyright = 2131362711;
    public static final int corn = 2131362712;
    public static final int cos = 2131362713;
    /**
     * countDownTimerButton (2131362714) and count_down_timer_Button (2131362715) are separate
     * fields. 'D' (68) is below '_' (95), so the camel-case one comes first. counter (2131362716)
     * follows because '_' is below 'e'.
     */
    public static final int countDownTimerButton = 2131362714;
    public static final int count_down_timer_Button = 2131362715;
    public static final int counter = 2131362716;
    public static final int counterclockwise = 2131362717;
    public static final int cover_preview = 2131362718;
    public static final int cover_preview_bg = 2131362719;
    public static final int cow = 2131362720;
    public static final int crane = 2131362721;
    public static final int creation = 2131362722;
    public static final int credit_card = 2131362723;
    public static final int credit_card_multiple = 2131362724;
    public static final int credit_card_off = 2131362725;
    public static final int credit_card_plus = 2131362726;
    public static final int credit_card_scan = 2131362727;
    public static final int credit_card_settings = 2131362728;
    public static final int crop = 2131362729;
    public static final int crop_free = 2131362730;
    public static final int crop_landscape = 2131362731;
    public static final int crop_portrait = 2131362732;
    public static final int crop_rotate = 2131362733;
    public static final int crop_square = 2131362734;
    public static final int crosshairs = 2131362735;
    public static final int crosshairs_gps = 2131362736;
    public static final int crown = 2131362737;
    public static final int cube = 2131362738;
    public static final int cube_outline = 2131362739;
    public static final int cube_send = 2131362740;
    public static final int cube_unfolded = 2131362741;
    public static final int cup = 2131362742;
    public static final int cup_off = 2131362743;
    public static final int cup_water = 2131362744;
    public static final int curling = 2131362745;
    public static final int currency_bdt = 2131362746;
    public static final int currency_btc = 2131362747;
    public static final int currency_chf = 2131362748;
    public static final int currency_cny = 2131362749;
    public static final int currency_eth = 2131362750;
    public static final int currency_eur = 2131362751;
    public static final int currency_gbp = 2131362752;
    public static final int currency_inr = 2131362753;
    public static final int currency_jpy = 2131362754;
    public static final int currency_krw = 2131362755;
    public static final int currency_kzt = 2131362756;
    public static final int currency_ngn = 2131362757;
    public static final int currency_rub = 2131362758;
    public static final int currency_sign = 2131362759;
    public static final int currency_try = 2131362760;
    public static final int currency_twd = 2131362761;
    public static final int currency_usd = 2131362762;
    public static final int currency_usd_off = 2131362763;
    public static final int current = 2131362764;
    public static final int currentState = 2131362765;
    public static final int cursor_default = 2131362766;
    public static final int cursor_default_outline = 2131362767;
    public static final int cursor_move = 2131362768;
    public static final int cursor_pointer = 2131362769;
    public static final int cursor_text = 2131362770;
    public static final int custom = 2131362771;
    public static final int customPanel = 2131362772;

    // View ID constants. Fields declared here without a value are assigned elsewhere in this class.

    public static final int custom_recyclerView = 2131362773;

    /**
     * custom_recyclerView holds 2131362773, so cut continues at 2131362774. That is 982 above
     * ALT's 2131361792, making cut the field 982 places after ALT.
     */
    public static final int cut = 2131362774;

    public static final int cycle_labels = 2131362775;

    public static final int cycle_ranking_recyclerView = 2131362776;

    public static final int cycle_recyclerView = 2131362777;

    /**
     * dRefreshLayout gets 2131362778, after cycle_recyclerView (2131362777) and before
     * dance_cycle_recycler (2131362779), because 'R' (82) is below 'a' (97).
     */
    public static final int dRefreshLayout = 2131362778;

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

    /**
     * defaultEffect (2131362803) comes before default_activity_button (2131362804) because 'E'
     * (69) is below '_' (95).
     */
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

    public static final int device_recyclerView = 2131362828;

    public static final int dialog_button = 2131362829;

    public static final int dialpad = 2131362830;

    public static final int diamond = 2131362831;

    public static final int dice_1 = 2131362832;

    public static final int dice_2 = 2131362833;

    public static final int dice_3 = 2131362834;

    public static final int dice_4 = 2131362835;

    public static final int dice_5 = 2131362836;

    public static final int dice_6 = 2131362837;

    /**
     * dice_d10 (2131362838) follows dice_6 (2131362837) because '6' is below 'd'. The d-suffixes
     * sort as text: d10, d12, d20, then d4 at 2131362841, d6, and d8 last at 2131362843.
     */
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

    /**
     * diskCoverLayout (2131362858) sits between disk (2131362857) and disk_alert (2131362859)
     * because 'C' (67) is below '_' (95).
     */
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

    /**
     * The eight camel-case drag fields, dragAnticlockwise (2131362891) through dragUp
     * (2131362898), all come before drag_horizontal at 2131362899.
     */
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

    /**
     * endToStart (2131362956) comes between end (2131362955) and end_padder (2131362957) because
     * 'T' (84) is below '_'.
     */
    public static final int endToStart = 2131362956;

    public static final int end_padder = 2131362957;

    public static final int engine = 2131362958;

    public static final int engine_outline = 2131362959;

    public static final int enterAlways = 2131362960;

    public static final int enterAlwaysCollapsed = 2131362961;

    public static final int eqFrame = 2131362962;

    /**
     * eqFrame (2131362962) comes before eq_anchor (2131362963) because 'F' is below '_'. equal
     * (2131362965) comes later because '_' is below 'u'.
     */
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

    public static final int etMsgContent = 2131362980;

    /**
     * et_Username (2131362981) and et_username (2131363002) differ only in the case of one letter
     * and are 21 values apart. 'U' (85) puts this one before et_address_details (2131362982),
     * while the lowercase form lands after et_search_keywords and et_sign.
     */
    public static final int et_Username = 2131362981;

    public static final int et_address_details = 2131362982;

    public static final int et_bank = 2131362983;

    public static final int et_bank_card = 2131362984;

    public static final int et_box_name = 2131362985;

    public static final int et_code = 2131362986;

    public static final int et_comment = 2131362987;

    public static final int et_feed_content = 2131362988;

    public static final int et_feed_phone = 2131362989;

    public static final int et_inpout_gold = 2131362990;

    public static final int et_input_time = 2131362991;

    public static final int et_login_password = 2131362992;

    public static final int et_name = 2131362993;

    public static final int et_new_pwd = 2131362994;

    public static final int et_old_pwd = 2131362995;

    public static final int et_password = 2131362996;

    public static final int et_phone = 2131362997;

    public static final int et_re_password = 2131362998;

    public static final int et_re_pwd = 2131362999;

    public static final int et_search_keywords = 2131363000;

    public static final int et_sign = 2131363001;

    public static final int et_username = 2131363002;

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

    /**
     * exitUntilCollapsed (2131363013) comes before exit_to_app (2131363014), and both come before
     * exo_ad_overlay (2131363015), because 'U' is below '_' and 'i' is below 'o'.
     */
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
     * fRefreshLayout takes 2131363075, after eyedropper_variant (2131363074) and before face
     * (2131363076), because 'R' (82) is below 'a' (97).
     */
    public static final int fRefreshLayout = 2131363075;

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

    public static final int find_recyclerView = 2131363149;

    public static final int find_replace = 2131363150;

    public static final int find_root = 2131363151;

    public static final int fingerprint = 2131363152;

    public static final int fire = 2131363153;

    public static final int fire_truck = 2131363154;

    public static final int firefox = 2131363155;

    public static final int first_image = 2131363156;

    public static final int fish = 2131363157;

    public static final int fit = 2131363158;

    /**
     * fit (2131363158) is a prefix of the camel-case fit fields that follow it, fitBottomStart
     * (2131363159) through fitXY (2131363164). fiv comes next at 2131363165 because 't' is below
     * 'v'.
     */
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

    public static final int flMemberCenter = 2131363169;

    public static final int flMsgAll = 2131363170;

    /**
     * flMemberCenter (2131363169) and flMsgAll (2131363170) sort before fl_album_thum (2131363171)
     * because uppercase letters are below '_'.
     */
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

    public static final int fl_music_comment = 2131363183;

    public static final int fl_music_content = 2131363184;

    public static final int fl_music_cover = 2131363185;

    public static final int fl_music_download = 2131363186;

    public static final int fl_music_equalizer = 2131363187;

    public static final int fl_music_feed = 2131363188;

    public static final int fl_music_like = 2131363189;

    public static final int fl_music_play = 2131363190;

    public static final int fl_music_play_mode = 2131363191;

    public static final int fl_music_queue = 2131363192;

    public static final int fl_music_share = 2131363193;

    public static final int fl_music_thumbnail = 2131363194;

    public static final int fl_music_zan = 2131363195;

    public static final int fl_musician_container = 2131363196;

    public static final int fl_next_music = 2131363197;

    public static final int fl_owner_container = 2131363198;

    public static final int fl_previous_music = 2131363199;

    public static final int fl_rec_container = 2131363200;

    public static final int fl_video_container = 2131363201;

    public static final int fl_video_content = 2131363202;

    /**
     * flag (2131363203) comes after every fl_ field, the last being fl_video_content (2131363202),
     * because '_' (95) is below 'a' (97).
     */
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
     * format_float_right holds 2131363285. The declarations after it continue the count, starting
     * with format_font at 2131363286.
     */
    public static final int format_float_right = 2131363285;

    /*
    * This class contains several symbols for the resource IDs of android views
    */


    // R.id.format_font
    public static final int format_font = 2131363286;

    // R.id.format_header_1
    public static final int format_header_1 = 2131363287;

    // R.id.format_header_2
    public static final int format_header_2 = 2131363288;

    // R.id.format_header_3
    public static final int format_header_3 = 2131363289;

    // R.id.format_header_4
    public static final int format_header_4 = 2131363290;

    // R.id.format_header_5
    public static final int format_header_5 = 2131363291;

    // R.id.format_header_6
    public static final int format_header_6 = 2131363292;

    // R.id.format_header_decrease
    public static final int format_header_decrease = 2131363293;

    // R.id.format_header_equal
    public static final int format_header_equal = 2131363294;

    // R.id.format_header_increase
    public static final int format_header_increase = 2131363295;

    // R.id.format_header_pound
    public static final int format_header_pound = 2131363296;

    // R.id.format_horizontal_align_center
    public static final int format_horizontal_align_center = 2131363297;

    // R.id.format_horizontal_align_left
    public static final int format_horizontal_align_left = 2131363298;

    // R.id.format_horizontal_align_right
    public static final int format_horizontal_align_right = 2131363299;

    // R.id.format_indent_decrease
    public static final int format_indent_decrease = 2131363300;

    // R.id.format_indent_increase
    public static final int format_indent_increase = 2131363301;

    // R.id.format_italic
    public static final int format_italic = 2131363302;

    // R.id.format_line_spacing
    public static final int format_line_spacing = 2131363303;

    // R.id.format_line_style
    public static final int format_line_style = 2131363304;

    // R.id.format_line_weight
    public static final int format_line_weight = 2131363305;

    // R.id.format_list_bulleted
    public static final int format_list_bulleted = 2131363306;

    // R.id.format_list_bulleted_type
    public static final int format_list_bulleted_type = 2131363307;

    // R.id.format_list_checks
    public static final int format_list_checks = 2131363308;

    // R.id.format_list_numbers
    public static final int format_list_numbers = 2131363309;

    // R.id.format_page_break
    public static final int format_page_break = 2131363310;

    // R.id.format_paint
    public static final int format_paint = 2131363311;

    // R.id.format_paragraph
    public static final int format_paragraph = 2131363312;

    // R.id.format_pilcrow
    public static final int format_pilcrow = 2131363313;

    // R.id.format_quote_close
    public static final int format_quote_close = 2131363314;

    // R.id.format_quote_open
    public static final int format_quote_open = 2131363315;

    // R.id.format_rotate_90
    public static final int format_rotate_90 = 2131363316;

    // R.id.format_section
    public static final int format_section = 2131363317;

    // R.id.format_size
    public static final int format_size = 2131363318;

    // R.id.format_strikethrough
    public static final int format_strikethrough = 2131363319;

    // R.id.format_strikethrough_variant
    public static final int format_strikethrough_variant = 2131363320;

    // R.id.format_subscript
    public static final int format_subscript = 2131363321;

    // R.id.format_superscript
    public static final int format_superscript = 2131363322;

    // R.id.format_text
    public static final int format_text = 2131363323;

    // R.id.format_textdirection_l_to_r
    public static final int format_textdirection_l_to_r = 2131363324;

    // R.id.format_textdirection_r_to_l
    public static final int format_textdirection_r_to_l = 2131363325;

    // R.id.format_title
    public static final int format_title = 2131363326;

    // R.id.format_underline
    public static final int format_underline = 2131363327;

    // R.id.format_vertical_align_bottom
    public static final int format_vertical_align_bottom = 2131363328;

    // R.id.format_vertical_align_center
    public static final int format_vertical_align_center = 2131363329;

    // R.id.format_vertical_align_top
    public static final int format_vertical_align_top = 2131363330;

    // R.id.format_wrap_inline
    public static final int format_wrap_inline = 2131363331;

    // R.id.format_wrap_square
    public static final int format_wrap_square = 2131363332;

    // R.id.format_wrap_tight
    public static final int format_wrap_tight = 2131363333;

    // R.id.format_wrap_top_bottom
    public static final int format_wrap_top_bottom = 2131363334;

    // R.id.forum
    public static final int forum = 2131363335;

    // R.id.forum_outline
    public static final int forum_outline = 2131363336;

    // R.id.forward
    public static final int forward = 2131363337;

    // R.id.foursquare
    public static final int foursquare = 2131363338;

    // R.id.fragment_container
    public static final int fragment_container = 2131363339;

    // R.id.fragment_container_view_tag
    public static final int fragment_container_view_tag = 2131363340;

    // R.id.freebsd
    public static final int freebsd = 2131363341;

    // R.id.fridge
    public static final int fridge = 2131363342;

    // R.id.fridge_filled
    public static final int fridge_filled = 2131363343;

    // R.id.fridge_filled_bottom
    public static final int fridge_filled_bottom = 2131363344;

    // R.id.fridge_filled_top
    public static final int fridge_filled_top = 2131363345;

    // R.id.frost
    public static final int frost = 2131363346;

    // R.id.fuel
    public static final int fuel = 2131363347;

    // R.id.fullscreen
    public static final int fullscreen = 2131363348;

    // R.id.fullscreen_exit
    public static final int fullscreen_exit = 2131363349;

    // R.id.fullscreen_header
    public static final int fullscreen_header = 2131363350;

    // R.id.function
    public static final int function = 2131363351;

    // R.id.function_variant
    public static final int function_variant = 2131363352;

    // R.id.gamepad
    public static final int gamepad = 2131363353;

    // R.id.gamepad_variant
    public static final int gamepad_variant = 2131363354;

    // R.id.garage
    public static final int garage = 2131363355;

    // R.id.garage_alert
    public static final int garage_alert = 2131363356;

    // R.id.garage_open
    public static final int garage_open = 2131363357;

    // R.id.gas_cylinder
    public static final int gas_cylinder = 2131363358;

    // R.id.gas_station
    public static final int gas_station = 2131363359;

    // R.id.gate
    public static final int gate = 2131363360;

    // R.id.gate_and
    public static final int gate_and = 2131363361;

    // R.id.gate_nand
    public static final int gate_nand = 2131363362;

    // R.id.gate_nor
    public static final int gate_nor = 2131363363;

    // R.id.gate_not
    public static final int gate_not = 2131363364;

    // R.id.gate_or
    public static final int gate_or = 2131363365;

    // R.id.gate_xnor
    public static final int gate_xnor = 2131363366;

    // R.id.gate_xor
    public static final int gate_xor = 2131363367;

    // R.id.gauge
    public static final int gauge = 2131363368;

    // R.id.gauge_empty
    public static final int gauge_empty = 2131363369;

    // R.id.gauge_full
    public static final int gauge_full = 2131363370;

    // R.id.gauge_low
    public static final int gauge_low = 2131363371;

    // R.id.gavel
    public static final int gavel = 2131363372;

    // R.id.gender_female
    public static final int gender_female = 2131363373;

    // R.id.gender_male
    public static final int gender_male = 2131363374;

    // R.id.gender_male_female
    public static final int gender_male_female = 2131363375;

    // R.id.gender_transgender
    public static final int gender_transgender = 2131363376;

    // R.id.gentoo
    public static final int gentoo = 2131363377;

    // R.id.gesture
    public static final int gesture = 2131363378;

    // R.id.gesture_double_tap
    public static final int gesture_double_tap = 2131363379;

    // R.id.gesture_swipe_down
    public static final int gesture_swipe_down = 2131363380;

    // R.id.gesture_swipe_left
    public static final int gesture_swipe_left = 2131363381;

    // R.id.gesture_swipe_right
    public static final int gesture_swipe_right = 2131363382;

    // R.id.gesture_swipe_up
    public static final int gesture_swipe_up = 2131363383;

    // R.id.gesture_tap
    public static final int gesture_tap = 2131363384;

    // R.id.gesture_two_double_tap
    public static final int gesture_two_double_tap = 2131363385;

    // R.id.gesture_two_tap
    public static final int gesture_two_tap = 2131363386;

    // R.id.ghost
    public static final int ghost = 2131363387;

    // R.id.ghost_view
    public static final int ghost_view = 2131363388;

    // R.id.ghost_view_holder
    public static final int ghost_view_holder = 2131363389;

    // R.id.gifImageView
    public static final int gifImageView = 2131363390;

    // R.id.gift
    public static final int gift = 2131363391;

    // R.id.git
    public static final int git = 2131363392;

    // R.id.github_box
    public static final int github_box = 2131363393;

    // R.id.github_circle
    public static final int github_circle = 2131363394;

    // R.id.github_face
    public static final int github_face = 2131363395;

    // R.id.glass_cocktail
    public static final int glass_cocktail = 2131363396;

    // R.id.glass_flute
    public static final int glass_flute = 2131363397;

    // R.id.glass_mug
    public static final int glass_mug = 2131363398;

    // R.id.glass_stange
    public static final int glass_stange = 2131363399;

    // R.id.glass_tulip
    public static final int glass_tulip = 2131363400;

    // R.id.glass_wine
    public static final int glass_wine = 2131363401;

    // R.id.glassdoor
    public static final int glassdoor = 2131363402;

    // R.id.glasses
    public static final int glasses = 2131363403;

    // R.id.glide_custom_view_target_tag
    public static final int glide_custom_view_target_tag = 2131363404;

    // R.id.globe_model
    public static final int globe_model = 2131363405;

    // R.id.gmail
    public static final int gmail = 2131363406;

    // R.id.gnome
    public static final int gnome = 2131363407;

    // R.id.golf
    public static final int golf = 2131363408;

    // R.id.gondola
    public static final int gondola = 2131363409;

    // R.id.gone
    public static final int gone = 2131363410;

    // R.id.goods_bgaBanner
    public static final int goods_bgaBanner = 2131363411;

    // R.id.goods_scrollView
    public static final int goods_scrollView = 2131363412;

    // R.id.google
    public static final int google = 2131363413;

    // R.id.google_allo
    public static final int google_allo = 2131363414;

    // R.id.google_analytics
    public static final int google_analytics = 2131363415;

    // R.id.google_assistant
    public static final int google_assistant = 2131363416;

    // R.id.google_cardboard
    public static final int google_cardboard = 2131363417;

    // R.id.google_chrome
    public static final int google_chrome = 2131363418;

    // R.id.google_circles
    public static final int google_circles = 2131363419;

    // R.id.google_circles_communities
    public static final int google_circles_communities = 2131363420;

    // R.id.google_circles_extended
    public static final int google_circles_extended = 2131363421;

    // R.id.google_circles_group
    public static final int google_circles_group = 2131363422;

    // R.id.google_controller
    public static final int google_controller = 2131363423;

    // R.id.google_controller_off
    public static final int google_controller_off = 2131363424;

    // R.id.google_drive
    public static final int google_drive = 2131363425;

    // R.id.google_earth
    public static final int google_earth = 2131363426;

    // R.id.google_glass
    public static final int google_glass = 2131363427;

    // R.id.google_hangouts
    public static final int google_hangouts = 2131363428;

    // R.id.google_home
    public static final int google_home = 2131363429;

    // R.id.google_keep
    public static final int google_keep = 2131363430;

    // R.id.google_maps
    public static final int google_maps = 2131363431;

    // R.id.google_nearby
    public static final int google_nearby = 2131363432;

    // R.id.google_pages
    public static final int google_pages = 2131363433;

    // R.id.google_photos
    public static final int google_photos = 2131363434;

    // R.id.google_physical_web
    public static final int google_physical_web = 2131363435;

    // R.id.google_play
    public static final int google_play = 2131363436;

    // R.id.google_plus
    public static final int google_plus = 2131363437;

    // R.id.google_plus_box
    public static final int google_plus_box = 2131363438;

    // R.id.google_translate
    public static final int google_translate = 2131363439;

    // R.id.google_wallet
    public static final int google_wallet = 2131363440;

    // R.id.gpu
    public static final int gpu = 2131363441;

    // R.id.gradient
    public static final int gradient = 2131363442;

    // R.id.graph
    public static final int graph = 2131363443;

    // R.id.graph_wrap
    public static final int graph_wrap = 2131363444;

    // R.id.graphql
    public static final int graphql = 2131363445;

    // R.id.grease_pencil
    public static final int grease_pencil = 2131363446;

    // R.id.grid
    public static final int grid = 2131363447;

    // R.id.grid_large
    public static final int grid_large = 2131363448;

    // R.id.grid_off
    public static final int grid_off = 2131363449;

    // R.id.group
    public static final int group = 2131363450;

    // R.id.group_divider
    public static final int group_divider = 2131363451;

    // R.id.grouping
    public static final int grouping = 2131363452;

    // R.id.groups
    public static final int groups = 2131363453;

    // R.id.guideline
    public static final int guideline = 2131363454;

    // R.id.guitar_acoustic
    public static final int guitar_acoustic = 2131363455;

    // R.id.guitar_electric
    public static final int guitar_electric = 2131363456;

    // R.id.guitar_pick
    public static final int guitar_pick = 2131363457;

    // R.id.guitar_pick_outline
    public static final int guitar_pick_outline = 2131363458;

    // R.id.guy_fawkes_mask
    public static final int guy_fawkes_mask = 2131363459;

    // R.id.gv_containerActionSheetDialog
    public static final int gv_containerActionSheetDialog = 2131363460;

    // R.id.hackernews
    public static final int hackernews = 2131363461;

    // R.id.hamburger
    public static final int hamburger = 2131363462;

    // R.id.hammer
    public static final int hammer = 2131363463;

    // R.id.hand_pointing_right
    public static final int hand_pointing_right = 2131363464;

    // R.id.hanger
    public static final int hanger = 2131363465;

    // R.id.harddisk
    public static final int harddisk = 2131363466;

    // R.id.have_down_video_recyclerView
    public static final int have_down_video_recyclerView = 2131363467;

    // R.id.have_purchased_recyclerView
    public static final int have_purchased_recyclerView = 2131363468;

    // R.id.have_purchased_video_recyclerView
    public static final int have_purchased_video_recyclerView = 2131363469;

    // R.id.have_recyclerView
    public static final int have_recyclerView = 2131363470;

    // R.id.headerGifView
    public static final int headerGifView = 2131363471;

    // R.id.headerView
    public static final int headerView = 2131363472;

    // R.id.header_title
    public static final int header_title = 2131363473;

    // R.id.headphones
    public static final int headphones = 2131363474;

    // R.id.headphones_box
    public static final int headphones_box = 2131363475;

    // R.id.headphones_off
    public static final int headphones_off = 2131363476;

    // R.id.headphones_settings
    public static final int headphones_settings = 2131363477;

    // R.id.headset
    public static final int headset = 2131363478;

    // R.id.headset_dock
    public static final int headset_dock = 2131363479;

    // R.id.headset_off
    public static final int headset_off = 2131363480;

    // R.id.heart
    public static final int heart = 2131363481;

    // R.id.heart_box
    public static final int heart_box = 2131363482;

    // R.id.heart_box_outline
    public static final int heart_box_outline = 2131363483;

    // R.id.heart_broken
    public static final int heart_broken = 2131363484;

    // R.id.heart_half
    public static final int heart_half = 2131363485;

    // R.id.heart_half_full
    public static final int heart_half_full = 2131363486;

    // R.id.heart_half_outline
    public static final int heart_half_outline = 2131363487;

    // R.id.heart_off
    public static final int heart_off = 2131363488;

    // R.id.heart_outline
    public static final int heart_outline = 2131363489;

    // R.id.heart_pulse
    public static final int heart_pulse = 2131363490;

    // R.id.help
    public static final int help = 2131363491;

    // R.id.help_box
    public static final int help_box = 2131363492;

    // R.id.help_circle
    public static final int help_circle = 2131363493;

    // R.id.help_circle_outline
    public static final int help_circle_outline = 2131363494;

    // R.id.help_network
    public static final int help_network = 2131363495;

    // R.id.hexagon
    public static final int hexagon = 2131363496;

    // R.id.hexagon_multiple
    public static final int hexagon_multiple = 2131363497;

    // R.id.hexagon_outline
    public static final int hexagon_outline = 2131363498;

    // R.id.hideable
    public static final int hideable = 2131363499;

    // R.id.hierarchy
    public static final int hierarchy = 2131363500;

    // R.id.high_definition
    public static final int high_definition = 2131363501;

    // R.id.high_definition_box
    public static final int high_definition_box = 2131363502;

    // R.id.highway
    public static final int highway = 2131363503;

    // R.id.history
    public static final int history = 2131363504;

    // R.id.hockey_puck
    public static final int hockey_puck = 2131363505;

    // R.id.hockey_sticks
    public static final int hockey_sticks = 2131363506;

    // R.id.hololens
    public static final int hololens = 2131363507;

    // R.id.home
    public static final int home = 2131363508;

    // R.id.homeAsUp
    public static final int homeAsUp = 2131363509;

    // R.id.homeBgaBanner
    public static final int homeBgaBanner = 2131363510;

    // R.id.home_account
    public static final int home_account = 2131363511;

    // R.id.home_alert
    public static final int home_alert = 2131363512;

    // R.id.home_assistant
    public static final int home_assistant = 2131363513;

    // R.id.home_automation
    public static final int home_automation = 2131363514;

    // R.id.home_bgaBanner
    public static final int home_bgaBanner = 2131363515;

    // R.id.home_circle
    public static final int home_circle = 2131363516;

    // R.id.home_currency_usd
    public static final int home_currency_usd = 2131363517;

    // R.id.home_heart
    public static final int home_heart = 2131363518;

    // R.id.home_lock
    public static final int home_lock = 2131363519;

    // R.id.home_lock_open
    public static final int home_lock_open = 2131363520;

    // R.id.home_map_marker
    public static final int home_map_marker = 2131363521;

    // R.id.home_modern
    public static final int home_modern = 2131363522;

    // R.id.home_outline
    public static final int home_outline = 2131363523;

    // R.id.home_variant
    public static final int home_variant = 2131363524;

    // R.id.honorRequest
    public static final int honorRequest = 2131363525;

    // R.id.hook
    public static final int hook = 2131363526;

    // R.id.hook_off
    public static final int hook_off = 2131363527;

    // R.id.hops
    public static final int hops = 2131363528;

    // R.id.horizontal_only
    public static final int horizontal_only = 2131363529;

    // R.id.hospital
    public static final int hospital = 2131363530;

    // R.id.hospital_building
    public static final int hospital_building = 2131363531;

    // R.id.hospital_marker
    public static final int hospital_marker = 2131363532;

    // R.id.hot_tub
    public static final int hot_tub = 2131363533;

    // R.id.hotel
    public static final int hotel = 2131363534;

    // R.id.hour
    public static final int hour = 2131363535;

    // R.id.houzz
    public static final int houzz = 2131363536;

    // R.id.houzz_box
    public static final int houzz_box = 2131363537;

    // R.id.hulu
    public static final int hulu = 2131363538;

    // R.id.human
    public static final int human = 2131363539;

    // R.id.human_child
    public static final int human_child = 2131363540;

    // R.id.human_female
    public static final int human_female = 2131363541;

    // R.id.human_greeting
    public static final int human_greeting = 2131363542;

    // R.id.human_handsdown
    public static final int human_handsdown = 2131363543;

    // R.id.human_handsup
    public static final int human_handsup = 2131363544;

    // R.id.human_male
    public static final int human_male = 2131363545;

    // R.id.human_male_female
    public static final int human_male_female = 2131363546;

    // R.id.human_pregnant
    public static final int human_pregnant = 2131363547;

    // R.id.humble_bundle
    public static final int humble_bundle = 2131363548;

    // R.id.ice_cream
    public static final int ice_cream = 2131363549;

    // R.id.icon
    public static final int icon = 2131363550;

    // R.id.icon_group
    public static final int icon_group = 2131363551;

    // R.id.id_circle_menu_item_center
    public static final int id_circle_menu_item_center = 2131363552;

    // R.id.id_circle_menu_item_image
    public static final int id_circle_menu_item_image = 2131363553;

    // R.id.id_circle_menu_item_text
    public static final int id_circle_menu_item_text = 2131363554;

    // R.id.id_tv_loading_dialog_text
    public static final int id_tv_loading_dialog_text = 2131363555;

    // R.id.identityCoverView
    public static final int identityCoverView = 2131363556;

    // R.id.ifRoom
    public static final int ifRoom = 2131363557;

    // R.id.ignore
    public static final int ignore = 2131363558;

    // R.id.ignoreRequest
    public static final int ignoreRequest = 2131363559;

    // R.id.image
    public static final int image = 2131363560;

    // R.id.image_album
    public static final int image_album = 2131363561;

    // R.id.image_area
    public static final int image_area = 2131363562;

    // R.id.image_area_close
    public static final int image_area_close = 2131363563;

    // R.id.image_broken
    public static final int image_broken = 2131363564;

    // R.id.image_broken_variant
    public static final int image_broken_variant = 2131363565;

    // R.id.image_filter
    public static final int image_filter = 2131363566;

    // R.id.image_filter_black_white
    public static final int image_filter_black_white = 2131363567;

    // R.id.image_filter_center_focus
    public static final int image_filter_center_focus = 2131363568;

    // R.id.image_filter_center_focus_weak
    public static final int image_filter_center_focus_weak = 2131363569;

    // R.id.image_filter_drama
    public static final int image_filter_drama = 2131363570;

    // R.id.image_filter_frames
    public static final int image_filter_frames = 2131363571;

    // R.id.image_filter_hdr
    public static final int image_filter_hdr = 2131363572;

    // R.id.image_filter_none
    public static final int image_filter_none = 2131363573;

    // R.id.image_filter_tilt_shift
    public static final int image_filter_tilt_shift = 2131363574;

    // R.id.image_filter_vintage
    public static final int image_filter_vintage = 2131363575;

    // R.id.image_flash
    public static final int image_flash = 2131363576;

    // R.id.image_multiple
    public static final int image_multiple = 2131363577;

    // R.id.image_off
    public static final int image_off = 2131363578;

    // R.id.image_plus
    public static final int image_plus = 2131363579;

    // R.id.image_switch
    public static final int image_switch = 2131363580;

    // R.id.image_view_crop
    public static final int image_view_crop = 2131363581;

    // R.id.image_view_logo
    public static final int image_view_logo = 2131363582;

    // R.id.image_view_state_aspect_ratio
    public static final int image_view_state_aspect_ratio = 2131363583;

    // R.id.image_view_state_rotate
    public static final int image_view_state_rotate = 2131363584;

    // R.id.image_view_state_scale
    public static final int image_view_state_scale = 2131363585;

    // R.id.images_recyclerView
    public static final int images_recyclerView = 2131363586;

    // R.id.imgRichpushBtnBack
    public static final int imgRichpushBtnBack = 2131363587;

    // R.id.imgView
    public static final int imgView = 2131363588;

    // R.id.img_avatar
    public static final int img_avatar = 2131363589;

    // R.id.immediateStop
    public static final int immediateStop = 2131363590;

    // R.id.immersion_fits_layout_overlap
    public static final int immersion_fits_layout_overlap = 2131363591;

    // R.id.immersion_navigation_bar_view
    public static final int immersion_navigation_bar_view = 2131363592;

    // R.id.immersion_status_bar_view
    public static final int immersion_status_bar_view = 2131363593;

    // R.id.import_icon
    public static final int import_icon = 2131363594;

    // R.id.inbox
    public static final int inbox = 2131363595;

    // R.id.inbox_arrow_down
    public static final int inbox_arrow_down = 2131363596;

    // R.id.inbox_arrow_up
    public static final int inbox_arrow_up = 2131363597;

    // R.id.inbox_multiple
    public static final int inbox_multiple = 2131363598;

    // R.id.included
    public static final int included = 2131363599;

    // R.id.incognito
    public static final int incognito = 2131363600;

    // R.id.indexableLayout
    public static final int indexableLayout = 2131363601;

    // R.id.indicator_container
    public static final int indicator_container = 2131363602;

    // R.id.infinity
    public static final int infinity = 2131363603;

    // R.id.info
    public static final int info = 2131363604;

    // R.id.information
    public static final int information = 2131363605;

    // R.id.information_outline
    public static final int information_outline = 2131363606;

    // R.id.information_variant
    public static final int information_variant = 2131363607;

    // R.id.inside
    public static final int inside = 2131363608;

    // R.id.instagram
    public static final int instagram = 2131363609;

    // R.id.instapaper
    public static final int instapaper = 2131363610;

    // R.id.internet_explorer
    public static final int internet_explorer = 2131363611;

    // R.id.invert_colors
    public static final int invert_colors = 2131363612;

    // R.id.invisible
    public static final int invisible = 2131363613;

    // R.id.inward
    public static final int inward = 2131363614;

    // R.id.isexpand
    public static final int isexpand = 2131363615;

    // R.id.italic
    public static final int italic = 2131363616;

    // R.id.item1
    public static final int item1 = 2131363617;

    // R.id.item2
    public static final int item2 = 2131363618;

    // R.id.item3
    public static final int item3 = 2131363619;

    // R.id.item4
    public static final int item4 = 2131363620;

    // R.id.itemBoxRootLayout
    public static final int itemBoxRootLayout = 2131363621;

    // R.id.itemViewLine
    public static final int itemViewLine = 2131363622;

    // R.id.item_music_layout
    public static final int item_music_layout = 2131363623;

    // R.id.item_order_recycler
    public static final int item_order_recycler = 2131363624;

    // R.id.item_ranking_recyclerView
    public static final int item_ranking_recyclerView = 2131363625;

    // R.id.item_touch_helper_previous_elevation
    public static final int item_touch_helper_previous_elevation = 2131363626;

    // R.id.item_vip_layout
    public static final int item_vip_layout = 2131363627;

    // R.id.itunes
    public static final int itunes = 2131363628;

    // R.id.ivAlbumBg
    public static final int ivAlbumBg = 2131363629;

    // R.id.ivCategoryBg
    public static final int ivCategoryBg = 2131363630;

    // R.id.ivCountryFlag
    public static final int ivCountryFlag = 2131363631;

    // R.id.ivCover
    public static final int ivCover = 2131363632;

    // R.id.ivDisc
    public static final int ivDisc = 2131363633;

    // R.id.ivDiscBlackgound
    public static final int ivDiscBlackgound = 2131363634;

    // R.id.ivEditor
    public static final int ivEditor = 2131363635;

    // R.id.ivFlagIcon
    public static final int ivFlagIcon = 2131363636;

    // R.id.ivImage
    public static final int ivImage = 2131363637;

    // R.id.ivIsPlaying
    public static final int ivIsPlaying = 2131363638;

    // R.id.ivLoading
    public static final int ivLoading = 2131363639;

    // R.id.ivNeedle
    public static final int ivNeedle = 2131363640;

    // R.id.ivNormalTone
    public static final int ivNormalTone = 2131363641;

    // R.id.ivPicture
    public static final int ivPicture = 2131363642;

    // R.id.ivPlay
    public static final int ivPlay = 2131363643;

    // R.id.ivPlayStatus
    public static final int ivPlayStatus = 2131363644;

    // R.id.ivPlaying
    public static final int ivPlaying = 2131363645;

    // R.id.ivPlayingVoice
    public static final int ivPlayingVoice = 2131363646;

    // R.id.ivPwdLogin
    public static final int ivPwdLogin = 2131363647;

    // R.id.ivQqLogin
    public static final int ivQqLogin = 2131363648;

    // R.id.ivRankCover
    public static final int ivRankCover = 2131363649;

    // R.id.ivSongBg
    public static final int ivSongBg = 2131363650;

    // R.id.ivSongEqualizer
    public static final int ivSongEqualizer = 2131363651;

    // R.id.ivSongTime
    public static final int ivSongTime = 2131363652;

    // R.id.ivUserBg
    public static final int ivUserBg = 2131363653;

    // R.id.ivVipTone
    public static final int ivVipTone = 2131363654;

    // R.id.ivWxLogin
    public static final int ivWxLogin = 2131363655;

    // R.id.iv_about_icon
    public static final int iv_about_icon = 2131363656;

    // R.id.iv_accpunt_login
    public static final int iv_accpunt_login = 2131363657;

    // R.id.iv_add_box
    public static final int iv_add_box = 2131363658;

    // R.id.iv_add_friends
    public static final int iv_add_friends = 2131363659;

    // R.id.iv_advertisement
    public static final int iv_advertisement = 2131363660;

    // R.id.iv_album_bg
    public static final int iv_album_bg = 2131363661;

    // R.id.iv_album_download
    public static final int iv_album_download = 2131363662;

    // R.id.iv_album_header
    public static final int iv_album_header = 2131363663;

    // R.id.iv_album_musics_share
    public static final int iv_album_musics_share = 2131363664;

    // R.id.iv_attention_header
    public static final int iv_attention_header = 2131363665;

    // R.id.iv_bar_left_icon
    public static final int iv_bar_left_icon = 2131363666;

    // R.id.iv_bar_right_icon
    public static final int iv_bar_right_icon = 2131363667;

    // R.id.iv_batch_download
    public static final int iv_batch_download = 2131363668;

    // R.id.iv_bind_image
    public static final int iv_bind_image = 2131363669;

    // R.id.iv_box_album_thum
    public static final int iv_box_album_thum = 2131363670;

    // R.id.iv_box_cover
    public static final int iv_box_cover = 2131363671;

    // R.id.iv_box_icon
    public static final int iv_box_icon = 2131363672;

    // R.id.iv_box_thumbnail
    public static final int iv_box_thumbnail = 2131363673;

    // R.id.iv_cache_icon
    public static final int iv_cache_icon = 2131363674;

    // R.id.iv_cancel
    public static final int iv_cancel = 2131363675;

    // R.id.iv_change_skin_icon
    public static final int iv_change_skin_icon = 2131363676;

    // R.id.iv_channelImg
    public static final int iv_channelImg = 2131363677;

    // R.id.iv_check_version
    public static final int iv_check_version = 2131363678;

    // R.id.iv_classroom_banner
    public static final int iv_classroom_banner = 2131363679;

    // R.id.iv_clear_cache
    public static final int iv_clear_cache = 2131363680;

    // R.id.iv_comment_zan
    public static final int iv_comment_zan = 2131363681;

    // R.id.iv_cover
    public static final int iv_cover = 2131363682;

    // R.id.iv_cover_image
    public static final int iv_cover_image = 2131363683;

    // R.id.iv_cycle_thum
    public static final int iv_cycle_thum = 2131363684;

    // R.id.iv_del
    public static final int iv_del = 2131363685;

    // R.id.iv_delete_music
    public static final int iv_delete_music = 2131363686;

    // R.id.iv_device_thum
    public static final int iv_device_thum = 2131363687;

    // R.id.iv_djs_thumbail
    public static final int iv_djs_thumbail = 2131363688;

    // R.id.iv_download_icon
    public static final int iv_download_icon = 2131363689;

    // R.id.iv_empty
    public static final int iv_empty = 2131363690;

    // R.id.iv_eq_image
    public static final int iv_eq_image = 2131363691;

    // R.id.iv_eq_name
    public static final int iv_eq_name = 2131363692;

    // R.id.iv_equalizer_icon
    public static final int iv_equalizer_icon = 2131363693;

    // R.id.iv_etUsername_cancel
    public static final int iv_etUsername_cancel = 2131363694;

    // R.id.iv_eva_icon
    public static final int iv_eva_icon = 2131363695;

    // R.id.iv_feed_icon
    public static final int iv_feed_icon = 2131363696;

    // R.id.iv_filter_res
    public static final int iv_filter_res = 2131363697;

    // R.id.iv_gender
    public static final int iv_gender = 2131363698;

    // R.id.iv_go_shopping
    public static final int iv_go_shopping = 2131363699;

    // R.id.iv_goods_thumb
    public static final int iv_goods_thumb = 2131363700;

    // R.id.iv_header_left
    public static final int iv_header_left = 2131363701;

    // R.id.iv_header_right
    public static final int iv_header_right = 2131363702;

    // R.id.iv_header_text_left
    public static final int iv_header_text_left = 2131363703;

    // R.id.iv_header_text_right
    public static final int iv_header_text_right = 2131363704;

    // R.id.iv_home_banner_image
    public static final int iv_home_banner_image = 2131363705;

    // R.id.iv_iconActionSheetList
    public static final int iv_iconActionSheetList = 2131363706;

    // R.id.iv_info_tint_zan
    public static final int iv_info_tint_zan = 2131363707;

    // R.id.iv_is_finish
    public static final int iv_is_finish = 2131363708;

    // R.id.iv_is_playing
    public static final int iv_is_playing = 2131363709;

    // R.id.iv_listen_next
    public static final int iv_listen_next = 2131363710;

    // R.id.iv_listen_pause
    public static final int iv_listen_pause = 2131363711;

    // R.id.iv_loading
    public static final int iv_loading = 2131363712;

    // R.id.iv_login_qq
    public static final int iv_login_qq = 2131363713;

    // R.id.iv_login_wx
    public static final int iv_login_wx = 2131363714;

    // R.id.iv_lyric
    public static final int iv_lyric = 2131363715;

    // R.id.iv_mask
    public static final int iv_mask = 2131363716;

    // R.id.iv_member_expand
    public static final int iv_member_expand = 2131363717;

    // R.id.iv_member_icon
    public static final int iv_member_icon = 2131363718;

    // R.id.iv_message
    public static final int iv_message = 2131363719;

    // R.id.iv_message_header
    public static final int iv_message_header = 2131363720;

    // R.id.iv_message_icon
    public static final int iv_message_icon = 2131363721;

    // R.id.iv_music_add
    public static final int iv_music_add = 2131363722;

    // R.id.iv_music_comment
    public static final int iv_music_comment = 2131363723;

    // R.id.iv_music_cover
    public static final int iv_music_cover = 2131363724;

    // R.id.iv_music_delete
    public static final int iv_music_delete = 2131363725;

    // R.id.iv_music_down_load
    public static final int iv_music_down_load = 2131363726;

    // R.id.iv_music_download
    public static final int iv_music_download = 2131363727;

    // R.id.iv_music_equalizer
    public static final int iv_music_equalizer = 2131363728;

    // R.id.iv_music_is_playing
    public static final int iv_music_is_playing = 2131363729;

    // R.id.iv_music_like
    public static final int iv_music_like = 2131363730;

    // R.id.iv_music_play_bg
    public static final int iv_music_play_bg = 2131363731;

    // R.id.iv_music_play_mode
    public static final int iv_music_play_mode = 2131363732;

    // R.id.iv_music_play_next
    public static final int iv_music_play_next = 2131363733;

    // R.id.iv_music_play_or_pause
    public static final int iv_music_play_or_pause = 2131363734;

    // R.id.iv_music_play_previous
    public static final int iv_music_play_previous = 2131363735;

    // R.id.iv_music_play_queue
    public static final int iv_music_play_queue = 2131363736;

    // R.id.iv_music_queue_delete
    public static final int iv_music_queue_delete = 2131363737;

    // R.id.iv_music_share
    public static final int iv_music_share = 2131363738;

    // R.id.iv_music_thumbnail
    public static final int iv_music_thumbnail = 2131363739;

    // R.id.iv_music_zan
    public static final int iv_music_zan = 2131363740;

    // R.id.iv_musician_bg
    public static final int iv_musician_bg = 2131363741;

    // R.id.iv_musician_head_cover_first
    public static final int iv_musician_head_cover_first = 2131363742;

    // R.id.iv_musician_head_cover_second
    public static final int iv_musician_head_cover_second = 2131363743;

    // R.id.iv_nearby_zan
    public static final int iv_nearby_zan = 2131363744;

    // R.id.iv_next
    public static final int iv_next = 2131363745;

    // R.id.iv_order_icon
    public static final int iv_order_icon = 2131363746;

    // R.id.iv_pause
    public static final int iv_pause = 2131363747;

    // R.id.iv_pay_icon
    public static final int iv_pay_icon = 2131363748;

    // R.id.iv_photo
    public static final int iv_photo = 2131363749;

    // R.id.iv_play_back
    public static final int iv_play_back = 2131363750;

    // R.id.iv_play_fast
    public static final int iv_play_fast = 2131363751;

    // R.id.iv_play_next
    public static final int iv_play_next = 2131363752;

    // R.id.iv_play_pause
    public static final int iv_play_pause = 2131363753;

    // R.id.iv_play_video
    public static final int iv_play_video = 2131363754;

    // R.id.iv_prev
    public static final int iv_prev = 2131363755;

    // R.id.iv_random_face
    public static final int iv_random_face = 2131363756;

    // R.id.iv_rank_name
    public static final int iv_rank_name = 2131363757;

    // R.id.iv_ranking_thumbnail
    public static final int iv_ranking_thumbnail = 2131363758;

    // R.id.iv_recently_icon
    public static final int iv_recently_icon = 2131363759;

    // R.id.iv_rewards_icon
    public static final int iv_rewards_icon = 2131363760;

    // R.id.iv_settings_go
    public static final int iv_settings_go = 2131363761;

    // R.id.iv_settings_icon
    public static final int iv_settings_icon = 2131363762;

    // R.id.iv_short_login
    public static final int iv_short_login = 2131363763;

    // R.id.iv_skin_icon
    public static final int iv_skin_icon = 2131363764;

    // R.id.iv_song_coll
    public static final int iv_song_coll = 2131363765;

    // R.id.iv_song_comment
    public static final int iv_song_comment = 2131363766;

    // R.id.iv_song_down
    public static final int iv_song_down = 2131363767;

    // R.id.iv_song_feed
    public static final int iv_song_feed = 2131363768;

    // R.id.iv_song_more
    public static final int iv_song_more = 2131363769;

    // R.id.iv_song_share
    public static final int iv_song_share = 2131363770;

    // R.id.iv_song_zan
    public static final int iv_song_zan = 2131363771;

    // R.id.iv_stop
    public static final int iv_stop = 2131363772;

    // R.id.iv_task_icon
    public static final int iv_task_icon = 2131363773;

    // R.id.iv_theme_icon
    public static final int iv_theme_icon = 2131363774;

    // R.id.iv_theme_image
    public static final int iv_theme_image = 2131363775;

    // R.id.iv_time_choosed
    public static final int iv_time_choosed = 2131363776;

    // R.id.iv_times_close
    public static final int iv_times_close = 2131363777;

    // R.id.iv_tint_already_zan
    public static final int iv_tint_already_zan = 2131363778;

    // R.id.iv_tint_nearby_zan
    public static final int iv_tint_nearby_zan = 2131363779;

    // R.id.iv_type
    public static final int iv_type = 2131363780;

    // R.id.iv_upload_icon
    public static final int iv_upload_icon = 2131363781;

    /**
    * View id constants.
    */

  public static final int iv_user_background = 2131363782;

  /**
   * iv_user_bg holds 2131363783, one above iv_user_background (2131363782). iv_user_background
   * sorts first because after "iv_user_b" the letter 'a' is below 'g'.
   */
  public static final int iv_user_bg = 2131363783;

  public static final int iv_video_cover_first = 2131363784;

  public static final int iv_video_icon = 2131363785;

  public static final int iv_video_more = 2131363786;

  public static final int iv_video_thum = 2131363787;

  public static final int iv_vip_icon = 2131363788;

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

  /**
   * lLayout_centerTitleBarView (2131363825) follows kodi (2131363824) because 'k' is below 'l'. It
   * comes before label (2131363830) because 'L' (76) is below 'a' (97), so the five lLayout_
   * fields fill 2131363825 to 2131363829.
   */
  public static final int lLayout_centerTitleBarView = 2131363825;

  public static final int lLayout_leftTitleBarView = 2131363826;

  public static final int lLayout_rightTitleBarView = 2131363827;

  public static final int lLayout_rootActionSheetDialog = 2131363828;

  public static final int lLayout_rootProgressDialog = 2131363829;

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

  /**
   * language_python_text (2131363850) follows language_python (2131363849) as a longer name with
   * the same prefix. language_r (2131363851) comes next because 'p' is below 'r'.
   */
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
   * leftToRight (2131363887) falls between left (2131363886) and left_to_right (2131363888)
   * because 'T' (84) is below '_' (95). The two spellings are separate fields.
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

  public static final int line1 = 2131363900;

  /**
   * line1 (2131363900) and line3 (2131363901) hold adjacent values because no line2 field is
   * declared between them. lineChart (2131363902) comes before linear (2131363903) because 'C' is
   * below 'a'.
   */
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
   * listMode (2131363912) comes first, then list_item (2131363913), then listen_item_layout
   * (2131363914). Uppercase 'M' sorts below '_', and '_' sorts below 'e'.
   */
  public static final int list_item = 2131363913;

  public static final int listen_item_layout = 2131363914;

  public static final int listen_recyclerView = 2131363915;

  public static final int literal = 2131363916;

  /**
   * llDownloads (2131363917) follows literal (2131363916) because 'i' is below 'l' at the second
   * character. The camel-case ll fields run to llWalletGold (2131363937) before ll_account_login
   * (2131363938).
   */
  public static final int llDownloads = 2131363917;

  public static final int llFilterRoot = 2131363918;

  public static final int llFindToolbar = 2131363919;

  public static final int llFocus = 2131363920;

  public static final int llNormalTone = 2131363921;

  public static final int llOrders = 2131363922;

  public static final int llPlayNext = 2131363923;

  public static final int llPlayOption = 2131363924;

  public static final int llPlayingToolbar = 2131363925;

  public static final int llRecently = 2131363926;

  public static final int llSongColl = 2131363927;

  public static final int llSongDelete = 2131363928;

  public static final int llSongDownload = 2131363929;

  public static final int llSongName = 2131363930;

  public static final int llSongOption = 2131363931;

  public static final int llSongPlayAll = 2131363932;

  public static final int llSongProgress = 2131363933;

  public static final int llTasks = 2131363934;

  public static final int llUpdateNums = 2131363935;

  public static final int llVipTone = 2131363936;

  public static final int llWalletGold = 2131363937;

  public static final int ll_account_login = 2131363938;

  public static final int ll_add_music_box = 2131363939;

  public static final int ll_address_update_back = 2131363940;

  public static final int ll_agreement = 2131363941;

  public static final int ll_all_play = 2131363942;

  public static final int ll_attention_content = 2131363943;

  public static final int ll_author_info = 2131363944;

  public static final int ll_bar_left_layout = 2131363945;

  public static final int ll_bar_right_layout = 2131363946;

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

  public static final int ll_djs_layout_1 = 2131363967;

  public static final int ll_djs_layout_2 = 2131363968;

  public static final int ll_download_batch = 2131363969;

  public static final int ll_empty = 2131363970;

  public static final int ll_empty_layout = 2131363971;

  public static final int ll_exit_app = 2131363972;

  public static final int ll_find_comment = 2131363973;

  public static final int ll_header_text_left = 2131363974;

  public static final int ll_header_text_right = 2131363975;

  public static final int ll_home_bar = 2131363976;

  public static final int ll_indicator_container = 2131363977;

  public static final int ll_info_zan = 2131363978;

  public static final int ll_item_ranking_list = 2131363979;

  public static final int ll_layout = 2131363980;

  public static final int ll_localSongs = 2131363981;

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

  public static final int ll_music_play_all = 2131364007;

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

  public static final int ll_orders_empty = 2131364018;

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

  /**
   * ll_songChildLyaout (2131364032) comes before ll_song_coll (2131364033) because 'C' (67) is
   * below '_' (95).
   */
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

  /**
   * loading (2131364072) comes before loadingBar_city (2131364073) as its prefix. loadingBar_city
   * comes before loading_progress (2131364074) because 'B' is below '_'.
   */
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

  public static final int logis_recyclerView = 2131364093;

  public static final int logout = 2131364094;

  public static final int logout_variant = 2131364095;

  public static final int looks = 2131364096;

  public static final int loop = 2131364097;

  public static final int loupe = 2131364098;

  public static final int lumx = 2131364099;

  public static final int lv_containerActionSheetDialog = 2131364100;

  public static final int lyric = 2131364101;

  /**
   * mAppbarLayout (2131364102) follows lyric (2131364101). All the m-plus-uppercase fields, up to
   * mWebView (2131364124), come before magic_indicator (2131364125).
   */
  public static final int mAppbarLayout = 2131364102;

  public static final int mBaiDaMagicIndicator = 2131364103;

  public static final int mBaiDaViewPager = 2131364104;

  public static final int mCategoryRecyclerView = 2131364105;

  public static final int mConversationListRv = 2131364106;

  public static final int mConversationRefreshLayout = 2131364107;

  public static final int mCoorMusicianRootLayout = 2131364108;

  public static final int mCoverflow = 2131364109;

  public static final int mJzvdStdPlayer = 2131364110;

  public static final int mMagicIndicator = 2131364111;

  public static final int mMemberViewPager = 2131364112;

  public static final int mMessageRefreshLayout = 2131364113;

  public static final int mMusicianAppbarLayout = 2131364114;

  public static final int mRecentlySongsRv = 2131364115;

  public static final int mRecentlyVideoList = 2131364116;

  public static final int mRefreshLayout = 2131364117;

  public static final int mRefreshRefreshLayout = 2131364118;

  public static final int mRvMessageList = 2131364119;

  public static final int mSmartRefreshLayout = 2131364120;

  public static final int mSong_cover = 2131364121;

  public static final int mVideoView = 2131364122;

  public static final int mViewPager = 2131364123;

  public static final int mWebView = 2131364124;

  public static final int magic_indicator = 2131364125;

  /**
   * magic_indicator7 (2131364126) comes between magic_indicator (2131364125) and
   * magic_indicator_recently (2131364127) because '7' (55) is below '_' (95). magical (2131364128)
   * comes after them because '_' is below 'a'.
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

  /**
   * minecraft (2131364247) follows mine_box_recyclerView (2131364245) and mine_root (2131364246)
   * because '_' is below 'c'. mini (2131364248) follows it because 'e' is below 'i'.
   */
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

  public static final int movie = 2131364277;

    // Generated view resource ID constants, from movie_roll through radar.

    public static final int movie_roll              = 2131364278;
    /**
     * The padding spaces before '=' are only alignment. This field continues the count at
     * 2131364279, two above movie (2131364277).
     */
    public static final int mtrl_anchor_parent      = 2131364279;
    public static final int mtrl_calendar_day_selector_frame = 2131364280;
    public static final int mtrl_calendar_days_of_week = 2131364281;
    public static final int mtrl_calendar_frame     = 2131364282;
    public static final int mtrl_calendar_main_pane = 2131364283;
    public static final int mtrl_calendar_months    = 2131364284;
    public static final int mtrl_calendar_selection_frame = 2131364285;
    public static final int mtrl_calendar_text_input_frame = 2131364286;
    public static final int mtrl_calendar_year_selector_frame = 2131364287;
    public static final int mtrl_card_checked_layer_id = 2131364288;
    public static final int mtrl_child_content_container = 2131364289;
    public static final int mtrl_internal_children_alpha_tag = 2131364290;
    public static final int mtrl_motion_snapshot_view = 2131364291;
    public static final int mtrl_picker_fullscreen  = 2131364292;
    public static final int mtrl_picker_header      = 2131364293;
    public static final int mtrl_picker_header_selection_text = 2131364294;
    public static final int mtrl_picker_header_title_and_selection = 2131364295;
    public static final int mtrl_picker_header_toggle = 2131364296;
    public static final int mtrl_picker_text_input_date = 2131364297;
    public static final int mtrl_picker_text_input_range_end = 2131364298;
    public static final int mtrl_picker_text_input_range_start = 2131364299;
    public static final int mtrl_picker_title_text  = 2131364300;
    public static final int mtrl_view_tag_bottom_padding = 2131364301;
    public static final int multiplication          = 2131364302;
    public static final int multiplication_box      = 2131364303;
    public static final int multiply                = 2131364304;
    public static final int mushroom                = 2131364305;
    public static final int mushroom_outline        = 2131364306;
    public static final int music                   = 2131364307;
    public static final int music_album_recyclerView = 2131364308;
    public static final int music_app               = 2131364309;
    public static final int music_box               = 2131364310;
    public static final int music_box_outline       = 2131364311;
    public static final int music_box_recyclerView  = 2131364312;
    public static final int music_box_reycyclerView = 2131364313;
    public static final int music_circle            = 2131364314;
    public static final int music_classify_header   = 2131364315;
    public static final int music_comment_recyclerView = 2131364316;
    public static final int music_history_recycler  = 2131364317;
    public static final int music_note              = 2131364318;
    public static final int music_note_bluetooth    = 2131364319;
    public static final int music_note_bluetooth_off = 2131364320;
    public static final int music_note_eighth       = 2131364321;
    public static final int music_note_half         = 2131364322;
    public static final int music_note_off          = 2131364323;
    public static final int music_note_quarter      = 2131364324;
    public static final int music_note_sixteenth    = 2131364325;
    public static final int music_note_whole        = 2131364326;
    public static final int music_off               = 2131364327;
    public static final int music_queue_recycler    = 2131364328;
    public static final int music_seek_bar          = 2131364329;
    /**
     * music_seekbar (2131364330) and music_seek_bar (2131364329) are separate fields. '_' sorts
     * below 'b', so the underscored one comes first.
     */
    public static final int music_seekbar = 2131364330;
    public static final int music_title             = 2131364331;
    public static final int music_viewPager = 2131364332;
    public static final int musician_bgaBanner      = 2131364333;
    public static final int musician_recyclerView   = 2131364334;
    public static final int musics_recyclerView     = 2131364335;
    /**
     * mvs_seekBar1 to mvs_seekBar5 hold 2131364336 to 2131364340. The seekBar1 to seekBar5 fields
     * further down hold 2131365066 to 2131365070, so the prefix decides which number a caller
     * gets.
     */
    public static final int mvs_seekBar1            = 2131364336;
    public static final int mvs_seekBar2            = 2131364337;
    public static final int mvs_seekBar3            = 2131364338;
    public static final int mvs_seekBar4            = 2131364339;
    public static final int mvs_seekBar5            = 2131364340;
    public static final int nas                     = 2131364341;
    public static final int nativescript            = 2131364342;
    public static final int nature                  = 2131364343;
    public static final int nature_people           = 2131364344;
    public static final int nav_play                = 2131364345;
    public static final int navigation              = 2131364346;
    public static final int navigation_bar_item_active_indicator_view = 2131364347;
    public static final int navigation_bar_item_icon_container = 2131364348;
    public static final int navigation_bar_item_icon_view = 2131364349;
    public static final int navigation_bar_item_labels_group = 2131364350;
    public static final int navigation_bar_item_large_label_view = 2131364351;
    public static final int navigation_bar_item_small_label_view = 2131364352;
    public static final int navigation_header_container = 2131364353;
    public static final int near_me                 = 2131364354;
    public static final int near_viewpager          = 2131364355;
    /**
     * near_me (2131364354) and near_viewpager (2131364355) come before nearby_header (2131364356)
     * because '_' (95) is below 'b' (98).
     */
    public static final int nearby_header = 2131364356;
    public static final int nearby_magic_indicator = 2131364357;
    public static final int nearby_nestScrollView   = 2131364358;
    public static final int nearby_recyclerView     = 2131364359;
    public static final int nearby_root             = 2131364360;
    public static final int nearby_viewPager = 2131364361;
    public static final int needle                  = 2131364362;
    public static final int negative                = 2131364363;
    public static final int netflix                 = 2131364364;
    public static final int network                 = 2131364365;
    public static final int network_strength_1      = 2131364366;
    public static final int network_strength_1_alert = 2131364367;
    public static final int network_strength_2      = 2131364368;
    public static final int network_strength_2_alert = 2131364369;
    public static final int network_strength_3      = 2131364370;
    public static final int network_strength_3_alert = 2131364371;
    public static final int network_strength_4      = 2131364372;
    public static final int network_strength_4_alert = 2131364373;
    public static final int network_strength_off    = 2131364374;
    public static final int network_strength_off_outline = 2131364375;
    public static final int network_strength_outline = 2131364376;
    public static final int never                   = 2131364377;
    public static final int neverCompleteToEnd      = 2131364378;
    public static final int neverCompleteToStart    = 2131364379;
    public static final int new_box                 = 2131364380;
    public static final int newest_music_recyclerView = 2131364381;
    public static final int newest_recyclerView     = 2131364382;
    public static final int newest_scrollView       = 2131364383;
    public static final int newspaper               = 2131364384;
    public static final int nfc                     = 2131364385;
    public static final int nfc_tap                 = 2131364386;
    public static final int nfc_variant             = 2131364387;
    public static final int ninja                   = 2131364388;
    public static final int nintendo_switch         = 2131364389;
    public static final int noScroll                = 2131364390;
    /**
     * noScroll (2131364390) and noState (2131364391) come before nodejs (2131364392) because
     * uppercase letters are below 'd'. Between the two, 'c' is below 't'.
     */
    public static final int noState                 = 2131364391;
    public static final int nodejs                  = 2131364392;
    public static final int none                    = 2131364393;
    public static final int normal                  = 2131364394;
    public static final int north                   = 2131364395;
    public static final int note                    = 2131364396;
    public static final int note_multiple           = 2131364397;
    public static final int note_multiple_outline   = 2131364398;
    public static final int note_outline            = 2131364399;
    public static final int note_plus               = 2131364400;
    public static final int note_plus_outline       = 2131364401;
    public static final int note_text               = 2131364402;
    public static final int notebook                = 2131364403;
    public static final int notificationArtist      = 2131364404;
    public static final int notificationContent     = 2131364405;
    public static final int notificationControls    = 2131364406;
    public static final int notificationCover       = 2131364407;
    public static final int notificationFForward    = 2131364408;
    public static final int notificationFRewind     = 2131364409;
    public static final int notificationLyric       = 2131364410;
    public static final int notificationPlayPause   = 2131364411;
    public static final int notificationRepeat      = 2131364412;
    public static final int notificationSongName    = 2131364413;
    public static final int notificationStop        = 2131364414;
    public static final int notification_background = 2131364415;
    public static final int notification_clear_all  = 2131364416;
    public static final int notification_main_column = 2131364417;
    public static final int notification_main_column_container = 2131364418;
    public static final int nowrap                  = 2131364419;
    public static final int npm                     = 2131364420;
    public static final int nuke                    = 2131364421;
    public static final int null_icon               = 2131364422;
    public static final int numeric                 = 2131364423;
    public static final int numeric_0_box           = 2131364424;
    public static final int numeric_0_box_multiple_outline = 2131364425;
    public static final int numeric_0_box_outline   = 2131364426;
    public static final int numeric_1_box           = 2131364427;
    public static final int numeric_1_box_multiple_outline = 2131364428;
    public static final int numeric_1_box_outline   = 2131364429;
    public static final int numeric_2_box           = 2131364430;
    public static final int numeric_2_box_multiple_outline = 2131364431;
    public static final int numeric_2_box_outline   = 2131364432;
    public static final int numeric_3_box           = 2131364433;
    public static final int numeric_3_box_multiple_outline = 2131364434;
    public static final int numeric_3_box_outline   = 2131364435;
    public static final int numeric_4_box           = 2131364436;
    public static final int numeric_4_box_multiple_outline = 2131364437;
    public static final int numeric_4_box_outline   = 2131364438;
    public static final int numeric_5_box           = 2131364439;
    public static final int numeric_5_box_multiple_outline = 2131364440;
    public static final int numeric_5_box_outline   = 2131364441;
    public static final int numeric_6_box           = 2131364442;
    public static final int numeric_6_box_multiple_outline = 2131364443;
    public static final int numeric_6_box_outline   = 2131364444;
    public static final int numeric_7_box           = 2131364445;
    public static final int numeric_7_box_multiple_outline = 2131364446;
    public static final int numeric_7_box_outline   = 2131364447;
    public static final int numeric_8_box           = 2131364448;
    public static final int numeric_8_box_multiple_outline = 2131364449;
    public static final int numeric_8_box_outline   = 2131364450;
    public static final int numeric_9_box           = 2131364451;
    public static final int numeric_9_box_multiple_outline = 2131364452;
    public static final int numeric_9_box_outline   = 2131364453;
    public static final int numeric_9_plus_box      = 2131364454;
    public static final int numeric_9_plus_box_multiple_outline = 2131364455;
    public static final int numeric_9_plus_box_outline = 2131364456;
    public static final int nut                     = 2131364457;
    public static final int nutrition               = 2131364458;
    public static final int oar                     = 2131364459;
    public static final int obligation_recyclerView = 2131364460;
    public static final int octagon                 = 2131364461;
    public static final int octagon_outline         = 2131364462;
    public static final int octagram                = 2131364463;
    public static final int octagram_outline        = 2131364464;
    public static final int odnoklassniki           = 2131364465;
    public static final int off                     = 2131364466;
    public static final int office                  = 2131364467;
    public static final int oil                     = 2131364468;
    public static final int oil_temperature         = 2131364469;
    public static final int omega                   = 2131364470;
    public static final int on                      = 2131364471;
    /**
     * onInterceptTouchReturnSwipe (2131364472) falls between on (2131364471) and one (2131364473)
     * because 'I' (73) is below 'e' (101).
     */
    public static final int onInterceptTouchReturnSwipe = 2131364472;
    public static final int one                     = 2131364473;
    public static final int onedrive                = 2131364474;
    public static final int onenote                 = 2131364475;
    public static final int onepassword             = 2131364476;
    public static final int opacity                 = 2131364477;
    public static final int open_in_app             = 2131364478;
    public static final int open_in_new             = 2131364479;
    public static final int openid                  = 2131364480;
    public static final int opera                   = 2131364481;
    public static final int options1                = 2131364482;
    public static final int options2                = 2131364483;
    public static final int options3                = 2131364484;
    public static final int optionspicker           = 2131364485;
    public static final int orbit                   = 2131364486;
    public static final int order_recyclerView      = 2131364487;
    public static final int orders_recyclerView     = 2131364488;
    public static final int ornament                = 2131364489;
    public static final int ornament_variant        = 2131364490;
    public static final int other_box_recyclerView = 2131364491;
    public static final int other_download_recyclerView = 2131364492;
    public static final int other_recyclerView      = 2131364493;
    public static final int outline                 = 2131364494;
    public static final int outmost_container       = 2131364495;
    public static final int outward                 = 2131364496;
    public static final int overshoot               = 2131364497;
    public static final int owl                     = 2131364498;
    /**
     * pWebView (2131364499) follows owl (2131364498) and comes before package_down (2131364500)
     * because 'W' (87) is below 'a'.
     */
    public static final int pWebView = 2131364499;
    public static final int package_down            = 2131364500;
    public static final int package_icon            = 2131364501;
    public static final int package_up              = 2131364502;
    public static final int package_variant         = 2131364503;
    public static final int package_variant_closed  = 2131364504;
    public static final int packed                  = 2131364505;
    public static final int page_first              = 2131364506;
    public static final int page_last               = 2131364507;
    public static final int page_layout_body        = 2131364508;
    public static final int page_layout_footer      = 2131364509;
    public static final int page_layout_header      = 2131364510;
    public static final int page_layout_sidebar_left = 2131364511;
    public static final int page_layout_sidebar_right = 2131364512;
    public static final int palette                 = 2131364513;
    public static final int palette_advanced        = 2131364514;
    public static final int palette_swatch          = 2131364515;
    public static final int panda                   = 2131364516;
    public static final int pandora                 = 2131364517;
    public static final int panorama                = 2131364518;
    public static final int panorama_fisheye        = 2131364519;
    public static final int panorama_horizontal     = 2131364520;
    public static final int panorama_vertical       = 2131364521;
    public static final int panorama_wide_angle     = 2131364522;
    public static final int paper_cut_vertical      = 2131364523;
    public static final int paperclip               = 2131364524;
    public static final int parallax                = 2131364525;
    public static final int parent                  = 2131364526;
    public static final int parentPanel             = 2131364527;
    public static final int parentRelative          = 2131364528;
    public static final int parent_matrix           = 2131364529;
    public static final int parking                 = 2131364530;
    public static final int passport                = 2131364531;
    public static final int password_toggle        = 2131364532;
    public static final int path                    = 2131364533;
    public static final int pathRelative            = 2131364534;
    public static final int patreon                 = 2131364535;
    public static final int pause                   = 2131364536;
    public static final int pause_circle            = 2131364537;
    public static final int pause_circle_outline    = 2131364538;
    public static final int pause_octagon           = 2131364539;
    public static final int pause_octagon_outline   = 2131364540;
    public static final int paw                     = 2131364541;
    public static final int paw_off                 = 2131364542;
    public static final int pay_recyclerView        = 2131364543;
    public static final int paypal                  = 2131364544;
    public static final int pbWebView = 2131364545;
    /**
     * pbWebView (2131364545) and pbWebViewProgress (2131364546) come before
     * pb_accuracy_progressBar (2131364547) because 'W' is below '_'.
     */
    public static final int pbWebViewProgress = 2131364546;
    public static final int pb_accuracy_progressBar = 2131364547;
    public static final int pb_load                 = 2131364548;
    public static final int peace                   = 2131364549;
    public static final int peekHeight              = 2131364550;
    public static final int pen                     = 2131364551;
    public static final int pencil                  = 2131364552;
    public static final int pencil_box              = 2131364553;
    public static final int pencil_box_outline      = 2131364554;
    public static final int pencil_circle           = 2131364555;
    public static final int pencil_circle_outline   = 2131364556;
    public static final int pencil_lock             = 2131364557;
    public static final int pencil_off              = 2131364558;
    public static final int pentagon                = 2131364559;
    public static final int pentagon_outline        = 2131364560;
    public static final int percent                 = 2131364561;
    public static final int performance             = 2131364562;
    public static final int periodic_table          = 2131364563;
    public static final int periodic_table_co2      = 2131364564;
    public static final int periscope               = 2131364565;
    public static final int pharmacy                = 2131364566;
    public static final int phone                   = 2131364567;
    public static final int phone_bluetooth         = 2131364568;
    public static final int phone_classic           = 2131364569;
    public static final int phone_forward           = 2131364570;
    public static final int phone_hangup            = 2131364571;
    public static final int phone_in_talk           = 2131364572;
    public static final int phone_incoming          = 2131364573;
    public static final int phone_locked            = 2131364574;
    public static final int phone_log               = 2131364575;
    public static final int phone_minus             = 2131364576;
    public static final int phone_missed            = 2131364577;
    public static final int phone_outgoing          = 2131364578;
    public static final int phone_paused            = 2131364579;
    public static final int phone_plus              = 2131364580;
    public static final int phone_return            = 2131364581;
    public static final int phone_rotate_landscape  = 2131364582;
    public static final int phone_rotate_portrait   = 2131364583;
    public static final int phone_settings          = 2131364584;
    public static final int phone_voip              = 2131364585;
    public static final int photoview               = 2131364586;
    public static final int pi                      = 2131364587;
    public static final int pi_box                  = 2131364588;
    public static final int piano                   = 2131364589;
    public static final int pickaxe                 = 2131364590;
    public static final int pier                    = 2131364591;
    public static final int pier_crane              = 2131364592;
    public static final int pig                     = 2131364593;
    public static final int pill                    = 2131364594;
    public static final int pillar                  = 2131364595;
    public static final int pin                     = 2131364596;
    public static final int pin_off                 = 2131364597;
    public static final int pin_off_outline         = 2131364598;
    public static final int pin_outline             = 2131364599;
    public static final int pine_tree               = 2131364600;
    public static final int pine_tree_box           = 2131364601;
    public static final int pinterest               = 2131364602;
    public static final int pinterest_box           = 2131364603;
    public static final int pipe                    = 2131364604;
    public static final int pipe_disconnected       = 2131364605;
    public static final int pipe_leak               = 2131364606;
    public static final int pistol                  = 2131364607;
    public static final int piston                  = 2131364608;
    public static final int pizza                   = 2131364609;
    public static final int plane_shield            = 2131364610;
    public static final int play                    = 2131364611;
    /**
     * playPauseView (2131364612) and playQueueIv (2131364613) sit between play (2131364611) and
     * play_box_outline (2131364614), because uppercase letters sort below '_'.
     */
    public static final int playPauseView = 2131364612;
    public static final int playQueueIv = 2131364613;
    public static final int play_box_outline        = 2131364614;
    public static final int play_circle             = 2131364615;
    public static final int play_circle_outline     = 2131364616;
    public static final int play_list               = 2131364617;
    public static final int play_network            = 2131364618;
    public static final int play_next               = 2131364619;
    public static final int play_pause              = 2131364620;
    public static final int play_protected_content  = 2131364621;
    public static final int play_speed              = 2131364622;
    /**
     * playbar_img (2131364623) opens the playbar fields. The player fields follow,
     * playerNoticeView (2131364626) and playerView (2131364627), because 'b' is below 'e'.
     * playlist_check (2131364628) comes next because 'e' is below 'l'.
     */
    public static final int playbar_img             = 2131364623;
    public static final int playbar_info            = 2131364624;
    public static final int playbar_singer          = 2131364625;
    public static final int playerNoticeView = 2131364626;
    public static final int playerView              = 2131364627;
    public static final int playlist_check          = 2131364628;
    public static final int playlist_edit           = 2131364629;
    public static final int playlist_minus          = 2131364630;
    public static final int playlist_play           = 2131364631;
    public static final int playlist_plus           = 2131364632;
    public static final int playlist_remove         = 2131364633;
    public static final int playstation             = 2131364634;
    public static final int plex                    = 2131364635;
    public static final int plus                    = 2131364636;
    public static final int plus_box                = 2131364637;
    public static final int plus_box_outline        = 2131364638;
    public static final int plus_circle             = 2131364639;
    public static final int plus_circle_multiple_outline = 2131364640;
    public static final int plus_circle_outline     = 2131364641;
    public static final int plus_network            = 2131364642;
    public static final int plus_one                = 2131364643;
    public static final int plus_outline            = 2131364644;
    public static final int pocket                  = 2131364645;
    public static final int pokeball                = 2131364646;
    public static final int poker_chip              = 2131364647;
    public static final int polaroid                = 2131364648;
    public static final int poll                    = 2131364649;
    public static final int poll_box                = 2131364650;
    public static final int polymer                 = 2131364651;
    public static final int pool                    = 2131364652;
    public static final int popLayoutId             = 2131364653;
    public static final int pop_layout              = 2131364654;
    public static final int popcorn                 = 2131364655;
    public static final int position                = 2131364656;
    public static final int positive                = 2131364657;
    public static final int postLayout              = 2131364658;
    public static final int poster                  = 2131364659;
    public static final int pot                     = 2131364660;
    public static final int pot_mix                 = 2131364661;
    public static final int pound                   = 2131364662;
    public static final int pound_box               = 2131364663;
    public static final int power                   = 2131364664;
    public static final int power_cycle             = 2131364665;
    public static final int power_off               = 2131364666;
    public static final int power_on                = 2131364667;
    public static final int power_plug              = 2131364668;
    public static final int power_plug_off          = 2131364669;
    public static final int power_settings          = 2131364670;
    public static final int power_sleep             = 2131364671;
    public static final int power_socket            = 2131364672;
    public static final int power_socket_au         = 2131364673;
    public static final int power_socket_eu         = 2131364674;
    public static final int power_socket_uk         = 2131364675;
    public static final int power_socket_us         = 2131364676;
    public static final int power_standby           = 2131364677;
    public static final int prescription            = 2131364678;
    public static final int presentation            = 2131364679;
    public static final int presentation_play       = 2131364680;
    public static final int preview_image           = 2131364681;
    public static final int printer                 = 2131364682;
    public static final int printer_3d              = 2131364683;
    public static final int printer_alert           = 2131364684;
    public static final int printer_settings        = 2131364685;
    public static final int priority_high           = 2131364686;
    public static final int priority_low            = 2131364687;
    public static final int professional_hexagon    = 2131364688;
    public static final int progress                = 2131364689;
    /**
     * progressBar (2131364690) lies between progress (2131364689) and progress_circular
     * (2131364691) because 'B' (66) is below '_' (95).
     */
    public static final int progressBar = 2131364690;
    public static final int progress_circular       = 2131364691;
    public static final int progress_horizontal     = 2131364692;
    public static final int progress_number         = 2131364693;
    public static final int progress_percent        = 2131364694;
    public static final int projector               = 2131364695;
    public static final int projector_screen        = 2131364696;
    public static final int ps_complete_select      = 2131364697;
    public static final int ps_iv_arrow             = 2131364698;
    public static final int ps_iv_delete            = 2131364699;
    public static final int ps_iv_left_back         = 2131364700;
    public static final int ps_rl_album_bg          = 2131364701;
    public static final int ps_rl_album_click       = 2131364702;
    public static final int ps_tv_cancel            = 2131364703;
    public static final int ps_tv_complete          = 2131364704;
    public static final int ps_tv_editor            = 2131364705;
    public static final int ps_tv_photo             = 2131364706;
    public static final int ps_tv_preview           = 2131364707;
    public static final int ps_tv_select_num        = 2131364708;
    public static final int ps_tv_selected          = 2131364709;
    public static final int ps_tv_selected_word     = 2131364710;
    public static final int ps_tv_title             = 2131364711;
    public static final int ps_tv_video             = 2131364712;
    public static final int publish                 = 2131364713;
    public static final int pulse                   = 2131364714;
    /**
     * pushPrograssBar (2131364715) comes before the push_notification fields, which start at
     * 2131364716, because 'P' is below '_'.
     */
    public static final int pushPrograssBar         = 2131364715;
    public static final int push_notification_banner_icon = 2131364716;
    public static final int push_notification_banner_img = 2131364717;
    public static final int push_notification_banner_layout = 2131364718;
    public static final int push_notification_big_icon = 2131364719;
    public static final int push_notification_content = 2131364720;
    public static final int push_notification_content_one_line = 2131364721;
    public static final int push_notification_date  = 2131364722;
    public static final int push_notification_dot   = 2131364723;
    public static final int push_notification_fb_content = 2131364724;
    public static final int push_notification_fb_content_no_like1 = 2131364725;
    public static final int push_notification_fb_content_no_like2 = 2131364726;
    public static final int push_notification_fb_content_no_like3 = 2131364727;
    public static final int push_notification_fb_content_no_like4 = 2131364728;
    public static final int push_notification_for_bottom_margin = 2131364729;
    public static final int push_notification_header_expand = 2131364730;
    public static final int push_notification_header_neg_fb = 2131364731;
    public static final int push_notification_layout_lefttop = 2131364732;
    public static final int push_notification_layout_time = 2131364733;
    public static final int push_notification_main_layout = 2131364734;
    public static final int push_notification_null  = 2131364735;
    public static final int push_notification_small_icon = 2131364736;
    public static final int push_notification_style_1 = 2131364737;
    public static final int push_notification_style_1_banner_icon = 2131364738;
    public static final int push_notification_style_1_big_icon = 2131364739;
    public static final int push_notification_style_1_content = 2131364740;
    public static final int push_notification_style_1_date = 2131364741;
    public static final int push_notification_style_1_main_layout = 2131364742;
    public static final int push_notification_style_1_title = 2131364743;
    public static final int push_notification_style_default = 2131364744;
    public static final int push_notification_sub_title = 2131364745;
    public static final int push_notification_title = 2131364746;
    public static final int push_root_view          = 2131364747;
    public static final int puzzle                  = 2131364748;
    public static final int pvWebView = 2131364749;
    public static final int qqchat                  = 2131364750;
    public static final int qrcode                  = 2131364751;
    public static final int qrcode_edit             = 2131364752;
    public static final int qrcode_scan             = 2131364753;
    public static final int quadcopter              = 2131364754;
    public static final int quality_high            = 2131364755;
    public static final int queue_refreshLayout     = 2131364756;
    public static final int quicktime               = 2131364757;
    public static final int rabbit                  = 2131364758;
    public static final int radar                   = 2131364759;


    /**
     * radiator continues at 2131364760 after radar's 2131364759, so the gap between the two groups
     * of declarations skips no value.
     */
    public static final int radiator = 2131364760;
    public static final int radio = 2131364761;
    public static final int radio_handheld = 2131364762;
    public static final int radio_tower = 2131364763;
    /**
     * radioactive (2131364764) comes after radio_tower (2131364763) because '_' (95) is below 'a'
     * (97). It comes before radiobox_blank (2131364765) because 'a' is below 'b'.
     */
    public static final int radioactive = 2131364764;
    public static final int radiobox_blank = 2131364765;
    public static final int radiobox_marked = 2131364766;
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
     * recylerview (2131364792) follows recycler_view (2131364791) because at the fifth character
     * 'c' sorts below 'l'. Both are separate fields from recycler (2131364789).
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
    public static final int relevant_musics_recycler = 2131364803;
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
    public static final int rightToLeft = 2131364834;
    public static final int right_icon = 2131364835;
    public static final int right_side = 2131364836;
    public static final int right_to_left = 2131364837;
    public static final int ring = 2131364838;
    public static final int rivSongCover = 2131364839;
    /**
     * rivSongCover (2131364839) comes before riv_SCover (2131364840) because 'S' is below '_'.
     * riv_SCover then comes before riv_box_cover (2131364841) because 'S' (83) is below 'b' (98).
     */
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
    public static final int rl_album_manage = 2131364864;
    public static final int rl_album_recommend = 2131364865;
    public static final int rl_album_round_bottom = 2131364866;
    public static final int rl_alipay = 2131364867;
    public static final int rl_all_filter = 2131364868;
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
    public static final int rl_dance_search = 2131364882;
    public static final int rl_date_filter = 2131364883;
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
    public static final int rl_params_filter = 2131364914;
    public static final int rl_push_menu = 2131364915;
    public static final int rl_qq = 2131364916;
    public static final int rl_rank_name = 2131364917;
    public static final int rl_recently__play = 2131364918;
    /**
     * rl_recently__play (2131364918) has a double underscore and sorts just before
     * rl_recently_listen (2131364919), because the second '_' (95) is below 'l' (108).
     */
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
     * rvItemBoxRecycler (2131364969) and rvNewestList (2131364970) follow run_fast (2131364968).
     * They come before rv_Category (2131364971) because uppercase letters sort below '_'.
     */
    public static final int rvItemBoxRecycler = 2131364969;
    public static final int rvNewestList = 2131364970;
    public static final int rv_Category = 2131364971;
    public static final int rv_Recommend = 2131364972;
    public static final int rv_baiDaDj = 2131364973;
    public static final int rv_baida_music_list = 2131364974;
    public static final int rv_childSong = 2131364975;
    public static final int rv_childSonglist = 2131364976;
    public static final int rv_cycleList = 2131364977;
    public static final int rv_filterRv = 2131364978;
    public static final int rv_filterRv_left = 2131364979;
    public static final int rv_filterRv_right = 2131364980;
    public static final int rv_mSonglist = 2131364981;
    public static final int rv_member = 2131364982;
    public static final int rv_menu = 2131364983;
    public static final int rv_menuRv = 2131364984;
    public static final int rv_musicList = 2131364985;
    public static final int rv_musicianList = 2131364986;
    public static final int rv_musicianRv = 2131364987;
    public static final int rv_musician_list = 2131364988;
    public static final int rv_myBox = 2131364989;
    public static final int rv_owner = 2131364990;
    public static final int rv_ownerRv = 2131364991;
    public static final int rv_ranklist = 2131364992;
    public static final int rv_single = 2131364993;
    public static final int rv_songList = 2131364994;
    public static final int rv_topbar = 2131364995;
    /**
     * sRefreshLayout (2131364996) sits between rv_topbar (2131364995) and sale (2131364997)
     * because 'R' (82) is below 'a' (97).
     */
    public static final int sRefreshLayout = 2131364996;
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
    public static final int scrollIndicatorDown = 2131365023;
    public static final int scrollIndicatorUp = 2131365024;
    /**
     * scrollView (2131365025), scroll_view (2131365026) and scrollable (2131365027) are three
     * separate fields. They are ordered by 'V' below '_' below 'a'.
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
    public static final int search_cycle_recyclerView = 2131365035;
    public static final int search_djs_recyclerView = 2131365036;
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
    public static final int sharedValueSet = 2131365114;
    public static final int sharedValueUnset = 2131365115;
    public static final int shield = 2131365116;
    public static final int shield_half_full = 2131365117;
    public static final int shield_outline = 2131365118;
    public static final int ship_wheel = 2131365119;
    public static final int shop_bgaBanner = 2131365120;
    public static final int shop_recyclerView = 2131365121;
    public static final int shop_root = 2131365122;
    public static final int shop_root_layout = 2131365123;
    public static final int shop_scrollView = 2131365124;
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
    /**
     * skipCollapsed (2131365166) comes before the skip_ fields, which start at 2131365167, and
     * skipped (2131365175) follows them, because 'C' is below '_' and '_' is below 'p'.
     */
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
    public static final int smartRefreshLayout = 2131365186;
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
    public static final int star_circle = 2131365266;


  /**
   * star_half continues at 2131365267 after star_circle (2131365266). That is 3475 above ALT's
   * 2131361792, so this is the field 3475 places after ALT.
   */
  public static final int star_half = 2131365267;

  public static final int star_off = 2131365268;

  public static final int star_outline = 2131365269;

  public static final int start = 2131365270;

  public static final int startHorizontal = 2131365271;

  public static final int startToEnd = 2131365272;

  public static final int startVertical = 2131365273;

  public static final int start_layout = 2131365274;

  public static final int state_aspect_ratio = 2131365275;

  public static final int state_rotate = 2131365276;

  public static final int state_scale = 2131365277;

  /**
   * staticLayout (2131365278) and staticPostLayout (2131365279) come before the status fields
   * because after "stat" the letter 'i' is below 'u'.
   */
  public static final int staticLayout = 2131365278;

  public static final int staticPostLayout = 2131365279;

  public static final int status_bar_latest_event_content = 2131365280;

  /**
   * statusbarutil_fake_status_bar_view (2131365281) follows status_bar_latest_event_content
   * (2131365280) because '_' (95) is below 'b' (98).
   */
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

  public static final int tab = 2131365341;

  /**
   * tabMode (2131365342) sits between tab (2131365341) and tab_plus (2131365343) because 'M' is
   * below '_'.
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
   * text (2131365422) comes first, then text2 (2131365423), then the camel-case text fields up to
   * textView5 (2131365433). Only then comes text_input_end_icon (2131365434), because digits and
   * uppercase letters are below '_'.
   */
  public static final int text = 2131365422;

  public static final int text2 = 2131365423;

  public static final int textEnd = 2131365424;

  public static final int textSpacerNoButtons = 2131365425;

  public static final int textSpacerNoTitle = 2131365426;

  public static final int textStart = 2131365427;

  public static final int textTop = 2131365428;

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
   * timer_10 (2131365479) sorts before timer_3 (2131365480) because '1' is below '3'. The suffix
   * is compared as text, not as a number.
   */
  public static final int timer_10 = 2131365479;

  public static final int timer_3 = 2131365480;

  public static final int timer_off = 2131365481;

  public static final int timer_sand = 2131365482;

  public static final int timer_sand_empty = 2131365483;

  public static final int timer_sand_full = 2131365484;

  public static final int times_recyclerView = 2131365485;

  public static final int timetable = 2131365486;

  public static final int tintAppBarLayout = 2131365487;

  /**
   * tintAppBarLayout (2131365487), tint_appbarLayout (2131365488) and tint_appbar_layout
   * (2131365489) are three separate fields. 'A' below '_' puts the first ahead, and 'L' (76) below
   * '_' orders the other two.
   */
  public static final int tint_appbarLayout = 2131365488;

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

  /**
   * toolbar (2131365520) follows tool_bar_layout (2131365519) because '_' is below 'b'.
   */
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

  /**
   * transitionToEnd (2131365556) and transitionToStart (2131365557) come before
   * transition_current_scene (2131365558) because 'T' is below '_'.
   */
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

  /**
   * ttv_play_all (2131365584) follows tshirt_v (2131365583) because 's' is below 't' at the second
   * character.
   */
  public static final int ttv_play_all = 2131365584;

  public static final int tumble_dryer = 2131365585;

  public static final int tumblr = 2131365586;

  public static final int tumblr_box = 2131365587;

  public static final int tumblr_reblog = 2131365588;

  public static final int tune = 2131365589;

  public static final int tune_vertical = 2131365590;

  public static final int tv = 2131365591;

  /**
   * tv (2131365591) is a prefix and comes first. Then come the camel-case tv fields, from tvAgree
   * (2131365592) to tvZanNum (2131365686).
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
   * tv_Hz (2131365687) follows tvZanNum (2131365686) because 'Z' (90) is below '_' (95). tv_Hz2 to
   * tv_Hz5 come next as longer names sharing the prefix.
   */
  public static final int tv_Hz = 2131365687;

  public static final int tv_Hz2 = 2131365688;

  public static final int tv_Hz3 = 2131365689;

  public static final int tv_Hz4 = 2131365690;

  public static final int tv_Hz5 = 2131365691;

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
   * tv_classify_choose (2131365764) is the last field before the declarations start mixing
   * literals with copies of R.id fields.
   */
  public static final int tv_classify_choose = 2131365764;


    /**
     * This field takes the value of the R.id field of the same name rather than a literal, so it
     * always equals that field. No import is declared, so R resolves to the type named R in
     * com.cyterel.dj, and the file fails to compile if R.id lacks the name. Its literal
     * neighbours, 2131365764 and 2131365766, leave 2131365765 unused in the count.
     */
    public static final int tv_classify_name = R.id.tv_classify_name;
    /**
     * From here on, a literal equals 2131365765 plus the number of declarations since
     * tv_classify_name. This field is one declaration later, so it holds 2131365766.
     */
    public static final int tv_classify_title = 2131365766;
    /**
     * Because this field copies R.id, a change to the R.id value reaches it without editing this
     * file. The literal fields around it hold fixed numbers that do not follow such a change.
     */
    public static final int tv_coll_music = R.id.tv_coll_music;
    public static final int tv_comment_content = R.id.tv_comment_content;
    public static final int tv_comment_date = R.id.tv_comment_date;
    public static final int tv_comment_music = R.id.tv_comment_music;
    public static final int tv_comment_size = R.id.tv_comment_size;
    public static final int tv_comment_username = R.id.tv_comment_username;
    public static final int tv_comment_zan = R.id.tv_comment_zan;
    public static final int tv_confirm = R.id.tv_confirm;
    public static final int tv_constellation = R.id.tv_constellation;
    public static final int tv_contact_custom = R.id.tv_contact_custom;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_count = R.id.tv_count;
    public static final int tv_create_time = R.id.tv_create_time;
    public static final int tv_create_time_title = R.id.tv_create_time_title;
    public static final int tv_cs_phone = R.id.tv_cs_phone;
    public static final int tv_cs_phone_copy = R.id.tv_cs_phone_copy;
    public static final int tv_cs_qq = R.id.tv_cs_qq;
    public static final int tv_cs_qq_copy = R.id.tv_cs_qq_copy;
    public static final int tv_cs_wechat = R.id.tv_cs_wechat;
    public static final int tv_cs_wx_copy = R.id.tv_cs_wx_copy;
    public static final int tv_current = R.id.tv_current;
    public static final int tv_current_data_time = R.id.tv_current_data_time;
    /**
     * tv_current_date holds 2131365789, which is 23 above tv_classify_title (2131365766). That
     * matches the 22 copied fields declared between them plus one.
     */
    public static final int tv_current_date = 2131365789;
    public static final int tv_current_time = R.id.tv_current_time;
    public static final int tv_custom_theme = R.id.tv_custom_theme;
    public static final int tv_cycle_author = R.id.tv_cycle_author;
    public static final int tv_cycle_classify_right = R.id.tv_cycle_classify_right;
    public static final int tv_cycle_club = R.id.tv_cycle_club;
    public static final int tv_cycle_date = R.id.tv_cycle_date;
    public static final int tv_cycle_name = R.id.tv_cycle_name;
    public static final int tv_daiDa_more = R.id.tv_daiDa_more;
    public static final int tv_data_empty = R.id.tv_data_empty;
    public static final int tv_date = R.id.tv_date;
    /**
     * tv_date_filter holds 2131365800, which is 11 above tv_current_date (2131365789). The ten
     * copied fields between them, tv_current_time through tv_date, account for the gap.
     */
    public static final int tv_date_filter = 2131365800;
    public static final int tv_delete_music = R.id.tv_delete_music;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_detail = R.id.tv_detail;
    public static final int tv_device_name = R.id.tv_device_name;
    public static final int tv_device_price = R.id.tv_device_price;
    public static final int tv_device_sale = R.id.tv_device_sale;
    public static final int tv_distance = R.id.tv_distance;
    public static final int tv_djs_album_author = R.id.tv_djs_album_author;
    public static final int tv_djs_album_name = R.id.tv_djs_album_name;
    public static final int tv_down_music = R.id.tv_down_music;
    public static final int tv_down_size = R.id.tv_down_size;
    public static final int tv_down_speed = R.id.tv_down_speed;
    public static final int tv_down_status = R.id.tv_down_status;
    public static final int tv_down_type = R.id.tv_down_type;
    public static final int tv_download_finish = R.id.tv_download_finish;
    public static final int tv_download_manage = R.id.tv_download_manage;
    public static final int tv_download_more = R.id.tv_download_more;
    public static final int tv_download_name = R.id.tv_download_name;
    public static final int tv_download_num = R.id.tv_download_num;
    public static final int tv_downloading_title = R.id.tv_downloading_title;
    public static final int tv_downloads = R.id.tv_downloads;
    public static final int tv_duration = R.id.tv_duration;
    /**
     * tv_effect holds 2131365823. It is 58 declarations after tv_classify_name, and 2131365765
     * plus 58 gives 2131365823.
     */
    public static final int tv_effect = 2131365823;
    public static final int tv_empty = R.id.tv_empty;
    public static final int tv_empty_address = R.id.tv_empty_address;
    /**
     * tv_empty_comments (2131365826) and tv_empty_msg (2131365827) are adjacent literals and
     * differ by exactly one, because no copied field lies between them.
     */
    public static final int tv_empty_comments = 2131365826;
    public static final int tv_empty_msg = 2131365827;
    public static final int tv_eq_max = R.id.tv_eq_max;
    public static final int tv_eq_mean = R.id.tv_eq_mean;
    public static final int tv_eq_min = R.id.tv_eq_min;
    public static final int tv_eq_unit = R.id.tv_eq_unit;
    public static final int tv_equalizer_Hz = R.id.tv_equalizer_Hz;
    public static final int tv_equalizer_Hz2 = R.id.tv_equalizer_Hz2;
    public static final int tv_equalizer_Hz3 = R.id.tv_equalizer_Hz3;
    public static final int tv_equalizer_Hz4 = R.id.tv_equalizer_Hz4;
    public static final int tv_equalizer_Hz5 = R.id.tv_equalizer_Hz5;
    public static final int tv_equalizer_name = R.id.tv_equalizer_name;
    public static final int tv_eva_name = R.id.tv_eva_name;
    /**
     * tv_expire_date holds 2131365839. tv_expire_time, next in order, copies its R.id field
     * instead of holding a literal.
     */
    public static final int tv_expire_date = 2131365839;
    public static final int tv_expire_time = R.id.tv_expire_time;
    public static final int tv_feed_content = 2131365841;
    /**
     * tv_feed_content (2131365841) and tv_feed_imgs (2131365842) are literals, and tv_feed_name
     * copies R.id. tv_feed_phone then resumes at 2131365844, one past the copied field's slot.
     */
    public static final int tv_feed_imgs = 2131365842;
    public static final int tv_feed_name = R.id.tv_feed_name;
    public static final int tv_feed_phone = 2131365844;
    public static final int tv_feedback_des = R.id.tv_feedback_des;
    public static final int tv_feedback_details = R.id.tv_feedback_details;
    public static final int tv_feedback_music = R.id.tv_feedback_music;
    public static final int tv_filter_name = R.id.tv_filter_name;
    public static final int tv_find_date = R.id.tv_find_date;
    public static final int tv_finish = R.id.tv_finish;
    public static final int tv_focus_num = R.id.tv_focus_num;
    public static final int tv_folder_name = R.id.tv_folder_name;
    public static final int tv_follow_user = R.id.tv_follow_user;
    /**
     * tv_forgetPwd holds the literal 2131365854, while tv_forget_password on the next line copies
     * R.id. 'P' (80) is below '_' (95), so the camel-case name comes first.
     */
    public static final int tv_forgetPwd = 2131365854;
    public static final int tv_forget_password = R.id.tv_forget_password;
    public static final int tv_foucs_num = R.id.tv_foucs_num;
    /**
     * tv_gender holds 2131365857. It follows tv_foucs_num because 'f' is below 'g'.
     */
    public static final int tv_gender = 2131365857;
    public static final int tv_get_code = R.id.tv_get_code;
    public static final int tv_go_pay = R.id.tv_go_pay;
    /**
     * tv_go_shopping holds 2131365860, three slots after tv_gender (2131365857). The copies
     * tv_get_code and tv_go_pay lie between them.
     */
    public static final int tv_go_shopping = 2131365860;
    public static final int tv_gold_info = R.id.tv_gold_info;
    public static final int tv_goods_name = R.id.tv_goods_name;
    public static final int tv_goods_num = R.id.tv_goods_num;
    public static final int tv_goods_price = R.id.tv_goods_price;
    public static final int tv_goods_sales = R.id.tv_goods_sales;
    public static final int tv_goods_size = R.id.tv_goods_size;
    public static final int tv_goods_total = R.id.tv_goods_total;
    public static final int tv_goods_type = R.id.tv_goods_type;
    /**
     * tv_header_title holds 2131365869. It comes after the tv_goods_ fields because 'g' is below
     * 'h', and the eight copied tv_gold and tv_goods fields account for 2131365861 to 2131365868.
     */
    public static final int tv_header_title = 2131365869;
    public static final int tv_incoming = R.id.tv_incoming;
    public static final int tv_index = R.id.tv_index;
    /**
     * tv_info_create holds 2131365872. The copies tv_incoming and tv_index, between it and
     * tv_header_title (2131365869), account for the skipped values 2131365870 and 2131365871.
     */
    public static final int tv_info_create = 2131365872;
    public static final int tv_info_date = R.id.tv_info_date;
    public static final int tv_info_title = R.id.tv_info_title;
    public static final int tv_integral = R.id.tv_integral;
    public static final int tv_inventory = R.id.tv_inventory;
    public static final int tv_invite_code = R.id.tv_invite_code;
    public static final int tv_is_free_postage = R.id.tv_is_free_postage;
    public static final int tv_item_music_name = R.id.tv_item_music_name;
    public static final int tv_left_text_right = R.id.tv_left_text_right;
    public static final int tv_left_text_title = R.id.tv_left_text_title;
    public static final int tv_load_dialog = R.id.tv_load_dialog;
    public static final int tv_load_more_message = R.id.tv_load_more_message;
    public static final int tv_local_music_size = R.id.tv_local_music_size;
    /**
     * tv_login_in holds 2131365885, thirteen above tv_info_create (2131365872), because twelve
     * copied fields lie between them.
     */
    public static final int tv_login_in = 2131365885;
    public static final int tv_logistics = R.id.tv_logistics;
    public static final int tv_logistics_date = R.id.tv_logistics_date;
    public static final int tv_logistics_info = R.id.tv_logistics_info;
    /**
     * tv_manage holds 2131365889. The three tv_logistics fields before it copy R.id and account
     * for 2131365886 to 2131365888.
     */
    public static final int tv_manage = 2131365889;
    public static final int tv_media_download = R.id.tv_media_download;
    public static final int tv_media_duration = R.id.tv_media_duration;
    public static final int tv_media_format = R.id.tv_media_format;
    public static final int tv_media_kbps = R.id.tv_media_kbps;
    public static final int tv_media_size = R.id.tv_media_size;
    public static final int tv_media_tag = R.id.tv_media_tag;
    public static final int tv_member_dis = R.id.tv_member_dis;
    /**
     * tv_member_level holds 2131365897, eight above tv_manage (2131365889). The seven copies
     * between them, the tv_media_ fields and tv_member_dis, fill the count.
     */
    public static final int tv_member_level = 2131365897;
    public static final int tv_member_name = R.id.tv_member_name;
    public static final int tv_member_pay = R.id.tv_member_pay;
    public static final int tv_messageProgressDialog = R.id.tv_messageProgressDialog;
    public static final int tv_message_name = R.id.tv_message_name;
    public static final int tv_message_time = R.id.tv_message_time;
    public static final int tv_message_username = R.id.tv_message_username;
    public static final int tv_mobile = R.id.tv_mobile;
    public static final int tv_msgActionSheetList = R.id.tv_msgActionSheetList;
    public static final int tv_msuci_classify = R.id.tv_msuci_classify;
    public static final int tv_msuci_date = R.id.tv_msuci_date;
    public static final int tv_msuic_info = R.id.tv_msuic_info;
    public static final int tv_music_TYPE = R.id.tv_music_TYPE;
    public static final int tv_music_aa_num = R.id.tv_music_aa_num;
    public static final int tv_music_author = R.id.tv_music_author;
    public static final int tv_music_bitrate = R.id.tv_music_bitrate;
    public static final int tv_music_box_more = R.id.tv_music_box_more;
    public static final int tv_music_classify = R.id.tv_music_classify;
    public static final int tv_music_comment = R.id.tv_music_comment;
    public static final int tv_music_comments = R.id.tv_music_comments;
    public static final int tv_music_date = R.id.tv_music_date;
    public static final int tv_music_des = R.id.tv_music_des;
    /**
     * tv_music_duration holds 2131365919. It sorts after tv_music_des because 'e' is below 'u',
     * and the copies tv_music_date and tv_music_des come before it.
     */
    public static final int tv_music_duration = 2131365919;
    public static final int tv_music_eb = R.id.tv_music_eb;
    public static final int tv_music_feedback = R.id.tv_music_feedback;
    public static final int tv_music_is_pay = R.id.tv_music_is_pay;
    public static final int tv_music_kbs = R.id.tv_music_kbs;
    /**
     * tv_music_manage holds 2131365924, five above tv_music_duration (2131365919). The four copies
     * from tv_music_eb to tv_music_kbs lie between them.
     */
    public static final int tv_music_manage = 2131365924;
    public static final int tv_music_name = R.id.tv_music_name;
    public static final int tv_music_nums = R.id.tv_music_nums;
    public static final int tv_music_other_num = R.id.tv_music_other_num;
    public static final int tv_music_play_mode = R.id.tv_music_play_mode;
    public static final int tv_music_price = R.id.tv_music_price;
    public static final int tv_music_share = R.id.tv_music_share;
    public static final int tv_music_size = R.id.tv_music_size;
    public static final int tv_music_title = R.id.tv_music_title;
    public static final int tv_music_tone = R.id.tv_music_tone;
    public static final int tv_music_type = R.id.tv_music_type;
    public static final int tv_music_zan = R.id.tv_music_zan;
    public static final int tv_musician_author_first = R.id.tv_musician_author_first;
    public static final int tv_musician_author_second = R.id.tv_musician_author_second;
    public static final int tv_musician_head_name_first = R.id.tv_musician_head_name_first;
    public static final int tv_musician_head_name_second = R.id.tv_musician_head_name_second;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_nearby_user = R.id.tv_nearby_user;
    /**
     * tv_newest_more holds 2131365942. After "tv_ne", 'w' falls between 'a' and 'x', which places
     * it after tv_nearby_user and before tv_next_play.
     */
    public static final int tv_newest_more = 2131365942;
    public static final int tv_next_play = R.id.tv_next_play;
    public static final int tv_nickname = 2131365944;
    public static final int tv_normal_tone = R.id.tv_normal_tone;
    public static final int tv_notice_content = R.id.tv_notice_content;
    public static final int tv_now_buy = R.id.tv_now_buy;
    public static final int tv_num = R.id.tv_num;
    public static final int tv_num_plus = R.id.tv_num_plus;
    public static final int tv_num_subtract = R.id.tv_num_subtract;
    /**
     * tv_oldPhone holds 2131365951 and follows tv_num_subtract because 'n' is below 'o'.
     */
    public static final int tv_oldPhone = 2131365951;
    public static final int tv_order_address = R.id.tv_order_address;
    public static final int tv_order_name = R.id.tv_order_name;
    public static final int tv_order_no = R.id.tv_order_no;
    public static final int tv_order_number = R.id.tv_order_number;
    public static final int tv_order_realpay = R.id.tv_order_realpay;
    public static final int tv_order_state = R.id.tv_order_state;
    public static final int tv_orderbo_copy = R.id.tv_orderbo_copy;
    /**
     * tv_original_price (2131365959) and tv_params_filter (2131365960) are adjacent literals.
     * tv_original_price follows tv_orderbo_copy because after "tv_or" the letter 'd' is below 'i'.
     */
    public static final int tv_original_price = 2131365959;
    public static final int tv_params_filter = 2131365960;
    public static final int tv_path = R.id.tv_path;
    public static final int tv_pay_explain = R.id.tv_pay_explain;
    public static final int tv_pay_explain_des = R.id.tv_pay_explain_des;
    public static final int tv_pay_money = R.id.tv_pay_money;
    public static final int tv_pay_name = R.id.tv_pay_name;
    public static final int tv_pay_now = R.id.tv_pay_now;
    public static final int tv_pay_number = R.id.tv_pay_number;
    public static final int tv_pay_number_title = R.id.tv_pay_number_title;
    public static final int tv_pay_price = R.id.tv_pay_price;
    public static final int tv_permission_description_message = R.id.tv_permission_description_message;
    public static final int tv_permission_description_title = R.id.tv_permission_description_title;
    /**
     * tv_phone holds 2131365972. It comes after the tv_permission_ copies because 'e' is below
     * 'h'.
     */
    public static final int tv_phone = 2131365972;
    public static final int tv_pictures = R.id.tv_pictures;
    public static final int tv_playCount = R.id.tv_playCount;
    /**
     * tv_play_all (2131365975) follows tv_playCount, a copied field, because 'C' (67) is below '_'
     * (95).
     */
    public static final int tv_play_all = 2131365975;
    public static final int tv_play_next = R.id.tv_play_next;
    public static final int tv_play_num = R.id.tv_play_num;
    public static final int tv_play_num_s = R.id.tv_play_num_s;
    /**
     * tv_play_time (2131365979) comes after tv_play_num and tv_play_num_s because 'n' is below
     * 't'.
     */
    public static final int tv_play_time = 2131365979;
    public static final int tv_position = R.id.tv_position;
    public static final int tv_post_comment = R.id.tv_post_comment;
    public static final int tv_prompt = R.id.tv_prompt;
    public static final int tv_qq = R.id.tv_qq;
    public static final int tv_random_music = R.id.tv_random_music;
    public static final int tv_random_songer = R.id.tv_random_songer;
    public static final int tv_rank = R.id.tv_rank;
    public static final int tv_ranking_name = R.id.tv_ranking_name;
    public static final int tv_ranking_type = R.id.tv_ranking_type;
    public static final int tv_re_total_price = R.id.tv_re_total_price;
    public static final int tv_realpay_money = R.id.tv_realpay_money;
    public static final int tv_recently_name = R.id.tv_recently_name;
    /**
     * tv_regist holds 2131365992, thirteen above tv_play_time (2131365979), matching the twelve
     * copies declared between them.
     */
    public static final int tv_regist = 2131365992;
    public static final int tv_rewards_name = R.id.tv_rewards_name;
    public static final int tv_sales = R.id.tv_sales;
    public static final int tv_search_cancel = R.id.tv_search_cancel;
    /**
     * tv_search_search holds 2131365996 and comes after tv_search_cancel because 'c' is below 's'.
     */
    public static final int tv_search_search = 2131365996;
    public static final int tv_search_title = R.id.tv_search_title;
    public static final int tv_select_tag = R.id.tv_select_tag;
    public static final int tv_send_message = R.id.tv_send_message;
    public static final int tv_settings_name = R.id.tv_settings_name;
    public static final int tv_settings_ring = R.id.tv_settings_ring;
    public static final int tv_share = R.id.tv_share;
    public static final int tv_share_music = R.id.tv_share_music;
    public static final int tv_shop_recomm = R.id.tv_shop_recomm;
    public static final int tv_shopping_delete = R.id.tv_shopping_delete;
    public static final int tv_shopping_num = R.id.tv_shopping_num;
    public static final int tv_short_login = R.id.tv_short_login;
    public static final int tv_sign_title = R.id.tv_sign_title;
    public static final int tv_skin_mode_name = R.id.tv_skin_mode_name;
    public static final int tv_song_author = R.id.tv_song_author;
    public static final int tv_song_bpm = R.id.tv_song_bpm;
    public static final int tv_song_classify = R.id.tv_song_classify;
    public static final int tv_song_coll = R.id.tv_song_coll;
    /**
     * tv_song_collection holds 2131366014 and follows tv_song_coll as the longer name with that
     * prefix. Its value is 2131365765 plus 249, its distance in declarations from
     * tv_classify_name.
     */
    public static final int tv_song_collection = 2131366014;
    public static final int tv_song_comment = R.id.tv_song_comment;
    public static final int tv_song_down = R.id.tv_song_down;
    public static final int tv_song_eq = R.id.tv_song_eq;
    public static final int tv_song_feed = R.id.tv_song_feed;
    public static final int tv_song_kbps = R.id.tv_song_kbps;
    public static final int tv_song_name = R.id.tv_song_name;
    public static final int tv_song_pay = R.id.tv_song_pay;
    public static final int tv_song_share = R.id.tv_song_share;
    public static final int tv_song_zan = R.id.tv_song_zan;
    /**
     * tv_speed (2131366024) and tv_star (2131366025) are adjacent literals, because "spe" sorts
     * below "sta".
     */
    public static final int tv_speed = 2131366024;
    public static final int tv_star = 2131366025;
    public static final int tv_start_chat = R.id.tv_start_chat;
    public static final int tv_submit = R.id.tv_submit;
    public static final int tv_task_des = R.id.tv_task_des;
    public static final int tv_task_name = R.id.tv_task_name;
    public static final int tv_task_num = R.id.tv_task_num;
    public static final int tv_task_status = R.id.tv_task_status;
    /**
     * tv_text_length holds 2131366032. It comes after the four tv_task_ copies because 'a' is
     * below 'e'.
     */
    public static final int tv_text_length = 2131366032;
    public static final int tv_theme_name = R.id.tv_theme_name;
    /**
     * tv_tim_chat holds 2131366034, between tv_theme_name and tv_time_name. 'h' is below 'i', and
     * "tim_" sorts below "time" because '_' is below 'e'.
     */
    public static final int tv_tim_chat = 2131366034;
    public static final int tv_time_name = R.id.tv_time_name;
    public static final int tv_times_close = R.id.tv_times_close;
    public static final int tv_tint_collection = R.id.tv_tint_collection;
    public static final int tv_tint_music_zan = R.id.tv_tint_music_zan;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_titleActionSheetDialog = R.id.tv_titleActionSheetDialog;
    /**
     * tv_tone holds 2131366041 and comes before tv_tone_param, a copied field, because it is a
     * prefix of that name.
     */
    public static final int tv_tone = 2131366041;
    public static final int tv_tone_param = R.id.tv_tone_param;
    public static final int tv_total_duration = R.id.tv_total_duration;
    public static final int tv_total_gold = R.id.tv_total_gold;
    /**
     * tv_total_music holds 2131366045 and sorts before tv_total_musics, a copied field, because it
     * is a prefix of that name.
     */
    public static final int tv_total_music = 2131366045;
    public static final int tv_total_musics = R.id.tv_total_musics;
    public static final int tv_total_price = R.id.tv_total_price;
    public static final int tv_total_settlement = R.id.tv_total_settlement;
    /**
     * tv_total_size holds 2131366049, four above tv_total_music (2131366045). The three copies
     * between them are tv_total_musics, tv_total_price and tv_total_settlement.
     */
    public static final int tv_total_size = 2131366049;
    public static final int tv_total_videos = R.id.tv_total_videos;
    public static final int tv_type_name = R.id.tv_type_name;
    public static final int tv_update_date = R.id.tv_update_date;
    public static final int tv_update_nums = R.id.tv_update_nums;
    public static final int tv_upload_music = R.id.tv_upload_music;
    public static final int tv_upload_name = R.id.tv_upload_name;
    public static final int tv_upload_status = R.id.tv_upload_status;
    /**
     * tv_user_agreement holds 2131366057 and comes after tv_upload_status because 'p' is below
     * 's'.
     */
    public static final int tv_user_agreement = 2131366057;
    public static final int tv_user_distance = R.id.tv_user_distance;
    public static final int tv_user_sign = R.id.tv_user_sign;
    /**
     * tv_username (2131366060) and tv_version_name (2131366061) are adjacent literals.
     * tv_user_sign sorts before tv_username because '_' is below 'n'.
     */
    public static final int tv_username = 2131366060;
    public static final int tv_version_name = 2131366061;
    public static final int tv_video_check_finish = R.id.tv_video_check_finish;
    public static final int tv_video_classify = R.id.tv_video_classify;
    public static final int tv_video_collect = R.id.tv_video_collect;
    public static final int tv_video_comment = R.id.tv_video_comment;
    public static final int tv_video_dan = R.id.tv_video_dan;
    public static final int tv_video_date = R.id.tv_video_date;
    public static final int tv_video_download = R.id.tv_video_download;
    public static final int tv_video_download_manage = R.id.tv_video_download_manage;
    public static final int tv_video_duration = R.id.tv_video_duration;
    public static final int tv_video_finish = R.id.tv_video_finish;
    public static final int tv_video_kbps = R.id.tv_video_kbps;
    public static final int tv_video_listen = R.id.tv_video_listen;
    public static final int tv_video_manage = R.id.tv_video_manage;
    public static final int tv_video_name = R.id.tv_video_name;
    public static final int tv_video_name_frist = R.id.tv_video_name_frist;
    public static final int tv_video_play_num = R.id.tv_video_play_num;
    public static final int tv_video_play_num_first = R.id.tv_video_play_num_first;
    public static final int tv_video_play_nums = R.id.tv_video_play_nums;
    public static final int tv_video_plays_num = R.id.tv_video_plays_num;
    public static final int tv_video_size = R.id.tv_video_size;
    public static final int tv_video_title = R.id.tv_video_title;
    public static final int tv_video_type = R.id.tv_video_type;
    public static final int tv_video_upload = R.id.tv_video_upload;
    public static final int tv_video_upload_first = R.id.tv_video_upload_first;
    public static final int tv_video_zan = R.id.tv_video_zan;
    /**
     * tv_vip_date holds 2131366087 and opens the tv_vip_ fields. 'a' is below 'u', so it sorts
     * before tv_vip_duration, a copied field.
     */
    public static final int tv_vip_date = 2131366087;
    public static final int tv_vip_duration = R.id.tv_vip_duration;
    public static final int tv_vip_format = R.id.tv_vip_format;
    public static final int tv_vip_integral = R.id.tv_vip_integral;
    public static final int tv_vip_kbps = R.id.tv_vip_kbps;
    /**
     * tv_vip_level holds 2131366092, five above tv_vip_date (2131366087), with four copied fields
     * between them.
     */
    public static final int tv_vip_level = 2131366092;
    public static final int tv_vip_member_coupon_price = R.id.tv_vip_member_coupon_price;
    public static final int tv_vip_member_price = R.id.tv_vip_member_price;
    public static final int tv_vip_member_title = R.id.tv_vip_member_title;
    public static final int tv_vip_name = R.id.tv_vip_name;
    public static final int tv_vip_price = R.id.tv_vip_price;
    public static final int tv_vip_size = R.id.tv_vip_size;
    public static final int tv_vip_tone = R.id.tv_vip_tone;
    public static final int tv_volume = R.id.tv_volume;
    public static final int tv_wallet = R.id.tv_wallet;
    public static final int tv_wifi_name = R.id.tv_wifi_name;
    public static final int tv_with_state = R.id.tv_with_state;
    public static final int tv_withdraw_account = R.id.tv_withdraw_account;
    public static final int tv_withdraw_alipay = R.id.tv_withdraw_alipay;
    public static final int tv_withdraw_bank = R.id.tv_withdraw_bank;
    public static final int tv_withdraw_des = R.id.tv_withdraw_des;
    public static final int tv_withdraw_wx = R.id.tv_withdraw_wx;
    public static final int tv_wx_bind = R.id.tv_wx_bind;
    public static final int tv_wxpay_title = R.id.tv_wxpay_title;
    /**
     * tv_yingsi_agreement (2131366111) and tv_yinsi_agreement (2131366112) are separate fields one
     * value apart. After "tv_yin", 'g' (103) is below 's' (115).
     */
    public static final int tv_yingsi_agreement = 2131366111;
    /**
     * At 2131366112 this is the largest literal in the class. Integer.MAX_VALUE, 2147483647, is
     * 16117535 higher, so the count stays well inside int range. Every field after this one copies
     * R.id.
     */
    public static final int tv_yinsi_agreement = 2131366112;
    /**
     * tv_zan_music copies R.id and is the last tv_ field. twitch comes next because 'v' is below
     * 'w' at the second character.
     */
    public static final int tv_zan_music = R.id.tv_zan_music;
    public static final int twitch = R.id.twitch;
    public static final int twitter = R.id.twitter;
    public static final int twitter_box = R.id.twitter_box;
    public static final int twitter_circle = R.id.twitter_circle;
    public static final int twitter_retweet = R.id.twitter_retweet;
    public static final int uber = R.id.uber;
    public static final int ubuntu = R.id.ubuntu;
    public static final int ucrop = R.id.ucrop;
    public static final int ucrop_frame = R.id.ucrop_frame;
    public static final int ucrop_multiple = R.id.ucrop_multiple;
    public static final int ucrop_photobox = R.id.ucrop_photobox;
    public static final int ultra_high_definition = R.id.ultra_high_definition;
    public static final int umbraco = R.id.umbraco;
    public static final int umbrella = R.id.umbrella;
    public static final int umbrella_outline = R.id.umbrella_outline;
    public static final int unchecked = R.id.unchecked;
    public static final int undo = R.id.undo;
    public static final int undo_variant = R.id.undo_variant;
    public static final int unfold_less_horizontal = R.id.unfold_less_horizontal;
    public static final int unfold_less_vertical = R.id.unfold_less_vertical;
    public static final int unfold_more_horizontal = R.id.unfold_more_horizontal;
    public static final int unfold_more_vertical = R.id.unfold_more_vertical;
    public static final int ungroup = R.id.ungroup;
    public static final int uniform = R.id.uniform;
    public static final int unity = R.id.unity;
    public static final int unlabeled = R.id.unlabeled;
    public static final int unread_message_badge = R.id.unread_message_badge;
    public static final int untappd = R.id.untappd;
    public static final int up = R.id.up;
    public static final int update = R.id.update;
    public static final int upload = R.id.upload;
    public static final int upload_multiple = R.id.upload_multiple;
    public static final int upload_network = R.id.upload_network;
    public static final int uploading_recyclerView = R.id.uploading_recyclerView;
    public static final int upper = R.id.upper;
    public static final int usb = R.id.usb;
    public static final int useLogo = R.id.useLogo;
    /**
     * v21 comes before v_dividerTitleBarView because '2' (50) is below '_' (95).
     */
    public static final int v21 = R.id.v21;
    public static final int v_dividerTitleBarView = R.id.v_dividerTitleBarView;
    public static final int v_statusTitleBarView = R.id.v_statusTitleBarView;
    public static final int van_passenger = R.id.van_passenger;
    public static final int van_utility = R.id.van_utility;
    public static final int vanish = R.id.vanish;
    public static final int vector_arrange_above = R.id.vector_arrange_above;
    public static final int vector_arrange_below = R.id.vector_arrange_below;
    public static final int vector_circle = R.id.vector_circle;
    public static final int vector_circle_variant = R.id.vector_circle_variant;
    public static final int vector_combine = R.id.vector_combine;
    public static final int vector_curve = R.id.vector_curve;
    public static final int vector_difference = R.id.vector_difference;
    public static final int vector_difference_ab = R.id.vector_difference_ab;
    public static final int vector_difference_ba = R.id.vector_difference_ba;
    public static final int vector_ellipse = R.id.vector_ellipse;
    public static final int vector_intersection = R.id.vector_intersection;
    public static final int vector_line = R.id.vector_line;
    public static final int vector_point = R.id.vector_point;
    public static final int vector_polygon = R.id.vector_polygon;
    public static final int vector_polyline = R.id.vector_polyline;
    public static final int vector_radius = R.id.vector_radius;
    public static final int vector_rectangle = R.id.vector_rectangle;
    public static final int vector_selection = R.id.vector_selection;
    public static final int vector_square = R.id.vector_square;
    public static final int vector_triangle = R.id.vector_triangle;
    public static final int vector_union = R.id.vector_union;
    public static final int venmo = R.id.venmo;
    public static final int verified = R.id.verified;
    public static final int vertical_only = R.id.vertical_only;
    public static final int vibrate = R.id.vibrate;
    public static final int video = R.id.video;
    public static final int video_3d = R.id.video_3d;
    public static final int video_4k_box = R.id.video_4k_box;
    public static final int video_account = R.id.video_account;
    public static final int video_classify_recyclerView = R.id.video_classify_recyclerView;
    public static final int video_comment_recyclerView = R.id.video_comment_recyclerView;
    public static final int video_current_time = R.id.video_current_time;
    public static final int video_decoder_gl_surface_view = R.id.video_decoder_gl_surface_view;
    public static final int video_image = R.id.video_image;
    public static final int video_indexableLayout = R.id.video_indexableLayout;
    public static final int video_input_antenna = R.id.video_input_antenna;
    public static final int video_input_component = R.id.video_input_component;
    public static final int video_input_hdmi = R.id.video_input_hdmi;
    public static final int video_input_svideo = R.id.video_input_svideo;
    public static final int video_item = R.id.video_item;
    public static final int video_line = R.id.video_line;
    public static final int video_off = R.id.video_off;
    public static final int video_play_preview = R.id.video_play_preview;
    public static final int video_quality_wrapper_area = R.id.video_quality_wrapper_area;
    public static final int video_ranking_recyclerView = R.id.video_ranking_recyclerView;
    public static final int video_recyclerView = R.id.video_recyclerView;
    public static final int video_stabilization = R.id.video_stabilization;
    public static final int video_switch = R.id.video_switch;
    public static final int view = R.id.view;
    /**
     * viewBorder and viewSongLine sort between view and view_account_line because 'B' and 'S' are
     * below '_'. Each copies the R.id field of its own name.
     */
    public static final int viewBorder = R.id.viewBorder;
    public static final int viewSongLine = R.id.viewSongLine;
    public static final int view_account_line = R.id.view_account_line;
    public static final int view_agenda = R.id.view_agenda;
    public static final int view_array = R.id.view_array;
    public static final int view_carousel = R.id.view_carousel;
    public static final int view_column = R.id.view_column;
    public static final int view_current_select = R.id.view_current_select;
    public static final int view_dashboard = R.id.view_dashboard;
    public static final int view_dashboard_variant = R.id.view_dashboard_variant;
    public static final int view_day = R.id.view_day;
    public static final int view_grid = R.id.view_grid;
    public static final int view_headline = R.id.view_headline;
    public static final int view_list = R.id.view_list;
    public static final int view_module = R.id.view_module;
    public static final int view_offset_helper = R.id.view_offset_helper;
    public static final int view_overlay = R.id.view_overlay;
    public static final int view_pager = R.id.view_pager;
    public static final int view_parallel = R.id.view_parallel;
    public static final int view_password_line = R.id.view_password_line;
    public static final int view_play_status = R.id.view_play_status;
    public static final int view_pwd_line = R.id.view_pwd_line;
    public static final int view_quilt = R.id.view_quilt;
    public static final int view_sequential = R.id.view_sequential;
    public static final int view_stream = R.id.view_stream;
    public static final int view_transition = R.id.view_transition;
    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
    public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
    public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;
    public static final int view_week = R.id.view_week;
    public static final int vimeo = R.id.vimeo;
    public static final int violin = R.id.violin;
    public static final int vip_member_recyclerView = R.id.vip_member_recyclerView;
    public static final int virtual_reality = R.id.virtual_reality;
    public static final int visible = R.id.visible;
    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
    public static final int visualstudio = R.id.visualstudio;
    public static final int vk = R.id.vk;
    public static final int vk_box = R.id.vk_box;
    public static final int vk_circle = R.id.vk_circle;
    /**
     * vlc is the last field. Like every field from tv_zan_music on, it takes its value from R.id.
     */
    public static final int vlc = R.id.vlc;
}
