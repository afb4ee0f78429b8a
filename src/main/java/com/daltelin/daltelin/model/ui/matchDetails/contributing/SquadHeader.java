package com.daltelin.daltelin.model.ui.matchDetails.contributing;

/**
 * Display model for the Header of the squad section
 */
public class SquadHeader extends ContributeGoalListElement {
}
