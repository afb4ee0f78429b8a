/*
 * Collects a player's name, surname, birth date, shirt number, position, dominant foot, team and
 * profile picture from bound input views and two child fragments. Each text, focus, blur, pick and
 * clear event is passed to the presenter. The presenter drives the screen back through the
 * PlayerContributionView overrides, which toggle field errors, pickers, the send button, the
 * progress item and messages, and fill in an existing player. The send and progress state lives in
 * two flags that onCreateOptionsMenu reads, so each toggle calls invalidateOptionsMenu to rebuild
 * the menu. viewBinding is set in onCreate before setUpViews uses it, and presenter must be
 * assigned before any listener fires.
 */
package com.daltelin.playercontribution

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.daltelin.dominantfootinput.DominantFoot
import com.daltelin.dominantfootinput.DominantFootChangeListener
import com.daltelin.input.DateInputListener
import com.daltelin.input.FocusChangeListener
import com.daltelin.input.TeamInputListener
import com.daltelin.input.TextInputListener
import com.daltelin.input.ViewVisibilityListener
import com.daltelin.playercontribution.PlayerContributionContract.PlayerContributionInputListener
import com.daltelin.playercontribution.PlayerContributionContract.PlayerContributionView
import com.daltelin.playercontribution.databinding.ActivityPlayerContributionBinding
import com.daltelin.playerpositioninput.OnInputChangeListener
import com.daltelin.playerpositioninput.PlayerPosition
import com.daltelin.profilepicturepicker.ProfilePicturePickerFragment
import com.daltelin.teaminput.TeamInputFragment
import com.google.android.material.snackbar.Snackbar
import core.ui.base.BaseActivity

class PlayerContributionActivity : BaseActivity(), PlayerContributionView {

    /**
     * Receives every forwarded input event. Because it is lateinit, reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: PlayerContributionInputListener
    /**
     * Assigned in onCreate. Every setup and view method reads it, so none of them may run before
     * onCreate.
     */
    lateinit var viewBinding: ActivityPlayerContributionBinding
    /**
     * Resolved in setUpTeamInput. selectTeam, showPlayer and the team error methods depend on that
     * lookup having run.
     */
    lateinit private var playerTeamInputFragment: TeamInputFragment
    /**
     * Read only in onCreateOptionsMenu. Both flags start false, so the first menu shows neither
     * the send item nor the progress item until the presenter asks for one.
     */
    private var sendVisible = false
    private var progressVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // generated binding in one call.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.player_contribution_activity)
    }

    /**
     * Runs the toolbar setup first, then attaches the field listeners, then looks up the two
     * fragments. The birth date text input starts out showing its default hint.
     */
    override fun setUpViews() {
        setUpToolbar()
        setUpInputListeners()
        setUpTeamInput()
        setUpProfilePicture()
        viewBinding.birthDateInput.showDefaultHint()
    }

    private fun setUpToolbar() {
        // Must run before the supportActionBar calls below. Without it supportActionBar is null
        // and the safe calls silently do nothing.
        setSupportActionBar(viewBinding.toolbarLayout.toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setUpInputListeners() {
        // Each anonymous listener here is a stateless adapter that maps one view callback to one
        // presenter method.
        viewBinding.nameInput.setOnInputChangeListener(object : TextInputListener {
            override fun onTextChanged(input: String) {
                presenter.onNameChanged(input)
            }

            override fun onFocus() {
                presenter.onNameFocused()
            }

            override fun onBlur() {
                presenter.onNameBlurred()
            }
        })
        viewBinding.surnameInput.setOnInputChangeListener(object : TextInputListener {
            override fun onTextChanged(input: String) {
                presenter.onSurnameChanged(input)
            }

            override fun onFocus() {
                presenter.onSurnameFocused()
            }

            override fun onBlur() {
                presenter.onSurnameBlurred()
            }
        })
        // Focus changes on the surname edit text are reported to nameInput, so the name field
        // reacts when the surname field gains or loses focus.
        viewBinding.surnameInput.setOnEditTextFocusChangeListener(FocusListener(viewBinding))
        // The picker reports a chosen date as a Long and reports clearing separately, while the
        // text input below reports raw typed text. The presenter receives both for the same birth
        // date.
        viewBinding.birthDatePicker.setOnInputChangeListener(object : DateInputListener {
            override fun onDateChanged(date: Long) {
                presenter.onBirthDateChanged(date)
            }

            override fun onDateCleared() {
                presenter.onBirthDateCleared()
            }
        })
        viewBinding.birthDateInput.setOnInputChangeListener(object : TextInputListener {
            override fun onTextChanged(input: String) {
                presenter.onBirthDateTextChanged(input)
            }

            override fun onFocus() {
                presenter.onBirthDateFocused()
            }

            override fun onBlur() {
                presenter.onBirthDateBlurred()
            }
        })
        viewBinding.shirtNumberPicker.setOnInputChangeListener(object : TextInputListener {
            override fun onTextChanged(input: String) {
                presenter.onPositionTextChanged(input)
            }

            override fun onFocus() {
                presenter.onPositionFocused()
            }

            override fun onBlur() {
                presenter.onPositionBlurred()
            }
        })
        viewBinding.positionInput.setOnInputChangeListener(object : TextInputListener {
            override fun onTextChanged(input: String) {
                presenter.onShirtNumberChanged(input)
            }

            override fun onFocus() {
                presenter.onShirtNumberFocused()
            }

            override fun onBlur() {
                presenter.onShirtNumberBlurred()
            }
        })
        // Focus changes on the shirt number edit text are reported to dominantFootInput through
        // SecondFocusListener.
        viewBinding.shirtNumberInput.setOnEditTextFocusChangeListener(SecondFocusListener(viewBinding))
        viewBinding.shirtNumberInput.setOnInputChangeListener(object : TextInputListener {
            override fun onTextChanged(input: String) {
                presenter.onShirtNumberTextChanged(input)
            }

            override fun onFocus() {
                presenter.onShirtNumberTextFocused()
            }

            override fun onBlur() {
                presenter.onShirtNumberTextBlurred()
            }
        })
        viewBinding.dominantFootInput.setOnInputChangeListener(object : TextInputListener {
            override fun onTextChanged(input: String) {
                presenter.onDominantFootTextChanged(input)
            }

            override fun onFocus() {
                presenter.onDominantFootFocused()
            }

            override fun onBlur() {
                presenter.onDominantFootBlurred()
            }
        })
        // When dominantFootInput is shown or hidden, VisibilityListener shows or hides the shirt
        // number input's hint to match.
        viewBinding.dominantFootInput.setOnVisibilityChangeListener(VisibilityListener(viewBinding))
        viewBinding.dominantFootPicker.setOnInputChangeListener(object : DominantFootChangeListener {
            override fun onDominantFootChanged(dominantFoot: DominantFoot) {
                presenter.onDominantFootChanged(dominantFoot)
            }

            override fun onDominantFootCleared() {
                presenter.onDominantFootCleared()
            }
        })
        viewBinding.positionPicker.setOnInputChangeListener(object : OnInputChangeListener {
            override fun onPositionChanged(position: PlayerPosition) {
                presenter.onPositionChanged(position)
            }

            override fun onPositionCleared() {
                presenter.onPositionCleared()
            }
        })
    }

    private fun setUpTeamInput() {
        // The cast throws if no fragment with this id is present or if it has another type, so the
        // layout must host a TeamInputFragment under team_input.
        playerTeamInputFragment = supportFragmentManager.findFragmentById(R.id.team_input) as TeamInputFragment
        playerTeamInputFragment.setListener(object : TeamInputListener {
            override fun onTeamSelected(teamId: Int) {
                presenter.onTeamSelected(teamId)
            }

            override fun onTeamCleared() {
                presenter.onTeamCleared()
            }
        })
    }

    private fun setUpProfilePicture() {
        // Kept local because only its listener is needed afterwards. Each selected Bitmap is
        // handed straight to the presenter.
        val profilePictureFragment = supportFragmentManager.findFragmentById(R.id.profile_picture)
                as ProfilePicturePickerFragment
        profilePictureFragment.setListener(object : ProfilePicturePickerFragment.PictureSelectedListener {
            override fun onPictureSelected(bitmap: Bitmap) {
                presenter.onPictureSelected(bitmap)
            }
        })
    }

    override fun setViewModel(viewModel: ContributionRules) {
        // Wraps the rules in a PlayerContributionViewModel and assigns it to the binding's
        // variable, so the layout expressions read their values from it.
        viewBinding.viewModel = PlayerContributionViewModel(viewModel)
    }

    override fun selectTeam(teamId: Int) {
        playerTeamInputFragment.selectTeam(teamId)
    }

    override fun showDatePicker() {
        viewBinding.birthDatePicker.show()
    }

    override fun hideDatePicker() {
        viewBinding.birthDatePicker.hide()
    }

    override fun showTeamPicker() {
        playerTeamInputFragment.requestHide()
    }

    override fun hideTeamPicker() {
        playerTeamInputFragment.requestShow()
    }

    override fun showTeamError() {
        playerTeamInputFragment.markRequired()
    }

    override fun hideTeamError() {
        playerTeamInputFragment.markOptional()
    }

    override fun showNameError() {
        viewBinding.nameInput.showError()
    }

    override fun hideNameError() {
        viewBinding.nameInput.hideError()
    }

    override fun showSurnameError() {
        viewBinding.surnameInput.showError()
    }

    override fun hideSurnameError() {
        viewBinding.surnameInput.hideError()
    }

    override fun showShirtNumberError() {
        viewBinding.shirtNumberInput.showError()
    }

    override fun hideShirtNumberError() {
        viewBinding.shirtNumberInput.hideError()
    }

    override fun showBirthDateError() {
        viewBinding.birthDateInput.showError()
    }

    override fun hideBirthDateError() {
        viewBinding.birthDateInput.hideError()
    }

    override fun showPositionError() {
        viewBinding.positionInput.showError()
    }

    override fun hidePositionError() {
        viewBinding.positionInput.hideError()
    }

    override fun showDominantFootError() {
        viewBinding.dominantFootInput.showError()
    }

    override fun hideDominantFootError() {
        viewBinding.dominantFootInput.hideError()
    }

    override fun showSending() {
        // Clears sendVisible as well as setting progressVisible. hideSending below clears only
        // progress, so after showSending followed by hideSending both flags are false and neither
        // item appears until showSendButton runs.
        sendVisible = false
        progressVisible = true
        invalidateOptionsMenu()
    }

    override fun hideSending() {
        progressVisible = false
        invalidateOptionsMenu()
    }

    override fun showSendButton() {
        sendVisible = true
        invalidateOptionsMenu()
    }

    override fun hideSendButton() {
        sendVisible = false
        invalidateOptionsMenu()
    }

    override fun showSuccessMessage() {
        // Uses the activity as the context and the long duration, so the message can stay on
        // screen after the activity finishes.
        Toast.makeText(this, getString(R.string.player_contribution_success_message),
                Toast.LENGTH_LONG).show()
    }

    override fun showErrorMessage() {
        // Anchored to the binding's root view, so it appears inside this screen.
        Snackbar.make(viewBinding.root, R.string.player_contribution_error_message, Snackbar.LENGTH_LONG).show()
    }

    override fun finishWithResult() {
        setResult(88)
    }

    override fun showPlayer(player: ContributionRequest) {
        // Fills each field from the request, then picks at most one foot and one position. Each
        // when block takes the first flag that is true. For example, isLeftFoot false and
        // isRightFoot true calls only showRightFoot. When no flag is true, that picker is left
        // unchanged.
        playerTeamInputFragment.selectTeam(player.teamId())
        viewBinding.nameInput.setText(player.firstName())
        viewBinding.surnameInput.setText(player.surname())
        viewBinding.shirtNumberPicker.setNumber(player.shirtNumber())
        viewBinding.birthDatePicker.setBirthDate(player.birthDate())

        when {
            player.isLeftFoot -> viewBinding.dominantFootPicker.showLeftFoot()
            player.isRightFoot -> viewBinding.dominantFootPicker.showRightFoot()
            player.isBothFeet -> viewBinding.dominantFootPicker.showBothFeet()
        }

        when {
            player.isGoalkeeper -> viewBinding.positionPicker.showGoalkeeper()
            player.isDefender -> viewBinding.positionPicker.showDefender()
            player.isMidfielder -> viewBinding.positionPicker.showMidfielder()
            player.isForward -> viewBinding.positionPicker.showForward()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Called again after each invalidateOptionsMenu. The menu is inflated fresh each time and
        // the two flags are applied afterwards, so the items reflect the latest show or hide call.
        menuInflater.inflate(R.menu.player_contribution_activity, menu)
        menu.findItem(R.id.action_send).isVisible = sendVisible
        menu.findItem(R.id.progress_bar).isVisible = progressVisible
        return true
    }

    /**
     * The home item notifies the presenter and then falls through to the super call, which returns
     * its result. The send item is consumed and returns true. Any other item is left to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> presenter.onCloseClicked()
            R.id.action_send -> {
                presenter.onSendClicked()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun close() {
        // Ends the activity at the presenter's request.
        finish()
    }

    /**
     * Declared as a nested class, not an inner one, and given the binding explicitly, so it holds
     * no reference to the activity itself.
     */
    private class VisibilityListener(private val binding: ActivityPlayerContributionBinding) : ViewVisibilityListener {
        override fun onShown() {
            binding.shirtNumberInput.showHint()
        }

        override fun onHidden() {
            binding.shirtNumberInput.hideHint()
        }
    }

    /**
     * Relays the surname edit text's focus events to nameInput, as wired in setUpInputListeners.
     */
    private class FocusListener(private val binding: ActivityPlayerContributionBinding) : FocusChangeListener {
        override fun onFocusLost() {
            binding.nameInput.focusLost()
        }

        override fun onFocusGained() {
            binding.nameInput.focusGained()
        }
    }

    /**
     * Relays the shirt number edit text's focus events to dominantFootInput.
     */
    private class SecondFocusListener(private val binding: ActivityPlayerContributionBinding) : FocusChangeListener {
        override fun onFocusLost() {
            binding.dominantFootInput.focusLost()
        }

        override fun onFocusGained() {
            binding.dominantFootInput.focusGained()
        }
    }


    /**
     * Builds the intents that open this screen for a team or for a player. Whatever reads the
     * extras must use the same key strings.
     */
    companion object {

        /**
         * JvmStatic exposes these builders as static methods to Java callers.
         */
        @JvmStatic
        fun newTeamIntent(context: Context, teamId: Int): Intent {
            val intent = Intent(context, PlayerContributionActivity::class.java)
            // The key is a local val, so it is not visible outside this method, and a reader has
            // to repeat the literal "teamId".
            val BUNDLE_EXTRA_TEAM_ID = "teamId"
            intent.putExtra(BUNDLE_EXTRA_TEAM_ID, teamId)
            return intent
        }

        @JvmStatic
        fun newPlayerIntent(context: Context, playerId: Int): Intent {
            val intent = Intent(context, PlayerContributionActivity::class.java)
            // Uses the literal "playerId" as the key. An intent built by the other factory carries
            // "teamId" instead, so the receiver can tell the two cases apart by which extra is
            // present.
            val BUNDLE_EXTRA_PLAYER_ID = "playerId"
            intent.putExtra(BUNDLE_EXTRA_PLAYER_ID, playerId)
            return intent
        }
    }
}
