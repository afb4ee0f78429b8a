/*
 * Builds the login form binding from one root. A static table places an included toolbar layout in
 * slot 1 and four views located by id in slots 2 to 5, and mapBindings fills a six-slot array that
 * the constructor casts into the parent's fields. invalidateAll, hasPendingBindings and
 * executeBindings each pass on to the nested toolbar binding, while this binding's own dirty bit
 * drives no expression.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.onboarding.common.password.PasswordInputView;
import com.daltelin.daltelin.ui.onboarding.common.usernameOrEmail.UsernameOrEmailInputView;
import com.daltelin.loadingbutton.LoadingButtonView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public class LoginFormBindingImpl extends LoginFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: the root at 0, the included toolbar at 1 and the id-located views at 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // On the root, index 0, the include named toolbar_elevated fills slot 1 using that layout
    // resource, so slot 1 holds a nested binding, not a view.
    sIncludes.setIncludes(0, new String[]{"toolbar_elevated"}, new int[]{1}, new int[]{R.layout.toolbar_elevated});
    sViewsWithIds = new SparseIntArray();
    // Each id sends the matching view under the root to a slot; these numbers must match the casts
    // in the constructor below.
    sViewsWithIds.put(R.id.usernameOrEmailView, 2);
    sViewsWithIds.put(R.id.passwordView, 3);
    sViewsWithIds.put(R.id.forgotten_password, 4);
    sViewsWithIds.put(R.id.loadingButtonView, 5);
  }
  private long mDirtyFlags = -1L;

  public LoginFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LoginFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order, for example forgottenPassword comes first but is
    // read from slot 4.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (AbstractToolbarBinding) bindings[1]
        , (LoadingButtonView) bindings[5]
        , (PasswordInputView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (UsernameOrEmailInputView) bindings[2]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 2; no code here tests individual bits, so any non-zero value only marks pending
        // work.
        mDirtyFlags = 2L;
    }
    // Cascades so the toolbar is also marked for a full refresh in the same step.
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
    // Pending work in the nested toolbar counts as pending here, so a caller waiting on this
    // binding also waits for the toolbar.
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
    // Runs the toolbar's bindings as part of this pass, after this binding's flags are cleared.
    executeBindingsOn(toolbar);
  }
}
