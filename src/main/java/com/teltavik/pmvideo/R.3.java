package com.teltavik.pmvideo;

public final class R {

  public static final class id {
    public static int video_fixed_time = 0x7f090e76;

    public static int video_hd_img = 0x7f090e77;

    public static int video_index = 0x7f090e78;

    public static int video_item_icon = 0x7f090e79;

    public static int video_ll = 0x7f090e7b;

    public static int video_more_img = 0x7f090e7c;

    public static int video_mute_img = 0x7f090e7d;

    public static int video_name = 0x7f090e7e;

    public static int video_play = 0x7f090e7f;

    public static int video_progress = 0x7f090e80;

    public static int video_range = 0x7f090e81;

    public static int video_recommend_rcl = 0x7f090e82;

    public static int video_recommend_tip = 0x7f090e83;

    public static int video_refresh = 0x7f090e84;

    public static int video_report = 0x7f090e85;

    public static int video_rtv_add = 0x7f090e86;

    public static int video_select_bg = 0x7f090e87;

    public static int video_similar_rec = 0x7f090e88;

    public static int video_small_window = 0x7f090e89;

    public static int video_speed_1 = 0x7f090e8a;

    public static int video_speed_15 = 0x7f090e8b;

    public static int video_speed_15_card = 0x7f090e8c;

    public static int video_speed_175 = 0x7f090e8d;

    public static int video_speed_175_card = 0x7f090e8e;

    public static int video_speed_1_card = 0x7f090e8f;

    public static int video_speed_2 = 0x7f090e90;

    public static int video_speed_2_card = 0x7f090e91;

    public static int video_speed_75 = 0x7f090e92;

    public static int video_speed_75_card = 0x7f090e93;

    public static int video_speed_img = 0x7f090e94;

    public static int video_speed_tv = 0x7f090e95;

    public static int video_star = 0x7f090e96;

    public static int video_star_img = 0x7f090e97;

    public static int video_star_tv = 0x7f090e98;

    public static int video_state = 0x7f090e99;

    public static int video_state_all_episode = 0x7f090e9a;

    public static int video_state_content = 0x7f090e9b;

    public static int video_status = 0x7f090e9c;

    public static int video_stop = 0x7f090e9d;

    public static int video_sub_title = 0x7f090e9e;

    public static int video_title = 0x7f090e9f;

    public static int video_top_bg = 0x7f090ea0;

    public static int video_track = 0x7f090ea1;

    public static int video_track_tv = 0x7f090ea2;

    public static int video_un_select_bg = 0x7f090ea3;

    public static int video_unclear_screen_tv = 0x7f090ea4;

    public static int video_update = 0x7f090ea5;

    public static int videop_class = 0x7f090ea6;

    public static int view = 0x7f090ea7;

    public static int viewPager = 0x7f090ea9;

    public static int view_badge = 0x7f090eaa;

    public static int view_line = 0x7f090eaf;

    public static int view_pager = 0x7f090eb2;

    public static int viewfinderView = 0x7f090eba;

    public static int viewpager = 0x7f090ebb;

    public static int village_bg = 0x7f090ebc;

    public static int village_content = 0x7f090ebd;

    public static int village_count = 0x7f090ebe;

    public static int village_count_bg = 0x7f090ebf;

    public static int village_count_ll = 0x7f090ec0;

    public static int village_cover = 0x7f090ec1;

    public static int village_cover_cl = 0x7f090ec2;

    public static int village_cover_save = 0x7f090ec3;

    public static int village_create_count = 0x7f090ec4;

    public static int village_data = 0x7f090ec5;

    public static int village_data_save = 0x7f090ec6;

    public static int village_desc = 0x7f090ec7;

    public static int village_episode = 0x7f090ec8;

    public static int village_festival = 0x7f090ec9;

    public static int village_image_ll = 0x7f090eca;

    public static int village_info_cl = 0x7f090ecb;

    public static int village_info_ll = 0x7f090ecc;

    public static int village_name = 0x7f090ecd;

    public static int village_name_save = 0x7f090ece;

    public static int village_rec = 0x7f090ecf;

    public static int village_rll = 0x7f090ed0;

    public static int village_type = 0x7f090ed1;

    public static int vip_end_time = 0x7f090ed2;

    public static int vip_price = 0x7f090ed3;

    public static int vip_rcl = 0x7f090ed4;

    public static int vip_rcl_one = 0x7f090ed5;

    public static int vip_rcl_two = 0x7f090ed6;

    public static int vip_rec = 0x7f090ed7;

    public static int vip_tip = 0x7f090ed8;

    public static int vip_title = 0x7f090ed9;

    public static int vp_content = 0x7f090edc;

    public static int vw_bg = 0x7f090ede;

    public static int vw_bg_fg = 0x7f090edf;

    public static int vw_bg_fg1 = 0x7f090ee0;

    public static int vw_bg_fg2 = 0x7f090ee1;

    public static int vw_bottom_divider = 0x7f090ee2;

    public static int vw_menu_bg = 0x7f090ee3;

    public static int vw_menu_root = 0x7f090ee4;

    public static int vw_root = 0x7f090ee5;

    public static int vw_status_bar = 0x7f090ee6;

    public static int vw_top_divider = 0x7f090ee7;

    public static int washFacilityStr = 0x7f090ee8;

    public static int washFacilityStrRec = 0x7f090ee9;

    public static int web_view = 0x7f090eea;

    public static int wechat_login = 0x7f090eeb;

    public static int week = 0x7f090eec;

    public static int week_rec = 0x7f090eed;

    public static int what_to_rtv = 0x7f090eef;

    public static int why_cancel = 0x7f090f0a;

    public static int windowType = 0x7f090f0b;

    public static int withdraw_able_money = 0x7f090f0e;

    public static int withdraw_account = 0x7f090f0f;

    public static int withdraw_ali_unbind = 0x7f090f10;

    public static int withdraw_all = 0x7f090f11;

    public static int withdraw_bank_unbind = 0x7f090f12;

    public static int withdraw_clear = 0x7f090f13;

    public static int withdraw_line = 0x7f090f14;

    public static int withdraw_money = 0x7f090f15;

    public static int withdraw_tip_name = 0x7f090f16;

    public static int withdraw_wx_unbind = 0x7f090f17;

    public static int wx_login_tv = 0x7f090f21;

    public static int xor = 0x7f090f24;

    public static int zi = 0x7f090f2a;

    public static int zi_ying = 0x7f090f2b;

    public static int zoom = 0x7f090f2c;

    public static int zoomCenter = 0x7f090f2d;

    public static int zoomFade = 0x7f090f2e;

    public static int zoomStack = 0x7f090f2f;

    public static int zs_rec = 0x7f090f30;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_account_add_edit = 0x7f0c002d;

    public static int activity_account_list = 0x7f0c002e;

    public static int activity_add_follow = 0x7f0c002f;

    public static int activity_add_invoice = 0x7f0c0030;

    public static int activity_add_or_edit_guest = 0x7f0c0031;

    public static int activity_add_room_comment = 0x7f0c0032;

    public static int activity_all_message = 0x7f0c0033;

    public static int activity_all_net_hotel = 0x7f0c0034;

    public static int activity_app_info = 0x7f0c0035;

    public static int activity_audio_play = 0x7f0c0036;

    public static int activity_base_info = 0x7f0c0037;

    public static int activity_book_info = 0x7f0c0038;

    public static int activity_book_read = 0x7f0c0039;

    public static int activity_building_info = 0x7f0c003a;

    public static int activity_cache_book = 0x7f0c003b;

    public static int activity_cancel_order = 0x7f0c003c;

    public static int activity_category_details = 0x7f0c003d;

    public static int activity_change_phone_step1 = 0x7f0c003e;

    public static int activity_change_phone_step3 = 0x7f0c003f;

    public static int activity_chapter_list = 0x7f0c0040;

    public static int activity_classifi_cation = 0x7f0c0041;

    public static int activity_classify_filter = 0x7f0c0042;

    public static int activity_code_sign = 0x7f0c0043;

    public static int activity_collect = 0x7f0c0044;

    public static int activity_collect_merchant = 0x7f0c0045;

    public static int activity_collect_room = 0x7f0c0046;

    public static int activity_comment_message = 0x7f0c0047;

    public static int activity_commonly_use_info = 0x7f0c0048;

    public static int activity_content_manager = 0x7f0c0049;

    public static int activity_create_home_stay_order = 0x7f0c004a;

    public static int activity_create_or_edit_village = 0x7f0c004b;

    public static int activity_curator_level = 0x7f0c004c;

    public static int activity_delete_account = 0x7f0c004d;

    public static int activity_delete_account_confim = 0x7f0c004e;

    public static int activity_details = 0x7f0c004f;

    public static int activity_device_list = 0x7f0c0050;

    public static int activity_edit_video_content = 0x7f0c0051;

    public static int activity_extend_stay = 0x7f0c0052;

    public static int activity_feed_back = 0x7f0c0053;

    public static int activity_feed_back_reply = 0x7f0c0054;

    public static int activity_first_publish_video_content = 0x7f0c0056;

    public static int activity_forget_change_pwd = 0x7f0c0057;

    public static int activity_forget_sign_phone = 0x7f0c0058;

    public static int activity_free_room = 0x7f0c0059;

    public static int activity_home_act = 0x7f0c005a;

    public static int activity_home_recommend_village = 0x7f0c005b;

    public static int activity_home_stay = 0x7f0c005c;

    public static int activity_home_stay_add_guest = 0x7f0c005d;

    public static int activity_home_stay_cancel_order = 0x7f0c005e;

    public static int activity_home_stay_detail = 0x7f0c005f;

    public static int activity_home_stay_order_detail = 0x7f0c0060;

    public static int activity_home_stay_search_room = 0x7f0c0061;

    public static int activity_home_stay_select_city = 0x7f0c0062;

    public static int activity_html_agreement = 0x7f0c0063;

    public static int activity_improve_real_name = 0x7f0c0064;

    public static int activity_invite_code = 0x7f0c0065;

    public static int activity_like_and_collect = 0x7f0c0066;

    public static int activity_ling_shi = 0x7f0c0067;

    public static int activity_login = 0x7f0c0068;

    public static int activity_main = 0x7f0c0069;

    public static int activity_msg = 0x7f0c006a;

    public static int activity_my_amap = 0x7f0c006b;

    public static int activity_my_device = 0x7f0c006c;

    public static int activity_my_invite = 0x7f0c006d;

    public static int activity_my_invoice = 0x7f0c006e;

    public static int activity_my_service = 0x7f0c006f;

    public static int activity_new_sojourn_info = 0x7f0c0070;

    public static int activity_note_info = 0x7f0c0071;

    public static int activity_note_list = 0x7f0c0072;

    public static int activity_one_click_login = 0x7f0c0073;

    public static int activity_pay_room = 0x7f0c0074;

    public static int activity_pay_service = 0x7f0c0075;

    public static int activity_platfrom_licence = 0x7f0c0076;

    public static int activity_platfrom_msg_details = 0x7f0c0077;

    public static int activity_platfrom_plan = 0x7f0c0078;

    public static int activity_preempt_village = 0x7f0c0079;

    public static int activity_private_deal = 0x7f0c007a;

    public static int activity_publish_text_content = 0x7f0c007b;

    public static int activity_publish_video_content = 0x7f0c007c;

    public static int activity_publish_video_episodes = 0x7f0c007d;

    public static int activity_rage_details = 0x7f0c007e;

    public static int activity_read_ad = 0x7f0c007f;

    public static int activity_read_history = 0x7f0c0080;

    public static int activity_real_name = 0x7f0c0081;

    public static int activity_register = 0x7f0c0082;

    public static int activity_renewal_vip = 0x7f0c0083;

    public static int activity_reservation_room_info = 0x7f0c0084;

    public static int activity_room_comment = 0x7f0c0086;

    public static int activity_room_food = 0x7f0c0087;

    public static int activity_room_info = 0x7f0c0088;

    public static int activity_room_meal_voucher = 0x7f0c0089;

    public static int activity_room_order = 0x7f0c008a;

    public static int activity_room_order_info = 0x7f0c008b;

    public static int activity_room_reserve_info = 0x7f0c008c;

    public static int activity_room_select_city = 0x7f0c008d;

    public static int activity_room_service = 0x7f0c008e;

    public static int activity_room_type_info = 0x7f0c008f;

    public static int activity_scan = 0x7f0c0090;

    public static int activity_search_result = 0x7f0c0091;

    public static int activity_search_sojourn = 0x7f0c0092;

    public static int activity_select_content_tag = 0x7f0c0093;

    public static int activity_select_content_type = 0x7f0c0094;

    public static int activity_select_day = 0x7f0c0095;

    public static int activity_select_guest = 0x7f0c0096;

    public static int activity_select_home_stay_detail = 0x7f0c0097;

    public static int activity_select_room = 0x7f0c0098;

    public static int activity_select_room_detail = 0x7f0c0099;

    public static int activity_select_village = 0x7f0c009a;

    public static int activity_set = 0x7f0c009b;

    public static int activity_set_account_safe = 0x7f0c009c;

    public static int activity_set_pay_pwd = 0x7f0c009d;

    public static int activity_share_note = 0x7f0c009e;

    public static int activity_share_village = 0x7f0c009f;

    public static int activity_sojourn_day_rank_info = 0x7f0c00a0;

    public static int activity_sojourn_info = 0x7f0c00a1;

    public static int activity_sojourn_target = 0x7f0c00a2;

    public static int activity_spot_manager = 0x7f0c00a3;

    public static int activity_start_withdraw = 0x7f0c00a4;

    public static int activity_system_message = 0x7f0c00a5;

    public static int activity_system_message_detail = 0x7f0c00a6;

    public static int activity_thaw_ling_shi = 0x7f0c00a7;

    public static int activity_to_use_meal_voucher = 0x7f0c00a8;

    public static int activity_translucence = 0x7f0c00ab;

    public static int activity_unbind_id_card_verify = 0x7f0c00ac;

    public static int activity_video_author_info = 0x7f0c00ad;

    public static int activity_video_collection = 0x7f0c00ae;

    public static int activity_video_collection2 = 0x7f0c00af;

    public static int activity_video_info = 0x7f0c00b0;

    public static int activity_video_list = 0x7f0c00b1;

    public static int activity_video_search = 0x7f0c00b2;

    public static int activity_video_search_result = 0x7f0c00b3;

    public static int activity_village_count_add = 0x7f0c00b4;

    public static int activity_village_identity = 0x7f0c00b5;

    public static int activity_village_manager = 0x7f0c00b6;

    public static int activity_village_more_room = 0x7f0c00b7;

    public static int activity_village_school = 0x7f0c00b8;

    public static int activity_village_service_provider = 0x7f0c00b9;

    public static int activity_villageinterpret = 0x7f0c00ba;

    public static int activity_vip = 0x7f0c00bb;

    public static int activity_vip_pay = 0x7f0c00bc;

    public static int activity_wait_pay = 0x7f0c00bd;

    public static int activity_welcome = 0x7f0c00be;

    public static int activity_what_to_go = 0x7f0c00bf;

    public static int activity_withdraw = 0x7f0c00c0;

    public static int activity_writer_name_submit = 0x7f0c00c1;

    public static int activity_wxbind_phone = 0x7f0c00c2;

    public static int activivty_check_licence = 0x7f0c00c3;

    public static int banner_item_image = 0x7f0c00c4;

    public static int banner_item_image_make_info = 0x7f0c00c5;

    public static int banner_item_image_no_indicator = 0x7f0c00c6;

    public static int create_village_input_layout = 0x7f0c00d2;

    public static int dialog_auto_read = 0x7f0c00e3;

    public static int dialog_click_action_config = 0x7f0c00e4;

    public static int dialog_code_view = 0x7f0c00e5;

    public static int dialog_content_edit = 0x7f0c00e7;

    public static int dialog_custom_group = 0x7f0c00ea;

    public static int dialog_debug_panel = 0x7f0c00eb;

    public static int dialog_download_choice = 0x7f0c00ec;

    public static int dialog_edit_text = 0x7f0c00ed;

    public static int dialog_file_chooser = 0x7f0c00ee;

    public static int dialog_font_select = 0x7f0c00ef;

    public static int dialog_http_tts_edit = 0x7f0c00f7;

    public static int dialog_number_picker = 0x7f0c00f8;

    public static int dialog_page_key = 0x7f0c00f9;

    public static int dialog_photo_view = 0x7f0c00fa;

    public static int dialog_read_aloud = 0x7f0c00fb;

    public static int dialog_read_bg_text = 0x7f0c00fc;

    public static int dialog_read_book_style = 0x7f0c00fd;

    public static int dialog_read_padding = 0x7f0c00fe;

    public static int dialog_recycler_view = 0x7f0c00ff;

    public static int dialog_select_section_export = 0x7f0c0100;

    public static int dialog_text_view = 0x7f0c0101;

    public static int dialog_tip_config = 0x7f0c0102;

    public static int dialog_toc_regex = 0x7f0c0103;

    public static int dialog_toc_regex_edit = 0x7f0c0104;

    public static int dialog_wait = 0x7f0c0105;

    public static int fragment_assets = 0x7f0c0107;

    public static int fragment_bookmark = 0x7f0c0109;

    public static int fragment_chapter_list = 0x7f0c010a;

    public static int fragment_child_data = 0x7f0c010b;

    public static int fragment_classify_child = 0x7f0c010c;

    public static int fragment_drawer_chapter_list = 0x7f0c010d;

    public static int fragment_mine = 0x7f0c010e;

    public static int fragment_mine_his = 0x7f0c010f;

    public static int fragment_new_home = 0x7f0c0110;

    public static int fragment_service = 0x7f0c0111;

    public static int fragment_video = 0x7f0c0113;

    public static int fragment_video_bookstore = 0x7f0c0114;

    public static int fragment_video_empty = 0x7f0c0115;

    public static int fragment_video_readbook = 0x7f0c0116;

    public static int fragment_video_recommend = 0x7f0c0117;

    public static int fragment_video_recommend2 = 0x7f0c0118;

    public static int fragment_video_short_play = 0x7f0c0119;

    public static int home_stay_detail_room_pop = 0x7f0c011a;

    public static int home_stay_detail_rule_pop = 0x7f0c011b;

    public static int include_cover_page = 0x7f0c011f;

    public static int item_1line_text_and_del = 0x7f0c0120;

    public static int item_account_manage = 0x7f0c0121;

    public static int item_account_type_pop = 0x7f0c0122;

    public static int item_add_follow = 0x7f0c0123;

    public static int item_all_net_room = 0x7f0c0124;

    public static int item_app_log = 0x7f0c0125;

    public static int item_arrival_time = 0x7f0c0126;

    public static int item_assets_histogram_bottom = 0x7f0c0127;

    public static int item_assets_histogram_center = 0x7f0c0128;

    public static int item_assets_histogram_left = 0x7f0c0129;

    public static int item_assets_invite_friend = 0x7f0c012a;

    public static int item_assets_record_list = 0x7f0c012b;

    public static int item_bg_image = 0x7f0c012c;

    public static int item_bill_pop = 0x7f0c012d;

    public static int item_book_comment_all_parent = 0x7f0c012e;

    public static int item_book_comment_child_header = 0x7f0c012f;

    public static int item_book_dtails_comment = 0x7f0c0130;

    public static int item_bookmark = 0x7f0c0131;

    public static int item_building_info = 0x7f0c0132;

    public static int item_calendar_day = 0x7f0c0133;

    public static int item_calendar_header = 0x7f0c0134;

    public static int item_calendar_week = 0x7f0c0135;

    public static int item_category_child = 0x7f0c0136;

    public static int item_category_sort = 0x7f0c0137;

    public static int item_center_rec = 0x7f0c0138;

    public static int item_chapter_list = 0x7f0c0139;

    public static int item_classify_filter_result = 0x7f0c013a;

    public static int item_collect = 0x7f0c013b;

    public static int item_collect_merchant = 0x7f0c013c;

    public static int item_collect_room_data = 0x7f0c013d;

    public static int item_collect_room_title = 0x7f0c013e;

    public static int item_comment_add_img = 0x7f0c013f;

    public static int item_comment_message = 0x7f0c0140;

    public static int item_commonly_use_info = 0x7f0c0141;

    public static int item_conprehensive_sort_right = 0x7f0c0142;

    public static int item_conprehensive_sort_right_child = 0x7f0c0143;

    public static int item_cover = 0x7f0c0144;

    public static int item_curator_level = 0x7f0c0145;

    public static int item_curator_rec = 0x7f0c0146;

    public static int item_details = 0x7f0c0147;

    public static int item_device_list = 0x7f0c0148;

    public static int item_download = 0x7f0c0149;

    public static int item_episode_rec = 0x7f0c014a;

    public static int item_file_picker = 0x7f0c014b;

    public static int item_fillet_text = 0x7f0c014c;

    public static int item_font = 0x7f0c014d;

    public static int item_free_room = 0x7f0c014e;

    public static int item_home_category_parent = 0x7f0c014f;

    public static int item_home_stay = 0x7f0c0150;

    public static int item_home_stay_cancel_order = 0x7f0c0151;

    public static int item_home_stay_cancel_order_child = 0x7f0c0152;

    public static int item_home_stay_city = 0x7f0c0153;

    public static int item_home_stay_comment = 0x7f0c0154;

    public static int item_home_stay_detail_recommend = 0x7f0c0155;

    public static int item_home_stay_detail_service_item = 0x7f0c0156;

    public static int item_home_stay_info_food_list = 0x7f0c0157;

    public static int item_home_stay_location_his = 0x7f0c0158;

    public static int item_home_stay_rent = 0x7f0c0159;

    public static int item_home_stay_search_price_sort = 0x7f0c015a;

    public static int item_home_stay_type_item = 0x7f0c015b;

    public static int item_http_tts = 0x7f0c015c;

    public static int item_icon_preference = 0x7f0c015d;

    public static int item_img = 0x7f0c015e;

    public static int item_invoice = 0x7f0c015f;

    public static int item_like_and_collect = 0x7f0c0160;

    public static int item_location_sort_left = 0x7f0c0161;

    public static int item_log = 0x7f0c0162;

    public static int item_map_search_result = 0x7f0c0163;

    public static int item_marquee = 0x7f0c0164;

    public static int item_md_details = 0x7f0c0165;

    public static int item_mine_child_title = 0x7f0c0166;

    public static int item_mine_feed_back_list = 0x7f0c0167;

    public static int item_mine_his_data = 0x7f0c0168;

    public static int item_mine_read_history = 0x7f0c0169;

    public static int item_mine_rec = 0x7f0c016a;

    public static int item_mine_title = 0x7f0c016b;

    public static int item_my_book_friend = 0x7f0c016c;

    public static int item_new_info = 0x7f0c016d;

    public static int item_new_people_bed_item = 0x7f0c016e;

    public static int item_note_info_child_comment = 0x7f0c016f;

    public static int item_note_info_comment = 0x7f0c0170;

    public static int item_open_vip_list = 0x7f0c0171;

    public static int item_open_vip_pop = 0x7f0c0172;

    public static int item_path_picker = 0x7f0c0173;

    public static int item_pay_method = 0x7f0c0174;

    public static int item_people_bed_item = 0x7f0c0175;

    public static int item_platfrom_msg = 0x7f0c0176;

    public static int item_preempt_type_village = 0x7f0c0177;

    public static int item_preempt_village = 0x7f0c0178;

    public static int item_price_sort = 0x7f0c0179;

    public static int item_publish_classify = 0x7f0c017a;

    public static int item_publish_content_title = 0x7f0c017b;

    public static int item_radio_button = 0x7f0c017c;

    public static int item_read_book_gift = 0x7f0c017d;

    public static int item_read_style = 0x7f0c017e;

    public static int item_recommend_left = 0x7f0c017f;

    public static int item_recommend_right = 0x7f0c0180;

    public static int item_recommend_sort = 0x7f0c0181;

    public static int item_recommend_title = 0x7f0c0182;

    public static int item_recommend_videos = 0x7f0c0183;

    public static int item_renewal_vip = 0x7f0c0184;

    public static int item_report_comment_type_comment = 0x7f0c0185;

    public static int item_reservation_item_food = 0x7f0c0186;

    public static int item_room_add_guest = 0x7f0c0187;

    public static int item_room_comment = 0x7f0c0188;

    public static int item_room_comment_img = 0x7f0c0189;

    public static int item_room_food = 0x7f0c018a;

    public static int item_room_meal_voucher = 0x7f0c018b;

    public static int item_room_order_data = 0x7f0c018c;

    public static int item_room_order_title = 0x7f0c018d;

    public static int item_room_reservation_room_type = 0x7f0c018e;

    public static int item_room_reservation_title = 0x7f0c018f;

    public static int item_room_select_chat = 0x7f0c0190;

    public static int item_room_select_city = 0x7f0c0191;

    public static int item_room_service = 0x7f0c0192;

    public static int item_room_type = 0x7f0c0193;

    public static int item_room_type_ver = 0x7f0c0194;

    public static int item_scenic_spot = 0x7f0c0195;

    public static int item_search_home_stay_list = 0x7f0c0196;

    public static int item_search_location = 0x7f0c0197;

    public static int item_search_result = 0x7f0c0198;

    public static int item_search_sojourn_data_one = 0x7f0c0199;

    public static int item_search_sojourn_data_two = 0x7f0c019a;

    public static int item_search_tip = 0x7f0c019b;

    public static int item_search_video_data = 0x7f0c019c;

    public static int item_search_video_hot = 0x7f0c019d;

    public static int item_sec_item = 0x7f0c019e;

    public static int item_select_city_title = 0x7f0c019f;

    public static int item_select_guest = 0x7f0c01a0;

    public static int item_select_invoice = 0x7f0c01a1;

    public static int item_select_paramst = 0x7f0c01a2;

    public static int item_select_room = 0x7f0c01a3;

    public static int item_show_img = 0x7f0c01a4;

    public static int item_sojourn_day_rank = 0x7f0c01a5;

    public static int item_sojourn_day_rank_title = 0x7f0c01a6;

    public static int item_sojourn_jd_rec = 0x7f0c01a7;

    public static int item_sojourn_jx_book_rec_data_item = 0x7f0c01a8;

    public static int item_sojourn_jx_book_rec_title = 0x7f0c01a9;

    public static int item_sojourn_jx_rec_data_item = 0x7f0c01aa;

    public static int item_sojourn_jx_rec_title = 0x7f0c01ab;

    public static int item_sojourn_make_data_rec = 0x7f0c01ac;

    public static int item_sojourn_make_rec_one = 0x7f0c01ad;

    public static int item_sojourn_target = 0x7f0c01ae;

    public static int item_sojourn_target_title = 0x7f0c01af;

    public static int item_source_import = 0x7f0c01b0;

    public static int item_spot = 0x7f0c01b1;

    public static int item_star_sort = 0x7f0c01b2;

    public static int item_start_withdraw = 0x7f0c01b3;

    public static int item_system_message = 0x7f0c01b4;

    public static int item_text = 0x7f0c01b5;

    public static int item_thaw_ling = 0x7f0c01b6;

    public static int item_toc_regex = 0x7f0c01b7;

    public static int item_top_recommend = 0x7f0c01b8;

    public static int item_type_all_net_list = 0x7f0c01b9;

    public static int item_type_building = 0x7f0c01ba;

    public static int item_type_building_item = 0x7f0c01bb;

    public static int item_type_net_city_data_item = 0x7f0c01bc;

    public static int item_type_net_city_title_item = 0x7f0c01bd;

    public static int item_type_new_sojourn = 0x7f0c01be;

    public static int item_type_new_sojourn_item = 0x7f0c01bf;

    public static int item_type_sojourn_data_item = 0x7f0c01c0;

    public static int item_type_sojourn_day = 0x7f0c01c1;
  }
}
