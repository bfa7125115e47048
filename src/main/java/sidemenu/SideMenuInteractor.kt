/*
 * Drives a side menu unit. On creation it subscribes to profile, credit, debt, club points,
 * voucher counts and support tickets, and each of these writes updates into
 * sideMenuItemsRepository. That repository's sideMenuItems flow is collected and pushed to the
 * presenter, so menu items reach the screen only through that stream. Resume restarts two
 * cancellable jobs, club points and Pro subscription info, and configures the IxsaDex item; pause
 * and stop cancel those jobs. MAIN coach marks are paused while the menu is open and resumed on
 * destroy, and the proceed methods report a tap before handing navigation to the router or a
 * navigator.
 */
package sidemenu

import android.app.Activity
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.FeatureComponentProvider
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.core.data.model.CreditWalletInfo
import cab.tallano.core.data.model.responses.ConfigResponse
import cab.tallano.core.data.model.responses.VoucherCountResponse
import cab.tallano.finance.api.data.model.credit.CreditRequest
import cab.tallano.map.feedback.pwa.ObvoToSource
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cabresources.R
import cab.tallano.superapp.club.api.ClubApi
import coachmark.CoachMarkManager as CoachMarker
import config.ProFeatureFlags as ABTestDataSource
import config.RemoteConfig
import app.finance.datamanagers.CreditDataManager
import app.credithistory.CreditInfo
import app.deleteaccount.di.DeleteAccountComponent
import illustration.IllustrationApi
import illustration.IllustrationKeyRegistry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import locale.LocaleManager
import app.obvoto.ObvoToFactory as ObvoToPwaConfigFactory
import cab.tallano.core.navigation.TallanoNavigator as SnappNavigator
import app.wallet.WalletNavigator as PayVentureNavigator
import app.superapp.WelreDorFacade as ProApi
import app.superapp.SuperAppRouter as ProSuperAppStrategyHandler
import profile.ProfileDataManager
import app.navigation.Destination
import pro.subscription.SubscriptionInfo as ProStatus
import app.ride.state3.RideStateMachine
import rxextensions.safeSubscription
import safety.api.SafetyDataManager
import app.sidemenu.SideMenuItem
import app.banning.presenter.SideMenuViewModel
import app.superapp.api.DeeplinkDispatcher as SuperAppDeeplinkStrategy
import app.superapp.api.FeatureFlags as SuperappFeatureFlagsApi
import app.support.tickets.TicketRepository as SupportDataManager
import timber.log.Timber
import voucherapi.VoucherPlatformApiContract
import app.jsbridge.WebViewLauncher
import java.util.Locale
import javax.inject.Inject

/**
 * router, presenter and activity are all used through safe calls, so any action whose target is
 * absent silently does nothing.
 */
class SideMenuInteractor : BaseInteractor<SideMenuRouter, SideMenuPresenter>() {

    /**
     * Collector started in onUnitResume; it is cancelled before each relaunch so only one runs
     * through this field, and it is also cancelled on pause and stop.
     */
    private var coroutineOnResume: Job? = null

    /**
     * Acts as the menu's item store: every data source writes to it through update or remove
     * calls, and its sideMenuItems flow is what the presenter receives.
     */
    @Inject
    internal lateinit var sideMenuItemsRepository: SideMenuViewModel

    @Inject
    internal lateinit var sideMenuReportHelper: SideMenuAnalytics

    @Inject
    internal lateinit var safetyDataManager: SafetyDataManager

    @Inject
    lateinit var profileDataManager: ProfileDataManager

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var creditDataManager: CreditDataManager

    @Inject
    lateinit var coachMarkManager: CoachMarker

    @Inject
    lateinit var superappFeatureFlagsApi: SuperappFeatureFlagsApi

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    @Inject
    lateinit var payVentureNavigator: PayVentureNavigator

    @Inject
    lateinit var proApi: ProApi

    @Inject
    lateinit var supportDataManager: SupportDataManager

    @Inject
    internal lateinit var illustrationApi: IllustrationApi

    @Inject
    lateinit var clubApi: ClubApi

    @Inject
    lateinit var proSuperAppStrategyHandler: ProSuperAppStrategyHandler

    @Inject
    lateinit var tallanoNavigator: SnappNavigator

    @Inject
    lateinit var superAppDeeplinkStrategy: SuperAppDeeplinkStrategy

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var obvoToPwaConfigFactory: ObvoToPwaConfigFactory

    @Inject
    lateinit var voucherPlatformApiContract: VoucherPlatformApiContract

    @Inject
    lateinit var abTestDataSource: ABTestDataSource

    /**
     * Club points collector, launched in both onUnitCreated and onUnitResume, each time after
     * cancelling the previous one, so this field holds at most one live collection.
     */
    private var clubJob: Job? = null

    /**
     * Kept apart from the other disposables so a later tap in proceedPassengerDebts can dispose
     * the earlier subscription.
     */
    private var debtsDisposable: Disposable? = null

    /**
     * Picks the shown credit by defaultWallet: 2 shows credit only when apCredit is present, 3 and
     * 4 show none, and any other value shows credit. For example, defaultWallet 2 with a null
     * apCredit passes null, the same as 3.
     */
    private fun updateUserCredit(creditInfo: CreditInfo) {
        val credit = when (creditInfo.defaultWallet) {
            2 -> if (creditInfo.apCredit != null) {
                creditInfo.credit
            } else {
                null
            }
            3, 4 -> null
            else -> creditInfo.credit
        }
        sideMenuItemsRepository.updateUserCreditItem(credit)
    }

    /**
     * A count of 0 or below returns early, so the voucher item keeps its previous value instead of
     * being cleared.
     */
    private fun onVoucherResponseReady(response: VoucherCountResponse) {
        val allVouchersAndRewardsCount = response.allVouchersAndRewardsCount
        if (allVouchersAndRewardsCount <= 0) {
            return
        }
        sideMenuItemsRepository.updateVoucherItem(allVouchersAndRewardsCount)
    }

    private fun removeWelreDorItem() {
        // 16 is the Tallano Pro item
        sideMenuItemsRepository.removeItem(16)
    }

    /**
     * A null status leaves the item unchanged, as does a missing activity; when proApi yields no
     * profile item for the activity, the item is removed.
     */
    private fun updateProSection(proStatus: ProStatus?) {
        if (proStatus == null) {
            return
        }
        activity?.let {
            val welreDorProfileItem = proApi.getWelreDorProfileItem(it)
            if (welreDorProfileItem != null) {
                sideMenuItemsRepository.updateProItem(welreDorProfileItem)
            } else {
                removeWelreDorItem()
            }
        }
    }

    /**
     * Used only on the dynamic banner path; the eventValue sets it apart from the TextBanner and
     * NumberBanner values chosen in onUnitResume.
     */
    private fun updateIxsaDexSection(first: Int?, second: Int?) {
        // Progress values may be null when getIxsaDexProgress returns nothing; the item is
        // still enabled.
        sideMenuItemsRepository.updateIxsaDexItem(true, first, second, eventValue = "DynamicBanner")
    }

    /**
     * If the presenter is absent this list is dropped; the next emission resubmits the whole list.
     */
    private fun updateSideMenuItems(items: List<SideMenuItem>) {
        presenter?.submitItems(items)
    }

    /**
     * Closes by delegating to the activity's back handling rather than to the router.
     */
    fun close() {
        activity?.onBackPressed()
    }

    /**
     * Undoes the MAIN coach mark pause from onUnitCreated and reports the screen name for the ride
     * state current at close time.
     */
    override fun onDestroy() {
        super.onDestroy()
        coachMarkManager.resumeCoachMarks(CoachMarkCategory.MAIN)
        sideMenuReportHelper.reportScreenNameBasedOnRideState(activity, rideStatusManager.currentState)
    }

    /**
     * Injection must run first, because every lateinit field below is set by it. If the
     * application is not a FeatureComponentProvider, or the component is not a
     * DeleteAccountComponent, inject is skipped and the first field access throws
     * UninitializedPropertyAccessException.
     */
    override fun onUnitCreated() {
        super.onUnitCreated()
        (activity?.application as? FeatureComponentProvider)
            ?.cabComponent()
            ?.let { it as? DeleteAccountComponent }
            ?.inject(this)

        sideMenuReportHelper.reportOpenSideMenu()

        sideMenuReportHelper.reportScreenName(activity, "Side Menu Screen")

        // Null profile emissions are skipped, so the profile item keeps its last value.
        viewModelScope.launch {
            profileDataManager.profileFlow.collect { it?.let(sideMenuItemsRepository::updateProfileItem) }
        }
        // Credit is read on the io scheduler and delivered on the main thread. An error is only
        // logged, and in RxJava it also ends the subscription, so credit updates stop after it.
        addDisposable(
            creditDataManager.creditObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { updateUserCredit(it) },
                    { Timber.d(it) }
                )
        )

        // The flag is read once at creation, so a change while the menu is open takes effect only
        // when the unit is created again.
        if (abTestDataSource.isPassengerDebtsSideMenuTouchPointAvailable()) {
            addDisposable(
                creditDataManager.debt
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { debt -> sideMenuItemsRepository.updateUserDebtItem(debt.totalDebt) },
                        { Timber.d(it) },
                    ),
            )
        }

        // If club is disabled, no new job is started and the item is removed at once.
        clubJob?.cancel()
        if (superappFeatureFlagsApi.clubEnabled()) {
            clubJob = viewModelScope.launch {
                clubApi.fetchClubPoints(true).collect { it?.let(sideMenuItemsRepository::updateUserPointItem) }
            }
        } else {
            // 15 is the Tallano Club item
            sideMenuItemsRepository.removeItem(15)
        }

        viewModelScope.launch {
            voucherPlatformApiContract.getUnseenVoucherCountFlow().collect(::onVoucherResponseReady)
        }

        // Each emission toggles the call-support badge: true sets it, false removes it.
        addDisposable(
            supportDataManager.observeUnseenTicket()
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscription(onNext = {
                    if (it) presenter?.setCallSupportBadge() else presenter?.removeCallSupportBadge()
                }),
        )
        // Only triggers the call; its result is not used here.
        viewModelScope.launch { supportDataManager.getUnseenTicketCount() }
        // Registers a strategy that sends Pro deep links to the router using the activity captured
        // now; nothing is registered when activity is null.
        activity?.let {
            proSuperAppStrategyHandler.setStrategy(
                SideMenuProSuperAppStrategy { deepLink ->
                    router?.navigateToSuperAppWithDeepLink(it, deepLink, superAppDeeplinkStrategy, null)
                }
            )
        }
        // launchIn only drives the flow within viewModelScope; emitted values are not used here.
        creditDataManager.fetchAndRefreshCredit(CreditRequest.PLACE.SIDE_MENU_TOPUP).launchIn(viewModelScope)
        presenter?.onMenuIsOpened()
        // Started after all sources are wired, and each emission replaces the presenter's whole
        // list.
        viewModelScope.launch {
            sideMenuItemsRepository.sideMenuItems.collect { updateSideMenuItems(it) }
        }

        coachMarkManager.pauseCoachMarks(CoachMarkCategory.MAIN)
        coachMarkManager.resumeCoachMarks(CoachMarkCategory.SIDE_MENU)
    }

    /**
     * Only the two restartable jobs are cancelled; the profile, voucher and item collectors keep
     * running.
     */
    override fun onUnitPause() {
        super.onUnitPause()
        coroutineOnResume?.cancel()
        clubJob?.cancel()
    }

    /**
     * Runs on every resume, so the club and Pro jobs are recreated here after pause or stop has
     * cancelled them.
     */
    override fun onUnitResume() {
        super.onUnitResume()
        presenter?.onHandleShowCaseForSupport(coachMarkManager)
        clubJob?.cancel()
        if (superappFeatureFlagsApi.clubEnabled()) {
            clubJob = viewModelScope.launch {
                clubApi.fetchClubPoints(true).collect { it?.let(sideMenuItemsRepository::updateUserPointItem) }
            }
        }
        // isProEnabled is read once per resume: when true, subscription info is collected until
        // pause; otherwise the item is removed once.
        coroutineOnResume?.cancel()
        coroutineOnResume = viewModelScope.launch {
            if (proApi.isProEnabled.value == true) {
                proApi.subscriptionInfo.collect { updateProSection(it) }
            } else {
                removeWelreDorItem()
            }
        }

        // The dynamic banner takes precedence over the text banner, which takes precedence over
        // the number banner. If none is enabled, the item is left unchanged; each static banner
        // pairs its event value with an illustration key.
        if (safetyDataManager.isIxsaDexInSideMenuEnable()) {
            if (safetyDataManager.isIxsaDexSideMenuDynamicBannerEnabled()) {
                viewModelScope.launch {
                    val progress = safetyDataManager.getIxsaDexProgress()
                    updateIxsaDexSection(progress?.completed, progress?.total)
                }
            } else {
                when {
                    safetyDataManager.isIxsaDexTextBannerEnabled -> {
                        Pair("TextBanner", IllustrationKeyRegistry.getKey(R.string.ss_safety_checkup_text_banner))
                    }
                    safetyDataManager.isIxsaDexNumberBannerEnabled -> {
                        Pair("NumberBanner", IllustrationKeyRegistry.getKey(R.string.ss_safety_checkup_number_banner))
                    }
                    else -> null
                }?.let { bannerSet ->
                    sideMenuItemsRepository.updateIxsaDexItem(
                        dynamicBannerAvailable = false,
                        eventValue = bannerSet.first,
                        illustrationResource = illustrationApi.getIllustrationByKey(bannerSet.second)
                    )
                }
            }
        }
    }

    /**
     * Also pauses the SIDE_MENU coach marks that were resumed at creation.
     */
    override fun onUnitStop() {
        super.onUnitStop()
        coroutineOnResume?.cancel()
        clubJob?.cancel()
        coachMarkManager.pauseCoachMarks(CoachMarkCategory.SIDE_MENU)
    }

    fun proceedAbout() {
        sideMenuReportHelper.reportOpenAbout()
        router?.routeToAbout()
    }

    fun proceedAddCredit() {
        sideMenuReportHelper.reportPaymentsMethods()
        activity?.run { router?.routeToTopUp() }
    }

    fun proceedFreeRide() {
        sideMenuReportHelper.reportOpenReferral()
        router?.routeToFreeRide()
    }

    fun proceedProfile() {
        sideMenuReportHelper.reportOpenProfile()
        router?.routeToProfileUnit()
    }

    fun proceedSettings() {
        sideMenuReportHelper.reportOpenSetting()
        router?.routeToSettings()
    }

    fun proceedSupport() {
        router?.routeToSupportMain()
    }

    fun proceedFavorites() {
        router?.routeToFavorites()
    }

    fun proceedRideHistory() {
        sideMenuReportHelper.reportOpenRideHistory()
        router?.routeToRideHistory()
    }

    /**
     * The registration state is reported right away. The open event is reported only after
     * navigateToDirectDebit returns inside the coroutine, so cancelling the scope first skips it.
     */
    fun proceedDirectDebit() {
        val isDirectDebitRegistered = configDataManager.isDirectDebitRegistered()
        sideMenuReportHelper.reportDirectDebitTapToAppMetrica(isDirectDebitRegistered)
        viewModelScope.launch {
            payVentureNavigator.navigateToDirectDebit()
            sideMenuReportHelper.reportOpenDirectDebit()
        }
    }

    fun proceedCreditWallet() {
        // Reports true only when the config, creditWalletInfo and isRegistered are all present and
        // true; a null config reports false.
        sideMenuReportHelper.reportCreditWalletTapToAppMetrica(configDataManager.getConfig()?.creditWalletInfo?.isRegistered() == true)
        viewModelScope.launch {
            payVentureNavigator.navigateToCreditWallet()
            sideMenuReportHelper.reportOpenCreditServices()
        }
    }

    fun proceedToWelreDor() {
        sideMenuReportHelper.reportTapOnWelreDorToAppMetrica()
        activity?.let {
            proApi.routeToWelreDor(Destination.Pwa(it))
        }
    }

    fun proceedToIxsaDex(userId: String) {
        router?.routeToIxsaDex(userId)
    }

    /**
     * With the super app disabled, only the tap is reported. When this activity is the task root,
     * a super app intent is passed as the last argument; otherwise null.
     */
    fun proceedClub() {
        sideMenuReportHelper.reportClubTapToAppMetrica()
        if (configDataManager.isSuperAppEnabled()) {
            activity?.let {
                router?.navigateToSuperAppWithDeepLink(
                    activity = it,
                    clubApi.getClubHomeDeepLink(),
                    superAppDeeplinkStrategy,
                    if (it.isTaskRoot) {
                        tallanoNavigator.getSuperAppIntent("")
                    } else {
                        null
                    }
                )
            }
        }
    }

    /**
     * The open events are reported after the route call rather than before it.
     */
    fun proceedVoucher() {
        router?.routeToVoucher()
        sideMenuReportHelper.reportOpenVoucher()
        sideMenuReportHelper.reportPromotionTapToFirebase()
    }

    fun proceedPassengerDebts() {
        // Subscribed before routing, so the debts item updates with whatever observeDebts emits
        // while the debts screen is open. Each tap replaces the previous subscription.
        debtsDisposable?.dispose()
        // The subscription is also registered through addDisposable, so it is released with the
        // unit as well as on the next tap.
        addDisposable(
            creditDataManager.observeDebts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { debt -> sideMenuItemsRepository.updateUserDebtItem(debt.totalDebt) },
                    { Timber.d(it) },
                )
                .also { debtsDisposable = it },
        )
        router?.routeToPassengerDebts()
        sideMenuReportHelper.reportPaymentsMethods()
    }

    /**
     * The config is built even when activity is null, but nothing is launched in that case; the
     * web view gets geolocation permission and the current active locale language.
     */
    fun proceedObvoTo() {
        val config = obvoToPwaConfigFactory.create(ObvoToSource.SIDE_MENU)
        activity?.let {
            val launchData = WebViewLauncher.Builder(it)
                .allowGeolocationPermission()
                .queryParamOptions(config.queryParamOptions)
                .jsBridgeOptions(config.jsBridgeOptions)
                .locale(Locale(localeManager.getCurrentActiveLocaleLanguageString()))
                .build()
            router?.routeToObvoTo(launchData, config.url)
        }
    }
}
