/*
 * Gson fills both fields from JSON and only getters expose them; a field missing from the response
 * stays null, so callers must handle null for either value.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * An entry of a parameter control's value list (api/Data/GetParameterControlAssociatedData).
 */
public class AssociatedValueListEntry {
    @SerializedName("valueColumn")
    private String valueColumn = null;

    @SerializedName("displayColumn")
    private String displayColumn = null;

    public String getValueColumn() {
        return valueColumn;
    }

    public String getDisplayColumn() {
        return displayColumn;
    }
}
