/*
 * Loads one match's details from the network by the id in the fragment arguments, shows the
 * line-ups in a vertical RecyclerView, and drives a sticky section header and the host's show/hide
 * callbacks from scrolling. onAttach binds the host as OnRecyclerViewScrolled, onCreateView calls
 * initialise, and initialise starts getLineUp, whose asynchronous result flows through
 * onDataReceived into setAdapterData. setRecyclerViewOnScrollListener takes the section sizes and
 * installs one scroll listener, replacing any earlier one. It relies on mRecyclerView and
 * mLinearLayoutManager, so it must run after initialise. The scroll fields below are shared by
 * every listener instance and keep their values when a listener is replaced.
 */
package com.daltelin.daltelin.matchDetails.lineUp.show;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.customViews.errorView.RefreshListener;
import com.daltelin.daltelin.dataModel.match.main.MatchDetails;
import com.daltelin.daltelin.dataModel.match.main.MatchEvent;
import com.daltelin.daltelin.network.api.ApiCalls;
import com.daltelin.daltelin.utils.UtilsMatch;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LineUpFragment extends Fragment
{
    //Constants
    public static final String sARG_MATCH_ID = "matchId";
    /**
     * Pixels of scroll accumulated in one direction before the host is asked to hide or show its
     * views.
     */
    private final static int sMIN_SCROLL_TO_HIDE_VIEW = 10;

    //Listener
    private OnRecyclerViewScrolled mOnRecyclerViewScrolled;

    //Class level Variables
    private boolean mIsOnTop = true;
    /**
     * Running sum of every dy seen by the listeners, never reset; hide/show handling only runs
     * while it is at least mInitialOffset.
     */
    private int mTotalDy;
    /**
     * Scroll accumulated in the current direction; a change of direction restarts it from the new
     * dy.
     */
    private int mAccumulatedDy;
    /**
     * Which label the sticky header shows: 0 starting, 1 substitutes, 2 unknowns; onScrolled
     * compares against it so setText only runs when the section changes.
     */
    private int mStickyHeaderType;
    private int mHeaderToTrackType = 0;  // 0 is none, 1 is Subs, 2 is Unknowns
    /**
     * Row view of the next section header whose top pushes the sticky header upward as it
     * approaches.
     */
    private View mView_HeaderToTrack;
    /**
     * With zero, hide/show handling runs whenever mTotalDy is non-negative.
     */
    private final int mInitialOffset = 0;
    /**
     * Kept so a later call can remove this listener before adding a new one, instead of stacking
     * listeners.
     */
    private RecyclerView.OnScrollListener mOnScrollListener;

    //Class level Views
    private RecyclerView mRecyclerView;
    private RecyclerViewAdapterLineUps mRecyclerViewAdapterLineUps;
    private LinearLayoutManager mLinearLayoutManager;
    private ContentManagerView mContentManagerView;
    private TextView mTextView_StickyHeader;

    /**
     * getLineUp reads the match id from the arguments, so callers must pass a bundle holding
     * sARG_MATCH_ID.
     */
    public static LineUpFragment newInstance(Bundle arguments)
    {
        LineUpFragment f = new LineUpFragment();
        if (arguments != null)
        {
            f.setArguments(arguments);
        }
        return f;
    }

    /**
     * The host context must implement OnRecyclerViewScrolled; a failed cast is rethrown with a
     * message naming the host.
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            mOnRecyclerViewScrolled = (OnRecyclerViewScrolled) context;
        } catch (ClassCastException e)
        {
            throw new ClassCastException(context.toString() + " must implement OnRecyclerViewScrolled");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.line_up_fragment, container, false);
        initialise(view);
        return view;
    }


    /**
     * Order matters: the retry listener and layout manager are set up before the first fetch, and
     * the fields stored here are used by every later method.
     */
    private void initialise(View view)
    {
        Context context = view.getContext();

        setHasOptionsMenu(false);//This fragment contributes no options menu

        mTextView_StickyHeader = (TextView) view.findViewById(R.id.line_up_recycler_view_row_sticky_header);
        mContentManagerView = (ContentManagerView) view.findViewById(R.id.line_up_fragment_content_manager);

        //Set refresh listener for just error view layout
        mContentManagerView.setRefreshListener(new RefreshListener()
        {
            @Override
            public void onRefresh()
            {
                getLineUp();
            }
        });

        mRecyclerView = (RecyclerView) view.findViewById(R.id.line_ups_fragment_recyclerView);

        // use a linear layout manager
        mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        //Get Line Up
        getLineUp();
    }

    /**
     * Puts the content manager into its refreshing state and enqueues the request; a successful
     * body goes to onDataReceived, while an unsuccessful HTTP response or a failure both show the
     * connection error, whose refresh listener calls this method again.
     */
    private void getLineUp()
    {
        mContentManagerView.onStartRefresh();
        Call<MatchDetails> call = ApiCalls.getMatchDetailsCall(getArguments().getInt(sARG_MATCH_ID));
        call.enqueue(new Callback<MatchDetails>()
        {
            @Override
            public void onResponse(Response<MatchDetails> response)
            {
                if (response.isSuccess())
                {
                    MatchDetails matchDetails = response.body();
                    onDataReceived(matchDetails);
                } else
                {
                    mContentManagerView.onConnectionError();
                }
            }

            @Override
            public void onFailure(Throwable t)
            {
                mContentManagerView.onConnectionError();
            }
        });
    }

    /**
     * Passes true to the content manager when the match has no line-ups and false otherwise, and
     * only fills the adapter in the second case.
     */
    private void onDataReceived(@NonNull MatchDetails matchDetails)
    {
        if (!UtilsMatch.isThereLineUps(matchDetails))
        {
            mContentManagerView.onDataReceived(true);
        } else
        {
            mContentManagerView.onDataReceived(false);
            setAdapterData(matchDetails);
        }
    }

    private void setAdapterData(MatchDetails matchDetails)
    {
        // Sorts the match events in place with HappenedAtInverse, so the list held by matchDetails
        // is reordered before the adapter sees it.
        Collections.sort(matchDetails.getArrayList_MatchEvents(), MatchEvent.Comparators.HappenedAtInverse);
        // The first load creates the adapter with a reference to this fragment; later loads from a
        // refresh or OnLineUpReported reuse it through setData.
        if (mRecyclerView.getAdapter() == null)
        {
            mRecyclerViewAdapterLineUps = new RecyclerViewAdapterLineUps(this, matchDetails.getHomePlayerLineUps(), matchDetails.getAwayPlayerLineUps());
            mRecyclerView.setAdapter(mRecyclerViewAdapterLineUps);
        } else
        {
            mRecyclerViewAdapterLineUps.setData(matchDetails.getHomePlayerLineUps(), matchDetails.getAwayPlayerLineUps());
        }
    }

    /**
     * Row positions assume a header before each section: row 0 heads the starting players, the
     * substitutes header follows them and the unknowns header follows the substitutes. For 11
     * starting and 7 substitutes, the substitutes header is at 12 and the unknowns header at 20.
     * Nothing happens once the fragment is no longer added.
     */
    public void setRecyclerViewOnScrollListener(int maxNumberOfStarting, int maxNumberOfSubs)
    {
        if (this.isAdded()) // To verify the fragment is still attached
        {
            // The initial label type is the first section that has players.
            mStickyHeaderType = (maxNumberOfStarting > 0 ? 0 : (maxNumberOfSubs > 0 ? 1 : 2));
            final int recycler_top = mRecyclerView.getTop();
            final int subStitleHeaderPosition = maxNumberOfStarting + 1;
            final int unknownHeaderPosition = maxNumberOfStarting + maxNumberOfSubs + 2;
            final int headerHeight = (int) getResources().getDimension(R.dimen.line_ups_recycler_view_header_height);
            final int recycler_top_headerHeight = recycler_top + headerHeight;
            // The last section is labelled as other players when any starting or substitute
            // players exist, and as unknown when it is the only section.
            final String stringUnknowns = maxNumberOfStarting + maxNumberOfSubs > 0 ? getString(R.string.other_players_uppercase) : getString(R.string.unknown);
            // When only the unknowns section exists no listener is installed, and the sticky
            // header keeps the text set below.
            final boolean hasScroll = (maxNumberOfStarting + maxNumberOfSubs > 0);

            // Text is only reset while the list is at the top, so a call made mid-scroll does not
            // overwrite the label for the current section.
            if (mIsOnTop)
            {
                if (maxNumberOfStarting > 0)
                {
                    mTextView_StickyHeader.setText(R.string.starting_eleven_short_uppercase);
                } else if (maxNumberOfSubs > 0)
                {
                    mTextView_StickyHeader.setText(R.string.substitutes_short_uppercase);
                } else
                {
                    mTextView_StickyHeader.setText(R.string.unknown);
                }
            }

            if (hasScroll)
            {
                if (mOnScrollListener != null)
                {
                    mRecyclerView.removeOnScrollListener(mOnScrollListener);
                }
                mOnScrollListener = new RecyclerView.OnScrollListener()
                {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
                    {
                        super.onScrollStateChanged(recyclerView, newState);
                        // mIsOnTop is read by the next call of setRecyclerViewOnScrollListener.
                        mIsOnTop = (mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
                    {
                        super.onScrolled(recyclerView, dx, dy);
                        // With 11 starting and 7 substitutes, first visible positions 0 to 11 show
                        // the starting label, 12 to 19 the substitutes label and 20 onward the
                        // unknowns label.
                        int firstChild = mLinearLayoutManager.findFirstVisibleItemPosition();
                        if (firstChild < subStitleHeaderPosition && mStickyHeaderType != 0)
                        {
                            mTextView_StickyHeader.setText(R.string.starting_eleven_short_uppercase);
                            mStickyHeaderType = 0;
                        } else if (firstChild >= subStitleHeaderPosition && firstChild < unknownHeaderPosition && mStickyHeaderType != 1)
                        {
                            mTextView_StickyHeader.setText(R.string.substitutes_short_uppercase);
                            mStickyHeaderType = 1;
                        } else if (firstChild >= unknownHeaderPosition && mStickyHeaderType != 2)
                        {
                            mTextView_StickyHeader.setText(stringUnknowns);
                            mStickyHeaderType = 2;
                        }

                        // A header row in view is captured as the view to track; child indices
                        // count from the first visible row, so with firstChild 8 the substitutes
                        // header at 12 is child 4. The substitutes header takes precedence, and a
                        // view is only fetched again when the tracked type changes.
                        final int lastChild = mLinearLayoutManager.findLastVisibleItemPosition();
                        if (firstChild <= subStitleHeaderPosition && lastChild >= subStitleHeaderPosition)
                        {
                            if (mHeaderToTrackType != 1)
                            {
                                mView_HeaderToTrack = mLinearLayoutManager.getChildAt(subStitleHeaderPosition - firstChild);
                                mHeaderToTrackType = 1;
                            }
                        } else if (firstChild <= unknownHeaderPosition && lastChild >= unknownHeaderPosition && mHeaderToTrackType != 2)
                        {
                            mView_HeaderToTrack = mLinearLayoutManager.getChildAt(unknownHeaderPosition - firstChild);
                            mHeaderToTrackType = 2;
                        }

                        // While row 0 is fully visible the list's own first header is on screen,
                        // so the sticky copy is reset to the top and hidden.
                        if (mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0)
                        {
                            if (mTextView_StickyHeader.getVisibility() == View.VISIBLE)
                            {
                                mTextView_StickyHeader.setY(recycler_top);
                                mTextView_StickyHeader.setVisibility(View.GONE);
                            }
                        } else
                        {
                            if (mTextView_StickyHeader.getVisibility() == View.GONE)
                            {
                                mTextView_StickyHeader.setVisibility(View.VISIBLE);
                            }
                        }
                        // Push effect: with recycler_top 100 and headerHeight 40, a tracked header
                        // at top 30 gives 130, which lies between 100 and 140, so the sticky
                        // header moves to 90. At 140 or more it stays at 100, and at 100 or less
                        // it snaps back to 100.
                        if (mView_HeaderToTrack != null)
                        {
                            int top = mView_HeaderToTrack.getTop() + recycler_top;
                            if (top >= recycler_top_headerHeight)
                            {
                                mTextView_StickyHeader.setY(recycler_top);
                            } else if (top <= recycler_top_headerHeight && top > recycler_top)
                            {
                                mTextView_StickyHeader.setY(top - headerHeight); //Current position minus the header
                            } else
                            {
                                if (mTextView_StickyHeader.getY() != recycler_top)
                                {
                                    mTextView_StickyHeader.setY(recycler_top);
                                }
                            }
                        }

                        // Example: dy 6 then 6 makes mAccumulatedDy 12, which exceeds 10 and calls
                        // hideViews; it is called again on each further event in that direction. A
                        // following dy of -3 restarts the sum at -3.
                        mTotalDy = mTotalDy + dy;

                        if (mTotalDy >= mInitialOffset)
                        {
                            if (dy > 0)
                            {
                                mAccumulatedDy = (mAccumulatedDy > 0) ? mAccumulatedDy + dy : dy;

                                if (mAccumulatedDy > sMIN_SCROLL_TO_HIDE_VIEW)
                                {
                                    // The listener can fire after the fragment is detached, so the
                                    // host is only called while the fragment is added.
                                    if (isAdded())
                                    {
                                        mOnRecyclerViewScrolled.hideViews();
                                    }
                                }
                            } else if (dy < 0)
                            {
                                mAccumulatedDy = (mAccumulatedDy < 0) ? mAccumulatedDy + dy : dy;

                                if (mAccumulatedDy < -sMIN_SCROLL_TO_HIDE_VIEW)
                                {
                                    if (isAdded())
                                    {
                                        mOnRecyclerViewScrolled.showViews();
                                    }
                                }
                            }
                        }
                    }
                };
                mRecyclerView.addOnScrollListener(mOnScrollListener);
            }
        }
    }

    /**
     * Public entry point that reloads the line-up through the same path as the first load.
     */
    public void OnLineUpReported()
    {
        getLineUp();
    }

    /**
     * The non-short-circuit | evaluates both checks: true when row 0 is fully visible or the
     * content manager reports its content visible.
     */
    public boolean isShowFab()
    {
        //Return true if we are at the top of the list, or if the content manager reports its content as visible
        return (mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0 | mContentManagerView.isContentVisible());
    }

    /**
     * With 30 items and the last visible at 29 the list is at the bottom; if row 0 is also fully
     * visible everything fits on screen, so the result is false.
     */
    public boolean isHideFab()
    {
        //Bool to see if we have scrolled to the bottom of the RV
        boolean isScrolledToBottom = mLinearLayoutManager.findLastVisibleItemPosition() + 1 == mLinearLayoutManager.getItemCount();

        //If that is true and the first we can see is index 0 its a non scrolling list so return false
        boolean isNotScrollableList = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0 && isScrolledToBottom;

        //Hide the FAB only when a scrollable list has been scrolled to the bottom
        return !isNotScrollableList && isScrolledToBottom;

    }

    //onRecyclerViewScrolledListener Interface
    //Implemented in the hosting activity
    public interface OnRecyclerViewScrolled
    {
        /**
         * Called once scrolling toward the end of the list has accumulated more than
         * sMIN_SCROLL_TO_HIDE_VIEW pixels.
         */
        void hideViews();

        /**
         * Called once scrolling back toward the start has accumulated more than
         * sMIN_SCROLL_TO_HIDE_VIEW pixels.
         */
        void showViews();
    }
}
