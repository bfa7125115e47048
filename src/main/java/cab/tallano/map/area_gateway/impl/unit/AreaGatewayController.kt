package cab.tallano.map.area_gateway.impl.unit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import area.gateway.presenter.AreaGatewayPresenter
import cab.snapp.map.area_gateway.impl.unit.Type
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.map.R
import cab.tallano.map.databinding.AreaGatewayViewBinding

/**
 * The area gateway's gate picker, which the main footer opens on a map for one step ([Type]):
 * the area's name, its gates to choose from, and the button that confirms the pin.
 */
class AreaGatewayController : BaseControllerWithBinding() {

    override fun buildPresenter(): AreaGatewayPresenter = AreaGatewayPresenter()

    override fun buildRouter(): AreaGatewayRouter = AreaGatewayRouter()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        AreaGatewayViewBinding.inflate(inflater, container, false)

    override fun getInteractorClass(): Class<AreaGatewayInteractor> = AreaGatewayInteractor::class.java

    override fun getLayout(): Int = R.layout.area_gateway_view

    companion object {
        const val KEY_MAP_VIEW_ID = "map_view_id"
        const val KEY_TYPE = "type"

        fun newDataBundle(mapViewId: Int, type: Type): Bundle =
            bundleOf(KEY_MAP_VIEW_ID to mapViewId, KEY_TYPE to type)
    }
}
