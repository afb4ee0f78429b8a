/*
 * Holds fixed int identifiers in three nested holder classes, one each for colors, animations and
 * strings, and does no work at run time. Callers read a value by its full path, such as
 * DaltelinResourceIds.ColorResourceIds.accent, and pass the int on. Every field is a static final
 * int with a constant initializer, so the Java compiler copies the number into each caller's
 * bytecode. Changing a value here therefore takes effect only in code that is compiled again. No
 * field is assigned after class loading, and no state is shared beyond these constants.
 */
package com.daltelin.intents;

/**
 * Resource ids of the module's colors, animations and strings.
 */
public final class DaltelinResourceIds {

    /**
     * Color ids all share the high half 0x7f06, so none of them can equal an animation id (0x7f01)
     * or a string id (0x7f11). In decimal the first one, 0x7f060000, is 2131099648, which helps
     * when an id turns up as a plain number in a log. The low halves grow as the names run in text
     * order, not numeric order, and they have gaps, so never work out an id from a neighbour's
     * value plus one.
     */
    public static final class ColorResourceIds {
        /**
         * The abc_ block takes the lowest color values, 0x7f060000 through 0x7f060017, because
         * "abc" sorts before every other prefix in this class.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;
        public static final int abc_btn_colored_borderless_text_material = 0x7f060002;
        public static final int abc_btn_colored_text_material = 0x7f060003;
        public static final int abc_color_highlight_material = 0x7f060004;
        public static final int abc_hint_foreground_material_dark = 0x7f060005;
        public static final int abc_hint_foreground_material_light = 0x7f060006;
        public static final int abc_input_method_navigation_guard = 0x7f060007;
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060008;
        public static final int abc_primary_text_disable_only_material_light = 0x7f060009;
        public static final int abc_primary_text_material_dark = 0x7f06000a;
        public static final int abc_primary_text_material_light = 0x7f06000b;
        public static final int abc_search_url_text = 0x7f06000c;
        public static final int abc_search_url_text_normal = 0x7f06000d;
        public static final int abc_search_url_text_pressed = 0x7f06000e;
        public static final int abc_search_url_text_selected = 0x7f06000f;
        public static final int abc_secondary_text_material_dark = 0x7f060010;
        public static final int abc_secondary_text_material_light = 0x7f060011;
        public static final int abc_tint_btn_checkable = 0x7f060012;
        public static final int abc_tint_default = 0x7f060013;
        public static final int abc_tint_edittext = 0x7f060014;
        public static final int abc_tint_seek_thumb = 0x7f060015;
        public static final int abc_tint_spinner = 0x7f060016;
        public static final int abc_tint_switch_track = 0x7f060017;
        /**
         * The camelCase names accentBright through accentState (0x7f060019 to 0x7f060022) come
         * before accent_material_dark (0x7f060023). An upper-case letter such as 'B' (0x42) sorts
         * before '_' (0x5f), so the order follows the characters, not the word breaks.
         */
        public static final int accent = 0x7f060018;
        public static final int accentBright = 0x7f060019;
        public static final int accentCard = 0x7f06001a;
        public static final int accentComments = 0x7f06001b;
        public static final int accentDark = 0x7f06001c;
        public static final int accentFinalScore = 0x7f06001d;
        public static final int accentGoal = 0x7f06001e;
        public static final int accentLightComments = 0x7f06001f;
        public static final int accentLineUpOrSub = 0x7f060020;
        public static final int accentPenalty = 0x7f060021;
        public static final int accentState = 0x7f060022;
        public static final int accent_material_dark = 0x7f060023;
        public static final int accent_material_light = 0x7f060024;
        /**
         * Suffixes are compared as text, so amber_400 gets 0x7f060028 and amber_50 gets
         * 0x7f060029: "4" sorts before "5" whatever the digits after it. The A-suffixed names
         * follow the numeric ones, because 'A' (0x41) sorts after every digit.
         */
        public static final int amber_100 = 0x7f060025;
        public static final int amber_200 = 0x7f060026;
        public static final int amber_300 = 0x7f060027;
        public static final int amber_400 = 0x7f060028;
        public static final int amber_50 = 0x7f060029;
        public static final int amber_500 = 0x7f06002a;
        public static final int amber_600 = 0x7f06002b;
        public static final int amber_700 = 0x7f06002c;
        public static final int amber_800 = 0x7f06002d;
        public static final int amber_900 = 0x7f06002e;
        public static final int amber_A100 = 0x7f06002f;
        public static final int amber_A200 = 0x7f060030;
        public static final int amber_A400 = 0x7f060031;
        public static final int amber_A700 = 0x7f060032;
        public static final int background_floating_material_dark = 0x7f060033;
        public static final int background_floating_material_light = 0x7f060034;
        public static final int background_light_theme_darker = 0x7f060035;
        public static final int background_light_theme_default = 0x7f060036;
        public static final int background_material_dark = 0x7f060037;
        public static final int background_material_light = 0x7f060038;
        /**
         * The numeric suffixes of black_ sort as text too. black_6 gets 0x7f06003f, after black_54
         * (0x7f06003e) and before black_60 (0x7f060040), even though 6 is the smallest number in
         * the series. Nothing here says what the suffix numbers mean.
         */
        public static final int black = 0x7f060039;
        public static final int black_12 = 0x7f06003a;
        public static final int black_20 = 0x7f06003b;
        public static final int black_32 = 0x7f06003c;
        public static final int black_38 = 0x7f06003d;
        public static final int black_54 = 0x7f06003e;
        public static final int black_6 = 0x7f06003f;
        public static final int black_60 = 0x7f060040;
        public static final int black_87 = 0x7f060041;
        /**
         * blue_A700 (0x7f06004f) comes before blue_grey_100 (0x7f060050), because at the sixth
         * character 'A' sorts before 'g'. This keeps the blue and blue_grey series apart in the
         * numbering.
         */
        public static final int blue_100 = 0x7f060042;
        public static final int blue_200 = 0x7f060043;
        public static final int blue_300 = 0x7f060044;
        public static final int blue_400 = 0x7f060045;
        public static final int blue_50 = 0x7f060046;
        public static final int blue_500 = 0x7f060047;
        public static final int blue_600 = 0x7f060048;
        public static final int blue_700 = 0x7f060049;
        public static final int blue_800 = 0x7f06004a;
        public static final int blue_900 = 0x7f06004b;
        public static final int blue_A100 = 0x7f06004c;
        public static final int blue_A200 = 0x7f06004d;
        public static final int blue_A400 = 0x7f06004e;
        public static final int blue_A700 = 0x7f06004f;
        public static final int blue_grey_100 = 0x7f060050;
        public static final int blue_grey_200 = 0x7f060051;
        public static final int blue_grey_300 = 0x7f060052;
        public static final int blue_grey_400 = 0x7f060053;
        public static final int blue_grey_50 = 0x7f060054;
        public static final int blue_grey_500 = 0x7f060055;
        public static final int blue_grey_600 = 0x7f060056;
        public static final int blue_grey_700 = 0x7f060057;
        public static final int blue_grey_800 = 0x7f060058;
        public static final int blue_grey_900 = 0x7f060059;
        public static final int bright_foreground_disabled_material_dark = 0x7f06005a;
        public static final int bright_foreground_disabled_material_light = 0x7f06005b;
        public static final int bright_foreground_inverse_material_dark = 0x7f06005c;
        public static final int bright_foreground_inverse_material_light = 0x7f06005d;
        public static final int bright_foreground_material_dark = 0x7f06005e;
        public static final int bright_foreground_material_light = 0x7f06005f;
        /**
         * The brown series repeats the 50-to-900 text order of the series above, with no
         * A-suffixed names, so it takes ten values (0x7f060060 to 0x7f060069) rather than
         * fourteen.
         */
        public static final int brown_100 = 0x7f060060;
        public static final int brown_200 = 0x7f060061;
        public static final int brown_300 = 0x7f060062;
        public static final int brown_400 = 0x7f060063;
        public static final int brown_50 = 0x7f060064;
        public static final int brown_500 = 0x7f060065;
        public static final int brown_600 = 0x7f060066;
        public static final int brown_700 = 0x7f060067;
        public static final int brown_800 = 0x7f060068;
        public static final int brown_900 = 0x7f060069;
        /**
         * Four browser_actions_ entries fill 0x7f06006a to 0x7f06006d.
         */
        public static final int browser_actions_bg_grey = 0x7f06006a;
        public static final int browser_actions_divider_color = 0x7f06006b;
        public static final int browser_actions_text_color = 0x7f06006c;
        public static final int browser_actions_title_color = 0x7f06006d;
        /**
         * The numbering jumps from 0x7f06006d to 0x7f06006f, so values here are not consecutive.
         * Any code that steps through ids by adding one would land on values with no name in this
         * class.
         */
        public static final int button_disable_dark_theme = 0x7f06006f;
        public static final int button_disable_light_theme = 0x7f060070;
        /**
         * Another jump, from 0x7f060070 to 0x7f06007c, then to 0x7f060083 for the cardview_ names.
         * Each group keeps only its own relative order.
         */
        public static final int button_material_dark = 0x7f06007c;
        public static final int button_material_light = 0x7f06007d;
        public static final int cardview_dark_background = 0x7f060083;
        public static final int cardview_light_background = 0x7f060084;
        public static final int cardview_shadow_end_color = 0x7f060085;
        public static final int cardview_shadow_start_color = 0x7f060086;
        /**
         * The com_ prefixed colors fill 0x7f06008b to 0x7f06009f in text order. For example, the
         * _focused_disabled name (0x7f06008f) sorts right after _focused (0x7f06008e), because a
         * longer name that starts with a shorter one comes after it.
         */
        public static final int com_facebook_blue = 0x7f06008b;
        public static final int com_facebook_button_background_color = 0x7f06008c;
        public static final int com_facebook_button_background_color_disabled = 0x7f06008d;
        public static final int com_facebook_button_background_color_focused = 0x7f06008e;
        public static final int com_facebook_button_background_color_focused_disabled = 0x7f06008f;
        public static final int com_facebook_button_background_color_pressed = 0x7f060090;
        public static final int com_facebook_button_background_color_selected = 0x7f060091;
        public static final int com_facebook_button_border_color_focused = 0x7f060092;
        public static final int com_facebook_button_login_background_color = 0x7f060093;
        public static final int com_facebook_button_login_silver_background_color = 0x7f060094;
        public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f060095;
        public static final int com_facebook_button_send_background_color = 0x7f060096;
        public static final int com_facebook_button_send_background_color_pressed = 0x7f060097;
        public static final int com_facebook_button_text_color = 0x7f060098;
        public static final int com_facebook_device_auth_text = 0x7f060099;
        public static final int com_facebook_likeboxcountview_border_color = 0x7f06009a;
        public static final int com_facebook_likeboxcountview_text_color = 0x7f06009b;
        public static final int com_facebook_likeview_text_color = 0x7f06009c;
        public static final int com_facebook_messenger_blue = 0x7f06009d;
        public static final int com_facebook_send_button_text_color = 0x7f06009e;
        public static final int com_smart_login_code = 0x7f06009f;
        /**
         * cyan_100 starts at 0x7f0600ad, well after the last com_ value 0x7f06009f. This confirms
         * again that neighbouring names in this file need not have neighbouring values.
         */
        public static final int cyan_100 = 0x7f0600ad;
        public static final int cyan_200 = 0x7f0600ae;
        public static final int cyan_300 = 0x7f0600af;
        public static final int cyan_400 = 0x7f0600b0;
        public static final int cyan_50 = 0x7f0600b1;
        public static final int cyan_500 = 0x7f0600b2;
        public static final int cyan_600 = 0x7f0600b3;
        public static final int cyan_700 = 0x7f0600b4;
        public static final int cyan_800 = 0x7f0600b5;
        public static final int cyan_900 = 0x7f0600b6;
        public static final int cyan_A100 = 0x7f0600b7;
        public static final int cyan_A200 = 0x7f0600b8;
        public static final int cyan_A400 = 0x7f0600b9;
        public static final int cyan_A700 = 0x7f0600ba;
        /**
         * deep_orange_ (0x7f0600bd to 0x7f0600ca) comes before deep_purple_ (0x7f0600cb to
         * 0x7f0600d8) because 'o' sorts before 'p'. Each series holds the same fourteen suffixes
         * in the same text order as amber_.
         */
        public static final int deep_orange_100 = 0x7f0600bd;
        public static final int deep_orange_200 = 0x7f0600be;
        public static final int deep_orange_300 = 0x7f0600bf;
        public static final int deep_orange_400 = 0x7f0600c0;
        public static final int deep_orange_50 = 0x7f0600c1;
        public static final int deep_orange_500 = 0x7f0600c2;
        public static final int deep_orange_600 = 0x7f0600c3;
        public static final int deep_orange_700 = 0x7f0600c4;
        public static final int deep_orange_800 = 0x7f0600c5;
        public static final int deep_orange_900 = 0x7f0600c6;
        public static final int deep_orange_A100 = 0x7f0600c7;
        public static final int deep_orange_A200 = 0x7f0600c8;
        public static final int deep_orange_A400 = 0x7f0600c9;
        public static final int deep_orange_A700 = 0x7f0600ca;
        public static final int deep_purple_100 = 0x7f0600cb;
        public static final int deep_purple_200 = 0x7f0600cc;
        public static final int deep_purple_300 = 0x7f0600cd;
        public static final int deep_purple_400 = 0x7f0600ce;
        public static final int deep_purple_50 = 0x7f0600cf;
        public static final int deep_purple_500 = 0x7f0600d0;
        public static final int deep_purple_600 = 0x7f0600d1;
        public static final int deep_purple_700 = 0x7f0600d2;
        public static final int deep_purple_800 = 0x7f0600d3;
        public static final int deep_purple_900 = 0x7f0600d4;
        public static final int deep_purple_A100 = 0x7f0600d5;
        public static final int deep_purple_A200 = 0x7f0600d6;
        public static final int deep_purple_A400 = 0x7f0600d7;
        public static final int deep_purple_A700 = 0x7f0600d8;
        /**
         * In the design_ block, design_dark_default_* (0x7f0600db to 0x7f0600e7) comes before
         * design_default_* (0x7f0600e8 to 0x7f0600f4) because "da" sorts before "de". The two sets
         * share the same trailing parts in the same order.
         */
        public static final int design_bottom_navigation_shadow_color = 0x7f0600d9;
        public static final int design_box_stroke_color = 0x7f0600da;
        public static final int design_dark_default_color_background = 0x7f0600db;
        public static final int design_dark_default_color_error = 0x7f0600dc;
        public static final int design_dark_default_color_on_background = 0x7f0600dd;
        public static final int design_dark_default_color_on_error = 0x7f0600de;
        public static final int design_dark_default_color_on_primary = 0x7f0600df;
        public static final int design_dark_default_color_on_secondary = 0x7f0600e0;
        public static final int design_dark_default_color_on_surface = 0x7f0600e1;
        public static final int design_dark_default_color_primary = 0x7f0600e2;
        public static final int design_dark_default_color_primary_dark = 0x7f0600e3;
        public static final int design_dark_default_color_primary_variant = 0x7f0600e4;
        public static final int design_dark_default_color_secondary = 0x7f0600e5;
        public static final int design_dark_default_color_secondary_variant = 0x7f0600e6;
        public static final int design_dark_default_color_surface = 0x7f0600e7;
        public static final int design_default_color_background = 0x7f0600e8;
        public static final int design_default_color_error = 0x7f0600e9;
        public static final int design_default_color_on_background = 0x7f0600ea;
        public static final int design_default_color_on_error = 0x7f0600eb;
        public static final int design_default_color_on_primary = 0x7f0600ec;
        public static final int design_default_color_on_secondary = 0x7f0600ed;
        public static final int design_default_color_on_surface = 0x7f0600ee;
        public static final int design_default_color_primary = 0x7f0600ef;
        public static final int design_default_color_primary_dark = 0x7f0600f0;
        public static final int design_default_color_primary_variant = 0x7f0600f1;
        public static final int design_default_color_secondary = 0x7f0600f2;
        public static final int design_default_color_secondary_variant = 0x7f0600f3;
        public static final int design_default_color_surface = 0x7f0600f4;
        public static final int design_error = 0x7f0600f5;
        public static final int design_fab_shadow_end_color = 0x7f0600f6;
        public static final int design_fab_shadow_mid_color = 0x7f0600f7;
        public static final int design_fab_shadow_start_color = 0x7f0600f8;
        public static final int design_fab_stroke_end_inner_color = 0x7f0600f9;
        public static final int design_fab_stroke_end_outer_color = 0x7f0600fa;
        public static final int design_fab_stroke_top_inner_color = 0x7f0600fb;
        public static final int design_fab_stroke_top_outer_color = 0x7f0600fc;
        public static final int design_icon_tint = 0x7f0600fd;
        public static final int design_snackbar_background_color = 0x7f0600fe;
        /**
         * dim_ through error_ fill 0x7f060100 to 0x7f060107. The value 0x7f0600ff is skipped
         * between design_snackbar_background_color and dim_foreground_disabled_material_dark.
         */
        public static final int dim_foreground_disabled_material_dark = 0x7f060100;
        public static final int dim_foreground_disabled_material_light = 0x7f060101;
        public static final int dim_foreground_material_dark = 0x7f060102;
        public static final int dim_foreground_material_light = 0x7f060103;
        public static final int divider_black = 0x7f060104;
        public static final int divider_white = 0x7f060105;
        public static final int error_color_material_dark = 0x7f060106;
        public static final int error_color_material_light = 0x7f060107;
        public static final int facebook_blue = 0x7f060110;
        public static final int facebook_blue_pressed = 0x7f060111;
        public static final int foreground_material_dark = 0x7f060112;
        public static final int foreground_material_light = 0x7f060113;
        public static final int google_blue = 0x7f060114;
        public static final int google_spinner_blue = 0x7f060115;
        /**
         * The _alpha_ variants of green_500 sit right after it: green_500 is 0x7f06011b,
         * green_500_alpha_25 is 0x7f06011c and green_500_alpha_50 is 0x7f06011d, all before
         * green_600 at 0x7f06011e. green_A400_alpha_50 likewise follows green_A400. The suffix
         * numbers are kept as they appear.
         */
        public static final int green_100 = 0x7f060116;
        public static final int green_200 = 0x7f060117;
        public static final int green_300 = 0x7f060118;
        public static final int green_400 = 0x7f060119;
        public static final int green_50 = 0x7f06011a;
        public static final int green_500 = 0x7f06011b;
        public static final int green_500_alpha_25 = 0x7f06011c;
        public static final int green_500_alpha_50 = 0x7f06011d;
        public static final int green_600 = 0x7f06011e;
        public static final int green_700 = 0x7f06011f;
        public static final int green_800 = 0x7f060120;
        public static final int green_900 = 0x7f060121;
        public static final int green_A100 = 0x7f060122;
        public static final int green_A200 = 0x7f060123;
        public static final int green_A400 = 0x7f060124;
        public static final int green_A400_alpha_50 = 0x7f060125;
        public static final int green_A700 = 0x7f060126;
        /**
         * grey_500 (0x7f06012c) comes before grey_50_alpha_50 (0x7f06012d), because at the eighth
         * character '0' (0x30) sorts before '_' (0x5f). This differs from green_, where the alpha
         * names hang off a three-digit base.
         */
        public static final int grey_100 = 0x7f060127;
        public static final int grey_200 = 0x7f060128;
        public static final int grey_300 = 0x7f060129;
        public static final int grey_400 = 0x7f06012a;
        public static final int grey_50 = 0x7f06012b;
        public static final int grey_500 = 0x7f06012c;
        public static final int grey_50_alpha_50 = 0x7f06012d;
        public static final int grey_50_alpha_75 = 0x7f06012e;
        public static final int grey_600 = 0x7f06012f;
        public static final int grey_700 = 0x7f060130;
        public static final int grey_800 = 0x7f060131;
        public static final int grey_900 = 0x7f060132;
        /**
         * highlighted_text_ starts at 0x7f06013b after grey_900 at 0x7f060132, another jump in the
         * numbering.
         */
        public static final int highlighted_text_material_dark = 0x7f06013b;
        public static final int highlighted_text_material_light = 0x7f06013c;
        /**
         * The icon_ names skip single values: 0x7f060142 between the first two, and 0x7f060147 and
         * 0x7f060148 before icon_white_active_focused. The black names come before the white ones
         * in text order.
         */
        public static final int icon_accent_and_black_inactive = 0x7f060141;
        public static final int icon_black_active_focused = 0x7f060143;
        public static final int icon_black_active_unfocused = 0x7f060144;
        public static final int icon_black_inactive = 0x7f060145;
        public static final int icon_black_state_list = 0x7f060146;
        public static final int icon_white_active_focused = 0x7f060149;
        public static final int icon_white_active_unfocused = 0x7f06014a;
        public static final int icon_white_inactive = 0x7f06014b;
        public static final int icon_white_state_list = 0x7f06014c;
        /**
         * indigo_ uses the same fourteen-suffix layout, 0x7f06014d to 0x7f06015a.
         */
        public static final int indigo_100 = 0x7f06014d;
        public static final int indigo_200 = 0x7f06014e;
        public static final int indigo_300 = 0x7f06014f;
        public static final int indigo_400 = 0x7f060150;
        public static final int indigo_50 = 0x7f060151;
        public static final int indigo_500 = 0x7f060152;
        public static final int indigo_600 = 0x7f060153;
        public static final int indigo_700 = 0x7f060154;
        public static final int indigo_800 = 0x7f060155;
        public static final int indigo_900 = 0x7f060156;
        public static final int indigo_A100 = 0x7f060157;
        public static final int indigo_A200 = 0x7f060158;
        public static final int indigo_A400 = 0x7f060159;
        public static final int indigo_A700 = 0x7f06015a;
        /**
         * light_blue_ starts at 0x7f06016b and light_green_ follows at 0x7f060179, since "light_b"
         * sorts before "light_g". The gap before light_blue_100 is 0x7f06015b through 0x7f06016a.
         */
        public static final int light_blue_100 = 0x7f06016b;
        public static final int light_blue_200 = 0x7f06016c;
        public static final int light_blue_300 = 0x7f06016d;
        public static final int light_blue_400 = 0x7f06016e;
        public static final int light_blue_50 = 0x7f06016f;
        public static final int light_blue_500 = 0x7f060170;
        public static final int light_blue_600 = 0x7f060171;
        public static final int light_blue_700 = 0x7f060172;
        public static final int light_blue_800 = 0x7f060173;
        public static final int light_blue_900 = 0x7f060174;
        public static final int light_blue_A100 = 0x7f060175;
        public static final int light_blue_A200 = 0x7f060176;
        public static final int light_blue_A400 = 0x7f060177;
        public static final int light_blue_A700 = 0x7f060178;
        public static final int light_green_100 = 0x7f060179;
        public static final int light_green_200 = 0x7f06017a;
        public static final int light_green_300 = 0x7f06017b;
        public static final int light_green_400 = 0x7f06017c;
        public static final int light_green_50 = 0x7f06017d;
        public static final int light_green_500 = 0x7f06017e;
        public static final int light_green_600 = 0x7f06017f;
        public static final int light_green_700 = 0x7f060180;
        public static final int light_green_800 = 0x7f060181;
        public static final int light_green_900 = 0x7f060182;
        public static final int light_green_A100 = 0x7f060183;
        public static final int light_green_A200 = 0x7f060184;
        public static final int light_green_A400 = 0x7f060185;
        public static final int light_green_A700 = 0x7f060186;
        /**
         * lime_ comes after light_green_ because 'm' in "lime" sorts after 'g' in "light". Its
         * values run 0x7f06018b to 0x7f060198.
         */
        public static final int lime_100 = 0x7f06018b;
        public static final int lime_200 = 0x7f06018c;
        public static final int lime_300 = 0x7f06018d;
        public static final int lime_400 = 0x7f06018e;
        public static final int lime_50 = 0x7f06018f;
        public static final int lime_500 = 0x7f060190;
        public static final int lime_600 = 0x7f060191;
        public static final int lime_700 = 0x7f060192;
        public static final int lime_800 = 0x7f060193;
        public static final int lime_900 = 0x7f060194;
        public static final int lime_A100 = 0x7f060195;
        public static final int lime_A200 = 0x7f060196;
        public static final int lime_A400 = 0x7f060197;
        public static final int lime_A700 = 0x7f060198;
        /**
         * Only four match_outcome_ names appear, and their values skip 0x7f0601a9 between
         * match_outcome_draw_light and match_outcome_lost_light. So lookups by name must use
         * exactly these names.
         */
        public static final int match_outcome_draw_light = 0x7f0601a8;
        public static final int match_outcome_lost_light = 0x7f0601aa;
        public static final int match_outcome_win = 0x7f0601ab;
        public static final int match_outcome_win_light = 0x7f0601ac;
        /**
         * The material_ grey names sort their suffixes as text. material_grey_50 (0x7f0601b7)
         * comes after material_grey_300 (0x7f0601b6) and before material_grey_600 (0x7f0601b8).
         */
        public static final int material_blue_grey_800 = 0x7f0601b0;
        public static final int material_blue_grey_900 = 0x7f0601b1;
        public static final int material_blue_grey_950 = 0x7f0601b2;
        public static final int material_deep_teal_200 = 0x7f0601b3;
        public static final int material_deep_teal_500 = 0x7f0601b4;
        public static final int material_grey_100 = 0x7f0601b5;
        public static final int material_grey_300 = 0x7f0601b6;
        public static final int material_grey_50 = 0x7f0601b7;
        public static final int material_grey_600 = 0x7f0601b8;
        public static final int material_grey_800 = 0x7f0601b9;
        public static final int material_grey_850 = 0x7f0601ba;
        public static final int material_grey_900 = 0x7f0601bb;
        /**
         * The mtrl_ block is the longest run here with no break in the numbering, 0x7f0601bf
         * through 0x7f0601f6. Within it, names that share a start, such as
         * mtrl_tabs_icon_color_selector and its _colored form, keep the shorter one first.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0601bf;
        public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0601c0;
        public static final int mtrl_bottom_nav_item_tint = 0x7f0601c1;
        public static final int mtrl_bottom_nav_ripple_color = 0x7f0601c2;
        public static final int mtrl_btn_bg_color_selector = 0x7f0601c3;
        public static final int mtrl_btn_ripple_color = 0x7f0601c4;
        public static final int mtrl_btn_stroke_color_selector = 0x7f0601c5;
        public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0601c6;
        public static final int mtrl_btn_text_btn_ripple_color = 0x7f0601c7;
        public static final int mtrl_btn_text_color_disabled = 0x7f0601c8;
        public static final int mtrl_btn_text_color_selector = 0x7f0601c9;
        public static final int mtrl_btn_transparent_bg_color = 0x7f0601ca;
        public static final int mtrl_calendar_selected_range = 0x7f0601cb;
        public static final int mtrl_card_view_foreground = 0x7f0601cc;
        public static final int mtrl_card_view_ripple = 0x7f0601cd;
        public static final int mtrl_chip_background_color = 0x7f0601ce;
        public static final int mtrl_chip_close_icon_tint = 0x7f0601cf;
        public static final int mtrl_chip_ripple_color = 0x7f0601d0;
        public static final int mtrl_chip_surface_color = 0x7f0601d1;
        public static final int mtrl_chip_text_color = 0x7f0601d2;
        public static final int mtrl_choice_chip_background_color = 0x7f0601d3;
        public static final int mtrl_choice_chip_ripple_color = 0x7f0601d4;
        public static final int mtrl_choice_chip_text_color = 0x7f0601d5;
        public static final int mtrl_error = 0x7f0601d6;
        public static final int mtrl_extended_fab_bg_color_selector = 0x7f0601d7;
        public static final int mtrl_extended_fab_ripple_color = 0x7f0601d8;
        public static final int mtrl_extended_fab_text_color_selector = 0x7f0601d9;
        public static final int mtrl_fab_ripple_color = 0x7f0601da;
        public static final int mtrl_filled_background_color = 0x7f0601db;
        public static final int mtrl_filled_icon_tint = 0x7f0601dc;
        public static final int mtrl_filled_stroke_color = 0x7f0601dd;
        public static final int mtrl_indicator_text_color = 0x7f0601de;
        public static final int mtrl_navigation_item_background_color = 0x7f0601df;
        public static final int mtrl_navigation_item_icon_tint = 0x7f0601e0;
        public static final int mtrl_navigation_item_text_color = 0x7f0601e1;
        public static final int mtrl_on_primary_disabled = 0x7f0601e2;
        public static final int mtrl_on_primary_emphasis_high_type = 0x7f0601e3;
        public static final int mtrl_on_primary_emphasis_medium = 0x7f0601e4;
        public static final int mtrl_on_surface_disabled = 0x7f0601e5;
        public static final int mtrl_on_surface_emphasis_high_type = 0x7f0601e6;
        public static final int mtrl_on_surface_emphasis_medium = 0x7f0601e7;
        public static final int mtrl_outlined_icon_tint = 0x7f0601e8;
        public static final int mtrl_outlined_stroke_color = 0x7f0601e9;
        public static final int mtrl_popupmenu_overlay_color = 0x7f0601ea;
        public static final int mtrl_scrim_color = 0x7f0601eb;
        public static final int mtrl_tabs_colored_ripple_color = 0x7f0601ec;
        public static final int mtrl_tabs_icon_color_selector = 0x7f0601ed;
        public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601ee;
        public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601ef;
        public static final int mtrl_tabs_ripple_color = 0x7f0601f0;
        public static final int mtrl_text_btn_text_color_selector = 0x7f0601f1;
        public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601f2;
        public static final int mtrl_textinput_disabled_color = 0x7f0601f3;
        public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601f4;
        public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601f5;
        public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601f6;
        /**
         * notification_ fills 0x7f0601f7 to 0x7f0601f9. The orange_ series then starts at
         * 0x7f0601fe.
         */
        public static final int notification_action_color_filter = 0x7f0601f7;
        public static final int notification_icon_bg_color = 0x7f0601f8;
        public static final int notification_material_background_media_default_color = 0x7f0601f9;
        /**
         * orange_500_alpha_50 (0x7f060204) sits between orange_500 and orange_600, the same way
         * the green alpha variant does.
         */
        public static final int orange_100 = 0x7f0601fe;
        public static final int orange_200 = 0x7f0601ff;
        public static final int orange_300 = 0x7f060200;
        public static final int orange_400 = 0x7f060201;
        public static final int orange_50 = 0x7f060202;
        public static final int orange_500 = 0x7f060203;
        public static final int orange_500_alpha_50 = 0x7f060204;
        public static final int orange_600 = 0x7f060205;
        public static final int orange_700 = 0x7f060206;
        public static final int orange_800 = 0x7f060207;
        public static final int orange_900 = 0x7f060208;
        public static final int orange_A100 = 0x7f060209;
        public static final int orange_A200 = 0x7f06020a;
        public static final int orange_A400 = 0x7f06020b;
        public static final int orange_A700 = 0x7f06020c;
        /**
         * pink_ follows the standard fourteen-suffix layout, 0x7f06020d to 0x7f06021a.
         */
        public static final int pink_100 = 0x7f06020d;
        public static final int pink_200 = 0x7f06020e;
        public static final int pink_300 = 0x7f06020f;
        public static final int pink_400 = 0x7f060210;
        public static final int pink_50 = 0x7f060211;
        public static final int pink_500 = 0x7f060212;
        public static final int pink_600 = 0x7f060213;
        public static final int pink_700 = 0x7f060214;
        public static final int pink_800 = 0x7f060215;
        public static final int pink_900 = 0x7f060216;
        public static final int pink_A100 = 0x7f060217;
        public static final int pink_A200 = 0x7f060218;
        public static final int pink_A400 = 0x7f060219;
        public static final int pink_A700 = 0x7f06021a;
        /**
         * All camelCase primary names (primary through primaryVideos, 0x7f06021e to 0x7f060236)
         * come before primary_dark_material_dark at 0x7f060237. Any upper-case letter sorts before
         * '_', so primaryDarkCard precedes primaryDarkComments, and primaryDarkState precedes
         * primaryFinalScore.
         */
        public static final int primary = 0x7f06021e;
        public static final int primaryCard = 0x7f06021f;
        public static final int primaryComments = 0x7f060220;
        public static final int primaryDark = 0x7f060221;
        public static final int primaryDarkCard = 0x7f060222;
        public static final int primaryDarkComments = 0x7f060223;
        public static final int primaryDarkFinalScore = 0x7f060224;
        public static final int primaryDarkGoal = 0x7f060225;
        public static final int primaryDarkLineUpOrSub = 0x7f060226;
        public static final int primaryDarkPenalty = 0x7f060227;
        public static final int primaryDarkState = 0x7f060228;
        public static final int primaryFinalScore = 0x7f060229;
        public static final int primaryGoal = 0x7f06022a;
        public static final int primaryLight = 0x7f06022b;
        public static final int primaryLightCard = 0x7f06022c;
        public static final int primaryLightComments = 0x7f06022d;
        public static final int primaryLightFinalScore = 0x7f06022e;
        public static final int primaryLightGoal = 0x7f06022f;
        public static final int primaryLightLineUpOrSub = 0x7f060230;
        public static final int primaryLightPenalty = 0x7f060231;
        public static final int primaryLightState = 0x7f060232;
        public static final int primaryLineUpOrSub = 0x7f060233;
        public static final int primaryPenalty = 0x7f060234;
        public static final int primaryState = 0x7f060235;
        public static final int primaryVideos = 0x7f060236;
        public static final int primary_dark_material_dark = 0x7f060237;
        public static final int primary_dark_material_light = 0x7f060238;
        public static final int primary_material_dark = 0x7f060239;
        public static final int primary_material_light = 0x7f06023a;
        public static final int primary_text_default_material_dark = 0x7f06023b;
        public static final int primary_text_default_material_light = 0x7f06023c;
        public static final int primary_text_disabled_material_dark = 0x7f06023d;
        public static final int primary_text_disabled_material_light = 0x7f06023e;
        /**
         * purple_ fills 0x7f06023f to 0x7f06024c, and red_ continues right after it with no gap.
         */
        public static final int purple_100 = 0x7f06023f;
        public static final int purple_200 = 0x7f060240;
        public static final int purple_300 = 0x7f060241;
        public static final int purple_400 = 0x7f060242;
        public static final int purple_50 = 0x7f060243;
        public static final int purple_500 = 0x7f060244;
        public static final int purple_600 = 0x7f060245;
        public static final int purple_700 = 0x7f060246;
        public static final int purple_800 = 0x7f060247;
        public static final int purple_900 = 0x7f060248;
        public static final int purple_A100 = 0x7f060249;
        public static final int purple_A200 = 0x7f06024a;
        public static final int purple_A400 = 0x7f06024b;
        public static final int purple_A700 = 0x7f06024c;
        public static final int red_100 = 0x7f06024d;
        public static final int red_200 = 0x7f06024e;
        public static final int red_300 = 0x7f06024f;
        public static final int red_400 = 0x7f060250;
        public static final int red_50 = 0x7f060251;
        public static final int red_500 = 0x7f060252;
        /**
         * As in green_ and orange_, red_500_alpha_50 (0x7f060253) sorts just after red_500 and
         * before red_600.
         */
        public static final int red_500_alpha_50 = 0x7f060253;
        public static final int red_600 = 0x7f060254;
        public static final int red_700 = 0x7f060255;
        public static final int red_800 = 0x7f060256;
        public static final int red_900 = 0x7f060257;
        public static final int red_A100 = 0x7f060258;
        public static final int red_A200 = 0x7f060259;
        public static final int red_A400 = 0x7f06025a;
        public static final int red_A700 = 0x7f06025b;
        /**
         * ripple_material_ and scrim take 0x7f06025c to 0x7f06025e. Then the numbering jumps to
         * 0x7f060271 for secondary_text_.
         */
        public static final int ripple_material_dark = 0x7f06025c;
        public static final int ripple_material_light = 0x7f06025d;
        public static final int scrim = 0x7f06025e;
        public static final int secondary_text_default_material_dark = 0x7f060271;
        public static final int secondary_text_default_material_light = 0x7f060272;
        public static final int secondary_text_disabled_material_dark = 0x7f060273;
        public static final int secondary_text_disabled_material_light = 0x7f060274;
        /**
         * switch_thumb_ starts at 0x7f060281, after another jump from 0x7f060274.
         */
        public static final int switch_thumb_disabled_material_dark = 0x7f060281;
        public static final int switch_thumb_disabled_material_light = 0x7f060282;
        public static final int switch_thumb_material_dark = 0x7f060283;
        public static final int switch_thumb_material_light = 0x7f060284;
        public static final int switch_thumb_normal_material_dark = 0x7f060285;
        public static final int switch_thumb_normal_material_light = 0x7f060286;
        /**
         * teal_ (0x7f060287 to 0x7f060294) is followed directly by the test_ names, then text_.
         * "tea" sorts before "tes", and "tes" before "tex".
         */
        public static final int teal_100 = 0x7f060287;
        public static final int teal_200 = 0x7f060288;
        public static final int teal_300 = 0x7f060289;
        public static final int teal_400 = 0x7f06028a;
        public static final int teal_50 = 0x7f06028b;
        public static final int teal_500 = 0x7f06028c;
        public static final int teal_600 = 0x7f06028d;
        public static final int teal_700 = 0x7f06028e;
        public static final int teal_800 = 0x7f06028f;
        public static final int teal_900 = 0x7f060290;
        public static final int teal_A100 = 0x7f060291;
        public static final int teal_A200 = 0x7f060292;
        public static final int teal_A400 = 0x7f060293;
        public static final int teal_A700 = 0x7f060294;
        public static final int test_background_state = 0x7f060295;
        public static final int test_background_state_unsupported_case = 0x7f060296;
        public static final int test_surface_state = 0x7f060297;
        /**
         * text_black_ covers 0x7f060298 to 0x7f06029d. text_error then takes 0x7f0602a0, skipping
         * two values, before the text_white_ names.
         */
        public static final int text_black = 0x7f060298;
        public static final int text_black_disable = 0x7f060299;
        public static final int text_black_helper = 0x7f06029a;
        public static final int text_black_high_emphasis = 0x7f06029b;
        public static final int text_black_hint = 0x7f06029c;
        public static final int text_black_medium_emphasis = 0x7f06029d;
        public static final int text_error = 0x7f0602a0;
        public static final int text_white_disabled = 0x7f0602a1;
        public static final int text_white_high_emphasis = 0x7f0602a2;
        public static final int text_white_hint = 0x7f0602a3;
        public static final int text_white_medium_emphasis = 0x7f0602a4;
        /**
         * tooltip_background_ takes 0x7f0602a5 and 0x7f0602a6. The next name jumps to 0x7f0602ab.
         */
        public static final int tooltip_background_dark = 0x7f0602a5;
        public static final int tooltip_background_light = 0x7f0602a6;
        public static final int twitter_blue = 0x7f0602ab;
        public static final int twitter_blue_pressed = 0x7f0602ac;
        /**
         * white_ suffixes sort as text, as with black_. white_12, white_50 and white_70 take
         * 0x7f0602b2 to 0x7f0602b4, right after plain white.
         */
        public static final int white = 0x7f0602b1;
        public static final int white_12 = 0x7f0602b2;
        public static final int white_50 = 0x7f0602b3;
        public static final int white_70 = 0x7f0602b4;
        /**
         * yellow_A700 at 0x7f0602c4 is the highest color value in this class. Any new color name
         * that sorts after it would need a larger value to keep the order.
         */
        public static final int yellow_100 = 0x7f0602b7;
        public static final int yellow_200 = 0x7f0602b8;
        public static final int yellow_300 = 0x7f0602b9;
        public static final int yellow_400 = 0x7f0602ba;
        public static final int yellow_50 = 0x7f0602bb;
        public static final int yellow_500 = 0x7f0602bc;
        public static final int yellow_600 = 0x7f0602bd;
        public static final int yellow_700 = 0x7f0602be;
        public static final int yellow_800 = 0x7f0602bf;
        public static final int yellow_900 = 0x7f0602c0;
        public static final int yellow_A100 = 0x7f0602c1;
        public static final int yellow_A200 = 0x7f0602c2;
        public static final int yellow_A400 = 0x7f0602c3;
        public static final int yellow_A700 = 0x7f0602c4;
    }

    /**
     * Animation ids share the high half 0x7f01, which keeps them apart from the color and string
     * groups. In decimal the first, 0x7f010000, is 2130771968. As with colors, the low halves grow
     * in text order of the names and skip some values.
     */
    public static final class AnimationResourceIds {
        /**
         * The abc_ animations take 0x7f010000 to 0x7f01000b in text order: fade before grow, popup
         * before shrink, slide before tooltip.
         */
        public static final int abc_fade_in = 0x7f010000;
        public static final int abc_fade_out = 0x7f010001;
        public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
        public static final int abc_popup_enter = 0x7f010003;
        public static final int abc_popup_exit = 0x7f010004;
        public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
        public static final int abc_slide_in_bottom = 0x7f010006;
        public static final int abc_slide_in_top = 0x7f010007;
        public static final int abc_slide_out_bottom = 0x7f010008;
        public static final int abc_slide_out_top = 0x7f010009;
        public static final int abc_tooltip_enter = 0x7f01000a;
        public static final int abc_tooltip_exit = 0x7f01000b;
        /**
         * The numbering jumps from 0x7f01000b to 0x7f01000e here. In the btn_checkbox_to_ names,
         * "checked" sorts before "unchecked", and inner sorts before outer within each.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000e;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000f;
        public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010010;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010011;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010012;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010013;
        /**
         * The btn_radio_to_ names group off (0x7f010014 to 0x7f010016) before on (0x7f010017 to
         * 0x7f010019), because "of" sorts before "on".
         */
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010014;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010015;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010016;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010017;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010018;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010019;
        public static final int design_bottom_sheet_slide_in = 0x7f01001a;
        public static final int design_bottom_sheet_slide_out = 0x7f01001b;
        public static final int design_snackbar_in = 0x7f01001c;
        public static final int design_snackbar_out = 0x7f01001d;
        /**
         * The fade_ names pair in and out with medium and short: fade_in_medium at 0x7f01001e
         * comes before fade_in_short, and fade_out_ follows both.
         */
        public static final int fade_in_medium = 0x7f01001e;
        public static final int fade_in_short = 0x7f01001f;
        public static final int fade_out_medium = 0x7f010020;
        public static final int fade_out_short = 0x7f010021;
        /**
         * Only three mtrl_ animations appear, from 0x7f010024 to 0x7f010026, after a gap following
         * fade_out_short at 0x7f010021.
         */
        public static final int mtrl_bottom_sheet_slide_in = 0x7f010024;
        public static final int mtrl_bottom_sheet_slide_out = 0x7f010025;
        public static final int mtrl_card_lowers_interpolator = 0x7f010026;
        /**
         * slide_ names run from 0x7f01002b to 0x7f010030, the last animation value. slide_down_
         * sorts before slide_in_, which sorts before slide_out_ and slide_up_.
         */
        public static final int slide_down_from_top = 0x7f01002b;
        public static final int slide_down_to_bottom = 0x7f01002c;
        public static final int slide_in_from_right = 0x7f01002d;
        public static final int slide_out_to_right = 0x7f01002e;
        public static final int slide_up_from_bottom = 0x7f01002f;
        public static final int slide_up_to_top = 0x7f010030;
    }


    /**
     * String ids share the high half 0x7f11. In decimal the first, 0x7f110000, is 2131820544.
     * Values grow in text order of the names with frequent gaps, so a string id can only be taken
     * by its name, never worked out from a neighbour.
     */
    public static final class StringResourceIds {
        /**
         * The abc_ strings fill 0x7f110000 to 0x7f11001a in order. Here
         * abc_activity_chooser_view_see_all comes before
         * abc_activitychooserview_choose_application, because '_' (0x5f) sorts before 'c' (0x63).
         */
        public static final int abc_action_bar_home_description = 0x7f110000;
        public static final int abc_action_bar_up_description = 0x7f110001;
        public static final int abc_action_menu_overflow_description = 0x7f110002;
        public static final int abc_action_mode_done = 0x7f110003;
        public static final int abc_activity_chooser_view_see_all = 0x7f110004;
        public static final int abc_activitychooserview_choose_application = 0x7f110005;
        public static final int abc_capital_off = 0x7f110006;
        public static final int abc_capital_on = 0x7f110007;
        public static final int abc_menu_alt_shortcut_label = 0x7f110008;
        public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
        public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
        public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
        public static final int abc_menu_function_shortcut_label = 0x7f11000c;
        public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
        public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
        public static final int abc_menu_space_shortcut_label = 0x7f11000f;
        public static final int abc_menu_sym_shortcut_label = 0x7f110010;
        public static final int abc_prepend_shortcut_label = 0x7f110011;
        public static final int abc_search_hint = 0x7f110012;
        public static final int abc_searchview_description_clear = 0x7f110013;
        public static final int abc_searchview_description_query = 0x7f110014;
        public static final int abc_searchview_description_search = 0x7f110015;
        public static final int abc_searchview_description_submit = 0x7f110016;
        public static final int abc_searchview_description_voice = 0x7f110017;
        public static final int abc_shareactionprovider_share_with = 0x7f110018;
        public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
        public static final int abc_toolbar_collapse_description = 0x7f11001a;
        /**
         * After abc_, the numbering jumps to 0x7f11002b. The next several names each stand alone
         * with gaps between them.
         */
        public static final int add_player = 0x7f11002b;
        public static final int appbar_scrolling_view_behavior = 0x7f110034;
        public static final int bottom_sheet_behavior = 0x7f11003c;
        /**
         * The three character_counter_ names run 0x7f11004b to 0x7f11004d. The
         * _content_description name precedes _overflowed_content_description, because "c" sorts
         * before "o".
         */
        public static final int character_counter_content_description = 0x7f11004b;
        public static final int character_counter_overflowed_content_description = 0x7f11004c;
        public static final int character_counter_pattern = 0x7f11004d;
        public static final int chip_text = 0x7f11004e;
        public static final int clear_text_end_icon_content_description = 0x7f110051;
        /**
         * The com_ strings fill 0x7f110053 to 0x7f11006a, except that 0x7f110062 is skipped
         * between the loginview names and the send button text.
         */
        public static final int com_facebook_device_auth_instructions = 0x7f110053;
        public static final int com_facebook_image_download_unknown_error = 0x7f110054;
        public static final int com_facebook_internet_permission_error_message = 0x7f110055;
        public static final int com_facebook_internet_permission_error_title = 0x7f110056;
        public static final int com_facebook_like_button_liked = 0x7f110057;
        public static final int com_facebook_like_button_not_liked = 0x7f110058;
        public static final int com_facebook_loading = 0x7f110059;
        public static final int com_facebook_loginview_cancel_action = 0x7f11005a;
        public static final int com_facebook_loginview_log_in_button = 0x7f11005b;
        public static final int com_facebook_loginview_log_in_button_continue = 0x7f11005c;
        public static final int com_facebook_loginview_log_in_button_long = 0x7f11005d;
        public static final int com_facebook_loginview_log_out_action = 0x7f11005e;
        public static final int com_facebook_loginview_log_out_button = 0x7f11005f;
        public static final int com_facebook_loginview_logged_in_as = 0x7f110060;
        public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f110061;
        public static final int com_facebook_send_button_text = 0x7f110063;
        public static final int com_facebook_share_button_text = 0x7f110064;
        public static final int com_facebook_smart_device_instructions = 0x7f110065;
        public static final int com_facebook_smart_device_instructions_or = 0x7f110066;
        public static final int com_facebook_smart_login_confirmation_cancel = 0x7f110067;
        public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f110068;
        public static final int com_facebook_smart_login_confirmation_title = 0x7f110069;
        public static final int com_facebook_tooltip_default = 0x7f11006a;
        /**
         * Short single names such as dash, divider_dot and empty_string sit far apart (0x7f110091,
         * 0x7f11009e, 0x7f1100ac). Their values give no hint of what they hold.
         */
        public static final int dash = 0x7f110091;
        public static final int divider_dot = 0x7f11009e;
        public static final int empty_string = 0x7f1100ac;
        public static final int exposed_dropdown_menu_content_description = 0x7f1100d9;
        public static final int fab_transformation_scrim_behavior = 0x7f1100da;
        public static final int fab_transformation_sheet_behavior = 0x7f1100db;
        public static final int firebase_dynamic_link_daltelin_app = 0x7f1100f1;
        /**
         * following_menu_action_follow and _unfollow are adjacent, 0x7f110102 and 0x7f110103.
         * following_success_message skips 0x7f110104.
         */
        public static final int following_menu_action_follow = 0x7f110102;
        public static final int following_menu_action_unfollow = 0x7f110103;
        public static final int following_success_message = 0x7f110105;
        /**
         * The format_ names sort by raw characters. format_stringOne_* (0x7f110131 to 0x7f110134)
         * comes before format_string_dash_digit_spaced (0x7f110139), because upper-case 'O' (0x4f)
         * sorts before '_' (0x5f).
         */
        public static final int format_digit_dash_digit_spaced = 0x7f110110;
        public static final int format_minute = 0x7f11011b;
        public static final int format_minute_from_digit = 0x7f11011c;
        public static final int format_minute_with_stoppage_digits = 0x7f11011f;
        public static final int format_stringOne_dash_stringTwo_spaced = 0x7f110131;
        public static final int format_stringOne_dot_stringTwo_dot_stringThree = 0x7f110132;
        public static final int format_stringOne_dot_stringTwo_spaced = 0x7f110133;
        public static final int format_stringOne_space_stringTwo = 0x7f110134;
        public static final int format_string_dash_digit_spaced = 0x7f110139;
        public static final int format_string_in_parenthesis = 0x7f11013a;
        /**
         * go_to_competition and go_to_league_table are adjacent at 0x7f110147 and 0x7f110148.
         */
        public static final int go_to_competition = 0x7f110147;
        public static final int go_to_league_table = 0x7f110148;
        public static final int hide_bottom_view_on_scroll_behavior = 0x7f11015f;
        public static final int icon_content_description = 0x7f11017c;
        /**
         * These four names share one prefix and take 0x7f110182 to 0x7f110185 in text order:
         * date_time, preposition_for_date, preposition_for_time, relative_time.
         */
        public static final int joda_time_android_date_time = 0x7f110182;
        public static final int joda_time_android_preposition_for_date = 0x7f110183;
        public static final int joda_time_android_preposition_for_time = 0x7f110184;
        public static final int joda_time_android_relative_time = 0x7f110185;
        public static final int limited_coverage_message = 0x7f1101a4;
        /**
         * The match_state_ strings fall into acronym, initial, live, long and short forms, in that
         * text order. They run without a break from 0x7f1101eb to 0x7f110218, so adding one
         * between two of them would break the sequence.
         */
        public static final int match_state_acronym_abandoned = 0x7f1101eb;
        public static final int match_state_acronym_after_extra_time = 0x7f1101ec;
        public static final int match_state_acronym_extra_time = 0x7f1101ed;
        public static final int match_state_acronym_extra_time_half_time = 0x7f1101ee;
        public static final int match_state_acronym_full_time = 0x7f1101ef;
        public static final int match_state_acronym_half_time = 0x7f1101f0;
        public static final int match_state_acronym_penalties = 0x7f1101f1;
        public static final int match_state_acronym_postponed = 0x7f1101f2;
        public static final int match_state_initial_penalties = 0x7f1101f3;
        public static final int match_state_live = 0x7f1101f4;
        /**
         * In the long forms, each state has a _lowercase and an _uppercase name next to each
         * other, lowercase first. kick_off has only a lowercase form, at 0x7f110206.
         */
        public static final int match_state_long_abandoned_lowercase = 0x7f1101f5;
        public static final int match_state_long_abandoned_uppercase = 0x7f1101f6;
        public static final int match_state_long_extra_time_as_notifications_row = 0x7f1101f7;
        public static final int match_state_long_extra_time_first_half_lowercase = 0x7f1101f8;
        public static final int match_state_long_extra_time_first_half_uppercase = 0x7f1101f9;
        public static final int match_state_long_extra_time_half_time_lowercase = 0x7f1101fa;
        public static final int match_state_long_extra_time_half_time_uppercase = 0x7f1101fb;
        public static final int match_state_long_extra_time_lowercase = 0x7f1101fc;
        public static final int match_state_long_extra_time_second_half_lowercase = 0x7f1101fd;
        public static final int match_state_long_extra_time_second_half_uppercase = 0x7f1101fe;
        public static final int match_state_long_extra_time_uppercase = 0x7f1101ff;
        public static final int match_state_long_first_half_lowercase = 0x7f110200;
        public static final int match_state_long_first_half_uppercase = 0x7f110201;
        public static final int match_state_long_full_time_lowercase = 0x7f110202;
        public static final int match_state_long_full_time_uppercase = 0x7f110203;
        public static final int match_state_long_half_time_lowercase = 0x7f110204;
        public static final int match_state_long_half_time_uppercase = 0x7f110205;
        public static final int match_state_long_kick_off_lowercase = 0x7f110206;
        public static final int match_state_long_penalties_lowercase = 0x7f110207;
        public static final int match_state_long_penalties_uppercase = 0x7f110208;
        public static final int match_state_long_postponed_lowercase = 0x7f110209;
        public static final int match_state_long_postponed_uppercase = 0x7f11020a;
        public static final int match_state_long_second_half_lowercase = 0x7f11020b;
        public static final int match_state_long_second_half_uppercase = 0x7f11020c;
        /**
         * The ET short forms (0x7f11020d to 0x7f110210) come before match_state_short_abandoned at
         * 0x7f110211, because upper-case 'E' sorts before lower-case 'a'.
         * match_state_short_state_ET_end sorts last, at 0x7f110218, since "st" follows "se".
         */
        public static final int match_state_short_ET_break = 0x7f11020d;
        public static final int match_state_short_ET_first_half = 0x7f11020e;
        public static final int match_state_short_ET_half_time = 0x7f11020f;
        public static final int match_state_short_ET_second_half = 0x7f110210;
        public static final int match_state_short_abandoned = 0x7f110211;
        public static final int match_state_short_first_half = 0x7f110212;
        public static final int match_state_short_full_time = 0x7f110213;
        public static final int match_state_short_half_time = 0x7f110214;
        public static final int match_state_short_penalties = 0x7f110215;
        public static final int match_state_short_postponed = 0x7f110216;
        public static final int match_state_short_second_half = 0x7f110217;
        public static final int match_state_short_state_ET_end = 0x7f110218;
        public static final int messenger_send_button_text = 0x7f11021c;
        public static final int moderator = 0x7f11021d;
        /**
         * The mtrl_ strings run 0x7f11021e to 0x7f110229. In mtrl_picker_, date_header_selected,
         * _title and _unselected follow text order, and the range_header_ names repeat that order.
         */
        public static final int mtrl_badge_numberless_content_description = 0x7f11021e;
        public static final int mtrl_chip_close_icon_content_description = 0x7f11021f;
        public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110220;
        public static final int mtrl_picker_cancel = 0x7f110221;
        public static final int mtrl_picker_confirm = 0x7f110222;
        public static final int mtrl_picker_date_format = 0x7f110223;
        public static final int mtrl_picker_date_header_selected = 0x7f110224;
        public static final int mtrl_picker_date_header_title = 0x7f110225;
        public static final int mtrl_picker_date_header_unselected = 0x7f110226;
        public static final int mtrl_picker_range_header_selected = 0x7f110227;
        public static final int mtrl_picker_range_header_title = 0x7f110228;
        public static final int mtrl_picker_range_header_unselected = 0x7f110229;
        /**
         * own_goal_acronym through path_password_strike_through take 0x7f110251 to 0x7f110258,
         * except that 0x7f110252 and 0x7f110253 are skipped after own_goal_acronym.
         */
        public static final int own_goal_acronym = 0x7f110251;
        public static final int password_toggle_content_description = 0x7f110254;
        public static final int path_password_eye = 0x7f110255;
        public static final int path_password_eye_mask_strike_through = 0x7f110256;
        public static final int path_password_eye_mask_visible = 0x7f110257;
        public static final int path_password_strike_through = 0x7f110258;
        public static final int search_menu_title = 0x7f1102c4;
        /**
         * The sharing_intents_ names run 0x7f1102ce to 0x7f1102d6, except that 0x7f1102d0 is
         * skipped between _description and _generic_fallback_format.
         */
        public static final int sharing_intents_chooser_title_send_email = 0x7f1102ce;
        public static final int sharing_intents_dynamic_links_description = 0x7f1102cf;
        public static final int sharing_intents_dynamic_links_generic_fallback_format = 0x7f1102d1;
        public static final int sharing_intents_dynamic_links_generic_format = 0x7f1102d2;
        public static final int sharing_intents_feedback_email_subject = 0x7f1102d3;
        public static final int sharing_intents_no_applications_to_share_content_installed = 0x7f1102d4;
        public static final int sharing_intents_no_email_clients_installed = 0x7f1102d5;
        public static final int sharing_intents_share = 0x7f1102d6;
        public static final int staff = 0x7f1102e5;
        public static final int status_bar_notification_info_overflow = 0x7f1102e8;
        /**
         * The tools_text_ names form the largest string group, 0x7f110344 to 0x7f1103bc, with many
         * gaps. Only the names and their order are given here.
         */
        public static final int tools_text_agg_score = 0x7f110344;
        public static final int tools_text_competition_name = 0x7f11034b;
        public static final int tools_text_competition_name_alternative = 0x7f11034c;
        public static final int tools_text_competition_name_dot_country_name = 0x7f11034d;
        public static final int tools_text_competition_name_long = 0x7f11034e;
        public static final int tools_text_date_head_placeholder = 0x7f110350;
        public static final int tools_text_date_weekday_month_day_month_name_all_short = 0x7f110351;
        public static final int tools_text_day_name_initial = 0x7f110352;
        public static final int tools_text_goal_for_team_name = 0x7f11035b;
        public static final int tools_text_live_and_minute = 0x7f11035f;
        public static final int tools_text_minute = 0x7f110362;
        public static final int tools_text_minute_dot_playerName_dot_score = 0x7f110366;
        public static final int tools_text_minutes_ago = 0x7f110369;
        public static final int tools_text_month_name = 0x7f11036a;
        public static final int tools_text_month_name_secondary = 0x7f11036b;
        /**
         * The number suffixes sort as text, so tools_text_number_11 (0x7f110370) comes before _18
         * and then _2. _minus_8 comes last at 0x7f110380, because 'm' sorts after every digit. The
         * value 0x7f11037c is skipped between _8 and _83.
         */
        public static final int tools_text_number_0 = 0x7f11036e;
        public static final int tools_text_number_1 = 0x7f11036f;
        public static final int tools_text_number_11 = 0x7f110370;
        public static final int tools_text_number_18 = 0x7f110371;
        public static final int tools_text_number_2 = 0x7f110372;
        public static final int tools_text_number_28 = 0x7f110373;
        public static final int tools_text_number_3 = 0x7f110374;
        public static final int tools_text_number_33 = 0x7f110375;
        public static final int tools_text_number_36 = 0x7f110376;
        public static final int tools_text_number_38 = 0x7f110377;
        public static final int tools_text_number_4 = 0x7f110378;
        public static final int tools_text_number_5 = 0x7f110379;
        public static final int tools_text_number_7 = 0x7f11037a;
        public static final int tools_text_number_8 = 0x7f11037b;
        public static final int tools_text_number_83 = 0x7f11037d;
        public static final int tools_text_number_88 = 0x7f11037e;
        public static final int tools_text_number_99 = 0x7f11037f;
        public static final int tools_text_number_minus_8 = 0x7f110380;
        public static final int tools_text_player_first_name = 0x7f110388;
        public static final int tools_text_player_name = 0x7f110389;
        public static final int tools_text_player_name_long = 0x7f11038a;
        public static final int tools_text_player_name_short = 0x7f11038b;
        public static final int tools_text_player_name_short_alternative = 0x7f11038c;
        public static final int tools_text_player_on = 0x7f11038e;
        public static final int tools_text_round_stage = 0x7f11039c;
        public static final int tools_text_score = 0x7f11039d;
        /**
         * The aggregate and penalty_shootout score names each come in _long and _short forms, long
         * first. tools_text_score_alternative sits between them because 'al' sorts after 'ag' and
         * before 'do'.
         */
        public static final int tools_text_score_aggregate_scores_description_and_scores_long = 0x7f11039e;
        public static final int tools_text_score_aggregate_scores_description_and_scores_short = 0x7f11039f;
        public static final int tools_text_score_alternative = 0x7f1103a0;
        public static final int tools_text_score_dot_playerName_dot_minute = 0x7f1103a1;
        public static final int tools_text_score_penalty_shootout_scores_description_and_scores_long = 0x7f1103a2;
        public static final int tools_text_score_penalty_shootout_scores_description_and_scores_short = 0x7f1103a3;
        public static final int tools_text_score_with_team_name = 0x7f1103a4;
        public static final int tools_text_score_with_team_name_alternative = 0x7f1103a5;
        public static final int tools_text_sub_region_name = 0x7f1103a9;
        public static final int tools_text_team_name = 0x7f1103ac;
        public static final int tools_text_team_name_alternative = 0x7f1103ad;
        public static final int tools_text_team_name_long = 0x7f1103ae;
        public static final int tools_text_team_name_long_alternative = 0x7f1103af;
        public static final int tools_text_team_name_short = 0x7f1103b0;
        /**
         * The two _uppercase names use the digits 1 and 2 as text, so they sort before
         * _alternative at 0x7f1103b3.
         */
        public static final int tools_text_team_name_short_1_uppercase = 0x7f1103b1;
        public static final int tools_text_team_name_short_2_uppercase = 0x7f1103b2;
        public static final int tools_text_team_name_short_alternative = 0x7f1103b3;
        public static final int tools_text_time = 0x7f1103b4;
        public static final int tools_text_very_long = 0x7f1103bb;
        public static final int tools_text_video_title = 0x7f1103bc;
        /**
         * The last names run from unfollowed_success_message to verified, 0x7f1103c8 to
         * 0x7f1103d6. verified has the highest string value in this class.
         */
        public static final int unfollowed_success_message = 0x7f1103c8;
        public static final int username_input_view_advice_message_characters_allowed = 0x7f1103cd;
        public static final int username_or_email_input_view_advice_message_not_valid = 0x7f1103d2;
        public static final int username_or_email_input_view_hint_required = 0x7f1103d4;
        public static final int username_or_email_input_view_max_username_length = 0x7f1103d5;
        public static final int verified = 0x7f1103d6;
    }
}
