package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A hierarchy node with its parent and the organisation tree below it
 * (api/Population/GetChildrenHierarchyNodesWithHierarchySecurity with levels).
 */
public class SecurePopulationNodeResponse {
    @SerializedName("organizationTree")
    private List<PopulationNodeEntry> organizationTree = null;

    @SerializedName("parent")
    private PopulationNodeEntry parent = null;

    public List<PopulationNodeEntry> getOrganizationTree() {
        return organizationTree;
    }

    public PopulationNodeEntry getParent() {
        return parent;
    }
}
