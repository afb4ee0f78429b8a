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
import com.daltelin.utils.common.android.getString2
import com.daltelin.utils.common.android.inflate2
import javax.inject.Inject

/**
 * Dropdown-style field for choosing a player position. Choices go through the presenter, which
 * updates the shown text and icon and informs onInputChangeListener.
 */
class PlayerPositionInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PlayerPositionInputContract.View {

    @Inject
    internal lateinit var presenter: PlayerPositionInputContract.Presenter

    var onInputChangeListener: OnInputChangeListener? = null

    private lateinit var viewBinding: PlayerPositionInputViewBinding

    // Set when the clear button requests focus, so that gaining focus does not open the dropdown
    private var suppressSpinner = false

    init {
        // In the layout preview only the layout is inflated. No binding or presenter exists there,
        // so the other methods cannot run in that mode.
        if (isInEditMode) {
            inflate2(R.layout.player_position_input_view)
        } else {
            // Must come before injection: creating the presenter calls setupViews and setUpOptions
            // at once, and both use viewBinding.
            viewBinding = PlayerPositionInputViewBinding.inflate(LayoutInflater.from(context), this, true)

            DaggerPlayerPositionInputComponent
                .builder()
                .playerPositionInputModule(PlayerPositionInputModule(this))
                .build()
                .inject(this)
        }
    }

    override fun setupViews() {
        setupFocusListener()
        layoutTransition = LayoutTransition()
        viewBinding.viewModel = PlayerPositionInputClickListener()
    }

    private fun setupFocusListener() {
        // The text field acts as the trigger for the dropdown, so gaining focus hides the keyboard
        // and opens the spinner.
        viewBinding.editText.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                updateFocusIcon(hasFocus)

                if (hasFocus) {
                    hideKeyboard(context, viewBinding.editText)

                    // suppressSpinner is read only after the 150 ms delay, so a value set by the
                    // clear button just before requestFocus is still seen here. It is reset after
                    // one use.
                    Handler().postDelayed({
                        if (suppressSpinner) {
                            suppressSpinner = false
                        } else {
                            presenter.onInputClicked()
                        }
                    }, 150)

                } else {
                    // Losing focus also removes the hint.
                    viewBinding.editText.hint = null
                }
            }
        }
    }

    //////////////////////////////////////////
    // PlayerPositionInputContract.View
    //////////////////////////////////////////

    override fun showGoalkeeper() {
        // The show methods pick the icon from the current focus state, so it matches what
        // updateFocusIcon would choose.
        viewBinding.clearInputText.visibility = VISIBLE

        viewBinding.editText.setText(R.string.player_position_input_goalkeeper)

        viewBinding.dropdownIcon.setImageResource(
            if (viewBinding.editText.hasFocus()) R.drawable.ic_squad_highlight_goalkeeper_focused_24dp
            else R.drawable.ic_squad_highlight_goalkeeper_24dp
        )
    }

    override fun showDefender() {
        viewBinding.clearInputText.visibility = VISIBLE

        viewBinding.editText.setText(R.string.player_position_input_defender)

        viewBinding.dropdownIcon.setImageResource(
            if (viewBinding.editText.hasFocus()) R.drawable.ic_squad_highlight_defender_focused_24dp
            else R.drawable.ic_squad_highlight_defender_24dp
        )
    }

    override fun showMidfielder() {
        viewBinding.clearInputText.visibility = VISIBLE

        viewBinding.editText.setText(R.string.player_position_input_midfielder)

        viewBinding.dropdownIcon.setImageResource(
            if (viewBinding.editText.hasFocus()) R.drawable.ic_squad_highlight_midfielder_focused_24dp
            else R.drawable.ic_squad_highlight_midfielder_24dp
        )
    }

    override fun showForward() {
        viewBinding.clearInputText.visibility = VISIBLE

        viewBinding.editText.setText(R.string.player_position_input_forward)

        viewBinding.dropdownIcon.setImageResource(
            if (viewBinding.editText.hasFocus()) R.drawable.ic_squad_highlight_forward_focused_24dp
            else R.drawable.ic_squad_highlight_forward_24dp
        )
    }

    /**
     * Goes through the presenter, so the listener is notified as well as the display updated, just
     * as for a spinner choice.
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
     * The position is recovered from the displayed text by matching it against the label strings.
     * Empty or unmatched text falls back to the no-selection icon.
     */
    private fun updateFocusIcon(focused: Boolean) {
        val label = viewBinding.editText.text.toString()

        when (label) {
            getString2(R.string.player_position_input_goalkeeper) ->
                viewBinding.dropdownIcon.setImageResource(
                    if (focused) R.drawable.ic_squad_highlight_goalkeeper_focused_24dp
                    else R.drawable.ic_squad_highlight_goalkeeper_24dp
                )

            getString2(R.string.player_position_input_defender) ->
                viewBinding.dropdownIcon.setImageResource(
                    if (focused) R.drawable.ic_squad_highlight_defender_focused_24dp
                    else R.drawable.ic_squad_highlight_defender_24dp
                )

            getString2(R.string.player_position_input_midfielder) ->
                viewBinding.dropdownIcon.setImageResource(
                    if (focused) R.drawable.ic_squad_highlight_midfielder_focused_24dp
                    else R.drawable.ic_squad_highlight_midfielder_24dp
                )

            getString2(R.string.player_position_input_forward) ->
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

    override fun setUpOptions(uim: List<PlayerPositionUIM>) {
        viewBinding.positionSpinner.setSelection(-1)

        // The item id is the label's string resource id, as set by the adapter, and toPosition
        // turns it back into a position. Unmatched ids become UNKNOWN, which the presenter treats
        // as a clear.
        viewBinding.positionSpinner.setListenerEvenIfUnchanged(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedPosition = toPosition(id)
                presenter.onPositionSelected(selectedPosition)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        })

        // The adapter is attached after the listener.
        viewBinding.positionSpinner.adapter = PlayerPositionSpinnerAdapter(uim)
    }

    override fun openDropdown() {
        viewBinding.positionSpinner.performClick()
    }

    /**
     * Only the display is reset here. The listener is told of a clear only when UNKNOWN is
     * selected.
     */
    override fun clearInput() {
        viewBinding.editText.setText("")

        viewBinding.clearInputText.visibility = GONE

        viewBinding.dropdownIcon.setImageResource(
            if (viewBinding.editText.hasFocus()) R.drawable.ic_squad_no_selection_focused_24dp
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

        fun onClearClick(view: View) {
            presenter.onClearClicked()

            // If the field already has focus, requestFocus brings no focus change and the listener
            // never resets the flag. The flag is therefore set only when focus will actually
            // change, otherwise it would block the next dropdown.
            suppressSpinner = !viewBinding.editText.isFocused
            viewBinding.editText.requestFocus()
        }
    }
}
