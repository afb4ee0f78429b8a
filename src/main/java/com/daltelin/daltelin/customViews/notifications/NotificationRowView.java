/*
 * A single toggleable notification option row. It inflates its layout into itself, picks an icon,
 * a label and a bit flag from XML attributes, and styles itself as a top-level row or an indented
 * child row. Until setUp runs, toggling only changes the checkbox. After that, a listener stores
 * each change, notifies the parent listener and sends an analytics event. A parent group can force
 * the checkbox on or off through onTopGroupChecked and onTopGroupUnchecked without firing that
 * listener.
 */
package com.daltelin.daltelin.customViews.notifications;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.UtilsGoogleAnalytics;
import com.daltelin.daltelin.utils.gcm.UtilsNotifications;

public class NotificationRowView extends LinearLayout {
    @Bind(R.id.notification_row_view_rootLayout)
    LinearLayout mRootLayout;
    @Bind(R.id.notification_row_view_notification_icon)
    ImageView mIcon;
    @Bind(R.id.notification_row_view_notification_display_name)
    TextView notificationDisplayName;
    @Bind(R.id.notification_row_view_switch)
    CheckBox mCheckBox;

    private Context mContext;
    /**
     * Single-bit flag handed to UtilsNotifications. The types below use powers of two spaced three
     * bits apart, from 1 up to 134217728, and the flag stays 0 if the type attribute matches none
     * of them.
     */
    private long mNotificationType;
    /**
     * Kept so onTopGroupChecked and onTopGroupUnchecked can reattach it after a silent change;
     * null until setUp runs.
     */
    private CompoundButton.OnCheckedChangeListener mListener;
    private INotificationsStateListener mINotificationsStateListener;

    public NotificationRowView(@NonNull Context context) {
        this(context, null);
    }

    public NotificationRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationRowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise(context, attrs);
    }

    private void initialise(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Inflate the layout xml and add it to my view
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated views as children of this LinearLayout, which lets
        // the ButterKnife bind below find them.
        inflater.inflate(R.layout.notification_row_view, NotificationRowView.this, true);

        // Set up local context to deal with
        mContext = context;

        // Setup butter knife
        ButterKnife.bind(this);

        // Get attributes: index 1 is the notification type, index 0 the child level
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NotificationRowView, 0, 0);
        // A missing type attribute reads as -1, which matches no branch below, leaving the flag at
        // 0 and the icon and label as inflated.
        int notificationType = a.getInt(1, -1);
        int level = a.getInt(0, 0);
        a.recycle();

        // Example: type 6 selects the cards icon, the yellow-card label and flag 262144, which is
        // 2 to the 18th.
        if (notificationType == 0) {
            mNotificationType = 1L;

            mIcon.setImageResource(R.drawable.ic_ball_regular_24dp);
            notificationDisplayName.setText(R.string.notifications_drawer_goals);
        } else if (notificationType == 1) {
            mNotificationType = 8L;

            mIcon.setImageResource(R.drawable.ic_timer_24dp);
            notificationDisplayName.setText(R.string.match_state_long_kick_off_lowercase);
        } else if (notificationType == 2) {
            mNotificationType = 64L;

            mIcon.setImageResource(R.drawable.ic_timer_24dp);
            notificationDisplayName.setText(R.string.match_state_long_half_time_lowercase);
        } else if (notificationType == 3) {
            mNotificationType = 512L;

            mIcon.setImageResource(R.drawable.ic_timer_24dp);
            notificationDisplayName.setText(R.string.match_state_long_second_half_lowercase);
        } else if (notificationType == 4) {
            mNotificationType = 4096L;

            mIcon.setImageResource(R.drawable.ic_timer_24dp);
            notificationDisplayName.setText(R.string.match_state_long_full_time_lowercase);
        } else if (notificationType == 5) {
            mNotificationType = 32768L;

            mIcon.setImageResource(R.drawable.ic_timer_24dp);
            notificationDisplayName.setText(R.string.match_state_long_extra_time_and_penalties_lowercase);
        } else if (notificationType == 6) {
            mNotificationType = 262144L;

            mIcon.setImageResource(R.drawable.ic_cards_24dp);
            notificationDisplayName.setText(R.string.notifications_drawer_yellow_card);
        } else if (notificationType == 7) {
            mNotificationType = 2097152L;

            mIcon.setImageResource(R.drawable.ic_cards_24dp);
            notificationDisplayName.setText(R.string.notifications_drawer_second_yellow_card);
        } else if (notificationType == 8) {
            mNotificationType = 16777216L;

            mIcon.setImageResource(R.drawable.ic_cards_24dp);
            notificationDisplayName.setText(R.string.notifications_drawer_red_card);
        } else if (notificationType == 9) {
            mNotificationType = 134217728L;

            mIcon.setImageResource(R.drawable.ic_swap_horiz_24dp);
            notificationDisplayName.setText(R.string.notifications_drawer_subs);
        }

        // Makes the whole row a tap target; flipping the checkbox runs whatever change listener
        // setUp attached.
        mRootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckBox.setChecked(!mCheckBox.isChecked());
            }
        });

        // Level 0 shows the icon with the primary text colour and no margin; any other level hides
        // the icon, uses the secondary colour and indents the label by a keyline dimension.
        if (level == 0) {
            mIcon.setVisibility(View.VISIBLE);
            notificationDisplayName.setTextColor(ContextCompat.getColor(mContext, R.color.black_text_87));

            // The cast assumes the label's parent in the inflated layout is a LinearLayout;
            // setting the changed params back requests a new layout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) notificationDisplayName.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            notificationDisplayName.setLayoutParams(layoutParams);
        } else {
            mIcon.setVisibility(View.GONE);
            notificationDisplayName.setTextColor(ContextCompat.getColor(mContext, R.color.black_secondary_text_and_icons_54));

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) notificationDisplayName.getLayoutParams();
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.keyline_horizontal_standard_second_short), 0, 0, 0);
            notificationDisplayName.setLayoutParams(layoutParams);
        }
    }

    /**
     * The entity and entityId, together with this row's flag, select which stored setting this row
     * reads and writes.
     */
    public void setUp(final int entity, final int entityId, @NonNull INotificationsStateListener iNotificationsStateListener) {
        mINotificationsStateListener = iNotificationsStateListener;

        // Set the checkbox state from the stored notification settings
        mCheckBox.setOnCheckedChangeListener(null);
        // With no listener attached, loading the stored value does not write it back, notify the
        // parent or send analytics; this also drops any listener left by an earlier setUp.
        mCheckBox.setChecked(UtilsNotifications.isOn(entity, entityId, mNotificationType));

        // Set up a listener so when the switch is toggled the setting is stored
        mListener = new CompoundButton.OnCheckedChangeListener() {
            // Runs for user taps and for any setChecked call made while it is attached; the parent
            // is notified only after the new state is stored.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean state) {
                // Store this state
                UtilsNotifications.setNotifications(mContext, entity, entityId, mNotificationType, state);

                // Let the parent group know
                if (mINotificationsStateListener != null)
                    mINotificationsStateListener.onStateChanged();

                // Google analytics
                UtilsGoogleAnalytics.sendEvent(
                        mContext.getString(R.string.google_analytics_screen_notifications_panel_match),
                        R.string.google_analytics_category_notifications,
                        R.string.google_analytics_action_switch_notifications_checkbox,
                        state ? R.string.google_analytics_label_notification_checkbox_on :
                                R.string.google_analytics_label_notification_checkbox_off);
            }
        };
        mCheckBox.setOnCheckedChangeListener(mListener);
    }

    /**
     * Reports the checkbox as shown, which after setUp starts from the stored setting.
     */
    public boolean isChecked() {
        return mCheckBox.isChecked();
    }

    /**
     * Checks the row silently for a group-wide change: the row's listener is removed so nothing is
     * stored per row or reported, then mListener is put back, which is null if setUp has not run.
     */
    public void onTopGroupChecked() {
        mCheckBox.setOnCheckedChangeListener(null);
        mCheckBox.setChecked(true);
        mCheckBox.setOnCheckedChangeListener(mListener);
    }

    /**
     * Same silent pattern as onTopGroupChecked, but forces the checkbox off.
     */
    public void onTopGroupUnchecked() {
        mCheckBox.setOnCheckedChangeListener(null);
        mCheckBox.setChecked(false);
        mCheckBox.setOnCheckedChangeListener(mListener);
    }
}
