/*
 * Copies ten provider-supplied objects into the fields of a SuperAppActivity that is already
 * built. Each static inject method writes one field and needs no injector instance, so a caller
 * holding a value can set that field alone; injectMembers resolves every provider once per call
 * and applies the setters in constructor-parameter order, from superappBackHandlerApi to argusApi.
 */
package app.injection4;

import app.galmelor.GalmelorInitializer;
import app.superapp.api.BackHandlingHolder;
import app.superapp.api.TabSelector;

import argus.ArgusApi;
import cab.tallano.superapp.app.SuperAppActivity;

import dagger.MembersInjector;
import cab.tallano.core.navigation.TallanoNavigator;
import cab.tallano.superapp.home.api.CacheClearer;
import cab.tallano.superapp.home.api.RideRecommenderCache;
import pn.SuperAppAnalyticsReporter;
import config.RemoteConfig;
import onboarding.OnBoardingEventApi;

import javax.inject.Provider;

/**
 * Fills ten fields of an existing SuperAppActivity. Several field names do not match their types:
 * dynamicCardApi holds a CacheClearer, lazyCardDataManger a RideRecommenderCache, galmelorApi a
 * GalmelorInitializer and superAppTabsApi a TabSelector. Search by type when tracing a dependency.
 */
public final class SuperAppActivityMembersInjector implements MembersInjector<SuperAppActivity> {
    /**
     * Fields are declared in a different order from the constructor parameters; the constructor
     * body gives the mapping, with provider as the BackHandlingHolder and provider10 as the
     * ArgusApi.
     */
    public final Provider<SuperAppAnalyticsReporter> analytic;
    public final Provider<ArgusApi> argusApi;
    public final Provider<RemoteConfig> configDataManager;
    public final Provider<CacheClearer> dynamicCardApi;
    public final Provider<GalmelorInitializer> galmelorApi;
    public final Provider<RideRecommenderCache> lazyCardDataManger;
    public final Provider<OnBoardingEventApi> onBoardingEventApi;
    public final Provider<TallanoNavigator> tallanoNavigator;
    public final Provider<BackHandlingHolder> superappBackHandlerApi;
    public final Provider<TabSelector> superAppTabsApi;

    /**
     * Ten positional parameters with ten distinct Provider types, so passing them in the wrong
     * order is a compile error rather than a silent mix-up.
     */
    public SuperAppActivityMembersInjector(Provider<BackHandlingHolder> provider, Provider<OnBoardingEventApi> provider2, Provider<RideRecommenderCache> provider3, Provider<CacheClearer> provider4, Provider<RemoteConfig> provider5, Provider<TallanoNavigator> provider6, Provider<TabSelector> provider7, Provider<GalmelorInitializer> provider8, Provider<SuperAppAnalyticsReporter> provider9, Provider<ArgusApi> provider10) {
        this.superappBackHandlerApi = provider;
        this.onBoardingEventApi = provider2;
        this.lazyCardDataManger = provider3;
        this.dynamicCardApi = provider4;
        this.configDataManager = provider5;
        this.tallanoNavigator = provider6;
        this.superAppTabsApi = provider7;
        this.galmelorApi = provider8;
        this.analytic = provider9;
        this.argusApi = provider10;
    }

    /**
     * Uses the same parameter order as the constructor, only forwards, and returns a new injector
     * on each call.
     */
    public static MembersInjector<SuperAppActivity> create(Provider<BackHandlingHolder> provider, Provider<OnBoardingEventApi> provider2, Provider<RideRecommenderCache> provider3, Provider<CacheClearer> provider4, Provider<RemoteConfig> provider5, Provider<TallanoNavigator> provider6, Provider<TabSelector> provider7, Provider<GalmelorInitializer> provider8, Provider<SuperAppAnalyticsReporter> provider9, Provider<ArgusApi> provider10) {
        return new SuperAppActivityMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * SuperAppActivity is in another package, so every field these setters write must be public;
     * values are stored as given, null included.
     */
    public static void injectAnalytic(SuperAppActivity superAppActivity, SuperAppAnalyticsReporter superAppAnalyticsReporter) {
        superAppActivity.analytic = superAppAnalyticsReporter;
    }

    public static void injectArgusApi(SuperAppActivity superAppActivity, ArgusApi argusApi) {
        superAppActivity.argusApi = argusApi;
    }

    /**
     * The RemoteConfig goes into configDataManager, the same field name
     * DeepLinkHandlerMembersInjector uses for RemoteConfig on AppEventHandler.
     */
    public static void injectConfigDataManager(SuperAppActivity superAppActivity, RemoteConfig remoteConfig) {
        superAppActivity.configDataManager = remoteConfig;
    }

    public static void injectDynamicCardApi(SuperAppActivity superAppActivity, CacheClearer cacheClearer) {
        superAppActivity.dynamicCardApi = cacheClearer;
    }

    public static void injectGalmelorApi(SuperAppActivity superAppActivity, GalmelorInitializer galmelorInitializer) {
        superAppActivity.galmelorApi = galmelorInitializer;
    }

    public static void injectLazyCardDataManger(SuperAppActivity superAppActivity, RideRecommenderCache rideRecommenderCache) {
        superAppActivity.lazyCardDataManger = rideRecommenderCache;
    }

    public static void injectOnBoardingEventApi(SuperAppActivity superAppActivity, OnBoardingEventApi onBoardingEventApi) {
        superAppActivity.onBoardingEventApi = onBoardingEventApi;
    }

    public static void injectTallanoNavigator(SuperAppActivity superAppActivity, TallanoNavigator tallanoNavigator) {
        superAppActivity.tallanoNavigator = tallanoNavigator;
    }

    /**
     * Takes a TabSelector, so a caller setting this field directly must pass that type.
     */
    public static void injectSuperAppTabsApi(SuperAppActivity superAppActivity, TabSelector tabSelector) {
        superAppActivity.superAppTabsApi = tabSelector;
    }

    public static void injectSuperappBackHandlerApi(SuperAppActivity superAppActivity, BackHandlingHolder backHandlingHolder) {
        superAppActivity.superappBackHandlerApi = backHandlingHolder;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SuperAppActivity superAppActivity) {
        // Each get() runs just before its setter, so a provider that throws partway leaves the
        // earlier fields already replaced and the later ones untouched; calling injectMembers
        // again asks every provider anew.
        injectSuperappBackHandlerApi(superAppActivity, this.superappBackHandlerApi.get());
        injectOnBoardingEventApi(superAppActivity, this.onBoardingEventApi.get());
        injectLazyCardDataManger(superAppActivity, this.lazyCardDataManger.get());
        injectDynamicCardApi(superAppActivity, this.dynamicCardApi.get());
        injectConfigDataManager(superAppActivity, this.configDataManager.get());
        injectTallanoNavigator(superAppActivity, this.tallanoNavigator.get());
        injectSuperAppTabsApi(superAppActivity, this.superAppTabsApi.get());
        injectGalmelorApi(superAppActivity, this.galmelorApi.get());
        injectAnalytic(superAppActivity, this.analytic.get());
        // argusApi is set last, so if any earlier provider throws, this field keeps its previous
        // value.
        injectArgusApi(superAppActivity, this.argusApi.get());
    }
}
