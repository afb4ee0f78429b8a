/*
 * Builds the drawer header model from the signed-in user and an optional favourite team. Nullable
 * domain values become non-null strings, plus flags that say which parts to show. Both factories
 * construct AutoValue_NavDrawerHeaderUIM, which implements the abstract accessors below.
 */
package com.daltelin.daltelin.model.ui.navDrawer;

import android.support.annotation.Nullable;

import com.daltelin.daltelin.model.domain.CurrentUserDM;
import com.daltelin.daltelin.model.domain.TeamDM;
import com.daltelin.daltelin.utils.common.StringUtils;

import java.io.File;

public abstract class NavDrawerHeaderUIM {

    //Factory for no favourite team / not logged in
    public static NavDrawerHeaderUIM create() {
        // Signed-out state: every flag is false and every string empty. The decorator then shows
        // its sign-up prompt and hides the secondary text and the badge.
        return new AutoValue_NavDrawerHeaderUIM(
                false,
                "",
                "",
                false,
                "",
                false,
                false,
                "",
                false,
                new File("null"));
    }

    //Factory for a signed in user, with or without a favourite team
    public static NavDrawerHeaderUIM create(CurrentUserDM currentUserDM,
            @Nullable TeamDM favouriteTeamDM) {
        boolean hasFavouriteTeam = favouriteTeamDM != null;
        String secondaryText;
        // A non-empty team name wins; otherwise the user's email is shown. So a team whose name is
        // null still supplies its badge, while the text falls back to the email. If both are
        // missing, the text is empty and isSecondaryTextVisible below becomes false.
        if (hasFavouriteTeam && !StringUtils.nullToEmpty(favouriteTeamDM.getName()).isEmpty()) {
            secondaryText = StringUtils.nullToEmpty(favouriteTeamDM.getName());
        } else {
            secondaryText = StringUtils.nullToEmpty(currentUserDM.getEmail());
        }
        String badgeId;
        // Without a favourite team the badge id is empty, which makes isFavouriteTeamBadgeVisible
        // false.
        if (hasFavouriteTeam) {
            badgeId = StringUtils.nullToEmpty(favouriteTeamDM.getBadgeId());
        } else {
            badgeId = "";
        }
        // hasUsername is set to true even when the user's username is null, in which case the
        // username is an empty string. This factory never sets a profile picture file: its flag is
        // always false.
        return new AutoValue_NavDrawerHeaderUIM(
                true,
                StringUtils.nullToEmpty(currentUserDM.getUsername()),
                secondaryText,
                !secondaryText.isEmpty(),
                badgeId,
                !badgeId.isEmpty(),
                !StringUtils.isNullOrEmpty(currentUserDM.getProfilePictureUrl()),
                StringUtils.nullToEmpty(currentUserDM.getProfilePictureUrl()),
                false,
                new File("null"));
    }

    public abstract boolean hasUsername();

    public abstract String getUsername();

    public abstract String getSecondaryText();

    public abstract boolean isSecondaryTextVisible();

    public abstract String getFavouriteTeamBadgeId();

    public abstract boolean isFavouriteTeamBadgeVisible();

    public abstract boolean hasProfilePictureUrl();

    public abstract String getProfilePictureUrl();

    public abstract boolean hasProfilePictureFile();

    public abstract File getProfilePictureFile();

}
