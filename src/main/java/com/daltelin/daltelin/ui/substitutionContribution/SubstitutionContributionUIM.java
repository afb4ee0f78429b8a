/*
 * Immutable value holding one substitution selection, with value-based equality and hashing.
 */
package com.daltelin.daltelin.ui.substitutionContribution;

final class SubstitutionContributionUIM extends SubstitutionContributionUIMBase {

    private final int matchId;
    private final int teamId;
    private final int playerOnId;
    private final int playerOffId;

    SubstitutionContributionUIM(int matchId, int teamId, int playerOnId, int playerOffId) {
        this.matchId = matchId;
        this.teamId = teamId;
        this.playerOnId = playerOnId;
        this.playerOffId = playerOffId;
    }

    @Override
    public int matchId() {
        return matchId;
    }

    @Override
    public int teamId() {
        return teamId;
    }

    @Override
    public int playerOnId() {
        return playerOnId;
    }

    @Override
    public int playerOffId() {
        return playerOffId;
    }

    @Override
    public String toString() {
        return "SubstitutionContributionUIM{matchId=" + matchId + ", teamId=" + teamId + ", playerOnId=" + playerOnId
                + ", playerOffId=" + playerOffId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SubstitutionContributionUIMBase and compares the four ids through its
        // accessors, so equality does not depend on the concrete class.
        if (o instanceof SubstitutionContributionUIMBase) {
            SubstitutionContributionUIMBase that = (SubstitutionContributionUIMBase) o;
            return matchId == that.matchId() && teamId == that.teamId() && playerOnId == that.playerOnId()
                    && playerOffId == that.playerOffId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same four ids that equals compares, using XOR and a multiplier of 1000003 with
        // int overflow wrapping, so equal objects get equal hashes.
        return (((matchId ^ 0xf4243) * 1000003 ^ teamId) * 1000003 ^ playerOnId) * 1000003 ^ playerOffId;
    }

}
