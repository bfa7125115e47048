package app.option

import app.resources7.R

/**
 * A checkbox option; the option name is the analytics event key.
 */
class CheckBoxOptionItem(val optionCheckBoxData: OptionCheckBoxData) : RalviRenItem(optionCheckBoxData.isReadOnly, optionCheckBoxData.readOnlyDescription) {

    override fun getEventKey(): String = optionCheckBoxData.name

    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = R.layout.item_ride_option_check_box
    }
}
