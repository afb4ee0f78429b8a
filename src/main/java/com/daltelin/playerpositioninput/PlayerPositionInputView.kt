/*
 * A ConstraintLayout lets the user pick a player position through a text field and a spinner, and
 * forwards each choice to an injected presenter. Clicks, focus and spinner selections go to the
 * presenter. The contract methods set the field text, the clear button and the icon, and pass
 * results on to onInputChangeListener. Two flags, suppressFocusReset and suppressSpinnerSelection,
 * filter out one focus-triggered clear and the spinner's first selection callback.
 */
package com.daltelin.playerpositioninput

import android.animation.LayoutTransition
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelin.keyboard.KeyboardHelper
import com.daltelin.playerpositioninput.PlayerPositionInputContract.PlayerPositionPresenter
import com.daltelin.playerpositioninput.databinding.PlayerPositionInputBinding
import com.daltelin.ui.resources.StringResolver
import javax.inject.Inject

class PlayerPositionInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PlayerPositionInputContract.View {

    /**
     * Like presenter, this is set only outside edit mode, so neither is initialized in the layout
     * preview.
     */
    private lateinit var viewBinding: PlayerPositionInputBinding
    @Inject internal lateinit var presenter: PlayerPositionPresenter
    var onInputChangeListener: OnInputChangeListener? = null
    /**
     * Set by onInputClick when the click gives the field focus; the delayed focus task consumes it
     * instead of clearing the selection.
     */
    private var suppressFocusReset = false
    /**
     * While false, onItemSelected ignores the callback and sets it to true; once it is true, every
     * selection is forwarded.
     */
    private var suppressSpinnerSelection = false

    init {
        // In the layout editor the view is inflated without binding or injection.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.player_position_input_view, this)
        } else {
            val inflater = LayoutInflater.from(context)
            viewBinding = PlayerPositionInputBinding.inflate(inflater, this, true)

            // Dagger injects presenter here, using a module built with this view.
            PlayerPositionInputComponent
                .builder()
                .playerPositionInputModule(PlayerPositionInputModule(this))
                .build().inject(this)
        }
    }

    override fun setupViews() {
        bindFocusListener()
        viewBinding.clickHandler = ClickHandler()

        // Animates changes in child layout, such as the clear button appearing or disappearing.
        layoutTransition = LayoutTransition()
    }

    private fun bindFocusListener() {
        viewBinding.editText.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                updatePositionIcon(hasFocus)
                // Gaining focus opens the keyboard. After 150 ms the presenter is asked to clear
                // the selection, unless suppressFocusReset is set, in which case the flag is
                // consumed instead.
                if (hasFocus) {
                    KeyboardHelper.showKeyboard(context, viewBinding.editText)

                    val debouncer = 150

                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            if (suppressFocusReset) {
                                suppressFocusReset = false
                            } else {
                                presenter.clearSelection()
                            }
                        }
                    }, debouncer.toLong())
                } else {
                    viewBinding.editText.setHint(null)
                }
            }
        }
    }

    fun selectGoalkeeper() {
        presenter.selectPosition(PlayerPosition.GOALKEEPER)
    }

    fun selectDefender() {
        presenter.selectPosition(PlayerPosition.DEFENDER)
    }

    fun selectMidfielder() {
        presenter.selectPosition(PlayerPosition.MIDFIELDER)
    }

    fun selectForward() {
        presenter.selectPosition(PlayerPosition.FORWARD)
    }

    /**
     * Picks the icon by comparing the field text with each position's resolved string. Unmatched
     * text, empty included, gets the no-selection icon, in its focused form when hasFocus is true.
     */
    private fun updatePositionIcon(hasFocus: Boolean) {
        if (viewBinding.editText.text.toString() == StringResolver.resolve(this, R.string.player_position_input_goalkeeper)) {
            viewBinding.positionIcon
                .setImageResource(if (hasFocus) R.drawable.ic_squad_highlight_goalkeeper_focused_24dp else R.drawable.ic_squad_highlight_goalkeeper_24dp)
        } else if (viewBinding.editText.text.toString() == StringResolver.resolve(this, R.string.player_position_input_defender)) {
            viewBinding.positionIcon
                .setImageResource(if (hasFocus) R.drawable.ic_squad_highlight_defender_focused_24dp else R.drawable.ic_squad_highlight_defender_24dp)
        } else if (viewBinding.editText.text.toString() == StringResolver.resolve(this, R.string.player_position_input_midfielder)) {
            viewBinding.positionIcon
                .setImageResource(if (hasFocus) R.drawable.ic_squad_highlight_midfielder_focused_24dp else R.drawable.ic_squad_highlight_midfielder_24dp)
        } else if (viewBinding.editText.text.toString() == StringResolver.resolve(this, R.string.player_position_input_forward)) {
            viewBinding.positionIcon
                .setImageResource(if (hasFocus) R.drawable.ic_squad_highlight_forward_focused_24dp else R.drawable.ic_squad_highlight_forward_24dp)
        } else {
            viewBinding.positionIcon
                .setImageResource(if (hasFocus) R.drawable.ic_squad_no_selection_focused_24dp else R.drawable.ic_squad_no_selection_24dp)
        }
    }

    /**
     * setSelection(-1) runs before the listener is attached. The first onItemSelected afterwards
     * only flips suppressSpinnerSelection, and later ones send positionFromId(id) to the
     * presenter.
     */
    override fun setUpOptions(uim: List<PositionItem>) {
        viewBinding.positionSpinner.adapter = LeagueTableRow(uim)
        viewBinding.positionSpinner.setSelection(-1)
        viewBinding.positionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (suppressSpinnerSelection) {
                    presenter.selectPosition(positionFromId(id))
                } else {
                    suppressSpinnerSelection = true
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    /**
     * Opens the spinner's dropdown by simulating a click.
     */
    override fun openPositionSpinner() {
        viewBinding.positionSpinner.performClick()
    }

    override fun onPositionSelected(position: PlayerPosition) {
        onInputChangeListener?.onPositionChanged(position)
    }

    override fun onInputCleared() {
        onInputChangeListener?.onInputCleared()
    }

    /**
     * Each position method sets the field to that position's string, shows the clear button and
     * picks the icon variant by current focus, the same icons updatePositionIcon chooses.
     */
    override fun showGoalkeeperInput() {
        viewBinding.clearInputText.visibility = View.VISIBLE
        viewBinding.editText.setText(R.string.player_position_input_goalkeeper)
        viewBinding.positionIcon.setImageResource(if (viewBinding.editText.hasFocus()) R.drawable.ic_squad_highlight_goalkeeper_focused_24dp else R.drawable.ic_squad_highlight_goalkeeper_24dp)
    }

    override fun showDefenderInput() {
        viewBinding.clearInputText.visibility = View.VISIBLE
        viewBinding.editText.setText(R.string.player_position_input_defender)
        viewBinding.positionIcon.setImageResource(if (viewBinding.editText.hasFocus()) R.drawable.ic_squad_highlight_defender_focused_24dp else R.drawable.ic_squad_highlight_defender_24dp)
    }

    override fun showMidfielderInput() {
        viewBinding.clearInputText.visibility = View.VISIBLE
        viewBinding.editText.setText(R.string.player_position_input_midfielder)
        viewBinding.positionIcon.setImageResource(if (viewBinding.editText.hasFocus()) R.drawable.ic_squad_highlight_midfielder_focused_24dp else R.drawable.ic_squad_highlight_midfielder_24dp)
    }

    override fun showForwardInput() {
        viewBinding.clearInputText.visibility = View.VISIBLE
        viewBinding.editText.setText(R.string.player_position_input_forward)
        viewBinding.positionIcon.setImageResource(if (viewBinding.editText.hasFocus()) R.drawable.ic_squad_highlight_forward_focused_24dp else R.drawable.ic_squad_highlight_forward_24dp)
    }

    /**
     * Unlike the position methods, this also moves the spinner to item 0 and hides the clear
     * button.
     */
    override fun showNoSelectionInput() {
        viewBinding.editText.setText("")
        viewBinding.positionSpinner.setSelection(0)
        viewBinding.clearInputText.visibility = View.GONE
        viewBinding.positionIcon
            .setImageResource(if (viewBinding.editText.hasFocus()) R.drawable.ic_squad_no_selection_focused_24dp else R.drawable.ic_squad_no_selection_24dp)
    }

    inner class ClickHandler {
        fun onCancelClick(view: View) {
            presenter.clearSelection()
        }

        /**
         * suppressFocusReset is set only when the field is not yet focused, so the focus this
         * click grants does not lead to presenter.clearSelection. An already focused field gets no
         * focus event, so no flag is needed then.
         */
        fun onInputClick(view: View) {
            presenter.onInputClicked()
            suppressFocusReset = !viewBinding.editText.isFocused
            viewBinding.editText.requestFocus()
        }
    }

    companion object
}
