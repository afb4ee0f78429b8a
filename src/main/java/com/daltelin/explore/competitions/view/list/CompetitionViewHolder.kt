/*
 * Holds one competition row and turns its three click targets into listener calls for the
 * competition last bound. The click handlers are set once at creation and read the competition
 * field only when clicked, so a recycled holder reports the row it currently shows. bind replaces
 * that model and pushes a new CompetitionViewData to the layout.
 */
package com.daltelin.explore.competitions.view.list

import androidx.recyclerview.widget.RecyclerView
import com.daltelin.explore.competitions.view.binding.CompetitionsItemBinding

internal class CompetitionViewHolder(private val viewBinding: CompetitionsItemBinding, private val listener: CompetitionClickListener) :
    RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Set by bind; a click before the first bind throws because the lateinit field is still unset.
     */
    private lateinit var competition: ExploreCompetitionUIM

    init {
        // The chevron and icon have their own listeners, so taps on them do not also fire this row
        // click.
        viewBinding.root.setOnClickListener { listener.onCompetitionClicked(competition.id) }

        viewBinding.chevron.setOnClickListener {
            listener.onChevronClicked(competition.id)
        }

        viewBinding.icon.setOnClickListener {
            // Uses the state from the last bind: a followed row asks to unfollow, any other asks
            // to follow. The icon changes only when a list with the new isFollowed is submitted.
            if (competition.isFollowed) {
                listener.onUnfollowCompetition(
                    competition.id,
                    competition.name,
                    competition.hasOrganization,
                    competition.organizationId,
                    competition.organizationName
                )
            } else {
                listener.onFollowCompetition(
                    competition.id,
                    competition.name,
                    competition.hasOrganization,
                    competition.organizationId,
                    competition.organizationName
                )
            }
        }
    }

    fun bind(uim: ExploreCompetitionUIM) {
        competition = uim
        val context = itemView.context
        viewBinding.viewModel = CompetitionViewData(context, uim)
        // Applies the binding now rather than on the next frame, so the row shows the new data
        // before RecyclerView measures it.
        viewBinding.executePendingBindings()
    }

    /**
     * Implemented by ExploreCompetitionsFragment; each id passed is the bound competition's id.
     */
    internal interface CompetitionClickListener {
        fun onCompetitionClicked(competitionId: Int)
        fun onChevronClicked(competitionId: Int)
        fun onFollowCompetition(
            competitionId: Int,
            competitionName: String,
            hasOrganization: Boolean,
            organizationId: Int,
            organizationName: String
        )

        fun onUnfollowCompetition(
            competitionId: Int,
            competitionName: String,
            hasOrganization: Boolean,
            organizationId: Int,
            organizationName: String
        )
    }
}
