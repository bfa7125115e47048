package cab.snapp.map.recurring.data;

import android.content.Context;

import cab.snapp.map.recurring.framework.network.RecurringDataLayer;
import crashlytics.CrashlyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TallanoFavoritesDataManager on each get(). Each one makes its own preference manager,
 * its own subjects and its own in-memory model. Any sharing of one instance must come from the
 * component.
 */
public final class TallanoFavoritesDataManager_Factory implements Factory<TallanoFavoritesDataManager> {
  public final Provider<Context> contextProvider;

  public final Provider<RecurringDataLayer> recurringDataLayerProvider;

  public final Provider<CrashlyticsLogger> crashlyticsProvider;

  public TallanoFavoritesDataManager_Factory(Provider<Context> contextProvider,
      Provider<RecurringDataLayer> recurringDataLayerProvider,
      Provider<CrashlyticsLogger> crashlyticsProvider) {
    this.contextProvider = contextProvider;
    this.recurringDataLayerProvider = recurringDataLayerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public TallanoFavoritesDataManager get() {
    // The argument order must match the constructor. Each instance loads the cached model once,
    // when it is built.
    return new TallanoFavoritesDataManager(contextProvider.get(), recurringDataLayerProvider.get(), crashlyticsProvider.get());
  }

  public static Factory<TallanoFavoritesDataManager> create(Provider<Context> contextProvider,
      Provider<RecurringDataLayer> recurringDataLayerProvider,
      Provider<CrashlyticsLogger> crashlyticsProvider) {
    return new TallanoFavoritesDataManager_Factory(contextProvider, recurringDataLayerProvider, crashlyticsProvider);
  }
}
