/*
 * Shows a collapsible group of four match-state notification rows under a header whose checkbox
 * reflects the rows together. Construction inflates the layout, binds the views and restores the
 * saved expanded state, and header clicks then toggle row visibility and persist it. setUp must be
 * called before use: it points each row at an intermediate listener, so any row change re-derives
 * the header checkbox, and attaches the checkbox listener that writes the group setting and pushes
 * it down to every row. The outer listener hears about every re-evaluation.
 */
package com.daltelin.daltelin.customViews.notifications;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.UtilsGoogleAnalytics;
import com.daltelin.daltelin.utils.gcm.UtilsNotifications;
import com.daltelin.daltelin.utils.sharedPreferences.notifications.UtilsSharedPreferencesNotifications;

public class NotificationsViewGroupMatchStates extends FrameLayout {

    @Bind(R.id.kick_off) NotificationRowView mKickOff;
    @Bind(R.id.half_time) NotificationRowView mHalfTime;
    @Bind(R.id.second_half) NotificationRowView mSecondHalf;
    @Bind(R.id.full_time) NotificationRowView mFullTime;

    @Bind(R.id.match_state_notifications_view_header_row) FrameLayout groupHeader;
    @Bind(R.id.match_state_notifications_view_header_check_box) CheckBox mCheckBox;

    private Context mContext;
    /**
     * Passed to UtilsNotifications.setNotifications as the type whenever the header checkbox
     * changes.
     */
    private long mNotificationType = 4680L;

    private INotificationsStateListener mINotificationsStateListener;
    private CompoundButton.OnCheckedChangeListener mCheckedStateListener;

    /**
     * Mirrors row visibility; only showSubOptions and hideSubOptions set it, and the header click
     * reads it to choose which to call.
     */
    private boolean mShowingSubOptions;

    /**
     * Each shorter constructor delegates with a null AttributeSet and a zero defStyleAttr, so
     * initialise runs once per instance.
     */
    public NotificationsViewGroupMatchStates(@NonNull Context context) {
        this(context, null);
    }

    public NotificationsViewGroupMatchStates(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationsViewGroupMatchStates(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise(context, attrs);
    }

    /**
     * Inflating with attachToRoot true adds the layout as this view's children, and binding must
     * follow because the bound ids live in that layout.
     */
    private void initialise(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.match_state_notifications_view, this, true);
        ButterKnife.bind(this);

        // In the layout editor the initial expansion comes from the first attribute of the
        // NotificationsViewGroup styleable, defaulting to collapsed; at runtime it comes from the
        // saved group state.
        if (isInEditMode()) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.NotificationsViewGroup, 0, 0);
            mShowingSubOptions = a.getBoolean(0, false);
            a.recycle();
        } else {
            mShowingSubOptions = UtilsSharedPreferencesNotifications.istNotificationsGroupMatchStatesStateExpanded();
        }

        if (mShowingSubOptions) {
            showSubOptions();
        } else {
            hideSubOptions();
        }

        groupHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShowingSubOptions) {
                    hideSubOptions();
                } else {
                    showSubOptions();
                }

                // Saved after toggling, so the stored value is the new state that the next
                // construction restores.
                UtilsSharedPreferencesNotifications.setNotificationsGroupMatchStatesState(mShowingSubOptions);

                UtilsGoogleAnalytics.sendEvent(
                        mContext.getString(R.string.google_analytics_screen_notifications_panel_match),
                        R.string.google_analytics_category_notifications,
                        R.string.google_analytics_action_switch_notifications_group,
                        mShowingSubOptions ? R.string.google_analytics_label_notification_group_expanded : R.string.google_analytics_label_notification_group_collapsed);
            }
        });
    }

    private boolean isSubGroupFullyChecked() {
        return mKickOff.isChecked() && mHalfTime.isChecked() && mSecondHalf.isChecked() && mFullTime.isChecked();
    }

    /**
     * True when at least one but not all rows are checked, for example kick-off and full-time on
     * with the other two off.
     */
    private boolean isSubGroupPartiallyChecked() {
        return !isSubGroupFullyChecked() && (mKickOff.isChecked() || mHalfTime.isChecked() || mSecondHalf.isChecked() || mFullTime.isChecked());
    }

    private void showSubOptions() {
        mKickOff.setVisibility(VISIBLE);
        mHalfTime.setVisibility(VISIBLE);
        mSecondHalf.setVisibility(VISIBLE);
        mFullTime.setVisibility(VISIBLE);

        mShowingSubOptions = true;
    }

    private void hideSubOptions() {
        mKickOff.setVisibility(GONE);
        mHalfTime.setVisibility(GONE);
        mSecondHalf.setVisibility(GONE);
        mFullTime.setVisibility(GONE);

        mShowingSubOptions = false;
    }

    /**
     * entity and entityId are captured by the checkbox listener, so one call fixes the target of
     * every later group toggle.
     */
    public void setUp(int entity, int entityId, @NonNull INotificationsStateListener iNotificationsStateListener) {
        mINotificationsStateListener = iNotificationsStateListener;
        // Rows report to this wrapper instead of the outer listener, so each row change first
        // re-derives the header checkbox, which then notifies outside.
        INotificationsStateListener mINotificationsStateListenerIntermediate = new INotificationsStateListener() {
            @Override
            public void onStateChanged() {
                evaluateCheckBoxState();
            }
        };

        // Rows are set up before the checkbox is evaluated, since that evaluation reads their
        // checked states.
        mKickOff.setUp(entity,
                entityId,
                mINotificationsStateListenerIntermediate);

        mHalfTime.setUp(entity,
                entityId,
                mINotificationsStateListenerIntermediate);

        mSecondHalf.setUp(entity,
                entityId,
                mINotificationsStateListenerIntermediate);

        mFullTime.setUp(entity,
                entityId,
                mINotificationsStateListenerIntermediate);

        evaluateCheckBoxState(); // We do this before setting the listener, to prevent automatic updating

        mCheckedStateListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes the whole group setting first, then pushes the same state to each row,
                // and finally re-derives the checkbox from what the rows now report.
                UtilsNotifications.setNotifications(mContext, entity, entityId, mNotificationType, isChecked);

                if (mINotificationsStateListener != null) {
                    mINotificationsStateListener.onStateChanged();
                }

                if (isChecked) {
                    mKickOff.onTopGroupChecked();
                    mHalfTime.onTopGroupChecked();
                    mSecondHalf.onTopGroupChecked();
                    mFullTime.onTopGroupChecked();
                } else {
                    mKickOff.onTopGroupUnchecked();
                    mHalfTime.onTopGroupUnchecked();
                    mSecondHalf.onTopGroupUnchecked();
                    mFullTime.onTopGroupUnchecked();
                }

                evaluateCheckBoxState();

                UtilsGoogleAnalytics.sendEvent(
                        mContext.getString(R.string.google_analytics_screen_notifications_panel_match),
                        R.string.google_analytics_category_notifications,
                        R.string.google_analytics_action_switch_notifications_checkbox_group,
                        isChecked ? R.string.google_analytics_label_notification_checkbox_on : R.string.google_analytics_label_notification_checkbox_off);
            }
        };
        mCheckBox.setOnCheckedChangeListener(mCheckedStateListener);
    }

    /**
     * The header is checked whenever any row is checked and drawn at half opacity when only some
     * are: one row on gives checked at 0.5 alpha, all four gives checked at full alpha, none gives
     * unchecked at full alpha.
     */
    private void evaluateCheckBoxState() {
        // The listener is detached around setChecked so this programmatic update does not run
        // onCheckedChanged, which would rewrite the notification setting and push state down to
        // the rows.
        mCheckBox.setOnCheckedChangeListener(null);
        mCheckBox.setChecked(isSubGroupPartiallyChecked() || isSubGroupFullyChecked());
        mCheckBox.setOnCheckedChangeListener(mCheckedStateListener);

        if (mINotificationsStateListener != null) {
            mINotificationsStateListener.onStateChanged();
        }

        mCheckBox.setAlpha(isSubGroupPartiallyChecked() ? .5f : 1f);
    }
}
