/*
 * Abstract value type for the edit-account form, built by create from a CurrentUserDM and an
 * optional favourite TeamDM.
 */
package com.daltelin.daltelin.model.ui.onboarding.account;

import com.daltelin.model.CurrentUserDM;
import com.daltelin.model.TeamDM;
import com.daltelin.utils.common.extensions.Strings;

public abstract class EditUserAccountUIM {

    /**
     * Team id used when no favourite team is given; SignedInUser uses -1 for the same case.
     */
    private static final int sNO_TEAM_ID = 0;

    /**
     * The user strings pass through Strings.trimOrEmpty, while the team name and badge id are
     * taken as returned, so a null from the team makes the constructor throw. Without a team the
     * values are 0, "" and "".
     */
    public static EditUserAccountUIM create(CurrentUserDM currentUser, TeamDM favouriteTeam) {
        return new AutoValue_EditUserAccountUIM(
                Strings.trimOrEmpty(currentUser.getUsername()),
                Strings.trimOrEmpty(currentUser.getFirstName()),
                Strings.trimOrEmpty(currentUser.getLastName()),
                Strings.trimOrEmpty(currentUser.getEmail()),
                favouriteTeam == null ? sNO_TEAM_ID : favouriteTeam.getId(),
                favouriteTeam == null ? "" : favouriteTeam.getName(),
                favouriteTeam == null ? "" : favouriteTeam.getBadgeId()
        );
    }

    public abstract String getUsername();

    public abstract String getFirstName();

    public abstract String getLastName();

    public abstract String getEmail();

    public abstract int getFavouriteTeamId();

    public abstract String getFavouriteTeamName();

    public abstract String getFavouriteTeamBadgeId();

}
