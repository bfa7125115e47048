/*
 * Handles a click on the passenger-debt pay button by asking the view to dismiss the debt dialog,
 * then telling the presenter, if any, whether paying is allowed.
 */
package app.cab;

import android.view.View;

import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter;
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypeView;

public final class PassengerDebtPayClickListener
implements View.OnClickListener {
    public final boolean $flag;
    public final boolean $payAllowed;
    public final CabServiceTypeView view;

    public PassengerDebtPayClickListener(CabServiceTypeView cabServiceTypeView, boolean flag, boolean payAllowed) {
        this.view = cabServiceTypeView;
        this.$flag = flag;
        this.$payAllowed = payAllowed;
    }

    @Override
    public final void onClick(View clickedView) {
        CabServiceTypeView cabServiceTypeView = this.view;
        // The dismissal request comes first, so the presenter is told about the pay click only
        // after the view has been asked to close the dialog.
        cabServiceTypeView.dismissPassengerDebtDialog(false, this.$flag);
        CabServiceTypePresenter cabServiceTypePresenter = cabServiceTypeView.presenter;
        if (cabServiceTypePresenter != null) {
            cabServiceTypePresenter.onPassengerDebtPayButtonClicked(this.$payAllowed);
        }
    }
}
