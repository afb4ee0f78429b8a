/*
 * Holds one scorer row as twelve final values fixed at construction, with toString, equals and
 * hashCode built from all of them. The four String fields are rejected when null, so equals and
 * hashCode can call methods on them without checks. TeamScorer.create builds the instances and
 * derives the visibility flags passed in.
 */
package com.daltelin.daltelin.ui.teamDetails.scorers;

final class TeamScorerUIM extends TeamScorer {

    /**
     * Fields are stored in parameter order, and each String is checked just before it is stored. A
     * null name, short name, player number or photo name throws NullPointerException with a
     * message naming the getter. The int and boolean values are stored as given, with no range
     * checks on counts or resource ids.
     */
    TeamScorerUIM(int id, int positionResId, boolean positionVisible, String name, String shortName, String playerNumber, boolean numberVisible,
                  boolean detailsVisible, int numberOfGoals, int numberOfAssists, String playerPhotoName, int placeHolderId) {

        this.id = id;
        this.positionResId = positionResId;
        this.positionVisible = positionVisible;
        if (name == null) {
            throw new NullPointerException("Null getName");
        }
        this.name = name;
        if (shortName == null) {
            throw new NullPointerException("Null getShortName");
        }
        this.shortName = shortName;
        if (playerNumber == null) {
            throw new NullPointerException("Null getPlayerNumber");
        }
        this.playerNumber = playerNumber;
        this.numberVisible = numberVisible;
        this.detailsVisible = detailsVisible;
        this.numberOfGoals = numberOfGoals;
        this.numberOfAssists = numberOfAssists;
        if (playerPhotoName == null) {
            throw new NullPointerException("Null getPlayerPhotoName");
        }
        this.playerPhotoName = playerPhotoName;
        this.placeHolderId = placeHolderId;
    }

    /**
     * Final fields back the getters, so a row never changes after construction and a changed score
     * needs a new instance.
     */
    private final int id;
    private final int positionResId;
    private final boolean positionVisible;
    private final String name;
    private final String shortName;
    private final String playerNumber;
    private final boolean numberVisible;
    private final boolean detailsVisible;
    private final int numberOfGoals;
    private final int numberOfAssists;
    private final String playerPhotoName;
    private final int placeHolderId;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getPositionResId() {
        return positionResId;
    }

    @Override
    public boolean isPositionVisible() {
        return positionVisible;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getShortName() {
        return shortName;
    }

    @Override
    public String getPlayerNumber() {
        return playerNumber;
    }

    @Override
    public boolean isNumberVisible() {
        return numberVisible;
    }

    @Override
    public boolean areDetailsVisible() {
        return detailsVisible;
    }

    @Override
    public int getNumberOfGoals() {
        return numberOfGoals;
    }

    @Override
    int getNumberOfAssists() {
        return numberOfAssists;
    }

    @Override
    public String getPlayerPhotoName() {
        return playerPhotoName;
    }

    @Override
    public int getPlaceHolderId() {
        return placeHolderId;
    }

    /**
     * Labels each value with its getter's name rather than the field name, in constructor order.
     */
    @Override
    public String toString() {
        return "TeamScorerUIM{" +
                "getId=" + id +
                ", getPositionResId=" + positionResId +
                ", isPositionVisible=" + positionVisible +
                ", getName=" + name +
                ", getShortName=" + shortName +
                ", getPlayerNumber=" + playerNumber +
                ", isNumberVisible=" + numberVisible +
                ", areDetailsVisible=" + detailsVisible +
                ", getNumberOfGoals=" + numberOfGoals +
                ", getNumberOfAssists=" + numberOfAssists +
                ", getPlayerPhotoName=" + playerPhotoName +
                ", getPlaceHolderId=" + placeHolderId +
                "}";
    }

    /**
     * Accepts any TeamScorer, not just this class, and reads the other side through its getters,
     * so another subclass holding the same twelve values compares equal. Strings use equals and
     * primitives use ==. The Strings on this side are never null, so equals can be called on them
     * directly; a null value on the other side simply gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TeamScorer) {
            TeamScorer that = (TeamScorer) o;
            return (this.id == that.getId())
                    && (this.positionResId == that.getPositionResId())
                    && (this.positionVisible == that.isPositionVisible())
                    && (this.name.equals(that.getName()))
                    && (this.shortName.equals(that.getShortName()))
                    && (this.playerNumber.equals(that.getPlayerNumber()))
                    && (this.numberVisible == that.isNumberVisible())
                    && (this.detailsVisible == that.areDetailsVisible())
                    && (this.numberOfGoals == that.getNumberOfGoals())
                    && (this.numberOfAssists == that.getNumberOfAssists())
                    && (this.playerPhotoName.equals(that.getPlayerPhotoName()))
                    && (this.placeHolderId == that.getPlaceHolderId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in constructor order, multiplies by 1000003 and then
        // XORs in that field's hash. Booleans map to 1231 or 1237, as Boolean.hashCode does. For
        // example, with id 1 the first step gives 1 times 1000003, which is 1000003, and XOR 1
        // gives 1000002. Overflow simply wraps. It uses the same fields as equals, so equal rows
        // hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= positionResId;
        h$ *= 1000003;
        h$ ^= positionVisible ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= shortName.hashCode();
        h$ *= 1000003;
        h$ ^= playerNumber.hashCode();
        h$ *= 1000003;
        h$ ^= numberVisible ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= detailsVisible ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= numberOfGoals;
        h$ *= 1000003;
        h$ ^= numberOfAssists;
        h$ *= 1000003;
        h$ ^= playerPhotoName.hashCode();
        h$ *= 1000003;
        h$ ^= placeHolderId;
        return h$;
    }
}
