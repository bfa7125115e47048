/*
 * Pairs a chosen category with its position and filter id.
 */
package ordercenter2

class FilterSelection(val index: Int, val filterId: String, val filter: CategoryItem)
