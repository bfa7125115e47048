/*
 * Fills the fields of the older units' interactors and presenters. Each inject overload hands
 * values to the unit's generated members injector; one overload sets the fields directly instead.
 * Shared services are built lazily on first use from the application's modules, then reused by
 * every later inject: the data layer, the super-app data manager, the deep-link helper and the
 * chat's data manager. Other values are built anew on each call, such as the voucher data
 * managers, the showcase helper and the ride contract. The lazy getters are synchronized on this
 * component, so two threads injecting at once still get one instance of each.
 */
package cab.tallano.passenger.di.components;

import cab.snapp.cab.data.data_managers.EvveLixDataManager;
import cab.snapp.cheetah_module.Cheetah;
import cab.snapp.passenger.units.tallano_messaging.TallanoMessagingInteractor;
import cab.snapp.passenger.units.tallano_messaging.TallanoMessagingInteractor_MembersInjector;
import cab.snapp.passenger.units.tallano_messaging.TallanoMessagingPresenter;
import cab.snapp.passenger.units.charge.ChargeInteractor;
import cab.snapp.passenger.units.credit_wallet_pwa.CreditWalletPWAInteractor;
import cab.snapp.passenger.units.credit_wallet_pwa.CreditWalletPWAInteractor_MembersInjector;
import app.account.AccountModule;
import cab.snapp.passenger.units.charge.ChargeInteractor_MembersInjector;
import cab.snapp.passenger.units.internet_package_list.InternetPackageListInteractor;
import cab.snapp.passenger.units.internet_package_list.InternetPackageListInteractor_MembersInjector;
import cab.snapp.passenger.units.internet_package_confirm_payment.InternetPackageConfirmPaymentInteractor;
import cab.snapp.passenger.units.internet_package_confirm_payment.InternetPackageConfirmPaymentInteractor_MembersInjector;
import cab.snapp.passenger.data_managers.VoucherCenterDataManager;
import cab.snapp.passenger.helpers.DeepLinkHelper;
import cab.snapp.passenger.units.jek.JekInteractor;
import cab.snapp.passenger.units.jek.JekInteractor_MembersInjector;
import cab.snapp.passenger.units.jek.JekPresenter;
import cab.snapp.passenger.units.jek.JekPresenter_MembersInjector;
import cab.snapp.passenger.units.jek.base.JekBaseInteractor;
import cab.snapp.passenger.units.jek.base.JekBaseInteractor_MembersInjector;
import cab.tallano.passenger.helpers.ShowcaseHelper;
import cab.snapp.passenger.helpers.deeplink.CabDeepLinkDispatcher;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.tallano.passenger.data_managers.settings.SettingsDataManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.snapp.passenger.data_managers.TallanoCreditDataManager;
import cab.snapp.passenger.data_managers.settings.SettingsRepository;
import cab.snapp.passenger.units.sim_charge.select.SimChargeInteractor;
import cab.snapp.passenger.units.tallano_charge.TallanoChargeInteractor;
import cab.snapp.passenger.units.sim_charge.select.SimChargeInteractor_MembersInjector;
import cab.snapp.superapp.data.SuperAppDataLayer;
import cab.snapp.superapp.data.SuperAppNetworkModules;
import preferences.SharedPreferencesManager;
import cab.snapp.passenger.units.bill_payment.bill_confirm_payment.BillConfirmPaymentInteractor;
import cab.snapp.passenger.units.bill_payment.bill_confirm_payment.BillConfirmPaymentInteractor_MembersInjector;
import cab.snapp.passenger.units.bill_payment.bill_info.BillInfoInteractor;
import cab.snapp.passenger.units.bill_payment.bill_info.BillInfoInteractor_MembersInjector;
import cab.snapp.passenger.units.bill_payment.bill_payment_history.BillPaymentHistoryInteractor;
import cab.snapp.passenger.units.bill_payment.bill_payment_history.BillPaymentHistoryInteractor_MembersInjector;
import cab.snapp.passenger.units.internet_package.purchase_history.InternetPackagePurchaseHistoryInteractor;
import cab.snapp.passenger.units.internet_package.purchase_history.InternetPackagePurchaseHistoryInteractor_MembersInjector;
import cab.snapp.passenger.units.internet_package.packages_list.InternetPackagesListInteractor;
import cab.snapp.passenger.units.internet_package.packages_list.InternetPackagesListInteractor_MembersInjector;
import cab.snapp.passenger.units.internet_package.select.InternetPackageInteractor;
import cab.snapp.passenger.units.internet_package.select.InternetPackageInteractor_MembersInjector;
import cab.snapp.passenger.units.internet_package.payment.InternetPackagePaymentInteractor;
import cab.snapp.passenger.units.internet_package.payment.InternetPackagePaymentInteractor_MembersInjector;
import cab.snapp.passenger.units.internet_package_history.PackageHistoryInteractor;
import cab.snapp.passenger.units.internet_package_history.PackageHistoryInteractor_MembersInjector;
import cab.snapp.passenger.units.sim_charge.history.SimChargeTransactionHistoryInteractor;
import cab.snapp.passenger.units.sim_charge.history.SimChargeTransactionHistoryInteractor_MembersInjector;
import cab.snapp.passenger.units.sim_charge.payment.SimChargePaymentInteractor;
import cab.snapp.passenger.units.sim_charge.payment.SimChargePaymentInteractor_MembersInjector;
import cab.snapp.passenger.units.promotion.PromotionInteractor;
import cab.snapp.passenger.units.promotion.PromotionInteractor_MembersInjector;
import cab.snapp.passenger.units.super_app.voucher_center.VoucherCenterInteractor;
import cab.snapp.passenger.units.super_app.voucher_center.VoucherCenterInteractor_MembersInjector;
import cab.snapp.passenger.units.webhost.WebHostInteractor;
import cab.snapp.passenger.units.webhost.WebHostInteractor_MembersInjector;
import locale.LocaleManager;
import cab.snapp.superapp.units.home_pager2.HomePager2Interactor;
import cab.snapp.superapp.units.home_pager2.HomePager2Presenter;
import cab.tallano.passenger.data.cab.ride.contract.SuperRideContract;
import cab.tallano.superapp.units.home_pager2.HomePager2Interactor_MembersInjector;
import cab.tallano.superapp.units.home_pager2.HomePager2Presenter_MembersInjector;

/**
 * The older units' DataManagerComponent as the application makes it (BaseApplication.getDataManagerComponent()):
 * each inject method fills a unit's fields through its generated members injector, from the
 * application's services. It holds the methods of the component's targets that are in the build.
 */
public final class DataManagerComponentImpl {

    /**
     * The source of every service handed out here; the cached fields below are all built from what
     * it returns.
     */
    private final BaseApplication application;

    /**
     * Null until tallanoDataLayer() first runs; after that, every unit injected here gets this one
     * instance.
     */
    private TallanoDataLayer tallanoDataLayer;

    /**
     * Null until superAppDataManager() first runs; after that, the one manager shared by the
     * charge, package, bill, ride and pager units.
     */
    private SuperAppDataManager superAppDataManager;

    /**
     * Null until deepLinkHelper() first runs; it keeps the dispatcher that was added when it was
     * made.
     */
    private DeepLinkHelper deepLinkHelper;

    /**
     * Assigned only in evveLixDataManager(), in the same step that builds the data manager it is
     * passed to.
     */
    private Cheetah cheetah;

    /**
     * Null until evveLixDataManager() first runs; only the chat interactor's inject asks for it.
     */
    private EvveLixDataManager evveLixDataManager;

    /**
     * Builds nothing here; every service is made on first demand, so making the component has no
     * network or database effect.
     */
    public DataManagerComponentImpl(BaseApplication application) {
        this.application = application;
    }

    /**
     * Lazy getter: the first call builds the layer and later calls return it. Synchronized so that
     * concurrent injects cannot each build one.
     */
    private synchronized TallanoDataLayer tallanoDataLayer() {
        if (tallanoDataLayer == null) {
            // Built only from the application's network modules.
            tallanoDataLayer = new TallanoDataLayer(application.networkModules());
        }
        return tallanoDataLayer;
    }

    /** The older super-app data manager (the home content, the club points), made once on the application's services. */
    private synchronized SuperAppDataManager superAppDataManager() {
        // Checked under this component's lock, so the whole tree of managers below is built once,
        // even if two units inject at the same moment.
        if (superAppDataManager == null) {
            // The super-app's network modules wrap the application's modules, its network client
            // and its dynamic endpoints. The HomePager2 inject builds an equal set of its own,
            // which is not this one.
            SuperAppNetworkModules modules = new SuperAppNetworkModules(application.networkModules(), application.networkClient(), application.dynamicEndpointsManager());
            // tallanoDataLayer() is called twice while this synchronized method already holds the
            // same lock. Java's locks are reentrant, so the calls run, and both return the cached
            // layer. The credit data manager and the settings repository therefore sit on one data
            // layer.
            superAppDataManager = new SuperAppDataManager(new SuperAppDataLayer(application.networkModules(), modules),
                    new TallanoCreditDataManager(application.configDataManager(), tallanoDataLayer(), ReportManagerHelper.getInstance()), application.locationService(),
                    new SettingsDataManager(new SettingsRepository(tallanoDataLayer(), new SharedPreferencesManager(application)), application.configDataManager()));
        }
        // After the first call this returns the cached manager; the arguments above are not built
        // again.
        return superAppDataManager;
    }

    /** The older units' deep-link helper, made once with the dispatcher of its three that the build has (the ride screen's `open/main` links). */
    private synchronized DeepLinkHelper deepLinkHelper() {
        // The dispatcher is added only inside this branch, so it is registered once. A later
        // caller gets a helper that already has it and gets no duplicate.
        if (deepLinkHelper == null) {
            // The helper is assigned to the field before the dispatcher is added, but both steps
            // run under the lock, so no other caller can see it without its dispatcher.
            deepLinkHelper = new DeepLinkHelper();
            deepLinkHelper.addDispatcher(new CabDeepLinkDispatcher(application.rideInfoManager()));
        }
        return deepLinkHelper;
    }

    /** The older ride chat's library and its data manager, made once: the chat on the app's API and ride events. */
    private synchronized EvveLixDataManager evveLixDataManager() {
        if (evveLixDataManager == null) {
            // The chat library is made first because the data manager takes it as its last
            // argument. It runs on the network modules' API instance and the application's flow
            // notifier.
            cheetah = new Cheetah(application, application.networkModules().getTallanoInstance(), application.distinctFlowNotifier());
            // The data manager also receives the config, ride info, ride status and flow notifier
            // services from the application.
            evveLixDataManager = new EvveLixDataManager(application.configDataManager(), application.rideInfoManager(),
                    application.rideStatusManager(), application.distinctFlowNotifier(), cheetah);
        }
        // The cheetah field is set only alongside this manager, so when this returns non-null,
        // cheetah has been built as well.
        return evveLixDataManager;
    }

    /** The older ride chat: the ride, its chat data manager and the chat library they share. */
    public void inject(TallanoMessagingInteractor tallanoMessagingInteractor) {
        // Read into a local once, so that the data manager and its chatModule below come from the
        // same instance.
        EvveLixDataManager dataManager = evveLixDataManager();
        // The ride data manager slot takes the application's ride info manager.
        TallanoMessagingInteractor_MembersInjector.injectTallanoRideDataManager(tallanoMessagingInteractor, application.rideInfoManager());
        TallanoMessagingInteractor_MembersInjector.injectEvveLixDataManager(tallanoMessagingInteractor, dataManager);
        // The chat module is that data manager's own field, so the interactor and the data manager
        // hold the same module.
        TallanoMessagingInteractor_MembersInjector.injectChatModule(tallanoMessagingInteractor, dataManager.chatModule);
        // Taken from ReportManagerHelper's singleton rather than from a cache in this component.
        TallanoMessagingInteractor_MembersInjector.injectReportManagerHelper(tallanoMessagingInteractor, ReportManagerHelper.getInstance());
    }

    public void inject(TallanoMessagingPresenter tallanoMessagingPresenter) {
    }

    /** The older voucher centre: a data manager of its own, holding the category it asks for. */
    public void inject(VoucherCenterInteractor voucherCenterInteractor) {
        // A new VoucherCenterDataManager on every inject, so two voucher screens never share one
        // data manager; only the data layer under it is shared.
        VoucherCenterInteractor_MembersInjector.injectVoucherCenterDataManager(voucherCenterInteractor, new VoucherCenterDataManager(tallanoDataLayer()));
    }

    /** The older promotion list: its pages come from the data layer. */
    public void inject(PromotionInteractor promotionInteractor) {
        // The shared data layer, the same instance that the charge and package screens use.
        PromotionInteractor_MembersInjector.injectTallanoDataLayer(promotionInteractor, tallanoDataLayer());
    }

    public void inject(SimChargeInteractor simChargeInteractor) {
        // The SIM charge selection gets the data layer, the config and the super-app data manager.
        SimChargeInteractor_MembersInjector.injectTallanoDataLayer(simChargeInteractor, tallanoDataLayer());
        SimChargeInteractor_MembersInjector.injectTallanoConfigDataManager(simChargeInteractor, application.configDataManager());
        // If nothing else has asked yet, superAppDataManager() builds the data layer too, because
        // the credit and settings managers inside it take that layer.
        SimChargeInteractor_MembersInjector.injectSuperAppDataManager(simChargeInteractor, superAppDataManager());
    }

    public void inject(SimChargePaymentInteractor simChargePaymentInteractor) {
        // The payment step gets only the data layer and the config; it receives no super-app data
        // manager, unlike the selection step.
        SimChargePaymentInteractor_MembersInjector.injectTallanoDataLayer(simChargePaymentInteractor, tallanoDataLayer());
        SimChargePaymentInteractor_MembersInjector.injectTallanoConfigDataManager(simChargePaymentInteractor, application.configDataManager());
    }

    public void inject(InternetPackageInteractor internetPackageInteractor) {
        // Wired like the SIM charge selection: data layer, config and the shared super-app data
        // manager.
        InternetPackageInteractor_MembersInjector.injectTallanoDataLayer(internetPackageInteractor, tallanoDataLayer());
        InternetPackageInteractor_MembersInjector.injectTallanoConfigDataManager(internetPackageInteractor, application.configDataManager());
        InternetPackageInteractor_MembersInjector.injectSuperAppDataManager(internetPackageInteractor, superAppDataManager());
    }

    public void inject(InternetPackagesListInteractor internetPackagesListInteractor) {
        // The package list needs only the data layer and the config.
        InternetPackagesListInteractor_MembersInjector.injectTallanoDataLayer(internetPackagesListInteractor, tallanoDataLayer());
        InternetPackagesListInteractor_MembersInjector.injectTallanoConfigDataManager(internetPackagesListInteractor, application.configDataManager());
    }

    public void inject(InternetPackagePaymentInteractor internetPackagePaymentInteractor) {
        // The package payment gets the same pair as the SIM charge payment.
        InternetPackagePaymentInteractor_MembersInjector.injectTallanoDataLayer(internetPackagePaymentInteractor, tallanoDataLayer());
        InternetPackagePaymentInteractor_MembersInjector.injectTallanoConfigDataManager(internetPackagePaymentInteractor, application.configDataManager());
    }

    public void inject(TallanoChargeInteractor tallanoChargeInteractor) {
        // Set directly rather than through a members injector. This class is in another package,
        // so Java allows the assignment only because these fields are public on the interactor.
        tallanoChargeInteractor.tallanoDataLayer = tallanoDataLayer();
        // The config manager comes straight from the application, as it does in every other inject
        // here; it is never cached.
        tallanoChargeInteractor.tallanoConfigDataManager = application.configDataManager();
    }

    public void inject(ChargeInteractor chargeInteractor) {
        // The charge interactor gets the data layer and the config, with no super-app data
        // manager.
        ChargeInteractor_MembersInjector.injectTallanoDataLayer(chargeInteractor, tallanoDataLayer());
        ChargeInteractor_MembersInjector.injectTallanoConfigDataManager(chargeInteractor, application.configDataManager());
    }

    public void inject(InternetPackageListInteractor internetPackageListInteractor) {
        // The older package list is wired the same way as the charge interactor.
        InternetPackageListInteractor_MembersInjector.injectTallanoDataLayer(internetPackageListInteractor, tallanoDataLayer());
        InternetPackageListInteractor_MembersInjector.injectTallanoConfigDataManager(internetPackageListInteractor, application.configDataManager());
    }

    public void inject(InternetPackageConfirmPaymentInteractor internetPackageConfirmPaymentInteractor) {
        InternetPackageConfirmPaymentInteractor_MembersInjector.injectTallanoDataLayer(internetPackageConfirmPaymentInteractor, tallanoDataLayer());
        InternetPackageConfirmPaymentInteractor_MembersInjector.injectTallanoConfigDataManager(internetPackageConfirmPaymentInteractor, application.configDataManager());
        // The shared deep-link helper, so the ride dispatcher added in deepLinkHelper() is already
        // registered on it here.
        InternetPackageConfirmPaymentInteractor_MembersInjector.injectDeepLinkHelper(internetPackageConfirmPaymentInteractor, deepLinkHelper());
    }

    public void inject(PackageHistoryInteractor packageHistoryInteractor) {
        // The history screens below (package, SIM charge, purchase and bill) each get only the
        // shared data layer.
        PackageHistoryInteractor_MembersInjector.injectTallanoDataLayer(packageHistoryInteractor, tallanoDataLayer());
    }

    public void inject(SimChargeTransactionHistoryInteractor simChargeTransactionHistoryInteractor) {
        SimChargeTransactionHistoryInteractor_MembersInjector.injectTallanoDataLayer(simChargeTransactionHistoryInteractor, tallanoDataLayer());
    }

    public void inject(InternetPackagePurchaseHistoryInteractor internetPackagePurchaseHistoryInteractor) {
        InternetPackagePurchaseHistoryInteractor_MembersInjector.injectTallanoDataLayer(internetPackagePurchaseHistoryInteractor, tallanoDataLayer());
    }

    public void inject(BillPaymentHistoryInteractor billPaymentHistoryInteractor) {
        BillPaymentHistoryInteractor_MembersInjector.injectTallanoDataLayer(billPaymentHistoryInteractor, tallanoDataLayer());
    }

    public void inject(BillInfoInteractor billInfoInteractor) {
        BillInfoInteractor_MembersInjector.injectTallanoDataLayer(billInfoInteractor, tallanoDataLayer());
        // Bill info also gets the super-app data manager, which builds the credit and settings
        // managers on first use.
        BillInfoInteractor_MembersInjector.injectSuperAppDataManager(billInfoInteractor, superAppDataManager());
    }

    public void inject(BillConfirmPaymentInteractor billConfirmPaymentInteractor) {
        BillConfirmPaymentInteractor_MembersInjector.injectTallanoDataLayer(billConfirmPaymentInteractor, tallanoDataLayer());
        // The bill confirmation gets the data layer and the config, without the super-app data
        // manager.
        BillConfirmPaymentInteractor_MembersInjector.injectTallanoConfigDataManager(billConfirmPaymentInteractor, application.configDataManager());
    }

    public void inject(CreditWalletPWAInteractor creditWalletPWAInteractor) {
        // Its result is discarded; the call runs before the account manager is read from
        // AccountModule's singleton below.
        application.accountHelper();
        CreditWalletPWAInteractor_MembersInjector.injectTallanoConfigDataManager(creditWalletPWAInteractor, application.configDataManager());
        // The account manager is the AccountModule singleton, not a value made by this component.
        CreditWalletPWAInteractor_MembersInjector.injectTallanoAccountManager(creditWalletPWAInteractor, AccountModule.getInstance());
    }

    public void inject(WebHostInteractor webHostInteractor) {
        // The web host's locale manager is the LocaleManager singleton.
        WebHostInteractor_MembersInjector.injectLocaleManager(webHostInteractor, LocaleManager.getInstance());
    }

    public void inject(JekPresenter jekPresenter) {
        // Each presenter gets a new ShowcaseHelper over a new SharedPreferencesManager on the
        // application.
        JekPresenter_MembersInjector.injectShowcaseHelper(jekPresenter, new ShowcaseHelper(new SharedPreferencesManager(application)));
    }

    public void inject(JekInteractor jekInteractor) {
        // The jek interactor gets the shared super-app data manager.
        JekInteractor_MembersInjector.injectSuperAppDataManager(jekInteractor, superAppDataManager());
        // The ride state machine slot takes the application's ride status manager, and the ride
        // state manager slot below takes its ride info manager.
        JekInteractor_MembersInjector.injectRideStateMachine(jekInteractor, application.rideStatusManager());
        JekInteractor_MembersInjector.injectRideStateManager(jekInteractor, application.rideInfoManager());
    }

    public void inject(JekBaseInteractor jekBaseInteractor) {
        // The group data manager slot takes the super-app data manager. The ride data manager slot
        // takes the ride status manager, whereas the chat interactor's slot of that name takes the
        // ride info manager.
        JekBaseInteractor_MembersInjector.injectTallanoGroupDataManager(jekBaseInteractor, superAppDataManager());
        JekBaseInteractor_MembersInjector.injectTallanoRideDataManager(jekBaseInteractor, application.rideStatusManager());
        // The jek base gets the same shared deep-link helper as the pagers and the package
        // confirmation.
        JekBaseInteractor_MembersInjector.injectDeepLinkHelper(jekBaseInteractor, deepLinkHelper());
    }

    /**
     * The older passenger pager (units/super_app/home_pager): the home content, the ride answered as for
     * the super-app pager below, the deep-link helper, and the data layer it asks the unseen vouchers count of.
     * Named in full: the super-app's own older pager has an interactor of the same simple name.
     */
    public void inject(cab.snapp.passenger.units.super_app.home_pager.HomePagerInteractor homePagerInteractor) {
        cab.snapp.passenger.units.super_app.home_pager.HomePagerInteractor_MembersInjector.injectSuperAppDataManager(homePagerInteractor, superAppDataManager());
        // superRideContract() returns a new object on each call, but it asks the application at
        // every question, so its answers follow the ride's current state.
        cab.snapp.passenger.units.super_app.home_pager.HomePagerInteractor_MembersInjector.injectSuperRideContract(homePagerInteractor, superRideContract());
        cab.snapp.passenger.units.super_app.home_pager.HomePagerInteractor_MembersInjector.injectDeepLinkHelper(homePagerInteractor, deepLinkHelper());
        // This pager also gets the shared data layer, which the super-app pager below does not.
        cab.snapp.passenger.units.super_app.home_pager.HomePagerInteractor_MembersInjector.injectTallanoDataLayer(homePagerInteractor, tallanoDataLayer());
    }

    /**
     * The older super-app pager: the home content and club points, the unseen vouchers count from the
     * super-app's data layer, the deep-link helper, and the ride answered by the ride's state and the
     * pending ride deep link.
     */
    public void inject(HomePager2Interactor homePager2Interactor) {
        // The super-app pager shares the same super-app data manager as every other unit here.
        HomePager2Interactor_MembersInjector.injectSuperAppDataManager(homePager2Interactor, superAppDataManager());
        HomePager2Interactor_MembersInjector.injectSuperRideContract(homePager2Interactor, superRideContract());
        // The deep-link helper is the shared one, the same instance that the older pager above
        // receives.
        HomePager2Interactor_MembersInjector.injectDeepLinkHelper(homePager2Interactor, deepLinkHelper());
        // Unlike the cached super-app data manager, this voucher data manager is built anew on
        // every inject, together with its data layer and network modules. Its network modules are
        // an equal but separate set from the one inside the super-app data manager.
        HomePager2Interactor_MembersInjector.injectVoucherCenterDataManager(homePager2Interactor, new cab.snapp.superapp.data.VoucherCenterDataManager(
                new SuperAppDataLayer(application.networkModules(), new SuperAppNetworkModules(application.networkModules(), application.networkClient(), application.dynamicEndpointsManager()))));
    }

    public void inject(HomePager2Presenter homePager2Presenter) {
        // The presenter's report helper is the ReportManagerHelper singleton.
        HomePager2Presenter_MembersInjector.injectReportManagerHelper(homePager2Presenter, ReportManagerHelper.getInstance());
    }

    /** The older pagers' ride questions: whether a ride is going on (the ride's state), and whether a ride deep link waits. */
    private SuperRideContract superRideContract() {
        // An anonymous contract that keeps no state of its own: each answer is read from the
        // application when asked, so a ride that starts after injection is still reported.
        return new SuperRideContract() {
            @Override
            public boolean hasAnyOnGoingRide() {
                // True exactly when the ride status manager's isGallaRo() returns true.
                return application.rideStatusManager().isGallaRo();
            }

            @Override
            public boolean hasAnyRideDeeplink() {
                // Defers to the application's ride deep-link strategy each time it is asked.
                return application.rideDeepLinkStrategy().hasAnyRidePendingDeepLink();
            }
        };
    }
}
