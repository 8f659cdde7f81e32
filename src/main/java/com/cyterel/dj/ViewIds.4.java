package com.cyterel.dj;

/*
 * This class contains several symbols for the resource IDs of android views
 */
public final class ViewIds {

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
    public static final int gifImageView;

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
    public static final int headerGifView;

    // R.id.headerView
    public static final int headerView;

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
    public static final int homeBgaBanner;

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
    public static final int identityCoverView;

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
    public static final int images_recyclerView;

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
    public static final int indexableLayout;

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
    public static final int ivAlbumBg;

    // R.id.ivCategoryBg
    public static final int ivCategoryBg = 2131363630;

    // R.id.ivCountryFlag
    public static final int ivCountryFlag = 2131363631;

    // R.id.ivCover
    public static final int ivCover;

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
    public static final int ivPwdLogin;

    // R.id.ivQqLogin
    public static final int ivQqLogin;

    // R.id.ivRankCover
    public static final int ivRankCover = 2131363649;

    // R.id.ivSongBg
    public static final int ivSongBg;

    // R.id.ivSongEqualizer
    public static final int ivSongEqualizer;

    // R.id.ivSongTime
    public static final int ivSongTime = 2131363652;

    // R.id.ivUserBg
    public static final int ivUserBg;

    // R.id.ivVipTone
    public static final int ivVipTone = 2131363654;

    // R.id.ivWxLogin
    public static final int ivWxLogin;

    // R.id.iv_about_icon
    public static final int iv_about_icon = 2131363656;

    // R.id.iv_accpunt_login
    public static final int iv_accpunt_login = 2131363657;

    // R.id.iv_add_box
    public static final int iv_add_box = 2131363658;

    // R.id.iv_add_friends
    public static final int iv_add_friends = 2131363659;

    // R.id.iv_advertisement
    public static final int iv_advertisement;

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
    public static final int iv_cover;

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
    public static final int iv_header_left;

    // R.id.iv_header_right
    public static final int iv_header_right;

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
    public static final int iv_listen_next;

    // R.id.iv_listen_pause
    public static final int iv_listen_pause;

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
    public static final int iv_music_like;

    // R.id.iv_music_play_bg
    public static final int iv_music_play_bg;

    // R.id.iv_music_play_mode
    public static final int iv_music_play_mode;

    // R.id.iv_music_play_next
    public static final int iv_music_play_next = 2131363733;

    // R.id.iv_music_play_or_pause
    public static final int iv_music_play_or_pause;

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
    public static final int iv_music_zan;

    // R.id.iv_musician_bg
    public static final int iv_musician_bg;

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
    public static final int iv_rank_name;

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


}
