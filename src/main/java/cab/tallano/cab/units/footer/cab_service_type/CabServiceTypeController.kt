/*
 * Supplies the cab service type screen's parts to the base controller: the presenter, the router,
 * the view binding, the interactor class and the layout id. On destroy it detaches the interactor
 * after the base teardown has run.
 */
package cab.tallano.cab.units.footer.cab_service_type

import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding2.CabServiceTypeBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import app.cab.CabServiceTypeInteractor
import app.cab.CabServiceTypeRouter
import resources.LayoutIds

class CabServiceTypeController : BaseControllerWithBinding() {

    override fun buildPresenter(): BasePresenter<*, *> = CabServiceTypePresenter()
    override fun buildRouter(): BaseRouter<*> = CabServiceTypeRouter()

    /**
     * Passing false returns the inflated root without attaching it to group.
     */
    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return CabServiceTypeBinding.inflate(inflater, group, false)
    }

    override fun getInteractorClass(): Class<CabServiceTypeInteractor> {
        return CabServiceTypeInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutIds.view_cab_service_type
    }

    /**
     * Returns true for every back press and takes no other action here.
     */
    override fun handleBack(): Boolean {
        return true
    }

    override fun onDestroy() {
        // A null controllerInteractor makes the nullable cast yield null, so onDetach is skipped
        // rather than failing.
        super.onDestroy()
        (controllerInteractor as CabServiceTypeInteractor?)?.onDetach()
    }
}
