/*
 * Opens the submit screen, passing the reason under the same "ARG_REASON" key that
 * ReportReasonDetailInteractor reads when it is created.
 */
package app.chat.report

import android.os.Bundle
import app.resources6.NavIds as ChatNavigationActions
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.chat.impl.gallaro.data.models.ReportReason

class ReportReasonDetailRouter : BaseRouter<ReportReasonDetailInteractor>() {

    fun navigateToSubmitReason(reason: ReportReason) {
        val action = ChatNavigationActions.action_gallaRoChatReportReasonDetailController_to_gallaRoChatReportSubmitController
        val bundle = Bundle()
        bundle.putParcelable("ARG_REASON", reason)
        navigateTo(action, bundle)
    }
}
