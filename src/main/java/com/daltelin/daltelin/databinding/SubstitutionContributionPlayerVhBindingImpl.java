/*
 * Implements the player row binding with a three-bit dirty mask: setPlayer sets 0x1, setPresenter
 * sets 0x2 and invalidateAll sets 0x4. Each setter schedules a rebind. executeBindings later
 * copies and clears the mask, then updates only the views whose inputs changed: the two text views
 * for the player bit, the root's click listener for the presenter bit, and all of them for the
 * full bit. One reusable PlayerClickListener forwards root clicks to the current presenter.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionPlayerViewHolder.SubstitutionContributionListener;
import com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionPlayerItem;

public class SubstitutionContributionPlayerVhBindingImpl extends SubstitutionContributionPlayerVhBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view needs an id lookup, in slot 3. The subtitle (slot 1) and title (slot
        // 2) are found through layout tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.player_image, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // listeners
    private PlayerClickListener clickListener;

    // dirty flag
    private long mDirtyFlags = -1L;

    public SubstitutionContributionPlayerVhBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 sizes the array: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SubstitutionContributionPlayerVhBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. Both masks in executeBindings include it, so a full
            // rebind refreshes the texts and the listener.
            mDirtyFlags = 0x4L;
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
    public void setPlayer(@Nullable SubstitutionPlayerItem player) {
        this.player = player;
        synchronized (this) {
            // OR-ing keeps bits set by earlier calls that no pass has consumed yet.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers with id 4, then queues the pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable SubstitutionContributionListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // The presenter's own bit is 0x2, so this change only touches the click listener in
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubstitutionPlayerItem player = this.player;
        SubstitutionContributionListener presenter = this.presenter;

        String playerSubtitle = null;
        String playerTitle = null;
        PlayerClickListener presenterOnPlayerClickAndroidViewView = null;

        // Example: after the first pass clears everything, setPlayer leaves 0x1. 0x1 & 0x5 is 1,
        // so the texts are recomputed, while 0x1 & 0x6 is 0, so the click listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null player leaves both strings null, and both text views are then given null
            // text.
            if (player != null) {
                playerSubtitle = player.getSubtitle();
                playerTitle = player.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (presenter != null) {
                // read presenter::onPlayerClick
                if (clickListener == null) {
                    // The listener object is created once and reused, and withPresenter only swaps
                    // the presenter it forwards to.
                    clickListener = new PlayerClickListener();
                }
                presenterOnPlayerClickAndroidViewView = clickListener.withPresenter(presenter);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null presenter the value stays null, so the root's click listener is removed.
            rootLayout.setOnClickListener(presenterOnPlayerClickAndroidViewView);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, playerSubtitle);
            TextViewBindingAdapter.setText(this.title, playerTitle);
        }
    }
    // Listener Stub Implementations
    public static class PlayerClickListener implements View.OnClickListener {
        private SubstitutionContributionListener presenter;

        /**
         * Stores the presenter, then returns null for a null presenter so the caller installs no
         * listener; otherwise it returns itself.
         */
        public PlayerClickListener withPresenter(SubstitutionContributionListener presenter) {
            this.presenter = presenter;
            if (presenter == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The listener is installed on the root only by a withPresenter call that received a
            // non-null presenter, so the presenter is set whenever this runs.
            presenter.onClick(view);
        }
    }
}
