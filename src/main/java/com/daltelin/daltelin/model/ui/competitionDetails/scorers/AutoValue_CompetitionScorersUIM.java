/*
 * Immutable wrapper around the scorer list that CompetitionScorersUIM.create builds. Equality and
 * hashing delegate to that list. The constructor rejects null.
 */
package com.daltelin.daltelin.model.ui.competitionDetails.scorers;

import java.util.ArrayList;

public final class AutoValue_CompetitionScorersUIM extends CompetitionScorersUIM {

    private final ArrayList<CompetitionScorerUIM> scorers;

    AutoValue_CompetitionScorersUIM(ArrayList<CompetitionScorerUIM> scorers) {
        if (scorers == null) {
            throw new NullPointerException("Null scorers");
        }
        this.scorers = scorers;
    }

    /**
     * Returns the same list instance that was passed in, in the order the factory built it.
     */
    @Override
    public ArrayList<CompetitionScorerUIM> getScorers() {
        return scorers;
    }

    @Override
    public String toString() {
        return "CompetitionScorersUIM{"
                + "scorers=" + scorers
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CompetitionScorersUIM) {
            CompetitionScorersUIM that = (CompetitionScorersUIM) o;
            return (this.scorers.equals(that.getScorers()));
        }
        return false;
    }

    /**
     * The list's hash is order-sensitive, so the same scorers in a different order hash
     * differently.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= scorers.hashCode();
        return h;
    }

}
