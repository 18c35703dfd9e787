/*
 * Only the "android" key is mapped; Gson skips any other platform key in the JSON.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Client settings per platform.
 */
public class Platform {
    @SerializedName("android")
    private ClientSettingsDto android = null;

    public ClientSettingsDto getAndroid() {
        return android;
    }
}
