/*
 * Connects a CommentDiscussionActivity to its inflated layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. It routes clicks on the avatar and
 * username to onCommentAuthorClick, and clicks on the likes counter layout to onCommentLikeClick.
 * It also resolves the active and inactive like-icon colors. unbind reverses the field and
 * listener work, and it may run only once per binding.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.comments.commentDiscussion;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.TextInputView;

public class CommentDiscussionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what the guard in unbind checks, so a second unbind
     * fails instead of silently doing nothing.
     */
    private CommentDiscussionActivity target;

    /**
     * These three views are kept only so unbind can detach the click listeners; the target has no
     * field for the likes counter layout.
     */
    private View avatarView;
    private View usernameView;
    private View likesCounterLayoutView;

    /**
     * Each findRequired call throws if the id is absent or the view has the wrong type, and the
     * quoted description names the field or method in that error.
     */
    public CommentDiscussionActivity_ViewBinding(final CommentDiscussionActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a click listener.
        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mUserBadge = Utils.findRequiredViewAsType(source, R.id.comment_discussion_user_badge, "field 'mUserBadge'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.comment_discussion_header_avatar, "field 'mAvatar' and method 'onCommentAuthorClick'");
        target.mAvatar = Utils.castView(view, R.id.comment_discussion_header_avatar, "field 'mAvatar'", ImageView.class);
        avatarView = view;
        // The DebouncingOnClickListener ignores a rapid repeat click, so double taps on the avatar
        // do not open the author twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCommentAuthorClick();
            }
        });
        target.mLikeIcon = Utils.findRequiredViewAsType(source, R.id.comment_discussion_ic_thumb_up, "field 'mLikeIcon'", ImageView.class);
        // The username is bound to the same handler as the avatar, so tapping either one does the
        // same thing.
        view = Utils.findRequiredView(source, R.id.comment_discussion_header_username, "field 'mUsername' and method 'onCommentAuthorClick'");
        target.mUsername = Utils.castView(view, R.id.comment_discussion_header_username, "field 'mUsername'", TextView.class);
        usernameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCommentAuthorClick();
            }
        });
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.comment_discussion_rootLayout, "field 'mRootLayout'", LinearLayout.class);
        target.mBodyText = Utils.findRequiredViewAsType(source, R.id.comment_discussion_header_body_text, "field 'mBodyText'", TextView.class);
        target.mLikesCounter = Utils.findRequiredViewAsType(source, R.id.comment_discussion_likes_counter, "field 'mLikesCounter'", TextView.class);
        target.mTimestamp = Utils.findRequiredViewAsType(source, R.id.comment_discussion_header_timestamp, "field 'mTimestamp'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_discussion_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTextInputView = Utils.findRequiredViewAsType(source, R.id.comment_discussion_textInputView, "field 'mTextInputView'", TextInputView.class);
        target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.comment_discussion_contentManager, "field 'mContentManagerView'", ContentManagerView.class);
        // Stored as a plain View with no cast, so any view type with this id is accepted.
        target.mBottomTextInputLayout = Utils.findRequiredView(source, R.id.bottom_text_input_layout, "field 'mBottomTextInputLayout'");
        view = Utils.findRequiredView(source, R.id.match_comment_details_likes_counter_layout, "method 'onCommentLikeClick'");
        likesCounterLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCommentLikeClick();
            }
        });

        // The colors are read once at bind time, and unbind does not clear them, so the int values
        // stay on the target afterwards.
        Context context = source.getContext();
        target.mLikeIconColorActive = ContextCompat.getColor(context, R.color.white);
        target.mColorIconInactive = ContextCompat.getColor(context, R.color.icon_white_inactive);
    }

    @Override
    public void unbind() {
        CommentDiscussionActivity target = this.target;
        // Calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mUserBadge = null;
        target.mAvatar = null;
        target.mLikeIcon = null;
        target.mUsername = null;
        target.mRootLayout = null;
        target.mBodyText = null;
        target.mLikesCounter = null;
        target.mTimestamp = null;
        target.mRecyclerView = null;
        target.mTextInputView = null;
        target.mContentManagerView = null;
        target.mBottomTextInputLayout = null;

        // The listeners are cleared so these views stop holding the anonymous listeners, each of
        // which refers to the old target.
        avatarView.setOnClickListener(null);
        avatarView = null;
        usernameView.setOnClickListener(null);
        usernameView = null;
        likesCounterLayoutView.setOnClickListener(null);
        likesCounterLayoutView = null;
    }
}
