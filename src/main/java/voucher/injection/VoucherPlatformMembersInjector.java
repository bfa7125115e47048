/*
 * Fills nine fields of an existing VoucherPlatformInteractor. injectMembers resolves each provider
 * once per call and applies the setters in constructor order, starting with
 * voucherPlatformDataManager and ending with mireVikDataManager; the static setters let a caller
 * set any one field alone.
 */
package voucher.injection;

import analytics.AnalyticsReporter;
import app.cab.pricing.CabPriceRepository;
import app.deeplink4.SideMenuNavigator;
import app.ride.state3.RideStateManager;
import app.ride.state3.RideStateMachine;
import app.ride.state3.RideVoucherStore;
import app.ride.state3.ScheduledRideState;
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformInteractor;
import config.RemoteConfig;
import dagger.MembersInjector;
import voucherdata.VoucherPlatformDataManager;

import javax.inject.Provider;

public final class VoucherPlatformMembersInjector implements MembersInjector<VoucherPlatformInteractor> {
    /**
     * Several field names differ from their types: rideInfoManager holds a RideStateManager,
     * rideStatusManager a RideStateMachine, rideVoucherManager a RideVoucherStore, priceContract a
     * CabPriceRepository and sideMenuHelper a SideMenuNavigator; trace a dependency by its type.
     */
    public final Provider<AnalyticsReporter> analytics;
    public final Provider<RemoteConfig> configDataManager;
    public final Provider<CabPriceRepository> priceContract;
    public final Provider<RideStateManager> rideInfoManager;
    public final Provider<RideStateMachine> rideStatusManager;
    public final Provider<RideVoucherStore> rideVoucherManager;
    /**
     * mireVikDataManager holds a ScheduledRideState and is the last field injectMembers sets.
     */
    public final Provider<ScheduledRideState> mireVikDataManager;
    public final Provider<SideMenuNavigator> sideMenuHelper;
    public final Provider<VoucherPlatformDataManager> voucherPlatformDataManager;

    /**
     * Only the first parameter has a descriptive name; after it the numbering is off by one, so
     * providerN is the argument in position N+1, for example provider8 is the ninth, the
     * ScheduledRideState provider.
     */
    public VoucherPlatformMembersInjector(Provider<VoucherPlatformDataManager> voucherPlatformDataManager, Provider<RideVoucherStore> provider, Provider<CabPriceRepository> provider2, Provider<RideStateMachine> provider3, Provider<RideStateManager> provider4, Provider<RemoteConfig> provider5, Provider<AnalyticsReporter> provider6, Provider<SideMenuNavigator> provider7, Provider<ScheduledRideState> provider8) {
        this.voucherPlatformDataManager = voucherPlatformDataManager;
        this.rideVoucherManager = provider;
        this.priceContract = provider2;
        this.rideStatusManager = provider3;
        this.rideInfoManager = provider4;
        this.configDataManager = provider5;
        this.analytics = provider6;
        this.sideMenuHelper = provider7;
        this.mireVikDataManager = provider8;
    }

    /**
     * Forwards to the constructor in the same order and returns a new injector on each call.
     */
    public static MembersInjector<VoucherPlatformInteractor> create(Provider<VoucherPlatformDataManager> voucherPlatformDataManager, Provider<RideVoucherStore> provider, Provider<CabPriceRepository> provider2, Provider<RideStateMachine> provider3, Provider<RideStateManager> provider4, Provider<RemoteConfig> provider5, Provider<AnalyticsReporter> provider6, Provider<SideMenuNavigator> provider7, Provider<ScheduledRideState> provider8) {
        return new VoucherPlatformMembersInjector(voucherPlatformDataManager, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * VoucherPlatformInteractor is in another package, so each field these setters write must be
     * public; every setter stores its value as given, null included.
     */
    public static void injectAnalytics(VoucherPlatformInteractor voucherPlatformInteractor, AnalyticsReporter analyticsReporter) {
        voucherPlatformInteractor.analytics = analyticsReporter;
    }

    public static void injectConfigDataManager(VoucherPlatformInteractor voucherPlatformInteractor, RemoteConfig remoteConfig) {
        voucherPlatformInteractor.configDataManager = remoteConfig;
    }

    public static void injectPriceContract(VoucherPlatformInteractor voucherPlatformInteractor, CabPriceRepository cabPriceRepository) {
        voucherPlatformInteractor.priceContract = cabPriceRepository;
    }

    public static void injectRideInfoManager(VoucherPlatformInteractor voucherPlatformInteractor, RideStateManager rideStateManager) {
        voucherPlatformInteractor.rideInfoManager = rideStateManager;
    }

    /**
     * Takes the RideStateMachine, while injectRideInfoManager takes the RideStateManager; the two
     * types differ, so swapping the two setter calls fails to compile.
     */
    public static void injectRideStatusManager(VoucherPlatformInteractor voucherPlatformInteractor, RideStateMachine rideStateMachine) {
        voucherPlatformInteractor.rideStatusManager = rideStateMachine;
    }

    public static void injectRideVoucherManager(VoucherPlatformInteractor voucherPlatformInteractor, RideVoucherStore rideVoucherStore) {
        voucherPlatformInteractor.rideVoucherManager = rideVoucherStore;
    }

    public static void injectMireVikDataManager(VoucherPlatformInteractor voucherPlatformInteractor, ScheduledRideState scheduledRideState) {
        voucherPlatformInteractor.mireVikDataManager = scheduledRideState;
    }

    public static void injectSideMenuHelper(VoucherPlatformInteractor voucherPlatformInteractor, SideMenuNavigator sideMenuNavigator) {
        voucherPlatformInteractor.sideMenuHelper = sideMenuNavigator;
    }

    public static void injectVoucherPlatformDataManager(VoucherPlatformInteractor voucherPlatformInteractor, VoucherPlatformDataManager voucherPlatformDataManager) {
        voucherPlatformInteractor.voucherPlatformDataManager = voucherPlatformDataManager;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(VoucherPlatformInteractor voucherPlatformInteractor) {
        // Each provider's get() runs just before its setter; if one throws, the fields set earlier
        // stay replaced, the later ones stay as they were, and the exception reaches the caller.
        injectVoucherPlatformDataManager(voucherPlatformInteractor, this.voucherPlatformDataManager.get());
        injectRideVoucherManager(voucherPlatformInteractor, this.rideVoucherManager.get());
        injectPriceContract(voucherPlatformInteractor, this.priceContract.get());
        injectRideStatusManager(voucherPlatformInteractor, this.rideStatusManager.get());
        injectRideInfoManager(voucherPlatformInteractor, this.rideInfoManager.get());
        injectConfigDataManager(voucherPlatformInteractor, this.configDataManager.get());
        injectAnalytics(voucherPlatformInteractor, this.analytics.get());
        // The SideMenuNavigator is fetched and set after analytics and before the
        // ScheduledRideState, the last of the nine.
        injectSideMenuHelper(voucherPlatformInteractor, this.sideMenuHelper.get());
        injectMireVikDataManager(voucherPlatformInteractor, this.mireVikDataManager.get());
    }
}
