/*
 * Shows the notification switch, a progress bar and a status icon, and forwards switch changes to
 * the injected actions. The first onCreateView inflates the layout and calls actions.onEnable.
 * That attaches the listener, shows the progress bar and later calls showToggle with the loaded
 * flag. Checking the switch calls actions.onDisable and unchecking it calls actions.onRetry; these
 * call back showEnabledIcon or showDisabledIcon. Icons are either static tinted images or animated
 * drawables, chosen by a flag read in onAttach.
 */
package com.daltelin.daltelin.ui.settings.notifications;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.NotificationsBinding;
import com.daltelin.util.BuildVersions;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * Shows the notifications switch and icon. The switch listener is attached in showLoading and
 * showToggle, and showToggle sets the checked state with it detached, so that change fires nothing.
 */
public class SettingsPreferenceFragment extends DaggerFragment implements CompoundButton.OnCheckedChangeListener, NotificationContract.View {

    private NotificationsBinding binding;
    private boolean useAnimatedIcons;
    @ColorInt private int activeColor;
    @ColorInt private int inactiveColor;
    @Inject
    NotificationContract.Actions actions;

    public static SettingsPreferenceFragment newInstance() {
        return new SettingsPreferenceFragment();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Read here because a Context is first available in onAttach; the two colors tint only the
        // static, non-animated icons.
        useAnimatedIcons = BuildVersions.INSTANCE.getSupportsLollipop();
        activeColor = ContextCompat.getColor(context, R.color.icon_black_active_focused);
        inactiveColor = ContextCompat.getColor(context, R.color.icon_black_inactive);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // binding outlives the view, so a recreated view reuses the old binding, and the load runs
        // only on the first call.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.settings_fragment, container, false);
            actions.onEnable();
        }
        return binding.getRoot();
    }

    @Override
    public void showLoading() {
        // Attached before showToggle runs; showToggle detaches it while it sets the checked state.
        binding.notificationsSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void showError() {
        binding.loadingIndicator.progressBar.setVisibility(View.VISIBLE);
        binding.notificationsSwitch.setVisibility(View.GONE);
    }

    @Override
    public void showToggle(boolean notificationsEnabled) {
        binding.notificationsSwitch.setOnCheckedChangeListener(null);
        binding.notificationsSwitch.setChecked(notificationsEnabled);
        binding.notificationsSwitch.setOnCheckedChangeListener(this);
        binding.notificationsSwitch.setVisibility(View.VISIBLE);
        binding.loadingIndicator.progressBar.setVisibility(View.GONE);

        if (!useAnimatedIcons) {
            // Without animation the image and tint follow the loaded state directly: for example,
            // an enabled flag shows the active image in activeColor.
            binding.icon.setImageResource(notificationsEnabled ? R.drawable.ic_round_notifications_active_24dp : R.drawable.ic_round_notifications_off_24dp);
            binding.icon.setColorFilter(notificationsEnabled ? activeColor : inactiveColor, PorterDuff.Mode.SRC_IN);
        } else {
            // With animation the drawable is only set here, not started; only showEnabledIcon and
            // showDisabledIcon start an animation.
            binding.icon.setImageResource(notificationsEnabled ? R.drawable.avd_notifications_active_to_off : R.drawable.avd_notifications_off_to_active);
        }
    }

    @Override
    public void showEnabledIcon() {
        // Each animated branch sets a fresh drawable before starting, so startAnimation runs the
        // newly set drawable.
        if (useAnimatedIcons) {
            binding.icon.setImageResource(R.drawable.avd_notifications_off_to_active);
            startAnimation(binding.icon);
        } else {
            binding.icon.setColorFilter(activeColor, PorterDuff.Mode.SRC_IN);
            binding.icon.setImageResource(R.drawable.ic_round_notifications_active_24dp);
        }
    }


    @Override
    public void showDisabledIcon() {
        if (useAnimatedIcons) {
            binding.icon.setImageResource(R.drawable.avd_notifications_active_to_off);
            startAnimation(binding.icon);
        } else {
            binding.icon.setImageResource(R.drawable.ic_round_notifications_off_24dp);
            binding.icon.setColorFilter(inactiveColor, PorterDuff.Mode.SRC_IN);
        }
    }

    private void startAnimation(ImageView icon) {
        Drawable iconDrawable = icon.getDrawable();
        // Only an Animatable drawable is started; any other drawable, or none, is left as it is.
        if (iconDrawable instanceof Animatable) {
            ((Animatable) iconDrawable).start();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A check leads to actions.onDisable, which shows the enabled icon and enables the flag.
        // An uncheck leads to actions.onRetry, which shows the disabled icon and disables it.
        if (isChecked) {
            actions.onDisable();
        } else {
            actions.onRetry();
        }
    }
}
