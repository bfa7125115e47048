/*
 * Sets up the second destination screen and can host an AreaGatewayController as a child fragment
 * inside a container of its layout. attachAreaGateway creates the child on first use, refreshes
 * its arguments and replaces the container's contents. detachAreaGateway removes the child and
 * forgets it, so the next attach starts with a new instance. Navigation goes through
 * overtheMapNavigationController, and back presses are reported as handled.
 */
package cab.tallano.cab.units.second_destination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import app.resources11.LayoutRes
import app.resources11.ViewIds
import app.ui.binding2.SecondDestinationBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.map.area_gateway.impl.unit.AreaGatewayController
import cab.snapp.map.area_gateway.impl.unit.Type
import destination.SecondDestinationInteractor
import destination.SecondDestinationPresenter
import destination.SecondDestinationRouter

class SecondDestinationController : BaseControllerWithBinding() {

    /**
     * Non-null only from an attach call until the next detach call.
     */
    private var areaGateway: AreaGatewayController? = null

    override fun buildPresenter(): BasePresenter<*, *> {
        return SecondDestinationPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return SecondDestinationRouter()
    }

    /**
     * Overrides the base so this screen's navigation runs on overtheMapNavigationController.
     */
    override fun getNavigationController(): NavController {
        return overtheMapNavigationController
    }

    override fun handleBack(): Boolean {
        return true
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return SecondDestinationBinding.inflate(inflater, container, false)
    }

    override fun getInteractorClass(): Class<SecondDestinationInteractor> {
        return SecondDestinationInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutRes.view_second_destination
    }

    /**
     * attaches the area gateway controller to the view
     */
    fun attachAreaGateway(addressId: Int, type: Type) {
        if (areaGateway == null) {
            areaGateway = AreaGatewayController()
        }
        // Arguments are rebuilt from addressId and type on every call, even when an existing
        // instance is reused.
        areaGateway?.arguments = AreaGatewayController.newDataBundle(addressId, type)
        // commitAllowingStateLoss runs the transaction even after the host's state is saved,
        // accepting that the change may not be restored later.
        childFragmentManager.beginTransaction()
            .replace(ViewIds.view_second_destination_area_gateway_container, areaGateway!!)
            .commitAllowingStateLoss()
    }

    /**
     * detaches the area gateway controller from the view
     */
    fun detachAreaGateway() {
        areaGateway?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
        }
        // Cleared even when nothing was attached, so the next attach always creates a fresh
        // controller.
        areaGateway = null
    }
}
