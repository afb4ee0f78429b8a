/*
 * Holds typed references to a layout's root ContentManagerView and its RecyclerView, set once by a
 * subclass constructor.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;

public abstract class ContentManagerBinding extends ViewDataBinding {
    public final ContentManagerView contentManagerView;
    public final RecyclerView recyclerView;

    protected ContentManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ContentManagerView contentManagerView, RecyclerView recyclerView) {
        // localFieldCount is passed through unchanged; the subclass supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentManagerView = contentManagerView;
        this.recyclerView = recyclerView;
    }
}
