/*
 * Implements Dagger's MembersInjector for CabServiceTypeInteractor by holding ten Providers, one
 * per dependency. injectMembers asks each provider for a value and writes it into the matching
 * field of the given interactor. create is a static factory that just calls the constructor with
 * the same arguments in the same order. The public static inject methods each set one field and
 * can also be called on their own. The providers are only queried at injection time, so whether
 * two injections share an instance depends on how each provider is bound.
 */
package cab.snapp.cab.units.footer.cab_service_type;

import cab.snapp.cab.data.data_managers.TallanoVoucherDataManager;
import config.RemoteConfig;
import cab.snapp.core.data.data_managers.TallanoRideDataManager;
import cab.snapp.core.data.data_managers.price.CabPriceDataManager;
import cab.snapp.core.data.data_managers.profile.CabProfileDataManager;
import locale.LocaleManager;
import cab.snapp.core.helper.coachmark.CoachMarkManager;
import cab.snapp.core.infra.network.SnappDataLayer;
import cab.snapp.report.analytics.Analytics;
import crashlytics.CrashlyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CabServiceTypeInteractor_MembersInjector implements MembersInjector<CabServiceTypeInteractor> {
    /**
     * A RemoteConfig provider, stored under this name; its value goes into the interactor's
     * tallanoConfigDataManager field.
     */
    public final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

    public final Provider<TallanoRideDataManager> tallanoRideDataManagerProvider;

    /**
     * Provides a SnappDataLayer, which injectTallanoDataLayer writes into the interactor's
     * tallanoDataLayer field.
     */
    public final Provider<SnappDataLayer> tallanoDataLayerProvider;

    public final Provider<TallanoVoucherDataManager> tallanoVoucherDataManagerProvider;

    public final Provider<CabPriceDataManager> cabPriceDataManagerProvider;

    public final Provider<CoachMarkManager> coachMarkManagerProvider;

    public final Provider<Analytics> analyticsProvider;

    public final Provider<CabProfileDataManager> profileDataManagerProvider;

    /**
     * Its value goes into the interactor's field named crashlytics.
     */
    public final Provider<CrashlyticsLogger> crashlyticsProvider;

    public final Provider<LocaleManager> localeManagerProvider;

    /**
     * Arguments are positional, but all ten generic types differ, so swapping two of them fails to
     * compile instead of injecting the wrong object.
     */
    public CabServiceTypeInteractor_MembersInjector(
            Provider<RemoteConfig> tallanoConfigDataManagerProvider,
            Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
            Provider<SnappDataLayer> tallanoDataLayerProvider,
            Provider<TallanoVoucherDataManager> tallanoVoucherDataManagerProvider,
            Provider<CabPriceDataManager> cabPriceDataManagerProvider,
            Provider<CoachMarkManager> coachMarkManagerProvider,
            Provider<Analytics> analyticsProvider,
            Provider<CabProfileDataManager> profileDataManagerProvider,
            Provider<CrashlyticsLogger> crashlyticsProvider,
            Provider<LocaleManager> localeManagerProvider) {
        this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
        this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
        this.tallanoDataLayerProvider = tallanoDataLayerProvider;
        this.tallanoVoucherDataManagerProvider = tallanoVoucherDataManagerProvider;
        this.cabPriceDataManagerProvider = cabPriceDataManagerProvider;
        this.coachMarkManagerProvider = coachMarkManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.profileDataManagerProvider = profileDataManagerProvider;
        this.crashlyticsProvider = crashlyticsProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    /**
     * Gives the same result as calling the constructor. It is exposed as MembersInjector so
     * callers depend only on the interface.
     */
    public static MembersInjector<CabServiceTypeInteractor> create(
            Provider<RemoteConfig> tallanoConfigDataManagerProvider,
            Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
            Provider<SnappDataLayer> tallanoDataLayerProvider,
            Provider<TallanoVoucherDataManager> tallanoVoucherDataManagerProvider,
            Provider<CabPriceDataManager> cabPriceDataManagerProvider,
            Provider<CoachMarkManager> coachMarkManagerProvider,
            Provider<Analytics> analyticsProvider,
            Provider<CabProfileDataManager> profileDataManagerProvider,
            Provider<CrashlyticsLogger> crashlyticsProvider,
            Provider<LocaleManager> localeManagerProvider) {
        return new CabServiceTypeInteractor_MembersInjector(
                tallanoConfigDataManagerProvider,
                tallanoRideDataManagerProvider,
                tallanoDataLayerProvider,
                tallanoVoucherDataManagerProvider,
                cabPriceDataManagerProvider,
                coachMarkManagerProvider,
                analyticsProvider,
                profileDataManagerProvider,
                crashlyticsProvider,
                localeManagerProvider);
    }

    @Override
    public void injectMembers(CabServiceTypeInteractor instance) {
        // Calls get() once per provider on every injectMembers call, in a fixed order. If a
        // provider throws, fields assigned before it stay set and the ones after it keep their
        // previous values.
        injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
        injectTallanoRideDataManager(instance, tallanoRideDataManagerProvider.get());
        injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
        injectTallanoVoucherDataManager(instance, tallanoVoucherDataManagerProvider.get());
        injectCabPriceDataManager(instance, cabPriceDataManagerProvider.get());
        injectCoachMarkManager(instance, coachMarkManagerProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectProfileDataManager(instance, profileDataManagerProvider.get());
        injectCrashlytics(instance, crashlyticsProvider.get());
        injectLocaleManager(instance, localeManagerProvider.get());
    }

    /**
     * No null check, so a null argument is written straight into the field. The interactor field
     * must be non-private and reachable from this package for the assignment to compile.
     */
    public static void injectTallanoConfigDataManager(CabServiceTypeInteractor instance,
                                                    RemoteConfig tallanoConfigDataManager) {
        instance.tallanoConfigDataManager = tallanoConfigDataManager;
    }

    public static void injectTallanoRideDataManager(CabServiceTypeInteractor instance,
                                                  TallanoRideDataManager tallanoRideDataManager) {
        instance.tallanoRideDataManager = tallanoRideDataManager;
    }

    public static void injectTallanoDataLayer(CabServiceTypeInteractor instance,
                                            SnappDataLayer tallanoDataLayer) {
        instance.tallanoDataLayer = tallanoDataLayer;
    }

    public static void injectTallanoVoucherDataManager(CabServiceTypeInteractor instance,
                                                     TallanoVoucherDataManager tallanoVoucherDataManager) {
        instance.tallanoVoucherDataManager = tallanoVoucherDataManager;
    }

    /**
     * Sets only cabPriceDataManager and leaves the other nine fields unchanged.
     */
    public static void injectCabPriceDataManager(CabServiceTypeInteractor instance,
                                                 CabPriceDataManager cabPriceDataManager) {
        instance.cabPriceDataManager = cabPriceDataManager;
    }

    public static void injectCoachMarkManager(CabServiceTypeInteractor instance,
                                              CoachMarkManager coachMarkManager) {
        instance.coachMarkManager = coachMarkManager;
    }

    /**
     * Like the other static injectors, it overwrites any value already in the field, so calling it
     * again replaces the earlier instance.
     */
    public static void injectAnalytics(CabServiceTypeInteractor instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectProfileDataManager(CabServiceTypeInteractor instance,
                                                CabProfileDataManager profileDataManager) {
        instance.profileDataManager = profileDataManager;
    }

    /**
     * Passes the CrashlyticsLogger straight through with no check.
     */
    public static void injectCrashlytics(CabServiceTypeInteractor instance, CrashlyticsLogger crashlytics) {
        instance.crashlytics = crashlytics;
    }

    /**
     * The last of the ten assignments that injectMembers makes.
     */
    public static void injectLocaleManager(CabServiceTypeInteractor instance,
                                           LocaleManager localeManager) {
        instance.localeManager = localeManager;
    }
}
