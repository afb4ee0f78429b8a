/*
 * Base for the competition table's row holders; its package-private constructor lets only classes
 * in this package extend it.
 */
package com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.table.viewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewHolder extends RecyclerView.ViewHolder{


    ViewHolder(View itemView) {
        super(itemView);
    }
}
