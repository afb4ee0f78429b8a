package com.daltelin.home.feed.view.list.messages

/**
 * Values the partner message card's binding reads from one message.
 */
internal class PartnerMessage(message: HomeFeedPartnerMessageUIM) {
    val title: String = message.reason
    val body: String = message.message
    val primaryButtonText: String = message.primaryButtonText
    val imageUrl: String = message.imageName
}
