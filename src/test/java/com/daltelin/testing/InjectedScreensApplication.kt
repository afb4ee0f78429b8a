package com.daltelin.testing

import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Test application for the Dagger screens while the app shell (its component) is not in the build:
 * it injects each activity or fragment with what a test registers for its class, as the shell's
 * subcomponents would.
 */
class InjectedScreensApplication : Application(), HasAndroidInjector {

    private val injectors = mutableMapOf<Class<*>, (Any) -> Unit>()

    fun <T : Any> register(type: Class<T>, inject: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        injectors[type] = { instance -> inject(instance as T) }
    }

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        injectors[instance.javaClass]?.invoke(instance)
    }
}
