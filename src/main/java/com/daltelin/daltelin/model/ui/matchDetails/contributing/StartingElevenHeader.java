package com.daltelin.daltelin.model.ui.matchDetails.contributing;

/**
 * Display model for the header of the starting eleven section
 */
public class StartingElevenHeader extends ContributeGoalListElement {
}
