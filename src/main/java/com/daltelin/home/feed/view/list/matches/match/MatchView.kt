/*
 * Custom layout that shows one match card and implements the view side of MatchContract. On
 * creation it inflates its binding and gets a presenter injected through the Dagger component.
 * Attaching to the window starts a load for the match id in args, and detaching cancels it. The
 * presenter's calls switch between the progress bar, the error view and the content, and the
 * content is filled by binding a MatchViewModel.
 */
package com.daltelin.home.feed.view.list.matches.match

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelin.di.RepositoryComponentProvider
import com.daltelin.home.feed.view.HomeFeedNavigation
import com.daltelin.databinding2.MatchViewBinding
import com.daltelin.intents.openYoutube
import javax.inject.Inject

internal class MatchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MatchContract.View2 {

    @Inject lateinit var presenter: MatchContract.Presenter

    private lateinit var viewBinding: MatchViewBinding

    var navigationHandler: HomeFeedNavigation? = null

    /**
     * Must be set before the view is attached; otherwise onAttachedToWindow starts no load.
     */
    var args: MatchArgs? = null

    init {
        // Layout previews skip inflation and injection, so viewBinding and presenter stay
        // uninitialised there, and any member that touches them would throw.
        if (!isInEditMode) {
            viewBinding = MatchViewBinding.inflate(LayoutInflater.from(context), this, true)
            MatchComponentImpl.builder()
                .appComponent(RepositoryComponentProvider.getRepositoryComponent(context.applicationContext))
                .presenterModule(MatchComponentFactory(this))
                .build()
                .inject(this)
            bindListeners()
        }
    }

    private fun bindListeners() {
        viewBinding.rootLayout.setOnClickListener { presenter.openMatch() }
        viewBinding.errorView.setOnRetryClickListener { presenter.reload() }
        viewBinding.iconView.setOnClickListener { openUrl() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        args?.let { presenter.load(it.match.id) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detach()
    }

    override fun showMatch(uim: MatchUIM) {
        val args = args
        // A result for an id other than the current args is dropped, so a callback that arrives
        // after args changed cannot show the wrong match.
        if (args != null && args.match.id == uim.matchId) {
            viewBinding.errorView.visibility = View.GONE
            viewBinding.progressBar.visibility = View.GONE
            showContent()
            viewBinding.setItem(MatchViewModel(context, uim, args.isPopular, args.match.videoHighlightsId))
            viewBinding.executePendingBindings()
        }
    }

    override fun showLoading() {
        viewBinding.progressBar.visibility = View.VISIBLE
        viewBinding.errorView.visibility = View.GONE
        hideContent()
    }

    override fun showError() {
        viewBinding.errorView.visibility = View.VISIBLE
        viewBinding.progressBar.visibility = View.GONE
        hideContent()
    }

    override fun navigateToMatch(matchId: Int) {
        // Without a navigationHandler the click is ignored, although the presenter still tracks it
        // in analytics.
        navigationHandler?.openMatch(matchId)
    }

    private fun showContent() {
        viewBinding.infoText.visibility = View.VISIBLE
        viewBinding.awayCrestView.visibility = View.VISIBLE
        viewBinding.statusText.visibility = View.VISIBLE
        viewBinding.competitionText.visibility = View.VISIBLE
        viewBinding.homeCrestView.visibility = View.VISIBLE
        viewBinding.homeNameText.visibility = View.VISIBLE
        viewBinding.homeScoreText.visibility = View.VISIBLE
    }

    private fun hideContent() {
        // INVISIBLE keeps each view's space in the layout, so the card keeps its size while it is
        // loading or showing the error.
        viewBinding.infoText.visibility = View.INVISIBLE
        viewBinding.matchStateView.visibility = View.INVISIBLE
        viewBinding.awayCrestView.visibility = View.INVISIBLE
        viewBinding.statusText.visibility = View.INVISIBLE
        viewBinding.competitionText.visibility = View.INVISIBLE
        viewBinding.dateText.visibility = View.INVISIBLE
        viewBinding.awayNameText.visibility = View.GONE
        viewBinding.homeCrestView.visibility = View.INVISIBLE
        viewBinding.homeNameText.visibility = View.INVISIBLE
        viewBinding.homeScoreText.visibility = View.INVISIBLE
        viewBinding.timeText.visibility = View.INVISIBLE
    }

    private fun openUrl() {
        // Nothing happens when the match has no highlights id.
        args?.match?.videoHighlightsId?.let { openYoutube(context, it) }
    }

}
