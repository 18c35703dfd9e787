package com.velrerio.api.gateway;

import c0.b.StandInCallAdapterFactory;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit services of a tenant's gateway (com.velrerio.api.gateway.api). The tenant's
 * gateway URL comes from the passport's answer to the tenant login: the session sets it with
 * {@code getAdapterBuilder().baseUrl(..)}, and the endpoint interceptors that the session adds to
 * {@link #getOkBuilder()} send each call to it. Until then the base URL is a placeholder in the
 * reserved ".invalid" domain, which never resolves.
 */
public class ApiClient {
    public static final String NO_TENANT_URL = "http://gateway.invalid/";

    private final i0.x.b okBuilder;
    private final Retrofit.Builder adapterBuilder;

    public ApiClient() {
        this.okBuilder = new i0.x.b();
        this.adapterBuilder = new Retrofit.Builder()
                .baseUrl(NO_TENANT_URL)
                .addConverterFactory(i0.StandInResponseBodyConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(l0.StandInResponseCallAdapterFactory.create())
                .addCallAdapterFactory(StandInCallAdapterFactory.create());
    }

    public i0.x.b getOkBuilder() {
        return okBuilder;
    }

    public Retrofit.Builder getAdapterBuilder() {
        return adapterBuilder;
    }

    /** A service over an HTTP client built from the OkHttp builder as it is now. */
    public <S> S createService(Class<S> serviceClass) {
        return adapterBuilder.client(new i0.x(okBuilder)).build().create(serviceClass);
    }

    public <S> S api(Class<S> serviceClass) {
        return createService(serviceClass);
    }
}
