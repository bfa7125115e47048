/*
 * Dagger factory that supplies a ShowcaseHelper by resolving SharedPreferencesManager from its
 * provider and passing it to AppModule.provideShowcaseHelper. Each get() call invokes the module
 * method again, so any reuse of one instance has to come from the module or component, not from
 * this class.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.passenger.helpers.ShowcaseHelper;
import preferences.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideShowcaseHelperFactory implements Factory<ShowcaseHelper> {
  private final AppModule module;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public AppModule_ProvideShowcaseHelperFactory(AppModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public ShowcaseHelper get() {
    // The preferences provider is resolved inside get() rather than in the constructor; a null
    // from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideShowcaseHelper(sharedPreferencesManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to calling the constructor with the same arguments.
   */
  public static Factory<ShowcaseHelper> create(AppModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new AppModule_ProvideShowcaseHelperFactory(module, sharedPreferencesManagerProvider);
  }
}
