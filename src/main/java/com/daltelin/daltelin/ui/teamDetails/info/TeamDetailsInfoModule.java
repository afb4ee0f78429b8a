/*
 * Builds the info presenter from the fragment's teamId argument, passing -1 as the fallback. The
 * presenter treats -1 as no team and clears the view.
 */
package com.daltelin.daltelin.ui.teamDetails.info;

import com.daltelin.utils.common.android.ExtrasReader;

public abstract class TeamDetailsInfoModule {

    static TeamDetailsInfoContract.Presenter providePresenter(TeamDetailsInfoContract.View view) {
        int teamId = ExtrasReader.getIntArgument("teamId", (TeamDetailsInfoFragment) view, -1);

        return new TeamDetailsInfoPresenter(teamId, view);
    }
}
