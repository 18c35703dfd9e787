/*
 * Creates a PassportApiClient and adjusts the builder returned by getOkBuilder. A
 * SessionInterceptor and the shared m0.a.a instance are added, NetworkConfig.DEFAULT is assigned,
 * and three fields are each set from the same timeout.
 */
package app.di;

import com.velrerio.api.passport.PassportApiClient;

import app.session.SessionInterceptor;

import i0.k0.c_2;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class PassportClientProvider implements d0.a.a {
  public final ApiModule module;

  public PassportClientProvider(ApiModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    PassportApiClient client = new PassportApiClient();
    {
      var builder = client.getOkBuilder();
      builder.a(new SessionInterceptor());

      m0.a.a interceptor = m0.a.a.a;
      builder.e.add(interceptor);

      builder.h = NetworkConfig.DEFAULT;

      // The one 90-second value passes through c_2.d into all three fields, so changing it changes
      // all of them together.
      long timeout = 90;

      builder.t = c_2.d("timeout", timeout, TimeUnit.SECONDS);
      builder.v = c_2.d("timeout", timeout, TimeUnit.SECONDS);
      builder.u = c_2.d("timeout", timeout, TimeUnit.SECONDS);
    }
    return client;
  }
}
