/*
 * Supplies the voucher list screen's presenter, router, binding, interactor class and layout to
 * the shared controller base class. Every method just creates a new object or returns a constant,
 * with no shared state.
 */
package cab.tallano.retention.voucherplatform.impl.units.voucherplatform

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resources15.LayoutRes
import cab.tallano.arch.protocol.BaseControllerWithBinding
import databinding.VoucherPlatformBinding
import voucher.injection.VoucherPlatformRouter

internal class VoucherPlatformController : BaseControllerWithBinding() {
    override fun buildPresenter(): VoucherPlatformPresenter {
        return VoucherPlatformPresenter()
    }

    override fun buildRouter(): VoucherPlatformRouter {
        return VoucherPlatformRouter()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The false flag leaves attaching the inflated view to container to the caller.
        return VoucherPlatformBinding.inflate(inflater, container, false)
    }

    override fun getInteractorClass(): Class<out VoucherPlatformInteractor> {
        return VoucherPlatformInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutRes.view_voucher_platform
    }
}
