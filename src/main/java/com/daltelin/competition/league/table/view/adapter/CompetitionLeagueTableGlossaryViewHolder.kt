/*
 * Holder that renders the glossary by giving the glossary view a LeagueTableGlossaryBuilder made
 * from the item's model and this holder's context.
 */
package com.daltelin.competition.league.table.view.adapter

import com.daltelin.competition.league.table.view.databinding.LeagueTableGlossaryBinding
import com.daltelin.league.table.LeagueTableGlossaryBuilder

class CompetitionLeagueTableGlossaryViewHolder(

        private val viewBinding: LeagueTableGlossaryBinding

) : CompetitionLeagueTableViewHolder(viewBinding.root) {

    fun bind(glossary: CompetitionLeagueTableGlossaryUIM) {
        viewBinding.leagueTableGlossary.setData(LeagueTableGlossaryBuilder(
                itemView.context,
                glossary.glossary
        ))
        // Applies the binding at once so a recycled holder shows the new glossary before layout.
        viewBinding.executePendingBindings()
    }
}
