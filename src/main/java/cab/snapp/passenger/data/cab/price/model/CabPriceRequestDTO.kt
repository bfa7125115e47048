/*
 * Carries a fare price request that Gson turns into JSON, with each property written under the key
 * given in its SerializedName annotation, and it extends BaseRequest.
 */
package cab.snapp.passenger.data.cab.price.model

import cab.tallano.passenger.data.cab.CabCoordinate
import app.error.model.BaseRequest

import com.google.gson.annotations.SerializedName

/**
 * All properties are var, so a request can be changed after it is built; points is the list of
 * route coordinates, and the voucher code, waiting key, destination place id and both hurry values
 * are nullable strings.
 */
data class CabPriceRequestDTO(
    @field:SerializedName(value = "service_types")
    var serviceTypes: List<Int>,

    @field:SerializedName(value = "points")
    var points: List<CabCoordinate>,

    @SerializedName("voucher_code")
    var voucherCode: String?,

    @SerializedName("round_trip")
    var isRoundTrip: Boolean,

    @SerializedName("waiting")
    var waitingTimeKey: String?,

    @SerializedName("package_delivery")
    var isPackageDelivery: Boolean,

    @SerializedName("destination_place_id")
    var destinationPlaceId: String?,

    @SerializedName("tag")
    var tag: String,

    @SerializedName("hurry_flag")
    var hurryFlag: String?,

    @SerializedName("hurry_price")
    var isInHurry: String?
    ) : BaseRequest(){
}
