package com.teltavik.pmvideo;

public final class R {
	private R() {}

	public static final class anim {
		private anim() {}
		public static int anim_read_ad_in=0x7f01000c;
		public static int anim_read_ad_out=0x7f01000d;
		public static int anim_readbook_bottom_in=0x7f01000e;
		public static int anim_readbook_bottom_out=0x7f01000f;
		public static int anim_readbook_top_in=0x7f010010;
		public static int anim_readbook_top_out=0x7f010011;
		public static int vertical_marquee_in=0x7f01006c;
		public static int vertical_marquee_out=0x7f01006d;
	}

	public static final class array {
		private array() {}
		public static int NavBarColors=0x7f030000;
		public static int book_sort=0x7f030001;
		public static int book_type=0x7f030002;
		public static int chinese_mode=0x7f030003;
		public static int convert_s=0x7f030004;
		public static int default_home_page=0x7f030005;
		public static int default_home_page_value=0x7f030006;
		public static int double_page_title=0x7f030007;
		public static int double_page_value=0x7f030008;
		public static int group_style=0x7f030009;
		public static int icon_names=0x7f03000a;
		public static int indent=0x7f03000b;
		public static int language=0x7f03000c;
		public static int progress_bar_behavior_title=0x7f03000d;
		public static int progress_bar_behavior_value=0x7f03000e;
		public static int read_tip=0x7f03000f;
		public static int rule_type=0x7f030010;
		public static int screen_direction_title=0x7f030011;
		public static int screen_direction_value=0x7f030012;
		public static int screen_time_out=0x7f030013;
		public static int screen_time_out_value=0x7f030014;
		public static int server_type=0x7f030015;
		public static int system_typefaces=0x7f030016;
		public static int text_font_weight=0x7f030017;
		public static int text_suffix=0x7f030018;
		public static int theme_mode=0x7f030019;
	}
}
