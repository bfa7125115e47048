/*
 * Runs the super-app home pager unit. On creation it injects itself and its router from the
 * application's super-app component, registers the features, and launches separate collectors on
 * viewModelScope for view events, view state, the header, popups, stories, notifications, deep
 * links and app-update events. One-off view events and lasting view state pass through two shared
 * flows, each read by a PresenterStateCollector, while headerState, storyStatusFlow and
 * storyLoadingState hold the header and story state. ObserveContentUpdateWork starts only after
 * the job from the first initContent call has finished. On destroy the unit removes its
 * destination listener, disposes the location subscription and detaches the app-update listener.
 */
package homepager.interactor

import android.location.Location
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import tracking.DestinationTracker
import app.autoupdate.AutoUpdateManager
import app.autoupdate.DownloadManager
import app.autoupdate.UpdateDialogFactory
import app.galmelor.GalmelorInitializer
import app.galmelor.GalmelorPassage
import app.navigation.Destination
import cab.snapp.passenger.coachmark.CoachMarkCategory
import app.location3.PermissionHandler
import app.location3.ValidityPeriod
import app.superapp.WelreDorFacade
import app.superapp.api.DeeplinkDispatcher
import app.superapp.api.DeeplinkParser
import app.superapp.api.PageIdProvider
import app.superapp.api.PopupStateHolder
import app.superapp.api.SuperAppNavigator
import app.superapp.api.TabManager
import app.superapp.deeplink.SuperAppDeeplinkHandler
import app.superapp.usecase.AppUpdateUseCase
import app.superapp.usecase.NavigateToPwaHelper
import app.superapp.usecase.PlaceholderImageResolver
import app.superapp.usecase.ProTouchPointUseCase
import app.superapp.usecase.SideMenuNotificationUseCase
import app.superapp.usecase.SuperAppFeatureCoordinator
import app.superapp.usecase.SuperAppOnboardingUseCase
import app.superapp.usecase.SuperappContentUseCase
import app.superapp.usecase.SuperappPopupManager
import app.update.VersionUpdateInfo
import app.vpnsession.VpnSessionManager
import app.vpnsnackbar.VpnSnackbarCallbackProvider
import cab.snapp.core.infra.location.LocationService
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import cab.tallano.snappuikit.tab.TallanoTabLayout
import cab.tallano.superapp.homepager.SuperAppTab
import cab.tallano.superapp.club.api.ClubApi
import coachmark.CoachMarkManager
import coachmark.presentation.CoachMarkMapper
import coachmark.presentation.StoryStatusPresentationMapper
import crashlytics.CrashlyticsLogger
import health.vpn.AppMetricaVpnAnalytics
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import app.superapp3.SuperAppComponentProvider
import pritatix.di.SuperAppComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import pn.SuperAppAnalyticsReporter
import pn.SuperAppTabItemMapper
import story.api.StoryApi
import superapp.homepager.state.HeaderLogoState
import superapp.homepager.state.SelectedTab
import superapp.homepager.state.StoryStatus
import superapp.homepager.state.StoryStatusModel
import superapp.homepager.state.ViewState
import superapp.model.SuperappContentEntity
import superapp.model.WhatsNewUpdateState
import userbadge.UserBadgeFeatureApi
import zenmevio.api.DeeplinkProcessor

/**
 * The super-app home pager's unit: the header (logo, story, pro and side-menu badges), the tabs that
 * the super-app's features register, the popups after the home opens (passkey, update, onboarding,
 * location) and the deep links that reach the home. Its collectors and continuations stand in the
 * files beside it; the members injector fills the fields below.
 */
class HomePagerInteractor : BaseInteractor<SuperAppRouter, HomePagerLocationPresenter>(), DestinationTracker {

    /**
     * These are filled only in onUnitCreated, and only when the application context provides a
     * SuperAppComponent. Reading one before then throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var superappSubFeatureUseCase: SuperAppFeatureCoordinator
    @Inject lateinit var analytics: SuperAppAnalyticsReporter
    @Inject lateinit var crashlytics: CrashlyticsLogger
    @Inject lateinit var notificationUseCase: SideMenuNotificationUseCase
    @Inject lateinit var superappContentUseCase: SuperappContentUseCase
    @Inject lateinit var superAppDeeplinkUseCase: SuperAppDeeplinkHandler
    /**
     * This has the same type as locationDataManager. This one supplies the location observable in
     * subscribeLocationUpdates, and the other supplies the one-off precise location in
     * getLocation.
     */
    @Inject lateinit var tallanoLocationManager: LocationService
    @Inject lateinit var tallanoLocationPermissionManager: PermissionHandler
    @Inject lateinit var superAppNavigator: SuperAppNavigator
    /**
     * Supplies the tab list and each tab's SuperAppTab for initOrUpdateTabs, and is told of every
     * tab change.
     */
    @Inject lateinit var superAppTabsFeatureHandler: TabManager
    @Inject lateinit var superAppDeeplinkStrategy: DeeplinkDispatcher
    @Inject lateinit var proTouchPointUseCase: ProTouchPointUseCase
    @Inject lateinit var proTouchPointStateMapper: CoachMarkMapper
    @Inject lateinit var superAppOnboardingUseCase: SuperAppOnboardingUseCase
    @Inject lateinit var coachMarkManager: CoachMarkManager
    @Inject lateinit var galmelorApi: GalmelorInitializer
    @Inject lateinit var proApi: WelreDorFacade
    @Inject lateinit var tabLayoutItemProvider: SuperAppTabItemMapper
    @Inject lateinit var userBadgesFeatureApi: UserBadgeFeatureApi
    @Inject lateinit var appUpdateUseCase: AppUpdateUseCase
    @Inject lateinit var homeTouchPointDisplayModeUseCase: PlaceholderImageResolver
    @Inject lateinit var storyApi: StoryApi
    @Inject lateinit var storyStatusPresentationMapper: StoryStatusPresentationMapper
    @Inject lateinit var locationDataManager: LocationService
    @Inject lateinit var deeplinkProcessor: DeeplinkProcessor
    @Inject lateinit var superAppDeeplinkQuery: DeeplinkParser
    @Inject lateinit var clubApi: ClubApi
    @Inject lateinit var navigateToPwaHelper: NavigateToPwaHelper
    @Inject lateinit var appUpdateConfig: AutoUpdateManager
    @Inject lateinit var appUpdateHandler: DownloadManager
    @Inject lateinit var appUpdateUiHelper: UpdateDialogFactory
    @Inject lateinit var popupManager: SuperappPopupManager
    @Inject lateinit var vpnSnackbarCallbackProvider: VpnSnackbarCallbackProvider<TallanoSnackbar>
    @Inject lateinit var vpnSessionManager: VpnSessionManager
    @Inject lateinit var vpnNotificationAnalyticsImpl: AppMetricaVpnAnalytics
    @Inject lateinit var superAppPopupStateApi: PopupStateHolder

    /** One-off events for the view (badges, update states, error modals). */
    internal val viewEventFlow = MutableSharedFlow<ViewState>(extraBufferCapacity = 16)

    /** The view's lasting state (tab updates, the VPN notice). */
    internal val viewStateFlow = MutableSharedFlow<ViewState>(replay = 1, extraBufferCapacity = 16)

    /**
     * With replay 1, a header collector that subscribes late still gets the latest logo state.
     * With no extra buffer, an emit can suspend while a subscriber is still behind.
     */
    internal val headerState = MutableSharedFlow<HeaderLogoState>(replay = 1)
    /**
     * Starts as Idle. onStoryClicked starts no fetch while this is FetchingStories, and
     * handleOnErrorStoryStatusUi resets it to Idle.
     */
    internal val storyStatusFlow = MutableStateFlow<StoryStatus>(StoryStatus.Idle)
    /**
     * Tracks whether the header shows story loading. A story status error resets it to false.
     */
    internal val storyLoadingState = MutableStateFlow(false)
    /**
     * Built with this interactor, so each header config update can pass it to setupHomeTouchPoint.
     */
    internal val headerConfigUpdaterUseCase = HeaderConfigUpdaterUseCase(this)

    /** Set once stories were fetched, so a later fetch asks the API for a refresh. */
    internal var popupPending = false
    internal var isPassageDeclarationPending = true
    /**
     * Kept so that subscribeLocationUpdates can dispose an earlier subscription before replacing
     * it, and so that onDestroy can end it.
     */
    internal var locationSubscription: Disposable? = null

    /**
     * Only setCurrentTab, which navigateToTab also calls, and onTabChanged change this. Outside
     * code can read it but cannot write it.
     */
    var currentTab: SuperAppTab = SuperAppTab.HOME
        private set

    /** Re-checks the pro coach mark whenever the over-the-map graph comes back to the home. */
    internal val onDestinationChangeListener = NavController.OnDestinationChangedListener { _, _, _ -> update() }

    /**
     * The destination listener calls this on every destination change. Each call launches a
     * separate coach-mark check on viewModelScope.
     */
    override fun update() {
        viewModelScope.launch { handleCoachMarkLifecycle() }
    }

    override fun onUnitCreated() {
        // Injection happens only when the application implements SuperAppComponentProvider and its
        // component is a SuperAppComponent. Otherwise no field is injected.
        super.onUnitCreated()
        ((activity?.applicationContext as? SuperAppComponentProvider)?.superAppComponent() as? SuperAppComponent)?.let { component ->
            component.inject(this)
            // The router's fields come from the same component, and only when a router is
            // attached.
            router?.let { component.inject(it) }
        }
        // The router navigates the over-the-map graph; its host may not be laid out yet, so the router
        // keeps its unit's host until it is (it takes it again as the unit resumes).
        controller?.overtheMapNavigationController?.let { router?.setNavigationController(it) }
        // This must follow injection, because superAppNavigator is an injected field.
        router?.let { superAppNavigator.setNavigatorRouter(it) }
        // The features register once the home pager exists; they add their tabs and deep links on its creation.
        superappSubFeatureUseCase.registerFeatures()
        // This is sent after registerFeatures, so the features registered just now receive it.
        superappSubFeatureUseCase.notifyEvent("home_pager_created")
        // viewEventFlow has no replay, so an event emitted while no collector is subscribed is
        // dropped. viewStateFlow replays its latest value to a new collector.
        viewModelScope.launch { viewEventFlow.collect(PresenterStateCollector(this@HomePagerInteractor)) }
        viewModelScope.launch { viewStateFlow.collect(PresenterStateCollector(this@HomePagerInteractor)) }
        // Each long-running observer gets its own coroutine, so one suspended collection does not
        // hold up the others. All of them end when viewModelScope is cancelled.
        viewModelScope.launch { setupHeaderStateObserver(this@HomePagerInteractor) }
        viewModelScope.launch { setupNextPopupFlow(this@HomePagerInteractor) }
        viewModelScope.launch { onboardingClosedCoroutine() }
        viewModelScope.launch { setupOpenStoryObserver(this@HomePagerInteractor) }
        viewModelScope.launch { updateTabStateCoroutine() }
        viewModelScope.launch { FetchProNotificationWork(this@HomePagerInteractor).execute() }
        viewModelScope.launch { FetchSideNotificationWork(this@HomePagerInteractor).execute() }
        viewModelScope.launch { notificationFetchCoroutine() }
        viewModelScope.launch { SetupProObserverCoroutine(this@HomePagerInteractor)() }
        // The deep link events, the deferred deep link launches and the deferred PWA launches are
        // three separate flows, each with its own collector.
        viewModelScope.launch {
            superAppDeeplinkUseCase.galmelorDeeplinkEventFlow.collect(DeeplinkCollector(this@HomePagerInteractor))
        }
        viewModelScope.launch {
            superAppDeeplinkUseCase.deferredDeeplinkLauncher.collect(DeeplinkLocationCollector(this@HomePagerInteractor))
        }
        viewModelScope.launch {
            navigateToPwaHelper.deferredPwaLaunchFlow.collect(PwaLaunchCollector(this@HomePagerInteractor))
        }
        // The listener is set before appUpdateCoroutine starts, so events raised from then on
        // reach this interactor. onDestroy sets it back to null.
        appUpdateUseCase.eventsListener = AppUpdateEvents()
        viewModelScope.launch { appUpdateCoroutine() }
        // This is checked once, at creation. If the snackbar should not show then, the VPN notice
        // coroutine never starts for this unit.
        if (vpnSessionManager.shouldShowVpnSnackbar()) {
            viewModelScope.launch { vpnNotificationCoroutine() }
        }
        // Later content updates hand the pending link on once the first content has laid the tabs out
        // (the tabs' features take their links before that update).
        val firstContent = initContent()
        // join resumes when the first content job finishes, whether its flow completed or its
        // error went to handleSuperAppFinishError. While that flow keeps emitting, this coroutine
        // keeps waiting.
        viewModelScope.launch {
            firstContent.join()
            ObserveContentUpdateWork(this@HomePagerInteractor).execute()
        }
    }

    /**
     * The host is handed to the router again on every resume. It may not have been laid out at
     * creation. Passage declaration is collected on each resume as well.
     */
    override fun onUnitResume() {
        super.onUnitResume()
        controller?.overtheMapNavigationController?.let { router?.setNavigationController(it) }
        collectPassageDeclaration()
    }

    override fun onDestroy() {
        // Removes the listener that onProTooltipShown may have added. Removing a listener that was
        // never added leaves the NavController unchanged.
        router?.navigationController?.removeOnDestinationChangedListener(onDestinationChangeListener)
        // Disposed and then nulled, so that no later call touches the old subscription.
        locationSubscription?.dispose()
        locationSubscription = null
        // Detached so that the use case no longer calls back into this interactor once it is
        // destroyed.
        appUpdateUseCase.eventsListener = null
        super.onDestroy()
    }

    /** Fetches the home content; each answer lays the tabs out again and hands on the header. */
    fun initContent(): Job {
        // The loading state is shown synchronously, before the fetch is launched.
        presenter?.updateState(ViewState.ViewLoading)
        return viewModelScope.launch {
            // An error in the flow goes to handleSuperAppFinishError and ends the collection. The
            // returned job lets onUnitCreated wait for this first fetch.
            superappContentUseCase.fetchContent()
                .catch { handleSuperAppFinishError(it) }
                .collect(SuperappContentCollector(this@HomePagerInteractor))
        }
    }

    internal suspend fun initOrUpdateTabs(content: SuperappContentEntity?) {
        // Without the controller's child fragment manager, nothing below runs, including the deep
        // link hand-off.
        val fragmentManager = controller?.childFragmentManager ?: return
        // Features receive this event before the tab list below is read.
        superappSubFeatureUseCase.notifyEvent("home_tabs_before_update")
        val tabs: List<PageIdProvider> = superAppTabsFeatureHandler.tabs
        // Each tab provider is cast to Fragment, so a provider that is not a Fragment throws
        // ClassCastException here.
        val superAppTabs = tabs.map { superAppTabsFeatureHandler.getTab(it as androidx.fragment.app.Fragment) }
        // Calls the four-argument initOrUpdateTabs, passing this interactor explicitly.
        initOrUpdateTabs(this, fragmentManager, tabs, superAppTabs)
        // With null content the tabs are still updated, but the popup chain is not started.
        // preUpdateDialogShown false here contrasts with onPreUpdateDialogCancel, which passes
        // true.
        if (content != null) {
            popupManager.onHomePageCreate(activity, preUpdateDialogShown = false)
        }
        // Runs after the tab setup on every call, whether or not content was given.
        handleDeepLink()
    }

    internal fun getLayoutTabs(superAppTabs: List<SuperAppTab?>?): List<TallanoTabLayout.TabItemModel> {
        // Null entries are dropped before mapping; for example, [HOME, null] maps only HOME.
        // Without an activity the result is empty.
        val activity = activity ?: return emptyList()
        return tabLayoutItemProvider.toTabLayoutItemList(superAppTabs.orEmpty().filterNotNull(), activity)
    }

    fun setCurrentTab(tab: SuperAppTab) {
        // Unlike onTabChanged, this reports no analytics. It also sends SelectedTab to the view
        // through a launched emit, after currentTab has already changed.
        currentTab = tab
        superAppTabsFeatureHandler.tabChange(tab)
        viewModelScope.launch { viewEventFlow.emit(ViewState.ViewData(SelectedTab(tab))) }
    }

    fun navigateToTab(tab: SuperAppTab) {
        // Pops the over-the-map back stack down to the home host, keeping the host itself, and
        // only then switches the tab.
        router?.navigationController?.popBackStack(app.resources6.NavIds.homeNavHost, false)
        setCurrentTab(tab)
    }

    /** A tab that the user or the view selected: kept as the current tab and told to the features. */
    fun onTabChanged(tab: SuperAppTab) {
        // Unlike setCurrentTab, this sends nothing back to the view, and it reports the active
        // tab.
        currentTab = tab
        superAppTabsFeatureHandler.tabChange(tab)
        analytics.reportActiveTab(tab)
    }

    internal fun handleDeepLink() {
        val activity = activity ?: return
        // Only a pending link is handled. Without an activity, nothing is checked.
        if (superAppDeeplinkUseCase.hasPendingDeepLink()) {
            superAppDeeplinkUseCase.handleDeeplink(activity)
        }
    }

    internal fun finishSuperApp(e: Throwable) {
        // The error is logged as non-fatal before the activity closes. Without an activity, only
        // the log happens.
        crashlytics.logNonFatalException(e)
        activity?.finish()
    }

    /** A service was opened from the home: the VPN notice goes, and that is reported. */
    fun dismissVpnSnackbarAndReportGoToService() {
        presenter?.dismissVpnSnackbarForGoToService()
        vpnNotificationAnalyticsImpl.reportVpnGotoService("HomePagerScreen")
    }

    internal fun declarePassage() {
        galmelorApi.declarePassage(GalmelorPassage("super_app_home"))
    }

    /**
     * Any cached precise location is accepted, however old. The result is null when there is none.
     */
    internal fun getLocation(): Location? =
        locationDataManager.getPreciseLocationOrNull(ValidityPeriod.Unlimited)?.location

    // Stories

    internal fun fetchStories() {
        // Every call launches a new fetch. onStoryClicked avoids starting a second one while the
        // state is FetchingStories.
        viewModelScope.launch { FetchStoriesWork(this@HomePagerInteractor).execute() }
    }

    internal suspend fun fetchStoryStatus() {
        val location = getLocation()
        // Latitude and longitude are null when no location is known. An error goes to
        // handleStoryStatusError and ends the collection, and each status is passed to
        // collectStoryStatus.
        storyApi.getStoryStatus(location?.latitude, location?.longitude)
            .catch { handleStoryStatusError() }
            .collect { collectStoryStatus(it) }
    }

    /**
     * allSeen true gives AllSeen, and allSeen false gives HaveUnseenStory.
     */
    internal fun getStoryUiState(storyStatus: StoryStatusModel): StoryStatus =
        if (storyStatus.allSeen) StoryStatus.AllSeen else StoryStatus.HaveUnseenStory

    internal fun handleOnErrorStoryStatusUi() {
        // Resets both story flows and sets the brand logo through the presenter directly, not
        // through headerState.
        storyStatusFlow.value = StoryStatus.Idle
        storyLoadingState.value = false
        presenter?.updateHeaderState(HeaderLogoState.BrandLogo)
    }

    fun onStoryClicked() {
        analytics.reportTapOnStory()
        // A tap during a fetch is still reported but starts no second fetch. A tap in any other
        // state, including AllSeen, fetches again.
        when (storyStatusFlow.value) {
            is StoryStatus.FetchingStories -> Unit
            else -> fetchStories()
        }
    }

    internal fun routeToStory() {
        // The story activity's result arguments go to SuperAppActionHandler with code 0.
        // subscribeLocationUpdates uses the same handler with code 3.
        storyApi.routeToStoryActivity { args -> SuperAppActionHandler(this, 0).invoke(args) }
    }

    // Popups

    internal fun updateSuperAppPopupShowing(value: WhatsNewUpdateState?) {
        // Reports a popup as showing for any value except null and NothingEvent.
        superAppPopupStateApi.updatePopupShowing(value != null && value != WhatsNewUpdateState.NothingEvent)
    }

    internal suspend fun showPreUpdateDialog(event: WhatsNewUpdateState.WhatsNewUpdateEvent) {
        // A missing title becomes empty, a missing changelist becomes an empty list, and each
        // change entry contributes only its description.
        val whatsNew = event.whatsNew
        presenter?.showPreUpdateDialog(
            appUpdateUiHelper,
            VersionUpdateInfo(
                title = whatsNew.title.orEmpty(),
                titleIconUrl = whatsNew.titleIcon,
                illustrationUrl = whatsNew.illusUrl,
                hint = whatsNew.hint,
                hintDescription = whatsNew.hintDescription,
                changelist = whatsNew.changelist.orEmpty().map { it.description },
            ),
        )
    }

    internal suspend fun showPostUpdate(event: WhatsNewUpdateState.ChangelistEvent) {
        // The post-update dialog is shown first, and then ShowPostUpdateCoroutine runs in the same
        // coroutine.
        presenter?.showPostUpdate(appUpdateUiHelper, event)
        ShowPostUpdateCoroutine(this)()
    }

    internal suspend fun routeToOnboardingIfNeeded() {
        // Without an activity, neither onboarding nor the next popup step happens. When onboarding
        // is not needed, afterOnBoardingClose moves the popup chain on at once.
        val activity = activity ?: return
        if (superAppOnboardingUseCase.shouldShowOnboarding(activity)) {
            router?.routeToOnboarding()
        } else {
            popupManager.afterOnBoardingClose()
        }
    }

    internal fun routeToTorraNex() {
        // The observers below attach to whichever back stack entry is current right after this
        // call.
        router?.routeToCreatePasskey()
        // The offer leaves how it ended in its own entry's saved state; the popups go on from there.
        val savedStateHandle = router?.navigationController?.currentBackStackEntry?.savedStateHandle ?: return
        val owner = controller ?: return
        // Both result keys share one handler class, told apart by 0 and 1. Observing with the
        // controller as owner ties the observers to the controller's lifecycle.
        savedStateHandle.getLiveData<Any>("CREATE_PASSKEY_RESULT_KEY").observe(owner, PasskeyResultHandler(this, savedStateHandle, 0)::invoke)
        savedStateHandle.getLiveData<Any>("PASSKEY_RETRY_RESULT_KEY").observe(owner, PasskeyResultHandler(this, savedStateHandle, 1)::invoke)
    }

    fun onPasskeyResult() {
        // Moves the popup chain on just as the end of onboarding does.
        viewModelScope.launch { popupManager.afterOnBoardingClose() }
    }

    /** Hands the next popup on once none shows; a missing location counts as one handled. */
    internal fun checkPopupState(isLocationUnavailable: Boolean = false) {
        viewModelScope.launch {
            popupHidingCoroutine()
        }
    }

    // Location

    internal fun requestUserLocation() {
        viewModelScope.launch { locationPermissionCoroutine() }
    }

    /**
     * Only a granted permission starts location updates. Denial and failure both move the popup
     * chain on instead.
     */
    internal fun onLocationGranted() {
        analytics.reportLocationPermissionGranted()
        subscribeLocationUpdates()
    }

    internal fun onLocationDenied() {
        analytics.reportLocationPermissionDenied()
        checkPopupState(isLocationUnavailable = true)
    }

    internal fun onLocationFailed() {
        checkPopupState()
    }

    fun subscribeLocationUpdates() {
        // Any earlier subscription is disposed first, so that only one stays live.
        locationSubscription?.dispose()
        locationSubscription = tallanoLocationManager
            .getLocationObservable(null, true)
            .subscribe({ SuperAppActionHandler(this, 3).invoke(it) }, { crashlytics.logNonFatalException(it) })
    }

    internal suspend fun onLocationAvailable() {
        // Content is fetched only when none is available, so a new location does not fetch content
        // that already exists.
        if (!superappContentUseCase.contentAvailable()) initContent()
    }

    internal suspend fun onPermissionPolicyChanged() {
        requestUserLocation()
    }

    fun onLocationProviderDialogDismissed() {
        analytics.reportLocationProviderDismissed()
        checkPopupState(isLocationUnavailable = true)
    }

    fun onLocationPermissionDialogDismissed() {
        analytics.reportLocationPermissionDismissed()
        checkPopupState(isLocationUnavailable = true)
    }

    // Pro coach mark

    internal suspend fun handleCoachMarkLifecycle() {
        // Both seen flags are read before the work is built, so the work gets their values as of
        // this moment.
        HandleCoachMarkLifecycleWork(
            this,
            proTouchPointUseCase.isTouchPointSeen(),
            proTouchPointUseCase.isExpiredTooltipSeen(),
        ).execute()
    }

    /** The coach marks show only while the home is the over-the-map graph's destination. */
    internal fun checkLifecycle(coachMarkSeen: Boolean?, coachMarkExpired: Boolean?) {
        // On the home host, the coach marks resume unless both flags are true, and a null flag
        // counts as false. For example, seen true with expired null resumes them, while both true
        // pauses them. Away from the home host they are always paused.
        val onHome = router?.navigationController?.currentDestination?.id == app.resources6.NavIds.homeNavHost
        if (onHome && (coachMarkSeen != true || coachMarkExpired != true)) {
            coachMarkManager.resumeCoachMarks(CoachMarkCategory.SUPER_APP)
        } else {
            coachMarkManager.pauseCoachMarks(CoachMarkCategory.SUPER_APP)
        }
    }

    fun onProTooltipShown(expired: Boolean) {
        // The seen flag is saved in a launched coroutine, but the listener is added at once. From
        // then on, every destination change runs update until onDestroy removes the listener.
        viewModelScope.launch {
            if (expired) {
                proTouchPointUseCase.setExpiredWelreDorTooltipSeen()
            } else {
                proTouchPointUseCase.setWelreDorFirstTimeTooltipSeen()
            }
        }
        router?.navigationController?.addOnDestinationChangedListener(onDestinationChangeListener)
    }

    // Header

    fun onLogoClicked() {
        analytics.reportTapOnTallanoLogo()
    }

    fun onSideMenuClicked() {
        analytics.reportTapOnSideMenu()
        router?.routToSideMenu()
    }

    fun onProClicked() {
        analytics.reportTapOnWelreDorBadge()
        // The tap is reported even when there is no activity and so no pro page opens.
        val activity = activity ?: return
        proApi.routeToWelreDor(Destination.Pwa(activity))
    }

    // App update

    fun onPreUpdateDialogClicked() {
        appUpdateUseCase.preUpdateDialogPrimaryButtonClicked()
        // The redirect needs the activity and runs in a coroutine, so it can suspend. Without an
        // activity, only the use case is told of the click.
        viewModelScope.launch { activity?.let { appUpdateHandler.redirectToUpdate(it) } }
    }

    fun onPreUpdateDialogCancel() {
        appUpdateUseCase.preUpdateDialogCanceled()
        // Cancelling resumes the home popups, marking that the pre-update dialog has been shown.
        viewModelScope.launch { popupManager.onHomePageCreate(activity, preUpdateDialogShown = true) }
    }

    fun onPostUpdateInstallClicked(requestInstallAccess: Boolean) {
        // Does nothing without an activity, not even telling the use case about the click.
        activity?.let { appUpdateUseCase.onPostUpdateDialogPrimaryClick(it, requestInstallAccess) }
    }

    fun onPostUpdateUserClose() {
        appUpdateUseCase.onPostUpdateDialogUserClose()
    }

    fun onInstallClicked() {
        // Without an activity, no install is started.
        viewModelScope.launch { activity?.let { appUpdateUseCase.installUpdate(it) } }
    }

    /** The install snackbar was turned down: it is not offered again this session. */
    fun onInstallSnackShown() {
        appUpdateUseCase.setNotifyUpdate(false)
    }

    /**
     * Each callback launches on viewModelScope so that the suspending emit functions can run. The
     * emits come from whatever thread the use case calls back on.
     */
    private inner class AppUpdateEvents : AppUpdateUseCase.EventsListener {
        override fun onReadyToInstall() { viewModelScope.launch { emitReadyToInstall() } }
        override fun onInstallStarted() { viewModelScope.launch { emitInstallStarted() } }
        override fun onInstallAborted() { viewModelScope.launch { emitInstallAborted() } }
        override fun onInstallFinished() { viewModelScope.launch { emitInstallFinished() } }
        override fun onInsufficientStorage() { viewModelScope.launch { emitInsufficientStorage() } }
        override fun onInstallFailed() { viewModelScope.launch { emitInstallFailed() } }
        override fun onDownloadFailed() { viewModelScope.launch { emitDownloadFailed() } }
        override fun onFirstLaunchAfterUpdate(message: Int) {
            viewModelScope.launch { emitFirstLaunchAfterUpdate(message) }
        }
    }

    /**
     * The companion declares no members, but it still lets code refer to
     * HomePagerInteractor.Companion, for example in extension functions.
     */
    companion object
}
