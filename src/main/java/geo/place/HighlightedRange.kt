/*
 * Start and end index of one highlighted span in a place name or address.
 */
package geo.place

data class HighlightedRange(val startIndex: Int, val endIndex: Int)
