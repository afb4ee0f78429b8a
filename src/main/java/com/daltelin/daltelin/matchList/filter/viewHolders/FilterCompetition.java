/*
 * Shows one competition as a row with its full name and a checkbox that is read from and written
 * to the stored competition filter. Tapping anywhere on the root layout toggles the checkbox. Once
 * setData has attached the change listener, a change stores the new value, tells the parent's
 * IFilterStateListener, broadcasts a local "matchesVisibilityChanged" intent with the competition
 * id and sends an analytics event. The parent sub-region pushes bulk changes through
 * onSubRegionCheckedStateChanged, which sets the box without any of those side effects.
 */
package com.daltelin.daltelin.matchList.filter.viewHolders;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.explore.ExploreCompetition;
import com.daltelin.daltelin.matchList.filter.IFilterStateListener;
import com.daltelin.daltelin.utils.UtilsGoogleAnalytics;
import com.daltelin.daltelin.utils.sharedPreferences.UtilsSharedPreferencesFilters;

public class FilterCompetition extends FrameLayout {
    private ExploreCompetition mCompetition;
    private IFilterStateListener mIFilterStateListener;

    private TextView mCompetitionName;
    private CheckBox mCheckBox;
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

    private Context mContext;

    public FilterCompetition(Context context) {
        this(context, null);
    }

    public FilterCompetition(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterCompetition(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise(context);
    }

    private void initialise(@NonNull Context context) {
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.match_list_filter_competition, this, true);

        mCompetitionName = (TextView) findViewById(R.id.view_holder_filter_competition_name);

        mCheckBox = (CheckBox) findViewById(R.id.view_holder_filter_switch);

        FrameLayout rootLayout = (FrameLayout) findViewById(R.id.view_holder_filter_rootLayout);
        rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flipping the box fires its change listener, so a tap on the row follows the same
                // store-and-notify path as a tap on the checkbox itself.
                mCheckBox.setChecked(!mCheckBox.isChecked());

            }
        });
    }

    public void setData(@NonNull ExploreCompetition competition, @NonNull IFilterStateListener iFilterStateListener) {
        mCompetition = competition;
        mIFilterStateListener = iFilterStateListener;

        mCompetitionName.setText(competition.getFullName());
        // On the first setData call no listener is attached yet, so restoring the stored value
        // here triggers no store, broadcast or analytics.
        mCheckBox.setChecked(UtilsSharedPreferencesFilters.getCompetition(competition.getDbid()));
        mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UtilsSharedPreferencesFilters.setCompetition(mCompetition.getDbid(), isChecked);
                // The value is stored first so that the parent's recount, which reads storage,
                // already sees the new value.
                mIFilterStateListener.onFilterStateChanged();
                notifyFilterChange(mCompetition.getDbid());

                UtilsGoogleAnalytics.sendEvent(
                        "Match List Calendar",
                        R.string.google_analytics_category_filters,
                        R.string.google_analytics_action_switch_matches_filter,
                        (isChecked) ?
                                R.string.google_analytics_label_on
                                :
                                R.string.google_analytics_label_off
                );
            }
        };
        mCheckBox.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    private void notifyFilterChange(int competitionDbid) {
        Intent action = new Intent("matchesVisibilityChanged");
        action.putExtra("filterByCompetitionId", competitionDbid);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(action);
    }

    /**
     * Detaching the listener around setChecked keeps a bulk update from the sub-region from
     * re-storing each value, re-notifying the parent and sending one broadcast and analytics event
     * per competition.
     */
    public void onSubRegionCheckedStateChanged(boolean isChecked) {
        mCheckBox.setOnCheckedChangeListener(null);
        mCheckBox.setChecked(isChecked);
        mCheckBox.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }
}
