/*
 * Points the league table glossary at two fixed string-array resources, one of keys and one of
 * values, which are paired by index when read.
 */
package com.daltelin.daltelin.model.ui.leagueTable;

import com.daltelin.daltelin.R;

public abstract class LeagueTableGlossaryUIM {

    public static LeagueTableGlossaryUIM create() {
        return new AutoValue_LeagueTableGlossaryUIM(
                R.array.glossaryKeys,
                R.array.glossaryValues
        );
    }

    abstract int getGlossaryKeysResourceId();

    abstract int getGlossaryValuesResourceId();
}
