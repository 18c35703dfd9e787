package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * The tenant's translations of a language (api/Admin/GetTenantLocalization): a JSON object of
 * keys to texts, as text.
 */
public class TranslationResponse {
    @SerializedName("serializedResponse")
    private String serializedResponse = null;

    public String getSerializedResponse() {
        return serializedResponse;
    }
}
