/*
 * Callback a card uses to make its host re-evaluate the empty state.
 */
package com.daltelin.daltelin.ui.matchDetails.info;

public interface MatchInfoView {
    void showEmptyState();
}
