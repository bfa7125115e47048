package cab.snapp.passenger.units.bill_payment.bill_barcode_scanner;

import cab.tallano.arch.protocol.BasePresenter;

public final class BillBarcodeScannerPresenter extends BasePresenter<BillBarcodeScannerView, BillBarcodeScannerInteractor> {

    /**
     * This method will be called when {{@link BillBarcodeScannerView#handleResult(Result)}} callback called
     *
     * @param scannedResult scanned result of the barcode.
     */
    public final void onDetectBarcode(String scannedResult) {
        // Without an interactor the result is dropped and the screen stays open.
        if (getInteractor() != null) {
            getInteractor().emitScannedResult(scannedResult);
        }
    }

    public final void onBackClicked() {
        if (getInteractor() != null) {
            getInteractor().pressBack();
        }
    }

    /**
     * Called on unit resume and pause, and it uses view directly, so the view must be attached by
     * then.
     */
    public final void startCamera() {
        view.startCamera();
    }
    public final void stopCamera() {
        view.stopCamera();
    }
}
