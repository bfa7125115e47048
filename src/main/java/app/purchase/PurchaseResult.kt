package app.purchase

/** A pro package's order as the pro server made it: its id, its price and its price before the discount. */
data class PurchaseResult(
    val orderId: String,
    val price: Long,
    val totalPrice: Long,
)
