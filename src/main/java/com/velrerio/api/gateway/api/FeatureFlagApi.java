/*
 * Fetches the feature flag list from a path with a leading slash, so Retrofit resolves it from the
 * host root.
 */
package com.velrerio.api.gateway.api;

import com.velrerio.api.gateway.model.FeatureFlag;

import java.util.List;

import c0.b.f;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface FeatureFlagApi {
    @GET("/api/feature-flag")
    f<List<FeatureFlag>> getFeatureFlags(@Header("ResponseFormat") Integer responseFormat);
}
