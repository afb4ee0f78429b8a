/*
 * Turns the rules' shown flags into Android visibility constants for the form's fields. The
 * getters read the wrapped rules on every access.
 */
package com.daltelin.player.contribution.view

import android.view.View

class PlayerContributionVisibilityUIM(private val uim: PlayerContributionRulesUIM) {
    /**
     * GONE also removes the field's space from the layout, whereas INVISIBLE would keep a gap.
     */
    val givenNameVisibility get() = if (uim.isGivenNameShown) View.VISIBLE else View.GONE
    val familyNameVisibility get() = if (uim.isFamilyNameShown) View.VISIBLE else View.GONE
    val emailVisibility get() = if (uim.isEmailShown) View.VISIBLE else View.GONE
    val postcodeVisibility get() = if (uim.isPostcodeShown) View.VISIBLE else View.GONE
    val phoneNumberVisibility get() = if (uim.isPhoneNumberShown) View.VISIBLE else View.GONE
    val houseNameOrNumberVisibility get() = if (uim.isHouseNameOrNumberShown) View.VISIBLE else View.GONE
    val birthDateVisibility get() = if (uim.isBirthDateShown) View.VISIBLE else View.GONE
}
