package reportreasons

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.chat.impl.gallaro.data.models.ReportReason
import cab.tallano.chat.impl.gallaro.units.report.reasons.ReportReasonsView

/**
 * Passes the reasons screen's actions to its interactor and the reasons, with whether the passenger's own reason
 * was sent, back to the view.
 */
class ReportReasonsPresenter : BasePresenter<ReportReasonsView, ReportReasonsInteractor>() {

    fun onReasonSelected(reason: ReportReason) {
        interactor?.onReasonSelected(reason)
    }

    fun onOtherFiledClicked() {
        interactor?.onOtherReasonClicked()
    }

    fun onBackPressed() {
        interactor?.navigateUp()
    }

    fun onReasonsReady(reasons: List<ReportReason>, otherReasonSubmitted: Boolean) {
        view?.submitList(reasons)
        view?.otherReasonAlreadySubmitted(otherReasonSubmitted)
    }

    fun onReportSubmitted() {
        view?.showSuccessSnackBar()
    }
}
