package app.option

import app.resources7.R

/**
 * A section's title and subtitle above its options; read-only.
 */
class SectionTitleItem(val separatorData: SeparatorData) : RalviRenItem(true, "") {

    override fun getEventKey(): String = separatorData.name

    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = R.layout.item_ride_option_separator
    }
}
