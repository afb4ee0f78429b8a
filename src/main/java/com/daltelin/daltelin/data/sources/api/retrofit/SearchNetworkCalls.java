/*
 * Builds a Retrofit Call for a text search limited to teams and competitions, using a
 * SearchService proxy created from ApiClient.getSecondaryRetrofit on first use.
 */
package com.daltelin.daltelin.data.sources.api.retrofit;

import com.daltelin.daltelin.data.sources.api.client.ApiClient;
import com.daltelin.daltelin.model.api.AMWrapper;
import com.daltelin.daltelin.utils.common.StringUtils;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class SearchNetworkCalls extends ApiClient {

    private static final String[] targetTypes = {
            "teams",
            "competitions"
    };

    interface SearchService {
        @GET("/v2/search")
        Call<AMWrapper> performSearch(@Query("query") String query,
                                          @Query("filter[target--type--in]") String targetTypes);
    }

    private static SearchService service;

    /**
     * This method is package-private rather than private, so other classes in this package can use
     * the same cached proxy.
     */
    static SearchService getService() {

        if (service == null) {
            service = ApiClient.getSecondaryRetrofit().create(SearchService.class);
        }

        return service;
    }

    /**
     * The type filter is rebuilt from targetTypes on every call, while the query text is passed
     * through unchanged.
     */
    public static Call<AMWrapper> search(String query) {
        return getService().performSearch(query, StringUtils.joinArray(targetTypes));
    }
}
