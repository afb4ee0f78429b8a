/*
 * Wires the info fragment layout into its abstract binding. The root scroll view is found by tag
 * and the form and stadium views by id, and the binding has no expressions. Its one dirty bit,
 * 0x1, only marks that a rebind is due.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class TeamDetailsInfoFragmentBindingImpl extends TeamDetailsInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids place the form view in slot 1 and the stadium view in slot 2. Slot 0 is the
        // tagged scroll view.
        sViewsWithIds.put(R.id.team_details_info_fragment_formView, 1);
        sViewsWithIds.put(R.id.team_details_info_fragment_stadiumView, 2);
    }

    public TeamDetailsInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TeamDetailsInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltelin.daltelin.ui.teamDetails.info.form.TeamDetailsInfoFormView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (com.daltelin.daltelin.ui.teamDetails.info.stadium.TeamDetailsInfoStadiumView) bindings[2]
            );
        // Only the scroll view was found by tag, so it is the only tag cleared.
        this.mScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        // The pass only clears the flags. After it runs, hasPendingBindings returns false until
        // invalidateAll is called again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
