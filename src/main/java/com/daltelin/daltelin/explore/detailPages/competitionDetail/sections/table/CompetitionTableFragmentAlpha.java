/*
 * Works the same way as CompetitionTableFragment, but the arguments carry the whole competition as
 * a JSON string instead of a bare id. initialise turns that string into an ExploreCompetition with
 * Gson, and getDbid on it supplies the id for the first request and for every refresh. Results
 * flow through onDataReceived into setData, which builds the adapter once and replaces its data
 * afterwards. ContentManagerView shows loading, empty and connection-error states and starts
 * retries.
 */
package com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.table;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.daltelin.daltelin.dataModel.others.TableCompetition;
import com.daltelin.daltelin.network.api.ApiCalls;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompetitionTableFragmentAlpha extends Fragment {

    //Fragment ID
    public static final String sFragmentId = "Competition Table Fragment";

    //Arguments
    private static final String sARGUMENT_COMPETITION = "competition";

    //Data
    private ExploreCompetition mCompetition;

    //Layout
    private ContentManagerView mContentManagerView;
    private RecyclerView mRecyclerView;

    //Adapter
    private RecyclerViewAdapterCompetitionTable mRecyclerViewAdapterTable;

    ////
    //GENERAL
    ////
    //Return a new instance of this fragment
    public static CompetitionTableFragmentAlpha newInstance(Bundle pArguments) {

        // The bundle is expected to hold the JSON competition under sARGUMENT_COMPETITION; it is
        // read only once the view is created.
        CompetitionTableFragmentAlpha matchTableFragment = new CompetitionTableFragmentAlpha();

        if (pArguments != null) { //If we got any arguments, add them as arguments
            matchTableFragment.setArguments(pArguments);
        }

        return matchTableFragment;
    }

    //Constructor
    public CompetitionTableFragmentAlpha() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;

        // Uses the same layout as CompetitionTableFragment, so the view ids looked up below are
        // shared with it.
        view = inflater.inflate(R.layout.competition_table_fragment, container, false);

        initialise(view);

        return view;
    }

    private void initialise(View view) {

        final Context context; //Temp reference to the context

        context = view.getContext();

        //Get the competition
        Bundle bundle = this.getArguments();
        String passedCompetition = bundle.getString(sARGUMENT_COMPETITION);
        // Gson.fromJson returns null for a null string, so without the argument mCompetition stays
        // null and the getDbid call below throws.
        mCompetition = new Gson().fromJson(passedCompetition, ExploreCompetition.class);

        ////
        //TOP LAYOUT
        ////
        mContentManagerView = (ContentManagerView) view.findViewById(R.id.competition_table_fragment_content_manager);
        mContentManagerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // The id is read from the stored competition again on each retry.
                getCompetitionTables(mCompetition.getDbid());
            }
        });

        ////
        //MAIN LAYOUT
        ////
        mRecyclerView = (RecyclerView) view.findViewById(R.id.competition_table_fragment_recyclerView);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        ////
        //DATA RETRIEVAL
        ////
        getCompetitionTables(mCompetition.getDbid());

    }

    ////
    //API CALL
    ////
    private void getCompetitionTables(int competitionId) {

        Call<ArrayList<TableCompetition>> call;

        // Loading state first; the callbacks below end it through onDataReceived or
        // onConnectionError.
        mContentManagerView.onStartRefresh();

        call = ApiCalls.getCompetitionTable(competitionId);
        // The callbacks arrive asynchronously on the main thread, after initialise has set both
        // views.
        call.enqueue(new Callback<ArrayList<TableCompetition>>() {
            @Override
            public void onResponse(Response<ArrayList<TableCompetition>> response) {
                // Only a success status reaches onDataReceived; any other status shows the
                // connection error, as does onFailure.
                if (response.isSuccess()) {
                    onDataReceived(response.body());

                } else { //Connection error
                    mContentManagerView.onConnectionError();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mContentManagerView.onConnectionError();
            }
        });
    }

    ////
    //ON DATA RECEIVED
    ////
    private void onDataReceived(@NonNull ArrayList<TableCompetition> tableCompetitions) {

        // An empty list reports true to the content manager and leaves the adapter untouched; a
        // non-empty one reports false and replaces the rows.
        if (tableCompetitions.size() == 0) {
            mContentManagerView.onDataReceived(true);
        } else {
            mContentManagerView.onDataReceived(false);
            setData(tableCompetitions);
        }
    }

    ////
    //UPDATE ADAPTER DATA
    ////
    private void setData(@NonNull ArrayList<TableCompetition> tableCompetitions) {

        // The adapter is created on the first non-empty result and reused afterwards; its data is
        // replaced in place.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerViewAdapterTable = new RecyclerViewAdapterCompetitionTable(tableCompetitions);
            mRecyclerView.setAdapter(mRecyclerViewAdapterTable);
        } else {
            mRecyclerViewAdapterTable.setData(tableCompetitions);
        }
    }
}
