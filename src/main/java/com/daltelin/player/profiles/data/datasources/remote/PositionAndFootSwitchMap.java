/*
 * Tables that turn PlayerPosition and Handedness ordinals into fixed case numbers starting at 1,
 * so that a switch over these enums branches on stable ints. Each array is sized by
 * values().length, so a constant not listed here keeps 0.
 */
package com.daltelin.player.profiles.data.datasources.remote;

import com.daltelin.model.entity.Handedness;
import com.daltelin.model.entity.PlayerPosition;

public final class PositionAndFootSwitchMap
{
    public static final int[] $SwitchMap$com$daltelin$domain$player$PlayerPosition = new int[PlayerPosition.values().length];
    /**
     * Has no initializer here; the static block assigns it after the position table is filled.
     */
    public static final int[] $SwitchMap$com$daltelin$domain$player$Footedness;

    static {
        // For example, if GOALKEEPER had ordinal 2, index 2 would hold 1, and a switch reading the
        // table would still take case 1.
        $SwitchMap$com$daltelin$domain$player$PlayerPosition[PlayerPosition.GOALKEEPER.ordinal()] = 1;
        $SwitchMap$com$daltelin$domain$player$PlayerPosition[PlayerPosition.DEFENDER.ordinal()] = 2;
        $SwitchMap$com$daltelin$domain$player$PlayerPosition[PlayerPosition.MIDFIELDER.ordinal()] = 3;
        $SwitchMap$com$daltelin$domain$player$PlayerPosition[PlayerPosition.FORWARD.ordinal()] = 4;
        $SwitchMap$com$daltelin$domain$player$PlayerPosition[PlayerPosition.UNKNOWN.ordinal()] = 5;
        // Indexed by Handedness ordinals.
        $SwitchMap$com$daltelin$domain$player$Footedness = new int[Handedness.values().length];
        $SwitchMap$com$daltelin$domain$player$Footedness[Handedness.RIGHT.ordinal()] = 1;
        $SwitchMap$com$daltelin$domain$player$Footedness[Handedness.LEFT.ordinal()] = 2;
        $SwitchMap$com$daltelin$domain$player$Footedness[Handedness.AMBIDEXTROUS.ordinal()] = 3;
        $SwitchMap$com$daltelin$domain$player$Footedness[Handedness.UNKNOWN.ordinal()] = 4;
    }
}
