/*
 * Builds a RemoteLogoSource on each get() call from the file ApiClient and the profile source of
 * the current SessionService. AppComponent stores it unwrapped as logoSourceProvider.
 */
package app.di;

import app.dashboard2.RemoteLogoSource;
import app.dashboard2.SessionService;

import com.velrerio.api.file.ApiClient;

import d0.a.a;

import java.util.Objects;

public final class FileServiceFactory implements a {
    public final a<ApiClient> fileClientProvider;
    public final AppModule module;
    public final a<SessionService> sessionServiceProvider;

    public FileServiceFactory(AppModule appModule, a<ApiClient> fileClientProvider, a<SessionService> sessionServiceProvider) {
        this.module = appModule;
        this.fileClientProvider = fileClientProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = this.module;
        ApiClient fileClient = this.fileClientProvider.get();
        SessionService sessionService = this.sessionServiceProvider.get();
        // appModule only has to be non-null; a null module throws after both providers have
        // already been called.
        Objects.requireNonNull(appModule);
        e0.n.c.g.f(fileClient, "fileClient");
        e0.n.c.g.f(sessionService, "sessionService");
        return new RemoteLogoSource(fileClient, sessionService.getProfileSource());
    }
}
