/*
 * Drives the page shown after an account deletion request. On creation it injects its
 * dependencies, passes deletion details to the presenter and sends an analytics event. On pause it
 * logs the user out. When the presenter reports confirmation, it sends another event and asks the
 * router to restart the app.
 */
package app.sidemenu.deleteaccount

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import app.logout.LogoutHelper
import app.deleteaccount.di.DeleteAccountComponent
import cab.tallano.arch.protocol.BaseInteractor
import app.base.FeatureComponentProvider
import deleteaccount.usecase.GetDeleteAccountDataUseCase
import cab.tallano.core.navigation.TallanoNavigator
import javax.inject.Inject

class DeleteAccountSuccessInteractor :
    BaseInteractor<DeleteAccountSuccessRouter, DeleteAccountSuccessPresenter>() {

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var getDeleteAccountDataUseCase: GetDeleteAccountDataUseCase

    @Inject
    lateinit var logoutHelper: LogoutHelper

    @Inject
    lateinit var tallanoNavigator: TallanoNavigator

    override fun onUnitCreated() {
        super.onUnitCreated()
        ((activity.application as FeatureComponentProvider).sideComponent() as DeleteAccountComponent?)?.inject(this)

        // Initializes the presenter only when the details and their success payload are both
        // non-null; otherwise the view receives no data.
        getDeleteAccountDataUseCase.getDetails()?.success?.let {
            presenter?.initData(it)
        }

        sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "SideMenu",
            "Setting",
            "PassengerDeleteAccount",
            "SuccessPageOfDeleteAccountRequest"
        )
    }

    override fun onUnitPause() {
        super.onUnitPause()
        // Log the user out whenever this page is paused
        if (activity != null)
            logoutHelper.userLogout(
                contractsDispatcher = { }
            )
    }

    /**
     * Called from the presenter when the user confirms; the event is sent before the router
     * finishes the activity.
     */
    fun restartApplication() {
        sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "SideMenu",
            "Setting",
            "PassengerDeleteAccount",
            "LogOutInDeleteAccountSuccessPage"
        )
        router?.restartApplication(activity, tallanoNavigator)
    }
}
