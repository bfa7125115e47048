/*
 * Drives the splash screen from creation to the first real screen. Creation injects dependencies,
 * starts the retry helper's state and timer collectors, and saves launch data, and resume runs the
 * default flow (service check, then `init`), which asks the retry helper to start the config
 * fetch. A successful config response is applied to many modules and then passes through the app
 * update check, and then through the notification permission check for signed-in users, before
 * routing. Update dialogs, install permission, silent download and install, and the health check
 * and VPN notice can each stop or delay that routing. Shared flags such as
 * `configAndPlacesRequested`, `installPermissionRequested` and `isNotificationPermissionBlock`
 * link these steps across lifecycle callbacks.
 */
package app.splash

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import androidx.core.app.NotificationManagerCompat
import app.account.auth.AuthManager
import app.notifier.BatchAckNotifier
import app.starter.analytics.SplashAnalytic
import app.base.AppStarterProvider
import appstarter.AppStarterData
import argus.ArgusApi
import app.autoupdate.AutoUpdateAnalytics
import app.autoupdate.AutoUpdateManager as AutoUpdateConfig
import app.autoupdate.DownloadManager as AutoUpdateDownloadHandler
import app.autoupdate.ExceptionReporterRegistry as AutoUpdateExceptionHandler
import app.autoupdate.ExceptionReporter as AutoUpdateExceptionListener
import app.autoupdate.InstallManager as AutoUpdateInstallationHandler
import app.autoupdate.UpdateDialogFactory as AutoUpdateUIHelper
import app.autoupdate.InstallAnalytics as InstallSourceInfo
import app.autoupdate.UpdateSource
import app.autoupdate.UpdateState
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.core.data.model.responses.ConfigResponse
import cab.snapp.core.infra.location.LocationService
import cab.tallano.passenger.app_starter.units.splash.SplashPresenter
import cab.tallano.report.config.ReportConfigProviders
import config.RemoteConfig
import app.ui.extensions.isUserConnectedToNetwork
import crashlytics.CrashlyticsLogger
import app.accessibility.DevConfig
import app.preferences.LauncherComponent
import app.endpoint.DynamicEndpointEntity
import app.endpoint.EndpointPreferences
import app.socket.EventManager
import app.service.ServiceException
import app.feature.FeatureAppManager
import cab.snapp.passenger.BuildConfig
import health.check.HealthCheckStatus
import health.check.HealthCheckStatus as HealthCheckStatusApi
import health.check.HealthCheckResult
import illustration.IllustrationApi
import app.compat.ProgressListener as AutoUpdateInstallationListener
import javax.inject.Inject
import javax.inject.Named
import illustration.IllustrationKeyRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import locale.LocaleManager
import app.locale.LocaleContextWrapper
import app.location.LocationPermissionView
import app.network2.ServiceInstances
import app.nointernet2.navigateToNoInternetDialog
import notification.permission.NotificationPermissionPartialInteractor
import app.superapp.api.OnBoardingStore
import preferences.SharedPreferencesManager
import profile.ProfileDataManager
import profilemapper.mapConfigProfileResponseToProfile
import analytics2.AnalyticsConfigurator
import app.retry.RetryHelper
import app.ride.state3.RideStateManager
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import utm.UtmParameterSaver
import app.store.ServiceAvailability as VendorServiceAvailabilityHelper
import app.store.StoreAvailability as VendorServiceHelper
import app.vpnsession.VpnSessionManager
import app.vpnsnackbar.VpnSnackbarCallbackProvider

class SplashInteractor : BaseInteractor<SplashRouter, SplashPresenter>() {

    companion object {
        /**
         * Used as the illustration base URL when the config has a null or empty `illusBaseUrl`.
         */
        const val BASE_URL_ILLUSTRATION = "https://web-cdn.example/android/"
    }

    @Inject
    lateinit var onBoardingApi: OnBoardingStore

    @Inject
    lateinit var accountHelper: AuthManager

    /**
     * The nullable injected fields are always read with safe calls, so while one is null the step
     * that uses it is skipped rather than failing.
     */
    @JvmField
    @Inject
    var eventManager: EventManager? = null

    @JvmField
    @Inject
    var networkModules: ServiceInstances? = null

    @JvmField
    @Inject
    var reportConfig: AnalyticsConfigurator? = null

    @Inject
    lateinit var profileDataManager: ProfileDataManager

    @JvmField
    @Inject
    var configDataManager: RemoteConfig? = null

    @Inject
    lateinit var analytic: SplashAnalytic

    @JvmField
    @Inject
    var dynamicEndpointsManager: EndpointPreferences? = null

    @JvmField
    @Inject
    var rideInfoManager: RideStateManager? = null

    @JvmField
    @Inject
    var featureAppManager: FeatureAppManager? = null

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @JvmField
    @Named("GmsServiceHelper")
    @Inject
    var gmsVendorServiceHelper: VendorServiceHelper? = null

    @JvmField
    @Inject
    var vendorServiceAvailabilityHelper: VendorServiceAvailabilityHelper? = null

    @Inject
    lateinit var locationDataManager: LocationService

    @Inject
    lateinit var appStarterData: AppStarterData

    @JvmField
    @Inject
    var splashNavigationHelper: InjectedSplashNavigationHelper? = null

    @Inject
    lateinit var retryHelper: RetryHelper

    @JvmField
    @Inject
    var crashlytics: CrashlyticsLogger? = null

    @Inject
    lateinit var argusApi: ArgusApi

    @Inject
    lateinit var appUpdateUiHelper: AutoUpdateUIHelper

    @Inject
    lateinit var appUpdateConfig: AutoUpdateConfig

    @Inject
    lateinit var illustrationApi: IllustrationApi

    @Inject
    lateinit var vpnSessionManager: VpnSessionManager

    @Inject
    lateinit var vpnSnackbarCallbackProvider: VpnSnackbarCallbackProvider<TallanoSnackbar>

    @Inject
    lateinit var notificationPermissionInteractor: NotificationPermissionPartialInteractor

    @Inject
    lateinit var installSourceInfo: InstallSourceInfo

    @Inject
    lateinit var batchAckNotifier: BatchAckNotifier

    /**
     * Set when the notification permission flow takes over after a config response. While it is
     * true, the non-QA branch of `onUnitResume` skips the default resume flow, so the splash does
     * not refetch or route on its own.
     */
    var isNotificationPermissionBlock = false

    @Inject
    lateinit var appUpdateExceptionHandler: AutoUpdateExceptionHandler
    /**
     * Retries installation when the update download fails with the exact "No network connection"
     * message, but only for installs that are not from Google Play. `tryInstall` is suspending, so
     * it runs in `viewModelScope`.
     */
    private val updateExceptionListener: AutoUpdateExceptionListener = object : AutoUpdateExceptionListener {
        override fun onException(exception: ServiceException) {
            viewModelScope.launch {
                if (!appUpdateInstallationHandler.isGooglePlay() &&
                    exception.message.orEmpty() == "No network connection"
                ) {
                    tryInstall()
                }
            }
        }
    }

    @Inject
    lateinit var appUpdateDownloadHandler: AutoUpdateDownloadHandler

    @Inject
    lateinit var appUpdateInstallationHandler: AutoUpdateInstallationHandler

    @Inject
    lateinit var healthCheckStatusApi: HealthCheckStatusApi

    /**
     * Registered by `tryInstall` just before `installUpdate` and removed in `onDestroy`.
     */
    private val installListener = object : AutoUpdateInstallationListener {

        override fun onStarted() {
            super.onStarted()
            presenter?.showInstallProgress()
            AutoUpdateAnalytics.reportOsInstallStarted("Splash")
            viewModelScope.launch {
                // The install start is reported with its source only once. After
                // `setDownloadedReportCompleted` stores the time, later starts only call
                // `setInstallPermission`.
                if (appUpdateConfig.isDownloadedReportCompleted()) {
                    appUpdateConfig.setInstallPermission()
                } else {
                    activity?.applicationContext?.let { context ->
                        installSourceInfo.reportOsInstallStartedWithType(
                            installSourceType = appUpdateConfig.getSourceOfInstallation(context),
                            latestVersionCode = 0,
                        )
                    }
                    appUpdateConfig.setDownloadedReportCompleted(time = System.currentTimeMillis())
                }
            }
        }

        override fun onProgress(progress: Float) {
            super.onProgress(progress)
        }
    }

    /**
     * Set by `showInstallPermissionSettings`. On the next resume, the update check runs again and
     * the app is closed if that check shows nothing.
     */
    internal var installPermissionRequested = false
    /**
     * Guards `getConfigAndPlaces` against overlapping requests. It is cleared after a successful
     * response has been handled or as soon as the request fails.
     */
    private var configAndPlacesRequested = false

    override fun onUnitCreated() {
        super.onUnitCreated()
        if (activity != null) {
            // Injection happens only when the application context provides a `LauncherComponent`.
            // The `lateinit` fields used below depend on it.
            val launcherComponent = (activity!!.applicationContext as? AppStarterProvider)
                ?.appStarterComponent() as? LauncherComponent
            launcherComponent?.inject(this)
        }
        LocaleManager.instance.checkLocalInStartUp(activity!!)

        // Resets the network instances before any request from this screen, so they start from the
        // current endpoint settings.
        resetNetworkModules()
        presenter?.updateStatusBarColor()

        // The permission interactor needs its parent set before `onUnitCreated` is called on it.
        notificationPermissionInteractor.parent = SplashViewDelegate(this)
        notificationPermissionInteractor.onUnitCreated(viewModelScope)

        viewModelScope.launch {
            analytic.reportSplashOpen()
        }
        analytic.reportScreenSplash(activity!!)
        analytic.sendingAccessibilityEvent()
        UtmParameterSaver.saveUtmParameters(
            intent = activity!!.intent,
            fillInstallReferrer = { analytic.reportInstallReferrer(it) },
            error = { crashlytics?.logNonFatalException(it) },
        )

        // Illustration keys are built from a locale-wrapped context, so they follow the app locale
        // rather than the raw system context. If no locale context is returned, the keys are left
        // unset.
        activity!!.applicationContext.let { context ->
            LocaleContextWrapper().getLocaleContext(context)?.let { localeContext ->
                IllustrationKeyRegistry.setupKeys(localeContext)
                illustrationApi.setIllustrationKeys(IllustrationKeyRegistry.getIllustrationKeysList())
            }
        }

        // The cast assumes the hosting activity implements `LocationPermissionView`.
        locationDataManager.refreshLocation(activity as LocationPermissionView, false)
        // The retry helper's states and countdown go to the view; its first state starts the fetch.
        viewModelScope.launch {
            retryHelper.splashUiState.collect(SplashStateCollector(this@SplashInteractor))
        }
        viewModelScope.launch {
            retryHelper.timerUiState.collect(SplashTimerStateCollector(this@SplashInteractor))
        }

        // The launching deep link is stored only for users who are not signed in; routing after sign-in reads it.
        if (!accountHelper.isUserAuthorized()) {
            viewModelScope.launch { appStarterData.storeAppLauncherDeepLink(activity!!.intent.data) }
        }

        // Opening the app from one of these in-app call links cancels the matching notification by
        // its id. The recall and chat links cancel the same id.
        when (activity!!.intent.data?.toString()) {
            "example://open/main/in_app_call?action=incoming_call&answer=true" ->
                NotificationManagerCompat.from(activity!!).cancel(19971)

            "example://open/main/in_app_call?action=recall" ->
                NotificationManagerCompat.from(activity!!).cancel(19972)

            "example://open/main/in_app_call?action=chat" ->
                NotificationManagerCompat.from(activity!!).cancel(19972)
        }
        // The ad id update runs in `GlobalScope`, so it is not cancelled with this screen. Errors
        // from the flow are logged as non-fatal, and collecting with an empty body only drives the
        // flow to completion.
        GlobalScope.launch {
            configDataManager?.apply {
                updateAdId()
                    ?.catch {
                        crashlytics?.logNonFatalException(it)
                    }?.collect {}
            }
        }
    }

    override fun onUnitPause() {
        super.onUnitPause()
        // Lets the retry helper pause its countdown while the screen is not visible.
        // `onUnitResume` resumes it, directly in the QA path or through `init` otherwise.
        retryHelper.checkRetryTimerPause()
    }

    override fun onUnitResume() {
        super.onUnitResume()
        // With QA endpoints enabled, resume only shows the endpoint dialog. The normal flow then
        // starts from `handleQeEndpoints` once an endpoint is chosen.
        if (DevConfig.isDevCloudQAEnabled()) {
            presenter?.showInputDialogForQAEndpoints(dynamicEndpointsManager?.getDefault())
            retryHelper.checkRetryTimerResume(viewModelScope)
        } else {
            if (isNotificationPermissionBlock) return
            handleDefaultOnUnitResume()
        }
        // This runs after either branch above, so it also runs when the notification permission
        // block caused an early return.
        if (installPermissionRequested) {
            viewModelScope.launch {
                if(!checkAppUpdate()) {
                    closeApp()
                }
            }
        }
    }

    fun init() {
        // This branch applies when the screen was opened to add an account from settings.
        // Signed-in users still fetch config, while signed-out users skip the fetch and are routed
        // straight away.
        if (activity != null && activity!!.intent != null && activity!!.intent.extras != null
            && activity!!.intent.extras!!.getBoolean("TALLANO_ADD_ACCOUNT_FROM_SETTINGS", false)
        ) {
            if (accountHelper.isUserAuthorized()) {
                requestForConfigAndPlacesFetch()
            } else {
                routeToCorrectView()
            }
        } else {
            requestForConfigAndPlacesFetch()
        }
        // The version name and current base URL are shown only when endpoint switching is enabled
        // and a base instance exists.
        if (presenter != null && DevConfig.isEndpointSwitchEnabled() && networkModules?.baseInstance != null) {
            presenter?.onVersionNameIsReady("8.35.1", networkModules!!.baseInstance.baseUrl)
        }
    }

    //region lifecycle methods
    fun onControllerStop() {
        retryHelper.checkOnSplashLeft()
    }

    override fun onDestroy() {
        appUpdateInstallationHandler.removeInstallListener(installListener)
        super.onDestroy()
    }
    //endregion

    //region methods which are called from presenter
    fun onErrorSnackBarDismissed() {
        // Once the error snackbar is dismissed, the user is routed without waiting for config.
        routeToCorrectView()
    }

    fun notificationPermissionKnowledgeDialogOnEnable() {
        notificationPermissionInteractor.knowledgeDialogOnEnable()
    }

    fun notificationPermissionKnowledgeDialogOnSkip() {
        notificationPermissionInteractor.skipKnowledgeDialog()
    }

    fun notificationPermissionKnowledgeDialogNeverShow() {
        viewModelScope.launch {
            notificationPermissionInteractor.neverShowKnowledgeDialog()
        }
    }
    //endregion

    fun onPermissionDialogClose() {
        AutoUpdateAnalytics.reportPermissionDeny("Splash")
        viewModelScope.launch {
            routeToCorrectView()
        }
    }

    fun onUpdateDialogDismiss() {
        // A forced update leaves no way forward, so dismissing its dialog closes the app.
        // Dismissing an optional update continues to routing.
        if (appUpdateConfig.isForceUpdate()) closeApp() else routeToCorrectView()
    }

    fun onGplayUpdateDialogDismiss() {
        closeApp()
    }

    fun onUpdatePositiveButtonClick() {
        analytic.reportOnUpdatePositiveClick(appUpdateConfig.isForceUpdate())
        requestDownloadNewVersion()
    }

    fun onUpdateNegativeButtonClick() {
        analytic.reportOnUpdateNegativeClick(appUpdateConfig.isForceUpdate())
    }

    fun onUpdateCancelButtonClick() {
        analytic.reportOnUpdateCancelClick(appUpdateConfig.isForceUpdate())
    }

    fun getConfigAndPlaces() {
        // A repeated call while a request is outstanding returns here without subscribing again.
        if (configAndPlacesRequested) return
        configAndPlacesRequested = true
        if (configDataManager == null) return
        val configObservable = configDataManager!!.fetchAndRefreshConfig() ?: return
        // As SplashInteractorCallback has it: the retry helper learns of the request, of a success
        // (the flag is cleared once it has, after the response is handled) and of a failure, which
        // the health check may turn into a VPN notice first.
        addDisposable(configObservable
            .doOnSubscribe { retryHelper.checkOnConfigFetchRequested() }
            .subscribe({ configResponse ->
                viewModelScope.launch {
                    // The response is handled inside the collector of `checkOnSplashFetchSucceed`,
                    // so handling waits until the retry helper emits. The flag is cleared after
                    // each emission is handled.
                    retryHelper.checkOnSplashFetchSucceed().collect {
                        handleConfigResponse(configResponse)
                        configAndPlacesRequested = false
                    }
                }
            }) { throwable ->
                configAndPlacesRequested = false
                viewModelScope.launch {
                    // A successful health check can turn the failure into a health notice (see
                    // `showHealthCheckNotification`). An error result or a check that is not
                    // required goes straight to the retry flow.
                    when (val healthCheckResult = healthCheckStatusApi.checkHealth(throwable)) {
                        is HealthCheckResult.Success -> showHealthCheckNotification(healthCheckResult, throwable)
                        is HealthCheckResult.Error, is HealthCheckResult.NotRequired -> handleConfigFetchFailure(throwable)
                    }
                }
            }
        )
    }

    fun handleQeEndpoints(s: DynamicEndpointEntity?) {
        if (s != null) {
            // A null entity keeps the current default endpoint but still resets the modules and
            // resumes the normal flow.
            dynamicEndpointsManager?.updateDefult(s)
        }
        resetNetworkModules()
        handleDefaultOnUnitResume()
    }

    //region Updating methods
    suspend fun getPostponeAutoUpdateCheck(): Boolean {
        // The auto update check is postponed for signed-out users, and for signed-in users who
        // have not yet seen onboarding. For example, a signed-in user with `hasSeenOnBoarding()`
        // true gets false, so the check goes ahead.
        return if (accountHelper.isUserAuthorized()) {
            !onBoardingApi.hasSeenOnBoarding()
        } else {
            true
        }
    }

    /**
     * Returns true when update handling has taken over the screen (a dialog is shown or an install
     * is started), and false when the caller may continue routing. `onConfigResponse` routes only
     * on false. `onUnitResume` closes the app on false after an install permission request.
     */
    internal suspend fun checkAppUpdate(): Boolean {
        val currentVersion = appUpdateConfig.currentVersionInfo
        val isUpdate = currentVersion.isUpdate
        return when {
            // When the current version info reports `isUpdate`, the check ends here with false,
            // before `notifyUpdate` is set or any dialog is considered.
            isUpdate -> {
                false
            }

            else -> {

                appUpdateConfig.notifyUpdate = true
                // The install permission dialog is shown at most once in splash. It appears only
                // for an auto update target that is not postponed and still lacks install
                // permission, and it takes precedence over every update state below.
                if (currentVersion.isAutoUpdateTarget
                    && !getPostponeAutoUpdateCheck()
                    && appUpdateConfig.hasNotAutoUpdateInstallPermission()
                    && !appUpdateConfig.isAutoUpdatePermissionDialogShownInSplash()
                ) {
                    presenter?.showAutoUpdatePermissionDialog(appUpdateUiHelper)
                    appUpdateConfig.setAutoUpdatePermissionDialogShownInSplash()
                    return true
                }

                when (val updateState = appUpdateConfig.getCurrentUpdate(currentVersion)) {

                    UpdateState.ForceUpdate -> {
                        val config = appUpdateConfig.updateConfig
                        // A forced update returns true even when `updateConfig` is null and no
                        // dialog is shown, so routing still stops.
                        if (config != null) {
                            analytic.reportUpdateDialogShow(true)
                            presenter?.showUpdateDialog(config)
                        }
                        return true
                    }

                    is UpdateState.OptionalUpdate -> {
                        // An optional update with "what's new" content does not block routing
                        // here. Otherwise the update hash is saved before the dialog is shown.
                        if (updateState.withWhatsNew) {
                            false
                        } else {
                            appUpdateConfig.saveUpdateHash()
                            appUpdateConfig.updateConfig?.let { config ->
                                analytic.reportUpdateDialogShow(false)
                                presenter?.showUpdateDialog(config)
                            }

                            return true
                        }
                    }

                    is UpdateState.AutoUpdate -> {
                        when {
                            appUpdateConfig.hasNotAutoUpdateInstallPermission() -> {
                                return false
                            }
                            // Any result other than false, including null, counts as already shown
                            // and lets routing continue.
                            appUpdateConfig.hasShownBefore() != false -> {
                                return false
                            }
                            !getPostponeAutoUpdateCheck() -> {
                                if (appUpdateConfig.hasNotAutoUpdateInstallPermission()) return false

                                // setup exception handling and download/install update
                                appUpdateConfig.resetAutoUpdateAbortIfNeed(updateState)
                                appUpdateExceptionHandler.addExceptionReporter(updateExceptionListener)
                                // If the installer reports the update is ready, it installs now.
                                // Otherwise it starts a download, which returns false, so routing
                                // continues while the download runs.
                                return if (appUpdateInstallationHandler.readyToInstall()) {
                                    tryInstall()
                                } else {
                                    tryDownload()
                                }
                            }
                        }
                        return false
                    }

                    UpdateState.NoUpdate -> {

                        return false
                    }
                }
            }
        }
    }

    private suspend fun tryDownload(): Boolean {
        // A download already in progress is not started again. In either case the result is false,
        // so the download never blocks routing.
        return if (appUpdateDownloadHandler.isDownloading.value) {
            false
        } else {
            AutoUpdateAnalytics.reportDownloadStart("Splash")
            // Without a notification config from the presenter, no download starts, but the start
            // is still reported.
            presenter?.notificationConfig?.let {
                appUpdateDownloadHandler.downloadUpdate(
                    updateSource = UpdateSource.Splash,
                    notificationConfig = it,
                )
            }
            false
        }
    }

    private suspend fun tryInstall(): Boolean {
        // Only silent updates are installed here. The result is whatever `installUpdate` returns,
        // or false when an install is already running or the presenter has no notification config.
        return if (appUpdateInstallationHandler.isInstalling.value) {
            false
        } else if (appUpdateConfig.isSilentUpdate()) {
            AutoUpdateAnalytics.reportInstallStart("Splash")
            presenter?.notificationConfig?.let {

                appUpdateInstallationHandler.addInstallListener(installListener)
                appUpdateInstallationHandler.installUpdate(
                    updateSource = UpdateSource.Splash,
                    notificationConfig = it,
                )
            } ?: false
        } else {
            false
        }
    }

    fun closeApp() {
        activity?.finish()
        // `System.exit(0)` ends the whole process right after the activity is asked to finish.
        System.exit(0)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    internal fun requestDownloadNewVersion() {
        // The redirect needs the controller's context. Without one, nothing happens.
        controller?.context?.let { context ->
            viewModelScope.launch {
                appUpdateDownloadHandler.redirectToUpdate(context)
            }
        }
    }
    //endregion

    fun showInstallPermissionSettings() {
        AutoUpdateAnalytics.reportPermissionConfirm("Splash")
        // Recorded before the system settings open, so the next `onUnitResume` knows to recheck
        // the update.
        installPermissionRequested = true
        appUpdateConfig.requestAutoUpdatePermission(activity!!)
    }

    fun handleDefaultOnUnitResume() {
        // Without a router, neither routing nor the fetch can continue, so the whole flow waits.
        if (router == null) return
        if (!accountHelper.isUserAuthorized()) reportConfig?.clearUser(ReportConfigProviders.WebEngage)
        analytic.reportGooglePLayServiceVersion()
        // The not-installed screen is shown only when both availability checks return false. A
        // null helper makes both comparisons true, so the flow continues to `init`.
        val available = vendorServiceAvailabilityHelper?.isGooglePlayServiceAvailable() != false ||
            vendorServiceAvailabilityHelper?.isHuaweiMobileServiceAvailable != false
        if (!available) {
            analytic.reportShowGooglePlayServiceNotInstalled()
            presenter?.showGooglePlayServiceNotInstalled()
        } else {
            init()
        }
    }

    fun downloadGplayService() {
        if (activity == null) return
        analytic.reportDownloadGplayService()
        // The download intent is requested and the app then closes right away.
        gmsVendorServiceHelper?.getDownloadIntent(activity!!)
        closeApp()
    }

    fun requestForConfigAndPlacesFetch() {
        if (activity == null) {
            presenter?.onGetConfigFailed()
            return
        }
        // When online, the retry timer resumes and the splash state is detected only if it has not
        // been already. By the note on the state collector, that first state starts the fetch.
        // When offline, the no-internet dialog's retry runs `retrySplashFetchConfig`.
        if (activity!!.isUserConnectedToNetwork()) {
            retryHelper.checkRetryTimerResume(viewModelScope)
            retryHelper.detectSplashStateIfNotDetected(viewModelScope)
        } else {
            router?.navigateToNoInternetDialog(onRetryAction = {
                viewModelScope.launch { retrySplashFetchConfig() }
            })

            presenter?.onGetConfigFailed()
        }
    }

    private fun handleConfigFetchFailure(throwable: Throwable) {
        if (activity != null)
            // Failures are passed to the retry helper only while an activity is attached. Its
            // returned flow runs in `viewModelScope`.
            retryHelper.checkConfigFetchNewFailure(throwable).launchIn(viewModelScope)
    }

    // With Iran-only access and no VPN snackbar due, the failure goes straight to the retry flow
    private fun showHealthCheckNotification(status: HealthCheckResult.Success, throwable: Throwable) {
        // Otherwise the presenter shows the notice, and the callback from `createCallBack` hands
        // the same failure to the retry flow.
        if (status.model.isIranAccess && !vpnSessionManager.shouldShowVpnSnackbar()) {
            handleConfigFetchFailure(throwable)
            return
        }
        presenter?.showHealthCheckNotification(
            vpnSnackbarCallbackProvider.createCallBack("SplashScreen", status.model.isIranAccess) {
                handleConfigFetchFailure(throwable)
            },
            status,
        )
    }

    internal fun handleConfigResponse(response: ConfigResponse?) {
        // A null response is ignored. No routing or refetch is started from here.
        if (response == null) return
        // Feature modules hear `APP_CONFIG_READY` before the profile and other settings below are
        // applied.
        notifyAllModulesToPrefetchData()
        response.profileResponse?.let { profileResponse ->
            profileDataManager.profile = mapConfigProfileResponseToProfile(profileResponse)
        }
        handleFirstRideFinishReport()
        val illusBaseUrl = configDataManager?.config?.illusBaseUrl
        illustrationApi.setBaseUrl(if (illusBaseUrl.isNullOrEmpty()) BASE_URL_ILLUSTRATION else illusBaseUrl)
        val isPerformanceReportingEnabled = configDataManager?.config?.abTest?.isPerformanceReportingEnabled()
        // Network monitoring builds always enable reporting. Otherwise reporting is on only when
        // the A/B flag is exactly true, so a null config or flag turns it off.
        argusApi.setEnableReporting(if (BuildConfig.NETWORK_MONITORING) true else isPerformanceReportingEnabled == true)
        argusApi.setReportingUrl(
            configDataManager?.config?.superappConfig?.metricsUrl ?: "https://metrics.example/v1/metrics",
        )
        response.rtc?.let { rtc ->
            rtc.ack?.let { ack ->
                val maxLen = ack.maxLen
                // The ack interval is widened to `Long` for the notifier. For example,
                // `intervalMs` 500 becomes 500L, passed with `maxLen` as given.
                batchAckNotifier.updateConfig(ack.intervalMs.toLong(), maxLen)
            }
            // Smart polling is enabled when the config's `isPollingEnabled` is false.
            if (!rtc.isPollingEnabled) {
                eventManager?.enableSmartPolling()
            }
        }
        onConfigResponse()
    }

    /**
     * controls the high level flow of the App (Version Check, Notification Permission, Routing)
     */
    internal fun onConfigResponse() {
        // A response that left no stored config sends the flow back to fetching instead of
        // routing.
        if (configDataManager?.config == null) {
            requestForConfigAndPlacesFetch()
            return
        }

        activity?.let { activity ->
            viewModelScope.launch {
                if(!checkAppUpdate()) {
                    if (!accountHelper.isUserAuthorized()) {
                        routeToCorrectView()
                    } else {
                        // Signed-in users can be held on splash by the notification permission
                        // flow. When it blocks, the flag pauses the default resume flow and
                        // routing is left to the permission flow.
                        val block = notificationPermissionInteractor.analyseAndHandle(activity)
                        if (block) {
                            isNotificationPermissionBlock = true
                        } else {
                            routeToCorrectView()
                        }
                    }

                }
            }
        }
    }

    internal fun retrySplashFetchConfig() {
        if (activity == null) return
        if (activity!!.isUserConnectedToNetwork()) {
            // The retry helper is told about the click before the fetch, so it can update its own
            // state. `getConfigAndPlaces` still ignores the call if a request is outstanding.
            retryHelper.checkOnRetryButtonClick()
            getConfigAndPlaces()
        } else {
            router?.navigateToNoInternetDialog(onRetryAction = {
                viewModelScope.launch { retrySplashFetchConfig() }
            })

            presenter?.onGetConfigFailed()
        }
    }

    /**
     * Keeps overlapping routing calls from running the navigation helper at the same time.
     */
    private val routingMutex = Mutex()

    internal fun routeToCorrectView() {
        @Suppress("OPT_IN_IS_NOT_ENABLED")
        viewModelScope.launch(Dispatchers.Main) {
            // A call that arrives while routing is in progress is dropped, not queued.
            if (!routingMutex.tryLock()) return@launch
            try {
                activity?.let { splashNavigationHelper?.handleRoutingToCorrectView(router, it) }
            } finally {
                try {
                    // The lock is held for 500 ms after routing, so calls arriving right after the
                    // navigation are dropped too. Only then is TTI sent and the lock released.
                    // Exceptions raised there are caught and discarded.
                    delay(500)
                    sendTti()
                    routingMutex.unlock()
                } catch (e: Exception) {
                    e.toString()
                }
            }
        }
    }

    private fun sendTti() {
        // TTI is reported under the activity's class name. Without an activity, nothing is sent.
        activity
            ?.let { argusApi.onScreenIsUsableImmediate(it.javaClass.name) }
    }

    internal fun resetNetworkModules() {
        networkModules?.reset()
    }

    internal fun handleFirstRideFinishReport() {
        // The first ride finish report is sent only when the ride manager returns exactly true. A
        // null manager or result skips it.
        if (rideInfoManager?.getNeedFirstRideFinishReport() == true) {
            rideInfoManager?.sendFirstRideFinishReport()
        }
    }

    internal fun notifyAllModulesToPrefetchData() {
        featureAppManager?.broadcastAppEvent("APP_CONFIG_READY")
    }
}
