/*
 * Binds a CompetitionVideoViewModel onto a video row. setItem() stores the model, sets a dirty bit
 * and requests a rebind. executeBindings() later snapshots and clears the bits under the object
 * lock, reads title, date, video key and quality, and pushes them to the text views and the image
 * loader. The constructor starts fully invalidated, so the first pass always binds.
 */
package com.daltelin.competition.videos.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.bindingadapters.ImageInfo;
import com.daltelin.competition.videos.view.CompetitionVideosConstants;
import com.daltelin.competition.videos.view.list.CompetitionVideoViewModel;

public class VideoBindingImpl extends VideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;

    // 0x1: item changed, 0x2: everything invalidated
    private long dirtyFlags = -1;

    public VideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, read by the private constructor's casts: 0 is the root layout, 1 the
        // thumbnail, 2 the subtitle and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tags the views carried for mapping.
        this.title.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x2, so the first executeBindings() passes the 0x3 mask even if no
        // item has been set yet.
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setItem(CompetitionVideoViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Ored in rather than assigned, so a pending 0x2 from invalidateAll() is kept.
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
            // Because the flags are copied and zeroed under the lock, a setItem() arriving during
            // binding marks them again and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        CompetitionVideoViewModel Item = mItem;
        // item.date
        String ItemDateJavaLangStringNull = null;
        // item.quality
        ImageInfo ItemQuality = null;
        // item.videoKey
        String ItemVideoKeyJavaLangStringNull = null;
        // item.title
        String ItemTitleJavaLangStringNull = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves all four values null. The title and subtitle are then cleared,
            // and loadImage() still runs, with a null key and quality.
            if (Item != null) {
                // read item.quality
                ItemQuality = Item.getQuality();
                // read item.date
                ItemDateJavaLangStringNull = Item.getDate();
                // read item.title
                ItemTitleJavaLangStringNull = Item.getTitle();
                // read item.videoKey
                ItemVideoKeyJavaLangStringNull = Item.getVideoKey();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ItemTitleJavaLangStringNull);
            ImageBindingAdapter.loadImage(this.thumbnail, ItemVideoKeyJavaLangStringNull, ItemQuality, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, ItemDateJavaLangStringNull);
        }
    }

}
