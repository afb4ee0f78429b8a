package com.daltelin.repositories

/**
 * Points the app's shared Retrofit at a local server: the base URL setting is changed and the
 * Retrofit and OkHttp client that RetrofitProvider keeps are dropped, so the next call builds
 * them for the new host.
 */
object TestApiHost {

    fun use(baseUrl: String) {
        System.setProperty("daltelin.goalpost.url", baseUrl)
        val holder = Class.forName("com.daltelin.network.RetrofitProviderKt")
        for (name in listOf("retrofit", "okHttpClient")) {
            holder.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /**
     * The same for the comments host, whose Retrofit, client and services the app keeps once made;
     * null clears the setting.
     */
    fun useMatchfeed(baseUrl: String?) {
        if (baseUrl == null) System.clearProperty("daltelin.matchfeed.url") else System.setProperty("daltelin.matchfeed.url", baseUrl)
        for (holder in listOf("RetrofitProvider", "ApiServices")) {
            for (field in Class.forName("com.daltelin.daltelin.data.common.$holder").declaredFields) {
                if (java.lang.reflect.Modifier.isStatic(field.modifiers) && !java.lang.reflect.Modifier.isFinal(field.modifiers)) {
                    field.apply { isAccessible = true }.set(null, null)
                }
            }
        }
    }
}
