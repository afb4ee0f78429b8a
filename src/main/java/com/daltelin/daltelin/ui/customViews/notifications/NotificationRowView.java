/*
 * A single switch row that turns one kind of match notification on or off for one entity. The XML
 * attribute at index 1 picks the event, which fixes a single-bit long flag and a label, and index
 * 0 picks whether the icon shows. bind reads the stored state for that flag from
 * NotificationSettingsManager and sets the switch silently, then installs a listener that writes
 * changes back, tints the icon, reports enabling to analytics and notifies the
 * OnStateChangedListener. checkOn and checkOff let a parent set the switch without firing that
 * listener, and a click anywhere on the row toggles the switch.
 */
package com.daltelin.daltelin.ui.customViews.notifications;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.CombinedAnalyticsTracker;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.StyleableAttributes;
import com.daltelin.daltelin.notifications.NotificationSettingsManager;
import com.daltelin.daltelin.databinding.NotificationBindingBase;
import com.daltelin.daltelin.ui.base.DalteLinApplication;

public class NotificationRowView extends FrameLayout implements View.OnClickListener {

    //-------------------------------------------------------------------------------------------------------------------
    // Variables
    //-------------------------------------------------------------------------------------------------------------------

    private NotificationBindingBase binding;

    private Context context;
    /**
     * Single set bit naming this row's event, chosen in initView; stays 0 if the attribute is
     * missing or outside 0..13.
     */
    private long eventFlag;
    /**
     * Icon tints for the on and off states, resolved once in initView.
     */
    private int activeColor;
    private int inactiveColor;
    /**
     * Built in bindWithMessage and kept so checkOn and checkOff can detach and reattach the same
     * listener.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private OnStateChangedListener stateListener;
    private ContributionsSheetInteractor analytics;

    //-------------------------------------------------------------------------------------------------------------------
    // Init
    //-------------------------------------------------------------------------------------------------------------------

    public NotificationRowView(Context context) {
        this(context, null);
    }

    public NotificationRowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Each row builds its own analytics tracker from the application instance; it is called
        // only when the switch turns on.
        analytics = new CombinedAnalyticsTracker(DalteLinApplication.getInstance(),
                new com.daltelin.analytics2.AnalyticsTracker(DalteLinApplication.getInstance()),
                new com.daltelin.analytics.core.firebase.AnalyticsTracker(DalteLinApplication.getInstance()));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.notification_row_view, this, true);

        this.context = context;
        activeColor = ContextCompat.getColor(context, R.color.icon_black_active_focused);
        inactiveColor = ContextCompat.getColor(context, R.color.icon_black_inactive);

        // The whole row acts as a toggle; see onClick.
        binding.root.setOnClickListener(this);

        TypedArray theme = context.getTheme().obtainStyledAttributes(attrs,
                StyleableAttributes.Styleable.NotificationRowView, 0, 0);
        // The event index defaults to -1 and the icon flag to 0 when the attributes are absent;
        // both are read before recycling.
        int eventFlagInt = theme.getInt(1, -1);
        int iconFlag = theme.getInt(0, 0);
        theme.recycle();

        // Event index k maps to bit 3k of a long: index 0 gives 1 (2^0), index 3 gives 512 (2^9),
        // index 13 gives 549755813888 (2^39). From index 11 on the values exceed the int range, so
        // the field is long and the literals carry L. Only indexes 0, 9 and 13 replace the
        // layout's icon.
        switch (eventFlagInt) {
            case 0: {
                eventFlag = 1;
                binding.notificationIcon.setImageResource(R.drawable.ic_ball_regular_white_24dp);
                binding.notificationDisplayName.setText(R.string.notifications_drawer_goals);
                break;
            }
            case 1: {
                eventFlag = 8;
                binding.notificationDisplayName.setText(R.string.match_state_long_kick_off_lowercase);
                break;
            }
            case 2: {
                eventFlag = 64;
                binding.notificationDisplayName.setText(R.string.match_state_long_half_time_lowercase);
                break;
            }
            case 3: {
                eventFlag = 512;
                binding.notificationDisplayName.setText(R.string.match_state_long_second_half_lowercase);
                break;
            }
            case 4: {
                eventFlag = 4096;
                binding.notificationDisplayName.setText(R.string.match_state_long_full_time_lowercase);
                break;
            }
            case 5: {
                eventFlag = 32768;
                binding.notificationDisplayName.setText(R.string.match_state_long_extra_time_as_notifications_row);
                break;
            }
            case 6: {
                eventFlag = 262144;
                binding.notificationDisplayName.setText(R.string.yellow_card);
                break;
            }
            case 7: {
                eventFlag = 2097152;
                binding.notificationDisplayName.setText(R.string.second_yellow_card);
                break;
            }
            case 8: {
                eventFlag = 16777216;
                binding.notificationDisplayName.setText(R.string.red_card);
                break;
            }
            case 9: {
                eventFlag = 134217728;
                binding.notificationIcon.setImageResource(R.drawable.ic_swap_horiz_24dp);
                binding.notificationDisplayName.setText(R.string.notifications_drawer_subs);
                break;
            }
            case 10: {
                eventFlag = 1073741824L;
                // Team rows show a sample name only in the layout editor; at runtime their label
                // comes from the message passed to bindWithMessage.
                if (isInEditMode()) {
                    binding.notificationDisplayName.setText(R.string.tools_text_team_name_short);
                }
                break;
            }
            case 11: {
                eventFlag = 8589934592L;
                if (isInEditMode()) {
                    binding.notificationDisplayName.setText(R.string.tools_text_team_name_short_alternative);
                }
                break;
            }
            case 12: {
                eventFlag = 68719476736L;
                binding.notificationDisplayName.setText(R.string.match_state_short_penalties);
                break;
            }
            case 13: {
                eventFlag = 549755813888L;
                binding.notificationIcon.setImageResource(R.drawable.ic_video_label_24dp);
                binding.notificationDisplayName.setText(R.string.notifications_row_match_video_highlights);
                break;
            }
        }

        // Icon flag 0 shows the icon with high-emphasis text; any other value hides it and uses
        // medium-emphasis text.
        if (iconFlag == 0) {
            binding.notificationIcon.setVisibility(VISIBLE);
            binding.notificationDisplayName.setTextColor(ContextCompat.getColor(context, R.color.text_black_high_emphasis));
        } else {
            binding.notificationIcon.setVisibility(GONE);
            binding.notificationDisplayName.setTextColor(ContextCompat.getColor(context, R.color.text_black_medium_emphasis));
        }
    }

    //-------------------------------------------------------------------------------------------------------------------
    // Bind
    //-------------------------------------------------------------------------------------------------------------------

    public void bind(final int mode,
                     final int id,
                     final ContributionsSheetInteractor.EntityType entityType,
                     final String screenTrackedName,
                     final boolean hasOrganization,
                     final int organizationId,
                     final String organizationName,
                     final OnStateChangedListener stateListener) {
        // Passes a null message, so team rows keep whatever label they already show.
        bindWithMessage(mode, id, entityType, screenTrackedName, hasOrganization, organizationId, organizationName, stateListener, null);
    }

    public void bindWithMessage(final int mode,
                                final int id,
                                final ContributionsSheetInteractor.EntityType entityType,
                                final String screenTrackedName,
                                final boolean hasOrganization,
                                final int organizationId,
                                final String organizationName,
                                final OnStateChangedListener stateListener,
                                String message) {
        // Team rows show the given team name instead of a fixed label
        if ((eventFlag == 1073741824L || eventFlag == 8589934592L) && message != null) {
            binding.notificationDisplayName.setText(message);
        }

        this.stateListener = stateListener;
        // Looks up the stored state for this event, keyed by mode and entity id.
        boolean checked = NotificationSettingsManager.isNotificationFlagSet(mode, id, eventFlag);
        // The listener is removed before setChecked so restoring the stored state does not write
        // it back, send analytics or notify the state listener; it is reinstalled at the end.
        binding.viewSwitch.setOnCheckedChangeListener(null);
        binding.viewSwitch.setChecked(checked);
        binding.notificationIcon.setColorFilter(checked ? activeColor : inactiveColor);

        // The lambda captures this call's arguments, so a later bind replaces it with one for the
        // new entity.
        checkedChangeListener = (compoundButton, isChecked) -> NotificationRowView.this.applyCheckedState(mode, id, entityType, screenTrackedName, hasOrganization, organizationId, organizationName, compoundButton, isChecked);

        binding.viewSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }

    private void applyCheckedState(int mode, int id, ContributionsSheetInteractor.EntityType entityType, String screenTrackedName, boolean hasOrganization, int organizationId, String organizationName, CompoundButton compoundButton, boolean isChecked) {
        // Writes only this row's bit for (mode, id) and tints the icon; analytics runs only on
        // switching on, while the state listener is told in both directions.
        binding.notificationIcon.setColorFilter(isChecked ? activeColor : inactiveColor);
        NotificationSettingsManager.setNotificationFlags(context, mode, id, eventFlag, isChecked);

        if (isChecked) {
            analytics.setNotification(id, entityType, screenTrackedName, hasOrganization, organizationId, organizationName);
        }

        if (stateListener != null)
            stateListener.onStateChanged();
    }

    //-------------------------------------------------------------------------------------------------------------------
    // Functionality
    //-------------------------------------------------------------------------------------------------------------------

    public boolean isChecked() {
        return binding.viewSwitch.isChecked();
    }

    /**
     * Used for bulk changes: the listener is detached around setChecked, so the row neither writes
     * its flag nor calls back, and the parent stores the combined flags itself. Before bind has
     * run, checkedChangeListener is null and the switch is left with no listener.
     */
    public void checkOn() {
        binding.viewSwitch.setOnCheckedChangeListener(null);
        binding.viewSwitch.setChecked(true);
        binding.viewSwitch.setOnCheckedChangeListener(checkedChangeListener);
        binding.notificationIcon.setColorFilter(activeColor);
    }

    /**
     * Mirror of checkOn for the off state.
     */
    public void checkOff() {
        binding.viewSwitch.setOnCheckedChangeListener(null);
        binding.viewSwitch.setChecked(false);
        binding.viewSwitch.setOnCheckedChangeListener(checkedChangeListener);
        binding.notificationIcon.setColorFilter(inactiveColor);
    }

    //-------------------------------------------------------------------------------------------------------------------
    // Listeners
    //-------------------------------------------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        // Unlike checkOn, the listener stays attached, so this toggle is stored and reported like
        // a direct tap on the switch.
        boolean checked = !binding.viewSwitch.isChecked();
        binding.viewSwitch.setChecked(checked);
        binding.notificationIcon.setColorFilter(checked ? activeColor : inactiveColor);
        // checkedChangeListener is invoked automatically by the switch
    }

}
