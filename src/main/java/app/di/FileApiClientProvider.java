/*
 * Creates a new file-API ApiClient on each get call, calls getOkBuilder once and ignores the
 * builder it returns.
 */
package app.di;

import com.velrerio.api.file.ApiClient;

import javax.inject.Provider;

public final class FileApiClientProvider implements d0.a.a {
  public final AppModule module;

  public FileApiClientProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ApiClient client = new ApiClient();
    client.getOkBuilder();
    return client;
  }
}
