package app.option

import app.resources7.R

/**
 * A gap between the options' sections.
 */
class DividerItem : RalviRenItem(true, "") {

    override fun getEventKey(): String = ""

    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = R.layout.item_ride_option_divider
    }
}
