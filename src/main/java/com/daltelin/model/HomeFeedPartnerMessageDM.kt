/*
 * A partner message entry in the home feed, holding a reason, an image name, message text, button
 * text and a website URL as plain strings, compared and hashed by all six fields.
 */
package com.daltelin.model

class HomeFeedPartnerMessageDM(
        override val id: Int,
        val reason: String,
        val imageName: String,
        val message: String,
        val primaryButtonText: String,
        val websiteUrl: String
) : HomeFeedItemDM(id) {

    /**
     * Two messages that differ only in websiteUrl are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeFeedPartnerMessageDM) return false

        if (id != other.id) return false
        if (reason != other.reason) return false
        if (imageName != other.imageName) return false
        if (message != other.message) return false
        if (primaryButtonText != other.primaryButtonText) return false
        if (websiteUrl != other.websiteUrl) return false

        return true
    }

    /**
     * Starts from id and folds in each string's hashCode with the factor 31, in the same field
     * order as equals and toString.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + reason.hashCode()
        result = 31 * result + imageName.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + primaryButtonText.hashCode()
        result = 31 * result + websiteUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeFeedPartnerMessageDM(id=$id, reason=$reason, imageName=$imageName, message=$message, primaryButtonText=$primaryButtonText, websiteUrl=$websiteUrl)"
    }

}
