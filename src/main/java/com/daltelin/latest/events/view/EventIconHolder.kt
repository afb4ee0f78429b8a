/*
 * Loads the event's icon resource as a Drawable once, when the object is built, for subclasses to
 * expose.
 */
package com.daltelin.latest.events.view

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

open class EventIconHolder (context: Context, uim : LatestEventUim){
    val icon: Drawable? = ContextCompat.getDrawable(context, uim.iconRes)
}
