/*
 * Dagger factory for AppMetricaPreloadFactory that never resolves AppMetricaTrackerInfo itself.
 * get() passes a DoubleCheck lazy around the provider, so the tracker info is created on first use
 * and reused afterwards.
 */
package factory2;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import analytics2.AppMetricaTrackerInfo;
import dagger.Lazy;

import javax.inject.Provider;

public final class LazyFactory implements Factory<AppMetricaPreloadFactory> {
  public final Provider<AppMetricaTrackerInfo> appMetricaTrackerInfoProvider;

  public LazyFactory(Provider<AppMetricaTrackerInfo> appMetricaTrackerInfoProvider) {
    this.appMetricaTrackerInfoProvider = appMetricaTrackerInfoProvider;
  }

  @Override
  public AppMetricaPreloadFactory get() {
    // Each get() call makes a new lazy wrapper, so the caching holds within one built instance,
    // not across instances.
    return newInstance(DoubleCheck.lazy(appMetricaTrackerInfoProvider));
  }

  public static LazyFactory create(Provider<AppMetricaTrackerInfo> appMetricaTrackerInfoProvider) {
    return new LazyFactory(appMetricaTrackerInfoProvider);
  }

  public static AppMetricaPreloadFactory newInstance(
      Lazy<AppMetricaTrackerInfo> appMetricaTrackerInfo) {
    return new AppMetricaPreloadFactory(appMetricaTrackerInfo);
  }
}
