package com.daltelin.dynamiclinks.inject

/**
 * The app's web links and its dynamic link, as the features read them.
 */
interface UrisRepository {
    val termsUrl: String
    val privacyUrl: String
    val careersUrl: String
    val guidelinesUrl: String
    val communityUrl: String
    val newsUrl: String
    val homeFeedUrl: String

    fun fetchDynamicLink(callbacks: UrisCallback)

    interface UrisCallback {
        fun onUriFetched(uri: String)
    }
}
