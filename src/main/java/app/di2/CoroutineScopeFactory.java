/*
 * Wraps a CoroutineDispatcher into a CoroutineScope: get() takes the dispatcher the provider
 * yields and passes it to AppModule.providesCoroutineScope, rejecting a null scope with a
 * NullPointerException.
 */
package app.di2;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutineScopeFactory implements Factory<CoroutineScope> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutineScopeFactory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineScope(dispatcherProvider.get());
  }

  public static CoroutineScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutineScopeFactory(dispatcherProvider);
  }

  /**
   * Each call returns whatever scope AppModule builds for the given dispatcher; this class caches
   * nothing between calls.
   */
  public static CoroutineScope providesCoroutineScope(CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNull(AppModule.providesCoroutineScope(dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
