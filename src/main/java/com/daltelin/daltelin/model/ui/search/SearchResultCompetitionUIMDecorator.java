/*
 * Adapts a SearchResultCompetitionUIM for a list row. It shows the competition name, or a dash
 * when the name is empty. The flag drawable comes from ErrorMessages.getFlagDrawableId. A
 * visibility constant shows the recents icon only for recent-search entries.
 */
package com.daltelin.daltelin.model.ui.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.common.ErrorMessages;

public class SearchResultCompetitionUIMDecorator {

    private SearchResultCompetitionUIM mSearchResultCompetitionUIM;
    private Context mContext;
    private final String mDash;

    public SearchResultCompetitionUIMDecorator(Context context, SearchResultCompetitionUIM searchResultCompetitionUIM) {
        mContext = context;
        mDash = mContext.getString(R.string.dash);
        this.mSearchResultCompetitionUIM = searchResultCompetitionUIM;
    }

    public int getCompetitionId() {
        return mSearchResultCompetitionUIM.getCompetitionId();
    }

    public String getCompetitionName() {
        return (mSearchResultCompetitionUIM.getCompetitionName().isEmpty()) ? mDash : mSearchResultCompetitionUIM.getCompetitionName();
    }


    /**
     * The drawable id comes straight from ErrorMessages.getFlagDrawableId, and no shadow
     * background is chosen here.
     */
    public Drawable getFlag() {
        return ContextCompat.getDrawable(mContext, ErrorMessages.getFlagDrawableId(mSearchResultCompetitionUIM.getFlagName()));
    }

    /**
     * GONE rather than INVISIBLE, so non-recent rows give up the icon's space in the layout.
     */
    public int getRecentsIconVisibility() {
        return (mSearchResultCompetitionUIM.isRecentSearch()) ? View.VISIBLE : View.GONE;
    }
}
