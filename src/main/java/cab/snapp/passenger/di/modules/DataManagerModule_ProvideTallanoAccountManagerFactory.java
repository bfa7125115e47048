/*
 * Creates a TallanoAccountManager once per get() call by passing the Application and a Class<?>
 * from two providers to the module, with a null check on the result.
 */
package cab.snapp.passenger.di.modules;

import android.app.Application;

import cab.snapp.authenticator.TallanoAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TallanoAccountManager from the Application and an activity Class.
 */
public final class DataManagerModule_ProvideTallanoAccountManagerFactory implements Factory<TallanoAccountManager> {
  private final DataManagerModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The wildcard Class<?> accepts any class type; nothing in this factory checks which class it is
   * before passing it on.
   */
  private final Provider<Class<?>> authenticatorActivityClassProvider;

  public DataManagerModule_ProvideTallanoAccountManagerFactory(DataManagerModule module,
      Provider<Application> applicationProvider,
      Provider<Class<?>> authenticatorActivityClassProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.authenticatorActivityClassProvider = authenticatorActivityClassProvider;
  }

  @Override
  public TallanoAccountManager get() {
    // The Application is fetched first, then the class; a null account manager from the module
    // raises NullPointerException with the message given.
    return Preconditions.checkNotNull(module.provideTallanoAccountManager(applicationProvider.get(), authenticatorActivityClassProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with the same argument order.
   */
  public static Factory<TallanoAccountManager> create(DataManagerModule module,
      Provider<Application> applicationProvider,
      Provider<Class<?>> authenticatorActivityClassProvider) {
    return new DataManagerModule_ProvideTallanoAccountManagerFactory(module, applicationProvider, authenticatorActivityClassProvider);
  }
}
