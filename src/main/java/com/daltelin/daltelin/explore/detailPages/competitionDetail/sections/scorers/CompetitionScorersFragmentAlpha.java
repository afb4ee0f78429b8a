package com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.scorers;

import android.content.Context;
import android.os.Bundle;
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
import com.daltelin.daltelin.dataModel.explore.ExploreCompetition;
import com.daltelin.daltelin.dataModel.player.PlayerCompetition;
import com.daltelin.daltelin.network.api.ApiCalls;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A {@link android.support.v4.app.Fragment} containing a {@link RecyclerView} of
 * the top scorers (players) for a {@link ExploreCompetition}.
 */
public class CompetitionScorersFragmentAlpha extends Fragment {


    //Constants.
    //Arguments.
    private static final String sARGUMENT_COMPETITION = "competition";
    /**
     * This is the same string as CompetitionScorersFragment.sFragmentId.
     */
    public static final String sFragmentId = "Competition Scorers Fragment";

    //Content manager view.
    private ContentManagerView mContentManagerView;

    //Recycler view.
    private RecyclerView mRecyclerView;
    private RecyclerViewAdapterCompetitionScorers mRecyclerViewAdapterCompetitionScorers;

    //Data.
    //Competition.
    private ExploreCompetition mCompetition;


    /**
     * Creates a new instance of {@link CompetitionScorersFragmentAlpha}.
     *
     * @param argumentsBundle a {@link Bundle} holding the {@link ExploreCompetition} as JSON
     * @return the new instance of the fragment
     */
    public static CompetitionScorersFragmentAlpha newInstance(Bundle argumentsBundle) {
        CompetitionScorersFragmentAlpha competitionScorersFragment = new CompetitionScorersFragmentAlpha();
        // Arguments must carry the competition as a JSON string under "competition". That key is
        // private, so callers outside this class build the bundle with the literal.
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
    private void initialise(View view) {
        //Get context.
        Context context = view.getContext();


        //Construct competition from arguments.
        mCompetition = new Gson().fromJson(getArguments().getString(sARGUMENT_COMPETITION), ExploreCompetition.class);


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
                // mCompetition is parsed once from the JSON argument in initialise. Retries reuse
                // its database id rather than parsing again.
                getCompetitionScorers(mCompetition.getDbid());
            }
        });


        //Get the data.
        getCompetitionScorers(mCompetition.getDbid());
    }


    /**
     * Grab the top scorers from the API for this competition.
     *
     * @param competitionId The competition ID in the DB
     */
    private void getCompetitionScorers(int competitionId) {
        //Start refresh.
        mContentManagerView.onStartRefresh();


        //Make live request.
        Call<ArrayList<PlayerCompetition>> call = ApiCalls.getCompetitionPlayerStats(competitionId);
        // Retrofit delivers these callbacks on the main thread on Android, so the views below are
        // updated directly.
        call.enqueue(new Callback<ArrayList<PlayerCompetition>>() {
            @Override
            public void onResponse(Response<ArrayList<PlayerCompetition>> response) {
                // Only a 2xx status counts as success. Other statuses show the same error view as
                // a failed request.
                if (response.isSuccess()) {
                    onDataReceived(response.body());
                } else {
                    mContentManagerView.onConnectionError();
                }
            }


            @Override
            public void onFailure(Throwable t) {
                // Both network and parsing failures end here. The user can retry from the error
                // view.
                mContentManagerView.onConnectionError();
            }
        });
    }


    /**
     * Process the data received from the API.
     */
    private void onDataReceived(ArrayList<PlayerCompetition> playersCompetition) {
        //Check how many results were returned.
        if (playersCompetition.size() == 0) {
            //No results - show that on the content manager.
            mContentManagerView.onDataReceived(true);
        } else {
            //Set the data to the recycler view's adapter.
            mContentManagerView.onDataReceived(false);
            // The empty-state flag is true only when no scorers came back. The list is filled only
            // for a non-empty result.
            setAdapterData(playersCompetition);
        }
    }


    /**
     * Sets the data to the adapter.
     */
    private void setAdapterData(ArrayList<PlayerCompetition> arrayList_PlayerCompetition) {
        // The first result creates the adapter. Later refreshes call setData on the same adapter
        // instead of attaching a new one.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerViewAdapterCompetitionScorers = new RecyclerViewAdapterCompetitionScorers(arrayList_PlayerCompetition, mCompetition.getDbid());
            mRecyclerView.setAdapter(mRecyclerViewAdapterCompetitionScorers);
        } else {
            mRecyclerViewAdapterCompetitionScorers.setData(arrayList_PlayerCompetition, mCompetition.getDbid());
        }
    }
}
