/*
 * Immutable record of an organization's id, code and name. It also holds sixteen flags, a required
 * one and an optional one for each of eight fields: email, team, postcode, last name, first name,
 * date of birth, phone number, and house name or number. It implements Identifiable through id.
 * Equality, hashing and the string form are written out by hand over all nineteen properties in
 * declaration order.
 */
package com.daltelin.model

import com.daltelin.model.base.Identifiable

/**
 * The two flags for a field are separate properties, and the constructor does not check them
 * against each other, so callers decide how a pair is read.
 */
class OrganizationDM(
    override val id: Int,
    val code: String,
    val name: String,
    val isEmailRequired: Boolean,
    val isEmailOptional: Boolean,
    val isTeamRequired: Boolean,
    val isTeamIdOptional: Boolean,
    val isPostcodeRequired: Boolean,
    val isPostcodeOptional: Boolean,
    val isLastNameRequired: Boolean,
    val isLastNameOptional: Boolean,
    val isFirstNameRequired: Boolean,
    val isFirstNameOptional: Boolean,
    val isDateOfBirthRequired: Boolean,
    val isDateOfBirthOptional: Boolean,
    val isPhoneNumberRequired: Boolean,
    val isPhoneNumberOptional: Boolean,
    val isHouseNameOrNumberRequired: Boolean,
    val isHouseNameOrNumberOptional: Boolean
) : Identifiable {

    /**
     * Returns true only when other is an OrganizationDM and all nineteen properties match. The
     * checks run in declaration order and stop at the first difference. Strings compare by
     * content, so two instances built separately from the same data are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrganizationDM) return false
        if (id != other.id) return false
        if (code != other.code) return false
        if (name != other.name) return false
        if (isEmailRequired != other.isEmailRequired) return false
        if (isEmailOptional != other.isEmailOptional) return false
        if (isTeamRequired != other.isTeamRequired) return false
        if (isTeamIdOptional != other.isTeamIdOptional) return false
        if (isPostcodeRequired != other.isPostcodeRequired) return false
        if (isPostcodeOptional != other.isPostcodeOptional) return false
        if (isLastNameRequired != other.isLastNameRequired) return false
        if (isLastNameOptional != other.isLastNameOptional) return false
        if (isFirstNameRequired != other.isFirstNameRequired) return false
        if (isFirstNameOptional != other.isFirstNameOptional) return false
        if (isDateOfBirthRequired != other.isDateOfBirthRequired) return false
        if (isDateOfBirthOptional != other.isDateOfBirthOptional) return false
        if (isPhoneNumberRequired != other.isPhoneNumberRequired) return false
        if (isPhoneNumberOptional != other.isPhoneNumberOptional) return false
        if (isHouseNameOrNumberRequired != other.isHouseNameOrNumberRequired) return false
        if (isHouseNameOrNumberOptional != other.isHouseNameOrNumberOptional) return false

        return true
    }

    /**
     * Folds in id first, then each property in the same order as equals, multiplying by 31 at each
     * step; each Boolean adds 1 or 0. Int arithmetic wraps on overflow, which does no harm to a
     * hash. Because equals and hashCode use the same properties, equal organizations always hash
     * alike, which HashSet and HashMap keys rely on. Example: id 2 and a code whose hash is 0 give
     * 62 after the second step.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (if (isEmailRequired) 1 else 0)
        result = 31 * result + (if (isEmailOptional) 1 else 0)
        result = 31 * result + (if (isTeamRequired) 1 else 0)
        result = 31 * result + (if (isTeamIdOptional) 1 else 0)
        result = 31 * result + (if (isPostcodeRequired) 1 else 0)
        result = 31 * result + (if (isPostcodeOptional) 1 else 0)
        result = 31 * result + (if (isLastNameRequired) 1 else 0)
        result = 31 * result + (if (isLastNameOptional) 1 else 0)
        result = 31 * result + (if (isFirstNameRequired) 1 else 0)
        result = 31 * result + (if (isFirstNameOptional) 1 else 0)
        result = 31 * result + (if (isDateOfBirthRequired) 1 else 0)
        result = 31 * result + (if (isDateOfBirthOptional) 1 else 0)
        result = 31 * result + (if (isPhoneNumberRequired) 1 else 0)
        result = 31 * result + (if (isPhoneNumberOptional) 1 else 0)
        result = 31 * result + (if (isHouseNameOrNumberRequired) 1 else 0)
        result = 31 * result + (if (isHouseNameOrNumberOptional) 1 else 0)
        return result
    }


    /**
     * Lists every property as name=value in declaration order. Strings are inserted without
     * quotes, so an empty code or name shows as nothing after the equals sign.
     */
    override fun toString(): String {
        return "OrganizationDM(" +
            "id=$id, " +
            "code=$code, " +
            "name=$name, " +
            "isEmailRequired=$isEmailRequired, " +
            "isEmailOptional=$isEmailOptional, " +
            "isTeamRequired=$isTeamRequired, " +
            "isTeamIdOptional=$isTeamIdOptional, " +
            "isPostcodeRequired=$isPostcodeRequired, " +
            "isPostcodeOptional=$isPostcodeOptional, " +
            "isLastNameRequired=$isLastNameRequired, " +
            "isLastNameOptional=$isLastNameOptional, " +
            "isFirstNameRequired=$isFirstNameRequired, " +
            "isFirstNameOptional=$isFirstNameOptional, " +
            "isDateOfBirthRequired=$isDateOfBirthRequired, " +
            "isDateOfBirthOptional=$isDateOfBirthOptional, " +
            "isPhoneNumberRequired=$isPhoneNumberRequired, " +
            "isPhoneNumberOptional=$isPhoneNumberOptional, " +
            "isHouseNameOrNumberRequired=$isHouseNameOrNumberRequired, " +
            "isHouseNameOrNumberOptional=$isHouseNameOrNumberOptional" +
            ")"
    }

}
