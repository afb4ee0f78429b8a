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
     * The same for the comments host, whose Retrofit, client and services the app keeps once made.
     * Returns what puts back the setting and what the app kept, as they were.
     */
    fun useMatchfeed(baseUrl: String): () -> Unit {
        val key = "daltelin.matchfeed.url"
        val setting = System.getProperty(key)
        val kept = listOf("RetrofitProvider", "ApiServices")
            .flatMap { Class.forName("com.daltelin.daltelin.data.common.$it").declaredFields.toList() }
            .filter { java.lang.reflect.Modifier.isStatic(it.modifiers) && !java.lang.reflect.Modifier.isFinal(it.modifiers) }
            .map { field -> field.apply { isAccessible = true } to field.get(null) }
        System.setProperty(key, baseUrl)
        kept.forEach { (field, _) -> field.set(null, null) }
        return {
            if (setting == null) System.clearProperty(key) else System.setProperty(key, setting)
            kept.forEach { (field, value) -> field.set(null, value) }
        }
    }
}
