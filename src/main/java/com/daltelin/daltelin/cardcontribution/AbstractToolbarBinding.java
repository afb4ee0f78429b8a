/*
 * Binding base class for layouts whose data binding exposes one Toolbar view, handed in by
 * subclasses.
 */
package com.daltelin.daltelin.cardcontribution;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarBinding extends ViewDataBinding  {

    /**
     * Set once in the constructor, from the view that the subclass found.
     */
    public final Toolbar toolbar;

    protected AbstractToolbarBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar) {

        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
