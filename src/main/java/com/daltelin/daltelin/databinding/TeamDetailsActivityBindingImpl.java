/*
 * Assembles the team details screen from an eleven-slot array. Slot 0 is the drawer, and slot 1 is
 * the inner constraint layout that includes the toolbar (slot 4) and loading indicator (slot 5).
 * The id map places the header, tabs, error view, pager and notifications view. Bit 0x4 marks a
 * new view model and 0x8 a full rebind. A binding pass with either bit set copies the model's
 * title into the title text and loads its badge URL into the badge image, then runs both child
 * bindings.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsView;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsViewModel;
import com.google.android.material.tabs.TabLayout;

public class TeamDetailsActivityBindingImpl extends TeamDetailsActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes live under slot 1, the inner constraint layout, and not under the drawer
        // root in slot 0.
        sIncludes.setIncludes(1, new String[]{"toolbar_elevated", "progress_bar"}, new int[]{4, 5}, new int[]{R.layout.toolbar_elevated, R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.team_details_activity_errorView, 8);
        sViewsWithIds.put(R.id.team_details_activity_viewPager, 9);
        sViewsWithIds.put(R.id.notificationsView, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public TeamDetailsActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 sizes the array for slots 0 to 10. The badge (slot 2) and title (slot 3) come from
        // layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TeamDetailsActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 is the local field count passed to the library.
        super(bindingComponent, root, 2, (ImageView) bindings[2], (DrawerLayout) bindings[0], (ConstraintLayout) bindings[6], (LoadingIndicatorBinding) bindings[5], (AbstractToolbarBinding) bindings[4], (TextView) bindings[3], (NotificationsView) bindings[10], (TabLayout) bindings[7], (ErrorView) bindings[8], (ViewPager) bindings[9]);
        this.badgeImage.setTag(null);
        this.drawerLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the mask to the full bit and cascades invalidation to both nested bindings
            // before scheduling this one.
            mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TeamDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending full rebind, and 0x4 alone still passes the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers with id 16 before queueing the pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamDetailsViewModel viewModel = this.viewModel;
        String viewModelTitle = null;
        String viewModelBadgeUrl = null;

        // Example: setViewModel after a completed pass leaves 0x4, and 0x4 & 0xc is 4, so the
        // title and badge URL are re-read. A null view model sends null to both views.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel::title
                viewModelTitle = viewModel.getTitle();
                // read viewModel::badgeUrl
                viewModelBadgeUrl = viewModel.getBadgeUrl();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The badge is handed to the app's image adapter as a URL string.
            ImageBindingAdapter.setImageUrl(this.badgeImage, viewModelBadgeUrl);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        // Child bindings are executed on every pass, whatever this binding's bits were; each runs
        // its own pending work.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(progressBinding);
    }
}
