package cab.tallano.core.data.model.price

/**
 * The texts shown beside a service type's price: free ride, surge, discount and promotion, each
 * with its footer.
 */
data class PriceTexts(
    var freeRideText: String? = null,
    var freeRideFooterText: String? = null,
    var surgeText: String? = null,
    var surgeFooterText: String? = null,
    var discountedText: String? = null,
    var discountedFooterText: String? = null,
    var promotionText: String? = null,
    var promotionMessage: String? = null,
)
