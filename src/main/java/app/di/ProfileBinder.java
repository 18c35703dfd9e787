/*
 * Produces a new NotificationRepositorySwitch on every get call from the gateway ApiClient and the
 * SessionService. The session service is fetched first but passed second, which matches the
 * constructor's gateway-then-session order.
 */
package app.di;

import com.velrerio.api.gateway.ApiClient;

import app.dashboard2.SessionService;
import app.notification.document.repository.NotificationRepositorySwitch;

import javax.inject.Provider;

public final class ProfileBinder implements d0.a.a {
  public final AppModule module;
  public final Provider<SessionService> sessionServiceProvider;
  public final Provider<ApiClient> gatewayClientProvider;

  public ProfileBinder(AppModule module, Provider<SessionService> sessionServiceProvider,
      Provider<ApiClient> gatewayClientProvider) {
    this.module = module;
    this.sessionServiceProvider = sessionServiceProvider;
    this.gatewayClientProvider = gatewayClientProvider;
  }

  @Override
  public Object get() {
    SessionService sessionService = sessionServiceProvider.get();
    ApiClient gatewayClient = gatewayClientProvider.get();
    return new NotificationRepositorySwitch(gatewayClient, sessionService);
  }
}
