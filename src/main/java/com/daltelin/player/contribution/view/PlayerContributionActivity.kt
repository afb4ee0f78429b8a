/*
 * Hosts a form for entering a player's details and relays every field, fragment and menu event to
 * a presenter, which drives the screen back through the View methods. onCreate only inflates the
 * layout and stores its binding. initialise then wires the listeners and fragments and must come
 * after onCreate, because each setup step reads viewBinding. The send and progress menu items are
 * not set directly: methods update two flags and call invalidateOptionsMenu, and
 * onCreateOptionsMenu reads those flags when the menu is rebuilt.
 */
package com.daltelin.player.contribution.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatActivity
import com.daltelin.dominant.foot.input.view.OnInputChangeListener
import com.daltelin.model.entity.Handedness
import com.daltelin.model.entity.PlayerPosition
import com.daltelin.player.contribution.R
import com.daltelin.player.contribution.databinding.PlayerContributionBinding
import com.daltelin.profilepicturepicker.ProfilePicturePickerFragment
import com.daltelin.team.input.view.TeamInputFragment
import com.daltelin.utils.common.android.showAsSnackbar
import com.daltelin.utils.common.extensions.CompletionListener
import com.daltelin.utils.common.extensions.ErrorListener
import com.daltelin.utils.common.extensions.IntProgressListener
import com.daltelin.utils.common.extensions.LongProgressListener
import com.daltelin.utils.common.extensions.StartStopListener

class PlayerContributionActivity : DaggerAppCompatActivity(), PlayerContributionContract.View {

    /**
     * Every listener reads this at event time, not at wiring time, so it only has to be assigned
     * before the first event fires; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: PlayerContributionContract.Presenter
    /**
     * Assigned in onCreate; any View method or setup step called before onCreate throws on access.
     */
    lateinit var viewBinding: PlayerContributionBinding
    /**
     * Set by setupTeamInputFragment, so selectTeam, clearTeam, searchTeam, the team input calls
     * and showInputs all need initialise to have run.
     */
    private lateinit var teamInputFragment: TeamInputFragment
    /**
     * These flags are the only record of the menu state; onCreateOptionsMenu applies them each
     * time the menu is rebuilt.
     */
    private var progressVisible: Boolean = false
    private var sendVisible: Boolean = false

    companion object {
        /**
         * Each factory puts exactly one extra, so an intent built here carries either "teamId" or
         * "playerId", never both.
         */
        @JvmStatic
        fun newTeamIntent(context: Context, teamId: Int) =
                Intent(context, PlayerContributionActivity::class.java).apply {
                    putExtra("teamId", teamId)
                }

        @JvmStatic
        fun newPlayerIntent(context: Context, playerId: Int) =
                Intent(context, PlayerContributionActivity::class.java).apply {
                    putExtra("playerId", playerId)
                }
    }

    //region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout, sets it as the content view and returns the generated binding used
        // by every other method.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.player_contribution_activity)
    }

    /**
     * The fragment lookups inside this method cast with `as`, so initialise throws if the layout
     * lacks the team_input or profile_picture fragment.
     */
    override fun initialise() {
        setupToolbar()
        setupInputListeners()
        setupTeamInputFragment()
        setupProfilePictureFragment()
        viewBinding.emailInput.setImeOptionNext()
    }

    private fun setupToolbar() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_round_close_24dp)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupInputListeners() {
        // Each ErrorListener maps the same way: onError passes the text to the presenter's setter,
        // onComplete calls its reset method and onCancel calls its clear method.
        viewBinding.givenNameInput.onInputChangeListener = (object : ErrorListener {
            override fun onError(input: String) = presenter.setGivenName(input)
            override fun onComplete() = presenter.resetGivenName()
            override fun onCancel() = presenter.clearGivenName()
        })

        viewBinding.familyNameInput.onInputChangeListener = (object : ErrorListener {
            override fun onError(input: String) = presenter.setFamilyName(input)
            override fun onComplete() = presenter.resetFamilyName()
            override fun onCancel() = presenter.clearFamilyName()
        })
        // The family name field's focus changes are passed on to the given name field, so gaining
        // or losing focus on one updates the other.
        viewBinding.familyNameInput.onEditTextFocusChangeListener = (object : StartStopListener {
            override fun onStart() = viewBinding.givenNameInput.onFocusGained()
            override fun onStop() = viewBinding.givenNameInput.onFocusLost()
        })

        // The birth date arrives as a Long through onBytesTransferred and is passed on unchanged;
        // onStart clears the stored date.
        viewBinding.birthDateInput.onInputChangeListener = (object : LongProgressListener {
            override fun onBytesTransferred(birthDate: Long) = presenter.setDateOfBirth(birthDate)

            override fun onStart() = presenter.clearDateOfBirth()
        })

        viewBinding.emailInput.onInputChangeListener = (object : ErrorListener {
            override fun onError(input: String) = presenter.setEmail(input)
            override fun onComplete() = presenter.resetEmail()
            override fun onCancel() = presenter.clearEmail()
        })

        // Text from the player number field goes to setShirtNumber.
        viewBinding.playerNumberInput.onInputChangeListener = (object : ErrorListener {
            override fun onError(input: String) = presenter.setShirtNumber(input)
            override fun onComplete() = presenter.resetShirtNumber()
            override fun onCancel() = presenter.clearShirtNumber()
        })

        viewBinding.phoneNumberInput.onInputChangeListener = (object : ErrorListener {
            override fun onError(input: String) = presenter.setPhoneNumber(input)
            override fun onComplete() = presenter.resetPhoneNumber()
            override fun onCancel() = presenter.clearPhoneNumber()
        })

        // Postcode focus turns forced focus on the house name or number field on and off. The
        // house field's visibility listener below drives the postcode icon in return, so the two
        // fields are coupled in both directions.
        viewBinding.postcodeInput.onEditTextFocusChangeListener = (object : StartStopListener {
            override fun onStart() = viewBinding.houseNameOrNumberInput.enableForcedFocus()
            override fun onStop() = viewBinding.houseNameOrNumberInput.disableForcedFocus()
        })
        viewBinding.postcodeInput.onInputChangeListener = (object : ErrorListener {
            override fun onError(input: String) = presenter.setPostcode(input)
            override fun onComplete() = presenter.resetPostcode()
            override fun onCancel() = presenter.clearPostcode()
        })

        viewBinding.houseNameOrNumberInput.onInputChangeListener = (object : ErrorListener {
            override fun onError(input: String) = presenter.setHouseNameOrNumber(input)
            override fun onComplete() = presenter.resetHouseNameOrNumber()
            override fun onCancel() = presenter.clearHouseNameOrNumber()
        })
        viewBinding.houseNameOrNumberInput.setOnVisibilityChangeListener(object : CompletionListener {
            override fun onStart() = viewBinding.postcodeInput.requestShowIcon()
            override fun onStop() = viewBinding.postcodeInput.requestHideIcon()
        })

        viewBinding.dominantFootInput.onInputChangeListener = (object : OnInputChangeListener {
            override fun onFootChanged(dominantFoot: Handedness) = presenter.setDominantFoot(dominantFoot)
            override fun onFootCleared() = presenter.clearDominantFoot()
        })

        // The full package name is needed because the short name OnInputChangeListener is already
        // imported from the dominant foot package.
        viewBinding.playerPositionInput.onInputChangeListener = (object : com.daltelin.player.position.input.view.OnInputChangeListener {
            override fun onPositionChanged(position: PlayerPosition) = presenter.setPosition(position)
            override fun onPositionCleared() = presenter.clearPosition()
        })
    }

    private fun setupTeamInputFragment() {
        // findFragmentById returns null when the fragment is missing, and the cast to a non-null
        // type then throws.
        teamInputFragment = supportFragmentManager.findFragmentById(R.id.team_input) as TeamInputFragment
        teamInputFragment.setListener(object : IntProgressListener {
            override fun onProgress(teamId: Int) = presenter.setTeamId(teamId)
            override fun onStart() = presenter.clearTeamId()
        })
    }

    /**
     * The fragment is looked up here and again in openPhotoPicker instead of being kept in a
     * field.
     */
    private fun setupProfilePictureFragment() {
        (supportFragmentManager.findFragmentById(R.id.profile_picture) as ProfilePicturePickerFragment)
                .listener = (object : ProfilePicturePickerFragment.PictureSelectedListener {
                    override fun onImageSelected(imageBitmap: Bitmap) = presenter.setPhoto(imageBitmap)
                })
    }

    //endregion

    override fun showRules(rules: PlayerContributionRulesUIM) {
        // The raw rules are wrapped in a visibility model before being handed to the data binding,
        // which updates the bound views.
        viewBinding.setViewModel(PlayerContributionVisibilityUIM(rules))
    }

    override fun selectTeam(teamId: Int) = teamInputFragment.selectPresenterTeam(teamId)

    override fun showBirthDateClearButton() {
        viewBinding.birthDateInput.markRequired()
    }

    override fun hideBirthDateClearButton() {
        viewBinding.birthDateInput.markOptional()
    }

    override fun showTeamOptional() {
        viewBinding.teamInfoLabel.visibility = View.VISIBLE
    }

    override fun hideTeamOptional() {
        viewBinding.teamInfoLabel.visibility = View.GONE
    }

    override fun openPhotoPicker() =
            (supportFragmentManager.findFragmentById(R.id.profile_picture) as ProfilePicturePickerFragment).launchImagePicker()

    override fun clearTeam() = teamInputFragment.onClearClicked()

    override fun searchTeam() = teamInputFragment.onSearchClicked()

    override fun startTeamInput() = teamInputFragment.onInputStart()

    override fun endTeamInput() = teamInputFragment.onInputEnd()

    override fun showGivenNameHint() = viewBinding.givenNameInput.onStart()

    override fun hideGivenNameHint() = viewBinding.givenNameInput.onStop()

    override fun showFamilyNameHint() = viewBinding.familyNameInput.refreshRequiredHint()

    override fun hideFamilyNameHint() = viewBinding.familyNameInput.refreshOptionalHint()

    override fun showPostcodeHint() = viewBinding.postcodeInput.startPresenter()

    override fun hidePostcodeHint() = viewBinding.postcodeInput.stopPresenter()

    override fun showEmailHint() = viewBinding.emailInput.setRequired()

    override fun hideEmailHint() = viewBinding.emailInput.setOptional()

    override fun showPhoneNumberHint() = viewBinding.phoneNumberInput.startPresenter()

    override fun hidePhoneNumberHint() = viewBinding.phoneNumberInput.stopPresenter()

    override fun showHouseNameOrNumberHint() = viewBinding.houseNameOrNumberInput.requestRequiredHint()

    override fun hideHouseNameOrNumberHint() = viewBinding.houseNameOrNumberInput.requestOptionalHint()

    /**
     * Clearing sendVisible here means the send and progress items are never shown together.
     * hideProgress does not bring send back, so that needs a separate showSendButton call.
     */
    override fun showProgress() {
        sendVisible = false
        progressVisible = true
        // Causes onCreateOptionsMenu to run again, so the new flag values take effect.
        invalidateOptionsMenu()
    }

    override fun hideProgress() {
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
        Toast.makeText(this, getString(R.string.player_contribution_success_message), Toast.LENGTH_LONG).show()
    }

    /**
     * The snackbar is anchored to the root view of the binding.
     */
    override fun showErrorMessage() = getString(R.string.player_contribution_error_message)
            .showAsSnackbar(viewBinding.root)

    override fun setSentResult() {
        // Result code 88 is set with no data Intent; the activity that started this one receives
        // it when this one finishes.
        setResult(88)
    }

    /**
     * Loads existing player data into the form. The team is selected through the fragment rather
     * than the binding.
     */
    override fun showInputs(uim: PlayerContributionInputUIM) {
        //Set Team
        teamInputFragment.selectPresenterTeam(uim.teamId)

        //Set Names
        viewBinding.givenNameInput.setText(uim.givenName)
        viewBinding.familyNameInput.setText(uim.familyName)

        //Set Player Number
        viewBinding.playerNumberInput.number = uim.number

        //Set Birth Date
        viewBinding.birthDateInput.setBirthDate(uim.birthDate)

        //Set Dominant Foot
        when {
            uim.isAmbidextrous -> viewBinding.dominantFootInput.selectAmbidextrousFoot()
            uim.isRightFooted -> viewBinding.dominantFootInput.selectRightFoot()
            uim.isLeftFooted -> viewBinding.dominantFootInput.selectLeftFoot()
        }

        //Set Player Position
        when {
            uim.isGoalkeeper -> viewBinding.playerPositionInput.selectGoalkeeper()
            uim.isDefender -> viewBinding.playerPositionInput.selectDefender()
            uim.isMidfielder -> viewBinding.playerPositionInput.selectMidfielder()
            uim.isForward -> viewBinding.playerPositionInput.selectForward()
        }
    }

    //region actionbar

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is inflated fresh on each rebuild, so item visibility comes only from the two
        // flags below.
        menuInflater.inflate(R.menu.player_contribution_activity, menu)
        menu.findItem(R.id.action_send).isVisible = sendVisible
        menu.findItem(R.id.progress_bar).isVisible = progressVisible
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home shows the close icon set in setupToolbar and finishes the activity. There is no
            // return here, so the result of super.onOptionsItemSelected is returned.
            android.R.id.home -> close()
            R.id.action_send -> {
                // Submitting is left to the presenter, which is expected to answer through
                // showProgress, the message methods and setSentResult.
                presenter.submit()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    //endregion actionbar

    override fun close() = finish()
}
