/*
 * Command that removes one area gateway by its id from maps that support area gateways.
 */
package map.command

import app.command.MapCommand
import map.control.MapControl
import map.control.MapControl.AreaGatewayControl

class RemoveAreaGatewayCommand(
    override val mapId: Int,
    private val gatewayId: String,
) : MapCommand {
    override fun execute(mapView: MapControl) {
        // An empty id or an unsupported control makes this a no-op.
        if (mapView is AreaGatewayControl && gatewayId.isNotEmpty()) {
            mapView.removeAreaGateway(gatewayId)
        }
    }
}
