/*
 * Builds a Retrofit Call that fetches several rounds in one request, using a RoundsService proxy
 * created from ApiClient.getPrimaryRetrofit on first use and then kept in a static field.
 */
package com.daltelin.daltelin.data.sources.api.retrofit;

import com.daltelin.daltelin.data.sources.api.client.ApiClient;
import com.daltelin.daltelin.model.api.AMWrapper;
import com.daltelin.daltelin.utils.common.IntArrayUtils;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class RoundsNetworkCalls extends ApiClient {

    private interface RoundsService {
        @GET("/v2/rounds/{roundIds}")
        Call<AMWrapper> getRoundsById(@Path("roundIds") String roundIds);
    }

    private static RoundsService service;

    private static RoundsService getService() {
        if (service == null) {
            service = ApiClient.getPrimaryRetrofit().create(RoundsService.class);
        }
        return service;
    }

    /**
     * The ids pass through IntArrayUtils.joinIds and fill a single path segment of the URL.
     */
    public static Call<AMWrapper> getRoundsById2(int[] rounds){
        return getService().getRoundsById(
                IntArrayUtils.joinIds(rounds));
    }
}
