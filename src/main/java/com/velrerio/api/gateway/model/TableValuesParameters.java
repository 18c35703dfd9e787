/*
 * Builds the request body for a page of grid rows: callers set what they need through setters, and
 * Gson writes the fields under their JSON keys. There are no getters, so the object is only
 * written, never read back. GridDataResponse carries the answer.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of api/Data/GetDatabaseTablesValueWithPaging: which grid, which page and size, search
 * text, filters (older grid filters as JSON text or a query filter), security tree, sorting,
 * parent grid row, form and security token.
 */
public class TableValuesParameters {
    @SerializedName("idGrid")
    private Integer idGrid = null;

    /**
     * The page index and page size go as given; nothing here checks their range or whether the
     * index counts from zero or one.
     */
    @SerializedName("pageIndex")
    private Integer pageIndex = null;

    @SerializedName("pageSize")
    private Integer pageSize = null;

    @SerializedName("searchPattern")
    private String searchPattern = null;

    /**
     * Takes the filter list already turned into JSON text, such as a serialised list of
     * GridFilterElement, not the objects themselves; queryFilter is the separate, structured way
     * to filter.
     */
    @SerializedName("gridFilters")
    private String gridFilters = null;

    @SerializedName("queryFilter")
    private QueryFilter queryFilter = null;

    @SerializedName("idSecurityTree")
    private Integer idSecurityTree = null;

    @SerializedName("sortColumn")
    private String sortColumn = null;

    @SerializedName("sortDescending")
    private Boolean sortDescending = null;

    /**
     * Together with parentRowId, names a row of a parent grid; the row id is text, unlike the
     * numeric grid ids.
     */
    @SerializedName("idParentGrid")
    private Integer idParentGrid = null;

    @SerializedName("parentRowId")
    private String parentRowId = null;

    @SerializedName("idForm")
    private Integer idForm = null;

    @SerializedName("securityToken")
    private String securityToken = null;

    public void setIdGrid(Integer idGrid) {
        this.idGrid = idGrid;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchPattern(String searchPattern) {
        this.searchPattern = searchPattern;
    }

    public void setGridFilters(String gridFilters) {
        this.gridFilters = gridFilters;
    }

    public void setQueryFilter(QueryFilter queryFilter) {
        this.queryFilter = queryFilter;
    }

    public void setIdSecurityTree(Integer idSecurityTree) {
        this.idSecurityTree = idSecurityTree;
    }

    public void setSortColumn(String sortColumn) {
        this.sortColumn = sortColumn;
    }

    public void setSortDescending(Boolean sortDescending) {
        this.sortDescending = sortDescending;
    }

    public void setIdParentGrid(Integer idParentGrid) {
        this.idParentGrid = idParentGrid;
    }

    public void setParentRowId(String parentRowId) {
        this.parentRowId = parentRowId;
    }

    public void setIdForm(Integer idForm) {
        this.idForm = idForm;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
