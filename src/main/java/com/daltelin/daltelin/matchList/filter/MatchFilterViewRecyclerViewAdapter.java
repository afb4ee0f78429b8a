/*
 * Adapts a Competitions result into a list with one fixed header row at position 0, followed by
 * one row per sub-region sorted by the SUB_REGION_NAME_WITHOUT_TOP_REGION comparator. Each
 * sub-region row is bound to that sub-region and to the competitions that Competitions returns for
 * its dbid.
 */
package com.daltelin.daltelin.matchList.filter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.explore.Competitions;
import com.daltelin.daltelin.dataModel.explore.SubRegion;
import com.daltelin.daltelin.matchList.filter.viewHolders.FilterSubRegion;
import com.daltelin.daltelin.matchList.filter.viewHolders.FiltersHeader;

import java.util.Collections;
import java.util.List;

class MatchFilterViewRecyclerViewAdapter extends RecyclerView.Adapter{
    private Competitions mCompetitions;
    private List<SubRegion> mSubRegions;

    public MatchFilterViewRecyclerViewAdapter(@NonNull Competitions competitions) {
        getDataReady(competitions);
    }

    public void setData(@NonNull Competitions competitions) {
        getDataReady(competitions);
        notifyDataSetChanged();
    }

    private void getDataReady(@NonNull Competitions competitions) {
        mCompetitions = competitions;

        mSubRegions = mCompetitions.getSubRegions();
        // The sort runs on every setData, so row positions follow the comparator and not the order
        // the data arrived in.
        Collections.sort(mSubRegions, SubRegion.Comparators.SUB_REGION_NAME_WITHOUT_TOP_REGION);
    }

    @Override
    public int getItemCount() {
        // The extra row is the header. With three sub-regions the list has four rows, and
        // positions 1 to 3 map to list indexes 0 to 2.
        return mSubRegions.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 0 ?
            new FiltersHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.filters_view_holder_header, parent, false))
                :
            new FilterSubRegion(LayoutInflater.from(parent.getContext()).inflate(R.layout.match_list_filter_sub_region, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows have nothing to bind.
        if (holder.getItemViewType() != 0) {
            SubRegion subRegion = mSubRegions.get(position - 1); // -1 to accomodate header
            ((FilterSubRegion) holder).setData(subRegion, mCompetitions.getCompetitionsFromSubRegion(subRegion.getDbid()));
        }
    }
}
