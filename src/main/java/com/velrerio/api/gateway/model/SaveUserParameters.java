package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of api/Data/SaveUserParameters: the user's parameters as JSON text.
 */
public class SaveUserParameters {
    @SerializedName("parameters")
    private String parameters = null;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }
}
