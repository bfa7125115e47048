/*
 * Drives the delete-account reasons page. On creation it injects its use cases, logs a page view,
 * gives the router its navigation controller and sends the non-null reasons, sorted with
 * PriorityComparator, to the presenter. When a reason is tapped, it stores the choice, logs a tap
 * event and routes to one of two pages depending on the reason's content type.
 */
package app.deleteaccount2

import account.deletion2.DeletionReason
import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import app.base.FeatureComponentProvider
import app.deleteaccount.di.DeleteAccountComponent
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.cab.side.units.setting.account_security.data.models.ReasonContentType
import deleteaccount.usecase.GetDeleteAccountDataUseCase
import deleteaccount.usecase.SetSelectedReasonUseCase
import javax.inject.Inject

class DeleteAccountReasonsInteractor : BaseInteractor<DeleteAccountRouter, DeleteAccountReasonsPresenter>() {

    @Inject
    lateinit var getDeleteAccountDataUseCase: GetDeleteAccountDataUseCase

    @Inject
    lateinit var setSelectedReasonUseCase: SetSelectedReasonUseCase

    @Inject
    lateinit var analytics: AnalyticsReporter

    fun navigateUp() {
        router?.navigateUpPage()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        (activity.application as FeatureComponentProvider).sideComponent<DeleteAccountComponent>()?.inject(this)
        // Must run after inject(this), since analytics is a lateinit field that injection fills.
        analytics.sendAppMetricaNestedEvent("SuperApp", "SideMenu", "Setting", "PassengerDeleteAccount", "showReasonPage")

        router?.setNavigationController(controller?.overtheMapNavigationController)
        // A null reasons list skips onDataPrepare, so the view is never initialized; null entries
        // are dropped before sorting.
        getDeleteAccountDataUseCase.getReasons()?.filterNotNull()?.sortedWith(PriorityComparator<DeletionReason>())?.let { presenter?.onDataPrepare(it) }
    }

    fun reasonSelect(reason: DeletionReason) {
        // The selection is stored before any navigation, so it is already set when either next
        // page opens.
        setSelectedReasonUseCase.setSelectedReason(reason)
        // A reasonKey named X logs the event tapX; with no key, no tap event is sent.
        reason.reasonKey?.name?.let {
            analytics.sendAppMetricaNestedEvent("SuperApp", "SideMenu", "Setting", "PassengerDeleteAccount", "tap$it")
        }
        // Null content, a null type or any type other than the two listed falls through to the
        // affects page.
        when (reason.content?.type) {
            ReasonContentType.Actionable, ReasonContentType.Informative -> router?.navigateToDeleteAccountReason()
            else -> router?.navigateToDeleteAccountAffects()
        }
    }
}
