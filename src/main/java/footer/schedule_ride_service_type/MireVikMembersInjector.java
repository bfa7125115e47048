/*
 * Sets the thirteen dependency fields of a MireVikServiceTypeInteractor for Dagger field
 * injection. create, or the constructor, stores one Provider per dependency. injectMembers then
 * asks each provider for an instance and hands it to the matching static setter, which writes
 * straight into the interactor's field. The static setters can also be called on their own to set
 * a single field. Because they assign fields directly, those fields must stay visible from this
 * package and keep their names.
 */
package footer.schedule_ride_service_type;

import analytics.AnalyticsReporter;
import app.cab.pricing.CabPriceRepository;
import app.deeplink4.SideMenuNavigator;
import app.network2.RideService;
import app.ride.state3.DestinationState;
import app.ride.state3.RideStateManager;
import app.ride.state3.RideVoucherStore;
import app.ride.state3.ScheduledRideState;
import cab.snapp.passenger.helpers.ClipboardManagerHelper;
import config.RemoteConfig;
import crashlytics.CrashlyticsLogger;
import dagger.MembersInjector;
import locale.LocaleManager;
import voucherapi.VoucherPlatformApiContract;

import javax.inject.Provider;

public final class MireVikMembersInjector implements MembersInjector<MireVikServiceTypeInteractor> {
    /**
     * Each field holds a Provider rather than an instance, so get() is called again on every
     * injectMembers call. Whether that yields a new object or a shared one is up to the provider.
     */
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<CabPriceRepository> cabPriceDataManagerProvider;
    public final Provider<ClipboardManagerHelper> clipboardManagerProvider;
    public final Provider<DestinationState> coordinateManagerProvider;
    public final Provider<CrashlyticsLogger> crashlyticsProvider;
    public final Provider<RemoteConfig> configDataManagerProvider;
    public final Provider<LocaleManager> localeManagerProvider;
    public final Provider<RideStateManager> rideInfoManagerProvider;
    public final Provider<RideVoucherStore> rideVoucherManagerProvider;
    public final Provider<ScheduledRideState> mireVikDataManagerProvider;
    public final Provider<SideMenuNavigator> sideMenuHelperProvider;
    public final Provider<RideService> dataLayerProvider;
    public final Provider<VoucherPlatformApiContract> voucherPlatformContractProvider;

    /**
     * Parameter order is not field order. provider is the RideService for dataLayerProvider,
     * provider9 is the ScheduledRideState and provider13 is the SideMenuNavigator. Every Provider
     * type argument differs, so swapping two arguments fails to compile rather than wiring the
     * wrong dependency.
     */
    public MireVikMembersInjector(Provider<RideService> provider, Provider<RideStateManager> provider2, Provider<DestinationState> provider3, Provider<CabPriceRepository> provider4, Provider<RideVoucherStore> provider5, Provider<VoucherPlatformApiContract> provider6, Provider<ClipboardManagerHelper> provider7, Provider<AnalyticsReporter> provider8, Provider<ScheduledRideState> provider9, Provider<RemoteConfig> provider10, Provider<CrashlyticsLogger> provider11, Provider<LocaleManager> provider12, Provider<SideMenuNavigator> provider13) {
        this.dataLayerProvider = provider;
        this.rideInfoManagerProvider = provider2;
        this.coordinateManagerProvider = provider3;
        this.cabPriceDataManagerProvider = provider4;
        this.rideVoucherManagerProvider = provider5;
        this.voucherPlatformContractProvider = provider6;
        this.clipboardManagerProvider = provider7;
        this.analyticsProvider = provider8;
        this.mireVikDataManagerProvider = provider9;
        this.configDataManagerProvider = provider10;
        this.crashlyticsProvider = provider11;
        this.localeManagerProvider = provider12;
        this.sideMenuHelperProvider = provider13;
    }

    /**
     * Takes the same argument order as the constructor and returns the injector typed only as
     * MembersInjector, so callers see just injectMembers.
     */
    public static MembersInjector<MireVikServiceTypeInteractor> create(Provider<RideService> provider, Provider<RideStateManager> provider2, Provider<DestinationState> provider3, Provider<CabPriceRepository> provider4, Provider<RideVoucherStore> provider5, Provider<VoucherPlatformApiContract> provider6, Provider<ClipboardManagerHelper> provider7, Provider<AnalyticsReporter> provider8, Provider<ScheduledRideState> provider9, Provider<RemoteConfig> provider10, Provider<CrashlyticsLogger> provider11, Provider<LocaleManager> provider12, Provider<SideMenuNavigator> provider13) {
        return new MireVikMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Each static inject method assigns one field and does no null check, so a null argument
     * simply leaves that field null.
     */
    public static void injectAnalytics(MireVikServiceTypeInteractor mireVikServiceTypeInteractor, AnalyticsReporter analyticsReporter) {
        mireVikServiceTypeInteractor.analytics = analyticsReporter;
    }

    public static void injectCabPriceDataManager(MireVikServiceTypeInteractor mireVikServiceTypeInteractor, CabPriceRepository cabPriceRepository) {
        mireVikServiceTypeInteractor.cabPriceDataManager = cabPriceRepository;
    }

    public static void injectClipboardManager(MireVikServiceTypeInteractor mireVikServiceTypeInteractor, ClipboardManagerHelper clipboardManager2) {
        mireVikServiceTypeInteractor.clipboardManager = clipboardManager2;
    }

    public static void injectConfigDataManager(MireVikServiceTypeInteractor mireVikServiceTypeInteractor, RemoteConfig remoteConfig) {
        mireVikServiceTypeInteractor.configDataManager = remoteConfig;
    }

    /**
     * A DestinationState goes into a field named coordinateManager; the setter follows the field
     * name, not the type.
     */
    public static void injectCoordinateManager(MireVikServiceTypeInteractor mireVikServiceTypeInteractor, DestinationState destinationState) {
        mireVikServiceTypeInteractor.coordinateManager = destinationState;
    }

    public static void injectCrashlytics(MireVikServiceTypeInteractor mireVikServiceTypeInteractor, CrashlyticsLogger crashlyticsLogger) {
        mireVikServiceTypeInteractor.crashlytics = crashlyticsLogger;
    }

    public static void injectLocaleManager(MireVikServiceTypeInteractor mireVikServiceTypeInteractor, LocaleManager localeManager) {
        mireVikServiceTypeInteractor.localeManager = localeManager;
    }

    public static void injectRideInfoManager(MireVikServiceTypeInteractor mireVikServiceTypeInteractor, RideStateManager rideStateManager) {
        mireVikServiceTypeInteractor.rideInfoManager = rideStateManager;
    }

    public static void injectRideVoucherManager(MireVikServiceTypeInteractor mireVikServiceTypeInteractor, RideVoucherStore rideVoucherStore) {
        mireVikServiceTypeInteractor.rideVoucherManager = rideVoucherStore;
    }

    public static void injectMireVikDataManager(MireVikServiceTypeInteractor mireVikServiceTypeInteractor, ScheduledRideState scheduledRideState) {
        mireVikServiceTypeInteractor.mireVikDataManager = scheduledRideState;
    }

    public static void injectSideMenuHelper(MireVikServiceTypeInteractor mireVikServiceTypeInteractor, SideMenuNavigator sideMenuNavigator) {
        mireVikServiceTypeInteractor.sideMenuHelper = sideMenuNavigator;
    }

    /**
     * The method name differs from the provider field name, but both refer to tallanoDataLayer.
     */
    public static void injectTallanoDataLayer(MireVikServiceTypeInteractor mireVikServiceTypeInteractor, RideService rideService) {
        mireVikServiceTypeInteractor.tallanoDataLayer = rideService;
    }

    public static void injectVoucherPlatformContract(MireVikServiceTypeInteractor mireVikServiceTypeInteractor, VoucherPlatformApiContract voucherPlatformApiContract) {
        mireVikServiceTypeInteractor.voucherPlatformContract = voucherPlatformApiContract;
    }

    /**
     * Each call runs get() on every provider in turn, in the constructor's parameter order. If a
     * provider throws, injection stops part-way, with the earlier fields already set and the later
     * ones untouched.
     */
    @Override
    public void injectMembers(MireVikServiceTypeInteractor mireVikServiceTypeInteractor) {
        // RideService is resolved first, so if its provider throws, no field of the interactor has
        // been set yet.
        injectTallanoDataLayer(mireVikServiceTypeInteractor, this.dataLayerProvider.get());
        injectRideInfoManager(mireVikServiceTypeInteractor, this.rideInfoManagerProvider.get());
        injectCoordinateManager(mireVikServiceTypeInteractor, this.coordinateManagerProvider.get());
        injectCabPriceDataManager(mireVikServiceTypeInteractor, this.cabPriceDataManagerProvider.get());
        injectRideVoucherManager(mireVikServiceTypeInteractor, this.rideVoucherManagerProvider.get());
        injectVoucherPlatformContract(mireVikServiceTypeInteractor, this.voucherPlatformContractProvider.get());
        injectClipboardManager(mireVikServiceTypeInteractor, this.clipboardManagerProvider.get());
        injectAnalytics(mireVikServiceTypeInteractor, this.analyticsProvider.get());
        injectMireVikDataManager(mireVikServiceTypeInteractor, this.mireVikDataManagerProvider.get());
        injectConfigDataManager(mireVikServiceTypeInteractor, this.configDataManagerProvider.get());
        injectCrashlytics(mireVikServiceTypeInteractor, this.crashlyticsProvider.get());
        injectLocaleManager(mireVikServiceTypeInteractor, this.localeManagerProvider.get());
        // After this last setter returns, all thirteen fields refer to whatever the providers
        // supplied on this call.
        injectSideMenuHelper(mireVikServiceTypeInteractor, this.sideMenuHelperProvider.get());
    }
}
