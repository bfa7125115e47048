/*
 * List item for a switch cell: its read-only state comes from its data, its event key is the
 * data's name, and its view type is the switch layout.
 */
package app.option

import app.resources7.RideDynamicOptionsResources

class OptionSwitchCellItem(val optionSwitchCellData: OptionSwitchCellData) :
    RalviRenItem(optionSwitchCellData.isReadOnly, optionSwitchCellData.readOnlyDescription) {

    override fun getEventKey(): String = optionSwitchCellData.name

    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = RideDynamicOptionsResources.item_ride_option_switch_cell
    }
}
