/*
 * Base for Dagger-injected activities that also supply an injector for their fragments and log a
 * screen view on resume. onCreate injects the activity before the framework restores state, and
 * androidInjector exposes the injected fragment injector. onResume tracks the subclass's screen
 * name only when DynamicLinkHandler reports an invalid link or an error.
 */
package com.daltelin.daltelin.ui.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.CombinedAnalyticsTracker;
import com.daltelin.daltelin.data.firebase.dynamiclinks.DynamicLinkHandler;
import com.daltelin.daltelin.data.firebase.dynamiclinks.DynamicLinkHandler.DynamicLinkCallback;

/**
 * Base activity that provides the fragment injector and tracks its screen name.
 */
public abstract class BaseActivity2 extends AppCompatActivity implements HasAndroidInjector {

    static {
        //enable vector drawables from resources on older platforms
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Filled in by ActivityInjector during AndroidInjection.inject, and null until onCreate has
     * run.
     */
    DispatchingAndroidInjector<Fragment> injector;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection happens before super.onCreate so that fragments recreated during
        // super.onCreate can already find this injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        final ContributionsSheetInteractor analytics = new CombinedAnalyticsTracker(DalteLinApplication.getInstance(),
                new com.daltelin.analytics2.AnalyticsTracker(DalteLinApplication.getInstance()),
                new com.daltelin.analytics.core.firebase.AnalyticsTracker(DalteLinApplication.getInstance()));
        // On success nothing is tracked here; a screen view is recorded only when no dynamic link
        // was handled.
        DynamicLinkHandler.handleDynamicLink(this, getIntent(), new DynamicLinkCallback() {
            @Override
            public void onSuccess() {
                //don't do anything here
            }

            @Override
            public void onInvalid() {
                // A null or empty screen name skips tracking.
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

    @Override
    @SuppressWarnings("unchecked")
    public AndroidInjector<Object> androidInjector() {
        // The double cast through a wildcard is needed because AndroidInjector<Fragment> cannot be
        // cast straight to AndroidInjector<Object>, the type the HasAndroidInjector interface
        // requires.
        return (AndroidInjector<Object>) (AndroidInjector<?>) injector;
    }

    protected abstract String getScreenName();
}
