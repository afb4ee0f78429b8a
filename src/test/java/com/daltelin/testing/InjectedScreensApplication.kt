package com.daltelin.testing

import android.app.Application
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.HasRepositoryComponent
import com.daltelin.di.RepositoryComponent
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Test application for the Dagger screens while the app shell (its component) is not in the build:
 * it injects each activity or fragment with what a test registers for its class, as the shell's
 * subcomponents would, and hands views that build their own component the app's repositories.
 */
class InjectedScreensApplication : Application(), HasAndroidInjector, HasRepositoryComponent {

    private val injectors = mutableMapOf<Class<*>, (Any) -> Unit>()

    private val repositories: RepositoryComponent by lazy { DaggerAppComponent.builder().context(this).build() }

    fun <T : Any> register(type: Class<T>, inject: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        injectors[type] = { instance -> inject(instance as T) }
    }

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        injectors[instance.javaClass]?.invoke(instance)
    }

    override fun getRepositoryComponent(): RepositoryComponent = repositories
}
