/*
 * A Dagger members injector that fills three fields of a phone verification interactor from
 * providers. injectMembers asks each provider for a value on every call and writes them in a fixed
 * order: super-app data manager, data layer, then report helper. The static inject methods do the
 * field writes and can also be called on their own. The target fields must be visible from this
 * package, because they are assigned directly.
 */
package cab.snapp.passenger.units.skippable_mobile_verification;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SkippablePhoneVerificationInteractor_MembersInjector implements MembersInjector<SkippablePhoneVerificationInteractor> {
    /**
     * Providers are held rather than values, so each injection may get a new or shared instance,
     * depending on the provider's scope.
     */
    private final Provider<SuperAppDataManager> superAppDataManagerProvider;

    private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

    private final Provider<ReportManagerHelper> reportManagerHelperProvider;

    public SkippablePhoneVerificationInteractor_MembersInjector(Provider<SuperAppDataManager> superAppDataManagerProvider, Provider<TallanoDataLayer> tallanoDataLayerProvider, Provider<ReportManagerHelper> reportManagerHelperProvider) {
        this.superAppDataManagerProvider = superAppDataManagerProvider;
        this.tallanoDataLayerProvider = tallanoDataLayerProvider;
        this.reportManagerHelperProvider = reportManagerHelperProvider;
    }

    /**
     * The static factory does exactly what the constructor does.
     */
    public static MembersInjector<SkippablePhoneVerificationInteractor> create(Provider<SuperAppDataManager> superAppDataManagerProvider, Provider<TallanoDataLayer> tallanoDataLayerProvider, Provider<ReportManagerHelper> reportManagerHelperProvider) {
        return new SkippablePhoneVerificationInteractor_MembersInjector(superAppDataManagerProvider, tallanoDataLayerProvider, reportManagerHelperProvider);
    }

    @Override
    public void injectMembers(SkippablePhoneVerificationInteractor instance) {
        injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
        injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
        injectReportManagerHelper(instance, reportManagerHelperProvider.get());
    }

    public static void injectSuperAppDataManager(SkippablePhoneVerificationInteractor instance,
            SuperAppDataManager superAppDataManager) {
        instance.superAppDataManager = superAppDataManager;
    }

    public static void injectTallanoDataLayer(SkippablePhoneVerificationInteractor instance,
            TallanoDataLayer tallanoDataLayer) {
        instance.tallanoDataLayer = tallanoDataLayer;
    }

    public static void injectReportManagerHelper(SkippablePhoneVerificationInteractor instance,
            ReportManagerHelper reportManagerHelper) {
        instance.reportManagerHelper = reportManagerHelper;
    }
}
