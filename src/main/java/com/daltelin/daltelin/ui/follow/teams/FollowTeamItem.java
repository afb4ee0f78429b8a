/*
 * Builds the immutable row item for one team in the follow list and orders items by name. create
 * turns a team and its optional organization into a FollowTeamItemData whose badge and checkbox
 * flags follow the edit mode. compareTo sorts items by their names after ASCII conversion,
 * ignoring case.
 */
package com.daltelin.daltelin.ui.follow.teams;

import androidx.annotation.NonNull;

import com.daltelin.model.OrganizationDM;
import com.daltelin.model.TeamDM;
import com.daltelin.utils.common.extensions.StringKt;

import java.util.Comparator;

public abstract class FollowTeamItem implements Comparable<FollowTeamItem> {

    public abstract int getId();

    public abstract String getName();

    public abstract String getBadgeId();

    public abstract boolean hasOrganization();

    public abstract int getOrganizationId();

    public abstract String getOrganizationName();

    abstract boolean isBadgeVisible();

    abstract boolean isCheckBoxVisible();

    public abstract boolean isCheckBoxChecked();

    public abstract boolean isInEditMode();

    @Override
    public int compareTo(@NonNull FollowTeamItem against) {
        return compareByName(against);
    }

    /**
     * Edit mode shows the checkbox and hides the badge; outside edit mode it is the reverse. A
     * null organization gives an empty organization name. A null team name or badge id makes the
     * constructor throw NullPointerException.
     */
    public static FollowTeamItem create(TeamDM team, OrganizationDM organization, boolean isInEditMode, boolean isChecked) {
        return new FollowTeamItemData(
                team.getId(),
                team.getName(),
                team.getBadgeId(),
                team.getHasOrganisation(),
                team.getOrganisationId(),
                organization != null ? organization.getName() : "",
                !isInEditMode,
                isInEditMode,
                isChecked,
                isInEditMode);
    }

    /**
     * Comparators
     */

    public int compareByName(FollowTeamItem against) {
        return TeamNameComparator.BY_NAME.compare(this, against);
    }

    public static class TeamNameComparator {

        static final Comparator<FollowTeamItem> BY_NAME = (o1, o2) -> compareNames(o1, o2);

        private static int compareNames(FollowTeamItem o1, FollowTeamItem o2) {
            // Both names pass through StringKt.convertToASCII before the compare, and
            // compareToIgnoreCase returns 0 for results that differ only in letter case.
            return StringKt.convertToASCII(o1.getName())
                    .compareToIgnoreCase(StringKt.convertToASCII(o2.getName()));
        }
    }
}
