/*
 * Holds the home feed's dismissal state as an immutable value: a flag for the what's-new item and
 * the set of dismissed partner message keys, with hand-written equality, hashing and text form
 * over both fields.
 */
package com.daltelin.model

class HomeFeedUIPreferencesDM(val wasWhatsNewDismissed: Boolean, val dismissedPartnerMessages: Set<String>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is HomeFeedUIPreferencesDM) {
            // Set equality ignores element order, so the same keys in any order compare equal.
            return wasWhatsNewDismissed == other.wasWhatsNewDismissed &&
                    dismissedPartnerMessages == other.dismissedPartnerMessages
        }

        return false
    }

    override fun hashCode(): Int {
        var result = if (wasWhatsNewDismissed) 1 else 0
        result = 31 * result + dismissedPartnerMessages.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeFeedUIPreferencesDM(wasWhatsNewDismissed=$wasWhatsNewDismissed, dismissedPartnerMessages=$dismissedPartnerMessages)"
    }
}
