/*
 * Custom layout pairing a text input with a spinner of positions, handing every decision to the
 * injected presenter. Focus and clicks on the input, the clear button and the public select
 * methods go to the presenter. The presenter calls back into the View contract methods here to
 * open the dropdown, set the text, clear button and icon, and forward changes to
 * onInputChangeListener. Spinner selections return as item ids that toPosition maps to positions.
 * The suppressSpinner flag links the clear button to the focus listener.
 */
package com.daltelin.player.position.input.view

import android.animation.LayoutTransition
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelin.model.entity.PlayerPosition
import com.daltelin.player.position.input.R
import com.daltelin.player.position.input.databinding.PlayerPositionInputViewBinding
import com.daltelin.util.hideKeyboard
import com.daltelin.utils.common.android.getString
import com.daltelin.utils.common.android.inflate
import javax.inject.Inject

class PlayerPositionInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PlayerPositionInputContract.View {

    /**
     * Injected in init. The presenter's constructor immediately calls setupViews and setUpOptions
     * on this view.
     */
    @Inject
    internal lateinit var presenter: PlayerPositionInputContract.Presenter

    /**
     * Optional. While it is null, change and clear notifications are dropped.
     */
    var onInputChangeListener: OnInputChangeListener? = null

    /**
     * Assigned only outside edit mode. In the layout preview it stays uninitialized, and so does
     * presenter.
     */
    private lateinit var viewBinding: PlayerPositionInputViewBinding

    // Set when the clear button requests focus, so that gaining focus does not open the dropdown
    private var suppressSpinner = false

    init {
        // The editor preview only inflates the layout, skipping binding and injection.
        if (isInEditMode) {
            inflate(R.layout.player_position_input_view)
        } else {
            // Must run before injection, because building the presenter calls setupViews, which
            // reads viewBinding.
            viewBinding = PlayerPositionInputViewBinding.inflate(LayoutInflater.from(context), this, true)

            DaggerPlayerPositionInputViewComponent
                .builder()
                .setModule(PlayerPositionInputModule(this))
                .build()
                .inject(this)
        }
    }

    override fun setupViews() {
        setupFocusListener()
        // Animates layout changes such as the clear icon appearing or disappearing.
        layoutTransition = LayoutTransition()
        viewBinding.setClickListener(PlayerPositionInputClickListener())
    }

    private fun setupFocusListener() {
        viewBinding.input.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // The icon is refreshed on both gain and loss so that it switches between its
                // focused and plain variants.
                updateFocusIcon(hasFocus)

                if (hasFocus) {
                    // Focusing the input only opens the dropdown, so the soft keyboard is hidden.
                    hideKeyboard(context, viewBinding.input)

                    // After 150 ms the dropdown opens, unless the clear button set
                    // suppressSpinner. In that case the flag is consumed and reset, so later focus
                    // gains open the dropdown again.
                    Handler().postDelayed({
                        if (suppressSpinner) {
                            suppressSpinner = false
                        } else {
                            presenter.onInputClicked()
                        }
                    }, 150)

                } else {
                    viewBinding.input.hint = null
                }
            }
        }
    }

    //////////////////////////////////////////
    // PlayerPositionInputContract.View
    //////////////////////////////////////////

    override fun showGoalkeeper() {
        // Shows the clear button, writes the label and picks the icon variant by current focus.
        // The other three show methods follow the same pattern.
        viewBinding.clearIcon.visibility = VISIBLE

        viewBinding.input.setText(R.string.player_position_input_goalkeeper)

        viewBinding.dropdownIcon.setImageResource(
            if (viewBinding.input.hasFocus()) R.drawable.ic_squad_highlight_goalkeeper_focused_24dp
            else R.drawable.ic_squad_highlight_goalkeeper_24dp
        )
    }

    override fun showDefender() {
        viewBinding.clearIcon.visibility = VISIBLE

        viewBinding.input.setText(R.string.player_position_input_defender)

        viewBinding.dropdownIcon.setImageResource(
            if (viewBinding.input.hasFocus()) R.drawable.ic_squad_highlight_defender_focused_24dp
            else R.drawable.ic_squad_highlight_defender_24dp
        )
    }

    override fun showMidfielder() {
        viewBinding.clearIcon.visibility = VISIBLE

        viewBinding.input.setText(R.string.player_position_input_midfielder)

        viewBinding.dropdownIcon.setImageResource(
            if (viewBinding.input.hasFocus()) R.drawable.ic_squad_highlight_midfielder_focused_24dp
            else R.drawable.ic_squad_highlight_midfielder_24dp
        )
    }

    override fun showForward() {
        viewBinding.clearIcon.visibility = VISIBLE

        viewBinding.input.setText(R.string.player_position_input_forward)

        viewBinding.dropdownIcon.setImageResource(
            if (viewBinding.input.hasFocus()) R.drawable.ic_squad_highlight_forward_focused_24dp
            else R.drawable.ic_squad_highlight_forward_24dp
        )
    }

    /**
     * Programmatic selection goes through the presenter, so the listener is notified exactly as
     * for a spinner pick.
     */
    fun selectGoalkeeper() {
        presenter.onPositionSelected(PlayerPosition.GOALKEEPER)
    }

    fun selectDefender() {
        presenter.onPositionSelected(PlayerPosition.DEFENDER)
    }

    fun selectMidfielder() {
        presenter.onPositionSelected(PlayerPosition.MIDFIELDER)
    }

    fun selectForward() {
        presenter.onPositionSelected(PlayerPosition.FORWARD)
    }

    /**
     * Works out the position from the displayed text, since the view stores no selected position.
     * For example, text equal to the defender string with focused true gives the focused defender
     * icon. Empty text after clearInput falls to the no-selection icon.
     */
    private fun updateFocusIcon(focused: Boolean) {
        val label = viewBinding.input.text.toString()

        when (label) {
            getString(R.string.player_position_input_goalkeeper) ->
                viewBinding.dropdownIcon.setImageResource(
                    if (focused) R.drawable.ic_squad_highlight_goalkeeper_focused_24dp
                    else R.drawable.ic_squad_highlight_goalkeeper_24dp
                )

            getString(R.string.player_position_input_defender) ->
                viewBinding.dropdownIcon.setImageResource(
                    if (focused) R.drawable.ic_squad_highlight_defender_focused_24dp
                    else R.drawable.ic_squad_highlight_defender_24dp
                )

            getString(R.string.player_position_input_midfielder) ->
                viewBinding.dropdownIcon.setImageResource(
                    if (focused) R.drawable.ic_squad_highlight_midfielder_focused_24dp
                    else R.drawable.ic_squad_highlight_midfielder_24dp
                )

            getString(R.string.player_position_input_forward) ->
                viewBinding.dropdownIcon.setImageResource(
                    if (focused) R.drawable.ic_squad_highlight_forward_focused_24dp
                    else R.drawable.ic_squad_highlight_forward_24dp
                )

            else -> viewBinding.dropdownIcon.setImageResource(
                if (focused) R.drawable.ic_squad_no_selection_focused_24dp
                else R.drawable.ic_squad_no_selection_24dp
            )
        }
    }

    /**
     * Called from the presenter's init with playerPositions. The listener is attached before the
     * adapter is set.
     */
    override fun setUpOptions(uim: List<PlayerPositionUIM>) {
        viewBinding.spinner.setSelection(-1)

        viewBinding.spinner.listenerEvenIfUnchanged = (object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The id is a label string resource id (see the adapter's getItemId). Any
                // unrecognised id becomes UNKNOWN, which the presenter treats as a clear.
                val selectedPosition = toPosition(id)
                presenter.onPositionSelected(selectedPosition)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        })

        viewBinding.spinner.adapter = PlayerPositionSpinnerAdapter(uim)
    }

    override fun openDropdown() {
        // Opens the spinner's dropdown as if the user had tapped it.
        viewBinding.spinner.performClick()
    }

    override fun clearInput() {
        // Clearing the text also makes updateFocusIcon fall back to the no-selection icon on later
        // focus changes.
        viewBinding.input.setText("")

        viewBinding.clearIcon.visibility = GONE

        viewBinding.dropdownIcon.setImageResource(
            if (viewBinding.input.hasFocus()) R.drawable.ic_squad_no_selection_focused_24dp
            else R.drawable.ic_squad_no_selection_24dp
        )
    }

    override fun notifyPositionChanged(position: PlayerPosition) {
        onInputChangeListener?.onPositionChanged(position)
    }

    override fun notifyPositionCleared() {
        onInputChangeListener?.onPositionCleared()
    }

    //////////////////////////////////////////
    // Clicking
    //////////////////////////////////////////

    inner class PlayerPositionInputClickListener {

        fun onInputClick(view: View) = presenter.onInputClicked()

        /**
         * The presenter clears the input first; refocusing afterwards must not pop the dropdown
         * open.
         */
        fun onClearClick(view: View) {
            presenter.onClearClicked()

            // Requesting focus fires the focus listener only when the input was not already
            // focused, so the flag is set only in that case. Setting it otherwise would leave it
            // pending and swallow the next real focus gain.
            suppressSpinner = !viewBinding.input.isFocused
            viewBinding.input.requestFocus()
        }
    }
}
