package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * The values of one form as JSON text (a list of field-to-value records).
 */
public class FormValue {
    @SerializedName("value")
    private String value = null;

    public String getValue() {
        return value;
    }
}
