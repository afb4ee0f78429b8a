/*
 * Feeds a spinner with a list of CompetitionItem. Count, items and item ids come straight from the
 * list, and the item id is the competition id. getView inflates player_stats_spinner_vh through
 * data binding only when no view is offered for reuse. It keeps a StatisticsItemHolder in the row
 * view's tag, so recycled rows are rebound without being inflated again.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.StatisticsItemBinding;

import java.util.ArrayList;

class CompetitionSpinnerAdapter extends BaseAdapter {

    /**
     * Kept by reference, so the adapter reads the list as it is at each call.
     */
    private final ArrayList<CompetitionItem> competitions;

    CompetitionSpinnerAdapter(final ArrayList<CompetitionItem> competitions) {
        this.competitions = competitions;
    }

    @Override
    public int getCount() {
        return competitions.size();
    }

    @Override
    public Object getItem(int position) {
        return competitions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return competitions.get(position).getCompetitionId();
    }

    @Override
    public View getView(final int position, View recyclableView, ViewGroup parent) {
        StatisticsItemHolder holder;
        View view = null;
        // A recycled view must carry the holder set below in its tag, or the cast fails.
        if (recyclableView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            StatisticsItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.player_stats_spinner_vh, parent,
                false);
            holder = new StatisticsItemHolder(binding);
            view = binding.getRoot();
            view.setTag(holder);
        } else {
            holder = (StatisticsItemHolder) recyclableView.getTag();
            view = recyclableView;
        }
        // Binding runs on every call, recycled or new, so a reused row always shows the item at
        // this position.
        holder.bind(competitions.get(position));
        return view;
    }
}
