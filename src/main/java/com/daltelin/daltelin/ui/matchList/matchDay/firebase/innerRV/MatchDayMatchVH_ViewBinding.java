/*
 * Fills the two text colour fields of a MatchDayMatchVH from colour resources through
 * ContextCompat. It holds no views or listeners, so unbind has nothing to release.
 */
package com.daltelin.daltelin.ui.matchList.matchDay.firebase.innerRV;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.daltelin.daltelin.R;

/**
 * Binds the color resources of a MatchDayMatchVH
 */
public class MatchDayMatchVH_ViewBinding implements Unbinder {
    @Deprecated
    public MatchDayMatchVH_ViewBinding(MatchDayMatchVH target, View source) {
        // Delegates to the Context constructor with the view's context, so both constructors
        // resolve the same colours.
        this(target, source.getContext());
    }

    public MatchDayMatchVH_ViewBinding(MatchDayMatchVH target, Context context) {
        target.mTextBlackPrimary = ContextCompat.getColor(context, R.color.text_black_primary);
        target.mTextBlackSecondary = ContextCompat.getColor(context, R.color.text_black_secondary);
    }

    @Override
    public void unbind() {
    }
}
