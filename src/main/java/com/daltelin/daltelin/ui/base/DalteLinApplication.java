/*
 * Application object that, when the process starts, sets up dependency injection, crash reporting,
 * the Twitter SDK, Joda-Time and notification channels. It keeps a static reference to itself for
 * code that has no Context. It builds the repository component lazily, once, and hands it to the
 * application component that DaggerApplication requests through applicationInjector. MultiDex is
 * installed in attachBaseContext, before onCreate runs.
 */
package com.daltelin.daltelin.ui.base;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.data.firebase.NotificationChannelsHelper;
import com.daltelin.daltelin.di.AppComponent;
import com.daltelin.daltelin.di.AppComponentImpl;
import com.daltelin.di.DaggerAppComponent;
import com.daltelin.di.HasRepositoryComponent;
import com.daltelin.di.RepositoryComponent;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import io.fabric.sdk.android.Fabric;
import net.danlew.android.joda.JodaTimeAndroid;

public class DalteLinApplication extends DaggerApplication implements HasRepositoryComponent {

    /**
     * Set in onCreate after super.onCreate returns, so getInstance() returns null before that
     * point, including while DaggerApplication's own onCreate performs injection.
     */
    private static DalteLinApplication instance;
    /**
     * Public so other code can reach the application component; assigned in applicationInjector.
     */
    public AppComponent appComponent;
    private RepositoryComponent daggerComponent;

    public static DalteLinApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Crash reporting is set up before the other SDKs, so it is already running while they
        // initialize.
        initCrashlytics();
        initTwitter();
        JodaTimeAndroid.init(this);
        initPlaceholder();
        initFirebase();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // The repository component is created or reused first and passed in, so the application
        // component and getRepositoryComponent share one instance.
        final AppComponent build = AppComponentImpl.builder().application(this)
                .repositoryComponent(this.getRepositoryComponent()).build();
        appComponent = build;
        build.inject(this);
        return appComponent;
    }

    @Override
    public RepositoryComponent getRepositoryComponent() {
        // Built on the first request and cached; later calls, including the one from
        // applicationInjector, return the same component.
        if (daggerComponent == null) {
            daggerComponent = DaggerAppComponent.builder().context(this).build();
        }
        return daggerComponent;
    }

    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, before onCreate, so classes from secondary dex files can
        // be loaded during startup.
        MultiDex.install(this);
    }

    private void initPlaceholder() {
    }

    private void initFirebase() {
        // Constructing the helper is the whole step; the instance is not kept.
        new NotificationChannelsHelper(this);
    }

    private void initCrashlytics() {
        // disabled(false) builds the core with reporting switched on.
        Crashlytics crashlyticsKit = new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder().disabled(false).build())
                .build();

        Fabric.with(this, crashlyticsKit);
    }

    private void initTwitter() {
        // The consumer key and secret are read from string resources.
        final TwitterAuthConfig authConfig = new TwitterAuthConfig(
                getResources().getString(R.string.twitter_consumer_key),
                getResources().getString(R.string.twitter_consumer_secret_key));
        // Logs at DEBUG level through the SDK's default logger, with SDK debug mode off.
        final TwitterConfig twitterConfig = new TwitterConfig.Builder(this)
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(authConfig)
                .debug(false)
                .build();
        Twitter.initialize(twitterConfig);
    }
}
