/*
 * Binding model that resolves a position's label and text color from resources; both getters look
 * them up again on every read.
 */
package com.daltelin.player.position.input.view

import android.content.Context
import androidx.core.content.ContextCompat

internal class PlayerPositionLabel(
    private val context: Context,
    private val position: PlayerPositionUIM
) {

    val label: String
        get() = context.getString(position.stringResId)

    val textColor: Int
        get() = ContextCompat.getColor(context, position.colorResId)
}
