/*
 * Collects the builders that the file, gateway and object API clients return from getOkBuilder()
 * into one map and configures each in place. Every builder gets the same three field values and
 * the same interceptor instances, so all three clients share one set of interceptors. AppComponent
 * wraps this provider and passes the map to ApiServiceFactory for GatewaySessionRepository.
 */
package app.di;

import app.session.UserAgentInterceptor;
import app.session.SessionInterceptor;
import app.session.network.RequestInterceptor;

import com.velrerio.api.gateway.ApiClient;

import d0.a.a;

import i0.k0.c_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HttpClientsFactory implements a {
    public final a<ApiClient> gatewayClientProvider;
    public final a<com.velrerio.api.file.ApiClient> fileClientProvider;
    public final a<com.velrerio.api.objects.ApiClient> objectClientProvider;
    public final AppModule module;

    public HttpClientsFactory(AppModule appModule, a<ApiClient> gatewayClientProvider, a<com.velrerio.api.objects.ApiClient> objectClientProvider, a<com.velrerio.api.file.ApiClient> fileClientProvider) {
        this.module = appModule;
        this.gatewayClientProvider = gatewayClientProvider;
        this.objectClientProvider = objectClientProvider;
        this.fileClientProvider = fileClientProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = this.module;
        ApiClient gatewayClient = this.gatewayClientProvider.get();
        com.velrerio.api.objects.ApiClient objectClient = this.objectClientProvider.get();
        com.velrerio.api.file.ApiClient fileClient = this.fileClientProvider.get();
        Objects.requireNonNull(appModule);
        e0.n.c.g.f(gatewayClient, "gatewayClient");
        e0.n.c.g.f(objectClient, "objectClient");
        e0.n.c.g.f(fileClient, "fileClient");
        // A LinkedHashMap keeps insertion order, so both loops visit the file, gateway and object
        // builders in that order; the three key strings are how users of the map tell the builders
        // apart.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        i0.x.b fileBuilder = fileClient.getOkBuilder();
        e0.n.c.g.e(fileBuilder, "fileClient.okBuilder");
        linkedHashMap.put("FileUrl", fileBuilder);
        i0.x.b gatewayBuilder = gatewayClient.getOkBuilder();
        e0.n.c.g.e(gatewayBuilder, "gatewayClient.okBuilder");
        linkedHashMap.put("GatewayUrl", gatewayBuilder);
        i0.x.b objectBuilder = objectClient.getOkBuilder();
        e0.n.c.g.e(objectBuilder, "objectClient.okBuilder");
        linkedHashMap.put("Object", objectBuilder);
        // Every client gets the same 90 second timeouts.
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            i0.x.b builder = (i0.x.b) it.next();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            Objects.requireNonNull(builder);
            // Assigning t, v and u directly replaces whatever values each client had put on its
            // builder.
            builder.t = c_2.d("timeout", 90L, timeUnit);
            builder.v = c_2.d("timeout", 90L, timeUnit);
            builder.u = c_2.d("timeout", 90L, timeUnit);
        }
        // Each configuration and interceptor object is created once, before the loop, so all three
        // builders receive the same instances.
        NetworkConfig config = NetworkConfig.DEFAULT;
        MockInterceptor mockInterceptor = new MockInterceptor();
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        SessionInterceptor sessionInterceptor = new SessionInterceptor();
        m0.a.a interceptor = m0.a.a.a;
        UserAgentInterceptor appInfoInterceptor = new UserAgentInterceptor("sampleapp", "1.2.15");
        // Every client shares the same interceptors.
        Iterator it2 = linkedHashMap.values().iterator();
        while (it2.hasNext()) {
            i0.x.b builder2 = (i0.x.b) it2.next();
            // Each builder gets the same sequence: appInfoInterceptor, then interceptor appended
            // to field e directly rather than through a(), then the session, mock and request
            // interceptors.
            builder2.a(appInfoInterceptor);
            builder2.e.add(interceptor);
            builder2.a(sessionInterceptor);
            builder2.a(mockInterceptor);
            builder2.a(requestInterceptor);
            // h is overwritten with NetworkConfig.DEFAULT on every builder.
            builder2.h = config;
        }
        // The map holds the very builders the clients returned, now configured.
        return linkedHashMap;
    }
}
