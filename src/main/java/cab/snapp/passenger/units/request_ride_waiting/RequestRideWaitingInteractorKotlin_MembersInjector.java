/*
 * Dagger members injector that fills five fields of a RequestRideWaitingInteractorKotlin instance
 * from providers. The constructor and the create factory only store the providers. injectMembers
 * then asks each provider for a value, in a fixed order, and passes it to a matching static setter
 * that writes the field directly, so those fields must be visible from this package. Values are
 * fetched on every injectMembers call, so whether two instances share an object depends on each
 * provider's scoping.
 */
package cab.snapp.passenger.units.request_ride_waiting;

import app.cab.pricing.CabPriceRepository;
import config.RemoteConfig;
import app.ride.state3.RideStateManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import preferences.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestRideWaitingInteractorKotlin_MembersInjector implements MembersInjector<RequestRideWaitingInteractorKotlin> {
    /**
     * Supplies the RemoteConfig written to tallanoConfigDataManager. Like the other provider
     * fields, it stays unresolved until injectMembers runs.
     */
    private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

    private final Provider<RideStateManager> tallanoRideDataManagerProvider;

    private final Provider<ReportManagerHelper> reportManagerHelperProvider;

    private final Provider<CabPriceRepository> cabPriceDataManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    /**
     * Only stores the providers and fetches no dependency here, so a provider that would fail does
     * so later, during injection.
     */
    public RequestRideWaitingInteractorKotlin_MembersInjector(
            Provider<RemoteConfig> tallanoConfigDataManagerProvider,
            Provider<RideStateManager> tallanoRideDataManagerProvider,
            Provider<ReportManagerHelper> reportManagerHelperProvider,
            Provider<CabPriceRepository> cabPriceDataManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
        this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
        this.reportManagerHelperProvider = reportManagerHelperProvider;
        this.cabPriceDataManagerProvider = cabPriceDataManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    /**
     * Static factory equivalent to the constructor. The five parameters have distinct types, so
     * passing the arguments in a swapped order fails to compile.
     */
    public static MembersInjector<RequestRideWaitingInteractorKotlin> create(
            Provider<RemoteConfig> tallanoConfigDataManagerProvider,
            Provider<RideStateManager> tallanoRideDataManagerProvider,
            Provider<ReportManagerHelper> reportManagerHelperProvider,
            Provider<CabPriceRepository> cabPriceDataManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new cab.snapp.passenger.units.request_ride_waiting.RequestRideWaitingInteractorKotlin_MembersInjector(tallanoConfigDataManagerProvider, tallanoRideDataManagerProvider, reportManagerHelperProvider, cabPriceDataManagerProvider, sharedPreferencesManagerProvider);
    }

    /**
     * Each call makes five get() calls in this order. If one throws, the fields set before it keep
     * their new values and the later ones are left untouched.
     */
    @Override
    public final void injectMembers(RequestRideWaitingInteractorKotlin instance) {
        injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
        injectTallanoRideDataManager(instance, tallanoRideDataManagerProvider.get());
        injectReportManagerHelper(instance, reportManagerHelperProvider.get());
        injectCabPriceDataManager(instance, cabPriceDataManagerProvider.get());
        injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    }

    /**
     * Plain assignment without checks, so a null from the provider is stored as it is and replaces
     * any existing value.
     */
    public static void injectTallanoConfigDataManager(RequestRideWaitingInteractorKotlin instance,
                                                    RemoteConfig tallanoConfigDataManager) {
        instance.tallanoConfigDataManager = tallanoConfigDataManager;
    }

    public static void injectTallanoRideDataManager(RequestRideWaitingInteractorKotlin instance,
                                                  RideStateManager tallanoRideDataManager) {
        instance.tallanoRideDataManager = tallanoRideDataManager;
    }

    public static void injectReportManagerHelper(RequestRideWaitingInteractorKotlin instance,
                                                 ReportManagerHelper reportManagerHelper) {
        instance.reportManagerHelper = reportManagerHelper;
    }

    public static void injectCabPriceDataManager(RequestRideWaitingInteractorKotlin instance,
                                                 CabPriceRepository cabPriceDataManager) {
        instance.cabPriceDataManager = cabPriceDataManager;
    }

    public static void injectSharedPreferencesManager(RequestRideWaitingInteractorKotlin instance,
                                                      SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
