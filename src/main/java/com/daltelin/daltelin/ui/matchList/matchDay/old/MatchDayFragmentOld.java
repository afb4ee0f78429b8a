package com.daltelin.daltelin.ui.matchList.matchDay.old;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.helpers.MatchDayGrouper;
import com.daltelin.daltelin.utils.preferences.FilterPreferences;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.other.eventBus.OnCalendarDayReselected;
import com.daltelin.daltelin.model.other.eventBus.OnCompetitionCardViewStateChanged;
import com.daltelin.daltelin.model.other.eventBus.OnCompetitionFilterChanged;
import com.daltelin.daltelin.model.other.eventBus.OnFilterByCompetitionSwitchChanged;
import com.daltelin.daltelin.model.other.eventBus.OnHideCompetition;
import com.daltelin.daltelin.model.other.eventBus.OnLiveMatchesSwitchChanged;
import com.daltelin.daltelin.model.other.eventBus.OpenCompetitionFiltersDrawer;
import com.daltelin.daltelin.model.other.eventBus.ShowAllCompetitions;
import com.daltelin.daltelin.model.other.eventBus.ShowNoneCompetitions;
import com.daltelin.daltelin.model.ui.matchList.MatchDay;
import com.daltelin.daltelin.model.ui.matchList.MatchDayData;
import com.daltelin.daltelin.ui.InfiniteScrollListener;
import com.daltelin.daltelin.ui.LockableLLMWithSmoothScrolling;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;
import com.daltelin.daltelin.ui.matchList.main.MatchListFragment;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment used to display each page container the matches available on the day represented by
 * each one
 */
public class MatchDayFragmentOld extends Fragment {

    //<editor-fold desc="Class Variables">

    //Vars
    private int tabPosition;
    /**
     * The unfiltered result of the last load. Every regroup starts from it, and it stays
     * null until a load arrives.
     */
    private ArrayList<MatchDay> allMatchDays;
    private ArrayList<MatchDay> matchDays; //As displayed, filter by competition and other criteria
    /**
     * Null until data arrives; hasCompetition treats null as the competition not being on this
     * day.
     */
    private SparseIntArray competitionIds;

    private Calendar today;
    /**
     * -1 means nothing saved yet; otherwise the DAY_OF_YEAR of this tab's date when it was last
     * paused.
     */
    private int savedDayOfTheYear = -1;

    //Services
    private Call<MatchDayData> call;

    //Context of activity storing fragment
    private Context context;

    //ButterKnife
    private Unbinder unbinder;
    @BindView(R.id.match_day_recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.match_day_content_manager) ContentManagerView mContentManagerView;

    //Adapter and scroll listeners
    private MatchDayOldAdapter adapter;
    private InfiniteScrollListener scrollListener;

    //Static variable to pool the views of inner recyclerviews (match list) so that all
    // inner recyclerviews share a single pool.
    public static RecyclerView.RecycledViewPool sharedViewPool;

    //</editor-fold>

    //<editor-fold desc="Set Up">

    /**
     * Instantiates a new fragment instance
     *
     * @param tabPosition integer representing the position in the ViewPager and tablayout
     * @return instance of a new MatchDayFragmentOld
     */
    public static MatchDayFragmentOld newInstance(int tabPosition) {
        Bundle args = new Bundle();
        // Read back under the same key in onStart.
        args.putInt("tabPosition", tabPosition);

        MatchDayFragmentOld fragment = new MatchDayFragmentOld();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.match_day_fragment, container, false);
        setUpViews(view, savedInstanceState);
        return view;
    }

    /**
     * Instantiate the variables you want to use within the class
     *
     * @param savedInstanceState the state from onSaveInstanceState()
     * @param rootView           the base view for the other view widgets that are found
     */
    private void setUpViews(View rootView, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, rootView);

        storeContext(rootView);
        setUpErrorRetry();
        mRecyclerView.setHasFixedSize(true);

        //Restore saved day of the year
        if (savedInstanceState != null && savedInstanceState.containsKey("dayOfTheYear")) {
            savedDayOfTheYear = savedInstanceState.getInt("dayOfTheYear");
        }
    }

    /**
     * Store the context of the host activity in a member variable so that other methods have access
     *
     * @param rootView Base view of the fragment
     */
    private void storeContext(View rootView) {
        context = rootView.getContext();
    }

    /**
     * Set up the retry mechanism of the errorview contained within mContentManagerView
     */
    private void setUpErrorRetry() {
        // A retry reloads this tab's date, which is not necessarily the current day.
        mContentManagerView.setRetryListener(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                loadMatches(today);
            }
        }, true, 30);
    }

    /**
     * Execute additional code for the creation of the fragment. Load the matches relevant to the
     * current date after calculating it from the position
     */
    @Override
    public void onStart() {
        super.onStart();

        // Re-read on every start, so the tab's date is recomputed each time the fragment becomes
        // visible again.
        tabPosition = getArguments().getInt("tabPosition");

        //Get today and add the days difference so that it represents each card (which is equal to
        // the calendar date for the given card)
        today = Calendar.getInstance();
        // Calendar.add rolls over month and year ends. Example: position 2 moves day-of-year 100
        // to 102, and position -1 gives the previous day.
        today.add(Calendar.DATE, tabPosition);

        //Reset the content if the last restored date doesn't match the new current date
        int todayDayOfYear = today.get(Calendar.DAY_OF_YEAR);
        // Only the day number is compared, not the year. Reset clears content left over from a day
        // that changed while the fragment was stopped.
        if (savedDayOfTheYear != -1 && savedDayOfTheYear != todayDayOfYear) {
            mContentManagerView.reset();
        }

        // The load starts before EventBus registration. Registration is paired with the unregister
        // in onStop, because EventBus throws if the same subscriber registers twice.
        loadMatches(today);

        mContentManagerView.start();

        //Subscribe to EventBus calls
        EventBus.getDefault().register(this);
    }

    //</editor-fold>

    //<editor-fold desc="EventBus Callbacks">

    /**
     * On clicking of today's tab within the mTabLayout to move the page to today,
     * scroll the list back to the top.
     *
     * @param onCalendarDayReselected Contains the targetPosition for the tab in the ViewPager
     */
    @Subscribe
    public void onCalendarTodayButtonReselected(OnCalendarDayReselected onCalendarDayReselected) {
        int targetPosition = onCalendarDayReselected.getTargetPosition();
        // Target positions are ViewPager indices; this tab's index is
        // MatchListFragment.initialPage plus its tabPosition offset. scrollListener exists only
        // after matches were first bound.
        if (targetPosition == MatchListFragment.initialPage + tabPosition && scrollListener != null) {
            scrollListener.scrollToTop();
        }
    }

    /**
     * After a competition's cardView changed its expanded state in another tab, update the
     * cardview accordingly.
     *
     * @param onCompetitionCardViewStateChanged the changed card's competition and caller tab
     */
    @Subscribe
    public void onCompetitionCardViewExpandedStateChanged(OnCompetitionCardViewStateChanged onCompetitionCardViewStateChanged) {
        if (shouldRefreshCard(onCompetitionCardViewStateChanged)) {
            //Only update the view of the relevant card
            int position = adapter.getCompetitionPosition(onCompetitionCardViewStateChanged.getCompetitionId());
            if (position != -1) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Whenever any live match comes in or out of play then the user can choose to show only
     * matches in play so refresh any changes
     */
    @Subscribe
    public void onLiveMatchesSwitchChanged(OnLiveMatchesSwitchChanged onLiveMatchesSwitchChanged) {
        //Don't refresh if the tab isn't today
        if (DateUtils.isToday(today.getTimeInMillis())) {
            regroupMatches();
        }
    }

    /**
     * On/Off filter competitions using the toggle switch so refresh matches accordingly
     */
    @Subscribe
    public void onFilterMatchesByCompetitionSwitchChanged(OnFilterByCompetitionSwitchChanged onFilterByCompetitionSwitchChanged) {
        regroupMatches();
    }

    /**
     * Refresh matches if any of the changed competition ids has matches on this day
     *
     * @param regionIds All ids regardless of what regions they come from
     */
    @Subscribe
    public void onRegionFilterChanged(ArrayList<Integer> regionIds) {
        // Regroups at most once, on the first id that has matches on this day.
        int regionIdsLength = regionIds.size();
        //Find if at least one match is in one of the regionIds
        for (int i = 0; i < regionIdsLength; i++) {
            //If yes then refresh to see updated competitions display
            if (hasCompetition(regionIds.get(i))) {
                regroupMatches();
                break;
            }
        }
    }

    /**
     * Refresh matches if the competition id to filter has matches on this day
     */
    @Subscribe
    public void onCompetitionFilterChanged(OnCompetitionFilterChanged onCompetitionFilterChanged) {
        if (hasCompetition(onCompetitionFilterChanged.getCompetitionId())) {
            regroupMatches();
        }
    }

    /**
     * On receiving an instance of OnHideCompetition start hiding the competition.
     */
    @Subscribe
    public void onHideCompetition(OnHideCompetition onHideCompetition) {
        int competitionId = onHideCompetition.getCompetitionId();
        //Hide only if the competition is on this day
        if (hasCompetition(competitionId)) {
            // Hiding one competition also turns the competition filter on and stores the hidden
            // state before the adapter removes the card.
            FilterPreferences.setFilterEnabled(true);
            FilterPreferences.setCompetitionVisible(competitionId, false);
            adapter.hideCompetition(competitionId);
        }
    }

    /**
     * Check if the competition has matches on this day
     *
     * @param competitionId id of the competition to look for
     * @return true if the competition is among the loaded competition ids
     */
    private boolean hasCompetition(int competitionId) {
        // An id counts as present when it maps to any value other than -1.
        return competitionIds != null && competitionIds.get(competitionId, -1) != -1;
    }

    /**
     * Show the matches of all competitions
     */
    @Subscribe
    public void onShowAllCompetitions(ShowAllCompetitions includeAllCompetitions) {
        // Copies allMatchDays instead of sharing it, because onShowNoneCompetitions clears
        // matchDays in place and would otherwise empty the loaded data.
        if (allMatchDays == null || allMatchDays.size() == 0) {
            showNoMatchesToday();
        } else {
            matchDays = new ArrayList<>(allMatchDays);
            showMatches(matchDays);

            mContentManagerView.showContent();
        }
    }

    /**
     * Show the matches of no competition
     */
    @Subscribe
    public void onShowNoneCompetitions(ShowNoneCompetitions showNoCompetitions) {
        if (allMatchDays == null || allMatchDays.size() == 0) {
            showNoMatchesToday();
        } else {
            showNoFilteredMatches();
        }
        // Clears the list in place, which is why onShowAllCompetitions never shares allMatchDays
        // with matchDays.
        if (matchDays == null) {
            matchDays = new ArrayList<>();
        }
        matchDays.clear();
        showMatches(matchDays);
    }

    /**
     * Check if card needs to be updated which is the case if it's from another fragment (so needs
     * to sync) and the adapter is not null
     *
     * @param onCompetitionCardViewStateChanged the changed card's competition and caller tab
     * @return True if it's from another fragment and the adapter exists
     */
    private boolean shouldRefreshCard(OnCompetitionCardViewStateChanged onCompetitionCardViewStateChanged) {
        return isFromOtherTab(onCompetitionCardViewStateChanged) && adapter != null;
    }

    /**
     * Check if the call has come from another fragment
     *
     * @param onCompetitionCardViewStateChanged the changed card's competition and caller tab
     * @return boolean representing if it's from another fragment (true) or not (false)
     */
    private boolean isFromOtherTab(OnCompetitionCardViewStateChanged onCompetitionCardViewStateChanged) {
        //If caller's page doesn't match this fragment's tabPosition then it's from another tab.
        return onCompetitionCardViewStateChanged.getCallerTabPosition() != tabPosition;
    }

    //</editor-fold>

    //<editor-fold desc="Network Load">

    /**
     * Make a call to queue a network request to load the data for the provided date
     *
     * @param date the date specified in terms of the current tab's date (not necesarilly today's date)
     */
    private void loadMatches(Calendar date) {
        // Each load replaces the stored call; only the latest one is cancelled in onStop.
        mContentManagerView.showLoading();

        //Queue call
        call = CommentApiClient.getMatchDay(date);

        //Asynchronous network request
        call.enqueue(new Callback<MatchDayData>() {
            @Override
            public void onResponse(Call<MatchDayData> call, Response<MatchDayData> response) {
                // Responses that arrive after the fragment is detached are dropped, so no views
                // are touched.
                if (isAdded()) {
                    if (response.isSuccessful()) {
                        MatchDayData matchData = response.body();
                        if (matchData != null) {
                            handleMatchData(matchData);
                        }
                    } else {
                        mContentManagerView.showErrorView();
                    }
                }
            }

            @Override
            public void onFailure(Call<MatchDayData> call, Throwable t) {
                //Ignore failures of cancelled calls
                if (!call.isCanceled() && isAdded()) {
                    mContentManagerView.showErrorView();
                }
            }
        });
    }

    /**
     * Upon receiving a body from [loadMatches] handle whether to show no match card or the match
     * data.
     *
     * @param matchData [MatchDayData] object containing the loaded data
     */

    private void handleMatchData(MatchDayData matchData) {
        // A day with no matches shows "no matches today" rather than the filter message.
        if (matchData.isEmpty()) {
            allMatchDays = new ArrayList<>();
            competitionIds = null;
            showNoMatchesToday();
        } else {
            mContentManagerView.showContent();
            storeMatchData(matchData);
        }
    }

    /**
     * Store the ID's of competitions available in this MatchDay list
     *
     * @param matchData [MatchDayData] object containing the loaded data
     */
    private void storeMatchData(MatchDayData matchData) {
        competitionIds = matchData.getCompetitionIds();

        // Replaced before regrouping, because regroupMatches works from allMatchDays.
        allMatchDays = matchData.getMatchDayItems();
        regroupMatches();
    }

    //</editor-fold>

    //<editor-fold desc="Display">

    /**
     * Store the matches so that the adapter has an updated list. Update the mContentManagerView
     * after storing the data in the adapter.
     *
     * @param matchDays List of MatchDay items
     */
    private void showMatches(ArrayList<MatchDay> matchDays) {
        // Empty after grouping means the filters removed every match, hence the filter-specific
        // empty view.
        if (matchDays.size() == 0) {
            showNoFilteredMatches();
        } else {
            showContent();
            bindMatches(matchDays);
        }
    }

    private void showContent() {
        mContentManagerView.showContent();
    }

    /**
     * Use a recycler view to bind the incoming matches, creating the adapter on first use
     *
     * @param matchDays List of competitions with at least one match
     */
    private void bindMatches(ArrayList<MatchDay> matchDays) {
        // If there's no adapter yet, then create a new adapter
        if (mRecyclerView.getAdapter() == null) {
            //Create a layout manager and attach it to the recycler view
            LockableLLMWithSmoothScrolling llm = new LockableLLMWithSmoothScrolling(context);
            // The layout manager, adapter, scroll listener and shared pool are set up once per
            // view; later loads only replace the adapter's data.
            mRecyclerView.setLayoutManager(llm);
            adapter = new MatchDayOldAdapter(matchDays, tabPosition);
            mRecyclerView.setAdapter(adapter);

            scrollListener = new InfiniteScrollListener(context, mRecyclerView, adapter, llm, 2);
            mRecyclerView.addOnScrollListener(scrollListener);

            //Share pool with other fragments to share the views of the same match card viewtype
            mRecyclerView.setRecycledViewPool(sharedViewPool);
        } else {
            //Otherwise replace all contents with the new results list
            adapter.setMatchDays(matchDays);
        }
    }

    /**
     * Show a placeholder if there's no match content for today
     */
    private void showNoMatchesToday() {
        mContentManagerView.showEmptyView();
        mContentManagerView.setEmptyViewTitle(R.string.empty_view_title_no_matches_today);
        mContentManagerView.setEmptyViewSubtitle(R.string.empty_view_subtitle_generic);
    }

    /**
     * Display a view saying there are no matches available for the current list after applying the
     * competition filter
     */
    public void showNoFilteredMatches() {
        mContentManagerView.showEmptyView();
        showNoMatchesAfterFilter();
    }

    /**
     * Display the empty view when there are no matches today after filtering by competition
     */
    private void showNoMatchesAfterFilter() {
        mContentManagerView.setEmptyViewTitle(R.string.empty_view_title_no_matches_today_after_filtered);
        setFilteredSubtitle();
        mContentManagerView.setOnEmptyViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OpenCompetitionFiltersDrawer());
            }
        });
    }

    /**
     * Set subtitle for the empty state when filtered by competition, placing the filter icon
     * over the marker character
     */
    private void setFilteredSubtitle() {
        String subtitle = getString(R.string.empty_view_subtitle_no_matches_today_after_filtered);
        // indexOf with an int looks for that character code; -1 means the marker is absent and the
        // subtitle is shown unstyled.
        int indexOfSandwich = subtitle.indexOf(2228);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(subtitle);
        if (indexOfSandwich != -1) {
            //The styled text starts 3 chars after the icon marker
            int substringAfterSandwichIndex = indexOfSandwich + 3;
            ImageSpan sandwichSpan = new ImageSpan(context, R.drawable.ic_filter_list_18dp,
                    ImageSpan.ALIGN_BOTTOM);
            ForegroundColorSpan colourSpan = new ForegroundColorSpan(ContextCompat.getColor
                    (context, R.color.text_black_disable_and_hint));
            stringBuilder.setSpan(sandwichSpan, indexOfSandwich, indexOfSandwich + 1, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(colourSpan, substringAfterSandwichIndex, subtitle.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), substringAfterSandwichIndex,
                    subtitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mContentManagerView.setEmptyViewSubtitle(stringBuilder);
    }

    //</editor-fold>

    //<editor-fold desc="Regrouping of matches">

    /**
     * Whenever you need to re-separate matches into competition groups then do so. This is called
     * whenever a setting is changed that impacts how the matches are grouped
     */
    private void regroupMatches() {
        //Put the matches into the correct order of competitions
        matchDays = MatchDayGrouper.group(allMatchDays);
        // An empty grouping result shows the filtered empty view instead of the list.
        showMatches(matchDays);
    }

    //</editor-fold>

    //<editor-fold desc="Lifecycle and Teardown Callbacks">

    /**
     * Store the day of the year when paused
     */
    @Override
    public void onPause() {
        super.onPause();
        // today holds the tab's date, not the current date, so this stores the tab's day number.
        savedDayOfTheYear = today.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Save the fragment's state
     *
     * @param savedInstanceState Any state that has been saved
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saves the value stored in onPause; still -1 if the fragment has never been paused.
        savedInstanceState.putInt("dayOfTheYear", savedDayOfTheYear);
    }

    /**
     * Operations to perform on shutdown
     */
    @Override
    public void onStop() {
        // Cancelling leads to onFailure with isCanceled() true, which is ignored there.
        if (call != null) {
            call.cancel();
        }

        //Unsubscribe from EventBus calls
        EventBus.getDefault().unregister(this);

        // Pairs with mContentManagerView.start() in onStart.
        mContentManagerView.stop();

        super.onStop();
    }

    /**
     * Operations to perform on view destruction
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the binding throws if this runs a second time.
        unbinder.unbind();
    }

    //</editor-fold>

}
