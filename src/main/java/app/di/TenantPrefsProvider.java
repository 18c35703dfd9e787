/*
 * Opens a SharedPreferences file for the current user and tenant and wraps it in a
 * SimulationStore. The file name joins the SessionKeys hash of the user id with the hash of the
 * value emitted by getLoginToken. The calling thread blocks until that value arrives.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.dashboard2.SessionService;
import app.session.SessionKeys;

import c0.b.s.h.c_2;

import java.util.NoSuchElementException;

import javax.inject.Provider;

public final class TenantPrefsProvider implements d0.a.a {
  public final PrefsModule module;
  public final Provider<Context> contextProvider;
  public final Provider<SessionService> sessionServiceProvider;

  public TenantPrefsProvider(PrefsModule module, Provider<Context> contextProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    SessionService sessionService = sessionServiceProvider.get();
    String userKey = SessionKeys.hash(String.valueOf(sessionService.getUserId()));
    c0.b.f tenantSource = sessionService.getLoginToken();
    // Block until the tenant value has been emitted
    c0.b.s.d.d observer = new c0.b.s.d.d();
    tenantSource.e(observer);
    if (observer.getCount() != 0L) {
      try {
        observer.await();
      } catch (InterruptedException e) {
        observer.f();
        throw c_2.a(e);
      }
    }
    Throwable error = observer.l;
    if (error != null) {
      // An error emitted by the source is rethrown here, so no preferences are opened.
      throw c_2.a(error);
    }
    Object value = observer.k;
    // A source that completes with no value and no error ends here with NoSuchElementException.
    if (value == null) {
      throw new NoSuchElementException();
    }
    // For example, user id 42 gives hash("42"), and the tenant hash follows it with no separator,
    // so a different user or a different tenant selects a different private file.
    SharedPreferences sharedPreferences = context.getSharedPreferences(userKey + SessionKeys.hash(((String) value).toString()), 0);

    return new SimulationStore(sharedPreferences);
  }
}
