/*
 * Bundles point info, filters, an empty state and a list of ReceivedCodeItem transactions into one
 * value.
 */
package app.club.items

data class TransactionsContent(
    val pointItem: PointInfoItem,
    val filters: List<FilterItem>,
    val emptyState: EmptyState,
    val transactions: List<ReceivedCodeItem>
)
