/*
 * Builds a team display model from a TeamDM and orders teams by name. create turns a missing badge
 * id into an empty string plus a false flag. Natural ordering and the BY_NAME comparator both sort
 * by name using the device locale's collation rules.
 */
package com.daltelin.daltelin.model.ui.competitionDetails.competitionTeams;

import com.daltelin.daltelin.utils.common.DeviceUtils;
import com.daltelin.daltelin.model.domain.TeamDM;

import java.text.Collator;
import java.util.Comparator;

public abstract class CompetitionTeamUIM implements Comparable<CompetitionTeamUIM> {

    /**
     * If TeamDM gives a null badge id, the result holds "" with hasClubBadge false; otherwise it
     * holds the id with true. A null name or short name still reaches the constructor and throws a
     * NullPointerException.
     */
    public static CompetitionTeamUIM create(TeamDM teamDM) {
        String badgePath;
        boolean clubBadge;

        if (teamDM.getBadgeId() == null) {
            clubBadge = false;
            badgePath = "";
        } else {
            clubBadge = true;
            badgePath = teamDM.getBadgeId();
        }

        return new AutoValue_CompetitionTeamUIM(
                teamDM.getId(),
                teamDM.getName(),
                teamDM.getShortName(),
                badgePath,
                clubBadge
        );
    }

    public abstract int getId();

    public abstract String getName();

    public abstract String getShortName();

    public abstract String getBadgeId();

    public abstract boolean hasClubBadge();

    @Override
    public int compareTo(CompetitionTeamUIM o) {
        return Comparators.BY_NAME.compare(this, o);
    }

    public static class Comparators {

        /**
         * PRIMARY strength ignores case and accent differences, so "Atletico" and "atlético"
         * compare as 0. A new Collator is fetched on each call, using the locale from
         * DeviceUtils.getLocale().
         */
        static final Comparator<CompetitionTeamUIM> BY_NAME =
                new Comparator<CompetitionTeamUIM>() {

                    @Override
                    public int compare(CompetitionTeamUIM a, CompetitionTeamUIM b) {
                        Collator collator = Collator.getInstance(DeviceUtils.getLocale());
                        collator.setStrength(Collator.PRIMARY);
                        return collator.compare(a.getName(), b.getName());
                    }

                };

    }

}
