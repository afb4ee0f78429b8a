/*
 * Declares the view fields of a content-manager screen layout: a content manager view, a text
 * view, a recycler view and two included layouts exposed as their own bindings. The concrete
 * subclass looks up each view and passes it to the constructor, which stores the views and
 * registers both included bindings as children.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public abstract class ContentManagerFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ContentManagerView contentManagerView;
    public final DividerBinding shadowUpwards;
    public final AbstractToolbarBinding toolbar;
    @NonNull
    public final TextView noneTextView;
    @NonNull
    public final RecyclerView recyclerView;

    protected ContentManagerFragmentBinding(Object bindingComponent, View root, int localFieldCount, ContentManagerView contentManagerView,
                                            DividerBinding shadowUpwards, AbstractToolbarBinding toolbar, TextView noneTextView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.contentManagerView = contentManagerView;
        this.shadowUpwards = shadowUpwards;
        this.setContainedBinding(this.shadowUpwards);
        this.toolbar = toolbar;
        this.setContainedBinding(this.toolbar);
        this.noneTextView = noneTextView;
        this.recyclerView = recyclerView;
    }
}
