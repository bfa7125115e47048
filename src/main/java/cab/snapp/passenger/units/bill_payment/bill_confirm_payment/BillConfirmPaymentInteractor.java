/*
 * Runs the bill confirmation screen. On creation it reads the bill details passed in the unit's
 * arguments and hands them to the presenter to display. On confirm, it checks connectivity and
 * submits the bill through the data layer, adding the profile phone number only if that number
 * validates. It then opens the returned URL in an external app. The presenter is notified before
 * and after the request so it can toggle loading and show errors. Views, taps and back presses are
 * also logged as analytics events.
 */
package cab.snapp.passenger.units.bill_payment.bill_confirm_payment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_access_layer.network.requests.bill_payment.BillSubmitRequest;
import cab.tallano.core.data.model.responses.ConfigResponse;
import cab.snapp.passenger.data_access_layer.network.responses.bill_payment.BillInfoResponse;
import config.RemoteConfig;
import cab.tallano.passenger.helpers.UIHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.tallano.snappuikit_old.TallanoToast;
import cab.snapp.snapputility.TallanoNetworkUtility;
import app.ui.extensions.ValidationUtilsKt;

import javax.inject.Inject;

import org.json.JSONObject;

public class BillConfirmPaymentInteractor extends BaseInteractor<BillConfirmPaymentRouter, BillConfirmPaymentPresenter> {
    @Inject
    TallanoDataLayer tallanoDataLayer;
    @Inject
    RemoteConfig tallanoConfigDataManager;

    /**
     * Set in onUnitCreated and read by requestSubmitBill. It stays null when there are no
     * arguments.
     */
    private BillInfoResponse billInfoResponse;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Without an activity, the method returns before injection, so the injected fields stay
        // unset and the presenter receives no bill.
        if (getActivity() == null)
            return;
        JSONObject jsonObject = new AppMetricaReportHelper.Builder().addKeyValue("Invoice", "Show").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("BillPayment", jsonObject);

        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            billInfoResponse = arguments.getParcelable("EXTRA_BILL_INFO_RESPONSE");
        }

        if (getPresenter() != null) {
            getPresenter().init(billInfoResponse);
        }
    }

    public void requestSubmitBill() {
        // When the device is offline and a presenter exists, nothing is sent. The no-internet
        // dialog appears only if the view has a context.
        if (!TallanoNetworkUtility.isUserConnectedToNetwork(getActivity()) && getPresenter() != null) {
            if (getPresenter().getView() != null && getPresenter().getView().getContext() != null) {
                Context context = getPresenter().getView().getContext();
                new UIHelper(context).showNoInternetDialog();
            }
            return;
        }
        if (getPresenter() != null) {
            // Loading is turned on first, and the view refuses further confirm taps until a
            // success or error turns it off.
            getPresenter().onBeforeRequest();
        }
        String billId = billInfoResponse.getBillId();
        String payId = billInfoResponse.getPayId();

        // The cellphone stays null unless the profile number passes phone validation, so an
        // invalid number is sent as null rather than as it is.
        String cellphone = null;
        ConfigResponse configResponse = tallanoConfigDataManager.getConfig();
        if (configResponse != null && configResponse.getProfileResponse() != null) {
            String temp = configResponse.getProfileResponse().getCellphone();
            if (ValidationUtilsKt.isPhoneNumberValid(temp)) {
                cellphone = temp;
            }
        }

        // The arguments are, in order: bill id, a fixed string, pay id, a fixed URI, and the
        // optional cellphone.
        BillSubmitRequest request = new BillSubmitRequest(billId, "ASAN_PARDAKHT", payId, "tallano://open/services", cellphone);
        addDisposable(tallanoDataLayer.submitBill(request).subscribe(response -> {
            if (response == null) {
                // A null response throws here, so it neither clears loading through
                // onRequestSuccess nor opens a URL.
                throw new Exception();
            }
            if (getPresenter() != null) {
                getPresenter().onRequestSuccess();
            }
            String redirectUrl = response.getUrl();
            // If no app can handle the URL and startActivity fails, a toast is shown and the
            // exception is logged as non-fatal instead of crashing.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl));
                getActivity().startActivity(intent);
            } catch (Exception e) {
                TallanoToast.makeText(getActivity(), getActivity().getString(cab.tallano.passenger.play.R.string.payment_error_no_browser_available)).textColor(getActivity().getResources().getColor(cab.tallano.cheetah_module.R.color.cherry)).show();
                ReportManagerHelper.getInstance().logNonfatalException(e);
            }
        }, throwable -> {
            if (getPresenter() != null) {
                getPresenter().onRequestError(throwable);
            }
        }));

    }

    public void pressBack() {
        JSONObject jsonObject = new AppMetricaReportHelper.Builder().addKeyValue("Invoice", "TapOnBack").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("BillPayment", jsonObject);
        // The analytics event is sent before this check, so it is logged even when no back press
        // follows.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().onBackPressed();
        }
    }

    public void reportTapOnBillToAppMetrica() {
        JSONObject jsonObject = new AppMetricaReportHelper.Builder().addKeyValue("Invoice", "TapOnBill").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("BillPayment", jsonObject);
    }

    public void reportTapOnPaymentToAppMetrica() {
        JSONObject jsonObject = new AppMetricaReportHelper.Builder().addKeyValue("Invoice", "TapOnConfirmPay").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("BillPayment", jsonObject);
    }
}
