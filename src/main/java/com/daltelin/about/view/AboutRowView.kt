/*
 * Builds a list row from a bundled layout and fills it from XML attributes: a leading icon with
 * optional tint, an optional trailing icon, main text, optional secondary text and a divider. The
 * constructor inflates the layout first, then reads the attributes, then routes taps on the touch
 * target to clickListener. Each child view is found once, on first access, and reused after that.
 */
package com.daltelin.about.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat

class AboutRowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * These must be declared before init, because initializers run in declaration order and these
     * holders have to exist when applyAttributes uses them; !! throws if the inflated layout lacks
     * the id.
     */
    private val textLazy = lazy { findViewById<TextView>(AboutResources.ViewIds.text)!! }
    private val secondaryTextLazy = lazy { findViewById<TextView>(AboutResources.ViewIds.secondary_text)!! }
    private val iconLazy = lazy { findViewById<ImageView>(AboutResources.ViewIds.icon)!! }
    private val iconEndLazy = lazy { findViewById<ImageView>(AboutResources.ViewIds.icon_end)!! }
    private val dividerLazy = lazy { findViewById<View>(AboutResources.ViewIds.divider)!! }

    var clickListener: (() -> Unit)? = null
    val text: TextView get() = textLazy.value
    val icon: ImageView get() = iconLazy.value
    val iconEnd: ImageView get() = iconEndLazy.value
    private val secondaryTextView: TextView get() = secondaryTextLazy.value

    private val divider: View get() = dividerLazy.value

    /**
     * The initializer stores "" without calling the setter, while any later assignment also
     * updates the view.
     */
    var secondaryText: String = ""
        set(value) {
            field = value
            updateSecondaryText(value)
        }

    init {
        LayoutInflater.from(context).inflate(AboutResources.LayoutIds.about_row_view, this)
        applyAttributes(context, attrs)
        // The lambda reads clickListener at tap time, so the listener can be set after
        // construction; while it is null, a tap does nothing.
        findViewById<FrameLayout>(AboutResources.ViewIds.touch_target)!!.setOnClickListener { clickListener?.invoke() }
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, AboutResources.StyleableIds.aboutRowView, 0, 0)

        icon.setImageResource(typedArray.getResourceId(AboutResources.StyleableIds.aboutRowView_arv_icon, -1))

        val iconEndResource = typedArray.getResourceId(AboutResources.StyleableIds.aboutRowView_arv_icon_end, -1)
        // -1 is the default passed above and means the attribute is absent, so the trailing icon
        // is hidden.
        if (iconEndResource != -1) {
            iconEnd.visibility = View.VISIBLE
            iconEnd.setImageResource(iconEndResource)
        } else {
            iconEnd.visibility = View.GONE
        }

        typedArray.getColorStateList(AboutResources.StyleableIds.aboutRowView_arv_icon_tint)?.let { ImageViewCompat.setImageTintList(icon, it) }

        text.text = typedArray.getString(AboutResources.StyleableIds.aboutRowView_arv_text) ?: ""

        divider.visibility = if (typedArray.getBoolean(AboutResources.StyleableIds.aboutRowView_arv_show_divider, true)) View.VISIBLE else View.GONE

        secondaryText = typedArray.getString(AboutResources.StyleableIds.aboutRowView_arv_secondary_text) ?: ""

        typedArray.recycle()
    }

    private fun updateSecondaryText(text: String) {
        secondaryTextView.text = text
        // Hides the line for "" and shows it for any other text.
        secondaryTextView.visibility = if (secondaryTextView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun showDivider() {
        divider.visibility = View.VISIBLE
    }

    fun hideDivider() {
        divider.visibility = View.GONE
    }
}
