/*
 * Builds a CoachMarkSharedPreferencesAdapter by taking an Application and a
 * SharedPreferencesManager from their providers on each get. Both are passed to
 * AppModule.provideCoachMarkSharedPreferencesAdapter in that order, and a null result makes the
 * call throw a NullPointerException.
 */
package cab.snapp.passenger.di.modules;

import android.app.Application;

import cab.snapp.passenger.helpers.coachmark.CoachMarkSharedPreferencesAdapter;
import preferences.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCoachMarkSharedPreferencesAdapterFactory implements Factory<CoachMarkSharedPreferencesAdapter> {
  private final Provider<Application> applicationProvider;

  /**
   * Kept as a provider rather than a resolved value, so the preferences manager is only looked up
   * when get runs, not when the factory is created.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public AppModule_ProvideCoachMarkSharedPreferencesAdapterFactory(
      Provider<Application> applicationProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public CoachMarkSharedPreferencesAdapter get() {
    // Both providers are queried again on every call, so an unscoped dependency gives each new
    // adapter a fresh instance. The argument order must follow the module method's parameter
    // order.
    return Preconditions.checkNotNull(AppModule.provideCoachMarkSharedPreferencesAdapter(applicationProvider.get(), sharedPreferencesManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wires the factory from its two providers without resolving either of them.
   */
  public static Factory<CoachMarkSharedPreferencesAdapter> create(
      Provider<Application> applicationProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new AppModule_ProvideCoachMarkSharedPreferencesAdapterFactory(applicationProvider, sharedPreferencesManagerProvider);
  }
}
