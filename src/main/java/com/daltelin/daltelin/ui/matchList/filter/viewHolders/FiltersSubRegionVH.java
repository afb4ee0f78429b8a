/*
 * Shows one sub-region in the competition filter list: a header with flag, name and checkbox, plus
 * a collapsible nested list of its competitions. Selection and expansion state live in
 * FilterPreferences, not in this object, so bind, the header checkbox and the nested
 * CompetitionFilterAdapter all read and write the same store. The header checkbox selects or
 * clears every competition at once. Changes made in the nested list come back through
 * adapterListener and recompute the checkbox. A header click toggles expansion, which is saved per
 * sub-region id and restored on each bind.
 */
package com.daltelin.daltelin.ui.matchList.filter.viewHolders;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.ui.ErrorMessages;
import com.daltelin.daltelin.utils.preferences.FilterPreferences;
import com.daltelin.daltelin.model.ui.filters.FiltersCompetition;
import com.daltelin.daltelin.model.ui.filters.SubRegionWithCompetitions;
import com.daltelin.daltelin.ui.matchList.filter.CompetitionFilterAdapter;
import com.daltelin.daltelin.ui.matchList.filter.CompetitionSelectionListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class FiltersSubRegionVH extends RecyclerView.ViewHolder {

    @BindView(R.id.filter_sub_region_flag)
    ImageView mFlag;

    @BindView(R.id.filter_sub_region_checkBox)
    CheckBox mCheckBox;

    @BindView(R.id.filter_sub_region_name)
    TextView mSubRegionName;

    @BindView(R.id.filter_sub_region_recyclerView_competitions)
    RecyclerView mRecyclerViewCompetitions;

    private int subRegionId;
    /**
     * Mirrors the saved expansion state; refreshAdapter relies on it being true only after expand
     * has created the adapter.
     */
    private boolean expanded = false;
    private int competitionCount;
    private ArrayList<FiltersCompetition> competitions;

    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Created on the first expand and then reused, with only its list swapped, when this holder is
     * rebound to another sub-region.
     */
    private CompetitionFilterAdapter competitionsAdapter;
    private CompetitionSelectionListener adapterListener;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public FiltersSubRegionVH(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    private void bindViews(View itemView) {
        ButterKnife.bind(this, itemView);
        setupListeners();
    }

    private void setupListeners() {
        // Runs only on a user change, since updateCheckBox detaches it while setting state. For
        // example, with 3 competitions and 1 selected the box shows checked at half alpha, so a
        // tap unchecks it and clears all three.
        checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectAllCompetitions();
                } else {
                    deselectAllCompetitions();
                }

                // After select-all or clear-all the state is no longer partial, so full alpha is
                // restored.
                mCheckBox.setAlpha(1f);
                postSelectedIds(competitions);
            }
        };
        mCheckBox.setOnCheckedChangeListener(checkedChangeListener);

        adapterListener = new CompetitionSelectionListener() {
            @Override
            public void onSelectionChanged() {
                updateCheckBox();
            }
        };
    }

    public void bind(RecyclerView.RecycledViewPool recycledViewPool, SubRegionWithCompetitions subRegion) {
        subRegionId = subRegion.getSubRegionId();
        this.recycledViewPool = recycledViewPool;

        competitions = subRegion.getCompetitions();
        competitionCount = competitions.size();

        updateHeader(subRegion);
    }

    private void updateHeader(SubRegionWithCompetitions subRegion) {
        ErrorMessages.setFlag(mFlag, subRegion.getSubRegionFlagName());
        mSubRegionName.setText(subRegion.getSubRegionName());
        updateCheckBox();
        refreshExpanded(subRegion.getSubRegionId());
    }

    /**
     * Maps the saved selection count to three looks: all selected is checked at full alpha, some
     * selected is checked at half alpha, and none is unchecked. With an empty competition list, 0
     * equals competitionCount, so the box shows checked.
     */
    private void updateCheckBox() {
        int selected = countSelectedCompetitions();

        //Detach the listener so that setting the state here does not trigger it
        mCheckBox.setOnCheckedChangeListener(null);

        if (selected == competitionCount) {
            //All competitions selected
            mCheckBox.setChecked(true);
            mCheckBox.setAlpha(1f);
        } else if (selected > 0) {
            //Some selected
            mCheckBox.setChecked(true);
            mCheckBox.setAlpha(0.5f);
        } else {
            //None of the sub region's competitions are selected
            mCheckBox.setChecked(false);
            mCheckBox.setAlpha(1f);
        }

        mCheckBox.setOnCheckedChangeListener(checkedChangeListener);
    }

    private int countSelectedCompetitions() {
        int countSelected = 0;

        for (int i = 0; i < competitionCount; i++) {
            int competitionId = competitions.get(i).getId();
            if (FilterPreferences.isCompetitionSelected(competitionId)) countSelected++;
        }

        return countSelected;
    }

    private void refreshExpanded(int subRegionId) {
        expanded = FilterPreferences.isSubRegionExpanded(subRegionId);

        if (expanded) {
            expand();
        } else {
            collapse();
        }
    }

    private void expand() {
        mRecyclerViewCompetitions.setVisibility(View.VISIBLE);
        setupAdapter();
        expanded = true;
    }

    private void setupAdapter() {
        mRecyclerViewCompetitions.setHasFixedSize(true);

        // The shared pool lets nested lists in different sub-region rows reuse competition views.
        if (competitionsAdapter == null) {
            competitionsAdapter = new CompetitionFilterAdapter(competitions, adapterListener);
            mRecyclerViewCompetitions.setAdapter(competitionsAdapter);
            mRecyclerViewCompetitions.setRecycledViewPool(recycledViewPool);

        } else {
            competitionsAdapter.setCompetitions(competitions);
        }
    }

    private void collapse() {
        mRecyclerViewCompetitions.setVisibility(View.GONE);
        expanded = false;
    }

    @OnClick(R.id.filter_sub_region_header)
    public void onSubRegionClick() {
        toggleExpanded();
        // Saved after toggling so the new state is restored when the row is rebound.
        FilterPreferences.setSubRegionExpanded(subRegionId, expanded);
    }

    private void toggleExpanded() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    private void selectAllCompetitions() {
        setAllCompetitionsSelected(true);
        refreshAdapter();
    }

    private void deselectAllCompetitions() {
        setAllCompetitionsSelected(false);
        refreshAdapter();
    }

    private void setAllCompetitionsSelected(boolean select) {

        for (int i = 0; i < competitionCount; i++) {
            int teamId = competitions.get(i).getId();
            FilterPreferences.setCompetitionSelected(teamId, select);
        }
    }

    private void refreshAdapter() {
        // While collapsed the list is hidden and setupAdapter refreshes it on the next expand, so
        // no notify is needed.
        if (expanded) competitionsAdapter.notifyDataSetChanged();
    }

    /**
     * Collects the competitions' ids on a new background thread, then posts them on the main
     * looper 300 ms later. The event is a plain ArrayList of Integer, so EventBus routes it by
     * that class. The list passed in is captured, so a later rebind does not change which ids are
     * sent.
     */
    private void postSelectedIds(final ArrayList<FiltersCompetition> competitions) {
        //Post the ids of the sub region's competitions on the event bus
        new Thread(new Runnable() {
            @Override
            public void run() {
                int teamCount = competitions.size();
                final ArrayList<Integer> ids = new ArrayList<>(teamCount);
                for (int i = 0; i < teamCount; i++) {
                    ids.add(competitions.get(i).getId());
                }

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(ids);
                    }
                }, 300);
            }
        }).start();
    }
}
