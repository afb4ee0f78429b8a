/*
 * Binds one date header row; each bind wraps the header in a new view model and runs pending
 * bindings at once, so a recycled row shows the new data before layout.
 */
package com.daltelin.team.matches.view.adapter

import com.daltelin.team.matches.view.binding.TeamMatchesHeaderBinding
import com.daltelin.team.matches.view.item.TeamMatchesHeaderUIM
import com.daltelin.team.matches.view.item.TeamMatchesHeaderViewModel

class HeaderViewHolder(private val binding: TeamMatchesHeaderBinding) : BaseViewHolder(binding.root) {

    fun bind(header: TeamMatchesHeaderUIM) {
        binding.item = TeamMatchesHeaderViewModel(itemView.context, header)
        binding.executePendingBindings()
    }
}
