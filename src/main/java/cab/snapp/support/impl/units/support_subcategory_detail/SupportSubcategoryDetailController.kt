/*
 * Builds the support subcategory detail screen for the base controller. It creates a new
 * SupportSubcategoryDetailPresenter and a SupportSubcategoryDetailRouter. It also names the
 * SupportSubcategoryDetailInteractor class, inflates SupportSubcategoryDetailBinding and returns
 * the view_support_subcategory_detail layout id.
 */
package cab.snapp.support.impl.units.support_subcategory_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import app.support.viewbinding.SupportSubcategoryDetailBinding
import app.resources21.LayoutIds
import app.superapp.actions.SupportSubcategoryDetailInteractor
import app.superapp.actions.SupportSubcategoryDetailPresenter
import app.superapp.actions.SupportSubcategoryDetailRouter

internal class SupportSubcategoryDetailController : BaseControllerWithBinding() {
    override fun buildPresenter(): BasePresenter<*, *> {
        return SupportSubcategoryDetailPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        // Navigation from this screen goes through the inherited overtheMapNavigationController.
        return SupportSubcategoryDetailRouter(overtheMapNavigationController)
    }

    override fun getInteractorClass(): Class<SupportSubcategoryDetailInteractor> {
        return SupportSubcategoryDetailInteractor::class.java
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The root is returned unattached; the caller decides when it joins the container.
        return SupportSubcategoryDetailBinding.inflate(inflater, container, false)
    }

    override fun getLayout() = LayoutIds.view_support_subcategory_detail
}
