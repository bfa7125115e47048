/*
 * Supplies the hooks of a binding-based controller for the report reasons screen: its layout id,
 * its interactor class, a new presenter and router on each build call, and a view binding, while
 * the base class decides when each hook runs.
 */
package cab.tallano.chat.impl.gallaro.units.report.reasons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import app.ui.binding.ReportReasonsBinding
import reportreasons.ReportReasonsInteractor
import reportreasons.ReportReasonsPresenter
import reportreasons.ReportReasonsRouter
import app.res.drawable.Layout2

class ReportReasonsController : BaseControllerWithBinding() {
    override fun getLayout(): Int = Layout2.view_report_reasons

    override fun getInteractorClass(): Class<ReportReasonsInteractor> = ReportReasonsInteractor::class.java

    override fun buildPresenter(): BasePresenter<*, *>? =
        ReportReasonsPresenter()

    override fun buildRouter(): BaseRouter<*>? =
        ReportReasonsRouter()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? =
        ReportReasonsBinding.inflate(inflater, container, false)

    companion object {
        // Key string whose value equals its name, kept on the companion so other code can refer to
        // it without an instance.
        const val REPORT_SUBMITTED_KEY = "REPORT_SUBMITTED_KEY"
    }
}
