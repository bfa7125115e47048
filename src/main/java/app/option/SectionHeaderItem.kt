package app.option

import app.resources7.R

/**
 * The service type's icon and name at the top of the options.
 */
class SectionHeaderItem(val headerOptionData: HeaderOptionData) : RalviRenItem(headerOptionData.isReadOnly, headerOptionData.readOnlyDescription) {

    override fun getEventKey(): String = ""

    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = R.layout.item_ride_option_header
    }
}
