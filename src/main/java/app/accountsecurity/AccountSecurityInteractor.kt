/*
 * Runs the account security screen: it loads the delete-account data, runs the "log out of all
 * devices" request and starts navigation to the deletion screens. Both requests run as coroutines
 * in viewModelScope and share a single pendingJob, so starting either one cancels any request
 * still active. Their results go through the result chain (then, catch..., finally) to
 * AccountSecurityCallback instances, which call back into this class's presenter, router and
 * logoutHelper. Dependencies are injected in onUnitCreated, so every other method relies on that
 * call having run first.
 */
package app.accountsecurity

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.base.FeatureComponentProvider
import app.deleteaccount.di.DeleteAccountComponent
import app.logout.LogoutHelper
import cab.tallano.arch.protocol.BaseInteractor
import config.ProFeatureFlags as ABTestDataSource
import deleteaccount.usecase.ForceLogoutUseCase
import deleteaccount.usecase.GetDeleteAccountDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import cab.tallano.core.navigation.TallanoNavigator as AppNavigator
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.finally
import result.then

/**
 * Each of the two requests attaches a callback for success and one for each caught error kind,
 * with a distinct case index per handler.
 */
class AccountSecurityInteractor : BaseInteractor<AccountSecurityRouter, AccountSecurityPresenter>() {

    @Inject
    lateinit var getDeleteAccountDataUseCase: GetDeleteAccountDataUseCase

    @Inject
    lateinit var tallanoNavigator: AppNavigator

    @Inject
    lateinit var forceLogoutUseCase: ForceLogoutUseCase

    @Inject
    lateinit var logoutHelper: LogoutHelper

    @Inject
    lateinit var abTestDataSource: ABTestDataSource

    /**
     * Holds whichever request was launched last. A force logout started during a data fetch
     * cancels that fetch, and the other way round.
     */
    var pendingJob: kotlinx.coroutines.Job? = null

    @Inject
    lateinit var analytics: AnalyticsReporter

    override fun onUnitCreated() {
        super.onUnitCreated()
        (activity.application as FeatureComponentProvider)
            .sideComponent<DeleteAccountComponent>()?.inject(this)
        // The interactor's controller supplies the navigation controller the router navigates
        // with.
        router?.setNavigationController(controller?.overtheMapNavigationController)
        // Injection has to run first, because abTestDataSource is lateinit and reading it earlier
        // throws. When the flag is off no fetch is made, so the delete-account feature is never
        // enabled.
        if (abTestDataSource.isDeleteAccountAvailable) fetchDeleteAccountData()
    }

    /**
     * Also serves as the retry action. The loading state is shown before any earlier job is
     * cancelled.
     */
    fun fetchDeleteAccountData() {
        presenter?.deleteAccountLoading(true)
        if (pendingJob != null && pendingJob?.isActive == true)
            pendingJob?.cancel()
        pendingJob = viewModelScope.launch {
            getDeleteAccountDataUseCase.getDeletionData()
                .then(AccountSecurityCallback(this@AccountSecurityInteractor, 1))
                .catchConnectionError(AccountSecurityCallback(this@AccountSecurityInteractor, 2))
                .catchServerError(AccountSecurityCallback(this@AccountSecurityInteractor, 3))
                .catchUnknownError(AccountSecurityCallback(this@AccountSecurityInteractor, 4))
                .finally(DeleteAccountCallback(this@AccountSecurityInteractor, 1))
        }
    }

    fun requestForceLogout() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "SideMenu",
            "Setting",
            "PassengerForceLogout",
            "FinalLogOutOfAllDevices"
        )
        // Loading is shown here and hidden by the callback for each result, indices 5 to 8.
        presenter?.forceLogoutRequestStart()
        if (pendingJob != null && pendingJob?.isActive == true)
            pendingJob?.cancel()
        pendingJob = viewModelScope.launch {
            forceLogoutUseCase.forceLogout()
                .then(AccountSecurityCallback(this@AccountSecurityInteractor, 5))
                .catchServerError(AccountSecurityCallback(this@AccountSecurityInteractor, 6))
                .catchConnectionError(AccountSecurityCallback(this@AccountSecurityInteractor, 7))
                .catchUnknownError(AccountSecurityCallback(this@AccountSecurityInteractor, 8))
        }
    }

    /**
     * The observer is registered before navigating. At this point currentBackStackEntry is still
     * this screen's entry, so the message the deletion screens set later is read from here. The
     * observer is tied to the view lifecycle owner, so it stops when the view is destroyed.
     */
    fun onDeleteAccountClick() {
        controller?.let {
            navigationController?.currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
                "DELETE_ACCOUNT_RESULT_MESSAGE_KEY"
            )?.observe(it.viewLifecycleOwner, Observer<String>(AccountSecurityCallback(this, 0)))
        }
        router?.navigateToDeleteAccountReasons()
    }

    fun onRetryClick() {
        fetchDeleteAccountData()
    }

    fun onLogoutActiveSessionsClick() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SuperApp", "SideMenu", "Setting", "PassengerForceLogout", "LogOutOfAllDevicesInAccountSecurity")
        presenter?.logoutActiveSessions()
    }

    fun onRetryCancelClick() {
        activity?.onBackPressed()
    }

    fun navigateUp() {
        router?.navigateUpPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the deletion data held by the use case when the unit is destroyed, after the base
        // cleanup.
        getDeleteAccountDataUseCase.resetDeletionData()
    }
}
