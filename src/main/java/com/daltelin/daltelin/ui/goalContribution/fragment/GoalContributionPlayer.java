/*
 * Describes one selectable player row and defines the order in which players are listed. create
 * builds the value from a profile and a match player, and turns the profile's position into a
 * resource id through PlayerPositionUIM. PlayerComparator ranks players by lineup group, then
 * position, then shirt number, and finally name. Both compareTo and the list builder use it.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

import com.daltelin.daltelin.model.ui.common.PlayerPositionUIM;
import com.daltelin.model.entity.MatchPlayer;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.utils.common.extensions.Strings;

import java.util.Comparator;

public abstract class GoalContributionPlayer extends GoalContributionItem implements Comparable<GoalContributionPlayer> {
    
    public abstract int getId();

    public abstract String getName();

    public abstract String getNumber();

    public abstract int getPositionResId();

    public abstract boolean isStarting();

    public abstract boolean isBench();

    public abstract boolean isGoalkeeper();

    public abstract boolean isMidfielder();

    public abstract boolean isDefender();

    public abstract boolean isSelectedAsScorer();

    public abstract boolean isSelectedAsAssister();

    public abstract boolean isSelectedAsOG();

    @Override
    public int compareTo(GoalContributionPlayer o) {
        return PlayerComparator.COMPARATOR.compare(this, o);
    }

    /**
     * isOG is stored as selectedAsOG; the list builder sets it only for the selected scorer of an
     * own goal.
     */
    public static GoalContributionPlayer create(PlayerProfileDM playerProfile, MatchPlayer matchPlayer, boolean selectedAsScorer, boolean selectedAsAssister, boolean isOG) {
        PlayerPositionUIM ppUIM = new PlayerPositionUIM(playerProfile.getPlayerPosition());
        return new GoalContributionPlayerUIM(playerProfile.getId(),
                playerProfile.getName(),
                playerProfile.getNumber(),
                ppUIM.getPlayerPositionResId(),
                matchPlayer.isStarting(),
                matchPlayer.isBench(),
                playerProfile.isGoalkeeper(),
                playerProfile.isMidfielder(),
                playerProfile.isDefender(),
                selectedAsScorer,
                selectedAsAssister,
                isOG);
    }

    public static class PlayerComparator {

        static final Comparator<GoalContributionPlayer> COMPARATOR = (o1, o2) -> comparePlayers(o1, o2);

        private static int comparePlayers(GoalContributionPlayer o1, GoalContributionPlayer o2) {
            // Lineup rank: starting beats anyone not starting, and bench beats players who are
            // neither starting nor bench. Two starters or two bench players leave both flags
            // false, so the comparison falls through to position.
            boolean o1StartingHigher = o1.isStarting() && !o2.isStarting() ||
                    o1.isBench() && (!o2.isStarting() && !o2.isBench());
            boolean o2StartingHigher = o2.isStarting() && !o1.isStarting() ||
                    o2.isBench() && (!o1.isStarting() && !o1.isBench());
            // Position rank is goalkeeper, then defender, then midfielder, then anyone else. For
            // example, a defender o1 against a midfielder o2 sets o1PositionHigher.
            boolean o1PositionHigher = o1.isGoalkeeper() && !o2.isGoalkeeper() ||
                    o1.isDefender() && (!o2.isGoalkeeper() && !o2.isDefender()) ||
                    o1.isMidfielder() && (!o2.isGoalkeeper() && !o2.isDefender() && !o2.isMidfielder());
            boolean o2PositionHigher = o2.isGoalkeeper() && !o1.isGoalkeeper() ||
                    o2.isDefender() && (!o1.isGoalkeeper() && !o1.isDefender()) ||
                    o2.isMidfielder() && (!o1.isGoalkeeper() && !o1.isDefender() && !o1.isMidfielder());
            // A numeric number beats a non-numeric one, and between two numeric ones the smaller
            // wins. For example, "3" against "10" sets o1NumberHigher because 3 < 10, whereas
            // string order would put "10" first.
            boolean o1NumberHigher = false;
            boolean isNumericO1 = Strings.isNumeric(o1.getNumber());
            boolean isNumericO2 = Strings.isNumeric(o2.getNumber());
            /* Only care about number order if both use numbers (no letters) */
            if (isNumericO1 && !isNumericO2) {
                o1NumberHigher = true;
            } else if (isNumericO1 && Integer.valueOf(o1.getNumber()) < Integer.valueOf(o2.getNumber())) {
                o1NumberHigher = true;
            }
            boolean o2NumberHigher = false;
            if (isNumericO2 && !isNumericO1) {
                o2NumberHigher = true;
            } else if (isNumericO2 && Integer.valueOf(o2.getNumber()) < Integer.valueOf(o1.getNumber())) {
                o2NumberHigher = true;
            }

            // Checks run in priority order, so a later criterion counts only when every earlier
            // pair of flags is false; -1 puts o1 first.
            if (o1StartingHigher) {
                return -1;
            } else if (o2StartingHigher) {
                return 1;
            } else if (o1PositionHigher) {
                return -1;
            } else if (o2PositionHigher) {
                return 1;
            } else if (o1NumberHigher) {
                return -1;
            } else if (o2NumberHigher) {
                return 1;
            }

            // The last resort is String.compareTo on names, which is case-sensitive, so uppercase
            // initials sort before lowercase ones.
            return o1.getName().compareTo(o2.getName());
        }
    }
}
