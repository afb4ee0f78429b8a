/*
 * Builds an empty-state screen from its own inflated layout: an image, a title, a message and a
 * nested countdown view. The constructor inflates the layout first and then reads XML attributes.
 * Where an attribute is absent it falls back to a default image, title and subtitle, and the
 * countdown stays hidden unless showCountdown is true. The public setters later overwrite these
 * values directly on the binding. startCountDown passes the target date to the nested countdown
 * view, which does its own timing.
 */
package com.daltelin.emptyview

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.daltelin.emptyview.R
import com.daltelin.emptyview.databinding.EmptyViewBinding

/**
 * Empty state view. Holds an image and a message to be shown along with it.
 * This view is responsible for loading its own layout.
 */
class EmptyView : ConstraintLayout {

    //region Properties
    private val viewBinding: EmptyViewBinding
    //endregion

    //region Constructor
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // Inflation must come before applyAttributes, because the attribute step writes into the
        // binding's views.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.empty_view, this, true)
        applyAttributes(context, attrs)
    }
    //endregion

    //region Set up
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.emptyView, 0, 0)
        viewBinding.emptyImage.setImageResource(a.getResourceId(R.styleable.emptyView_emv_image, R.drawable.image_sun_smile))
        viewBinding.titleText.text = a.getString(R.styleable.emptyView_emv_title) ?: a.resources.getString(R.string.default_title)
        viewBinding.messageText.text = a.getString(R.styleable.emptyView_emv_subtitle) ?: a.resources.getString(R.string.default_subtitle)
        viewBinding.countDownView.visibility = if (a.getBoolean(R.styleable.emptyView_emv_showCountdown, false)) View.VISIBLE else View.GONE
        // recycle returns the TypedArray to the framework, so it must not be read after this line.
        a.recycle()
    }
    //endregion

    //region Properties
    fun startCountDown(millis: Long) {
        // Starting does not change visibility, so a countdown hidden by the attribute or by
        // hideCountdown keeps ticking unseen until showCountdown is called.
        viewBinding.countDownView.startCountDown(millis)
    }

    fun showCountdown() {
        viewBinding.countDownView.visibility = View.VISIBLE
    }

    fun hideCountdown() {
        // GONE, unlike INVISIBLE, also removes the space the countdown took in the layout.
        viewBinding.countDownView.visibility = View.GONE
    }

    fun setImage(imageRes: Int) {
        viewBinding.emptyImage.setImageResource(imageRes)
    }

    fun setTitle(text: String) {
        viewBinding.titleText.text = text
    }

    fun setTitle(textRes: Int) {
        viewBinding.titleText.setText(textRes)
    }

    fun setSubtitle(subtitle: String) {
        viewBinding.messageText.text = subtitle
    }

    fun setSubtitle(textRes: Int) {
        viewBinding.messageText.setText(textRes)
    }

    fun setSubtitle(subtitle: SpannableStringBuilder) {
        viewBinding.messageText.setText(subtitle)
    }

    fun setOnMessageClickListener(listener: (View) -> Unit) {
        viewBinding.messageText.setOnClickListener(MessageClickListener(listener))
        viewBinding.messageText.isClickable = true

        // With resolveRefs set to true, resourceId points at the theme's selectable background
        // drawable, which gives the now clickable message touch feedback.
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        viewBinding.messageText.setBackgroundResource(typedValue.resourceId)
    }
    //endregion
}
