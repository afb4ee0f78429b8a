/*
 * Wraps a sub-region model together with a Context to supply view-ready values: the flag drawable
 * and the name.
 */
package com.daltelin.daltelin.model.ui.explore.subRegions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.daltelin.daltelin.common.utils.ErrorMessages;

/**
 * Decorator for the ExploreSubRegionUIM
 */
public class ExploreSubRegionsUIMDecorator {

    private final Context mContext;
    private final ExploreSubRegionUIM mExploreSubRegionUIM;

    public ExploreSubRegionsUIMDecorator(Context context, ExploreSubRegionUIM exploreSubRegionUIM) {

        mContext = context;
        mExploreSubRegionUIM = exploreSubRegionUIM;
    }

    public Drawable getFlag() {

        // The flag name is turned into a resource id by ErrorMessages.getFlagResource and then
        // loaded through the stored Context.
        return ContextCompat.getDrawable(mContext, ErrorMessages.getFlagResource(mExploreSubRegionUIM.getFlagName()));
    }

    public String getName() {

        return mExploreSubRegionUIM.getName();
    }
}
