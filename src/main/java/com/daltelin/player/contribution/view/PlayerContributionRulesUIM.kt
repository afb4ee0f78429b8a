/*
 * Holds, for each form field, whether the organization makes it required or optional. It derives
 * from those two flags whether the field appears at all.
 */
package com.daltelin.player.contribution.view

data class PlayerContributionRulesUIM(
    val isTeamRequired: Boolean,
    val isTeamOptional: Boolean,
    val isGivenNameRequired: Boolean,
    val isGivenNameOptional: Boolean,
    val isFamilyNameRequired: Boolean,
    val isFamilyNameOptional: Boolean,
    val isEmailRequired: Boolean,
    val isEmailOptional: Boolean,
    val isPostcodeRequired: Boolean,
    val isPostcodeOptional: Boolean,
    val isPhoneNumberRequired: Boolean,
    val isPhoneNumberOptional: Boolean,
    val isHouseNameOrNumberRequired: Boolean,
    val isHouseNameOrNumberOptional: Boolean,
    val isBirthDateRequired: Boolean,
    val isBirthDateOptional: Boolean
) {

    /**
     * A field is shown when it is either required or optional. For example, required false with
     * optional true still shows the team field, and only false with false hides it.
     */
    val isTeamShown = isTeamRequired || isTeamOptional
    val isEmailShown = isEmailRequired || isEmailOptional
    val isPostcodeShown = isPostcodeRequired || isPostcodeOptional
    val isBirthDateShown = isBirthDateRequired || isBirthDateOptional
    val isGivenNameShown = isGivenNameRequired || isGivenNameOptional
    val isFamilyNameShown = isFamilyNameRequired || isFamilyNameOptional
    val isPhoneNumberShown = isPhoneNumberRequired || isPhoneNumberOptional
    val isHouseNameOrNumberShown = isHouseNameOrNumberRequired || isHouseNameOrNumberOptional
}
