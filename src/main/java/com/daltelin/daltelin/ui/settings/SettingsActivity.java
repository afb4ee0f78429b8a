/*
 * Hosts the settings screen. onCreate only inflates the layout. The injected presenter observes
 * this activity's lifecycle and calls showSettings on ON_CREATE, which sets up the toolbar and
 * places the notifications fragment. The toolbar's up button goes to the presenter, which calls
 * back closeScreen to finish with custom animations.
 */
package com.daltelin.daltelin.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.ToolbarContainerBinding;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.daltelin.ui.settings.notifications.SettingsPreferenceFragment;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity2 implements SettingsContract.View {

    private ToolbarContainerBinding binding;

    @Inject
    SettingsContract.Presenter presenter;

    /**
     * Starts the screen with a plain explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before showSettings runs, because setupToolbar reads the toolbar
        // from it; ON_CREATE observers are dispatched after this method returns.
        binding = DataBindingUtil.setContentView(this, R.layout.settings_activity);
    }

    @Override
    public void showSettings() {
        setupToolbar();
        // replace rather than add leaves a single fragment in the container each time showSettings
        // runs.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settings_content, SettingsPreferenceFragment.newInstance())
                .commit();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        // The close icon and up arrow are set only when an action bar is present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_round_close_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        // Home/up is routed to the presenter instead of being handled here, so closing goes
        // through closeScreen.
        if (id == android.R.id.home) {
            presenter.onNavigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getScreenName() {
        return "Settings";
    }


    @Override
    public void closeScreen() {
        finish();
        // Called after finish so the given animations replace the default ones for this close.
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_down_to_bottom);
    }

}
