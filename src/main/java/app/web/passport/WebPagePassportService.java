/*
 * Implements PassportService on top of PassportApi, adding Gson parsing and a second page request
 * for tenant logins. Most calls apply B(c0.b.v.a.b) and then map the reply through one of the
 * stateless mapper singletons. In loginIntoTenant, TenantLoginMapper parses the tenant login
 * reply. For a successful login it then fetches the service endpoints page, handing the body to
 * ServiceEndpointsMapper and a failure to FallbackLoginMapper. Both logouts yield TRUE once their
 * call produces a value.
 */
package app.web.passport;

import c0.b.f;
import c0.b.s.e.c.t;

import com.velrerio.api.passport.PassportApiClient;
import com.velrerio.api.passport.api.PassportApi;
import com.velrerio.api.passport.model.AuthConfigs;
import com.velrerio.api.passport.model.Clients;
import com.velrerio.app.services.LoginData;
import com.velrerio.app.services.passport.TenantEndpoint;
import com.velrerio.app.services.passport.TenantLoginResult;
import com.velrerio.app.views.login.external.LoginResult;
import com.google.gson.Gson;

import e0.n.c.g;

import i0.h0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import l0.o;

public final class WebPagePassportService implements PassportService {
    public final k0.d.b logger;
    public final PageFetchApi pageFetchApi;
    public final PassportApi passportApi;

    /**
     * Clears the r flag on passportApiClient.c() and then asks the same client for a PageFetchApi,
     * so the page request is built from that client.
     */
    public WebPagePassportService(PassportApi passportApi, PassportApiClient passportApiClient) {
        g.f(passportApi, "passportApi");
        g.f(passportApiClient, "passportApiClient");
        this.passportApi = passportApi;
        this.logger = k0.d.c_2.c("WebPagePassportService");
        passportApiClient.c().r = false;
        Object api = passportApiClient.a(PageFetchApi.class);
        g.e(api, "passportApiClient.apply \u2026lPassportApi::class.java)");
        this.pageFetchApi = (PageFetchApi) api;
    }

    @Override
    public f<List<TenantEndpoint>> getTenants() {
        f tenants = this.passportApi.b().B(c0.b.v.a.b).s(TenantsMapper.INSTANCE);
        g.e(tenants, "passportApi.tenants.subs\u2026tEndpoint>>(it)\n        }");
        return tenants;
    }

    @Override
    public f<Clients> getClients(String login) {
        g.f(login, "login");
        // The function passed to q ignores the site string and returns the clients call for this
        // login.
        f clients = this.passportApi.d().B(c0.b.v.a.b).q(new c0.b.r.h() {
            @Override
            public Object a(Object site) {
                g.f((String) site, "it");
                return WebPagePassportService.this.passportApi.f(login).B(c0.b.v.a.b);
            }
        });
        g.e(clients, "passportApi.site.subscri\u2026chedulers.io())\n        }");
        return clients;
    }

    @Override
    public f<AuthConfigs> getAuthConfigs(String login, String clientId) {
        g.f(login, "login");
        g.f(clientId, "clientId");
        // passportApi.g takes clientId before login, which is the reverse of this method's
        // parameter order.
        f<AuthConfigs> configs = this.passportApi.g(clientId, login).B(c0.b.v.a.b);
        g.e(configs, "passportApi.accountGetAu\u2026scribeOn(Schedulers.io())");
        return configs;
    }

    @Override
    public f<LoginResult> login(String login, String password, boolean remember, String authConfigId, String clientId) {
        g.f(login, "login");
        g.f(password, "password");
        g.f(authConfigId, "authConfigID");
        g.f(clientId, "clientId");
        // The last sign-in argument is passed as an empty string, and LoginResultMapper turns the
        // reply body into either success or a failure message.
        f result = this.passportApi.h(login, password, remember, authConfigId, clientId, "").B(c0.b.v.a.b).s(LoginResultMapper.INSTANCE);
        g.e(result, "passportApi.accountSigni\u2026lt(false, body)\n        }");
        return result;
    }

    @Override
    public f<LoginData> loginIntoTenant(String tenantId) {
        g.f(tenantId, "tenantId");
        this.logger.b("log into tenant");
        // TenantLoginMapper keeps tenantId so it can be copied into the LoginData that is built
        // later.
        f loginData = this.passportApi.e(tenantId).B(c0.b.v.a.b).q(new TenantLoginMapper(tenantId));
        g.e(loginData, "passportApi.loginIntoTen\u2026)\n            }\n        }");
        return loginData;
    }

    @Override
    public f<Boolean> logout() {
        // Unlike the other calls, neither this method nor logoutFromTenant applies B(c0.b.v.a.b).
        f logout = this.passportApi.a().s(LogoutMapper.INSTANCE);
        g.e(logout, "passportApi.logout().map { true }");
        return logout;
    }

    @Override
    public f<Boolean> logoutFromTenant() {
        f logout = this.passportApi.c().s(LogoutFromTenantMapper.INSTANCE);
        g.e(logout, "passportApi.logoutFromTenant().map { true }");
        return logout;
    }

    /**
     * The function passed to q in loginIntoTenant. It turns the tenant login reply into a further
     * c0.b.f of LoginData, and it is the parent from which the endpoint and fallback mappers read
     * tenantId.
     */
    public final class TenantLoginMapper implements c0.b.r.h {
        public final String tenantId;

        TenantLoginMapper(String tenantId) {
            this.tenantId = tenantId;
        }

        @Override
        public Object a(Object obj) {
            o response = (o) obj;
            g.f(response, "it");
            String body = (String) response.b;
            boolean successful = response.a();
            String empty = "";
            // A failed response carries the login result in its error body
            if (!successful) {
                // The c field supplies the error text through k0(), and a null text becomes the
                // empty string.
                h0_2 errorBody = response.c;
                if (errorBody != null) {
                    body = errorBody.k0();
                    if (body == null) {
                        body = "";
                    }
                } else {
                    body = "";
                }
            }
            // The same JSON shape is parsed from either body, so a failed login still yields a
            // TenantLoginResult, and its isSuccess decides the path below.
            Object parsed = new Gson().fromJson(body != null ? body : empty, new TenantLoginResultType().b);
            g.d(parsed);
            TenantLoginResult result = (TenantLoginResult) parsed;
            Map map = new LinkedHashMap<>();
            String url = result.getUrl();
            // The URL is needed even for a failed login, because it seeds GatewayUrl in the map
            // that FallbackLoginMapper later extends.
            g.d(url);
            map.put("GatewayUrl", url);
            f loginData;
            if (result.isSuccess()) {
                loginData = WebPagePassportService.this.pageFetchApi.fetchPage(result.getUrl() + "apiurls.aspx?method=get_api_service_endpoints")
                        .s(new ServiceEndpointsMapper<>(this, result)).u(new FallbackLoginMapper<>(this, map, result));
            } else {
                // A failed login makes no page request: its LoginData holds only GatewayUrl and is
                // wrapped directly in a t.
                LoginData data = new LoginData(result, new ArrayList<>(), map, tenantId);
                loginData = new t<>(data);
            }
            return loginData;
        }
    }
}
