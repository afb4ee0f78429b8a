/*
 * Screen that sends the user to the app's store listing. Callers get a launch Intent from
 * getIntent; onCreate inflates the layout, binds the annotated members through the generated
 * binder and installs the toolbar, and the update button then opens the bound store URL.
 */
package com.daltelin.daltelin.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.common.AppCompatActivityCommon;

public class UpdateActivity extends AppCompatActivityCommon {

    private static final String sActivityId = "Update Activity";

    /**
     * Package-private rather than private because the generated binder assigns these fields
     * directly.
     */
    @Bind(R.id.toolbar) Toolbar mToolbar;

    @BindString(R.string.update_activity_app_store_url) String mPlayStoreUrl;


    public static Intent getIntent(@NonNull Context context) {
        final Intent intent = new Intent(context, UpdateActivity.class);
        // NEW_TASK lets the intent be started from a non-activity context such as the application
        // or a service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_activity);
        // Must follow setContentView, since binding looks up the toolbar and button in the
        // inflated layout; initialise then needs mToolbar to be set.
        ButterKnife.bind(this);
        initialise();
    }

    private void initialise() {
        setSupportActionBar(mToolbar);
    }


    @OnClick(R.id.update_activity_button_update)
    public void onUpdateClick(@NonNull View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mPlayStoreUrl));
        startActivity(intent);
    }


    @Override
    protected String getActivityName() {
        return sActivityId;
    }
}
