/*
 * Holds the views of one top-region row. The three child views are looked up once when the holder
 * is created, and setData fills them for whichever TopRegion the adapter binds to this row. Both
 * name texts and the flag image come from UtilsMapper, with the flag chosen by the region's dbid.
 */
package com.daltelin.daltelin.explore.navigation.topRegions;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.explore.TopRegion;
import com.daltelin.daltelin.utils.UtilsMapper;

class ViewHolderExploreTopRegion extends RecyclerView.ViewHolder {
    private ImageView mRegionFlag;
    private TextView mRegionName;
    private TextView mRegionNameSecondary;

    public ViewHolderExploreTopRegion(@NonNull View itemView) {
        super(itemView);
        initialise(itemView);
    }

    /**
     * Looking the views up here, once per holder, means rebinding a recycled row needs no further
     * findViewById calls.
     */
    private void initialise(@NonNull View view) {
        mRegionFlag = (ImageView) view.findViewById(
                R.id.explore_regions_view_holder_networkImageView_flag);
        mRegionName = (TextView) view.findViewById(
                R.id.explore_regions_view_holder_textView_top_region_name);
        mRegionNameSecondary = (TextView) view.findViewById(
                R.id.explore_regions_view_holder_textView_top_region_name_secondary);
    }

    /**
     * Every field is set on each call, so nothing from a previously bound region is left on a
     * recycled row.
     */
    public void setData(@NonNull TopRegion topRegion) {
        mRegionName.setText(UtilsMapper.getTopRegionName(topRegion));
        mRegionNameSecondary.setText(UtilsMapper.getTopRegionNameSecondary(topRegion));
        mRegionFlag.setImageResource(UtilsMapper.getTopRegionFlag(topRegion.getDbid()));
    }
}
