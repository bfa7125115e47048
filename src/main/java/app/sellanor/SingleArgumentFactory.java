package app.sellanor;

import app.network2.ServiceInstances;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() resolves ServiceInstances again and creates a new SellaNorRemoteSource; create()
 * returns a new factory each time.
 */
public final class SingleArgumentFactory implements Factory<SellaNorRemoteSource> {
  public final Provider<ServiceInstances> dependencyProvider;

  public SingleArgumentFactory(Provider<ServiceInstances> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SellaNorRemoteSource get() {
    return newInstance(dependencyProvider.get());
  }

  public static SingleArgumentFactory create(Provider<ServiceInstances> dependencyProvider) {
    return new SingleArgumentFactory(dependencyProvider);
  }

  /**
   * Construction for callers that already hold the dependency, without a provider.
   */
  public static SellaNorRemoteSource newInstance(ServiceInstances dependency) {
    return new SellaNorRemoteSource(dependency);
  }
}
