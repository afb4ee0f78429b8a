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
    fun openStadium(context: Context, id: Int)
    fun openRound(context: Context, id: Int)
    fun openOrganization(context: Context, id: Int)
    fun openRegion(context: Context, id: Int)
    fun openVideo(context: Context, id: Int)
    fun openUser(context: Context, id: Int)
}
