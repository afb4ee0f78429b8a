/*
 * Supplies top-region rows to a RecyclerView from its own copy of the given list, sorted with
 * TopRegion.Comparators.TOP_REGION_NAME, so row positions follow that order and not the caller's.
 * The constructor and setData both go through getDataReady, and setData then tells the view the
 * whole data set changed. getTopRegionId maps a row position back to that region's dbid.
 */
package com.daltelin.daltelin.explore.navigation.topRegions;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.explore.TopRegion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class RecyclerViewAdapterTopRegions extends RecyclerView.Adapter {
    private ArrayList<TopRegion> topRegions;

    public RecyclerViewAdapterTopRegions(@NonNull List<TopRegion> topRegions) {
        getDataReady(topRegions);
    }

    public void setData(@NonNull List<TopRegion> topRegions) {
        getDataReady(topRegions);
        notifyDataSetChanged();
    }

    private void getDataReady(@NonNull List<TopRegion> topRegions) {
        // Sorting a copy leaves the caller's list in its own order.
        ArrayList<TopRegion> topRegionsList = new ArrayList<>(topRegions);
        Collections.sort(topRegionsList, TopRegion.Comparators.TOP_REGION_NAME);
        this.topRegions = topRegionsList;
    }

    public int getTopRegionId(int position) {
        // position must be between 0 and getItemCount() - 1, otherwise get throws
        // IndexOutOfBoundsException.
        return topRegions.get(position).getDbid();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolderExploreTopRegion(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.explore_view_holder_top_regions, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolderExploreTopRegion) holder).setData(topRegions.get(position));
    }

    @Override
    public int getItemCount() {
        return topRegions.size();
    }
}
