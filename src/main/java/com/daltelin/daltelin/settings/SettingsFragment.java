/*
 * Shows a single switch that reads and writes the global notifications setting. onCreateView
 * inflates the layout and hands it to init, which seeds the switch from UtilsNotifications and
 * then records every later toggle both in UtilsNotifications and as an analytics event.
 */
package com.daltelin.daltelin.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.UtilsGoogleAnalytics;
import com.daltelin.daltelin.utils.gcm.UtilsNotifications;

public class SettingsFragment extends Fragment {

    /**
     * Screen name passed with the analytics event, so hits from this switch are attributed to this
     * fragment.
     */
    private static final String sFragmentId = "Settings";


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.settings_fragment, container, false);

        init(rootView);

        return rootView;
    }

    private void init(@NonNull View rootView) {

        SwitchCompat notificationsSwitch = (SwitchCompat) rootView.findViewById(R.id.settings_fragment_notifications_switch);
        // Set before the listener is attached, so seeding the initial state neither saves the
        // value again nor sends an analytics event.
        notificationsSwitch.setChecked(UtilsNotifications.areNotificationsEnabled());
        notificationsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UtilsNotifications.setNotificationsEnabled(isChecked);

                UtilsGoogleAnalytics.sendEvent(sFragmentId, R.string.google_analytics_category_notifications,
                        R.string.google_analytics_action_settings_notifications_switch,
                        isChecked ? R.string.google_analytics_label_setting_notifications_switch_on : R.string.google_analytics_label_setting_notifications_switch_off);
            }
        });

    }


}
