/*
 * Converts data between layers. Organization settings become PlayerContributionRules and then the
 * form's rules model, a stored profile becomes form input, and form input becomes the Player2
 * entity sent onward.
 */
package com.daltelin.player.contribution.view

import com.daltelin.model.OrganizationDM
import com.daltelin.model.TeamDM
import com.daltelin.model.entity.Player2
import com.daltelin.model.entity.PlayerContributionRules
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.utils.common.extensions.toBase64

/**
 * A null organization yields the default PlayerContributionRules(). The arguments are positional,
 * with all "required" flags followed by all "optional" flags, so their order must match the
 * constructor.
 */
fun toPlayerContributionRules(organization: OrganizationDM?) = organization?.let {
    PlayerContributionRules(
        it.isFirstNameRequired,
        it.isLastNameRequired,
        it.isEmailRequired,
        it.isPostcodeRequired,
        it.isPhoneNumberRequired,
        it.isDateOfBirthRequired,
        it.isHouseNameOrNumberRequired,
        it.isTeamRequired,
        it.isFirstNameOptional,
        it.isLastNameOptional,
        it.isEmailOptional,
        it.isPostcodeOptional,
        it.isPhoneNumberOptional,
        it.isDateOfBirthOptional,
        it.isHouseNameOrNumberOptional,
        it.isTeamIdOptional
    )
} ?: PlayerContributionRules()

/**
 * Reorders the rules into a required and optional pair for each field, matching the positional
 * order of PlayerContributionRulesUIM.
 */
fun PlayerContributionRules.toPlayerContributionRulesUIM() =
    PlayerContributionRulesUIM(
        isTeamRequired,
        isTeamOptional,
        isGivenNameRequired,
        isGivenNameOptional,
        isFamilyNameRequired,
        isFamilyNameOptional,
        isEmailRequired,
        isEmailOptional,
        isPostcodeRequired,
        isPostcodeOptional,
        isPhoneNumberRequired,
        isPhoneNumberOptional,
        isHouseNameOrNumberRequired,
        isHouseNameOrNumberOptional,
        isBirthDateRequired,
        isBirthDateOptional
    )

/**
 * Returns null when there is no profile. Email, phone number, house and postcode start empty,
 * image starts null, and isUpdate starts false. The team id comes from the given team first, then
 * from the profile if hasTeam is true, otherwise -1. For example, a null team and a profile with
 * hasTeam true and teamId 7 gives 7.
 */
fun toPlayerContributionUIM(playerProfile: PlayerProfileDM?, team: TeamDM?) = playerProfile?.let {
    PlayerContributionInputUIM(
        playerProfile.id,
        null,
        playerProfile.givenName,
        playerProfile.familyName,
        playerProfile.birthDate,
        playerProfile.height,
        playerProfile.weight,
        "",
        "",
        "",
        "",
        team?.id ?: if (playerProfile.hasTeam) playerProfile.teamId else -1,
        playerProfile.playerPosition,
        playerProfile.number,
        playerProfile.dominantFoot,
        false
    )
}

/**
 * A missing image is sent as an empty string instead of Base64 text. All other fields pass through
 * in constructor order.
 */
fun PlayerContributionInputUIM.toPlayerContributionDM(): Player2 =
    Player2(
        playerId,
        image?.toBase64() ?: "",
        givenName,
        familyName,
        birthDate,
        height,
        weight,
        email,
        phoneNumber,
        houseNameOrNumber,
        postcode,
        teamId,
        position,
        number,
        dominantFoot,
        isUpdate
    )
