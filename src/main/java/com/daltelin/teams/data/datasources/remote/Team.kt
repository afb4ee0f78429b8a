/*
 * Holds one team as read from the remote teams API. The @Json-annotated properties map JSON keys,
 * and @field puts each annotation on the backing field, so a field-based reader can fill them even
 * though their setters are private. The unannotated relation ids and flags are public and are set
 * afterwards by TeamJsonAdapter.populateTeam. equals and hashCode both cover all thirteen
 * properties, so teams can be kept in the sets the API service returns.
 */
package com.daltelin.teams.data.datasources.remote

import com.daltelin.apicommon.model.UserIdentitySetter
import com.squareup.moshi.Json

class Team : UserIdentitySetter {

    @field:Json(name = "id")
    override var id: Int = 0

    @field:Json(name = "type")
    override var type: String = ""

    @field:Json(name = "name")
    var name: String? = null
        private set

    @field:Json(name = "short_name")
    var shortName: String? = null
        private set

    @field:Json(name = "badge_name")
    var badgeId: String? = null
        private set

    /**
     * Stays null when the payload carries no value, which equals treats as different from false.
     */
    @field:Json(name = "amateur")
    var isAmateur: Boolean? = null
        private set

    @field:Json(name = "hero_image_id")
    var heroImageId: String? = null
        private set

    var subRegionId: Int = 0
    var stadiumId: Int = 0
    var organisationId: Int = 0
    /**
     * Derived in TeamJsonAdapter from the organisation id being above zero, not read from its own
     * key.
     */
    var hasOrganisation: Boolean = false
    /**
     * A null set and an empty set are not equal here, so two otherwise equal teams differ if only
     * one has an empty round set.
     */
    var roundIds: Set<Int>? = null
    var featuredCompetitionId: Int = 0

    /**
     * Teams with the same id but any other differing property are unequal, so a Set<Team> can hold
     * both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Team) {
            return false
        }

        if (id != other.id ||
                type != other.type ||
                name != other.name ||
                shortName != other.shortName ||
                badgeId != other.badgeId ||
                isAmateur != other.isAmateur ||
                heroImageId != other.heroImageId ||
                subRegionId != other.subRegionId ||
                stadiumId != other.stadiumId ||
                organisationId != other.organisationId ||
                hasOrganisation != other.hasOrganisation ||
                roundIds != other.roundIds ||
                featuredCompetitionId != other.featuredCompetitionId) {
            return false
        }

        return true
    }

    /**
     * Uses the same properties as equals, folding each in with a factor of 31, so equal teams
     * always hash alike; for example, id 5 with everything else zero or null gives 5·31¹² in Int
     * arithmetic.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (shortName?.hashCode() ?: 0)
        result = 31 * result + (badgeId?.hashCode() ?: 0)
        result = 31 * result + (isAmateur?.hashCode() ?: 0)
        result = 31 * result + (heroImageId?.hashCode() ?: 0)
        result = 31 * result + subRegionId
        result = 31 * result + stadiumId
        result = 31 * result + organisationId
        result = 31 * result + (if (hasOrganisation) 1 else 0)
        result = 31 * result + (roundIds?.hashCode() ?: 0)
        result = 31 * result + featuredCompetitionId
        return result
    }

    override fun toString(): String {
        return "TeamAM(id=$id, type=$type, name=$name, shortName=$shortName, badgeId=$badgeId, isAmateur=$isAmateur, heroImageId=$heroImageId, subRegionId=$subRegionId, stadiumId=$stadiumId, organisationId=$organisationId, hasOrganisation=$hasOrganisation, roundIds=$roundIds, featuredCompetitionId=$featuredCompetitionId)"
    }


}
