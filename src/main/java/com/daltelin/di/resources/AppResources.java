/*
 * Declares int constants under StringIds, one per string resource name. The names fall into
 * groups: common_google_play_services_* and other common_* prompts, notification labels, tag names
 * such as datasources_tag and repositories_tag, and entries about loading, submitting, subscribing
 * to and receiving updates of elements. Nothing here holds state or runs code; the class serves
 * only as a namespace for the ids.
 */
package com.daltelin.di.resources;

/**
 * Generated resource ids of this module.
 */
public final class AppResources {

    /**
     * Each field is static final int with a constant initializer, so it is a compile-time
     * constant: Java copies the value into every class that reads it, and a changed value only
     * reaches those classes once they are recompiled. All values in this block are distinct, so
     * each id maps back to exactly one name.
     */
    public static final class StringIds {

        public static final int common_google_play_services_install_text = 2131820658;

        public static final int common_google_play_services_wear_update_text = 2131820668;

        public static final int common_open_on_phone = 2131820669;

        public static final int common_signin_button_text = 2131820670;

        public static final int common_signin_button_text_long = 2131820671;

        public static final int common_google_play_services_unsupported_text = 2131820663;

        public static final int common_google_play_services_update_button = 2131820664;

        public static final int common_google_play_services_update_title = 2131820666;

        /**
         * Values do not follow declaration order: update_text (2131820665) is declared after
         * update_title (2131820666) yet is one lower, so don't infer order or ranges from a
         * field's position.
         */
        public static final int common_google_play_services_update_text = 2131820665;

        public static final int common_google_play_services_enable_button = 2131820654;

        public static final int common_google_play_services_enable_title = 2131820656;

        public static final int common_google_play_services_enable_text = 2131820655;

        public static final int common_google_play_services_updating_text = 2131820667;

        public static final int common_google_play_services_install_button = 2131820657;

        public static final int common_google_play_services_install_title = 2131820659;

        public static final int common_google_play_services_notification_channel_name = 2131820660;

        public static final int common_google_play_services_notification_ticker = 2131820661;

        public static final int common_google_play_services_unknown_issue = 2131820662;

        public static final int status_bar_notification_info_overflow = 2131821288;

        public static final int fcm_fallback_notification_channel_label = 2131820771;

        public static final int file = 2131820772;

        public static final int not_found = 2131821107;

        public static final int daltelin_api = 2131820688;

        public static final int room = 2131821240;

        public static final int firebase = 2131820783;

        public static final int shared_preferences = 2131821261;

        public static final int datasources_tag = 2131820692;

        public static final int repositories_tag = 2131821235;

        public static final int success_loading_elements = 2131821301;

        public static final int error_loading_elements = 2131820751;

        public static final int inserting_or_replacing_elements = 2131820926;

        public static final int deleting_elements = 2131820698;

        public static final int elements_expired = 2131820711;

        public static final int error_subscribing = 2131820756;

        public static final int error_submitting_elements = 2131820755;

        public static final int submitted_elements = 2131821289;

        public static final int translatable_ds_log_language_changed = 2131821506;

        public static final int translatable_ds_log_language_changed_detected = 2131821507;

        public static final int translatable_ds_log_clearing_ds = 2131821505;

        public static final int subscribing = 2131821290;

        public static final int unsubscribing = 2131821513;

        public static final int first_update_received = 2131820787;

        public static final int update_received = 2131821516;
    }
}
