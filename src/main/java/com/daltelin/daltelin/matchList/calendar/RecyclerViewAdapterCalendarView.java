/*
 * Supplies the horizontal day strip, with as many items as the match pager has pages, so each item
 * position matches a pager position. Each holder is bound with its position and the one
 * highlighted position. The highlight is -1 when nothing is highlighted, and a change redraws only
 * the old and new items.
 */
package com.daltelin.daltelin.matchList.calendar;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.matchList.MatchListFragment;
import com.daltelin.daltelin.matchList.calendar.viewHolders.ViewHolderCalendarItem;

class RecyclerViewAdapterCalendarView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int mCurrentSelection = -1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.calendar_view_view_holder_item, parent, false);
        return new ViewHolderCalendarItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        ViewHolderCalendarItem viewHolderCalendarItem = (ViewHolderCalendarItem) viewHolder;
        // The holder gets both its own position and the highlighted one and decides its own look
        // from them.
        viewHolderCalendarItem.setData(position, mCurrentSelection);

    }

    public void setSelectedItem(int selectedItemPosition) {
        // Setting the same value does nothing; moving from 5000 to 5002 redraws items 5000 and
        // 5002, and passing -1 clears the highlight.
        if (selectedItemPosition != mCurrentSelection) {
            int itemToBeDeselected = mCurrentSelection;
            mCurrentSelection = selectedItemPosition;
            notifyItemChanged(itemToBeDeselected);
            notifyItemChanged(selectedItemPosition);
        }
    }

    @Override
    public int getItemCount() {
        return MatchListFragment.sNUMBER_OF_TABS;
    }

}
