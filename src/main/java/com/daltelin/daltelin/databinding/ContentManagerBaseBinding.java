/*
 * Holds the two views a content-manager layout exposes, a ContentManagerView and a RecyclerView,
 * as public final fields that a subclass fills once through the constructor; the dirty flags and
 * binding passes are handled by ViewDataBinding and the subclass.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;

/**
 * Base abstract class for the ContentManagerRecyclerBinding.
 */
public abstract class ContentManagerBaseBinding extends ViewDataBinding {

    @NonNull
    public final ContentManagerView contentManagerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
     * ContentManagerRecyclerBinding passes 0.
     */
    protected ContentManagerBaseBinding(Object bindingComponent, View root,
                                        int localFieldCount,
                                        ContentManagerView contentManagerView,
                                        RecyclerView recyclerView) {

        super(bindingComponent, root, localFieldCount);
        this.contentManagerView = contentManagerView;
        this.recyclerView = recyclerView;
    }
}
