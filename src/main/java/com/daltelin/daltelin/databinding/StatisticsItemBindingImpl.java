package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.daltelin.ui.playerDetails.statistics.StatisticsItemViewModel;

/**
 * The root layout comes from slot 0 and the icon and label from slots 1 and 2, all found by
 * binding tags, since no id map is given.
 */
public class StatisticsItemBindingImpl extends StatisticsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Binds one statistics item. setViewModel stores the model, raises dirty bit 0x1 and requests
     * a rebind; executeBindings then reads the label and icon URL and writes them to the label
     * TextView and, through ImageBindingAdapter.loadImage, to the icon. The constructor maps three
     * tagged slots and ends with invalidateAll, which sets bit 0x2 so the first pass runs even
     * before a model is set.
     */
    public StatisticsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StatisticsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.statsIcon.setTag(null);
        this.statsLabel.setTag(null);
        this.statsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and falls within the 0x3 mask, so the next pass
                // rewrites both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(StatisticsItemViewModel viewModel) {
        // The model is stored before its bit is raised, so the rebind reads this model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the variable with this id changed; the rebind
        // itself is scheduled on the next line.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatisticsItemViewModel viewModel = mViewModel;
        String viewModelIconUrl = null;
        String viewModelLabel = null;

        // Mask 0x3 covers both bits: 0x1 after setViewModel and 0x2 after invalidateAll. With a
        // null model the label and URL stay null, so the label text is emptied and loadImage
        // receives a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelLabel = viewModel.getLabel();
                    viewModelIconUrl = viewModel.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.statsIcon, viewModelIconUrl);
            TextViewBindingAdapter.setText(this.statsLabel, viewModelLabel);
        }
    }
    // dirty flag bits: 0x1 view model, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
