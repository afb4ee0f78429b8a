/*
 * A contribution goal list element that adds no fields or behaviour to its parent class.
 */
package com.daltelin.daltelin.model.other.eventBus;

import com.daltelin.daltelin.model.ui.matchDetails.contributions.ContributeGoalListElement;

public class PlayerNotInTheList extends ContributeGoalListElement {

    public PlayerNotInTheList() {

    }
}
