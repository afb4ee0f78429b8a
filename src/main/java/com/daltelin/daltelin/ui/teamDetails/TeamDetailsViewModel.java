package com.daltelin.daltelin.ui.teamDetails;

import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;

public class TeamDetailsViewModel {
    private final Team team;

    public TeamDetailsViewModel(Team team) {
        this.team = team;
    }

    public String getNameOrDash() {
        return DecoratorUtils.getDashOrValue(team.getName());
    }

    /**
     * Despite the name pattern of the getter above, the code is returned as is, with no fallback.
     */
    public String getCode() {
        return team.getCode();
    }
}
