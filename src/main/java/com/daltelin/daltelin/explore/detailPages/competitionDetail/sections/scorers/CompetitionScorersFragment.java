package com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.scorers;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.customViews.errorView.RefreshListener;
import com.daltelin.daltelin.dataModel.player.PlayerCompetition;
import com.daltelin.daltelin.network.api.ApiCalls;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The list of top scoring players for a competition.
 */
public class CompetitionScorersFragment extends Fragment {


    // Constants.
    public static final String sARGUMENT_COMPETITION_ID = "competitionId";
    /**
     * CompetitionScorersFragmentAlpha uses this same string, so a lookup by this id matches
     * whichever of the two fragments was added.
     */
    public static final String sFragmentId = "Competition Scorers Fragment";

    // Content manager view.
    private ContentManagerView mContentManagerView;

    // Recycler view.
    private RecyclerView mRecyclerView;
    private RecyclerViewAdapterCompetitionScorers mRecyclerViewAdapterCompetitionScorers;

    // Data.
    private int mCompetitionId;


    /**
     * Creates a new instance of {@link CompetitionScorersFragment}.
     *
     * @param argumentsBundle a {@link Bundle} holding the competition id
     * @return the new instance of the fragment
     */
    public static CompetitionScorersFragment newInstance(Bundle argumentsBundle) {
        CompetitionScorersFragment competitionScorersFragment = new CompetitionScorersFragment();
        // A null bundle leaves the fragment with no arguments. initialise reads the competition id
        // from them, so callers must pass a bundle holding an int under sARGUMENT_COMPETITION_ID.
        if (argumentsBundle != null) {
            competitionScorersFragment.setArguments(argumentsBundle);
        }
        return competitionScorersFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Inflate the layout for this fragment.
        View view = inflater.inflate(R.layout.competition_scorers_fragment, container, false);


        //Initialise.
        initialise(view);


        return view;
    }


    /**
     * Initialise the fragment.
     *
     * @param view a view of the fragment
     */
    private void initialise(@NonNull View view) {
        //Get context.
        Context context = view.getContext();


        //Get the competition id from arguments.
        mCompetitionId = getArguments().getInt(sARGUMENT_COMPETITION_ID);


        //Set up views.
        //Content manager.
        mContentManagerView = (ContentManagerView) view.findViewById(R.id.competition_scorers_fragment_content_manager);


        //Initialise recycler view.
        mRecyclerView = (RecyclerView) view.findViewById(R.id.competition_scorers_fragment_recyclerView);
        //Set up layout manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);


        //Set up refresh listeners.
        mContentManagerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // A retry re-runs the whole request with the stored id, including onStartRefresh,
                // so the content manager goes back to its loading state first.
                getCompetitionScorers(mCompetitionId);
            }
        });


        //Get the data.
        getCompetitionScorers(mCompetitionId);
    }


    /**
     * Grab the top scorers from the API for this competition.
     *
     * @param competitionId the unique id of the competition in the database
     */
    private void getCompetitionScorers(int competitionId) {
        //Start refresh.
        mContentManagerView.onStartRefresh();


        //Make live request.
        Call<ArrayList<PlayerCompetition>> call = ApiCalls.getCompetitionPlayerStats(competitionId);
        // Retrofit runs the request off the main thread and on Android delivers these callbacks on
        // the main thread, so views are updated directly here.
        call.enqueue(new Callback<ArrayList<PlayerCompetition>>() {
            @Override
            public void onResponse(Response<ArrayList<PlayerCompetition>> response) {
                // isSuccess is true only for a 2xx status. Any other status is shown the same way
                // as a network failure.
                if (response.isSuccess()) {
                    onDataReceived(response.body());
                } else {
                    mContentManagerView.onConnectionError();
                }
            }


            @Override
            public void onFailure(Throwable t) {
                // This covers network and parsing failures. The error view's refresh listener lets
                // the user retry.
                mContentManagerView.onConnectionError();
            }
        });
    }


    /**
     * Process the data received from the API.
     */
    private void onDataReceived(@NonNull ArrayList<PlayerCompetition> competitionPlayers) {
        //Check how many results were returned.
        if (competitionPlayers.size() == 0) {
            //No results - show that on the content manager.
            mContentManagerView.onDataReceived(true);
        } else {
            //Set the data to the recycler view's adapter.
            mContentManagerView.onDataReceived(false);
            // The flag is true only for an empty list. The adapter is touched only when there is
            // at least one scorer.
            setAdapterData(competitionPlayers);
        }
    }


    /**
     * Sets the data to the adapter.
     */
    private void setAdapterData(@NonNull ArrayList<PlayerCompetition> competitionPlayers) {
        // The first load creates and attaches the adapter. Later refreshes reuse it through
        // setData, which swaps the list and redraws every row.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerViewAdapterCompetitionScorers = new RecyclerViewAdapterCompetitionScorers(competitionPlayers, mCompetitionId);
            mRecyclerView.setAdapter(mRecyclerViewAdapterCompetitionScorers);
        } else {
            // The id is passed again so rows keep reading stats for this competition.
            mRecyclerViewAdapterCompetitionScorers.setData(competitionPlayers, mCompetitionId);
        }
    }
}
