/*
 * Forwards status-dialog events to the presenter. Submit logs an analytics event, dismisses both
 * the inform-driver and price dialogs, and closes the unit. Dismiss reverts the pin animation
 * unless a submit is in progress.
 */
package cab.snapp.cab.units.change_destination;

import cab.snapp.cab.units.change_destination.dialogs.ChangeDestinationStatusDialog;
import cab.snapp.report.utils.AppMetricaDepthJsonBuilderUtils;

public class StatusDialogListener implements ChangeDestinationStatusDialog.DialogListener {

    private final ChangeDestinationPresenter presenter;

    public StatusDialogListener(ChangeDestinationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onShow() {
    }

    @Override public void onSubmitClick() {
        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(presenter.analytics, "In-ride", new String[]{"ChangeDestination", "confirmationCommunicationModal"});
        if (presenter.getView() != null) {
            presenter.getView().dismissInformDriverDialog();

            presenter.getView().dismissNewPriceDialog();
            // On submit, closing happens only while the view is attached.
            presenter.onCloseClick();
        }
    }

    @Override public void onDismiss() {
        if (!presenter.isProcessRunning && presenter.getView() != null) {
            presenter.getView().revertPinAnimation();
        }
        // On dismiss, close is requested whether or not a view is attached; only the pin revert
        // depends on the view and isProcessRunning.
        presenter.onCloseClick();
    }
}
