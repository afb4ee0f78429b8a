/*
 * Shows the league table for a match: the arguments bundle supplies a league table id and the home
 * and away team ids, initialise hands the RecyclerView to the host activity, and then a Retrofit
 * call fetches the table asynchronously. A successful response goes through onDataReceived, which
 * tells the ContentManagerView whether the list is empty and then creates or refreshes the
 * adapter; a failed or unsuccessful call puts that view into its connection error state. The
 * refresh listener reruns the same fetch, and onStop passes the fragment's tag to
 * App.cancelAllRequests. isShowFab and isHideFab read scroll state from the layout manager, so
 * they depend on onCreateView having run first.
 */
package com.daltelin.daltelin.matchDetails.leagueTable;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.base.App;
import com.daltelin.daltelin.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.customViews.errorView.RefreshListener;
import com.daltelin.daltelin.dataModel.team.TeamTable;
import com.daltelin.daltelin.network.api.ApiCalls;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchTableFragment extends Fragment{

    public static final String sARG_HOME_TEAM_ID ="homeTeamId";
    public static final String sARG_AWAY_TEAM_ID ="awayTeamId";
    public static final String sARG_LEAGUE_TABLE_ID ="leagueTableId";

    /**
     * Formatted in initialise from a string resource and the league table id, so it is null until
     * the view has been created; onStop reads it.
     */
    private String mTag;

    private int mHomeTeamId;
    private int mAwayTeamId;

    private RecyclerViewAdapterTable mRecyclerViewAdapterTable;

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private ContentManagerView mContentManagerView;

    public interface OnRecyclerViewReady{
        void attachRecyclerView(RecyclerView mRecyclerView);
    }

    private OnRecyclerViewReady mOnRecyclerViewReady;

    /**
     * A null bundle leaves the arguments unset, but initialise calls getInt on getArguments(), so
     * callers must pass a bundle. Any of the three sARG keys left out reads as 0 through
     * Bundle.getInt.
     */
    public static MatchTableFragment newInstance(Bundle arguments) {

        MatchTableFragment fragment = new MatchTableFragment();
        if (arguments != null) {
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        //Used to initiate recyclerview
        try {
            // The host Context must implement OnRecyclerViewReady; if it does not, the cast fails
            // and is rethrown with a message naming the context.
            mOnRecyclerViewReady = (OnRecyclerViewReady) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnRecyclerViewReady");
        }
    }

    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
        View view = pInflater.inflate(R.layout.league_table_fragment, pContainer, false);
        initialise(view);

        return view;
    }

    private void initialise(View pView) {
        Context context = pView.getContext();

        setHasOptionsMenu(false);
        // Because the league table id is part of the tag, each league table gets its own tag.
        mTag = context.getString(R.string.tag_league_table, getArguments().getInt(sARG_LEAGUE_TABLE_ID));

        mContentManagerView = (ContentManagerView) pView.findViewById(R.id.league_table_fragment_content_manager);
        mContentManagerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // Rereads the id from the arguments on every refresh rather than caching it.
                getLeagueTable(getArguments().getInt(sARG_LEAGUE_TABLE_ID));
            }
        });

        mRecyclerView = (RecyclerView) pView.findViewById(R.id.league_table_fragment_recyclerView);
        mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // mOnRecyclerViewReady is assigned in onAttach, which runs before onCreateView, so the
        // listener is set whenever isAdded is true.
        if(isAdded()){
            mOnRecyclerViewReady.attachRecyclerView(mRecyclerView);
        }

        // These are read before the fetch starts, so they are in place when setAdapterData builds
        // the adapter from the first response.
        mHomeTeamId = getArguments().getInt(sARG_HOME_TEAM_ID);
        mAwayTeamId = getArguments().getInt(sARG_AWAY_TEAM_ID);

        getLeagueTable(getArguments().getInt(sARG_LEAGUE_TABLE_ID));
    }

    @Override
    public void onStop() {
        super.onStop();
        App.cancelAllRequests(mTag);
    }

    private void getLeagueTable(int pLeagueTableId) {
        // Puts the content view into its loading state before the request is queued.
        mContentManagerView.onStartRefresh();
        Call<ArrayList<TeamTable>> call = ApiCalls.getMatchLeagueTableCall(pLeagueTableId);

        // enqueue runs the request off the calling thread and reports back through this callback.
        // A non-success HTTP response and a transport failure both end in onConnectionError.
        call.enqueue(new Callback<ArrayList<TeamTable>>() {
            @Override
            public void onResponse(Response<ArrayList<TeamTable>> response) {

                if (response.isSuccess()) {
                    ArrayList<TeamTable> call_arrayList_LeagueTable = response.body();
                    onDataReceived(call_arrayList_LeagueTable);

                } else {
                    mContentManagerView.onConnectionError();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mContentManagerView.onConnectionError();
            }
        });
    }

    private void onDataReceived(ArrayList<TeamTable> pArrayList_LeagueTable) {
        // An empty list is reported as true. The list is still passed on, so the adapter shows
        // only its header row.
        if (pArrayList_LeagueTable.size() == 0) {
            mContentManagerView.onDataReceived(true);
        } else {
            mContentManagerView.onDataReceived(false);
        }
        setAdapterData(pArrayList_LeagueTable);
    }
    /**
     * Initiates the RecyclerView, initially and on refresh */
    private void setAdapterData(ArrayList<TeamTable> pArrayList_LeagueTable) {
        // The first response builds the adapter with the team ids. Later refreshes only swap the
        // list through setData, so the RecyclerView keeps the same adapter.
        if(mRecyclerView.getAdapter()==null) {
            mRecyclerViewAdapterTable = new RecyclerViewAdapterTable(pArrayList_LeagueTable,mHomeTeamId,mAwayTeamId);
            mRecyclerView.setAdapter(mRecyclerViewAdapterTable);
        } else {
            mRecyclerViewAdapterTable.setData(pArrayList_LeagueTable);
        }
    }

    /**
     * Returns true if the user is at the top of the recyclerview
     * @return boolean */
    public boolean isShowFab() {
        // Position 0 is the header row, so this is true only when the header is fully visible.
        if (mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns true if the user is at the bottom of a scrollable recyclerview
     * @return boolean */
    public boolean isHideFab(){
        // For example, with 21 items (a header plus 20 teams), the list counts as at the bottom
        // when the last visible position is 20. When both atTop and atBottom hold, the whole list
        // fits on screen and the method returns false.
        boolean atBottom = mLinearLayoutManager.findLastVisibleItemPosition() + 1 == mLinearLayoutManager.getItemCount();
        boolean atTop = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;
        if (atTop && atBottom) {
            return false;
        } else if (atBottom) {
            return true;
        } else {
            return false;
        }
    }
}
