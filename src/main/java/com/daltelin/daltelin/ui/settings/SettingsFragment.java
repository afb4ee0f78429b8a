/*
 * Shows a notifications switch and icon whose state mirrors the flag kept by
 * NotificationSettings2. onCreateView inflates the layout and initViews binds the views through
 * ButterKnife, reads the stored flag once, and sets both the switch and the icon tint from it.
 * Each later toggle writes the new value and retints the icon. The unbinder saved in initViews is
 * released in onDestroyView, so initViews has to have run before the view is destroyed.
 */
package com.daltelin.daltelin.ui.settings;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.preferences.NotificationSettings2;

public class SettingsFragment extends Fragment {
    private Unbinder unbinder;

    @BindView(R.id.settings_fragment_notifications_icon) ImageView mNotificationsIcon;
    @BindView(R.id.settings_fragment_notifications_switch) SwitchCompat mNotificationsSwitch;

    /**
     * ButterKnife resolves these to color ints when binding, not to resource ids, so they can go
     * straight to setColorFilter.
     */
    @BindColor(R.color.icon_black_active) int mActiveIconColor;
    @BindColor(R.color.icon_black_inactive) int mInactiveIconColor;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    //Lifecycle methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.settings_fragment, container, false);
        initViews(v);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the two bound view fields; the unbinder is only set in initViews.
        unbinder.unbind();
    }

    private void initViews(View v) {
        unbinder = ButterKnife.bind(this, v);

        // Read a single time so the switch and the icon start from the same stored value.
        final boolean notificationsEnabled = NotificationSettings2.isEnabled();
        mNotificationsSwitch.setChecked(notificationsEnabled);
        mNotificationsIcon.setColorFilter(notificationsEnabled ? mActiveIconColor : mInactiveIconColor);

        mNotificationsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Persists on every toggle, using the context of the attached fragment.
                NotificationSettings2.setEnabled(getContext(), isChecked);
                mNotificationsIcon.setColorFilter(isChecked ? mActiveIconColor : mInactiveIconColor, PorterDuff.Mode.SRC_IN);
            }
        });
    }
}
