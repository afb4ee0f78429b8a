package com.daltelin.image.picker

import android.content.Intent

/**
 * Asks any app that holds images to hand one back; the result's data is the image's URI.
 */
object ImageGalleryIntent {

    @JvmStatic
    fun create(): Intent = Intent(Intent.ACTION_GET_CONTENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .setType("image/*")
}
