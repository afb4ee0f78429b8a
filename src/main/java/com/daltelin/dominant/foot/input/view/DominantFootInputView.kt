/*
 * A text field acting as a dominant-foot picker: focusing or clicking it opens a spinner of
 * options, and picking one shows a label and an icon and notifies onInputChangeListener. User
 * actions go to the presenter, which calls back through the ViewContract methods. skipFocusRequest
 * is shared between the clear icon and the focus listener so that clearing does not reopen the
 * spinner.
 */
package com.daltelin.dominant.foot.input.view

import android.animation.LayoutTransition
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelin.dominant.foot.input.view.databinding.DominantFootInputViewBinding
import com.daltelin.model.entity.Handedness
import com.daltelin.util.hideKeyboard
import com.daltelin.utils.common.android.inflate

class DominantFootInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DominantFootContract.ViewContract {

    private lateinit var viewBinding: DominantFootInputViewBinding
    /**
     * Not assigned in this class; reading it before assignment throws, as with any lateinit
     * property.
     */
    internal lateinit var presenter: DominantFootContract.PresenterContract
    var onInputChangeListener: OnInputChangeListener? = null
    /**
     * One-shot flag: when true, the next delayed focus callback skips opening the spinner and
     * resets it to false.
     */
    private var skipFocusRequest = false

    init {
        // In the layout preview only the layout is inflated, and viewBinding stays unassigned.
        if (isInEditMode) {
            inflate(R.layout.dominant_foot_input_view, this)
        } else {
            // viewBinding is assigned before the component is built because creating
            // DominantFootPresenter calls initViews and setUpOptions, which read it.
            val layoutInflater = LayoutInflater.from(context)
            viewBinding =
                DominantFootInputViewBinding.inflate(layoutInflater, this, true)
            val componentPresenterFactory = PresenterFactory(this)
            val component =
                DaggerDominantFootInputComponent.builder().module(componentPresenterFactory)
                    .build()
            component.bindView(this)
        }
    }

    private fun setupFocusListener() {
        val binding = viewBinding
        binding.textInput.setOnFocusChangeListener { _, hasFocus ->
            binding.rightImage.isActivated = hasFocus
            if (hasFocus) {
                hideKeyboard(context, viewBinding.textInput)
                // Opens the spinner after a short delay, unless the clear icon requested the focus
                Handler().postDelayed({
                    if (skipFocusRequest) {
                        skipFocusRequest = false
                    } else {
                        presenter.onFocusRequested()
                    }
                }, 150)
            } else {
                binding.textInput.hint = null
            }
        }
    }

    override fun initViews() {
        setupFocusListener()
        // Animates child changes such as leftImage switching between VISIBLE and GONE.
        layoutTransition =
            LayoutTransition()
        viewBinding.setViewModel(ClickHandler())
    }

    /**
     * Goes through the presenter, so the listener and the text update exactly as for a spinner
     * pick.
     */
    fun selectRightFoot() {
        presenter.onFootSelected(Handedness.RIGHT)
    }

    fun selectLeftFoot() {
        presenter.onFootSelected(Handedness.LEFT)
    }

    fun selectAmbidextrousFoot() {
        presenter.onFootSelected(Handedness.AMBIDEXTROUS)
    }

    override fun setUpOptions(uim: List<FootUIM>) {
        // Ids come from DominantFootAdapter.getItemId. Picking the left row gives
        // R.string.dominant_foot_input_left, which maps to Handedness.LEFT and ends in
        // showLeftFoot, while an unmatched id maps to UNKNOWN and clears the field.
        viewBinding.spinner.listenerEvenIfUnchanged = (object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }

            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                presenter.onFootSelected(DominantFootMapper.fromResourceId(id))
            }
        })
        viewBinding.spinner.setAdapter(DominantFootAdapter(uim))
    }

    override fun openSpinner() {
        viewBinding.spinner.performClick()
    }

    /**
     * Does not notify the listener; notifyFootCleared does that.
     */
    override fun clearInput() {
        viewBinding.textInput.setText("")
        viewBinding.leftImage.visibility = View.GONE
    }

    /**
     * Only notifies the listener; the text is set by showLeftFoot, showRightFoot or showBothFeet.
     */
    override fun showDominantFoot(dominantFoot: Handedness) {
        onInputChangeListener?.onFootChanged(dominantFoot)
    }

    override fun notifyFootCleared() {
        onInputChangeListener?.onFootCleared()
    }

    override fun showBothFeet() {
        viewBinding.textInput.setText(R.string.dominant_foot_input_both)
        viewBinding.leftImage.visibility = View.VISIBLE
    }

    override fun showLeftFoot() {
        viewBinding.textInput.setText(R.string.dominant_foot_input_left)
        viewBinding.leftImage.visibility = View.VISIBLE
    }

    override fun showRightFoot() {
        viewBinding.textInput.setText(R.string.dominant_foot_input_right)
        viewBinding.leftImage.visibility = View.VISIBLE
    }

    inner class ClickHandler {
        fun onFieldClicked(view: View) {
            presenter.onFocusRequested()
        }

        /**
         * If the field was unfocused, requestFocus fires the focus listener, whose delayed
         * callback sees the flag, skips the spinner and resets it. If it was already focused, no
         * focus event fires and the flag stays false.
         */
        fun onIconClicked(view: View) {
            presenter.onClearRequested()
            skipFocusRequest = !viewBinding.textInput.isFocused //Will block the focus listener from firing up the spinner
            viewBinding.textInput.requestFocus()
        }
    }

    companion object
}
