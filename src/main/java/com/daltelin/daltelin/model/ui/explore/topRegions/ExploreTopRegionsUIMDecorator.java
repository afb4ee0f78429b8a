/*
 * Adapts one region model for display. The name and federation pass straight through. The flag is
 * found on each call by turning the flag name into a drawable resource id with FlagUtils and
 * loading that drawable through ContextCompat with the stored Context.
 */
package com.daltelin.daltelin.model.ui.explore.topRegions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.daltelin.daltelin.utils.common.FlagUtils;

public class ExploreTopRegionsUIMDecorator {

    //region constructor
    private final Context mContext;
    private final ExploreTopRegionUIM mExploreTopRegionUIM;

    public ExploreTopRegionsUIMDecorator(Context context, ExploreTopRegionUIM exploreTopRegionUIM) {
        mContext = context;
        mExploreTopRegionUIM = exploreTopRegionUIM;
    }
    //endregion constructor

    public Drawable getFlag() {
        return ContextCompat.getDrawable(
                mContext, FlagUtils.getFlagResId(mExploreTopRegionUIM.getFlagName())
        );
    }

    public String getName() {
        return mExploreTopRegionUIM.getName();
    }

    public String getFederationName() {
        return mExploreTopRegionUIM.getFederationName();
    }
}
