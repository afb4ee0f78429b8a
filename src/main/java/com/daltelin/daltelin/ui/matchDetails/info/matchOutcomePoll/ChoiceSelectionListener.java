/*
 * Single-method callback that receives a PollChoice when one is reported as selected.
 */
package com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll;

interface ChoiceSelectionListener {
    void onChoiceSelected(PollChoice choice);
}
