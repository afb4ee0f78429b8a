/*
 * Abstract binding with no variables that exposes a single view, which the implementation takes
 * from slot 0, the layout root.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding2 extends ViewDataBinding {

    protected SingleViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
    }

    @NonNull
    public final View view;
}
