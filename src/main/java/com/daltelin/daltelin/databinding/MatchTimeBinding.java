/*
 * Binds a match-time notification section made of a LinearLayout root and its child views. Those
 * children are a header frame, an icon, a check box, and six NotificationRowView rows for
 * kick-off, half-time, second half, full time, extra time and penalties. There are no includes and
 * no bound expressions. Once the ten views are mapped and stored, the flag methods only set and
 * clear a single invalidate bit.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.notifications.NotificationRowView;

public class MatchTimeBinding extends MatchTimeBindingBase {
  /**
   * No included layouts, so only the id map below is needed.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids for slots 1 to 9; slot 0 is the root layout and needs no id entry.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.check_box, 3);
    sViewsWithIds.put(R.id.kick_off, 4);
    sViewsWithIds.put(R.id.half_time, 5);
    sViewsWithIds.put(R.id.second_half, 6);
    sViewsWithIds.put(R.id.full_time, 7);
    sViewsWithIds.put(R.id.extra_time, 8);
    sViewsWithIds.put(R.id.penalties, 9);
  }

  private long mDirtyFlags = -1;

  public MatchTimeBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots cover indices 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MatchTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0. Slots map as checkBox=3, extraTime=8, fullTime=7, halfTime=5, header=1,
    // icon=2, kickOff=4, rootLayout=0, penalties=9 and secondHalf=6.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[3]
        , (NotificationRowView) bindings[8]
        , (NotificationRowView) bindings[7]
        , (NotificationRowView) bindings[5]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (NotificationRowView) bindings[4]
        , (LinearLayout) bindings[0]
        , (NotificationRowView) bindings[9]
        , (NotificationRowView) bindings[6]
        );
    // rootLayout comes from slot 0, and of the mapped views only it has its tag cleared here.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x1 is the only flag, since nothing is observed.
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
    // The snapshot is taken and dropped, because there is nothing to bind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
