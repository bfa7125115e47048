/*
 * Turns a click code fixed at construction into one action on a CabServiceTypeView, so one
 * Function1 type can back several click callbacks; the argument is read only for codes 2 and 5.
 */
package app.cab

import app.snackbar.TallanoSnackbar
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypeView

class CabServiceTypeClickHandler(private val view: CabServiceTypeView, clickCode: Int) :
    Function1<Any?, Any> {

    private val clickCode: Int

    init {
        this.clickCode = clickCode
    }

    override fun invoke(p1: Any?): Any {
        return when (clickCode) {
            0 -> {
                view.presenter?.onCloseRequestRideErrorDialog()
                Unit
            }
            1 -> {
                view.freeRideDialog?.dismiss()
                Unit
            }
            2 -> {
                // For codes 2 and 5 the argument must be a TallanoSnackbar or the cast throws; the
                // presenter is called before the snackbar is dismissed.
                val snackbar: TallanoSnackbar = p1 as TallanoSnackbar
                view.presenter?.undoAppliedVoucher()
                snackbar.dismiss()
                Unit
            }
            3 -> {
                // The click is ignored while the blocker flag is set or a ride is already
                // requested; a null presenter also skips it, because null is not equal to false.
                if (!view.mireVikClicksBlocker) {
                    if (view.presenter?.isRideRequested() == false) {
                        view.onMireVikButtonClicked()
                    }
                }
                Unit
            }
            4 -> {
                view.handleActionButtonClick()
            }
            5 -> {
                val snackbar: TallanoSnackbar = p1 as TallanoSnackbar
                view.presenter?.onTooltipDetailsClicked()
                snackbar.dismiss()
                Unit
            }
            6 -> {
                view.presenter?.onCloseRequestRideErrorDialog()
                Unit
            }
            else -> {
                view.tooltipDetailDialog?.dismiss()
                Unit
            }
        }
    }
}
