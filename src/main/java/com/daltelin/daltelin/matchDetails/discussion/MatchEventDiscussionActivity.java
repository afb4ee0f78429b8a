/*
 * Shows one match event (state, goal, card, substitution, penalty or discussion) with its comment
 * thread, lets a signed-in user post comments and, for goals, lets them report who scored.
 * onCreate reads the event JSON from the intent, chooses a theme and layout by event kind, binds
 * views and calls initialise. initialise fills the header through a view holder matching the kind
 * and fills the list from the event's comments. A posted comment comes back through a Retrofit
 * call, is added to the same MatchEvent the adapter reads, and is re-sorted by time. The
 * goal-scorer flow starts PickUpGoalScorerActivity for a result, derives an own-goal flag and
 * sends it in a Volley request tagged with mTag, which onStop cancels.
 */
package com.daltelin.daltelin.matchDetails.discussion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.account.OnboardingActivity;
import com.daltelin.daltelin.base.App;
import com.daltelin.daltelin.common.AppCompatActivityCommon;
import com.daltelin.daltelin.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.dataModel.match.main.MatchDetails;
import com.daltelin.daltelin.dataModel.match.main.MatchEvent;
import com.daltelin.daltelin.dataModel.match.main.MatchEventCard;
import com.daltelin.daltelin.dataModel.match.main.MatchEventDiscussion;
import com.daltelin.daltelin.dataModel.match.main.MatchEventGoal;
import com.daltelin.daltelin.dataModel.match.main.MatchEventPenalty;
import com.daltelin.daltelin.dataModel.match.main.MatchEventState;
import com.daltelin.daltelin.dataModel.match.main.MatchEventSubstitution;
import com.daltelin.daltelin.dataModel.postResponses.GoalReportResponse;
import com.daltelin.daltelin.matchDetails.discussion.ViewHolders.ViewHolderDiscussionCard;
import com.daltelin.daltelin.matchDetails.discussion.ViewHolders.ViewHolderDiscussionDiscussion;
import com.daltelin.daltelin.matchDetails.discussion.ViewHolders.ViewHolderDiscussionGoal;
import com.daltelin.daltelin.matchDetails.discussion.ViewHolders.ViewHolderDiscussionPenalty;
import com.daltelin.daltelin.matchDetails.discussion.ViewHolders.ViewHolderDiscussionState;
import com.daltelin.daltelin.matchDetails.discussion.ViewHolders.ViewHolderDiscussionSubstitution;
import com.daltelin.daltelin.matchDetails.pickUpGoalScorer.PickUpGoalScorerActivity;
import com.daltelin.daltelin.network.api.ApiCalls;
import com.daltelin.daltelin.network.api.ApiRequests;
import com.daltelin.daltelin.network.api.GsonPostRequest;
import com.daltelin.daltelin.utils.UtilsSession;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Callback;
import retrofit2.Response;

public class MatchEventDiscussionActivity extends AppCompatActivityCommon implements TextView.OnEditorActionListener,
        View.OnClickListener {

    public static final String sARG_MATCH_EVENT = "matchEvent";

    public static final String sARG_MATCH_DETAILS = "matchDetails";

    /**
     * Request code that onActivityResult matches to recognise the scorer picker's result.
     */
    private static final int sCODE_PICK_UP_GOAL_SCORER = 101;

    private static final String sActivityId = "Match Event Discussion Activity";

    /**
     * Static, so it is shared by all instances. initialise sets it to this class's name, and it is
     * used both to tag the goal-report request and to cancel requests in onStop.
     */
    private static String mTag;

    /**
     * The platform content frame; the header view holders are built on it so they can find their
     * views anywhere in the chosen layout.
     */
    @Bind(android.R.id.content)
    View mRootView;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.match_event_discussion_sign_up_or_sign_in)
    TextView mTextView_SignUpOrLogIn;

    @Bind(R.id.match_event_discussion_editText_comment_input)
    EditText mEditText_CommentInput;

    @Bind(R.id.match_event_discussion_imageView_post_comment)
    ImageView mImageView_PostComment;

    @Bind(R.id.event_discussion_activity_linearLayout_send_comment)
    LinearLayout mSendCommentLayout;

    @Bind(R.id.match_event_discussion_common_content_recyclerView_comments)
    RecyclerView mRecyclerView;

    @Bind(R.id.match_event_discussion_common_content_manager_view)
    ContentManagerView mContentManagerView;

    private Context mContext;

    private RecyclerViewAdapterEventDiscussionComments mRecyclerViewAdapterEventDiscussionComments;

    /**
     * Parsed once in onCreate from sARG_MATCH_EVENT. Its comment list is the one the adapter
     * displays and onDataReceived appends to.
     */
    private MatchEvent mMatchEvent;

    /**
     * Set only for goal events, in setUpContent. pickUpGoalScorer and onActivityResult read it,
     * and they are reachable only through the edit item, which is shown only for goals.
     */
    private MatchEventGoal mMatchEventGoal;

    private ProgressDialog mProgressDialog;

    /**
     * Null until onCreateOptionsMenu runs, hence the null check in onRestart.
     */
    private MenuItem mMenuItem_Edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The event must be parsed first because its kind decides the theme, and the theme must be
        // set before super.onCreate and setContentView for the inflated views to use it.
        mMatchEvent = new Gson().fromJson(
                getIntent().getStringExtra(sARG_MATCH_EVENT), MatchEvent.class);

        int theme = R.style.DalteLinBase;
        int mLayout = 0;

        if (mMatchEvent.isState()) {

            theme = R.style.State;
            mLayout = R.layout.match_event_discussion_state;

        } else if (mMatchEvent.isGoal()) {

            theme = R.style.Goal;
            mLayout = R.layout.match_event_discussion_goal;

        } else if (mMatchEvent.isCard()) {

            theme = R.style.Card;
            mLayout = R.layout.match_event_discussion_card;

        } else if (mMatchEvent.isSubstitution()) {

            theme = R.style.LineUpOrSub;
            mLayout = R.layout.match_event_discussion_substitution;

        } else if (mMatchEvent.isPenalty()) {

            theme = R.style.Penalty;
            mLayout = R.layout.match_event_discussion_penalty;

        } else if (mMatchEvent.isDiscussion()) {

            theme = R.style.Discussion;
            mLayout = R.layout.match_event_discussion_discussion;
        }

        setTheme(theme);

        super.onCreate(savedInstanceState);

        setContentView(mLayout);

        // Binding must follow setContentView, because the lookups search the layout just inflated.
        ButterKnife.bind(this);

        initialise();
    }

    @Override
    protected void onRestart() {

        super.onRestart();

        // Runs on return from another activity, such as the onboarding screen started from the
        // sign-up text, so the input row and edit item reflect a sign-in made there.
        evaluateUserStatus();

        if (mMenuItem_Edit != null) {
            mMenuItem_Edit.setVisible(UtilsSession.isUserSignedIn() && mMatchEvent.isGoal());
        }
    }

    @Override
    public void onStop() {

        super.onStop();
        // updateGoalScorer adds its request through App.addRequest under this same tag.
        App.cancelAllRequests(mTag);
    }

    private void evaluateUserStatus() {

        boolean isUserLoggedIn = UtilsSession.isUserSignedIn();

        // The two views are exclusive: signed out shows only the sign-up prompt, and signed in
        // shows only the comment input row.
        mTextView_SignUpOrLogIn.setVisibility(isUserLoggedIn ? View.GONE : View.VISIBLE);
        mSendCommentLayout.setVisibility(isUserLoggedIn ? View.VISIBLE : View.GONE);
    }

    private void initialise() {

        mContext = this;
        setUpToolbar();
        mTag = this.getClass().getName();

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.sending_comment));
        mProgressDialog.setIndeterminate(true);

        mImageView_PostComment.setOnClickListener(this);
        mTextView_SignUpOrLogIn.setOnClickListener(this);

        mEditText_CommentInput.setOnEditorActionListener(this);

        evaluateUserStatus();
        // The input starts empty, so the post button is hidden from the start; the watcher below
        // then shows it whenever text is present.
        disableSend();

        mEditText_CommentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The whole field is checked after each edit, so clearing the text in
                // onDataReceived also hides the button.
                if (TextUtils.isEmpty(mEditText_CommentInput.getText())) {

                    disableSend();

                } else {

                    enableSend();
                }
            }
        });

        setUpContent();

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // An empty or missing comment list leaves the adapter unset and tells the content manager
        // there is no data. onDataReceived creates the adapter later, when the first comment
        // arrives.
        if (mMatchEvent.getComments() == null || mMatchEvent.getComments().size() == 0) {

            mContentManagerView.onDataReceived(true);

        } else {

            mContentManagerView.onDataReceived(false);
            mRecyclerViewAdapterEventDiscussionComments = new RecyclerViewAdapterEventDiscussionComments(mMatchEvent);
            mRecyclerView.setAdapter(mRecyclerViewAdapterEventDiscussionComments);
        }
    }

    private void setUpToolbar() {

        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setUpContent() {

        // Each branch reads the same JSON extra again, this time into the subtype for the event's
        // kind, so the view holder gets the fields that only that subtype has.
        if (mMatchEvent.isState()) {

            ViewHolderDiscussionState viewHolderDiscussionState = new ViewHolderDiscussionState(mRootView);
            viewHolderDiscussionState.setData(new Gson().fromJson(
                    getIntent().getStringExtra(sARG_MATCH_EVENT), MatchEventState.class));

        } else if (mMatchEvent.isGoal()) {

            ViewHolderDiscussionGoal viewHolderDiscussionGoal = new ViewHolderDiscussionGoal(mRootView);
            viewHolderDiscussionGoal.setData(new Gson().fromJson(
                    getIntent().getStringExtra(sARG_MATCH_EVENT), MatchEventGoal.class));

            // Kept for the goal-scorer flow, which needs the goal's side and passes this object to
            // the update request.
            mMatchEventGoal = new Gson().fromJson(
                    getIntent().getStringExtra(sARG_MATCH_EVENT), MatchEventGoal.class);

        } else if (mMatchEvent.isCard()) {

            ViewHolderDiscussionCard viewHolderDiscussionCard = new ViewHolderDiscussionCard(mRootView);
            viewHolderDiscussionCard.setData(new Gson().fromJson(
                    getIntent().getStringExtra(sARG_MATCH_EVENT), MatchEventCard.class));

        } else if (mMatchEvent.isSubstitution()) {

            ViewHolderDiscussionSubstitution viewHolderDiscussionSubstitution = new ViewHolderDiscussionSubstitution(mRootView);
            viewHolderDiscussionSubstitution.setData(new Gson().fromJson(
                    getIntent().getStringExtra(sARG_MATCH_EVENT), MatchEventSubstitution.class));

        } else if (mMatchEvent.isPenalty()) {

            ViewHolderDiscussionPenalty viewHolderDiscussionPenalty = new ViewHolderDiscussionPenalty(mRootView);
            viewHolderDiscussionPenalty.setData(new Gson().fromJson(
                    getIntent().getStringExtra(sARG_MATCH_EVENT), MatchEventPenalty.class));

        } else if (mMatchEvent.isDiscussion()) {

            ViewHolderDiscussionDiscussion viewHolderDiscussionDiscussion = new ViewHolderDiscussionDiscussion(mRootView);
            viewHolderDiscussionDiscussion.setData(new Gson().fromJson(
                    getIntent().getStringExtra(sARG_MATCH_EVENT), MatchEventDiscussion.class));
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // The action may be the layout's own action id from resources or the standard Go action.
        // With empty input the method returns false, so the editor keeps its default handling.
        if ((actionId == getResources().getInteger(R.integer.ime_action_post_comment) || actionId == EditorInfo.IME_ACTION_GO)
                && !TextUtils.isEmpty(mEditText_CommentInput.getText())) {

            postComment(mEditText_CommentInput.getText().toString());
            return true;

        } else {

            return false;
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.match_event_discussion_sign_up_or_sign_in:

                startActivity(new Intent(this, OnboardingActivity.class));
                break;

            case R.id.match_event_discussion_imageView_post_comment:

                // The post button is made visible only by enableSend, which the text watcher calls
                // when the input has text.
                postComment(mEditText_CommentInput.getText().toString());
                break;
        }
    }

    private void postComment(String message) {

        // The dialog is dismissed in both callbacks, covering success, an error status and a
        // failure.
        mProgressDialog.show();

        ApiCalls.getPostCommentCall(
                mMatchEvent.getDbid(),
                mMatchEvent.getType(),
                message)
                .enqueue(new Callback<MatchEventDiscussion>() {
                    @Override
                    public void onResponse(Response<MatchEventDiscussion> response) {

                        // A non-success status, like a failure, only shows the network toast; the
                        // input text is kept, so the same message can be sent again.
                        if (response.isSuccess()) {

                            onDataReceived(response.body());

                        } else {

                            onConnectionError();
                        }

                        mProgressDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Throwable t) {

                        mProgressDialog.dismiss();
                        onConnectionError();
                    }
                });
    }

    private void onConnectionError() {

        Toast.makeText(this, R.string.network_problem, Toast.LENGTH_LONG).show();
    }

    private void onDataReceived(@NonNull MatchEventDiscussion matchEventDiscussion) {

        // The new comment goes into the same list the adapter reads. The list is then sorted by
        // time, so the comment lands in order even if its time is earlier than the last one shown.
        if (mMatchEvent.getComments() != null) {

            mMatchEvent.getComments().add(matchEventDiscussion);

        } else {

            mMatchEvent.setComments(new ArrayList<MatchEventDiscussion>());
            mMatchEvent.getComments().add(matchEventDiscussion);
        }

        Collections.sort(mMatchEvent.getComments(), MatchEvent.Comparators.HappenedAt);

        // A null adapter means the thread started empty and this is the first comment, so the
        // empty state is cleared and the adapter is created. setData then runs in either case,
        // sorting again and refreshing the rows.
        if (mRecyclerView.getAdapter() == null) {

            mContentManagerView.onDataReceived(false);
            mRecyclerViewAdapterEventDiscussionComments = new RecyclerViewAdapterEventDiscussionComments(mMatchEvent);
            mRecyclerView.setAdapter(mRecyclerViewAdapterEventDiscussionComments);
        }

        mRecyclerViewAdapterEventDiscussionComments.setData(mMatchEvent);
        mRecyclerView.smoothScrollToPosition(mMatchEvent.getComments().size());
        // Clearing the input fires the text watcher, which hides the post button through
        // disableSend.
        mEditText_CommentInput.getText().clear();
    }

    private void disableSend() {

        // While the fade-out runs, the view is still VISIBLE, so enableSend ignores calls in that
        // window. The end callback therefore rechecks the text and shows the button again if the
        // user typed during the 150 ms fade.
        if (mImageView_PostComment.getVisibility() != View.GONE) {

            // Resetting alpha and offset starts the fade from fully shown in the resting place;
            // for example, a 48 px tall button slides down 48 px while fading to 0.
            mImageView_PostComment.setAlpha(1f);
            mImageView_PostComment.setTranslationY(0);
            mImageView_PostComment
                    .animate()
                    .alpha(0)
                    .translationY(mImageView_PostComment.getHeight())
                    .setDuration(150)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                            mImageView_PostComment.setVisibility(View.GONE);

                            if (!TextUtils.isEmpty(mEditText_CommentInput.getText())) {

                                enableSend();
                            }
                        }
                    }).start();
        }
    }

    private void enableSend() {

        // While the button is hidden and GONE, this check lets the fade-in run. Repeated calls
        // while it is already visible do nothing, so typing each character does not restart the
        // animation.
        if (mImageView_PostComment.getVisibility() != View.VISIBLE) {

            mImageView_PostComment.setVisibility(View.VISIBLE);
            mImageView_PostComment.setAlpha(0);
            mImageView_PostComment.setTranslationY(mImageView_PostComment.getHeight());
            // Clearing the listener replaces the hiding callback set by disableSend, so that
            // callback does not set the button to GONE when this animation ends.
            mImageView_PostComment
                    .animate()
                    .alpha(1)
                    .translationY(0)
                    .setDuration(150)
                    .setListener(null).start();
        }
    }

    private void pickUpGoalScorer() {

        Intent intent_PickUpGoalScorer = new Intent(this, PickUpGoalScorerActivity.class);

        MatchDetails matchDetails = new Gson().fromJson(
                getIntent().getStringExtra(sARG_MATCH_DETAILS), MatchDetails.class);

        // The picker receives the match details as JSON and the side that scored.
        intent_PickUpGoalScorer.putExtra("matchDetails",
                new Gson().toJson(matchDetails));

        intent_PickUpGoalScorer.putExtra("goalIsLocal", mMatchEventGoal.isIsLocalGoal());

        startActivityForResult(intent_PickUpGoalScorer, sCODE_PICK_UP_GOAL_SCORER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == sCODE_PICK_UP_GOAL_SCORER
                && resultCode == RESULT_OK) {

            // The scorer id is -1 if the picker returned none, and the player's side defaults to
            // home.
            int scorerId = data.getIntExtra("playerId", -1);
            boolean isHomePlayer = data.getBooleanExtra("playerIsLocal", true);

            boolean isOwnGoal = false;

            // An own goal is a scorer from the other side. For a home goal, an away player gives
            // true; for an away goal, a home player gives true; a home player on a home goal gives
            // false.
            if (mMatchEventGoal.isIsLocalGoal()) {

                if (!isHomePlayer) {

                    isOwnGoal = true;
                }

            } else {

                if (isHomePlayer) {

                    isOwnGoal = true;
                }
            }

            updateGoalScorer(scorerId, isOwnGoal);
        }
    }

    private void updateGoalScorer(int scorerId, boolean isOwnGoal) {

        mProgressDialog.show();

        GsonPostRequest gsonPostRequest = ApiRequests.updateGoalScorer(
                scorerId,
                isOwnGoal,
                mMatchEventGoal,
                new com.android.volley.Response.Listener<GoalReportResponse>() {
                    @Override
                    public void onResponse(GoalReportResponse goalReportResponse) {

                        // Success only shows a confirmation; the goal header shown on screen is
                        // not refreshed here.
                        Toast.makeText(mContext, getString(R.string.report_submitted), Toast.LENGTH_LONG).show();
                        mProgressDialog.dismiss();
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                        mProgressDialog.dismiss();
                        Toast.makeText(mContext, R.string.network_problem, Toast.LENGTH_LONG).show();
                    }
                });

        App.addRequest(gsonPostRequest, mTag);
    }

    @Override
    protected String getActivityName() {

        return sActivityId;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.event_discussion, menu);

        mMenuItem_Edit = menu.findItem(R.id.menu_event_discussion_edit);
        // The edit item starts the scorer picker, so it needs both a signed-in user and a goal
        // event.
        mMenuItem_Edit.setVisible(
                UtilsSession.isUserSignedIn() && mMatchEvent.isGoal());

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The toolbar's up arrow, enabled in setUpToolbar, simply closes this screen.
            case android.R.id.home:

                finish();
                return true;

            case R.id.menu_event_discussion_edit:

                pickUpGoalScorer();
                return true;

            default:

                return super.onOptionsItemSelected(item);
        }
    }
}
