/*
 * Wraps an inflated button and progress bar in a ConstraintLayout that acts as its own View2. The
 * public calls startLoading, stopLoading and setEnabled go through the presenter, which calls back
 * into showLoading, hideLoading, enable and disable here. The init order is fixed: injection
 * first, then inflation, then the XML attributes. The shared buttonText holds the label, so
 * hideLoading can restore it after showLoading clears the button.
 */
package com.daltelin.loadingbutton

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.daltelin.loadingbutton.binding.LoadingButtonBinding
import com.daltelin.util.BuildVersions

/**
 * Custom button which can show a progress bar as its content. Clicks are automatically disabled
 * whilst in the progress bar state
 *
 */

class LoadingButtonView @JvmOverloads constructor(
  context: Context,
  private val attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), LoadingButtonContract.View2 {

  /**
   * Set by the injection in init, which receives a LoadingButtonPresenterFactory built around this
   * view. Calling setEnabled, startLoading or stopLoading before it is set would throw.
   */
  @Suppress("MemberVisibilityCanBePrivate")
  internal lateinit var presenter: LoadingButtonContract.Presenter

  private var buttonText = ""
  /**
   * Assigned in init before applyAttributes runs, because every setup step reaches the children
   * through it.
   */
  private var viewBinding: LoadingButtonBinding

  init {
    DaggerLoadingButtonComponent.builder()
        .module(LoadingButtonPresenterFactory(this))
        .build()
        .inject(this)

    // Inflates the layout straight into this view (attachToRoot is true), so no extra addView is
    // needed.
    viewBinding = LoadingButtonBinding.inflate(LayoutInflater.from(context), this, true)

    applyAttributes()
  }

  private fun applyAttributes() {
    // Reads the loadingButtonView XML attributes. The array is recycled at the end, so the setup
    // helpers must not keep a reference to it.
    val typedArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.loadingButtonView, 0, 0)

    setUpProgressBar(typedArray)
    setUpButton(typedArray)
    typedArray.recycle()
  }

  private fun setUpButton(typedArray: TypedArray) {
    // Defaults to enabled when sb_enabled is absent. The value is set on the button directly,
    // bypassing the presenter.
    viewBinding.button.isEnabled = typedArray.getBoolean(R.styleable.loadingButtonView_sb_enabled, true)

    // A missing text attribute falls back to "". The value is kept so hideLoading can restore the
    // label after loading clears it.
    buttonText = typedArray.getString(R.styleable.loadingButtonView_sb_text) ?: ""
    viewBinding.button.text = buttonText

    viewBinding.button.setTextColor(typedArray.getColor(R.styleable.loadingButtonView_sb_textColor, ContextCompat.getColor(context, R.color.black)))
    
    // With no sb_background attribute, getDrawable returns null and the button is left without a
    // background.
    viewBinding.button.background = typedArray.getDrawable(R.styleable.loadingButtonView_sb_background)

    if (BuildVersions.supportsLollipop) {
      viewBinding.button.elevation = context.resources.getDimension(R.dimen.contained_button_elevation)
    }
  }

  private fun setUpProgressBar(typedArray: TypedArray) {
    if (BuildVersions.supportsLollipop) {
      // One unit above the button's elevation keeps the progress bar drawn over the button instead
      // of under it. For example, a dimension of 4px gives the bar 5px.
      val elevationAmount = context.resources.getDimension(R.dimen.contained_button_elevation) + 1
      viewBinding.progressBar.elevation = elevationAmount
    }
    
    // Tints the spinner with sb_progressBarColor, or white when the attribute is absent.
    viewBinding.progressBar.indeterminateDrawable.setColorFilter(typedArray.getColor(R.styleable.loadingButtonView_sb_progressBarColor, ContextCompat.getColor(context, R.color.white)),
        PorterDuff.Mode.SRC_IN)
  }

  /**
   * The listener goes on the inner button, so clicks stop while showLoading has made it
   * unclickable.
   */
  override fun setOnClickListener(onClickListener: OnClickListener?) {
    viewBinding.button.setOnClickListener(onClickListener)
  }

  /**
   * Reports the inner button's state, not this layout's own enabled flag.
   */
  override fun isEnabled(): Boolean {
    return viewBinding.button.isEnabled
  }

  /**
   * Goes through the presenter, which ends in enable or disable below. The layout's own enabled
   * flag is left unchanged.
   */
  override fun setEnabled(enabled: Boolean) {
    if (enabled) {
      presenter.enable()
    } else {
      presenter.disable()
    }
  }

  fun startLoading() {
    presenter.showLoading()
  }

  fun stopLoading() {
    presenter.hideLoading()
  }

  /**
   * Also stores the resolved string, so a later hideLoading restores this new label.
   */
  fun setText(textResId: Int) {
    buttonText = context.getString(textResId)
    viewBinding.button.setText(textResId)
  }

  fun setTextColor(textColorResId: Int) {
    viewBinding.button.setTextColor(ContextCompat.getColor(context, textColorResId))
  }

  /**
   * Clearing the text leaves room for the spinner. Only clickability changes, so the enabled state
   * survives loading.
   */
  override fun showLoading() {
    with(viewBinding.button) {
      text = ""
      isClickable = false
    }
    viewBinding.progressBar.visibility = View.VISIBLE
  }

  /**
   * Restores the label saved in buttonText and makes the button clickable again. GONE hides the
   * spinner without keeping its space.
   */
  override fun hideLoading() {
    with(viewBinding.button) {
      isClickable = true
      text = buttonText
    }

    viewBinding.progressBar.visibility = View.GONE
  }

  override fun enable() {
    viewBinding.button.isEnabled = true
  }

  override fun disable() {
    viewBinding.button.isEnabled = false
  }
}
