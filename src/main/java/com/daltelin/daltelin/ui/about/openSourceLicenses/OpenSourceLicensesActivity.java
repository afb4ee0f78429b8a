/*
 * Lists the open-source licenses: setupView styles the toolbar and the list, then the presenter
 * parses the license data and passes it to showLicenses, which installs a new adapter. Closing
 * goes through the presenter to finish, and both finish and onBackPressed apply the fade-in,
 * slide-out-to-the-right transition.
 */
package com.daltelin.daltelin.ui.about.openSourceLicenses;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.OpenSourceLicensesBinding;
import com.daltelin.daltelin.ui.base.BaseActivity;
import com.daltelin.decorations.DividerDecoration;
import com.daltelin.platform.VersionChecks;

import java.util.ArrayList;

public class OpenSourceLicensesActivity extends BaseActivity implements OpenSourceLicensesContract.OpenSourceLicensesView {
    OpenSourceLicensesContract.OpenSourceLicensesPresenterContract presenter;

    private OpenSourceLicensesBinding binding;

    /**
     * Launches the same way as LegalActivity.start: the context must be an Activity for the cast,
     * and the transition follows startActivity.
     */
    public static void start(Context packageContext) {
        Intent startIntent = new Intent(packageContext, OpenSourceLicensesActivity.class);

        packageContext.startActivity(startIntent);
        ((Activity) packageContext).overridePendingTransition(R.anim.slide_in_from_right, R.anim.fade_out_medium);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.open_source_licenses_activity);
    }

    @Override
    public void setupView() {
        setupToolbar();
        setupLicensesRecyclerView();
    }

    private void setupToolbar() {
        a(binding.toolbarLayout.toolbar);

        if (b() != null) {
            // Replaces the up arrow with a close icon, since the home button finishes this screen
            // through closeScreen.
            b().b(R.drawable.ic_close_white_24dp);
            b().a(true);
        }
    }

    private void setupLicensesRecyclerView() {
        binding.licensesList.addItemDecoration(new DividerDecoration(this, DividerItemDecoration.VERTICAL, false, true, R.drawable.divider_black_with_start_and_end_magin));
        // Elevation is only set when this check passes, because View.setElevation exists only from
        // Lollipop on.
        if (VersionChecks.INSTANCE.isLollipopOrHigher()) {
            binding.licensesList.setElevation(getResources().getDimension(R.dimen.cardview_default_elevation));
        }
    }

    @Override
    public void showLicenses(ArrayList<License> licenses) {
        // Each call replaces the adapter, so a second call shows only the new list.
        binding.licensesList.setAdapter(new LicensesAdapter(licenses));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                presenter.closeScreen();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
    }

    @Override
    public void finish() {
        super.finish();
        // Setting the transition here covers every finish, including closeScreen from the toolbar.
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
    }

    @Override
    protected String getScreenName() {
        return "Open-source licenses";
    }
}
