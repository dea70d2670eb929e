package com.teltavik.pmvideo;

public final class R {

    public static final class string {

        private string() {}

        public static int read_record_summary = 2131887137;

        public static int read_style = 2131887138;

        public static int read_type = 2131887139;

        public static int read_y = 2131887140;

        public static int reading = 2131887141;

        public static int reading_time_sort = 2131887142;

        public static int reading_time_tag = 2131887143;

        public static int receiving_shared_label = 2131887144;

        public static int recent_reading = 2131887145;

        public static int record_debug_log = 2131887146;

        public static int record_log = 2131887147;

        public static int reduce = 2131887148;

        public static int refresh = 2131887149;

        public static int refresh_cover = 2131887150;

        public static int refresh_default = 2131887151;

        public static int refresh_list = 2131887152;

        public static int refresh_sort = 2131887153;

        public static int refuse = 2131887154;

        public static int regex = 2131887155;

        public static int remote_book = 2131887156;

        public static int remove_from_bookshelf = 2131887157;

        public static int remove_group = 2131887158;

        public static int replace = 2131887159;

        public static int replace_enable_default_s = 2131887160;

        public static int replace_enable_default_t = 2131887161;

        public static int replace_exclude_scope = 2131887162;

        public static int replace_purify = 2131887163;

        public static int replace_purify_desc = 2131887164;

        public static int replace_purify_search = 2131887165;

        public static int replace_rule = 2131887166;

        public static int replace_rule_edit = 2131887167;

        public static int replace_rule_invalid = 2131887168;

        public static int replace_rule_summary = 2131887169;

        public static int replace_rule_title = 2131887170;

        public static int replace_scope = 2131887171;

        public static int replace_state_change = 2131887172;

        public static int replace_to = 2131887173;

        public static int request_permission = 2131887174;

        public static int reset = 2131887175;

        public static int respondTime = 2131887176;

        public static int restore = 2131887177;

        public static int restore_confirmation = 2131887178;

        public static int restore_default = 2131887179;

        public static int restore_fail = 2131887180;

        public static int restore_ignore = 2131887181;

        public static int restore_ignore_summary = 2131887182;

        public static int restore_last_book_process = 2131887183;

        public static int restore_message = 2131887184;

        public static int restore_permission = 2131887185;

        public static int restore_success = 2131887186;

        public static int restore_summary = 2131887187;

        public static int result_analyzed = 2131887188;

        public static int resume = 2131887189;

        public static int retry = 2131887190;

        public static int reverse_content = 2131887191;

        public static int reverse_toc = 2131887192;

        public static int revert_selection = 2131887193;

        public static int review = 2131887194;

        public static int review_vote_down = 2131887195;

        public static int review_vote_up = 2131887196;

        public static int right = 2131887197;

        public static int rss = 2131887198;

        public static int rss_source = 2131887199;

        public static int rss_source_edit = 2131887200;

        public static int rss_source_empty = 2131887201;

        public static int rule_actions = 2131887202;

        public static int rule_avatar = 2131887203;

        public static int rule_book_content = 2131887204;

        public static int rule_book_info_init = 2131887205;

        public static int rule_book_intro = 2131887206;

        public static int rule_book_kind = 2131887207;

        public static int rule_can_re_name = 2131887208;

        public static int rule_chapter_list = 2131887209;

        public static int rule_chapter_name = 2131887210;

        public static int rule_chapter_url = 2131887211;

        public static int rule_cover_url = 2131887212;

        public static int rule_image_decode = 2131887213;

        public static int rule_image_style = 2131887214;

        public static int rule_is_pay = 2131887215;

        public static int rule_is_vip = 2131887216;

        public static int rule_is_volume = 2131887217;

        public static int rule_last_chapter = 2131887218;

        public static int rule_next_content = 2131887219;

        public static int rule_next_toc_url = 2131887220;

        public static int rule_pay_action = 2131887221;

        public static int rule_post_time = 2131887222;

        public static int rule_replace_regex = 2131887223;

        public static int rule_review_content = 2131887224;

        public static int rule_review_quote = 2131887225;

        public static int rule_review_url = 2131887226;

        public static int rule_source_regex = 2131887227;

        public static int rule_sub_empty_msg = 2131887228;

        public static int rule_subscription = 2131887229;

        public static int rule_summary = 2131887230;

        public static int rule_toc_url = 2131887231;

        public static int rule_update_time = 2131887232;

        public static int rule_web_js = 2131887233;

        public static int rule_word_count = 2131887234;

        public static int same_title_removed = 2131887235;

        public static int save_day_theme_summary = 2131887236;

        public static int save_image = 2131887237;

        public static int save_night_theme_summary = 2131887238;

        public static int save_theme_config = 2131887239;

        public static int scan_book_source = 2131887240;

        public static int scan_folder = 2131887241;

        public static int scan_image = 2131887242;

        public static int scan_qr_code = 2131887243;

        public static int scope_content = 2131887244;

        public static int scope_title = 2131887245;

        public static int scoring = 2131887246;

        public static int screen = 2131887247;

        public static int screen_direction = 2131887248;

        public static int screen_find = 2131887249;

        public static int screen_landscape = 2131887250;

        public static int screen_portrait = 2131887251;

        public static int screen_portrait_reversed = 2131887252;

        public static int screen_sensor = 2131887253;

        public static int screen_unspecified = 2131887254;

        public static int scroll_bar = 2131887255;

        public static int scroll_to_dur_source = 2131887256;

        public static int search = 2131887257;

        public static int searchHistory = 2131887258;

        public static int search_book_key = 2131887259;

        public static int search_book_source = 2131887260;

        public static int search_book_source_num = 2131887261;

        public static int search_content = 2131887262;

        public static int search_content_empty = 2131887263;

        public static int search_content_size = 2131887264;

        public static int search_rss_source = 2131887266;

        public static int search_scope = 2131887267;

        public static int search_src = 2131887268;

        public static int seconds = 2131887272;

        public static int see = 2131887273;

        public static int selectText = 2131887274;

        public static int select_action = 2131887275;

        public static int select_all = 2131887276;

        public static int select_all_count = 2131887277;

        public static int select_backup_path = 2131887278;

        public static int select_book_folder = 2131887279;

        public static int select_cancel_count = 2131887280;

        public static int select_count = 2131887281;

        public static int select_end = 2131887282;

        public static int select_file = 2131887283;

        public static int select_folder = 2131887284;

        public static int select_font = 2131887285;

        public static int select_image = 2131887286;

        public static int select_local_image = 2131887287;

        public static int select_new_source = 2131887288;

        public static int select_restore_file = 2131887289;

        public static int select_section_export = 2131887290;

        public static int select_start = 2131887291;

        public static int select_theme = 2131887292;

        public static int select_update_source = 2131887293;

        public static int selection_to_bottom = 2131887294;

        public static int selection_to_top = 2131887295;

        public static int send_mail = 2131887296;

        public static int server_config = 2131887297;

        public static int service_start = 2131887298;

        public static int service_starting = 2131887299;

        public static int service_stop = 2131887300;

        public static int set_book_variable = 2131887301;

        public static int set_charset = 2131887302;

        public static int set_download_per = 2131887303;

        public static int set_local_password = 2131887304;

        public static int set_local_password_summary = 2131887305;

        public static int set_source_variable = 2131887306;

        public static int set_timer = 2131887307;

        public static int setting = 2131887308;

        public static int share = 2131887309;

        public static int share_app = 2131887310;

        public static int share_book_source = 2131887311;

        public static int share_layout = 2131887312;

        public static int share_rss_source = 2131887313;

        public static int share_selected_source = 2131887314;

        public static int show = 2131887315;

        public static int showLine = 2131887316;

        public static int showTimeBattery = 2131887317;

        public static int showTitle = 2131887318;

        public static int show_add_to_shelf_alert_summary = 2131887319;

        public static int show_add_to_shelf_alert_title = 2131887320;

        public static int show_bookshelf_fast_scroller = 2131887321;

        public static int show_brightness_view = 2131887322;

        public static int show_default_book_icon = 2131887323;

        public static int show_discovery = 2131887324;

        public static int show_hide = 2131887325;

        public static int show_icon = 2131887326;

        public static int show_last_update_time = 2131887327;

        public static int show_login_header = 2131887328;

        public static int show_read_title_addition = 2131887329;

        public static int show_rss = 2131887330;

        public static int show_rule = 2131887331;

        public static int show_unread = 2131887332;

        public static int show_wait_up_count = 2131887333;

        public static int show_welcome_text = 2131887334;

        public static int shrink_database = 2131887335;

        public static int shrink_database_summary = 2131887336;

        public static int single_url = 2131887339;

        public static int skip_next = 2131887340;

        public static int skip_previous = 2131887341;

        public static int sort = 2131887342;

        public static int sort_auto = 2131887343;

        public static int sort_by_lastUpdateTime = 2131887344;

        public static int sort_by_name = 2131887345;

        public static int sort_by_respondTime = 2131887346;

        public static int sort_by_size = 2131887347;

        public static int sort_by_time = 2131887348;

        public static int sort_by_url = 2131887349;

        public static int sort_default = 2131887350;

        public static int sort_desc = 2131887351;

        public static int sort_manual = 2131887352;

        public static int sort_url = 2131887353;

        public static int source_auto_changing = 2131887354;

        public static int source_edit_max_line_summary = 2131887355;

        public static int source_edit_text_max_line = 2131887356;

        public static int source_group = 2131887357;

        public static int source_http_header = 2131887358;

        public static int source_icon = 2131887359;

        public static int source_name = 2131887360;

        public static int source_no_login = 2131887361;

        public static int source_rule_s = 2131887362;

        public static int source_tab_base = 2131887363;

        public static int source_tab_content = 2131887364;

        public static int source_tab_find = 2131887365;

        public static int source_tab_info = 2131887366;

        public static int source_tab_list = 2131887367;

        public static int source_tab_search = 2131887368;

        public static int source_tab_toc = 2131887369;

        public static int source_url = 2131887370;

        public static int soure_change_source = 2131887371;

        public static int speak_engine = 2131887372;

        public static int split_long_chapter = 2131887373;

        public static int start = 2131887391;

        public static int start_read = 2131887392;

        public static int starting_download = 2131887393;

        public static int status_bar_immersion = 2131887394;

        public static int stop = 2131887396;

        public static int str_share = 2131887397;

        public static int style = 2131887398;

        public static int style_name = 2131887399;

        public static int sub_dir = 2131887400;

        public static int success = 2131887401;

        public static int summary = 2131887402;

        public static int sure = 2131887404;

        public static int sure_clear_search_history = 2131887405;

        public static int sure_del = 2131887406;

        public static int sure_del_all_book = 2131887407;

        public static int sure_del_any = 2131887408;

        public static int sure_del_download_book = 2131887409;

        public static int sure_del_file = 2131887410;

        public static int sure_upload = 2131887411;

        public static int swap_sort = 2131887412;

        public static int switchLayout = 2131887413;

        public static int switch_display_style = 2131887414;

        public static int sync_book_progress_s = 2131887415;

        public static int sync_book_progress_t = 2131887416;

        public static int sys_file_picker = 2131887417;

        public static int sys_folder_picker = 2131887418;

        public static int sys_tts_config = 2131887419;

        public static int sys_tts_config_summary = 2131887420;

        public static int system_tts = 2131887421;

        public static int system_typeface = 2131887422;

        public static int tag_explore_disabled = 2131887426;

        public static int tag_explore_enabled = 2131887427;

        public static int test = 2131887428;

        public static int text = 2131887429;

        public static int text_bg_style = 2131887430;

        public static int text_bold = 2131887431;

        public static int text_bottom_justify = 2131887432;

        public static int text_chapter_list_rule = 2131887433;

        public static int text_color = 2131887434;

        public static int text_default = 2131887435;

        public static int text_font = 2131887438;

        public static int text_font_weight_converter = 2131887439;

        public static int text_full_justify = 2131887440;

        public static int text_indent = 2131887441;

        public static int text_letter_spacing = 2131887442;

        public static int text_return = 2131887443;

        public static int text_size = 2131887444;

        public static int text_too_long_qr_error = 2131887445;

        public static int text_underline = 2131887446;

        public static int thanks = 2131887447;

        public static int theme = 2131887448;

        public static int theme_list = 2131887449;

        public static int theme_list_summary = 2131887450;

        public static int theme_mode = 2131887451;

        public static int theme_mode_desc = 2131887452;

        public static int theme_name = 2131887453;

        public static int theme_setting = 2131887454;

        public static int theme_setting_s = 2131887455;

        public static int thread_count = 2131887456;

        public static int threads_num = 2131887457;

        public static int threads_num_title = 2131887458;

        public static int timeout = 2131887459;

        public static int timeout_millisecond = 2131887460;

        public static int timer_m = 2131887461;

        public static int tip_cannot_jump_setting_page = 2131887462;

        public static int tip_divider_color = 2131887463;

        public static int tip_local_perm_request_storage = 2131887464;

        public static int tip_margin_change = 2131887465;

        public static int tip_perm_request_storage = 2131887466;

        public static int title = 2131887467;

        public static int title_book_circle = 2131887469;

        public static int title_center = 2131887470;

        public static int title_font_size = 2131887471;

        public static int title_hide = 2131887472;

        public static int title_left = 2131887473;

        public static int title_margin_bottom = 2131887474;

        public static int title_margin_top = 2131887475;

        public static int title_mine_feed_back = 2131887476;

        public static int title_msg = 2131887477;

        public static int title_nick_name = 2131887478;

        public static int title_read_history = 2131887479;

        public static int title_user_profile = 2131887480;

        public static int to = 2131887481;

        public static int to_backstage = 2131887482;

        public static int to_bottom = 2131887483;

        public static int to_top = 2131887484;

        public static int toc_s = 2131887485;

        public static int toc_src = 2131887486;

        public static int toc_updateing = 2131887487;

        public static int toggle_search_scope = 2131887488;

        public static int tone_colour = 2131887489;

        public static int top = 2131887490;

        public static int tts = 2131887540;

        public static int tts_fix = 2131887541;

        public static int tts_init_failed = 2131887542;

        public static int tts_speech_add = 2131887543;

        public static int tts_speech_reduce = 2131887544;

        public static int txt_toc_rule = 2131887545;

        public static int un_download = 2131887556;

        public static int un_select_all = 2131887557;

        public static int unknown_error = 2131887558;

        public static int unknown_state = 2131887559;

        public static int unsupport_archivefile_entry = 2131887560;

        public static int up_change_source_last_chapter_s = 2131887561;

        public static int up_change_source_last_chapter_t = 2131887562;

        public static int update_book_fail = 2131887563;

        public static int update_log = 2131887564;

        public static int update_toc = 2131887565;

        public static int upload_book_fail = 2131887566;

        public static int upload_book_success = 2131887567;

        public static int upload_to_remote = 2131887568;

        public static int upload_url = 2131887569;

        public static int uri_to_path_fail = 2131887570;

        public static int url_already = 2131887571;

        public static int url_option = 2131887572;

        public static int url_rule = 2131887573;

        public static int use_browser_open = 2131887574;

        public static int use_default_cover = 2131887575;

        public static int use_default_cover_s = 2131887576;

        public static int use_regex = 2131887577;

        public static int use_replace = 2131887578;

        public static int use_zh_layout = 2131887579;

        public static int user_agent = 2131887580;

        public static int variable_comment = 2131887583;

        public static int verification_code = 2131887584;

        public static int version = 2131887585;

        public static int version_name = 2131887586;

        public static int view = 2131887587;

        public static int view_toc = 2131887588;

        public static int vip_title = 2131887589;

        public static int volume_key_page = 2131887590;

        public static int volume_key_page_on_play = 2131887591;

        public static int wait_download = 2131887592;

        public static int weChat_appreciation_code = 2131887593;

        public static int web_dav_account = 2131887594;

        public static int web_dav_account_s = 2131887595;

        public static int web_dav_pw = 2131887596;

        public static int web_dav_pw_s = 2131887597;

        public static int web_dav_set = 2131887598;

        public static int web_dav_set_import_old = 2131887599;

        public static int web_dav_url = 2131887600;

        public static int web_dav_url_s = 2131887601;

        public static int web_edit_source = 2131887602;

        public static int web_menu = 2131887603;

        public static int web_port_summary = 2131887604;

        public static int web_port_title = 2131887605;

        public static int web_service = 2131887606;

        public static int web_service_desc = 2131887607;

        public static int web_service_wake_lock = 2131887608;

        public static int web_service_wake_lock_summary = 2131887609;

        public static int webdav_after_local_restore_confirm = 2131887610;

        public static int webdav_application_authorization_error = 2131887611;

        public static int webdav_cache_backup = 2131887612;

        public static int webdav_cache_backup_s = 2131887613;

        public static int webdav_device_name = 2131887614;

        public static int wechat = 2131887615;

        public static int welcome = 2131887616;

        public static int welcome_style = 2131887617;

        public static int welcome_style_summary = 2131887618;

        public static int welcome_text = 2131887619;

        public static int wifi_share = 2131887620;

        public static int writer_name_copy_url = 2131887621;

        public static int wrong_format = 2131887622;

        public static int yes = 2131887629;
    }

    public static final class style {

        private style() {}

        public static int Activity_CustomAnimations = 2131951616;

        public static int Activity_Permission = 2131951617;

        public static int AppTheme2 = 2131951638;

        public static int AppTheme_AppBarOverlay_Dark = 2131951631;

        public static int AppTheme_AppBarOverlay_Light = 2131951632;

        public static int AppTheme_Dark = 2131951633;

        public static int AppTheme_Light = 2131951634;

        public static int AppTheme_NoAnimations = 2131951635;

        public static int AppTheme_PopupOverlay = 2131951636;

        public static int AppTheme_Transparent = 2131951637;

        public static int Base_AppTheme = 2131951644;

        public static int RightInLeftOutAnimations = 2131952018;

        public static int Spinner = 2131952105;

        public static int Style_MenuItemText = 2131952107;

        public static int Style_PopupMenu = 2131952108;

        public static int Style_Shadow_Bottom = 2131952109;

        public static int Style_Shadow_Top = 2131952110;

        public static int Style_Text_Primary_Normal = 2131952111;

        public static int Style_Text_Second_Normal = 2131952112;

        public static int Style_Text_Second_Normal_Wrap = 2131952113;

        public static int Theme_App_Splash = 2131952239;

        public static int ToolbarTitle = 2131952459;
    }

    public static final class styleable {

        public static int AccentBgTextView_radius;

        public static int AccentStrokeTextView_isBottomBackground = 0;

        public static int AccentStrokeTextView_radius = 1;

        public static int ArcView_arcDirectionTop = 0;

        public static int ArcView_arcHeight = 1;

        public static int ArcView_bgColor = 2;

        public static int AttachButton_customIsAttach;

        public static int AttachButton_customIsDrag = 1;

        public static int AutofitTextView_minTextSize;

        public static int AutofitTextView_precision = 1;

        public static int AutofitTextView_sizeToFit = 2;

        public static int BadgeView_radius;

        public static int BadgeView_up_flat_angle = 1;

        public static int Banner_android_scaleType;

        public static int Banner_banner_aspectRatio = 1;

        public static int Banner_banner_contentBottomMargin = 2;

        public static int Banner_banner_indicatorGravity = 3;

        public static int Banner_banner_isNeedShowIndicator = 4;

        public static int Banner_banner_isNeedShowIndicatorOnOnlyOnePage = 5;

        public static int Banner_banner_isNumberIndicator = 6;

        public static int Banner_banner_numberIndicatorBackground = 7;

        public static int Banner_banner_numberIndicatorTextColor = 8;

        public static int Banner_banner_numberIndicatorTextSize = 9;

        public static int Banner_banner_pageChangeDuration = 10;

        public static int Banner_banner_placeholderDrawable = 11;

        public static int Banner_banner_pointAutoPlayAble = 12;

        public static int Banner_banner_pointAutoPlayInterval = 13;

        public static int Banner_banner_pointContainerBackground = 14;

        public static int Banner_banner_pointContainerLeftRightPadding = 15;

        public static int Banner_banner_pointDrawable = 16;

        public static int Banner_banner_pointLeftRightMargin = 17;

        public static int Banner_banner_pointTopBottomMargin = 18;

        public static int Banner_banner_tipTextColor = 19;

        public static int Banner_banner_tipTextSize = 20;

        public static int Banner_banner_transitionEffect = 21;

        public static int Battery_batteryColor;

        public static int Battery_batteryOrientation = 1;

        public static int Battery_batteryPower = 2;

        public static int BevelLabelView_label_bg_color = 0;

        public static int BevelLabelView_label_corner = 1;

        public static int BevelLabelView_label_length = 2;

        public static int BevelLabelView_label_mode = 3;

        public static int BevelLabelView_label_text = 4;

        public static int BevelLabelView_label_text_color = 5;

        public static int BevelLabelView_label_text_size = 6;

        public static int CircleImageView_civ_border_color = 0;

        public static int CircleImageView_civ_border_overlay = 1;

        public static int CircleImageView_civ_border_width = 2;

        public static int CircleImageView_civ_circle_background_color = 3;

        public static int CircleImageView_text = 4;

        public static int CircleImageView_textColor = 5;

        public static int CircularProgressBar_annulusColor = 0;

        public static int CircularProgressBar_annulusWidth = 1;

        public static int CircularProgressBar_loadColor = 2;

        public static int CircularProgressBar_progress = 3;

        public static int CircularProgressBar_progressWidth = 4;

        public static int CircularProgressBar_startAngle = 5;

        public static int CircularProgressBar_textSize = 6;

        public static int CommonTabLayout_tl_divider_color;

        public static int CommonTabLayout_tl_divider_padding = 1;

        public static int CommonTabLayout_tl_divider_width = 2;

        public static int CommonTabLayout_tl_iconGravity = 3;

        public static int CommonTabLayout_tl_iconHeight = 4;

        public static int CommonTabLayout_tl_iconMargin = 5;

        public static int CommonTabLayout_tl_iconVisible = 6;

        public static int CommonTabLayout_tl_iconWidth = 7;

        public static int CommonTabLayout_tl_indicator_anim_duration = 8;

        public static int CommonTabLayout_tl_indicator_anim_enable = 9;

        public static int CommonTabLayout_tl_indicator_bounce_enable = 10;

        public static int CommonTabLayout_tl_indicator_color = 11;

        public static int CommonTabLayout_tl_indicator_corner_radius = 12;

        public static int CommonTabLayout_tl_indicator_gravity = 13;

        public static int CommonTabLayout_tl_indicator_height = 14;

        public static int CommonTabLayout_tl_indicator_margin_bottom = 15;

        public static int CommonTabLayout_tl_indicator_margin_left = 16;

        public static int CommonTabLayout_tl_indicator_margin_right = 17;

        public static int CommonTabLayout_tl_indicator_margin_top = 18;

        public static int CommonTabLayout_tl_indicator_style = 19;

        public static int CommonTabLayout_tl_indicator_width = 20;

        public static int CommonTabLayout_tl_tab_padding = 21;

        public static int CommonTabLayout_tl_tab_space_equal = 22;
    }
}
