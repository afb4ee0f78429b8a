/*
 * Shows a single team input field whose behaviour is decided by a presenter: user actions and view
 * lifecycle events go to the presenter, and the presenter calls back the view methods that change
 * hints, badge, text and visibility. Tapping search or focusing the field leads to openTeamSearch,
 * and the search result comes back through onActivityResult as a team id for the presenter. Once
 * the presenter has bound the team, showTeam or onTeamCleared passes the change on to the host
 * listener. The presenter must be assigned before onCreateView, and the fragment must be attached
 * before it is hidden or shown.
 */
package com.daltelin.teaminput

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.daltelin.teamsearch.TeamSearchActivity
import com.daltelin.teaminput.databinding.TeamInputBinding
import com.daltelin.common.TeamInputHost

/**
 *  TeamInput view, driven by [TeamInputPresenter]
 */
class TeamInputFragment : a.a.a.d_2(), TeamInputContract.ScorersView {

    /**
     * Must be assigned before onCreateView runs, because that method calls it without a check and
     * an unset lateinit throws.
     */
    lateinit var presenter: TeamInputContract.TeamInputPresenterContract
    /**
     * Set in onAttach, so hideFragment and showFragment only work after attach; the cast also
     * requires the host context to be a FragmentActivity.
     */
    private lateinit var supportFragmentManager: FragmentManager
    /**
     * Set by ClickHandler.onFocusToggled, and the next focus gain clears it, so exactly one focus
     * gain skips opening the search.
     */
    private var suppressFocusSearch = false
    private var binding: TeamInputBinding? = null
    var listener: TeamInputHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        supportFragmentManager = (context as FragmentActivity).supportFragmentManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding survives onDestroyView, so a recreated view reuses the old root and only
        // reattaches the presenter, which onDestroy had detached, instead of resetting hints and
        // handlers again.
        if (binding == null) {
            this.binding = DataBindingUtil.inflate<TeamInputBinding>(inflater, R.layout.team_input_fragment, container, false)
            presenter.onViewCreated()
        } else {
            presenter.attachView(this)
        }
        return binding?.root
    }

    override fun showTeam(teamId: Int) {
        listener?.onTeamSelected(teamId)
    }

    override fun onTeamCleared() {
        listener?.onTeamCleared()
    }

    fun selectTeam(teamId: Int) {
        presenter.onTeamIdSelected(teamId)
    }

    override fun resetView() {
        // Reached only on first view creation, through presenter.onViewCreated.
        binding?.clickHandler = ClickHandler()
        attachFocusListener()
    }

    private fun attachFocusListener() {
        binding?.teamEditText?.setOnFocusChangeListener { _, hasFocus ->
            binding?.badgeIcon?.isActivated = hasFocus
            if (hasFocus) {
                if (suppressFocusSearch) suppressFocusSearch = false
                else presenter.onSearchRequested()
            } else {
                binding?.teamEditText?.setHint(null)
            }
        }
    }

    fun markRequired() {
        presenter.onInputRequired()
    }

    fun markOptional() {
        presenter.onInputOptional()
    }

    override fun showRequiredHint() {
        binding?.teamLayout?.hint = getString(R.string.team_input_hint_required)
    }

    override fun showOptionalHint() {
        binding?.teamLayout?.hint = getString(R.string.team_input_hint_optional)
    }

    override fun openTeamSearch() {
        // The request code 888 must match the check in onActivityResult, or the result is ignored.
        startActivityForResult(TeamSearchActivity.newIntent(context), 888)
    }

    // Result of the team search started in openTeamSearch()
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only result code 333 with a "teamId" extra changes the selection; any other result
        // leaves the current team as it was.
        if (requestCode == 888 && resultCode == 333
            && intent != null && intent.extras != null
        ) {
            intent.extras?.let {
                if (it.containsKey("teamId")) {
                    presenter.onTeamIdSelected(it.getInt("teamId"))
                }
            }
        }
    }

    override fun bindTeam(uim: LeagueTableRow) {
        binding?.uim = uim
    }

    override fun clearTeam() {
        binding?.teamEditText?.setText("")
        binding?.badgeIcon?.setImageResource(R.drawable.ic_badge_generic_24dp_grey)
    }

    fun requestHide() {
        presenter.onHide()
    }

    fun requestShow() {
        presenter.onShow()
    }

    override fun hideFragment() {
        supportFragmentManager.beginTransaction().hide(this).commit()
    }

    override fun showFragment() {
        supportFragmentManager.beginTransaction().show(this).commit()
    }

    override fun showBadge() {
        binding?.badgeView?.visibility = View.VISIBLE
    }

    override fun hideBadge() {
        binding?.badgeView?.visibility = View.GONE
    }

    override fun onDestroyView() {
        // The presenter clears the coordinator and drops its view reference before the view is
        // torn down.
        presenter.onDestroy()
        super.onDestroyView()
    }

    inner class ClickHandler {

        fun onSearchClicked(view: View) = presenter.onSearchRequested()

        fun onFocusToggled(view: View) {
            presenter.onTeamRemoved()
            // Gaining focus through requestFocus() below must not open the search.
            this@TeamInputFragment.suppressFocusSearch = !binding?.teamEditText?.isFocused!!
            this@TeamInputFragment.binding?.teamEditText?.requestFocus()
        }
    }
}
