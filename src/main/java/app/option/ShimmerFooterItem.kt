package app.option

import app.resources7.R

/**
 * A section title's placeholder while the options load.
 */
class ShimmerFooterItem : RalviRenItem(true, "") {

    override fun getEventKey(): String = ""

    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = R.layout.item_ride_option_separator_shimmer
    }
}
