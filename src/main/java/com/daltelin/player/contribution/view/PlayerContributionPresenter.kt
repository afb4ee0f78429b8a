/*
 * Holds the state of the player contribution form and decides when it may be sent. When the view
 * is a lifecycle owner, create asks the coordinator for the rules and any existing profile, and
 * destroy drops the view, so later callbacks reach no screen. Each reported field is stored as a
 * value, and gated fields also get a has-flag. Each change reruns updateSubmitState, which
 * compares those flags with the loaded rules to show or hide the send button. Submitting packs
 * every stored value into one input object and waits for the coordinator's success or failure
 * callback.
 */
package com.daltelin.player.contribution.view

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.model.entity.Handedness
import com.daltelin.model.entity.PlayerPosition

class PlayerContributionPresenter(
    private var teamId: Int,
    private val playerId: Int,
    private var view: PlayerContributionContract.View?,
    private val coordinator: PlayerContributionContract.Coordinator
) : PlayerContributionContract.Coordinator.PlayerUimCallbacks,
    PlayerContributionContract.Coordinator.SaveCallbacks,
    PlayerContributionContract.Presenter,
    LifecycleObserver {

    /**
     * Only stored and sent; no rule gates the photo, so setPhoto does not recheck the send button.
     */
    private var photo: Bitmap? = null
    private var familyName: String = ""
    private var dominantFoot: Handedness = Handedness.UNKNOWN
    private var position: PlayerPosition = PlayerPosition.UNKNOWN
    private var shirtNumber: String = ""
    private var dateOfBirth: Long = 0
    private var email: String = ""
    private var phoneNumber: String = ""
    private var houseNameOrNumber: String = ""
    private var postcode: String = ""
    /**
     * Each has-flag is set by its setter whatever the value, so an empty string still counts as
     * given, and is cleared by the matching reset or clear method. Only these flags gate
     * submitting; foot, position and shirt number have no flag and never block it.
     */
    private var hasTeam: Boolean = false
    private var hasFamilyName: Boolean = false
    private var hasGivenName: Boolean = false
    private var hasDateOfBirth: Boolean = false
    private var hasPhoneNumber: Boolean = false
    private var hasPostcode: Boolean = false
    private var hasHouseNameOrNumber: Boolean = false
    private var hasEmail: Boolean = false
    /**
     * Set only by onPlayerUim. Every setter and clear method calls updateSubmitState, which keeps
     * submit disabled until the first load has delivered this.
     */
    private lateinit var rules: PlayerContributionRulesUIM
    /**
     * While true, every updateSubmitState run hides the send button.
     */
    private var isSubmitting: Boolean = false
    private var givenName: String = ""

    init {
        // With a view that is not a LifecycleOwner, onCreate and onDestroy run only if called
        // directly.
        if (view is LifecycleOwner) {
            (view as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        view?.initialise()
        // A nonzero teamId passed in counts as chosen: it sets hasTeam and preselects the team,
        // and the load below uses the same teamId.
        if (teamId != 0) {
            hasTeam = true
            view?.selectTeam(teamId)
        }
        coordinator.loadPlayerContribution(this, playerId, teamId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        view = null
        // With the view null, every later view call is a no-op.
        isSubmitting = false
    }

    /**
     * Empty, and the interactor calls this when a fetch fails, so after a failed first load rules
     * stay unset and the send button stays hidden.
     */
    override fun onDetachedFromView() {}

    override fun onPlayerUim(uim: PlayerContributionUIM) {
        // Each load replaces the rules, so a team change can make other fields required or
        // optional.
        rules = uim.contributionRules

        view?.showRules(rules)

        if (rules.isTeamOptional) {
            view?.showTeamOptional()
        } else {
            view?.hideTeamOptional()
        }

        uim.playerProfile?.let {
            view?.showInputs(it)
        }

        applyValidationRules(rules)

        updateSubmitState()
    }

    override fun setPhoto(bitmap: Bitmap) {
        photo = bitmap
    }

    override fun setGivenName(givenName: String) {
        hasGivenName = true
        this.givenName = givenName
        updateSubmitState()
    }

    /**
     * Reset and clear do the same thing for every field that has both.
     */
    override fun resetGivenName() {
        this.givenName = ""
        hasGivenName = false
        updateSubmitState()
    }

    override fun clearGivenName() {
        this.givenName = ""
        hasGivenName = false
        updateSubmitState()
    }

    override fun setFamilyName(familyName: String) {
        hasFamilyName = true
        this.familyName = familyName
        updateSubmitState()
    }

    override fun resetFamilyName() {
        this.familyName = ""
        hasFamilyName = false
        updateSubmitState()
    }

    override fun clearFamilyName() {
        this.familyName = ""
        hasFamilyName = false
        updateSubmitState()
    }

    override fun setDominantFoot(dominantFoot: Handedness) {
        this.dominantFoot = dominantFoot
        updateSubmitState()
    }

    override fun clearDominantFoot() {
        dominantFoot = Handedness.UNKNOWN
        updateSubmitState()
    }

    override fun setTeamId(teamId: Int) {
        // Choosing the team already held does nothing; a new team reloads with the same playerId,
        // so rules and prefilled inputs arrive again. E.g. with teamId 5, setTeamId(5) is ignored
        // and setTeamId(7) reloads.
        if (this.teamId != teamId) {
            this.teamId = teamId
            hasTeam = true
            coordinator.loadPlayerContribution(this, playerId, this.teamId)
            updateSubmitState()
        }
    }

    override fun clearTeamId() {
        // No reload here, so the last loaded rules stay in force; if they require a team, the
        // button hides.
        this.teamId = 0
        hasTeam = false
        updateSubmitState()
    }

    override fun setPosition(position: PlayerPosition) {
        this.position = position
        updateSubmitState()
    }

    override fun clearPosition() {
        this.position = PlayerPosition.UNKNOWN
        updateSubmitState()
    }

    override fun setShirtNumber(numberInput: String) {
        this.shirtNumber = numberInput
        updateSubmitState()
    }

    override fun resetShirtNumber() {
        this.shirtNumber = ""
        updateSubmitState()
    }

    override fun clearShirtNumber() {
        this.shirtNumber = ""
        updateSubmitState()
    }

    override fun setDateOfBirth(birthDate: Long) {
        hasDateOfBirth = true
        this.dateOfBirth = birthDate
        updateSubmitState()
    }

    override fun clearDateOfBirth() {
        this.dateOfBirth = 0
        this.hasDateOfBirth = false
        updateSubmitState()
    }

    override fun setPostcode(postcode: String) {
        this.postcode = postcode
        hasPostcode = true
        updateSubmitState()
    }

    override fun resetPostcode() {
        this.postcode = ""
        hasPostcode = false
        updateSubmitState()
    }

    override fun clearPostcode() {
        this.postcode = ""
        hasPostcode = false
        updateSubmitState()
    }

    override fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
        hasPhoneNumber = true
        updateSubmitState()
    }

    override fun resetPhoneNumber() {
        this.phoneNumber = ""
        hasPhoneNumber = false
        updateSubmitState()
    }

    override fun clearPhoneNumber() {
        this.phoneNumber = ""
        hasPhoneNumber = false
        updateSubmitState()
    }

    override fun setHouseNameOrNumber(playerHouseNameOrNumber: String) {
        hasHouseNameOrNumber = true
        this.houseNameOrNumber = playerHouseNameOrNumber
        updateSubmitState()
    }

    override fun resetHouseNameOrNumber() {
        this.houseNameOrNumber = ""
        hasHouseNameOrNumber = false
        updateSubmitState()
    }

    override fun clearHouseNameOrNumber() {
        this.houseNameOrNumber = ""
        hasHouseNameOrNumber = false
        updateSubmitState()
    }

    override fun setEmail(email: String) {
        this.email = email
        hasEmail = true
        updateSubmitState()
    }

    override fun resetEmail() {
        this.email = ""
        hasEmail = false
        updateSubmitState()
    }

    override fun clearEmail() {
        this.email = ""
        hasEmail = false
        updateSubmitState()
    }

    override fun submit() {
        isSubmitting = true
        view?.showProgress()
        coordinator.savePlayer(
            PlayerContributionInputUIM(
                playerId, photo, givenName, familyName,
                dateOfBirth, "", "",
                email, phoneNumber, houseNameOrNumber, postcode,
                teamId, position, shirtNumber, dominantFoot,
                playerId != 0
            ), this)
    }

    /**
     * Success closes the view without resetting any form state.
     */
    override fun onSubmitSuccess() {
        isSubmitting = false
        view?.hideProgress()
        view?.showSuccessMessage()
        view?.setSentResult()
        view?.close()
    }

    override fun onSubmitFailure() {
        isSubmitting = false
        view?.showErrorMessage()
        view?.hideProgress()
        // Rechecks the rules so the button reappears if every required field is still given.
        updateSubmitState()
    }

    override fun onAddPhotoClicked() {
        view?.openPhotoPicker()
    }

    private fun updateSubmitState() {
        // The isInitialized test must stay before any rules read: || stops at the first true term,
        // so before the first load no lateinit access throws. E.g. with only given name and email
        // required, after setGivenName("x") hasEmail is still false and the button hides; after
        // setEmail it shows.
        if (isSubmitting || !::rules.isInitialized
            || (!hasGivenName && rules.isGivenNameRequired)
            || (!hasFamilyName && rules.isFamilyNameRequired)
            || (!hasDateOfBirth && rules.isBirthDateRequired)
            || (!hasPhoneNumber && rules.isPhoneNumberRequired)
            || (!hasPostcode && rules.isPostcodeRequired)
            || (!hasHouseNameOrNumber && rules.isHouseNameOrNumberRequired)
            || (!hasEmail && rules.isEmailRequired)
            || (!hasTeam && rules.isTeamRequired)
        ) {
            view?.hideSendButton()
        } else {
            view?.showSendButton()
        }
    }

    /**
     * Maps each required flag to a show or hide call on the view. For the team it starts or ends
     * team input, and for the birth date it toggles the clear button rather than a hint.
     */
    private fun applyValidationRules(rules: PlayerContributionRulesUIM) {
        if (rules.isTeamRequired) {
            view?.startTeamInput()
        } else {
            view?.endTeamInput()
        }

        if (rules.isGivenNameRequired) {
            view?.showGivenNameHint()
        } else {
            view?.hideGivenNameHint()
        }

        if (rules.isFamilyNameRequired) {
            view?.showFamilyNameHint()
        } else {
            view?.hideFamilyNameHint()
        }

        if (rules.isBirthDateRequired) {
            view?.showBirthDateClearButton()
        } else {
            view?.hideBirthDateClearButton()
        }

        if (rules.isPostcodeRequired) {
            view?.showPostcodeHint()
        } else {
            view?.hidePostcodeHint()
        }

        if (rules.isEmailRequired) {
            view?.showEmailHint()
        } else {
            view?.hideEmailHint()
        }

        if (rules.isHouseNameOrNumberRequired) {
            view?.showHouseNameOrNumberHint()
        } else {
            view?.hideHouseNameOrNumberHint()
        }

        if (rules.isPhoneNumberRequired) {
            view?.showPhoneNumberHint()
        } else {
            view?.hidePhoneNumberHint()
        }
    }
}
