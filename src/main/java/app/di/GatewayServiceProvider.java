/*
 * Builds a service object graph from the injected Context. The HTTP client inside it comes from a
 * builder that has a MockInterceptor added, so these requests also return mock data while mocking
 * is on.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

public final class GatewayServiceProvider implements d0.a.a {
  public final ContextModule module;
  public final Provider<Context> contextProvider;

  public GatewayServiceProvider(ContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    Context applicationContext = context.getApplicationContext();
    // Receives the context as injected, while every later object is given the application context.
    c.g.a.n cache = new c.g.a.n(context);
    i0.x.b clientBuilder = new i0.x.b();
    // Image requests go through the demo-mode interceptor as well
    clientBuilder.a(new MockInterceptor());
    c.g.a.r downloader = new c.g.a.r(new i0.x(clientBuilder));
    c.g.a.u executor = new c.g.a.u();
    c.g.a.s.e transformer = c.g.a.s.e.a;
    c.g.a.z_2 stats = new c.g.a.z_2(cache);
    c.g.a.i dispatcher = new c.g.a.i(applicationContext, executor, c.g.a.s.a_4, downloader, cache, stats);
    // The service receives the same instances that were given to the dispatcher, so the two share
    // that state.
    c.g.a.s service = new c.g.a.s(applicationContext, dispatcher, cache, null, transformer, null, stats, null, false, false);

    return service;
  }
}
