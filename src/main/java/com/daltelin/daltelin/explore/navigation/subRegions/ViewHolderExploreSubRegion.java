/*
 * Row view for one sub-region. It finds the flag image and the name text once per inflated row,
 * then fills them each time the row is bound.
 */
package com.daltelin.daltelin.explore.navigation.subRegions;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.explore.SubRegion;
import com.daltelin.daltelin.utils.UtilsMapper;

class ViewHolderExploreSubRegion extends RecyclerView.ViewHolder {

    private ImageView mRegionFlag;
    private TextView mRegionName;

    public ViewHolderExploreSubRegion(@NonNull View itemView) {
        super(itemView);
        initialise(itemView);
    }

    private void initialise(@NonNull View view) {
        mRegionFlag = (ImageView) view.findViewById(R.id.explore_regions_view_holder_networkImageView_flag);
        mRegionName = (TextView) view.findViewById(R.id.explore_regions_view_holder_textView_sub_region_name);
    }

    /**
     * Both the name text and the flag resource come from UtilsMapper for this sub-region. Both are
     * set again on every bind, so a recycled holder never keeps the previous row's name or flag.
     */
    public void setData(@NonNull SubRegion subRegion){
        mRegionName.setText(UtilsMapper.getSubRegionName(subRegion));
        mRegionFlag.setImageResource(UtilsMapper.getSubRegionFlag(subRegion));
    }
}
