/*
 * Shows one competition search result and turns taps into listener calls. A tap on the whole row
 * reports an open, and a tap on the divider view reports follow or unfollow, depending on the
 * bound item's follow state. The click handlers are set once in init but read the lateinit item
 * when they fire, so bind must run before any click. Each bind swaps in the new item and gives the
 * data binding a fresh CompetitionViewModel.
 */
package com.daltelin.search.view.result

import android.content.Context
import com.daltelin.search.view.databinding.SearchResultCompetitionBinding

class CompetitionViewHolder(
    private val viewBinding: SearchResultCompetitionBinding,
    private val listener: CompetitionListener
) : SearchResultViewHolder(viewBinding.root) {

    /**
     * Assigned only by bind. A click that arrives before the first bind reads it uninitialized and
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var competition: SearchResultCompetitionUIM

    init {
        viewBinding.root.setOnClickListener {
            listener.onCompetitionClicked(competition.competitionId, competition.getSearchId())
        }

        // The divider doubles as the follow toggle. The branch is chosen when the click happens,
        // so it follows whichever item was bound last. Only the follow call passes the search id.
        viewBinding.divider.setOnClickListener {
            if (competition.isFollowed()) {
                listener.onCompetitionUnfollowClicked(
                    competition.competitionId,
                    competition.hasOrganization,
                    competition.organizationId,
                    competition.organizationName
                )
            } else {
                listener.onCompetitionFollowClicked(
                    competition.competitionId,
                    competition.getSearchId(),
                    competition.hasOrganization,
                    competition.organizationId,
                    competition.organizationName
                )
            }
        }
    }

    fun bind(uim: SearchResultCompetitionUIM) {
        this.competition = uim

        val context: Context = itemView.context
        val viewModel = CompetitionViewModel(context, uim)
        viewBinding.setItem(viewModel)

        // Forces the binding to apply now rather than on the next frame, so a recycled row does
        // not briefly show the previous result.
        viewBinding.executePendingBindings()
    }

    interface CompetitionListener {
        fun onCompetitionClicked(competitionId: Int, searchId: String)
        fun onCompetitionFollowClicked(
            competitionId: Int,
            searchId: String,
            hasOrganisation: Boolean,
            orgId: Int,
            orgName: String
        )

        fun onCompetitionUnfollowClicked(
            competitionId: Int,
            hasOrganisation: Boolean,
            orgId: Int,
            orgName: String
        )
    }
}
