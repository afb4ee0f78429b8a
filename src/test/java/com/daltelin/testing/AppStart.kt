package com.daltelin.testing

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import com.facebook.FacebookSdk
import org.robolectric.Robolectric
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPausedMessageQueue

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

/**
 * Between two tests: the background threads of the test that ended may still post their results to
 * the main looper, where they would run before the next test's application exists. Before each test
 * is set up, this waits until no such post has come for a while, and drops the ones that came.
 */
class QuietMainLooper : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val queue = Shadow.extract<ShadowPausedMessageQueue>((Looper.getMainLooper() ?: return).queue)
        val end = System.currentTimeMillis() + 2_000
        var quietChecks = 0
        while (quietChecks < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(25)
            if (queue.internalGetSize() == 0) {
                quietChecks++
            } else {
                queue.reset()
                quietChecks = 0
            }
        }
    }
}
