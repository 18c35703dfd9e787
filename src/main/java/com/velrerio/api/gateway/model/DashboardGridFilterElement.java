package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * One condition of a dashboard grid filter in the older format: column, value, data type and
 * operator code. A list of them goes to the grid request as JSON text.
 */
public class DashboardGridFilterElement {
    @SerializedName("columnName")
    private String columnName = null;

    @SerializedName("value")
    private String value = null;

    @SerializedName("dataType")
    private String dataType = null;

    @SerializedName("operator")
    private Integer operator = null;

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setOperator(Integer operator) {
        this.operator = operator;
    }
}
