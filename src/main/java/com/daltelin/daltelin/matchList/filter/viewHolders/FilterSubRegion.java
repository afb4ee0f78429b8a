/*
 * View holder for one sub-region row, made of a flag, a name, a checkbox and a collapsible list of
 * FilterCompetition rows. Tapping the header builds or removes those child rows and stores the
 * expanded state per sub-region dbid, which setData reads back so expansion survives rebinding.
 * The checkbox shows whether all, some (checked at half alpha) or none of the stored competition
 * filters are on. Checking or unchecking it writes every child's stored value, mirrors the change
 * onto any visible child rows and broadcasts the affected ids. Child rows report their own changes
 * through mIFilterStateListener, which recomputes the checkbox from storage.
 */
package com.daltelin.daltelin.matchList.filter.viewHolders;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.explore.ExploreCompetition;
import com.daltelin.daltelin.dataModel.explore.SubRegion;
import com.daltelin.daltelin.matchList.filter.IFilterStateListener;
import com.daltelin.daltelin.utils.UtilsFilters;
import com.daltelin.daltelin.utils.UtilsMapper;
import com.daltelin.daltelin.utils.sharedPreferences.UtilsSharedPreferencesFilters;

import java.util.ArrayList;
import java.util.List;

public class FilterSubRegion extends RecyclerView.ViewHolder {
    private Context mContext;

    private ImageView mFlag;
    private TextView mSubRegionName;
    private LinearLayout mCompetitionsLayout;
    private CheckBox mCheckBox;

    private SubRegion mSubRegion;
    private List<ExploreCompetition> mCompetitionsForRegion;
    private IFilterStateListener mIFilterStateListener;
    private CompoundButton.OnCheckedChangeListener mCheckBoxStateListener;

    private int mNumberOfCompetitions;
    private boolean mIsExpanded = false;

    public FilterSubRegion(@NonNull View itemView) {
        super(itemView);

        initialise(itemView);
    }

    private void initialise(@NonNull View itemView) {
        mContext = itemView.getContext();

        mFlag = (ImageView) itemView.findViewById(R.id.match_list_filter_sub_region_flag);
        mSubRegionName = (TextView) itemView.findViewById(R.id.match_list_filter_sub_region_name);
        mCompetitionsLayout = (LinearLayout) itemView.findViewById(R.id.match_list_filter_linearLayout_competitions);

        FrameLayout header = (FrameLayout) itemView.findViewById(R.id.match_list_filter_sub_region_header);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mIsExpanded) {
                    hideCompetitions();
                } else {
                    showCompetitions();
                }
                // This runs after the toggle, so the stored state is the new value of mIsExpanded.
                UtilsFilters.setSubRegionState(mSubRegion.getDbid(), mIsExpanded);
            }
        });

        mCheckBox = (CheckBox) itemView.findViewById(R.id.match_list_filter_sub_region_checkBox);
        mCheckBoxStateListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkChildren();
                    // Setting the value the box already holds does not change its state, so the
                    // listener is not entered again.
                    mCheckBox.setChecked(true);
                } else {
                    uncheckChildren();
                    mCheckBox.setChecked(false);
                }
                // Clears the half-alpha partial look, because after a bulk change all children
                // share one value.
                mCheckBox.setAlpha(1.0f);

                // A single broadcast carries every competition id of the sub-region, instead of
                // one broadcast per competition as a child row would send.
                notifyCountryFilterChanged(mCompetitionsForRegion);
            }
        };
        mCheckBox.setOnCheckedChangeListener(mCheckBoxStateListener);

        // Every child row built in showCompetitions shares this listener, so a change in any child
        // makes the parent recount from storage.
        mIFilterStateListener = new IFilterStateListener() {
            @Override
            public void onFilterStateChanged() {
                evaluateCheckBoxState();
            }
        };
    }

    public void setData(@NonNull SubRegion subRegion, @NonNull List<ExploreCompetition> competitionsForRegion) {
        mSubRegion = subRegion;

        mFlag.setImageResource(UtilsMapper.getSubRegionFlag(subRegion));
        mSubRegionName.setText(UtilsMapper.getSubRegionNameWithOutTopRegion(subRegion));

        mCompetitionsForRegion = competitionsForRegion;
        mNumberOfCompetitions = mCompetitionsForRegion.size();

        // Holders are reused across positions, so child rows from a previous sub-region are
        // dropped and mIsExpanded is reset before the stored expansion state is applied.
        mCompetitionsLayout.removeAllViews();

        mIsExpanded = false;
        // This must run after mCompetitionsForRegion and mNumberOfCompetitions are set, because it
        // counts against them.
        evaluateCheckBoxState();

        if (UtilsFilters.isSubRegionExpanded(subRegion.getDbid())) {
            showCompetitions();
        }
    }

    private void showCompetitions() {
        mCompetitionsLayout.setVisibility(View.VISIBLE);
        // Child rows are created fresh on each expand and hideCompetitions discards them, so while
        // expanded, child i sits at index i of mCompetitionsLayout.
        for (int i = 0; i < mNumberOfCompetitions; i++) {
            FilterCompetition filterCompetition = new FilterCompetition(mContext);
            filterCompetition.setData(mCompetitionsForRegion.get(i), mIFilterStateListener);
            mCompetitionsLayout.addView(filterCompetition);
        }
        mIsExpanded = true;
    }

    private void hideCompetitions() {
        mCompetitionsLayout.removeAllViews();
        mIsExpanded = false;
    }

    private void checkChildren() {
        for (int i = 0; i < mNumberOfCompetitions; i++) {
            // Storage is written first because the visible rows' updates below store nothing
            // themselves.
            UtilsSharedPreferencesFilters.setCompetition(mCompetitionsForRegion.get(i).getDbid(), true);
        }
        // If sub region is expanded, need to check views too
        if (mIsExpanded) {
            // Relies on the layout holding exactly mNumberOfCompetitions FilterCompetition
            // children in list order. Only showCompetitions adds views, so this holds while
            // expanded.
            for (int i = 0; i < mNumberOfCompetitions; i++) {
                ((FilterCompetition) mCompetitionsLayout.getChildAt(i)).onSubRegionCheckedStateChanged(true);
            }
        }
    }

    private void uncheckChildren() {
        for (int i = 0; i < mNumberOfCompetitions; i++) {
            // Same as checkChildren, but stores false for every competition.
            UtilsSharedPreferencesFilters.setCompetition(mCompetitionsForRegion.get(i).getDbid(), false);
        }
        // If sub region is expanded, need to uncheck views too
        if (mIsExpanded) {
            for (int i = 0; i < mNumberOfCompetitions; i++) {
                ((FilterCompetition) mCompetitionsLayout.getChildAt(i)).onSubRegionCheckedStateChanged(false);
            }
        }
    }

    private void evaluateCheckBoxState() {
        // The listener is detached so that setting the box from storage does not trigger the bulk
        // check or uncheck of all children.
        mCheckBox.setOnCheckedChangeListener(null);
        int numberOfCheckedChildren = 0;
        for (int i = 0; i < mNumberOfCompetitions; i++) {
            if (UtilsSharedPreferencesFilters.getCompetition(mCompetitionsForRegion.get(i).getDbid())) {
                numberOfCheckedChildren++;
            }
        }
        // With 3 competitions and 1 stored as on, the box is checked at alpha 0.5, and with 0 on
        // it is unchecked. An empty sub-region takes this branch (0 == 0) and shows as checked.
        if (numberOfCheckedChildren == mNumberOfCompetitions) {
            mCheckBox.setChecked(true);
            mCheckBox.setAlpha(1.0f);
        } else if (numberOfCheckedChildren > 0) {
            mCheckBox.setChecked(true);
            // A partial selection still counts as checked, so tapping a partial box unchecks every
            // child.
            mCheckBox.setAlpha(0.5f);
        } else {
            mCheckBox.setChecked(false);
            mCheckBox.setAlpha(1.0f);
        }
        mCheckBox.setOnCheckedChangeListener(mCheckBoxStateListener);
    }

    private void notifyCountryFilterChanged(@NonNull List<ExploreCompetition> competitionsForSubRegion) {
        int numberOfCompetitions = competitionsForSubRegion.size();
        ArrayList<Integer> competitionIds = new ArrayList<>(numberOfCompetitions);
        for (int i = 0; i < numberOfCompetitions; i ++) {
            competitionIds.add(competitionsForSubRegion.get(i).getDbid());
        }

        Intent action = new Intent("matchesVisibilityChanged");
        // This extra key differs from the one a single competition row uses, so receivers can tell
        // a sub-region update from a one-competition update.
        action.putIntegerArrayListExtra("filterByCountryCompetitionIds", competitionIds);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(action);
    }
}
