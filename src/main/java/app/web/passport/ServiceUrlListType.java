/*
 * Captures the generic type List<? extends ServiceUrls>, whose field b ServiceEndpointsMapper
 * passes to Gson as the parse target.
 */
package app.web.passport;

import java.util.List;

public final class ServiceUrlListType extends c.d.c.x.a<List<? extends ServiceUrls>> {
}
