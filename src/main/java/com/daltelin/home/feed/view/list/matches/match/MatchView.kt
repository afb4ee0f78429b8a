package com.daltelin.home.feed.view.list.matches.match

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelin.di.RepositoryComponentProvider
import com.daltelin.home.feed.view.HomeFeedNavigation
import com.daltelin.databinding2.MatchViewBinding
import com.daltelin.intents.IntentLauncher
import javax.inject.Inject

/**
 * Single-match card. It builds its own Dagger component and presenter in init.
 */
internal class MatchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MatchContract.View2 {

    @Inject lateinit var presenter: MatchContract.Presenter

    private lateinit var viewBinding: MatchViewBinding

    var navigationHandler: HomeFeedNavigation? = null

    var args: MatchArgs? = null

    init {
        // In editor preview, inflation and injection are skipped, so viewBinding and presenter
        // stay unset.
        if (!isInEditMode) {
            viewBinding = MatchViewBinding.inflate(LayoutInflater.from(context), this, true)
            DaggerMatchComponent.builder()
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
        // Loads only if args were set before attach. Args set later trigger no load here.
        args?.let { presenter.load(it.match.id) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the pending request. The next attach loads again from args.
        presenter.detach()
    }

    override fun showMatch(uim: MatchUiModel) {
        val args = args
        // Drops results for a different match id. These can arrive after the view is rebound to
        // new args while a request is still running.
        if (args != null && args.match.id == uim.matchId) {
            viewBinding.errorView.visibility = View.GONE
            viewBinding.progressBar.visibility = View.GONE
            // Restores only the fixed fields. matchState, vs, dash and footer, hidden by
            // hideContent, are not made visible here.
            showContent()
            viewBinding.setViewModel(MatchViewModel(context, uim, args.isPopular, args.match.videoHighlightsId))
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
        navigationHandler?.openMatch(matchId)
    }

    private fun showContent() {
        viewBinding.title.visibility = View.VISIBLE
        viewBinding.homeBadge.visibility = View.VISIBLE
        viewBinding.homeName.visibility = View.VISIBLE
        viewBinding.homeScore.visibility = View.VISIBLE
        viewBinding.awayBadge.visibility = View.VISIBLE
        viewBinding.awayName.visibility = View.VISIBLE
        viewBinding.awayScore.visibility = View.VISIBLE
    }

    private fun hideContent() {
        viewBinding.title.visibility = View.INVISIBLE
        viewBinding.matchState.visibility = View.INVISIBLE
        viewBinding.homeBadge.visibility = View.INVISIBLE
        viewBinding.homeName.visibility = View.INVISIBLE
        viewBinding.homeScore.visibility = View.INVISIBLE
        viewBinding.vs.visibility = View.INVISIBLE
        // GONE rather than INVISIBLE, so dash gives up its layout space, unlike the other fields.
        viewBinding.dash.visibility = View.GONE
        viewBinding.awayBadge.visibility = View.INVISIBLE
        viewBinding.awayName.visibility = View.INVISIBLE
        viewBinding.awayScore.visibility = View.INVISIBLE
        viewBinding.footer.visibility = View.INVISIBLE
    }

    private fun openUrl() {
        // Does nothing when the match has no highlights id.
        args?.match?.videoHighlightsId?.let { IntentLauncher.openYoutube(context, it) }
    }

}
