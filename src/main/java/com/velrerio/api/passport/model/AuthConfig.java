package com.velrerio.api.passport.model;

import com.google.gson.annotations.SerializedName;

/**
 * One way of signing in to a client: "FORMS" (user name and password) or an external provider.
 */
public class AuthConfig {

    @SerializedName("ID")
    private String ID;
    @SerializedName("Name")
    private String name;
    @SerializedName("Mode")
    private String mode;
    @SerializedName("ProviderId")
    private String providerId;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }
}
