package app.cab

import android.view.View
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypeView

// kind picks the click handler: 0 opens the debt details, 2 reports the dismissal first,
// the others only dismiss the passenger debt dialog
class DebtDialogClickListener(
    val view: CabServiceTypeView,
    val keepDialog: Boolean,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        when (kind) {
            0 -> {
                view.dismissPassengerDebtDialog(false, keepDialog)
                view.presenter?.onSeeDebtDetailsClicked()
            }

            1 -> view.dismissPassengerDebtDialog(keepDialog = keepDialog)
            2 -> {
                // The presenter hears of the dismissal before the dialog closes. With a null
                // presenter the report is skipped but the dialog still closes.
                view.presenter?.onDismissPassengerDebtDialog()
                view.dismissPassengerDebtDialog(keepDialog = keepDialog)
            }

            else -> view.dismissPassengerDebtDialog(keepDialog = keepDialog)
        }
    }
}
