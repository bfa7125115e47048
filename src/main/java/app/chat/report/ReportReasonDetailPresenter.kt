/*
 * Forwards user actions to the interactor and passes the interactor's results, the reason to
 * display and a failed submission, on to the view; each call does nothing while its target is not
 * attached.
 */
package app.chat.report

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.chat.impl.gallaro.data.models.ReportReason
import cab.tallano.chat.impl.gallaro.units.report.reasonDetail.ReportReasonDetailView

class ReportReasonDetailPresenter : BasePresenter<ReportReasonDetailView, ReportReasonDetailInteractor>() {

    fun setReason(reason: ReportReason) {
        view?.setReason(reason)
    }

    fun openBottomSheet() {
        interactor?.openBottomSheet()
    }

    fun submitReason() {
        interactor?.submitReason()
    }

    fun onReportSubmitFailed() {
     view?.errorState()
    }

    fun navigateUp() {
        interactor?.navigateUp()
    }
}
