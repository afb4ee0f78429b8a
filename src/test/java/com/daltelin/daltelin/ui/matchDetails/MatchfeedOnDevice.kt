package com.daltelin.daltelin.ui.matchDetails

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * The app's matchfeed client (data/common RetrofitProvider) as a device has it, pointed at a
 * local server: on a device Retrofit calls back on the main thread, on the JVM on OkHttp's
 * threads. The client is built once per process, so [use] keeps the one in place (and the
 * services ApiServices made from it) and [restore] puts them back.
 */
object MatchfeedOnDevice {

    private val provider = Class.forName("com.daltelin.daltelin.data.common.RetrofitProvider")
    private val services = Class.forName("com.daltelin.daltelin.data.common.ApiServices")
    private val kept = mutableMapOf<Field, Any?>()

    private fun statics(type: Class<*>) = type.declaredFields
        .filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }
        .onEach { it.isAccessible = true }

    fun use(url: String) {
        if (kept.isEmpty()) (statics(provider) + statics(services)).forEach { kept[it] = it.get(null) }
        // Built anew for this test's application, then given the device's callback executor.
        (statics(provider) + statics(services)).forEach { it.set(null, null) }
        val built = provider.getDeclaredMethod("getRetrofit").apply { isAccessible = true }.invoke(null) as Retrofit
        provider.getDeclaredField("retrofit").apply { isAccessible = true }.set(null, built.newBuilder()
            .baseUrl(url).callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build())
    }

    fun restore() {
        kept.forEach { (field, value) -> field.set(null, value) }
        kept.clear()
    }
}
