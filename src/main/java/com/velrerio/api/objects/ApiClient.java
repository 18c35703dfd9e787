package com.velrerio.api.objects;

import c0.b.StandInCallAdapterFactory;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit services of a tenant's objects service (com.velrerio.api.objects.api). Its
 * URL comes from the passport's answer to the tenant login ("Object"); the endpoint interceptor that
 * the session adds to {@link #getOkBuilder()} sends each call there. Until then the base URL is a
 * placeholder in the reserved ".invalid" domain, which never resolves.
 */
public class ApiClient {
    public static final String NO_TENANT_URL = "http://objects.invalid/";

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

    /** A service over an HTTP client built from the OkHttp builder as it is now. */
    public <S> S createService(Class<S> serviceClass) {
        return adapterBuilder.client(new i0.x(okBuilder)).build().create(serviceClass);
    }
}
