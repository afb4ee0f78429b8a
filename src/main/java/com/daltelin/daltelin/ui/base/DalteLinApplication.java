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

public class DalteLinApplication extends b.a.e_2 implements HasRepositoryComponent {

    /**
     * Set in onCreate and null before that, so static readers such as RecyclerUtils' field
     * initialisers must not run earlier.
     */
    private static DalteLinApplication instance;
    public AppComponent appComponent;
    private RepositoryComponent daggerComponent;

    public static DalteLinApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls so anything they start can already reach getInstance().
        instance = this;
        initCrashlytics();
        initTwitter();
        e.a.a.a.a_2.a(this);
        initPlaceholder();
        initFirebase();
    }

    /**
     * Builds the app component on the shared repository component, injects this application into
     * it, and returns it.
     */
    @Override
    protected b.a.b_2<? extends b.a.e_2> b() {
        final AppComponent build = AppComponentImpl.builder().application(this)
                .repositoryComponent(this.getRepositoryComponent()).build();
        appComponent = build;
        build.a(this);
        return appComponent;
    }

    @Override
    public RepositoryComponent getRepositoryComponent() {
        // Created on first call and reused afterwards, so every caller shares one
        // RepositoryComponent.
        if (daggerComponent == null) {
            daggerComponent = DaggerAppComponent.builder().context(this).build();
        }
        return daggerComponent;
    }

    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes outside the primary dex can
        // load.
        MultiDex.install(this);
    }

    private void initPlaceholder() {
    }

    private void initFirebase() {
        new NotificationChannelsHelper(this);
    }

    private void initCrashlytics() {
        Crashlytics crashlyticsKit = new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder().disabled(false).build())
                .build();

        c.a.a.a.c_2.a(this, crashlyticsKit);
    }

    private void initTwitter() {
        final TwitterAuthConfig authConfig = new TwitterAuthConfig(
                getResources().getString(R.string.twitter_consumer_key),
                getResources().getString(R.string.twitter_consumer_secret_key));
        final TwitterConfig twitterConfig = new TwitterConfig.Builder(this)
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(authConfig)
                .debug(false)
                .build();
        Twitter.initialize(twitterConfig);
    }
}
