/*
 * Lets the user pick who scored a goal from the home and away line-ups, then returns the choice to
 * the calling activity. onCreate builds the toolbar, reads the match details from the starting
 * intent as JSON and fills the list. A row tap or a tap on the "not in the list" text ends in
 * onPlayerSelected, which puts the player id and side into the result intent and finishes.
 * setRecyclerViewOnScrollListener takes the section sizes and keeps a floating section header in
 * step with the scroll position.
 */
package com.daltelin.daltelin.matchDetails.pickUpGoalScorer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.common.RecyclerViewOnItemClickListener;
import com.daltelin.daltelin.dataModel.match.main.MatchDetails;
import com.google.gson.Gson;

public class PickUpGoalScorerActivity extends AppCompatActivity {

    public static final String sARG_MATCH_DETAILS = "matchDetails";
    public static final String sARG_RESULT_PLAYER_ID = "playerId";
    public static final String sARG_RESULT_IS_HOME_PLAYER = "playerIsLocal";
    public static final String sARG_RESULT_IS_HOME_GOAL = "goalIsLocal";

    private RecyclerView mRecyclerView;
    private TextView mTextView_StickyHeader;
    private View mView_HeaderToTrack;
    /**
     * 0 means no header is tracked yet, and 1 and 2 match the substitutes and third headers. A
     * child lookup happens only when the tracked header changes.
     */
    private int mHeaderToTrackType = 0;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Records the label now in the sticky header: 0 for starting eleven, 1 for substitutes, 2 for
     * the third section. It is checked so the same text is not set again on every scroll event.
     */
    private int mStickyHeaderType;
    private RecyclerViewAdapterPickUpGoalScorer recyclerViewAdapterPickUpGoalScorer;
    private RecyclerViewOnItemClickListener recyclerViewOnItemClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pick_up_goal_scorer_activity);

        setUp();
    }

    private void setUp() {
        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.primaryGoal));

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        //Player not in the list textView
        TextView textView_PlayerNotInTheList = (TextView) findViewById(R.id.pick_up_goal_scorer_activity_textView_not_in_the_list);
        textView_PlayerNotInTheList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 marks a player missing from the line-ups and is passed on unchanged as the
                // result player id.
                onPlayerSelected(-1);
            }
        });

        //sticky header
        mTextView_StickyHeader = (TextView) findViewById(R.id.pick_up_goal_scorer_sticky_header);

        //recyclerView
        mRecyclerView = (RecyclerView) findViewById(R.id.pick_up_goal_scorer_recyclerView);

        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        //extras
        MatchDetails matchDetails = new Gson().fromJson(getIntent().getStringExtra(sARG_MATCH_DETAILS), MatchDetails.class);

        recyclerViewAdapterPickUpGoalScorer = new RecyclerViewAdapterPickUpGoalScorer(
                this,
                matchDetails.getHomePlayerLineUps(),
                matchDetails.getAwayPlayerLineUps(),
                getIntent().getBooleanExtra(sARG_RESULT_IS_HOME_GOAL, true)
        );

        mRecyclerView.setAdapter(recyclerViewAdapterPickUpGoalScorer);

        // The click listener also records which side was tapped, and onPlayerSelected reads that
        // back through isClickOnLocalPlayer.
        recyclerViewOnItemClickListener = new RecyclerViewOnItemClickListener(this, new RecyclerViewOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onPlayerSelected(position);
            }
        });

        mRecyclerView.addOnItemTouchListener(recyclerViewOnItemClickListener);
    }

    /**
     * The result always carries both extras. On the -1 path the side flag is whatever the listener
     * currently holds. RESULT_OK is set before finish so the caller receives it.
     */
    private void onPlayerSelected(int position) {
        int playerId;

        if (position != -1) {
            playerId = recyclerViewAdapterPickUpGoalScorer.getPlayerId(position, recyclerViewOnItemClickListener.isClickOnLocalPlayer());
        } else {
            playerId = -1;
        }

        Intent resultIntent = new Intent();
        resultIntent.putExtra(sARG_RESULT_PLAYER_ID, playerId);
        resultIntent.putExtra(sARG_RESULT_IS_HOME_PLAYER, recyclerViewOnItemClickListener.isClickOnLocalPlayer());
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    public void setRecyclerViewOnScrollListener(final int maxNumberOfStarting, final int maxNumberOfSubs) {
        // The starting label is the first non-empty section: 0 with starters, 1 with only
        // substitutes, 2 otherwise.
        mStickyHeaderType = maxNumberOfStarting > 0 ? 0 : maxNumberOfSubs > 0 ? 1 : 2;

        final int recyclerViewTop = mRecyclerView.getTop();
        // These positions assume the list runs header at 0, then the starters, the substitutes
        // header, the substitutes, and the third header. With 11 starters and 7 substitutes, the
        // substitutes header sits at 12 and the third header at 20.
        final int subsHeaderPosition = maxNumberOfStarting + 1;
        final int unknownHeaderPosition = maxNumberOfStarting + maxNumberOfSubs + 2;
        final int stickyHeaderHeight = (int) getResources().getDimension(R.dimen.line_ups_recycler_view_header_height);
        // This is the band in which a rising section header pushes the sticky header up. For
        // example, a top of 100 and a height of 48 give 148.
        final int animatedAreaBottom = recyclerViewTop + stickyHeaderHeight;

        final String thirdLabel = (maxNumberOfStarting + maxNumberOfSubs) > 0 ? getString(R.string.other_players_uppercase) : getString(R.string.unknown);
        // With both sections empty no listener is added, and the sticky header stays fixed on the
        // unknown label.
        final boolean listenScroll = (maxNumberOfStarting + maxNumberOfSubs) > 0;

        if (maxNumberOfStarting > 0) mTextView_StickyHeader.setText(R.string.starting_eleven_short_uppercase);
        else if (maxNumberOfSubs > 0) mTextView_StickyHeader.setText(R.string.substitutes_short_uppercase);
        else mTextView_StickyHeader.setText(R.string.unknown);

        if (listenScroll) {
            final String stickyThirdLabel = thirdLabel;
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();

                    if (firstVisibleItemPosition < subsHeaderPosition && mStickyHeaderType != 0) {
                        mTextView_StickyHeader.setText(R.string.starting_eleven_short_uppercase);
                        mStickyHeaderType = 0;
                    } else if (firstVisibleItemPosition >= subsHeaderPosition && firstVisibleItemPosition < unknownHeaderPosition && mStickyHeaderType != 1) {
                        mTextView_StickyHeader.setText(R.string.substitutes_short_uppercase);
                        mStickyHeaderType = 1;
                    } else if (firstVisibleItemPosition >= unknownHeaderPosition && mStickyHeaderType != 2) {
                        mTextView_StickyHeader.setText(stickyThirdLabel);
                        mStickyHeaderType = 2;
                    }

                    int lastChildPosition = mLinearLayoutManager.findLastVisibleItemPosition();

                    if (firstVisibleItemPosition <= subsHeaderPosition && lastChildPosition >= subsHeaderPosition) {
                        if (mHeaderToTrackType != 1) {
                            // getChildAt takes an index among the laid-out children, so the
                            // adapter position is shifted by the first visible position. A header
                            // at 12 with 9 first visible gives child 3. The view is cached until
                            // the tracked type changes.
                            mView_HeaderToTrack = mLinearLayoutManager.getChildAt(subsHeaderPosition - firstVisibleItemPosition);
                            mHeaderToTrackType = 1;
                        }
                    } else if (firstVisibleItemPosition <= unknownHeaderPosition && lastChildPosition >= unknownHeaderPosition) {
                        if (mHeaderToTrackType != 2) {
                            mView_HeaderToTrack = mLinearLayoutManager.getChildAt(unknownHeaderPosition - firstVisibleItemPosition);
                            mHeaderToTrackType = 2;
                        }
                    }

                    // While the top row is fully shown, the real first header is on screen, so the
                    // sticky copy is hidden and moved back to the top.
                    if (mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        if (mTextView_StickyHeader.getVisibility() == View.VISIBLE) {
                            mTextView_StickyHeader.setY(recyclerViewTop);
                            mTextView_StickyHeader.setVisibility(View.GONE);
                        }
                    } else {
                        if (mTextView_StickyHeader.getVisibility() == View.GONE) {
                            mTextView_StickyHeader.setVisibility(View.VISIBLE);
                        }
                    }

                    if (mView_HeaderToTrack != null) {
                        // The child's top is relative to the RecyclerView, so recyclerViewTop is
                        // added to compare it with the sticky header's Y.
                        int headerToTrackTop = mView_HeaderToTrack.getTop() + recyclerViewTop;

                        if (headerToTrackTop >= animatedAreaBottom) {
                            mTextView_StickyHeader.setY(recyclerViewTop);
                        } else if (headerToTrackTop <= animatedAreaBottom && headerToTrackTop > recyclerViewTop) {
                            // As the next header enters the band, the sticky header slides up
                            // ahead of it. With a top of 100, a height of 48 and a header at 130,
                            // the sticky header moves to 82.
                            mTextView_StickyHeader.setY(headerToTrackTop - stickyHeaderHeight);
                        } else if (mTextView_StickyHeader.getY() != recyclerViewTop) {
                            mTextView_StickyHeader.setY(recyclerViewTop);
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled = true;

        switch (item.getItemId()) {
            // Up closes without calling setResult, so the caller gets the default cancelled
            // result.
            case android.R.id.home:
                finish();
                break;
            default:
                isHandled = super.onOptionsItemSelected(item);
        }

        return isHandled;
    }
}
