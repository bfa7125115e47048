/*
 * Builds the support search screen by supplying the base controller with a new
 * SupportSearchPresenter, a SupportSearchRouter, the SupportSearchInteractor class, the inflated
 * SupportSearchBinding and the view_support_search layout id.
 */
package cab.snapp.support.impl.units.support_search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import app.support.viewbinding.SupportSearchBinding
import app.resources21.LayoutIds
import supportsearch.SupportSearchInteractor
import supportsearch.SupportSearchPresenter
import supportsearch.SupportSearchRouter

internal class SupportSearchController : BaseControllerWithBinding() {
    override fun buildPresenter(): BasePresenter<*, *> {
        return SupportSearchPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        // The router gets the inherited overtheMapNavigationController, so any navigation it
        // performs runs through that controller.
        return SupportSearchRouter(overtheMapNavigationController)
    }

    override fun getInteractorClass(): Class<SupportSearchInteractor> {
        return SupportSearchInteractor::class.java
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The root is inflated without being attached to the container; adding it to the container
        // is left to the caller.
        return SupportSearchBinding.inflate(inflater, container, false)
    }

    override fun getLayout() = LayoutIds.view_support_search
}
