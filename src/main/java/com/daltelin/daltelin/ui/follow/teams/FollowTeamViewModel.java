/*
 * Exposes a team item to the row's data binding. The name goes through
 * DecoratorUtils.getDashOrValue, the badge id is passed as is, and the badge and checkbox flags
 * become View.VISIBLE or View.GONE.
 */
package com.daltelin.daltelin.ui.follow.teams;

import android.view.View;

import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;

public class FollowTeamViewModel {

    private final FollowTeamItem team;

    public FollowTeamViewModel(FollowTeamItem team) {
        this.team = team;
    }

    public String getName() {
        return DecoratorUtils.getDashOrValue(team.getName());
    }

    public String getBadgeId() {
        return team.getBadgeId();
    }

    public int getBadgeVisibility() {
        return team.isBadgeVisible() ? View.VISIBLE : View.GONE;
    }

    public int getCheckBoxVisibility() {
        return team.isCheckBoxVisible() ? View.VISIBLE : View.GONE;
    }
}
