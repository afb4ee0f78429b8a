/*
 * Builds Retrofit Calls for region data: all top-level region groups, the regions under one group,
 * or several regions fetched by id. One RegionsService proxy, created from
 * ApiClient.getSecondaryRetrofit on first use and kept in a static field, serves every method.
 */
package com.daltelin.daltelin.data.sources.api.retrofit;

import com.daltelin.daltelin.data.sources.api.client.ApiClient;
import com.daltelin.daltelin.model.api.AMWrapper;
import com.daltelin.daltelin.utils.common.IntArrayUtils;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RegionsNetworkCalls extends ApiClient {

    private interface RegionsService {
        @GET("/v2/regions/{subRegionIds}")
        Call<AMWrapper> getSubRegionsById(@Path("subRegionIds") String subRegionIds);

        @GET("/v2/region-groups")
        Call<AMWrapper> getAllTopRegions();

        @GET("/v2/regions")
        Call<AMWrapper> getSubRegionsForTopRegion(@Query("filter[region-group]") int topLevelRegionId);
    }

    private static RegionsService service;

    private static RegionsService getService() {
        if (service == null) {
            service = ApiClient.getSecondaryRetrofit().create(RegionsService.class);
        }
        return service;
    }

    /**
     * IntArrayUtils.joinIds combines the ids into a single string that fills one path segment, so
     * the whole list goes out in one request rather than one request per id.
     */
    public static Call<AMWrapper> getSubRegionsById2(int[] subRegions){
        return getService().getSubRegionsById(
                IntArrayUtils.joinIds(subRegions));
    }

    public static Call<AMWrapper> getTopRegions(){
        return getService().getAllTopRegions();
    }

    public static Call<AMWrapper> getSubRegionsForTopRegion2(int topRegion){
        return getService().getSubRegionsForTopRegion(topRegion);
    }
}
