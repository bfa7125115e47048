/*
 * Fills eight dependency fields of an existing HomePagerInteractor through Dagger's
 * MembersInjector contract. It holds one Provider per dependency, given at construction or through
 * create. injectMembers asks each Provider for an instance and passes it to the matching static
 * setter, which assigns the field directly. The static setters can also be called on their own to
 * set a single field. Because fields are written directly, the target fields must be non-private
 * and reachable from this package.
 */
package cab.snapp.superapp.units.home_pager;

import cab.snapp.core.data.data_managers.ride.contract.SuperRideContract;
import cab.tallano.core.helper.deeplink.RideDeepLinkStrategy;
import cab.snapp.report.analytics.Analytics;
import preferences.SharedPreferencesManager;
import cab.snapp.superapp.data.SuperAppDataManager;
import cab.tallano.superapp.data.SuperAppServicesDataManager;
import cab.snapp.superapp.data.VoucherCenterDataManager;
import cab.tallano.superapp.deeplink.SuperAppDeeplinkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePagerInteractor_MembersInjector implements MembersInjector<HomePagerInteractor> {
  /**
   * Providers are stored and not resolved here. get() is called on every injectMembers run, so
   * whether two interactors share an instance depends on each Provider's binding scope.
   */
  public final Provider<SuperAppDataManager> superAppDataManagerProvider;

  public final Provider<SuperAppServicesDataManager> superAppServicesDataManagerProvider;

  public final Provider<SuperRideContract> superRideContractProvider;

  public final Provider<SuperAppDeeplinkManager> superAppDeeplinkManagerProvider;

  public final Provider<VoucherCenterDataManager> voucherCenterDataManagerProvider;

  public final Provider<RideDeepLinkStrategy> rideDeepLinkStrategyProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * The constructor only stores the eight providers and does no null checks. A null provider fails
   * with a NullPointerException only later, when injectMembers calls get() on it.
   */
  public HomePagerInteractor_MembersInjector(
      Provider<SuperAppDataManager> superAppDataManagerProvider,
      Provider<SuperAppServicesDataManager> superAppServicesDataManagerProvider,
      Provider<SuperRideContract> superRideContractProvider,
      Provider<SuperAppDeeplinkManager> superAppDeeplinkManagerProvider,
      Provider<VoucherCenterDataManager> voucherCenterDataManagerProvider,
      Provider<RideDeepLinkStrategy> rideDeepLinkStrategyProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.superAppDataManagerProvider = superAppDataManagerProvider;
    this.superAppServicesDataManagerProvider = superAppServicesDataManagerProvider;
    this.superRideContractProvider = superRideContractProvider;
    this.superAppDeeplinkManagerProvider = superAppDeeplinkManagerProvider;
    this.voucherCenterDataManagerProvider = voucherCenterDataManagerProvider;
    this.rideDeepLinkStrategyProvider = rideDeepLinkStrategyProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Static factory that is equivalent to the constructor, with the same argument order. Each
   * Provider has a distinct type argument, so passing arguments in the wrong order fails to
   * compile rather than mixing up fields.
   */
  public static MembersInjector<HomePagerInteractor> create(
      Provider<SuperAppDataManager> superAppDataManagerProvider,
      Provider<SuperAppServicesDataManager> superAppServicesDataManagerProvider,
      Provider<SuperRideContract> superRideContractProvider,
      Provider<SuperAppDeeplinkManager> superAppDeeplinkManagerProvider,
      Provider<VoucherCenterDataManager> voucherCenterDataManagerProvider,
      Provider<RideDeepLinkStrategy> rideDeepLinkStrategyProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new HomePagerInteractor_MembersInjector(superAppDataManagerProvider, superAppServicesDataManagerProvider, superRideContractProvider, superAppDeeplinkManagerProvider, voucherCenterDataManagerProvider, rideDeepLinkStrategyProvider, analyticsProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(HomePagerInteractor instance) {
    injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
    injectSuperAppServicesDataManager(instance, superAppServicesDataManagerProvider.get());
    injectSuperRideContract(instance, superRideContractProvider.get());
    injectSuperAppDeeplinkManager(instance, superAppDeeplinkManagerProvider.get());
    injectVoucherCenterDataManager(instance, voucherCenterDataManagerProvider.get());
    injectRideDeepLinkStrategy(instance, rideDeepLinkStrategyProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Each setter writes straight into the instance's field with no check and overwrites any earlier
   * value. Passing null stores null.
   */
  public static void injectSuperAppDataManager(HomePagerInteractor instance,
      SuperAppDataManager superAppDataManager) {
    instance.superAppDataManager = superAppDataManager;
  }

  public static void injectSuperAppServicesDataManager(HomePagerInteractor instance,
      SuperAppServicesDataManager superAppServicesDataManager) {
    instance.superAppServicesDataManager = superAppServicesDataManager;
  }

  public static void injectSuperRideContract(HomePagerInteractor instance,
      SuperRideContract superRideContract) {
    instance.superRideContract = superRideContract;
  }

  public static void injectSuperAppDeeplinkManager(HomePagerInteractor instance,
      SuperAppDeeplinkManager superAppDeeplinkManager) {
    instance.superAppDeeplinkManager = superAppDeeplinkManager;
  }

  public static void injectVoucherCenterDataManager(HomePagerInteractor instance,
      VoucherCenterDataManager voucherCenterDataManager) {
    instance.voucherCenterDataManager = voucherCenterDataManager;
  }

  public static void injectRideDeepLinkStrategy(HomePagerInteractor instance,
      RideDeepLinkStrategy rideDeepLinkStrategy) {
    instance.rideDeepLinkStrategy = rideDeepLinkStrategy;
  }

  public static void injectAnalytics(HomePagerInteractor instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSharedPreferencesManager(HomePagerInteractor instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
