/*
 * Shows one competition with a checkbox inside a sub-region's nested list. bind sets the name and
 * the saved selection without firing the listener. A user toggle, from the checkbox or from a
 * click anywhere on the row, writes FilterPreferences and tells the parent sub-region to recompute
 * its header checkbox. After a short delay it also posts OnCompetitionFilterChanged with the
 * competition's id.
 */
package com.daltelin.daltelin.ui.matchList.filter.viewHolders;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.preferences.FilterPreferences;
import com.daltelin.daltelin.model.other.eventBus.OnCompetitionFilterChanged;
import com.daltelin.daltelin.model.ui.filters.FiltersCompetition;
import com.daltelin.daltelin.ui.matchList.filter.CompetitionSelectionListener;

import org.greenrobot.eventbus.EventBus;

public class FiltersViewCompetitionVH extends RecyclerView.ViewHolder {

    @BindView(R.id.match_filters_competition_vh_switch)
    CheckBox mCheckBox;

    @BindView(R.id.match_filters_competition_vh_name)
    TextView mCompetitionName;

    @BindInt(android.R.integer.config_shortAnimTime)
    int mDelay;

    private FiltersCompetition competition;
    private CompetitionSelectionListener parentListener;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public FiltersViewCompetitionVH(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    private void bindViews(View itemView) {
        ButterKnife.bind(this, itemView);

        // The preference is written before parentListener runs, since the parent recounts
        // selections from FilterPreferences; reversing the order would show the old count.
        checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int id = competition.getId();
                FilterPreferences.setCompetitionSelected(id, isChecked);
                parentListener.onSelectionChanged();
                postFilterChanged(id);
            }
        };
    }

    public void bind(FiltersCompetition competition, CompetitionSelectionListener parentListener) {
        this.competition = competition;
        this.parentListener = parentListener;

        mCompetitionName.setText(competition.getName());
        // The listener is detached while the saved state is set, so binding a recycled row neither
        // writes preferences nor posts an event. It is first attached here, so no toggle can run
        // before competition is set.
        mCheckBox.setOnCheckedChangeListener(null);
        mCheckBox.setChecked(FilterPreferences.isCompetitionSelected(competition.getId()));
        mCheckBox.setOnCheckedChangeListener(checkedChangeListener);
    }

    private void postFilterChanged(final int competitionId) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new OnCompetitionFilterChanged(competitionId));
            }
        }, mDelay);
    }

    @OnClick(R.id.filter_competition_rootLayout)
    public void onRootViewClick() {
        // Toggling the checkbox fires checkedChangeListener, so a row click takes the same path as
        // a tap on the box.
        mCheckBox.setChecked(!mCheckBox.isChecked());
    }
}
