/*
 * Maps a partner message domain model to its UI model, copying each of the five fields unchanged.
 */
package com.daltelin.home.feed.view.list.messages

import com.daltelin.model.HomeFeedPartnerMessageDM

internal fun HomeFeedPartnerMessageDM.toUIM() = HomeFeedPartnerMessageUIM(
    reason = reason,
    imageName = imageName,
    message = message,
    primaryButtonText = primaryButtonText,
    websiteUrl = websiteUrl
)
