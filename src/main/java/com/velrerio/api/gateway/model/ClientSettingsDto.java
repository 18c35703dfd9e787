/*
 * Parsed by Gson and read through getters only; the version bounds stay strings, so they carry no
 * numeric ordering here.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * Settings of one client platform: the supported client versions and its feature switches.
 */
public class ClientSettingsDto {
    @SerializedName("minClientVersion")
    private String minClientVersion = null;

    @SerializedName("maxClientVersion")
    private String maxClientVersion = null;

    /**
     * Null when the response has no features key; a listed feature may itself map to null.
     */
    @SerializedName("features")
    private Map<String, Boolean> features = null;

    public String getMinClientVersion() {
        return minClientVersion;
    }

    public String getMaxClientVersion() {
        return maxClientVersion;
    }

    public Map<String, Boolean> getFeatures() {
        return features;
    }
}
