/*
 * Supplies the interactor class, presenter, router, layout id and view binding that
 * BaseControllerWithBinding requires for the report reason detail screen. Each build call returns
 * a new presenter or router. The binding is inflated without attaching to the parent.
 */
package cab.tallano.chat.impl.gallaro.units.report.reasonDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import app.ui.binding.ReportReasonDetailBinding
import app.chat.report.ReportReasonDetailInteractor
import app.chat.report.ReportReasonDetailPresenter
import app.chat.report.ReportReasonDetailRouter
import app.res.drawable.Layout2

class ReportReasonDetailController :
    BaseControllerWithBinding() {

    override fun getInteractorClass(): Class<ReportReasonDetailInteractor> {
        return ReportReasonDetailInteractor::class.java
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return ReportReasonDetailPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return ReportReasonDetailRouter()
    }

    override fun getLayout(): Int = Layout2.view_report_reason_detail

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return ReportReasonDetailBinding.inflate(inflater, parent, false)
    }

    companion object {
        /**
         * Public key string, so other classes can refer to one shared constant instead of
         * repeating the literal.
         */
        const val ARG_REASON = "ARG_REASON"
    }
}
