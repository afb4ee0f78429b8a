/*
 * Shows the matches for one day, given as a Calendar in the fragment arguments. onCreate derives a
 * tag from that date, and onStart fetches the day's matches through ApiCalls. The reply switches
 * the ContentManagerView between loading, error, empty and content states, and either creates the
 * adapter or refreshes it. While resumed, the fragment listens for local broadcasts about
 * competition group state and filter changes sent from elsewhere. Through IOnFilterUpdated the
 * adapter reports when filtering leaves no rows, or rows again.
 */
package com.daltelin.daltelin.matchList.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.customViews.errorView.RefreshListener;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.network.api.ApiCalls;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchDayFragment extends Fragment implements RecyclerViewAdapterMatchDay.IOnFilterUpdated{

    /**
     * Argument and extra keys, followed by the two local broadcast actions this fragment listens
     * for.
     */
    public static final String sARGUMENT_MATCH_DATE = "matchDate";
    public static final String sARGUMENT_COMPETITION_GROUP_STATE_CHANGED_COMPETITION_ID = "competitionId";
    public static final String sARGUMENT_FILTER_BY_SUB_REGION_COMPETITION_IDS = "filterByCountryCompetitionIds";
    public static final String sARGUMENT_FILTER_BY_COMPETITION_COMPETITION_ID = "filterByCompetitionId";
    public static final String sLOCAL_BROADCAST_ID_GROUP_STATE_CHANGED = "groupStateChanged";
    public static final String sLOCAL_BROADCAST_ID_FILTER_CHANGED = "matchesVisibilityChanged";

    private ContentManagerView mContentManagerView;
    private RecyclerViewAdapterMatchDay mRecyclerViewAdapterMatchDay;

    private Calendar mCalendar;
    /**
     * Year, zero-based month and day of month joined with no separator; broadcasts carrying this
     * same value under sARGUMENT_MATCH_DATE are ignored.
     */
    private String mTag;
    private RecyclerView mRecyclerView;

    /**
     * Refreshes the row of a competition whose group state was changed by another day fragment.
     */
    private final BroadcastReceiver mCompetitionGroupStateChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Check the fragment hasn't been the trigger. message only relevant if the recycler is ready for it
            if((!intent.getStringExtra(sARGUMENT_MATCH_DATE).equals(mTag)) && (mRecyclerViewAdapterMatchDay != null)){
                // A missing id defaults to -1; a hidden or unknown competition also yields -1 and
                // is skipped.
                final int alteredCompetitionPosition = mRecyclerViewAdapterMatchDay.getCompetitionPosition(intent.getIntExtra(sARGUMENT_COMPETITION_GROUP_STATE_CHANGED_COMPETITION_ID, -1));
                if (alteredCompetitionPosition != -1){
                    mRecyclerViewAdapterMatchDay.notifyItemChanged(alteredCompetitionPosition);
                }
            }
        }
    };

    /**
     * Re-filters the adapter's rows; if both extras are present, the sub-region list is used and
     * the single id is ignored.
     */
    private final BroadcastReceiver mFilterStateChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(mRecyclerViewAdapterMatchDay != null){
                if(intent.hasExtra(sARGUMENT_FILTER_BY_SUB_REGION_COMPETITION_IDS)){
                    mRecyclerViewAdapterMatchDay.onCountryFilterChanged(intent.getIntegerArrayListExtra(sARGUMENT_FILTER_BY_SUB_REGION_COMPETITION_IDS));
                } else if(intent.hasExtra(sARGUMENT_FILTER_BY_COMPETITION_COMPETITION_ID)){
                    mRecyclerViewAdapterMatchDay.onCompetitionFilterChanged(intent.getIntExtra(sARGUMENT_FILTER_BY_COMPETITION_COMPETITION_ID, -1));
                }
            }
        }
    };

    /**
     * The bundle is expected to carry the day's Calendar under sARGUMENT_MATCH_DATE, which
     * onCreate reads.
     */
    public static MatchDayFragment newInstance(final Bundle bundle){
        final MatchDayFragment matchDayFragment = new MatchDayFragment();
        if(bundle != null){
            matchDayFragment.setArguments(bundle);
        }
        return matchDayFragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Calendar is read back as a serialized object; if it is absent, mTag stays null.
        mCalendar = (Calendar) getArguments().get(sARGUMENT_MATCH_DATE);
        if(mCalendar != null){
            mTag = String.valueOf(mCalendar.get(Calendar.YEAR)) +
                    String.valueOf(mCalendar.get(Calendar.MONTH)) +
                    String.valueOf(mCalendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.match_list_day_fragment,container,false);
        initialise(view);
        return view;
    }

    @Override public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the fragment reloads that day's matches.
        getMatches(mCalendar);
    }

    @Override public void onResume() {
        super.onResume();
        // Both receivers are registered only between onResume and onPause, so broadcasts sent
        // while paused are not received.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mCompetitionGroupStateChanged, new IntentFilter(sLOCAL_BROADCAST_ID_GROUP_STATE_CHANGED));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mFilterStateChanged, new IntentFilter(sLOCAL_BROADCAST_ID_FILTER_CHANGED));
    }

    @Override public void onPause() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mCompetitionGroupStateChanged);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mFilterStateChanged);
        super.onPause();
    }

    /**
     * Set up views
     */
    private void initialise(@NonNull View view){
        mRecyclerView = (RecyclerView) view.findViewById(R.id.match_day_recyclerView);
        mContentManagerView = (ContentManagerView) view.findViewById(R.id.match_day_content_manager);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mContentManagerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // Retrying from the error view repeats the fetch for the same date.
                getMatches(mCalendar);
            }
        });
    }

    /**
     * Puts the content view into its loading state, then runs the request asynchronously; success
     * and failure both report back through mContentManagerView.
     */
    private void getMatches(@NonNull Calendar calendar){
        mContentManagerView.onStartRefresh();
        Call<ArrayList<Match>> matchesCall = ApiCalls.getDayMatchesCall(calendar);
        matchesCall.enqueue(new Callback<ArrayList<Match>>() {
            @Override public void onResponse(Response<ArrayList<Match>> response) {
                // A reply with a non-success status is shown the same way as a network failure.
                if(response.isSuccess()){
                    dispatchData(response.body());
                } else {
                    mContentManagerView.onConnectionError();
                }
            }

            @Override public void onFailure(Throwable t) {
                mContentManagerView.onConnectionError();
            }
        });
    }
    private void dispatchData(@NonNull ArrayList<Match> matches){
        // An empty list from the API shows the "no matches today" empty state; anything else shows
        // the content.
        if(matches.size() == 0){
            mContentManagerView.onDataReceived(true);
            onEmptyContentFromApi();
        } else {
            mContentManagerView.onDataReceived(false);
            setAdapterData(matches);
        }
    }
    private void setAdapterData(@NonNull ArrayList<Match> matches){
        // The first data creates the adapter, whose constructor may call
        // onEmptyContentAfterFiltered if every competition is hidden. That call comes after
        // onDataReceived(false) in dispatchData, so the filtered-empty state wins. Later data
        // reuses the same adapter.
        if(mRecyclerView.getAdapter() == null){
            mRecyclerViewAdapterMatchDay = new RecyclerViewAdapterMatchDay(this, matches);
            mRecyclerView.setAdapter(mRecyclerViewAdapterMatchDay);
        } else {
            mRecyclerViewAdapterMatchDay.setData(matches);
        }
    }
    private void onEmptyContentFromApi(){
        mContentManagerView.setEmptyViewTitle(R.string.empty_view_title_no_matches_today);
        mContentManagerView.setEmptyViewSubtitle(R.string.empty_view_generic_subtitle);
    }

    @Override
    public void onEmptyContentAfterFiltered() {
        mContentManagerView.onDataReceived(true);
        mContentManagerView.setEmptyViewTitle(R.string.empty_view_title_no_matches_today_after_filtered);
        mContentManagerView.setEmptyViewSubtitle(R.string.empty_view_subtitle_no_matches_today_after_filtered);
    }

    @Override
    public void onNoEmptyContentAfterFiltered() {
        mContentManagerView.onDataReceived(false);
    }
}
