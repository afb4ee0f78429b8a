/*
 * Binds a header layout that may span several root views to the views of its ScoreItemBinding
 * parent. No data is bound, so only a one-bit dirty flag is kept.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentFrameLayout;

import com.daltelin.daltelin.R;

public class ImageHeaderBinding extends ScoreItemBinding {
    private static final ViewDataBinding.IncludedLayouts emptyBindings = null;
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    private long dirtyFlags = -1L;

    private final PercentFrameLayout rootLayout;

    static {
        // The image is found by id in slot 4. Slots 1 to 3 are the text views whose tags the
        // constructor clears.
        viewIndexes.put(R.id.imageView, 4);
    }

    public ImageHeaderBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Maps all the roots together into five slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, emptyBindings, viewIndexes));
    }

    private ImageHeaderBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding's root view, and slot 0 holds the percent frame
        // layout.
        super(bindingComponent, roots[0], 0, (TextView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        titleText.setTag(null);
        PercentFrameLayout percentFrameLayout = (PercentFrameLayout) bindings[0];
        this.rootLayout = percentFrameLayout;
        percentFrameLayout.setTag(null);
        valueText.setTag(null);
        subtitleText.setTag(null);
        // Tags every root view with this binding, not just the first one.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
