/*
 * Supplies the hooks of a binding-based controller for the report submit screen: its layout id,
 * its interactor class, a new presenter and router on each build call, and a binding inflated
 * without attaching it to the container.
 */
package cab.tallano.chat.impl.gallaro.units.report.submit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import app.ui.binding.ReportSubmitBinding
import reportsubmit.ReportSubmitInteractor
import reportsubmit.ReportSubmitPresenter
import reportsubmit.ReportSubmitRouter
import app.res.drawable.Layout2

class ReportSubmitController : BaseControllerWithBinding(){
    override fun getLayout(): Int = Layout2.view_report_submit

    override fun getInteractorClass(): Class<ReportSubmitInteractor> = ReportSubmitInteractor::class.java

    override fun buildPresenter(): BasePresenter<*, *>? =
        ReportSubmitPresenter()

    override fun buildRouter(): BaseRouter<*>? =
        ReportSubmitRouter()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? =
        ReportSubmitBinding.inflate(inflater, container, false)

    companion object {
        // Key string whose value equals its name, kept on the companion so it can be referenced
        // without an instance.
        const val ARG_REASON = "ARG_REASON"
    }
}
