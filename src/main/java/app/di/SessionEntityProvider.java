/*
 * Returns the FeatureFlagRepository exposed by the injected SessionService's getProfileSource, and
 * refuses to hand out null.
 */
package app.di;

import app.dashboard2.FeatureFlagRepository;
import app.dashboard2.SessionService;

import java.util.Objects;

import javax.inject.Provider;

public final class SessionEntityProvider implements d0.a.a {
  public final AppModule module;
  public final Provider<SessionService> sessionServiceProvider;

  public SessionEntityProvider(AppModule module, Provider<SessionService> sessionServiceProvider) {
    this.module = module;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public Object get() {
    SessionService sessionService = sessionServiceProvider.get();
    FeatureFlagRepository sessionEntity = sessionService.getProfileSource();

    // A null value fails here with a NullPointerException at injection time, instead of later
    // where the repository is used.
    Objects.requireNonNull(sessionEntity, "Cannot return null from a non-@Nullable @Provides method");

    return sessionEntity;
  }
}
