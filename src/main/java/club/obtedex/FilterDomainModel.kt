/*
 * Holds one filter with its text, an optional icon and optional empty-state texts.
 */
package club.obtedex

data class FilterDomainModel(var id: Long, var text: String, var iconUrl: String?, var special: Boolean, val emptyStateTitle: String?, val emptyStateSubTitle: String?)
