/*
 * A ConstraintLayout that inflates the comment header layout and acts as the contract's View. Its
 * constructor builds a Dagger component that assigns the presenter. A caller passes a comment id,
 * which the presenter loads. The presenter then calls setListeners and bind, which push a
 * CommentsHeaderState into the binding, load the avatar and pick a badge. Clicks go back to the
 * presenter, which answers with showUser, a fresh bind, or onNeedsSignIn, and onNeedsSignIn is
 * relayed to the optional OnLikeClickListener.
 */
package com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader;

import android.app.Activity;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.user.ProfilePictureManager;
import com.daltelin.daltelin.databinding.ItemCommentsHeaderBinding;
import com.daltelin.daltelin.model.ui.MiniProfileUser;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUser;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.users.MiniProfileActivity;

public class CommentsDiscussionHeader extends ConstraintLayout implements CommentsDiscussionContract.View {

    /**
     * Package-private so CommentsDiscussionHeaderInjector, in the same package, can assign it
     * during injection.
     */
    CommentsDiscussionContract.Presenter presenter;

    /**
     * Kept for building CommentsHeaderState and for the Activity cast in showUser.
     */
    private final Context context;

    private OnLikeClickListener onLikeClickListener;
    private final ItemCommentsHeaderBinding binding;

    public CommentsDiscussionHeader(Context context) {
        this(context, null);
    }

    public CommentsDiscussionHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentsDiscussionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true attaches the inflated layout directly under this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.comment_discussion_header, this, true);

        // Injection is skipped in the layout editor, so the presenter stays null there and
        // setCommentId must not be called in that mode.
        if (!isInEditMode()) {
            DaggerCommentsDiscussionHeaderComponent.builder()
                    .appComponent(DalteLinApplication.getInstance().appComponent)
                    .commentsDiscussionHeaderModule(new CommentsDiscussionHeaderModule(this))
                    .build()
                    .inject(this);
        }
    }

    /**
     * Precondition: injection has run; the presenter then loads the comment asynchronously and
     * binds the view when the load arrives.
     */
    public void setCommentId(int commentId) {
        presenter.setCommentId(commentId);
    }

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    private void onLikeIconClicked(View view) {
        presenter.onLikeClicked();
    }

    private void onCommentTextClicked(View view) {
        presenter.onLikeClicked();
    }

    private void onTimeTextClicked(View view) {
        presenter.onUserClicked();
    }

    private void onLeftIconClicked(View view) {
        presenter.onUserClicked();
    }

    // Implementation of the view contract

    @Override
    public void setListeners() {
        // avatarImage and commentText both route to the like toggle, while timeText and leftIcon
        // route to opening the author's profile.
        binding.avatarImage.setOnClickListener(CommentsDiscussionHeader.this::onLikeIconClicked);

        binding.commentText.setOnClickListener(CommentsDiscussionHeader.this::onCommentTextClicked);

        binding.timeText.setOnClickListener(CommentsDiscussionHeader.this::onTimeTextClicked);

        binding.leftIcon.setOnClickListener(CommentsDiscussionHeader.this::onLeftIconClicked);
    }

    @Override
    public void bind(CommentsDiscussionHeaderUIM uim) {
        // A new state object wraps each incoming model, so the binding always reflects the latest
        // like flag and count.
        CommentsHeaderState model = new CommentsHeaderState(context, uim);
        binding.setState(model);

        // Set on every bind so the title text scrolls inside its bounds.
        binding.titleText.setMovementMethod(new ScrollingMovementMethod());

        // The avatar loads into leftIcon, the same view that is passed to the profile transition
        // in showUser.
        loadAvatar(uim.profilePictureUrl());
        setBadge(uim.isStaff(), uim.isModerator());
    }

    @Override
    public void showUser(MatchCommentUser user) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        MiniProfileActivity.start((Activity) context, new MiniProfileUser(user), binding.leftIcon);
    }

    @Override
    public void onNeedsSignIn() {
        // The listener is optional; when it is not set, the sign-in request is dropped.
        if (onLikeClickListener != null) {
            onLikeClickListener.onNeedsSignIn();
        }
    }

    private void loadAvatar(String url) {
        ProfilePictureManager.loadPictureFromUrl(url, binding.leftIcon, R.drawable.ic_account_circle_no_padding_white_40dp);
    }

    /**
     * Staff takes precedence: a user who is both staff and moderator gets the staff badge, and a
     * user who is neither gets the verified badge. Whether the badge is shown at all comes from
     * CommentsHeaderState.badgeVisibility.
     */
    private void setBadge(boolean isStaff, boolean isModerator) {
        int badge;

        if (isStaff) {
            badge = R.drawable.ic_user_badge_staff_header_24dp;
        } else if (isModerator) {
            badge = R.drawable.ic_user_badge_moderator_header_24dp;
        } else {
            badge = R.drawable.ic_user_badge_verified_header_24dp;
        }

        binding.badgeIcon.setImageResource(badge);
    }

    public interface OnLikeClickListener {

        void onNeedsSignIn();
    }

}
