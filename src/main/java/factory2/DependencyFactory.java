/*
 * Dagger factory that builds a new FirebaseTokenCallbacks on each get(), wrapping the
 * FirebaseTokenRefreshApi that its provider returns at that moment.
 */
package factory2;

import dagger.internal.Factory;
import analytics2.FirebaseTokenRefreshApi;

import javax.inject.Provider;

public final class DependencyFactory implements Factory<FirebaseTokenCallbacks> {
  public final Provider<FirebaseTokenRefreshApi> dependencyProvider;

  public DependencyFactory(Provider<FirebaseTokenRefreshApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public FirebaseTokenCallbacks get() {
    return newInstance(dependencyProvider.get());
  }

  public static DependencyFactory create(
      Provider<FirebaseTokenRefreshApi> dependencyProvider) {
    return new DependencyFactory(dependencyProvider);
  }

  /**
   * Builds the callbacks directly when the caller already holds the refresh API, without going
   * through the provider.
   */
  public static FirebaseTokenCallbacks newInstance(FirebaseTokenRefreshApi dependency) {
    return new FirebaseTokenCallbacks(dependency);
  }
}
