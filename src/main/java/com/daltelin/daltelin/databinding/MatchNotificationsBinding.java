/*
 * Binds the match notification settings screen. It has a PercentRelativeLayout root with a
 * container, one included shadow layout, a bar with all/none buttons, a title, and rows or groups
 * for goals, match states, line-ups, cards, substitutions and video highlights. Thirteen slots are
 * mapped and handed to MatchNotificationsBindingBase. The included shadow is the only child
 * binding; invalidateAll, hasPendingBindings and executeBindings forward to it after handling this
 * object's own flags.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.notifications.NotificationRowView;
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsViewGroupCards;
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsViewGroupLineUps;
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsViewGroupMatchStates;
import com.google.android.material.button.MaterialButton;

public class MatchNotificationsBinding extends MatchNotificationsBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // shadow_upwards is included under slot 0, and its binding is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0,
                new String[] {"shadow_upwards"},
                new int[] {2},
                new int[] {R.layout.shadow_upwards});
    // Ids for slots 3 to 12; slot 1, the container, is not in this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttons, 3);
    sViewsWithIds.put(R.id.view_button_none, 4);
    sViewsWithIds.put(R.id.view_button_all, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.goals, 7);
    sViewsWithIds.put(R.id.match_states, 8);
    sViewsWithIds.put(R.id.lineups, 9);
    sViewsWithIds.put(R.id.cards, 10);
    sViewsWithIds.put(R.id.substitutions, 11);
    sViewsWithIds.put(R.id.video_highlights, 12);
  }

  private long mDirtyFlags = -1;

  private final PercentRelativeLayout mboundView0;

  public MatchNotificationsBinding(DataBindingComponent bindingComponent, View root) {
    // The 13 entries cover slots 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private MatchNotificationsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is declared. Slots map as buttons=3, cards=10, goals=7, shadow=2,
    // container=1, lineUps=9, matchStates=8, substitutions=11, title=6, videoHighlights=12, all=5
    // and none=4; the argument order follows the base constructor, not the slot numbers.
    super(bindingComponent, root, 1
        , (PercentFrameLayout) bindings[3]
        , (NotificationsViewGroupCards) bindings[10]
        , (NotificationRowView) bindings[7]
        , (DividerBinding) bindings[2]
        , (LinearLayout) bindings[1]
        , (NotificationsViewGroupLineUps) bindings[9]
        , (NotificationsViewGroupMatchStates) bindings[8]
        , (NotificationRowView) bindings[11]
        , (TextView) bindings[6]
        , (NotificationRowView) bindings[12]
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[4]
        );
    // Unlike the id-mapped views, the container and the root have their tags cleared here.
    this.container.setTag(null);
    this.mboundView0 = (PercentRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the invalidate-all bit, just above the single local-field bit 0x1.
            mDirtyFlags = 0x2L;
    }
    // The included shadow binding is invalidated too, so it rebinds with this screen.
    shadowUpwards.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child is checked only after this object's own flags are found clear.
    if (shadowUpwards.hasPendingBindings()) {
            return true;
        }
    return false;
  }



  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and reset under the lock so a concurrent invalidateAll is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Flushes the shadow binding's pending work, which is all this pass does.
    executeBindingsOn(shadowUpwards);
  }
}
