/*
 * Immutable value object for one selectable team, built from a TeamDM by create: it copies the id
 * and badge id and uses the full name, or the short name when the full name is null or empty.
 */
package com.daltelin.daltelin.model.ui.onboarding.account;

import com.daltelin.model.TeamDM;
import com.google.auto.value.AutoValue;

import java.util.Comparator;

import static com.daltelin.utils.common.extensions.StringKt.isNullOrEmpty;

@AutoValue
public abstract class SelectTeamUIM implements Comparable<SelectTeamUIM> {
    public abstract int getId();

    public abstract String getName();

    public abstract String getBadgeId();

    @Override
    public int compareTo(SelectTeamUIM another) {
        return Comparators.BY_NAME.compare(this, another);
    }

    public static class Comparators {
        /**
         * Ignores case, so "ajax" and "Ajax" return 0 and "ajax" sorts before "Bayern".
         */
        static final Comparator<SelectTeamUIM> BY_NAME = (teamOne, teamTwo) -> teamOne.getName().compareToIgnoreCase(teamTwo.getName());
    }

    public static SelectTeamUIM create(final TeamDM team) {
        return new AutoValue_SelectTeamUIM(
                team.getId(),
                getNameToDisplay(team),
                team.getBadgeId());
    }

    private static String getNameToDisplay(final TeamDM team) {
        return isNullOrEmpty(team.getName()) ? team.getShortName() : team.getName();
    }
}
