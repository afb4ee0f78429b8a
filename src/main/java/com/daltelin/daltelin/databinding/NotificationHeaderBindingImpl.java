/*
 * Binds the notification header layout, which has no binding expressions. The id table maps five
 * child views into slots 1 to 5, and the root LinearLayout holds slot 0. A single flag bit is set
 * by the constructor and cleared by each pass without touching any view.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.notifications.NotificationRowView;

public class NotificationHeaderBindingImpl extends NotificationHeaderBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_row, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.header_check_box, 3);
        // home_team and away_team become homeTeamRow and awayTeamRow, whose names differ from
        // these ids.
        sViewsWithIds.put(R.id.home_team, 4);
        sViewsWithIds.put(R.id.away_team, 5);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public NotificationHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NotificationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (away_team) goes first because the base constructor lists awayTeamRow first.
        super(bindingComponent, root, 0
                , (NotificationRowView) bindings[5]
                , (CheckBox) bindings[3]
                , (FrameLayout) bindings[1]
                , (NotificationRowView) bindings[4]
                , (ImageView) bindings[2]
        );
        // The root is kept here, not in the base type, and only its binding tag is cleared.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
