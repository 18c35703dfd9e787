/*
 * Groups two version records from one answer, classic and gateway, each null when the JSON lacks
 * its key.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Versions of the tenant's back end (api/Admin/GetVersionInfo).
 */
public class VersionInfo {
    @SerializedName("classic")
    private ClassicInfo classic = null;

    @SerializedName("gateway")
    private GatewayInfo gateway = null;

    public ClassicInfo getClassic() {
        return classic;
    }

    public GatewayInfo getGateway() {
        return gateway;
    }
}
