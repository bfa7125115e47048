/*
 * Produces a SharedPreferencesManager by calling AppModule.provideSharedPreferenceManager with the
 * Application from its provider. Its result is the kind of value the coach-mark adapter factory
 * reads from its second provider.
 */
package cab.snapp.passenger.di.modules;

import android.app.Application;

import preferences.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferenceManagerFactory implements Factory<SharedPreferencesManager> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideSharedPreferenceManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    // The Application is resolved only here, on each request, and a null result from the module
    // throws a NullPointerException.
    return Preconditions.checkNotNull(AppModule.provideSharedPreferenceManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferencesManager> create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideSharedPreferenceManagerFactory(applicationProvider);
  }
}
