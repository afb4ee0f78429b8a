/*
 * Immutable holder of four URL strings for one picture, in original, large, medium and small
 * sizes. It is compared and hashed by the content of all four strings.
 */
package com.daltelin.model

class ProfilePictureDM(
    val originalUrl: String,
    val largeUrl: String,
    val mediumUrl: String,
    val smallUrl: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfilePictureDM) return false
        if (originalUrl != other.originalUrl) return false
        if (largeUrl != other.largeUrl) return false
        if (mediumUrl != other.mediumUrl) return false
        if (smallUrl != other.smallUrl) return false

        return true
    }

    /**
     * Starts from the hash of originalUrl rather than zero, then folds in the other three URLs in
     * declaration order, multiplying by 31 at each step.
     */
    override fun hashCode(): Int {
        var result = originalUrl.hashCode()
        result = 31 * result + largeUrl.hashCode()
        result = 31 * result + mediumUrl.hashCode()
        result = 31 * result + smallUrl.hashCode()
        return result
    }


    override fun toString(): String {
        return "ProfilePictureDM(" +
            "originalUrl=$originalUrl, " +
            "largeUrl=$largeUrl, " +
            "mediumUrl=$mediumUrl, " +
            "smallUrl=$smallUrl" +
            ")"
    }

}
