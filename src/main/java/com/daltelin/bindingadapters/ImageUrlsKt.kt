/*
 * Builds image URLs under one fixed HTTPS host. The three public extensions differ only in folder,
 * and each produces v1/<folder>/<name>.png with a size query parameter.
 */
@file:JvmName("ImageUrlsKt")

package com.daltelin.bindingadapters

import okhttp3.HttpUrl

fun String.getBadgeUrl(size: Int): String = buildImageUrl(this, "badges", size)
fun String.getImageUrl(size: Int): String = buildImageUrl(this, "images", size)

fun String.getPlayerPhotoUrl(size: Int): String =
    buildImageUrl(this, "player_photos", size)

private fun buildImageUrl(name: String, folder: String, size: Int): String {
    // Empty names give back an empty string instead of a URL.
    if (name.isEmpty()) return ""

    val httpUrl = HttpUrl.Builder()
        .scheme("https")
        .host("images.sportsfeed.example")
        .addPathSegment("v1")
        .addPathSegment(folder)
        .addPathSegment("${name}.png")
        .addQueryParameter("size", size.toString())
        .build()

    return httpUrl.toString()
}
