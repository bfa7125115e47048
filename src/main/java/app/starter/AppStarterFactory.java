/*
 * Supplies HawkPreferencesMigration objects by reading a Context and a SharedPreferencesManager
 * from their providers and passing them to the constructor through newInstance. Each get() creates
 * a new migration object; whether one is shared depends on how the component scopes this binding.
 */
package app.starter;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

import preferences.SharedPreferencesManager;

public final class AppStarterFactory implements Factory<HawkPreferencesMigration> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferencesManager> settingsProvider;

  public AppStarterFactory(Provider<Context> contextProvider,
      Provider<SharedPreferencesManager> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static AppStarterFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferencesManager> settingsProvider) {
    return new AppStarterFactory(contextProvider, settingsProvider);
  }

  public static HawkPreferencesMigration newInstance(Context context,
      SharedPreferencesManager settings) {
    // Lets callers build the migration from values they already hold, skipping the providers.
    return new HawkPreferencesMigration(context, settings);
  }

  @Override
  public HawkPreferencesMigration get() {
    return newInstance(contextProvider.get(), settingsProvider.get());
  }
}
