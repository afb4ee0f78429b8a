/*
 * A ConstraintLayout that shows an error state: an image, a title, a subtitle and a retry button,
 * all inflated from one layout through data binding. At construction, XML attributes set the
 * image, whether it is shown, the three texts and the button text color, and generic resources
 * fill any attribute that is absent. The public setters replace these values afterwards. Retry
 * clicks go to the lambda registered most recently, so a listener can be set at any time after
 * construction. In the layout editor only plain inflation runs and viewBinding is never assigned,
 * so the setters must not be called there.
 */
package com.daltelin.errorview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.almetro.view.databinding.ErrorStateBinding

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only outside edit mode. Every setter and applyAttributes read it, so touching it
     * before assignment throws.
     */
    private lateinit var viewBinding: ErrorStateBinding
    /**
     * Stays null until setOnRetryClickListener runs, and clicks before that do nothing.
     */
    private var retryClickListener: (() -> Unit)? = null

    init {
        if (isInEditMode) {
            // Data binding is not available in the layout editor, so only the plain layout is inflated
            LayoutInflater.from(context).inflate(R.layout.error_view, this)
        } else {
            viewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.error_view, this, true
            )
            // Must run after the inflate, because it writes straight into the bound views.
            applyAttributes(context, attrs)
            // The handler reads the field on each click rather than capturing a listener, so a
            // later setOnRetryClickListener call takes effect without touching the button.
            viewBinding.retry.setOnClickListener { retryClickListener?.invoke() }
        }
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // No default style attribute or style resource is given, so values come only from attrs or
        // the fallbacks below. recycle runs once apply returns the TypedArray.
        context.theme.obtainStyledAttributes(attrs, R.styleable.errorView, 0, 0).apply {
            viewBinding.image.setImageResource(
                getResourceId(
                    R.styleable.errorView_erv_image, R.drawable.image_cloud_sad
                )
            )
            // showImage defaults to true, so the image hides only when the attribute is explicitly
            // false.
            viewBinding.image.visibility = if (getBoolean(
                    R.styleable.errorView_erv_showImage, true
                )
            ) View.VISIBLE else View.GONE
            // getString yields null for a missing attribute, and that null selects the generic
            // string. The same applies to the subtitle and the button text.
            viewBinding.title.text = getString(R.styleable.errorView_erv_title)
                ?: resources.getString(R.string.error_view_title_generic)
            viewBinding.subtitle.text = getString(R.styleable.errorView_erv_subtitle)
                ?: resources.getString(R.string.error_view_subtitle_generic)
            viewBinding.retry.text = getString(R.styleable.errorView_erv_buttonText)
                ?: resources.getString(R.string.retry)
            viewBinding.retry.setTextColor(
                getColor(
                    R.styleable.errorView_erv_buttonTextColor,
                    ContextCompat.getColor(context, R.color.text_black_medium_emphasis)
                )
            )
        }.recycle()
    }

    fun setOnRetryClickListener(listener: () -> Unit) {
        retryClickListener = listener
    }

    fun setImage(resId: Int) {
        viewBinding.image.setImageResource(resId)
    }

    fun setTitle(text: String) {
        viewBinding.title.text = text
    }

    fun setTitle(resId: Int) {
        viewBinding.title.setText(resId)
    }

    /**
     * Despite the parameter name, any plain text is accepted and shown as the subtitle.
     */
    fun setSubtitle(exception: String) {
        viewBinding.subtitle.text = exception
    }

    fun setSubtitle(resId: Int) {
        viewBinding.subtitle.setText(resId)
    }

    fun setButtonText(text: String) {
        viewBinding.retry.text = text
    }

    fun setButtonText(resId: Int) {
        viewBinding.retry.setText(resId)
    }

}
