/*
 * Captures the TenantLoginResult type, whose field b TenantLoginMapper passes to Gson when it
 * parses the tenant login reply.
 */
package app.web.passport;

import com.velrerio.app.services.passport.TenantLoginResult;

public final class TenantLoginResultType extends c.d.c.x.a<TenantLoginResult> {
}
