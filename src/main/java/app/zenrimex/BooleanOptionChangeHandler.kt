/*
 * Adapts a two-argument callback to the options presenter, passing the checked state and the cell;
 * kind 0 treats the cell as a switch, any other kind as a check box.
 */
package app.zenrimex

import app.option.OptionCheckBoxData
import app.option.OptionSwitchCellData
import cab.snapp.passenger.options_impl.presenter.RideDynamicOptionsView

class BooleanOptionChangeHandler(
    val view: RideDynamicOptionsView,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val isChecked = p1 as Boolean
        when (kind) {
            0 -> {
                val cellData = p2 as OptionSwitchCellData
                // Nothing happens while the view has no presenter.
                view.presenter?.onBooleanOptionChanged(cellData, isChecked)
            }
            else -> {
                val cellData = p2 as OptionCheckBoxData
                view.presenter?.onCheckBoxOptionChanged(cellData, isChecked)
            }
        }
    }
}
