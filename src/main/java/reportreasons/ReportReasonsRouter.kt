/*
 * Opens the reason detail or submit screen from the reasons screen, handing the picked reason
 * along as a parcelable argument.
 */
package reportreasons

import android.os.Bundle
import app.resources6.NavIds
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.chat.impl.gallaro.data.models.ReportReason

class ReportReasonsRouter : BaseRouter<ReportReasonsInteractor>() {

    fun navigateToReasonDetail(reason: ReportReason) {
        navigateTo(NavIds.action_gallaRoChatReportReasonsController_to_gallaRoChatReportReasonDetailController, Bundle().apply {
            // ReportSubmitInteractor reads this same "ARG_REASON" key in onUnitCreated; renaming
            // one side leaves its reason null.
            putParcelable("ARG_REASON", reason)
        })
    }

    fun navigateToSubmitReason(reason: ReportReason) {
        navigateTo(NavIds.action_gallaRoChatReportReasonsController_to_gallaRoChatReportSubmitController, Bundle().apply {
            putParcelable("ARG_REASON", reason)
        })
    }
}
