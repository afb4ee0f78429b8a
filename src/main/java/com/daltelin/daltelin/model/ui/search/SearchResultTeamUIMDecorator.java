/*
 * Adapts a SearchResultTeamUIM for a list row: the team name or a dash when it is empty, the raw
 * badge id, and the visibility of the recents icon.
 */
package com.daltelin.daltelin.model.ui.search;

import android.content.Context;
import android.view.View;

import com.daltelin.daltelin.R;

public class SearchResultTeamUIMDecorator {

    private final SearchResultTeamUIM mSearchResultTeamUIM;
    private final String mDash;

    public SearchResultTeamUIMDecorator(Context context, SearchResultTeamUIM searchResultTeamUIM) {
        mSearchResultTeamUIM = searchResultTeamUIM;
        mDash = context.getString(R.string.dash);
    }

    public String getTeamName() {
        return (mSearchResultTeamUIM.getTeamName().isEmpty()) ? mDash : mSearchResultTeamUIM.getTeamName();
    }

    /**
     * Returned as is, so it may be empty; no dash is substituted.
     */
    public String getBadgeId() {
        return mSearchResultTeamUIM.getBadgeId();
    }

    public int getRecentsIconVisibility() {
        // GONE removes the icon from layout for non-recent results.
        return (mSearchResultTeamUIM.isRecentSearch()) ? View.VISIBLE : View.GONE;
    }
}
