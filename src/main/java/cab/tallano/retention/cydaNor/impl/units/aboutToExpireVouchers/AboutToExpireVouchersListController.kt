/*
 * Connects the about-to-expire vouchers screen to the base controller framework by supplying its
 * presenter, router, view binding, interactor class and layout resource. Each override is a
 * factory or a constant that the base controller consumes, and none of them keeps state.
 */
package cab.tallano.retention.cydaNor.impl.units.aboutToExpireVouchers

import promotion.binding.AboutToExpireVouchersBinding

import promotion.aboutexpire.AboutToExpireVouchersInteractor
import promotion.aboutexpire.AboutToExpireVouchersPresenter
import promotion.aboutexpire.AboutToExpireVouchersRouter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import app.cydanor.LayoutResources

import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

class AboutToExpireVouchersListController : BaseControllerWithBinding() {
    override fun buildPresenter(): BasePresenter<*, *> {
        return AboutToExpireVouchersPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return AboutToExpireVouchersRouter()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false means the inflated view is not attached to container here, so attaching it
        // is left to the caller.
        return AboutToExpireVouchersBinding.inflate(inflater, container, false)
    }

    override fun getInteractorClass(): Class<AboutToExpireVouchersInteractor> {
        return AboutToExpireVouchersInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutResources.view_about_to_expire_vouchers_list
    }
}
