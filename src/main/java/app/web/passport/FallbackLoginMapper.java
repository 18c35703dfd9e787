/*
 * Builds LoginData for a successful tenant login when the service endpoints page request fails,
 * filling the shared URL map from the tenant URL alone. TenantLoginMapper creates it with a map
 * that already holds GatewayUrl and passes it to u after ServiceEndpointsMapper. It receives a
 * Throwable, which it does not otherwise use.
 */
package app.web.passport;

import com.velrerio.app.services.LoginData;
import com.velrerio.app.services.passport.TenantLoginResult;

import e0.n.c.g;

import java.util.ArrayList;
import java.util.Map;

public final class FallbackLoginMapper<T, R> implements c0.b.r.h {
    public final WebPagePassportService.TenantLoginMapper parent;
    public final Map urlMap;
    public final TenantLoginResult result;

    // Derives the service URLs from the tenant URL when the endpoint page can't be loaded
    @Override
    public Object a(Object obj) {
        g.f((Throwable) obj, "it");
        this.urlMap.put("FileUrl", e0.s.h.o(this.result.getUrl(), "-app", "-file", false, 4));
        // Replaces the GatewayUrl entry that TenantLoginMapper put in the map (the raw tenant URL)
        // with one built from the "-app" and "-api" pair.
        this.urlMap.put("GatewayUrl", e0.s.h.o(this.result.getUrl(), "-app", "-api", false, 4));
        this.urlMap.put("Object", e0.s.h.o(this.result.getUrl(), "-app", "-object", false, 4));
        // The endpoint list is left empty, and the tenant id comes from the TenantLoginMapper that
        // created this mapper.
        return new LoginData(this.result, new ArrayList<>(), this.urlMap, this.parent.tenantId);
    }

    public FallbackLoginMapper(WebPagePassportService.TenantLoginMapper parent, Map map, TenantLoginResult tenantLoginResult) {
        this.parent = parent;
        this.urlMap = map;
        this.result = tenantLoginResult;
    }
}
