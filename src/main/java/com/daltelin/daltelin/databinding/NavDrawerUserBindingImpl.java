/*
 * Binds a navigation drawer user entry whose layout has several top-level views, so it is built
 * from an array of roots rather than a single root. Setting a NavDrawerHeaderViewModel sets a
 * dirty bit and schedules a rebind. executeBindings then reads the name, subtitle, the two
 * visibilities and the badge id from the model in one pass and applies them to the text views, to
 * the subtitle and badge visibility, and to the badge image.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NavDrawerUserBindingImpl extends NavDrawerUserBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public NavDrawerUserBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seven slots and no id table; roots[0] serves as the binding's root view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private NavDrawerUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.legacy.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[0]
            );
        this.space.setTag(null);
        this.name.setTag(null);
        this.avatar.setTag(null);
        this.divider.setTag(null);
        this.subtitle.setTag(null);
        this.badge.setTag(null);
        this.icon.setTag(null);
        // Tags every root so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit and 0x1 the view model bit; executeBindings tests both
                // with mask 0x3.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(@Nullable com.daltelin.daltelin.ui.mainActivity.navDrawer.NavDrawerHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelin.daltelin.ui.mainActivity.navDrawer.NavDrawerHeaderViewModel viewModel = mViewModel;
        java.lang.String viewModelBadgeUrl = null;
        java.lang.String viewModelNickname = null;
        int viewModelShowSubtitleVisibility = 0;
        int viewModelShowBadgeVisibility = 0;
        java.lang.String viewModelSubtitle = null;

        // Example: setViewModel alone leaves the flags at 0x1, and 0x1 & 0x3 = 0x1, so every view
        // below is refreshed. With a null model the locals keep their defaults, null texts and
        // visibility 0, which is View.VISIBLE, so subtitle and badge are shown with no text and a
        // null url.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showBadge
                    viewModelShowBadgeVisibility = viewModel.getBadgeVisibility();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.showSubtitle
                    viewModelShowSubtitleVisibility = viewModel.getSubtitleVisibility();
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getName();
                    // read viewModel.badgeUrl
                    viewModelBadgeUrl = viewModel.getBadgeId();
                }
        }
        // Same mask as the read above, so reading the model and writing the views always happen
        // together; all five writes run even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
            this.subtitle.setVisibility(viewModelShowSubtitleVisibility);
            this.badge.setVisibility(viewModelShowBadgeVisibility);
            // The badge id read from the model is passed as the image url argument.
            com.daltelin.bindingadapters.ImageBindingAdapter.setImageUrl(this.badge, viewModelBadgeUrl);
        }
    }
}
