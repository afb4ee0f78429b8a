package com.daltelin.bindingadapters

/**
 * The size an image is asked for from the image host: medium for list rows, high for cards.
 */
enum class ImageInfo(val size: Int) {
    QUALITY_MQ(320),
    QUALITY_HQ(480)
}
