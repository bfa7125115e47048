/*
 * Watches a cellphone input field, and when ValidationUtils accepts the number, calls the dialog's
 * showNumberError with false for its binding. An invalid number leaves the error state as it is,
 * and isCodeValid and isFormValid are not used.
 */
package app.cab

import com.google.android.material.textfield.TextInputEditText

import cab.snapp.cab.units.footer.cab_service_type.RideForFriendInformationDialog
import phone.validation.CellphoneTextWatcher
import app.ui.extensions.ValidationUtils

class RideForFriendCellphoneWatcher(
    val dialog: RideForFriendInformationDialog,
    editText: TextInputEditText
) : CellphoneTextWatcher(editText) {
    override fun onCellphoneChanged(cellphone: String, isCodeValid: Boolean, isFormValid: Boolean) {
        if (ValidationUtils.isPhoneNumberValid(cellphone)) {
            dialog.showNumberError(dialog.binding, false)
        }
    }
}
