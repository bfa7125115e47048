/*
 * Holds one priced cab option: its ids, fare amounts, surge, free-ride and discount flags, and
 * display texts.
 */
package cab.tallano.passenger.data.cab.price.model

/**
 * Only totalPrice is a var, so it alone can be reassigned in place; any other field changes only
 * through copy().
 */
data class CabPriceItem(
    val categoryId : Int,
    val serviceTypeId : Int,
    val rawFare: Long = 0,
    var totalPrice: Long = 0,
    val isSurged: Boolean,
    val isFreeRide : Boolean,
    val isDiscountedPrice : Boolean,
    val surgeText: CabPriceItemText,
    val surgeLink: String,
    val freeRideText: CabPriceItemText,
    val discountText: CabPriceItemText,
    val promotionText : CabPriceItemText,
    val discountAndSurge: CabPriceItemText,
    val voucherType: Int,
    val isEnabled: Boolean,
    val isHurryEnabled: Boolean
)
