/*
 * Wraps a SelectTeamUIM for display, passing the badge id through unchanged and replacing an empty
 * team name with the dash string resource via DecoratorUtils.
 */
package com.daltelin.daltelin.model.ui.onboarding.account;

import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;

public class SelectTeamUIMDecorator {
    private final SelectTeamUIM mSelectTeamUIM;

    public SelectTeamUIMDecorator(final SelectTeamUIM selectTeamUIM) {
        mSelectTeamUIM = selectTeamUIM;
    }

    public String getTeamName() {
        return DecoratorUtils.getDashOrValue(mSelectTeamUIM.getName());
    }

    public String getBadgeId() {
        return mSelectTeamUIM.getBadgeId();
    }
}
