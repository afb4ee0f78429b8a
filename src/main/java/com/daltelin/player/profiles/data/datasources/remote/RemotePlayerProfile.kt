/*
 * Holds one player profile as read from the remote API's JSON, with each snake_case key mapped to
 * a property by Moshi annotations placed on both the property and its backing field. The raw
 * position and dominant-foot codes stay private and are exposed only through playerPosition and
 * dominantFoot, which turn them into enum values. equals and hashCode cover every stored field,
 * which decides when two profiles collapse in the Set that PlayerProfilesRemoteDataSource
 * collects.
 */
package com.daltelin.player.profiles.data.datasources.remote

import com.daltelin.apicommon.model.UserIdentitySetter
import com.daltelin.model.entity.Handedness
import com.daltelin.model.entity.PlayerPosition
import com.squareup.moshi.Json

class RemotePlayerProfile : UserIdentitySetter {

    /**
     * Backing field for the id required by UserIdentitySetter; an absent key leaves 0.
     */
    @Json(name = "id")
    @field:Json(name = "id")
    private var idInternal: Int = 0
    override var id: Int
        get() = idInternal
        set(id) { this.idInternal = id }

    @Json(name = "type")
    @field:Json(name = "type")
    private var typeInternal: String? = null
    /**
     * Empty until the JSON supplies it or the setter assigns it.
     */
    override var type: String
        get() = typeInternal ?: ""
        set(type) { this.typeInternal = type }

    @Json(name = "name")
    @field:Json(name = "name")
    val name: String? = null

    @Json(name = "full_name")
    @field:Json(name = "full_name")
    val fullName: String? = null

    @Json(name = "short_name")
    @field:Json(name = "short_name")
    val shortName: String? = null

    @Json(name = "family_name")
    @field:Json(name = "family_name")
    val familyName: String? = null

    @Json(name = "given_name")
    @field:Json(name = "given_name")
    val givenName: String? = null

    /**
     * Weight, height and number are kept as raw strings; no unit or parsing is applied here.
     */
    @Json(name = "weight")
    @field:Json(name = "weight")
    val weight: String? = null

    @Json(name = "height")
    @field:Json(name = "height")
    val height: String? = null

    @Json(name = "gender")
    @field:Json(name = "gender")
    val gender: String? = null

    @Json(name = "number")
    @field:Json(name = "number")
    val number: String? = null

    /**
     * Raw position code, read only through playerPosition and through equals, hashCode and
     * toString.
     */
    @Json(name = "position")
    @field:Json(name = "position")
    private val positionString: String? = null

    @Json(name = "dominant_foot")
    @field:Json(name = "dominant_foot")
    private val dominantFootString: String? = null

    /**
     * Parsed as a Long, so a non-numeric date_of_birth value makes the JSON read fail.
     */
    @Json(name = "date_of_birth")
    @field:Json(name = "date_of_birth")
    val birthDate: Long? = null

    @Json(name = "photo")
    @field:Json(name = "photo")
    val photo: Photo? = null

    /**
     * Has no JSON name, so Moshi fills it only if the JSON has a key spelled teamId; otherwise it
     * stays 0 until code assigns it. The same holds for the two ids below.
     */
    var teamId: Int = 0

    /**
     * Defaults to false when the key is absent.
     */
    @Json(name = "amateur")
    @field:Json(name = "amateur")
    val isAmateur: Boolean = false

    var countryOfBirthId: Int = 0

    var nationalTeamSubRegionId: Int = 0

    /**
     * Matches the raw code exactly and case-sensitively: "GK" gives GOALKEEPER, while "gk", an
     * unknown code or a missing key falls through to UNKNOWN.
     */
    val playerPosition: PlayerPosition
        get() = when {
            isGoalkeeper -> PlayerPosition.GOALKEEPER
            isDefender -> PlayerPosition.DEFENDER
            isMidfielder -> PlayerPosition.MIDFIELDER
            isForward -> PlayerPosition.FORWARD
            else -> PlayerPosition.UNKNOWN
        }
    
    private val isGoalkeeper: Boolean
        get() = positionString == "GK"

    private val isDefender: Boolean
        get() = positionString == "DF"

    private val isMidfielder: Boolean
        get() = positionString == "MF"

    private val isForward: Boolean
        get() = positionString == "FW"

    /**
     * Uses the same exact matching as playerPosition: "both" gives AMBIDEXTROUS, but "Left" or
     * null gives UNKNOWN.
     */
    val dominantFoot: Handedness
        get() = when {
            isLeftFoot -> Handedness.LEFT
            isRightFoot -> Handedness.RIGHT
            isBothFoot -> Handedness.AMBIDEXTROUS
            else -> Handedness.UNKNOWN
        }

    private val isLeftFoot: Boolean
        get() = dominantFootString == "left"

    private val isRightFoot: Boolean
        get() = dominantFootString == "right"

    private val isBothFoot: Boolean
        get() = dominantFootString == "both"

    /**
     * Photo metadata nested under the photo key. Its equals and hashCode compare all five fields,
     * so the profile's own equals can compare photos by value.
     */
    class Photo {
        @Json(name = "scraped_url")
        @field:Json(name = "scraped_url")
        val scrapedUrl: String? = null

        @Json(name = "uploader_user_id")
        @field:Json(name = "uploader_user_id")
        val uploaderUserId: Int? = null

        @Json(name = "scraped_author")
        @field:Json(name = "scraped_author")
        val scrapedAuthor: String? = null

        @Json(name = "scraped_source")
        @field:Json(name = "scraped_source")
        val scrapedSource: String? = null

        @Json(name = "name")
        @field:Json(name = "name")
        val name: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Photo) return false

            if (scrapedUrl != other.scrapedUrl) return false
            if (uploaderUserId != other.uploaderUserId) return false
            if (scrapedAuthor != other.scrapedAuthor) return false
            if (scrapedSource != other.scrapedSource) return false
            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            // Standard 31-multiplier fold with 0 for null, so a photo whose fields are all null
            // hashes to 0.
            var result = scrapedUrl?.hashCode() ?: 0
            result = 31 * result + (uploaderUserId?.hashCode() ?: 0)
            result = 31 * result + (scrapedAuthor?.hashCode() ?: 0)
            result = 31 * result + (scrapedSource?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Photo(scrapedURL=$scrapedUrl, uploaderUserId=$uploaderUserId, scrapedAuthor=$scrapedAuthor," +
                    " scrapedSource=$scrapedSource, name=$name)"
        }
    }

    /**
     * Compares the raw positionString and dominantFootString, not the derived enums, so codes "xx"
     * and "yy" both yield UNKNOWN yet are unequal. The three ids without JSON names are included
     * too, so the same JSON parsed twice becomes unequal once different teamId values are
     * assigned.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemotePlayerProfile) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (fullName != other.fullName) return false
        if (shortName != other.shortName) return false
        if (familyName != other.familyName) return false
        if (givenName != other.givenName) return false
        if (weight != other.weight) return false
        if (height != other.height) return false
        if (gender != other.gender) return false
        if (number != other.number) return false
        if (positionString != other.positionString) return false
        if (dominantFootString != other.dominantFootString) return false
        if (birthDate != other.birthDate) return false
        if (photo != other.photo) return false
        if (teamId != other.teamId) return false
        if (isAmateur != other.isAmateur) return false
        if (countryOfBirthId != other.countryOfBirthId) return false
        if (nationalTeamSubRegionId != other.nationalTeamSubRegionId) return false

        return true
    }

    /**
     * Folds the same fields that equals compares, starting from id, so equal profiles always hash
     * alike. isAmateur adds 1 or 0, and the Int ids are added directly.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (shortName?.hashCode() ?: 0)
        result = 31 * result + (familyName?.hashCode() ?: 0)
        result = 31 * result + (givenName?.hashCode() ?: 0)
        result = 31 * result + (weight?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (positionString?.hashCode() ?: 0)
        result = 31 * result + (dominantFootString?.hashCode() ?: 0)
        result = 31 * result + (birthDate?.hashCode() ?: 0)
        result = 31 * result + (photo?.hashCode() ?: 0)
        result = 31 * result + teamId
        result = 31 * result + (if (isAmateur) 1 else 0)
        result = 31 * result + countryOfBirthId
        result = 31 * result + nationalTeamSubRegionId
        return result
    }

    /**
     * Lists the raw codes rather than the derived enums, which shows why a profile mapped to
     * UNKNOWN.
     */
    override fun toString(): String {
        return "PlayerProfileAM(id=$id, type=$type, name=$name, fullName=$fullName, shortName=$shortName," +
                " familyName=$familyName, givenName=$givenName, weight=$weight, height=$height, gender=$gender," +
                " number=$number, positionString=$positionString, dominantFootString=$dominantFootString," +
                " birthDate=$birthDate, photo=$photo, teamId=$teamId, isAmateur=$isAmateur, countryOfBirthId=" +
                "$countryOfBirthId, nationalTeamSubRegionId=$nationalTeamSubRegionId)"
    }
}
