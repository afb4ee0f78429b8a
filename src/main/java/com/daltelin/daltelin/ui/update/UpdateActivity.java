/*
 * Screen that shows a toolbar and a single button which opens an update link in whatever app
 * handles it. start launches it from any Context. onCreate inflates the layout, binds the views
 * and the link string with ButterKnife, then installs the toolbar as the action bar, so
 * setupToolbar must follow the bind call. onCreate, onStart and onResume each first report their
 * moment to Firebase Performance's app-start trace under this class's name.
 */
package com.daltelin.daltelin.ui.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.BaseActivity;
import com.google.firebase.perf.metrics.AppStartTrace;

public class UpdateActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindString(R.string.update_activity_app_store_url) String mPlayStoreUrl;

    public static void start(Context context) {
        Intent intent = new Intent(context, UpdateActivity.class);
        // NEW_TASK lets callers pass a non-Activity context, such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.daltelin.daltelin.ui.update.UpdateActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_activity);
        ButterKnife.bind(this);
        setupToolbar();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
    }

    @OnClick(R.id.button)
    public void onUpdateClick(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mPlayStoreUrl)));
    }

    @Override
    protected String getScreenName() {
        return "Update App";
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.daltelin.daltelin.ui.update.UpdateActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.daltelin.daltelin.ui.update.UpdateActivity");
        super.onStart();
    }
}
