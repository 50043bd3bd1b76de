/*
 * Retrofit service with one call. It posts an ExploreRequestModel as a Gson-encoded JSON body,
 * which JsonToFormDataInterceptor then re-serializes through its JSON branch.
 */
package com.fenradex.service.retrofit.filter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FilterService {

    @POST("catalog/items")
    Call<ExploreResponseModel> filterProducts(@Body ExploreRequestModel exploreRequestModel);
}
