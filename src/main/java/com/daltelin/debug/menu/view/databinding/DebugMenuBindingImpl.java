/*
 * Binds the debug menu layout to a DebugMenuUIM. The constructor finds the views, setViewModel and
 * invalidateAll set dirty bits and request a rebind, and executeBindings later copies the device
 * id and token id into the two text views. The dirty-flag word is the state these methods share,
 * and after its initial value every read or write of it happens under the instance lock.
 */
package com.daltelin.debug.menu.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.debug.menu.view.DebugMenuConstants;
import com.daltelin.debug.menu.view.DebugMenuUIM;
import com.daltelin.debug.menu.view.R;

public class DebugMenuBindingImpl
        extends DebugMenuBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array mapBindings returns, so these four views land in
     * slots 3 to 6; slots 0 to 2 hold the root and the two tagged text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.device_id, 4);
        sViewsWithIds.put(R.id.token_label, 5);
        sViewsWithIds.put(R.id.flags_showcase, 6);
    }

    // views
    private final ConstraintLayout mboundView0;
    /**
     * -1 marks every bit dirty. The constructor's call to invalidateAll() then narrows it to 0x2.
     * Bit 0x1 means the model changed; bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public DebugMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots, one for each view the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DebugMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds: toolbar was put at 3, so bindings[3] is the one
        // cast to Toolbar; a mismatch would hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        // Clears the layout tags that mapBindings read from the root and from the two bound text
        // views.
        this.primaryText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks only bit 0x2. executeBindings() treats it like a model change, so the next pass writes
     * both texts even with no model set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setViewModel or invalidateAll until executeBindings zeroes the
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(DebugMenuUIM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the model variable changed; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(DebugMenuConstants.DEBUG_MENU_STATE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change made during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        DebugMenuUIM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.tokenId
        String viewModelTokenId = null;
        // viewModel != null ? viewModel.deviceId : null
        String viewModelDeviceIdViewModelNullDeviceIdNull = null;
        // viewModel.deviceId
        String viewModelDeviceId = null;

        // Mask 0x3 covers both bits, so a new model and a full rebind take the same path. With a
        // null model both strings stay null and the texts are cleared; a model with device id "A1"
        // and token id "T9" puts "A1" in primaryText and "T9" in secondaryText.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDeviceId = viewModel.getDeviceId();
                viewModelTokenId = viewModel.getTokenId();
            }
            if(viewModelJavaLangObjectNull) {
                viewModelDeviceIdViewModelNullDeviceIdNull = viewModelDeviceId;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, viewModelDeviceIdViewModelNullDeviceIdNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelTokenId);
        }
    }
}
