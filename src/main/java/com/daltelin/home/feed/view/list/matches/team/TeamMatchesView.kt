/*
 * Card that shows one team's matches in a horizontal, snapping list, with a TeamMatchesContract
 * presenter obtained through a dependency component built in init. Assigning args or attaching to
 * a window passes teamId and matches to presenter.setMatches, and detaching cancels the load
 * through onRetryClick. The presenter calls back into showLoading, showError, showContent and
 * scrollToMatch. Clicks on the title, the more control and matches are forwarded to
 * navigationHandler when one is set.
 */
package com.daltelin.home.feed.view.list.matches.team

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltelin.di.RepositoryComponentProvider
import com.daltelin.home.feed.view.HomeFeedNavigation
import com.daltelin.home.feed.view.list.TeamMatchesHeader
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchAdapter
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchHost
import com.daltelin.homefeed.R
import com.daltelin.databinding2.MatchesTeamViewBinding
import com.daltelin.utils.common.android.ItemSpacingDecoration

class TeamMatchesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr),
    LifecycleObserver,
    InnerMatchHost,
    TeamMatchesContract.View {

    /**
     * This property is lateinit, so reading it before it is assigned throws. Args assignment,
     * clicks and window attach all rely on it being set.
     */
    lateinit var presenter: TeamMatchesContract.Presenter
    private lateinit var viewBinding: MatchesTeamViewBinding

    /**
     * Each assignment calls presenter.setMatches again. A null value does nothing.
     */
    var args: TeamMatchesArgs? = null
        set(value) {
            field = value
            applyArgs()
        }

    var navigationHandler: HomeFeedNavigation? = null

    /**
     * In edit mode nothing is inflated and the component is not built, so only the bare
     * FrameLayout renders.
     */
    init {
        if (!isInEditMode) {
            viewBinding = MatchesTeamViewBinding.inflate(LayoutInflater.from(context), this, true)

            TeamMatchesComponentImpl
                .builder()
                .setAppComponent(RepositoryComponentProvider.getRepositoryComponent(context.applicationContext))
                .setModule(TeamMatchesModule(this))
                .build()
                .attach(this)
            setupViews()
        }
    }

    private fun setupViews() {
        viewBinding.title.setOnClickListener { presenter.onMoreClick() }
        viewBinding.more.setOnClickListener { presenter.onMoreClick() }
        viewBinding.errorView.setOnRetryClickListener { presenter.reload() }

        // The LinearSnapHelper settles the list on the nearest item after a fling. The spacing
        // values are dimension resource ids, with wider padding before the first item and after
        // the last.
        viewBinding.recyclerView.run {
            adapter = InnerMatchAdapter(this@TeamMatchesView)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(this)
            addItemDecoration(
                ItemSpacingDecoration(
                    horizontalSpacing = R.dimen.spacing_4,
                    verticalSpacing = R.dimen.spacing_4,
                    firstItemLeftSpacing = R.dimen.spacing_16,
                    lastItemRightSpacing = R.dimen.spacing_16
                )
            )
        }
    }

    private fun applyArgs() {
        loadMatches()
    }

    private fun loadMatches() {
        args?.run {
            presenter.setMatches(teamId, matches)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadMatches()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.onRetryClick()
    }

    /**
     * Results for any team other than the one in the current args are dropped, so a late load for
     * a previous team cannot replace the one on screen.
     */
    override fun showContent(uim: TeamMatchesUIM) {
        if (args?.teamId == uim.teamId) {
            // Every match is marked as having video available, which changes the items themselves
            // before they reach the adapter.
            uim.matches.forEach { it.videoAvailable = true }

            viewBinding.recyclerView.run {
                (adapter as InnerMatchAdapter).submitList(uim.matches)
            }

            // Executing pending bindings applies the new model now instead of waiting for the next
            // frame.
            viewBinding.run {
                setViewModel(uim)
                executePendingBindings()
            }

            viewBinding.errorView.visibility = View.GONE
            viewBinding.progressBar.visibility = View.GONE
            viewBinding.content.visibility = View.VISIBLE
        }
    }

    override fun scrollToMatch(position: Int) {
        // Posting defers the smooth scroll to the view's message queue, so it runs after the list
        // that onLoaded has just submitted through showContent.
        viewBinding.recyclerView.post(ScrollToPositionRunnable(viewBinding.recyclerView, position))
    }

    private class ScrollToPositionRunnable(private val recyclerView: RecyclerView, private val position: Int) : Runnable {
        override fun run() {
            recyclerView.smoothScrollToPosition(position)
        }
    }

    override fun showLoading() {
        viewBinding.progressBar.visibility = View.VISIBLE
        viewBinding.errorView.visibility = View.GONE
        // INVISIBLE keeps the content's space in the layout, so the card's height does not
        // collapse while loading or showing an error.
        viewBinding.content.visibility = View.INVISIBLE
    }

    override fun showError() {
        viewBinding.errorView.visibility = View.VISIBLE
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.content.visibility = View.INVISIBLE
    }

    /**
     * The presenter passes its stored team id here, so this opens a team screen for that id.
     */
    override fun setMatchInFocus(position: Int) {
        navigationHandler?.openTeam(position)
    }

    override fun getParentCardType(): TeamMatchesHeader = TeamMatchesHeader

    override fun openMatch(matchId: Int) {
        navigationHandler?.openMatch(matchId)
    }
}
