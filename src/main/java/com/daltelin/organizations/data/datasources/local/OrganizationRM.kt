/*
 * Defines the Room table row for one organization, keyed by id, holding its code and name, an
 * optional/required flag pair for each of several personal and contact fields, and the moment it
 * was stored. As a CacheItem it hands storedTimestamp to the cache helpers through getAgeInMillis,
 * unchanged.
 */
package com.daltelin.organizations.data.datasources.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.daltelin.cache.CacheItem

/**
 * The table name has to match the literal used in OrganizationsDao's queries, which select from
 * OrganizationRm.
 */
@Entity(tableName = "OrganizationRm")
data class OrganizationRM(
        @PrimaryKey
        var id: Int,
        val code: String,
        val name: String,
        val isEmailOptional: Boolean,
        val isEmailRequired: Boolean,
        val isTeamIdOptional: Boolean,
        val isTeamIdRequired: Boolean,
        val isPostcodeOptional: Boolean,
        val isPostcodeRequired: Boolean,
        val isLastNameOptional: Boolean,
        val isLastNameRequired: Boolean,
        val isFirstNameOptional: Boolean,
        val isFirstNameRequired: Boolean,
        val isDateOfBirthOptional: Boolean,
        val isDateOfBirthRequired: Boolean,
        val isPhoneNumberOptional: Boolean,
        val isPhoneNumberRequired: Boolean,
        val isHouseNameOrNumberOptional: Boolean,
        val isHouseNameOrNumberRequired: Boolean,
        var storedTimestamp: Long
) : CacheItem {

    override fun getAgeInMillis(): Long = storedTimestamp
}
