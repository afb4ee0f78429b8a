/*
 * Abstract player row, built from a profile plus a match player, together with the ordering used
 * to sort those rows for display. create copies identity, name, number and position from the
 * profile, and starting and bench status from the match player. The comparator ranks rows in
 * tiers, and each tier is consulted only when all earlier tiers tie.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

import com.daltelin.daltelin.model.ui.common.PlayerPositionUIM;
import com.daltelin.model.entity.MatchPlayer;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.utils.common.extensions.Strings;
import com.daltelin.utils.common.extensions.StringKt;

import java.util.Comparator;

public abstract class SubstitutionPlayerItemUIM extends SubstitutionContributionItemUIM implements Comparable<SubstitutionPlayerItemUIM> {
    public static SubstitutionPlayerItemUIM create(PlayerProfileDM profileDM, MatchPlayer matchPlayer, boolean isSelected) {
        // The position is converted to a string resource id here through PlayerPositionUIM, so the
        // row keeps only that id.
        return new SubstitutionContributionPlayerUIM(
                profileDM.getId(),
                profileDM.getFullName(),
                profileDM.getNumber(),
                new PlayerPositionUIM(profileDM.getPlayerPosition()).getPlayerPositionResId(),
                matchPlayer.isStarting(),
                matchPlayer.isBench(),
                profileDM.isGoalkeeper(),
                profileDM.isMidfielder(),
                profileDM.isDefender(),
                !StringKt.isNullOrEmpty(profileDM.getNumber()),
                isSelected
        );
    }

    public abstract int getId();

    public abstract String getName();

    public abstract String getNumber();

    public abstract int getPositionResId();

    public abstract boolean isStarting();

    public abstract boolean isBench();

    public abstract boolean isGoalkeeper();

    public abstract boolean isMidfielder();

    public abstract boolean isDefender();

    public abstract boolean hasNumber();

    public abstract boolean isSelected();

    @Override
    public int compareTo(SubstitutionPlayerItemUIM obj) {
        return PlayerComparator.COMPARATOR.compare(this, obj);
    }

    public static class PlayerComparator {
        // Starting players, then bench; then goalkeepers, defenders, midfielders; then by shirt number; then by name
        static final Comparator<SubstitutionPlayerItemUIM> COMPARATOR = (h1, h2) -> {
            // goFirst1 is true when h1 starts and h2 does not, or when h1 is on the bench and h2
            // is neither starting nor on the bench. Example: h1 on the bench and h2 starting gives
            // goFirst1 false and goFirst2 true, so the result is 1.
            boolean goFirst1 = (h1.isStarting() && !h2.isStarting()) || (h1.isBench() && !h2.isStarting() && !h2.isBench());
            boolean goFirst2 = (h2.isStarting() && !h1.isStarting()) || (h2.isBench() && !h1.isStarting() && !h1.isBench());

            // Position uses the same tiering. A player with no position flag never wins this tier,
            // and two players with the same position fall through to the number check.
            boolean playerPosition1 = (h1.isGoalkeeper() && !h2.isGoalkeeper()) || (h1.isDefender() && !h2.isGoalkeeper() && !h2.isDefender()) || (h1.isMidfielder() && !h2.isGoalkeeper() && !h2.isDefender() && !h2.isMidfielder());
            boolean playerPosition2 = (h2.isGoalkeeper() && !h1.isGoalkeeper()) || (h2.isDefender() && !h1.isGoalkeeper() && !h1.isDefender()) || (h2.isMidfielder() && !h1.isGoalkeeper() && !h1.isDefender() && !h1.isMidfielder());

            boolean number1 = Strings.isNumeric(h1.getNumber());
            boolean number2 = Strings.isNumeric(h2.getNumber());
            // Integer.valueOf is reached only after both isNumeric checks have passed, because the
            // first part of each || handles the case where only one side is numeric. Example: "7"
            // against "10" yields -1, and "7" against a non-numeric number also yields -1.
            boolean player1HasNumberAndPlayer2IsLess = (number1 && !number2) || (number1 && Integer.valueOf(h1.getNumber()) < Integer.valueOf(h2.getNumber()));
            boolean player2HasNumberAndPlayer1IsLess = (number2 && !number1) || (number2 && Integer.valueOf(h2.getNumber()) < Integer.valueOf(h1.getNumber()));

            if (goFirst1) {
                return -1;
            } else if (goFirst2) {
                return 1;
            }

            if (playerPosition1) {
                return -1;
            } else if (playerPosition2) {
                return 1;
            }

            if (player1HasNumberAndPlayer2IsLess) {
                return -1;
            } else if (player2HasNumberAndPlayer1IsLess) {
                return 1;
            } else {
                // Ties on group, position and number, including two equal numbers or two
                // non-numeric ones, are broken by name in String.compareTo order, which is
                // case-sensitive.
                return h1.getName().compareTo(h2.getName());
            }
        };
    }
}
