/*
 * Builds a table from each PlayerPosition ordinal to a fixed case number from 1 to 5, filled once
 * when the class first loads.
 */
package com.daltelin.team.squad.view.position;

import com.daltelin.model.entity.PlayerPosition;

/**
 * Maps each {@link PlayerPosition} ordinal to its case index in switches over positions.
 */
public final class PositionSwitchMap {

    /**
     * The array is sized to the number of constants, and any slot not set below stays 0.
     */
    public static final int[] $SwitchMap$com$daltelin$data$player$PlayerPosition =
            new int[PlayerPosition.values().length];

    static {
        // Indexing by ordinal keeps each case number tied to its constant, even if the enum order
        // changes.
        $SwitchMap$com$daltelin$data$player$PlayerPosition[PlayerPosition.GOALKEEPER.ordinal()] = 1;
        $SwitchMap$com$daltelin$data$player$PlayerPosition[PlayerPosition.DEFENDER.ordinal()] = 2;
        $SwitchMap$com$daltelin$data$player$PlayerPosition[PlayerPosition.MIDFIELDER.ordinal()] = 3;
        $SwitchMap$com$daltelin$data$player$PlayerPosition[PlayerPosition.FORWARD.ordinal()] = 4;
        $SwitchMap$com$daltelin$data$player$PlayerPosition[PlayerPosition.UNKNOWN.ordinal()] = 5;
    }
}
