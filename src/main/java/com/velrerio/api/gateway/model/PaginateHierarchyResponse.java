/*
 * Holds one page of hierarchy nodes as Gson parses it; both fields are only read through getters.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of a hierarchy's nodes
 * (api/Population/GetAllHierarchyNodesWithHierarchySecurityPaginated).
 */
public class PaginateHierarchyResponse {
    @SerializedName("records")
    private List<PopulationNodeEntry> records = null;

    /**
     * A count sent by the server, separate from the size of records; nothing here checks one
     * against the other.
     */
    @SerializedName("totalCount")
    private Integer totalCount = null;

    public List<PopulationNodeEntry> getRecords() {
        return records;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}
