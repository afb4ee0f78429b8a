/*
 * Reads the app's own version name and code from the package manager.
 */
package com.daltelin.util

import android.content.Context

/**
 * A missing version name becomes an empty string.
 */
fun versionName(context: Context): String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

fun versionCode(context: Context): Int = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
