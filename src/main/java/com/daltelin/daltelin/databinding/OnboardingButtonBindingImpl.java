/*
 * Routes clicks on the button to the handler's onSignInClick. setHandler stores the handler, sets
 * dirty bit 1 and schedules a rebind; executeBindings then wraps the handler in a reused
 * ClickHandler and installs it on the button. A null handler installs a null listener, which
 * removes any earlier click behaviour. Only the icon is located by id; the root and button come
 * from binding tags.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.google.android.material.button.MaterialButton;

public class OnboardingButtonBindingImpl extends OnboardingButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the icon is found by id, in slot 2; slots 0 and 1, the root and the button, come from
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Created on the first non-null handler and reused afterwards, so later rebinds only swap the
   * handler inside it.
   */
  private OnboardingButtonBindingImpl.ClickHandler mHandlerOnClickAndroidViewViewOnClickListener;
  private long mDirtyFlags = -1L;

  public OnboardingButtonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, NO_INCLUDES, sViewsWithIds));
  }
  private OnboardingButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (ImageView) bindings[2]
        );
    // The icon keeps its tag; only views placed through tags are untagged.
    this.button.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 marks a full refresh; executeBindings tests the mask 3, so this bit alone also
        // reinstalls the listener.
        mDirtyFlags = 2L;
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
  public void setHandler(@Nullable OnboardingActivity.OnboardingHandler Handler) {
    this.handler = Handler;
    synchronized(this) {
        // Or-ing keeps a pending full refresh: if the first rebind has not run, flags go from 2 to
        // 3.
        mDirtyFlags |= 1L;
    }
    // Tells observers of property id 30 about the change before the rebind is scheduled.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once into a local so the null check and the wrapped value are the same object.
    OnboardingActivity.OnboardingHandler handler = this.handler;
    android.view.View.OnClickListener androidViewViewOnClickListener = null;


    // Example: flags 1 with a handler builds or reuses the listener; flags 0 skip both this and
    // the install below.
    if (((dirtyFlags & 3) != 0) && handler != null) {
      androidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new ClickHandler()) : mHandlerOnClickAndroidViewViewOnClickListener).withHandler(handler));
    }
    // Runs even when handler is null, so the button's listener is reset to null in that case.
    if ((dirtyFlags & 3) != 0) {
      this.button.setOnClickListener(androidViewViewOnClickListener);
    }
  }

  public static class ClickHandler implements android.view.View.OnClickListener {
    private OnboardingActivity.OnboardingHandler value;
    public OnboardingButtonBindingImpl.ClickHandler withHandler(OnboardingActivity.OnboardingHandler value) {
      this.value = value;
      // Returns null for a null handler, so the caller installs no listener rather than one with
      // nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to the handler stored by the last withHandler call.
      this.value.onSignInClick(arg0);
    }
  }
}
