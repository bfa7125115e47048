/*
 * Checks the dialog's region and access choices, builds an endpoint entity from them, passes it to
 * the dialog's onSubmit, and then dismisses the dialog. The chosen ids are looked up in
 * dialog.regions, and the sandbox radio id becomes a state from 0 to 3. When a choice is missing,
 * the error view says which one.
 */
package app.endpoint

import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView

import app.R

import com.google.android.material.textfield.TextInputEditText

class SubmitClickListener(
    private val regionGroup: RadioGroup,
    private val accessGroup: RadioGroup,
    private val errorView: TextView,
    private val dialog: DynamicEndpointDialog,
    private val odeNumberInput: TextInputEditText,
    private val parseOtpCheckBox: CheckBox
) : View.OnClickListener {
    override fun onClick(view: View) {
        val regionId = regionGroup.checkedRadioButtonId
        val accessId = accessGroup.checkedRadioButtonId
        // checkedRadioButtonId is -1 when nothing is checked, so a positive id means a choice was
        // made.
        if (regionId > 0 && accessId > 0) {
            errorView.visibility = View.GONE
            // The !! lookups throw if a checked id is not in dialog.regions or in the chosen
            // region's access levels, for example an access id that belongs to another region.
            dialog.onSubmit.invoke(
                DynamicEndpointEntity(
                    odeNumberInput.text.toString(),
                    dialog.regions.find { it.id == regionId }!!.value!!,
                    dialog.regions.find { it.id == regionId }!!.accessLevels.find { it.id == accessId }!!.name,
                    when (dialog.sandBoxRadioId) {
                        R.id.offSandboxRadioBtn -> 0
                        R.id.loggedInSandBoxRadioBtn -> 1
                        R.id.waitingSandBoxRadioBtn -> 2
                        R.id.gallaRoSandBoxRadioBtn -> 3
                        else -> {
                            // An unset or unknown sandbox radio id gives 0, the same as the off
                            // button.
                            0 //Default
                        }
                    },
                    parseOtpCheckBox.isChecked
                )
            )
            // The dialog closes only after onSubmit has received the entity.
            dialog.dismiss()
        } else {
            errorView.visibility = View.VISIBLE
            // When both choices are missing, only the region message is shown.
            if (regionId <= 0)
                errorView.setText(R.string.de_error_msg)
            else
                errorView.setText(R.string.de_error_msg_access)
        }
    }
}
