package com.cyterel.dj;

// Generated view resource ID constants, from movie_roll through radar.
public final class ViewIds {
    /**
     * Every value here is a compile-time constant, so the compiler copies the number into each
     * class that uses it. Changing a number without recompiling those classes leaves them holding
     * the old one. Each value equals 2131364278 plus its position in this list, counting from 0 at
     * this line. For example, mtrl_anchor_parent is position 1, giving 2131364279, and radar is
     * position 481, giving 2131364759. 2131364278 is 0x7F0A09B6 in hexadecimal. All values given
     * here are distinct and positive, so none equals 0 or -1. Because they are constants, they can
     * serve as switch case labels. Two names sharing a number would make such a switch fail to
     * compile with a duplicate label.
     */
    public static final int movie_roll              = 2131364278;
    public static final int mtrl_anchor_parent      = 2131364279;
    /**
     * Names are sorted by character code, not dictionary order. '_' (95) sorts before lowercase
     * letters, so mtrl_calendar_day_selector_frame comes before mtrl_calendar_days_of_week.
     */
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
    /**
     * music_box_recyclerView and music_box_reycyclerView are two separate constants, 2131364312
     * and 2131364313. Neither is an alias of the other. Using one in place of the other refers to
     * a different id.
     */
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
    /**
     * music_seek_bar (2131364329) sorts ahead of music_seekbar because '_' (95) is lower than 'b'
     * (98). These names differ only by that character, so they are easy to confuse.
     */
    public static final int music_seek_bar          = 2131364329;
    public static final int music_seekbar;
    public static final int music_title             = 2131364331;
    public static final int music_viewPager;
    public static final int musician_bgaBanner      = 2131364333;
    public static final int musician_recyclerView   = 2131364334;
    public static final int musics_recyclerView     = 2131364335;
    /**
     * The five mvs_seekBar ids run consecutively from 2131364336 to 2131364340. Arithmetic such as
     * mvs_seekBar1 + 2 gives mvs_seekBar3 only while this order and numbering stay as they are.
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
    public static final int nearby_header;
    public static final int nearby_magic_indicator;
    public static final int nearby_nestScrollView   = 2131364358;
    public static final int nearby_recyclerView     = 2131364359;
    public static final int nearby_root             = 2131364360;
    public static final int nearby_viewPager;
    public static final int needle                  = 2131364362;
    public static final int negative                = 2131364363;
    public static final int netflix                 = 2131364364;
    public static final int network                 = 2131364365;
    /**
     * Base and alert names alternate, so each strength level takes two consecutive values.
     * network_strength_1 is 2131364366 and network_strength_2 is 2131364368, a step of 2.
     */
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
    /**
     * never, neverCompleteToEnd and neverCompleteToStart are three distinct ids: 2131364377,
     * 2131364378 and 2131364379.
     */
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
    /**
     * Uppercase letters (65–90) sort before lowercase ones. That is why noScroll and noState come
     * before nodejs.
     */
    public static final int noScroll                = 2131364390;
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
    /**
     * The camelCase notification names come before the notification_ names because every uppercase
     * letter is lower than '_' (95). The two groups are separate ids, so notificationContent
     * (2131364405) is not notification_main_column (2131364417).
     */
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
    /**
     * Each digit takes three consecutive values: box, box_multiple_outline, box_outline.
     * numeric_0_box is 2131364424 and numeric_1_box is 2131364427, a stride of 3. numeric_9_plus
     * follows the same pattern, with numeric_9_plus_box at 2131364454.
     */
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
    /**
     * Only the first letter of oar, obligation_recyclerView and the names after them moves the
     * sort position. The numbers simply continue upward from numeric_9_plus_box_outline
     * (2131364456).
     */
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
    /**
     * options1, options2 and options3 are consecutive, 2131364482 to 2131364484. optionspicker
     * comes right after them because digits (48–57) sort before lowercase letters.
     */
    public static final int options1                = 2131364482;
    public static final int options2                = 2131364483;
    public static final int options3                = 2131364484;
    public static final int optionspicker           = 2131364485;
    public static final int orbit                   = 2131364486;
    /**
     * order_recyclerView (2131364487) and orders_recyclerView (2131364488) are separate ids, one
     * apart.
     */
    public static final int order_recyclerView      = 2131364487;
    public static final int orders_recyclerView     = 2131364488;
    public static final int ornament                = 2131364489;
    public static final int ornament_variant        = 2131364490;
    public static final int other_box_recyclerView;
    public static final int other_download_recyclerView = 2131364492;
    public static final int other_recyclerView      = 2131364493;
    public static final int outline                 = 2131364494;
    public static final int outmost_container       = 2131364495;
    public static final int outward                 = 2131364496;
    public static final int overshoot               = 2131364497;
    public static final int owl                     = 2131364498;
    public static final int pWebView;
    /**
     * package_down follows the camelCase name above it because uppercase 'W' (87) sorts before
     * lowercase 'a' (97).
     */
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
    public static final int pbWebView;
    public static final int pbWebViewProgress;
    /**
     * pb_accuracy_progressBar follows the pbWebView names because 'W' (87) is lower than '_' (95).
     */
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
    public static final int playPauseView;
    public static final int playQueueIv;
    /**
     * play_box_outline comes after the playPauseView and playQueueIv names because uppercase 'P'
     * and 'Q' sort before '_'. Its value is 2131364614.
     */
    public static final int play_box_outline        = 2131364614;
    public static final int play_circle             = 2131364615;
    public static final int play_circle_outline     = 2131364616;
    public static final int play_list               = 2131364617;
    public static final int play_network            = 2131364618;
    public static final int play_next               = 2131364619;
    public static final int play_pause              = 2131364620;
    public static final int play_protected_content  = 2131364621;
    public static final int play_speed              = 2131364622;
    public static final int playbar_img             = 2131364623;
    public static final int playbar_info            = 2131364624;
    public static final int playbar_singer          = 2131364625;
    public static final int playerNoticeView;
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
    /**
     * popLayoutId (2131364653) and pop_layout (2131364654) are different constants with adjacent
     * values. The camelCase one comes first because 'L' (76) sorts before '_' (95).
     */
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
    /**
     * The four power_socket region variants run from 2131364673 to 2131364676 in character-code
     * order: au, eu, uk, us.
     */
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
    public static final int progressBar;
    public static final int progress_circular       = 2131364691;
    public static final int progress_horizontal     = 2131364692;
    public static final int progress_number         = 2131364693;
    public static final int progress_percent        = 2131364694;
    public static final int projector               = 2131364695;
    public static final int projector_screen        = 2131364696;
    /**
     * The ps_ ids are one contiguous block from 2131364697 to 2131364712, sorted by the text after
     * the prefix.
     */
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
    public static final int pushPrograssBar         = 2131364715;
    /**
     * The push_notification_ names form one contiguous block from 2131364716 to 2131364746, 31
     * values in character-code order. push_root_view follows at 2131364747.
     */
    public static final int push_notification_banner_icon = 2131364716;
    public static final int push_notification_banner_img = 2131364717;
    public static final int push_notification_banner_layout = 2131364718;
    public static final int push_notification_big_icon = 2131364719;
    public static final int push_notification_content = 2131364720;
    public static final int push_notification_content_one_line = 2131364721;
    public static final int push_notification_date  = 2131364722;
    public static final int push_notification_dot   = 2131364723;
    public static final int push_notification_fb_content = 2131364724;
    /**
     * The four no_like ids are consecutive, 2131364725 to 2131364728, in the order of their
     * trailing digit.
     */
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
    /**
     * push_notification_style_1 (2131364737) sorts before its own longer variants because a
     * shorter prefix always sorts first. push_notification_style_default comes after all the
     * style_1 names because '1' (49) is lower than 'd' (100).
     */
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
    public static final int pvWebView;
    public static final int qqchat                  = 2131364750;
    public static final int qrcode                  = 2131364751;
    public static final int qrcode_edit             = 2131364752;
    public static final int qrcode_scan             = 2131364753;
    public static final int quadcopter              = 2131364754;
    public static final int quality_high            = 2131364755;
    public static final int queue_refreshLayout     = 2131364756;
    public static final int quicktime               = 2131364757;
    public static final int rabbit                  = 2131364758;
    /**
     * This is the largest value in the list, 2131364759, which is 0x7F0A0B97 in hexadecimal. It
     * sits 16118888 below Integer.MAX_VALUE (2147483647). A constant beyond that limit would wrap
     * to a negative int.
     */
    public static final int radar                   = 2131364759;
}
