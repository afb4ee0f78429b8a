/*
 * Shows the matches of one competition in a vertical list grouped by day, with a menu item that
 * jumps back to the list's default position. initialise wires the list, its touch and scroll
 * listeners and the refresh callback, then requests the matches. getCompetitionMatches reports
 * loading and errors to the ContentManagerView and hands a successful body to onDataReceived. That
 * method creates the adapter on the first load and replaces its data after that. The menu item,
 * the layout manager and the adapter are shared state: the scroll listener and both menu callbacks
 * compare the first fully visible row with the adapter's default position to decide whether the
 * item is shown.
 */
package com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.matches;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.common.RecyclerViewOnItemClickListener;
import com.daltelin.daltelin.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.customViews.errorView.RefreshListener;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.network.api.ApiCalls;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompetitionMatchesFragment extends Fragment {

    public static final String sFragmentId = "Competition Matches";
    /**
     * Key of the int competition id that the arguments Bundle must carry; Bundle.getInt yields 0
     * when the key is missing.
     */
    public static final String sARGUMENT_COMPETITION_ID = "competitionId";

    /**
     * Stays null until onCreateOptionsMenu runs, so every use outside the menu callbacks checks it
     * first.
     */
    private MenuItem mShowToday;
    private ContentManagerView mContentManagerView;
    /**
     * Null until the first non-empty response arrives, so click, scroll and menu code must
     * tolerate its absence.
     */
    private CompetitionMatchesRecyclerViewAdapter mCompetitionMatchesRecyclerViewAdapter;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * The Bundle is stored as given and only read in initialise, so it should already hold the
     * competition id under sARGUMENT_COMPETITION_ID.
     */
    public static CompetitionMatchesFragment newInstance(@NonNull final Bundle arguments) {

        CompetitionMatchesFragment competitionMatchesFragment = new CompetitionMatchesFragment();
        competitionMatchesFragment.setArguments(arguments);

        return competitionMatchesFragment;

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.competition_matches_fragment, container, false);
        initialise(view);

        return view;

    }

    private void initialise(@NonNull final View view) {

        //Menu
        setHasOptionsMenu(true);

        //View components
        final Context context = view.getContext();
        mContentManagerView = (ContentManagerView) view.findViewById(R.id.competition_matches_fragment_content_manager);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.competition_matches_fragment_recyclerView);

        mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Rows are looked up by adapter position, and day header rows hold null in the adapter, so
        // tapping a header opens nothing. A tapped match is sent to MatchDetailsActivity as JSON
        // under the "match" extra.
        mRecyclerView.addOnItemTouchListener(new RecyclerViewOnItemClickListener(context, new RecyclerViewOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {

                // Touches can arrive before the first load, while no adapter exists yet.
                if (mCompetitionMatchesRecyclerViewAdapter != null) {

                    final Match match = mCompetitionMatchesRecyclerViewAdapter.getMatch(position);

                    if (match != null) {

                        Intent matchDetails = new Intent(context, MatchDetailsActivity.class);
                        matchDetails.putExtra("match", new Gson().toJson(match));
                        startActivity(matchDetails);

                    }

                }

            }
        }));
        // The shortcut is offered only while the list rests away from the default position, and
        // this is rechecked on every scroll state change.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {

                if (mShowToday != null) {
                    mShowToday.setVisible(!isScrolledToDefaultPosition());
                }

            }
        });

        // Read once here and captured by the refresh listener, so every reload asks for the same
        // competition.
        final int mCompetitionId = getArguments().getInt(sARGUMENT_COMPETITION_ID);

        //Refreshing
        mContentManagerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                getCompetitionMatches(mCompetitionId);
            }
        });

        //Request data
        getCompetitionMatches(mCompetitionId);
    }


    /**
     * Puts the content view into its loading state, then fetches asynchronously. A non-success
     * HTTP response and a transport failure both end in onConnectionError; only a successful body
     * reaches onDataReceived.
     */
    private void getCompetitionMatches(final int competitionId) {

        mContentManagerView.onStartRefresh();

        Call<ArrayList<Match>> competitionCall = ApiCalls.getCompetitionMatchesCall(competitionId);
        competitionCall.enqueue(new Callback<ArrayList<Match>>() {
            @Override
            public void onResponse(final Response<ArrayList<Match>> response) {
                if (response.isSuccess()) {
                    onDataReceived(response.body());
                } else {
                    mContentManagerView.onConnectionError();
                }
            }

            @Override
            public void onFailure(final Throwable t) {
                mContentManagerView.onConnectionError();
            }

        });

    }

    /**
     * Both sides of the comparison are adapter positions, which count the null header rows, not
     * indexes into the original match list.
     */
    private boolean isScrolledToDefaultPosition() {

        //True when there is nothing to scroll yet or the list is at its default position
        return mLinearLayoutManager == null
                || mCompetitionMatchesRecyclerViewAdapter == null
                || mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == mCompetitionMatchesRecyclerViewAdapter.getDefaultScrollPosition();

    }

    /**
     * An empty list passes true to the content view and leaves any existing adapter untouched;
     * otherwise false is passed and the rows are rebuilt.
     */
    private void onDataReceived(@NonNull final ArrayList<Match> competitionMatches) {

        if (competitionMatches.size() == 0) {

            mContentManagerView.onDataReceived(true);

        } else {

            mContentManagerView.onDataReceived(false);
            setAdapterData(competitionMatches);

        }

    }

    /**
     * The automatic jump to the default position happens only when the first adapter is attached.
     * Later refreshes swap the data in place and keep the user's current scroll position.
     */
    private void setAdapterData(@NonNull final ArrayList<Match> competitionMatches) {

        if (mRecyclerView.getAdapter() == null) {

            mCompetitionMatchesRecyclerViewAdapter = new CompetitionMatchesRecyclerViewAdapter(competitionMatches);
            mRecyclerView.setAdapter(mCompetitionMatchesRecyclerViewAdapter);

            //Scroll to default position
            mRecyclerView.scrollToPosition(mCompetitionMatchesRecyclerViewAdapter.getDefaultScrollPosition());

        } else {
            mCompetitionMatchesRecyclerViewAdapter.setData(competitionMatches);
        }

    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {

        inflater.inflate(R.menu.competition_matches_fragment, menu);
        mShowToday = menu.findItem(R.id.menu_competition_matches_show_today);
        // Before any data arrives, isScrolledToDefaultPosition returns true, so the item starts
        // hidden.
        mShowToday.setVisible(!isScrolledToDefaultPosition());

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        if (item == mShowToday && mLinearLayoutManager != null && mCompetitionMatchesRecyclerViewAdapter != null) {

            // An offset of 0 puts the default row at the top edge, which makes it the first
            // completely visible item. The visibility test then agrees, so the item can be hidden
            // right away.
            mLinearLayoutManager.scrollToPositionWithOffset(mCompetitionMatchesRecyclerViewAdapter.getDefaultScrollPosition(), 0);
            mShowToday.setVisible(false);
            return true;

        }

        return false;

    }

}
