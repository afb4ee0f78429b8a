/*
 * Launches other apps from a Context: URLs in a custom tab with the app's toolbar color and slide
 * animations, the store listing, a video page, plain-text shares, social profiles and a feedback
 * email. Most helpers first check through canResolveIntent that some activity can handle the
 * intent and fall back to a web page or a short toast when none can. The social helpers try the
 * native app's deep link and otherwise reuse openUrl, so their fallbacks open in a custom tab.
 */
@file:JvmName("IntentLauncher")

package com.daltelin.intents

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

//
//Helper methods for launching intents to other Apps
//

//region Open URI / Launch Browser
@JvmOverloads
fun openUrl(context: Context, url: String, flags: Int = -1) {
    val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(context,
                    R.color.green_600))
            .setShowTitle(true)
            .setStartAnimations(context,
                    R.anim.slide_in_from_right,
                    R.anim.fade_out_medium)
            .setExitAnimations(context,
                    R.anim.fade_in_medium,
                    R.anim.slide_out_to_right)
            .build()

    // -1 means keep the builder's defaults; any other value replaces all flags on the tab intent
    // through setFlags rather than adding to them.
    if (flags != -1) {
        customTabsIntent.intent.setFlags(flags)
    }

    // When no app can open the link the exception is swallowed and nothing is shown to the user.
    try {
        customTabsIntent.launchUrl(context, Uri.parse(url))
    } catch (e: ActivityNotFoundException) {
        //No app available to open the URL
    }
}
//endregion

//region Playstore
fun openPlayStore(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("market://details?id=com.example.matchapp")

    val installedIntent = Intent(Intent.ACTION_VIEW)
    installedIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.matchapp")

    // The market scheme resolves only when a store app handles it; otherwise the https listing is
    // started instead, without its own resolve check.
    when {
        intent.canResolveIntent(context) -> context.startActivity(intent)
        else -> context.startActivity(installedIntent)
    }
}
//endregion

//region YouTube
fun openYoutube(context: Context, videoKey: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + videoKey)))
}
//endregion

//region Linking & Social Media
fun shareLink(context: Context, uri: String, text: String?) {
    val textToShare =
            when {
                // Null and "" are treated alike and use the fallback format with only the uri;
                // otherwise the text is formatted and the uri follows after one space, so text
                // "Look" yields the formatted string, a space, then the uri.
                text.isNullOrEmpty() -> {
                    context.getString(
                            R.string.sharing_intents_dynamic_links_generic_fallback_format, uri)
                }
                else -> {
                    context.getString(
                            R.string.sharing_intents_dynamic_links_generic_format, text) + " " + uri
                }
            }

    shareText(textToShare, context)
}

fun shareText(textToShare: String, context: Context) {

    val intent = createShareIntent(textToShare)

    // Resolving first keeps the chooser from opening when nothing accepts plain text; a toast
    // tells the user instead.
    if (intent.canResolveIntent(context)) {
        startChooser(context, intent)
    } else {
        showNoAppsToast(context)
    }
}

private fun startChooser(context: Context, intent: Intent) {
    context.startActivity(Intent.createChooser(
            intent,
            context.getString(R.string.sharing_intents_share)))
}

private fun showNoAppsToast(context: Context) {
    Toast.makeText(
            context,
            R.string.sharing_intents_no_applications_to_share_content_installed,
            Toast.LENGTH_SHORT
    ).show()
}

/**
 * Any app accepting shared plain text in EXTRA_TEXT matches this intent.
 */
private fun createShareIntent(shareText: String) = Intent()
        .setAction(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, shareText)

fun openTwitter(context: Context) {
    val twitterIntent = Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=ExampleTeam"))

    if (twitterIntent.canResolveIntent(context)) {
        context.startActivity(twitterIntent)
    } else {
        openUrl(context, "https://twitter.com/ExampleTeam")
    }
}

fun openFacebook(context: Context) {
    val facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000"))

    if (facebookIntent.canResolveIntent(context)) {
        context.startActivity(facebookIntent)
    } else {
        openUrl(context, "https://www.facebook.com/exampleteam/")
    }
}

fun openInstagram(context: Context) {
    val instagramIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/exampleteam"))
    // Pinning the package means the intent resolves only when that app is installed; otherwise the
    // https profile opens through openUrl.
    instagramIntent.setPackage("com.instagram.android")

    if (instagramIntent.canResolveIntent(context)) {
        context.startActivity(instagramIntent)
    } else {
        openUrl(context, "https://www.instagram.com/exampleteam/")
    }
}

fun sendFeedbackEmail(context: Context) {
    val intent = Intent(android.content.Intent.ACTION_SEND)
    // This MIME type narrows matches to apps that accept email messages, so the chooser lists mail
    // clients.
    intent.type = "message/rfc822"
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf("android-feedback@matchapp.example"))
    intent.putExtra(android.content.Intent.EXTRA_SUBJECT,
            context.getString(R.string.sharing_intents_feedback_email_subject))

    if (intent.canResolveIntent(context)) {
        context.startActivity(
                Intent.createChooser(
                        intent,
                        context.getString(R.string.sharing_intents_chooser_title_send_email)
                )
        )
    } else {
        Toast.makeText(
                context,
                R.string.sharing_intents_no_email_clients_installed,
                Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * resolveActivity returns null when the package manager finds no matching activity, which is the
 * fallback signal for every caller of this helper.
 */
private fun Intent.canResolveIntent(context: Context): Boolean = resolveActivity(context.packageManager) != null
//endregion
