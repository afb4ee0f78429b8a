package com.daltelin.daltelin.model.ui.matchDetails.contributions;

/**
 * List header placed before the players who are neither starting nor substitutes
 * in the contribute goal list.
 */
public class SquadHeader extends ContributeGoalListElement {

}
