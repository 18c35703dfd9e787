/*
 * Turns the injected PassportApiClient into a PassportApi by passing the interface class to
 * createService. Each get call asks the client provider again and returns a new service object.
 */
package app.di;

import com.velrerio.api.passport.PassportApiClient;
import com.velrerio.api.passport.api.PassportApi;

import javax.inject.Provider;

public final class PassportApiProvider implements d0.a.a {
  public final ApiModule module;
  public final Provider<PassportApiClient> clientPassportProvider;

  public PassportApiProvider(ApiModule module, Provider<PassportApiClient> clientPassportProvider) {
    this.module = module;
    this.clientPassportProvider = clientPassportProvider;
  }

  @Override
  public Object get() {
    PassportApiClient clientPassport = clientPassportProvider.get();
    PassportApi api = clientPassport.createService(PassportApi.class);

    return api;
  }
}
