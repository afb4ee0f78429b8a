/*
 * Binds the auth screen layout: a ConstraintLayout root holding six included layouts (a toolbar
 * and five sign-in buttons), two guidelines and a header. The constructor maps the inflated view
 * tree into a ten-slot array, hands the slots to AuthBindingBase, then marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings first handle this object's own dirty
 * flags, which are read and written only under a lock on this object. Each then forwards to the
 * six child bindings.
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

public class AuthBinding extends AuthBindingBase {
  /**
   * Describes the six layouts included under slot 0 and puts their bindings in slots 1 to 6.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 7 to 9 so mapBindings can place the two guidelines and the header.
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
   * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x40.
   */
  private long mDirtyFlags = -1;

  public AuthBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the tree under root and returns a 10-entry array indexed by the slot
    // numbers in sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed by number, not in order. Slot 8 is guideline_end and slot 7 is
    // guideline_start, and the include order (toolbar=1, google=2, twitter=3, facebook=4,
    // sign_up=5, sign_in=6) fixes each child. A wrong index casts a slot to the wrong type and
    // fails at runtime; 6 is the local field count.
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
    // Forces a first binding pass even though nothing has been set on this binding yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x40 is bit 6, the one just above the bits 0 to 5 of the six local fields.
            mDirtyFlags = 0x40L;
    }
    // Children are invalidated as well, so a full rebind of the screen also refreshes every
    // included layout.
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
      // Own flags are checked first, then each child in turn; one pending child is enough to make
      // the whole screen report pending work.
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
      // Copies and clears the flags in one locked step, so a change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs any pending bindings of each included layout, in the order listed.
    executeBindingsOn(toolbar);
    executeBindingsOn(googleButton);
    executeBindingsOn(twitterButton);
    executeBindingsOn(facebookButton);
    executeBindingsOn(signUpButton);
    executeBindingsOn(signInButton);
  }
}
