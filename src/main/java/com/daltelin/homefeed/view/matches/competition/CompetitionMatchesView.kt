/*
 * Custom FrameLayout that shows a competition's matches in a horizontal, snapping list and serves
 * as the view side of CompetitionMatchesContract. On construction it inflates its binding, injects
 * the presenter through a Dagger component, and wires up the buttons and the recycler view; in
 * edit mode it does none of this. Setting args or attaching to a window asks the presenter to
 * load, and detaching stops loading. showData ignores models whose competition id no longer
 * matches the current args, so a late response for an earlier competition is dropped.
 */
package com.daltelin.homefeed.view.matches.competition

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.daltelin.core.app.AppComponentProvider
import com.daltelin.feed.R
import com.daltelin.feed.databinding.MatchesCompetitionViewBinding
import com.daltelin.homefeed.view.CardType
import com.daltelin.homefeed.view.CompetitionNavigationHandler
import com.daltelin.homefeed.view.matches.innerMatch.InnerMatchAdapter
import com.daltelin.homefeed.view.matches.innerMatch.InnerMatchListener
import com.daltelin.ui.SpacingItemDecoration
import javax.inject.Inject

class CompetitionMatchesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CompetitionMatchesContract.View, InnerMatchListener {

    @Inject
    lateinit var presenter: CompetitionMatchesContract.Presenter

    private lateinit var viewBinding: MatchesCompetitionViewBinding

    var args: CompetitionMatchesArgs? = null
        set(value) {
            field = value
            // Every assignment loads, so setting args again, even to the same value, starts a new
            // request.
            loadFromArgs()
        }

    var navigationHandler: CompetitionNavigationHandler? = null

    init {
        // Layout editor previews skip inflation, injection and listener setup.
        if (!isInEditMode) {
            viewBinding = MatchesCompetitionViewBinding.inflate(LayoutInflater.from(context), this, true)

            DaggerCompetitionMatchesComponent.builder()
                .appComponent(AppComponentProvider.provideAppComponent(context.applicationContext))
                .view(CompetitionMatchesModule(this))
                .build().inject(this)

            setupListeners()
        }
    }

    private fun setupListeners() {
        // Both showAllButton and emptyButton call onRetry, which opens the competition screen
        // instead of reloading. Only the error view's retry reloads the data.
        viewBinding.showAllButton.setOnClickListener { presenter.onRetry() }
        viewBinding.emptyButton.setOnClickListener { presenter.onRetry() }
        viewBinding.errorView.setOnRetryClickListener { presenter.reload() }

        // Setup the recycler view
        viewBinding.recyclerView.apply {
            adapter = InnerMatchAdapter(this@CompetitionMatchesView)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Snaps so that, after a scroll, the match nearest the centre settles there.
            LinearSnapHelper().attachToRecyclerView(this)
            addItemDecoration(
                SpacingItemDecoration(
                    R.dimen.spacing_4,
                    R.dimen.spacing_4,
                    0,
                    0,
                    R.dimen.spacing_16,
                    R.dimen.spacing_16
                )
            )
        }
    }

    override val parentCardType: CardType
        get() = CardType.MATCHES

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Requesting again on attach brings the data back after a detach has stopped loading.
        loadFromArgs()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.stopLoading()
    }

    private fun loadFromArgs() {
        args?.let { presenter.loadMatches(it.competitionId, it.matches) }
    }

    override fun showData(uim: CompetitionMatchesUiModel) {
        // Drops responses for an earlier competition. For example, if args change from id 5 to id
        // 7 before the result for id 5 arrives, that result is ignored.
        args?.takeIf { it.competitionId == uim.competitionId }?.let {
            viewBinding.recyclerView.apply {
                (adapter as InnerMatchAdapter).setItems(uim.matches)
            }

            viewBinding.uiModel = uim
            // Forces the binding to apply uiModel now instead of on the next frame.
            viewBinding.executePendingBindings()

            // States
            viewBinding.errorView.visibility = View.GONE
            viewBinding.progressBar.visibility = View.GONE
            viewBinding.content.visibility = View.VISIBLE
        }
    }

    override fun scrollToPosition(position: Int) {
        viewBinding.recyclerView.apply {
            // Posted so the scroll runs after the adapter's new items have been laid out.
            post { smoothScrollToPosition(position) }
        }
    }

    override fun showLoading() {
        // States
        viewBinding.progressBar.visibility = View.VISIBLE
        viewBinding.errorView.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the content's space in the layout, so the card keeps
        // its size while loading.
        viewBinding.content.visibility = View.INVISIBLE
    }

    override fun showError() {
        // States
        viewBinding.errorView.visibility = View.VISIBLE
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.content.visibility = View.INVISIBLE
    }

    override fun openCompetition(competitionId: Int) {
        navigationHandler?.openCompetition(competitionId)
    }

    override fun openMatch(matchId: Int) {
        navigationHandler?.openMatch(matchId)
    }

}
