/*
 * Base for activities that log a screen view on resume unless the launching intent carried a
 * dynamic link that was handled. Each resume builds a combined tracker over two analytics backends
 * and passes the intent to DynamicLinkHandler. Only the handler's invalid and error callbacks
 * record the screen, using the name that subclasses supply through getScreenName.
 */
package com.daltelin.daltelin.ui.base;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.CombinedAnalyticsTracker;
import com.daltelin.daltelin.data.firebase.dynamiclinks.DynamicLinkHandler;
import com.daltelin.daltelin.data.firebase.dynamiclinks.DynamicLinkHandler.DynamicLinkCallback;

/**
 * Base activity that tracks its screen name when no dynamic link was handled.
 */
public abstract class BaseActivity extends AppCompatActivity {

    static {
        //enable vector drawables from resources on older platforms
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new tracker is built on every resume, and it is used only if the link handler reports
        // no usable link.
        final ContributionsSheetInteractor analytics = new CombinedAnalyticsTracker(DalteLinApplication.getInstance(),
                new com.daltelin.analytics2.AnalyticsTracker(DalteLinApplication.getInstance()),
                new com.daltelin.analytics.core.firebase.AnalyticsTracker(DalteLinApplication.getInstance()));
        DynamicLinkHandler.handleDynamicLink(this, getIntent(), new DynamicLinkCallback() {
            @Override
            public void onSuccess() {
                //don't do anything here
            }

            @Override
            public void onInvalid() {
                // TextUtils.isEmpty is true for null as well as for "", so a subclass can return
                // either one to skip tracking.
                if (!TextUtils.isEmpty(getScreenName())) {
                    analytics.trackScreenView(getScreenName());
                }
            }

            @Override
            public void onError() {
                if (!TextUtils.isEmpty(getScreenName())) {
                    analytics.trackScreenView(getScreenName());
                }
            }
        });
    }

    /**
     * Name recorded as the screen view; a null or empty value turns tracking off for the subclass.
     */
    protected abstract String getScreenName();
}
