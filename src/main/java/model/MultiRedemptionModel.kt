package model

/**
 * Domain data model of a multi-redemption
 */
data class MultiRedemptionModel(
    val message: String,
    val limit: Int,
    val unit: String
) {
    override fun toString(): String {
        // Output matches the generated data class format, with fields in constructor order.
        return "MultiRedemptionModel(message=$message, limit=$limit, unit=$unit)"
    }
}
