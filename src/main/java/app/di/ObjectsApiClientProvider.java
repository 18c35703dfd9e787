/*
 * Creates a new objects-API ApiClient on each get call, calls getOkBuilder once and ignores the
 * builder it returns.
 */
package app.di;

import com.velrerio.api.objects.ApiClient;

import javax.inject.Provider;

public final class ObjectsApiClientProvider implements d0.a.a {
  public final AppModule module;

  public ObjectsApiClientProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ApiClient client = new ApiClient();
    client.getOkBuilder();
    return client;
  }
}
