/*
 * Describes one fare entry as read from JSON, with Gson taking each property from the key in its
 * SerializedName annotation. Several keys differ from the property names, such as "final" for
 * totalPrice and "tcv" for serviceTypeTcv, and every field after isHurryEnabled is nullable with a
 * null default.
 */
package cab.tallano.passenger.data.cab.price.model

import cab.tallano.core.data.model.Flexi
import com.google.gson.annotations.SerializedName

/**
 * Unlike CabPriceItem, it has no category or service-type id; instead it holds distance, promotion
 * error, lower bounds, tcv, eta and flexi.
 */
data class CabPriceItemDTO(
    @SerializedName("raw_fare")
    var rawFare: Long = 0,

    @SerializedName("final")
    var totalPrice: Long = 0,

    @SerializedName("distance")
    val distance: String?,

    @SerializedName("is_surged")
    val isSurged: Boolean,

    @SerializedName("is_free_ride")
    val isFreeRide : Boolean,

    @SerializedName("is_discounted_price")
    val isDiscountedPrice : Boolean,

    @SerializedName("texts")
    val priceTexts: CabPriceItemTextsDTO?,

    @SerializedName("promotion_error")
    val promotionError: String?,

    @SerializedName("type")
    val type: Int,

    @SerializedName("voucher_type")
    val voucherType: Int,

    @SerializedName("is_enabled")
    val isEnabled: Boolean,

    @SerializedName("is_hurry_enable")
    val isHurryEnabled: Boolean,

    @SerializedName("raw_fare_lower_bound")
    val rawFareLowerBound: Long? = null,

    @SerializedName("final_lower_bound")
    val priceLowerBound: Long? = null,

    @SerializedName("tcv")
    val serviceTypeTcv: String? = null,

    @SerializedName("eta")
    val arrivalEta: List<String>? = null,

    @SerializedName("flexi")
    val flexi: Flexi? = null,
)
