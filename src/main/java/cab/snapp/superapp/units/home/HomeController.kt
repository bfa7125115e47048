/*
 * Supplies the parts of the home unit to the base controller: the interactor class, a new
 * presenter and router, the layout resource and a view binding. The base class builds the unit
 * from these. Attaching and detaching the view do nothing extra here.
 */
package cab.snapp.superapp.units.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.superapp.R
import cab.tallano.superapp.databinding.SuperAppViewHomeBinding

class HomeController : BaseControllerWithBinding() {

    override fun onViewAttached() {}

    override fun onViewDetached() {}

    /**
     * Returning false means this controller never consumes a back press itself.
     */
    override fun handleBack(): Boolean {
        return false
    }

    override fun getInteractorClass(): Class<HomeInteractor> {
        return HomeInteractor::class.java
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return HomePresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return HomeRouter()
    }

    override fun getLayout(): Int {
        return R.layout.super_app_view_home
    }

    override fun getBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        // Passing false for attachToParent inflates the view without adding it to viewGroup, so
        // the caller decides when to attach it.
        return SuperAppViewHomeBinding.inflate(layoutInflater, viewGroup, false)
    }
}
