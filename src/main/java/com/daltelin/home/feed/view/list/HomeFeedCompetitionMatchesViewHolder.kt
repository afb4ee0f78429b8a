/*
 * Puts a competition matches item into its data-binding layout as CompetitionMatchesArgs, together
 * with the navigation handler.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.databinding2.CompetitionMatchesItemBinding
import com.daltelin.home.feed.view.HomeFeedNavigation
import com.daltelin.home.feed.view.list.matches.competition.CompetitionMatchesArgs

class HomeFeedCompetitionMatchesViewHolder(
    private val navigation: HomeFeedNavigation,
    private val viewBinding: CompetitionMatchesItemBinding
) : FeedViewHolder(viewBinding.root) {

    fun bind(uim: HomeFeedCompetitionMatchesUIM) {
        viewBinding.apply {
            setCompetitionItem(CompetitionMatchesArgs(uim.competitionId, uim.matches))
            setNavigationHandler(navigation)
            // Evaluates bindings now rather than on the next frame, so the row is current when
            // RecyclerView measures it.
            executePendingBindings()
        }
    }
}
