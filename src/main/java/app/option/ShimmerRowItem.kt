package app.option

import app.resources7.R

/**
 * An option row's placeholder while the options load.
 */
class ShimmerRowItem : RalviRenItem(true, "") {

    override fun getEventKey(): String = ""

    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = R.layout.item_ride_option_button_cell_shimmer
    }
}
