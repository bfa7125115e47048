/*
 * Dagger factory whose get call resolves both providers, context first, and returns a fresh
 * AppUpdatePrivoNor each time. newInstance performs the same construction for callers that already
 * hold both values.
 */
package app.factory;

import android.content.Context;

import javax.inject.Provider;

import preferences.SharedPreferencesManager;
import dagger.internal.Factory;

/**
 * Builds AppUpdatePrivoNor from a Context provider and a SharedPreferencesManager
 * provider.
 */
public final class PagingRepositoryFactory implements Factory<AppUpdatePrivoNor> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferencesManager> cacheProvider;

  public PagingRepositoryFactory(Provider<Context> contextProvider,
      Provider<SharedPreferencesManager> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AppUpdatePrivoNor get() {
    // No instance is kept between calls, so any sharing must come from the binding that wraps this
    // factory.
    return newInstance(contextProvider.get(), cacheProvider.get());
  }

  public static PagingRepositoryFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferencesManager> cacheProvider) {
    return new PagingRepositoryFactory(contextProvider, cacheProvider);
  }

  public static AppUpdatePrivoNor newInstance(Context context,
      SharedPreferencesManager cache) {
    return new AppUpdatePrivoNor(context, cache);
  }
}
