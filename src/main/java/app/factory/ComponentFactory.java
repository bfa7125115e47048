/*
 * Dagger factory for AppUpdateRepositoryImpl that takes its AutoUpdateStore from a provider. Each
 * get call pulls the store and builds a new repository, so nothing is cached here. newInstance
 * builds one from a store already in hand.
 */
package app.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.update.prefs.AutoUpdateStore;

public final class ComponentFactory implements Factory<AppUpdateRepositoryImpl> {
  public final Provider<AutoUpdateStore> dependencyProvider;

  public ComponentFactory(Provider<AutoUpdateStore> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AppUpdateRepositoryImpl get() {
    return newInstance(dependencyProvider.get());
  }

  public static ComponentFactory create(Provider<AutoUpdateStore> dependencyProvider) {
    return new ComponentFactory(dependencyProvider);
  }

  public static AppUpdateRepositoryImpl newInstance(AutoUpdateStore localDataSource) {
    return new AppUpdateRepositoryImpl(localDataSource);
  }
}
