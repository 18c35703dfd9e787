/*
 * Wraps the app's SharedPreferences file in a new PreferencesHolder. The work happens in the
 * static get, so it can also be called without a provider instance.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SharedPrefsProvider implements d0.a.a {
  public final PrefsModule module;
  public final Provider<Context> contextProvider;

  public SharedPrefsProvider(PrefsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return SharedPrefsProvider.get(module, contextProvider.get());
  }

  public static PreferencesHolder get(PrefsModule instance, Context context) {
    // Mode 0 is MODE_PRIVATE, and the file name is fixed, so every holder reads and writes the
    // same store.
    SharedPreferences sharedPreferences = context.getSharedPreferences("ZXDUNEDBGDGFRFDSNUFSLNF", 0);

    return new PreferencesHolder(sharedPreferences);
  }
}
