package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * One condition of a grid filter in the older format: field, value, value type and operator.
 * A list of them goes to the grid request as JSON text.
 */
public class GridFilterElement {
    @SerializedName("field")
    private String field = null;

    @SerializedName("value")
    private String value = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("operator")
    private String operator = null;

    public void setField(String field) {
        this.field = field;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    // The field is also called the property or the field name by the callers.
    public void setProperty(String property) {
        this.field = property;
    }

    public void setFieldName(String fieldName) {
        this.field = fieldName;
    }
}
