/*
 * Dagger members injector that fills the safety data manager and analytics fields of a
 * BrineTorSettingsInteractor from two providers. injectMembers pulls a value from each provider on
 * every call and assigns it through the static inject methods, which can also be called directly
 * to set one field without providers.
 */
package app.safety.trustedcontact;

import analytics.AnalyticsReporter;
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsInteractor;
import dagger.MembersInjector;
import safety.api.SafetyDataManager;
import javax.inject.Provider;

public final class TrustedContactSettingsMembersInjector implements MembersInjector<BrineTorSettingsInteractor> {
    public final Provider<AnalyticsReporter> analyticsProvider;

    public final Provider<SafetyDataManager> safetyDataManagerProvider;

    /**
     * The first provider feeds the safety data manager and the second the analytics reporter;
     * create passes its arguments through in the same order.
     */
    public TrustedContactSettingsMembersInjector(Provider<SafetyDataManager> provider, Provider<AnalyticsReporter> provider2) {
        this.safetyDataManagerProvider = provider;
        this.analyticsProvider = provider2;
    }

    
    public static MembersInjector<BrineTorSettingsInteractor> create(Provider<SafetyDataManager> provider, Provider<AnalyticsReporter> provider2) {
        return new TrustedContactSettingsMembersInjector(provider, provider2);
    }

    public static void injectAnalytics(BrineTorSettingsInteractor brineTorSettingsInteractor, AnalyticsReporter analyticsReporter) {
        brineTorSettingsInteractor.analytics = analyticsReporter;
    }

    public static void injectSafetyDataManager(BrineTorSettingsInteractor brineTorSettingsInteractor, SafetyDataManager safetyDataManager) {
        brineTorSettingsInteractor.safetyDataManager = safetyDataManager;
    }

    @Override
    public void injectMembers(BrineTorSettingsInteractor brineTorSettingsInteractor) {
        // The safety data manager is assigned before analytics; whether repeated calls get the
        // same objects depends on each provider's scope.
        injectSafetyDataManager(brineTorSettingsInteractor, this.safetyDataManagerProvider.get());
        injectAnalytics(brineTorSettingsInteractor, this.analyticsProvider.get());
    }

}
