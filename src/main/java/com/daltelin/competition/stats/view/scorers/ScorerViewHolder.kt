/*
 * Binds one scorer row through data binding and reports clicks with the bound scorer's id.
 */
package com.daltelin.competition.stats.view.scorers

import androidx.recyclerview.widget.RecyclerView
import com.daltelin.competition.stats.view.bindings.CompetitionScorerVhBinding

class ScorerViewHolder(
    private val viewBinding: CompetitionScorerVhBinding,
    private val listener: ScorerClickListener
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Null until the first bind, so a click before that does nothing.
     */
    private var scorerId: Int? = null

    init {
        // Set once in init and reused across rebinds; it reads scorerId when clicked, so it always
        // reports the current row.
        viewBinding.root.setOnClickListener {
            scorerId?.let { id ->
                listener.onScorerClicked(id)
            }
        }
    }

    fun bind(scorer: CompetitionScorerUim) {
        scorerId = scorer.id
        viewBinding.viewModel = ScorerViewModel(scorer)
        // Applies the binding right away, so the row is updated before RecyclerView measures it.
        viewBinding.executePendingBindings()
    }

    interface ScorerClickListener {
        fun onScorerClicked(scorerId: Int)
    }
}
