/*
 * Dagger members injector that fills four fields of a MelvoRaInteractor from providers given once
 * at construction. create is a static factory with the constructor's parameter order.
 * injectMembers takes one value from each provider per call and writes it through a matching
 * static inject method. Each of these methods can also be called directly to set a single field.
 */
package melvora.presenter;

import app.call.InAppCallManager;
import analytics.AnalyticsReporter;
import dalrilin.Dalrilin;
import callinfo.FullScreenDateStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger field injector for MelvoRaInteractor. It writes the interactor's fields directly, so
 * those fields must stay non-private and in this package.
 */
public final class MelvoRaInteractor_MembersInjector implements MembersInjector<MelvoRaInteractor> {
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<FullScreenDateStore> callPreferencesRepositoryProvider;
    public final Provider<InAppCallManager> inAppCallManagerProvider;
    public final Provider<Dalrilin> dalrilinProvider;

    /**
     * Parameter order is in-app call manager, analytics, Dalrilin, then call preferences. The
     * fields are declared in a different order, so positional callers must follow this list.
     */
    public MelvoRaInteractor_MembersInjector(Provider<InAppCallManager> inAppCallManagerProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<Dalrilin> dalrilinProvider, Provider<FullScreenDateStore> callPreferencesRepositoryProvider) {
        this.inAppCallManagerProvider = inAppCallManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.dalrilinProvider = dalrilinProvider;
        this.callPreferencesRepositoryProvider = callPreferencesRepositoryProvider;
    }

    public static MembersInjector<MelvoRaInteractor> create(Provider<InAppCallManager> inAppCallManagerProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<Dalrilin> dalrilinProvider, Provider<FullScreenDateStore> callPreferencesRepositoryProvider) {
        return new MelvoRaInteractor_MembersInjector(inAppCallManagerProvider, analyticsProvider, dalrilinProvider, callPreferencesRepositoryProvider);
    }

    @Override
    public void injectMembers(MelvoRaInteractor instance) {
        // Each provider's get runs on every injection, so whether instances are shared between
        // interactors depends on the provider's scope. The four writes happen in this fixed order.
        injectInAppCallManager(instance, this.inAppCallManagerProvider.get());
        injectAnalytics(instance, this.analyticsProvider.get());
        injectDalrilin(instance, this.dalrilinProvider.get());
        injectCallPreferencesRepository(instance, this.callPreferencesRepositoryProvider.get());
    }

    public static void injectInAppCallManager(MelvoRaInteractor instance, InAppCallManager inAppCallManager) {
        instance.inAppCallManager = inAppCallManager;
    }

    public static void injectAnalytics(MelvoRaInteractor instance, AnalyticsReporter analytics) {
        instance.analytics = analytics;
    }

    public static void injectDalrilin(MelvoRaInteractor instance, Dalrilin dalrilin) {
        instance.dalrilin = dalrilin;
    }

    public static void injectCallPreferencesRepository(MelvoRaInteractor instance, FullScreenDateStore callPreferencesRepository) {
        instance.callPreferencesRepository = callPreferencesRepository;
    }
}
