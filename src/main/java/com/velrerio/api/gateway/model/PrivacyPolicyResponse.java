/*
 * Holds the policy as one string, returned unchanged; it is null when the answer lacks "content".
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * The tenant's privacy policy (api/Admin/GetPrivacyPolicy).
 */
public class PrivacyPolicyResponse {
    @SerializedName("content")
    private String content = null;

    public String getContent() {
        return content;
    }
}
