package com.daltelin.daltelin.model.ui.matchDetails.contributions;

/**
 * List header placed before the substitute players in the contribute goal list.
 */
public class BenchHeader extends ContributeGoalListElement {

}
