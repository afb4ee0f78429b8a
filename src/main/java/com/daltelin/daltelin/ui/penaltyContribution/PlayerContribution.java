/*
 * Row model for one player in the contribution list, combining a player profile with that player's
 * match status. create maps a PlayerProfileDM and a MatchPlayer into a
 * PenaltyContributionPlayerUIM. PlayerComparator is the single ordering behind compareTo and
 * behind PenaltyContributionList's sort, whose grouping of starters, bench and squad players
 * buildItems relies on.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

import androidx.annotation.NonNull;

import com.daltelin.daltelin.model.ui.common.PlayerPositionUIM;
import com.daltelin.model.entity.MatchPlayer;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.utils.common.extensions.Strings;
import com.daltelin.utils.common.extensions.StringKt;

import java.util.Comparator;

public abstract class PlayerContribution extends PenaltyContributionItem implements Comparable<PlayerContribution> {
    public abstract int getId();

    public abstract String getName();

    public abstract String getNumber();

    public abstract int getLabelResId();

    public abstract boolean isStarting();

    public abstract boolean isBench();

    public abstract boolean isCaptain();

    public abstract boolean hasCard();

    public abstract boolean hasAssist();

    public abstract boolean hasGoal();

    public abstract boolean shouldFormatName();

    public abstract boolean isSelected();

    @Override
    public int compareTo(@NonNull PlayerContribution playerContribution) {
        return compareWith(playerContribution);
    }

    public int compareWith(PlayerContribution playerContribution) {
        return PlayerComparator.COMPARATOR.compare(this, playerContribution);
    }

    /**
     * The position is turned into a string resource id here through PlayerPositionUIM. The flag
     * passed after the four position checks is true only when the profile number is neither null
     * nor empty.
     */
    public static PlayerContribution create(PlayerProfileDM playerProfile,
                                            MatchPlayer matchPlayer,
                                            boolean isSelected) {
        return new PenaltyContributionPlayerUIM(
                playerProfile.getId(),
                playerProfile.getFullName(),
                playerProfile.getNumber(),
                new PlayerPositionUIM(playerProfile.getPlayerPosition()).getPlayerPositionResId(),
                matchPlayer.isStarting(),
                matchPlayer.isBench(),
                playerProfile.isGoalkeeper(),
                playerProfile.isDefender(),
                playerProfile.isMidfielder(),
                playerProfile.isForward(),
                !StringKt.isNullOrEmpty(playerProfile.getNumber()),
                isSelected);
    }

    public static class PlayerComparator {

        /**
         * Wraps the private compare as a Comparator so Collections.sort can use it.
         */
        static final Comparator<PlayerContribution> COMPARATOR =
                (one, another) -> PlayerComparator.compare(one, another);

        // Orders starters, then bench, then goal, assist and card, then the higher number, then the name.
        private static int compare(PlayerContribution one, PlayerContribution another) {
            // A starter beats anyone who is not starting, and a bench player beats only a player
            // who is neither starting nor on the bench. Example: starter against bench returns -1
            // at the first check, while two starters fall through to the event checks.
            final boolean isFirstOnline = one.isStarting() && !another.isStarting();
            final boolean isFirstOnBench = one.isBench() && !another.isStarting() && !another.isBench();
            final boolean isSecondOnLine = another.isStarting() && !one.isStarting();
            final boolean isSecondOnBench = another.isBench() && !one.isStarting() && !one.isBench();

            // Ranks goal over assist over card: an assist wins only against a player with no goal
            // and no assist, and a card only against one with none of the three. Example: assist
            // against card-only sets isFirstScoredLess and returns -1.
            final boolean isFirstScoredMore = one.hasGoal() && !another.hasGoal();
            final boolean isFirstScoredLess = one.hasAssist() && !another.hasGoal() && !another.hasAssist();
            final boolean isFirstDidLess = one.hasCard() && !another.hasGoal() && !another.hasAssist() && !another.hasCard();
            final boolean isSecondScoredMore = another.hasGoal() && !one.hasGoal();
            final boolean isSecondScoredLess = another.hasAssist() && !one.hasGoal() && !one.hasAssist();
            final boolean isSecondDidLess = another.hasCard() && !one.hasGoal() && !one.hasAssist() && !one.hasCard();

            // isNumeric guards every Integer.valueOf below. The values are only compared when both
            // numbers are numeric, because the first operand of each || already yields true when
            // only one side is numeric.
            final boolean isFirstNumberOnceNumber = Strings.isNumeric(one.getNumber());
            final boolean isSecondNumberOnceNumber = Strings.isNumeric(another.getNumber());

            // The higher shirt number sorts first: "10" against "7" sets isFirstSmaller and
            // returns -1. A numeric number also comes before one that is not numeric.
            final boolean isFirstSmaller = (isFirstNumberOnceNumber && !isSecondNumberOnceNumber) ||
                    (isFirstNumberOnceNumber && Integer.valueOf(one.getNumber()) > Integer.valueOf(another.getNumber()));

            final boolean isSecondSmaller = (isSecondNumberOnceNumber && !isFirstNumberOnceNumber) ||
                    (isSecondNumberOnceNumber && Integer.valueOf(another.getNumber()) > Integer.valueOf(one.getNumber()));

            if (isFirstOnline) {
                return -1;
            } else if (isSecondOnLine) {
                return 1;
            }

            if (isFirstOnBench) {
                return -1;
            } else if (isSecondOnBench) {
                return 1;
            }

            if (isFirstScoredMore) {
                return -1;
            } else if (isSecondScoredMore) {
                return 1;
            }

            if (isFirstScoredLess) {
                return -1;
            } else if (isSecondScoredLess) {
                return 1;
            }

            if (isFirstDidLess) {
                return -1;
            } else if (isSecondDidLess) {
                return 1;
            }

            if (isFirstSmaller) {
                return -1;
            } else if (isSecondSmaller) {
                return 1;
            }

            // The last tie-break is the case-sensitive String.compareTo on names, so players equal
            // on every check and with the same name compare as 0.
            return one.getName().compareTo(another.getName());
        }
    }
}
