/*
 * Base type for promotion items: an id, a content string and an int view type.
 */
package app.ride.bidding2

abstract class PromotionItem {
    abstract val itemId: String
    abstract val contentData: String
    abstract val viewType: Int
}
