/*
 * Helpers for the system input method and clipboard services; each looks up its service from the
 * given context on every call.
 */
@file:JvmName("InputUtilsKt")

package com.daltelin.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun hideKeyboard(context: Context, editText: EditText) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hiding uses the field's window token, so the field must be attached to a window.
    inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
}

fun showKeyboard(context: Context, editText: EditText) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT marks the request as not explicitly made by the user.
    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

fun String.copyToClipboard(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The text replaces the primary clip as plain text with an empty label.
    val clip = ClipData.newPlainText("", this)
    clipboard.setPrimaryClip(clip)
}
