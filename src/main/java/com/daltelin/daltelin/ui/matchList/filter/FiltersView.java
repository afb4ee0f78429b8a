/*
 * Lets the user choose which competitions appear in the match list. On construction it inflates
 * and binds its layout, requests the filter list from CommentApiClient and registers with the
 * default EventBus. The response moves the ContentManagerView between loading, error, empty and
 * content states and fills a FiltersAdapter. The All and None buttons write the choice to
 * FilterPreferences, refresh the rows and broadcast an event. The bar holding them slides away
 * while the list scrolls down. The owner must call release to cancel a pending request and
 * unregister.
 */
package com.daltelin.daltelin.ui.matchList.filter;

import android.content.Context;
import android.support.percent.PercentFrameLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.preferences.FilterPreferences;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.other.eventBus.OnHideCompetition;
import com.daltelin.daltelin.model.other.eventBus.ShowAllCompetitions;
import com.daltelin.daltelin.model.other.eventBus.ShowNoneCompetitions;
import com.daltelin.daltelin.model.ui.filters.Filters;
import com.daltelin.daltelin.model.ui.filters.SubRegionWithCompetitions;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View for selecting which competitions are shown in the match list
 */

public class FiltersView extends RelativeLayout {

    @BindView(R.id.match_filter_view_buttons_layout)
    PercentFrameLayout mPercentFrameLayout;

    @BindView(R.id.match_filter_view_contentManagerView)
    ContentManagerView mContentManagerView;

    @BindView(R.id.match_filter_view_recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.shadow_upwards)
    View mShadowUpwards;

    private FiltersAdapter adapter;
    /**
     * Ids of the last loaded filters; null until a non-empty response arrives, so the None button
     * does nothing before then.
     */
    private SparseIntArray competitionIds;

    /**
     * Kept so release can cancel the in-flight request.
     */
    private Call<Filters> filtersCall;
    /**
     * Tracks the bar's state so repeated scroll callbacks don't restart the same animation.
     */
    private boolean buttonsShown = true;

    public FiltersView(Context context) {
        this(context, null);
    }

    public FiltersView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FiltersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.match_list_filter_view, this);
        ButterKnife.bind(this);

        setupContentManager();
        setupRecyclerView();

        getCompetitions();

        // Only release undoes this registration.
        EventBus.getDefault().register(this);
    }


    private void setupContentManager() {
        mContentManagerView.setOnRefreshListener(new ErrorRetryListener() {
            @Override
            public void onRefresh() {
                // The error view's retry repeats the whole request.
                getCompetitions();
            }
        });
    }

    private void setupRecyclerView() {
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scroll deltas within ±10 pixels are ignored so small movements don't toggle the
                // bar; scrolling down hides it and scrolling up shows it.
                if (dy > 10) {
                    hideButtons();

                } else if (dy < -10) {
                    showButtons();
                }
            }
        });
    }

    private void getCompetitions() {

        // Skipped in the layout editor preview, where no network call can run.
        if (!isInEditMode()) {

            mContentManagerView.showLoading();

            // Each call replaces filtersCall, so release cancels only the latest request.
            filtersCall = CommentApiClient.getFilters();

            filtersCall.enqueue(new Callback<Filters>() {
                @Override
                public void onResponse(Call<Filters> call, Response<Filters> response) {

                    if (response.isSuccessful()) {
                        final Filters filters = response.body();

                        // A successful response with no body is treated as an error.
                        if (filters != null) {
                            showFilters(filters);

                        } else {
                            mContentManagerView.showError();
                        }

                    } else {
                        mContentManagerView.showError();
                    }
                }

                @Override
                public void onFailure(Call<Filters> call, Throwable t) {
                    // A call cancelled by release is not an error, so the error state is not shown
                    // for it.
                    if (!call.isCanceled()) {
                        mContentManagerView.showError();
                    }
                }
            });
        }
    }

    private void showFilters(final Filters filters) {
        if (filters.isEmpty()) {
            mContentManagerView.showEmpty();
        } else {
            mContentManagerView.showContent();
            setAdapterData(filters.getSubRegionsWithCompetitions());

            competitionIds = filters.getCompetitionIds();
        }
    }

    private void setAdapterData(ArrayList<SubRegionWithCompetitions> subRegions) {
        // The adapter is created on the first load; later reloads and retries only swap its data.
        if (mRecyclerView.getAdapter() == null) {
            adapter = new FiltersAdapter(subRegions);
            mRecyclerView.setAdapter(adapter);

            //Keep more recycled holders of view type 0 for reuse
            mRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 5);

        } else {
            adapter.setSubRegions(subRegions);
        }
    }

    @OnClick(R.id.match_filter_view_button_all)
    public void onAllButtonClick() {
        // A null adapter means no filters have loaded yet, so the click does nothing.
        if (adapter != null) {
            FilterPreferences.setFiltersChanged(true);
            FilterPreferences.showAllCompetitions();

            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new ShowAllCompetitions());
        }
    }

    @OnClick(R.id.match_filter_view_button_none)
    public void onNoneButtonClick() {
        if (competitionIds != null) {
            FilterPreferences.setFiltersChanged(true);
            // Hides every competition id from the last load.
            FilterPreferences.hideCompetitions(this.competitionIds);

            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new ShowNoneCompetitions());
        }
    }

    private void hideButtons() {
        if (buttonsShown) {
            // Shadow and bar both shift down by the bar's height.
            mShadowUpwards.animate().translationY(mPercentFrameLayout.getHeight()).start();
            mPercentFrameLayout.animate().translationY(mPercentFrameLayout.getHeight()).start();

            buttonsShown = false;
        }
    }

    private void showButtons() {
        if (!buttonsShown) {
            mShadowUpwards.animate().translationY(0).start();
            mPercentFrameLayout.animate().translationY(0).start();

            buttonsShown = true;
        }
    }

    /**
     * Public entry point to re-request the filters; it shows the loading state again.
     */
    public void reload() {
        getCompetitions();
    }

    @Subscribe
    public void onHideCompetition(OnHideCompetition event) {
        // Rebinds the rows after a competition is hidden.
        adapter.notifyDataSetChanged();
    }

    public void release() {
        if (filtersCall != null) {
            // Retrofit reports a cancelled call through onFailure, which ignores it.
            filtersCall.cancel();
        }

        EventBus.getDefault().unregister(this);
    }
}
