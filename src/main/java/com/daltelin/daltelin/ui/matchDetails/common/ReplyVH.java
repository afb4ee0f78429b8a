/*
 * Shows one discussion reply in a RecyclerView row and forwards the row's taps to a
 * DiscussionView. bindReply copies text, visibility flags, the thumb tint, the avatar and the
 * author badge from a DiscussionReply into the views, and it stores the reply and the listener.
 * The click handlers, wired through ButterKnife, later read those two fields to report avatar,
 * like and report actions. bindReply therefore has to run before any click reaches the holder, and
 * it has to run again whenever the holder is reused for another reply.
 */
package com.daltelin.daltelin.ui.matchDetails.common;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.images.ImageLoader;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.ui.matchDetails.sections.comments.commentDiscussion.DiscussionView;

public class ReplyVH extends RecyclerView.ViewHolder implements PopupMenu.OnMenuItemClickListener {

    // ************************************************************************************************
    // INSTANCE VARIABLES
    // ************************************************************************************************


    private DiscussionView listener;
    /**
     * The reply shown last. The click handlers read its id, user and liked state at click time,
     * not at bind time.
     */
    private DiscussionReply reply;


    // ************************************************************************************************
    // VIEWS
    // ************************************************************************************************

    @BindView(R.id.reply_vh_divider)
    View mDivider;

    @BindView(R.id.reply_vh_profile_picture)
    ImageView mProfilePicture;

    @BindView(R.id.reply_vh_username)
    TextView mUsername;

    @BindView(R.id.reply_vh_text_body)
    TextView mBodyText;

    @BindView(R.id.reply_vh_timestamp)
    TextView mTimestamp;

    @BindView(R.id.reply_vh_verified_user_badge)
    ImageView mBadge;

    @BindView(R.id.reply_vh_overflow_menu)
    ImageView mOverflowMenu;

    @BindView(R.id.reply_vh_ic_thumb_up)
    ImageView mThumbUp;

    @BindView(R.id.reply_vh_likes_counter)
    TextView mLikesCounter;

    // ************************************************************************************************
    // CONSTRUCTOR
    // ************************************************************************************************

    public ReplyVH(View itemView) {
        super(itemView);

        // Binds the annotated fields and the @OnClick methods against itemView, so the views exist
        // before bindReply first runs.
        ButterKnife.bind(this, itemView);
    }

    public void bindReply(DiscussionReply reply, DiscussionView listener) {
        this.reply = reply;

        mBodyText.setText(reply.getMessageBody());
        mUsername.setText(reply.getAuthorName());
        mTimestamp.setText(reply.getTimestamp());
        mLikesCounter.setText(reply.getNumberOfLikes());

        this.listener = listener;

        // The tint is resolved by the reply itself against the row's context; this holder does not
        // choose the colour.
        mThumbUp.setColorFilter(reply.getThumbUpColor(itemView.getContext()));

        // Both visible and gone are set explicitly on every bind, because a reused holder keeps
        // whatever state the previous reply left behind.
        mDivider.setVisibility(reply.isDividerVisible() ? View.VISIBLE : View.GONE);
        mLikesCounter.setVisibility(reply.isLikesCounterVisible() ? View.VISIBLE : View.GONE);

        ImageLoader.loadImage(reply.getAuthorProfilePictureUrl(), mProfilePicture, R.drawable.ic_account_circle_no_padding_black_40dp);

        if (reply.isAuthorBadgeVisible()) {
            mBadge.setVisibility(View.VISIBLE);
            // Staff authors get the staff badge. Any other author whose badge is visible gets the
            // verified badge.
            mBadge.setImageResource(reply.isAuthorStaff() ? R.drawable.ic_user_badge_staff_list_18dp : R.drawable.ic_user_badge_verified_lists_18dp);

        } else {
            mBadge.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.reply_vh_profile_picture, R.id.reply_vh_username}) public void onAvatarClick() {
        // Tapping the avatar or the username triggers the same call, and the avatar view is passed
        // in both cases.
        listener.onUserClick(reply.getUser(), mProfilePicture);
    }

    @OnClick(R.id.reply_vh_likes_counter_layout) void onLikeClick() {
        // The current liked state decides the request: a liked reply sends unlike, and anything
        // else sends like. getAdapterPosition is read at click time, so the listener gets the
        // row's present position even if items have moved since the bind.
        if (reply.isLikedByCurrentUser()) {
            listener.unlikeReply(reply.getId(), getAdapterPosition());

        } else {
            listener.likeReply(reply.getId(), getAdapterPosition());
        }
    }

    @OnClick(R.id.reply_vh_overflow_menu) public void showOverflowMenu() {
        PopupMenu popup = new PopupMenu(itemView.getContext(), mOverflowMenu);
        MenuInflater inflater = popup.getMenuInflater();
        // The listener is attached before show, so a selection made in the popup always reaches
        // onMenuItemClick.
        popup.setOnMenuItemClickListener(this);
        inflater.inflate(R.menu.reply_overflow, popup.getMenu());

        popup.show();
    }

    @Override public boolean onMenuItemClick(MenuItem item) {
        // Only the report item is handled, and it returns true to consume the event. Any other id
        // returns false, which tells the popup the click was not handled.
        switch (item.getItemId()) {
            case R.id.menu_reply_vh_report:
                listener.reportReply(reply.getId());

                return true;

            default:
                return false;
        }
    }
}
