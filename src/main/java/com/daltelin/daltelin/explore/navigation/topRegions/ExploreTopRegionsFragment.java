/*
 * Shows the top regions of a Competitions result as a vertical list and passes taps on a row to
 * the host activity, which must implement OnExploreClick (checked in onAttach). After the layout
 * is inflated and bound, initialise sets up the list, the click handler and the refresh hook, then
 * calls getData. getData puts the ContentManagerView into its refreshing state and asks
 * DataProvider for competitions. On success dispatchData stores the result and either reports an
 * empty result or fills the adapter. Each callback first checks mContentManagerView for null,
 * because onDestroyView unbinds and clears it while a request may still be pending.
 */
package com.daltelin.daltelin.explore.navigation.topRegions;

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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.common.RecyclerViewOnItemClickListener;
import com.daltelin.daltelin.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.customViews.errorView.RefreshListener;
import com.daltelin.daltelin.data.CompetitionsCallback;
import com.daltelin.daltelin.data.DataProvider;
import com.daltelin.daltelin.dataModel.explore.Competitions;
import com.daltelin.daltelin.dataModel.explore.TopRegion;
import com.daltelin.daltelin.explore.OnExploreClick;

import java.util.List;

public class ExploreTopRegionsFragment extends Fragment {
    public static final String sFRAGMENT_ID = "Explore Top Regions";

    @Bind(R.id.explore_regions_fragment_content_manager)
    ContentManagerView mContentManagerView;
    @Bind(R.id.content)
    RecyclerView mRecyclerView;

    private OnExploreClick mOnExploreClick; //Our listener for when any of the top regions are clicked
    private RecyclerViewAdapterTopRegions mRecyclerViewAdapterRegions;
    /**
     * Latest Competitions received, handed back to the listener along with the tapped region id;
     * it stays null until the first successful load.
     */
    private Competitions mCompetitions;

    public ExploreTopRegionsFragment() {
        //Required empty public constructor
    }

    public static ExploreTopRegionsFragment newInstance() {
        return new ExploreTopRegionsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // Rethrowing with the context's description makes a host without OnExploreClick fail
            // when the fragment attaches rather than on the first tap.
            mOnExploreClick = (OnExploreClick) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnExploreClick");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.explore_regions_fragment, container, false);
        // Binding must come before initialise, which uses both bound fields straight away.
        ButterKnife.bind(this, view);
        initialise(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so a DataProvider callback arriving after this finds
        // mContentManagerView null and does nothing.
        ButterKnife.unbind(this);
    }

    private void initialise(@NonNull View view) {
        Context context = view.getContext();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addOnItemTouchListener(new RecyclerViewOnItemClickListener(context,
                new RecyclerViewOnItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Rows exist only after setAdapterData has run, so by the time a tap
                        // arrives mCompetitions and the adapter are both set.
                        mOnExploreClick.onShowSubRegionsForTopRegion(mCompetitions,
                                mRecyclerViewAdapterRegions.getTopRegionId(position));
                    }
                }));

        mContentManagerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        getData();
    }

    private void getData() {

        mContentManagerView.onStartRefresh();
        DataProvider.getCompetitions(new CompetitionsCallback() {
            @Override
            public void onDataReady(@NonNull Competitions competitions) {
                if (mContentManagerView != null) {
                    dispatchData(competitions);
                }
            }

            @Override
            public void onConnectionError() {
                if (mContentManagerView != null) {
                    mContentManagerView.onConnectionError();
                }
            }

            @Override
            public void onServerError() {
                // A server error shows the same state as a connection error.
                if (mContentManagerView != null) {
                    mContentManagerView.onConnectionError();
                }
            }
        });
    }

    private void dispatchData(@NonNull Competitions competitions) {
        mCompetitions = competitions;

        // For an empty list the content manager is told true and the adapter is left untouched, so
        // rows from an earlier load stay in it.
        if (competitions.getTopRegions().size() == 0) {
            mContentManagerView.onDataReceived(true);
        } else {
            setAdapterData(competitions.getTopRegions());
            mContentManagerView.onDataReceived(false);
        }
    }

    private void setAdapterData(@NonNull List<TopRegion> topRegions) {
        // The adapter is built on the first non-empty load and reused on later refreshes. A
        // recreated view has a new RecyclerView with no adapter, so a fresh adapter is built for
        // it.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerViewAdapterRegions = new RecyclerViewAdapterTopRegions(topRegions);
            mRecyclerView.setAdapter(mRecyclerViewAdapterRegions);
        } else {
            mRecyclerViewAdapterRegions.setData(topRegions);
        }
    }
}
