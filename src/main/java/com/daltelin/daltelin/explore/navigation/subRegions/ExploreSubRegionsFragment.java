/*
 * Shows the sub-regions of one top region as a vertical list and tells the host activity which one
 * was tapped. newInstance stores a Competitions object directly on the fragment, and the arguments
 * bundle carries the top region id. When the view is built, that id is used to get the sub-region
 * list from Competitions. The list then goes to the adapter, or the ContentManagerView is told the
 * content is empty. A tap turns the row position into a sub-region dbid through the adapter, and
 * that dbid is passed to OnExploreClick together with the same Competitions.
 */
package com.daltelin.daltelin.explore.navigation.subRegions;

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
import com.daltelin.daltelin.common.RecyclerViewOnItemClickListener;
import com.daltelin.daltelin.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.dataModel.explore.Competitions;
import com.daltelin.daltelin.dataModel.explore.SubRegion;
import com.daltelin.daltelin.explore.OnExploreClick;

import java.util.List;

public class ExploreSubRegionsFragment extends Fragment {
    /**
     * Bundle key for the top region id that initialise passes to getSubRegionsFromTopRegion.
     */
    public static final String sARG_SUB_REGION_ID = "subRegionId";
    public static final String sFRAGMENT_ID = "Explore Sub Regions";

    private ContentManagerView mContentManagerView;
    private RecyclerView mRecyclerView;

    private OnExploreClick mOnExploreClick;

    private RecyclerViewAdapterSubRegions mRecyclerViewAdapterSubRegions;
    /**
     * Set only by newInstance, not through the bundle. When it is null, initialise shows the empty
     * state instead of looking up sub-regions.
     */
    private Competitions mCompetitions;

    public static ExploreSubRegionsFragment newInstance(@NonNull Bundle args,
                                                        @NonNull Competitions competitions) {
        ExploreSubRegionsFragment exploreSubRegionsFragment = new ExploreSubRegionsFragment();
        exploreSubRegionsFragment.setArguments(args);
        exploreSubRegionsFragment.mCompetitions = competitions;

        return exploreSubRegionsFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement OnExploreClick. The cast here makes a host without
            // it fail as soon as the fragment attaches, with a message naming the context, instead
            // of failing later on the first tap.
            mOnExploreClick = (OnExploreClick) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnExploreClick");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.explore_sub_regions_fragment, container, false);
        initialise(view);
        return view;
    }

    private void initialise(@NonNull View view) {
        Context context = view.getContext();

        mContentManagerView = (ContentManagerView) view.findViewById(R.id.explore_sub_regions_fragment_content_manager);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.content);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Taps are caught at the RecyclerView level. The position refers to the adapter's sorted
        // copy, so the id is read through the adapter and not from the list Competitions returned.
        mRecyclerView.addOnItemTouchListener(new RecyclerViewOnItemClickListener(context, new RecyclerViewOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mOnExploreClick.onShowCompetitionsForSubRegion(mCompetitions,
                        mRecyclerViewAdapterSubRegions.getSubRegionId(position));
            }
        }));

        // No Competitions means nothing can be listed, so the view goes straight to its empty
        // state.
        if (mCompetitions == null) {
            mContentManagerView.onDataReceived(true);
        } else {
            dispatchData(mCompetitions.getSubRegionsFromTopRegion(getArguments().getInt(sARG_SUB_REGION_ID)));
        }


    }

    private void dispatchData(@NonNull List<SubRegion> subRegionList) {

        // An empty list creates no adapter. The tap handler still works, because with no rows
        // there is nothing to tap.
        if (subRegionList.size() == 0) {
            mContentManagerView.onDataReceived(true);
        } else {
            setAdapterData(subRegionList);
            mContentManagerView.onDataReceived(false);
        }
    }

    private void setAdapterData(List<SubRegion> arrayList_SubRegion) {
        // The first call creates and attaches the adapter. Later calls reuse it and replace its
        // data, so the tap handler always reads ids from the adapter currently on screen.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerViewAdapterSubRegions = new RecyclerViewAdapterSubRegions(arrayList_SubRegion);
            mRecyclerView.setAdapter(mRecyclerViewAdapterSubRegions);
        } else {
            mRecyclerViewAdapterSubRegions.setData(arrayList_SubRegion);
        }
    }
}
