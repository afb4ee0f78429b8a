/*
 * Binds a PlayerDetailsDecorator onto the player details views and drives the included toolbar
 * binding alongside them. The setter and invalidateAll record changes as bits in mDirtyFlags, and
 * requestRebind schedules a pass. executeBindings then takes and clears the bits, calls the
 * decorator's getters once, and writes the image, name, subtitle and subtitle visibility before
 * running the toolbar's own pass.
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
import androidx.viewpager.widget.ViewPager;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsDecorator;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public class PlayerDetailsBinding extends PlayerDetailsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all: the included toolbar_elevated layout sits inside the view at
        // slot 0, and its binding is stored at slot 4.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0,
            new String[] {"toolbar_elevated"},
            new int[] {4},
            new int[] {R.layout.toolbar_elevated});
        // Views at slots 5 to 7 are found by resource id. Slots 0 to 3 are found by their binding
        // tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // 0x1: toolbar, 0x2: playerDetails, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PlayerDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    private PlayerDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[1]
            , (AbstractToolbarBinding) bindings[4]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TabLayout) bindings[6]
            , (TextView) bindings[3]
            , (ViewPager) bindings[7]
            );
        this.playerImage.setTag(null);
        this.nameText.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the full-rebind bit, which still
                // passes the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPlayerDetails(@Nullable PlayerDetailsDecorator PlayerDetails) {
        this.mPlayerDetails = PlayerDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers hear of the change before the views do; the views update only when
        // executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the same lock the setter uses. A setter racing this pass
        // either lands in this snapshot or sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playerDetailsSubtitle = null;
        PlayerDetailsDecorator playerDetails = mPlayerDetails;
        java.lang.String playerDetailsImageUrl = null;
        java.lang.String playerDetailsName = null;
        int playerDetailsSubtitleVisibility = 0;
        int playerDetailsErrorPlaceholderRes = 0;

        // Mask 0x6 is the playerDetails bit or the full-rebind bit. For example, after
        // setPlayerDetails the flags are 0x2, and 0x2 & 0x6 = 0x2, so the views refresh. The
        // toolbar bit 0x1 alone gives 0x1 & 0x6 = 0, so they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null decorator the defaults stay in place: null texts, visibility 0
                // (View.VISIBLE) and placeholder resource 0.
                if (playerDetails != null) {
                    playerDetailsSubtitle = playerDetails.getSubtitle();
                    playerDetailsImageUrl = playerDetails.getImageUrl();
                    playerDetailsName = playerDetails.getName();
                    playerDetailsSubtitleVisibility = playerDetails.getSubtitleVisibility();
                    playerDetailsErrorPlaceholderRes = playerDetails.getErrorPlaceholderRes();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.loadImageWithPlaceholder(this.playerImage, playerDetailsImageUrl, playerDetailsErrorPlaceholderRes);
            TextViewBindingAdapter.setText(this.nameText, playerDetailsName);
            TextViewBindingAdapter.setText(this.subtitleText, playerDetailsSubtitle);
            this.subtitleText.setVisibility(playerDetailsSubtitleVisibility);
        }
        // Runs the toolbar's pending bindings on every pass, whatever this binding's own flags
        // were.
        executeBindingsOn(toolbar);
    }
}
