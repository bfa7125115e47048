/*
 * Turns the dialog's current switch and checkbox rows into a confirm result when the confirm
 * button is tapped. It walks the shared item list twice, switch rows first and checkbox rows
 * second, copying each original OptionItem with the same name and setting its value to "true" or
 * "false". It also collects the titles of enabled switches and computes a checkbox flag. It passes
 * all three to the callback and then dismisses the dialog.
 */
package app.zenrimex

import android.view.View
import cab.tallano.core.data.model.responses.rideoption.OptionItem
import cab.tallano.snappuikit.dialog.TallanoDialog2
import app.option.CheckBoxOptionItem
import app.option.OptionSwitchCellItem
import app.option.RalviRenItem

class ConfirmClickListener(
    private val options: ArrayList<RalviRenItem>,
    private val callback: (List<OptionItem>, List<String>, Boolean) -> Unit,
    private val dialog: TallanoDialog2,
    private val originalOptions: List<OptionItem>,
    private val initialStates: ArrayList<Pair<String, Boolean?>>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selectedOptions = ArrayList<OptionItem>()
        val selectedOptionTitles = mutableListOf<String>()
        // A switch row is matched to an original by name; if none matches, nothing is added to
        // selectedOptions, but an enabled row's title is still collected.
        options.filterIsInstance<OptionSwitchCellItem>().map { item ->
            if (item.optionSwitchCellData.enabled) {
                selectedOptionTitles.add(item.optionSwitchCellData.title)
            }
            originalOptions.firstOrNull { it.name == item.optionSwitchCellData.name }?.let {
                selectedOptions.add(
                    it.copy(
                        value = item.optionSwitchCellData.enabled.toString()
                    )
                )
            }
        }
        // Checkbox copies are appended after every switch copy, so selectedOptions holds switches
        // first, then checkboxes, each group in list order.
        options.filterIsInstance<CheckBoxOptionItem>().map { item ->
            originalOptions.firstOrNull { it.name == item.optionCheckBoxData.name }?.let {
                selectedOptions.add(
                    it.copy(
                        value = item.optionCheckBoxData.enabled.toString()
                    )
                )
            }
        }
        // True when a checkbox option is checked or differs from its initial state
        callback.invoke(selectedOptions,
            selectedOptionTitles,
            selectedOptions.any {
                it.type == "checkbox" && it.value?.toBooleanStrictOrNull() == true } || (
                    selectedOptions.any {
                        // A checkbox with no saved initial state compares null with its parsed
                        // value, so it counts as changed; e.g. initial ("x", true) and current
                        // "false" gives true != false, so the flag is true.
                        it.type == "checkbox" &&
                            initialStates.firstOrNull { state -> state.first == it.name }?.second !=
                            it.value?.toBooleanStrictOrNull()
                    }
                )
        )
        // The dialog closes only after the callback has returned.
        dialog.dismiss()
    }
}
