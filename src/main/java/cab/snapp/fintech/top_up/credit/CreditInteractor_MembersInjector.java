/*
 * Fills the data layer and analytics fields of a CreditInteractor from Dagger providers.
 * injectMembers takes one value from each provider per call, data layer first, and writes it
 * through the static method of the same name, which can also set that field alone.
 */
package cab.snapp.fintech.top_up.credit;

import cab.snapp.core.infra.network.SnappDataLayer;
import cab.snapp.report.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditInteractor_MembersInjector
    implements MembersInjector<CreditInteractor> {
  public final Provider<SnappDataLayer> tallanoDataLayerProvider;

  public final Provider<Analytics> analyticsProvider;

  public CreditInteractor_MembersInjector(
      Provider<SnappDataLayer> tallanoDataLayerProvider,
      Provider<Analytics> analyticsProvider) {
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CreditInteractor> create(
      Provider<SnappDataLayer> tallanoDataLayerProvider,
      Provider<Analytics> analyticsProvider) {
    return new CreditInteractor_MembersInjector(tallanoDataLayerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CreditInteractor instance) {
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so tallanoDataLayer in CreditInteractor must be accessible from
   * this package.
   */
  public static void injectTallanoDataLayer(CreditInteractor instance,
      SnappDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }

  public static void injectAnalytics(CreditInteractor instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
