/*
 * Lists the competitions of one sub-region, taken from a Competitions object that newInstance
 * stores in a static field rather than in the arguments. The hosting context must implement
 * OnExploreClick, which onAttach checks. Row taps are forwarded to the host as either a
 * competition-details request or a teams-for-competition request. On view creation the sub-region
 * id from the arguments selects the competitions. dispatchData then switches the content manager
 * to its empty or content state and fills the list, reusing an existing adapter if one is set.
 */
package com.daltelin.daltelin.explore.navigation.competitions;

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
import com.daltelin.daltelin.dataModel.explore.Competitions;
import com.daltelin.daltelin.dataModel.explore.ExploreCompetition;
import com.daltelin.daltelin.explore.OnExploreClick;

import java.util.List;

public class ExploreCompetitionsFragment extends Fragment {

    //Arg keys
    public static final String sARGUMENT_SUB_REGION_DBID = "subRegionDbid";

    //Fragment id
    public static final String sFRAGMENT_ID = "Explore Competitions Fragment";

    //Object
    private static Competitions sMCompetitions;

    //Listeners
    private OnExploreClick mOnExploreClick;

    //Views
    private ContentManagerView mContentManagerView;
    private RecyclerView mRecyclerView;

    //Variables
    private RecyclerViewAdapterExploreCompetitions mRecyclerViewAdapterExploreCompetitions;


    //Constructor
    public ExploreCompetitionsFragment() {
    }

    public static ExploreCompetitionsFragment newInstance(@NonNull Bundle args, @NonNull Competitions competitions) {
        ExploreCompetitionsFragment exploreCompetitionsFragment = new ExploreCompetitionsFragment();
        exploreCompetitionsFragment.setArguments(args);
        // The static field is shared by every instance, so the latest newInstance call decides the
        // data that all instances read in initialise. That data is not saved with the arguments.
        sMCompetitions = competitions;
        return exploreCompetitionsFragment;
    }

    //On Attach
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casting here fails fast with a descriptive message when the host lacks
            // OnExploreClick, before any row can be tapped.
            mOnExploreClick = (OnExploreClick) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnExploreClick");
        }
    }

    //Override methods
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.explore_competitions_fragment, container, false);
        initialise(rootView);
        return rootView;
    }

    //Initialise
    private void initialise(View rootView){
        final Context context = rootView.getContext();

        //Find views
        mContentManagerView = (ContentManagerView) rootView.findViewById(R.id.explore_competitions_fragment_content_manager);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.explore_competitions_fragment_recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        //Attempt to retrieve data
        List<ExploreCompetition> competitions = sMCompetitions.getCompetitionsFromSubRegion(getArguments().getInt(sARGUMENT_SUB_REGION_DBID));
        // This needs sMCompetitions to have been set by newInstance earlier. A missing sub-region
        // id is read by getInt as 0.
        dispatchData(competitions);
    }

    private void dispatchData(@NonNull List<ExploreCompetition> competitions) {
        // An empty list only switches the content manager to its empty state and leaves the
        // adapter untouched.
        if(competitions.size() == 0){
            mContentManagerView.onDataReceived(true);
        }else{
            mContentManagerView.onDataReceived(false);
            setAdapterData(competitions);
        }
    }

    //Methods
    private void setAdapterData(List<ExploreCompetition> competitions) {
        // The first fill creates the adapter and the click bridge. Later fills pass the new list
        // to setData, which sorts it again and notifies the list.
        if (mRecyclerView.getAdapter() == null) {
            RecyclerViewAdapterExploreCompetitions.ListViewRowClick listViewRowClick = new RecyclerViewAdapterExploreCompetitions.ListViewRowClick() {
                @Override
                public void onCompetitionDetails(int position) {
                    // Positions are resolved against the adapter's sorted list, so the competition
                    // handed to the host matches the row that was shown.
                    mOnExploreClick.onShowCompetitionDetails(mRecyclerViewAdapterExploreCompetitions.getCompetition(position));
                }

                @Override
                public void onExploreTeams(int position) {
                    mOnExploreClick.onShowTeamsForCompetition( mRecyclerViewAdapterExploreCompetitions.getCompetition(position));
                }
            };

            mRecyclerViewAdapterExploreCompetitions = new RecyclerViewAdapterExploreCompetitions(competitions, listViewRowClick);
            mRecyclerView.setAdapter(mRecyclerViewAdapterExploreCompetitions);
        } else {
            mRecyclerViewAdapterExploreCompetitions.setData(competitions);
        }
    }

}
