/*
 * Implements Navigator by turning navigation requests into screen launches on the given Context,
 * keeping no state, so calls may come in any order. Match, competition, team, player and team
 * player-contribution screens are opened here by building an Intent with the target activity's
 * factory and calling startActivity. Home and the five match-event discussion screens instead hand
 * the Context and id to a method on their activity class. The competition table entry reuses the
 * competition details screen with a landing tab set.
 */
package com.daltelin.daltelin.ui

import android.content.Context
import com.daltelin.di.Navigator
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsActivity
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsContract
import com.daltelin.daltelin.ui.mainActivity.MainActivity
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardDiscussionActivity
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.GoalDiscussionActivity
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.PenaltyDiscussionActivity
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.StateDiscussionActivity
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.SubstitutionDiscussionActivity
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity
import com.daltelin.player.contribution.view.PlayerContributionActivity

class AppNavigator : Navigator {

    override fun openHome(context: Context) {
        MainActivity.launch(context)
    }

    override fun openMatch(context: Context, matchId: Int) {
        context.startActivity(MatchDetailsActivity.createIntent(context, matchId))
    }

    override fun openCompetition(context: Context, competitionId: Int) {
        context.startActivity(CompetitionDetailsActivity.createIntent(context, competitionId))
    }

    /**
     * Same screen as openCompetition, but landingTab is set to TABLE so the screen is asked to
     * open on that tab.
     */
    override fun openCompetitionTable(context: Context, competitionId: Int) {
        context.startActivity(
            CompetitionDetailsActivity.createIntent(
                context,
                competitionId,
                landingTab = CompetitionDetailsContract.Tabs.Tab.TABLE,
            ),
        )
    }

    override fun openTeam(context: Context, teamId: Int) {
        // The result of start is passed to startActivity here, so the launch happens in this
        // method rather than inside start.
        context.startActivity(TeamDetailsActivity.start(context, teamId))
    }

    override fun openPlayer(context: Context, playerId: Int) {
        context.startActivity(PlayerDetailsActivity.createIntent(context, playerId))
    }

    override fun openStateDiscussion(context: Context, stateEventId: Int) {
        // Each discussion screen receives only its event id and is launched by its own start
        // method, not by startActivity here.
        StateDiscussionActivity.start(context, stateEventId)
    }

    override fun openGoalDiscussion(context: Context, goalEventId: Int) {
        GoalDiscussionActivity.start(context, goalEventId)
    }

    override fun openCardDiscussion(context: Context, cardEventId: Int) {
        CardDiscussionActivity.start(context, cardEventId)
    }

    override fun openSubstitutionDiscussion(context: Context, substitutionEventId: Int) {
        SubstitutionDiscussionActivity.start(context, substitutionEventId)
    }

    override fun openPenaltyDiscussion(context: Context, penaltyEventId: Int) {
        PenaltyDiscussionActivity.start(context, penaltyEventId)
    }

    override fun openPlayerContribution(context: Context, teamId: Int) {
        // Builds the intent from the team id through newTeamIntent.
        context.startActivity(PlayerContributionActivity.newTeamIntent(context, teamId))
    }
}
