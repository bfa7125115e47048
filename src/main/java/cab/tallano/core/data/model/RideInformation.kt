package cab.tallano.core.data.model

import android.location.Location
import android.os.Parcelable
import cab.tallano.core.data.model.responses.RideFriendInfoResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The current ride as the server describes it: its id, service type, price (a single price, or a
 * range when [finalLowerPrice] is set), the two ends, its state and what it allows (chat, the
 * ride voucher). Callers that build one name its fields as the constructor does; the ride's
 * readers use the names below it ([rideId], [finalPrice], [finalLowerPrice], [destination]).
 */
@Parcelize
data class RideInformation(
    @SerializedName("ride_id")
    var rideID: String? = null,
    @SerializedName("service_type")
    var serviceType: Int = 0,
    @SerializedName("final_price")
    var priceUpperBound: Double = 0.0,
    @SerializedName("final_lower_price")
    var priceLowerBound: Long? = null,
    @SerializedName("origin")
    var origin: FormattedAddress? = null,
    @SerializedName("destination")
    var endLocation: FormattedAddress? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("is_surge")
    var isSurge: Boolean = false,
    @SerializedName("start_time")
    var startTime: String? = null,
    @SerializedName("share_url")
    var shareUrl: String? = null,
    @SerializedName("current_state")
    var currentState: Int? = null,
    @SerializedName("is_chat_enable")
    var isChatEnable: Boolean = false,
    @SerializedName("is_routing_enable")
    var isRoutingEnable: Boolean = false,
    @SerializedName("can_use_ride_voucher")
    var isCanUseRideVoucher: Boolean = false,
    @SerializedName("is_delivery")
    var isDelivery: Boolean? = null,
    @SerializedName("ride_friend_info")
    var rideFriendInfoResponse: RideFriendInfoResponse? = null,
) : Parcelable {

    /** Where the passenger is during the ride, when known (not sent by the server). */
    @IgnoredOnParcel
    @Transient
    var passengerLocation: Location? = null

    var rideId: String?
        get() = rideID
        set(value) {
            rideID = value
        }

    var finalPrice: Double
        get() = priceUpperBound
        set(value) {
            priceUpperBound = value
        }

    var finalLowerPrice: Long?
        get() = priceLowerBound
        set(value) {
            priceLowerBound = value
        }

    var destination: FormattedAddress?
        get() = endLocation
        set(value) {
            endLocation = value
        }
}
