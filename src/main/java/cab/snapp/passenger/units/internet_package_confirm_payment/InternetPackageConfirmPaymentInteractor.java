/*
 * Drives the confirmation screen when it is created. It injects its dependencies, logs an
 * invoice-shown analytics event, hooks the router to the map navigation controller, then reads the
 * phone number, operator, SIM type, chosen package and submit response from the arguments and
 * pushes them into the presenter. The submit response and the expired flag are package-visible
 * because the view reads the payment URL on the pay tap and sets the flag afterwards. Back presses
 * come through pressBack, which closes via the activity and logs a second event.
 */
package cab.snapp.passenger.units.internet_package_confirm_payment;

import android.os.Bundle;

import androidx.navigation.NavController;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.tallano.passenger.data.models.charge.SIMType;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.snapp.passenger.data.models.internet.SubmitInternetPackageResponse;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;
import cab.snapp.passenger.helpers.DeepLinkHelper;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import javax.inject.Inject;

import org.json.JSONObject;

public class InternetPackageConfirmPaymentInteractor extends BaseInteractor<InternetPackageConfirmPaymentRouter, InternetPackageConfirmPaymentPresenter> {

    /**
     * Bundle keys a caller must use when building this screen's arguments; each value is read once
     * in onUnitCreated.
     */
    public static final String EXTRA_MOBILE_NUMBER = "EXTRA_MOBILE_NUMBER";
    public static final String EXTRA_OPERATOR = "EXTRA_OPERATOR";
    public static final String EXTRA_SIM_TYPE = "EXTRA_SIM_TYPE";
    public static final String EXTRA_SELECTED_PACKAGE = "EXTRA_SELECTED_PACKAGE";
    public static final String EXTRA_SUBMIT_INTERNET_PACKAGE_RESPONSE = "EXTRA_SUBMIT_INTERNET_PACKAGE_RESPONSE";

    @Inject
    DeepLinkHelper deepLinkHelper;
    @Inject
    RemoteConfig tallanoConfigDataManager;
    @Inject
    TallanoDataLayer tallanoDataLayer;

    private String targetMobileNumber;
    private SIMChargeOperator operator;
    private SIMType simType;
    private InternetPackage selectedPackage;
    /**
     * Package-visible so the view's pay handler can read its URL; stays null when the arguments
     * are missing or carry no response.
     */
    SubmitInternetPackageResponse response;
    /**
     * Set to true by the view after the browser has been launched for the payment URL.
     */
    boolean expired = false;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Injection runs first so the injected helpers are set before any later step of this
        // method.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);

        JSONObject internetPackageEventValue = new AppMetricaReportHelper.Builder()
                .addKeyValue("Invoice", "Show")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackage", internetPackageEventValue);
        if (getController() != null) {
            if (getRouter() != null) {
                NavController navController = getController().getOvertheMapNavigationController();
                if (navController != null)
                    getRouter().setNavigationController(navController);

            }
        }
        // With no arguments every extracted field stays null, and the presenter is still
        // initialised below with those nulls.
        Bundle args = getArguments();
        if (args != null) {
            targetMobileNumber = args.getString(EXTRA_MOBILE_NUMBER);
            operator = args.getParcelable(EXTRA_OPERATOR);
            simType = args.getParcelable(EXTRA_SIM_TYPE);
            this.selectedPackage = args.getParcelable(EXTRA_SELECTED_PACKAGE);
            this.response = args.getParcelable(EXTRA_SUBMIT_INTERNET_PACKAGE_RESPONSE);
        }

        // The package card is filled before the receipt, so it shows even when there is no submit
        // response.
        if (getPresenter() != null) getPresenter().init(targetMobileNumber, operator, selectedPackage);

        if (response != null) {
            InternetPackageConfirmPaymentPresenter presenter = getPresenter();
            if (presenter != null) {
                // A point count of zero still qualifies; a negative count or a missing description
                // skips the loyalty text.
                if (response.getLoyaltyEarningPoint() >= 0 &&
                        response.getLoyaltyEarningDescription() != null) {
                    getPresenter().onLoyaltyDataProvided(response.getLoyaltyEarningPoint(),
                            response.getLoyaltyEarningDescription());
                }
                // Always passes no wallet use and zero wallet credit, so the presenter shows only
                // the bold payable row; the package and payable amounts come straight from the
                // response.
                presenter.onPaymentItemDataReady(false,
                        response.getPackageAmount(),
                        response.getAmount(),
                        0,
                        false);
            }
        }
    }

    /**
     * Closes the screen through the activity's back handling unless the activity is gone or
     * finishing, then logs the back tap in either case.
     */
    public void pressBack() {
        if (getActivity() != null && !getActivity().isFinishing()) getActivity().onBackPressed();
        JSONObject internetPackageEventValue = new AppMetricaReportHelper.Builder()
                .addKeyValue("Invoice", "TapOnBack")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackage", internetPackageEventValue);
    }
}
