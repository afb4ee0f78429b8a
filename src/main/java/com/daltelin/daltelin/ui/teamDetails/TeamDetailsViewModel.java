package com.daltelin.daltelin.ui.teamDetails;

import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;

public class TeamDetailsViewModel {
    private final TeamDetailsModel team;

    public TeamDetailsViewModel(TeamDetailsModel team) {
        this.team = team;
    }

    public String getTitle() {
        return DecoratorUtils.getDashOrValue(team.getTeamName());
    }

    /**
     * Unlike the title, the badge is returned as is, with no fallback.
     */
    public String getBadgeUrl() {
        return team.getTeamBadgeId();
    }
}
