/*
 * String checks and conversions: numeric and username validation, email and web-link detection,
 * forcing links to https, colouring a whole string, and stripping text down to ASCII. The link
 * helpers build on each other: addProtocolIfNeeded asks containsWebLinks, which runs
 * extractFirstWebLink and checks for a non-empty result.
 */
@file:JvmName("StringKt")

package com.daltelin.utils.common.extensions

import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import java.text.Normalizer

/**
 * Any text Kotlin parses as a Double counts, so "1e3" is a number too.
 */
fun String.isNumber() = this.toDoubleOrNull() != null
fun String.isNotNumber() = !this.isNumber()

/**
 * Verifies that the string contains valid username characters
 */
fun String.containsValidUsernameChars(): Boolean {
    val regex = """[a-zA-Z0-9_]+""".toRegex()
    return regex.matches(this)
}

fun String.isValidEmail(): Boolean = isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String?.isNullOrEmpty() = this == null || this.isEmpty()

/**
 * Simple utility function that turns a string to a dash if the string is empty
 *
 * @return param: String (original input) if it not empty, otherwise returns a dash string instead
 */
fun String.orDash() = if (this.isEmpty()) "-" else this

fun String.containsWebLinks(): Boolean {

    return this.extractFirstWebLink().isNotEmpty()

}

fun String.extractFirstWebLink(): String {

    val matcher = Patterns.WEB_URL.matcher(this)

    return if(matcher != null && matcher.find()) {

        Uri.parse(matcher.group()).toString()

    } else ""
}

fun String.addProtocolIfNeeded() : String {
    return if (containsWebLinks()) {
        when {
            !this.contains("https://") -> {
                if (this.contains("http://")) {
                    // Every occurrence is replaced, ignoring case.
                    this.replace("http://", "https://", true)
                } else {
                    "https://$this"
                }
            }
            else -> this
        }
    } else this
}

fun String.coloredSpannableString(color: Int): SpannableString {

    val spannable = SpannableString(this)

    val foregroundSpan = ForegroundColorSpan(color)

    // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either end uncoloured.
    spannable.setSpan(
        foregroundSpan,
        0,
        spannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannable
}

fun String.convertToASCII(): String {
    // NFKD splits accented letters into a base letter plus combining marks, so removing non-ASCII
    // turns "é" into "e"; characters with no ASCII base vanish entirely.
    val nfdNormalizedString = Normalizer.normalize(this, Normalizer.Form.NFKD)

    val pattern = "[^\\x00-\\x7F]".toRegex()

    val cleanedTitle =  nfdNormalizedString.replace(pattern, "")
    return cleanedTitle
}
