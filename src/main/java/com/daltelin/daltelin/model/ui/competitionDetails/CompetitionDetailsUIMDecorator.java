/*
 * Wraps a CompetitionDetailsUIM with an Android Context so a view can get the country flag as a
 * Drawable and read the names unchanged.
 */
package com.daltelin.daltelin.model.ui.competitionDetails;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.daltelin.daltelin.core.utils.ErrorMessages;

public class CompetitionDetailsUIMDecorator {
    private final CompetitionDetailsUIM mCompetitionDetailsUIM;
    private final Context mContext;

    public CompetitionDetailsUIMDecorator(Context context, CompetitionDetailsUIM competitionDetailsUIM) {
        this.mContext = context;
        this.mCompetitionDetailsUIM = competitionDetailsUIM;
    }

    /**
     * ErrorMessages.getFlagResId maps the flag name to a drawable resource id, which is looked up
     * through the context on each call with nothing cached.
     */
    public Drawable getFlag() {
        return ContextCompat.getDrawable(mContext, ErrorMessages.getFlagResId(mCompetitionDetailsUIM.getFlagName()));
    }

    public String getCompetitionName() {
        return mCompetitionDetailsUIM.getCompetitionName();
    }

    public String getCountryName() {
        return mCompetitionDetailsUIM.getCountryName();
    }
}
