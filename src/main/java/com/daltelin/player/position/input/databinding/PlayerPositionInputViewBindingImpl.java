/*
 * Connects PlayerPositionInputClickListener callbacks to the clear icon and the text input.
 * setClickListener stores the listener, sets bit 0x1 and requests a rebind; executeBindings later
 * reuses or creates one View.OnClickListener adapter per callback, points it at the listener and
 * attaches it. Clicks on the clear icon go to onClearClick and clicks on the input go to
 * onInputClick; the dropdown icon and spinner get no handler here. Root views arrive as an array,
 * so construction maps bindings across all of them and tags each root.
 */
package com.daltelin.player.position.input.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.player.position.input.BR;
import com.daltelin.player.position.input.view.PlayerPositionInputView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PlayerPositionInputViewBindingImpl extends PlayerPositionInputViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Adapters are cached across passes, so a later rebind changes their target instead of
     * allocating new ones.
     */
    private OnClickListenerImpl clearClickListener;
    private OnClickListenerImpl1 dropdownClickListener;
    private long mDirtyFlags = -1L;

    public PlayerPositionInputViewBindingImpl(final DataBindingComponent bindingComponent,
                                              final View[] roots) {
        // Five slots across all roots: 0 dropdown icon, 1 spinner, 2 input layout, 3 input, 4
        // clear icon.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5,
                sIncludes, sViewsWithIds));
    }

    private PlayerPositionInputViewBindingImpl(final DataBindingComponent bindingComponent, final View[] root,
                                               final Object[] bindings) {
        // The first root serves as the binding's root view.
        super(bindingComponent, root[0], 0, (ImageView) bindings[4]
                , (TextInputEditText) bindings[3], (ImageView) bindings[0]
                , (com.daltelin.utils.common.android.SpinnerWithListenerEvenIfUnchanged) bindings[1]
                , (TextInputLayout) bindings[2]);
        this.clearIcon.setTag(null);
        this.input.setTag(null);
        this.dropdownIcon.setTag(null);
        this.spinner.setTag(null);
        this.inputLayout.setTag(null);
        // Stores this binding on every root in the array.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setClickListener(PlayerPositionInputView.PlayerPositionInputClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlayerPositionInputView.PlayerPositionInputClickListener clickListener = this.clickListener;
        OnClickListenerImpl viewModelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelAndroidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null listener both adapters stay null, so the views get null click listeners
            // and clicks do nothing.
            if (clickListener != null) {
                // read clickListener::onClearClick
                OnClickListenerImpl viewModelAndroidViewViewOnClickListene = (clearClickListener == null) ? (clearClickListener = new OnClickListenerImpl()) : clearClickListener;
                // setValue returns the adapter itself for a non-null listener, which is the only
                // case inside this branch.
                viewModelAndroidViewViewOnClickListener = viewModelAndroidViewViewOnClickListene.setValue(clickListener);
                // read clickListener::onInputClick
                OnClickListenerImpl1 viewModelAndroidViewViewOnClickListene1 = (dropdownClickListener == null) ? (dropdownClickListener = new OnClickListenerImpl1()) : dropdownClickListener;
                viewModelAndroidViewViewOnClickListener1 = viewModelAndroidViewViewOnClickListene1.setValue(clickListener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together under the same mask, so both are updated on any pass
            // that had either bit set.
            this.clearIcon.setOnClickListener(viewModelAndroidViewViewOnClickListener);
            this.input.setOnClickListener(viewModelAndroidViewViewOnClickListener1);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PlayerPositionInputView.PlayerPositionInputClickListener value;

        public OnClickListenerImpl setValue(PlayerPositionInputView.PlayerPositionInputClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Runs only while attached, and an adapter is attached only after setValue received a
         * non-null listener, so value is set here.
         */
        @Override
        public void onClick(View arg0) {
            this.value.onClearClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PlayerPositionInputView.PlayerPositionInputClickListener value;

        public OnClickListenerImpl1 setValue(PlayerPositionInputView.PlayerPositionInputClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the clicked view to onInputClick of the current listener.
         */
        @Override
        public void onClick(View arg0) {
            this.value.onInputClick(arg0);
        }
    }

}
