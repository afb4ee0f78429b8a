package com.daltelin.di

import android.content.Context

/**
 * Opens screens by entity id; callers pass the Context to navigate from.
 */
interface Navigator {
    fun openHome(context: Context)
    fun openMatch(context: Context, id: Int)
    fun openCompetition(context: Context, id: Int)
    fun openCompetitionTable(context: Context, id: Int)
    fun openTeam(context: Context, id: Int)
    fun openPlayer(context: Context, id: Int)
    fun openStateDiscussion(context: Context, id: Int)
    fun openGoalDiscussion(context: Context, id: Int)
    fun openCardDiscussion(context: Context, id: Int)
    fun openSubstitutionDiscussion(context: Context, id: Int)
    fun openPenaltyDiscussion(context: Context, id: Int)
    fun openPlayerContribution(context: Context, id: Int)
}
