/*
 * Listens to the pending dialog: confirming dismisses it, and its dismissal clears the presenter's
 * in-progress flag and closes the change-destination unit through onCloseClick.
 */
package cab.snapp.passenger.units.change_destination;

import cab.tallano.passenger.units.change_destination.dialogs.ChangeDestinationStatusDialog;

class PendingDialogListener implements ChangeDestinationStatusDialog.DialogListener {

    final ChangeDestinationPresenter presenter;

    PendingDialogListener(ChangeDestinationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSubmitClick() {
        if (presenter.getView() != null)
            presenter.getView().dismissPendingDialog();
    }

    @Override
    public void onDismiss() {
        presenter.isProcessRunning = false;
        presenter.onCloseClick();
    }
}
