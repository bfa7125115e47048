/*
 * Checks the ride-for-friend dialog's name field on every text change through onTextChanged. The
 * before and after hooks do nothing.
 */
package cab.tallano.cab.units.footer.cab_service_type

import android.text.Editable
import android.text.TextWatcher
import cab.snapp.cab.units.footer.cab_service_type.RideForFriendInformationDialog

class RideForFriendNameWatcher(private val dialog: RideForFriendInformationDialog) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val nameValidation = dialog.validateName(charSequence.toString())
        // showNameError is called only when validation returns NO_ERROR, and that result is passed
        // to it. Any other result leaves the dialog untouched here.
        if (nameValidation == RideForFriendInformationDialog.NameValidation.NO_ERROR) {
            dialog.showNameError(dialog.binding, nameValidation)
        }
    }

    override fun afterTextChanged(editable: Editable) {
    }
}
