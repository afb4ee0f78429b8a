/*
 * Converts player profiles between the remote, domain and local (RM) shapes, and turns a Player2
 * contribution into the shape sent remotely. Remote mapping fills gaps with empty strings or zero
 * and picks fallback names; domain-to-local mapping flattens position and foot into boolean
 * columns and stamps the current time, while local-to-domain copies fields across in order.
 */
package com.daltelin.player.profiles.data.datasources

import com.daltelin.model.entity.Handedness
import com.daltelin.model.entity.Player2
import com.daltelin.model.entity.PlayerPosition
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.player.profiles.data.datasources.local.PlayerProfileRM
import com.daltelin.player.profiles.data.datasources.remote.PlayerProfileContributionAM
import com.daltelin.player.profiles.data.datasources.remote.RemotePlayerProfile
import com.daltelin.utils.common.extensions.addProtocolIfNeeded
import com.daltelin.utils.common.extensions.containsWebLinks
import com.daltelin.utils.common.extensions.extractFirstWebLink
import com.daltelin.utils.common.extensions.toIntOrZero
import com.daltelin.utils.common.extensions.toLongOrZero
import com.daltelin.utils.common.time.nowMillis

/**
 * Collects into a HashSet, so profiles that are equal by equals() collapse into one.
 */
fun Set<PlayerProfileRM>.localToDomain(): Set<PlayerProfileDM> =
    mapTo(HashSet<PlayerProfileDM>()) { it.localToDomain() }

fun Set<RemotePlayerProfile>.remoteToDomain(): Set<PlayerProfileDM> =
    mapTo(HashSet<PlayerProfileDM>()) { it.remoteToDomain() }

fun Set<PlayerProfileDM>.domainToLocal(): List<PlayerProfileRM> =
    map { it.domainToLocal() }

fun RemotePlayerProfile.remoteToDomain(): PlayerProfileDM {

    // error() throws IllegalStateException for any id of 0 or below; in the set mapper above, one
    // bad entry aborts the whole set.
    if (id < 1) error("Player Id should be greater than 1")

    // The first web link in the photo's scraped source; it is passed where localToDomain passes
    // photoScrapedSourceUrl.
    val extractedNationality = extractNationality(this)

    return PlayerProfileDM(
        id,
        shortName.orEmpty(),
        // Name falls back to the short name
        if (!name.isNullOrEmpty()) name else shortName.orEmpty(),
        // Full name falls back to the name, then to the short name
        when {
            // Example: fullName "", name "Ann", shortName "A." gives "Ann"; with name null as well
            // it gives "A.".
            !fullName.isNullOrEmpty() -> fullName
            !name.isNullOrEmpty() -> name
            else -> shortName.orEmpty()
        },
        givenName.orEmpty(),
        familyName.orEmpty(),
        weight.orEmpty(),
        height.orEmpty(),
        birthDate.toLongOrZero(),
        countryOfBirthId,
        gender.orEmpty(),
        teamId,
        nationalTeamSubRegionId,
        this.number.orEmpty(),
        playerPosition,
        dominantFoot,
        photo?.scrapedUrl.orEmpty(),
        photo?.uploaderUserId.toIntOrZero(),
        photo?.scrapedAuthor.orEmpty(),
        extractedNationality,
        photo?.name.orEmpty(),
        isAmateur
    )
}

fun PlayerProfileRM.localToDomain(): PlayerProfileDM = PlayerProfileDM(
    id,
    shortName,
    name,
    fullName,
    givenName,
    familyName,
    weight,
    height,
    birthDate,
    birthSubRegionId,
    gender,
    teamId,
    nationalTeamSubRegionId,
    number,
    position,
    foot,
    photoScrapedUrl,
    photoUploaderUserId,
    photoScrapedAuthor,
    photoScrapedSourceUrl,
    photoName,
    IsAmateur
)

/**
 * teamId is stored as -1 when hasTeam is false. Each position and foot value sets one boolean
 * column, and a value matching none of the listed constants leaves all of them false.
 * storedTimestamp records when this mapping ran, not when the remote data arrived.
 */
fun PlayerProfileDM.domainToLocal(): PlayerProfileRM = PlayerProfileRM(
    id,
    shortName,
    name,
    fullName,
    givenName,
    familyName,
    weight,
    height,
    gender,
    number,
    birthDate,
    birthSubRegionId,
    if (hasTeam) teamId else -1,
    nationalTeamSubRegionId,
    playerPosition == PlayerPosition.GOALKEEPER,
    playerPosition == PlayerPosition.DEFENDER,
    playerPosition == PlayerPosition.MIDFIELDER,
    playerPosition == PlayerPosition.FORWARD,
    dominantFoot == Handedness.RIGHT,
    dominantFoot == Handedness.LEFT,
    dominantFoot == Handedness.AMBIDEXTROUS,
    scrapedPhotoURL,
    photoUploaderUserId,
    scrapedAuthor,
    scrapedSourceUrl,
    photoName,
    isAmateur,
    storedTimestamp = nowMillis()
)

/**
 * isActive is sent as isUpdate and houseNameOrNumber as the first address line; the photo goes as
 * imageInBase64.
 */
fun Player2.contributionToAM(): PlayerProfileContributionAM = PlayerProfileContributionAM(
    playerId = id,
    picture = imageInBase64,
    isUpdate = isActive,
    givenName = givenName,
    familyName = familyName,
    height = height,
    weight = weight,
    teamId = teamId,
    position = playerPosition,
    number = number,
    dominantFoot = dominantFoot,
    dateOfBirth = birthDate,
    email = email,
    phoneNumber = phoneNumber,
    postCode = postcode,
    addressLineOne = houseNameOrNumber
)

/**
 * Returns an empty string unless the photo's scraped source contains a web link; otherwise the
 * first link, passed through addProtocolIfNeeded. An extracted link that is empty also yields an
 * empty string.
 */
private fun extractNationality(player: RemotePlayerProfile): String {

    val source = player.photo?.scrapedSource.orEmpty()
    val isSourceEmpty = source.isEmpty()

    var nationality = ""

    if (!isSourceEmpty && source.containsWebLinks()) {

        nationality = source.extractFirstWebLink().takeIf { it.isNotEmpty() }?.addProtocolIfNeeded()
            ?: ""
    }

    return nationality
}
