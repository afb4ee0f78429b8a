/*
 * Immutable wrapper around the sorted competition list, with a null check and list-based equals,
 * hashCode and toString.
 */
package com.daltelin.daltelin.model.ui.explore.competitions;

import java.util.ArrayList;

final class AutoValue_ExploreCompetitionsUIM extends ExploreCompetitionsUIM {

    private final ArrayList<ExploreCompetitionUIM> competitions;

    AutoValue_ExploreCompetitionsUIM(
            ArrayList<ExploreCompetitionUIM> competitions) {
        if (competitions == null) {
            throw new NullPointerException("Null competitions");
        }
        // The given list itself is stored and handed out by competitions(), so later changes to it
        // show up here and change the hash.
        this.competitions = competitions;
    }

    @Override
    public ArrayList<ExploreCompetitionUIM> competitions() {
        return competitions;
    }

    @Override
    public String toString() {
        return "ExploreCompetitionsUIM{"
                + "competitions=" + competitions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExploreCompetitionsUIM) {
            ExploreCompetitionsUIM that = (ExploreCompetitionsUIM) o;
            // ArrayList equality is element by element in order, so the same competitions in a
            // different order are not equal.
            return (this.competitions.equals(that.competitions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.competitions.hashCode();
        return h$;
    }

}
