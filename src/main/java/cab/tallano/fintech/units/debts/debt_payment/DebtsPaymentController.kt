/*
 * Connects the debt-payment screen to the FragmentController base by supplying AppUpdateRepository
 * as the presenter, DebtsPaymentRouter as the router, the DebtsPaymentInteractor class, the
 * JobInstrument binding and the view_debts_payment layout.
 */
package cab.tallano.fintech.units.debts.debt_payment

import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import app.payment.databinding.JobInstrument
import app.res4.LayoutIds
import cab.tallano.arch.protocol.FragmentController
import debts.payment.AppUpdateRepository
import debts.payment.DebtsPaymentInteractor
import debts.payment.DebtsPaymentRouter

class DebtsPaymentController : FragmentController() {

    override fun buildPresenter() = AppUpdateRepository()
    override fun buildRouter() = DebtsPaymentRouter()
    override fun getInteractorClass() = DebtsPaymentInteractor::class.java

    /**
     * attachToParent is false, so the inflated root is not added to container here.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        JobInstrument.inflate(inflater, container, false)

    @LayoutRes
    override fun getLayout(): Int = LayoutIds.view_debts_payment
    override fun getNavigationController(): NavController? = getOvertheMapNavigationController()
}
