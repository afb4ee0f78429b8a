/*
 * Binds a single notification row: a FrameLayout root holding an icon, a display-name TextView and
 * a CheckBox switch. There are no includes and no expressions. After the four views are mapped,
 * the flag methods only mark and clear one invalidate bit.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class NotificationBinding extends NotificationBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids for slots 1 to 3; the root takes slot 0.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notification_icon, 1);
    sViewsWithIds.put(R.id.notification_display_name, 2);
    sViewsWithIds.put(R.id.view_switch, 3);
  }

  private long mDirtyFlags = -1;

  public NotificationBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: root=0, icon=1, display name=2, switch=3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The TextView at slot 2 is the first view argument because the base constructor lists the
    // display name first.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (FrameLayout) bindings[0]
        , (CheckBox) bindings[3]
        );
    // this.root is the FrameLayout field taken from slot 0; the bare root on the next line is the
    // constructor's View parameter.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // A single invalidate bit, because there are no local fields.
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
    // Clears the flag under the lock; no views are updated in this pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
