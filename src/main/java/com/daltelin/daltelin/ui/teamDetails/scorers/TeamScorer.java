/*
 * Turns a player profile plus goal and assist counts into an immutable row model for the scorers
 * list, and decides up front which optional details are shown. It also supplies the ordering used
 * to sort those rows. The create factory derives the visibility flags and builds the concrete
 * TeamScorerUIM. The view helper, the comparators and the equality checks all read the rows
 * through the abstract getters. TeamScorersForCompetition applies ScorerComparators.comparator
 * after it builds each list.
 */
package com.daltelin.daltelin.ui.teamDetails.scorers;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.common.PlayerPositionUIM;
import com.daltelin.model.entity.PlayerProfileDM;

import java.util.Comparator;

public abstract class TeamScorer {

    /**
     * The profile must be non-null, since its getters are called directly. The number is shown
     * only when its string is non-empty, and details are shown when either the number or a known
     * position is. For example, an empty number with a known position gives showNumber false,
     * showPosition true and showDetails true. Every scorer gets the same placeholder drawable.
     */
    public static TeamScorer create(PlayerProfileDM player, int numberOfGoals, int numberOfAssists) {

        PlayerPositionUIM positionUIM = new PlayerPositionUIM(player.getPlayerPosition());
        boolean showPosition = positionUIM.isKnownPosition();
        boolean showNumber = !player.getNumber().isEmpty();
        boolean showDetails = showPosition || showNumber;

        return new TeamScorerUIM(
                player.getId(),
                positionUIM.getPlayerPositionResId(),
                showPosition,
                player.getName(),
                player.getShortName(),
                player.getNumber(),
                showNumber,
                showDetails,
                numberOfGoals,
                numberOfAssists,
                player.getPhotoName(),
                R.drawable.ic_account_circle_no_padding_black_40dp
        );
    }

    public abstract int getId();

    public abstract int getPositionResId();

    public abstract boolean isPositionVisible();

    public abstract String getName();

    public abstract String getShortName();

    public abstract String getPlayerNumber();

    public abstract boolean isNumberVisible();

    public abstract boolean areDetailsVisible();

    public abstract int getNumberOfGoals();

    abstract int getNumberOfAssists();

    public abstract String getPlayerPhotoName();

    public abstract int getPlaceHolderId();

    public static class ScorerComparators {

        static final Comparator<TeamScorer> comparator = ScorerComparators::compareScorers;

        // Most goals first, then most assists, then short name alphabetically
        private static int compareScorers(TeamScorer left, TeamScorer right) {
            // Goals and assists compare right against left, so larger counts sort first. For
            // example, 3 goals and 1 assist against 3 goals and 2 assists ties on goals, and the
            // assist comparison puts the second player first. Names compare case-insensitively, so
            // "al" sorts before "Bo".
            int compareGoals = Integer.compare(right.getNumberOfGoals(), left.getNumberOfGoals());
            int compareAssists = Integer.compare(right.getNumberOfAssists(), left.getNumberOfAssists());
            int compareName = left.getShortName().compareToIgnoreCase(right.getShortName());

            if (compareGoals != 0) {
                return compareGoals;
            } else if (compareAssists != 0) {
                return compareAssists;
            } else {
                return compareName;
            }
        }
    }
}
