/*
 * Comment row holder. bind pushes a comment and a click handler into the layout binding, and the
 * handler's methods forward taps to the CommentActionListener. The overflow button opens a popup
 * menu whose only handled item asks for a report dialog. Each action reads the holder's comment
 * field, so it acts on the last bound comment.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import android.graphics.PorterDuff;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.MatchCommentViewHolderBinding;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM;
import com.daltelin.util.BuildVersions;

/**
 * View holder for match comments
 */
public class MatchCommentViewHolder extends CommentsBaseViewHolder implements PopupMenu.OnMenuItemClickListener {

    //Listener
    private final CommentActionListener listener;
    private final MatchCommentViewHolderBinding binding;

    //Data
    private MatchCommentUIM comment;


    MatchCommentViewHolder(MatchCommentViewHolderBinding binding, final CommentActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }


    /* -----------------------------------------------------------------------------------------------------
       Bind UI
       ---------------------------------------------------------------------------------------------------*/

    /**
     * Binds the MatchCommentUIM data model to the ViewHolder's views
     *
     * @param comment the comment data model to use
     */
    public void bind(MatchCommentUIM comment) {
        // Kept for the click handler and the menu, which run after bind returns.
        this.comment = comment;

        binding.setMatchComment(comment);
        binding.executePendingBindings();
        // A new handler is made on each bind. It reads the comment field rather than a captured
        // value.
        binding.setListener(new CommentClickHandler());

        // On these older builds, a liked comment's icon is tinted green and any other gets the
        // inactive icon color.
        if (!BuildVersions.INSTANCE.getSupportsLollipop()) {
            // Tint the like icon by hand where Lollipop isn't supported
            binding.likeIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(),
                    comment.isLikedByCurrentUser() ? R.color.green_A700
                            : R.color.icon_black_inactive), PorterDuff.Mode.SRC_IN);
        }
    }


    /* -----------------------------------------------------------------------------------------------------
       Overflow Menu
       ---------------------------------------------------------------------------------------------------*/

    /**
     * Handles view clicks
     */
    public class CommentClickHandler {

        public void onCommentClick(View view) {
            listener.openDiscussion(comment);
        }

        public void onLikeClick(View view) {
            // The position includes the header row; the presenter subtracts one to find the
            // comment.
            listener.toggleLike(comment, getAdapterPosition());
        }

        public void onUserClick(View view) {
            // The picture view is passed along with the user to the profile call.
            listener.openUserProfile(comment.getUser(), binding.profilePicture);
        }

        public void onOverflowClick(View view) {
            // A new popup is built on every tap, anchored to the menu button.
            PopupMenu popupMenu = new PopupMenu(itemView.getContext(), binding.menuButton);
            MenuInflater menuInflater = popupMenu.getMenuInflater();

            // The holder itself handles the menu choice, in onMenuItemClick.
            popupMenu.setOnMenuItemClickListener(MatchCommentViewHolder.this);
            menuInflater.inflate(R.menu.match_comment_overflow, popupMenu.getMenu());
            popupMenu.show();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int menuId = item.getItemId();
        // Only the report item is handled. Returning false for any other item leaves it to the
        // menu's default handling.
        if (menuId == R.id.menu_match_comment_report) {
            listener.showReportDialog(comment.getId());
            return true;
        }
        return false;
    }
}
