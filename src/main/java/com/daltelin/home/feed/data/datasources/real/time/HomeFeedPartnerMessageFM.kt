/*
 * Firestore model of a partner message, filled by snapshot.toObject through the no-argument
 * constructor and the mutable nullable properties. Each property is mapped to its snake_case
 * document field on both getter and setter. isValidMessage accepts the message only when all six
 * fields are non-null and non-empty.
 */
package com.daltelin.home.feed.data.datasources.real.time

import com.google.firebase.firestore.PropertyName

data class HomeFeedPartnerMessageFM(

        @get:PropertyName(FIREBASE_FIELD_REASON)
        @set:PropertyName(FIREBASE_FIELD_REASON)
        var reason: String?,

        @get:PropertyName(FIREBASE_FIELD_IMAGE_NAME)
        @set:PropertyName(FIREBASE_FIELD_IMAGE_NAME)
        var imageName: String?,

        @get:PropertyName(FIREBASE_FIELD_MESSAGE)
        @set:PropertyName(FIREBASE_FIELD_MESSAGE)
        var message: String?,

        @get:PropertyName(FIREBASE_FIELD_BUTTON_TEXT)
        @set:PropertyName(FIREBASE_FIELD_BUTTON_TEXT)
        var primaryButtonText: String?,

        @get:PropertyName(FIREBASE_FIELD_WEBSITE_URL)
        @set:PropertyName(FIREBASE_FIELD_WEBSITE_URL)
        var websiteUrl: String?,

        @get:PropertyName(FIREBASE_FIELD_TYPE)
        @set:PropertyName(FIREBASE_FIELD_TYPE)
        var type: String?
) {

    /**
     * Firestore's object mapping needs this constructor; any field missing from the document stays
     * null and so fails isValidMessage.
     */
    constructor() : this(null, null, null, null, null, null)


    fun isValidMessage(): Boolean =
            !(reason.isNullOrEmpty() || imageName.isNullOrEmpty() || message.isNullOrEmpty() || primaryButtonText.isNullOrEmpty()
                    || websiteUrl.isNullOrEmpty() || type.isNullOrEmpty())


    /**
     * These strings must match the Firestore field names exactly, since a mismatch leaves the
     * property null.
     */
    companion object {
        private const val FIREBASE_FIELD_REASON = "reason"
        private const val FIREBASE_FIELD_IMAGE_NAME = "image_name"
        private const val FIREBASE_FIELD_MESSAGE = "message"
        private const val FIREBASE_FIELD_BUTTON_TEXT = "primary_button_text"
        private const val FIREBASE_FIELD_WEBSITE_URL = "website_url"
        private const val FIREBASE_FIELD_TYPE = "type"
    }
}
