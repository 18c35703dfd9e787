/*
 * Declares session calls: the remaining seconds as an Integer, the user's properties, logout, and
 * switching the active profile. Every request sends the ResponseFormat header.
 */
package com.velrerio.api.gateway.api;

import com.velrerio.api.gateway.model.UserProperties;

import c0.b.f;

import l0.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SsoApi {
    @GET("api/SSO/GetUserRemainingSeconds")
    f<Integer> getUserRemainingSeconds(@Header("ResponseFormat") Integer responseFormat);

    @GET("api/SSO/GetUserProperties")
    f<UserProperties> getUserProperties(@Header("ResponseFormat") Integer responseFormat);

    @GET("api/SSO/Logout")
    f<Response<String>> logout(@Header("ResponseFormat") Integer responseFormat);

    /**
     * A POST with no body, so the new profile id is sent as a query parameter.
     */
    @POST("api/SSO/SwitchProfileByProfileId")
    f<Response<String>> switchProfileByProfileId(@Query("newActiveProfile") Integer newActiveProfile, @Header("ResponseFormat") Integer responseFormat);
}
