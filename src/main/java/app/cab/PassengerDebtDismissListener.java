/*
 * Reacts to the passenger-debt dialog closing by telling the view's presenter it was dismissed
 * and, when built with checkPreviousState true, asking that presenter whether to go back to the
 * previous state. The presenter is read from the view at each step and skipped if null, so a view
 * without a presenter closes the dialog with no callbacks.
 */
package app.cab;

import android.content.DialogInterface;

import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter;
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypeView;

public final class PassengerDebtDismissListener
implements DialogInterface.OnDismissListener {
    public final boolean $checkPreviousState;
    public final CabServiceTypeView view;

    public PassengerDebtDismissListener(CabServiceTypeView cabServiceTypeView, boolean checkPreviousState) {
        this.view = cabServiceTypeView;
        this.$checkPreviousState = checkPreviousState;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        CabServiceTypeView cabServiceTypeView = this.view;
        CabServiceTypePresenter cabServiceTypePresenter = cabServiceTypeView.presenter;
        if (cabServiceTypePresenter != null) {
            cabServiceTypePresenter.onPassengerDebtDialogDismissed();
        }
        if (this.$checkPreviousState) {
            // Read from the view again, so if the dismissal callback above changed or cleared the
            // presenter, the current one is used, or none.
            CabServiceTypePresenter currentPresenter = cabServiceTypeView.presenter;
            if (currentPresenter != null) {
                currentPresenter.checkShouldGoToPreviousState();
            }
        }
    }
}
