/*
 * An interceptor that rebuilds each outgoing request from volatile settings that can change
 * between calls. When host is set, three URL components are copied from the parsed host into the
 * request's own URL. A set token adds a Bearer Authorization header, and every entry in headers is
 * then added. The rebuilt request is passed down the chain.
 */
package app.session;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class EndpointHolder implements i0.u {
    public volatile String host;
    public volatile Map<String, String> headers = new LinkedHashMap();
    public volatile String token;

    @Override
    public i0.f0_2 a(i0.u.a chain) {
        e0.n.c.g.f(chain, "chain");
        i0.k0.g.f realChain = (i0.k0.g.f) chain;
        i0.a0_2 request = realChain.f;
        // The token is read once into a local, so the null check and the header use the same value
        // even if another thread replaces the field in between.
        String token = this.token;
        Objects.requireNonNull(request);
        i0.a0_2.a builder = new i0.a0_2.a(request);
        if (this.host != null) {
            String host = this.host;
            i0.t hostUrl = null;
            try {
                hostUrl = i0.t.j(host);
            } catch (IllegalArgumentException e) {
                // an unparsable host is rejected by the null check below
            }
            e0.n.c.g.d(hostUrl);
            e0.n.c.g.e(hostUrl, "HttpUrl.parse(host)!!");
            i0.t.a urlBuilder = request.a_4.l();
            urlBuilder.c(hostUrl.e);
            urlBuilder.e(hostUrl.f);
            urlBuilder.f(hostUrl.b);
            builder.g(urlBuilder.a());
        }
        if (token != null) {
            builder.b("Authorization", "Bearer " + token);
        }
        // Extra headers are applied after the token header, in insertion order, which the
        // LinkedHashMap keeps.
        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
            builder.c_4.a(entry.getKey(), entry.getValue());
        }
        i0.f0_2 response = realChain.b(builder.a(), realChain.b, realChain.c_4, realChain.d);
        e0.n.c.g.e(response, "chain.proceed(builder.build())");
        return response;
    }
}
