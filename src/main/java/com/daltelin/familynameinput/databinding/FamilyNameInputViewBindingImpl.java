/*
 * Concrete binding that connects the family name text field to a FamilyNameTextWatcher.
 * setPresenter stores the watcher, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock. It then installs a text
 * watcher on the field whose on-text-changed callback forwards to the presenter through one reused
 * NameWatcher instance.
 */
package com.daltelin.familynameinput.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.familynameinput.FamilyNameInputDefaults;
import com.daltelin.familynameinput.FamilyNameInputView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FamilyNameInputViewBindingImpl extends FamilyNameInputViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views need id lookups; mapBindings finds both by their tags.
    sViewsWithIds = null;
  }

  // listeners
  private NameWatcher nameWatcher;

  /**
   * Every bit starts set, so the binding counts as pending until its first pass.
   */
  private long mDirtyFlags = -1;

  public FamilyNameInputViewBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // The array has two slots: index 0 holds the TextInputLayout and index 1 the edit text.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private FamilyNameInputViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (TextInputEditText)bindings[1],
        (TextInputLayout)bindings[0]);
    this.nameInput.setTag(null);
    this.nameLayout.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  public void setPresenter(FamilyNameInputView.FamilyNameTextWatcher Presenter) {
    this.presenter = Presenter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers using the property id held in FamilyNameInputDefaults.
    notifyPropertyChanged(FamilyNameInputDefaults.DEFAULT_VALUE);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FamilyNameInputView.FamilyNameTextWatcher presenter = this.presenter;
    NameWatcher textWatcher = null;

    if ((dirtyFlags & 0x3L) != 0) {



      if ((dirtyFlags & 0x3L) != 0) {

          // With a null presenter, textWatcher stays null; otherwise the single NameWatcher is
          // created once and afterwards only has its presenter swapped.
          if (presenter != null) {
            // read presenter::onTextChanged
            textWatcher = (((nameWatcher == null) ? (nameWatcher = new NameWatcher()) : nameWatcher).setPresenter(presenter));
          }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Only the on-text-changed slot is filled; when there is no presenter it receives null, so
      // this binding supplies no forwarding callback.
      TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, textWatcher, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
    }
  }
  // Listener Stub Implementations
  public static class NameWatcher implements TextViewBindingAdapter.OnTextChanged{
    private FamilyNameInputView.FamilyNameTextWatcher presenter;
    public NameWatcher setPresenter(FamilyNameInputView.FamilyNameTextWatcher presenter) {
      this.presenter = presenter;
      // Returning null for a null presenter keeps a listener that would dereference null from
      // being installed.
      return (presenter == null) ? null : this;
    }
    @Override
    public void onTextChanged(CharSequence s0, int s1, int s2, int s3) {
      // Forwards the text, start, before-count and count of the change unchanged.
      this.presenter.onTextChanged(s0, s1, s2, s3);
    }
  }
}
