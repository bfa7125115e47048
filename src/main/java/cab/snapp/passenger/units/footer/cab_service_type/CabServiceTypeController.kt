/*
 * Wires the service type footer unit together: it builds the router and presenter, names the
 * interactor class and the layout, and when the view is torn down it tells the interactor to
 * detach.
 */
package cab.snapp.passenger.units.footer.cab_service_type

import cab.tallano.arch.protocol.BaseController
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.passenger.play.R

class CabServiceTypeController : BaseController() {

    override fun buildRouter(): BaseRouter<*> {
        return CabServiceTypeRouter()
    }

    override fun getInteractorClass(): Class<CabServiceTypeInteractor> = CabServiceTypeInteractor::class.java

    override fun buildPresenter(): BasePresenter<*, *> {
        return CabServiceTypePresenter()
    }

    override fun getLayout(): Int = R.layout.view_cab_service_type

    override fun handleBack(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The base teardown runs first. onDetach then sends the exit event and clears the price
        // manager's categories, prices, options and voucher.
        if (controllerInteractor != null) {
            (controllerInteractor as CabServiceTypeInteractor).onDetach()
        }
    }
}
