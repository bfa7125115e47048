package sellanor

/**
 * Plain copy of SellaNorResponse fields, built by toSellaNorExtraInfo.
 */
data class SellaNorExtraInfo(
    val originCity: String,
    val destinationCity: String,
    val basePrice: Long,
    val maxTTL: Int,
    val updateInterval: Int,
    val title: String,
    val emptyBidMessage: String
)
