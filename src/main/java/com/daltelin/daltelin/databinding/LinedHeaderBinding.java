/*
 * Declares the left line, right line and title views of the lined header layout, plus static
 * inflate helpers. A concrete subclass finds the views and passes them to this constructor, which
 * only stores them.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public abstract class LinedHeaderBinding extends ViewDataBinding {

    @NonNull
    public final View leftLine;
    @NonNull
    public final View rightLine;
    @NonNull
    public final TextView title;

    protected LinedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View leftLine, View rightLine, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.title = title;
    }

    @Deprecated
    public static LinedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.lined_header with the given component and casts the result. root, when
        // given, supplies layout params and receives the view only if attachToRoot is true.
        return (LinedHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lined_header, root, attachToRoot, component);
    }

    public static LinedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


}
