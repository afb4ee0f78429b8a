/*
 * Holds a flat table of named int constants inside one nested class, which other code reads by
 * name. There are no methods and no mutable state; loading the class only assigns the literals.
 * Each member is a compile-time constant, so the Java compiler copies its value into every class
 * that reads it. A changed value therefore reaches those classes only once they are recompiled.
 * Within the nested class, names run in character-code order, values grow as the list goes down,
 * and there are gaps where no name is declared.
 */
package com.daltelin.videos.data;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance would carry
 * no fields, and the constants are reached through the class name alone, as in
 * ResourceIds.StringResourceIds.dash. Being final, it cannot be subclassed.
 */
public final class ResourceIds {

    /**
     * Being a static nested class, it needs no enclosing ResourceIds instance. Every member is
     * public, static and final with a literal value, so each one is a constant expression usable
     * as a case label in a switch over an int. No two members share a value, so such a switch gets
     * no duplicate labels; an added entry must keep that true.
     */
    public static final class StringResourceIds {

        /**
         * The first value, 2131820544, is the smallest here, and the last, 2131821526 on verified,
         * is the largest. Both are below Integer.MAX_VALUE (2147483647), so every value is
         * positive and fits in an int. These first 27 names take 27 consecutive values, from
         * 2131820544 to 2131820570, one apart.
         */
        public final static int abc_action_bar_home_description = 2131820544;
        public final static int abc_action_bar_up_description = 2131820545;
        public final static int abc_action_menu_overflow_description = 2131820546;
        public final static int abc_action_mode_done = 2131820547;
        public final static int abc_activity_chooser_view_see_all = 2131820548;
        public final static int abc_activitychooserview_choose_application = 2131820549;
        public final static int abc_capital_off = 2131820550;
        public final static int abc_capital_on = 2131820551;
        public final static int abc_menu_alt_shortcut_label = 2131820552;
        public final static int abc_menu_ctrl_shortcut_label = 2131820553;
        public final static int abc_menu_delete_shortcut_label = 2131820554;
        public final static int abc_menu_enter_shortcut_label = 2131820555;
        public final static int abc_menu_function_shortcut_label = 2131820556;
        public final static int abc_menu_meta_shortcut_label = 2131820557;
        public final static int abc_menu_shift_shortcut_label = 2131820558;
        public final static int abc_menu_space_shortcut_label = 2131820559;
        public final static int abc_menu_sym_shortcut_label = 2131820560;
        public final static int abc_prepend_shortcut_label = 2131820561;
        public final static int abc_search_hint = 2131820562;
        public final static int abc_searchview_description_clear = 2131820563;
        public final static int abc_searchview_description_query = 2131820564;
        public final static int abc_searchview_description_search = 2131820565;
        public final static int abc_searchview_description_submit = 2131820566;
        public final static int abc_searchview_description_voice = 2131820567;
        public final static int abc_shareactionprovider_share_with = 2131820568;
        public final static int abc_shareactionprovider_share_with_application = 2131820569;
        public final static int abc_toolbar_collapse_description = 2131820570;
        /**
         * The one-apart run breaks here: abc_toolbar_collapse_description is 2131820570 and
         * add_player is 2131820587, a difference of 17 with no name in between. Values must be
         * read by name, never computed from a neighbour by adding an offset, since the result may
         * belong to no name at all.
         */
        public final static int add_player = 2131820587;
        public final static int appbar_scrolling_view_behavior = 2131820596;
        public final static int bottom_sheet_behavior = 2131820604;
        public final static int character_counter_content_description = 2131820619;
        public final static int character_counter_overflowed_content_description = 2131820620;
        public final static int character_counter_pattern = 2131820621;
        public final static int chip_text = 2131820622;
        public final static int clear_text_end_icon_content_description = 2131820625;
        /**
         * The com_facebook names cover 2131820627 to 2131820650, a span of 24 values, but there
         * are only 23 names. The hole lies between com_facebook_loginview_logged_in_using_facebook
         * (2131820641) and com_facebook_send_button_text (2131820643).
         */
        public final static int com_facebook_device_auth_instructions = 2131820627;
        public final static int com_facebook_image_download_unknown_error = 2131820628;
        public final static int com_facebook_internet_permission_error_message = 2131820629;
        public final static int com_facebook_internet_permission_error_title = 2131820630;
        public final static int com_facebook_like_button_liked = 2131820631;
        public final static int com_facebook_like_button_not_liked = 2131820632;
        public final static int com_facebook_loading = 2131820633;
        public final static int com_facebook_loginview_cancel_action = 2131820634;
        public final static int com_facebook_loginview_log_in_button = 2131820635;
        public final static int com_facebook_loginview_log_in_button_continue = 2131820636;
        public final static int com_facebook_loginview_log_in_button_long = 2131820637;
        public final static int com_facebook_loginview_log_out_action = 2131820638;
        public final static int com_facebook_loginview_log_out_button = 2131820639;
        public final static int com_facebook_loginview_logged_in_as = 2131820640;
        public final static int com_facebook_loginview_logged_in_using_facebook = 2131820641;
        public final static int com_facebook_send_button_text = 2131820643;
        public final static int com_facebook_share_button_text = 2131820644;
        public final static int com_facebook_smart_device_instructions = 2131820645;
        public final static int com_facebook_smart_device_instructions_or = 2131820646;
        public final static int com_facebook_smart_login_confirmation_cancel = 2131820647;
        public final static int com_facebook_smart_login_confirmation_continue_as = 2131820648;
        public final static int com_facebook_smart_login_confirmation_title = 2131820649;
        public final static int com_facebook_tooltip_default = 2131820650;
        /**
         * The values jump from 2131820650 on com_facebook_tooltip_default to 2131820688 here, a
         * difference of 38. From this point on, most neighbouring names differ by more than one.
         */
        public final static int daltelin_api = 2131820688;
        public final static int dash = 2131820689;
        public final static int datasources_tag = 2131820692;
        public final static int deleting_elements = 2131820698;
        public final static int divider_dot = 2131820702;
        public final static int elements_expired = 2131820711;
        public final static int empty_string = 2131820716;
        public final static int error_loading_elements = 2131820751;
        public final static int error_submitting_elements = 2131820755;
        public final static int error_subscribing = 2131820756;
        public final static int exposed_dropdown_menu_content_description = 2131820761;
        public final static int fab_transformation_scrim_behavior = 2131820762;
        public final static int fab_transformation_sheet_behavior = 2131820763;
        public final static int file = 2131820772;
        public final static int firebase = 2131820783;
        public final static int firebase_dynamic_link_daltelin_app = 2131820785;
        public final static int first_update_received = 2131820787;
        public final static int following_menu_action_follow = 2131820802;
        public final static int following_menu_action_unfollow = 2131820803;
        public final static int following_success_message = 2131820805;
        /**
         * Order is by character code, not by how a name reads.
         * format_stringOne_dash_stringTwo_spaced (2131820849) precedes
         * format_string_dash_digit_spaced (2131820857) because uppercase O sorts before the
         * underscore. Likewise format_minute (2131820827) precedes format_minute_from_digit
         * (2131820828) because a name sorts before any longer name it is a prefix of.
         */
        public final static int format_digit_dash_digit_spaced = 2131820816;
        public final static int format_minute = 2131820827;
        public final static int format_minute_from_digit = 2131820828;
        public final static int format_minute_with_stoppage_digits = 2131820831;
        public final static int format_stringOne_dash_stringTwo_spaced = 2131820849;
        public final static int format_stringOne_dot_stringTwo_dot_stringThree = 2131820850;
        public final static int format_stringOne_dot_stringTwo_spaced = 2131820851;
        public final static int format_stringOne_space_stringTwo = 2131820852;
        public final static int format_string_dash_digit_spaced = 2131820857;
        public final static int format_string_in_parenthesis = 2131820858;
        public final static int go_to_competition = 2131820871;
        public final static int go_to_league_table = 2131820872;
        public final static int hide_bottom_view_on_scroll_behavior = 2131820895;
        public final static int icon_content_description = 2131820924;
        public final static int inserting_or_replacing_elements = 2131820926;
        public final static int joda_time_android_date_time = 2131820930;
        public final static int joda_time_android_preposition_for_date = 2131820931;
        public final static int joda_time_android_preposition_for_time = 2131820932;
        public final static int joda_time_android_relative_time = 2131820933;
        public final static int limited_coverage_message = 2131820964;
        public final static int log_videos = 2131821018;
        /**
         * The match_state names fill 2131821035 to 2131821080 with no gap: 46 names for 46 values.
         * A lowercase and uppercase pair is not always adjacent.
         * match_state_long_extra_time_lowercase is 2131821052 but
         * match_state_long_extra_time_uppercase is 2131821055, because the two second_half names
         * sort between them. So neither member of a pair can be derived from the other by adding
         * one.
         */
        public final static int match_state_acronym_abandoned = 2131821035;
        public final static int match_state_acronym_after_extra_time = 2131821036;
        public final static int match_state_acronym_extra_time = 2131821037;
        public final static int match_state_acronym_extra_time_half_time = 2131821038;
        public final static int match_state_acronym_full_time = 2131821039;
        public final static int match_state_acronym_half_time = 2131821040;
        public final static int match_state_acronym_penalties = 2131821041;
        public final static int match_state_acronym_postponed = 2131821042;
        public final static int match_state_initial_penalties = 2131821043;
        public final static int match_state_live = 2131821044;
        public final static int match_state_long_abandoned_lowercase = 2131821045;
        public final static int match_state_long_abandoned_uppercase = 2131821046;
        public final static int match_state_long_extra_time_as_notifications_row = 2131821047;
        public final static int match_state_long_extra_time_first_half_lowercase = 2131821048;
        public final static int match_state_long_extra_time_first_half_uppercase = 2131821049;
        public final static int match_state_long_extra_time_half_time_lowercase = 2131821050;
        public final static int match_state_long_extra_time_half_time_uppercase = 2131821051;
        public final static int match_state_long_extra_time_lowercase = 2131821052;
        public final static int match_state_long_extra_time_second_half_lowercase = 2131821053;
        public final static int match_state_long_extra_time_second_half_uppercase = 2131821054;
        public final static int match_state_long_extra_time_uppercase = 2131821055;
        public final static int match_state_long_first_half_lowercase = 2131821056;
        public final static int match_state_long_first_half_uppercase = 2131821057;
        public final static int match_state_long_full_time_lowercase = 2131821058;
        public final static int match_state_long_full_time_uppercase = 2131821059;
        public final static int match_state_long_half_time_lowercase = 2131821060;
        public final static int match_state_long_half_time_uppercase = 2131821061;
        /**
         * match_state_long_kick_off_lowercase has no uppercase partner here, so it is followed
         * directly by match_state_long_penalties_lowercase at 2131821063.
         */
        public final static int match_state_long_kick_off_lowercase = 2131821062;
        public final static int match_state_long_penalties_lowercase = 2131821063;
        public final static int match_state_long_penalties_uppercase = 2131821064;
        public final static int match_state_long_postponed_lowercase = 2131821065;
        public final static int match_state_long_postponed_uppercase = 2131821066;
        public final static int match_state_long_second_half_lowercase = 2131821067;
        public final static int match_state_long_second_half_uppercase = 2131821068;
        /**
         * Uppercase E sorts before every lowercase letter. That is why match_state_short_ET_break
         * (2131821069) comes before match_state_short_abandoned (2131821073).
         * match_state_short_state_ET_end, whose differing part starts with lowercase s, lands last
         * at 2131821080.
         */
        public final static int match_state_short_ET_break = 2131821069;
        public final static int match_state_short_ET_first_half = 2131821070;
        public final static int match_state_short_ET_half_time = 2131821071;
        public final static int match_state_short_ET_second_half = 2131821072;
        public final static int match_state_short_abandoned = 2131821073;
        public final static int match_state_short_first_half = 2131821074;
        public final static int match_state_short_full_time = 2131821075;
        public final static int match_state_short_half_time = 2131821076;
        public final static int match_state_short_penalties = 2131821077;
        public final static int match_state_short_postponed = 2131821078;
        public final static int match_state_short_second_half = 2131821079;
        public final static int match_state_short_state_ET_end = 2131821080;
        /**
         * From messenger_send_button_text at 2131821084 through
         * mtrl_picker_range_header_unselected at 2131821097, values run one apart: 14 names for 14
         * values.
         */
        public final static int messenger_send_button_text = 2131821084;
        public final static int moderator = 2131821085;
        public final static int mtrl_badge_numberless_content_description = 2131821086;
        public final static int mtrl_chip_close_icon_content_description = 2131821087;
        public final static int mtrl_exceed_max_badge_number_suffix = 2131821088;
        public final static int mtrl_picker_cancel = 2131821089;
        public final static int mtrl_picker_confirm = 2131821090;
        public final static int mtrl_picker_date_format = 2131821091;
        public final static int mtrl_picker_date_header_selected = 2131821092;
        public final static int mtrl_picker_date_header_title = 2131821093;
        public final static int mtrl_picker_date_header_unselected = 2131821094;
        public final static int mtrl_picker_range_header_selected = 2131821095;
        public final static int mtrl_picker_range_header_title = 2131821096;
        public final static int mtrl_picker_range_header_unselected = 2131821097;
        /**
         * Another gap: not_found is 2131821107, ten past the 2131821097 of the entry above.
         */
        public final static int not_found = 2131821107;
        public final static int own_goal_acronym = 2131821137;
        public final static int password_toggle_content_description = 2131821140;
        public final static int path_password_eye = 2131821141;
        public final static int path_password_eye_mask_strike_through = 2131821142;
        public final static int path_password_eye_mask_visible = 2131821143;
        public final static int path_password_strike_through = 2131821144;
        /**
         * repositories_tag at 2131821235 sits 91 past path_password_strike_through (2131821144),
         * one of the widest gaps in the class.
         */
        public final static int repositories_tag = 2131821235;
        public final static int room = 2131821240;
        public final static int search_menu_title = 2131821252;
        public final static int shared_preferences = 2131821261;
        /**
         * The sharing_intents names span 2131821262 to 2131821270, nine values for eight names.
         * The value between the dynamic_links_description entry (2131821263) and the
         * generic_fallback_format entry (2131821265) belongs to no name here.
         */
        public final static int sharing_intents_chooser_title_send_email = 2131821262;
        public final static int sharing_intents_dynamic_links_description = 2131821263;
        public final static int sharing_intents_dynamic_links_generic_fallback_format = 2131821265;
        public final static int sharing_intents_dynamic_links_generic_format = 2131821266;
        public final static int sharing_intents_feedback_email_subject = 2131821267;
        public final static int sharing_intents_no_applications_to_share_content_installed = 2131821268;
        public final static int sharing_intents_no_email_clients_installed = 2131821269;
        public final static int sharing_intents_share = 2131821270;
        public final static int staff = 2131821285;
        public final static int status_bar_notification_info_overflow = 2131821288;
        public final static int submitted_elements = 2131821289;
        public final static int subscribing = 2131821290;
        public final static int success_loading_elements = 2131821301;
        public final static int toolbar_title_update_activity = 2131821364;
        /**
         * The tools_text names start 16 past toolbar_title_update_activity (2131821364), at
         * 2131821380. Within them, values skip wherever a name is not declared, such as from
         * 2131821380 to 2131821387.
         */
        public final static int tools_text_agg_score = 2131821380;
        public final static int tools_text_competition_name = 2131821387;
        public final static int tools_text_competition_name_alternative = 2131821388;
        public final static int tools_text_competition_name_dot_country_name = 2131821389;
        public final static int tools_text_competition_name_long = 2131821390;
        public final static int tools_text_date_head_placeholder = 2131821392;
        public final static int tools_text_date_weekday_month_day_month_name_all_short = 2131821393;
        public final static int tools_text_day_name_initial = 2131821394;
        public final static int tools_text_goal_for_team_name = 2131821403;
        public final static int tools_text_live_and_minute = 2131821407;
        public final static int tools_text_minute = 2131821410;
        public final static int tools_text_minute_dot_playerName_dot_score = 2131821414;
        public final static int tools_text_minutes_ago = 2131821417;
        public final static int tools_text_month_name = 2131821418;
        public final static int tools_text_month_name_secondary = 2131821419;
        /**
         * These follow text order, not numeric order: tools_text_number_11 (2131821424) comes
         * before tools_text_number_2 (2131821426), and tools_text_number_minus_8 comes last at
         * 2131821440 because m sorts after every digit. A loop over the numbers 0 to 99 therefore
         * cannot map to these values by arithmetic. There is also a hole between
         * tools_text_number_8 (2131821435) and tools_text_number_83 (2131821437).
         */
        public final static int tools_text_number_0 = 2131821422;
        public final static int tools_text_number_1 = 2131821423;
        public final static int tools_text_number_11 = 2131821424;
        public final static int tools_text_number_18 = 2131821425;
        public final static int tools_text_number_2 = 2131821426;
        public final static int tools_text_number_28 = 2131821427;
        public final static int tools_text_number_3 = 2131821428;
        public final static int tools_text_number_33 = 2131821429;
        public final static int tools_text_number_36 = 2131821430;
        public final static int tools_text_number_38 = 2131821431;
        public final static int tools_text_number_4 = 2131821432;
        public final static int tools_text_number_5 = 2131821433;
        public final static int tools_text_number_7 = 2131821434;
        public final static int tools_text_number_8 = 2131821435;
        public final static int tools_text_number_83 = 2131821437;
        public final static int tools_text_number_88 = 2131821438;
        public final static int tools_text_number_99 = 2131821439;
        public final static int tools_text_number_minus_8 = 2131821440;
        public final static int tools_text_player_first_name = 2131821448;
        public final static int tools_text_player_name = 2131821449;
        public final static int tools_text_player_name_long = 2131821450;
        public final static int tools_text_player_name_short = 2131821451;
        public final static int tools_text_player_name_short_alternative = 2131821452;
        public final static int tools_text_player_on = 2131821454;
        public final static int tools_text_round_stage = 2131821468;
        public final static int tools_text_score = 2131821469;
        /**
         * In each long and short pair here the long name comes first, at 2131821470 before
         * 2131821471 and at 2131821474 before 2131821475, because l sorts before s.
         */
        public final static int tools_text_score_aggregate_scores_description_and_scores_long = 2131821470;
        public final static int tools_text_score_aggregate_scores_description_and_scores_short = 2131821471;
        public final static int tools_text_score_alternative = 2131821472;
        public final static int tools_text_score_dot_playerName_dot_minute = 2131821473;
        public final static int tools_text_score_penalty_shootout_scores_description_and_scores_long = 2131821474;
        public final static int tools_text_score_penalty_shootout_scores_description_and_scores_short = 2131821475;
        public final static int tools_text_score_with_team_name = 2131821476;
        public final static int tools_text_score_with_team_name_alternative = 2131821477;
        public final static int tools_text_sub_region_name = 2131821481;
        public final static int tools_text_team_name = 2131821484;
        public final static int tools_text_team_name_alternative = 2131821485;
        public final static int tools_text_team_name_long = 2131821486;
        public final static int tools_text_team_name_long_alternative = 2131821487;
        public final static int tools_text_team_name_short = 2131821488;
        /**
         * Digits sort before letters, so tools_text_team_name_short_1_uppercase (2131821489) and
         * tools_text_team_name_short_2_uppercase (2131821490) come ahead of
         * tools_text_team_name_short_alternative (2131821491).
         */
        public final static int tools_text_team_name_short_1_uppercase = 2131821489;
        public final static int tools_text_team_name_short_2_uppercase = 2131821490;
        public final static int tools_text_team_name_short_alternative = 2131821491;
        public final static int tools_text_time = 2131821492;
        public final static int tools_text_very_long = 2131821499;
        public final static int tools_text_video_title = 2131821500;
        /**
         * These three take consecutive values, 2131821505 to 2131821507, and sit 5 past
         * tools_text_video_title (2131821500).
         */
        public final static int translatable_ds_log_clearing_ds = 2131821505;
        public final static int translatable_ds_log_language_changed = 2131821506;
        public final static int translatable_ds_log_language_changed_detected = 2131821507;
        public final static int unfollowed_success_message = 2131821512;
        public final static int unsubscribing = 2131821513;
        public final static int update_activity_button = 2131821514;
        public final static int update_activity_message = 2131821515;
        public final static int update_received = 2131821516;
        /**
         * The username entries are not consecutive: 2131821517, then 2131821522, 2131821524 and
         * 2131821525. An index computed from the first of them would land on values no name here
         * holds.
         */
        public final static int username_input_view_advice_message_characters_allowed = 2131821517;
        public final static int username_or_email_input_view_advice_message_not_valid = 2131821522;
        public final static int username_or_email_input_view_hint_required = 2131821524;
        public final static int username_or_email_input_view_max_username_length = 2131821525;
        /**
         * This is the largest value. The range 2131820544 to 2131821526 spans 983 values, but the
         * class declares 258 names, so most values in that range belong to no name here. A value
         * read from elsewhere that falls inside the range is therefore not guaranteed to match any
         * constant in this class.
         */
        public final static int verified = 2131821526;

    }

}
