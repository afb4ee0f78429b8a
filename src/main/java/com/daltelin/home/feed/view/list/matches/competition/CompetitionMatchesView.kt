/*
 * Custom FrameLayout that shows one competition's matches as a horizontally snapping list, with
 * loading and error states. On creation it inflates its binding and has its presenter injected.
 * Setting args or attaching to a window hands the id and matches to the presenter, and detaching
 * stops it. The presenter calls back render, scrollTo and the state methods, while taps go to the
 * presenter or navigationHandler.
 */
package com.daltelin.home.feed.view.list.matches.competition

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.daltelin.di.RepositoryComponentProvider
import com.daltelin.home.feed.view.HomeFeedNavigation
import com.daltelin.home.feed.view.list.CompetitionMatchesHeader
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchAdapter
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchHost
import com.daltelin.ui.R
import com.daltelin.databinding2.CompetitionViewBinding
import com.daltelin.utils.common.android.ItemSpacingDecoration
import javax.inject.Inject

class CompetitionMatchesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CompetitionMatchesContract.View2, InnerMatchHost {

    private lateinit var viewBinding: CompetitionViewBinding

    @Inject
    lateinit var presenter: CompetitionMatchesContract.Presenter

    /**
     * Setting args hands them to the presenter at once, even before attachment; onAttachedToWindow
     * sends the same args again.
     */
    var args: CompetitionMatchesArgs? = null
        set(value) {
            field = value
            applyArgs()
        }

    /**
     * Set by the host; while it is null, competition and match taps do nothing.
     */
    var navigationHandler: HomeFeedNavigation? = null

    init {
        // Layout previews skip binding and injection, so viewBinding and presenter stay
        // uninitialised there.
        if (!isInEditMode) {
            viewBinding = CompetitionViewBinding.inflate(LayoutInflater.from(context), this, true)

            // This must run before args is set or the view is attached, because both of those call
            // presenter.
            CompetitionMatchesComponent2.builder()
                .dependencies(RepositoryComponentProvider.getRepositoryComponent(context.applicationContext))
                .module(CompetitionMatchesFactory(this))
                .build()
                .inject(this)

            initViews()
        }
    }

    private fun initViews() {
        with(viewBinding) {
            // The card and the more icon both call presenter.showError, which opens the
            // competition.
            rootLayout.setOnClickListener {
                presenter.showError()
            }

            moreIcon.setOnClickListener {
                presenter.showError()
            }

            errorView.setOnRetryClickListener { presenter.reload() }

            recyclerView.apply {
                adapter = InnerMatchAdapter(this@CompetitionMatchesView)
                layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)

                // The snap helper settles each fling with one item centred.
                LinearSnapHelper().attachToRecyclerView(this)

                // The spacings are dimension resource ids, with wider padding before the first
                // item and after the last.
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
    }

    private fun applyArgs() {
        val args = args ?: return

        presenter.showMatches(args.competitionId, args.matches)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        applyArgs()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        presenter.stop()
    }

    override fun render(uim: CompetitionMatchesUiModel) {
        // Without args there is no current competition to compare against, so the result is
        // dropped.
        val args = args ?: return

        // Ignore results that belong to a competition other than the current one
        if (args.competitionId != uim.competitionId) return

        with(viewBinding) {
            val adapter = recyclerView.adapter as InnerMatchAdapter

            adapter.submitList(uim.matches)

            // setItem and executePendingBindings bind the header fields from uim now instead of on
            // the next frame.
            setItem(uim)
            executePendingBindings()

            errorView.visibility = View.GONE
            progressBar.visibility = View.GONE
            contentGroup.visibility = View.VISIBLE
        }
    }

    override fun scrollTo(position: Int) {
        // Posted to the message queue so the smooth scroll runs after the current render pass
        // rather than during it.
        viewBinding.recyclerView.apply { post(ScrollRunnable(this, position)) }
    }

    override fun showLoading() {
        with(viewBinding) {
            progressBar.visibility = View.VISIBLE
            errorView.visibility = View.GONE
            // INVISIBLE, unlike GONE, keeps the content's layout space while loading or showing an
            // error.
            contentGroup.visibility = View.INVISIBLE
        }
    }

    override fun showError() {
        with(viewBinding) {
            errorView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            contentGroup.visibility = View.INVISIBLE
        }
    }

    override fun openCompetition(competitionId: Int) {
        navigationHandler?.openCompetition(competitionId)
    }

    override fun getParentCardType(): CompetitionMatchesHeader = CompetitionMatchesHeader

    /**
     * The Elvis to Unit gives the expression body a non-null Unit when no handler is set.
     */
    override fun openMatch(matchId: Int) = navigationHandler?.openMatch(matchId) ?: Unit

    private class ScrollRunnable(
        private val view: RecyclerView,
        private val position: Int
    ) : Runnable {

        override fun run() {
            view.smoothScrollToPosition(position)
        }

    }

}
