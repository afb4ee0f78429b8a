/*
 * Binds one comment row. Setters store a click handler or a comment model, mark a dirty bit and
 * schedule a rebind; executeBindings later snapshots and clears the bits and writes only the views
 * tied to them. A handler change rewires eight click listeners through four reusable adapter
 * objects, and a comment change recomputes the texts, visibilities, badge drawable, timestamp and
 * like tint. Bits from 0x8 upward record which way each boolean branch went during a pass; two of
 * them, 0x200 and 0x8000, decide whether the moderator flag and the timestamp are read. All
 * dirty-flag access holds this object's monitor.
 */
package com.daltelin.daltelin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUser;
import com.daltelin.daltelin.ui.matchDetails.comments.MatchCommentViewHolder;

public class MatchCommentViewHolderBindingImpl extends MatchCommentViewHolderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the spacer is found by id, in slot 11; slots 0 to 10 are views tagged in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The adapters are created on first need and reused across rebinds, so a new handler only
     * replaces the reference each one holds.
     */
    private ReplyClickListener replyClick;
    private ProfileClickListener profileClick;
    private LikeClickListener likeClick;
    private MenuClickListener menuClick;
    // 0x1: listener changed, 0x2: comment changed, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.space, 11);
    }

    public MatchCommentViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the eleven tagged views (0 to 10) plus the spacer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MatchCommentViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot-to-field mapping: slot 10 goes to messageBody and slot 2 to
        // badgeIcon. The order must match the base constructor's parameter list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.daltelin.daltelin.ui.customViews.profilePictureImageView.ProfilePictureImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[11]
            );
        // Clears the lookup tags of the eleven tagged views so each view's tag is free again.
        this.rootLayout.setTag(null);
        this.authorName.setTag(null);
        this.messageBody.setTag(null);
        this.profileIcon.setTag(null);
        this.likeIcon.setTag(null);
        this.likesCount.setTag(null);
        this.menuButton.setTag(null);
        this.profilePicture.setTag(null);
        this.repliesCount.setTag(null);
        this.timestamp.setTag(null);
        this.badgeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0x4 set, both masks 0x5 and 0x6 match, so the next pass rewires the
                // listeners and rebinds all content.
                mDirtyFlags = 0x4L;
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
    public void setListener(com.daltelin.daltelin.ui.matchDetails.comments.MatchCommentViewHolder.CommentClickHandler Listener) {
        // The field is written before the lock, but the dirty bit is set under it, so a pass that
        // has already taken its snapshot picks the change up in the rebind scheduled below.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a property-change event for this binding's observers, then schedules the bind
        // pass. Two calls before the pass leave only the latest handler for the pass to read.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setMatchComment(com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM MatchComment) {
        this.mMatchComment = MatchComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same pattern with bit 0x2. The model is read at bind time, so changes made inside it
        // later are not shown until another setMatchComment or invalidateAll.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock: bits a setter adds after this point stay in
            // mDirtyFlags for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchCommentViewHolder.CommentClickHandler listener = mListener;
        MatchCommentUIM matchComment = mMatchComment;
        ReplyClickListener userClickListener;
        ProfileClickListener commentClickListener;
        LikeClickListener likeClickListener;
        MenuClickListener menuClickListener;
        // Runs when the handler changed or everything was invalidated. With a null handler the
        // else branch leaves all four adapters null, so the click listeners are removed from the
        // views below.
        if ((dirtyFlags & 0x5L) != 0 && listener != null) {
            ReplyClickListener replyClick = this.replyClick;
            if (replyClick == null) {
                replyClick = new ReplyClickListener();
                this.replyClick = replyClick;
            }
            // setValue returns the adapter itself here, since the guard above has already ruled
            // out a null handler.
            userClickListener = replyClick.setValue(listener);
            ProfileClickListener profileClick = this.profileClick;
            if (profileClick == null) {
                profileClick = new ProfileClickListener();
                this.profileClick = profileClick;
            }
            commentClickListener = profileClick.setValue(listener);
            LikeClickListener likeClick = this.likeClick;
            if (likeClick == null) {
                likeClick = new LikeClickListener();
                this.likeClick = likeClick;
            }
            likeClickListener = likeClick.setValue(listener);
            MenuClickListener menuClick = this.menuClick;
            if (menuClick == null) {
                menuClick = new MenuClickListener();
                this.menuClick = menuClick;
            }
            menuClickListener = menuClick.setValue(listener);
        } else {
            menuClickListener = null;
            userClickListener = null;
            commentClickListener = null;
            likeClickListener = null;
        }
        boolean moderator = false;
        long commentFlags = dirtyFlags & 0x6L;
        MatchCommentUser user;
        boolean pinnedComment;
        boolean staff;
        int likeIconColor;
        int badgeIconVisibility;
        int likesCountVisibility;
        String messageBodyText;
        String numberOfLikes;
        String authorNameText;
        String numberOfReplies;
        String imageUrl;
        int repliesCountVisibility;
        // Bit 0x2 or 0x4 means the comment must be re-read. A null comment takes the defaults
        // below: null texts, and false for every flag.
        if (commentFlags != 0) {
            boolean hasLikes;
            boolean likedByCurrentUser;
            boolean authorBadgeVisible;
            boolean hasReplies;
            if (matchComment != null) {
                user = matchComment.getUser();
                hasLikes = matchComment.hasLikes();
                likedByCurrentUser = matchComment.isLikedByCurrentUser();
                authorBadgeVisible = matchComment.isAuthorBadgeVisible();
                messageBodyText = matchComment.getMessageBody();
                hasReplies = matchComment.hasReplies();
                numberOfLikes = matchComment.getNumberOfLikes();
                authorNameText = matchComment.getAuthorName();
                pinnedComment = matchComment.isPinnedComment();
                numberOfReplies = matchComment.getNumberOfReplies();
                imageUrl = matchComment.getImageUrl();
            } else {
                user = null;
                hasLikes = false;
                likedByCurrentUser = false;
                authorBadgeVisible = false;
                messageBodyText = null;
                hasReplies = false;
                numberOfLikes = null;
                authorNameText = null;
                pinnedComment = false;
                numberOfReplies = null;
                imageUrl = null;
            }
            if (commentFlags != 0) {
                // From here to the staff check, each boolean adds one bit of a pair; for example,
                // hasLikes true adds 0x100 and false adds 0x80. Of these bits, only 0x8000 (not
                // pinned) and 0x200 (not staff) are read again below.
                dirtyFlags |= hasLikes ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= likedByCurrentUser ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= authorBadgeVisible ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasReplies ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (pinnedComment) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // A missing user counts as not staff.
            if (user != null) {
                staff = user.isStaff();
            } else {
                staff = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (staff) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Example: a comment with likes but no replies gives likesCount VISIBLE and
            // repliesCount GONE. GONE also removes the view from layout.
            likesCountVisibility = hasLikes ? View.VISIBLE : View.GONE;
            // The tint is resolved from color resources through likeIcon on every comment pass; it
            // is applied below only on API 21 and up.
            likeIconColor = likedByCurrentUser ? getColorFromResource(likeIcon, R.color.green_A700)
                : getColorFromResource(likeIcon, R.color.icon_black_inactive);
            badgeIconVisibility = authorBadgeVisible ? View.VISIBLE : View.GONE;
            repliesCountVisibility = hasReplies ? View.VISIBLE : View.GONE;
        } else {
            likeIconColor = 0;
            likesCountVisibility = 0;
            badgeIconVisibility = 0;
            user = null;
            staff = false;
            pinnedComment = false;
            messageBodyText = null;
            repliesCountVisibility = 0;
            numberOfLikes = null;
            authorNameText = null;
            numberOfReplies = null;
            imageUrl = null;
        }
        // The timestamp is only read for comments that are not pinned
        String timestampText = (dirtyFlags & 0x8000L) != 0 && matchComment != null ? matchComment.getTimestamp() : null;
        // Bit 0x200 is set only when the comment was re-read and its author is not staff, so
        // isModerator is called only in that case.
        long nonStaffFlags = dirtyFlags & 0x200L;
        Drawable badgeDrawable;
        if (nonStaffFlags != 0) {
            if (user != null) {
                moderator = user.isModerator();
            }
            if (nonStaffFlags != 0) {
                dirtyFlags |= moderator ? 0x10L : 0x8L;
            }
            // A non-staff author gets the moderator drawable if isModerator is true and the
            // verified one otherwise; a null user also gets the verified one. Either way the badge
            // shows only when isAuthorBadgeVisible is true.
            badgeDrawable = moderator ? getDrawableFromResource(badgeIcon, R.drawable.ic_user_badge_moderator_list_18dp)
                : getDrawableFromResource(badgeIcon, R.drawable.ic_user_badge_verified_list_18dp);
        } else {
            badgeDrawable = null;
        }
        long bindFlags = 0x6L & dirtyFlags;
        if (bindFlags != 0) {
            // Staff overrides the earlier choice, giving the order staff, then moderator, then
            // verified. Example: a staff user who is also a moderator gets the staff badge,
            // because isModerator is never called for staff.
            if (staff) {
                badgeDrawable = getDrawableFromResource(badgeIcon, R.drawable.ic_user_badge_staff_list_18dp);
            }
            // A pinned comment shows a fixed string resource instead of a timestamp; getTimestamp
            // was never called for it, because bit 0x8000 was not set.
            if (pinnedComment) {
                timestampText = this.timestamp.getResources().getString(R.string.pinned_comment_label);
            }
        } else {
            // Nothing is written to the views in this case, since the content block below is
            // skipped.
            badgeDrawable = null;
            timestampText = null;
        }
        // Eight views share four adapters. rootLayout, profileIcon and repliesCount call
        // onCommentClick; profilePicture and badgeIcon call onUserClick; likeIcon and likesCount
        // call onLikeClick; menuButton calls onOverflowClick.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(commentClickListener);
            this.profilePicture.setOnClickListener(userClickListener);
            this.profileIcon.setOnClickListener(commentClickListener);
            this.likeIcon.setOnClickListener(likeClickListener);
            this.likesCount.setOnClickListener(likeClickListener);
            this.menuButton.setOnClickListener(menuClickListener);
            this.repliesCount.setOnClickListener(commentClickListener);
            this.badgeIcon.setOnClickListener(userClickListener);
        }
        // Content is written only when the comment changed or everything was invalidated, so a
        // change to the listener alone leaves texts, images and visibilities untouched.
        if (bindFlags != 0) {
            this.profilePicture.setImageUrl(imageUrl);
            TextViewBindingAdapter.setText(this.authorName, authorNameText);
            TextViewBindingAdapter.setText(this.messageBody, messageBodyText);
            TextViewBindingAdapter.setText(this.likesCount, numberOfLikes);
            this.likesCount.setVisibility(likesCountVisibility);
            TextViewBindingAdapter.setText(this.repliesCount, numberOfReplies);
            this.repliesCount.setVisibility(repliesCountVisibility);
            TextViewBindingAdapter.setText(this.timestamp, timestampText);
            ImageViewBindingAdapter.setImageDrawable(this.badgeIcon, badgeDrawable);
            this.badgeIcon.setVisibility(badgeIconVisibility);
            // setImageTintList exists only from API 21, so on older devices this pass does not
            // change the like icon's tint.
            if (getBuildSdkInt() >= 21) {
                this.likeIcon.setImageTintList(Converters.convertColorToColorStateList(likeIconColor));
            }
        }
    }

    /**
     * Each adapter forwards clicks to one handler method. setValue returns null for a null
     * handler, so a view is never given an adapter that holds no handler.
     */
    public static class MenuClickListener implements android.view.View.OnClickListener{
        private com.daltelin.daltelin.ui.matchDetails.comments.MatchCommentViewHolder.CommentClickHandler value;
        public MenuClickListener setValue(com.daltelin.daltelin.ui.matchDetails.comments.MatchCommentViewHolder.CommentClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the handler's onOverflowClick.
            this.value.onOverflowClick(arg0); 
        }
    }
    public static class LikeClickListener implements android.view.View.OnClickListener{
        private com.daltelin.daltelin.ui.matchDetails.comments.MatchCommentViewHolder.CommentClickHandler value;
        public LikeClickListener setValue(com.daltelin.daltelin.ui.matchDetails.comments.MatchCommentViewHolder.CommentClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onLikeClick; bound to likeIcon and likesCount.
            this.value.onLikeClick(arg0); 
        }
    }
    public static class ProfileClickListener implements android.view.View.OnClickListener{
        private com.daltelin.daltelin.ui.matchDetails.comments.MatchCommentViewHolder.CommentClickHandler value;
        public ProfileClickListener setValue(com.daltelin.daltelin.ui.matchDetails.comments.MatchCommentViewHolder.CommentClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onCommentClick; bound to rootLayout, profileIcon and
            // repliesCount.
            this.value.onCommentClick(arg0); 
        }
    }
    public static class ReplyClickListener implements android.view.View.OnClickListener{
        private com.daltelin.daltelin.ui.matchDetails.comments.MatchCommentViewHolder.CommentClickHandler value;
        public ReplyClickListener setValue(com.daltelin.daltelin.ui.matchDetails.comments.MatchCommentViewHolder.CommentClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onUserClick; bound to profilePicture and badgeIcon.
            this.value.onUserClick(arg0); 
        }
    }
}
