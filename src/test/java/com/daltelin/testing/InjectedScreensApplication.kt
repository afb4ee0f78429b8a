package com.daltelin.testing

import android.app.Application
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.HasRepositoryComponent
import com.daltelin.di.RepositoryComponent
import dagger.android.AndroidInjector
import dagger.android.DaggerActivity
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import dagger.android.support.DaggerFragment
import dagger.android.support.DaggerFragment_MembersInjector
import javax.inject.Provider

/**
 * Test application for the Dagger screens: it injects each activity or fragment with what a test
 * registers for its class, as the app component's subcomponents do (the screen's own injector
 * first, so the fragments it hosts find theirs), and hands views that build their own component
 * the app's repositories.
 */
class InjectedScreensApplication : Application(), HasAndroidInjector, HasRepositoryComponent {

    private val injectors = mutableMapOf<Class<*>, (Any) -> Unit>()

    private val repositories: RepositoryComponent by lazy { DaggerAppComponent.builder().context(this).build() }

    fun <T : Any> register(type: Class<T>, inject: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        injectors[type] = { instance -> inject(instance as T) }
    }

    private fun dispatchingInjector(): DispatchingAndroidInjector<Any> {
        val factories = injectors.mapValues { (_, inject) ->
            Provider<AndroidInjector.Factory<*>> {
                AndroidInjector.Factory<Any> { instance ->
                    AndroidInjector<Any> {
                        when (it) {
                            is DaggerAppCompatActivity -> DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(it, dispatchingInjector())
                            is DaggerFragment -> DaggerFragment_MembersInjector.injectAndroidInjector(it, dispatchingInjector())
                        }
                        inject(instance)
                    }
                }
            }
        }
        return DispatchingAndroidInjector_Factory.newInstance(factories, emptyMap())
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingInjector()

    override fun getRepositoryComponent(): RepositoryComponent = repositories
}
