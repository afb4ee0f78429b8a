/*
 * Holds typed references to the two child views of a layout, a ContentManagerView and a
 * RecyclerView, so code can reach them directly; both fields are final and are filled once by the
 * subclass constructor that maps the layout.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;

public abstract class ContentManagerRecyclerBinding2 extends ViewDataBinding {
    @NonNull
    public final ContentManagerView contentManager;
    @NonNull
    public final RecyclerView recyclerView;

    protected ContentManagerRecyclerBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, ContentManagerView contentManager, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentManager = contentManager;
        this.recyclerView = recyclerView;
    }
}
