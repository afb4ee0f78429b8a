/*
 * Builds, on first use, the single Retrofit instance behind every service, along with an OkHttp
 * client carrying a 15 MB disk cache and HeadersInterceptor. Picasso's global image loader is
 * pointed at that same client, so image downloads pass through the same cache and interceptors.
 * The base URL comes from a system property, with a built-in fallback.
 */
package com.daltelin.daltelin.data.common;

import android.content.Context;

import com.daltelin.daltelin.data.api.GsonProvider;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.network.HeadersInterceptor;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class RetrofitProvider
{
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // VARIABLES
    ////////////////////////////////////////////////////////////////////////////////////////////////
    
    private static Retrofit retrofit;
    private static OkHttpClient httpClient;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // INITIALIZERS
    ////////////////////////////////////////////////////////////////////////////////////////////////
    
    static Retrofit getRetrofit()
    {
        // Converter factories are consulted in the order added. ResponseConverterFactory therefore
        // gets the first chance at every type, and Gson, which accepts any type, handles the rest;
        // a factory added after Gson would never be reached.
        if (retrofit == null)
            retrofit = new Retrofit.Builder()
                    .client(RetrofitProvider.getHttpClient(DalteLinApplication.getInstance()))
                    .baseUrl(System.getProperty("daltelin.matchfeed.url", "https://api.matchfeed.example"))
                    .addConverterFactory(new ResponseConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
                    .build();

        return retrofit;
    }
    
    private static OkHttpClient getHttpClient(Context context)
    {
        if (httpClient == null)
        {
            // 15 * 1024 * 1024 = 15,728,640 bytes, stored in the app cache directory; the L suffix
            // keeps the product in long arithmetic.
            Cache cache = new Cache(DalteLinApplication.getInstance().getCacheDir(), 15 * 1024L * 1024L); //15MB

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // Level NONE keeps the interceptor in the chain but logs nothing. Application
            // interceptors run in the order added, so if the level is raised, logged requests will
            // not show changes made by HeadersInterceptor.
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);

            httpClient = new OkHttpClient.Builder().cache(cache)
                    .addInterceptor(logging).addInterceptor(new HeadersInterceptor(context)).build();
        }

        // Runs on every call to this method, not only when the client is first built; getRetrofit
        // calls it only while building Retrofit.
        configurePicasso(httpClient);

        return httpClient;
    }
    
    private static void configurePicasso(OkHttpClient client)
    {
        Picasso picasso = new Picasso.Builder(DalteLinApplication.getInstance())
                .indicatorsEnabled(false)
                .loggingEnabled(false)
                .downloader(new OkHttp3Downloader(client))
                .build();

        try
        {
            // When an exception is caught, the earlier global instance, possibly built on another
            // client, stays in use.
            Picasso.setSingletonInstance(picasso);
        }
        // The singleton may already have been set
        catch (IllegalStateException ignored) { }
    }
}
