/*
 * Holds four URL strings for one profile picture, read from JSON keys of the same names, each
 * defaulting to empty. It has value semantics: equals and hashCode compare all four strings, which
 * UserModel relies on when it compares users.
 */
package com.daltelin.apicommon.model

import com.squareup.moshi.Json

class ProfilePicture2(
    @field:Json(name = "original")
    val original: String = "",
    @field:Json(name = "small")
    val small: String = "",
    @field:Json(name = "medium")
    val medium: String = "",
    @field:Json(name = "large")
    val large: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfilePicture2) return false
        if (original != other.original) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        return true
    }

    /**
     * Combines the four hashes in a multiply-by-31 chain over the same fields that equals checks,
     * so equal pictures always hash alike.
     */
    override fun hashCode(): Int {
        var result = original.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProfilePictureAM(original=$original, small=$small, medium=$medium, large=$large)"
    }
}
