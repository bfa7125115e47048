/*
 * Connects the voucher sorting screen to the base controller. It names the interactor class and
 * layout resource, inflates the generated view binding, and builds a new presenter and router on
 * each call.
 */
package cab.tallano.retention.cydaNor.impl.units.voucherSorting

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cydanor.LayoutResources
import app.promo.voucher.VoucherSortingInteractor
import app.promo.voucher.VoucherSortingPresenter
import app.promo.voucher.VoucherSortingRouter
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import promotion.binding.VoucherSortingBinding

class VoucherSortingController : BaseControllerWithBinding() {
    override fun getInteractorClass() = VoucherSortingInteractor::class.java
    override fun getLayout() = LayoutResources.view_voucher_sorting

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VoucherSortingBinding {
        // Inflates without attaching, so the root is not added to container here.
        return VoucherSortingBinding.inflate(inflater, container, false)
    }

    override fun buildPresenter(): BasePresenter<*, *> = VoucherSortingPresenter()

    override fun buildRouter(): BaseRouter<*> = VoucherSortingRouter()
}
