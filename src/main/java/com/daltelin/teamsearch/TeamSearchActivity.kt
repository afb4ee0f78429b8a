/*
 * Runs a team search screen as the passive view of a presenter. The presenter calls the show/hide
 * methods to swap between the hint, a loading spinner, the result list and an error message. Typed
 * text, the clear and back buttons and list clicks go back to the presenter through EventHandlers.
 * When a team is picked, its id is returned to the caller as the activity result.
 */
package com.daltelin.teamsearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.daltelin.platform.VersionChecks
import com.daltelin.teamsearch.databinding.TeamSearchActivityBinding
import com.daltelin.ui.utils.KeyboardUtils
import common.base.ui.UiScopedActivity

class TeamSearchActivity : UiScopedActivity(), TeamInputContract.ScorersView {

    companion object {
        /**
         * Builds a plain launch intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, TeamSearchActivity::class.java)
        }
    }

    /**
     * Assigned in onCreate, so every view method depends on onCreate having run first.
     */
    lateinit var viewBinding: TeamSearchActivityBinding
    /**
     * Created on the first showResults call and refreshed in place after that.
     */
    private var adapter: LeagueTableResult? = null
    /**
     * Lateinit and not assigned in this class, so it must be set before any handler or list click
     * fires, or access throws.
     */
    lateinit var presenter: TeamInputContract.TeamInputPresenterContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same fade pair is applied in finish, so the screen fades both in and out.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        viewBinding = DataBindingUtil.setContentView<TeamSearchActivityBinding>(this, R.layout.team_search_activity).apply {
            // The layout calls into these handlers for text changes and button clicks.
            eventHandlers = EventHandlers()
        }
    }

    /**
     * Called by the presenter on ON_CREATE, which comes after the content view is set here.
     */
    override fun setupViews() {
        viewBinding.recyclerView.setHasFixedSize(true)

        // View elevation only exists from API 21, so older devices skip it.
        if (VersionChecks.isLollipopOrLater()) {
            viewBinding.cardView.elevation = resources.getDimension(R.dimen.dialog_elevation)
        }
    }

    override fun showLoading() {
        // The clear button is hidden while loading; only the presenter's failure path shows it
        // again.
        viewBinding.clearText.visibility = View.GONE
        viewBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBinding.progressBar.visibility = View.GONE
    }

    /**
     * Swaps the hint, the list and the icon for the error text.
     */
    override fun showError() {
        viewBinding.hintMessage.visibility = View.GONE
        viewBinding.recyclerView.visibility = View.GONE
        viewBinding.magnifyingGlass.visibility = View.GONE

        viewBinding.alternativeMessage.visibility = View.VISIBLE
        viewBinding.alternativeMessage.setText(R.string.team_search_error_fetching_results)
    }

    override fun showHint() {
        viewBinding.recyclerView.visibility = View.GONE

        viewBinding.hintMessage.visibility = View.VISIBLE
        viewBinding.alternativeMessage.visibility = View.GONE
        viewBinding.magnifyingGlass.visibility = View.VISIBLE
    }

    override fun showResults(uim: List<LeagueTableRow>) {
        viewBinding.hintMessage.visibility = View.GONE
        viewBinding.recyclerView.visibility = View.VISIBLE
        viewBinding.magnifyingGlass.visibility = View.GONE
        viewBinding.alternativeMessage.visibility = View.GONE

        // The first call builds the adapter with a click listener that forwards the team id to the
        // presenter. Later calls only pass the new rows to refresh.
        if (adapter == null) {
            LeagueTableResult(uim, object : ContributionUiModel.Listener {
                override fun onTeamClicked(teamId: Int) {
                    presenter.onTeamSelected(teamId)
                }
            }).let {
                adapter = it
                viewBinding.recyclerView.adapter = it
            }
        } else {
            adapter?.refresh(uim)
        }
    }

    /**
     * Puts the id under the "teamId" extra with result code 333. It then hides the keyboard and
     * closes the screen.
     */
    override fun returnResult(teamId: Int) {
        val returnIntent = Intent()
        val bundle = Bundle().apply {
            putInt("teamId", teamId)
        }
        returnIntent.putExtras(bundle)
        setResult(333, returnIntent)

        KeyboardUtils.hideKeyboard(this)
        finish()
    }

    override fun showClearButton() {
        viewBinding.clearText.visibility = View.VISIBLE
    }

    override fun hideClearButton() {
        viewBinding.clearText.visibility = View.GONE
    }

    override fun clearSearchText() {
        viewBinding.editText.setText("")
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * Every close path goes through here, including closeScreen and returnResult, so the fade
     * applies each time.
     */
    override fun finish() {
        super.finish()

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    inner class EventHandlers {
        /**
         * Ignores the callback arguments and reads the whole field, trimmed. A query of only
         * spaces therefore arrives as an empty string.
         */
        fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            presenter.onQueryChanged(viewBinding.editText.text.toString().trim())
        }

        fun onClearClicked(view: View) {
            presenter.onClearRequested()
        }

        fun onBackClicked(view: View) {
            presenter.onCloseRequested()
        }
        
        fun onRetryClicked(view: View) {
            presenter.onBackRequested()
        }
    }
}
