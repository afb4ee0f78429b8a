/*
 * Immutable value for one player row of the lineup list. It holds the player's id, name and shirt
 * number text, a role label resource with its visibility, whether the player is in the starting or
 * bench selection, and three role flags. The presenter reads getId, isStarter and isBenchPlayer to
 * rebuild its selection sets. equals and hashCode cover all ten fields.
 */
package com.daltelin.daltelin.ui.lineupContribution;

final class LineupContributionPlayerValue extends LineupPlayerItem {
    // Basic player details
    private final int playerId;
    private final String playerName;
    private final String playerNumber;

    // Position
    private final int roleLabelResId;
    private final boolean roleLabelVisible;

    /**
     * starting and bench are separate flags. The presenter checks starting first, so a value with
     * both set counts only as a starter.
     */
    private final boolean starting;
    private final boolean bench;

    // Role
    private final boolean goalkeeper;
    private final boolean defender;
    private final boolean midfielder;

    LineupContributionPlayerValue(final int playerId,
                                  final String playerName,
                                  final String playerNumber,
                                  final int roleLabelResId,
                                  final boolean roleLabelVisible,
                                  final boolean starting,
                                  final boolean bench,
                                  final boolean goalkeeper,
                                  final boolean defender,
                                  final boolean midfielder) {
        this.playerId = playerId;
        // name and number are rejected when null, which lets equals and hashCode call methods on
        // them without checks. The shirt number is kept as a String, not an int.
        if (playerName == null) {
            throw new NullPointerException("Null playerName");
        }
        this.playerName = playerName;
        if (playerNumber == null) {
            throw new NullPointerException("Null playerNumber");
        }
        this.playerNumber = playerNumber;
        this.roleLabelResId = roleLabelResId;
        this.roleLabelVisible = roleLabelVisible;
        this.starting = starting;
        this.bench = bench;
        this.goalkeeper = goalkeeper;
        this.defender = defender;
        this.midfielder = midfielder;
    }

    @Override
    public int getId() {
        return playerId;
    }

    @Override
    public String getName() {
        return playerName;
    }

    @Override
    public String getShirtNumber() {
        return playerNumber;
    }

    @Override
    public int getLabelResId() {
        return roleLabelResId;
    }

    @Override
    public boolean isVisible() {
        return roleLabelVisible;
    }

    @Override
    public boolean isStarter() {
        return starting;
    }

    @Override
    public boolean isBenchPlayer() {
        return bench;
    }

    @Override
    public boolean isGoalkeeper() {
        return goalkeeper;
    }

    @Override
    public boolean isDefender() {
        return defender;
    }

    @Override
    public boolean isMidfielder() {
        return midfielder;
    }

    @Override
    public String toString() {
        return "LineupContributionPlayerUIM{"
                + "playerId=" + playerId + ", "
                + "playerName=" + playerName + ", "
                + "playerNumber=" + playerNumber + ", "
                + "playerRoleLabelTextResourceId=" + roleLabelResId + ", "
                + "PLayerRoleLabelVisible=" + roleLabelVisible + ", "
                + "starting=" + starting + ", "
                + "benchPlayer=" + bench + ", "
                + "goalkeeper=" + goalkeeper + ", "
                + "defender=" + defender + ", "
                + "midfielder=" + midfielder
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any LineupPlayerItem and compares it through its getters, so an object
        // of another subclass with the same values equals this one. Its hashCode agrees only if
        // that subclass hashes the same way.
        if (o instanceof LineupPlayerItem) {
            LineupPlayerItem that = (LineupPlayerItem) o;
            return (this.playerId == that.getId())
                    && (this.playerName.equals(that.getName()))
                    && (this.playerNumber.equals(that.getShirtNumber()))
                    && (this.roleLabelResId == that.getLabelResId())
                    && (this.roleLabelVisible == that.isVisible())
                    && (this.starting == that.isStarter())
                    && (this.bench == that.isBenchPlayer())
                    && (this.goalkeeper == that.isGoalkeeper())
                    && (this.defender == that.isDefender())
                    && (this.midfielder == that.isMidfielder());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing the field's hash.
        // Order therefore matters: swapping the values of two fields usually changes the result.
        // Overflow wraps, as Java int arithmetic does.
        int h = 1;
        h *= 1000003;
        h ^= this.playerId;
        h *= 1000003;
        h ^= this.playerName.hashCode();
        h *= 1000003;
        h ^= this.playerNumber.hashCode();
        h *= 1000003;
        h ^= this.roleLabelResId;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= this.roleLabelVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= this.starting ? 1231 : 1237;
        h *= 1000003;
        h ^= this.bench ? 1231 : 1237;
        h *= 1000003;
        h ^= this.goalkeeper ? 1231 : 1237;
        h *= 1000003;
        h ^= this.defender ? 1231 : 1237;
        h *= 1000003;
        h ^= this.midfielder ? 1231 : 1237;
        return h;
    }
}
