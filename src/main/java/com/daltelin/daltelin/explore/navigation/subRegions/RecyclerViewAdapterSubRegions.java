/*
 * Adapter that keeps a sorted copy of the sub-regions, binds each one to a
 * ViewHolderExploreSubRegion, and maps a row position back to that sub-region's dbid.
 */
package com.daltelin.daltelin.explore.navigation.subRegions;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.explore.SubRegion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class RecyclerViewAdapterSubRegions extends RecyclerView.Adapter{

    private ArrayList<SubRegion> mSubRegions;

    public RecyclerViewAdapterSubRegions(@NonNull List<SubRegion> subRegions){
        getDataReady(subRegions);
    }

    /**
     * Re-sorts the new list and redraws every row, because notifyDataSetChanged does not say which
     * rows moved.
     */
    public void setData(@NonNull List<SubRegion> subRegions){
        getDataReady(subRegions);
        notifyDataSetChanged();
    }

    /**
     * Copies the list before sorting, so the caller's list keeps its own order. The field is
     * replaced only once the copy is sorted, so getItemCount and getSubRegionId only ever read a
     * finished list.
     */
    private void getDataReady(@NonNull List<SubRegion> subRegions){
        ArrayList<SubRegion> subRegionsList = new ArrayList<>(subRegions);
        Collections.sort(subRegionsList, SubRegion.Comparators.SUB_REGION_NAME);

        mSubRegions = subRegionsList;
    }

    /**
     * Position 0 is the first sub-region in SUB_REGION_NAME order, not the first one in the list
     * that was passed in.
     */
    public int getSubRegionId(int position) {
        return mSubRegions.get(position).getDbid();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderExploreSubRegion(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_view_holder_sub_regions, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolderExploreSubRegion) holder).setData(mSubRegions.get(position));
    }

    @Override
    public int getItemCount() {
        return mSubRegions.size();
    }
}
