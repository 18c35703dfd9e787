/*
 * Builds a new GatewaySessionRepository on each get() call from the passport service, the gateway
 * ApiClient, the c.g.a.s value and the client builder map, each fetched from its own provider.
 * AppComponent wraps this provider and keeps it as sessionServiceProvider, which many later
 * providers take.
 */
package app.di;

import app.dashboard2.GatewaySessionRepository;
import app.web.passport.PassportService;

import com.velrerio.api.gateway.ApiClient;

import d0.a.a;

import java.util.Map;
import java.util.Objects;

public final class ApiServiceFactory implements a {
    public final a<ApiClient> apiClientProvider;
    public final a<c.g.a.s> picasooProvider;
    public final AppModule module;
    public final a<PassportService> passportServiceProvider;
    public final a<Map<String, i0.x.b>> clientsProvider;

    public ApiServiceFactory(AppModule appModule, a<PassportService> passportServiceProvider, a<ApiClient> apiClientProvider, a<c.g.a.s> picasooProvider, a<Map<String, i0.x.b>> clientsProvider) {
        this.module = appModule;
        this.passportServiceProvider = passportServiceProvider;
        this.apiClientProvider = apiClientProvider;
        this.picasooProvider = picasooProvider;
        this.clientsProvider = clientsProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = this.module;
        PassportService passportService = this.passportServiceProvider.get();
        ApiClient apiClient = this.apiClientProvider.get();
        c.g.a.s picasso = this.picasooProvider.get();
        Map<String, i0.x.b> clients = this.clientsProvider.get();
        // appModule only has to be non-null and adds nothing else to the result; a null module
        // throws NullPointerException after all four providers have already been called.
        Objects.requireNonNull(appModule);
        e0.n.c.g.f(passportService, "passportService");
        e0.n.c.g.f(apiClient, "apiClient");
        e0.n.c.g.f(picasso, "picasoo");
        e0.n.c.g.f(clients, "clients");
        return new GatewaySessionRepository(passportService, apiClient, picasso, i0.x.b.real(clients));
    }
}
