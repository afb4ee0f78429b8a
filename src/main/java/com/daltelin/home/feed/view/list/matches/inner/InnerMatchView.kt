/*
 * Custom ConstraintLayout that shows one inner match card. Outside edit mode it inflates its
 * binding, injects its presenter through the Dagger component and wires the click listeners. When
 * attached to a window it asks the presenter to load args.matchId; when detached it detaches the
 * presenter. The presenter then calls showLoading, showMatch or showError, which switch between
 * the progress bar, the error view and nine content views. args and navigationHandler are set from
 * outside; without args nothing loads, and without navigationHandler nothing opens.
 */
package com.daltelin.home.feed.view.list.matches.inner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelin.di.RepositoryComponentProvider
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchContract.InnerMatchContractPresenter
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchContract.InnerMatchContractView
import com.daltelin.intents.openYoutube
import com.daltelin.databinding2.InnerMatchViewBinding
import javax.inject.Inject

class InnerMatchView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), InnerMatchContractView {
    /**
     * Set during init by the component; in edit mode it is never set, so any presenter call then
     * would throw.
     */
    @Inject
    lateinit var presenter: InnerMatchContractPresenter
    /**
     * Should be set before the view is attached; showMatch also reads it to discard results for
     * another match and to get the video fields.
     */
    var args: InnerMatchArgs? = null
    private lateinit var viewBinding: InnerMatchViewBinding
    var navigationHandler: InnerMatchHost? = null

    init {
        // Layout previews skip inflation and injection, so viewBinding and presenter stay
        // uninitialized there.
        if (!this.isInEditMode) {
            viewBinding = InnerMatchViewBinding.inflate(LayoutInflater.from(context), this, true)
            InnerMatchComponent
                    .builder()
                    .appDependencies(RepositoryComponentProvider.getRepositoryComponent(context.applicationContext))
                    .viewModule(InnerMatchFactory(this))
                    .build()
                    .inject(this)
            bindListeners()
        }
    }

    private fun bindListeners() {
        // With no navigationHandler, the card type is null and openMatch does nothing, so
        // a click neither navigates nor tracks.
        viewBinding.rootLayout.setOnClickListener { presenter.onMatchClicked(navigationHandler?.getParentCardType()) }
        // Retry goes back through the presenter's remembered match id, not through args.
        viewBinding.errorView.setOnRetryClickListener { presenter.reload() }
        // Opens highlights only when args has a videoHighlightsId; otherwise the tap does nothing.
        viewBinding.iconView.setOnClickListener { openVideoHighlights() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach triggers a load; with null args nothing is requested.
        args?.let { presenter.loadMatch(it.matchId) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The presenter then cancels its coordinator.
        presenter.detach()
    }

    // region InnerMatchContractView callbacks
    override fun showMatch(uim: InnerMatchUIM) {
        // With no args there is nothing to compare against, so the result is ignored.
        val args = args ?: return
        // Guard against rendering a match whose uim no longer matches the current args.
        if (args.matchId != uim.matchId) return
        viewBinding.errorView.visibility = View.GONE
        viewBinding.progressBar.visibility = View.GONE
        showContent()
        viewBinding.setItem(MatchItemViewModel(getContext(), uim, args.videoAvailable, args.videoHighlightsId))
        // Applies the new item to the views right away instead of waiting for the next frame.
        viewBinding.executePendingBindings()
    }

    override fun showLoading() {
        viewBinding.progressBar.visibility = View.VISIBLE
        viewBinding.errorView.visibility = View.GONE
        // Loading and error both hide every content view, so only one state is visible at a time.
        hideContent()
    }

    override fun showError() {
        viewBinding.errorView.visibility = View.VISIBLE
        viewBinding.progressBar.visibility = View.GONE
        hideContent()
    }

    /**
     * showContent and hideContent have to list the same nine views, or one would stay visible, or
     * hidden, across state changes.
     */
    private fun showContent() {
        viewBinding.infoText.visibility = View.VISIBLE
        viewBinding.matchStateView.visibility = View.VISIBLE
        viewBinding.badgeView.visibility = View.VISIBLE
        viewBinding.statusText.visibility = View.VISIBLE
        viewBinding.timeText.visibility = View.VISIBLE
        viewBinding.avatarView.visibility = View.VISIBLE
        viewBinding.subtitleText.visibility = View.VISIBLE
        viewBinding.titleText.visibility = View.VISIBLE
        viewBinding.scoreText.visibility = View.VISIBLE
    }

    private fun hideContent() {
        viewBinding.infoText.visibility = View.GONE
        viewBinding.matchStateView.visibility = View.GONE
        viewBinding.badgeView.visibility = View.GONE
        viewBinding.statusText.visibility = View.GONE
        viewBinding.timeText.visibility = View.GONE
        viewBinding.avatarView.visibility = View.GONE
        viewBinding.subtitleText.visibility = View.GONE
        viewBinding.titleText.visibility = View.GONE
        viewBinding.scoreText.visibility = View.GONE
    }

    override fun openMatch(matchId: Int) {
        // Without a navigationHandler the request is dropped.
        navigationHandler?.openMatch(matchId)
    }
    // endregion

    private fun openVideoHighlights() {
        // Needs both args and a highlights id; if either is missing, nothing opens.
        args?.videoHighlightsId?.let { openYoutube(context, it) }
    }
}
