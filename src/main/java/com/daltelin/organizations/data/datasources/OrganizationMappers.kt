package com.daltelin.organizations.data.datasources

import com.daltelin.model.Organization
import com.daltelin.organizations.data.datasources.local.OrganizationRm
import com.daltelin.organizations.data.datasources.remote.OrganizationModel
import com.daltelin.utils.common.extensions.toIntOrZero
import com.daltelin.utils.common.time.nowMillis

/**
 * The row is stamped with nowMillis() at conversion time, so every save resets that timestamp.
 */
fun Organization.toLocal(): OrganizationRm =
        OrganizationRm(
                id,
                code,
                name,
                isEmailOptional,
                isEmailRequired,
                isTeamIdOptional,
                isTeamIdRequired,
                isPostcodeOptional,
                isPostcodeRequired,
                isLastNameOptional,
                isLastNameRequired,
                isFirstNameOptional,
                isFirstNameRequired,
                isDateOfBirthOptional,
                isDateOfBirthRequired,
                isPhoneNumberOptional,
                isPhoneNumberRequired,
                isHouseNameOrNumberOptional,
                isHouseNameOrNumberRequired,
                nowMillis()
        )

/**
 * Each element is converted separately, so each gets its own nowMillis() stamp.
 */
fun Set<Organization>.toLocalList(): List<OrganizationRm> = map {
    it.toLocal()
}

fun OrganizationModel.toDomain(): Organization {

    if (id.toIntOrZero() < 1) throw IllegalStateException("Organization Id should be greater than 0")

    return Organization(
            id,
            code ?: "",
            name ?: "",
            isEmailRequired,
            isEmailOptional,
            isTeamIdRequired,
            isTeamIdOptional,
            isPostCodeRequired,
            isPostCodeOptional,
            isLastNameRequired,
            isLastNameOptional,
            isFirstNameRequired,
            isFirstNameOptional,
            isDateOfBirthRequired,
            isDateOfBirthOptional,
            isPhoneNumberRequired,
            isPhoneNumberOptional,
            isAddressLine1Required,
            isAddressLine1Optional

    )
}

fun OrganizationRm.toDomain(): Organization =
        Organization(
                organizationId,
                code,
                name,
                isEmailRequired,
                isEmailOptional,
                isTeamIdRequired,
                isTeamIdOptional,
                isPostcodeRequired,
                isPostcodeOptional,
                isLastNameRequired,
                isLastNameOptional,
                isFirstNameRequired,
                isFirstNameOptional,
                isDateOfBirthRequired,
                isDateOfBirthOptional,
                isPhoneNumberRequired,
                isPhoneNumberOptional,
                isHouseNameOrNumberRequired,
                isHouseNameOrNumberOptional
        )

/**
 * Collected into a HashSet, so organizations that compare equal collapse into one entry.
 */
fun Set<OrganizationModel>.toDomainSet(): Set<Organization> = mapTo(HashSet()) {
    it.toDomain()
}

fun Set<OrganizationRm>.toDomainSetFromLocal(): Set<Organization> = mapTo(HashSet()) {
    it.toDomain()
}
