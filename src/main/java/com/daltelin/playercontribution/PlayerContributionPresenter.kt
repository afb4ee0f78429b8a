/*
 * Holds the state of a player contribution form and keeps its submit button enabled only when
 * every field the current rules show has been given. If the view is a LifecycleOwner, the
 * presenter registers itself for lifecycle events. On ON_CREATE it prepares the view and attaches
 * to the coordinator. bindUiModel supplies the rules, and each input callback updates one field
 * and then rechecks submit state. submit hands a ContributionRequest to the coordinator, and the
 * result comes back through onSubmitFinished or onSubmitFailed, with showProgress in between.
 */
package com.daltelin.playercontribution

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.dominantfootinput.DominantFoot
import com.daltelin.playercontribution.PlayerContributionContract.PlayerContributionCoordinator
import com.daltelin.playercontribution.PlayerContributionContract.PlayerContributionInputListener
import com.daltelin.playercontribution.PlayerContributionContract.PlayerContributionView
import com.daltelin.playerpositioninput.PlayerPosition

/**
 * Acts as lifecycle observer, as the coordinator's team-selection and submit listener, and as the
 * form's input listener, so all form state lives in this one object.
 */
internal class PlayerContributionPresenter(
    private var teamId: Int,
    private val playerId: Int,
    private var view: PlayerContributionView?,
    private val coordinator: PlayerContributionCoordinator
) :
    LifecycleObserver,
    PlayerContributionCoordinator.TeamSelectionListener,
    PlayerContributionCoordinator.SubmitListener,
    PlayerContributionInputListener {

    /**
     * Each has* flag records whether its field was set since the last clear or reset; a set with
     * an empty string still counts, so setGivenName("") makes hasGivenName true.
     */
    private var hasGivenName: Boolean = false
    private var hasFamilyName: Boolean = false
    private var hasDateOfBirth: Boolean = false
    private var hasPostcode: Boolean = false
    private var hasEmail: Boolean = false
    private var hasPhoneNumber: Boolean = false
    private var hasHouseNameOrNumber: Boolean = false
    private var hasTeam: Boolean = false
    /**
     * True from submit until onSubmitFailed, onSubmitFinished or onDestroy; while true,
     * updateSubmitState keeps submit disabled whatever the fields hold.
     */
    private var isSubmitting: Boolean = false

    /**
     * Set only in bindUiModel and read by updateSubmitState, so the field setters expect
     * bindUiModel to have run first.
     */
    private lateinit var rules: ContributionRules
    private var photo: Bitmap? = null
    /**
     * 0 stands for no date, both initially and after clearDateOfBirth; hasDateOfBirth, not this
     * value, decides whether a date was given.
     */
    private var dateOfBirth: Long = 0
    private var givenName = ""
    private var familyName = ""
    private var phoneNumber = ""
    private var houseNameOrNumber = ""
    private var postcode = ""
    private var email = ""
    private var position: PlayerPosition = PlayerPosition.UNKNOWN
    private var shirtNumber = ""
    private var dominantFoot: DominantFoot = DominantFoot.NO_SELECTION

    /**
     * Lifecycle events reach this presenter only when the view is a LifecycleOwner; otherwise
     * nothing here triggers onCreate or onDestroy.
     */
    init {
        view?.let {
            if (it is LifecycleOwner) {
                it.lifecycle.addObserver(this)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        view?.prepareView()
        coordinator.attach(this, teamId, playerId)
        // -1 means no team was passed in; any other id counts as a chosen team and is shown at
        // once.
        if (teamId != -1) {
            hasTeam = true
            view?.showSelectedTeam(teamId)
        }
    }

    /**
     * rules is stored before anything else, so the updateSubmitState call at the end checks the
     * fields against the new rules.
     */
    override fun bindUiModel(uim: ContributionUiModel) {
        rules = uim.rules()
        view?.showRules(uim.rules())

        if (uim.rules().canSelectTeam()) {
            view?.showTeamInputEnabled()
        } else {
            view?.showTeamInputDisabled()
        }

        uim.warning()?.let { view?.showWarning(it) }

        applyRules(uim.rules())
        updateSubmitState()
    }

    override fun setPhoto(bitmap: Bitmap) {
        this.photo = bitmap
    }

    override fun setGivenName(givenName: String) {
        hasGivenName = true
        this.givenName = givenName
        updateSubmitState()
    }

    override fun clearGivenName() {
        givenName = ""
        hasGivenName = false
        updateSubmitState()
    }

    /**
     * Reset has the same effect as clear for every field that has both.
     */
    override fun resetGivenName() {
        givenName = ""
        hasGivenName = false
        updateSubmitState()
    }

    override fun setFamilyName(familyName: String) {
        hasFamilyName = true
        this.familyName = familyName
        updateSubmitState()
    }

    override fun clearFamilyName() {
        familyName = ""
        hasFamilyName = false
        updateSubmitState()
    }

    override fun resetFamilyName() {
        familyName = ""
        hasFamilyName = false
        updateSubmitState()
    }

    /**
     * Dominant foot, position and shirt number have no has* flag, so they never block submit,
     * although their setters still refresh it.
     */
    override fun setDominantFoot(dominantFoot: DominantFoot) {
        this.dominantFoot = dominantFoot
        updateSubmitState()
    }

    override fun clearDominantFoot() {
        dominantFoot = DominantFoot.NO_SELECTION
        updateSubmitState()
    }

    /**
     * Passing the current id again does nothing; a new id marks the team as chosen and attaches
     * the coordinator again for that team.
     */
    override fun setTeamId(teamId: Int) {
        if (this.teamId != teamId) {
            this.teamId = teamId
            hasTeam = true
            coordinator.attach(this, this.teamId, playerId)
            updateSubmitState()
        }
    }

    override fun clearTeamId() {
        // hasTeam, not the stored id, decides whether a team counts as chosen.
        teamId = 0
        hasTeam = false
        updateSubmitState()
    }

    override fun setPosition(position: PlayerPosition) {
        this.position = position
        updateSubmitState()
    }

    override fun clearPosition() {
        position = PlayerPosition.UNKNOWN
        updateSubmitState()
    }

    override fun setShirtNumber(numberInput: String) {
        this.shirtNumber = numberInput
        updateSubmitState()
    }

    override fun clearShirtNumber() {
        shirtNumber = ""
        updateSubmitState()
    }

    override fun resetShirtNumber() {
        shirtNumber = ""
        updateSubmitState()
    }

    override fun setDateOfBirth(dateOfBirth: Long) {
        hasDateOfBirth = true
        this.dateOfBirth = dateOfBirth
        updateSubmitState()
    }

    override fun clearDateOfBirth() {
        dateOfBirth = 0
        hasDateOfBirth = false
        updateSubmitState()
    }

    override fun setPostcode(postcode: String) {
        this.postcode = postcode
        hasPostcode = true
        updateSubmitState()
    }

    override fun clearPostcode() {
        postcode = ""
        hasPostcode = false
        updateSubmitState()
    }

    override fun resetPostcode() {
        postcode = ""
        hasPostcode = false
        updateSubmitState()
    }

    override fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
        hasPhoneNumber = true
        updateSubmitState()
    }

    override fun clearPhoneNumber() {
        phoneNumber = ""
        hasPhoneNumber = false
        updateSubmitState()
    }

    override fun resetPhoneNumber() {
        phoneNumber = ""
        hasPhoneNumber = false
        updateSubmitState()
    }

    override fun setHouseNameOrNumber(playerHouseNameOrNumber: String) {
        hasHouseNameOrNumber = true
        this.houseNameOrNumber = playerHouseNameOrNumber
        updateSubmitState()
    }

    override fun clearHouseNameOrNumber() {
        houseNameOrNumber = ""
        hasHouseNameOrNumber = false
        updateSubmitState()
    }

    override fun resetHouseNameOrNumber() {
        houseNameOrNumber = ""
        hasHouseNameOrNumber = false
        updateSubmitState()
    }

    override fun setEmail(email: String) {
        this.email = email
        hasEmail = true
        updateSubmitState()
    }

    override fun clearEmail() {
        email = ""
        hasEmail = false
        updateSubmitState()
    }

    override fun resetEmail() {
        email = ""
        hasEmail = false
        updateSubmitState()
    }

    /**
     * Submit is disabled while a submit is running or while any field the rules show is still
     * unset. Example: the rules show given name and email, and only setGivenName has run. The
     * email term is then true, so submit stays disabled until setEmail. Fields the rules hide
     * never block.
     */
    private fun updateSubmitState() {
        if (isSubmitting
            || (!hasGivenName && rules.shouldShowGivenName())
            || (!hasFamilyName && rules.shouldShowFamilyName())
            || (!hasDateOfBirth && rules.shouldShowDateOfBirth())
            || (!hasPhoneNumber && rules.shouldShowPhoneNumber())
            || (!hasPostcode && rules.shouldShowPostcode())
            || (!hasHouseNameOrNumber && rules.shouldShowHouseNameOrNumber())
            || (!hasEmail && rules.shouldShowEmail())
            || (!hasTeam && rules.shouldShowSelectTeam())
        ) {
            view?.disableSubmit()
        } else {
            view?.enableSubmit()
        }
    }

    /**
     * Works from the passed rules rather than the stored field, toggling one required marker per
     * rule-governed field.
     */
    private fun applyRules(rules: ContributionRules) {
        if (rules.shouldShowSelectTeam()) view?.showTeamRequired() else view?.hideTeamRequired()
        if (rules.shouldShowGivenName()) view?.showGivenNameRequired() else view?.hideGivenNameRequired()
        if (rules.shouldShowFamilyName()) view?.showFamilyNameRequired() else view?.hideFamilyNameRequired()
        if (rules.shouldShowDateOfBirth()) view?.showDateOfBirthRequired() else view?.hideDateOfBirthRequired()
        if (rules.shouldShowPostcode()) view?.showPostcodeRequired() else view?.hidePostcodeRequired()
        if (rules.shouldShowEmail()) view?.showEmailRequired() else view?.hideEmailRequired()
        if (rules.shouldShowHouseNameOrNumber()) view?.showHouseNameOrNumberRequired() else view?.hideHouseNameOrNumberRequired()
        if (rules.shouldShowPhoneNumber()) view?.showPhoneNumberRequired() else view?.hidePhoneNumberRequired()
    }

    /**
     * isSubmitting is set before the request, so any updateSubmitState during it keeps submit
     * disabled. The presenter passes itself as the result listener, and the last argument is true
     * whenever playerId is not -1.
     */
    override fun submit() {
        isSubmitting = true
        view?.lockInputs()
        coordinator.submitContribution(
            ContributionRequest(
                playerId,
                photo,
                givenName,
                familyName,
                dateOfBirth,
                "",
                "",
                email,
                phoneNumber,
                houseNameOrNumber,
                postcode,
                teamId,
                position,
                shirtNumber,
                dominantFoot,
                playerId != -1),
            this)
    }

    /**
     * The view is finished on success, so submit state is not recomputed here.
     */
    override fun onSubmitFinished() {
        isSubmitting = false
        view?.unlockInputs()
        view?.hideLoadingIndicator()
        view?.showSubmitSuccess()
        view?.finish()
    }

    /**
     * isSubmitting is cleared before updateSubmitState, so submit can be enabled again if the
     * fields are still complete.
     */
    override fun onSubmitFailed() {
        isSubmitting = false
        view?.showSubmitError()
        view?.unlockInputs()
        updateSubmitState()
    }

    override fun showProgress() {
        view?.showLoadingIndicator()
    }

    /**
     * With the view dropped, later coordinator callbacks leave the UI untouched because every view
     * call is null-safe.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        view = null
        isSubmitting = false
    }
}
