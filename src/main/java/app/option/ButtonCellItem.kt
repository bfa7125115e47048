package app.option

import app.resources7.R

/**
 * A select, dialog or location option: its title, its current choice and its end button.
 */
class ButtonCellItem(val optionButtonCellData: OptionButtonCellData) : RalviRenItem(optionButtonCellData.readOnly, optionButtonCellData.readOnlyDescription) {

    override fun getEventKey(): String = optionButtonCellData.name

    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = R.layout.item_ride_option_button_cell
    }
}
