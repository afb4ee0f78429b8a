/*
 * Holds the twelve values that GoalContributionPlayer exposes as one immutable player row. The
 * constructor rejects a null name or number, so equals, hashCode and the comparator can call
 * methods on them without checks. Equality covers every field, including the selection flags.
 * DiffUtil therefore keeps a row's identity by id but still redraws it when its scorer, assister
 * or own-goal mark changes.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

final class GoalContributionPlayerUIM extends GoalContributionPlayer {

    private final int id;
    private final String name;
    /**
     * Kept as a string because numbers may contain letters; the comparator parses it only when it
     * is numeric.
     */
    private final String number;
    private final int positionResId;
    private final boolean starting;
    private final boolean bench;
    private final boolean goalkeeper;
    private final boolean midfielder;
    private final boolean defender;
    private final boolean selectedAsScorer;
    private final boolean selectedAsAssister;
    /**
     * The list builder sets this only when selectedAsScorer is also true.
     */
    private final boolean selectedAsOG;

    GoalContributionPlayerUIM(int id,
                              String name,
                              String number,
                              int positionResId,
                              boolean starting,
                              boolean bench,
                              boolean goalkeeper,
                              boolean midfielder,
                              boolean defender,
                              boolean selectedAsScorer,
                              boolean selectedAsAssister,
                              boolean selectedAsOG) {
        // The id is not checked, so any int, including -1, is accepted.
        this.id = id;
        // Throwing here makes a profile with a null name or number fail at creation instead of
        // later during sorting or binding.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (number == null) {
            throw new NullPointerException("Null number");
        }
        this.number = number;
        this.positionResId = positionResId;
        this.starting = starting;
        this.bench = bench;
        this.goalkeeper = goalkeeper;
        this.midfielder = midfielder;
        this.defender = defender;
        this.selectedAsScorer = selectedAsScorer;
        this.selectedAsAssister = selectedAsAssister;
        this.selectedAsOG = selectedAsOG;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public int getPositionResId() {
        return positionResId;
    }

    @Override
    public boolean isStarting() {
        return starting;
    }

    @Override
    public boolean isBench() {
        return bench;
    }

    @Override
    public boolean isGoalkeeper() {
        return goalkeeper;
    }

    @Override
    public boolean isMidfielder() {
        return midfielder;
    }

    @Override
    public boolean isDefender() {
        return defender;
    }

    @Override
    public boolean isSelectedAsScorer() {
        return selectedAsScorer;
    }

    @Override
    public boolean isSelectedAsAssister() {
        return selectedAsAssister;
    }

    @Override
    public boolean isSelectedAsOG() {
        return selectedAsOG;
    }

    /**
     * Lists all twelve fields for debugging output; it plays no part in equality.
     */
    @Override
    public String toString() {
        return "GoalContributionPlayerUIM{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "number=" + number + ", "
                + "positionResId=" + positionResId + ", "
                + "starting=" + starting + ", "
                + "bench=" + bench + ", "
                + "goalkeeper=" + goalkeeper + ", "
                + "midfielder=" + midfielder + ", "
                + "defender=" + defender + ", "
                + "selectedAsScorer=" + selectedAsScorer + ", "
                + "selectedAsAssister=" + selectedAsAssister + ", "
                + "selectedAsOG=" + selectedAsOG
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any GoalContributionPlayer through its getters, so equality does not
        // depend on the concrete class.
        if (o instanceof GoalContributionPlayer) {
            GoalContributionPlayer that = (GoalContributionPlayer) o;
            // All twelve values must match, so two rows for the same player differ when only their
            // selection flags differ.
            return (this.id == that.getId())
                    && (this.name.equals(that.getName()))
                    && (this.number.equals(that.getNumber()))
                    && (this.positionResId == that.getPositionResId())
                    && (this.starting == that.isStarting())
                    && (this.bench == that.isBench())
                    && (this.goalkeeper == that.isGoalkeeper())
                    && (this.midfielder == that.isMidfielder())
                    && (this.defender == that.isDefender())
                    && (this.selectedAsScorer == that.isSelectedAsScorer())
                    && (this.selectedAsAssister == that.isSelectedAsAssister())
                    && (this.selectedAsOG == that.isSelectedAsOG());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as h = (h * 1000003) ^ value, in the same field order that
        // equals checks. Overflow wraps around as Java int arithmetic does, and equal inputs still
        // give equal hashes.
        int h = 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= number.hashCode();
        h *= 1000003;
        h ^= positionResId;
        h *= 1000003;
        // Booleans map to 1231 for true and 1237 for false, the same constants Boolean.hashCode
        // uses.
        h ^= starting ? 1231 : 1237;
        h *= 1000003;
        h ^= bench ? 1231 : 1237;
        h *= 1000003;
        h ^= goalkeeper ? 1231 : 1237;
        h *= 1000003;
        h ^= midfielder ? 1231 : 1237;
        h *= 1000003;
        h ^= defender ? 1231 : 1237;
        h *= 1000003;
        h ^= selectedAsScorer ? 1231 : 1237;
        h *= 1000003;
        h ^= selectedAsAssister ? 1231 : 1237;
        h *= 1000003;
        h ^= selectedAsOG ? 1231 : 1237;
        return h;
    }
}
