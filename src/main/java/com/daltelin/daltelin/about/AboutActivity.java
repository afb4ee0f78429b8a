package com.daltelin.daltelin.about;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.common.AppCompatActivityCommon;
import com.daltelin.daltelin.utils.UtilsApplication;

public class AboutActivity extends AppCompatActivityCommon {
    private final static String sActivityId = "About Activity";
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.about_activity_textView_app_version)
    TextView mAppVersion;

    /**
     * Builds the about screen, which shows the app's version details.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Rendering the UI
        setContentView(R.layout.about_activity);
        // Must run after setContentView, because binding looks views up in the inflated layout and
        // fails on missing ids.
        ButterKnife.bind(this);

        //Setting up and initialising.
        initialise();
    }

    /**
     * Initialise the activity
     */
    private void initialise() {
        setUpToolbar();
        setText();
    }

    /**
     * Sets the support toolbar onto the UI
     */
    private void setUpToolbar() {
        // The action bar only exists after this call, so the null check below follows it.
        setSupportActionBar(mToolbar);

        //Sets the action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Set back button
            // The title is hidden and only the up arrow is shown.
            getSupportActionBar().setDisplayShowTitleEnabled(false); //Sets no title
        }
    }

    /**
     * Sets the text views accordingly
     */
    private void setText() {
        //Set the app version
        String appVersion = getString(R.string.format_app_version_string, UtilsApplication.getApplicationVersionName(), UtilsApplication.getApplicationVersionCode());

        //Modify based on env
        if (UtilsApplication.isDevelopmentEnvironment()) {
            // In the development environment the version text gets the dev tag appended. Other
            // builds show the plain version string.
            mAppVersion.setText(getString(R.string.format_app_version_dev_string, appVersion, getString(R.string.tag_dev)));
        } else {
            mAppVersion.setText(appVersion);
        }
    }

    // //////////////////////////////////////////////////////////////////
    // ///////////////////// Common Activity Methods ////////////////////
    //////////////////////////////////////////////////////////////////

    @Override
    protected String getActivityName() {
        // Supplies this screen's name to AppCompatActivityCommon.
        return sActivityId;
    }

    // //////////////////////////////////////////////////////////////////
    // ////////////////////// Options Menu/Toolbar //////////////////////
    // //////////////////////////////////////////////////////////////////

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Sets the menu items
        switch (item.getItemId()) {
            // The toolbar's up arrow just closes this screen instead of navigating by hierarchy.
            case android.R.id.home:
                this.finish(); //Goes back to the previous activity
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
