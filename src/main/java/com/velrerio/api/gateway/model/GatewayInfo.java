/*
 * Holds the gateway's version and build number as Gson reads them from JSON; each stays null when
 * the answer lacks its key.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Version and build of the gateway.
 */
public class GatewayInfo {
    @SerializedName("version")
    private String version = null;

    @SerializedName("buildNumber")
    private String buildNumber = null;

    public String getVersion() {
        return version;
    }

    public String getBuildNumber() {
        return buildNumber;
    }
}
