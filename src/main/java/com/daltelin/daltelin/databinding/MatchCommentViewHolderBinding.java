/*
 * Declares the typed view references and the two bindable inputs, a click handler and a comment UI
 * model, for one comment row. inflate builds the row from R.layout.match_comment_vh and returns
 * the library-created binding cast to this type. Callers then set the comment and the handler, and
 * a later bind pass in the subclass writes them into the views.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM;
import com.daltelin.daltelin.ui.customViews.profilePictureImageView.ProfilePictureImageView;
import com.daltelin.daltelin.ui.matchDetails.comments.MatchCommentViewHolder;

public abstract class MatchCommentViewHolderBinding extends ViewDataBinding {
    public final TextView authorName;
    public final ImageView badgeIcon;
    public final ImageView likeIcon;
    public final TextView likesCount;
    public final TextView messageBody;
    public final ImageView menuButton;
    public final ProfilePictureImageView profilePicture;
    public final ImageView profileIcon;
    public final TextView repliesCount;
    public final ConstraintLayout rootLayout;
    public final Space spacer;
    public final TextView timestamp;
    /**
     * Read by the subclass's bind pass; while it is null, the row's views get no click listeners.
     */
    protected MatchCommentViewHolder.CommentClickHandler mListener;
    /**
     * When null, the bind pass writes empty texts and hides the counts and badge.
     */
    protected MatchCommentUIM mMatchComment;

    /**
     * Parameters follow layout slot order, not field declaration order. A subclass must pass its
     * lookup-array entries in exactly this sequence, or views land in the wrong fields.
     */
    protected MatchCommentViewHolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootLayout,
        ProfilePictureImageView profilePicture, TextView authorName, TextView messageBody,
        ImageView profileIcon, ImageView likeIcon, TextView likesCount, ImageView menuButton,
        TextView repliesCount, TextView timestamp, ImageView badgeIcon, Space spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.profilePicture = profilePicture;
        this.authorName = authorName;
        this.messageBody = messageBody;
        this.profileIcon = profileIcon;
        this.likeIcon = likeIcon;
        this.likesCount = likesCount;
        this.menuButton = menuButton;
        this.repliesCount = repliesCount;
        this.timestamp = timestamp;
        this.badgeIcon = badgeIcon;
        this.spacer = spacer;
    }

    public static MatchCommentViewHolderBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchCommentViewHolderBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while R.layout.match_comment_vh maps to this binding type;
        // attachToRoot works as it does in LayoutInflater.
        return (MatchCommentViewHolderBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.match_comment_vh, root, attachToRoot, component);
    }

    /**
     * The subclass stores the handler, marks it dirty and schedules a rebind; views change only
     * when that pass runs.
     */
    public abstract void setListener(MatchCommentViewHolder.CommentClickHandler listener);

    /**
     * Same deferred pattern as setListener: the model is read during the next bind pass, not here.
     */
    public abstract void setMatchComment(MatchCommentUIM matchComment);
}
