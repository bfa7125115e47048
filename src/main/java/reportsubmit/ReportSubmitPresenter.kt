/*
 * Relays title, error and clicks between the submit view and its interactor, each skipped while
 * its target is null.
 */
package reportsubmit

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.chat.impl.gallaro.units.report.submit.ReportSubmitView

class ReportSubmitPresenter : BasePresenter<ReportSubmitView, ReportSubmitInteractor>() {

    fun setupTitle(title: String) {
        view?.setupTitle(title)
    }

    fun submitReason(description: String) {
        interactor?.submitReason(description)
    }

    fun onReportSubmitFailed() {
        view?.errorState()
    }

    fun onCloseClicked() {
        // false: nothing was sent, so only navigateUp runs.
        interactor?.close(false)
    }
}
