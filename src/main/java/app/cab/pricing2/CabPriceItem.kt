/*
 * Holds one priced option for a category and service type, combining amounts, surge, free-ride and
 * discount flags, their display texts and availability state.
 */
package app.cab.pricing2

import cab.tallano.core.data.model.Flexi

/**
 * Only totalPrice, priceLowerBound and flexi are var, so only those can change in place; lower
 * bounds default to null, and rawFare and totalPrice default to 0.
 */
data class CabPriceItem(
    val categoryId: Int,
    val serviceTypeId: Int,
    val rawFare: Long = 0L,
    val rawFareLowerBound: Long? = null,
    var totalPrice: Long = 0L,
    var priceLowerBound: Long? = null,
    val isSurged: Boolean,
    val isFreeRide: Boolean,
    val isDiscountedPrice: Boolean,
    val surgeText: CabPriceItemText,
    val surgeLink: String,
    val freeRideText: CabPriceItemText,
    val discountText: CabPriceItemText,
    val promotionText: CabPriceItemText,
    val discountAndSurge: CabPriceItemText,
    val voucherType: Int,
    val isEnabled: Boolean,
    val isHurryEnabled: Boolean,
    val priorityOfferButton: String,
    val disabledReasonText: String,
    val isDisabledForFriend: Boolean = false,
    val serviceTypeTcv: String?,
    val arrivalEta: List<String>,
    var flexi: Flexi
)
