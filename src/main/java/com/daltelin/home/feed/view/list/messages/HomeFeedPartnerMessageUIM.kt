/*
 * Holds the partner message fields the view shows, all as plain strings.
 */
package com.daltelin.home.feed.view.list.messages

internal data class HomeFeedPartnerMessageUIM(
    val reason: String,
    val imageName: String,
    val message: String,
    val primaryButtonText: String,
    val websiteUrl: String
)
