/*
 * Row item for one player in the contribution list, built by create from a player profile and the
 * player's match entry. The type also defines the order used to sort rows: starting players first,
 * then bench players, then the rest. Within a group come goalkeepers, defenders, midfielders and
 * then others, then shirt number, then name. compareTo uses the same comparator, so natural order
 * and the explicit sort agree.
 */
package com.daltelin.daltelin.ui.cardContribution;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.daltelin.daltelin.model.ui.common.PlayerPositionUIM;
import com.daltelin.model.entity.MatchPlayer;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.utils.common.extensions.StringKt;
import com.daltelin.utils.common.extensions.Strings;

import java.util.Comparator;

public abstract class PlayerItem extends CardContributionItem implements Comparable<PlayerItem> {

    public abstract int getId();

    public abstract String getName();

    public abstract String getNumber();

    @StringRes
    public abstract int getPositionResId();

    public abstract boolean isStarting();

    public abstract boolean isBench();

    public abstract boolean isGoalkeeper();

    public abstract boolean isMidfielder();

    public abstract boolean isDefender();

    public abstract boolean hasNumber();

    public abstract boolean isSelected();

    /**
     * Name, number and position come from the profile, and starting or bench status comes from the
     * match player. hasNumber is true when StringKt.isNullOrEmpty rejects the number.
     */
    public static PlayerItem create(PlayerProfileDM playerProfile, MatchPlayer matchPlayer, boolean isSelected) {
        final PlayerPositionUIM playerPositionUIM = new PlayerPositionUIM(playerProfile.getPlayerPosition());
        return new CardContributionPlayerUIM(
                playerProfile.getId(),
                playerProfile.getFullName(),
                playerProfile.getNumber(),
                playerPositionUIM.getPlayerPositionResId(),
                matchPlayer.isStarting(),
                matchPlayer.isBench(),
                playerProfile.isGoalkeeper(),
                playerProfile.isMidfielder(),
                playerProfile.isDefender(),
                !StringKt.isNullOrEmpty(playerProfile.getNumber()),
                isSelected
        );
    }

    @Override
    public int compareTo(@NonNull PlayerItem other) {
        return PlayerComparator.COMPARATOR.compare(this, other);
    }

    public static class PlayerComparator {
        static final Comparator<PlayerItem> COMPARATOR = (o1, o2) -> {
            // Group rank: starting beats bench and the rest, and bench beats the rest; e.g. o1 on
            // the bench and o2 in neither group gives true.
            final boolean o1StartingTakesPrecedence = o1.isStarting() && !o2.isStarting() || o1.isBench() && !o2.isStarting() && !o2.isBench();

            final boolean o2StartingTakesPrecedence = o2.isStarting() && !o1.isStarting() || o2.isBench() && !o1.isStarting() && !o1.isBench();

            // Position rank: goalkeeper, then defender, then midfielder, then anything else.
            final boolean o1PositionTakesPrecedence = o1.isGoalkeeper() && !o2.isGoalkeeper() || o1.isDefender() && !o2.isGoalkeeper() && !o2.isDefender() || o1.isMidfielder() && !o2.isGoalkeeper() && !o2.isDefender() && !o2.isMidfielder();

            final boolean o2PositionTakesPrecedence = o2.isGoalkeeper() && !o1.isGoalkeeper() || o2.isDefender() && !o1.isGoalkeeper() && !o1.isDefender() || o2.isMidfielder() && !o1.isGoalkeeper() && !o1.isDefender() && !o1.isMidfielder();

            // A number that passes Strings.isNumeric comes before one that doesn't, and two
            // numeric ones compare as integers, so "7" sorts before "10" though it wouldn't as
            // text. When o2 isn't numeric the first clause already holds, so Integer.valueOf runs
            // only when both numbers pass the check.
            final boolean o1NumberTakesPrecedence = Strings.isNumeric(o1.getNumber()) && !Strings.isNumeric(o2.getNumber()) || Strings.isNumeric(o1.getNumber())
                    && Integer.valueOf(o1.getNumber()) < Integer.valueOf(o2.getNumber());
            final boolean o2NumberTakesPrecedence = Strings.isNumeric(o2.getNumber()) && !Strings.isNumeric(o1.getNumber()) || Strings.isNumeric(o2.getNumber())
                    && Integer.valueOf(o2.getNumber()) < Integer.valueOf(o1.getNumber());

            // The checks run in priority order, so a later rule decides only when every earlier
            // pair is false; e.g. two starting defenders both numbered 4 fall through to name
            // order.
            if (o1StartingTakesPrecedence) {
                return -1;
            } else if (o2StartingTakesPrecedence) {
                return 1;
            } else if (o1PositionTakesPrecedence) {
                return -1;
            } else if (o2PositionTakesPrecedence) {
                return 1;
            } else if (o1NumberTakesPrecedence) {
                return -1;
            } else if (o2NumberTakesPrecedence) {
                return 1;
            } else {
                return o1.getName().compareTo(o2.getName());
            }
        };
    }
}
