package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * The tenant's application stack (api/Admin/GetAppStackVersionInfo): API version and the settings
 * of each client platform.
 */
public class AppStackInfoDto {
    @SerializedName("apiVersion")
    private ApiVersion apiVersion = null;

    @SerializedName("platform")
    private Platform platform = null;

    public ApiVersion getApiVersion() {
        return apiVersion;
    }

    public Platform getPlatform() {
        return platform;
    }
}
