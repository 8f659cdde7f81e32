package com.cyterel.dj;

/**
 * Holds one int constant per view name. Fields with a literal initializer are compile-time
 * constants, so every class that reads them gets the number copied in when it is compiled. Editing
 * a value here has no effect on already-compiled callers until they are rebuilt too. The class is
 * final and declares no constructor, so Java still supplies a public no-argument one. Nothing here
 * needs an instance.
 */
public final class ViewIds {
    /**
     * Values rise by one per line, in the same order as the names. The names are sorted by
     * character code, so digits come before letters, capitals before '_', and '_' before
     * lowercase. For example, brightness_7 (2131362299) precedes brightness_auto (2131362300).
     * Adding a name in the middle shifts every value after it. Anything that stored a number
     * instead of the name would then point at a different entry.
     */
    public static final int bottle_wine = 2131362269;
    public static final int bottom = 2131362270;
    /**
     * This field has no initializer, unlike its neighbours. It is therefore not a constant
     * expression: it cannot be a switch case label, and readers fetch it at run time instead of
     * inlining it. The same holds for every other field here declared without "=".
     */
    public static final int bottomPlayRcv;
    /**
     * The names bottom, bottomPlayRcv and bottom_line differ only after "bottom". Under the
     * sorting rule, a capital 'P' comes before '_'.
     */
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
     * btnCancel and btn_cancel are separate names with separate values, 2131362304 and 2131362314.
     * A lookup written with the wrong spelling compiles fine but finds a different view, or none.
     */
    public static final int btnCancel = 2131362304;
    public static final int btnCancelAccount;
    public static final int btnCheck = 2131362306;
    /**
     * btnLogout and btn_login_out are separate entries. Code that matches one of them will not
     * react to the other.
     */
    public static final int btnLogout;
    public static final int btnOk = 2131362308;
    /**
     * btnSubmit (2131362309) and btn_submit (2131362330) are distinct. The camel-case and
     * underscore spellings are never aliases of each other.
     */
    public static final int btnSubmit = 2131362309;
    public static final int btn_add_bank = 2131362310;
    public static final int btn_addbook = 2131362311;
    public static final int btn_bind_account = 2131362312;
    public static final int btn_bind_next = 2131362313;
    /**
     * This is the underscore spelling; btnCancel above is a different id.
     */
    public static final int btn_cancel = 2131362314;
    public static final int btn_close = 2131362315;
    public static final int btn_commit = 2131362316;
    /**
     * btn_forgetPwd mixes underscore and camel case. It sorts under "btn_" and sits between
     * btn_commit and btn_geneder_boy.
     */
    public static final int btn_forgetPwd;
    /**
     * The spellings btn_geneder_boy and btn_geneder_girls are the real names. Any reference must
     * use them exactly as written.
     */
    public static final int btn_geneder_boy = 2131362318;
    public static final int btn_geneder_girls = 2131362319;
    public static final int btn_lock = 2131362320;
    public static final int btn_login_in = 2131362321;
    /**
     * This is not the same entry as btnLogout.
     */
    public static final int btn_login_out = 2131362322;
    public static final int btn_next = 2131362323;
    public static final int btn_pay_finish = 2131362324;
    public static final int btn_payment = 2131362325;
    public static final int btn_play = 2131362326;
    public static final int btn_previous = 2131362327;
    public static final int btn_regist = 2131362328;
    public static final int btn_settings = 2131362329;
    /**
     * This is not the same entry as btnSubmit, which has a different value.
     */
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
     * cRefreshLayout has no initializer, so the constant-expression rule noted at bottomPlayRcv
     * applies here too.
     */
    public static final int cRefreshLayout;
    public static final int cache_measures = 2131362351;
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
    public static final int centerCrop = 2131362459;
    public static final int centerInside = 2131362460;
    public static final int center_horizontal = 2131362461;
    public static final int center_vertical = 2131362462;
    public static final int certificate = 2131362463;
    public static final int chain = 2131362464;
    /**
     * chain, chain2 and chains are three separate ids. The trailing "2" and "s" are part of each
     * name.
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
     * chip, chip1, chip2 and chip3 each take their own value, from 2131362528 to 2131362531. The
     * number in the name does not match the offset from chip.
     */
    public static final int chip1 = 2131362529;
    public static final int chip2 = 2131362530;
    public static final int chip3 = 2131362531;
    public static final int chip_group = 2131362532;
    public static final int choice = 2131362533;
    public static final int chronometer = 2131362534;
    public static final int church = 2131362535;
    public static final int circle = 2131362536;
    /**
     * circleTextProgressBar is declared without an initializer. It cannot appear as a case label
     * and is not inlined into callers.
     */
    public static final int circleTextProgressBar;
    public static final int circle_center = 2131362538;
    public static final int circle_edit_outline = 2131362539;
    public static final int circle_outline = 2131362540;
    public static final int cisco_webex = 2131362541;
    public static final int city = 2131362542;
    /**
     * The civ-prefixed names come in near-duplicate groups, such as civUserHead, civ_user_header
     * and civ_nearby_user_header. Each group member is its own constant.
     */
    public static final int civAlbumUserHead;
    public static final int civLeftHeader = 2131362544;
    public static final int civRightHeader = 2131362545;
    public static final int civUserFace = 2131362546;
    /**
     * civUserHead and civ_user_header are distinct entries. Neither has an initializer, so neither
     * is a compile-time constant.
     */
    public static final int civUserHead;
    public static final int civ_cover_2 = 2131362548;
    public static final int civ_cycle_music_thum = 2131362549;
    public static final int civ_imageView = 2131362550;
    /**
     * civ_msuician_thumbail is the name exactly as declared. References must match its spelling.
     */
    public static final int civ_msuician_thumbail = 2131362551;
    /**
     * civ_music_cover and civ_music_cover_2 are two separate ids, both without initializers. The
     * "_2" suffix does not derive one from the other.
     */
    public static final int civ_music_cover;
    public static final int civ_music_cover_2;
    public static final int civ_music_disk = 2131362554;
    public static final int civ_nearby_user_header = 2131362555;
    /**
     * This name differs from civUserHead only by spelling; it is its own field.
     */
    public static final int civ_user_header;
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
     * collapsintgToolBarLayout is the declared spelling. A correctly spelled reference would not
     * compile.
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
    /**
     * comments_recyclerView is distinct from comment_recyclerView (2131362665) just above. It is
     * declared without an initializer.
     */
    public static final int comments_recyclerView;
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
     * countDownTimerButton and count_down_timer_Button are two fields, and neither has an
     * initializer. Because they are not constant expressions, they cannot both label cases of one
     * switch, or even one of them.
     */
    public static final int countDownTimerButton;
    public static final int count_down_timer_Button;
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
    /**
     * currentState and current are separate ids, 2131362765 and 2131362764. A prefix match on
     * "current" would hit both.
     */
    public static final int currentState = 2131362765;
    public static final int cursor_default = 2131362766;
    public static final int cursor_default_outline = 2131362767;
    public static final int cursor_move = 2131362768;
    public static final int cursor_pointer = 2131362769;
    public static final int cursor_text = 2131362770;
    public static final int custom = 2131362771;
    /**
     * Every value written in this class lies between 2131362269 and 2131362772. That is positive
     * and below Integer.MAX_VALUE (2147483647). All written values are distinct, so no two names
     * collide when compared with == or used in a switch.
     */
    public static final int customPanel = 2131362772;
}
