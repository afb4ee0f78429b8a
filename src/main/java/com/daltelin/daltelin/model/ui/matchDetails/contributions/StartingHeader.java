package com.daltelin.daltelin.model.ui.matchDetails.contributions;

/**
 * List header placed before the starting players in the contribute goal list.
 */
public class StartingHeader extends ContributeGoalListElement {

}
