package com.mobile.app.services.gateway.request;

import com.velrerio.api.gateway.model.QueryFilter;

/** The filters of a grid data request: the legacy JSON grid filters or a query filter. */
public final class DataRequest {
    public String gridFilters;
    public QueryFilter queryFilter;

    public DataRequest(String gridFilters, QueryFilter queryFilter) {
        this.gridFilters = gridFilters;
        this.queryFilter = queryFilter;
    }

    // bits 1 and 2 of the mask leave gridFilters and queryFilter unset
    public DataRequest(String gridFilters, QueryFilter queryFilter, int mask) {
        this((mask & 1) != 0 ? null : gridFilters, (mask & 2) != 0 ? null : queryFilter);
    }
}
