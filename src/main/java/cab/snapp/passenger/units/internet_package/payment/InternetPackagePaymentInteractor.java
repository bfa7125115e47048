/*
 * Drives the internet package payment screen. onUnitCreated reads the phone number, operator, SIM
 * type, package and submit response from the arguments, fills the presenter, and starts with
 * gateway (IPG) payment for the full amount. On each resume, until the AP wallet is authorized, it
 * loads the wallet balance, first from the balance carried in the submit response and later from
 * the network. Authorizing the wallet or toggling its switch fetches gateway data, and
 * calculateActivePaymentMethod then recomputes the payable amount and picks the payment method
 * that onConfirmButtonClicked uses. Payment results come back through the PaymentMethod.Callback
 * methods.
 */
package cab.snapp.passenger.units.internet_package.payment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.data.models.charge.PaymentGatewayType;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.tallano.passenger.data.models.charge.SIMType;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.snapp.passenger.data.models.internet.SubmitInternetPackageResponse;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.tallano.core.data.model.responses.ConfigResponse;
import cab.snapp.passenger.data_access_layer.network.responses.FintechApWalletBalanceResponse;
import config.RemoteConfig;
import cab.tallano.passenger.helpers.InternetPackageAppMetricaHelper;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.sim_charge.payment.payment_methods.ApWalletPaymentMethod;
import cab.snapp.passenger.units.sim_charge.payment.payment_methods.IPGPaymentMethod;
import cab.snapp.passenger.units.sim_charge.payment.payment_methods.PaymentMethod;
import cab.snapp.snapputility.TallanoNetworkUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InternetPackagePaymentInteractor extends BaseInteractor<InternetPackagePaymentRouter, InternetPackagePaymentPresenter>
        implements PaymentMethod.Callback {

    /**
     * Argument keys read in onUnitCreated; the submit response is dereferenced there without a
     * null check, so it must be present whenever a presenter is attached.
     */
    public static final String EXTRA_PHONE_NUMBER = "phone_number";
    public static final String EXTRA_OPERATOR = "operator";
    public static final String EXTRA_SIM_TYPE = "sim_type";
    public static final String EXTRA_SELECTED_PACKAGE = "selected_package";
    public static final String EXTRA_SUBMIT_INTERNET_PACKAGE_RESPONSE = "internet_package_response";
    public static final String EXTRA_IS_QUICK_CHARGE = "is_quick_charge";

    @Inject
    TallanoDataLayer tallanoDataLayer;
    @Inject
    RemoteConfig tallanoConfigDataManager;


    /**
     * Invoice amount from the submit response, and the base that payableAmount is recomputed from
     * on every calculateActivePaymentMethod call.
     */
    private Long packageAmount;
    /**
     * Amount handed to the active payment method on confirm: the full package amount, the part
     * left after the wallet balance, or 0 when the wallet covers everything.
     */
    private long payableAmount;
    private long apBalance;
    /**
     * Once true, onUnitResume stops reloading the wallet balance.
     */
    private boolean isApWalletAuthorized;
    private boolean apWalletSwitchIsOn;
    private String apAuthorizationUrl;
    private PaymentMethod activePaymentMethod;
    /**
     * Balance embedded in the submit response; the first loadApWalletBalance call uses it and then
     * sets it to null, so later calls go to the network.
     */
    private FintechApWalletBalanceResponse apWalletData;
    private SubmitInternetPackageResponse internetPackageResponse;
    private SIMType simType;
    private String phoneNumber;
    private InternetPackage selectedPackage;
    private SIMChargeOperator operator;
    private boolean isQuickCharge;


    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        if (getActivity() == null) {
            return;
        }
        // Injection has to run before anything reads tallanoDataLayer or tallanoConfigDataManager. The
        // early return without an activity leaves both unset.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);
        if (getRouter() != null && getController() != null) {
            getRouter().setNavigationController(getController().getOvertheMapNavigationController());
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            phoneNumber = arguments.getString(EXTRA_PHONE_NUMBER);
            operator = arguments.getParcelable(EXTRA_OPERATOR);
            simType = arguments.getParcelable(EXTRA_SIM_TYPE);
            selectedPackage = arguments.getParcelable(EXTRA_SELECTED_PACKAGE);
            internetPackageResponse = arguments.getParcelable(EXTRA_SUBMIT_INTERNET_PACKAGE_RESPONSE);
            isQuickCharge = arguments.getBoolean(EXTRA_IS_QUICK_CHARGE);
        }

        if (getPresenter() != null) {
            packageAmount = internetPackageResponse.getAmount();
            payableAmount = packageAmount;
            getPresenter().init(operator, selectedPackage, phoneNumber);
            // Loyalty text is shown only when the response carries a non-negative point count and
            // a description.
            if (this.internetPackageResponse.getLoyaltyEarningPoint() >= 0 && this.internetPackageResponse.getLoyaltyEarningDescription() != null) {
                getPresenter().onLoyaltyDataProvided(this.internetPackageResponse.getLoyaltyEarningPoint(), this.internetPackageResponse.getLoyaltyEarningDescription());
            }

            // apBalance is still 0 here, so the first receipt shows only the payable row with the
            // full amount.
            getPresenter().onPaymentItemDataReady(false, packageAmount, packageAmount, apBalance, false);
        }

        // Starts with the gateway method; calculateActivePaymentMethod may later replace it with
        // the wallet method.
        activePaymentMethod = new IPGPaymentMethod(this, internetPackageResponse.getUrl());

        apWalletData = internetPackageResponse.getApWalletBalance();

        InternetPackageAppMetricaHelper.reportInternetPackagePaymentUnitShowToAppMetrica();
    }

    @Override
    public void onUnitResume() {
        super.onUnitResume();
        // Each resume re-fetches the balance until an authorized result arrives; unauthorized or
        // failed loads leave the flag false.
        if (!isApWalletAuthorized) {
            loadApWalletBalance();
        }
    }

    private void loadApWalletBalance() {
        // The embedded balance is consumed once and passes true, so no gateway-data request is
        // made for it.
        if (apWalletData != null) {
            onApDataLoaded(apWalletData.isAuthorize(), apWalletData.getBalanceAmount(), apWalletData.getAuthorizationUrl(), true);
            apWalletData = null;
        } else {
            String phoneNumber = getProfilePhoneNumber();
            // Without a profile phone number the load is skipped and the wallet control is left as
            // it is.
            if (phoneNumber == null) return;
            if (getPresenter() != null) getPresenter().onApBalanceLoadingStarted();
            // Runs on the IO scheduler and reports on the main thread; an error only moves the
            // wallet control to its error state.
            addDisposable(tallanoDataLayer.getFintechApBalance(phoneNumber, "tallano://open")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onApDataLoaded(response.isAuthorize(), response.getBalanceAmount(), response.getAuthorizationUrl(), false),
                            e -> {
                                if (getPresenter() != null) getPresenter().onApBalanceLoadingError();
                            }));
        }
    }

    /**
     * Stores the wallet state. When authorized, it turns the switch on and recalculates as if the
     * wallet were selected; for a network result it also requests AP_WALLET gateway data, which
     * recalculates again when it returns. An unauthorized result only shows the not-registered
     * state.
     */
    private void onApDataLoaded(boolean isAuthorized, long balanceAmount, String authorizationUrl, boolean skipPaymentItemDataRequest) {
        isApWalletAuthorized = isAuthorized;
        apBalance = balanceAmount;
        apAuthorizationUrl = authorizationUrl;
        if (getPresenter() != null) {
            getPresenter().onApDataProvided(isAuthorized);
            if (isAuthorized) {
                getPresenter().turnApWalletSwitchOn();
                calculateActivePaymentMethod(true);
                if (!skipPaymentItemDataRequest) loadActivePaymentData(true);
            }
        }
    }

    /**
     * Reads the cellphone from the remote config profile; returns null when the config or its
     * profile is missing.
     */
    private String getProfilePhoneNumber() {
        ConfigResponse configResponse = tallanoConfigDataManager.getConfig();
        String phoneNumber = null;
        if (configResponse != null && configResponse.getProfileResponse() != null) {
            phoneNumber = configResponse.getProfileResponse().getCellphone();
        }
        return phoneNumber;
    }

    /**
     * Always stops the pay button loading; the success view is shown only when the wallet method
     * was active, and it shows the phone number from the arguments rather than the one passed in.
     */
    @Override
    public void onPaymentSuccessful(String phoneNumber, String invoiceBarcode, String paidPrice, long invoiceId) {
        if (getPresenter() != null) {
            getPresenter().hideSubmitLoading();
            if (activePaymentMethod instanceof ApWalletPaymentMethod)
                getPresenter().onSuccessPaymentDone(this.phoneNumber, invoiceBarcode, invoiceId, paidPrice);
        }
    }

    /**
     * Any failure stops the loading and shows a fixed failed-payment message; errorMessage is not
     * displayed.
     */
    @Override
    public void onPaymentError(String errorMessage) {
        if (getPresenter() != null) {
            getPresenter().hideSubmitLoading();
            getPresenter().showError(R.string.fintech_failed_payment_message);
        }
    }

    /**
     * While the success view is showing, back returns to the package select unit; otherwise it
     * goes up one step and reports the back tap.
     */
    public void onToolbarBackIconClicked() {
        if (getRouter() != null) {
            if (getPresenter() != null && getPresenter().isSuccessPaymentViewVisible()) {
                getRouter().popToInternetPackageSelectUnit();
            } else {
                getRouter().navigateUp();
                InternetPackageAppMetricaHelper.reportInternetPackagePaymentUnitTapOnBackToAppMetrica();
            }
        }
    }

    public void onConfirmButtonClicked() {
        if ((getActivity() != null && TallanoNetworkUtility.isUserConnectedToNetwork(getActivity())) || getPresenter() == null) {
            // Payment starts only when the response has a URL; payableAmount is passed, so a
            // wallet-only payment sends 0.
            if (internetPackageResponse != null && internetPackageResponse.getUrl() != null) {
                if (getPresenter() != null) getPresenter().showSubmitLoading();
                activePaymentMethod.pay(getActivity(), internetPackageResponse.getInvoiceId(), payableAmount, this.phoneNumber);
                InternetPackageAppMetricaHelper.reportPaymentMethodToAppMetrica(apWalletSwitchIsOn, isQuickCharge);
            }
        } else {
            getPresenter().showError(R.string.fintech_failed_payment_no_internet_message);
        }
    }

    /**
     * The new switch state is not applied here: it takes effect only after gateway data returns,
     * or is reversed if the request fails.
     */
    public void onApWalletEnabledSwitchChanges(boolean isEnabled) {
        loadActivePaymentData(isEnabled);
    }

    /**
     * Example: with a package of 50000, a balance of 20000 and the switch on, the balance does not
     * cover the price, payable is 30000 and IPG is used; a balance of 60000 gives payable 0 and
     * the wallet method. With the switch off or a zero balance, payable stays at the package
     * amount. The method is chosen even when no presenter is attached.
     */
    public void calculateActivePaymentMethod(boolean apWalletSwitchIsOn) {
        payableAmount = packageAmount;
        this.apWalletSwitchIsOn = apWalletSwitchIsOn;
        if (getPresenter() != null) {
            // Computed before the switch is checked, so the flag sent to the view is true whenever
            // the balance covers the price, even with the switch off.
            boolean apWalletHasEnoughCredit = (apBalance - packageAmount) >= 0;
            if (apWalletSwitchIsOn && apBalance > 0) payableAmount = apWalletHasEnoughCredit ? 0 : packageAmount - apBalance;
            getPresenter().onPaymentItemDataReady(apWalletSwitchIsOn, packageAmount, payableAmount, apBalance, apWalletHasEnoughCredit);
        }
        // Pay fully from the AP wallet when it covers the whole amount, otherwise through the IPG
        if (apWalletSwitchIsOn && payableAmount == 0) {
            activePaymentMethod = new ApWalletPaymentMethod(compositeDisposable, tallanoDataLayer, internetPackageResponse.getInvoiceId(), this);
        } else {
            activePaymentMethod = new IPGPaymentMethod(this, internetPackageResponse.getUrl());
        }
    }

    /**
     * Requests gateway data for the invoice with AP_WALLET or AP_IPG according to the switch; on
     * success it shows the returned loyalty text and recalculates with the requested state.
     */
    private void loadActivePaymentData(boolean apWalletSwitchIsOn) {
        if (getPresenter() != null) getPresenter().showLoading();
        PaymentGatewayType gatewayType = apWalletSwitchIsOn ? PaymentGatewayType.AP_WALLET : PaymentGatewayType.AP_IPG;
        compositeDisposable.add(tallanoDataLayer.getFintechPaymentGatewayData(internetPackageResponse.getInvoiceId(), gatewayType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getFintechPaymentData -> {
                    if (getPresenter() != null) {
                        getPresenter().onLoyaltyDataProvided(getFintechPaymentData.getLoyaltyEarningPoint(), getFintechPaymentData.getLoyaltyEarningDescription());
                        getPresenter().hideLoading();
                        calculateActivePaymentMethod(apWalletSwitchIsOn);
                    }
                }, e -> {
                    // On failure the switch goes back to the opposite state and the method is
                    // recalculated for that state, so the view and the chosen method stay matched.
                    if (getPresenter() != null) {
                        if (apWalletSwitchIsOn) getPresenter().turnApWalletSwitchOff();
                        else getPresenter().turnApWalletSwitchOn();
                        calculateActivePaymentMethod(!apWalletSwitchIsOn);
                        getPresenter().hideLoading();
                    }
                }));
    }

    public void onApWalletRetryButtonClicked() {
        loadApWalletBalance();
        InternetPackageAppMetricaHelper.reportInternetPackagePaymentUnitTapOnApRetryButtonToAppMetrica();
    }

    /**
     * Opens the authorization URL in a browser if one can handle it, otherwise shows a no-browser
     * error; either way it reports the tap and leaves this unit.
     */
    public void onApWalletActivationButtonClicked() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(apAuthorizationUrl));
        if (browserIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            getActivity().startActivity(browserIntent);
        } else {
            if (getPresenter() != null) getPresenter().showError(R.string.payment_error_no_browser_available);
        }
        InternetPackageAppMetricaHelper.reportInternetPackagePaymentUnitTapOnApActivationButtonToAppMetrica();
        if (getRouter() != null) getRouter().navigateUp();
    }


    /**
     * Uses the same routing as the back icon, which returns to the package select unit while the
     * success view is visible.
     */
    public void onSuccessPaymentViewActionButtonClicked() {
        onToolbarBackIconClicked();
    }
}
