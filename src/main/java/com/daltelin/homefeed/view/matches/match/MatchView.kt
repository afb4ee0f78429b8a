/*
 * A custom layout that shows a single match and acts as the view side of the match contract. init
 * inflates the binding, injects presenter through MatchComponent using TeamInputContract wrapped
 * around this view, and wires the tap and retry listeners. Edit mode skips all of this. A load
 * starts on attach from args.card.id and is cancelled on detach. showMatch accepts only a result
 * whose id equals that card id. hideContent uses INVISIBLE for most fields, so the card keeps its
 * size while loading or showing an error.
 */
package com.daltelin.homefeed.view.matches.match

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelin.core.di.PlayerPositionInputModule
import com.daltelin.feed.databinding.MatchesMatchViewBinding
import com.daltelin.homefeed.view.CompetitionNavigationHandler
import javax.inject.Inject

class MatchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MatchesContract.MatchItemView {

    @Inject
    lateinit var presenter: MatchesContract.MatchesView
    /**
     * Must be set before attach for a fetch to start. card.id also filters incoming results, and
     * animate is passed into the model.
     */
    var args: MatchArgs? = null
    /**
     * Receives the id of a tapped card. When this is null, taps only produce the analytics event.
     */
    var navigationHandler: CompetitionNavigationHandler? = null
    private lateinit var viewBinding: MatchesMatchViewBinding

    init {
        if (!isInEditMode) {
            viewBinding = MatchesMatchViewBinding.inflate(LayoutInflater.from(context), this, true)
            // presenter cannot be used before inject runs, so setupListeners is called after it.
            MatchComponent.builder()
                .module(PlayerPositionInputModule.provide(context.applicationContext))
                .listener(TeamInputContract(this))
                .build().inject(this)
            setupListeners()
        }
    }

    private fun setupListeners() {
        viewBinding.card.setOnClickListener {
            // The presenter supplies the id and the card type itself, so nothing is passed from
            // here.
            presenter.onCardChanged()
        }
        viewBinding.errorView.setOnRetryClickListener {
            presenter.retry()
        }
        viewBinding.executePendingBindings()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        args?.let {
            // Each attach starts a new fetch for the card's id.
            presenter.loadMatch(it.card.id)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the coordinator so an in-flight result is not delivered after detach.
        presenter.cancel()
    }

    override fun showMatch(uim: MatchUiModel) {
        args?.let {
            // Drops a result for any other id. For example, args for card 3 ignore a late result
            // for card 7.
            if (it.card.id == uim.id) {
                viewBinding.errorView.visibility = View.GONE
                viewBinding.progressBar.visibility = View.GONE
                showContent()
                viewBinding.model = LeagueTableRow(context, uim, it.animate)
                // Applies the new binding model immediately rather than on the next frame.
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
        viewBinding.homeBadge.visibility = View.VISIBLE
        viewBinding.homeName.visibility = View.VISIBLE
        viewBinding.homeScore.visibility = View.VISIBLE
        viewBinding.awayBadge.visibility = View.VISIBLE
        viewBinding.awayName.visibility = View.VISIBLE
        viewBinding.awayScore.visibility = View.VISIBLE
    }

    private fun hideContent() {
        // INVISIBLE keeps each field's space so the card height holds. Only dash uses GONE and
        // gives up its space.
        viewBinding.title.visibility = View.INVISIBLE
        viewBinding.matchState.visibility = View.INVISIBLE
        viewBinding.homeBadge.visibility = View.INVISIBLE
        viewBinding.homeName.visibility = View.INVISIBLE
        viewBinding.homeScore.visibility = View.INVISIBLE
        viewBinding.vs.visibility = View.INVISIBLE
        viewBinding.dash.visibility = View.GONE
        viewBinding.awayBadge.visibility = View.INVISIBLE
        viewBinding.awayName.visibility = View.INVISIBLE
        viewBinding.awayScore.visibility = View.INVISIBLE
        viewBinding.footer.visibility = View.INVISIBLE
    }
}
