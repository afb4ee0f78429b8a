/*
 * Carries out the player_number_input_view binding: it maps the inflated views, tracks pending
 * work in mDirtyFlags and, on each rebind, hooks the state model into inputField's text changes.
 * setState and invalidateAll set flag bits and request a rebind. executeBindings then takes and
 * clears the flags under the lock and attaches an InputTextWatcher that forwards each text change
 * to the state model.
 */
package com.daltelin.playernumberinput.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.playernumberinput.PlayerNumberInputBindingIds;
import com.daltelin.playernumberinput.PlayerNumberInputView;

public class PlayerNumberInputViewBindingImpl extends PlayerNumberInputViewBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private InputTextWatcher mOldInputFieldAndroidTextAttrChanged;
  // 0x1: state changed, 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public PlayerNumberInputViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // mapBindings fills four slots with the tagged views; the private constructor then casts slot
    // 3 to inputField, 0 to icon, 1 to errorText and 2 to inputLayout.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private PlayerNumberInputViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.widget.ImageView) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        );
    // Clears the tags used to find these views once mapping is done; setRootTag then tags the
    // roots.
    this.inputField.setTag(null);
    this.icon.setTag(null);
    this.errorText.setTag(null);
    this.inputLayout.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR drops any 0x1 bit, but the 0x3 mask in executeBindings still
        // handles the state under the full-rebind bit.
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
  public void setState(PlayerNumberInputView.PlayerNumberInputViewModel State) {
    this.mState = State;
    synchronized(this) {
        // Example: after construction the flags are 0x2; setState makes them 0x3, and the next
        // executeBindings sees a nonzero 0x3 mask and rebinds.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(PlayerNumberInputBindingIds.PROPERTY_ID);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing in one locked step means a setState arriving during this pass keeps
      // its bit for the next pass.
      mDirtyFlags = 0;
    }
    PlayerNumberInputView.PlayerNumberInputViewModel state = this.mState;
    InputTextWatcher stateInputTextWatcher = null;

    // Reuses one watcher instance and points it at the current state
    if ((dirtyFlags & 0x3L) != 0 && state != null) {
        if (mOldInputFieldAndroidTextAttrChanged == null) {
            mOldInputFieldAndroidTextAttrChanged = new InputTextWatcher();
        }
        stateInputTextWatcher = mOldInputFieldAndroidTextAttrChanged.setValue(state);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null state the watcher argument is null, so inputField gets no on-text-changed
        // callback from this binding.
        TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, stateInputTextWatcher, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
    }
  }

  public static class InputTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        private PlayerNumberInputView.PlayerNumberInputViewModel value;
        public InputTextWatcher setValue(PlayerNumberInputView.PlayerNumberInputViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller skip attaching a watcher that has
            // nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
            this.value.onTextChanged(s, start, before, count);
        }
    }

}
