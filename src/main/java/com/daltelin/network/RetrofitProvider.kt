/*
 * Keeps one OkHttpClient and one Retrofit per process, built on first request and cached in
 * file-level fields. Both getters are synchronized on the same file-level lock, so concurrent
 * first calls build only one of each. createRetrofit goes through getOkHttpClient, so Retrofit
 * reuses the cached client.
 */
package com.daltelin.network

import android.content.Context
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

private var retrofit: Retrofit? = null
private var okHttpClient: OkHttpClient? = null
private val loggingInterceptorLazy = lazy {
    HttpLoggingInterceptor().setLevel(
        HttpLoggingInterceptor.Level.NONE
    )
}

/**
 * Provides the shared retrofit instance
 */
@Synchronized
fun getRetrofit(context: Context): Retrofit {
    return retrofit ?: createRetrofit(context)
}

@Synchronized
fun getOkHttpClient(context: Context): OkHttpClient {
    return okHttpClient ?: createOkHttpClient(context)
}

private fun createOkHttpClient(context: Context): OkHttpClient {
    return OkHttpClient.Builder()
        .connectTimeout(38, TimeUnit.SECONDS)
        .writeTimeout(38, TimeUnit.SECONDS)
        .readTimeout(38, TimeUnit.SECONDS)
        .cache(Cache(context.cacheDir, 25 * 1024 * 1024.toLong()))
        .addInterceptor(getLoggingInterceptor())
        .addInterceptor(HeadersInterceptor(context))
        .build().also { okHttpClient = it }
}

private fun createRetrofit(context: Context): Retrofit {
    return Retrofit.Builder()
        .client(getOkHttpClient(context))
        .baseUrl(System.getProperty("daltelin.goalpost.url", "https://api.goalpost.example"))
        .callbackExecutor(Executors.newSingleThreadExecutor())
        .build().also { retrofit = it }
}

private fun getLoggingInterceptor(): HttpLoggingInterceptor {
    return loggingInterceptorLazy.value
}
