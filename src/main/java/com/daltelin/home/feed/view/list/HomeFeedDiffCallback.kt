/*
 * Tells the home feed ListAdapter how two FeedItem lists differ. areItemsTheSame pairs items of
 * the same class by the id each kind carries, and areContentsTheSame then compares what the paired
 * row displays.
 */
package com.daltelin.home.feed.view.list

import androidx.recyclerview.widget.DiffUtil

class HomeFeedDiffCallback : DiffUtil.ItemCallback<FeedItem>() {

    override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
        // Items of different classes never match, which keeps the newItem casts below from
        // failing; for example, a HomeFeedMatchUIM with match.id 7 pairs only with another whose
        // match.id is 7.
        return if (oldItem::class == newItem::class) {
            // HomeFeedWhatsNewUIM and HomeFeedExploreCtaUIM carry no id, so any two of the same
            // class count as one item.
            when (oldItem) {
                is HomeFeedWhatsNewUIM -> true
                is HomeFeedMatchUIM -> oldItem.match.id == (newItem as HomeFeedMatchUIM).match.id
                is HomeFeedTeamMatchesUIM -> oldItem.teamId == (newItem as HomeFeedTeamMatchesUIM).teamId
                is HomeFeedTeamVideosUIM -> oldItem.teamId == (newItem as HomeFeedTeamVideosUIM).teamId
                is HomeFeedCompetitionMatchesUIM -> oldItem.competitionId == (newItem as HomeFeedCompetitionMatchesUIM).competitionId
                is HomeFeedCompetitionVideosUIM -> oldItem.competitionId == (newItem as HomeFeedCompetitionVideosUIM).competitionId
                is HomeFeedPopularMatchesUIM -> oldItem.popularId == (newItem as HomeFeedPopularMatchesUIM).popularId
                is HomeFeedPopularVideosUIM -> oldItem.popularId == (newItem as HomeFeedPopularVideosUIM).popularId
                is HomeFeedPartnerMessagePathUIM -> oldItem.path == (newItem as HomeFeedPartnerMessagePathUIM).path
                is HomeFeedExploreCtaUIM -> true
            }
        } else false
    }

    override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
        // DiffUtil calls this only for pairs that areItemsTheSame accepted, so the classes already
        // agree; partner messages compare the whole data class, and most others compare a single
        // field.
        return when (oldItem) {
            is HomeFeedWhatsNewUIM -> oldItem.url == (newItem as HomeFeedWhatsNewUIM).url
            is HomeFeedMatchUIM -> oldItem.match == (newItem as HomeFeedMatchUIM).match
            is HomeFeedTeamMatchesUIM -> oldItem.matches == (newItem as HomeFeedTeamMatchesUIM).matches
            is HomeFeedTeamVideosUIM -> oldItem.videoIds == (newItem as HomeFeedTeamVideosUIM).videoIds
            is HomeFeedCompetitionMatchesUIM -> oldItem.matches == (newItem as HomeFeedCompetitionMatchesUIM).matches
            is HomeFeedCompetitionVideosUIM -> oldItem.videoIds == (newItem as HomeFeedCompetitionVideosUIM).videoIds
            is HomeFeedPopularMatchesUIM -> oldItem.matches == (newItem as HomeFeedPopularMatchesUIM).matches
            is HomeFeedPopularVideosUIM -> oldItem.videoIds == (newItem as HomeFeedPopularVideosUIM).videoIds
            is HomeFeedPartnerMessagePathUIM -> oldItem == (newItem as HomeFeedPartnerMessagePathUIM)
            is HomeFeedExploreCtaUIM -> true
        }
    }

    /**
     * Any non-null payload lets the default item animator reuse the same holder instead of
     * cross-fading to a new one; the adapter never reads the value.
     */
    override fun getChangePayload(oldItem: FeedItem, newItem: FeedItem): Int {
        return 1
    }
}
