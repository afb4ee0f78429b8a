/*
 * Declares navigation entry points for the app's screens. Each takes the Context to start from
 * and, in most cases, the id of the entity to open. The league table screen calls openTeam for
 * tapped rows.
 */
package com.daltelin.di

import android.content.Context

interface Navigator {
    fun openHome(context: Context)
    fun openMatch(context: Context, matchId: Int)
    fun openCompetition(context: Context, competitionId: Int)
    fun openCompetitionTable(context: Context, competitionId: Int)
    fun openTeam(context: Context, teamId: Int)
    fun openPlayer(context: Context, playerId: Int)
    fun openStateDiscussion(context: Context, stateEventId: Int)
    fun openGoalDiscussion(context: Context, goalEventId: Int)
    fun openCardDiscussion(context: Context, cardEventId: Int)
    fun openSubstitutionDiscussion(context: Context, substitutionEventId: Int)
    fun openPenaltyDiscussion(context: Context, penaltyEventId: Int)
    fun openPlayerContribution(context: Context, teamId: Int)
}
