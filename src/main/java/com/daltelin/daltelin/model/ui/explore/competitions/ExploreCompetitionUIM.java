/*
 * Abstract competition model for the Explore section. create turns a domain competition and its
 * optional sub-region into an immutable AutoValue instance with normalized strings. The nested
 * comparator orders instances by their ordering value, which is also the natural order.
 */
package com.daltelin.daltelin.model.ui.explore.competitions;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.daltelin.daltelin.common.utils.StringUtils;
import com.daltelin.daltelin.model.domain.CompetitionDM;
import com.daltelin.daltelin.model.domain.SubRegionDM;

import java.util.Comparator;

/**
 * Ui model of a competition, for use in the Explore section
 */
public abstract class ExploreCompetitionUIM implements Comparable<ExploreCompetitionUIM> {

    /**
     * Factory method for creating the ui model
     */
    public static ExploreCompetitionUIM create(CompetitionDM competition, @Nullable SubRegionDM subRegion) {

        // A null sub-region becomes an empty sub-region name because the constructor throws on a
        // null string; name and flag name pass through StringUtils.normalize first.
        return new AutoValue_ExploreCompetitionUIM(
                competition.getId(),
                StringUtils.normalize(competition.getName()),
                competition.getOrdering(),
                StringUtils.normalize(competition.getFlagName()),
                subRegion != null ? StringUtils.normalize(subRegion.getName()) : "",
                competition.isCurrentSeasonHasStats(),
                competition.isCurrentSeasonHasAtLeastOneRoundWithLeagueTable());
    }


    public abstract int id();

    public abstract String name();

    public abstract int ordering();

    public abstract String flagName();

    public abstract String subRegionName();

    public abstract boolean currentSeasonHasStats();

    public abstract boolean currentSeasonHasLeagueTable();


    public static class Comparators {

        static final Comparator<ExploreCompetitionUIM> COMPETITION_ORDERING = new Comparator<ExploreCompetitionUIM>() {
            @Override
            public int compare(ExploreCompetitionUIM competition1, ExploreCompetitionUIM competition2) {

                // Comparing instead of subtracting cannot overflow; for orderings 3 and 5 the
                // result is -1, and for 5 and 5 it is 0.
                return competition1.ordering() > competition2.ordering() ? 1
                        : (competition1.ordering() == competition2.ordering() ? 0 : -1);
            }
        };
    }


    @Override
    public int compareTo(@NonNull ExploreCompetitionUIM another) {
        // Ties in ordering return 0 even when the other fields differ.
        return Comparators.COMPETITION_ORDERING.compare(this, another);
    }
}
