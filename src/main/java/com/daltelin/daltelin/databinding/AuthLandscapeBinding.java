/*
 * Binds the landscape auth layout with the same slot scheme as AuthBinding: a ConstraintLayout
 * root, six included layouts in slots 1 to 6, and guidelines and header in slots 7 to 9.
 * Construction maps the tree, passes the slots to AuthBindingBase and invalidates everything. The
 * three flag methods handle this object's lock-guarded dirty flags, then delegate to the toolbar
 * and the five button bindings.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.header.LinedHeader;

public class AuthLandscapeBinding extends AuthBindingBase {
  /**
   * Includes nested under slot 0; each included layout's binding is placed in the slot given by
   * the matching entry of the index array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ids only for views that are not includes: the guidelines and the header.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
                new String[] {"toolbar_elevated", "google_button", "twitter_button", "facebook_button", "sign_up_button", "sign_in_button"},
                new int[] {1, 2, 3, 4, 5, 6},
                new int[] {R.layout.toolbar_elevated, R.layout.google_button, R.layout.twitter_button, R.layout.facebook_button, R.layout.sign_up_button, R.layout.sign_in_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_start, 7);
    sViewsWithIds.put(R.id.guideline_end, 8);
    sViewsWithIds.put(R.id.lined_header, 9);
  }

  private final ConstraintLayout mboundView0;

  /**
   * All bits set until invalidateAll in the constructor narrows it to 0x40.
   */
  private long mDirtyFlags = -1;

  public AuthLandscapeBinding(DataBindingComponent bindingComponent, View root) {
    // The array length 10 must cover the highest slot used, which is 9 for the header.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AuthLandscapeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Same slot-to-parameter mapping as AuthBinding, for example slot 4 (facebook_button) becomes
    // facebookButton and slot 1 becomes toolbar. Keeping both classes identical here keeps the
    // shared base fields consistent across orientations.
    super(bindingComponent, root, 6
        , (Guideline) bindings[8]
        , (Guideline) bindings[7]
        , (ProgressButtonBinding) bindings[4]
        , (OnboardingBinding) bindings[2]
        , (OnboardingButtonBinding) bindings[6]
        , (OnboardingButtonBindingBase) bindings[5]
        , (AbstractToolbarBinding) bindings[1]
        , (OnboardingBinding2) bindings[3]
        , (LinedHeader) bindings[9]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the initial bind of this binding and its children.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets only the invalidate-all bit, 0x40, which sits above the six local-field bits.
            mDirtyFlags = 0x40L;
    }
    // Propagates the invalidation to each child so a later executeBindingsOn call finds work to
    // do.
    toolbar.invalidateAll();
    googleButton.invalidateAll();
    twitterButton.invalidateAll();
    facebookButton.invalidateAll();
    signUpButton.invalidateAll();
    signInButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True as soon as this object or any one of the six children has pending bindings, checked
      // in the order shown.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
            return true;
        }
    if (googleButton.hasPendingBindings()) {
            return true;
        }
    if (twitterButton.hasPendingBindings()) {
            return true;
        }
    if (facebookButton.hasPendingBindings()) {
            return true;
        }
    if (signUpButton.hasPendingBindings()) {
            return true;
        }
    if (signInButton.hasPendingBindings()) {
            return true;
        }
    return false;
  }



  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the same lock used by invalidateAll, so concurrent invalidation
      // is not dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This layout binds no expressions of its own, so the pass consists of flushing each child's
    // pending bindings.
    executeBindingsOn(toolbar);
    executeBindingsOn(googleButton);
    executeBindingsOn(twitterButton);
    executeBindingsOn(facebookButton);
    executeBindingsOn(signUpButton);
    executeBindingsOn(signInButton);
  }
}
