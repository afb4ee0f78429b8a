/*
 * Shows the team name input and forwards its focus, clear and search events to the presenter,
 * which calls back through the view contract to update hints, the shown team and the clear button.
 * Focusing the field opens the team search screen, and the team picked there comes back through
 * onActivityResult into presenter.selectTeam. Selection changes reach an optional
 * IntProgressListener: a team id goes to onProgress, and a cleared selection goes to onStart. The
 * binding is kept across view recreation, so the presenter is initialised only once and is
 * re-attached after each onDestroyView detaches it.
 */
package com.daltelin.team.input.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.android.support.DaggerFragment
import com.daltelin.team.input.view.databinding.TeamInputFragmentBinding
import com.daltelin.team.search.view.TeamSearchActivity
import com.daltelin.utils.common.extensions.IntProgressListener

class TeamInputFragment: DaggerFragment(), TeamInputContract.View {
    lateinit var presenter: TeamInputContract.Presenter
    private var listener: IntProgressListener? = null

    private lateinit var supportFragmentManager: FragmentManager
    private var binding: TeamInputFragmentBinding? = null

    private var skipNextFocus: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assumes the host is a FragmentActivity. Any other context fails the cast here.
        supportFragmentManager = (context as FragmentActivity).supportFragmentManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A binding kept from an earlier view means the presenter was already initialised, so it
        // only needs the view attached again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.team_input_fragment, container, false)
            presenter.initialize()
        } else {
            presenter.attachView(this)
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSearchField()
    }

    fun setListener(listener: IntProgressListener?) {
        this.listener = listener
    }

    override fun notifyTeamSelected(teamId: Int) {
        listener?.onProgress(teamId)
    }

    override fun notifyTeamCleared() {
        listener?.onStart()
    }

    fun selectPresenterTeam(id: Int) = presenter.selectTeam(id)

    fun initSearchField() {
        // Exposes the click handlers to the layout through the binding's presenter variable.
        binding?.presenter = FocusHandler()
        bindFocusListener()
    }

    private fun bindFocusListener() {
        binding?.nameInput?.setOnFocusChangeListener { view, hasFocus ->
            binding?.logoImage?.setActivated(hasFocus)

            if (hasFocus) {
                // Set by onClearClick when it moves focus to the field itself, so that this
                // programmatic focus does not open the search screen.
                if (skipNextFocus) {
                    skipNextFocus = false
                } else {
                    presenter.onFocusGained()
                }
            } else {
                // Clears only the input's own hint. The required or optional hint is shown on the
                // surrounding layout.
                binding?.nameInput?.hint = null
            }
        }
    }

    fun onInputStart() {
        presenter.onInputStart()
    }

    fun onInputEnd() {
        presenter.onInputEnd()
    }

    override fun showRequiredHint() {
        binding?.nameInputLayout?.setHint(getString(R.string.team_input_hint_required))
    }

    override fun showOptionalHint() {
        binding?.nameInputLayout?.setHint(getString(R.string.team_input_hint_optional))
    }

    override fun openTeamSearch() = startActivityForResult(
            TeamSearchActivity.createIntent(requireContext()),
            888)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 888 is the team search request, 333 the result code of a picked team
        if (requestCode == 888 && resultCode == 333 && data != null) {
            val extras = data.extras
            if (extras != null && extras.containsKey("teamId")) {
                presenter.selectTeam(extras.getInt("teamId"))
            }
        }
    }

    override fun showTeam(uim: TeamInputUIM) {
        binding?.viewModel = uim
    }

    override fun clearNameInput() {
        binding?.nameInput?.setText("")
        binding?.logoImage?.setImageResource(R.drawable.ic_badge_generic_24dp_grey)
    }

    fun onClearClicked() = presenter.onClearClicked()
    fun onSearchClicked() = presenter.onSearchClicked()

    override fun showSearchFragment() {
        supportFragmentManager.beginTransaction()
            .show(this)
            .commit()
    }

    override fun hideSearchFragment() {
        supportFragmentManager.beginTransaction()
            .hide(this)
            .commit()
    }

    inner class FocusHandler {
        fun onFocusClick(view: View) = presenter.onFocusGained()

        fun onClearClick(view: View) {
            presenter.onInputCleared()
            // If the field is not focused yet, requestFocus will fire the focus listener, and the
            // flag makes that listener skip one search opening. If it already has focus, no event
            // follows and the flag stays false.
            skipNextFocus = !binding?.nameInput?.isFocused!!
            binding?.nameInput?.requestFocus()
        }
    }

    override fun showClearButton() {
        binding?.clearButton?.setVisibility(View.VISIBLE)
    }

    override fun hideClearButton() {
        binding?.clearButton?.setVisibility(View.GONE)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }
}
