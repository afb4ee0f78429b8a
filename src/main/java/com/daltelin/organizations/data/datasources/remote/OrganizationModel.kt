/*
 * Holds one organization as decoded by Moshi from the API: its id and type, an optional code and
 * name, and nested contribution rules for players. The rules carry two lists of field keys, one
 * required and one optional. Each is...Required or is...Optional method checks whether one fixed
 * key, such as "email" or "date_of_birth", appears in one of those lists. If the rules object, the
 * player entry or the list is missing, the check returns false. Equality and hashing cover all
 * five properties, so two models compare by value.
 */
package com.daltelin.organizations.data.datasources.remote

import com.daltelin.apicommon.model.UserIdentitySetter
import com.squareup.moshi.Json

/**
 * id and type override UserIdentitySetter and stay public and mutable, while code and name are
 * private and read through the getters below.
 */
class OrganizationModel(
        @field:Json(name = "id") override var id: Int = 0,
        @field:Json(name = "type") override var type: String = "",
        @field:Json(name = "code") private var code: String? = null,
        @field:Json(name = "name") private var name: String? = null,
        @field:Json(name = "contribution_rules") private var contributionRules: ContributionRules? = null
) : UserIdentitySetter {

    fun getCode(): String? = code

    fun getName(): String? = name

    /**
     * Required and optional keys are looked up in separate lists. A key found in both lists makes
     * both methods true, and a key found in neither makes both false.
     */
    fun isEmailRequired(): Boolean = isFieldRequired("email")
    fun isTeamIdRequired(): Boolean = isFieldRequired("team_id")
    fun isLastNameRequired(): Boolean = isFieldRequired("last_name")
    fun isPostCodeRequired(): Boolean = isFieldRequired("post_code")
    fun isFirstNameRequired(): Boolean = isFieldRequired("first_name")
    fun isDateOfBirthRequired(): Boolean = isFieldRequired("date_of_birth")
    fun isPhoneNumberRequired(): Boolean = isFieldRequired("phone_number")
    fun isAddressLine1Required(): Boolean = isFieldRequired("address_line_1")

    fun isEmailOptional(): Boolean = isFieldOptional("email")
    fun isTeamIdOptional(): Boolean = isFieldOptional("team_id")
    fun isLastNameOptional(): Boolean = isFieldOptional("last_name")
    fun isPostCodeOptional(): Boolean = isFieldOptional("post_code")
    fun isFirstNameOptional(): Boolean = isFieldOptional("first_name")
    fun isDateOfBirthOptional(): Boolean = isFieldOptional("date_of_birth")
    fun isPhoneNumberOptional(): Boolean = isFieldOptional("phone_number")
    fun isAddressLine1Optional(): Boolean = isFieldOptional("address_line_1")

    /**
     * Example: with {"player": {"required_fields": ["email"]}}, "email" gives true and "team_id"
     * gives false. If "player" is absent, the safe-call chain yields null and the elvis turns it
     * into false.
     */
    private fun isFieldRequired(field: String) =
            contributionRules?.playerContributionRules?.requiredFields?.contains(field) ?: false

    private fun isFieldOptional(field: String) =
            contributionRules?.playerContributionRules?.optionalFields?.contains(field) ?: false

    data class ContributionRules(
            @field:Json(name = "player") val playerContributionRules: PlayerContributionRules? = null
    ) {
        override fun toString() = "ContributionRulesAM(playerContributionRules=$playerContributionRules)"

        data class PlayerContributionRules(
                @field:Json(name = "required_fields") val requiredFields: List<String>? = emptyList(),
                @field:Json(name = "optional_fields") val optionalFields: List<String>? = emptyList()
        ) {
            override fun toString() =
                    "PlayerContributionRulesAM(requiredFields=$requiredFields, optionalFields=$optionalFields)"
        }
    }

    override fun toString() = "OrganizationAM(id=$id, type=$type, code=$code, name=$name, contributionRules=$contributionRules)"

    /**
     * The nested rules are compared by value because both nested classes are data classes.
     */
    override fun equals(other: Any?): Boolean =
            this === other || other is OrganizationModel && id == other.id && type == other.type && code == other.code && name == other.name && contributionRules == other.contributionRules

    /**
     * Mixes the same five properties that equals uses, counting null as 0, so equal models get
     * equal hash codes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return 31 * result + (contributionRules?.hashCode() ?: 0)
    }
}
