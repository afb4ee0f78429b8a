/*
 * Builds the header text and visibility of a league table section from its texts and flags,
 * joining the shown texts with a spaced dash taken from string resources.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

import android.content.Context;
import android.view.View;

import com.daltelin.daltelin.R;

public class LeagueTableTitleFormatter {

    private final String dash;
    private final LeagueTableSection section;

    public LeagueTableTitleFormatter(Context context, LeagueTableSection item){
        super();
        // The dash is read from resources once per formatter, at construction.
        dash = context.getString(R.string.dash);
        this.section = item;
    }

    public String getTitle() {
        String primaryText = section.getPrimaryText();
        String secondaryText = section.getSecondaryText();
        String tertiaryText = section.getTertiaryText();
        final StringBuilder result = new StringBuilder();
        final java.lang.String space = " ";
        // The separator is the dash with a space on each side.
        final java.lang.String separator = space+dash+space;
        if (section.isPrimaryShown()) result.append(primaryText);
        if (section.isSecondaryShown()) {
            // A separator is added only when something is already in the builder, so a shown but
            // empty primary text makes the secondary text start the title with no leading
            // separator; e.g. primary "A" and tertiary "C" shown give "A", space, dash, space,
            // "C".
            if (result.length() > 0) result.append(separator);
            result.append(secondaryText);
        }
        if (section.isTertiaryShown()) {
            if (result.length() > 0) result.append(separator);
            result.append(tertiaryText);
        }
        return result.toString();
    }

    public int getVisibility() {
        // GONE rather than INVISIBLE, so a hidden header takes no space.
        return section.isHeaderVisible() ? View.VISIBLE : View.GONE;
    }
}
