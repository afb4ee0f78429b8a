/*
 * Callbacks through which explore screens hand navigation to their host: from a top region to its
 * sub regions, from a sub region to its competitions, from a competition to its teams or its
 * details, and from a team to its details.
 */
package com.daltelin.daltelin.explore;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.dataModel.explore.Competitions;
import com.daltelin.daltelin.dataModel.explore.ExploreCompetition;
import com.daltelin.daltelin.dataModel.team.TeamCompetition;
import com.daltelin.daltelin.definitions.DefExplore;

/**
 * Communication interface between explore sections and the main activity
 *
 */
public interface OnExploreClick {

    void onShowSubRegionsForTopRegion(@NonNull Competitions competitions, @DefExplore.TopRegion int topRegionId);

    void onShowCompetitionsForSubRegion(@NonNull Competitions competitions, @DefExplore.SubRegion int subRegionId);

    void onShowTeamsForCompetition(@NonNull ExploreCompetition competitionSelected);

    void onShowCompetitionDetails(@NonNull ExploreCompetition selectedCompetition);

    void onShowTeamDetails(TeamCompetition teamToShow, String crestUrl);
}
