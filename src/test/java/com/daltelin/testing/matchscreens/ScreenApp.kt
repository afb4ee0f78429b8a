package com.daltelin.testing.matchscreens

import android.app.Application
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.HasRepositoryComponent
import com.daltelin.di.RepositoryComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import javax.inject.Provider

/**
 * Test application for the match screens: like the app, it hands views the repository component
 * built by DaggerAppComponent, and it injects each fragment with what a test registers for its
 * class, as the app component's subcomponents do.
 */
class ScreenApp : Application(), HasRepositoryComponent, HasAndroidInjector {

    private val component: RepositoryComponent by lazy { DaggerAppComponent.builder().context(this).build() }

    private val injectors = mutableMapOf<Class<*>, (Any) -> Unit>()

    override fun getRepositoryComponent(): RepositoryComponent = component

    fun <T : Any> register(type: Class<T>, inject: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        injectors[type] = { instance -> inject(instance as T) }
    }

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        injectors[instance.javaClass]?.invoke(instance)
    }

    /**
     * The injector a DaggerFragment hands its child fragments, over the registered classes, as
     * the app component sets on each fragment it injects.
     */
    fun dispatchingInjector(): DispatchingAndroidInjector<Any> {
        val factories = injectors.mapValues { (_, inject) ->
            Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<Any> { AndroidInjector { instance -> inject(instance) } } }
        }
        return DispatchingAndroidInjector_Factory.newInstance(factories, emptyMap())
    }
}
