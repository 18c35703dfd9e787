/*
 * Builds a new SwitchingDashboardRepository on each get call. It takes one value from each of four
 * injected providers and passes them to the constructor in field order. Because every provider is
 * asked again on each call, any reuse of these objects depends on how the providers themselves are
 * scoped.
 */
package app.di;

import com.velrerio.api.gateway.ApiClient;

import app.dashboard2.FeatureFlagRepository;
import app.dashboard2.SessionService;
import app.notification.document.SwitchingDashboardRepository;

import javax.inject.Provider;

public final class AccountServiceProvider implements d0.a.a {
  public final AppModule module;
  public final Provider<ApiClient> apiClientProvider;
  public final Provider<SessionService> sessionServiceProvider;
  /**
   * Supplies the SimulationStore that is passed to the repository as its third constructor
   * argument.
   */
  public final Provider<SimulationStore> tenantPropertiesProvider;
  /**
   * Supplies the FeatureFlagRepository that is passed to the repository as its fourth constructor
   * argument.
   */
  public final Provider<FeatureFlagRepository> remoteConfigProvider;

  public AccountServiceProvider(AppModule module, Provider<ApiClient> apiClientProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<SimulationStore> tenantPropertiesProvider,
      Provider<FeatureFlagRepository> remoteConfigProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.tenantPropertiesProvider = tenantPropertiesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Providers are called in the order API client, session service, tenant properties, feature
   * flags, so an exception from an earlier one stops the later ones from running.
   */
  @Override
  public Object get() {
    ApiClient apiClient = apiClientProvider.get();
    SessionService sessionService = sessionServiceProvider.get();
    SimulationStore tenantProperties = tenantPropertiesProvider.get();
    FeatureFlagRepository remoteConfigService = remoteConfigProvider.get();
    return new SwitchingDashboardRepository(apiClient, sessionService, tenantProperties, remoteConfigService);
  }
}
