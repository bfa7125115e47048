/*
 * Returns the options a button cell shows: for "waiting" with a selected value, only those after
 * its first match; in every other case, the list unchanged.
 */
package app.option

import cab.tallano.core.data.model.responses.rideoption.Selection

fun getButtonCellOptions(name: String, selectedOption: String?, options: List<Selection>?): List<Selection>? {

    // for the "waiting" option, only the options after the selected one are kept
    if (name == "waiting" && selectedOption != null && selectedOption.isNotEmpty()) {

        var selectedOptionIndex = 0
        options?.let { list ->
            selectedOptionIndex = -1
            for (index in list.indices) {
                if (list[index].value == selectedOption) {
                    selectedOptionIndex = index
                    break
                }
            }
        }
        if (selectedOptionIndex != -1)
            // A match at index 1 of four items yields items 2 and 3; no match returns the full
            // list.
            return options?.let { list -> list.subList(selectedOptionIndex + 1, list.size) }
    }
    return options
}
