/*
 * Maps each DatasourceType to a localized display name, which the loggers use as a log tag or
 * inside message text.
 */
package com.daltelin.datasource

import android.content.Context

fun DatasourceType.getDatasourceTypeString(context: Context): String {
    // The when has no else branch, so a new enum constant needs its own branch and string resource
    // here.
    return when (this) {
        DatasourceType.FILE -> context.getString(R.string.file)
        DatasourceType.ROOM -> context.getString(R.string.room)
        DatasourceType.FIREBASE -> context.getString(R.string.firebase)
        DatasourceType.DALTELIN_API -> context.getString(R.string.daltelin_api)
        DatasourceType.SHARED_PREFERENCES -> context.getString(R.string.shared_preferences)
    }
}
