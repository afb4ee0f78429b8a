/*
 * Builds a row with an icon and a label from a bundled layout, fills both from XML attributes and
 * routes taps on an inner touch target to clickListener. The layout is inflated before the
 * attributes are read, because the lazy child lookups need the inflated children. Each view is
 * found once and then reused.
 */
package com.daltelin.about.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat

class SocialNetworkRow @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val touchTargetLazy = lazy { findViewById<ConstraintLayout>(AboutResources.ViewIds.social_network_touch_target)!! }
    private val touchTarget: ConstraintLayout get() = touchTargetLazy.value
    private val textLazy = lazy { findViewById<TextView>(AboutResources.ViewIds.text)!! }
    val text: TextView get() = textLazy.value
    private val iconLazy = lazy { findViewById<ImageView>(AboutResources.ViewIds.icon)!! }
    val icon: ImageView get() = iconLazy.value

    var clickListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(AboutResources.LayoutIds.social_network_row_view, this)
        applyAttributes(context, attrs)
        // The lambda reads clickListener at tap time, so it can be assigned after construction;
        // while it is null, a tap does nothing.
        touchTarget.setOnClickListener { clickListener?.invoke() }
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, AboutResources.StyleableIds.socialNetworkRowView, 0, 0)

        icon.setImageResource(typedArray.getResourceId(AboutResources.StyleableIds.socialNetworkRowView_snrv_icon, -1))
        typedArray.getColorStateList(AboutResources.StyleableIds.socialNetworkRowView_snrv_icon_tint)?.let { ImageViewCompat.setImageTintList(icon, it) }
        // A missing text attribute gives an empty label rather than null.
        text.text = typedArray.getString(AboutResources.StyleableIds.socialNetworkRowView_snrv_text) ?: ""

        typedArray.recycle()
    }
}
