/*
 * Builds a table title by joining, in order, the competition, round and sub round names that the
 * LeagueTableUIM marks as displayed. The joining text is the dash string from resources with a
 * space on each side.
 */
package com.daltelin.daltelin.ui.matchDetails.leagueTable;

import android.content.Context;

import com.daltelin.daltelin.R;

public class LeagueTableTitleFormatter {

    private final String dash;
    private final LeagueTableUIM uim;

    public LeagueTableTitleFormatter(final Context context, final LeagueTableUIM uim) {

        this.dash = context.getString(R.string.dash);
        this.uim = uim;
    }

    public String format() {
        final String competitionName = uim.getCompetitionName();
        final String roundName = uim.getRoundName();
        final String subRoundName = uim.getSubRoundName();

        // A separator is added only when the builder already holds text, so a name that is hidden
        // or empty leaves no stray dash. For example, an empty displayed competition name followed
        // by round "A" gives just "A".
        final StringBuilder stringBuilder = new StringBuilder();
        final String separator = " " + dash + " ";
        if (uim.isCompetitionNameDisplayed()) {
            stringBuilder.append(competitionName);
        }

        if (uim.isRoundNameDisplayed()) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(separator);
            }

            stringBuilder.append(roundName);
        }

        if (uim.isSubRoundNameDisplayed()) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(separator);
            }

            stringBuilder.append(subRoundName);
        }

        return stringBuilder.toString();
    }
}
