/*
 * Read-only placeholder item with an empty event key, shown with the warning shimmer layout.
 */
package app.option

import app.resources7.RideDynamicOptionsResources

class ShimmerOptionItem : RalviRenItem(true, "") {
    override fun getEventKey(): String = ""

    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = RideDynamicOptionsResources.item_ride_option_warning_shimmer
    }
}
