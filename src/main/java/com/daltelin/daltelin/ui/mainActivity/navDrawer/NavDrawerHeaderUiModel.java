/*
 * Read-only view of what the nav drawer header shows, with two factories: empty() for when no user
 * is available and create() for a loaded user.
 */
package com.daltelin.daltelin.ui.mainActivity.navDrawer;

import com.daltelin.model.CurrentUserDM;
import com.daltelin.model.TeamDM;
import com.daltelin.utils.common.extensions.StringKt;
import com.daltelin.utils.common.extensions.Strings;

public abstract class NavDrawerHeaderUiModel {

    public abstract boolean hasUsername();
    public abstract String getUsername();
    public abstract String getSecondaryText();
    public abstract boolean isSecondaryTextVisible();
    public abstract String getFavouriteTeamBadgeId();
    public abstract boolean isFavouriteTeamBadgeVisible();
    public abstract boolean hasProfilePictureUrl();
    public abstract String getProfilePictureUrl();

    public static NavDrawerHeaderUiModel empty() {
        // The username, subtitle, badge and avatar flags are all false, so the view model falls
        // back to its sign-up text and hides the subtitle and badge.
        return new NavDrawerHeaderUiModelImpl(false, "", "", false, "", false, false,"");
    }

    // Shows the favourite team's name when known, otherwise the user's email
    public static NavDrawerHeaderUiModel create(CurrentUserDM currentUserDM, TeamDM team) {
        boolean hasCurrentTeam = team != null;
        // For example, a team named Reds with badge b1 shows Reds and badge b1. With no team, the
        // email is shown and the badge is empty and hidden. A team with an empty name falls back
        // to the email but still supplies its badge.
        boolean showTeamName = hasCurrentTeam && !team.getName().isEmpty();
        String secondaryText = Strings.trimOrEmpty(showTeamName ? team.getName() : currentUserDM.getEmail());
        boolean secondaryTextVisible = !secondaryText.isEmpty();
        String badgeUrl = hasCurrentTeam ? team.getBadgeId() : "";
        boolean favouriteTeamBadgeVisible = !badgeUrl.isEmpty();
        boolean hasProfilePictureUrl = !StringKt.isNullOrEmpty(currentUserDM.getProfilePictures().getMediumUrl());
        return new NavDrawerHeaderUiModelImpl(true, Strings.trimOrEmpty(currentUserDM.getUsername()),
                secondaryText, secondaryTextVisible, badgeUrl, favouriteTeamBadgeVisible,
                hasProfilePictureUrl, Strings.trimOrEmpty(currentUserDM.getProfilePictures().getMediumUrl()));
    }
}
