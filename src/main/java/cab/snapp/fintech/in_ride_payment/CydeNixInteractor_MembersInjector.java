/*
 * Fills a CydeNixInteractor's payment manager, subscription manager, credit wallet PWA config and
 * locale manager from four providers. injectMembers takes one value from each provider, in a fixed
 * order, and passes it to a matching static setter. Each setter can also be called alone to assign
 * one field without any provider.
 */
package cab.snapp.fintech.in_ride_payment;

import locale.LocaleManager;
import cab.tallano.core.pwa.CreditWalletPwaConfig;
import cab.snapp.fintech.payment_manager.ApSubscriptionManager;
import cab.snapp.fintech.payment_manager.gallaRo.CydeNixManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four injected fields of an CydeNixInteractor by assigning them directly. Those
 * fields therefore cannot be private and must stay visible within this package.
 */
public final class CydeNixInteractor_MembersInjector implements MembersInjector<CydeNixInteractor> {
  public final Provider<CydeNixManager> paymentManagerProvider;

  public final Provider<ApSubscriptionManager> apSubscriptionManagerProvider;

  public final Provider<CreditWalletPwaConfig> creditWalletPwaConfigProvider;

  public final Provider<LocaleManager> localeManagerProvider;

  public CydeNixInteractor_MembersInjector(
      Provider<CydeNixManager> paymentManagerProvider,
      Provider<ApSubscriptionManager> apSubscriptionManagerProvider,
      Provider<CreditWalletPwaConfig> creditWalletPwaConfigProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.paymentManagerProvider = paymentManagerProvider;
    this.apSubscriptionManagerProvider = apSubscriptionManagerProvider;
    this.creditWalletPwaConfigProvider = creditWalletPwaConfigProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Only calls the constructor, so building the injector through create or through new gives the
   * same result.
   */
  public static MembersInjector<CydeNixInteractor> create(
      Provider<CydeNixManager> paymentManagerProvider,
      Provider<ApSubscriptionManager> apSubscriptionManagerProvider,
      Provider<CreditWalletPwaConfig> creditWalletPwaConfigProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new CydeNixInteractor_MembersInjector(paymentManagerProvider, apSubscriptionManagerProvider, creditWalletPwaConfigProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(CydeNixInteractor instance) {
    // get() is called again on every injectMembers call, so whether two interactors share a
    // manager depends on how each provider is bound. If a provider throws, the fields after it
    // stay unassigned.
    injectPaymentManager(instance, paymentManagerProvider.get());
    injectApSubscriptionManager(instance, apSubscriptionManagerProvider.get());
    injectCreditWalletPwaConfig(instance, creditWalletPwaConfigProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  public static void injectPaymentManager(CydeNixInteractor instance,
      CydeNixManager paymentManager) {
    // A plain field write with no null check: passing null clears the field, and a second call
    // overwrites the earlier value.
    instance.paymentManager = paymentManager;
  }

  public static void injectApSubscriptionManager(CydeNixInteractor instance,
      ApSubscriptionManager apSubscriptionManager) {
    instance.apSubscriptionManager = apSubscriptionManager;
  }

  public static void injectCreditWalletPwaConfig(CydeNixInteractor instance,
      CreditWalletPwaConfig creditWalletPwaConfig) {
    instance.creditWalletPwaConfig = creditWalletPwaConfig;
  }

  public static void injectLocaleManager(CydeNixInteractor instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
