package com.daltelin.databinding.whatsnew

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.daltelin.databinding.whatsnewview.WhatsNewViewBinding
import com.daltelin.intents.openUrl

/**
 * The "what's new" card: a dismiss button and a "more" button that opens the announcement's page.
 */
class WhatsNewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: WhatsNewViewBinding =
        WhatsNewViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read when "more" is tapped, so it can be set before or after the listener.
     */
    private var moreUrl: String? = null

    fun setOnDismissClickListener(listener: () -> Unit) {
        binding.dismiss.setOnClickListener { listener() }
    }

    /**
     * The listener runs first, then the page opens when a URL is set.
     */
    fun setOnMoreClickListener(listener: () -> Unit) {
        binding.more.setOnClickListener {
            listener()
            moreUrl?.let { openUrl(context, it) }
        }
    }

    fun setMoreUrl(url: String) {
        moreUrl = url
    }
}
