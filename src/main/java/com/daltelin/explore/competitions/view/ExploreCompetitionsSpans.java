/*
 * Holds a span count of 4, assigned when the class is initialized.
 */
package com.daltelin.explore.competitions.view;

public class ExploreCompetitionsSpans {

    public static final int spanCount;

    static {
        spanCount = 4;
    }

}
