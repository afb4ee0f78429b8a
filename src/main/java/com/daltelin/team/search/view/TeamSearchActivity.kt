/*
 * Hosts the team search screen: it fades in and out, inflates its layout through data binding and
 * hands each text change and click to the presenter through SearchEventHandler. The presenter
 * answers through the view contract methods, which switch the visibility of the hint, results
 * list, error message, magnifying glass, progress bar and clear button. Choosing a team puts its
 * id in the result Intent and closes the screen.
 */
package com.daltelin.team.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatActivity
import com.daltelin.team.search.view.binding.TeamSearchActivityBinding
import com.daltelin.util.BuildVersions
import com.daltelin.utils.common.android.hideKeyboard

class TeamSearchActivity : DaggerAppCompatActivity(), TeamSearchContract.TeamSearchView {

    /**
     * Must be assigned before the first text change or click, since every event handler calls it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: TeamSearchContract.Presenter


    //region Views
    private lateinit var adapter: TeamSearchResultsAdapter

    /**
     * Set in onCreate; most view contract methods read it, so they must not run before that.
     */
    lateinit var viewBinding: TeamSearchActivityBinding
    //endregion


    //region Setup
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        viewBinding = DataBindingUtil.setContentView(this, R.layout.team_search_activity)
        // The layout's presenter variable receives SearchEventHandler, not the presenter field;
        // the layout's bindings call its methods.
        viewBinding.presenter = SearchEventHandler()

        configureViews()
    }

    fun configureViews() {
        setupRecyclerView()

        // Elevation is only supported from Lollipop on
        if (BuildVersions.supportsLollipop) viewBinding.cardView.elevation = resources.getDimension(R.dimen.dialog_elevation)
    }

    private fun setupRecyclerView() {
        val onClickListener = object : TeamSearchResultViewHolder.OnTeamClickListener {
            override fun onTeamClick(teamId: Int) {
                presenter.onTeamSelected(teamId)
            }
        }

        val adapter = TeamSearchResultsAdapter(onClickListener)
        // Kept in a field so showResults can submit new lists to the same adapter.
        this.adapter = adapter

        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.setHasFixedSize(true)
    }
    //endregion


    //region View Contract
    override fun showLoading() {
        // The clear button is hidden while loading; onSearchFailed in the presenter shows it again
        // for a non-empty query.
        viewBinding.clearButton.visibility = View.GONE
        viewBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBinding.progressBar.visibility = View.GONE
    }

    override fun showError() {
        viewBinding.hintMessage.visibility = View.GONE
        viewBinding.recyclerView.visibility = View.GONE
        viewBinding.magnifyingGlass.visibility = View.GONE

        viewBinding.alternativeMessage.visibility = View.VISIBLE
        viewBinding.alternativeMessage.setText(R.string.team_search_error_fetching_results)
    }

    /**
     * The clear button is left as it is here; the presenter hides it separately.
     */
    override fun showHint() {
        viewBinding.recyclerView.visibility = View.GONE

        viewBinding.hintMessage.visibility = View.VISIBLE
        viewBinding.alternativeMessage.visibility = View.GONE
        viewBinding.magnifyingGlass.visibility = View.VISIBLE
    }

    override fun showResults(uim: List<TeamSearchResultUIM>) {
        viewBinding.hintMessage.visibility = View.GONE

        viewBinding.recyclerView.visibility = View.VISIBLE
        viewBinding.magnifyingGlass.visibility = View.GONE
        viewBinding.alternativeMessage.visibility = View.GONE

        adapter.submitList(uim)
    }

    override fun finishWithTeam(teamId: Int) {
        val resultIntent = Intent()

        val bundle = Bundle()
        // Callers read the chosen id from the "teamId" extra of the result, together with the
        // result code set below.
        bundle.putInt("teamId", teamId)

        setResult(333, resultIntent.putExtras(bundle))
        hideKeyboard()
        finish()
    }

    override fun showClearButton() {
        viewBinding.clearButton.visibility = View.VISIBLE
    }

    override fun hideClearButton() {
        viewBinding.clearButton.visibility = View.GONE
    }

    override fun clearInput() {
        viewBinding.searchInput.setText("")
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * Applying the fade here covers closeScreen, goBack and finishWithTeam, which all call finish.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
    //endregion


    //region Listeners
    inner class SearchEventHandler {

        /**
         * The callback arguments are ignored; the current field text is read and trimmed instead.
         */
        fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            presenter.onQueryChanged(viewBinding.searchInput.text.toString().trim())
        }

        fun onClearClicked(view: View) {
            presenter.clearQuery()
        }

        fun onCloseClicked(view: View) {
            presenter.closeSearch()
        }

        fun onBackClicked(view: View) {
            presenter.goBack()
        }
    }
    //endregion


    companion object Launcher {

        fun createIntent(context: Context): Intent {
            return Intent(context, TeamSearchActivity::class.java)
        }
    }
}
