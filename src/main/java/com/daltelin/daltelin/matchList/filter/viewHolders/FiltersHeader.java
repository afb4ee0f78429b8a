/*
 * Holds the static header row at position 0 of the filter list and binds no data.
 */
package com.daltelin.daltelin.matchList.filter.viewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FiltersHeader extends RecyclerView.ViewHolder {
    public FiltersHeader(View itemView) {
        super(itemView);
    }
}
