/*
 * Shows a live feed of match events as a custom LinearLayout: a RecyclerView list that rests
 * against the bottom, and a header that fades between a state, goal or card summary of the last
 * event. Control runs from onResume to getVidiprinterEvents, whose network callback goes to
 * dispatchData on success or onErrorReceived otherwise. Both end in scheduleFetch, which posts the
 * one shared Runnable to fetch again, so polling repeats every 20 s after success and every 5 s
 * after failure. onStop bumps mFetchGeneration and removes the queued Runnable, and callbacks that
 * captured an older generation return at once, which ends the chain. lastEventDbid is kept between
 * polls so the header only animates when its event changes.
 */
package com.daltelin.daltelin.matchList.vidiprinter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.common.RecyclerViewOnItemClickListener;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEvent;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventCard;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventGoal;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventState;
import com.daltelin.daltelin.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.network.api.ApiCalls;
import com.daltelin.daltelin.utils.UtilsMatch;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Callback;
import retrofit2.Response;

public class VidiprinterView extends LinearLayout {


    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that constructs the
     * view, and the refresh Runnable runs on that thread.
     */
    private final Handler mHandler_PeriodicallyDataFetch = new Handler();
    /**
     * Holds the dbid of the event last put in the header. It starts at 0, so on the first load a
     * newest event whose dbid is 0 matches it and the header is not filled.
     */
    private int lastEventDbid = 0;
    /**
     * Raised on every stop; a response from a request started before the latest stop is ignored.
     */
    private int mFetchGeneration = 0;
    /**
     * The other two constructors chain to this one, so initialise runs exactly once for every way
     * the view is created.
     */
    public VidiprinterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise(context);
    }

    /**
     * Passes null attributes to the two-argument constructor, which passes a zero style to the
     * three-argument one.
     */
    public VidiprinterView(Context context) {
        this(context, null);
    }

    public VidiprinterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Starts one fetch at once, and each later fetch is chained from the response handlers.
     * Handler does not merge repeated posts of the same Runnable, so pairing each call with onStop
     * keeps a single polling chain running.
     */
    public void onResume() {
        getVidiprinterEvents();
    }

    public void onStop() {
        // Drops the pending delayed fetch; this works because the same Runnable instance is
        // always posted. A request still in flight is ignored when it finishes.
        mFetchGeneration++;
        // removeCallbacks drops every queued post of this Runnable, not just one, so any duplicate
        // chains also end here.
        mHandler_PeriodicallyDataFetch.removeCallbacks(runnable_PeriodicallyDataFetch);
    }

    private RecyclerView mRecyclerView_Vidiprinter;
    private ProgressBar mVidiprinterBodyProgressBar;
    private LinearLayoutManager mLinearLayoutManager_Vidiprinter;
    private RecyclerViewAdapterVidiprinter mRecyclerViewAdapterVidiprinter;

    //Views inflated manually
    private FrameLayout mFrameLayout_VidiprinterHeaderState;
    private FrameLayout mFrameLayout_VidiprinterHeaderGoal;
    private FrameLayout mFrameLayout_VidiprinterHeaderCard;
    private ProgressBar mVidiprinterHeaderProgressBar;

    private TextView mVidiprinterHeader_GoalHomeTeam;
    private TextView mVidiprinterHeader_GoalAwayTeam;
    private TextView mVidiprinterHeader_StateLabel;
    private TextView mVidiprinterHeader_GoalScorer;
    private TextView mVidiprinterHeader_CardRecipientPlayer;
    private TextView mVidiprinterHeader_CardRecipientTeam;
    private TextView mVidiprinterHeader_StateHomeTeam;
    private TextView mVidiprinterHeader_StateAwayTeam;
    private Context mContext;
    private FrameLayout mVidiprinterHeader_FrameLayout;
    private int mShortAnimationDuration;

    /**
     * Delay before the next poll after a successful response.
     */
    private static final int sREFRESH_INTERVAL_MILLISECONDS = 20000;
    /**
     * Shorter delay used after a failed call or a non-2xx response, so errors are retried sooner.
     */
    private static final int sREFRESH_INTERVAL_SHORT_MILLISECONDS = 5000;
    /**
     * Only starts a new request. Rescheduling happens in the response path, so a callback that
     * returns early on a stale generation is what actually ends polling.
     */
    private final Runnable runnable_PeriodicallyDataFetch = new Runnable() {
        @Override
        public void run() {
            getVidiprinterEvents();
        }
    };

    /**
     * Inflates the layout into this view, wires the list and its tap handling, and looks up every
     * header view. The fields set here are read by dispatchData and the header code, so this must
     * run before any fetch.
     */
    private void initialise(@NonNull Context context) {
        // Inflate and attach the vidiprinter view
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated children become children of this LinearLayout,
        // which is why the findViewById calls below on this view can find them.
        layoutInflater.inflate(R.layout.vidiprinter_view, this, true);

        mContext = context;

        mVidiprinterHeader_FrameLayout =
                    (FrameLayout) findViewById(R.id.vidiprinter_view_header_frameLayout);
        
        mRecyclerView_Vidiprinter = (RecyclerView) findViewById(R.id.vidiprinter_view_recyclerView);
        mLinearLayoutManager_Vidiprinter = new LinearLayoutManager(mContext);
        mLinearLayoutManager_Vidiprinter.setOrientation(LinearLayoutManager.VERTICAL);
        // Stacking from the end keeps the content pinned to the bottom, where the last item of the
        // sorted list sits.
        mLinearLayoutManager_Vidiprinter.setStackFromEnd(true);
        mRecyclerView_Vidiprinter.setLayoutManager(mLinearLayoutManager_Vidiprinter);
        mRecyclerView_Vidiprinter.setItemAnimator(new DefaultItemAnimator());
        // On tap, reads the event at the tapped position from the adapter's current list. It opens
        // match details with that event's match id, round id, both team ids and whether the round
        // has a league table.
        mRecyclerView_Vidiprinter.addOnItemTouchListener(
                new RecyclerViewOnItemClickListener(mContext, new RecyclerViewOnItemClickListener
                        .OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        final VidiprinterEvent vidiprinterEvent = mRecyclerViewAdapterVidiprinter.getData().get(position);
                        Intent intent_matchDetails = MatchDetailsActivity.getIntent(
                                mContext,
                                vidiprinterEvent.getMatchId(),
                                vidiprinterEvent.getRound().getDbid(),
                                vidiprinterEvent.getTeamHome().getDbid(),
                                vidiprinterEvent.getTeamAway().getDbid(),
                                vidiprinterEvent.getRound().hasLeagueTable());
                        mContext.startActivity(intent_matchDetails);

                    }
                }));

        // Header containers for the three event kinds; the header code makes exactly one of them
        // visible for a state, goal or card event.
        mFrameLayout_VidiprinterHeaderState = (FrameLayout) findViewById(R.id.view_holder_vidiprinter_event_state_header_root_layout);
        mFrameLayout_VidiprinterHeaderGoal  = (FrameLayout) findViewById(R.id.view_holder_vidiprinter_event_goal_header_root_layout);
        mFrameLayout_VidiprinterHeaderCard  = (FrameLayout) findViewById(R.id.view_holder_vidiprinter_event_header_goal_root_layout);

        // Both progress bars stay visible until the first successful response, because only
        // dispatchData's first-adapter branch hides them.
        mVidiprinterHeaderProgressBar = (ProgressBar) findViewById(R.id.vidiprinter_view_header_progress_bar);
        mVidiprinterBodyProgressBar = (ProgressBar) findViewById(R.id.vidiprinter_view_body_progress_bar);

        mVidiprinterHeader_StateHomeTeam =
                (TextView) findViewById(R.id.view_holder_vidiprinter_event_state_home_team_header);
        mVidiprinterHeader_StateAwayTeam =
                (TextView) findViewById(R.id.view_holder_vidiprinter_event_state_away_team_header);
        mVidiprinterHeader_StateLabel =
                (TextView) findViewById(R.id.view_holder_vidiprinter_event_state_label_header);

        mVidiprinterHeader_GoalHomeTeam =
                (TextView) findViewById(R.id.view_holder_vidiprinter_event_goal_home_team_header);
        mVidiprinterHeader_GoalAwayTeam =
                (TextView) findViewById(R.id.view_holder_vidiprinter_event_goal_away_team_header);
        mVidiprinterHeader_GoalScorer =
                (TextView) findViewById(R.id.view_holder_vidiprinter_event_goal_scorer_header);

        mVidiprinterHeader_CardRecipientPlayer =
                (TextView) findViewById(R.id.view_holder_vidiprinter_event_header_card_player_recipient);
        mVidiprinterHeader_CardRecipientTeam =
                (TextView) findViewById(R.id.view_holder_vidiprinter_event_header_card_team_recipient);

        mVidiprinterHeader_FrameLayout =
                (FrameLayout) findViewById(R.id.vidiprinter_view_header_frameLayout);

        // Platform short animation time, used for both the fade out and the fade in, so one header
        // swap takes about twice this long.
        mShortAnimationDuration = mContext.getResources().getInteger(
                android.R.integer.config_shortAnimTime);
    }

    /**
     * Captures the generation when the request starts. For example, a request starts at generation
     * 0, onStop raises the field to 1, and the response later finds 0 != 1 and returns without
     * dispatching or rescheduling.
     */
    private void getVidiprinterEvents() {
        final int generation = mFetchGeneration;
        ApiCalls.getVidiprinterEventsCall().enqueue(new Callback<ArrayList<VidiprinterEvent>>() {
            @Override
            public void onResponse(Response<ArrayList<VidiprinterEvent>> response) {
                if (generation != mFetchGeneration) {
                    return;
                }
                // isSuccess is true only for 2xx codes. Any other code takes the short retry path,
                // like a transport failure.
                if (response.isSuccess()) {
                    dispatchData(response.body());
                } else {
                    onErrorReceived();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (generation != mFetchGeneration) {
                    return;
                }
                onErrorReceived();
            }
        });
    }

    /**
     * Sorts the list in place with the HappenedAt comparator, so the adapter and the header read
     * the same order. It then fills or updates the list, refreshes the header, and schedules the
     * normal 20 s poll.
     */
    private void dispatchData(@NonNull ArrayList<VidiprinterEvent> vidiprinterEvents) {
        Collections.sort(vidiprinterEvents, VidiprinterEvent.Comparators.HappenedAt);

        // The RecyclerView has no adapter until the first successful response, so this branch runs
        // once and every later response goes to setData.
        if (mRecyclerView_Vidiprinter.getAdapter() == null) {
            mRecyclerViewAdapterVidiprinter = new RecyclerViewAdapterVidiprinter(vidiprinterEvents);
            // Scrolls to the last row only if the last fully visible position equals itemCount -
            // 2, meaning the user was at the previous bottom. For example, with 10 items and row 8
            // fully visible it scrolls to 9. If the user has scrolled up to row 5, it leaves the
            // position alone.
            mRecyclerViewAdapterVidiprinter.setOnNewItemInserted(
                    new RecyclerViewAdapterVidiprinter.OnNewItemInserted() {
                        @Override
                        public void scrollToTheRealBottom() {
                            final int lastCompletelyVisibleItemPosition =
                                    mLinearLayoutManager_Vidiprinter
                                            .findLastCompletelyVisibleItemPosition();
                            if (lastCompletelyVisibleItemPosition ==
                                    mRecyclerViewAdapterVidiprinter.getItemCount() - 2) {

                                mRecyclerView_Vidiprinter.scrollToPosition(
                                        mRecyclerViewAdapterVidiprinter.getItemCount() - 1);
                            }
                        }
                    });

            mRecyclerView_Vidiprinter.setAdapter(mRecyclerViewAdapterVidiprinter);
            // Hidden only here, so a run of errors before any data keeps both spinners showing.
            mVidiprinterHeaderProgressBar.setVisibility(View.GONE);
            mVidiprinterBodyProgressBar.setVisibility(View.GONE);
        } else {
            mRecyclerViewAdapterVidiprinter.setData(vidiprinterEvents);
        }

        setUpVidiprinterHeaderLayout(vidiprinterEvents);

        // Scheduled after the header update so that polling continues after every successful
        // response.
        scheduleFetch(sREFRESH_INTERVAL_MILLISECONDS);
    }

    /**
     * Covers both transport failures and non-2xx responses. It leaves the list, header and
     * progress bars unchanged and only queues a retry after 5 s.
     */
    private void onErrorReceived() {
        scheduleFetch(sREFRESH_INTERVAL_SHORT_MILLISECONDS);
    }

    /**
     * Uses the last event of the sorted list. It animates only when that event's dbid differs from
     * lastEventDbid: it fades the header out, swaps its contents once fully transparent, then
     * fades it back in.
     */
    private void setUpVidiprinterHeaderLayout(ArrayList<VidiprinterEvent> vidiprinterEvents) {
        // No events yet, nothing to show in the header
        if (vidiprinterEvents.isEmpty()) {
            return;
        }

        // Last element after the sort in dispatchData, so it is the event the list shows at its
        // bottom.
        final VidiprinterEvent vidiprinterEvent =
                vidiprinterEvents.get(vidiprinterEvents.size() - 1);

        // lastEventDbid is updated before the fade starts, so a poll that brings the same event
        // during the animation does not start another one.
        if (!(vidiprinterEvent.getDbid() == lastEventDbid)) {

            lastEventDbid = vidiprinterEvent.getDbid();

            //fade out
            mVidiprinterHeader_FrameLayout.animate()
                    .setDuration(mShortAnimationDuration)
                    .alpha(0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Casts according to the type string, so each string must come with
                            // the matching subclass. A type outside the three cases leaves the
                            // header contents and container visibility as they were, but still
                            // fades the header back in.
                            switch (vidiprinterEvent.getType()) {
                                // Shows the state container and sets the state label from the
                                // event's state code. Each team text shows that side's goals with
                                // its short name, using the same format as goal events.
                                case "state":
                                    final VidiprinterEventState stateEvent =
                                            (VidiprinterEventState) vidiprinterEvent;
                                    mFrameLayout_VidiprinterHeaderState.setVisibility(View.VISIBLE);
                                    mFrameLayout_VidiprinterHeaderGoal.setVisibility(View.GONE);
                                    mFrameLayout_VidiprinterHeaderCard.setVisibility(View.GONE);

                                    mVidiprinterHeader_StateHomeTeam.setText(
                                            stateEvent.getTeamHome().getShortName());
                                    mVidiprinterHeader_StateAwayTeam.setText(
                                            stateEvent.getTeamAway().getShortName());
                                    mVidiprinterHeader_StateLabel.setText(UtilsMatch.getMatchStateShortLowerCase(stateEvent.getStateCode()));

                                    mVidiprinterHeader_StateHomeTeam.setText(mContext.getString(
                                            R.string.format_vidiprinter_team_goal,
                                            stateEvent.getHomeGoals(),
                                            stateEvent.getTeamHome().getShortName()));
                                    mVidiprinterHeader_StateAwayTeam.setText(mContext.getString(
                                            R.string.format_vidiprinter_team_goal,
                                            stateEvent.getAwayGoals(),
                                            stateEvent.getTeamAway().getShortName()));
                                    break;
                                case "goal":
                                    mFrameLayout_VidiprinterHeaderState.setVisibility(View.GONE);
                                    mFrameLayout_VidiprinterHeaderGoal.setVisibility(View.VISIBLE);
                                    mFrameLayout_VidiprinterHeaderCard.setVisibility(View.GONE);

                                    final VidiprinterEventGoal goalEvent =
                                            (VidiprinterEventGoal) vidiprinterEvent;
                                    mVidiprinterHeader_GoalHomeTeam.setText(mContext.getString(
                                            R.string.format_vidiprinter_team_goal,
                                            goalEvent.getHomeGoals(),
                                            goalEvent.getTeamHome().getShortName()));
                                    // Shows the side given by the scoring side, "H" home or "A"
                                    // away, in the 87% primary text color and the other side in
                                    // the 54% secondary color. A value that is neither dims both.
                                    mVidiprinterHeader_GoalHomeTeam.setTextColor(
                                            goalEvent.getScoringSide().equals("H")
                                                    ? ContextCompat.getColor(mContext,
                                                    R.color.black_text_87)
                                                    : ContextCompat.getColor(mContext,
                                                            R.color.black_secondary_text_and_icons_54));

                                    mVidiprinterHeader_GoalAwayTeam.setTextColor(
                                            goalEvent.getScoringSide().equals("A")
                                                    ? ContextCompat.getColor(mContext,
                                                    R.color.black_text_87)
                                                    : ContextCompat.getColor(mContext,
                                                            R.color.black_secondary_text_and_icons_54));

                                    mVidiprinterHeader_GoalAwayTeam.setText(mContext.getString(
                                            R.string.format_vidiprinter_team_goal,
                                            goalEvent.getAwayGoals(),
                                            goalEvent.getTeamAway().getShortName()));

                                    // Shows the scorer's short name with the minute that
                                    // UtilsMatch derives from the event's match time.
                                    mVidiprinterHeader_GoalScorer.setText(mContext.getString(
                                            R.string.format_vidiprinter_goal_scorer,
                                            goalEvent.getScorer().getShortName(),
                                            UtilsMatch.getMatchMinute(goalEvent.getMatchTime())));

                                    break;
                                case "card":
                                    mFrameLayout_VidiprinterHeaderState.setVisibility(View.GONE);
                                    mFrameLayout_VidiprinterHeaderGoal.setVisibility(View.GONE);
                                    mFrameLayout_VidiprinterHeaderCard.setVisibility(View.VISIBLE);
                                    final VidiprinterEventCard cardEvent =
                                            (VidiprinterEventCard) vidiprinterEvent;
                                    // A side of "H" shows the home team's short name and any other
                                    // value shows the away team's. The minute from the match time
                                    // is added in both cases.
                                    mVidiprinterHeader_CardRecipientTeam.setText(
                                            cardEvent.getSide().equals("H")
                                                    ? mContext.getString(
                                                            R.string.format_vidiprinter_card_team,
                                                            cardEvent.getTeamHome().getShortName(),
                                                            UtilsMatch.getMatchMinute(cardEvent.getMatchTime()))
                                                    : mContext.getString(
                                                            R.string.format_vidiprinter_card_team,
                                                            cardEvent.getTeamAway().getShortName(),
                                                            UtilsMatch.getMatchMinute(cardEvent.getMatchTime())));

                                    mVidiprinterHeader_CardRecipientPlayer.setText(
                                            cardEvent.getPlayerGoalScorer().getShortName());

                                    break;
                            }

                            //fade back in
                            mVidiprinterHeader_FrameLayout.animate()
                                    .setDuration(mShortAnimationDuration)
                                    .alpha(1f)
                                    .setListener(null)
                                    .start();
                        }
                    }).start();
        }
    }

    /**
     * Every call queues one more post of the shared Runnable on the handler's Looper; it does not
     * replace a post that is already pending.
     */
    private void scheduleFetch(int interval) {
        mHandler_PeriodicallyDataFetch.postDelayed(runnable_PeriodicallyDataFetch,
                interval);
    }
}
