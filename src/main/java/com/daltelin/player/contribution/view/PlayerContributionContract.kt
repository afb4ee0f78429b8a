/*
 * Declares the three roles of the player contribution screen as interfaces, with no implementation
 * or state of its own. The view takes commands to show or hide parts of the form, the presenter
 * takes each field change from the form, and the coordinator loads the player and saves the
 * report. Both coordinator operations return nothing and report back through callback interfaces,
 * so results arrive by call rather than as return values.
 */
package com.daltelin.player.contribution.view

import android.graphics.Bitmap
import com.daltelin.model.entity.Handedness
import com.daltelin.model.entity.PlayerPosition

/**
 * Contract of the player contribution screen: the form, the presenter that holds what was entered
 * and the coordinator that loads the rules and sends the player report.
 */
interface PlayerContributionContract {

    /**
     * Commands the presenter gives the form. Most come as show and hide pairs, such as hints for
     * each text field, the team optional mark, the birth date clear button, progress and the send
     * button, so the presenter decides each state and the view only applies it.
     */
    interface View {
        fun initialise()
        fun showRules(rules: PlayerContributionRulesUIM)
        fun selectTeam(teamId: Int)
        fun showTeamOptional()
        fun hideTeamOptional()
        fun startTeamInput()
        fun endTeamInput()
        fun clearTeam()
        fun searchTeam()
        fun showInputs(uim: PlayerContributionInputUIM)
        fun showGivenNameHint()
        fun hideGivenNameHint()
        fun showFamilyNameHint()
        fun hideFamilyNameHint()
        fun showBirthDateClearButton()
        fun hideBirthDateClearButton()
        fun showPostcodeHint()
        fun hidePostcodeHint()
        fun showEmailHint()
        fun hideEmailHint()
        fun showPhoneNumberHint()
        fun hidePhoneNumberHint()
        fun showHouseNameOrNumberHint()
        fun hideHouseNameOrNumberHint()
        fun showProgress()
        fun hideProgress()
        fun showSendButton()
        fun hideSendButton()
        fun showSuccessMessage()
        fun showErrorMessage()
        fun setSentResult()
        fun openPhotoPicker()
        fun close()
    }

    /**
     * One entry per form change. Every field but the photo has a set and a clear. Given name,
     * family name, shirt number, postcode, phone number, house name or number and email also have
     * a reset. Shirt number arrives as raw text, so turning it into a number falls to the
     * presenter, and the birth date arrives as a Long.
     */
    interface Presenter {
        fun setPhoto(bitmap: Bitmap)
        fun setGivenName(givenName: String)
        fun resetGivenName()
        fun clearGivenName()
        fun setFamilyName(familyName: String)
        fun resetFamilyName()
        fun clearFamilyName()
        fun setDominantFoot(dominantFoot: Handedness)
        fun clearDominantFoot()
        fun setTeamId(teamId: Int)
        fun clearTeamId()
        fun setPosition(position: PlayerPosition)
        fun clearPosition()
        fun setShirtNumber(numberInput: String)
        fun resetShirtNumber()
        fun clearShirtNumber()
        fun setDateOfBirth(birthDate: Long)
        fun clearDateOfBirth()
        fun setPostcode(postcode: String)
        fun resetPostcode()
        fun clearPostcode()
        fun setPhoneNumber(phoneNumber: String)
        fun resetPhoneNumber()
        fun clearPhoneNumber()
        fun setHouseNameOrNumber(playerHouseNameOrNumber: String)
        fun resetHouseNameOrNumber()
        fun clearHouseNameOrNumber()
        fun setEmail(email: String)
        fun resetEmail()
        fun clearEmail()
        fun submit()
        fun onAddPhotoClicked()
    }

    /**
     * Data access behind the screen, kept out of the presenter.
     */
    interface Coordinator {
        /**
         * Takes the callbacks first, unlike savePlayer, and hands the loaded model to onPlayerUim
         * instead of returning it.
         */
        fun loadPlayerContribution(callbacks: PlayerUimCallbacks, playerId: Int, teamId: Int)
        /**
         * Saves what the form holds and reports the outcome through SaveCallbacks.
         */
        fun savePlayer(uim: PlayerContributionInputUIM, callbacks: SaveCallbacks)

        /**
         * Besides the loaded model, the load side has a second entry, onDetachedFromView.
         */
        interface PlayerUimCallbacks {
            fun onPlayerUim(uim: PlayerContributionUIM)
            fun onDetachedFromView()
        }

        /**
         * Two outcomes for a save, one method each.
         */
        interface SaveCallbacks {
            fun onSubmitSuccess()
            fun onSubmitFailure()
        }
    }
}
