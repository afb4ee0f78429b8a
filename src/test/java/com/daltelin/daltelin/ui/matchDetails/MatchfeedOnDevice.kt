package com.daltelin.daltelin.ui.matchDetails

import android.os.Handler
import android.os.Looper
import com.daltelin.repositories.TestApiHost
import retrofit2.Retrofit

/**
 * The app's comments host client (data/common RetrofitProvider) as a device has it, pointed at a
 * local server: on a device Retrofit calls back on the main thread, on the JVM on OkHttp's
 * threads, where the screens' views can't be touched. [restore] puts back what the app kept.
 */
object MatchfeedOnDevice {

    private var putBack: (() -> Unit)? = null

    fun use(url: String) {
        val before = TestApiHost.useMatchfeed(url)
        if (putBack == null) putBack = before
        val provider = Class.forName("com.daltelin.daltelin.data.common.RetrofitProvider")
        val built = provider.getDeclaredMethod("getRetrofit").apply { isAccessible = true }.invoke(null) as Retrofit
        provider.getDeclaredField("retrofit").apply { isAccessible = true }
            .set(null, built.newBuilder().callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build())
    }

    fun restore() {
        putBack?.invoke()
        putBack = null
    }
}
