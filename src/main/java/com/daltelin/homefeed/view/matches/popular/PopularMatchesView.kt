/*
 * Shows a horizontal list of popular matches. It gets its presenter from a Dagger component built
 * in init. Setting args and attaching to the window both call presenter.showMatches, and detaching
 * calls stopLoading. The presenter calls back renderUim, showLoading and scrollToPosition, which
 * switch between the progress bar, the error view and the content. notifyNavigation, the adapter
 * listener callback, forwards a position to navigationHandler.
 */
package com.daltelin.homefeed.view.matches.popular

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltelin.core.di.ComponentProvider
import com.daltelin.feedui.R
import com.daltelin.feedui.databinding.MatchesPopularViewBinding
import com.daltelin.homefeed.view.CardType
import com.daltelin.homefeed.view.CompetitionNavigationHandler
import com.daltelin.homefeed.view.matches.innerMatch.InnerMatchAdapter
import com.daltelin.homefeed.view.matches.innerMatch.InnerMatchListener
import com.daltelin.ui.SpacingItemDecoration
import javax.inject.Inject

class PopularMatchesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), InnerMatchListener, PopularMatchesContract.Display {

    /**
     * Injected in init, and only outside edit mode.
     */
    @Inject lateinit var presenter: PopularMatchesContract.MatchesView

    private lateinit var viewBinding: MatchesPopularViewBinding

    var args: PopularMatchesArgs? = null
        set(value) {
            field = value
            // Every assignment starts a load, even when the args are unchanged; null does nothing.
            loadMatches()
        }

    var navigationHandler: CompetitionNavigationHandler? = null

    init {
        if (!isInEditMode) {
            viewBinding = MatchesPopularViewBinding.inflate(LayoutInflater.from(context), this, true)

            DaggerPopularMatchesComponent.builder()
                .appComponent((ComponentProvider.getComponent(context.applicationContext)))
                .module(TeamInputContract(this))
                .build()
                .inject(this)

            // Must run after the inflate above, because it reads viewBinding.
            setupRecyclerView()
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = viewBinding.recyclerView

        val adapter = InnerMatchAdapter(this)
        recyclerView.adapter = adapter

        val manager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = manager

        androidx.recyclerview.widget.m().attachToRecyclerView(recyclerView)

        // Spacing is spacing_16 on the first and last side and spacing_4 elsewhere.
        val spacingItemDecoration = SpacingItemDecoration(
            R.dimen.spacing_4,
            R.dimen.spacing_4,
            firstSideSpacingRes = R.dimen.spacing_16,
            lastSideSpacingRes = R.dimen.spacing_16
        )
        recyclerView.addItemDecoration(spacingItemDecoration)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts loading when the view is attached again, after detach stopped it.
        loadMatches()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.stopLoading()
    }

    private fun loadMatches() {
        args?.let {
            presenter.showMatches(it.position, it.matches)
        }
    }

    override fun renderUim(uim: PopularUim) {
        // Drops uims for an old position: if args changed from position 3 to 5, a late uim with
        // position 3 is ignored.
        if (args?.position == uim.position) {
            // Every item is marked revealed before the adapter receives it.
            uim.items.forEach { it.revealed = true }

            val recyclerView = viewBinding.recyclerView
            (recyclerView.adapter as InnerMatchAdapter).updateItems(uim.items)

            viewBinding.errorView.visibility = View.GONE
            viewBinding.progressBar.visibility = View.GONE
            viewBinding.content.visibility = View.VISIBLE
        }
    }

    override fun scrollToPosition(position: Int) {
        val recyclerView = viewBinding.recyclerView
        // Posted rather than run at once, so the scroll happens after the work now in progress,
        // including a just-queued adapter update.
        recyclerView.post(ScrollRunnable(recyclerView, position))
    }

    override fun showLoading() {
        viewBinding.progressBar.visibility = View.VISIBLE
        viewBinding.errorView.visibility = View.GONE
        // INVISIBLE rather than GONE, so the content keeps its space while loading.
        viewBinding.content.visibility = View.INVISIBLE
    }

    override fun getParentCardType() = CardType.POPULAR

    override fun notifyNavigation(position: Int) {
        // Nothing happens when no handler is set.
        navigationHandler?.navigate(position)
    }

    private class ScrollRunnable(
        private val recyclerView: RecyclerView,
        private val position: Int
    ) : Runnable {
        override fun run() {
            recyclerView.smoothScrollToPosition(position)
        }
    }
}
