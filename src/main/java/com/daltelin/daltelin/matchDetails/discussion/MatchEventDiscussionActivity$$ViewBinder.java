/*
 * Copies views from a layout into the matching fields of a MatchEventDiscussionActivity, and
 * clears those fields again. bind looks up each view by its resource id through the ButterKnife
 * finder, casts it to the field's type and assigns it. unbind sets the same eight fields back to
 * null. bind must run after the activity's content view is set, because the lookups search the
 * layout already inflated in source.
 */
package com.daltelin.daltelin.matchDetails.discussion;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.customViews.contentManagerView.ContentManagerView;

public class MatchEventDiscussionActivity$$ViewBinder<T extends MatchEventDiscussionActivity>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup passes a description naming the target field, which the finder can use in its
     * error text when an id is missing or has the wrong type. The order of lookups does not
     * matter, because each field is set independently.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // android.R.id.content is the platform frame that holds the activity's layout. It is
        // stored as a plain View, so it needs no cast.
        View mRootView = finder.findRequiredView(source, android.R.id.content, "field 'mRootView'");
        target.mRootView = mRootView;

        View mToolbar = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(mToolbar, R.id.toolbar, "field 'mToolbar'");

        View mTextView_SignUpOrLogIn = finder.findRequiredView(source, R.id.match_event_discussion_sign_up_or_sign_in, "field 'mTextView_SignUpOrLogIn'");
        target.mTextView_SignUpOrLogIn = (TextView) finder.castView(mTextView_SignUpOrLogIn, R.id.match_event_discussion_sign_up_or_sign_in, "field 'mTextView_SignUpOrLogIn'");

        View mEditText_CommentInput = finder.findRequiredView(source, R.id.match_event_discussion_editText_comment_input, "field 'mEditText_CommentInput'");
        target.mEditText_CommentInput = (EditText) finder.castView(mEditText_CommentInput, R.id.match_event_discussion_editText_comment_input, "field 'mEditText_CommentInput'");

        View mImageView_PostComment = finder.findRequiredView(source, R.id.match_event_discussion_imageView_post_comment, "field 'mImageView_PostComment'");
        target.mImageView_PostComment = (ImageView) finder.castView(mImageView_PostComment, R.id.match_event_discussion_imageView_post_comment, "field 'mImageView_PostComment'");

        View mSendCommentLayout = finder.findRequiredView(source, R.id.event_discussion_activity_linearLayout_send_comment, "field 'mSendCommentLayout'");
        target.mSendCommentLayout = (LinearLayout) finder.castView(mSendCommentLayout, R.id.event_discussion_activity_linearLayout_send_comment, "field 'mSendCommentLayout'");

        View mRecyclerView = finder.findRequiredView(source, R.id.match_event_discussion_common_content_recyclerView_comments, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(mRecyclerView, R.id.match_event_discussion_common_content_recyclerView_comments, "field 'mRecyclerView'");

        View mContentManagerView = finder.findRequiredView(source, R.id.match_event_discussion_common_content_manager_view, "field 'mContentManagerView'");
        target.mContentManagerView = (ContentManagerView) finder.castView(mContentManagerView, R.id.match_event_discussion_common_content_manager_view, "field 'mContentManagerView'");
    }

    /**
     * Nulling every field drops the activity's references to its views. After this call, any use
     * of them fails with a null pointer until bind runs again.
     */
    @Override
    public void unbind(final T target) {

        target.mRootView = null;
        target.mToolbar = null;
        target.mTextView_SignUpOrLogIn = null;
        target.mEditText_CommentInput = null;
        target.mImageView_PostComment = null;
        target.mSendCommentLayout = null;
        target.mRecyclerView = null;
        target.mContentManagerView = null;
    }
}
