/*
 * A collapsible group that combines the yellow card, second yellow card and red card rows under
 * one header checkbox. Tapping the header row shows or hides the three rows and saves that
 * expanded flag. setUp loads each row's stored state and then keeps the header checkbox in step:
 * it is checked when any row is checked and drawn at half opacity when only some are. Checking or
 * unchecking the header stores the combined card flag in one call and silently pushes the same
 * state into every row.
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

public class NotificationsViewGroupCards extends FrameLayout {
    @Bind(R.id.yellow_card)
    NotificationRowView mYellowCard;
    @Bind(R.id.second_yellow_card)
    NotificationRowView mSecondYellowCard;
    @Bind(R.id.red_card)
    NotificationRowView mRedCard;

    @Bind(R.id.card_notifications_view_header_row)
    FrameLayout groupHeader;
    @Bind(R.id.card_notifications_view_header_check_box)
    CheckBox mCheckBox;

    // Yellow card, second yellow card and red card types combined
    private long mNotificationType = 19136512L;

    /**
     * Whether the three rows are visible; only showSubOptions and hideSubOptions assign it after
     * construction, keeping it in step with the rows' visibility.
     */
    private boolean mShowingSubOptions;
    /**
     * Null until setUp assigns it; evaluateCheckBoxState reattaches whatever this holds.
     */
    private CompoundButton.OnCheckedChangeListener mCheckedStateListener;
    private Context mContext;
    private INotificationsStateListener mINotificationsStateListener;

    public NotificationsViewGroupCards(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise(context, attrs);
    }

    public NotificationsViewGroupCards(@NonNull Context context) {
        this(context, null);
    }

    public NotificationsViewGroupCards(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initialise(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Set up local context so I can easily control prefs
        mContext = context;

        // Inflate the layout xml and add it to my view
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.cards_notifications_view, NotificationsViewGroupCards.this, true);

        // Set up butter knife
        ButterKnife.bind(this);

        // The expanded boolean
        if (isInEditMode()) {
            // isInEditMode is true in the layout editor. There the stored preference is not read,
            // and the expanded flag comes from the first NotificationsViewGroup attribute instead,
            // defaulting to collapsed.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NotificationsViewGroup, 0, 0);
            mShowingSubOptions = a.getBoolean(0, false);
            a.recycle();
        } else {
            // At runtime the flag comes from the preference that the header click saves below
            // through setNotificationsGroupMatchStatesState.
            mShowingSubOptions = UtilsSharedPreferencesNotifications.istNotificationsGroupMatchStatesStateExpanded();
        }

        // Applying the visibility here also resets mShowingSubOptions to the value just read.
        if (mShowingSubOptions) {
            showSubOptions();
        } else {
            hideSubOptions();
        }

        groupHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle happens before saving, so both the stored flag and the analytics
                // label describe the new state.
                if (mShowingSubOptions) {
                    hideSubOptions();
                } else {
                    showSubOptions();
                }

                UtilsSharedPreferencesNotifications.setNotificationsGroupMatchStatesState(mShowingSubOptions);

                // Google analytics
                UtilsGoogleAnalytics.sendEvent(
                        mContext.getString(R.string.google_analytics_screen_notifications_panel_match),
                        R.string.google_analytics_category_notifications,
                        R.string.google_analytics_action_switch_notifications_group,
                        mShowingSubOptions ? R.string.google_analytics_label_notification_group_expanded :
                                R.string.google_analytics_label_notification_group_collapsed);
            }
        });
    }

    private boolean isSubGroupFullyChecked() {
        return mYellowCard.isChecked() && mSecondYellowCard.isChecked() && mRedCard.isChecked();
    }

    private boolean isSubGroupPartiallyChecked() {
        // True only when at least one row is checked but not all. For example, yellow on with
        // second yellow and red off gives partial true and full false.
        return !isSubGroupFullyChecked() && (mYellowCard.isChecked() || mSecondYellowCard.isChecked() || mRedCard.isChecked());
    }

    private void showSubOptions() {
        mYellowCard.setVisibility(View.VISIBLE);
        mSecondYellowCard.setVisibility(View.VISIBLE);
        mRedCard.setVisibility(View.VISIBLE);

        mShowingSubOptions = true;
    }

    private void hideSubOptions() {
        mYellowCard.setVisibility(View.GONE);
        mSecondYellowCard.setVisibility(View.GONE);
        mRedCard.setVisibility(View.GONE);

        mShowingSubOptions = false;
    }

    /**
     * Rows are set up first so their checkboxes hold stored values before the header is evaluated.
     * On the first call mCheckedStateListener is still null at that evaluation, so the header
     * listener is only attached at the end.
     */
    public void setUp(final int entity, final int entityId,
                      @NonNull INotificationsStateListener iNotificationsStateListener) {
        mINotificationsStateListener = iNotificationsStateListener;

        // Child rows re-evaluate the group check box whenever one of them changes
        INotificationsStateListener mINotificationsStateListenerIntermediate = new INotificationsStateListener() {
            @Override
            public void onStateChanged() {
                evaluateCheckBoxState();
            }
        };

        // Rows report to this group rather than to the outer listener; the group passes the change
        // on from evaluateCheckBoxState.
        mYellowCard.setUp(entity, entityId, mINotificationsStateListenerIntermediate);
        mSecondYellowCard.setUp(entity, entityId, mINotificationsStateListenerIntermediate);
        mRedCard.setUp(entity, entityId, mINotificationsStateListenerIntermediate);
        evaluateCheckBoxState();

        // Set up a listener so when the switch is toggled the setting is stored
        mCheckedStateListener = new CompoundButton.OnCheckedChangeListener() {
            // Header toggle: the stored flag is the three card flags combined, 262144 + 2097152 +
            // 16777216 = 19136512, so one call covers every row. The rows are then changed
            // silently, so they neither store their own flags nor call back into this group.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean state) {
                // Store this state
                UtilsNotifications.setNotifications(mContext, entity, entityId, mNotificationType, state);

                // Let the parent group know
                if (mINotificationsStateListener != null)
                    mINotificationsStateListener.onStateChanged();

                // Check or uncheck the sub items depending on the state
                if (state) {
                    mYellowCard.onTopGroupChecked();
                    mSecondYellowCard.onTopGroupChecked();
                    mRedCard.onTopGroupChecked();
                } else {
                    mYellowCard.onTopGroupUnchecked();
                    mSecondYellowCard.onTopGroupUnchecked();
                    mRedCard.onTopGroupUnchecked();
                }

                // Check the check box state as The view might have moved into a partially checked mode
                evaluateCheckBoxState();

                // Google analytics
                UtilsGoogleAnalytics.sendEvent(
                        mContext.getString(R.string.google_analytics_screen_notifications_panel_match),
                        R.string.google_analytics_category_notifications,
                        R.string.google_analytics_action_switch_notifications_checkbox_group,
                        state ? R.string.google_analytics_label_notification_checkbox_on :
                                R.string.google_analytics_label_notification_checkbox_off);
            }
        };
        mCheckBox.setOnCheckedChangeListener(mCheckedStateListener);
    }

    /**
     * Here we make sure we account for groups showing in a partially checked state
     */
    private void evaluateCheckBoxState() {
        // The listener is detached so that matching the header to the rows neither stores the
        // combined flag nor overwrites the rows.
        mCheckBox.setOnCheckedChangeListener(null);
        // Checked when any row is checked, since partial or full together mean at least one. Only
        // red on gives checked at 0.5 opacity, all three on gives checked at full opacity, and
        // none on gives unchecked.
        mCheckBox.setChecked(isSubGroupPartiallyChecked() || isSubGroupFullyChecked());
        mCheckBox.setOnCheckedChangeListener(mCheckedStateListener);

        // The outer listener hears about every evaluation, so a header toggle notifies it twice:
        // once in the header listener and once here.
        if (mINotificationsStateListener != null)
            mINotificationsStateListener.onStateChanged();

        // Make the view switch to a partially checked state if this is the case
        mCheckBox.setAlpha(isSubGroupPartiallyChecked() ? 0.5f : 1.0f);
    }
}
