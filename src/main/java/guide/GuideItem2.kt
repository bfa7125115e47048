/*
 * Row model for one guide entry, compared by the adapter's diff callback.
 */
package guide

data class GuideItem(val id: Int, val title: String, val iconUrl: String)
