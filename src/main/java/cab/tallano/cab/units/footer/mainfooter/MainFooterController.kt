/*
 * Wires the main footer unit into BaseControllerWithBinding with MainFooterInteractor as the
 * interactor class, the view_main_footer layout, MainFooterBinding, and a new MainFooterPresenter
 * and MainFooterRouter on each build call. Unlike the other footer controllers here, it does not
 * override handleBack, so the inherited behavior applies.
 */
package cab.tallano.cab.units.footer.mainfooter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import app.resources11.LayoutRes

import app.ui.binding2.MainFooterBinding

import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

import footer.mainfooter.MainFooterInteractor
import footer.mainfooter.MainFooterPresenter
import footer.mainfooter.MainFooterRouter

class MainFooterController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<MainFooterInteractor> {
        return MainFooterInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutRes.view_main_footer
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return MainFooterPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return MainFooterRouter()
    }

    override fun getBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false leaves the view unattached to container.
        return MainFooterBinding.inflate(layoutInflater, container, false)
    }
}
