/*
 * Immutable player row for the contribution list. The constructor rejects a null name or number.
 * equals compares all twelve getters against any PlayerContribution, so the selected flag is part
 * of equality: two rows for the same player are unequal when only their selection differs.
 * hashCode builds h by multiplying by 1000003 and xoring in one field after another, and int
 * overflow wraps silently.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

final class PenaltyContributionPlayerUIM extends PlayerContribution {

    private final int id;
    private final String name;
    private final String number;
    private final int labelResId;
    private final boolean starting;
    private final boolean bench;
    private final boolean goalkeeper;
    private final boolean defender;
    private final boolean midfielder;
    private final boolean forward;
    private final boolean hasNumber;
    private final boolean selected;

    PenaltyContributionPlayerUIM(int playerId, String playerName, String playerNumber, int playerLabelText, boolean isStarter, boolean isBench, boolean isCaptain, boolean hasRedCards, boolean hasAssists, boolean hasGoals, boolean showPlayerNumber, boolean isSelected) {
        this.id = playerId;
        if (playerName == null) {
            throw new NullPointerException("Null getName");
        }
        this.name = playerName;
        if (playerNumber == null) {
            throw new NullPointerException("Null getNumber");
        }
        this.number = playerNumber;
        // Stored as a resource id and returned unchanged by getLabelResId.
        this.labelResId = playerLabelText;
        this.starting = isStarter;
        this.bench = isBench;
        this.goalkeeper = isCaptain;
        this.defender = hasRedCards;
        this.midfielder = hasAssists;
        this.forward = hasGoals;
        this.hasNumber = showPlayerNumber;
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
    public int getLabelResId() {
        return labelResId;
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
    public boolean isCaptain() {
        return goalkeeper;
    }

    @Override
    public boolean hasCard() {
        return defender;
    }

    @Override
    public boolean hasAssist() {
        return midfielder;
    }

    @Override
    public boolean hasGoal() {
        return forward;
    }

    @Override
    public boolean shouldFormatName() {
        return hasNumber;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return "PenaltyContributionPlayerUIM{getId=" + id + ", getName=" + name + ", getNumber=" + number
                + ", getPositionResId=" + labelResId + ", isStarting=" + starting + ", isBench=" + bench
                + ", isGoalkeeper=" + goalkeeper + ", isDefender=" + defender + ", isMidfielder=" + midfielder
                + ", isForward=" + forward + ", hasNumber=" + hasNumber + ", isSelected=" + selected + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PlayerContribution) {
            PlayerContribution that = (PlayerContribution) o;
            return id == that.getId()
                    && name.equals(that.getName())
                    && number.equals(that.getNumber())
                    && labelResId == that.getLabelResId()
                    && starting == that.isStarting()
                    && bench == that.isBench()
                    && goalkeeper == that.isCaptain()
                    && defender == that.hasCard()
                    && midfielder == that.hasAssist()
                    && forward == that.hasGoal()
                    && hasNumber == that.shouldFormatName()
                    && selected == that.isSelected();
        }
        // Anything that is not a PlayerContribution, including null, is unequal.
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Example: with id 5, h is 1000003 (0xF4243), and 0xF4243 ^ 5 gives 0xF4246, which is
        // 1000006.
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= number.hashCode();
        h *= 1000003;
        h ^= labelResId;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= starting ? 1231 : 1237;
        h *= 1000003;
        h ^= bench ? 1231 : 1237;
        h *= 1000003;
        h ^= goalkeeper ? 1231 : 1237;
        h *= 1000003;
        h ^= defender ? 1231 : 1237;
        h *= 1000003;
        h ^= midfielder ? 1231 : 1237;
        h *= 1000003;
        h ^= forward ? 1231 : 1237;
        h *= 1000003;
        h ^= hasNumber ? 1231 : 1237;
        h *= 1000003;
        h ^= selected ? 1231 : 1237;
        return h;
    }
}
