/*
 * Dagger members injector for PwaInteractor. It holds one Provider for each dependency, and
 * injectMembers pulls a value from each provider and writes it directly into the interactor's
 * fields. The static inject methods set a single field on their own, and create builds the same
 * object as the constructor. Because the fields are assigned directly, they must stay visible to
 * this package.
 */
package cab.snapp.passenger.units.super_app.pwa;

import app.account.AccountModule;
import cab.snapp.core.infra.location.LocationService;
import cab.tallano.passenger.units.super_app.pwa.PwaInteractor;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PwaInteractor_MembersInjector implements MembersInjector<PwaInteractor> {

    /**
     * The providers are fixed at construction, and get() is called again on every injectMembers
     * call, so each binding's scope decides whether instances are shared.
     */
    private final Provider<ReportManagerHelper> reportManagerHelperProvider;
    private final Provider<LocationService> locationDataManagerProvider;
    private final Provider<AccountModule> tallanoAccountManagerProvider;
    private final Provider<SuperAppDataManager> superAppDataManagerProvider;

    /**
     * Only stores the providers; no dependency is resolved until injectMembers runs.
     */
    public PwaInteractor_MembersInjector(Provider<ReportManagerHelper> reportManagerHelperProvider,
                                         Provider<LocationService> locationDataManagerProvider,
                                         Provider<AccountModule> tallanoAccountManagerProvider, Provider<SuperAppDataManager> superAppDataManagerProvider) {
        this.reportManagerHelperProvider = reportManagerHelperProvider;
        this.locationDataManagerProvider = locationDataManagerProvider;
        this.tallanoAccountManagerProvider = tallanoAccountManagerProvider;
        this.superAppDataManagerProvider = superAppDataManagerProvider;
    }

    public static MembersInjector<PwaInteractor> create(Provider<ReportManagerHelper> reportManagerHelperProvider,
                                                        Provider<LocationService> locationDataManagerProvider,
                                                        Provider<AccountModule> tallanoAccountManagerProvider, Provider<SuperAppDataManager> superAppDataManagerProvider) {
        return new PwaInteractor_MembersInjector(reportManagerHelperProvider,
                locationDataManagerProvider,
                tallanoAccountManagerProvider,
                superAppDataManagerProvider
        );
    }

    /**
     * Fields are set in a fixed order: report helper, location, account, super app data. If a
     * provider throws, the fields before it are already set and the ones after it are left
     * untouched.
     */
    @Override
    public void injectMembers(PwaInteractor instance) {
        injectReportManagerHelper(instance, reportManagerHelperProvider.get());
        injectLocationDataManager(instance, locationDataManagerProvider.get());
        injectTallanoAccountManager(instance, tallanoAccountManagerProvider.get());
        injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
    }

    /**
     * Assigns with no null check, so a null argument overwrites the current value.
     */
    public static void injectReportManagerHelper(PwaInteractor instance, ReportManagerHelper reportManagerHelper) {
        instance.reportManagerHelper = reportManagerHelper;
    }

    public static void injectLocationDataManager(PwaInteractor instance, LocationService locationDataManager) {
        instance.locationDataManager = locationDataManager;
    }

    public static void injectTallanoAccountManager(PwaInteractor instance, AccountModule tallanoAccountManager) {
        instance.tallanoAccountManager = tallanoAccountManager;
    }

    public static void injectSuperAppDataManager(PwaInteractor instance, SuperAppDataManager superAppDataManager) {
        instance.superAppDataManager = superAppDataManager;
    }
}
