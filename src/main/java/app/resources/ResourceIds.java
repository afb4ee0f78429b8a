/*
 * Defines a table of named int identifiers held as public static final fields of the nested
 * StringIds class, with no methods and no mutable state. Most entries get their value from an
 * initializer, which makes them compile-time constants that the compiler copies into any class
 * that reads them. Seven entries are declared blank and filled once in the static block at the
 * end, so readers fetch those at run time. Every value shares the upper half 0x7f11, and across
 * both kinds of entry the values rise in the same order as the names sort, compared character by
 * character.
 */
package app.resources;

/**
 * Holds no members of its own besides StringIds; being final it cannot be subclassed, and since it
 * declares no constructor the implicit public one remains.
 */
public final class ResourceIds {
    /**
     * Static nested, so its fields are reached as ResourceIds.StringIds.name without any instance
     * of either class. It has 257 initialized fields and seven blank ones, all public static final
     * int, so no code can reassign any of them once initialization ends.
     */
    public static final class StringIds {
        /**
         * Each of these seven blank finals must be assigned exactly once in the static block
         * below, or the class fails to compile; adding one here means adding its assignment there.
         * Because they are not constant expressions, they cannot serve as case labels in a switch,
         * and reading one from another class forces StringIds to be initialized first, which
         * reading an initialized constant does not.
         */
        public static final int card_events;
        public static final int goal_events;
        public static final int match_events;
        public static final int penalty_events;
        public static final int potm_events;
        public static final int state_events;
        public static final int substitution_events;
        /**
         * The first 27 entries take consecutive values 0x7f110000 through 0x7f11001a (0x1a is 26,
         * plus the starting zero) with no gap. No field in the class holds any of the sixteen
         * values 0x7f11001b through 0x7f11002a that come after them.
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
         * After add_player at 0x7f11002b the next value is 0x7f110034, a step of nine. Values are
         * never reused but do not stay contiguous, so adding an offset to one field's value does
         * not reliably give the value of the field declared after it.
         */
        public static final int add_player = 0x7f11002b;
        public static final int appbar_scrolling_view_behavior = 0x7f110034;
        public static final int bottom_sheet_behavior = 0x7f11003c;
        /**
         * card_events, assigned 0x7f110048 in the static block, sorts between
         * bottom_sheet_behavior (0x7f11003c) and this entry (0x7f11004b). Its value also falls
         * between theirs, so the blank finals keep the same ordering as the initialized fields.
         */
        public static final int character_counter_content_description = 0x7f11004b;
        public static final int character_counter_overflowed_content_description = 0x7f11004c;
        public static final int character_counter_pattern = 0x7f11004d;
        public static final int chip_text = 0x7f11004e;
        public static final int clear_text_end_icon_content_description = 0x7f110051;
        /**
         * Entries sharing this prefix run from 0x7f110053 to 0x7f11006a and skip only 0x7f110062,
         * the value between the logged_in_using entry (0x61) and send_button_text (0x63).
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
        public static final int daltelin_api = 0x7f110090;
        public static final int dash = 0x7f110091;
        public static final int datasources_tag = 0x7f110094;
        public static final int deleting_elements = 0x7f11009a;
        public static final int divider_dot = 0x7f11009e;
        public static final int elements_expired = 0x7f1100a7;
        public static final int empty_string = 0x7f1100ac;
        public static final int error_loading_elements = 0x7f1100cf;
        public static final int error_submitting_elements = 0x7f1100d3;
        public static final int error_subscribing = 0x7f1100d4;
        public static final int exposed_dropdown_menu_content_description = 0x7f1100d9;
        public static final int fab_transformation_scrim_behavior = 0x7f1100da;
        public static final int fab_transformation_sheet_behavior = 0x7f1100db;
        public static final int file = 0x7f1100e4;
        public static final int firebase = 0x7f1100ef;
        public static final int firebase_dynamic_link_daltelin_app = 0x7f1100f1;
        public static final int first_update_received = 0x7f1100f3;
        public static final int following_menu_action_follow = 0x7f110102;
        public static final int following_menu_action_unfollow = 0x7f110103;
        public static final int following_success_message = 0x7f110105;
        public static final int format_digit_dash_digit_spaced = 0x7f110110;
        public static final int format_minute = 0x7f11011b;
        public static final int format_minute_from_digit = 0x7f11011c;
        public static final int format_minute_with_stoppage_digits = 0x7f11011f;
        /**
         * Ordering is by character code, not by word. format_stringOne_dash_stringTwo_spaced
         * (0x7f110131) comes before format_string_dash_digit_spaced (0x7f110139) because the
         * letter O (0x4F) sorts ahead of the underscore (0x5F). In the same way format_minute
         * (0x7f11011b) precedes format_minute_from_digit (0x7f11011c), since a name sorts before
         * any longer name it is a prefix of.
         */
        public static final int format_stringOne_dash_stringTwo_spaced = 0x7f110131;
        public static final int format_stringOne_dot_stringTwo_dot_stringThree = 0x7f110132;
        public static final int format_stringOne_dot_stringTwo_spaced = 0x7f110133;
        public static final int format_stringOne_space_stringTwo = 0x7f110134;
        public static final int format_string_dash_digit_spaced = 0x7f110139;
        public static final int format_string_in_parenthesis = 0x7f11013a;
        public static final int go_to_competition = 0x7f110147;
        public static final int go_to_league_table = 0x7f110148;
        public static final int hide_bottom_view_on_scroll_behavior = 0x7f11015f;
        public static final int icon_content_description = 0x7f11017c;
        public static final int inserting_or_replacing_elements = 0x7f11017e;
        public static final int joda_time_android_date_time = 0x7f110182;
        public static final int joda_time_android_preposition_for_date = 0x7f110183;
        public static final int joda_time_android_preposition_for_time = 0x7f110184;
        public static final int joda_time_android_relative_time = 0x7f110185;
        public static final int limited_coverage_message = 0x7f1101a4;
        /**
         * From here to match_state_short_state_ET_end the values form the longest unbroken run in
         * the class. It runs 0x7f1101eb through 0x7f110218, and 0x218 minus 0x1eb is 0x2d, or 45,
         * giving 46 consecutive values, one for each of these 46 fields.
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
         * This entry (0x7f11020d) comes before match_state_short_abandoned (0x7f110211) because
         * the uppercase E (0x45) sorts ahead of the lowercase a (0x61), so mixed-case names do not
         * follow dictionary order.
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
        /**
         * From this entry at 0x7f11021c through mtrl_picker_range_header_unselected at 0x7f110229
         * the values step by one. 0x229 minus 0x21c is 13, so the run holds 14 fields.
         */
        public static final int messenger_send_button_text = 0x7f11021c;
        public static final int moderator = 0x7f11021d;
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
         * Nine values, 0x7f11022a through 0x7f110232, separate this entry from the previous field,
         * and no field in the class holds any of them.
         */
        public static final int not_found = 0x7f110233;
        public static final int own_goal_acronym = 0x7f110251;
        public static final int password_toggle_content_description = 0x7f110254;
        public static final int path_password_eye = 0x7f110255;
        public static final int path_password_eye_mask_strike_through = 0x7f110256;
        public static final int path_password_eye_mask_visible = 0x7f110257;
        public static final int path_password_strike_through = 0x7f110258;
        /**
         * penalty_events (0x7f110261) and potm_events (0x7f1102a4), both assigned in the static
         * block, fall in the wide gap between path_password_strike_through (0x7f110258) and this
         * entry (0x7f1102b3), matching where their names sort.
         */
        public static final int repositories_tag = 0x7f1102b3;
        public static final int room = 0x7f1102b8;
        public static final int search_menu_title = 0x7f1102c4;
        public static final int shared_preferences = 0x7f1102cd;
        public static final int sharing_intents_chooser_title_send_email = 0x7f1102ce;
        public static final int sharing_intents_dynamic_links_description = 0x7f1102cf;
        public static final int sharing_intents_dynamic_links_generic_fallback_format = 0x7f1102d1;
        public static final int sharing_intents_dynamic_links_generic_format = 0x7f1102d2;
        public static final int sharing_intents_feedback_email_subject = 0x7f1102d3;
        public static final int sharing_intents_no_applications_to_share_content_installed = 0x7f1102d4;
        public static final int sharing_intents_no_email_clients_installed = 0x7f1102d5;
        public static final int sharing_intents_share = 0x7f1102d6;
        /**
         * Between staff (0x7f1102e5) and status_bar_notification_info_overflow (0x7f1102e8) there
         * is room for two values. The static block gives 0x7f1102e7 to state_events, because
         * "state_" sorts after "staff" and before "statu", and no field holds 0x7f1102e6.
         */
        public static final int staff = 0x7f1102e5;
        public static final int status_bar_notification_info_overflow = 0x7f1102e8;
        public static final int submitted_elements = 0x7f1102e9;
        public static final int subscribing = 0x7f1102ea;
        public static final int success_loading_elements = 0x7f1102f5;
        public static final int toolbar_title_update_activity = 0x7f110334;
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
         * These entries follow character order, not numeric order. number_11 (0x7f110370) precedes
         * number_2 (0x7f110372) because '1' sorts before '2' at the first differing position. The
         * run steps by one from 0x7f11036e to 0x7f11037b, then skips 0x7f11037c before number_83
         * at 0x7f11037d. number_minus_8 comes last at 0x7f110380 because the letter m sorts after
         * every digit.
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
        /**
         * Longer names that extend tools_text_score sort after it and then by their first
         * differing character. For example, the two score_aggregate entries (0x39e, 0x39f) precede
         * score_alternative (0x3a0) because g sorts before l.
         */
        public static final int tools_text_score = 0x7f11039d;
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
         * The _1_ and _2_ variants come before short_alternative (0x7f1103b3) because digits (0x30
         * to 0x39) sort ahead of lowercase letters.
         */
        public static final int tools_text_team_name_short_1_uppercase = 0x7f1103b1;
        public static final int tools_text_team_name_short_2_uppercase = 0x7f1103b2;
        public static final int tools_text_team_name_short_alternative = 0x7f1103b3;
        public static final int tools_text_time = 0x7f1103b4;
        public static final int tools_text_very_long = 0x7f1103bb;
        public static final int tools_text_video_title = 0x7f1103bc;
        public static final int translatable_ds_log_clearing_ds = 0x7f1103c1;
        public static final int translatable_ds_log_language_changed = 0x7f1103c2;
        public static final int translatable_ds_log_language_changed_detected = 0x7f1103c3;
        public static final int unfollowed_success_message = 0x7f1103c8;
        public static final int unsubscribing = 0x7f1103c9;
        public static final int update_activity_button = 0x7f1103ca;
        public static final int update_activity_message = 0x7f1103cb;
        public static final int update_received = 0x7f1103cc;
        /**
         * After this entry at 0x7f1103cd the values jump to 0x7f1103d2, and 0x7f1103d3 is skipped
         * as well. The gaps leave the rising order intact.
         */
        public static final int username_input_view_advice_message_characters_allowed = 0x7f1103cd;
        public static final int username_or_email_input_view_advice_message_not_valid = 0x7f1103d2;
        public static final int username_or_email_input_view_hint_required = 0x7f1103d4;
        public static final int username_or_email_input_view_max_username_length = 0x7f1103d5;
        /**
         * This entry holds the highest value in the class. Every value lies between 0x7f110000 and
         * 0x7f1103d6, all positive and below Integer.MAX_VALUE (0x7fffffff), so each fits in an
         * int without wrapping to a negative number.
         */
        public static final int verified = 0x7f1103d6;

        // Assigned at class initialization, so these are not compile-time constants
        static {
            // The block runs once, when StringIds is initialized, and finishes before any other
            // class can observe these fields. card_events takes 0x7f110048, which no initialized
            // field holds. None of the seven assignments repeats an initialized value, so all 264
            // fields stay distinct.
            card_events = 0x7f110048;
            // goal_events (0x7f110154) sits between go_to_league_table (0x7f110148) and
            // hide_bottom_view_on_scroll_behavior (0x7f11015f). "go_" sorts before "goa" because
            // the underscore (0x5F) precedes a (0x61).
            goal_events = 0x7f110154;
            // match_events at 0x7f1101db lands just below the match_state_ run that starts at
            // 0x7f1101eb, since "match_e" sorts before "match_s".
            match_events = 0x7f1101db;
            penalty_events = 0x7f110261;
            potm_events = 0x7f1102a4;
            state_events = 0x7f1102e7;
            // substitution_events at 0x7f1102f3 falls between subscribing (0x7f1102ea) and
            // success_loading_elements (0x7f1102f5), because "subsc" sorts before "subst", which
            // sorts before "succ".
            substitution_events = 0x7f1102f3;
        }
    }
}
