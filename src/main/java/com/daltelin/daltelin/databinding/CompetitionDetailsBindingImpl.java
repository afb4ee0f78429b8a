/*
 * Binds a CompetitionDetailsState to the competition details views through a two-bit dirty mask.
 * setState sets one bit and invalidateAll sets the other, and each then requests a rebind.
 * executeBindings later takes and clears the mask under the object lock, reads title, subtitle and
 * header image URL from the state, and pushes them to the views. Only headerImage, titleText and
 * subtitleText are bound here; the other views are just located and exposed.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsState;

public class CompetitionDetailsBindingImpl extends CompetitionDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that carry no binding expressions a fixed slot in the bindings array, keyed by
     * layout id; slots 0 to 3 go to the views that do carry expressions, which mapBindings finds
     * by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.seasons_picker, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.errorView, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.notificationsView, 11);
    }

    /**
     * Bit 0x1 means the state changed and bit 0x2 means a full refresh; all bits stay set until
     * the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CompetitionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count, indices 0 to 11, matching the highest index read in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CompetitionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.daltelin.daltelin.ui.customViews.errorView.ErrorView) bindings[9]
            , (ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (TextView) bindings[2]
            , (com.daltelin.daltelin.ui.customViews.notifications.NotificationsView) bindings[11]
            , (ProgressBar) bindings[4]
            , (com.daltelin.season.picker.view.SeasonPickerView) bindings[7]
            , (TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Clears the binding tags mapBindings used to find these four views, so only the root
        // keeps a tag.
        this.drawerLayout.setTag(null);
        this.headerImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Forces the first pass, so the views get the initial state even if setState is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending state bit is replaced, yet 0x2 still
                // matches the 0x3 mask in executeBindings, so everything is rebound anyway.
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
    public void setState(CompetitionDetailsState State) {
        this.mState = State;
        synchronized(this) {
            // Under the same lock as executeBindings, so a flag set while a pass is copying and
            // clearing the mask is either seen by that pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks added to this binding hear of the new state before the rebind
        // is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear: bits set after this point, even during the pass below, survive into
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTitle = null;
        java.lang.String stateSubtitle = null;
        java.lang.String stateHeaderImage = null;
        com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsState state = mState;

        // True for a state change (0x1) or a full refresh (0x2); for example, right after
        // construction the mask is 0x2, and 0x2 & 0x3 = 2, so the first pass binds.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state all three locals stay null, so both texts are cleared and
                // loadImage is called with a null URL.
                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.subtitle
                    stateSubtitle = state.getSubtitle();
                    // read state.headerImageUrl
                    stateHeaderImage = state.getHeaderImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image adapter receives the URL string itself; how it loads the image and what it
            // does with null is up to ImageBindingAdapter.
            com.daltelin.bindingadapters.ImageBindingAdapter.loadImage(this.headerImage, stateHeaderImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stateSubtitle);
        }
    }

}
