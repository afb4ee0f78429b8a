/*
 * Builds the main-screen binding from an inflated layout. Static tables give each of seven views
 * its slot in a lookup array, and the constructor resolves those views, passes them up and
 * schedules a first bind. The layout binds no variables of its own, so each pass clears this
 * binding's dirty flag and forwards the work to the two included child bindings, shadowUpwards and
 * toolbar.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final DividerBinding shadowUpwards;

    static {
        // Both includes sit inside the view in slot 1 and fill slots 2 and 3, in the same order as
        // the names and resource ids in the parallel arrays.
        sIncludes.setIncludes(1, new String[] {"shadow_upwards", "toolbar"}, new int[] {2, 3},
            new int[] {R.layout.shadow_upwards, R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 4);
        sViewsWithIds.put(R.id.bottom_navigation_view, 5);
        sViewsWithIds.put(R.id.navigation_view, 6);
    }

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven is the slot count: 0 and 1 are tagged views, 2 and 3 the includes, and 4 to 6 the
        // ids listed above. A new view needs a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.daltelin.daltelin.databinding.ToolbarBinding) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[6]
            );
        // Clears the lookup tags of the tagged views so their tags are free again; setRootTag then
        // stores this binding on the root.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.shadowUpwards = (DividerBinding) bindings[2];
        setContainedBinding(this.shadowUpwards);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the constructor's starting value of -1 becomes the
                // single bit 0x2.
                mDirtyFlags = 0x2L;
        }
        shadowUpwards.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here.
        if (shadowUpwards.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Forwards the pass to both included bindings after the local flag has been cleared.
        executeBindingsOn(shadowUpwards);
        executeBindingsOn(toolbar);
    }
}
