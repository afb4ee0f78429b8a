/*
 * Value object for one player row in the card contribution list. It holds an id, a name, a shirt
 * number as text and a position resource id. It also holds flags for the starting lineup, the
 * bench, the playing position, whether a number is known and whether the row is selected. Equality
 * and hashing cover all eleven fields, so the same player selected and unselected are different
 * values.
 */
package com.daltelin.daltelin.ui.cardContribution;

final class CardContributionPlayerUIM extends PlayerItem {

    private final int id;
    private final String name;
    private final String number;
    private final int positionResId;
    private final boolean starting;
    private final boolean bench;
    private final boolean goalkeeper;
    private final boolean midfielder;
    private final boolean defender;
    private final boolean hasNumber;
    private final boolean selected;

    CardContributionPlayerUIM(int id, String name, String number, int positionResId, boolean starting, boolean bench,
                              boolean goalkeeper, boolean midfielder, boolean defender, boolean hasNumber, boolean selected) {
        this.id = id;
        // Name and number must be non-null, because equals and hashCode dereference both.
        if (name == null) {
            throw new NullPointerException("Null getName");
        }
        this.name = name;
        if (number == null) {
            throw new NullPointerException("Null getNumber");
        }
        this.number = number;
        this.positionResId = positionResId;
        this.starting = starting;
        this.bench = bench;
        this.goalkeeper = goalkeeper;
        this.midfielder = midfielder;
        this.defender = defender;
        this.hasNumber = hasNumber;
        this.selected = selected;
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
        return "CardContributionPlayerUIM{getId=" + id + ", getName=" + name + ", getNumber=" + number
                + ", getPositionResId=" + positionResId + ", isStarting=" + starting + ", isBench=" + bench
                + ", isGoalkeeper=" + goalkeeper + ", isMidfielder=" + midfielder + ", isDefender=" + defender
                + ", hasNumber=" + hasNumber + ", isSelected=" + selected + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters of any PlayerItem, so another implementation holding the
        // same values is equal.
        if (o instanceof PlayerItem) {
            PlayerItem that = (PlayerItem) o;
            // Strings are compared by content with equals, and the primitive fields with ==.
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
        // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in the
        // field's hash, in declaration order, so reordering these steps changes the result. For
        // example, with id 2: 1 × 1000003 = 1000003, and 1000003 ^ 2 = 1000001. Int overflow in
        // later steps just wraps around.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= number.hashCode();
        h *= 1000003;
        h ^= positionResId;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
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
        h ^= hasNumber ? 1231 : 1237;
        h *= 1000003;
        h ^= selected ? 1231 : 1237;
        return h;
    }
}
