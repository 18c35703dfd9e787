/*
 * Creates a new BiometricManagerChecker from the injected Context on every get call; the
 * SessionModule is only stored.
 */
package app.di;

import android.content.Context;

import app.biometric.lock.BiometricManagerChecker;

import javax.inject.Provider;

public final class NotificationProvider implements d0.a.a {
  public final SessionModule module;
  public final Provider<Context> contextProvider;

  public NotificationProvider(SessionModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    return new BiometricManagerChecker(context);
  }
}
