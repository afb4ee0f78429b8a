/*
 * Lazily builds and caches one Retrofit client for the API base address. Its OkHttp client runs
 * every request through DalteLinInterceptor, and responses are converted first by the string
 * converter, then by Gson with the app's custom parser.
 */
package com.daltelin.daltelin.network.api;

import com.daltelin.daltelin.network.ToStringConverterFactory;
import com.daltelin.daltelin.utils.UtilsParsers;

import okhttp3.OkHttpClient;

import retrofit2.GsonConverterFactory;
import retrofit2.Retrofit;

class ApiClients {

    private static Retrofit mRetrofitClientGson = null;

    public static Retrofit getRetrofitClientGson() {
        if (mRetrofitClientGson == null) {

            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new DalteLinInterceptor())
                    .build();

            mRetrofitClientGson = new Retrofit.Builder()
                    .client(client)
                    .baseUrl("https://api.matchfeed.example")
                    .addConverterFactory(new ToStringConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(UtilsParsers.getGsonCustomParser()))
                    .build();
        }

        return mRetrofitClientGson;
    }

}
