/*
 * Declares population endpoints for security trees and for hierarchy nodes, read either as a
 * paginated, searchable list or as the children of a parent node. Two abstract methods target the
 * same children path. One sends only tree, parent and item type; the other adds levels and
 * includeParent and parses a different response type. The three default methods carry no HTTP
 * annotation, so Retrofit runs them as plain Java and each forwards its arguments unchanged to one
 * annotated method. Every request sends the ResponseFormat header and drops null values.
 */
package com.velrerio.api.gateway.api;

import com.velrerio.api.gateway.model.DemoSecurePopulationResponse;
import com.velrerio.api.gateway.model.PaginateHierarchyResponse;
import com.velrerio.api.gateway.model.SecurePopulationNodeResponse;
import com.velrerio.api.gateway.model.SecurityTreeResponse;

import c0.b.f;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface PopulationApi {
    @GET("api/Population/GetSecurityTrees")
    f<SecurityTreeResponse> getSecurityTrees(
            @Header("ResponseFormat") Integer responseFormat
    );

    /**
     * The leading slash on this path and on both children paths makes Retrofit resolve them from
     * the host root, while GetSecurityTrees is resolved under the base URL.
     */
    @GET("/api/Population/GetAllHierarchyNodesWithHierarchySecurityPaginated")
    f<PaginateHierarchyResponse> getAllHierarchyNodesWithHierarchySecurityPaginated(
            @Query("hierarchyTreeId") Integer hierarchyTreeId,
            @Query("searchPattern") String searchPattern,
            @Query("page") Integer page,
            @Query("pageSize") Integer pageSize,
            @Header("ResponseFormat") Integer responseFormat
    );

    /**
     * Shares its path with getChildrenHierarchyNodesWithLevels, but it sends no levels or
     * includeParent values and parses the reply as DemoSecurePopulationResponse.
     */
    @GET("/api/Population/GetChildrenHierarchyNodesWithHierarchySecurity")
    f<DemoSecurePopulationResponse> getChildrenHierarchyNodes(
            @Query("hierarchyTreeId") Integer hierarchyTreeId,
            @Query("parentId") Integer parentId,
            @Query("itemType") Integer itemType,
            @Header("ResponseFormat") Integer responseFormat
    );

    /**
     * Adds levels and includeParent to the same children request, and a null value leaves either
     * key out of the query.
     */
    @GET("/api/Population/GetChildrenHierarchyNodesWithHierarchySecurity")
    f<SecurePopulationNodeResponse> getChildrenHierarchyNodesWithLevels(
            @Query("hierarchyTreeId") Integer hierarchyTreeId,
            @Query("parentId") Integer parentId,
            @Query("itemType") Integer itemType,
            @Query("levels") Integer levels,
            @Query("includeParent") Boolean includeParent,
            @Header("ResponseFormat") Integer responseFormat
    );

    // The names PopulationRepository calls these endpoints by.
    default f<DemoSecurePopulationResponse> getDemoSecurePopulation(Integer hierarchyTreeId, Integer parentId,
            Integer itemType, Integer responseFormat) {
        // Forwards to the children request without levels, keeping the argument order the same as
        // the annotated method.
        return getChildrenHierarchyNodes(hierarchyTreeId, parentId, itemType, responseFormat);
    }

    default f<PaginateHierarchyResponse> getAllHierarchy(Integer hierarchyTreeId, String searchPattern, Integer page,
            Integer pageSize, Integer responseFormat) {
        // Passes all five arguments through in order to the paginated hierarchy request.
        return getAllHierarchyNodesWithHierarchySecurityPaginated(hierarchyTreeId, searchPattern, page, pageSize,
                responseFormat);
    }

    default f<SecurePopulationNodeResponse> getChildren(Integer hierarchyTreeId, Integer parentId, Integer itemType,
            Integer levels, Boolean includeParent, Integer responseFormat) {
        // Forwards to the variant that sends levels and includeParent, so those two values reach
        // the query string.
        return getChildrenHierarchyNodesWithLevels(hierarchyTreeId, parentId, itemType, levels, includeParent,
                responseFormat);
    }
}
