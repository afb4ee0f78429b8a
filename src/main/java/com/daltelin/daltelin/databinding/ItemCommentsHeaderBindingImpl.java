/*
 * Binds a CommentsHeaderState to a comments header item with several root views through a two-bit
 * mask. 0x1 marks a state change and 0x2 a full refresh. executeBindings takes and clears the mask
 * under the object lock, reads the state's texts, drawable and two visibilities, and pushes them
 * to the views. Spacers, leftIcon and badgeIcon get no content, though badgeIcon's visibility is
 * bound.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader.CommentsHeaderState;

public class ItemCommentsHeaderBindingImpl extends ItemCommentsHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ItemCommentsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // 9 slots, indices 0 to 8, found by binding tags across all roots since no view has an
        // id-based slot.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommentsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from field order: spacerBottom is slot 0 and spacerTop slot 1.
        super(bindingComponent, roots[0], 0
            , (Space) bindings[1]
            , (Space) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[3]
            );
        this.spacerTop.setTag(null);
        this.spacerBottom.setTag(null);
        this.leftIcon.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.avatarImage.setTag(null);
        this.commentText.setTag(null);
        this.badgeIcon.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask, so a full refresh rebinds every value.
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
    public void setState(CommentsHeaderState State) {
        this.mState = State;
        synchronized(this) {
            // 0x1 also matches the 0x3 mask; state change and full refresh lead to the same work
            // here.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks on this binding are told before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy then clear under the lock, so bits set during the pass wait for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String stateTitle = null;
        java.lang.String stateComment = null;
        android.graphics.drawable.Drawable stateAvatar = null;
        java.lang.String stateTime = null;
        java.lang.String stateDate = null;
        com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader.CommentsHeaderState state = mState;
        int stateCommentVisibility = 0;
        int stateBadgeVisibility = 0;

        // For example, after construction the mask is 0x2, and 0x2 & 0x3 = 2, so the first pass
        // binds.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves the strings and drawable null and both visibilities 0, which
                // equals View.VISIBLE.
                if (state != null) {
                    // read state.badgeVisibility()
                    stateBadgeVisibility = state.badgeVisibility();
                    // read state.messageBody()
                    stateTitle = state.messageBody();
                    // read state.numberOfLikes()
                    stateComment = state.numberOfLikes();
                    // read state.likeIcon()
                    stateAvatar = state.likeIcon();
                    // read state.userName()
                    stateTime = state.userName();
                    // read state.dateText()
                    stateDate = state.dateText();
                    // read state.likesVisibility()
                    stateCommentVisibility = state.likesVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The locals feed the views as follows: messageBody goes to titleText, userName to
            // timeText, dateText to dateText, likeIcon to avatarImage and numberOfLikes to
            // commentText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, stateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, stateTime);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, stateAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, stateComment);
            // Visibility is applied alongside the text, so commentText can be hidden while still
            // holding a value.
            this.commentText.setVisibility(stateCommentVisibility);
            this.badgeIcon.setVisibility(stateBadgeVisibility);
        }
    }

}
