package app.query;

import com.velrerio.api.gateway.model.QueryFilter;

public final class SearchQuery {
    public String text;
    public QueryFilter filter;

    // The arguments are not used: both fields always start out empty.
    public SearchQuery(String text, QueryFilter filter, int i) {
        this.text = null;
        this.filter = null;
    }

}
