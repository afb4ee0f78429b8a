package com.daltelin.model.entity

/**
 * Which fields of a player report an organisation requires and which it offers as optional. With no
 * organisation the player's names and team are required and nothing else is asked for.
 */
data class PlayerContributionRules(
        val isGivenNameRequired: Boolean = true,
        val isFamilyNameRequired: Boolean = true,
        val isEmailRequired: Boolean = false,
        val isPostcodeRequired: Boolean = false,
        val isPhoneNumberRequired: Boolean = false,
        val isBirthDateRequired: Boolean = false,
        val isHouseNameOrNumberRequired: Boolean = false,
        val isTeamRequired: Boolean = true,
        val isGivenNameOptional: Boolean = false,
        val isFamilyNameOptional: Boolean = false,
        val isEmailOptional: Boolean = false,
        val isPostcodeOptional: Boolean = false,
        val isPhoneNumberOptional: Boolean = false,
        val isBirthDateOptional: Boolean = false,
        val isHouseNameOrNumberOptional: Boolean = false,
        val isTeamOptional: Boolean = false
)
