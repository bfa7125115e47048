package maplog

/**
 * The area gateway's pins, gates and timeouts. `app.di.models.MapAnalyticsLogger` implements it.
 */
interface AreaGatewayLogHelper {
    fun logAreaGatewayPinFixedInsideArea(areaGatewayId: String)

    fun logAreaGatewayPinFixedOnGate(areaGatewayId: String, selectedGateName: String)

    fun logAreaGatewayAldeZaOriginTimeout()

    fun logOAreaGatewayAldeZaDestinationTimeout()

    fun logOptionalGateSelected(areaGatewayId: String)

    fun logRealGateSelected(areaGatewayId: String, selectedGateName: String)
}
