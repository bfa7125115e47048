/*
 * Handles the inform-driver confirmation dialog for the change-destination presenter. Confirming
 * logs an analytics event, closes this dialog and opens the pending dialog, whose listener takes
 * over from there. Dismissing it restores the pin animation unless a submit is in progress.
 */
package cab.snapp.passenger.units.change_destination;

import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.tallano.passenger.units.change_destination.dialogs.ChangeDestinationStatusDialog;

import org.json.JSONObject;

class InformDriverDialogListener implements ChangeDestinationStatusDialog.DialogListener {

    final ChangeDestinationPresenter presenter;

    InformDriverDialogListener(ChangeDestinationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSubmitClick() {
        JSONObject event =
                new AppMetricaReportHelper.Builder()
                        .addKeyValue("ChangeDestination", "confirmationCommunicationModal")
                        .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", event);

        if (presenter.getView() != null) {
            presenter.getView().dismissInformDriverDialog();

            // show pending dialog
            if (presenter.getView() != null) {
                presenter.getView().dismissInformDriverDialog();
                // The pending dialog gets a listener bound to the same presenter, so its dismissal
                // clears isProcessRunning and closes the unit.
                presenter.getView().showPendingDialog(new PendingDialogListener(presenter));
            }
        }
    }

    @Override
    public void onDismiss() {
        // isProcessRunning is shared with the presenter: it is set when a new price is submitted
        // and cleared on a price cancel or when the pending dialog is dismissed.
        if (!presenter.isProcessRunning)
            if (presenter.getView() != null)
                presenter.getView().revertPinAnimation();
    }
}
