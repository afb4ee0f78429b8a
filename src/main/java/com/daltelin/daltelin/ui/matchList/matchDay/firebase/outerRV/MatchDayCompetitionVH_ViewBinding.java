/*
 * Fills the animation duration field of a MatchDayCompetitionVH from the platform's short
 * animation time. unbind has nothing to release.
 */
package com.daltelin.daltelin.ui.matchList.matchDay.firebase.outerRV;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

/**
 * Binds the integer resources of a MatchDayCompetitionVH
 */
public class MatchDayCompetitionVH_ViewBinding implements Unbinder {

    @Deprecated
    public MatchDayCompetitionVH_ViewBinding(MatchDayCompetitionVH target, View source) {
        // Uses the view's context, so both constructors read the same resource.
        this(target, source.getContext());
    }

    public MatchDayCompetitionVH_ViewBinding(MatchDayCompetitionVH target, Context context) {
        target.mMediumDuration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public void unbind() {
    }
}
