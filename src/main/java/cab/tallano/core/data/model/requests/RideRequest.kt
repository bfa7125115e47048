package cab.tallano.core.data.model.requests

import app.error.model.BaseRequest
import cab.tallano.core.data.model.CabCoordinateDTO
import com.google.gson.annotations.SerializedName

/**
 * The body of a ride request, built by the ride state manager from the chosen service type, the
 * ride's points (origin first), the voucher and the options; keys as the price request's.
 */
class RideRequest(
    @SerializedName("service_type")
    val serviceType: Int = 0,
    @SerializedName("points")
    val points: List<CabCoordinateDTO> = emptyList(),
    @SerializedName("voucher_code")
    val voucherCode: String? = null,
    @SerializedName("package_delivery")
    val isPackageDelivery: Boolean = false,
    @SerializedName("destination_place_id")
    val destinationPlaceId: Int = 0,
    @SerializedName("hurry_flag")
    val hurryFlag: String? = null,
) : BaseRequest()
