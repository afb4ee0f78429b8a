/*
 * Concrete binding for the what's-new card: it finds the six views with ids once, hands them to
 * the base class and keeps a one-bit dirty flag, since the layout binds no expressions.
 * Construction runs mapBindings, assigns the root card and clears its tag, attaches the binding to
 * the root and calls invalidateAll. The later executeBindings pass only resets the flag.
 */
package com.daltelin.databinding.whatsnewview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.daltelin.databinding.whatsnew.R;

public class WhatsNewViewBindingImpl extends WhatsNewViewBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These are slot numbers in the bindings array; slot 0 is the MaterialCardView root, which is
    // why mapBindings is asked for 7 slots.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.body, 3);
    sViewsWithIds.put(R.id.buttons, 4);
    sViewsWithIds.put(R.id.more, 5);
    sViewsWithIds.put(R.id.dismiss, 6);
  }
  // views
  private final com.google.android.material.card.MaterialCardView rootCard;

  public WhatsNewViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WhatsNewViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Arguments follow the base constructor's order (body, buttons, dismiss, image, more, title),
    // not the slot order: body is slot 3 and image is slot 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Barrier) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.rootCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending, and 0x1 is the only bit used.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting to 0 under the lock makes hasPendingBindings false once this pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
