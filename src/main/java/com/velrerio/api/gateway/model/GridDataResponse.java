package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One page of a grid's rows (api/Data/GetDatabaseTablesValueWithPaging): each record maps
 * column names to their values as text.
 */
public class GridDataResponse {
    @SerializedName("records")
    private List<Map<String, String>> records = null;

    public List<Map<String, String>> getRecords() {
        return records;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GridDataResponse other = (GridDataResponse) o;
        return Objects.equals(this.records, other.records);
    }

    @Override
    public int hashCode() {
        return Objects.hash(records);
    }
}
