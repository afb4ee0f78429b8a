/*
 * Holds the header view of the stadium view layout and offers static inflate helpers. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.stadium_view and cast the result
 * to this type.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.info.common.MatchInfoCardHeader;

public abstract class StadiumViewBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final MatchInfoCardHeader header;

    protected StadiumViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MatchInfoCardHeader header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

    @NonNull
    public static StadiumViewBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        // Uses whatever component DataBindingUtil has as its default, which may be null.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StadiumViewBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // The cast succeeds only if the binding created for stadium_view extends this type; _root
        // may be null, and _attachToRoot decides whether the new views are added to it.
        return (StadiumViewBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.stadium_view, _root, _attachToRoot, _bindingComponent);
    }
}
