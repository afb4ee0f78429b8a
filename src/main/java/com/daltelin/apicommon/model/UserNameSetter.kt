package com.daltelin.apicommon.model

/**
 * Requires implementers to accept new first and last name strings.
 */
interface UserNameSetter {
    fun setFirstName(firstName: String)
    fun setLastName(lastName: String)
}
