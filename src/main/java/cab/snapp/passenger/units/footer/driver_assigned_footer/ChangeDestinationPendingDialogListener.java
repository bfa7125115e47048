/*
 * Handles the pending change-destination status dialog: tapping its submit button asks the
 * presenter's view, if one is attached, to dismiss that dialog, and show and dismiss events are
 * ignored.
 */
package cab.snapp.passenger.units.footer.driver_assigned_footer;

import cab.tallano.passenger.units.change_destination.dialogs.ChangeDestinationStatusDialog;

final class ChangeDestinationPendingDialogListener implements ChangeDestinationStatusDialog.DialogListener {

    private final DriverAssignedFooterPresenter presenter;

    ChangeDestinationPendingDialogListener(DriverAssignedFooterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubmitClick() {
        // The presenter may have no view by the time of the tap, and then the click does nothing.
        if (presenter.getView() != null) {
            presenter.getView().dismissChangeDestinationPendingDialog();
        }
    }

    @Override
    public void onDismiss() {
        // ignored
    }

    @Override
    public void onShow() {
        // ignored
    }
}
