/*
 * Holds int constants grouped under section headings in the nested StringResources class, so other
 * code can refer to each value by name instead of repeating the literal. Each field with an
 * initializer is a compile-time constant, which the compiler copies into every class that uses it;
 * log_top_regions alone is set in a static block, so callers read it from StringResources at run
 * time. Values do not follow declaration order or headings, so no value can be inferred from where
 * its name sits.
 */
package com.daltelin.top.regions.data;

/**
 * Declares no members of its own beyond the nested class, so every value is reached as
 * AppResources.StringResources followed by the field name.
 */
public final class AppResources {
    /**
     * Every field is public static final int and there are no methods, so nothing here checks that
     * two names hold different values; compare a new value against the whole class before adding
     * it.
     */
    public static final class StringResources {

        // Tool Strings
        public static final int tools_text_competition_name = 2131821387;
        public static final int tools_text_competition_name_alternative = 2131821388;
        public static final int tools_text_competition_name_dot_country_name = 2131821389;
        public static final int tools_text_competition_name_long = 2131821390;

        /**
         * The date entries start at 2131821392; no field in the class holds 2131821391, the value
         * between tools_text_competition_name_long and this one.
         */
        public static final int tools_text_date_head_placeholder = 2131821392;
        public static final int tools_text_date_weekday_month_day_month_name_all_short = 2131821393;
        public static final int tools_text_day_name_initial = 2131821394;

        /**
         * Its 2131821492 is one above tools_text_team_name_short_alternative (2131821491) further
         * down, not near the date values around it, so the grouping here follows the names only.
         */
        public static final int tools_text_time = 2131821492;

        public static final int tools_text_goal_for_team_name = 2131821403;

        public static final int tools_text_live_and_minute = 2131821407;

        public static final int tools_text_minute = 2131821410;
        public static final int tools_text_minute_dot_playerName_dot_score = 2131821414;
        public static final int tools_text_minutes_ago = 2131821417;

        public static final int tools_text_month_name = 2131821418;
        public static final int tools_text_month_name_secondary = 2131821419;

        /**
         * From 2131821422 here to 2131821440, values in this group rise with the name suffix
         * compared as text, not as a number: 0, 1, 11, 18, 2, 28, 3 and so on take successive
         * values, which is why the lines below jump around.
         */
        public static final int tools_text_number_0 = 2131821422;
        public static final int tools_text_number_1 = 2131821423;
        public static final int tools_text_number_2 = 2131821426;
        public static final int tools_text_number_3 = 2131821428;
        public static final int tools_text_number_4 = 2131821432;
        public static final int tools_text_number_5 = 2131821433;
        public static final int tools_text_number_7 = 2131821434;
        public static final int tools_text_number_8 = 2131821435;
        /**
         * At 2131821440 this is the largest value in the group, one above tools_text_number_99,
         * matching text order, where a letter comes after any digit.
         */
        public static final int tools_text_number_minus_8 = 2131821440;
        /**
         * Declared after tools_text_number_38, yet 2131821424 sits between tools_text_number_1
         * (2131821423) and tools_text_number_18 (2131821425), as 11 comes between 1 and 18 in text
         * order.
         */
        public static final int tools_text_number_11 = 2131821424;
        public static final int tools_text_number_18 = 2131821425;
        public static final int tools_text_number_28 = 2131821427;
        public static final int tools_text_number_33 = 2131821429;
        public static final int tools_text_number_36 = 2131821430;
        public static final int tools_text_number_38 = 2131821431;
        /**
         * No field holds 2131821436, the value between tools_text_number_8 (2131821435) and this
         * one (2131821437).
         */
        public static final int tools_text_number_83 = 2131821437;
        public static final int tools_text_number_88 = 2131821438;
        public static final int tools_text_number_99 = 2131821439;
        public static final int tools_text_player_first_name = 2131821448;
        public static final int tools_text_player_name = 2131821449;
        public static final int tools_text_player_name_long = 2131821450;
        public static final int tools_text_player_name_short = 2131821451;
        public static final int tools_text_player_name_short_alternative = 2131821452;
        public static final int tools_text_player_on = 2131821454;
        public static final int tools_text_round_stage = 2131821468;

        /**
         * This takes 2131821469, and the eight score variants below fill 2131821470 to 2131821477
         * with no gap, in text order of their suffixes rather than line order.
         */
        public static final int tools_text_score = 2131821469;
        public static final int tools_text_score_alternative = 2131821472;
        public static final int tools_text_score_dot_playerName_dot_minute = 2131821473;
        public static final int tools_text_score_with_team_name = 2131821476;
        public static final int tools_text_score_with_team_name_alternative = 2131821477;
        /**
         * Declared after both with_team_name entries, yet its 2131821471 is below their 2131821476
         * and 2131821477; the long form on the next line holds 2131821470, one less than this
         * short form.
         */
        public static final int tools_text_score_aggregate_scores_description_and_scores_short = 2131821471;
        public static final int tools_text_score_aggregate_scores_description_and_scores_long = 2131821470;
        /**
         * Here the long form is both declared first and one lower (2131821474 against 2131821475),
         * whereas in the aggregate pair above the short form is declared first.
         */
        public static final int tools_text_score_penalty_shootout_scores_description_and_scores_long = 2131821474;
        public static final int tools_text_score_penalty_shootout_scores_description_and_scores_short = 2131821475;

        public static final int tools_text_sub_region_name = 2131821481;
        /**
         * At 2131821380 this is the smallest tools_text value, seven below
         * tools_text_competition_name at 2131821387, though it is declared near the end of the
         * group.
         */
        public static final int tools_text_agg_score = 2131821380;

        public static final int tools_text_team_name = 2131821484;
        public static final int tools_text_team_name_alternative = 2131821485;
        public static final int tools_text_team_name_long = 2131821486;
        public static final int tools_text_team_name_long_alternative = 2131821487;
        public static final int tools_text_team_name_short = 2131821488;
        /**
         * Declared before the two uppercase entries but holds 2131821491, above their 2131821489
         * and 2131821490.
         */
        public static final int tools_text_team_name_short_alternative = 2131821491;
        public static final int tools_text_team_name_short_1_uppercase = 2131821489;
        public static final int tools_text_team_name_short_2_uppercase = 2131821490;

        public static final int tools_text_video_title = 2131821500;
        /**
         * Declared after tools_text_video_title yet one below it: 2131821499 against 2131821500.
         */
        public static final int tools_text_very_long = 2131821499;


        //General
        public static final int error_subscribing = 2131820756;
        /**
         * subscribing (2131821290) and unsubscribing (2131821513) are far apart, and neither is
         * next to the value of error_subscribing above, 2131820756.
         */
        public static final int subscribing = 2131821290;
        public static final int unsubscribing = 2131821513;

        public static final int not_found = 2131821107;
        public static final int empty_string = 2131820716;

        //Username
        public static final int username_input_view_advice_message_characters_allowed = 2131821517;

        //Username or email
        public static final int username_or_email_input_view_advice_message_not_valid = 2131821522;
        /**
         * username_or_email_input_view_advice_message_not_valid above holds 2131821522, this one
         * 2131821524 and the next 2131821525; no field holds 2131821523.
         */
        public static final int username_or_email_input_view_hint_required = 2131821524;
        public static final int username_or_email_input_view_max_username_length = 2131821525;

        //Android Material Lib
        public static final int character_counter_content_description = 2131820619;
        public static final int character_counter_overflowed_content_description = 2131820620;
        public static final int character_counter_pattern = 2131820621;
        public static final int chip_text = 2131820622;

        /**
         * No field holds 2131820623 or 2131820624, the two values between chip_text (2131820622)
         * and this one (2131820625).
         */
        public static final int clear_text_end_icon_content_description = 2131820625;
        public static final int exposed_dropdown_menu_content_description = 2131820761;
        public static final int icon_content_description = 2131820924;

        /**
         * The twelve mtrl_ entries from here on hold 2131821086 to 2131821097 with no gap, each
         * one above the line before.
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

        /**
         * The five password and path entries run from 2131821140 to 2131821144 in line order.
         */
        public static final int password_toggle_content_description = 2131821140;
        public static final int path_password_eye = 2131821141;
        public static final int path_password_eye_mask_strike_through = 2131821142;
        public static final int path_password_eye_mask_visible = 2131821143;
        public static final int path_password_strike_through = 2131821144;

        public static final int search_menu_title = 2131821252;

        //Android Facebook Login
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
        /**
         * No field holds 2131820642, the only value skipped in the Facebook run from 2131820627 to
         * 2131820650.
         */
        public static final int com_facebook_send_button_text = 2131820643;
        public static final int com_facebook_share_button_text = 2131820644;
        public static final int com_facebook_smart_device_instructions = 2131820645;
        public static final int com_facebook_smart_device_instructions_or = 2131820646;
        public static final int com_facebook_smart_login_confirmation_cancel = 2131820647;
        public static final int com_facebook_smart_login_confirmation_continue_as = 2131820648;
        public static final int com_facebook_smart_login_confirmation_title = 2131820649;
        public static final int com_facebook_tooltip_default = 2131820650;

        //Sharing intents
        public static final int sharing_intents_chooser_title_send_email = 2131821262;

        public static final int sharing_intents_dynamic_links_description = 2131821263;
        /**
         * The dynamic_links entries skip 2131821264: the description entry holds 2131821263 and
         * this one 2131821265.
         */
        public static final int sharing_intents_dynamic_links_generic_fallback_format = 2131821265;
        public static final int sharing_intents_dynamic_links_generic_format = 2131821266;

        public static final int sharing_intents_feedback_email_subject = 2131821267;
        public static final int sharing_intents_no_applications_to_share_content_installed = 2131821268;
        public static final int sharing_intents_no_email_clients_installed = 2131821269;
        public static final int sharing_intents_share = 2131821270;

        //Android Facebook Service
        public static final int messenger_send_button_text = 2131821084;

        //Android Library
        public static final int appbar_scrolling_view_behavior = 2131820596;
        /**
         * bottom_sheet_behavior and the three entries after it hold 2131820604, 2131820762,
         * 2131820763 and 2131820895, so this section does not form one run.
         */
        public static final int bottom_sheet_behavior = 2131820604;
        public static final int fab_transformation_scrim_behavior = 2131820762;
        public static final int fab_transformation_sheet_behavior = 2131820763;
        public static final int hide_bottom_view_on_scroll_behavior = 2131820895;

        /**
         * 2131820544 is the smallest value in the class, and the 27 abc_ entries from here run
         * without a gap to 2131820570 in line order.
         */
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

        // Joda Time Android
        public static final int joda_time_android_date_time = 2131820930;
        /**
         * With joda_time_android_date_time above at 2131820930, the four Joda entries hold
         * 2131820930 to 2131820933 in line order.
         */
        public static final int joda_time_android_preposition_for_date = 2131820931;
        public static final int joda_time_android_preposition_for_time = 2131820932;
        public static final int joda_time_android_relative_time = 2131820933;

        // Shared Preferences
        public static final int shared_preferences = 2131821261;

        // Own Strings
        public static final int log_top_regions;

        // Tags
        public static final int datasources_tag = 2131820692;
        /**
         * The two tag values are not adjacent: datasources_tag holds 2131820692 and this one
         * 2131821235.
         */
        public static final int repositories_tag = 2131821235;

        // UI Elements
        public static final int add_player = 2131820587;
        public static final int status_bar_notification_info_overflow = 2131821288;
        public static final int go_to_competition = 2131820871;
        public static final int go_to_league_table = 2131820872;

        // Dividers
        public static final int divider_dot = 2131820702;
        /**
         * Declared after divider_dot yet lower: 2131820689 against 2131820702.
         */
        public static final int dash = 2131820689;

        // Format Strings
        public static final int format_minute = 2131820827;
        public static final int format_minute_from_digit = 2131820828;
        /**
         * No field holds 2131820829 or 2131820830, the two values between format_minute_from_digit
         * and this one.
         */
        public static final int format_minute_with_stoppage_digits = 2131820831;

        public static final int format_string_dash_digit_spaced = 2131820857;
        /**
         * At 2131820816 this is the lowest of the format_ values, below the 2131820827 of
         * format_minute, which is declared first.
         */
        public static final int format_digit_dash_digit_spaced = 2131820816;

        public static final int format_string_in_parenthesis = 2131820858;

        public static final int format_stringOne_space_stringTwo = 2131820852;
        /**
         * This entry, format_stringOne_dot_stringTwo_dot_stringThree,
         * format_stringOne_dot_stringTwo_spaced and format_stringOne_space_stringTwo hold
         * 2131820849 to 2131820852 in that order, which is the text order of the names rather than
         * the line order here.
         */
        public static final int format_stringOne_dash_stringTwo_spaced = 2131820849;

        public static final int format_stringOne_dot_stringTwo_dot_stringThree = 2131820850;
        public static final int format_stringOne_dot_stringTwo_spaced = 2131820851;

        // Match States
        public static final int match_state_acronym_abandoned = 2131821035;
        public static final int match_state_acronym_after_extra_time = 2131821036;
        public static final int match_state_acronym_extra_time = 2131821037;
        public static final int match_state_acronym_extra_time_half_time = 2131821038;
        public static final int match_state_acronym_full_time = 2131821039;
        public static final int match_state_acronym_half_time = 2131821040;
        public static final int match_state_acronym_penalties = 2131821041;
        public static final int match_state_acronym_postponed = 2131821042;
        /**
         * match_state_initial_penalties (2131821043) and match_state_live (2131821044) continue
         * straight on from the eight acronym entries, which hold 2131821035 to 2131821042.
         */
        public static final int match_state_initial_penalties = 2131821043;
        public static final int match_state_live = 2131821044;

        public static final int match_state_long_abandoned_lowercase = 2131821045;
        public static final int match_state_long_abandoned_uppercase = 2131821046;
        public static final int match_state_long_extra_time_as_notifications_row = 2131821047;
        public static final int match_state_long_extra_time_first_half_lowercase = 2131821048;
        public static final int match_state_long_extra_time_first_half_uppercase = 2131821049;
        public static final int match_state_long_extra_time_half_time_lowercase = 2131821050;
        public static final int match_state_long_extra_time_half_time_uppercase = 2131821051;
        public static final int match_state_long_extra_time_lowercase = 2131821052;
        /**
         * Declared before the extra-time second-half pair yet holds 2131821055, two above their
         * 2131821053 and 2131821054; apart from that swap the long entries cover 2131821045 to
         * 2131821068 with no gap.
         */
        public static final int match_state_long_extra_time_uppercase = 2131821055;
        public static final int match_state_long_extra_time_second_half_lowercase = 2131821053;
        public static final int match_state_long_extra_time_second_half_uppercase = 2131821054;
        public static final int match_state_long_first_half_lowercase = 2131821056;
        public static final int match_state_long_first_half_uppercase = 2131821057;
        public static final int match_state_long_full_time_lowercase = 2131821058;
        public static final int match_state_long_full_time_uppercase = 2131821059;
        public static final int match_state_long_half_time_lowercase = 2131821060;
        public static final int match_state_long_half_time_uppercase = 2131821061;
        /**
         * Unlike its neighbours, kick_off has only a lowercase entry, so 2131821062 is followed
         * directly by match_state_long_penalties_lowercase at 2131821063.
         */
        public static final int match_state_long_kick_off_lowercase = 2131821062;
        public static final int match_state_long_penalties_lowercase = 2131821063;
        public static final int match_state_long_penalties_uppercase = 2131821064;
        public static final int match_state_long_postponed_lowercase = 2131821065;
        public static final int match_state_long_postponed_uppercase = 2131821066;
        public static final int match_state_long_second_half_lowercase = 2131821067;
        public static final int match_state_long_second_half_uppercase = 2131821068;

        /**
         * The short entries hold 2131821069 to 2131821080 in line order, so the match-state
         * section as a whole spans 2131821035 to 2131821080 without a gap.
         */
        public static final int match_state_short_ET_break = 2131821069;
        public static final int match_state_short_ET_first_half = 2131821070;
        public static final int match_state_short_ET_half_time = 2131821071;
        public static final int match_state_short_ET_second_half = 2131821072;
        public static final int match_state_short_abandoned = 2131821073;
        public static final int match_state_short_first_half = 2131821074;
        public static final int match_state_short_full_time = 2131821075;
        public static final int match_state_short_half_time = 2131821076;
        public static final int match_state_short_penalties = 2131821077;
        public static final int match_state_short_postponed = 2131821078;
        public static final int match_state_short_second_half = 2131821079;
        public static final int match_state_short_state_ET_end = 2131821080;

        // Miscellaneous
        public static final int deleting_elements = 2131820698;
        public static final int elements_expired = 2131820711;
        public static final int error_loading_elements = 2131820751;
        public static final int error_submitting_elements = 2131820755;
        public static final int file = 2131820772;
        public static final int first_update_received = 2131820787;
        /**
         * Declared after first_update_received yet lower: 2131820783 against 2131820787;
         * firebase_dynamic_link_daltelin_app on the next line holds 2131820785, also below it.
         */
        public static final int firebase = 2131820783;
        public static final int firebase_dynamic_link_daltelin_app = 2131820785;
        public static final int following_menu_action_follow = 2131820802;
        public static final int following_menu_action_unfollow = 2131820803;
        public static final int following_success_message = 2131820805;
        public static final int inserting_or_replacing_elements = 2131820926;
        public static final int limited_coverage_message = 2131820964;
        public static final int room = 2131821240;
        public static final int submitted_elements = 2131821289;
        public static final int success_loading_elements = 2131821301;
        public static final int unfollowed_success_message = 2131821512;
        public static final int update_received = 2131821516;
        public static final int verified = 2131821526;

        // Update
        public static final int toolbar_title_update_activity = 2131821364;
        public static final int update_activity_message = 2131821515;
        /**
         * update_activity_button holds 2131821514, one below the 2131821515 of
         * update_activity_message, which is declared before it.
         */
        public static final int update_activity_button = 2131821514;

        // Ds
        public static final int translatable_ds_log_clearing_ds = 2131821505;
        public static final int translatable_ds_log_language_changed_detected = 2131821507;
        /**
         * The three Ds entries hold 2131821505 to 2131821507, but the language-change pair is
         * declared in reverse: this one is 2131821506 and the detected variant above is
         * 2131821507.
         */
        public static final int translatable_ds_log_language_changed = 2131821506;

        // API
        public static final int daltelin_api = 2131820688;

        // Roles
        public static final int moderator = 2131821085;
        /**
         * moderator above holds 2131821085, one below the first mtrl_ value 2131821086, while
         * staff here holds 2131821285.
         */
        public static final int staff = 2131821285;

        // Events
        public static final int own_goal_acronym = 2131821137;

        static {
            // The only assignment to log_top_regions, which is declared without an initializer.
            // Because its value comes from this static block, it is not a compile-time constant:
            // callers read it at run time, that read makes the JVM initialize StringResources
            // first, and the field cannot be used as a switch case label or an annotation value.
            // The compiler also rejects the class if this assignment is removed or repeated.
            log_top_regions = 2131821014;
        }
    }
}
