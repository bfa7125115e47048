/*
 * Fills an existing AlvaNiaInteractor with its safety data manager, SOS repository, analytics
 * reporter and Dalrilin, each taken from its own Provider. The constructor and create() only store
 * the providers. Nothing is fetched until injectMembers runs, and it then calls the four static
 * inject methods one after another. Each static method writes exactly one field, so any of them
 * can also set a single field without touching the other three.
 */
package app.alvania;

import safety.api.SafetyDataManager;

import analytics.AnalyticsReporter;

import app.sos.model.SosRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalrilin.Dalrilin;

/**
 * Fills fields of an already constructed AlvaNiaInteractor rather than building one. Its
 * four target fields are assigned directly, so they must stay non-private and visible to this
 * package.
 */
public final class AlvaNiaInteractorMembersInjector implements MembersInjector<AlvaNiaInteractor> {
    /**
     * Each provider is queried only inside injectMembers, never when the injector is built.
     */
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<Dalrilin> dalrilinProvider;
    public final Provider<SafetyDataManager> safetyDataManagerProvider;
    public final Provider<SosRepository> sosDataManagerProvider;

    /**
     * Parameter order (safety data, SOS, analytics, Dalrilin) differs from the field declaration
     * order. create() and its callers must follow this order.
     */
    public AlvaNiaInteractorMembersInjector(Provider<SafetyDataManager> safetyDataManagerProvider, Provider<SosRepository> sosDataManagerProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<Dalrilin> dalrilinProvider) {
        this.safetyDataManagerProvider = safetyDataManagerProvider;
        this.sosDataManagerProvider = sosDataManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.dalrilinProvider = dalrilinProvider;
    }

    /**
     * Static factory with the same argument order as the constructor; it only wraps the providers.
     */
    public static MembersInjector<AlvaNiaInteractor> create(Provider<SafetyDataManager> safetyDataManagerProvider, Provider<SosRepository> sosDataManagerProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<Dalrilin> dalrilinProvider) {
        return new AlvaNiaInteractorMembersInjector(safetyDataManagerProvider, sosDataManagerProvider, analyticsProvider, dalrilinProvider);
    }

    /**
     * Plain field assignment with no null check, so a null reporter is stored as-is.
     */
    public static void injectAnalytics(AlvaNiaInteractor alvaNiaInteractor, AnalyticsReporter analyticsReporter) {
        alvaNiaInteractor.analytics = analyticsReporter;
    }

    public static void injectDalrilin(AlvaNiaInteractor alvaNiaInteractor, Dalrilin dalrilin) {
        alvaNiaInteractor.dalrilin = dalrilin;
    }

    public static void injectSafetyDataManager(AlvaNiaInteractor alvaNiaInteractor, SafetyDataManager safetyDataManager) {
        alvaNiaInteractor.safetyDataManager = safetyDataManager;
    }

    public static void injectSosDataManager(AlvaNiaInteractor alvaNiaInteractor, SosRepository sosRepository) {
        alvaNiaInteractor.sosDataManager = sosRepository;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AlvaNiaInteractor alvaNiaInteractor) {
        // get() is called once per provider on every injectMembers call, so a provider that makes
        // new objects gives each interactor its own instance. Fields are filled in the order
        // safety data, SOS, analytics, Dalrilin.
        injectSafetyDataManager(alvaNiaInteractor, this.safetyDataManagerProvider.get());
        injectSosDataManager(alvaNiaInteractor, this.sosDataManagerProvider.get());
        injectAnalytics(alvaNiaInteractor, this.analyticsProvider.get());
        injectDalrilin(alvaNiaInteractor, this.dalrilinProvider.get());
    }
}
