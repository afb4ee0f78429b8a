/*
 * Binds an ExploreContent onto the explore screen layout, whose 22 mapped views are cast into the
 * base class fields. Only the seven ExploreContentTopRegionView fields receive data.
 * executeBindings reads seven top-region values from the item and hands each to a region view
 * through setUim. setItem sets bit 0 and invalidateAll sets 0x2. executeBindings snapshots and
 * clears the flags under the instance lock before writing. A null item passes null to all seven
 * region views.
 */
package com.daltelin.explore.binding;

import android.view.View;

import com.daltelin.explore.content.view.list.ExploreContent;
import com.daltelin.explore.content.view.list.top.regions.ExploreContentTopRegionView;
import com.daltelin.explore.ui.main.BR;
import com.daltelin.explore.databinding.ExploreViewIds;

public class ExploreContentBinding extends ExploreContentBindingBase {

    //region View Bindings
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its binding slot, 8 through 21. These views are only referenced
        // through fields; executeBindings never writes them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ExploreViewIds.ViewIds.progress_bar, 8);
        sViewsWithIds.put(ExploreViewIds.ViewIds.scroll_view, 9);
        sViewsWithIds.put(ExploreViewIds.ViewIds.popular_subheader, 10);
        sViewsWithIds.put(ExploreViewIds.ViewIds.top_regions_subheader, 11);
        sViewsWithIds.put(ExploreViewIds.ViewIds.top_regions_top_row, 12);
        sViewsWithIds.put(ExploreViewIds.ViewIds.top_regions_top_row_center, 13);
        sViewsWithIds.put(ExploreViewIds.ViewIds.top_regions_bottom_row, 14);
        sViewsWithIds.put(ExploreViewIds.ViewIds.top_regions_bottom_row_center, 15);
        sViewsWithIds.put(ExploreViewIds.ViewIds.latest_events_container, 16);
        sViewsWithIds.put(ExploreViewIds.ViewIds.latest_events_title, 17);
        sViewsWithIds.put(ExploreViewIds.ViewIds.latest_events_sub_title, 18);
        sViewsWithIds.put(ExploreViewIds.ViewIds.popular_recycler_view, 19);
        sViewsWithIds.put(ExploreViewIds.ViewIds.empty_view, 20);
        sViewsWithIds.put(ExploreViewIds.ViewIds.error_view, 21);
    }
    //endregion

    // bit 0: item changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ExploreContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 22 slots are 0 for the root container, 1 to 7 for the region views and 8 to 21 for
        // the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ExploreContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Each cast must line up with the base constructor's parameter order, not with slot order.
        // For example, the seven region views take slots 2, 3, 7, 4, 5, 6 and 1 in that order.
        super(bindingComponent, root, 0
                , (com.daltelin.emptyview.EmptyView) bindings[20]
                , (com.daltelin.errorview.ErrorView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ScrollView) bindings[9]
                , (ExploreContentTopRegionView) bindings[2]
                , (ExploreContentTopRegionView) bindings[3]
                , (ExploreContentTopRegionView) bindings[7]
                , (ExploreContentTopRegionView) bindings[4]
                , (ExploreContentTopRegionView) bindings[5]
                , (ExploreContentTopRegionView) bindings[6]
                , (ExploreContentTopRegionView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.Space) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.Space) bindings[13]
        );
        // Only the seven region views and the root container have their tags cleared here; the
        // id-mapped views are left as they are.
        this.exploreContentTopRegion3.setTag(null);
        this.exploreContentTopRegion4.setTag(null);
        this.exploreContentTopRegion7.setTag(null);
        this.exploreContentTopRegion5.setTag(null);
        this.exploreContentTopRegion6.setTag(null);
        this.exploreContentTopRegion1.setTag(null);
        this.exploreContentTopRegion2.setTag(null);
        this.layoutOverviewContainer.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the region views receive setUim calls even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending item bit; the shared 0x3 mask still makes the
            // next pass write everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(ExploreContent Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under BR.content, while the stored field is named item.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clearing happen in one locked step, so a bit set afterwards is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExploreContent item = this.item;
        com.daltelin.explore.content.view.list.TopRegion item3 = null;
        com.daltelin.explore.content.view.list.TopRegion item4 = null;
        com.daltelin.explore.content.view.list.TopRegion item7 = null;
        com.daltelin.explore.content.view.list.TopRegion item5 = null;
        com.daltelin.explore.content.view.list.TopRegion item6 = null;
        com.daltelin.explore.content.view.list.TopRegion item1 = null;
        com.daltelin.explore.content.view.list.TopRegion item2 = null;

        // Either bit triggers the same reads. When the item is null, all seven locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // Local names do not follow the getter numbers: item3 holds getTopRegion5, item7
                // holds getTopRegion3, item1 holds getTopRegion1, and so on.
                item3 = item.getTopRegion5();
                item4 = item.getTopRegion6();
                item7 = item.getTopRegion3();
                item5 = item.getTopRegion2();
                item6 = item.getTopRegion4();
                item1 = item.getTopRegion1();
                item2 = item.getTopRegion7();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Traced end to end, getTopRegion3 reaches exploreContentTopRegion3. getTopRegion5
            // reaches region 4, getTopRegion6 region 2, getTopRegion2 region 7, getTopRegion4
            // region 6, getTopRegion1 region 5 and getTopRegion7 region 1. A change to a getter
            // line must be matched by its setUim line.
            this.exploreContentTopRegion3.setUim(item7);
            this.exploreContentTopRegion4.setUim(item3);
            this.exploreContentTopRegion7.setUim(item5);
            this.exploreContentTopRegion5.setUim(item1);
            this.exploreContentTopRegion6.setUim(item6);
            this.exploreContentTopRegion1.setUim(item2);
            this.exploreContentTopRegion2.setUim(item4);
        }
    }
}
