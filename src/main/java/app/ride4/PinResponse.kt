package app.ride4

import app.dravedor.AvailableDraveDor
import app.campaign2.VelbeViaResponse
import app.error.model.BaseResponse
import area.gateway2.AreaGateway
import com.google.gson.annotations.SerializedName
import lorvira.ZenleRaResponseDto

/**
 * What the pin call (`v1/passenger/pin/service`) answers for the point under the map's pin: its
 * address, the area gateway it lies in, the road points it snaps to, the service types with
 * their vehicles near it and the map's campaigns there. Absent keys stay null.
 */
data class PinResponse(
    @SerializedName("formatted_address")
    val tallanoFormattedAddress: String? = null,
    @SerializedName("area_gateway")
    val areaGateway: AreaGateway? = null,
    @SerializedName("snap_to_roads")
    val availableSnapToRoads: List<AvailableDraveDor>? = null,
    @SerializedName("service_types")
    val availableServiceTypesList: List<AvailableServiceTypes>? = null,
    @SerializedName("pickup_suggestions")
    val zenleRaResponseDto: ZenleRaResponseDto? = null,
    @SerializedName("campaigns")
    val campaigns: List<VelbeViaResponse>? = null,
) : BaseResponse() {
    /** The address announced for the pin's point. */
    val address: String?
        get() = tallanoFormattedAddress

    /** The pin lies in an area gateway with gates, which take the place of the road. */
    val isAreaGatewayAvailable: Boolean
        get() = !areaGateway?.gates.isNullOrEmpty()
}
