package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 0x7f0400dc;
        public static final int fontProviderAuthority = 0x7f0400de;
        public static final int fontProviderCerts = 0x7f0400df;
        public static final int fontProviderFetchStrategy = 0x7f0400e0;
        public static final int fontProviderFetchTimeout = 0x7f0400e1;
        public static final int fontProviderPackage = 0x7f0400e2;
        public static final int fontProviderQuery = 0x7f0400e3;
        public static final int fontStyle = 0x7f0400e4;
        public static final int fontWeight = 0x7f0400e6;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f06007c;
        public static final int notification_icon_bg_color = 0x7f06007d;
        public static final int ripple_material_light = 0x7f060089;
        public static final int secondary_text_default_material_light = 0x7f06008b;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f070050;
        public static final int compat_button_inset_vertical_material = 0x7f070051;
        public static final int compat_button_padding_horizontal_material = 0x7f070052;
        public static final int compat_button_padding_vertical_material = 0x7f070053;
        public static final int compat_control_corner_material = 0x7f070054;
        public static final int notification_action_icon_size = 0x7f0700cf;
        public static final int notification_action_text_size = 0x7f0700d0;
        public static final int notification_big_circle_margin = 0x7f0700d1;
        public static final int notification_content_margin_start = 0x7f0700d2;
        public static final int notification_large_icon_height = 0x7f0700d3;
        public static final int notification_large_icon_width = 0x7f0700d4;
        public static final int notification_main_column_padding_top = 0x7f0700d5;
        public static final int notification_media_narrow_margin = 0x7f0700d6;
        public static final int notification_right_icon_size = 0x7f0700d7;
        public static final int notification_right_side_padding_top = 0x7f0700d8;
        public static final int notification_small_icon_background_padding = 0x7f0700d9;
        public static final int notification_small_icon_size_as_large = 0x7f0700da;
        public static final int notification_subtext_size = 0x7f0700db;
        public static final int notification_top_pad = 0x7f0700dc;
        public static final int notification_top_pad_large_text = 0x7f0700dd;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f0800cb;
        public static final int notification_bg = 0x7f0800cc;
        public static final int notification_bg_low = 0x7f0800cd;
        public static final int notification_bg_low_normal = 0x7f0800ce;
        public static final int notification_bg_low_pressed = 0x7f0800cf;
        public static final int notification_bg_normal = 0x7f0800d0;
        public static final int notification_bg_normal_pressed = 0x7f0800d1;
        public static final int notification_icon_background = 0x7f0800d2;
        public static final int notification_template_icon_bg = 0x7f0800d3;
        public static final int notification_template_icon_low_bg = 0x7f0800d4;
        public static final int notification_tile_bg = 0x7f0800d5;
        public static final int notify_panel_notification_icon_bg = 0x7f0800d6;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 0x7f09000f;
        public static final int action_divider = 0x7f090012;
        public static final int action_image = 0x7f090013;
        public static final int action_text = 0x7f090022;
        public static final int actions = 0x7f090023;
        public static final int async = 0x7f09002c;
        public static final int blocking = 0x7f090034;
        public static final int chronometer = 0x7f090051;
        public static final int dataBinding = 0x7f09005e;
        public static final int forever = 0x7f090084;
        public static final int icon = 0x7f090093;
        public static final int icon_group = 0x7f090094;
        public static final int info = 0x7f09009c;
        public static final int italic = 0x7f09009d;
        public static final int line1 = 0x7f0900a5;
        public static final int line3 = 0x7f0900a6;
        public static final int normal = 0x7f0900c9;
        public static final int notification_background = 0x7f0900ca;
        public static final int notification_main_column = 0x7f0900cb;
        public static final int notification_main_column_container = 0x7f0900cc;
        public static final int right_icon = 0x7f0900e5;
        public static final int right_side = 0x7f0900e6;
        public static final int text = 0x7f090133;
        public static final int text2 = 0x7f090134;
        public static final int time = 0x7f09013f;
        public static final int title = 0x7f090142;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0a0010;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 0x7f0c0045;
        public static final int notification_action_tombstone = 0x7f0c0046;
        public static final int notification_template_custom_big = 0x7f0c004d;
        public static final int notification_template_icon_group = 0x7f0c004e;
        public static final int notification_template_part_chronometer = 0x7f0c0051;
        public static final int notification_template_part_time = 0x7f0c0052;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f0e010f;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f0f011c;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0f011d;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f011f;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0f0122;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0f0124;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0f01cf;
        public static final int Widget_Compat_NotificationActionText = 0x7f0f01d0;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {0x7f0400de, 0x7f0400df, 0x7f0400e0, 0x7f0400e1, 0x7f0400e2, 0x7f0400e3};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0400dc, 0x7f0400e4, 0x7f0400e5, 0x7f0400e6, 0x7f0401df};

        private styleable() {
        }
    }
}
