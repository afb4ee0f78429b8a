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

/**
 * Each method starts one activity from the given context and passes id through unchanged. Some use
 * the activity's start helper and others build its intent with createIntent, so any launch flags
 * come from those helpers.
 */
class AppNavigator : Navigator {

    override fun openHome(context: Context) {
        MainActivity.launch(context)
    }

    override fun openMatch(context: Context, id: Int) {
        // The intent is started as createIntent returns it. startActivity from a non-Activity
        // context needs FLAG_ACTIVITY_NEW_TASK on the intent.
        context.startActivity(MatchDetailsActivity.createIntent(context, id))
    }

    override fun openCompetition(context: Context, id: Int) {
        context.startActivity(CompetitionDetailsActivity.createIntent(context, id))
    }

    override fun openCompetitionTable(context: Context, id: Int) {
        context.startActivity(
            CompetitionDetailsActivity.createIntent(
                context,
                id,
                landingTab = CompetitionDetailsContract.Tabs.Tab.TABLE,
            ),
        )
    }

    override fun openTeam(context: Context, id: Int) {
        context.startActivity(TeamDetailsActivity.start(context, id))
    }

    override fun openPlayer(context: Context, id: Int) {
        context.startActivity(PlayerDetailsActivity.createIntent(context, id))
    }

    override fun openStateDiscussion(context: Context, id: Int) {
        StateDiscussionActivity.start(context, id)
    }

    override fun openGoalDiscussion(context: Context, id: Int) {
        GoalDiscussionActivity.start(context, id)
    }

    override fun openCardDiscussion(context: Context, id: Int) {
        CardDiscussionActivity.start(context, id)
    }

    override fun openSubstitutionDiscussion(context: Context, id: Int) {
        SubstitutionDiscussionActivity.start(context, id)
    }

    override fun openPenaltyDiscussion(context: Context, id: Int) {
        PenaltyDiscussionActivity.start(context, id)
    }

    override fun openPlayerContribution(context: Context, id: Int) {
        context.startActivity(PlayerContributionActivity.newTeamIntent(context, id))
    }
}
