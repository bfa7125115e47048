/*
 * Fills the four dependency fields of a TopUpInteractor from Dagger providers: payment manager,
 * subscription manager, analytics and crash logger. create builds an injector that holds the
 * providers. injectMembers asks each provider for a value on every call and assigns it through the
 * matching static method, in the order listed. Each static method can also be called alone to set
 * a single field.
 */
package cab.snapp.fintech.top_up;

import cab.snapp.fintech.payment_manager.ApSubscriptionManager;
import cab.snapp.fintech.payment_manager.PaymentManager;
import cab.snapp.report.analytics.Analytics;
import crashlytics.CrashlyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpInteractor_MembersInjector
    implements MembersInjector<TopUpInteractor> {
  public final Provider<PaymentManager> paymentManagerProvider;

  public final Provider<ApSubscriptionManager> apSubscriptionManagerProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<CrashlyticsLogger> crashlyticsProvider;

  public TopUpInteractor_MembersInjector(
      Provider<PaymentManager> paymentManagerProvider,
      Provider<ApSubscriptionManager> apSubscriptionManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CrashlyticsLogger> crashlyticsProvider) {
    this.paymentManagerProvider = paymentManagerProvider;
    this.apSubscriptionManagerProvider = apSubscriptionManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static MembersInjector<TopUpInteractor> create(
      Provider<PaymentManager> paymentManagerProvider,
      Provider<ApSubscriptionManager> apSubscriptionManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CrashlyticsLogger> crashlyticsProvider) {
    return new TopUpInteractor_MembersInjector(paymentManagerProvider, apSubscriptionManagerProvider, analyticsProvider, crashlyticsProvider);
  }

  @Override
  public void injectMembers(TopUpInteractor instance) {
    // A get call is made on each injection, so whether interactors share an instance depends on
    // the provider's scope, not on this class.
    injectPaymentManager(instance, paymentManagerProvider.get());
    injectApSubscriptionManager(instance, apSubscriptionManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
  }

  /**
   * Writes the field directly, so TopUpInteractor must keep it non-private and visible from this
   * package.
   */
  public static void injectPaymentManager(TopUpInteractor instance,
      PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }

  public static void injectApSubscriptionManager(TopUpInteractor instance,
      ApSubscriptionManager apSubscriptionManager) {
    instance.apSubscriptionManager = apSubscriptionManager;
  }

  public static void injectAnalytics(TopUpInteractor instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectCrashlytics(TopUpInteractor instance, CrashlyticsLogger crashlytics) {
    instance.crashlytics = crashlytics;
  }
}
