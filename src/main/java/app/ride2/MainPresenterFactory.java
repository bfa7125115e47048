/*
 * Dagger factory for RideInfoManager, which takes 28 dependencies. The constructor and create
 * store one Provider per dependency. get pulls a value from every provider in constructor-argument
 * order and passes them to newInstance, which calls RideInfoManager's constructor with that same
 * order. The field names do not describe the types they hold; for example, routerProvider supplies
 * a RidePaymentStore and loggerProvider a RemoteConfig. Wiring must therefore be checked by type
 * and position, not by name.
 */
package app.ride2;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

import analytics.AnalyticsReporter;
import app.buzzing2.BuzzingController;
import app.buzzing2.BriteTecController;
import app.cab.pricing.CabPriceRepository;
import app.call.InAppCallInitializer;
import app.datastore.RideDataStoreRepository;
import app.network.NetworkModuleManager;
import app.network2.RequestLogger;
import app.resources20.RideRepository;
import app.ride.RideEventHandler;
import app.ride.RideLocations;
import app.ride.MineTiaState;
import app.ride.RidePaymentState;
import app.ride.RideSessionState;
import app.ride.RideState;
import app.ride.ScheduledRideState;
import app.ride.SosEventHandler;
import app.ride.SupportEventHandler;
import app.ride.state.CabStateHandler;
import app.ride.state3.GallaRoBannerRepository;
import app.ride.state3.RidePaymentStore;
import app.ride.web.LastPollingTimeSetter;
import app.ride.web.RideIdSetter;
import config.RemoteConfig;
import crashlytics.CrashlyticsLogger;

import javax.inject.Provider;

public final class MainPresenterFactory implements dagger.internal.Factory<RideInfoManager> {
    /**
     * Argument 27 of get, the constructor, create and newInstance.
     */
    public final Provider<Context> contextProvider;
    /**
     * Argument 7 everywhere in this class.
     */
    public final Provider<AnalyticsReporter> analyticsProvider;
    /**
     * Argument 23. It supplies the banner repository despite its name.
     */
    public final Provider<GallaRoBannerRepository> controllerProvider;
    /**
     * Argument 25. It supplies the cab price repository.
     */
    public final Provider<CabPriceRepository> tracerProvider;
    /**
     * Argument 19. It supplies the in-app call initializer.
     */
    public final Provider<InAppCallInitializer> coordinatorProvider;
    /**
     * Argument 6. It supplies the crash logger.
     */
    public final Provider<CrashlyticsLogger> interactorProviderF;
    /**
     * Argument 4. It supplies ride locations.
     */
    public final Provider<RideLocations> interactorProviderD;
    /**
     * Argument 5. It supplies MineTiaState.
     */
    public final Provider<MineTiaState> interactorProviderE;
    /**
     * Argument 2. It supplies the ride session state.
     */
    public final Provider<RideSessionState> interactorProviderB;
    /**
     * Argument 11. It supplies the ride payment state, which is distinct from the payment store in
     * argument 8.
     */
    public final Provider<RidePaymentState> interactorProviderK;
    /**
     * Argument 3. It supplies the ride repository.
     */
    public final Provider<RideRepository> interactorProviderC;
    /**
     * Argument 1, the first value get resolves.
     */
    public final Provider<RideState> interactorProviderA;
    /**
     * Argument 12. It supplies the cab state handler.
     */
    public final Provider<CabStateHandler> mapperProvider;
    /**
     * Argument 9. It supplies remote config despite its name.
     */
    public final Provider<RemoteConfig> loggerProvider;
    /**
     * Argument 26. It supplies the network module manager.
     */
    public final Provider<NetworkModuleManager> networkProvider;
    /**
     * Argument 28, the last value resolved. It supplies NotificationManagerCompat.
     */
    public final Provider<NotificationManagerCompat> resourcesProvider;
    /**
     * Argument 17. It supplies a MineTiaManager, the same type SecondaryComponentFactory builds.
     */
    public final Provider<MineTiaManager> componentProviderQ;
    /**
     * Argument 13. It supplies the request logger.
     */
    public final Provider<RequestLogger> storageProvider;
    /**
     * Argument 8. It supplies the ride payment store despite its name.
     */
    public final Provider<RidePaymentStore> routerProvider;
    /**
     * Argument 18. It supplies the ride data store repository.
     */
    public final Provider<RideDataStoreRepository> presenterHelperProvider;
    /**
     * Argument 14. It supplies the scheduled ride state.
     */
    public final Provider<ScheduledRideState> useCaseProviderN;
    /**
     * Argument 16. It supplies the last polling time setter.
     */
    public final Provider<LastPollingTimeSetter> repositoryProviderP;
    /**
     * Argument 10. It supplies the ride id setter.
     */
    public final Provider<RideIdSetter> settingsProviderJ;
    /**
     * Argument 15. It supplies the SOS event handler.
     */
    public final Provider<SosEventHandler> useCaseProviderO;
    /**
     * Argument 20. It supplies BriteTecController.
     */
    public final Provider<BriteTecController> eventBusProvider;
    /**
     * Argument 22. Note that V comes after U in the argument list.
     */
    public final Provider<RideEventHandler> useCaseProviderV;
    /**
     * Argument 21. It supplies the support event handler.
     */
    public final Provider<SupportEventHandler> useCaseProviderU;
    /**
     * Argument 24. It supplies the buzzing controller.
     */
    public final Provider<BuzzingController> serviceProvider;

    @Override
    public RideInfoManager get() {
        // Calls each provider's get once, left to right in argument order. If a provider throws,
        // construction stops: later providers are not called and no RideInfoManager is made.
        return newInstance(this.interactorProviderA.get(), this.interactorProviderB.get(), this.interactorProviderC.get(), this.interactorProviderD.get(), this.interactorProviderE.get(), this.interactorProviderF.get(), this.analyticsProvider.get(), this.routerProvider.get(), this.loggerProvider.get(), this.settingsProviderJ.get(), this.interactorProviderK.get(), this.mapperProvider.get(), this.storageProvider.get(), this.useCaseProviderN.get(), this.useCaseProviderO.get(), this.repositoryProviderP.get(), this.componentProviderQ.get(), this.presenterHelperProvider.get(), this.coordinatorProvider.get(), this.eventBusProvider.get(), this.useCaseProviderU.get(), this.useCaseProviderV.get(), this.controllerProvider.get(), this.serviceProvider.get(), this.tracerProvider.get(), this.networkProvider.get(), this.contextProvider.get(), this.resourcesProvider.get());
    }

    /**
     * Only stores the providers and calls none of them, so no dependency is built until get runs.
     */
    public MainPresenterFactory(Provider<RideState> interactorProviderA, Provider<RideSessionState> interactorProviderB, Provider<RideRepository> interactorProviderC, Provider<RideLocations> interactorProviderD, Provider<MineTiaState> interactorProviderE, Provider<CrashlyticsLogger> interactorProviderF, Provider<AnalyticsReporter> analyticsProvider, Provider<RidePaymentStore> routerProvider, Provider<RemoteConfig> loggerProvider, Provider<RideIdSetter> settingsProviderJ, Provider<RidePaymentState> interactorProviderK, Provider<CabStateHandler> mapperProvider, Provider<RequestLogger> storageProvider, Provider<ScheduledRideState> useCaseProviderN, Provider<SosEventHandler> useCaseProviderO, Provider<LastPollingTimeSetter> repositoryProviderP, Provider<MineTiaManager> componentProviderQ, Provider<RideDataStoreRepository> presenterHelperProvider, Provider<InAppCallInitializer> coordinatorProvider, Provider<BriteTecController> eventBusProvider, Provider<SupportEventHandler> useCaseProviderU, Provider<RideEventHandler> useCaseProviderV, Provider<GallaRoBannerRepository> controllerProvider, Provider<BuzzingController> serviceProvider, Provider<CabPriceRepository> tracerProvider, Provider<NetworkModuleManager> networkProvider, Provider<Context> contextProvider, Provider<NotificationManagerCompat> resourcesProvider) {
        this.interactorProviderA = interactorProviderA;
        this.interactorProviderB = interactorProviderB;
        this.interactorProviderC = interactorProviderC;
        this.interactorProviderD = interactorProviderD;
        this.interactorProviderE = interactorProviderE;
        this.interactorProviderF = interactorProviderF;
        this.analyticsProvider = analyticsProvider;
        this.routerProvider = routerProvider;
        this.loggerProvider = loggerProvider;
        this.settingsProviderJ = settingsProviderJ;
        this.interactorProviderK = interactorProviderK;
        this.mapperProvider = mapperProvider;
        this.storageProvider = storageProvider;
        this.useCaseProviderN = useCaseProviderN;
        this.useCaseProviderO = useCaseProviderO;
        this.repositoryProviderP = repositoryProviderP;
        this.componentProviderQ = componentProviderQ;
        this.presenterHelperProvider = presenterHelperProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.eventBusProvider = eventBusProvider;
        this.useCaseProviderU = useCaseProviderU;
        this.useCaseProviderV = useCaseProviderV;
        this.controllerProvider = controllerProvider;
        this.serviceProvider = serviceProvider;
        this.tracerProvider = tracerProvider;
        this.networkProvider = networkProvider;
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Static entry point with the same argument list as the constructor. It returns a new factory
     * on each call.
     */
    public static MainPresenterFactory create(Provider<RideState> interactorProviderA, Provider<RideSessionState> interactorProviderB, Provider<RideRepository> interactorProviderC, Provider<RideLocations> interactorProviderD, Provider<MineTiaState> interactorProviderE, Provider<CrashlyticsLogger> interactorProviderF, Provider<AnalyticsReporter> analyticsProvider, Provider<RidePaymentStore> routerProvider, Provider<RemoteConfig> loggerProvider, Provider<RideIdSetter> settingsProviderJ, Provider<RidePaymentState> interactorProviderK, Provider<CabStateHandler> mapperProvider, Provider<RequestLogger> storageProvider, Provider<ScheduledRideState> useCaseProviderN, Provider<SosEventHandler> useCaseProviderO, Provider<LastPollingTimeSetter> repositoryProviderP, Provider<MineTiaManager> componentProviderQ, Provider<RideDataStoreRepository> presenterHelperProvider, Provider<InAppCallInitializer> coordinatorProvider, Provider<BriteTecController> eventBusProvider, Provider<SupportEventHandler> useCaseProviderU, Provider<RideEventHandler> useCaseProviderV, Provider<GallaRoBannerRepository> controllerProvider, Provider<BuzzingController> serviceProvider, Provider<CabPriceRepository> tracerProvider, Provider<NetworkModuleManager> networkProvider, Provider<Context> contextProvider, Provider<NotificationManagerCompat> resourcesProvider) {
        return new MainPresenterFactory(interactorProviderA, interactorProviderB, interactorProviderC, interactorProviderD, interactorProviderE, interactorProviderF, analyticsProvider, routerProvider, loggerProvider, settingsProviderJ, interactorProviderK, mapperProvider, storageProvider, useCaseProviderN, useCaseProviderO, repositoryProviderP, componentProviderQ, presenterHelperProvider, coordinatorProvider, eventBusProvider, useCaseProviderU, useCaseProviderV, controllerProvider, serviceProvider, tracerProvider, networkProvider, contextProvider, resourcesProvider);
    }

    /**
     * Builds the manager from values that are already resolved. It passes all 28 values through in
     * exactly the order it receives them.
     */
    public static RideInfoManager newInstance(RideState interactorProviderA, RideSessionState interactorProviderB, RideRepository interactorProviderC, RideLocations interactorProviderD, MineTiaState interactorProviderE, CrashlyticsLogger interactorProviderF, AnalyticsReporter analyticsProvider, RidePaymentStore routerProvider, RemoteConfig loggerProvider, RideIdSetter settingsProviderJ, RidePaymentState interactorProviderK, CabStateHandler mapperProvider, RequestLogger storageProvider, ScheduledRideState useCaseProviderN, SosEventHandler useCaseProviderO, LastPollingTimeSetter repositoryProviderP, MineTiaManager componentProviderQ, RideDataStoreRepository presenterHelperProvider, InAppCallInitializer coordinatorProvider, BriteTecController eventBusProvider, SupportEventHandler useCaseProviderU, RideEventHandler useCaseProviderV, GallaRoBannerRepository controllerProvider, BuzzingController serviceProvider, CabPriceRepository tracerProvider, NetworkModuleManager networkProvider, Context contextProvider, NotificationManagerCompat resourcesProvider) {
        return new RideInfoManager(interactorProviderA, interactorProviderB, interactorProviderC, interactorProviderD, interactorProviderE, interactorProviderF, analyticsProvider, routerProvider, loggerProvider, settingsProviderJ, interactorProviderK, mapperProvider, storageProvider, useCaseProviderN, useCaseProviderO, repositoryProviderP, componentProviderQ, presenterHelperProvider, coordinatorProvider, eventBusProvider, useCaseProviderU, useCaseProviderV, controllerProvider, serviceProvider, tracerProvider, networkProvider, contextProvider, resourcesProvider);
    }
}
