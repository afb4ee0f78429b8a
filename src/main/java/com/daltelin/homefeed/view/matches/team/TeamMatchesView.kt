/*
 * Custom FrameLayout that shows a horizontal list of one team's matches, switching between
 * loading, error and content states by visibility. Outside edit mode it inflates its binding,
 * builds a component that injects into it, and wires clicks to the presenter. Loads start both
 * when args is set and when the view attaches, each passing the args' team id and matches to the
 * presenter. Detaching cancels the load. The presenter calls back into the TeamMatchesContract
 * methods, and navigation goes to navigationHandler, which is skipped when null.
 */
package com.daltelin.homefeed.view.matches.team

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.m
import com.daltelin.core.injection.AppProvider
import com.daltelin.homefeed.view.CompetitionNavigationHandler
import com.daltelin.homefeed.view.ParentCardType
import com.daltelin.homefeed.view.matches.innerMatch.InnerMatchAdapter
import com.daltelin.homefeed.view.matches.innerMatch.InnerMatchListener
import com.daltelin.homefeed.view.matches.team.TeamMatchesMvp.MatchesView
import com.daltelin.homefeed.view.matches.team.TeamMatchesMvp.TeamMatchesContract
import com.daltelin.ui.R
import com.daltelin.ui.databinding.MatchesTeamViewBinding
import com.daltelin.utils.SpacingItemDecoration

internal class TeamMatchesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), LifecycleObserver, InnerMatchListener, TeamMatchesContract {

    lateinit var presenter: MatchesView
    var args: TeamMatchesArgs? = null
        set(value) {
            field = value
            loadFromArgs()
        }
    var navigationHandler: CompetitionNavigationHandler? = null

    private lateinit var viewBinding: MatchesTeamViewBinding

    init {
        // In the layout editor nothing is inflated or injected, so viewBinding and presenter stay
        // uninitialised.
        if (!isInEditMode) {
            val inflater = LayoutInflater.from(context)
            viewBinding = MatchesTeamViewBinding.inflate(inflater, this, true)

            AppComponent.builder()
                .coreComponent(AppProvider.coreComponent(context.applicationContext))
                .teamInputContract(TeamInputContract(this))
                .build()
                .inject(this)

            setUpListeners()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Asks again for the current args on attach, so a view that was detached, which cancelled
        // its load, fetches again.
        loadFromArgs()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) presenter.cancelLoading()
    }

    private fun setUpListeners() {
        viewBinding.apply {
            viewAllButton.setOnClickListener { presenter.onViewAllClicked() }
            viewAllLink.setOnClickListener { presenter.onViewAllClicked() }

            errorView.setOnRetryClickListener { presenter.refresh() }

            recyclerView.apply {
                adapter = InnerMatchAdapter(this@TeamMatchesView)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                m().attachToRecyclerView(this)
                addItemDecoration(SpacingItemDecoration(
                    startSpacingRes = R.dimen.spacing_4,
                    endSpacingRes = R.dimen.spacing_4,
                    extraStartSpacingRes = R.dimen.spacing_16,
                    extraEndSpacingRes = R.dimen.spacing_16))
            }
        }
    }

    private fun loadFromArgs() {
        args?.let { args -> presenter.loadMatches(args.teamId, args.matches) }
    }

    override fun showMatches(uim: MatchesUiModel) {
        // Drops results for a team other than the current args. For example, a late reply for team
        // 5 is ignored after args switched to team 7.
        if (args?.teamId != uim.teamId) return

        viewBinding.apply {
            // Every item is marked expanded before the adapter receives the list.
            uim.items.forEach { it.expanded = true }

            (recyclerView.adapter as InnerMatchAdapter).setItems(uim.items)
            setUim(uim)
            // Applies the bound model right away rather than waiting for the next frame.
            executePendingBindings()

            errorView.visibility = View.GONE
            progressBar.visibility = View.GONE
            content.visibility = View.VISIBLE
        }
    }

    override fun scrollToPosition(position: Int) {
        viewBinding.recyclerView.apply {
            // Posted so the scroll runs after the RecyclerView has processed the items just handed
            // to its adapter.
            post(ScrollToPositionTask(this, position))
        }
    }

    override fun showLoading() {
        viewBinding.apply {
            progressBar.visibility = View.VISIBLE
            errorView.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the content's space, so the card's size holds
            // during loading or error.
            content.visibility = View.INVISIBLE
        }
    }

    override fun showError() {
        viewBinding.apply {
            errorView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            content.visibility = View.INVISIBLE
        }
    }

    override fun openMatch(matchId: Int) {
        navigationHandler?.openMatch(matchId)
    }

    override fun getParentCardType(): ParentCardType {
        return ParentCardType.TEAM
    }

    override fun openTeam(teamId: Int) {
        navigationHandler?.openTeam(teamId)
    }
}
