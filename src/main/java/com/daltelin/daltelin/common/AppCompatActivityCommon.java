/*
 * Reports a Google Analytics screen view on every resume, using the name each subclass supplies
 * through getActivityName.
 */
package com.daltelin.daltelin.common;

import android.support.v7.app.AppCompatActivity;

import com.daltelin.daltelin.utils.UtilsGoogleAnalytics;

public abstract class AppCompatActivityCommon extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        UtilsGoogleAnalytics.sendScreenView(getActivityName());
    }

    protected abstract String getActivityName();

}
