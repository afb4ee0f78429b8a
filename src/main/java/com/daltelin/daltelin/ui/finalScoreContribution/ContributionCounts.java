/*
 * Builds the score data for one match from whichever periods were played. Four static factories
 * each return a FinalScore with the same nine constructor arguments in the same order: match id,
 * the normal-time home and away goals, the extra-time home and away goals, the shootout home and
 * away goals, and then an extra-time flag and a shootout flag. The abstract getters expose those
 * values, and the two flags say whether the matching pair of goal counts holds real data.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

// Scores of periods that were not played are stored as -1.
public abstract class ContributionCounts {

    /**
     * Covers normal time only. Both later periods get the -1 placeholder and both flags are false,
     * so a 2-1 result becomes 2, 1, -1, -1, -1, -1, false, false.
     */
    public static ContributionCounts ofNormalTime(int matchId,
                                           int normalTimeHomeGoals,
                                           int normalTimeAwayGoals){

        return new FinalScore(
                matchId,
                normalTimeHomeGoals,
                normalTimeAwayGoals,
                -1,
                -1,
                -1,
                -1,
                false,
                false
        );
    }

    /**
     * Covers every period. All six goal counts are passed through and both flags are true.
     */
    public static ContributionCounts ofAllScores(int matchId,
                                           int normalTimeHomeGoals,
                                           int normalTimeAwayGoals,
                                           int extraTimeHomeGoals,
                                           int extraTimeAwayGoals,
                                           int penaltyShootoutHomeGoals,
                                           int penaltyShootoutAwayGoals){

        return new FinalScore(
                matchId,
                normalTimeHomeGoals,
                normalTimeAwayGoals,
                extraTimeHomeGoals,
                extraTimeAwayGoals,
                penaltyShootoutHomeGoals,
                penaltyShootoutAwayGoals,
                true,
                true
        );
    }

    /**
     * Covers extra time without a shootout. Only the shootout pair is -1, and the flags are true
     * then false.
     */
    public static ContributionCounts ofExtraTime(int matchId,
                                            int normalTimeHomeGoals,
                                            int normalTimeAwayGoals,
                                            int extraTimeHomeGoals,
                                            int extraTimeAwayGoals){

        return new FinalScore(
                matchId,
                normalTimeHomeGoals,
                normalTimeAwayGoals,
                extraTimeHomeGoals,
                extraTimeAwayGoals,
                -1,
                -1,
                true,
                false
        );
    }

    /**
     * Covers a shootout straight after normal time. The extra-time pair is -1, and the flags are
     * false then true, the reverse of ofExtraTime.
     */
    public static ContributionCounts ofPenaltyShootout(int matchId,
                                            int normalTimeHomeGoals,
                                            int normalTimeAwayGoals,
                                            int penaltyShootoutHomeGoals,
                                            int penaltyShootoutAwayGoals){

        return new FinalScore(
                matchId,
                normalTimeHomeGoals,
                normalTimeAwayGoals,
                -1,
                -1,
                penaltyShootoutHomeGoals,
                penaltyShootoutAwayGoals,
                false,
                true
        );
    }

    public abstract int getMatchId();

    public abstract int getNormalTimeHomeGoals();

    public abstract int getNormalTimeAwayGoals();

    public abstract int getExtraTimeHomeGoals();

    public abstract int getExtraTimeAwayGoals();

    public abstract int getPenaltyShootoutHomeGoals();

    public abstract int getPenaltyShootoutAwayGoals();

    /**
     * Check this flag before reading the extra-time getters, since the factories pass -1 for that
     * pair whenever they pass false here.
     */
    public abstract boolean hasExtraTimeScore();

    public abstract boolean hasPenaltyShootoutScore();
}
