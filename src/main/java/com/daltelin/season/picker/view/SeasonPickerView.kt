/*
 * Layout showing the current season's label and a spinner of seasons, connected to its presenter
 * through Dagger. Outside edit mode, init inflates the binding and builds a SeasonPickerComponent
 * that injects a presenter holding this view. Callers start it with loadSeasons, passing season
 * ids and a listener; a click on the root opens the spinner, spinner selections go to the
 * presenter by item id, and the presenter calls back to set the list, label, visibility and
 * selected season. Each selected season is forwarded to the listener and kept in currentSeasonId.
 */
package com.daltelin.season.picker.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelin.di.RepositoryComponentProvider
import com.daltelin.season.picker.view.adapter.SeasonLabelFormatter
import com.daltelin.season.picker.view.adapter.SeasonPickerAdapter
import com.daltelin.season.picker.view.adapter.SeasonUIModel
import com.daltelin.seasons.picker.R
import com.daltelin.seasons.view.databinding.SeasonPickerViewBinding
import com.daltelin.utils.common.android.inflate
import javax.inject.Inject

class SeasonPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SeasonPickerContract.View2 {

    @Inject
    internal lateinit var presenter: SeasonPickerContract.PlayerContributionCoordinator
    private lateinit var viewBinding: SeasonPickerViewBinding

    private var seasonSelectedListener: OnSeasonSelectedListener? = null
    /**
     * Stays -1 until notifySeasonSelected first runs.
     */
    var currentSeasonId = -1

    init {
        if (isInEditMode) {
            inflate(R.layout.season_picker_view)
        } else {
            val layoutInflater = LayoutInflater.from(context)
            // Attached to this layout, so the inflated views become its children.
            viewBinding = SeasonPickerViewBinding.inflate(layoutInflater, this, true)
            val appContext = context.applicationContext
            // The repository graph is looked up from the application context, so every picker
            // shares the app-level repository component.
            DaggerSeasonPickerComponent.builder()
                .setAppComponent(
                    RepositoryComponentProvider.getRepositoryComponent(appContext)
                )
                .setModule(SeasonPickerModule(this))
                .build()
                .inject(this)
        }
        initListeners()
    }

    private fun initListeners() {
        // The presenter answers by calling openSpinner, which clicks the spinner.
        viewBinding.root.setOnClickListener {
            presenter.openPicker()
        }
        viewBinding.seasonSpinner.listenerEvenIfUnchanged = (
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The item id, not the position, is sent as the season id, so it must equal a
                    // loaded season's seasonId for selectSeason's lookup.
                    presenter.selectSeason(id.toInt())
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {
                }
            })
    }

    /**
     * When called on the main thread, the listener is stored before onSeasonsLoaded can run,
     * because results arrive through a main-thread post that waits until this method returns.
     */
    fun loadSeasons(seasonIds: Set<Int>, listener: OnSeasonSelectedListener) {
        presenter.loadSeasons(seasonIds)
        seasonSelectedListener = listener
    }

    override fun setSeasonsList(seasons: List<SeasonUIModel>) {
        // Shows the first season's label, matching the presenter reporting the first season as
        // selected; seasons must be non-empty.
        viewBinding.seasonName.text =
            SeasonLabelFormatter(seasons[0], context).getLabel()
        viewBinding.seasonSpinner.adapter =
            SeasonPickerAdapter(seasons)
    }

    override fun show() {
        visibility = View.VISIBLE
    }

    override fun hide() {
        // GONE also takes the view out of layout, unlike INVISIBLE.
        visibility = View.GONE
    }

    override fun openSpinner() {
        viewBinding.seasonSpinner.performClick()
    }

    override fun bindSelectedSeason(season: SeasonUIModel, seasonListAvailable: Boolean) {
        viewBinding.seasonName.text =
            SeasonLabelFormatter(season, context).getLabel()
        viewBinding.root.isActivated = seasonListAvailable
    }

    override fun notifySeasonSelected(seasonId: Int) {
        seasonSelectedListener?.onSeasonSelected(seasonId)
        // The listener runs before this update, so inside onSeasonSelected currentSeasonId still
        // holds the previous id.
        currentSeasonId = seasonId

    }

    interface OnSeasonSelectedListener {
        /**
         * Receives the season id passed to notifySeasonSelected, despite the parameter name.
         */
        fun onSeasonSelected(position: Int)
    }
}
