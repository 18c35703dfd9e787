/*
 * Declares the passport operations: listing tenants, looking up clients and auth configs for a
 * login, signing in, entering a tenant, and the two logouts. Each returns a c0.b.f that carries
 * its result, and WebPagePassportService implements them.
 */
package app.web.passport;

import com.velrerio.api.passport.model.AuthConfigs;
import com.velrerio.api.passport.model.Clients;
import com.velrerio.app.services.LoginData;
import com.velrerio.app.services.passport.TenantEndpoint;
import com.velrerio.app.views.login.external.LoginResult;

import java.util.List;

public interface PassportService {
    c0.b.f<AuthConfigs> getAuthConfigs(String login, String clientId);

    c0.b.f<Clients> getClients(String login);

    c0.b.f<List<TenantEndpoint>> getTenants();

    c0.b.f<LoginResult> login(String login, String password, boolean remember, String authConfigId, String clientId);

    c0.b.f<LoginData> loginIntoTenant(String tenantId);

    c0.b.f<Boolean> logout();

    c0.b.f<Boolean> logoutFromTenant();
}
