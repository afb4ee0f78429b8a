/*
 * Match-list item for competition views that adds a divider flag and a competition id. The flag is
 * visible by default and can only be cleared, and the id stays 0 until set.
 */
package com.daltelin.daltelin.model.ui.competitionDetails.competitionMatches;

import com.daltelin.daltelin.model.api.MatchEMOld;
import com.daltelin.daltelin.model.ui.matchList.MatchListMatch;

public class CompetitionMatchesMatch extends MatchListMatch {
    private boolean mShowDivider = true;
    private int mCompetitionId;

    CompetitionMatchesMatch(MatchEMOld matchEM) {
        super(matchEM);
    }

    public boolean isDividerVisible() {
        return mShowDivider;
    }

    /**
     * Package-private, so only same-package code such as the day grouping can hide the divider.
     */
    void setDividerAsHidden() {
        this.mShowDivider = false;
    }

    public int getCompetitionId() {
        return mCompetitionId;
    }

    public void setCompetitionId(int competitionId) {
        this.mCompetitionId = competitionId;
    }
}
