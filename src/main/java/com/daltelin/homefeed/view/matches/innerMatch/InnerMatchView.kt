/*
 * A custom layout that shows one inner match and acts as the view side of the presenter contract.
 * init inflates the binding, builds the DI component that injects presenter, and then wires the
 * card and retry listeners. In edit mode all of this is skipped, so viewBinding and presenter stay
 * uninitialised there. A load starts when the view is attached, using args.id, and is cancelled
 * when it is detached. showMatch draws only results whose id matches the current args.
 */
package com.daltelin.homefeed.view.matches.innerMatch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelin.core.di.PlayerPositionInputModule
import com.daltelin.feed.databinding.MatchesInnerMatchViewBinding
import javax.inject.Inject

class InnerMatchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), InnerMatchContract.View {

    @Inject
    lateinit var presenter: InnerMatchContract.Presenter
    /**
     * Must be set before attach for a load to start. Its id also filters results in showMatch, and
     * its animate flag is passed into the model.
     */
    var args: ScorerItem? = null
    /**
     * When this is null, taps reach neither navigation nor analytics, because the presenter
     * receives a null card and the forwarded id goes nowhere.
     */
    var navigationHandler: InnerMatchListener? = null
    private lateinit var viewBinding: MatchesInnerMatchViewBinding

    init {
        if (!isInEditMode) {
            viewBinding = MatchesInnerMatchViewBinding.inflate(LayoutInflater.from(context), this, true)
            // The component gets this view through InnerMatchModule and injects presenter.
            // setupListeners must come after this line because its listeners call presenter.
            InnerMatchComponent.builder()
                .module(PlayerPositionInputModule.provide(context.applicationContext))
                .listener(InnerMatchModule(this))
                .build().inject(this)
            setupListeners()
        }
    }

    private fun setupListeners() {
        viewBinding.card.setOnClickListener {
            // The card type comes from the handler, not from this view, so a missing handler means
            // no analytics event.
            presenter.onCardChanged(navigationHandler?.parentCardType)
        }
        viewBinding.errorView.setOnRetryClickListener {
            presenter.retry()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        args?.let {
            // Every attach starts a fresh fetch, even if the previous attach already showed
            // content.
            presenter.loadMatch(it.id)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any fetch still in flight, so no callback arrives for a view that has left the
        // window.
        presenter.cancel()
    }

    override fun showMatch(uim: ContributionUiModel) {
        args?.let {
            // A result for another id is dropped. For example, if args changed from 5 to 8 while
            // match 5 was loading, match 5 is not drawn.
            if (it.id == uim.id) {
                viewBinding.errorView.visibility = View.GONE
                viewBinding.progressBar.visibility = View.GONE
                showContent()
                viewBinding.model = LeagueTableResult(context, uim, it.animate)
                // Forces the new model into the views now instead of waiting for the next frame.
                viewBinding.executePendingBindings()
            }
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

    override fun onCardSelected(id: Int) {
        navigationHandler?.onCardSelected(id)
    }

    private fun showContent() {
        viewBinding.title.visibility = View.VISIBLE
        viewBinding.matchState.visibility = View.VISIBLE
        viewBinding.homeBadge.visibility = View.VISIBLE
        viewBinding.homeScore.visibility = View.VISIBLE
        viewBinding.homeName.visibility = View.VISIBLE
        viewBinding.awayBadge.visibility = View.VISIBLE
        viewBinding.awayScore.visibility = View.VISIBLE
        viewBinding.awayName.visibility = View.VISIBLE
        viewBinding.footer.visibility = View.VISIBLE
    }

    /**
     * Uses GONE, so the hidden fields take no space. These are the same nine views that
     * showContent makes visible.
     */
    private fun hideContent() {
        viewBinding.title.visibility = View.GONE
        viewBinding.matchState.visibility = View.GONE
        viewBinding.homeBadge.visibility = View.GONE
        viewBinding.homeScore.visibility = View.GONE
        viewBinding.homeName.visibility = View.GONE
        viewBinding.awayBadge.visibility = View.GONE
        viewBinding.awayScore.visibility = View.GONE
        viewBinding.awayName.visibility = View.GONE
        viewBinding.footer.visibility = View.GONE
    }
}
