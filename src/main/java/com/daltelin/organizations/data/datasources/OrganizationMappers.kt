/*
 * Converts organizations between the network model, the stored row and the domain type
 * OrganizationDM; the remote path checks the id, and the local path stamps a time on each row.
 */
package com.daltelin.organizations.data.datasources

import com.daltelin.model.OrganizationDM
import com.daltelin.organizations.data.datasources.local.OrganizationRM
import com.daltelin.organizations.data.datasources.remote.OrganizationModel
import com.daltelin.utils.common.extensions.toIntOrZero
import com.daltelin.utils.common.time.nowMillis

/**
 * The last argument is the current time from nowMillis(), read when the row is built rather than
 * taken from the domain object.
 */
fun OrganizationDM.toLocal(): OrganizationRM =
        OrganizationRM(
                id,
                code,
                name,
                isEmailOptional,
                isEmailRequired,
                isTeamIdOptional,
                isTeamRequired,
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
 * Builds one row for each set element, so the list has the same size as the set.
 */
fun Set<OrganizationDM>.toLocalList(): List<OrganizationRM> = map {
    it.toLocal()
}

/**
 * A null code or name becomes an empty string, and the address-line-1 flags fill the positions
 * that the stored form holds as house name or number.
 */
fun OrganizationModel.toDomain(): OrganizationDM {

    if (id.toIntOrZero() < 1) throw IllegalStateException("Organization Id should be greater than 0")

    return OrganizationDM(
            id,
            getCode() ?: "",
            getName() ?: "",
            isEmailRequired(),
            isEmailOptional(),
            isTeamIdRequired(),
            isTeamIdOptional(),
            isPostCodeRequired(),
            isPostCodeOptional(),
            isLastNameRequired(),
            isLastNameOptional(),
            isFirstNameRequired(),
            isFirstNameOptional(),
            isDateOfBirthRequired(),
            isDateOfBirthOptional(),
            isPhoneNumberRequired(),
            isPhoneNumberOptional(),
            isAddressLine1Required(),
            isAddressLine1Optional()

    )
}

fun OrganizationRM.toDomain(): OrganizationDM =
        OrganizationDM(
                id,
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
 * Collects into a HashSet, so models that map to equal OrganizationDM values become one element.
 */
fun Set<OrganizationModel>.toDomainSet(): Set<OrganizationDM> = mapTo(HashSet()) {
    it.toDomain()
}

fun Set<OrganizationRM>.toDomainSetFromLocal(): Set<OrganizationDM> = mapTo(HashSet()) {
    it.toDomain()
}
