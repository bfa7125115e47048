/*
 * Wires the active vouchers screen into the controller base class by supplying its presenter,
 * router, view binding, interactor class and layout resource. Each override builds a fresh
 * instance or returns a fixed reference, and none holds state.
 */
package cab.tallano.retention.voucherplatform.impl.units.active_vouchers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import app.resources15.LayoutRes
import cab.tallano.arch.protocol.BaseControllerWithBinding
import databinding.ActiveVouchersBinding
import voucher2.ActiveVouchersInteractor
import voucher2.ActiveVouchersPresenter
import voucher2.VouchersRouter

internal class ActiveVouchersController : BaseControllerWithBinding() {
    override fun buildPresenter(): ActiveVouchersPresenter = ActiveVouchersPresenter()

    override fun buildRouter(): VouchersRouter = VouchersRouter()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The false flag means the inflated view is not attached to container here.
        return ActiveVouchersBinding.inflate(inflater, container, false)
    }

    override fun getInteractorClass(): Class<out ActiveVouchersInteractor>? {
        return ActiveVouchersInteractor::class.java
    }

    override fun getLayout(): Int = LayoutRes.view_active_vouchers

    override fun getNavigationController(): NavController? = super.getNavigationController()

}
