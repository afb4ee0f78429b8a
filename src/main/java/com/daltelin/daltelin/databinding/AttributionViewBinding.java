/*
 * Declares the binding for the attribution card layout, exposing its card header view and an
 * AttributionData variable. The static inflate methods inflate R.layout.data_attribution_view and
 * cast the result to this type, and the implementing subclass stores the data given to
 * setAttribution and schedules a rebind of the header.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.info.attribution.AttributionData;
import com.daltelin.daltelin.ui.matchDetails.info.common.MatchInfoCardHeader;

public abstract class AttributionViewBinding extends ViewDataBinding {
    /**
     * Last value passed to setAttribution; null until one is set.
     */
    protected AttributionData mAttribution;
    public final MatchInfoCardHeader cardHeader;

    protected AttributionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MatchInfoCardHeader cardHeader
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHeader = cardHeader;
    }
    public abstract void setAttribution(AttributionData attribution);

    public static AttributionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever default binding component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttributionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AttributionViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.data_attribution_view, root, attachToRoot, bindingComponent);
    }
}
