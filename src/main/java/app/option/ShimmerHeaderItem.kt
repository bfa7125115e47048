package app.option

import app.resources7.R

/**
 * The header's placeholder while the options load.
 */
class ShimmerHeaderItem : RalviRenItem(true, "") {

    override fun getEventKey(): String = ""

    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = R.layout.item_ride_option_header_shimmer
    }
}
