/*
 * Callback through which a tapped scorer row reports that player's id; the fragment implements it
 * and passes the id on to the presenter.
 */
package com.daltelin.daltelin.ui.teamDetails.scorers;

public interface ScorerClickListener {
    void onScorerClicked(int playerId);
}
