/*
 * Declares admin endpoints as Retrofit methods: global parameter key-value pairs, the privacy
 * policy, version data, the signed-in user's profiles, a profile image upload, tenant translations
 * and app stack versions. Each method's annotation sets the HTTP verb and path, and Retrofit
 * builds the request from the arguments. Every method puts its ResponseFormat argument in a header
 * of that name, and Retrofit leaves that header out when the value is null.
 */
package com.velrerio.api.gateway.api;

import com.velrerio.api.gateway.model.AppStackInfoDto;
import com.velrerio.api.gateway.model.PrivacyPolicyResponse;
import com.velrerio.api.gateway.model.ProfileDto;
import com.velrerio.api.gateway.model.TranslationResponse;
import com.velrerio.api.gateway.model.UploadProfileImageResponse;
import com.velrerio.api.gateway.model.VersionInfo;

import okhttp3.MultipartBody;

import c0.b.f;

import l0.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

public interface AdminApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root and ignore any path
     * part of the base URL, as it also does for getAppStackVersionInfo; the other paths here are
     * resolved under the base URL.
     */
    @GET("/api/Admin/GetGlobalParameterKVPs")
    f<Map<String, String>> getGlobalParameterKvps(@Header("ResponseFormat") Integer responseFormat);

    @GET("api/Admin/GetPrivacyPolicy")
    f<PrivacyPolicyResponse> getPrivacyPolicy(@Header("ResponseFormat") Integer responseFormat);

    @GET("api/Admin/GetVersionInfo")
    f<VersionInfo> getVersionInfo(@Header("ResponseFormat") Integer responseFormat);

    @GET("api/Admin/GetLoggedInUserProfiles")
    f<List<ProfileDto>> getLoggedInUserProfiles(@Header("ResponseFormat") Integer responseFormat);

    /**
     * Multipart sends a multipart/form-data body, and because the Part annotation gives no name,
     * the MultipartBody.Part passed in must carry its own form-data name and content.
     */
    @Multipart
    @POST("api/Admin/UploadUserImage")
    f<Response<UploadProfileImageResponse>> uploadUserImage(@Part MultipartBody.Part userImage, @Header("ResponseFormat") Integer responseFormat);

    /**
     * The languages value is sent as a single query string, and Retrofit leaves it out of the URL
     * when it is null.
     */
    @GET("api/Admin/GetTenantLocalization")
    f<TranslationResponse> getTenantLocalization(@Query("languages") String languages, @Header("ResponseFormat") Integer responseFormat);

    @GET("/api/Admin/GetAppStackVersionInfo")
    f<AppStackInfoDto> getAppStackVersionInfo(@Header("ResponseFormat") Integer responseFormat);
}
