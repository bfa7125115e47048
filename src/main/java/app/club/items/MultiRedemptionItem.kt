/*
 * Groups a message with a numeric limit and that limit's unit.
 */
package app.club.items

data class MultiRedemptionItem(
    val message: String,
    val limit: Int,
    val unit: String,
)
