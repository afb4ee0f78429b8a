/*
 * Shows one discussion reply in a list row and forwards taps on it to a ReplyActionListener. bind
 * fills the row and keeps both the reply and the listener, which the click handlers read later.
 * bind must therefore run before any tap, and rebinding the holder points all later taps at the
 * new reply. Taps on the picture or the name open the author's profile, and the likes area likes
 * or unlikes according to the reply's current flag. The overflow button opens a menu whose report
 * item starts the report flow.
 */
package com.daltelin.daltelin.ui.matchDetails.replies;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.ReplyViewHolderBinding;
import com.daltelin.daltelin.user.ProfilePictureManager;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.ui.matchDetails.comments.ReplyActionListener;

public class ReplyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
        PopupMenu.OnMenuItemClickListener {
    private final ReplyViewHolderBinding binding;
    private DiscussionReply reply;
    private ReplyActionListener listener;

    public ReplyViewHolder(final ReplyViewHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(final DiscussionReply reply, final ReplyActionListener listener) {
        this.reply = reply;

        binding.textBody.setText(reply.getMessageBody());
        binding.username.setText(reply.getAuthorName());
        binding.timestamp.setText(reply.getTimestamp());
        binding.likesCounter.setText(reply.getNumberOfLikes());

        this.listener = listener;

        binding.thumbUpIcon.setColorFilter(reply.getThumbUpColor(itemView.getContext()));
        binding.likesCounter.setVisibility(reply.isLikesCounterVisible()
                ? View.VISIBLE
                : View.GONE);
        ProfilePictureManager.loadPictureFromUrl(reply.getAuthorProfilePictureUrl(), binding.profilePicture,
                R.drawable.ic_account_circle_no_padding_black_40dp);

        // Badge precedence is staff, then moderator, then verified; the badge is hidden when the
        // reply says none is visible.
        if (reply.isAuthorBadgeVisible()) {
            binding.verifiedUserBadge.setVisibility(View.VISIBLE);
            binding.verifiedUserBadge.setImageResource(reply.isAuthorStaff()
                    ? R.drawable.ic_user_badge_staff_list_18dp
                    : reply.isAuthorModerator()
                    ? R.drawable.ic_user_badge_moderator_list_18dp
                    : R.drawable.ic_user_badge_verified_list_18dp);
        } else {
            binding.verifiedUserBadge.setVisibility(View.GONE);
        }

        // The listeners are reattached on every bind and all point at this holder, which tells the
        // views apart by id in onClick.
        binding.profilePicture.setOnClickListener(this);
        binding.username.setOnClickListener(this);
        binding.likesCounterLayout.setOnClickListener(this);
        binding.replyOverflowMenu.setOnClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        if (item.getItemId() == R.id.menu_reply_vh_report) {
            listener.onReplyMenuClicked(reply.getId());
            return true;
        } else {
            // Returning false reports the item as not consumed.
            return false;
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.likes_counter_layout:
                // The reply's current liked flag decides the action, so a tap on an already liked
                // reply sends an unlike. The adapter position is passed as the index the presenter
                // uses into its own reply list.
                if (reply.isLikedByCurrentUser()) {
                    listener.onReplyDislikeClicked(reply.getId(), getAdapterPosition());
                } else {
                    listener.onReplyLikeClicked(reply.getId(), getAdapterPosition());
                }
                break;
            case R.id.username:
            case R.id.profile_picture:
                listener.openReplyUserProfile(reply.getUser(), binding.profilePicture);
                break;
            case R.id.reply_overflow_menu:
                // A new PopupMenu is built on every tap, anchored to the overflow button, with
                // this holder handling its item clicks.
                final PopupMenu reply_overflow_menu = new PopupMenu(itemView.getContext(), binding.replyOverflowMenu);
                reply_overflow_menu.getMenuInflater().inflate(R.menu.reply_overflow, reply_overflow_menu.getMenu());
                reply_overflow_menu.setOnMenuItemClickListener(this);
                reply_overflow_menu.show();
                break;
        }
    }
}
