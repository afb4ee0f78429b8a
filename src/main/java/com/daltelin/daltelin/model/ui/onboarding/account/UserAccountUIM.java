/*
 * Builds the immutable account-screen view model from the current user and an optional favourite
 * team, trimming text fields and turning missing values into empty strings, zero or false.
 */
package com.daltelin.daltelin.model.ui.onboarding.account;

import com.daltelin.model.CurrentUserDM;
import com.daltelin.model.TeamDM;
import com.daltelin.utils.common.extensions.Strings;
import com.google.auto.value.AutoValue;

import java.io.File;

import static com.daltelin.utils.common.extensions.StringKt.isNullOrEmpty;

@AutoValue
public abstract class UserAccountUIM {
    /**
     * A team id of 0 means no favourite team, the same value getFavouriteTeamId carries when the
     * team is null.
     */
    private static final int sNO_TEAM_ID = 0;

    public abstract String getUsername();

    public abstract String getFullName();

    public abstract String getEmail();

    public abstract boolean hasFavouriteTeam();

    public abstract int getFavouriteTeamId();

    public abstract String getFavouriteTeamName();

    public abstract String getFavouriteTeamBadgeId();

    public abstract boolean hasProfilePictureUrl();

    public abstract String getProfilePictureUrl();

    public abstract boolean hasProfilePictureFile();

    public abstract File getProfilePictureFile();

    public abstract boolean isFavouriteTeamClickable();

    public static UserAccountUIM create(final CurrentUserDM userDM, final TeamDM userFavouriteTeam) {
        final String name = Strings.trimOrEmpty(userDM.getFirstName()) + " " + Strings.trimOrEmpty(userDM.getLastName());
        // If both trimmed parts are empty the name becomes "" rather than a lone space; if only
        // the last name is empty, "Ann" yields "Ann " with its trailing space kept.
        final String formattedName = name.trim().isEmpty() ? "" : name;
        // Also passed as the last argument, so the favourite team is clickable only when a
        // non-null team with a non-zero id is set.
        final boolean hasFavouriteTeam = userFavouriteTeam != null && userFavouriteTeam.getId() != sNO_TEAM_ID;

        return new AutoValue_UserAccountUIM(
                Strings.trimOrEmpty(userDM.getUsername()),
                formattedName,
                Strings.trimOrEmpty(userDM.getEmail()),
                hasFavouriteTeam,
                userFavouriteTeam == null ? 0 : userFavouriteTeam.getId(),
                userFavouriteTeam == null ? "" : userFavouriteTeam.getName(),
                userFavouriteTeam == null ? "" : userFavouriteTeam.getBadgeId(),
                !isNullOrEmpty(userDM.getProfilePictures().getLargeUrl()),
                Strings.trimOrEmpty(userDM.getProfilePictures().getLargeUrl()),
                false,
                new File("null"),
                hasFavouriteTeam
        );

    }
}
