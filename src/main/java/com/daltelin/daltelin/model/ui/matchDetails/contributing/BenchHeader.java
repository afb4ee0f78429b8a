package com.daltelin.daltelin.model.ui.matchDetails.contributing;

/**
 * Display model for the header of the bench section
 */
public class BenchHeader extends ContributeGoalListElement {
}
