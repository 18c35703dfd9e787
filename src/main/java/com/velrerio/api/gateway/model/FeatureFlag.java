/*
 * Gson reads key and value from JSON; value is a boxed Boolean, so a flag with no value gives
 * null, not false.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * A feature flag of the tenant (api/feature-flag).
 */
public class FeatureFlag {
    @SerializedName("key")
    private String key = null;

    @SerializedName("value")
    private Boolean value = null;

    public String getKey() {
        return key;
    }

    public Boolean getValue() {
        return value;
    }
}
