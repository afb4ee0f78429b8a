package com.daltelin.competition.videos.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.competition.videos.view.CompetitionVideosConstants;
import com.daltelin.competition.videos.view.list.CompetitionVideosHeaderViewModel;

public class VideoHeaderBindingImpl extends VideoHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView titleView;

    // 0x1: header changed, 0x2: everything invalidated
    private long dirtyFlags = -1;

    public VideoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot only: the title view at index 0, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private VideoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single all-invalid bit 0x2.
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1, which is harmless because 0x2 also passes the
            // 0x3 mask in executeBindings().
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Whether any binding still has to be applied.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHeader(CompetitionVideosHeaderViewModel Header) {
        // Only the dirty bit is guarded by the lock; the field write is not.
        this.mHeader = Header;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CompetitionVideosConstants.LAYOUT_VERSION);
        super.requestRebind();
    }

    // Applies the pending bindings to the views.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under one lock so a setHeader arriving mid-bind sets a fresh bit
            // for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // header
        CompetitionVideosHeaderViewModel Header = mHeader;
        // header.formattedDate
        String HeaderFormattedDateJavaLangStringNull = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null header the text stays null and is still passed on below, not skipped.
            if (Header != null) {
                // read header.formattedDate
                HeaderFormattedDateJavaLangStringNull = Header.getFormattedDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, HeaderFormattedDateJavaLangStringNull);
        }
    }

}
