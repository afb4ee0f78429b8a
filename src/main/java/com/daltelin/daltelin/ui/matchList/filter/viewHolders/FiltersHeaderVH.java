/*
 * Shows the two global filter switches at the top of the filter list, one for live matches and one
 * for filtering by competition. bind reads each switch's current value from FilterPreferences,
 * then attaches a listener that writes each toggle back to FilterPreferences. After the platform's
 * short animation delay, the listener posts a matching event on the default EventBus.
 */
package com.daltelin.daltelin.ui.matchList.filter.viewHolders;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.preferences.FilterPreferences;
import com.daltelin.daltelin.model.other.eventBus.OnFilterByCompetitionSwitchChanged;
import com.daltelin.daltelin.model.other.eventBus.OnLiveMatchesSwitchChanged;

import org.greenrobot.eventbus.EventBus;

public class FiltersHeaderVH extends RecyclerView.ViewHolder {

    @BindView(R.id.filters_header_vh_switch_live_matches)
    SwitchCompat mShowLiveMatchesSwitch;
    @BindView(R.id.filters_header_vh_switch_filter_matches)
    SwitchCompat mFilterByCompetitionSwitch;
    /**
     * Platform short animation duration in milliseconds, used as the delay before each switch
     * event is posted.
     */
    @BindInt(android.R.integer.config_shortAnimTime)
    int mDelay;

    public FiltersHeaderVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind() {
        bindLiveMatchesSwitch();
        bindFilterByCompetitionSwitch();
    }

    private void bindLiveMatchesSwitch() {
        mShowLiveMatchesSwitch.setChecked(FilterPreferences.isShowLiveMatchesEnabled());
        mShowLiveMatchesSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The preference is written at once, so it already holds the new value when the
                // delayed event is delivered.
                FilterPreferences.setShowLiveMatchesEnabled(isChecked);

                // A Handler built with no arguments posts to the calling thread's looper, here the
                // UI thread running the switch callback, and the event goes out mDelay ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new OnLiveMatchesSwitchChanged());
                    }
                }, mDelay);
            }
        });
    }

    private void bindFilterByCompetitionSwitch() {
        mFilterByCompetitionSwitch.setChecked(FilterPreferences.isFilterByCompetitionEnabled());
        mFilterByCompetitionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Same order as the live-matches switch: the preference is saved first, then the
                // event is posted after mDelay.
                FilterPreferences.setFilterByCompetitionEnabled(isChecked);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new OnFilterByCompetitionSwitchChanged());
                    }
                }, mDelay);
            }
        });
    }
}
