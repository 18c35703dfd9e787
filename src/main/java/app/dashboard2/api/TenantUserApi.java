package app.dashboard2.api;

import c0.b.f;

import l0.Response;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The tenant's user services that are called by name (e.g. the sign-out cleanup).
 */
public interface TenantUserApi {
    @POST("api/TenantUser/Execute")
    f<Response<String>> execute(@Query("name") String name, @Header("ResponseFormat") Integer responseFormat);
}
