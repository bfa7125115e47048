/*
 * Wires up the area gateway unit by supplying its presenter, router, view binding, interactor
 * class and layout resource to the base controller. The unit is marked to be shown as a dialog.
 * The binding and the layout id refer to the same layout.
 */
package cab.snapp.map.pinlocation.unit.area_gateway

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.map.R
import cab.tallano.map.databinding.PinLocationLayoutAreaGatewayBinding

internal class AreaGatewayController : BaseControllerWithBinding() {

    init {
        showsDialog = true
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return AreaGatewayPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return AreaGatewayRouter()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflated with attachToRoot false, so the view is not added to container here.
        return PinLocationLayoutAreaGatewayBinding.inflate(inflater, container, false)
    }

    override fun getInteractorClass(): Class<AreaGatewayInteractor> {
        return AreaGatewayInteractor::class.java
    }

    override fun getLayout(): Int {
        return R.layout.pin_location_layout_area_gateway
    }
}
