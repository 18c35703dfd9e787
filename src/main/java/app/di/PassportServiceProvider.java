/*
 * Builds a new WebPagePassportService on each get call from a PassportApi and a PassportApiClient,
 * both taken from injected providers. The API comes first and the client second, which matches the
 * constructor's parameter order.
 */
package app.di;

import com.velrerio.api.passport.PassportApiClient;
import com.velrerio.api.passport.api.PassportApi;

import app.web.passport.WebPagePassportService;

import javax.inject.Provider;

public final class PassportServiceProvider implements d0.a.a {
  public final ApiModule module;
  public final Provider<PassportApi> passportApiProvider;
  public final Provider<PassportApiClient> passportApiClientProvider;

  public PassportServiceProvider(ApiModule module,
      Provider<PassportApi> passportApiProvider,
      Provider<PassportApiClient> passportApiClientProvider) {
    this.module = module;
    this.passportApiProvider = passportApiProvider;
    this.passportApiClientProvider = passportApiClientProvider;
  }

  @Override
  public Object get() {
    // The API provider is called before the client provider, so if it throws, no client is
    // requested.
    PassportApi passportApi = passportApiProvider.get();
    PassportApiClient passportApiClient = passportApiClientProvider.get();
    return new WebPagePassportService(passportApi, passportApiClient);
  }
}
