package app.area

import area.gateway2.AreaGateway

/**
 * A callback used by the [AreaGatewayController2] class. Action 0 handles selection of the
 * optional gate; any other action logs a pre-ride timeout depending on the ride state.
 *
 * @property areaGatewayController2 The [AreaGatewayController2] instance associated with this handler.
 * @property action The action to perform.
 *
 */
class AreaGatewayHandler(private val areaGatewayController2: AreaGatewayController2, private val action: Int) :
    Function1<AreaGateway, Unit> {

    companion object {
        /**
         * Any action other than this value takes the timeout-logging branch.
         */
        private const val AREA_OPTIONAL_GATE_CLICK = 0
    }

    override fun invoke(areaGateway: AreaGateway) {
        when (action) {
            AREA_OPTIONAL_GATE_CLICK -> {
                // Selecting the optional gate marks the user as inside the area before the gateway
                // is hidden and the map recentred.
                areaGatewayController2.isUserInsideArea.set(true)
                areaGatewayController2.hideCurrentAreaGateway(false)
                areaGatewayController2.centerMapOnArea()
                areaGatewayController2.logHelper.logOptionalGateSelected(areaGateway.id)
            }

            else -> {
                // Idle is checked first, so it wins if both states hold. If neither holds, nothing
                // is logged.
                when {
                    areaGatewayController2.mapRideAdapter.isIdle() ->
                        areaGatewayController2.logHelper.logAreaGatewayAldeZaOriginTimeout()

                    areaGatewayController2.mapRideAdapter.isOriginSelected() ->
                        areaGatewayController2.logHelper.logOAreaGatewayAldeZaDestinationTimeout()
                }
            }
        }
    }
}
