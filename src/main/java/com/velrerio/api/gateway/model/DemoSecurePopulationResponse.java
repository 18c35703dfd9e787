package com.velrerio.api.gateway.model;

/**
 * The child nodes of a hierarchy node (api/Population/GetChildrenHierarchyNodesWithHierarchySecurity).
 */
public class DemoSecurePopulationResponse extends java.util.ArrayList<PopulationNodeEntry> {
}
