/*
 * Fills each interactor's fields by plain assignment from the objects held by the constructor,
 * from the application's getters, or from objects made during the call. The constructor's objects,
 * such as the top-up repository, the AP wallet registrar, the credit data manager and the wallet
 * navigator, go as the same instance to every interactor that takes them. Debt repositories,
 * analytics wrappers, feature checks and remote data layers are built anew on each injection.
 * Nothing is kept per interactor, so injecting one twice only overwrites its fields.
 */
package app.fintech.di

import analytics.AnalyticsReporter
import app.callbacks2.TopUpAnalytics
import app.callbacks2.TopUpInteractor
import app.finance.datamanagers.CreditDataManager
import app.network2.ServiceInstances
import app.payment3.DebtRepositoryImpl
import app.transactions.TransactionsDataLayer
import credit.CreditInteractor
import ixrozo.IxroZoInteractor
import crashlytics.CrashlyticsLogger
import ads.di.AdIdRepositoryFactory
import cab.tallano.passenger.BaseApplication
import config.ConfigFeatureAvailability
import debts.DebtsInteractor
import dravefen.CydeNixAnalytics
import dravefen.CydeNixInteractor
import financepro.FinanceProApi
import illustration.RemoteSourceIllustrationApi
import repository.pro.ErrorMessageRepositoryImpl
import debts.payment.DebtsPaymentInteractor
import finance.wallet.ApWalletRegistrar
import finance.wallet.TopUpPaymentRepository
import app.wallet.WalletNavigator
import locale.LocaleManager
import app.finance.datamanagers.TippingDataManagerImpl
import tipping.TippingInteractor
import app.vallerio.payment.WelreDorPaymentInteractor
import deeplink6.DeeplinkQueryImpl
import tallano.payment.WelreDorPaymentRemote

/**
 * The fintech units' graph on the app's services: the wallet's top-up repository, the AP wallet's
 * registration, and the balance
 * and debt (one each for the app, so that a payment seen on one screen is seen on the others), the
 * debts' calls on the app's network modules, analytics and crash reports, and the pay ventures' pages;
 * the in-ride payment on the application's manager and ride state; the wallet's transactions and its Tallano card;
 * a ride's tip on the application's tipping manager; a pro order's payment on the network modules.
 */
class FintechComponentImpl(
    private val topUpPaymentRepository: TopUpPaymentRepository,
    private val apWalletRegistrar: ApWalletRegistrar,
    private val creditDataManager: CreditDataManager,
    private val networkModules: ServiceInstances,
    private val analytics: AnalyticsReporter,
    private val crashlytics: CrashlyticsLogger,
    private val walletNavigator: WalletNavigator,
    private val application: BaseApplication,
) : FintechComponent {

    /** The in-ride purchase's orders, seen by the in-ride payment. */
    private val financeProApi by lazy { FinanceProApi(AdIdRepositoryFactory.newInstance()) }

    /**
     * The same topUpPaymentRepository instance also goes to the debts payment, IxroZo and both
     * cab.tallano top-up interactors, so all of them work on one shared object.
     */
    override fun inject(topUpInteractor: TopUpInteractor) {
        topUpInteractor.paymentManager = topUpPaymentRepository
        topUpInteractor.apSubscriptionManager = apWalletRegistrar
        topUpInteractor.analyticsDelegate = TopUpAnalytics(analytics)
        topUpInteractor.crashlytics = crashlytics
        topUpInteractor.payVentureNavigator = walletNavigator
        topUpInteractor.localeManager = LocaleManager.getInstance()
    }

    override fun inject(debtsInteractor: DebtsInteractor) {
        debtsInteractor.creditDataManager = creditDataManager
        // Each injection makes its own DebtRepositoryImpl; the debts and debts payment interactors
        // get separate instances, both over the same networkModules.
        debtsInteractor.debtsDataLayer = DebtRepositoryImpl(networkModules)
        debtsInteractor.analytics = analytics
    }

    override fun inject(debtsPaymentInteractor: DebtsPaymentInteractor) {
        debtsPaymentInteractor.debtsDataLayer = DebtRepositoryImpl(networkModules)
        debtsPaymentInteractor.paymentManager = topUpPaymentRepository
        debtsPaymentInteractor.creditDataManager = creditDataManager
        debtsPaymentInteractor.localeManager = LocaleManager.getInstance()
        debtsPaymentInteractor.payVentureNavigator = walletNavigator
        debtsPaymentInteractor.analytics = analytics
    }

    /**
     * The application's getters are called at injection time, so what the interactor holds is
     * whatever they return at that moment.
     */
    override fun inject(cydeNixInteractor: CydeNixInteractor) {
        cydeNixInteractor.paymentManager = application.cydeNixManager()
        cydeNixInteractor.analyticsDelegate = CydeNixAnalytics(analytics)
        // The first CydeNix injection creates FinanceProApi through the lazy delegate, with a new
        // ad id repository from its factory; later injections reuse that one instance.
        cydeNixInteractor.financeProApi = financeProApi
        cydeNixInteractor.financeRideApi = application.ridePaymentRepository()
        // A new ConfigFeatureAvailability over the application's config data manager is made here,
        // and likewise for each tipping and WelreDor injection.
        cydeNixInteractor.abTestDataSource = ConfigFeatureAvailability(application.configDataManager())
        cydeNixInteractor.illustrationApi = RemoteSourceIllustrationApi()
        cydeNixInteractor.rideInfoManager = application.rideInfoManager()
        cydeNixInteractor.proErrorMessageNotifier = ErrorMessageRepositoryImpl()
        cydeNixInteractor.localeManager = LocaleManager.getInstance()
        cydeNixInteractor.payVentureNavigator = walletNavigator
        cydeNixInteractor.rideStatusManager = application.rideStatusManager()
        cydeNixInteractor.apSubscriptionManager = apWalletRegistrar
    }

    override fun inject(creditInteractor: CreditInteractor) {
        // A new TransactionsDataLayer is built on the shared network modules for each credit
        // interactor.
        creditInteractor.transactionDataLayer = TransactionsDataLayer(networkModules)
        creditInteractor.analytics = analytics
        // TopUpAnalytics wraps the same reporter that is assigned directly to analytics just
        // above, so both fields report through one AnalyticsReporter.
        creditInteractor.analyticsDelegate = TopUpAnalytics(analytics)
        creditInteractor.coachMarkManager = application.coachMarkManager()
    }

    /**
     * Only the payment manager is set here; the same holds for the Tallano wallet interactor
     * below.
     */
    override fun inject(topUpInteractor: cab.tallano.fintech.top_up.TopUpInteractor) {
        topUpInteractor.paymentManager = topUpPaymentRepository
    }

    override fun inject(tallanoWalletInteractor: cab.tallano.fintech.top_up.payment_type_fragments.tallano_wallet.TallanoWalletInteractor) {
        tallanoWalletInteractor.paymentManager = topUpPaymentRepository
    }

    /**
     * IxroZo gets the reporter both directly and wrapped in a new TopUpAnalytics, like the credit
     * interactor.
     */
    override fun inject(ixroZoInteractor: IxroZoInteractor) {
        ixroZoInteractor.analytics = analytics
        ixroZoInteractor.analyticsDelegate = TopUpAnalytics(analytics)
        ixroZoInteractor.paymentManager = topUpPaymentRepository
    }

    override fun inject(tippingInteractor: TippingInteractor) {
        // The cast is needed because tippingPaymentDataLayer is read from the implementation and
        // is not part of the TippingDataManager interface; the application's tipping manager must
        // therefore be a TippingDataManagerImpl, or the cast throws ClassCastException.
        val tippingDataManager = application.tippingDataManager() as TippingDataManagerImpl
        tippingInteractor.tippingPaymentDataLayer = tippingDataManager.tippingPaymentDataLayer
        tippingInteractor.tippingDataManager = tippingDataManager
        tippingInteractor.payVentureNavigator = walletNavigator
        tippingInteractor.abTestDataSource = ConfigFeatureAvailability(application.configDataManager())
        tippingInteractor.localeManager = LocaleManager.getInstance()
        tippingInteractor.analytics = analytics
    }

    override fun inject(welreDorPaymentInteractor: WelreDorPaymentInteractor) {
        // A new WelreDorPaymentRemote on the network modules is made for each injection, and the
        // deeplink query below gets the shared crashlytics logger.
        welreDorPaymentInteractor.welreDorPaymentDataLayer = WelreDorPaymentRemote(networkModules)
        welreDorPaymentInteractor.analytics = analytics
        welreDorPaymentInteractor.localeManager = LocaleManager.getInstance()
        welreDorPaymentInteractor.payVentureNavigator = walletNavigator
        welreDorPaymentInteractor.superAppDeeplinkQuery = DeeplinkQueryImpl(crashlytics)
        welreDorPaymentInteractor.abTestDataSource = ConfigFeatureAvailability(application.configDataManager())
        welreDorPaymentInteractor.apSubscriptionManager = apWalletRegistrar
    }
}
