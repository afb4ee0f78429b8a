/*
 * Converts a domain team into the display model and orders teams by name. create turns a missing
 * badge id into an empty string with hasClubBadge false, so the badge field is never null.
 * compareTo and the BY_NAME comparator share one locale-aware name comparison.
 */
package com.daltelin.daltelin.model.ui.explore.teams;

import com.daltelin.daltelin.model.domain.TeamDM;
import com.daltelin.daltelin.utils.common.LocaleUtils;

import java.text.Collator;
import java.util.Comparator;

public abstract class ExploreTeamUIM implements Comparable<ExploreTeamUIM> {

    //region constructor
    public static ExploreTeamUIM create(TeamDM teamDM) {
        String badgeId;
        boolean hasClubBadge;
        // Only null means no badge; a non-null id, even an empty one, sets hasClubBadge to true.
        if (teamDM.getBadgeId() == null) {
            badgeId = "";
            hasClubBadge = false;
        } else {
            badgeId = teamDM.getBadgeId();
            hasClubBadge = true;
        }

        // The domain name is passed unchanged, so a null name makes the constructor throw
        // NullPointerException.
        return new AutoValue_ExploreTeamUIM(teamDM.getId(), teamDM.getName(), badgeId, hasClubBadge);
    }
    //endregion constructor

    public abstract int getTeamId();

    public abstract String getName();

    public abstract String getBadgeId();

    public abstract boolean hasClubBadge();

    //region Comparable
    @Override
    public int compareTo(ExploreTeamUIM other) {
        return ExploreTeamUIM.Comparators.BY_NAME.compare(this, other);
    }

    public static class Comparators {
        static final Comparator<ExploreTeamUIM> BY_NAME = new Comparator<ExploreTeamUIM>() {
            @Override
            public int compare(ExploreTeamUIM o1, ExploreTeamUIM o2) {
                // A new Collator is fetched for every comparison using the current locale. Primary
                // strength ignores case and accents, so "zurich" and "Zürich" compare equal.
                Collator collator = Collator.getInstance(LocaleUtils.getLocale());
                collator.setStrength(Collator.PRIMARY);

                return collator.compare(o1.getName(), o2.getName());
            }
        };
    }
    //endregion Comparable
}
