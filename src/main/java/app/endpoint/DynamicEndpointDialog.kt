/*
 * Builds radio buttons at runtime from parsed seed data and presets the controls from the given
 * endpoint. Region and sandbox changes go to RadioSelectionListener instances that receive this
 * dialog, and the access group is rebuilt on each region change.
 */
package app.endpoint

import android.app.Dialog
import android.content.Context
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.R
import com.google.android.material.textfield.TextInputEditText

/**
 * The QA endpoint chooser: a region (each with its access levels) from the seed list, the
 * ODE number, the sandbox state and whether the OTP is parsed. Submitting hands the chosen
 * endpoint to [onSubmit] (SubmitClickListener checks the choice and dismisses).
 */
class DynamicEndpointDialog(
    context: Context,
    seedListTitles: Array<String>,
    endpoint: DynamicEndpointEntity,
    cancelable: Boolean,
    doOnApplyClicked: (DynamicEndpointEntity) -> Unit,
) : Dialog(context) {
    val onSubmit: (DynamicEndpointEntity) -> Unit = doOnApplyClicked
    val regions: List<DynamicEndpointRegion> = RegionParser.splitRegions(seedListTitles)
    /**
     * Both start at -1, the id RadioGroup reports when nothing is checked.
     */
    var selectedRegionId = -1
    var sandBoxRadioId = -1

    init {
        // The content view must be set before the lookups below; each !! throws if the layout
        // lacks that id.
        setContentView(R.layout.dialog_dynamic_endpoint)
        setCancelable(cancelable)
        val regionGroup = findViewById<RadioGroup>(R.id.qeDialogRadioGroups)!!
        val accessGroup = findViewById<RadioGroup>(R.id.qeDialogAccessRadioGroups)!!
        val sandBoxGroup = findViewById<RadioGroup>(R.id.qeDialogSandBoxRadioGroup)!!
        val input = findViewById<TextInputEditText>(R.id.qeDialogInput)!!
        val parseOtp = findViewById<CheckBox>(R.id.parseOtpCheckBox)!!
        val message = findViewById<TextView>(R.id.qeDialogMsgText)!!
        input.setText(endpoint.odeNumber)
        parseOtp.isChecked = endpoint.parseOtp
        for (region in regions) {
            // Each button's view id is the region's own id, which is how checkedId is matched back
            // to a region below.
            regionGroup.addView(RadioButton(context).apply { id = region.id; text = region.name })
        }
        val regionListener = RadioSelectionListener(this, 0)
        // The access levels shown are the checked region's.
        regionGroup.setOnCheckedChangeListener { group, checkedId ->
            regionListener.onCheckedChanged(group, checkedId)
            accessGroup.removeAllViews()
            regions.find { it.id == checkedId }?.accessLevels?.forEach { access ->
                accessGroup.addView(RadioButton(context).apply { id = access.id; text = access.name })
                if (access.name == endpoint.odeAccess) accessGroup.check(access.id)
            }
        }
        sandBoxGroup.setOnCheckedChangeListener(RadioSelectionListener(this, 1))
        // The listener is set first, so this initial check also fills the access group and
        // preselects the saved access level; if no region matches odeRegion, nothing is checked
        // and the access group stays empty.
        regions.find { it.value == endpoint.odeRegion }?.let { regionGroup.check(it.id) }
        // Sandbox states 1, 2 and 3 pick their buttons; 0 or any other value checks the off
        // button.
        sandBoxGroup.check(
            when (endpoint.sandBoxState) {
                1 -> R.id.loggedInSandBoxRadioBtn
                2 -> R.id.waitingSandBoxRadioBtn
                3 -> R.id.gallaRoSandBoxRadioBtn
                else -> R.id.offSandboxRadioBtn
            }
        )
        findViewById<TextView>(R.id.qeDialogButton)!!.setOnClickListener(
            SubmitClickListener(regionGroup, accessGroup, message, this, input, parseOtp)
        )
    }
}
