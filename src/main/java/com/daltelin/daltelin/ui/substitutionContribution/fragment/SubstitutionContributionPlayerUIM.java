/*
 * Concrete value type for the player rows built by SubstitutionPlayerItemUIM.create. It holds
 * eleven final fields captured at construction, read through the abstract getters, with equals and
 * hashCode covering all of them. The diff callback uses getId for row identity and this equals for
 * row content, so a change in any field, including the selected flag, makes DiffUtil rebind the
 * row.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

final class SubstitutionContributionPlayerUIM extends SubstitutionPlayerItemUIM {
    private final int id;
    private final String name;
    /**
     * The constructor rejects a null number but accepts an empty one. hasNumber records separately
     * whether a number should be shown, and the subtitle checks that flag.
     */
    private final String number;
    /**
     * String resource id for the position label, resolved with Context.getString only when the
     * subtitle is built.
     */
    private final int positionResId;
    private final boolean starting;
    private final boolean bench;
    /**
     * These position flags drive the comparator's second tier. A player with none of them set
     * sorts after the goalkeepers, defenders and midfielders of the same group.
     */
    private final boolean goalkeeper;
    private final boolean midfielder;
    private final boolean defender;
    private final boolean hasNumber;
    /**
     * Drives the row's selected view state, and through equals it makes a selection toggle
     * register as a content change.
     */
    private final boolean selected;

    SubstitutionContributionPlayerUIM(int id, String name, String number, int positionResId, boolean isStarting, boolean isBench, boolean isGoalkeeper, boolean isMidfielder, boolean isDefender, boolean hasNumber, boolean isSelected) {
        this.id = id;
        // A null name or number fails construction at once, because equals, hashCode and the
        // comparator call methods on both without null checks.
        if (name == null) {
            throw new NullPointerException("Null getName");
        }
        this.name = name;
        if (number == null) {
            throw new NullPointerException("Null getNumber");
        }
        this.number = number;
        this.positionResId = positionResId;
        this.starting = isStarting;
        this.bench = isBench;
        this.goalkeeper = isGoalkeeper;
        this.midfielder = isMidfielder;
        this.defender = isDefender;
        this.hasNumber = hasNumber;
        this.selected = isSelected;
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
    public boolean hasNumber() {
        return hasNumber;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return "SubstitutionContributionPlayerUIM{getId=" + id + ", getName=" + name + ", getNumber=" + number
                + ", getPositionResId=" + positionResId + ", isStarting=" + starting + ", isBench=" + bench + ", isGoalkeeper=" + goalkeeper
                + ", isMidfielder=" + midfielder + ", isDefender=" + defender + ", hasNumber=" + hasNumber + ", isSelected=" + selected + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SubstitutionPlayerItemUIM and compares through its getters, so equality
        // depends on field values, not on the concrete class.
        if (o instanceof SubstitutionPlayerItemUIM) {
            SubstitutionPlayerItemUIM that = (SubstitutionPlayerItemUIM) o;
            return id == that.getId()
                    && name.equals(that.getName())
                    && number.equals(that.getNumber())
                    && positionResId == that.getPositionResId()
                    && starting == that.isStarting()
                    && bench == that.isBench()
                    && goalkeeper == that.isGoalkeeper()
                    && midfielder == that.isMidfielder()
                    && defender == that.isDefender()
                    && hasNumber == that.hasNumber()
                    && selected == that.isSelected();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result = (result * 1000003) ^ fieldHash, with int arithmetic
        // wrapping on overflow. Booleans contribute 1231 or 1237, as Boolean.hashCode does.
        // Example of the first step: 1 * 1000003 gives 1000003, which is then XORed with id.
        int result = 1;
        result *= 1000003;
        result ^= id;
        result *= 1000003;
        result ^= name.hashCode();
        result *= 1000003;
        result ^= number.hashCode();
        result *= 1000003;
        result ^= positionResId;
        result *= 1000003;
        result ^= starting ? 1231 : 1237;
        result *= 1000003;
        result ^= bench ? 1231 : 1237;
        result *= 1000003;
        result ^= goalkeeper ? 1231 : 1237;
        result *= 1000003;
        result ^= midfielder ? 1231 : 1237;
        result *= 1000003;
        result ^= defender ? 1231 : 1237;
        result *= 1000003;
        result ^= hasNumber ? 1231 : 1237;
        result *= 1000003;
        result ^= selected ? 1231 : 1237;
        return result;
    }
}
