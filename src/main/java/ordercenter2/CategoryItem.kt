/*
 * Describes one order category: its ids, titles, icons for both states, empty-state image, order
 * count and landing link.
 */
package ordercenter2

data class CategoryItem(
    var id: String? = "",
    var title: String? = "",
    val actionTitle: String? = null,
    var cardTypes: List<Int>? = null,
    var activeIcon: String? = null,
    var inactiveIcon: String? = null,
    var noDataImage: String? = null,
    var orderCount: Int? = null,
    var landingUrl: String? = null
)
