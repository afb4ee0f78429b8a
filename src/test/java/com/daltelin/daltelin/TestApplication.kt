package com.daltelin.daltelin

import com.daltelin.daltelin.ui.base.DalteLinApplication
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.android.DaggerApplication_MembersInjector
import dagger.android.DispatchingAndroidInjector_Factory

/**
 * The app as its manifest starts it, with the injection that the app component would do left to
 * an empty injector: the app component (AppComponentImpl) comes with the app shell.
 */
class TestApplication : DalteLinApplication() {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> = AndroidInjector { app ->
        DaggerApplication_MembersInjector.injectAndroidInjector(
            app, DispatchingAndroidInjector_Factory.newInstance(emptyMap(), emptyMap()))
    }
}
