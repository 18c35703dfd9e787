package com.velrerio.api.passport.model;

import com.google.gson.annotations.SerializedName;

/**
 * The token that a tenant login hands out; the gateway calls send it as a Bearer token.
 */
public class AccessToken {

    @SerializedName("Token")
    private String token;

    public String getToken() {
        return token;
    }

    public void setAccessToken(String token) {
        this.token = token;
    }
}
