package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Release and hotfix of the gateway API (e.g. "9.2" and "HF1").
 */
public class ApiVersion {
    @SerializedName("release")
    private String release = null;

    @SerializedName("hotfix")
    private String hotfix = null;

    public String getRelease() {
        return release;
    }

    public String getHotfix() {
        return hotfix;
    }
}
