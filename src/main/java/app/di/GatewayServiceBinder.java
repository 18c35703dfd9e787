/*
 * Assembles a new FormServices on each get call from four injected providers. Two of them supply
 * different ApiClient types, one for the objects API and one for the gateway. The constructor
 * takes the data source and the session service first, so the argument order differs from the
 * field order.
 */
package app.di;

import com.velrerio.api.objects.ApiClient;

import app.form3.FormServices;
import app.notification.document.PopulationDataSource;
import app.dashboard2.SessionService;

import javax.inject.Provider;

public final class GatewayServiceBinder implements d0.a.a {
  public final AppModule module;
  public final Provider<ApiClient> apiClientProvider;
  /**
   * Written fully qualified because the objects-API ApiClient already holds the simple name in
   * this file.
   */
  public final Provider<com.velrerio.api.gateway.ApiClient> gatewayClientProvider;
  /**
   * Supplies the PopulationDataSource, which is passed to FormServices as its first argument.
   */
  public final Provider<PopulationDataSource> gatewayServiceProvider;
  public final Provider<SessionService> sessionServiceProvider;

  public GatewayServiceBinder(AppModule module, Provider<ApiClient> apiClientProvider,
      Provider<com.velrerio.api.gateway.ApiClient> gatewayClientProvider,
      Provider<PopulationDataSource> gatewayServiceProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.gatewayClientProvider = gatewayClientProvider;
    this.gatewayServiceProvider = gatewayServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  /**
   * Each call builds a fresh FormServices, so any reuse comes only from scoping placed around this
   * provider.
   */
  @Override
  public Object get() {
    ApiClient apiClient = apiClientProvider.get();
    com.velrerio.api.gateway.ApiClient gatewayClient = gatewayClientProvider.get();
    PopulationDataSource gatewayService = gatewayServiceProvider.get();
    SessionService sessionService = sessionServiceProvider.get();
    return new FormServices(gatewayService, sessionService, apiClient, gatewayClient);
  }
}
