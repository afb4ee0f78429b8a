/*
 * Holds int handles for string resources as named constants, grouped under one nested class so
 * callers write AppResourceIds.StringResourceIds followed by a field name. Every field but one is
 * a compile-time constant, which javac copies into each class that reads it, so editing a value
 * here changes nothing in callers until they are recompiled as well. The one exception,
 * log_league_tables, is a blank final set in a static initializer, so reads of it go through this
 * class at run time. In declaration order the names are sorted and the values rise strictly, which
 * keeps every shown value distinct.
 */
package com.daltelin.league.tables.data;

/**
 * Outer holder with no fields or methods of its own; it only scopes the nested class, and being
 * final it cannot be subclassed.
 */
public final class AppResourceIds {

  /**
   * Each member is an int handle, not text; the words come from whatever resource lookup later
   * receives the handle. All values fit in a signed int, the largest here being 2131821526, below
   * the int limit of 2147483647.
   */
  public static final class StringResourceIds {

    /**
     * Names are ordered by character code and the values follow that order, so a later field
     * always has a larger value. From here through abc_toolbar_collapse_description the values run
     * without gaps, 2131820544 up to 2131820570, one per field.
     */
    static public final int abc_action_bar_home_description = 2131820544;
    static public final int abc_action_bar_up_description = 2131820545;
    static public final int abc_action_menu_overflow_description = 2131820546;
    static public final int abc_action_mode_done = 2131820547;
    static public final int abc_activity_chooser_view_see_all = 2131820548;
    static public final int abc_activitychooserview_choose_application = 2131820549;
    static public final int abc_capital_off = 2131820550;
    static public final int abc_capital_on = 2131820551;
    static public final int abc_menu_alt_shortcut_label = 2131820552;
    static public final int abc_menu_ctrl_shortcut_label = 2131820553;
    static public final int abc_menu_delete_shortcut_label = 2131820554;
    static public final int abc_menu_enter_shortcut_label = 2131820555;
    static public final int abc_menu_function_shortcut_label = 2131820556;
    static public final int abc_menu_meta_shortcut_label = 2131820557;
    static public final int abc_menu_shift_shortcut_label = 2131820558;
    static public final int abc_menu_space_shortcut_label = 2131820559;
    static public final int abc_menu_sym_shortcut_label = 2131820560;
    static public final int abc_prepend_shortcut_label = 2131820561;
    static public final int abc_search_hint = 2131820562;
    static public final int abc_searchview_description_clear = 2131820563;
    static public final int abc_searchview_description_query = 2131820564;
    static public final int abc_searchview_description_search = 2131820565;
    static public final int abc_searchview_description_submit = 2131820566;
    static public final int abc_searchview_description_voice = 2131820567;
    static public final int abc_shareactionprovider_share_with = 2131820568;
    static public final int abc_shareactionprovider_share_with_application = 2131820569;
    static public final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The run breaks here: 2131820570 is followed by 2131820587, a jump of 17, so no handle can be
     * derived from a neighbour by adding one; each must be read from its own field.
     */
    static public final int add_player = 2131820587;
    static public final int appbar_scrolling_view_behavior = 2131820596;
    static public final int bottom_sheet_behavior = 2131820604;
    static public final int character_counter_content_description = 2131820619;
    static public final int character_counter_overflowed_content_description = 2131820620;
    static public final int character_counter_pattern = 2131820621;
    static public final int chip_text = 2131820622;
    static public final int clear_text_end_icon_content_description = 2131820625;
    /**
     * The com_facebook_ fields span 2131820627 to 2131820650; like every field they are plain
     * ints, and nothing in this class checks that a matching resource exists.
     */
    static public final int com_facebook_device_auth_instructions = 2131820627;
    static public final int com_facebook_image_download_unknown_error = 2131820628;
    static public final int com_facebook_internet_permission_error_message = 2131820629;
    static public final int com_facebook_internet_permission_error_title = 2131820630;
    static public final int com_facebook_like_button_liked = 2131820631;
    static public final int com_facebook_like_button_not_liked = 2131820632;
    static public final int com_facebook_loading = 2131820633;
    static public final int com_facebook_loginview_cancel_action = 2131820634;
    static public final int com_facebook_loginview_log_in_button = 2131820635;
    static public final int com_facebook_loginview_log_in_button_continue = 2131820636;
    static public final int com_facebook_loginview_log_in_button_long = 2131820637;
    static public final int com_facebook_loginview_log_out_action = 2131820638;
    static public final int com_facebook_loginview_log_out_button = 2131820639;
    static public final int com_facebook_loginview_logged_in_as = 2131820640;
    static public final int com_facebook_loginview_logged_in_using_facebook = 2131820641;
    /**
     * The value 2131820642 is skipped between the previous field and this one, another place where
     * consecutive fields differ by more than one.
     */
    static public final int com_facebook_send_button_text = 2131820643;
    static public final int com_facebook_share_button_text = 2131820644;
    static public final int com_facebook_smart_device_instructions = 2131820645;
    static public final int com_facebook_smart_device_instructions_or = 2131820646;
    static public final int com_facebook_smart_login_confirmation_cancel = 2131820647;
    static public final int com_facebook_smart_login_confirmation_continue_as = 2131820648;
    static public final int com_facebook_smart_login_confirmation_title = 2131820649;
    static public final int com_facebook_tooltip_default = 2131820650;
    static public final int daltelin_api = 2131820688;
    static public final int dash = 2131820689;
    static public final int datasources_tag = 2131820692;
    static public final int deleting_elements = 2131820698;
    static public final int divider_dot = 2131820702;
    static public final int elements_expired = 2131820711;
    /**
     * Like the others this is only an int handle, 2131820716; code that needs the text must
     * resolve it, and no test of the text can be done on the int itself.
     */
    static public final int empty_string = 2131820716;
    static public final int error_loading_elements = 2131820751;
    static public final int error_submitting_elements = 2131820755;
    static public final int error_subscribing = 2131820756;
    static public final int exposed_dropdown_menu_content_description = 2131820761;
    static public final int fab_transformation_scrim_behavior = 2131820762;
    static public final int fab_transformation_sheet_behavior = 2131820763;
    static public final int file = 2131820772;
    static public final int firebase = 2131820783;
    static public final int firebase_dynamic_link_daltelin_app = 2131820785;
    static public final int first_update_received = 2131820787;
    static public final int following_menu_action_follow = 2131820802;
    static public final int following_menu_action_unfollow = 2131820803;
    static public final int following_success_message = 2131820805;
    /**
     * Names starting format_ are still single int handles; this class records no argument count or
     * argument type for whatever pattern each one resolves to.
     */
    static public final int format_digit_dash_digit_spaced = 2131820816;
    static public final int format_minute = 2131820827;
    static public final int format_minute_from_digit = 2131820828;
    static public final int format_minute_with_stoppage_digits = 2131820831;
    /**
     * The stringOne names come before format_string_dash_digit_spaced at 2131820857 because
     * capital O, character code 79, sorts ahead of the underscore, code 95, so 2131820849 to
     * 2131820852 precede it.
     */
    static public final int format_stringOne_dash_stringTwo_spaced = 2131820849;
    static public final int format_stringOne_dot_stringTwo_dot_stringThree = 2131820850;
    static public final int format_stringOne_dot_stringTwo_spaced = 2131820851;
    static public final int format_stringOne_space_stringTwo = 2131820852;
    static public final int format_string_dash_digit_spaced = 2131820857;
    static public final int format_string_in_parenthesis = 2131820858;
    static public final int go_to_competition = 2131820871;
    static public final int go_to_league_table = 2131820872;
    static public final int hide_bottom_view_on_scroll_behavior = 2131820895;
    static public final int icon_content_description = 2131820924;
    static public final int inserting_or_replacing_elements = 2131820926;
    static public final int joda_time_android_date_time = 2131820930;
    static public final int joda_time_android_preposition_for_date = 2131820931;
    static public final int joda_time_android_preposition_for_time = 2131820932;
    static public final int joda_time_android_relative_time = 2131820933;
    static public final int limited_coverage_message = 2131820964;
    /**
     * Declared without a value, so it is a blank final: the compiler requires the static
     * initializer below to assign it exactly once. It is not a constant expression, so it cannot
     * label a switch case and is not copied into callers at compile time.
     */
    static public final int log_league_tables;
    /**
     * From here to match_state_short_state_ET_end the values are unbroken, 2131821035 through
     * 2131821080, which is 46 fields for 46 numbers.
     */
    static public final int match_state_acronym_abandoned = 2131821035;
    static public final int match_state_acronym_after_extra_time = 2131821036;
    static public final int match_state_acronym_extra_time = 2131821037;
    static public final int match_state_acronym_extra_time_half_time = 2131821038;
    static public final int match_state_acronym_full_time = 2131821039;
    static public final int match_state_acronym_half_time = 2131821040;
    static public final int match_state_acronym_penalties = 2131821041;
    static public final int match_state_acronym_postponed = 2131821042;
    static public final int match_state_initial_penalties = 2131821043;
    static public final int match_state_live = 2131821044;
    static public final int match_state_long_abandoned_lowercase = 2131821045;
    static public final int match_state_long_abandoned_uppercase = 2131821046;
    static public final int match_state_long_extra_time_as_notifications_row = 2131821047;
    static public final int match_state_long_extra_time_first_half_lowercase = 2131821048;
    static public final int match_state_long_extra_time_first_half_uppercase = 2131821049;
    static public final int match_state_long_extra_time_half_time_lowercase = 2131821050;
    static public final int match_state_long_extra_time_half_time_uppercase = 2131821051;
    static public final int match_state_long_extra_time_lowercase = 2131821052;
    static public final int match_state_long_extra_time_second_half_lowercase = 2131821053;
    static public final int match_state_long_extra_time_second_half_uppercase = 2131821054;
    static public final int match_state_long_extra_time_uppercase = 2131821055;
    static public final int match_state_long_first_half_lowercase = 2131821056;
    static public final int match_state_long_first_half_uppercase = 2131821057;
    static public final int match_state_long_full_time_lowercase = 2131821058;
    static public final int match_state_long_full_time_uppercase = 2131821059;
    static public final int match_state_long_half_time_lowercase = 2131821060;
    static public final int match_state_long_half_time_uppercase = 2131821061;
    static public final int match_state_long_kick_off_lowercase = 2131821062;
    static public final int match_state_long_penalties_lowercase = 2131821063;
    static public final int match_state_long_penalties_uppercase = 2131821064;
    static public final int match_state_long_postponed_lowercase = 2131821065;
    static public final int match_state_long_postponed_uppercase = 2131821066;
    static public final int match_state_long_second_half_lowercase = 2131821067;
    static public final int match_state_long_second_half_uppercase = 2131821068;
    /**
     * The ET_ names sort ahead of match_state_short_abandoned because capital E, code 69, precedes
     * lowercase a, code 97; so ET_break gets 2131821069 while abandoned only gets 2131821073.
     */
    static public final int match_state_short_ET_break = 2131821069;
    static public final int match_state_short_ET_first_half = 2131821070;
    static public final int match_state_short_ET_half_time = 2131821071;
    static public final int match_state_short_ET_second_half = 2131821072;
    static public final int match_state_short_abandoned = 2131821073;
    static public final int match_state_short_first_half = 2131821074;
    static public final int match_state_short_full_time = 2131821075;
    static public final int match_state_short_half_time = 2131821076;
    static public final int match_state_short_penalties = 2131821077;
    static public final int match_state_short_postponed = 2131821078;
    static public final int match_state_short_second_half = 2131821079;
    static public final int match_state_short_state_ET_end = 2131821080;
    static public final int messenger_send_button_text = 2131821084;
    static public final int moderator = 2131821085;
    /**
     * 2131821086 through 2131821097 form another gap-free run of twelve values, ending at
     * mtrl_picker_range_header_unselected.
     */
    static public final int mtrl_badge_numberless_content_description = 2131821086;
    static public final int mtrl_chip_close_icon_content_description = 2131821087;
    static public final int mtrl_exceed_max_badge_number_suffix = 2131821088;
    static public final int mtrl_picker_cancel = 2131821089;
    static public final int mtrl_picker_confirm = 2131821090;
    static public final int mtrl_picker_date_format = 2131821091;
    static public final int mtrl_picker_date_header_selected = 2131821092;
    static public final int mtrl_picker_date_header_title = 2131821093;
    static public final int mtrl_picker_date_header_unselected = 2131821094;
    static public final int mtrl_picker_range_header_selected = 2131821095;
    static public final int mtrl_picker_range_header_title = 2131821096;
    static public final int mtrl_picker_range_header_unselected = 2131821097;
    /**
     * Between mtrl_picker_range_header_unselected at 2131821097 and this field at 2131821107 the
     * step is 10, and the next step, to own_goal_acronym, is 30, so the distance between
     * neighbours varies widely.
     */
    static public final int not_found = 2131821107;
    static public final int own_goal_acronym = 2131821137;
    static public final int password_toggle_content_description = 2131821140;
    static public final int path_password_eye = 2131821141;
    static public final int path_password_eye_mask_strike_through = 2131821142;
    static public final int path_password_eye_mask_visible = 2131821143;
    static public final int path_password_strike_through = 2131821144;
    static public final int repositories_tag = 2131821235;
    static public final int room = 2131821240;
    static public final int search_menu_title = 2131821252;
    static public final int shared_preferences = 2131821261;
    static public final int sharing_intents_chooser_title_send_email = 2131821262;
    static public final int sharing_intents_dynamic_links_description = 2131821263;
    /**
     * The value 2131821264 is skipped, so the dynamic-links description at 2131821263 is followed
     * directly by this field at 2131821265.
     */
    static public final int sharing_intents_dynamic_links_generic_fallback_format = 2131821265;
    static public final int sharing_intents_dynamic_links_generic_format = 2131821266;
    static public final int sharing_intents_feedback_email_subject = 2131821267;
    static public final int sharing_intents_no_applications_to_share_content_installed = 2131821268;
    static public final int sharing_intents_no_email_clients_installed = 2131821269;
    static public final int sharing_intents_share = 2131821270;
    static public final int staff = 2131821285;
    static public final int status_bar_notification_info_overflow = 2131821288;
    static public final int submitted_elements = 2131821289;
    static public final int subscribing = 2131821290;
    static public final int success_loading_elements = 2131821301;
    /**
     * The step from success_loading_elements at 2131821301 to this field at 2131821364 is 63; this
     * class neither explains nor relies on the size of any gap.
     */
    static public final int toolbar_title_update_activity = 2131821364;
    static public final int tools_text_agg_score = 2131821380;
    static public final int tools_text_competition_name = 2131821387;
    static public final int tools_text_competition_name_alternative = 2131821388;
    static public final int tools_text_competition_name_dot_country_name = 2131821389;
    static public final int tools_text_competition_name_long = 2131821390;
    static public final int tools_text_date_head_placeholder = 2131821392;
    static public final int tools_text_date_weekday_month_day_month_name_all_short = 2131821393;
    static public final int tools_text_day_name_initial = 2131821394;
    static public final int tools_text_goal_for_team_name = 2131821403;
    static public final int tools_text_live_and_minute = 2131821407;
    static public final int tools_text_minute = 2131821410;
    static public final int tools_text_minute_dot_playerName_dot_score = 2131821414;
    static public final int tools_text_minutes_ago = 2131821417;
    static public final int tools_text_month_name = 2131821418;
    static public final int tools_text_month_name_secondary = 2131821419;
    /**
     * Number suffixes sort as text, not as numbers: _11 at 2131821424 comes before _2 at
     * 2131821426, with _18 between them, so code walking these fields must not assume numeric
     * order of the suffixes.
     */
    static public final int tools_text_number_0 = 2131821422;
    static public final int tools_text_number_1 = 2131821423;
    static public final int tools_text_number_11 = 2131821424;
    static public final int tools_text_number_18 = 2131821425;
    static public final int tools_text_number_2 = 2131821426;
    static public final int tools_text_number_28 = 2131821427;
    static public final int tools_text_number_3 = 2131821428;
    static public final int tools_text_number_33 = 2131821429;
    static public final int tools_text_number_36 = 2131821430;
    static public final int tools_text_number_38 = 2131821431;
    static public final int tools_text_number_4 = 2131821432;
    static public final int tools_text_number_5 = 2131821433;
    static public final int tools_text_number_7 = 2131821434;
    static public final int tools_text_number_8 = 2131821435;
    /**
     * The run skips 2131821436 here, so _8 at 2131821435 is followed by _83 at 2131821437.
     */
    static public final int tools_text_number_83 = 2131821437;
    static public final int tools_text_number_88 = 2131821438;
    static public final int tools_text_number_99 = 2131821439;
    /**
     * minus_8 follows _99 because the letter m sorts after every digit, which gives it the next
     * value, 2131821440.
     */
    static public final int tools_text_number_minus_8 = 2131821440;
    static public final int tools_text_player_first_name = 2131821448;
    static public final int tools_text_player_name = 2131821449;
    static public final int tools_text_player_name_long = 2131821450;
    static public final int tools_text_player_name_short = 2131821451;
    static public final int tools_text_player_name_short_alternative = 2131821452;
    static public final int tools_text_player_on = 2131821454;
    static public final int tools_text_round_stage = 2131821468;
    static public final int tools_text_score = 2131821469;
    static public final int tools_text_score_aggregate_scores_description_and_scores_long = 2131821470;
    static public final int tools_text_score_aggregate_scores_description_and_scores_short = 2131821471;
    static public final int tools_text_score_alternative = 2131821472;
    static public final int tools_text_score_dot_playerName_dot_minute = 2131821473;
    static public final int tools_text_score_penalty_shootout_scores_description_and_scores_long = 2131821474;
    static public final int tools_text_score_penalty_shootout_scores_description_and_scores_short = 2131821475;
    static public final int tools_text_score_with_team_name = 2131821476;
    static public final int tools_text_score_with_team_name_alternative = 2131821477;
    static public final int tools_text_sub_region_name = 2131821481;
    static public final int tools_text_team_name = 2131821484;
    static public final int tools_text_team_name_alternative = 2131821485;
    static public final int tools_text_team_name_long = 2131821486;
    static public final int tools_text_team_name_long_alternative = 2131821487;
    static public final int tools_text_team_name_short = 2131821488;
    static public final int tools_text_team_name_short_1_uppercase = 2131821489;
    static public final int tools_text_team_name_short_2_uppercase = 2131821490;
    static public final int tools_text_team_name_short_alternative = 2131821491;
    static public final int tools_text_time = 2131821492;
    static public final int tools_text_very_long = 2131821499;
    static public final int tools_text_video_title = 2131821500;
    static public final int translatable_ds_log_clearing_ds = 2131821505;
    static public final int translatable_ds_log_language_changed = 2131821506;
    static public final int translatable_ds_log_language_changed_detected = 2131821507;
    static public final int unfollowed_success_message = 2131821512;
    static public final int unsubscribing = 2131821513;
    static public final int update_activity_button = 2131821514;
    static public final int update_activity_message = 2131821515;
    static public final int update_received = 2131821516;
    static public final int username_input_view_advice_message_characters_allowed = 2131821517;
    static public final int username_or_email_input_view_advice_message_not_valid = 2131821522;
    static public final int username_or_email_input_view_hint_required = 2131821524;
    static public final int username_or_email_input_view_max_username_length = 2131821525;
    /**
     * This field closes the list at 2131821526, the highest value here; a field added after it
     * needs a larger value to keep the rising order.
     */
    static public final int verified = 2131821526;

    static {
      // Runs once, when StringResourceIds is first initialized; reading this field from another
      // class triggers that initialization, while reading the compile-time constants above does
      // not, because their values are already in the caller. The assigned 2131820992 falls between
      // limited_coverage_message at 2131820964 and match_state_acronym_abandoned at 2131821035, so
      // the sorted, rising order holds for this field too.
      log_league_tables = 2131820992;
    }
  }
}
