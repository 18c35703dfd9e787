package com.velrerio.api.objects.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * A data source of a form: the values it gives, by name.
 */
public class FormDataSourceDto {
    @SerializedName("values")
    private Map<String, Object> values = null;

    public Map<String, Object> getValues() {
        return values;
    }
}
