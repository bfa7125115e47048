/*
 * Fills the two injectable fields of a RideHistoryInteractor from a pair of providers, following
 * Dagger's MembersInjector contract: create or the constructor stores the providers, and each
 * injectMembers call pulls values and writes them through the static setters.
 */
package cab.snapp.cab.units.ride_history;

import cab.snapp.core.infra.network.SnappDataLayer;
import cab.snapp.report.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideHistoryInteractor_MembersInjector implements MembersInjector<RideHistoryInteractor> {
  public final Provider<SnappDataLayer> tallanoDataLayerProvider;

  public final Provider<Analytics> analyticsProvider;

  public RideHistoryInteractor_MembersInjector(Provider<SnappDataLayer> tallanoDataLayerProvider,
      Provider<Analytics> analyticsProvider) {
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RideHistoryInteractor> create(
      Provider<SnappDataLayer> tallanoDataLayerProvider, Provider<Analytics> analyticsProvider) {
    return new RideHistoryInteractor_MembersInjector(tallanoDataLayerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RideHistoryInteractor instance) {
    // Each provider's get() runs once per injection, data layer first and analytics second, so the
    // provider's scoping decides whether instances repeat.
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The static setters let a caller assign one field with a ready value and no provider.
   */
  public static void injectTallanoDataLayer(RideHistoryInteractor instance,
      SnappDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }

  public static void injectAnalytics(RideHistoryInteractor instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
