/*
 * Captures the generic type List<? extends TenantEndpoint>, whose field b TenantsMapper passes to
 * Gson as the parse target.
 */
package app.web.passport;

import com.velrerio.app.services.passport.TenantEndpoint;

import java.util.List;

public final class TenantEndpointListType extends c.d.c.x.a<List<? extends TenantEndpoint>> {
}
