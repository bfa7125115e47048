/*
 * Fills six dependency fields of a RideRatingInteractor from Dagger providers. The constructor, or
 * the static create factory, stores one javax.inject.Provider per dependency. injectMembers then
 * calls get() on each provider in turn and passes the result to a matching static setter, which
 * assigns the interactor's field directly. The static setters can also be called on their own to
 * set a single field without any provider.
 */
package cab.snapp.passenger.units.ride_rating;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_managers.EvveLixDataManager;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.TallanoRideDataManager;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideRatingInteractor_MembersInjector implements MembersInjector<RideRatingInteractor> {
    /**
     * Providers are held instead of instances, so each injectMembers call asks for values again;
     * whether get() returns a new or a shared object depends on how the binding is scoped.
     */
    private final Provider<TallanoRideDataManager> tallanoRideDataManagerProvider;

    private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

    private final Provider<ReportManagerHelper> reportManagerHelperProvider;

    private final Provider<SuperAppDataManager> superAppDataManagerProvider;

    /**
     * Supplies a RemoteConfig, which ends up in the interactor's tallanoConfigDataManager field.
     */
    private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

    private final Provider<EvveLixDataManager> evveLixDataManagerProvider;

    public RideRatingInteractor_MembersInjector(Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
            Provider<TallanoDataLayer> tallanoDataLayerProvider,
            Provider<ReportManagerHelper> reportManagerHelperProvider,
            Provider<SuperAppDataManager> superAppDataManagerProvider,
            Provider<RemoteConfig> tallanoConfigDataManagerProvider,
            Provider<EvveLixDataManager> evveLixDataManagerProvider) {
        this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
        this.tallanoDataLayerProvider = tallanoDataLayerProvider;
        this.reportManagerHelperProvider = reportManagerHelperProvider;
        this.superAppDataManagerProvider = superAppDataManagerProvider;
        this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
        this.evveLixDataManagerProvider = evveLixDataManagerProvider;
    }

    /**
     * Builds the same injector as the constructor but returns it typed as the MembersInjector
     * interface, so callers need not depend on this concrete class.
     */
    public static MembersInjector<RideRatingInteractor> create(
            Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
            Provider<TallanoDataLayer> tallanoDataLayerProvider,
            Provider<ReportManagerHelper> reportManagerHelperProvider,
            Provider<SuperAppDataManager> superAppDataManagerProvider,
            Provider<RemoteConfig> tallanoConfigDataManagerProvider,
            Provider<EvveLixDataManager> evveLixDataManagerProvider) {
        return new RideRatingInteractor_MembersInjector(tallanoRideDataManagerProvider, tallanoDataLayerProvider, reportManagerHelperProvider, superAppDataManagerProvider, tallanoConfigDataManagerProvider, evveLixDataManagerProvider);
    }

    @Override
    public final void injectMembers(RideRatingInteractor instance) {

        injectTallanoRideDataManager(instance, tallanoRideDataManagerProvider.get());

        injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());

        injectReportManagerHelper(instance, reportManagerHelperProvider.get());

        injectSuperAppDataManager(instance, superAppDataManagerProvider.get());

        injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());

        injectEvveLixDataManager(instance, evveLixDataManagerProvider.get());

    }

    /**
     * These setters write the interactor's fields directly, so the fields must stay visible to
     * this class, which is in the same package; making them private would stop this code
     * compiling.
     */
    public static void injectTallanoRideDataManager(RideRatingInteractor instance,
            TallanoRideDataManager tallanoRideDataManager) {
        instance.tallanoRideDataManager = tallanoRideDataManager;
    }

    public static void injectTallanoDataLayer(RideRatingInteractor instance,
            TallanoDataLayer tallanoDataLayer) {
        instance.tallanoDataLayer = tallanoDataLayer;
    }

    public static void injectReportManagerHelper(RideRatingInteractor instance,
            ReportManagerHelper reportManagerHelper) {
        instance.reportManagerHelper = reportManagerHelper;
    }

    public static void injectSuperAppDataManager(RideRatingInteractor instance,
            SuperAppDataManager superAppDataManager) {
        instance.superAppDataManager = superAppDataManager;
    }

    /**
     * The parameter is a RemoteConfig even though the setter and field names say config data
     * manager.
     */
    public static void injectTallanoConfigDataManager(RideRatingInteractor instance,
            RemoteConfig tallanoConfigDataManager) {
        instance.tallanoConfigDataManager = tallanoConfigDataManager;
    }

    public static void injectEvveLixDataManager(RideRatingInteractor instance,
            EvveLixDataManager evveLixDataManager) {
        instance.evveLixDataManager = evveLixDataManager;
    }
}
