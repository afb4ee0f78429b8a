/*
 * Defines integer identifiers for colors, drawables and strings as public static final int fields,
 * split across three nested holder classes with no declared methods and no mutable state. Callers
 * read the fields directly. Most fields are constant variables, whose literal values javac copies
 * into every class that reads them. A few are blank finals assigned in a static block at the end
 * of their holder, which makes each read a runtime field access. Within each holder, values rise
 * in the order of the names sorted by character code, and the three holders use value ranges that
 * never overlap.
 */
package com.daltelin.databinding4;

/**
 * Has no fields of its own and only namespaces the three nested holders. Being final stops
 * subclassing, but no constructor is declared, so the implicit public one still allows empty
 * instances. Loading ResourceIds does not initialize any nested class. Each of ColorIds,
 * DrawableIds and StringIds initializes separately, the first time code reads one of its blank
 * finals or otherwise triggers its initialization.
 */
public final class ResourceIds {

    /**
     * Color identifiers, running from 2131099648 up to 2131100356. This whole span lies below the
     * lowest drawable value, 2131230738, and the lowest string value, 2131820544, so a color
     * identifier never equals a drawable or string identifier. Names differing only by a _dark or
     * _light suffix usually get adjacent values, with _dark one lower because 'd' sorts before
     * 'l'. For example, abc_background_cache_hint_selector_material_dark is 2131099648 and its
     * _light partner is 2131099649.
     */
    public static final class ColorIds {
        /**
         * Each value belongs to its name, not to its line position, so reordering declarations
         * changes nothing for callers. Changing a number changes what every reader of that field
         * receives. Because this field is a constant variable, classes that read it keep the old
         * literal until they are recompiled.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
        public static final int abc_background_cache_hint_selector_material_light = 2131099649;
        public static final int abc_btn_colored_borderless_text_material = 2131099650;
        public static final int abc_btn_colored_text_material = 2131099651;
        public static final int abc_color_highlight_material = 2131099652;
        public static final int abc_hint_foreground_material_dark = 2131099653;
        public static final int abc_hint_foreground_material_light = 2131099654;
        public static final int abc_input_method_navigation_guard = 2131099655;
        public static final int abc_primary_text_disable_only_material_dark = 2131099656;
        public static final int abc_primary_text_disable_only_material_light = 2131099657;
        public static final int abc_primary_text_material_dark = 2131099658;
        public static final int abc_primary_text_material_light = 2131099659;
        /**
         * The abc_search_url_text entries show the prefix rule. The bare name, 2131099660, comes
         * first, and its longer variants _normal, _pressed and _selected follow at 2131099661 to
         * 2131099663 in letter order of their suffixes.
         */
        public static final int abc_search_url_text = 2131099660;
        public static final int abc_search_url_text_normal = 2131099661;
        public static final int abc_search_url_text_pressed = 2131099662;
        public static final int abc_search_url_text_selected = 2131099663;
        public static final int abc_secondary_text_material_dark = 2131099664;
        public static final int abc_secondary_text_material_light = 2131099665;
        public static final int abc_tint_btn_checkable = 2131099666;
        public static final int abc_tint_default = 2131099667;
        public static final int abc_tint_edittext = 2131099668;
        public static final int abc_tint_seek_thumb = 2131099669;
        public static final int abc_tint_spinner = 2131099670;
        public static final int abc_tint_switch_track = 2131099671;
        /**
         * The camel-case accent names come before accent_material_dark because capital letters
         * (0x41 to 0x5A) sort ahead of the underscore (0x5F). So accentState is 2131099682 and
         * accent_material_dark is 2131099683. Plain accent (2131099672) precedes accentBright
         * (2131099673) because a name that is a prefix of another sorts first.
         */
        public static final int accent = 2131099672;
        public static final int accentBright = 2131099673;
        public static final int accentCard = 2131099674;
        public static final int accentComments = 2131099675;
        public static final int accentDark = 2131099676;
        public static final int accentFinalScore = 2131099677;
        public static final int accentGoal = 2131099678;
        public static final int accentLightComments = 2131099679;
        public static final int accentLineUpOrSub = 2131099680;
        public static final int accentPenalty = 2131099681;
        public static final int accentState = 2131099682;
        public static final int accent_material_dark = 2131099683;
        public static final int accent_material_light = 2131099684;
        /**
         * Numeric suffixes compare as text, not as numbers, so amber_50 sits between amber_400 and
         * amber_500. The values are amber_400 = 2131099688, amber_50 = 2131099689 and amber_500 =
         * 2131099690. The A-prefixed shades follow all digit shades because 'A' sorts after every
         * digit. Walking a palette by rising value therefore does not visit the shades in numeric
         * order of their suffix.
         */
        public static final int amber_100 = 2131099685;
        public static final int amber_200 = 2131099686;
        public static final int amber_300 = 2131099687;
        public static final int amber_400 = 2131099688;
        public static final int amber_50 = 2131099689;
        public static final int amber_500 = 2131099690;
        public static final int amber_600 = 2131099691;
        public static final int amber_700 = 2131099692;
        public static final int amber_800 = 2131099693;
        public static final int amber_900 = 2131099694;
        public static final int amber_A100 = 2131099695;
        public static final int amber_A200 = 2131099696;
        public static final int amber_A400 = 2131099697;
        public static final int amber_A700 = 2131099698;
        public static final int background_floating_material_dark = 2131099699;
        public static final int background_floating_material_light = 2131099700;
        public static final int background_light_theme_darker = 2131099701;
        public static final int background_light_theme_default = 2131099702;
        public static final int background_material_dark = 2131099703;
        public static final int background_material_light = 2131099704;
        /**
         * The same text ordering applies to black_: plain black holds the lowest value of the set,
         * 2131099705, and black_6 (2131099711) falls between black_54 (2131099710) and black_60
         * (2131099712).
         */
        public static final int black = 2131099705;
        public static final int black_12 = 2131099706;
        public static final int black_20 = 2131099707;
        public static final int black_32 = 2131099708;
        public static final int black_38 = 2131099709;
        public static final int black_54 = 2131099710;
        public static final int black_6 = 2131099711;
        public static final int black_60 = 2131099712;
        public static final int black_87 = 2131099713;
        /**
         * blue_ and blue_grey_ share a prefix but form separate runs. blue_A700 is 2131099727 and
         * blue_grey_100 is 2131099728, because 'A' (0x41) sorts before 'g' (0x67). A lookup keyed
         * on the text "blue_" also matches every blue_grey_ name.
         */
        public static final int blue_100 = 2131099714;
        public static final int blue_200 = 2131099715;
        public static final int blue_300 = 2131099716;
        public static final int blue_400 = 2131099717;
        public static final int blue_50 = 2131099718;
        public static final int blue_500 = 2131099719;
        public static final int blue_600 = 2131099720;
        public static final int blue_700 = 2131099721;
        public static final int blue_800 = 2131099722;
        public static final int blue_900 = 2131099723;
        public static final int blue_A100 = 2131099724;
        public static final int blue_A200 = 2131099725;
        public static final int blue_A400 = 2131099726;
        public static final int blue_A700 = 2131099727;
        public static final int blue_grey_100 = 2131099728;
        public static final int blue_grey_200 = 2131099729;
        public static final int blue_grey_300 = 2131099730;
        public static final int blue_grey_400 = 2131099731;
        public static final int blue_grey_50 = 2131099732;
        public static final int blue_grey_500 = 2131099733;
        public static final int blue_grey_600 = 2131099734;
        public static final int blue_grey_700 = 2131099735;
        public static final int blue_grey_800 = 2131099736;
        public static final int blue_grey_900 = 2131099737;
        public static final int bright_foreground_disabled_material_dark = 2131099738;
        public static final int bright_foreground_disabled_material_light = 2131099739;
        public static final int bright_foreground_inverse_material_dark = 2131099740;
        public static final int bright_foreground_inverse_material_light = 2131099741;
        public static final int bright_foreground_material_dark = 2131099742;
        public static final int bright_foreground_material_light = 2131099743;
        /**
         * brown_ precedes browser_actions_ because "brown" and "brows" differ at 'n' versus 's'.
         * So brown_900 is 2131099753 and browser_actions_bg_grey is 2131099754.
         */
        public static final int brown_100 = 2131099744;
        public static final int brown_200 = 2131099745;
        public static final int brown_300 = 2131099746;
        public static final int brown_400 = 2131099747;
        public static final int brown_50 = 2131099748;
        public static final int brown_500 = 2131099749;
        public static final int brown_600 = 2131099750;
        public static final int brown_700 = 2131099751;
        public static final int brown_800 = 2131099752;
        public static final int brown_900 = 2131099753;
        public static final int browser_actions_bg_grey = 2131099754;
        public static final int browser_actions_divider_color = 2131099755;
        public static final int browser_actions_text_color = 2131099756;
        public static final int browser_actions_title_color = 2131099757;
        /**
         * Consecutive names need not carry consecutive values. browser_actions_title_color is
         * 2131099757, button_disable_dark_theme is 2131099759, and button_material_dark then jumps
         * to 2131099772. An identifier can't be derived from a neighbour by adding one; each has
         * to be read from its own field.
         */
        public static final int button_disable_dark_theme = 2131099759;
        public static final int button_disable_light_theme = 2131099760;
        public static final int button_material_dark = 2131099772;
        public static final int button_material_light = 2131099773;
        /**
         * The two cardview background entries come before the two shadow entries, since 'd' and
         * 'l' sort before 's'. Together they rise from 2131099779 to 2131099782.
         */
        public static final int cardview_dark_background = 2131099779;
        public static final int cardview_light_background = 2131099780;
        public static final int cardview_shadow_end_color = 2131099781;
        public static final int cardview_shadow_start_color = 2131099782;
        public static final int com_facebook_blue = 2131099787;
        /**
         * The com_ prefixed color run below rises through 2131099787 to 2131099806 with no break,
         * ordered by the suffix text after its shared prefix.
         */
        public static final int com_facebook_button_background_color = 2131099788;
        public static final int com_facebook_button_background_color_disabled = 2131099789;
        public static final int com_facebook_button_background_color_focused = 2131099790;
        public static final int com_facebook_button_background_color_focused_disabled = 2131099791;
        public static final int com_facebook_button_background_color_pressed = 2131099792;
        public static final int com_facebook_button_background_color_selected = 2131099793;
        public static final int com_facebook_button_border_color_focused = 2131099794;
        public static final int com_facebook_button_login_background_color = 2131099795;
        public static final int com_facebook_button_login_silver_background_color = 2131099796;
        public static final int com_facebook_button_login_silver_background_color_pressed = 2131099797;
        public static final int com_facebook_button_send_background_color = 2131099798;
        public static final int com_facebook_button_send_background_color_pressed = 2131099799;
        public static final int com_facebook_button_text_color = 2131099800;
        public static final int com_facebook_device_auth_text = 2131099801;
        public static final int com_facebook_likeboxcountview_border_color = 2131099802;
        public static final int com_facebook_likeboxcountview_text_color = 2131099803;
        public static final int com_facebook_likeview_text_color = 2131099804;
        public static final int com_facebook_messenger_blue = 2131099805;
        public static final int com_facebook_send_button_text_color = 2131099806;
        /**
         * com_smart_login_code follows the longer com_ run because that run's next letter, 'f',
         * sorts before 's'. Its value, 2131099807, is one above the run's last entry, 2131099806.
         */
        public static final int com_smart_login_code = 2131099807;
        public static final int cyan_100 = 2131099821;
        public static final int cyan_200 = 2131099822;
        public static final int cyan_300 = 2131099823;
        public static final int cyan_400 = 2131099824;
        public static final int cyan_50 = 2131099825;
        public static final int cyan_500 = 2131099826;
        public static final int cyan_600 = 2131099827;
        public static final int cyan_700 = 2131099828;
        public static final int cyan_800 = 2131099829;
        public static final int cyan_900 = 2131099830;
        public static final int cyan_A100 = 2131099831;
        public static final int cyan_A200 = 2131099832;
        public static final int cyan_A400 = 2131099833;
        public static final int cyan_A700 = 2131099834;
        /**
         * deep_orange_ and deep_purple_ each form an unbroken run of fourteen values, 2131099837
         * to 2131099850 and 2131099851 to 2131099864. Inside these runs neighbouring fields differ
         * by exactly one, but that holds only locally, not across the class.
         */
        public static final int deep_orange_100 = 2131099837;
        public static final int deep_orange_200 = 2131099838;
        public static final int deep_orange_300 = 2131099839;
        public static final int deep_orange_400 = 2131099840;
        public static final int deep_orange_50 = 2131099841;
        public static final int deep_orange_500 = 2131099842;
        public static final int deep_orange_600 = 2131099843;
        public static final int deep_orange_700 = 2131099844;
        public static final int deep_orange_800 = 2131099845;
        public static final int deep_orange_900 = 2131099846;
        public static final int deep_orange_A100 = 2131099847;
        public static final int deep_orange_A200 = 2131099848;
        public static final int deep_orange_A400 = 2131099849;
        public static final int deep_orange_A700 = 2131099850;
        public static final int deep_purple_100 = 2131099851;
        public static final int deep_purple_200 = 2131099852;
        public static final int deep_purple_300 = 2131099853;
        public static final int deep_purple_400 = 2131099854;
        public static final int deep_purple_50 = 2131099855;
        public static final int deep_purple_500 = 2131099856;
        public static final int deep_purple_600 = 2131099857;
        public static final int deep_purple_700 = 2131099858;
        public static final int deep_purple_800 = 2131099859;
        public static final int deep_purple_900 = 2131099860;
        public static final int deep_purple_A100 = 2131099861;
        public static final int deep_purple_A200 = 2131099862;
        public static final int deep_purple_A400 = 2131099863;
        public static final int deep_purple_A700 = 2131099864;
        /**
         * design_bottom_navigation_shadow_color (2131099865) follows deep_purple_A700 (2131099864)
         * because "dee" sorts before "des".
         */
        public static final int design_bottom_navigation_shadow_color = 2131099865;
        public static final int design_box_stroke_color = 2131099866;
        /**
         * design_dark_default_color_* precedes design_default_color_* because "da" sorts before
         * "de". Both lists hold the same thirteen suffixes in the same order, so each pair differs
         * by 13. For example, background is 2131099867 versus 2131099880, and surface is
         * 2131099879 versus 2131099892.
         */
        public static final int design_dark_default_color_background = 2131099867;
        public static final int design_dark_default_color_error = 2131099868;
        public static final int design_dark_default_color_on_background = 2131099869;
        public static final int design_dark_default_color_on_error = 2131099870;
        public static final int design_dark_default_color_on_primary = 2131099871;
        public static final int design_dark_default_color_on_secondary = 2131099872;
        public static final int design_dark_default_color_on_surface = 2131099873;
        public static final int design_dark_default_color_primary = 2131099874;
        public static final int design_dark_default_color_primary_dark = 2131099875;
        public static final int design_dark_default_color_primary_variant = 2131099876;
        public static final int design_dark_default_color_secondary = 2131099877;
        public static final int design_dark_default_color_secondary_variant = 2131099878;
        public static final int design_dark_default_color_surface = 2131099879;
        public static final int design_default_color_background = 2131099880;
        public static final int design_default_color_error = 2131099881;
        public static final int design_default_color_on_background = 2131099882;
        public static final int design_default_color_on_error = 2131099883;
        public static final int design_default_color_on_primary = 2131099884;
        public static final int design_default_color_on_secondary = 2131099885;
        public static final int design_default_color_on_surface = 2131099886;
        public static final int design_default_color_primary = 2131099887;
        public static final int design_default_color_primary_dark = 2131099888;
        public static final int design_default_color_primary_variant = 2131099889;
        public static final int design_default_color_secondary = 2131099890;
        public static final int design_default_color_secondary_variant = 2131099891;
        public static final int design_default_color_surface = 2131099892;
        /**
         * design_error (2131099893) comes right after design_default_color_surface (2131099892),
         * since "design_e" follows "design_d". The fab, icon and snackbar entries follow in letter
         * order.
         */
        public static final int design_error = 2131099893;
        public static final int design_fab_shadow_end_color = 2131099894;
        public static final int design_fab_shadow_mid_color = 2131099895;
        public static final int design_fab_shadow_start_color = 2131099896;
        public static final int design_fab_stroke_end_inner_color = 2131099897;
        public static final int design_fab_stroke_end_outer_color = 2131099898;
        public static final int design_fab_stroke_top_inner_color = 2131099899;
        public static final int design_fab_stroke_top_outer_color = 2131099900;
        public static final int design_icon_tint = 2131099901;
        public static final int design_snackbar_background_color = 2131099902;
        /**
         * The dim_ entries follow the same _dark-then-_light pattern, from 2131099904 to
         * 2131099907, ahead of divider_ at 2131099908 because 'm' sorts before 'v'.
         */
        public static final int dim_foreground_disabled_material_dark = 2131099904;
        public static final int dim_foreground_disabled_material_light = 2131099905;
        public static final int dim_foreground_material_dark = 2131099906;
        public static final int dim_foreground_material_light = 2131099907;
        public static final int divider_black = 2131099908;
        public static final int divider_white = 2131099909;
        public static final int error_color_material_dark = 2131099910;
        public static final int error_color_material_light = 2131099911;
        public static final int facebook_blue = 2131099920;
        public static final int facebook_blue_pressed = 2131099921;
        public static final int foreground_material_dark = 2131099922;
        public static final int foreground_material_light = 2131099923;
        public static final int google_blue = 2131099924;
        public static final int google_spinner_blue = 2131099925;
        /**
         * A name that extends another sorts right after it, so green_500_alpha_25 and
         * green_500_alpha_50 sit between green_500 and green_600. Their values are 2131099931,
         * 2131099932, 2131099933 and 2131099934. green_A400_alpha_50 (2131099941) likewise
         * directly follows green_A400 (2131099940).
         */
        public static final int green_100 = 2131099926;
        public static final int green_200 = 2131099927;
        public static final int green_300 = 2131099928;
        public static final int green_400 = 2131099929;
        public static final int green_50 = 2131099930;
        public static final int green_500 = 2131099931;
        public static final int green_500_alpha_25 = 2131099932;
        public static final int green_500_alpha_50 = 2131099933;
        public static final int green_600 = 2131099934;
        public static final int green_700 = 2131099935;
        public static final int green_800 = 2131099936;
        public static final int green_900 = 2131099937;
        public static final int green_A100 = 2131099938;
        public static final int green_A200 = 2131099939;
        public static final int green_A400 = 2131099940;
        public static final int green_A400_alpha_50 = 2131099941;
        public static final int green_A700 = 2131099942;
        /**
         * grey_50 is 2131099947 and grey_500 is 2131099948. grey_50_alpha_50 comes next at
         * 2131099949, because '0' (0x30) sorts before '_' (0x5F). No method here maps a composed
         * name string to a value, so code that builds names like "grey_" plus a shade must resolve
         * them elsewhere.
         */
        public static final int grey_100 = 2131099943;
        public static final int grey_200 = 2131099944;
        public static final int grey_300 = 2131099945;
        public static final int grey_400 = 2131099946;
        public static final int grey_50 = 2131099947;
        public static final int grey_500 = 2131099948;
        public static final int grey_50_alpha_50 = 2131099949;
        public static final int grey_50_alpha_75 = 2131099950;
        public static final int grey_600 = 2131099951;
        public static final int grey_700 = 2131099952;
        public static final int grey_800 = 2131099953;
        public static final int grey_900 = 2131099954;
        public static final int highlighted_text_material_dark = 2131099963;
        public static final int highlighted_text_material_light = 2131099964;
        /**
         * The icon_ entries are not consecutive: icon_accent_and_black_inactive is 2131099969 but
         * icon_black_active_focused is 2131099971. Differences between values reveal neither how
         * many names lie between them nor their spelling.
         */
        public static final int icon_accent_and_black_inactive = 2131099969;
        public static final int icon_black_active_focused = 2131099971;
        public static final int icon_black_active_unfocused = 2131099972;
        public static final int icon_black_inactive = 2131099973;
        public static final int icon_black_state_list = 2131099974;
        public static final int icon_white_active_focused = 2131099977;
        public static final int icon_white_active_unfocused = 2131099978;
        public static final int icon_white_inactive = 2131099979;
        public static final int icon_white_state_list = 2131099980;
        /**
         * indigo_ starts at 2131099981, right after icon_white_state_list at 2131099980. The run
         * uses the same fourteen-shade suffix order as the other palettes: 100, 200, 300, 400, 50,
         * 500, 600, 700, 800, 900, A100, A200, A400, A700.
         */
        public static final int indigo_100 = 2131099981;
        public static final int indigo_200 = 2131099982;
        public static final int indigo_300 = 2131099983;
        public static final int indigo_400 = 2131099984;
        public static final int indigo_50 = 2131099985;
        public static final int indigo_500 = 2131099986;
        public static final int indigo_600 = 2131099987;
        public static final int indigo_700 = 2131099988;
        public static final int indigo_800 = 2131099989;
        public static final int indigo_900 = 2131099990;
        public static final int indigo_A100 = 2131099991;
        public static final int indigo_A200 = 2131099992;
        public static final int indigo_A400 = 2131099993;
        public static final int indigo_A700 = 2131099994;
        /**
         * light_blue_ and light_green_ each span fourteen consecutive values, 2131100011 to
         * 2131100024 and 2131100025 to 2131100038. light_blue_A700 and light_green_100 touch
         * because "light_b" sorts before "light_g".
         */
        public static final int light_blue_100 = 2131100011;
        public static final int light_blue_200 = 2131100012;
        public static final int light_blue_300 = 2131100013;
        public static final int light_blue_400 = 2131100014;
        public static final int light_blue_50 = 2131100015;
        public static final int light_blue_500 = 2131100016;
        public static final int light_blue_600 = 2131100017;
        public static final int light_blue_700 = 2131100018;
        public static final int light_blue_800 = 2131100019;
        public static final int light_blue_900 = 2131100020;
        public static final int light_blue_A100 = 2131100021;
        public static final int light_blue_A200 = 2131100022;
        public static final int light_blue_A400 = 2131100023;
        public static final int light_blue_A700 = 2131100024;
        public static final int light_green_100 = 2131100025;
        public static final int light_green_200 = 2131100026;
        public static final int light_green_300 = 2131100027;
        public static final int light_green_400 = 2131100028;
        public static final int light_green_50 = 2131100029;
        public static final int light_green_500 = 2131100030;
        public static final int light_green_600 = 2131100031;
        public static final int light_green_700 = 2131100032;
        public static final int light_green_800 = 2131100033;
        public static final int light_green_900 = 2131100034;
        public static final int light_green_A100 = 2131100035;
        public static final int light_green_A200 = 2131100036;
        public static final int light_green_A400 = 2131100037;
        public static final int light_green_A700 = 2131100038;
        /**
         * lime_ fills 2131100043 to 2131100056 in the usual shade order. After it come the match_
         * fields, several of which get their values only in the static block of ColorIds.
         */
        public static final int lime_100 = 2131100043;
        public static final int lime_200 = 2131100044;
        public static final int lime_300 = 2131100045;
        public static final int lime_400 = 2131100046;
        public static final int lime_50 = 2131100047;
        public static final int lime_500 = 2131100048;
        public static final int lime_600 = 2131100049;
        public static final int lime_700 = 2131100050;
        public static final int lime_800 = 2131100051;
        public static final int lime_900 = 2131100052;
        public static final int lime_A100 = 2131100053;
        public static final int lime_A200 = 2131100054;
        public static final int lime_A400 = 2131100055;
        public static final int lime_A700 = 2131100056;
        /**
         * Declared without an initializer, so its value comes only from the static block at the
         * end of ColorIds. Java requires each such field to be assigned exactly once there;
         * leaving out the assignment or adding a second one stops compilation. The field holds 0
         * until that block runs, but code outside ColorIds does not see 0, because its first read
         * runs the whole initialization of ColorIds.
         */
        public static final int match_outcome_draw_light;
        /**
         * Blank finals are not constant variables, so this field can't be used as a switch case
         * label or an annotation element value, while the initialized neighbours can. Each read
         * compiles to an access on ColorIds rather than an inlined literal. A change to its
         * assigned value therefore reaches callers without recompiling them.
         */
        public static final int match_outcome_lost_light;
        /**
         * match_outcome_win is assigned 2131100075 in the static block. With
         * match_outcome_draw_light at 2131100072, match_outcome_lost_light at 2131100074 and the
         * declared match_outcome_win_light at 2131100076, name order still matches value order
         * across both styles of assignment.
         */
        public static final int match_outcome_win;
        /**
         * Unlike its three neighbours above, this is a constant variable. Classes that read it
         * carry the literal 2131100076 themselves and keep it until recompiled, even if this line
         * changes.
         */
        public static final int match_outcome_win_light = 2131100076;
        /**
         * match_status_break, match_status_ended and match_status_ongoing are blank finals too,
         * assigned 2131100077, 2131100078 and 2131100079. Those values continue directly from
         * match_outcome_win_light's 2131100076, in letter order of their suffixes.
         */
        public static final int match_status_break;
        public static final int match_status_ended;
        public static final int match_status_ongoing;
        /**
         * material_blue_grey_800 (2131100080) follows match_status_ongoing (2131100079) because
         * "match" sorts before "mater" ('c' before 'e'). These palette entries therefore sit after
         * the match_ fields, not near blue_grey_.
         */
        public static final int material_blue_grey_800 = 2131100080;
        public static final int material_blue_grey_900 = 2131100081;
        public static final int material_blue_grey_950 = 2131100082;
        public static final int material_deep_teal_200 = 2131100083;
        public static final int material_deep_teal_500 = 2131100084;
        public static final int material_grey_100 = 2131100085;
        public static final int material_grey_300 = 2131100086;
        public static final int material_grey_50 = 2131100087;
        public static final int material_grey_600 = 2131100088;
        public static final int material_grey_800 = 2131100089;
        public static final int material_grey_850 = 2131100090;
        public static final int material_grey_900 = 2131100091;
        /**
         * The mtrl_ colors form one unbroken run from 2131100095 to 2131100150. The mtrl_btn_
         * entries, for instance, take 2131100099 through 2131100106.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 2131100095;
        public static final int mtrl_bottom_nav_colored_ripple_color = 2131100096;
        public static final int mtrl_bottom_nav_item_tint = 2131100097;
        public static final int mtrl_bottom_nav_ripple_color = 2131100098;
        public static final int mtrl_btn_bg_color_selector = 2131100099;
        public static final int mtrl_btn_ripple_color = 2131100100;
        public static final int mtrl_btn_stroke_color_selector = 2131100101;
        public static final int mtrl_btn_text_btn_bg_color_selector = 2131100102;
        public static final int mtrl_btn_text_btn_ripple_color = 2131100103;
        public static final int mtrl_btn_text_color_disabled = 2131100104;
        public static final int mtrl_btn_text_color_selector = 2131100105;
        public static final int mtrl_btn_transparent_bg_color = 2131100106;
        public static final int mtrl_calendar_selected_range = 2131100107;
        public static final int mtrl_card_view_foreground = 2131100108;
        public static final int mtrl_card_view_ripple = 2131100109;
        public static final int mtrl_chip_background_color = 2131100110;
        public static final int mtrl_chip_close_icon_tint = 2131100111;
        public static final int mtrl_chip_ripple_color = 2131100112;
        public static final int mtrl_chip_surface_color = 2131100113;
        public static final int mtrl_chip_text_color = 2131100114;
        public static final int mtrl_choice_chip_background_color = 2131100115;
        public static final int mtrl_choice_chip_ripple_color = 2131100116;
        public static final int mtrl_choice_chip_text_color = 2131100117;
        public static final int mtrl_error = 2131100118;
        public static final int mtrl_extended_fab_bg_color_selector = 2131100119;
        public static final int mtrl_extended_fab_ripple_color = 2131100120;
        public static final int mtrl_extended_fab_text_color_selector = 2131100121;
        public static final int mtrl_fab_ripple_color = 2131100122;
        public static final int mtrl_filled_background_color = 2131100123;
        public static final int mtrl_filled_icon_tint = 2131100124;
        public static final int mtrl_filled_stroke_color = 2131100125;
        public static final int mtrl_indicator_text_color = 2131100126;
        public static final int mtrl_navigation_item_background_color = 2131100127;
        public static final int mtrl_navigation_item_icon_tint = 2131100128;
        public static final int mtrl_navigation_item_text_color = 2131100129;
        /**
         * mtrl_on_primary_* precedes mtrl_on_surface_*, and within each group disabled,
         * emphasis_high_type and emphasis_medium follow letter order. So mtrl_on_primary_disabled
         * is 2131100130 and mtrl_on_surface_emphasis_medium is 2131100135.
         */
        public static final int mtrl_on_primary_disabled = 2131100130;
        public static final int mtrl_on_primary_emphasis_high_type = 2131100131;
        public static final int mtrl_on_primary_emphasis_medium = 2131100132;
        public static final int mtrl_on_surface_disabled = 2131100133;
        public static final int mtrl_on_surface_emphasis_high_type = 2131100134;
        public static final int mtrl_on_surface_emphasis_medium = 2131100135;
        public static final int mtrl_outlined_icon_tint = 2131100136;
        public static final int mtrl_outlined_stroke_color = 2131100137;
        public static final int mtrl_popupmenu_overlay_color = 2131100138;
        public static final int mtrl_scrim_color = 2131100139;
        public static final int mtrl_tabs_colored_ripple_color = 2131100140;
        public static final int mtrl_tabs_icon_color_selector = 2131100141;
        public static final int mtrl_tabs_icon_color_selector_colored = 2131100142;
        public static final int mtrl_tabs_legacy_text_color_selector = 2131100143;
        public static final int mtrl_tabs_ripple_color = 2131100144;
        public static final int mtrl_text_btn_text_color_selector = 2131100145;
        public static final int mtrl_textinput_default_box_stroke_color = 2131100146;
        public static final int mtrl_textinput_disabled_color = 2131100147;
        public static final int mtrl_textinput_filled_box_default_background_color = 2131100148;
        public static final int mtrl_textinput_focused_box_stroke_color = 2131100149;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2131100150;
        /**
         * The notification_ colors take 2131100151 to 2131100153, directly after the last mtrl_
         * value, 2131100150. orange_ then starts at 2131100158.
         */
        public static final int notification_action_color_filter = 2131100151;
        public static final int notification_icon_bg_color = 2131100152;
        public static final int notification_material_background_media_default_color = 2131100153;
        public static final int orange_100 = 2131100158;
        public static final int orange_200 = 2131100159;
        public static final int orange_300 = 2131100160;
        public static final int orange_400 = 2131100161;
        public static final int orange_50 = 2131100162;
        public static final int orange_500 = 2131100163;
        /**
         * orange_500_alpha_50 (2131100164) sits between orange_500 (2131100163) and orange_600
         * (2131100165), by the same prefix rule as the green_ and grey_ alpha entries.
         */
        public static final int orange_500_alpha_50 = 2131100164;
        public static final int orange_600 = 2131100165;
        public static final int orange_700 = 2131100166;
        public static final int orange_800 = 2131100167;
        public static final int orange_900 = 2131100168;
        public static final int orange_A100 = 2131100169;
        public static final int orange_A200 = 2131100170;
        public static final int orange_A400 = 2131100171;
        public static final int orange_A700 = 2131100172;
        public static final int pink_100 = 2131100173;
        public static final int pink_200 = 2131100174;
        public static final int pink_300 = 2131100175;
        public static final int pink_400 = 2131100176;
        public static final int pink_50 = 2131100177;
        public static final int pink_500 = 2131100178;
        public static final int pink_600 = 2131100179;
        public static final int pink_700 = 2131100180;
        public static final int pink_800 = 2131100181;
        public static final int pink_900 = 2131100182;
        public static final int pink_A100 = 2131100183;
        public static final int pink_A200 = 2131100184;
        public static final int pink_A400 = 2131100185;
        public static final int pink_A700 = 2131100186;
        /**
         * The primary names mix camel-case and underscore suffixes, and capitals sort first. So
         * primaryVideos is 2131100214 and primary_dark_material_dark is 2131100215. Among the
         * camel-case names, primaryDark* (from 2131100193) comes before primaryFinalScore
         * (2131100201) because 'D' sorts before 'F'.
         */
        public static final int primary = 2131100190;
        public static final int primaryCard = 2131100191;
        public static final int primaryComments = 2131100192;
        public static final int primaryDark = 2131100193;
        public static final int primaryDarkCard = 2131100194;
        public static final int primaryDarkComments = 2131100195;
        public static final int primaryDarkFinalScore = 2131100196;
        public static final int primaryDarkGoal = 2131100197;
        public static final int primaryDarkLineUpOrSub = 2131100198;
        public static final int primaryDarkPenalty = 2131100199;
        public static final int primaryDarkState = 2131100200;
        public static final int primaryFinalScore = 2131100201;
        public static final int primaryGoal = 2131100202;
        /**
         * primaryLight opens a run of eight, 2131100203 to 2131100210, with suffixes Card,
         * Comments, FinalScore, Goal, LineUpOrSub, Penalty and State. This mirrors the primaryDark
         * run of eight at 2131100193 to 2131100200. primaryLightState precedes primaryLineUpOrSub
         * (2131100211) because "Lig" sorts before "Lin".
         */
        public static final int primaryLight = 2131100203;
        public static final int primaryLightCard = 2131100204;
        public static final int primaryLightComments = 2131100205;
        public static final int primaryLightFinalScore = 2131100206;
        public static final int primaryLightGoal = 2131100207;
        public static final int primaryLightLineUpOrSub = 2131100208;
        public static final int primaryLightPenalty = 2131100209;
        public static final int primaryLightState = 2131100210;
        public static final int primaryLineUpOrSub = 2131100211;
        public static final int primaryPenalty = 2131100212;
        public static final int primaryState = 2131100213;
        public static final int primaryVideos = 2131100214;
        public static final int primary_dark_material_dark = 2131100215;
        public static final int primary_dark_material_light = 2131100216;
        public static final int primary_material_dark = 2131100217;
        public static final int primary_material_light = 2131100218;
        public static final int primary_text_default_material_dark = 2131100219;
        public static final int primary_text_default_material_light = 2131100220;
        public static final int primary_text_disabled_material_dark = 2131100221;
        public static final int primary_text_disabled_material_light = 2131100222;
        /**
         * purple_ follows primary_text_disabled_material_light (2131100222) at 2131100223, since
         * "pu" sorts after "pr". Its fourteen shades run to 2131100236.
         */
        public static final int purple_100 = 2131100223;
        public static final int purple_200 = 2131100224;
        public static final int purple_300 = 2131100225;
        public static final int purple_400 = 2131100226;
        public static final int purple_50 = 2131100227;
        public static final int purple_500 = 2131100228;
        public static final int purple_600 = 2131100229;
        public static final int purple_700 = 2131100230;
        public static final int purple_800 = 2131100231;
        public static final int purple_900 = 2131100232;
        public static final int purple_A100 = 2131100233;
        public static final int purple_A200 = 2131100234;
        public static final int purple_A400 = 2131100235;
        public static final int purple_A700 = 2131100236;
        public static final int red_100 = 2131100237;
        public static final int red_200 = 2131100238;
        public static final int red_300 = 2131100239;
        public static final int red_400 = 2131100240;
        public static final int red_50 = 2131100241;
        public static final int red_500 = 2131100242;
        /**
         * red_500_alpha_50 (2131100243) sits between red_500 (2131100242) and red_600
         * (2131100244), following the same prefix rule as the other alpha entries.
         */
        public static final int red_500_alpha_50 = 2131100243;
        public static final int red_600 = 2131100244;
        public static final int red_700 = 2131100245;
        public static final int red_800 = 2131100246;
        public static final int red_900 = 2131100247;
        public static final int red_A100 = 2131100248;
        public static final int red_A200 = 2131100249;
        public static final int red_A400 = 2131100250;
        public static final int red_A700 = 2131100251;
        public static final int ripple_material_dark = 2131100252;
        public static final int ripple_material_light = 2131100253;
        public static final int scrim = 2131100254;
        /**
         * secondary_text_default_* precedes secondary_text_disabled_* because "def" sorts before
         * "dis". Each pair keeps _dark one below _light, from 2131100273 to 2131100276.
         */
        public static final int secondary_text_default_material_dark = 2131100273;
        public static final int secondary_text_default_material_light = 2131100274;
        public static final int secondary_text_disabled_material_dark = 2131100275;
        public static final int secondary_text_disabled_material_light = 2131100276;
        /**
         * The switch_thumb_ entries order as disabled, then material, then normal ('d', 'm', 'n'),
         * from 2131100289 to 2131100294, with each _dark one below its _light.
         */
        public static final int switch_thumb_disabled_material_dark = 2131100289;
        public static final int switch_thumb_disabled_material_light = 2131100290;
        public static final int switch_thumb_material_dark = 2131100291;
        public static final int switch_thumb_material_light = 2131100292;
        public static final int switch_thumb_normal_material_dark = 2131100293;
        public static final int switch_thumb_normal_material_light = 2131100294;
        public static final int teal_100 = 2131100295;
        public static final int teal_200 = 2131100296;
        public static final int teal_300 = 2131100297;
        public static final int teal_400 = 2131100298;
        public static final int teal_50 = 2131100299;
        public static final int teal_500 = 2131100300;
        public static final int teal_600 = 2131100301;
        public static final int teal_700 = 2131100302;
        public static final int teal_800 = 2131100303;
        public static final int teal_900 = 2131100304;
        public static final int teal_A100 = 2131100305;
        public static final int teal_A200 = 2131100306;
        public static final int teal_A400 = 2131100307;
        public static final int teal_A700 = 2131100308;
        /**
         * The test_ colors (2131100309 to 2131100311) precede the text_ colors because "tes" sorts
         * before "tex". test_background_state_unsupported_case follows test_background_state under
         * the prefix rule.
         */
        public static final int test_background_state = 2131100309;
        public static final int test_background_state_unsupported_case = 2131100310;
        public static final int test_surface_state = 2131100311;
        public static final int text_black = 2131100312;
        public static final int text_black_disable = 2131100313;
        public static final int text_black_helper = 2131100314;
        /**
         * text_black_high_emphasis and text_black_medium_emphasis are blank finals, assigned
         * 2131100315 and 2131100317. They fit among text_black_helper (2131100314),
         * text_black_hint (2131100316) and text_error (2131100320), keeping name order and value
         * order aligned.
         */
        public static final int text_black_high_emphasis;
        public static final int text_black_hint = 2131100316;
        public static final int text_black_medium_emphasis;
        public static final int text_error = 2131100320;
        public static final int text_white_disabled = 2131100321;
        public static final int text_white_high_emphasis = 2131100322;
        public static final int text_white_hint = 2131100323;
        public static final int text_white_medium_emphasis = 2131100324;
        public static final int tooltip_background_dark = 2131100325;
        public static final int tooltip_background_light = 2131100326;
        public static final int twitter_blue = 2131100331;
        public static final int twitter_blue_pressed = 2131100332;
        /**
         * white_ follows the same text ordering as black_: plain white is 2131100337, then
         * white_12, white_50 and white_70 up to 2131100340.
         */
        public static final int white = 2131100337;
        public static final int white_12 = 2131100338;
        public static final int white_50 = 2131100339;
        public static final int white_70 = 2131100340;
        /**
         * yellow_ ends ColorIds. yellow_A700, at 2131100356, is the highest color value and still
         * far below DrawableIds' lowest, 2131230738.
         */
        public static final int yellow_100 = 2131100343;
        public static final int yellow_200 = 2131100344;
        public static final int yellow_300 = 2131100345;
        public static final int yellow_400 = 2131100346;
        public static final int yellow_50 = 2131100347;
        public static final int yellow_500 = 2131100348;
        public static final int yellow_600 = 2131100349;
        public static final int yellow_700 = 2131100350;
        public static final int yellow_800 = 2131100351;
        public static final int yellow_900 = 2131100352;
        public static final int yellow_A100 = 2131100353;
        public static final int yellow_A200 = 2131100354;
        public static final int yellow_A400 = 2131100355;
        public static final int yellow_A700 = 2131100356;

        static {
            // Runs once, when ColorIds is first initialized, and after every initialized field
            // above, because static initializers execute in textual order. Each assignment pairs
            // with a declaration that has no initializer. Each value fits between its declared
            // neighbours, so the class still orders by name as a whole.
            match_outcome_draw_light = 2131100072;
            match_outcome_lost_light = 2131100074;
            match_outcome_win = 2131100075;
            match_status_break = 2131100077;
            match_status_ended = 2131100078;
            match_status_ongoing = 2131100079;
            // These two fill the text_black_ slots at 2131100315 and 2131100317, with the declared
            // text_black_hint at 2131100316 between them.
            text_black_high_emphasis = 2131100315;
            text_black_medium_emphasis = 2131100317;
        }
    }

    /**
     * Drawable identifiers, spanning 2131230738 to 2131231516. Declaration order does not follow
     * value order here. The first block runs from avd_hide_password (2131230824) to 2131231516,
     * then a second block restarts at abc_ab_share_pack_mtrl_alpha with 2131230738. Sorted by
     * value, the two blocks interleave exactly by name, so code needing value order must sort
     * rather than rely on field position.
     */
    public static final class DrawableIds {

        /**
         * avd_hide_password (2131230824) and avd_show_password (2131230828) fall between the
         * second block's abc_vector_test (2131230823) and btn_checkbox_checked_mtrl (2131230844).
         * This shows the two declared blocks merging once sorted.
         */
        public static final int avd_hide_password = 2131230824;
        public static final int avd_show_password = 2131230828;
        /**
         * At 2131230919 this sits just after design_snackbar_background (2131230917), which is
         * declared far below in the second block.
         */
        public static final int divider_black_with_start_and_end_magin = 2131230919;
        /**
         * The three account circle variants rise 2131230931 to 2131230933. The plain _40dp name
         * comes first because '4' sorts before 'b' and 'g'.
         */
        public static final int ic_account_circle_no_padding_40dp = 2131230931;
        public static final int ic_account_circle_no_padding_black_40dp = 2131230932;
        public static final int ic_account_circle_no_padding_grey_72dp = 2131230933;
        public static final int ic_add_a_photo_24dp = 2131230937;
        public static final int ic_add_white_24dp = 2131230939;
        public static final int ic_badge_generic_24dp_grey = 2131230943;
        public static final int ic_badge_generic_white_24dp = 2131230944;
        public static final int ic_badge_real_madrid = 2131230945;
        /**
         * The ball entries order as own_goal, penalty, then regular. Within each, the _36dp
         * variant precedes the white_24dp one: ic_ball_own_goal_36dp is 2131230947 and
         * ic_ball_own_goal_white_24dp is 2131230948, because '3' sorts before 'w'.
         */
        public static final int ic_ball_own_goal_36dp = 2131230947;
        public static final int ic_ball_own_goal_white_24dp = 2131230948;
        public static final int ic_ball_penalty_black_36dp = 2131230950;
        public static final int ic_ball_penalty_missed_36dp = 2131230951;
        public static final int ic_ball_penalty_scored_36dp = 2131230952;
        public static final int ic_ball_penalty_white_24dp = 2131230953;
        public static final int ic_ball_regular_black_36dp = 2131230956;
        public static final int ic_ball_regular_white_24dp = 2131230957;
        public static final int ic_baseline_search_96dp = 2131230958;
        public static final int ic_cake_white_24dp = 2131230961;
        public static final int ic_cancel_greyscale_24dp = 2131230962;
        public static final int ic_cancel_redscale_24dp = 2131230965;
        /**
         * The card entries go red, second_yellow, then yellow. ic_card_red_24dp is 2131230967 and
         * ic_card_yellow_tilt_36dp is 2131230978, with the steps between them uneven.
         */
        public static final int ic_card_red_24dp = 2131230967;
        public static final int ic_card_red_tilt_36dp = 2131230970;
        public static final int ic_card_second_yellow_36dp = 2131230971;
        public static final int ic_card_second_yellow_inset_24dp = 2131230972;
        public static final int ic_card_yellow_24dp = 2131230975;
        public static final int ic_card_yellow_tilt_36dp = 2131230978;
        public static final int ic_facebook_logo_24dp = 2131230992;
        /**
         * Large jumps occur even between adjacent declarations: the field before this is
         * 2131230992 and this one is 2131231215.
         */
        public static final int ic_football_boot_white_24dp = 2131231215;
        public static final int ic_heart_24dp = 2131231219;
        public static final int ic_history_white_24dp = 2131231221;
        public static final int ic_instagram_color_24dp = 2131231222;
        public static final int ic_keyboard_arrow_left_black_24dp = 2131231223;
        public static final int ic_keyboard_arrow_right_black_24dp = 2131231224;
        public static final int ic_location_white_24dp = 2131231226;
        public static final int ic_mail_24dp = 2131231230;
        public static final int ic_menu_arrow_down_black_24dp = 2131231231;
        public static final int ic_menu_arrow_up_black_24dp = 2131231232;
        public static final int ic_mtrl_checked_circle = 2131231233;
        public static final int ic_mtrl_chip_checked_black = 2131231234;
        public static final int ic_mtrl_chip_checked_circle = 2131231235;
        public static final int ic_mtrl_chip_close_circle = 2131231236;
        public static final int ic_person_24dp = 2131231240;
        public static final int ic_phone_white_24dp = 2131231242;
        public static final int ic_photo_library_24dp = 2131231243;
        public static final int ic_round_android_24dp = 2131231246;
        public static final int ic_round_arrow_back_24dp = 2131231247;
        /**
         * ic_round_arrow_drop_active_focused_selector (2131231249) precedes
         * ic_round_arrow_drop_down_24dp (2131231250) because 'a' sorts before 'd'. Each
         * _black_active arrow variant follows its plain form by one.
         */
        public static final int ic_round_arrow_drop_active_focused_selector = 2131231249;
        public static final int ic_round_arrow_drop_down_24dp = 2131231250;
        public static final int ic_round_arrow_drop_down_24dp_black_active = 2131231251;
        public static final int ic_round_arrow_drop_up_24dp = 2131231252;
        public static final int ic_round_arrow_drop_up_24dp_black_active = 2131231253;
        public static final int ic_round_bug_report_24dp = 2131231255;
        public static final int ic_round_chevron_right_white_24dp = 2131231257;
        public static final int ic_round_close_24dp = 2131231258;
        public static final int ic_round_delete_24dp = 2131231259;
        public static final int ic_round_description_24dp = 2131231260;
        public static final int ic_round_edit_24dp = 2131231261;
        public static final int ic_round_feedback_24dp = 2131231263;
        public static final int ic_round_gavel_24dp = 2131231264;
        public static final int ic_round_group_24dp = 2131231265;
        public static final int ic_round_group_work_24dp = 2131231266;
        public static final int ic_round_info_24dp = 2131231268;
        public static final int ic_round_keyboard_arrow_down_white_24dp = 2131231269;
        public static final int ic_round_keyboard_arrow_up_white_24dp = 2131231271;
        public static final int ic_round_library_books_24dp = 2131231272;
        public static final int ic_round_more_vert_24dp = 2131231273;
        public static final int ic_round_notifications_24dp = 2131231274;
        public static final int ic_round_notifications_active_24dp = 2131231275;
        public static final int ic_round_notifications_none_24dp = 2131231276;
        public static final int ic_round_notifications_off_24dp = 2131231277;
        public static final int ic_round_pitch_24dp = 2131231278;
        public static final int ic_round_rss_feed_24dp = 2131231281;
        public static final int ic_round_search_24dp = 2131231282;
        /**
         * ic_round_search_24dp_app_shortcut (2131231283) follows ic_round_search_24dp (2131231282)
         * by the prefix rule. ic_round_security_24dp (2131231284) comes next because "sea" sorts
         * before "sec".
         */
        public static final int ic_round_search_24dp_app_shortcut = 2131231283;
        public static final int ic_round_security_24dp = 2131231284;
        public static final int ic_round_settings_24dp = 2131231285;
        public static final int ic_round_share_24dp = 2131231288;
        /**
         * The three star drawables order as star_border, star_white, star_yellow, at 2131231290 to
         * 2131231292.
         */
        public static final int ic_round_star_border_icon_black_disabled_24dp = 2131231290;
        public static final int ic_round_star_white_24dp = 2131231291;
        public static final int ic_round_star_yellow_24dp = 2131231292;
        public static final int ic_round_timer_24dp = 2131231293;
        public static final int ic_round_timer_36dp = 2131231294;
        public static final int ic_round_timer_off_24dp = 2131231295;
        public static final int ic_round_web_24dp = 2131231296;
        public static final int ic_round_work_24dp = 2131231297;
        public static final int ic_search_white_56dp = 2131231299;
        public static final int ic_send_24dp = 2131231300;
        public static final int ic_shirt_white_24dp = 2131231302;
        public static final int ic_squad_white_24dp = 2131231315;
        public static final int ic_twitter_logo_24dp = 2131231328;
        /**
         * ic_whistle_crossed (2131231344) and image_whistle_crossed (2131231411) are distinct
         * fields with unrelated values. A shared name tail does not make them interchangeable.
         */
        public static final int ic_whistle_crossed = 2131231344;
        public static final int image_cloud_sad = 2131231355;
        public static final int image_sun_smile = 2131231370;
        public static final int image_timer = 2131231372;
        public static final int image_whistle_crossed = 2131231411;
        public static final int image_wreath = 2131231413;
        /**
         * The second block's tooltip_frame_dark and tooltip_frame_light (2131231480, 2131231481)
         * fit between tools_user_avatar (2131231479) and touch_feedback_card_view (2131231483).
         * This holds because "tools" sorts before "toolt", which sorts before "touch".
         */
        public static final int test_custom_background = 2131231476;
        public static final int text_input_layout_placeholder = 2131231477;
        public static final int tools_user_avatar = 2131231479;
        public static final int touch_feedback_card_view = 2131231483;
        public static final int touch_feedback_card_view_and_grey_300 = 2131231484;
        public static final int touch_feedback_cardview_to_grey_300 = 2131231485;
        /**
         * The only blank final in DrawableIds, assigned 2131231489 by the static block below. It
         * lands between touch_feedback_cardview_to_grey_300 (2131231485) and
         * touch_feedback_grey_50_to_grey_300 (2131231491); grey_100 precedes grey_50 because '1'
         * sorts before '5'. It can't be a switch case label, and its first read initializes
         * DrawableIds.
         */
        public static final int touch_feedback_grey_100_to_grey_300;
        public static final int touch_feedback_grey_50_to_grey_300 = 2131231491;
        /**
         * The rounded_white variant (2131231506) sorts before plain white (2131231509) because 'r'
         * sorts before 'w'.
         */
        public static final int touch_feedback_rounded_white_to_grey_300 = 2131231506;
        public static final int touch_feedback_white_to_grey_300 = 2131231509;
        public static final int youtube_player_preview = 2131231516;
        /**
         * Second declared block, opening with 2131230738, the lowest value in DrawableIds. It
         * rises steadily to tooltip_frame_light's 2131231481, so any scan by value must cover both
         * blocks.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230738;
        public static final int abc_action_bar_item_background_material = 2131230739;
        public static final int abc_btn_borderless_material = 2131230740;
        public static final int abc_btn_check_material = 2131230741;
        public static final int abc_btn_check_material_anim = 2131230742;
        /**
         * Zero-padded suffixes such as _000 and _015 keep text and numeric order aligned, unlike
         * amber_50 in ColorIds. So _000 is 2131230743 and _015 is 2131230744.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230743;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230744;
        public static final int abc_btn_colored_material = 2131230745;
        public static final int abc_btn_default_mtrl_shape = 2131230746;
        public static final int abc_btn_radio_material = 2131230747;
        public static final int abc_btn_radio_material_anim = 2131230748;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230749;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230750;
        /**
         * The five-digit padded suffixes _00001 and _00012 also sort the same as text and as
         * numbers, giving 2131230751 and 2131230752.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230751;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230752;
        public static final int abc_cab_background_internal_bg = 2131230753;
        public static final int abc_cab_background_top_material = 2131230754;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230755;
        public static final int abc_control_background_material = 2131230756;
        public static final int abc_dialog_material_background = 2131230757;
        public static final int abc_edit_text_material = 2131230758;
        public static final int abc_ic_ab_back_material = 2131230759;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230760;
        public static final int abc_ic_clear_material = 2131230761;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230762;
        public static final int abc_ic_go_search_api_material = 2131230763;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230764;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230765;
        public static final int abc_ic_menu_overflow_material = 2131230766;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230767;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230768;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230769;
        public static final int abc_ic_search_api_material = 2131230770;
        /**
         * The full-star sizes 16dp, 36dp and 48dp (2131230771 to 2131230773) precede the
         * star_half_ sizes because "star_b" sorts before "star_h".
         */
        public static final int abc_ic_star_black_16dp = 2131230771;
        public static final int abc_ic_star_black_36dp = 2131230772;
        public static final int abc_ic_star_black_48dp = 2131230773;
        public static final int abc_ic_star_half_black_16dp = 2131230774;
        public static final int abc_ic_star_half_black_36dp = 2131230775;
        public static final int abc_ic_star_half_black_48dp = 2131230776;
        public static final int abc_ic_voice_search_api_material = 2131230777;
        public static final int abc_item_background_holo_dark = 2131230778;
        public static final int abc_item_background_holo_light = 2131230779;
        public static final int abc_list_divider_material = 2131230780;
        public static final int abc_list_divider_mtrl_alpha = 2131230781;
        public static final int abc_list_focused_holo = 2131230782;
        public static final int abc_list_longpressed_holo = 2131230783;
        public static final int abc_list_pressed_holo_dark = 2131230784;
        public static final int abc_list_pressed_holo_light = 2131230785;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230786;
        public static final int abc_list_selector_background_transition_holo_light = 2131230787;
        public static final int abc_list_selector_disabled_holo_dark = 2131230788;
        public static final int abc_list_selector_disabled_holo_light = 2131230789;
        public static final int abc_list_selector_holo_dark = 2131230790;
        public static final int abc_list_selector_holo_light = 2131230791;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230792;
        public static final int abc_popup_background_mtrl_mult = 2131230793;
        public static final int abc_ratingbar_indicator_material = 2131230794;
        public static final int abc_ratingbar_material = 2131230795;
        public static final int abc_ratingbar_small_material = 2131230796;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230797;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230798;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230799;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230800;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230801;
        public static final int abc_seekbar_thumb_material = 2131230802;
        public static final int abc_seekbar_tick_mark_material = 2131230803;
        public static final int abc_seekbar_track_material = 2131230804;
        public static final int abc_spinner_mtrl_am_alpha = 2131230805;
        public static final int abc_spinner_textfield_background_material = 2131230806;
        public static final int abc_switch_thumb_material = 2131230807;
        public static final int abc_switch_track_mtrl_alpha = 2131230808;
        public static final int abc_tab_indicator_material = 2131230809;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230810;
        public static final int abc_text_cursor_material = 2131230811;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230812;
        public static final int abc_text_select_handle_left_mtrl_light = 2131230813;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230814;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230815;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230816;
        public static final int abc_text_select_handle_right_mtrl_light = 2131230817;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230818;
        public static final int abc_textfield_default_mtrl_alpha = 2131230819;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230820;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230821;
        public static final int abc_textfield_search_material = 2131230822;
        public static final int abc_vector_test = 2131230823;
        /**
         * The btn_ drawables take 2131230844 to 2131230851. checkbox precedes radio, and each
         * state entry precedes its animation entry under the prefix rule.
         */
        public static final int btn_checkbox_checked_mtrl = 2131230844;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230845;
        public static final int btn_checkbox_unchecked_mtrl = 2131230846;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230847;
        public static final int btn_radio_off_mtrl = 2131230848;
        public static final int btn_radio_off_to_on_mtrl_animation = 2131230849;
        public static final int btn_radio_on_mtrl = 2131230850;
        public static final int btn_radio_on_to_off_mtrl_animation = 2131230851;
        /**
         * The com_ prefixed drawables form one unbroken run from 2131230854 to 2131230881, ordered
         * by the text after their shared prefix.
         */
        public static final int com_facebook_auth_dialog_background = 2131230854;
        public static final int com_facebook_auth_dialog_cancel_background = 2131230855;
        public static final int com_facebook_auth_dialog_header_background = 2131230856;
        public static final int com_facebook_button_background = 2131230857;
        public static final int com_facebook_button_icon = 2131230858;
        public static final int com_facebook_button_icon_blue = 2131230859;
        public static final int com_facebook_button_icon_white = 2131230860;
        public static final int com_facebook_button_like_background = 2131230861;
        public static final int com_facebook_button_like_icon_selected = 2131230862;
        public static final int com_facebook_button_login_background = 2131230863;
        public static final int com_facebook_button_login_logo = 2131230864;
        public static final int com_facebook_button_login_silver_background = 2131230865;
        public static final int com_facebook_button_send_background = 2131230866;
        public static final int com_facebook_button_send_icon_blue = 2131230867;
        public static final int com_facebook_button_send_icon_white = 2131230868;
        public static final int com_facebook_close = 2131230869;
        public static final int com_facebook_favicon_blue = 2131230870;
        public static final int com_facebook_profile_picture_blank_portrait = 2131230871;
        public static final int com_facebook_profile_picture_blank_square = 2131230872;
        public static final int com_facebook_send_button_icon = 2131230873;
        public static final int com_facebook_tooltip_black_background = 2131230874;
        public static final int com_facebook_tooltip_black_bottomnub = 2131230875;
        public static final int com_facebook_tooltip_black_topnub = 2131230876;
        public static final int com_facebook_tooltip_black_xout = 2131230877;
        public static final int com_facebook_tooltip_blue_background = 2131230878;
        public static final int com_facebook_tooltip_blue_bottomnub = 2131230879;
        public static final int com_facebook_tooltip_blue_topnub = 2131230880;
        public static final int com_facebook_tooltip_blue_xout = 2131230881;
        /**
         * The design_ drawables take 2131230912 to 2131230917. The first block's divider entry at
         * 2131230919 follows them by name.
         */
        public static final int design_bottom_navigation_item_background = 2131230912;
        public static final int design_fab_background = 2131230913;
        public static final int design_ic_visibility = 2131230914;
        public static final int design_ic_visibility_off = 2131230915;
        public static final int design_password_eye = 2131230916;
        public static final int design_snackbar_background = 2131230917;
        /**
         * The messenger_ entries begin a contiguous stretch from 2131231421 to 2131231450 that
         * continues through mtrl_, navigation_, notification_ and notify_. It sits between
         * image_wreath (2131231413) in the first block and test_custom_background (2131231476).
         */
        public static final int messenger_bubble_large_blue = 2131231421;
        public static final int messenger_bubble_large_white = 2131231422;
        public static final int messenger_bubble_small_blue = 2131231423;
        public static final int messenger_bubble_small_white = 2131231424;
        public static final int messenger_button_blue_bg_round = 2131231425;
        public static final int messenger_button_blue_bg_selector = 2131231426;
        public static final int messenger_button_send_round_shadow = 2131231427;
        public static final int messenger_button_white_bg_round = 2131231428;
        public static final int messenger_button_white_bg_selector = 2131231429;
        public static final int mtrl_dialog_background = 2131231430;
        public static final int mtrl_dropdown_arrow = 2131231431;
        public static final int mtrl_ic_arrow_drop_down = 2131231432;
        public static final int mtrl_ic_arrow_drop_up = 2131231433;
        public static final int mtrl_ic_cancel = 2131231434;
        public static final int mtrl_popupmenu_background = 2131231435;
        /**
         * mtrl_popupmenu_background_dark (2131231436) follows mtrl_popupmenu_background
         * (2131231435) by the prefix rule.
         */
        public static final int mtrl_popupmenu_background_dark = 2131231436;
        public static final int mtrl_tabs_default_indicator = 2131231437;
        public static final int navigation_empty_icon = 2131231438;
        public static final int notification_action_background = 2131231439;
        public static final int notification_bg = 2131231440;
        public static final int notification_bg_low = 2131231441;
        public static final int notification_bg_low_normal = 2131231442;
        public static final int notification_bg_low_pressed = 2131231443;
        public static final int notification_bg_normal = 2131231444;
        public static final int notification_bg_normal_pressed = 2131231445;
        public static final int notification_icon_background = 2131231446;
        public static final int notification_template_icon_bg = 2131231447;
        public static final int notification_template_icon_low_bg = 2131231448;
        public static final int notification_tile_bg = 2131231449;
        public static final int notify_panel_notification_icon_bg = 2131231450;
        /**
         * Declared last in DrawableIds, yet not its highest value: tooltip_frame_light is
         * 2131231481, while the first block reaches 2131231516.
         */
        public static final int tooltip_frame_dark = 2131231480;
        public static final int tooltip_frame_light = 2131231481;

        static {
            // Runs once when DrawableIds initializes, after every declared initializer, and gives
            // the single blank final its value 2131231489.
            touch_feedback_grey_100_to_grey_300 = 2131231489;
        }
    }

    /**
     * String identifiers, spanning 2131820544 to 2131821526, above both other holders. Blank
     * finals cluster among the format_ and match_state_ names, and the static block at the end
     * assigns each of them.
     */
    public static final class StringIds {
        public static final int abc_action_bar_home_description = 2131820544;
        public static final int abc_action_bar_up_description = 2131820545;
        public static final int abc_action_menu_overflow_description = 2131820546;
        public static final int abc_action_mode_done = 2131820547;
        public static final int abc_activity_chooser_view_see_all = 2131820548;
        public static final int abc_activitychooserview_choose_application = 2131820549;
        public static final int abc_capital_off = 2131820550;
        public static final int abc_capital_on = 2131820551;
        public static final int abc_menu_alt_shortcut_label = 2131820552;
        public static final int abc_menu_ctrl_shortcut_label = 2131820553;
        public static final int abc_menu_delete_shortcut_label = 2131820554;
        public static final int abc_menu_enter_shortcut_label = 2131820555;
        public static final int abc_menu_function_shortcut_label = 2131820556;
        public static final int abc_menu_meta_shortcut_label = 2131820557;
        public static final int abc_menu_shift_shortcut_label = 2131820558;
        public static final int abc_menu_space_shortcut_label = 2131820559;
        public static final int abc_menu_sym_shortcut_label = 2131820560;
        public static final int abc_prepend_shortcut_label = 2131820561;
        public static final int abc_search_hint = 2131820562;
        public static final int abc_searchview_description_clear = 2131820563;
        public static final int abc_searchview_description_query = 2131820564;
        public static final int abc_searchview_description_search = 2131820565;
        public static final int abc_searchview_description_submit = 2131820566;
        public static final int abc_searchview_description_voice = 2131820567;
        public static final int abc_shareactionprovider_share_with = 2131820568;
        public static final int abc_shareactionprovider_share_with_application = 2131820569;
        public static final int abc_toolbar_collapse_description = 2131820570;
        /**
         * add_player (2131820587) follows the abc_ run, which ends at
         * abc_toolbar_collapse_description with 2131820570.
         */
        public static final int add_player = 2131820587;
        public static final int appbar_scrolling_view_behavior = 2131820596;
        public static final int bottom_sheet_behavior = 2131820604;
        public static final int character_counter_content_description = 2131820619;
        public static final int character_counter_overflowed_content_description = 2131820620;
        public static final int character_counter_pattern = 2131820621;
        public static final int chip_text = 2131820622;
        public static final int clear_text_end_icon_content_description = 2131820625;
        /**
         * The com_ prefixed strings run from 2131820627 to 2131820650. The loginview_ group inside
         * it rises 2131820634 to 2131820641 in letter order of its suffixes.
         */
        public static final int com_facebook_device_auth_instructions = 2131820627;
        public static final int com_facebook_image_download_unknown_error = 2131820628;
        public static final int com_facebook_internet_permission_error_message = 2131820629;
        public static final int com_facebook_internet_permission_error_title = 2131820630;
        public static final int com_facebook_like_button_liked = 2131820631;
        public static final int com_facebook_like_button_not_liked = 2131820632;
        public static final int com_facebook_loading = 2131820633;
        public static final int com_facebook_loginview_cancel_action = 2131820634;
        public static final int com_facebook_loginview_log_in_button = 2131820635;
        public static final int com_facebook_loginview_log_in_button_continue = 2131820636;
        public static final int com_facebook_loginview_log_in_button_long = 2131820637;
        public static final int com_facebook_loginview_log_out_action = 2131820638;
        public static final int com_facebook_loginview_log_out_button = 2131820639;
        public static final int com_facebook_loginview_logged_in_as = 2131820640;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131820641;
        public static final int com_facebook_send_button_text = 2131820643;
        public static final int com_facebook_share_button_text = 2131820644;
        public static final int com_facebook_smart_device_instructions = 2131820645;
        public static final int com_facebook_smart_device_instructions_or = 2131820646;
        public static final int com_facebook_smart_login_confirmation_cancel = 2131820647;
        public static final int com_facebook_smart_login_confirmation_continue_as = 2131820648;
        public static final int com_facebook_smart_login_confirmation_title = 2131820649;
        public static final int com_facebook_tooltip_default = 2131820650;
        public static final int dash = 2131820689;
        public static final int divider_dot = 2131820702;
        /**
         * A blank final whose identifier, 2131820716, is assigned in the static block. Only this
         * int identifier is defined here.
         */
        public static final int empty_string;
        public static final int exposed_dropdown_menu_content_description = 2131820761;
        public static final int fab_transformation_scrim_behavior = 2131820762;
        public static final int fab_transformation_sheet_behavior = 2131820763;
        public static final int following_menu_action_follow = 2131820802;
        public static final int following_menu_action_unfollow = 2131820803;
        public static final int following_success_message = 2131820805;
        /**
         * In the format_ group, blank and initialized fields interleave while keeping name order.
         * The aggregate long and short entries get 2131820810 and 2131820811 ('l' before 's'),
         * then format_digit_dash_digit_spaced is 2131820816.
         */
        public static final int format_aggregate_score_description_and_scores_long;
        public static final int format_aggregate_score_description_and_scores_short;
        public static final int format_digit_dash_digit_spaced = 2131820816;
        /**
         * The format_minute names sort shortest first. format_minute is 2131820827,
         * format_minute_from_digit 2131820828, format_minute_plus_extra 2131820829 and
         * format_minute_with_stoppage_digits 2131820831.
         */
        public static final int format_minute;
        public static final int format_minute_from_digit = 2131820828;
        public static final int format_minute_plus_extra;
        public static final int format_minute_with_stoppage_digits = 2131820831;
        public static final int format_penalties_score_description_and_scores_long;
        public static final int format_penalties_score_description_and_scores_short;
        /**
         * format_stringOne_ names precede format_string_ names because 'O' (0x4F) sorts before '_'
         * (0x5F). So format_stringOne_space_stringTwo is 2131820852 and
         * format_string_dash_digit_spaced is 2131820857.
         */
        public static final int format_stringOne_dash_stringTwo_spaced;
        public static final int format_stringOne_dot_stringTwo_dot_stringThree = 2131820850;
        public static final int format_stringOne_dot_stringTwo_spaced;
        public static final int format_stringOne_space_stringTwo = 2131820852;
        public static final int format_string_dash_digit_spaced = 2131820857;
        public static final int format_string_in_parenthesis;
        public static final int go_to_competition = 2131820871;
        public static final int go_to_league_table = 2131820872;
        public static final int hide_bottom_view_on_scroll_behavior = 2131820895;
        public static final int icon_content_description = 2131820924;
        public static final int joda_time_android_date_time = 2131820930;
        public static final int joda_time_android_preposition_for_date = 2131820931;
        public static final int joda_time_android_preposition_for_time = 2131820932;
        public static final int joda_time_android_relative_time = 2131820933;
        public static final int limited_coverage_message = 2131820964;
        /**
         * The eight match_state_acronym_ fields are blank finals, assigned 2131821035 to
         * 2131821042 in letter order of their suffixes.
         */
        public static final int match_state_acronym_abandoned;
        public static final int match_state_acronym_after_extra_time;
        public static final int match_state_acronym_extra_time;
        public static final int match_state_acronym_extra_time_half_time;
        public static final int match_state_acronym_full_time;
        public static final int match_state_acronym_half_time;
        public static final int match_state_acronym_penalties;
        public static final int match_state_acronym_postponed;
        /**
         * A constant variable between two blank-final groups. It can serve as a switch case label
         * or annotation value, while match_state_live just below, a blank final, cannot.
         */
        public static final int match_state_initial_penalties = 2131821043;
        public static final int match_state_live;
        /**
         * In most long_ pairs the lowercase field is a blank final and the uppercase one has a
         * literal, and the lowercase value sits one below. Examples are abandoned at 2131821045
         * and 2131821046, and first_half at 2131821056 and 2131821057.
         */
        public static final int match_state_long_abandoned_lowercase;
        public static final int match_state_long_abandoned_uppercase = 2131821046;
        /**
         * This entry, 2131821047, falls between match_state_long_abandoned_uppercase (2131821046)
         * and the extra_time first_half lowercase entry (2131821048), because "as" sorts before
         * "fi".
         */
        public static final int match_state_long_extra_time_as_notifications_row = 2131821047;
        public static final int match_state_long_extra_time_first_half_lowercase;
        public static final int match_state_long_extra_time_first_half_uppercase = 2131821049;
        public static final int match_state_long_extra_time_half_time_lowercase;
        public static final int match_state_long_extra_time_half_time_uppercase = 2131821051;
        /**
         * The exception to the one-below pattern: extra_time_lowercase is 2131821052 but
         * extra_time_uppercase is 2131821055. The extra_time_second_half pair, 2131821053 and
         * 2131821054, sits between them because 'l' sorts before 's', which sorts before 'u'.
         */
        public static final int match_state_long_extra_time_lowercase;
        public static final int match_state_long_extra_time_second_half_lowercase;
        public static final int match_state_long_extra_time_second_half_uppercase = 2131821054;
        public static final int match_state_long_extra_time_uppercase = 2131821055;
        public static final int match_state_long_first_half_lowercase;
        public static final int match_state_long_first_half_uppercase = 2131821057;
        public static final int match_state_long_full_time_lowercase;
        public static final int match_state_long_full_time_uppercase = 2131821059;
        public static final int match_state_long_half_time_lowercase;
        public static final int match_state_long_half_time_uppercase = 2131821061;
        /**
         * Unlike the other lowercase long_ fields, this one has a literal value, 2131821062,
         * making it a constant variable.
         */
        public static final int match_state_long_kick_off_lowercase = 2131821062;
        public static final int match_state_long_penalties_lowercase;
        public static final int match_state_long_penalties_uppercase = 2131821064;
        public static final int match_state_long_postponed_lowercase;
        public static final int match_state_long_postponed_uppercase = 2131821066;
        public static final int match_state_long_second_half_lowercase;
        public static final int match_state_long_second_half_uppercase = 2131821068;
        /**
         * The short_ fields starting here are blank finals at 2131821069 to 2131821079. The ET_
         * names come first because uppercase 'E' sorts before every lowercase letter, so
         * short_ET_second_half (2131821072) precedes short_abandoned (2131821073).
         */
        public static final int match_state_short_ET_break;
        public static final int match_state_short_ET_first_half;
        public static final int match_state_short_ET_half_time;
        public static final int match_state_short_ET_second_half;
        public static final int match_state_short_abandoned;
        public static final int match_state_short_first_half;
        public static final int match_state_short_full_time;
        public static final int match_state_short_half_time;
        public static final int match_state_short_penalties;
        public static final int match_state_short_postponed;
        public static final int match_state_short_second_half;
        /**
         * A constant variable at 2131821080 that closes the match_state_ names. "state" sorts
         * after "second", so it follows short_second_half at 2131821079.
         */
        public static final int match_state_short_state_ET_end = 2131821080;
        public static final int messenger_send_button_text = 2131821084;
        public static final int moderator = 2131821085;
        /**
         * The mtrl_ strings form a contiguous run from 2131821086 to 2131821097, badge entries
         * first, then the picker entries.
         */
        public static final int mtrl_badge_numberless_content_description = 2131821086;
        public static final int mtrl_chip_close_icon_content_description = 2131821087;
        public static final int mtrl_exceed_max_badge_number_suffix = 2131821088;
        public static final int mtrl_picker_cancel = 2131821089;
        public static final int mtrl_picker_confirm = 2131821090;
        public static final int mtrl_picker_date_format = 2131821091;
        public static final int mtrl_picker_date_header_selected = 2131821092;
        public static final int mtrl_picker_date_header_title = 2131821093;
        public static final int mtrl_picker_date_header_unselected = 2131821094;
        public static final int mtrl_picker_range_header_selected = 2131821095;
        public static final int mtrl_picker_range_header_title = 2131821096;
        public static final int mtrl_picker_range_header_unselected = 2131821097;
        public static final int own_goal_acronym = 2131821137;
        /**
         * The password and path_ strings take 2131821140 to 2131821144 with no break.
         * path_password_eye precedes its mask variants by the prefix rule.
         */
        public static final int password_toggle_content_description = 2131821140;
        public static final int path_password_eye = 2131821141;
        public static final int path_password_eye_mask_strike_through = 2131821142;
        public static final int path_password_eye_mask_visible = 2131821143;
        public static final int path_password_strike_through = 2131821144;
        public static final int search_menu_title = 2131821252;
        public static final int staff = 2131821285;
        public static final int status_bar_notification_info_overflow = 2131821288;
        /**
         * The tools_text_ strings run from 2131821380 to 2131821500, with uneven steps between
         * neighbours.
         */
        public static final int tools_text_agg_score = 2131821380;
        public static final int tools_text_competition_name = 2131821387;
        public static final int tools_text_competition_name_alternative = 2131821388;
        public static final int tools_text_competition_name_dot_country_name = 2131821389;
        public static final int tools_text_competition_name_long = 2131821390;
        public static final int tools_text_date_head_placeholder = 2131821392;
        public static final int tools_text_date_weekday_month_day_month_name_all_short = 2131821393;
        public static final int tools_text_day_name_initial = 2131821394;
        public static final int tools_text_goal_for_team_name = 2131821403;
        public static final int tools_text_live_and_minute = 2131821407;
        public static final int tools_text_minute = 2131821410;
        public static final int tools_text_minute_dot_playerName_dot_score = 2131821414;
        public static final int tools_text_minutes_ago = 2131821417;
        public static final int tools_text_month_name = 2131821418;
        public static final int tools_text_month_name_secondary = 2131821419;
        /**
         * The tools_text_number_ suffixes sort as text: 0, 1, 11, 18, 2, 28, 3 and so on. Their
         * values rise from 2131821422 in that order, with a step of two between number_8
         * (2131821435) and number_83 (2131821437). The field for a given number cannot be computed
         * from the number itself.
         */
        public static final int tools_text_number_0 = 2131821422;
        public static final int tools_text_number_1 = 2131821423;
        public static final int tools_text_number_11 = 2131821424;
        public static final int tools_text_number_18 = 2131821425;
        public static final int tools_text_number_2 = 2131821426;
        public static final int tools_text_number_28 = 2131821427;
        public static final int tools_text_number_3 = 2131821428;
        public static final int tools_text_number_33 = 2131821429;
        public static final int tools_text_number_36 = 2131821430;
        public static final int tools_text_number_38 = 2131821431;
        public static final int tools_text_number_4 = 2131821432;
        public static final int tools_text_number_5 = 2131821433;
        public static final int tools_text_number_7 = 2131821434;
        public static final int tools_text_number_8 = 2131821435;
        public static final int tools_text_number_83 = 2131821437;
        public static final int tools_text_number_88 = 2131821438;
        public static final int tools_text_number_99 = 2131821439;
        /**
         * minus_8 comes after number_99 because 'm' sorts after every digit, giving it 2131821440.
         */
        public static final int tools_text_number_minus_8 = 2131821440;
        /**
         * player_first_name (2131821448) precedes player_name (2131821449) because 'f' sorts
         * before 'n'. player_name_short_alternative (2131821452) directly follows
         * player_name_short (2131821451).
         */
        public static final int tools_text_player_first_name = 2131821448;
        public static final int tools_text_player_name = 2131821449;
        public static final int tools_text_player_name_long = 2131821450;
        public static final int tools_text_player_name_short = 2131821451;
        public static final int tools_text_player_name_short_alternative = 2131821452;
        public static final int tools_text_player_on = 2131821454;
        public static final int tools_text_round_stage = 2131821468;
        public static final int tools_text_score = 2131821469;
        /**
         * The aggregate and penalty_shootout long/short pairs keep long one below short,
         * 2131821470 and 2131821471, then 2131821474 and 2131821475, since 'l' sorts before 's'.
         */
        public static final int tools_text_score_aggregate_scores_description_and_scores_long = 2131821470;
        public static final int tools_text_score_aggregate_scores_description_and_scores_short = 2131821471;
        public static final int tools_text_score_alternative = 2131821472;
        public static final int tools_text_score_dot_playerName_dot_minute = 2131821473;
        public static final int tools_text_score_penalty_shootout_scores_description_and_scores_long = 2131821474;
        public static final int tools_text_score_penalty_shootout_scores_description_and_scores_short = 2131821475;
        public static final int tools_text_score_with_team_name = 2131821476;
        public static final int tools_text_score_with_team_name_alternative = 2131821477;
        public static final int tools_text_sub_region_name = 2131821481;
        public static final int tools_text_team_name = 2131821484;
        public static final int tools_text_team_name_alternative = 2131821485;
        public static final int tools_text_team_name_long = 2131821486;
        public static final int tools_text_team_name_long_alternative = 2131821487;
        public static final int tools_text_team_name_short = 2131821488;
        /**
         * team_name_short_1_uppercase and team_name_short_2_uppercase come before
         * team_name_short_alternative because digits sort before letters, giving 2131821489,
         * 2131821490 and 2131821491.
         */
        public static final int tools_text_team_name_short_1_uppercase = 2131821489;
        public static final int tools_text_team_name_short_2_uppercase = 2131821490;
        public static final int tools_text_team_name_short_alternative = 2131821491;
        public static final int tools_text_time = 2131821492;
        public static final int tools_text_very_long = 2131821499;
        public static final int tools_text_video_title = 2131821500;
        public static final int unfollowed_success_message = 2131821512;
        /**
         * username_input_view_ (2131821517) precedes username_or_email_input_view_ (2131821522)
         * because 'i' sorts before 'o'.
         */
        public static final int username_input_view_advice_message_characters_allowed = 2131821517;
        public static final int username_or_email_input_view_advice_message_not_valid = 2131821522;
        public static final int username_or_email_input_view_hint_required = 2131821524;
        public static final int username_or_email_input_view_max_username_length = 2131821525;
        /**
         * At 2131821526, the highest value in StringIds and in the whole holder set.
         */
        public static final int verified = 2131821526;

        static {
            // Runs once, when StringIds is first initialized, after all declared initializers.
            // Every blank final of StringIds must be assigned here exactly once or the class fails
            // to compile. The textual order of these assignments has no effect on the values.
            empty_string = 2131820716;
            format_aggregate_score_description_and_scores_long = 2131820810;
            format_aggregate_score_description_and_scores_short = 2131820811;
            format_minute = 2131820827;
            format_minute_plus_extra = 2131820829;
            format_penalties_score_description_and_scores_long = 2131820837;
            format_penalties_score_description_and_scores_short = 2131820838;
            format_stringOne_dash_stringTwo_spaced = 2131820849;
            format_stringOne_dot_stringTwo_spaced = 2131820851;
            format_string_in_parenthesis = 2131820858;
            // The acronym assignments fill 2131821035 to 2131821042 consecutively, matching the
            // letter order of their suffixes.
            match_state_acronym_abandoned = 2131821035;
            match_state_acronym_after_extra_time = 2131821036;
            match_state_acronym_extra_time = 2131821037;
            match_state_acronym_extra_time_half_time = 2131821038;
            match_state_acronym_full_time = 2131821039;
            match_state_acronym_half_time = 2131821040;
            match_state_acronym_penalties = 2131821041;
            match_state_acronym_postponed = 2131821042;
            match_state_live = 2131821044;
            // Each lowercase long_ value here is one below its declared uppercase partner, except
            // extra_time_lowercase at 2131821052, whose partner is 2131821055.
            match_state_long_abandoned_lowercase = 2131821045;
            match_state_long_extra_time_first_half_lowercase = 2131821048;
            match_state_long_extra_time_half_time_lowercase = 2131821050;
            match_state_long_extra_time_lowercase = 2131821052;
            match_state_long_extra_time_second_half_lowercase = 2131821053;
            match_state_long_first_half_lowercase = 2131821056;
            match_state_long_full_time_lowercase = 2131821058;
            match_state_long_half_time_lowercase = 2131821060;
            match_state_long_penalties_lowercase = 2131821063;
            match_state_long_postponed_lowercase = 2131821065;
            match_state_long_second_half_lowercase = 2131821067;
            // The short_ assignments fill 2131821069 to 2131821079 without a break, with the four
            // ET_ entries first.
            match_state_short_ET_break = 2131821069;
            match_state_short_ET_first_half = 2131821070;
            match_state_short_ET_half_time = 2131821071;
            match_state_short_ET_second_half = 2131821072;
            match_state_short_abandoned = 2131821073;
            match_state_short_first_half = 2131821074;
            match_state_short_full_time = 2131821075;
            match_state_short_half_time = 2131821076;
            match_state_short_penalties = 2131821077;
            match_state_short_postponed = 2131821078;
            // Once this last assignment completes, StringIds is fully initialized. Every later
            // read of any of its fields returns these fixed numbers.
            match_state_short_second_half = 2131821079;
        }
    }
}
