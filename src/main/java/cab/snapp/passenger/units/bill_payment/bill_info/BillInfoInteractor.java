/*
 * Runs the screen where the user types or scans a bill id and payment id, fetches the bill's
 * details and moves on to the confirm-payment screen with the result. On creation it sets the
 * status bar, routing and injection, and subscribes to a barcode channel. Scanned values and a
 * granted camera permission are only stored there and are applied on the next resume. The
 * presenter calls in for user actions and analytics and gets loading and error updates back, while
 * the router carries out each navigation.
 */
package cab.snapp.passenger.units.bill_payment.bill_info;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.superapp.app.SuperAppActivity;
import app.databus.PrivateChannelBus;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_access_layer.network.requests.bill_payment.BillInfoRequest;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.tallano.passenger.helpers.UIHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import app.ui.extensions.DeviceUtils;
import cab.snapp.snapputility.TallanoNetworkUtility;
import app.ui.extensions.PermissionCallback;
import app.ui.extensions.PermissionUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONObject;

public class BillInfoInteractor extends BaseInteractor<BillInfoRouter, BillInfoPresenter> {
    /**
     * Channel name through which the raw barcode text arrives from the scanner screen.
     */
    public static final String BILL_BARCODE_SCANNER_PRIVATE_CHANNEL = "BILL_BARCODE_SCANNER_PRIVATE_CHANNEL";

    /**
     * Bundle key under which the bill info response is handed to the confirm-payment screen.
     */
    public static final String EXTRA_BILL_INFO_RESPONSE = "EXTRA_BILL_INFO_RESPONSE";

    @Inject
    TallanoDataLayer tallanoDataLayer;

    @Inject
    SuperAppDataManager superAppDataManager;

    /**
     * Filled by the barcode callback, then applied and cleared in onUnitResume. It may hold the
     * ERROR_ON_SCAN_BARCODE marker instead of an id.
     */
    private String scannedBillId = null;
    private String scannedPaymentId = null;
    /**
     * Set by the permission callback so that navigation to the scanner happens on the next resume
     * instead of inside the callback.
     */
    private boolean cameraPermissionGranted = false;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // With no activity, injection and the barcode subscription are skipped as well, so both
        // injected fields stay null.
        if (getActivity() == null) {
            return;
        }
        DeviceUtils.setStatusBarColor(getActivity(), Color.WHITE);

        ((SuperAppActivity) getActivity()).setShouldHandleBack(true);

        if (getRouter() != null && getController() != null) {
            getRouter().setNavigationController(getController().getOvertheMapNavigationController());
        }

        JSONObject data = new AppMetricaReportHelper.Builder()
            .addKeyValue("EnterBillInfo", "Show")
            .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("BillPayment", data);

        // Injection runs before any request can be made, so tallanoDataLayer is set by the time
        // requestBillInfo uses it.
        BaseApplication.get(getActivity())
            .getDataManagerComponent().inject(this);

        PrivateChannelBus.getInstance().subscribeToPrivateChannel(
            PrivateChannelBus.getInstance().getPrivateChannelId(BILL_BARCODE_SCANNER_PRIVATE_CHANNEL),
            barcode -> {
                // The first 13 characters become the bill id and the rest becomes the payment id.
                // Parsing the rest through Integer drops leading zeros, so "1234567890123000450"
                // gives bill "1234567890123" and payment "450". Fewer than 13 characters, an empty
                // or non-digit rest, or a rest beyond int range throws and sets the error marker
                // instead.
                try {
                    // 13 digit
                    scannedBillId = ((String) barcode).substring(0, 13);
                    // remaining digits
                    scannedPaymentId = String.valueOf(Integer.parseInt(((String) barcode).substring(13)));
                } catch (Exception e) {
                    scannedBillId = "ERROR_ON_SCAN_BARCODE";
                    e.printStackTrace();
                    ReportManagerHelper.getInstance().logNonfatalException(e);
                }
            });

        // Runtime camera permission exists from Android M onward, so older devices are shown no
        // scan option.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && getPresenter() != null) {
            getPresenter().hideScanBarcodeLayout();
        }
    }

    @Override
    public void onUnitResume() {
        super.onUnitResume();

        if (getPresenter() != null) {
            // The marker shows the read error once and is then cleared, so the error is not shown
            // again on later resumes.
            if (scannedBillId != null && scannedBillId.equals("ERROR_ON_SCAN_BARCODE")) {
                if (getActivity() != null) {
                    getPresenter().showErrorMessage(getActivity().getString(cab.tallano.passenger.play.R.string.error_reading_barcode));
                }
                scannedBillId = null;
            } else {
                // Both values are cleared after being shown, so a later resume does not overwrite
                // what the user has typed since.
                if (scannedBillId != null) {
                    getPresenter().setBillIdText(scannedBillId);
                }
                if (scannedPaymentId != null) {
                    getPresenter().setPaymentIdText(scannedPaymentId);
                }
                scannedBillId = null;
                scannedPaymentId = null;
            }
        }

        // The flag is reset before navigating, so coming back from the scanner does not open it
        // again.
        if (cameraPermissionGranted) {
            cameraPermissionGranted = false;
            navigateToScanner();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getPresenter() != null) {
            getPresenter().updateStatusBarColor();
        }
        // The data manager is null if injection never ran because there was no activity, and in
        // that case the home signal and points refresh are skipped.
        if (superAppDataManager == null) {
            return;
        }
        superAppDataManager.updateReturnToHomePublishSubject();
        // Club points are refetched only when loyalty is enabled. Both handlers are empty, so
        // nothing here reacts to the outcome.
        if (superAppDataManager.isLoyaltyEnabled()) {
            addDisposable(superAppDataManager.fetchAndRefreshUserTallanoClubPoints().subscribe(pointResponse -> {
            }, throwable -> {
            }));
        }
    }

    public void requestBillInfo(String billId, String paymentId) {
        // When offline, the no-internet dialog is shown instead of sending a request, and only if
        // the view and its context still exist.
        if (!TallanoNetworkUtility.isUserConnectedToNetwork(getActivity()) && getPresenter() != null) {
            BillInfoPresenter presenter = getPresenter();
            if (presenter.getView() != null && presenter.getView().getContext() != null) {
                new UIHelper(presenter.getView().getContext()).showNoInternetDialog();
            }
            return;
        }

        if (getPresenter() != null) {
            // Switches the presenter to loading, which blocks further Next taps until success or
            // error resets it.
            getPresenter().onBeforeRequest();
        }

        BillInfoRequest billInfoRequest = new BillInfoRequest(billId, paymentId);

        addDisposable(tallanoDataLayer.getBillInfo(billInfoRequest)
            .subscribe(response -> {
                // A null response is thrown as an exception instead of being passed on to the
                // confirm screen.
                if (response == null) {
                    throw new Exception();
                }
                if (getPresenter() != null) {
                    // Loading is turned off before navigating, so the screen is usable when the
                    // user comes back.
                    getPresenter().onRequestSuccess();
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable(EXTRA_BILL_INFO_RESPONSE, response);
                navigateToBillConfirmPayment(bundle);
            }, throwable -> {
                // The choice of error message is left to the presenter.
                if (getPresenter() != null) {
                    getPresenter().onRequestError(throwable);
                }
            }));
    }

    public void requestCameraPermission() {
        if (getActivity() == null) {
            return;
        }
        // When the permission is already granted, the method goes straight to the scanner.
        // Otherwise the callback only records the result for onUnitResume.
        if (PermissionUtils.isPermissionGranted(getActivity(), Manifest.permission.CAMERA)) {
            navigateToScanner();
        } else {
            PermissionUtils.getPermission(getActivity(), new String[]{Manifest.permission.CAMERA},
                new PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        cameraPermissionGranted = true;
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> permission) {
                        // On denial the flag stays false, so the next resume does not open the
                        // scanner.
                        cameraPermissionGranted = false;
                    }
                });
        }
    }

    public void pressBack() {
        JSONObject data = new AppMetricaReportHelper.Builder()
            .addKeyValue("EnterBillInfo", "TapOnBack")
            .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("BillPayment", data);

        // Skips the back call when the activity is already finishing, so back is not handled
        // twice.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().onBackPressed();
        }
    }
    /**
     * This and the two navigation methods below do nothing when no router is attached.
     */
    public void navigateToHistory() {
        if (getRouter() != null) {
            getRouter().navigateTo(cab.tallano.passenger.R.id.toBillPaymentHistoryController);
        }
    }
    public void navigateToScanner() {
        if (getRouter() != null) {
            getRouter().navigateTo(cab.tallano.passenger.R.id.toBillScannerController);
        }
    }
    /**
     * The bundle carries the response under EXTRA_BILL_INFO_RESPONSE, built in requestBillInfo.
     */
    public void navigateToBillConfirmPayment(Bundle bundle) {
        if (getRouter() != null) {
            getRouter().navigateTo(cab.tallano.passenger.R.id.toBillConfirmPaymentController, bundle);
        }
    }

    /**
     * Each report method sends one BillPayment event whose EnterBillInfo value names the user
     * action.
     */
    public void reportFocusBillIdToAppMetrica() {
        JSONObject data = new AppMetricaReportHelper.Builder()
            .addKeyValue("EnterBillInfo", "FocusBillId")
            .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("BillPayment", data);
    }
    public void reportFocusPaymentIdToAppMetrica() {
        JSONObject data = new AppMetricaReportHelper.Builder()
            .addKeyValue("EnterBillInfo", "FocusPaymentId")
            .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("BillPayment", data);
    }
    public void reportClearBillIdToAppMetrica() {
        JSONObject data = new AppMetricaReportHelper.Builder()
            .addKeyValue("EnterBillInfo", "ClearBillId")
            .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("BillPayment", data);
    }
    public void reportClearPaymentIdToAppMetrica() {
        JSONObject data = new AppMetricaReportHelper.Builder()
            .addKeyValue("EnterBillInfo", "ClearPaymentId")
            .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("BillPayment", data);
    }
    public void reportTapOnHistoryToAppMetrica() {
        JSONObject data = new AppMetricaReportHelper.Builder()
            .addKeyValue("EnterBillInfo", "TapOnHistory")
            .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("BillPayment", data);
    }
    public void reportTapOnScanToAppMetrica() {
        JSONObject data = new AppMetricaReportHelper.Builder()
            .addKeyValue("EnterBillInfo", "TapOnScan")
            .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("BillPayment", data);
    }
    public void reportTapOnContinueToAppMetrica() {
        JSONObject data = new AppMetricaReportHelper.Builder()
            .addKeyValue("EnterBillInfo", "TapOnContinue")
            .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("BillPayment", data);
    }
}
