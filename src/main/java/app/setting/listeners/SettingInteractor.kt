/*
 * Drives the settings screen: it reads local and server-held preferences, pushes them to the
 * presenter, and writes the user's changes back through the settings data manager. Setup happens
 * in onUnitCreated. It shows a loading state, starts map traffic and, when passkeys are enabled by
 * remote config, loads the passkey badge and listens for passkey results passed back through the
 * back-stack saved state. Server-backed switches are sent asynchronously. On failure the switch is
 * re-applied from the data manager and an error is shown. The selected wallet is cached in a field
 * so the wallet dialog can preselect it.
 */
package app.setting.listeners

import analytics.AnalyticsReporter
import androidx.lifecycle.viewModelScope
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.passenger.passkey.api.data.models.CretePasskeyResult
import cab.tallano.report.analytics.AnalyticsEventProviders
import config.RemoteConfig
import app.deleteaccount.di.getSideComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import locale.LocaleManager
import cab.tallano.core.navigation.TallanoNavigator as SnappNavigator
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import passkey.usecase.IsPasskeyCreatedForUserUseCase
import passkey.usecase.PasskeyBadgeUseCase
import analytics3.AnalyticsEventSender
import analytics3.AppMetricaEventSender
import result.catch
import result.then
import app.ride.RideStateUtils
import app.ride.state3.RideStateMachine
import illustration.reportScreenNameToFirebaseAndWebEngage
import settings.SettingsDataManager
import cab.tallano.passenger.R
import text.TextResource
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper.WebEngageEventKey
import app.map.camera2.MapTrafficManager
import payment.wallet.WalletType

/**
 * Runs its coroutines in viewModelScope, so pending server calls and badge updates go away with
 * that scope.
 */
class SettingInteractor : BaseInteractor<SettingRouter, SettingPresenter>() {
    /**
     * Cached choice used to preselect the wallet dialog; set from the data manager after a fetch
     * or a failed change, and directly by onDefaultWalletSelected.
     */
    private var selectedWallet: WalletType? = null

    @Inject
    lateinit var isPasskeyCreatedForUserUseCase: IsPasskeyCreatedForUserUseCase

    @Inject
    lateinit var passkeyBadgeUseCase: PasskeyBadgeUseCase

    @Inject
    lateinit var settingsDataManager: SettingsDataManager

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var tallanoNavigator: SnappNavigator

    @Inject
    lateinit var mapTrafficManager: MapTrafficManager

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    /**
     * Setup order matters: fields are injected first, loading is shown before the fetch starts,
     * and traffic is started here and stopped in onDestroy.
     */
    override fun onUnitCreated() {
        super.onUnitCreated()
        // Every lateinit field below is used after this call, so it has to stay first; touching
        // one before injection throws.
        activity.application.getSideComponent().inject(this)
        if (activity == null) return
        if (configDataManager.isTrafficEnabled) {
            presenter?.showTrafficInfoFeature()
        } else {
            presenter?.hideTrafficInfoFeature()
        }

        // A missing config or A/B block counts as disabled, so no badge work or passkey observers
        // run.
        val isPasskeyEnabled = configDataManager.getConfig()?.abTest?.passkeyEnabled == true
        if (isPasskeyEnabled) {
            viewModelScope.launch {
                updatePasskeyBadge()
            }
            // Read once at creation and not updated later: a state of DESTINATION_SELECTED or
            // RIDE_ACCEPTED gives false, any other state gives true.
            val isIdleState =
                rideStatusManager.currentState != RideStateUtils.DESTINATION_SELECTED && rideStatusManager.currentState != RideStateUtils.RIDE_ACCEPTED
            viewModelScope.launch {
                observeOnRideStatusChange(isIdleState)
            }
        }
        // Matched by finishedFetchData in initServerSettings on success and in handleError on a
        // non-null failure.
        presenter?.startToFetchData()
        viewModelScope.launch {
            fetchServerSettings()
        }

        mapTrafficManager.startTraffic(R.id.view_main_map_fragment)
        analytics.reportScreenNameToFirebaseAndWebEngage(
            activity,
            "Setting Screen",
        )
        router?.setNavigationController(controller?.overtheMapNavigationController)

        // Refresh the passkey badge once passkeys were deactivated
        navigationController?.currentBackStackEntry?.savedStateHandle.let { savedStateHandle ->
            val currentController = controller
            // Both observers are bound to the view's lifecycle, so they stop with the view. This
            // one refreshes the badge on every emitted value, whether true or false.
            if (currentController != null && savedStateHandle != null) {
                savedStateHandle.getLiveData<Boolean>("DEACTIVATE_PASSKEY_RESULT").observe(
                    currentController.viewLifecycleOwner,
                ) {
                    viewModelScope.launch {
                        updatePasskeyBadge()
                    }
                }
            }
        }
        // Refresh the passkey badge once a passkey was created
        navigationController?.currentBackStackEntry?.savedStateHandle.let { savedStateHandle ->
            val currentController = controller
            if (currentController != null && savedStateHandle != null) {
                // Only a Success result refreshes the badge; every other result is ignored.
                savedStateHandle.getLiveData<CretePasskeyResult>("CREATE_PASSKEY_RESULT_KEY").observe(
                    currentController.viewLifecycleOwner,
                ) { result ->
                    when (result) {
                        CretePasskeyResult.Success -> viewModelScope.launch {
                            updatePasskeyBadge()
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Asks the use case whether the badge is due and passes that boolean to the presenter.
     */
    private suspend fun updatePasskeyBadge() {
        presenter?.showPasskeyBadge(passkeyBadgeUseCase.showPasskeyBadge())
    }

    /**
     * Shows the passkey badge according to the ride state.
     */
    private suspend fun observeOnRideStatusChange(isIdle: Boolean) {
        // Uses the ride-idle flag captured at creation. It is launched in its own coroutine so it
        // does not hold up the badge update or the settings fetch.
        presenter?.showPasskeyBadge(passkeyBadgeUseCase.observePasskeyBadgeOnRideStateChange(isIdle))
    }

    override fun onDestroy() {
        super.onDestroy()
        mapTrafficManager.stopTraffic()
    }

    /**
     * A success fills every setting from the data manager; a failure is routed to handleError.
     */
    private suspend fun fetchServerSettings() {
        settingsDataManager.fetchSettings()
            .then { initServerSettings() }
            .catch { handleError(it) }
    }

    /**
     * finishedFetchData comes last so loading ends only after all values are shown.
     */
    private fun initServerSettings() {
        updateNewsLetterEmail()
        updateRideInfoEmail()
        updateStatisticInfoSMS()
        updateNumberMasking()
        val mapTrafficEnabled = settingsDataManager.getMapTrafficEnabled()
        // The map traffic layer is changed only while a presenter exists, so the switch and the
        // map stay in step.
        if (presenter != null) {
            presenter?.activeTrafficMap(mapTrafficEnabled)
            if (mapTrafficEnabled) {
                mapTrafficManager.showTraffic()
            } else {
                mapTrafficManager.hideTraffic()
            }
        }
        presenter?.activeDraveDor(settingsDataManager.getDraveDorEnabled())
        presenter?.setLanguageSummary(localeManager.getSavedLocale())
        updateDefaultWallet()
        // A deep link to the wallet sub-page opens the dialog right away. This runs after
        // updateDefaultWallet, so the cached wallet is already set for preselection.
        if (arguments?.getString("SETTING_SUB_PAGE_DEEPLINK_KEY") == "defaultwallet") {
            defaultWalletSelectTextViewClicked()
        }
        presenter?.finishedFetchData()
    }

    /**
     * A null throwable returns before finishedFetchData, so loading is not ended on that path.
     */
    private fun handleError(throwable: Throwable?) {
        if (throwable == null) return
        presenter?.finishedFetchData()
        // Only a server error carrying a non-empty message shows that text. A network timeout or a
        // blank server message passes null, leaving R.string.error for TextResource.from.
        val message = if (throwable is NetworkErrorException.ServerErrorException && !throwable.msgError.isNullOrEmpty()) {
            throwable.msgError
        } else {
            null
        }
        showError(TextResource.from(message, R.string.error))
    }

    private fun showError(message: TextResource) {
        presenter?.showError(message)
    }

    /**
     * Also used to roll back the cache and label after a failed wallet change.
     */
    private fun updateDefaultWallet() {
        selectedWallet = settingsDataManager.defaultWallet
        presenter?.setDefaultWallet(selectedWallet)
    }

    private fun updateNewsLetterEmail() {
        presenter?.activateNewsLetterEmail(settingsDataManager.isNewsLetterEnabled())
    }

    private fun updateNumberMasking() {
        presenter?.activateNumberMasking(settingsDataManager.isNumberMaskingEnabled())
    }

    private fun updateRideInfoEmail() {
        presenter?.activateRideInfoEmail(settingsDataManager.isRideInfoEmailEnabled())
    }

    private fun updateStatisticInfoSMS() {
        presenter?.activateStatisticalInfo(settingsDataManager.isStaticsInfoSMSEnabled())
    }

    /**
     * The switch has already moved in the UI. On failure the value now held by the data manager is
     * re-applied to the switch before the error is shown. The same pattern is used by the
     * ride-info, statistics and newsletter toggles.
     */
    fun numberMaskingSwitchToggled(isEnabled: Boolean) {
        if (presenter == null) return
        viewModelScope.launch {
            settingsDataManager.setNumberMaskingEnability(isEnabled)
                .catch {
                    updateNumberMasking()
                    handleError(it)
                }
        }
    }

    fun rideInfoEmailSwitchToggled(isEnabled: Boolean) {
        if (presenter == null) return
        viewModelScope.launch {
            settingsDataManager.setRideInfoEmailEnability(isEnabled)
                .catch {
                    updateRideInfoEmail()
                    handleError(it)
                }
        }
    }

    /**
     * Example: position 3 becomes code 40. Position 0, or any value outside 1 to 4, falls back to
     * 10.
     */
    fun languageSelectedAtIndex(pos: Int) {
        if (presenter == null || activity == null) return
        // List positions map to the locale manager's language codes
        val languageType = when (pos) {
            1 -> 20
            2 -> 30
            3 -> 40
            4 -> 50
            else -> 10
        }
        // The summary and the analytics event follow only when the locale manager reports that the
        // change took effect.
        if (localeManager.changeAppLocale(activity, languageType)) {
            presenter?.setLanguageSummary(localeManager.getSavedLocale())
            val analyticsMap = HashMap<String, String>().also {
                // Only saved codes 10 and 20 get a label; any other code is reported with an empty
                // string.
                it["language"] = when (localeManager.getSavedLocale()) {
                    10 -> "Persian"
                    20 -> "English"
                    else -> ""
                }
            }
            AnalyticsEventSender.sendAnalyticEvent(
                analytics,
                AnalyticsEventProviders.WebEngage,
                WebEngageEventKey.APP_LANGUAGE,
                analyticsMap,
            )
        }
    }

    /**
     * Stored locally and applied at once, with no server call or error path.
     */
    fun trafficMapSwitchToggled(isChecked: Boolean) {
        if (presenter == null) return
        settingsDataManager.setMapTrafficEnabled(isChecked)
        mapTrafficManager.updateTrafficState()
    }

    fun statisticInfoSwitchToggled(isEnabled: Boolean) {
        if (presenter == null) return
        viewModelScope.launch {
            // The analytics event is sent only after the server accepts the change, so a failed
            // toggle is not reported.
            settingsDataManager.setStaticsInfoSMSEnability(isEnabled).then {
                reportStatisticInfoToggledToAppMetrica(isEnabled)
            }.catch {
                updateStatisticInfoSMS()
                handleError(it)
            }
        }
    }

    private fun reportStatisticInfoToggledToAppMetrica(isEnabled: Boolean) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Menu", "Setting", "analytics", if (isEnabled) "on" else "off")
    }

    fun newsLetterSwitchToggled(isEnabled: Boolean) {
        if (presenter == null) return
        viewModelScope.launch {
            settingsDataManager.setNewsLetterEnability(isEnabled).catch {
                updateNewsLetterEmail()
                handleError(it)
            }
        }
    }

    fun draveDorSwitchToggled(isEnabled: Boolean) {
        if (presenter == null) return
        // Stored locally; the event is sent on every call, on or off.
        settingsDataManager.setDraveDorEnabled(isEnabled)
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Settings", "draveDor", if (isEnabled) "On" else "Off")
    }

    /**
     * Example: wallets with ids [1, 3] and a cached wallet id of 3 preselect index 1. With no
     * cached wallet, or one missing from the list, index 0 is preselected.
     */
    fun defaultWalletSelectTextViewClicked() {
        if (presenter == null) return
        val wallets: List<WalletType> = settingsDataManager.availableWallets
        presenter?.let { settingPresenter ->
            var selectedId = 0
            val selectedWalletId: Int? = selectedWallet?.id
            for (i in wallets.indices) {
                if (selectedWalletId != null && wallets[i].id == selectedWalletId) {
                    selectedId = i
                    break
                }
            }
            settingPresenter.showSelectDefaultWalletDialog(wallets, selectedId)
        }
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "payment", "Setting", "ChangeDefaultPaymentMethod")
    }

    /**
     * The cache is updated before the server call. A null wallet only clears the cache and starts
     * no request.
     */
    fun onDefaultWalletSelected(wallet: WalletType?) {
        selectedWallet = wallet
        wallet?.let { safeWallet ->
            viewModelScope.launch {
                // On failure, the cache and the label are restored from the data manager before
                // the error is shown. The report below is sent once this call has returned.
                settingsDataManager.changeDefaultWallet(safeWallet)?.catch {
                    updateDefaultWallet()
                    handleError(it)
                }
                reportChangeDefaultWalletToAppMetrica(safeWallet)
            }
        }
    }

    private fun reportChangeDefaultWalletToAppMetrica(wallet: WalletType) {
        // Only wallet ids 1 and 3 produce an event; any other id sends nothing.
        when (wallet.id) {
            1 -> {
                AppMetricaEventSender.sendAppMetricaNestedEvent(
                    analytics,
                    "payment",
                    "Setting",
                    "ChangeDefaultPaymentMethod",
                    "ClickTallanoWallet",
                )
            }

            3 -> {
                AppMetricaEventSender.sendAppMetricaNestedEvent(
                    analytics,
                    "payment",
                    "Setting",
                    "ChangeDefaultPaymentMethod",
                    "ClickOnCreditWallet",
                )
            }
        }
    }

    fun onDefaultWalletDialogDismissed() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "payment",
            "Setting",
            "ChangeDefaultPaymentMethod",
            "ClickOnDismiss",
        )
    }

    fun goBack() {
        activity?.onBackPressed()
    }

    /**
     * The check runs in a coroutine, so the route is picked after it returns: creation when no
     * passkey exists, management otherwise.
     */
    fun onPasskeyClicked() {
        viewModelScope.launch {
            val isPasskeyCreated = isPasskeyCreatedForUserUseCase.isPasskeyCreatedForUser()
            if (!isPasskeyCreated) {
                router?.routeToCreatePasskey()
            } else {
                router?.routeToPasskeyManagement()
            }
        }
    }

    /**
     * The event is sent before routing, so it is recorded even if no router is attached.
     */
    fun accountSecurityClicked() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "PassengerProfile",
            "PassengerDeleteAccount",
            "Account Security",
        )
        router?.routeToAccountSecurity()
    }

    companion object
}
