/*
 * Ties the scanner camera to the unit's resume and pause. A decoded barcode is sent to listeners
 * of a named private channel, and then the screen closes through a back press on the activity.
 */
package cab.snapp.passenger.units.bill_payment.bill_barcode_scanner;

import cab.tallano.arch.protocol.BaseInteractor;
import app.databus.PrivateChannelBus;

public class BillBarcodeScannerInteractor extends BaseInteractor<BillBarcodeScannerRouter, BillBarcodeScannerPresenter> {

    @Override
    public void onUnitResume() {
        super.onUnitResume();
        // Without a presenter, the camera calls are skipped. Pause stops the camera so it is
        // released while the screen is hidden.
        if (getPresenter() != null) {
            getPresenter().startCamera();
        }
    }

    @Override
    public void onUnitPause() {
        super.onUnitPause();
        if (getPresenter() != null) {
            getPresenter().stopCamera();
        }
    }

    /**
     * This method will emit scanned result into private channel.
     *
     * @param scannedResult scanned result that will be emitted into the Private channel.
     */
    public void emitScannedResult(String scannedResult) {
        // The channel id is looked up by name on every call. The text is emitted before the back
        // press is requested.
        PrivateChannelBus.getInstance().emitToPrivateChannel(PrivateChannelBus.getInstance().getPrivateChannelId("BILL_BARCODE_SCANNER_PRIVATE_CHANNEL"), scannedResult);
        // No back press is sent when no activity is attached or when it is already finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().onBackPressed();
        }
    }

    public void pressBack() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().onBackPressed();
        }
    }
}
