/*
 * Lets the user pick which player took a penalty from one team's line-up, and returns that choice
 * to the caller. The caller passes MatchDetails as JSON together with a home/away flag. setUp
 * parses the JSON with Gson, takes that side's line-ups, shows them in a RecyclerView, and sends
 * taps to onPlayerSelected, which returns a player id, or -1 for "not in the list", with
 * RESULT_OK. The public setRecyclerViewOnScrollListener takes the section sizes and drives a
 * sticky header that names the section at the top of the list. As the next section header scrolls
 * in, it pushes the sticky header up, using mStickyHeaderType and mView_HeaderToTrack to keep
 * state between scroll callbacks.
 */
package com.daltelin.daltelin.matchDetails.pickUpPenaltyTakerAndResult;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.daltelin.daltelin.dataModel.player.PlayerLineUp;
import com.google.gson.Gson;

import java.util.ArrayList;

public class PickUpPenaltyTakerActivity extends AppCompatActivity {
    public static final String sARG_MATCH_DETAILS = "matchDetails";
    public static final String sARG_IS_HOME_PLAYER = "isHomePlayer";
    public static final String sARG_RESULT_PLAYER_ID = "playerId";
    /**
     * Result extra that says whether the tap was on a local player, as reported by the touch
     * listener's isClickOnLocalPlayer.
     */
    private static final String sARG_RESULT_PLAYER_IS_LOCAL = "playerIsLocal";

    private RecyclerViewOnItemClickListener mRecyclerViewOnItemClickListener;
    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerViewAdapterPickUpPenaltyTaker mRecyclerViewAdapterPickUpPenaltyTaker;
    private RecyclerView mRecyclerView;
    private TextView mTextView_StickyHeader;
    private View mView_HeaderToTrack;
    /**
     * Which text the sticky header shows: 0 starting, 1 substitutes, 2 other/unknown. It is
     * compared before each setText, so the text is only replaced when the section changes.
     */
    private int mStickyHeaderType;
    /**
     * Which section header view is being tracked: 0 means none yet, 1 means substitutes, 2 means
     * other players.
     */
    private int mHeaderToTrackType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pick_up_penalty_taker_activity);

        //SET UP
        setUp();
    }

    private void setUp() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.primaryPenalty));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mTextView_StickyHeader = (TextView) findViewById(R.id.pick_up_penalty_taker_sticky_header);
        mRecyclerView = (RecyclerView) findViewById(R.id.pick_up_penalty_taker_recyclerView);
        mLinearLayoutManager = new LinearLayoutManager(this);

        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);


        // The extra must hold MatchDetails JSON, because the parsed object is dereferenced
        // directly below.
        final MatchDetails matchDetails = new Gson().fromJson(getIntent().getStringExtra(sARG_MATCH_DETAILS), MatchDetails.class);
        ArrayList<PlayerLineUp> arrayList_TakerList;

        // The flag defaults to true, so a missing extra shows the home side.
        if(getIntent().getBooleanExtra(sARG_IS_HOME_PLAYER,true)){
            arrayList_TakerList = matchDetails.getHomePlayerLineUps();
        }else{
            arrayList_TakerList = matchDetails.getAwayPlayerLineUps();
        }

        // Adapter positions are passed back to the adapter's getPlayerId in onPlayerSelected to
        // turn a tapped row into a player id.
        mRecyclerViewAdapterPickUpPenaltyTaker = new RecyclerViewAdapterPickUpPenaltyTaker(this, arrayList_TakerList);
        mRecyclerView.setAdapter(mRecyclerViewAdapterPickUpPenaltyTaker);
        mRecyclerViewOnItemClickListener = new RecyclerViewOnItemClickListener(this, new RecyclerViewOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onPlayerSelected(position);
            }
        });
        mRecyclerView.addOnItemTouchListener(mRecyclerViewOnItemClickListener);

        TextView mTextView_PlayerNotInTheList = (TextView) findViewById(R.id.pick_up_penalty_taker_activity_textView_not_in_the_list);
        mTextView_PlayerNotInTheList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 marks a player who is not listed and skips the adapter lookup.
                onPlayerSelected(-1);
            }
        });
    }


    private void onPlayerSelected(int position) {
        Intent intent_ActivityResult = new Intent();
        int playerId;

        if (position != -1) {
            playerId = mRecyclerViewAdapterPickUpPenaltyTaker.getPlayerId(position);
        } else {
            playerId = -1;
        }

        intent_ActivityResult.putExtra(sARG_RESULT_PLAYER_ID, playerId);
        // Read from the touch listener on both paths, including the -1 path.
        intent_ActivityResult.putExtra(sARG_RESULT_PLAYER_IS_LOCAL, mRecyclerViewOnItemClickListener.isClickOnLocalPlayer());
        setResult(RESULT_OK, intent_ActivityResult);
        finish();
    }

    /**
     * Assumes the rows are laid out as a header at position 0, then the starters, then the
     * substitutes header at starters+1, then the substitutes, then the other header at
     * starters+subs+2. For example, 11 starters and 7 substitutes put the substitutes header at 12
     * and the other header at 20.
     */
    public void setRecyclerViewOnScrollListener(final int maxNumberOfStarting, final int maxNumberOfSubs) {

        //Sticky Header
        mStickyHeaderType = (maxNumberOfStarting > 0) ? 0 : (maxNumberOfSubs > 0) ? 1 : 2;

        final int originY = mRecyclerView.getTop();
        final int subsHeaderPositionF = maxNumberOfStarting + 1;
        final int unknownHeaderPositionF = maxNumberOfStarting + maxNumberOfSubs + 2;
        final int headerHeight = (int) getResources().getDimension(R.dimen.line_ups_recycler_view_header_height);
        // The sticky header's bottom edge when it rests at originY; a section header above this
        // line starts pushing it up.
        final int bottomLimitHeaderTransition = originY + headerHeight;
        // With no starters and no substitutes, the header stays "unknown" and no scroll listener
        // is attached.
        final boolean listenerNeeded = (maxNumberOfStarting + maxNumberOfSubs > 0);

        // The last section is labelled "other players" when named sections come before it, and
        // "unknown" when it is the only section.
        String unknownHeader = (maxNumberOfStarting + maxNumberOfSubs > 0) ? getString(R.string.other_players_uppercase) : getString(R.string.unknown);
        final String unknownHeaderFinal = unknownHeader;


        // Set initial header text.
        if (maxNumberOfStarting > 0) {
            mTextView_StickyHeader.setText(R.string.starting_eleven_short_uppercase);
        } else{
            if (maxNumberOfSubs > 0) {
                mTextView_StickyHeader.setText(R.string.substitutes_short_uppercase);
            }else{
                mTextView_StickyHeader.setText(R.string.unknown);
            }
        }

        if (listenerNeeded) {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    super.onScrolled(recyclerView, dx, dy);
                    // The first visible row picks the label. With 11 starters and 7 substitutes,
                    // positions up to 11 are starting, 12 to 19 are substitutes, and 20 onward are
                    // other.
                    final int position = mLinearLayoutManager.findFirstVisibleItemPosition();

                    // Sticky Header...
                    if (position < subsHeaderPositionF && mStickyHeaderType != 0 ) {
                        mTextView_StickyHeader.setText(R.string.starting_eleven_short_uppercase);
                        mStickyHeaderType = 0;
                    } else if (position >= subsHeaderPositionF && position < unknownHeaderPositionF && mStickyHeaderType != 1) {
                        mTextView_StickyHeader.setText(R.string.substitutes_short_uppercase);
                        mStickyHeaderType = 1;
                    } else if (position >= unknownHeaderPositionF && mStickyHeaderType != 2) {
                        mTextView_StickyHeader.setText(unknownHeaderFinal);
                        mStickyHeaderType = 2;
                    }


                    // Header to track: the next section header currently on screen.
                    int endPosition = mLinearLayoutManager.findLastVisibleItemPosition();

                    if (position <= subsHeaderPositionF && endPosition >= subsHeaderPositionF) {
                        if (mHeaderToTrackType != 1) {
                            // The child index is the header's position minus the first visible
                            // position; for example, first visible 8 with the substitutes header
                            // at 12 gives child 4. The view is only looked up again when the
                            // tracked type changes.
                            mView_HeaderToTrack = mLinearLayoutManager.getChildAt(subsHeaderPositionF - position);
                            mHeaderToTrackType = 1;
                        }
                    } else if (position <= unknownHeaderPositionF && endPosition >= unknownHeaderPositionF) {
                        if (mHeaderToTrackType != 2) {
                            mView_HeaderToTrack = mLinearLayoutManager.getChildAt(unknownHeaderPositionF - position);
                            mHeaderToTrackType = 2;
                        }
                    }

                    // Hide it when the recyclerView is at the top
                    if (mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        // When row 0 is fully visible the list shows its own first header, so the
                        // sticky copy is reset to originY and hidden.
                        if (mTextView_StickyHeader.getVisibility() == View.VISIBLE) {
                            mTextView_StickyHeader.setY(originY);
                            mTextView_StickyHeader.setVisibility(View.GONE);
                        }

                    } else {
                        if (mTextView_StickyHeader.getVisibility() == View.GONE) {
                            mTextView_StickyHeader.setVisibility(View.VISIBLE);
                        }
                    }


                    //Header Transition
                    if (mView_HeaderToTrack != null) {
                        // getTop is relative to the RecyclerView, so adding originY puts it in the
                        // same coordinates as the sticky header's Y.
                        int headerTop = mView_HeaderToTrack.getTop() + originY;

                        // With originY 0 and headerHeight 40: a tracked header at 60 keeps the
                        // sticky header at 0. A header at 25 moves it to -15, partly pushed off. A
                        // header at 0 or above snaps it back to 0.
                        if (headerTop >= bottomLimitHeaderTransition) {
                            mTextView_StickyHeader.setY(originY);

                        } else if (headerTop <= bottomLimitHeaderTransition && headerTop > originY) {
                            mTextView_StickyHeader.setY(headerTop - headerHeight);

                        } else if (mTextView_StickyHeader.getY() != originY) {
                            mTextView_StickyHeader.setY(originY);
                        }
                    }

                }

            });
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // The up arrow closes the screen without setting a result.
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
