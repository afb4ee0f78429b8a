/*
 * Shows the sub-regions of one top region as a list, switching among four mutually exclusive
 * states (progress, error, empty, list) as the presenter calls the show methods. Item clicks go to
 * the presenter, and the outside listener is reached only through onSubRegionSelected. The binding
 * is kept after the view is destroyed, so a later onCreateView reattaches the same view tree
 * instead of inflating again. The presenter must call initViews before showSubRegions, because
 * only initViews creates the adapter.
 */
package com.daltelin.explore.subregions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerFragment
import com.daltelin.explore.subregions.view.adapter.SubRegionAdapter
import com.daltelin.explore.subregions.view.adapter.SubRegionViewHolder
import com.daltelin.explore.subregions.view.binding.ExploreSubRegionsBinding
import com.daltelin.explore.subregions.view.model.ExploreSubRegionUIM

/**
 * The Explore Sub Regions feature UI.
 */
internal class ExploreSubRegionsFragment : DaggerFragment(), ExploreSubRegionsContract.SubRegionsView,
    SubRegionViewHolder.Listener {

    companion object {

        /**
         * The id is stored under the key "topRegionId". ExploreSubRegionsProvider reads that same
         * key with a default of -1, so the two strings must stay identical.
         */
        fun newInstance(topRegionId: Int): ExploreSubRegionsFragment {
            val fragment = ExploreSubRegionsFragment()
            val args = Bundle()
            args.putInt("topRegionId", topRegionId)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Must be assigned before onCreateView, which calls it unconditionally; an unassigned value
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ExploreSubRegionsContract.SubRegionsPresenter

    /**
     * While null, selections reaching onSubRegionSelected are silently dropped.
     */
    private var subRegionSelectedListener: ((Int) -> Unit)? = null
    /**
     * Null until the first onCreateView and never cleared, so show methods called before that do
     * nothing through the safe calls.
     */
    private var binding: ExploreSubRegionsBinding? = null
    private lateinit var adapter: SubRegionAdapter

    fun setOnSubRegionSelectedListener(listener: ((Int) -> Unit)?) {
        subRegionSelectedListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The binding outlives onDestroyView, so a recreated view reuses the same tree and
        // adapter. Only the first inflate goes through the presenter's onViewReady; later ones
        // just reattach this view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.explore_sub_regions_fragment, container, false)
            presenter.onViewReady()
        } else {
            presenter.attachView(this)
        }

        return binding?.root
    }

    /**
     * A row click from SubRegionViewHolder is handed to the presenter rather than straight to
     * subRegionSelectedListener.
     */
    override fun onSubRegionClick(subRegionId: Int) {
        presenter.onSubRegionSelected(subRegionId)
    }

    override fun onDestroyView() {
        // Pairs with attachView in onCreateView, which runs when the kept binding is reused.
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * Each show method makes exactly one of the four views VISIBLE and the rest GONE, so adding a
     * state view means updating all four methods.
     */
    override fun showProgress() {
        binding?.apply {
            recyclerView.visibility = GONE
            errorView.visibility = GONE
            emptyView.visibility = GONE
            progressBar.visibility = VISIBLE
        }
    }

    override fun showLoadError() {
        binding?.apply {
            recyclerView.visibility = GONE
            emptyView.visibility = GONE
            progressBar.visibility = GONE
            errorView.visibility = VISIBLE
        }
    }

    override fun showEmptyState() {
        binding?.apply {
            recyclerView.visibility = GONE
            errorView.visibility = GONE
            progressBar.visibility = GONE
            emptyView.visibility = VISIBLE
        }
    }

    override fun showSubRegions(uim: List<ExploreSubRegionUIM>) {
        binding?.apply {
            errorView.visibility = GONE
            emptyView.visibility = GONE
            progressBar.visibility = GONE
            recyclerView.visibility = VISIBLE

            // The adapter is set in setupRecyclerView, reached through initViews. If this runs
            // before initViews, the lateinit access throws.
            adapter.submitList(uim)
        }
    }

    /**
     * Every call runs setupRecyclerView, which builds a new adapter; a second call would replace
     * the adapter and drop its current list.
     */
    override fun initViews() {
        binding?.errorView?.setOnRetryClickListener {
            presenter.onRetry()
        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding?.apply {
            recyclerView.setHasFixedSize(true)
            // The fragment is passed as the SubRegionViewHolder.Listener, so row clicks come back
            // to onSubRegionClick.
            val adapter = SubRegionAdapter(this@ExploreSubRegionsFragment)
            recyclerView.adapter = adapter
            // The qualified receiver is needed because the local val adapter shadows the field
            // inside apply.
            this@ExploreSubRegionsFragment.adapter = adapter
        }
    }

    override fun onSubRegionSelected(subRegionId: Int) {
        subRegionSelectedListener?.invoke(subRegionId)
    }
}
