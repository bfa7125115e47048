/*
 * Supplies the debt inquiry screen's parts to BaseControllerWithBinding: its layout resource, the
 * DebtInquiryInteractor class, a view binding, and new DebtInquiryRouter and DebtInquiryPresenter
 * instances.
 */
package cab.tallano.cab.side.units.setting.account_security.delete_account.debt_inquiry

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.DeleteAccountDebtInquiryBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import deleteaccount.debtinquiry.DebtInquiryInteractor
import deleteaccount.debtinquiry.DebtInquiryPresenter
import deleteaccount.debtinquiry.DebtInquiryRouter
import app.resources16.LayoutResources

class DeleteAccountDebtInquiryController : BaseControllerWithBinding() {
    override fun getLayout(): Int = LayoutResources.view_delete_account_debt_inquiry

    override fun getInteractorClass(): Class<DebtInquiryInteractor> = DebtInquiryInteractor::class.java

    /**
     * attachToParent is false, so the container only shapes layout parameters and the inflated
     * root is not added to it here.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DeleteAccountDebtInquiryBinding.inflate(inflater, container, false)
    }

    override fun buildRouter(): BaseRouter<*> {
        return DebtInquiryRouter()
    }

    /**
     * Each call returns a new presenter, with no state carried over from an earlier one.
     */
    override fun buildPresenter(): BasePresenter<*, *> {
        return DebtInquiryPresenter()
    }
}
