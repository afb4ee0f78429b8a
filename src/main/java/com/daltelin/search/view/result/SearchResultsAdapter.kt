/*
 * Shows a mixed list of competition, team and player search rows, each with its own layout,
 * binding and holder. getItemViewType picks a layout resource id from the item's class,
 * createHolder inflates the matching binding for that id, and bindHolder casts the holder and the
 * item back using the same id. These three mappings must stay in step, or a cast fails at runtime.
 * The hosting activity is passed to every holder as its listener.
 */
package com.daltelin.search.view.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.search.view.R
import com.daltelin.search.view.SearchActivity
import com.daltelin.search.view.databinding.SearchResultCompetitionBinding
import com.daltelin.search.view.databinding.SearchResultPlayerBinding
import com.daltelin.search.view.databinding.SearchResultTeamVhBinding

class SearchResultsAdapter(private val activity: SearchActivity) : ListAdapter<SearchResultUIM, SearchResultViewHolder>(SearchResultDiffCallback()) {

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) = bindHolder(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createHolder(parent, viewType)

    fun createHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // An id outside the three row layouts throws; getItemViewType below only returns these
        // three ids.
        return when (viewType) {
            // The activity is cast to each holder's listener interface, so it must implement all
            // three, or creating that row kind throws a ClassCastException.
            R.id.search_result_competition_vh -> CompetitionViewHolder(SearchResultCompetitionBinding.inflate(layoutInflater, parent, false), activity as CompetitionViewHolder.CompetitionListener)
            R.id.search_result_team_vh -> TeamViewHolder(SearchResultTeamVhBinding.inflate(layoutInflater, parent, false), activity as TeamViewHolder.TeamListener)
            R.id.search_result_player_vh -> PlayerViewHolder(SearchResultPlayerBinding.inflate(layoutInflater, parent, false), activity as PlayerViewHolder.PlayerListener)
            else -> throw IllegalArgumentException()
        }
    }

    fun bindHolder(holder: SearchResultViewHolder, position: Int) {
        // The row kind is read from itemViewType rather than from the holder's class; a type not
        // listed binds nothing.
        when (holder.itemViewType) {
            R.id.search_result_team_vh -> (holder as TeamViewHolder).bind(getItem(position) as SearchResultTeamUIM)
            R.id.search_result_competition_vh -> (holder as CompetitionViewHolder).bind(getItem(position) as SearchResultCompetitionUIM)
            R.id.search_result_player_vh -> (holder as PlayerViewHolder).bind(getItem(position) as SearchResultPlayerUIM)
        }
    }

    /**
     * Layout resource ids double as view type ids, which keeps them distinct without a separate
     * constant table.
     */
    override fun getItemViewType(position: Int) = with(getItem(position)) {
        when (this) {
            is SearchResultCompetitionUIM -> R.id.search_result_competition_vh
            is SearchResultTeamUIM -> R.id.search_result_team_vh
            is SearchResultPlayerUIM -> R.id.search_result_player_vh
        }
    }

}
