/*
 * Hosts the change destination screen on overtheMapNavigationController and can embed an area
 * gateway child fragment in a fixed container. attachAreaGateway and detachAreaGateway share the
 * areaGatewayController field: attach reuses the held instance, while detach removes it and clears
 * the field so the next attach builds a fresh one.
 */
package cab.tallano.cab.units.change_destination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.map.area_gateway.impl.unit.AreaGatewayController
import cab.snapp.map.area_gateway.impl.unit.Type
import changedestination.ChangeDestinationInteractor
import changedestination.ChangeDestinationPresenter
import changedestination.ChangeDestinationRouter
import app.ui.binding2.ChangeDestinationBinding
import resources.LayoutIds
import app.resources11.ViewIds

class ChangeDestinationController : BaseControllerWithBinding() {

    private var areaGatewayController: AreaGatewayController? = null

    override fun buildPresenter(): ChangeDestinationPresenter {
        return ChangeDestinationPresenter()
    }

    override fun buildRouter(): ChangeDestinationRouter {
        return ChangeDestinationRouter()
    }

    override fun getInteractorClass(): Class<ChangeDestinationInteractor> {
        return ChangeDestinationInteractor::class.java
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeDestinationBinding {
        return ChangeDestinationBinding.inflate(inflater, container, false)
    }

    override fun getNavigationController(): NavController {
        return overtheMapNavigationController
    }

    override fun handleBack(): Boolean {
        return true
    }

    @LayoutRes
    override fun getLayout(): Int {
        return LayoutIds.view_change_destination
    }

    /**
     * Each call overwrites the arguments with the new service type and search type, then replaces
     * whatever occupies the container, so calling it twice leaves one gateway.
     */
    fun attachAreaGateway(serviceType: Int, proximitySearchType: Type) {
        if (areaGatewayController == null) {
            areaGatewayController = AreaGatewayController()
        }
        areaGatewayController?.arguments = AreaGatewayController.newDataBundle(serviceType, proximitySearchType)
        // commitAllowingStateLoss lets this run after state is saved, at the cost of the change
        // being lost if the host is later restored.
        childFragmentManager
            .beginTransaction()
            .replace(ViewIds.view_change_destination_area_gateway_container, areaGatewayController!!)
            .commitAllowingStateLoss()
    }

    fun detachAreaGateway() {
        areaGatewayController?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        areaGatewayController = null
    }
}
