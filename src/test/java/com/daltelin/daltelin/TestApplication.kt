package com.daltelin.daltelin

import com.daltelin.daltelin.ui.base.DalteLinApplication
import com.google.firebase.FirebaseApp
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.android.DaggerApplication_MembersInjector
import dagger.android.DispatchingAndroidInjector_Factory

/**
 * The app as its manifest starts it, with the injection that the app component would do left to
 * an empty injector: the app component (AppComponentImpl) comes with the app shell. Robolectric
 * does not start the manifest's content providers, so Firebase is started here as its provider
 * would.
 */
class TestApplication : DalteLinApplication() {

    override fun onCreate() {
        // Firebase apps live as long as the process, which outlives each test's application.
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this)
        super.onCreate()
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> = AndroidInjector { app ->
        DaggerApplication_MembersInjector.injectAndroidInjector(
            app, DispatchingAndroidInjector_Factory.newInstance(emptyMap(), emptyMap()))
    }
}
