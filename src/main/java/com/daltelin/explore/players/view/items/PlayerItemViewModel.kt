/*
 * Turns one player UI model into the values read by the row's data-binding layout, resolving a
 * drawable from the context at construction time.
 */
package com.daltelin.explore.players.view.items

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.daltelin.utils.common.extensions.orDash

internal class PlayerItemViewModel(context: Context, uim: ExplorePlayerUIM) {

    val name: String = uim.name.orDash()
    val photoName: String = uim.photoName
    val placeholderIconRes: Int = uim.placeholderIconRes
    /**
     * Loaded from starIconRes, so it follows the follow state; ContextCompat returns null if the
     * resource cannot be loaded.
     */
    val placeholderDrawable: Drawable? = ContextCompat.getDrawable(context, uim.starIconRes)
}
