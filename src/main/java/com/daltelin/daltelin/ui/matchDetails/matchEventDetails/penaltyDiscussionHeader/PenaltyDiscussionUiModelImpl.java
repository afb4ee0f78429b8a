/*
 * Immutable holder for the seven values of a PenaltyDiscussionUiModel, with equality based on
 * those values. The constructor rejects a null name, so toString, equals and hashCode can use
 * takerName without null checks.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.penaltyDiscussionHeader;

/**
 * Implementation for a {@link PenaltyDiscussionUiModel}. All should be final and in the same order
 * as {@link PenaltyDiscussionUiModel}.
 */
final class PenaltyDiscussionUiModelImpl extends PenaltyDiscussionUiModel {

    private final boolean hasTaker;
    private final int takerId;
    private final String takerName;
    private final boolean scored;
    private final int penaltyIndex;
    private final int homeTeamScore;
    private final int awayTeamScore;

    PenaltyDiscussionUiModelImpl(boolean hasTaker,
                                 int takerId,
                                 String takerName,
                                 boolean scored,
                                 int penaltyIndex,
                                 int homeTeamScore,
                                 int awayTeamScore) {
        this.hasTaker = hasTaker;
        this.takerId = takerId;
        // PenaltyDiscussionUiModel.create never passes null here, because it substitutes an empty
        // string for a missing player.
        if (takerName == null) {
            throw new NullPointerException("Null getTakerName");
        }
        this.takerName = takerName;
        this.scored = scored;
        this.penaltyIndex = penaltyIndex;
        this.homeTeamScore = homeTeamScore;
        this.awayTeamScore = awayTeamScore;
    }

    @Override
    boolean getHasTaker() {
        return hasTaker;
    }

    @Override
    int getTakerId() {
        return takerId;
    }

    @Override
    String getTakerName() {
        return takerName;
    }

    @Override
    public boolean isScored() {
        return scored;
    }

    @Override
    int getPenaltyIndex() {
        return penaltyIndex;
    }

    @Override
    int getHomeTeamScore() {
        return homeTeamScore;
    }

    @Override
    int getAwayTeamScore() {
        return awayTeamScore;
    }

    @Override
    public String toString() {
        // Labels the taker id and taker name with getter-style names, getTakerId and getTakerName,
        // unlike the other fields.
        return "PenaltyDiscussionHeaderUIM{hasTaker=" + hasTaker + ", getTakerId=" + takerId
                + ", getTakerName=" + takerName + ", isScored=" + scored
                + ", penaltyIndex=" + penaltyIndex + ", homeTeamScore=" + homeTeamScore
                + ", awayTeamScore=" + awayTeamScore + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the abstract getters, so any PenaltyDiscussionUiModel with the same
        // seven values is equal, not only this class. takerName is compared with String.equals.
        if (o instanceof PenaltyDiscussionUiModel) {
            PenaltyDiscussionUiModel that = (PenaltyDiscussionUiModel) o;
            return hasTaker == that.getHasTaker()
                    && takerId == that.getTakerId()
                    && takerName.equals(that.getTakerName())
                    && scored == that.isScored()
                    && penaltyIndex == that.getPenaltyIndex()
                    && homeTeamScore == that.getHomeTeamScore()
                    && awayTeamScore == that.getAwayTeamScore();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes in each field in declaration order: multiply by 1000003, then xor with the field,
        // letting int overflow wrap. Booleans use 1231 for true and 1237 for false, as
        // Boolean.hashCode does. For example, the first two steps give 1 * 1000003 = 1000003, and
        // then 1000003 ^ 1231 when hasTaker is true. Equal models therefore hash equally.
        int h = 1;
        h *= 1000003;
        h ^= hasTaker ? 1231 : 1237;
        h *= 1000003;
        h ^= takerId;
        h *= 1000003;
        h ^= takerName.hashCode();
        h *= 1000003;
        h ^= scored ? 1231 : 1237;
        h *= 1000003;
        h ^= penaltyIndex;
        h *= 1000003;
        h ^= homeTeamScore;
        h *= 1000003;
        h ^= awayTeamScore;
        return h;
    }
}
