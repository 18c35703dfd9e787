package com.velrerio.api.passport.api;

import c0.b.f;

import com.velrerio.api.passport.model.AuthConfigs;
import com.velrerio.api.passport.model.Clients;

import l0.o;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The passport service: site, clients and sign-in ways of a user name, sign in and out, the user's
 * tenants and the login into one of them. Paths are relative to {@code PassportApiClient.DEFAULT_URL}.
 */
public interface PassportApi {
    // logout: ends the passport session (its cookie).
    @POST("account/signout")
    f<o<String>> a();

    // tenants: the tenants of the signed-in user, a JSON list of TenantEndpoint.
    @GET("tenants")
    f<String> b();

    // logoutFromTenant: ends the tenant sessions that this passport session opened.
    @POST("tenants/signout")
    f<o<String>> c();

    // site: the passport site's description.
    @GET("site")
    f<String> d();

    // loginIntoTenant: a JSON TenantLoginResult, in the error body when the login is refused.
    @FormUrlEncoded
    @POST("tenants/signin")
    f<o<String>> e(@Field("tenantId") String tenantId);

    // accountGetClients: the clients that a user name belongs to.
    @GET("account/clients")
    f<Clients> f(@Query("login") String login);

    // accountGetAuthConfigs: the sign-in ways of a client for a user name.
    @GET("account/authconfigs")
    f<AuthConfigs> g(@Query("clientId") String clientId, @Query("login") String login);

    // accountSignin: "Success", or the message that says why the sign-in was refused.
    @FormUrlEncoded
    @POST("account/signin")
    f<o<String>> h(@Field("login") String login, @Field("password") String password,
            @Field("rememberMe") boolean rememberMe, @Field("authConfigId") String authConfigId,
            @Field("clientId") String clientId, @Field("returnUrl") String returnUrl);
}
