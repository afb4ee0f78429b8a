package com.daltelin.bindingadapters

/**
 * Size of a video thumbnail, by the file name the video host gives each size.
 */
enum class ImageInfo(val fileName: String) {
    QUALITY_MQ("mqdefault"),
    QUALITY_HQ("hqdefault")
}
