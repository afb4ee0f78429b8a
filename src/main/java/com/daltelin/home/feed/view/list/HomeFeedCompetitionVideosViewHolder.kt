/*
 * Binds a competition videos item into its data-binding layout with the competition id, video ids
 * and navigation handler.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.databinding2.CompetitionVideosItemBinding
import com.daltelin.home.feed.view.HomeFeedNavigation
import com.daltelin.home.feed.view.list.videos.competition.CompetitionVideosArgs

class HomeFeedCompetitionVideosViewHolder(
    private val navigation: HomeFeedNavigation,
    private val viewBinding: CompetitionVideosItemBinding
) : FeedViewHolder(viewBinding.root) {

    fun bind(uim: HomeFeedCompetitionVideosUIM) {
        viewBinding.apply {
            setCompetitionVideoItem(CompetitionVideosArgs(uim.competitionId, uim.videoIds))
            setNavigationHandler(navigation)
            // Flushes the bindings now rather than on the next frame, so a recycled row does not
            // briefly show its previous item's videos.
            executePendingBindings()
        }
    }
}
