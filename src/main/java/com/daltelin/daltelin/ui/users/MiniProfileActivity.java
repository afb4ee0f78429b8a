/*
 * start passes a MiniProfileUser as an extra and opens the activity with a shared avatar
 * transition. onCreate draws what that extra carries, then fires one profile request whose reply
 * fills in the rest. profileCall is the state shared between loadProfile and onDestroy, which
 * cancels the call when the screen goes away. The content block stays invisible until a successful
 * reply with a body arrives.
 */
package com.daltelin.daltelin.ui.users;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.daltelin.model.other.user.MiniProfile;
import com.daltelin.daltelin.model.ui.MiniProfileUser;
import com.daltelin.daltelin.ui.base.BaseActivity;
import com.daltelin.daltelin.user.ProfilePictureManager;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Small profile card of a comment or reply author: what the comment gives (name, picture, badge)
 * at once, then the team, join date and counts from the user's profile. A tap anywhere closes it.
 */
public class MiniProfileActivity extends BaseActivity {

    /**
     * start writes this key and onCreate reads it, so both must use this constant.
     */
    private static final String EXTRA_USER = "miniProfileUser";

    // Set by MiniProfileActivity_ViewBinding.
    ProgressBar mProgressBar;
    ImageView mAvatar;
    TextView mUsername;
    CardView mContainer;
    TextView mTeam;
    LinearLayout mContent;
    TextView mLikesLabel;
    TextView mJoinedDate;
    TextView mLikesNumber;
    TextView mReportsLabel;
    TextView mCommentsLabel;
    TextView mReportsNumber;
    TextView mCommentsNumber;
    ImageView mSpecialUserBadge;
    TextView mSpecialUserLabel;

    /**
     * Held so onDestroy can cancel the request in flight. It stays null when onCreate closes early
     * because the extra is missing.
     */
    private Call<MiniProfile> profileCall;

    /**
     * The avatar the user tapped is shared with the card's avatar when the screen opens.
     */
    public static void start(Activity activity, MiniProfileUser user, View avatar) {
        final Intent intent = new Intent(activity, MiniProfileActivity.class);
        intent.putExtra(EXTRA_USER, user);
        // The transition name ties the tapped avatar to the card's avatar. It must match the name
        // the card layout gives mAvatar for the avatar to animate between screens.
        final ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, avatar, activity.getString(R.string.transition_mini_profile_avatar));
        activity.startActivity(intent, options.toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mini_profile_activity);
        ButterKnife.bind(this);

        final MiniProfileUser user = getIntent().getParcelableExtra(EXTRA_USER);
        // Without the extra there is nothing to show, so the screen closes before any view is
        // filled or request is sent.
        if (user == null) {
            finish();
            return;
        }
        showUser(user);
        loadProfile(user.getId());
    }

    @Override
    protected String getScreenName() {
        return "Mini Profile";
    }

    private void showUser(MiniProfileUser user) {
        mUsername.setText(user.getUserName());
        ProfilePictureManager.loadPictureFromUrl(user.getProfilePictureUrl(), mAvatar,
                R.drawable.ic_account_circle_no_padding_black_40dp);
        // Staff outranks moderator, which outranks verified, as in the comment rows.
        if (user.hasBadge()) {
            mSpecialUserBadge.setVisibility(View.VISIBLE);
            mSpecialUserLabel.setVisibility(View.VISIBLE);
            if (user.isStaff()) {
                mSpecialUserBadge.setImageResource(R.drawable.ic_user_badge_staff_header_24dp);
                mSpecialUserLabel.setText(R.string.mini_profile_staff);
            } else if (user.isModerator()) {
                mSpecialUserBadge.setImageResource(R.drawable.ic_user_badge_moderator_header_24dp);
                mSpecialUserLabel.setText(R.string.mini_profile_moderator);
            } else {
                mSpecialUserBadge.setImageResource(R.drawable.ic_user_badge_verified_header_24dp);
                mSpecialUserLabel.setText(R.string.mini_profile_verified);
            }
        } else {
            mSpecialUserBadge.setVisibility(View.GONE);
            mSpecialUserLabel.setVisibility(View.GONE);
        }
    }

    private void loadProfile(int userId) {
        mProgressBar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the content's space in the layout while the request
        // runs.
        mContent.setVisibility(View.INVISIBLE);
        profileCall = ApiRequests.fetchUserProfile(userId);
        profileCall.enqueue(new Callback<MiniProfile>() {
            @Override
            public void onResponse(Call<MiniProfile> call, Response<MiniProfile> response) {
                mProgressBar.setVisibility(View.GONE);
                // A failed status or an empty body hides the spinner but leaves the content
                // invisible, so the card shows only the name, picture and badge.
                if (response.isSuccessful() && response.body() != null) {
                    showProfile(response.body());
                }
            }

            @Override
            public void onFailure(Call<MiniProfile> call, Throwable t) {
                // The card keeps what the comment gave; a cancelled call has no screen to update.
                if (!call.isCanceled()) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    private void showProfile(MiniProfile profile) {
        mTeam.setText(profile.getFavouriteTeam());
        // The join date fills the single argument of the joined string resource.
        mJoinedDate.setText(getString(R.string.mini_profile_joined, profile.getJoinDateToDisplay()));
        // String.valueOf is needed because setText given an int reads it as a resource id, not as
        // text.
        mLikesNumber.setText(String.valueOf(profile.getNumberOfLikes()));
        mCommentsNumber.setText(String.valueOf(profile.getNumberOfComments()));
        mReportsNumber.setText(String.valueOf(profile.getNumberOfReports()));
        mContent.setVisibility(View.VISIBLE);
    }

    void onRootLayoutClick() {
        // Plays the shared avatar transition in reverse before closing, mirroring how start opened
        // the screen.
        supportFinishAfterTransition();
    }

    @Override
    protected void onDestroy() {
        // Cancelling makes Retrofit call onFailure with isCanceled true, which that callback
        // skips, so no view is touched after destruction.
        if (profileCall != null) {
            profileCall.cancel();
        }
        super.onDestroy();
    }
}
