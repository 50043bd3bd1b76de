/*
 * Declares Retrofit calls, each sent as a form-encoded POST with one field and returning a Call
 * the caller must execute or enqueue. Only getSettings returns a settings reply; the others return
 * explore and onboard replies.
 */
package com.fenradex.service.retrofit.settings;

import com.fenradex.service.retrofit.explore.ExploreResponse;
import com.fenradex.service.retrofit.onboard.OnboardResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SettingsService {

    @FormUrlEncoded
    @POST("explore/V2")
    Call<ExploreResponse> explore(@Field("dummy") String dummy);

    @FormUrlEncoded
    @POST("onboard")
    Call<OnboardResponse> onboard(@Field("dummy") String dummy);

    @FormUrlEncoded
    @POST("profile/settingsV5")
    Call<SettingsResponse> getSettings(@Field("profileId") String profileId);
}
