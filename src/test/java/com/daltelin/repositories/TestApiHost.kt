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
}
