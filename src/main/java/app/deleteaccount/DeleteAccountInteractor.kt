/*
 * Drives the delete-account consequences screen. On creation it injects its dependencies, logs a
 * page-view event, points the router at the controller's navigation controller and hands impact
 * data to the presenter. Click handlers log events and then route to settings, to the debt
 * inquiry, or to the impact link in a web view. Injection in onUnitCreated must run before any
 * handler, because reading a lateinit field before it is set throws.
 */
package app.deleteaccount

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import app.deleteaccount.di.DeleteAccountComponent
import app.jsbridge.WebViewLauncher
import cab.tallano.arch.protocol.BaseInteractor
import app.base.FeatureComponentProvider
import deleteaccount.usecase.GetDeleteAccountDataUseCase
import javax.inject.Inject

class DeleteAccountInteractor : BaseInteractor<DeleteAccountAffectsRouter, DeleteAccountAffectsPresenter>() {
    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var getDeleteAccountDataUseCase: GetDeleteAccountDataUseCase

    override fun onUnitCreated() {
        super.onUnitCreated()

        (activity.application as FeatureComponentProvider)
            .sideComponent<DeleteAccountComponent>()
            ?.inject(this)

        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "SideMenu",
            "Setting",
            "PassengerDeleteAccount",
            "ShowConsequencesPage",
        )

        // This must run before any router call, since the router's navigation goes through the
        // controller set here.
        router?.setNavigationController(controller?.overtheMapNavigationController)

        // If the details or the impact are null, the view gets no initial data.
        val impacts = getDeleteAccountDataUseCase.getDetails()?.impact
        impacts?.let { presenter?.initData(it) }
    }

    fun navigateUp() {
        router?.navigateUpPage()
    }

    fun onCancelClick() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "SideMenu",
            "Setting",
            "PassengerDeleteAccount",
            "ShowConsequencesPage_cancel",
        )

        router?.navigateToSettingController()
    }

    fun onDeleteAccountClicked() {
        // Listens for results that later screens write into this entry's saved state: a pay-debt
        // request opens the debt list, and a finished payment reopens the debt inquiry. The
        // observers are tied to the view lifecycle, so they stop when the view is destroyed.
        controller?.let { currentController ->
            navigationController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("DELETE_ACCOUNT_REQUEST_PAY_DEBT")
                ?.observe(currentController.viewLifecycleOwner) { router?.routeToPassengerDebts() }
        }

        controller?.let { currentController ->
            navigationController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("DEBT_PAYMENT_FINISHED")
                ?.observe(currentController.viewLifecycleOwner) { router?.navigateToDebtInquiry(arguments) }
        }

        // Navigation comes after the observers are registered, so they are already in place when a
        // later screen posts back.
        router?.navigateToDebtInquiry(arguments)
    }

    fun onMoreItemClicked() {
        val impacts = getDeleteAccountDataUseCase.getDetails()?.impact
        val link = impacts?.link

        val webView = WebViewLauncher.Builder(activity).build()
        // Without a link nothing opens, although the launcher is still built.
        if (link != null) router?.openWebView(webView, link)
    }
}
