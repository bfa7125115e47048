/*
 * Copies the checked radio button id into the dialog: mode 0 sets the region choice, and any other
 * mode sets the sandbox choice.
 */
package app.endpoint

import android.widget.RadioGroup

class RadioSelectionListener(
    private val dialog: DynamicEndpointDialog,
    private val mode: Int
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (mode) {
            0 -> {
                dialog.selectedRegionId = group.checkedRadioButtonId
            }
            else -> {
                dialog.sandBoxRadioId = group.checkedRadioButtonId
            }
        }
    }
}
