package com.daltelin.testing

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import com.facebook.FacebookSdk
import org.robolectric.Robolectric
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The app's start as Android gives it, for the launcher (AppLauncherTest) and the tests that go
 * through the app.
 */
object AppStart {

    /**
     * Creates each content provider the manifest declares, highest initOrder first, as Android does
     * with the application (Robolectric creates none). Facebook's provider starts its SDK, whose
     * settings fetches from Facebook's hosts are left unrun.
     */
    fun createProviders(app: Application) {
        FacebookSdk.setExecutor { }
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { info ->
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
            }
    }
}

/**
 * The host's part of the start, done before Robolectric creates each test's application (it finds
 * this class through META-INF/services), so that libraries see the platform a device gives them:
 * Retrofit and OkHttp tell Android by the VM's name, and on Android Retrofit calls back on the
 * main thread.
 */
class DevicePlatform : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        System.setProperty("java.vm.name", "Dalvik")
    }
}
