package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * A form of an item: its name and its fields as JSON text.
 */
public class FormConfig {
    @SerializedName("name")
    private String name = null;

    @SerializedName("fields")
    private String fields = null;

    public String getName() {
        return name;
    }

    public String getFields() {
        return fields;
    }
}
