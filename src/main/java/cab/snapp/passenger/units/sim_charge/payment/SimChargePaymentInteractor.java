/*
 * Runs the SIM charge payment screen. It reads the submitted charge from the unit's arguments,
 * shows it through the presenter and decides how the user pays. Payment starts with the IPG
 * gateway. Once the AP wallet is known to be authorized, the wallet switch and the balance decide
 * the amount left to pay and whether the wallet method or the gateway method is used. Turning the
 * switch fetches fresh gateway data before that choice is recalculated, and the chosen
 * PaymentMethod reports back through the Callback methods, which clear the loading state and show
 * success or an error.
 */
package cab.snapp.passenger.units.sim_charge.payment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.data.models.charge.ChargePackage;
import cab.tallano.passenger.data.models.charge.PaymentGatewayType;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.snapp.passenger.data.models.charge.SubmitChargeResponse;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.tallano.core.data.model.responses.ConfigResponse;
import cab.snapp.passenger.data_access_layer.network.responses.FintechApWalletBalanceResponse;
import config.RemoteConfig;
import cab.snapp.passenger.helpers.ChargeAppMetricaHelper;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.sim_charge.payment.payment_methods.ApWalletPaymentMethod;
import cab.snapp.passenger.units.sim_charge.payment.payment_methods.IPGPaymentMethod;
import cab.snapp.passenger.units.sim_charge.payment.payment_methods.PaymentMethod;
import cab.snapp.snapputility.TallanoNetworkUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SimChargePaymentInteractor extends BaseInteractor<SimChargePaymentRouter, SimChargePaymentPresenter> implements PaymentMethod.Callback {

    @Inject
    TallanoDataLayer tallanoDataLayer;
    @Inject
    RemoteConfig tallanoConfigDataManager;

    /**
     * These are the keys of the arguments bundle read in onUnitCreated. The submit charge response
     * is required, because the amount, the gateway URL and the invoice id all come from it.
     */
    public static final String EXTRA_CHARGE_AMOUNT = "charge_amount";
    public static final String EXTRA_IS_QUICK_CHARGE = "is_quick_charge";
    public static final String EXTRA_OPERATOR = "operator";
    public static final String EXTRA_CHARGE_PACKAGE = "charge_package";
    public static final String EXTRA_SUBMIT_CHARGE_RESPONSE = "submit_charge_response";
    public static final String EXTRA_PHONE_NUMBER = "phone_number";

    /**
     * This bundle amount is only passed to the presenter's init; the amount actually charged is
     * chargeAmount, taken from the submit response.
     */
    private Long chargeAmountWithoutTax;
    private Long chargeAmount;
    private boolean isQuickCharge;
    private SIMChargeOperator operator;
    private ChargePackage chargePackage;
    private String phoneNumber;
    private SubmitChargeResponse submitChargeResponse;

    /**
     * Zero until wallet data arrives, so the first onPaymentItemDataReady call passes a zero
     * balance.
     */
    private long apBalance;
    private String ipgUrl;
    private String apAuthorizationUrl;
    /**
     * Set from each wallet result; once it is true, onUnitResume no longer reloads the balance.
     */
    private boolean isApWalletAuthorized;
    private PaymentMethod activePaymentMethod;
    /**
     * Wallet data that came with the submit response; loadApWalletBalance uses it once and then
     * clears it, so later loads go to the network.
     */
    private FintechApWalletBalanceResponse appWalletData;
    /**
     * Amount sent to the active payment method on confirm: the full chargeAmount, or less when the
     * wallet covers part of it.
     */
    private long payableAmount;
    /**
     * Last switch state given to calculateActivePaymentMethod, reported to analytics on confirm.
     */
    private boolean appWalletSwitchIsOn;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();

        if (getActivity() == null)
            return;

        // Injection must run before tallanoDataLayer or tallanoConfigDataManager is used. If there is
        // no activity, the method returns above and both stay null.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);

        if (getRouter() != null && getController() != null)
            getRouter().setNavigationController(getController().getOvertheMapNavigationController());

        Bundle bundle = getArguments();
        if (bundle != null) {
            chargeAmountWithoutTax = bundle.getLong(EXTRA_CHARGE_AMOUNT);
            isQuickCharge = bundle.getBoolean(EXTRA_IS_QUICK_CHARGE);
            operator = bundle.getParcelable(EXTRA_OPERATOR);
            chargePackage = bundle.getParcelable(EXTRA_CHARGE_PACKAGE);
            submitChargeResponse = bundle.getParcelable(EXTRA_SUBMIT_CHARGE_RESPONSE);
            phoneNumber = bundle.getString(EXTRA_PHONE_NUMBER);

            // The amount to pay and the gateway URL come from the server's submit response, not
            // from the amount that was requested.
            chargeAmount = submitChargeResponse.getAmount();
            ipgUrl = submitChargeResponse.getUrl();
        }

        if (getPresenter() != null) {
            getPresenter().init(operator, chargePackage, chargeAmountWithoutTax, phoneNumber, submitChargeResponse.getDescription());
            // Loyalty info is shown only when the point count is zero or more and a description is
            // present.
            if (submitChargeResponse.getLoyaltyEarningPoint() >= 0 && submitChargeResponse.getLoyaltyEarningDescription() != null) {
                getPresenter().onLoyaltyDataProvided(submitChargeResponse.getLoyaltyEarningPoint(), submitChargeResponse.getLoyaltyEarningDescription());
            }
            getPresenter().onPaymentItemDataReady(false, chargeAmount, chargeAmount, apBalance, false);
        }

        payableAmount = chargeAmount;

        // Starts with the gateway method so that confirm works before any wallet data arrives.
        activePaymentMethod = new IPGPaymentMethod(this, submitChargeResponse.getUrl());

        appWalletData = submitChargeResponse.getApWalletBalance();
        ChargeAppMetricaHelper.reportChargePaymentUnitShowToAppMetrica();
    }

    @Override
    public void onUnitResume() {
        super.onUnitResume();

        // We should reload the balance data only if we have not done it before.
        if (!isApWalletAuthorized)
            loadApWalletBalance();
    }

    private void loadApWalletBalance() {

        // Using the wallet data from the submit response saves a balance request on the first
        // resume; passing fromCache as true also skips the gateway data request.
        if (appWalletData != null) {
            onApDataLoaded(appWalletData.isAuthorize(), appWalletData.getBalanceAmount(), appWalletData.getAuthorizationUrl(), true);
            appWalletData = null;
            return;
        }

        // Without a profile phone number no request is made and no loading state is shown.
        String phoneNumber = getProfilePhoneNumber();
        if (phoneNumber == null)
            return;


        if (getPresenter() != null) {
            getPresenter().onApBalanceLoadingStarted();
        }

        addDisposable(tallanoDataLayer.getFintechApBalance(phoneNumber, "tallano://open")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    onApDataLoaded(response.isAuthorize(), response.getBalanceAmount(), response.getAuthorizationUrl(), false);

                }, throwable -> {
                    if (getPresenter() != null)
                        getPresenter().onApBalanceLoadingError();
                }));
    }

    /**
     * Stores the wallet state and, when the wallet is authorized, turns the switch on and
     * recalculates with the wallet. Only data fresh from the network also triggers
     * loadActivePaymentData, which refreshes the gateway URL and the loyalty info for the wallet
     * gateway.
     */
    private void onApDataLoaded(boolean isAuthorize, long balanceAmount, String authorizationUrl, boolean fromCache) {
        isApWalletAuthorized = isAuthorize;
        apBalance = balanceAmount;
        apAuthorizationUrl = authorizationUrl;

        if (getPresenter() != null) {
            getPresenter().onApDataProvided(isAuthorize);
            if (isAuthorize) {
                getPresenter().turnApWalletSwitchOn();
                calculateActivePaymentMethod(true);

                if (!fromCache)
                    loadActivePaymentData(true);
            }
        }
    }

    private String getProfilePhoneNumber() {
        ConfigResponse configResponse = tallanoConfigDataManager.getConfig();
        if (configResponse != null && configResponse.getProfileResponse() != null) {

            return configResponse.getProfileResponse().getCellphone();
        }

        return null;
    }

    public void onToolbarBackIconClicked() {
        if (getRouter() != null) {
            // After a successful payment, back returns to the SIM charge unit instead of going one
            // step up.
            if (getPresenter() != null && getPresenter().isSuccessPaymentViewVisible()) {
                getRouter().popToSimChargeUnit();
            } else {
                getRouter().navigateUp();
                ChargeAppMetricaHelper.reportChargePaymentUnitTapOnBackToAppMetrica();
            }
        }
    }

    public void onConfirmButtonClicked() {
        // A missing activity is treated the same as having no network.
        if ((getActivity() == null || !TallanoNetworkUtility.isUserConnectedToNetwork(getActivity())) && getPresenter() != null) {
            getPresenter().showError(R.string.fintech_failed_payment_no_internet_message);
            return;
        }

        if (submitChargeResponse != null && submitChargeResponse.getUrl() != null) {

            if (getPresenter() != null)
                getPresenter().showSubmitLoading();
            // Sends payableAmount, which calculateActivePaymentMethod may have lowered, together
            // with the invoice id and the phone number.
            activePaymentMethod.pay(getActivity(), submitChargeResponse.getInvoiceId(), payableAmount, phoneNumber);

            ChargeAppMetricaHelper.reportPaymentMethodToAppMetrica(appWalletSwitchIsOn, isQuickCharge);
        }
    }

    @Override
    public void onPaymentSuccessful(String paymentToken, String invoiceId, String refCode, long amount) {
        if (getPresenter() != null) {
            getPresenter().hideSubmitLoading();
            // Only the wallet method opens the success view here; for the gateway method this
            // callback only hides the loading indicator.
            if (activePaymentMethod instanceof ApWalletPaymentMethod)
                getPresenter().onSuccessPaymentDone(phoneNumber, invoiceId, amount, refCode);
        }
    }

    @Override
    public void onPaymentError(String message) {
        if (getPresenter() != null) {
            getPresenter().hideSubmitLoading();
            getPresenter().showError(R.string.fintech_failed_payment_message);
        }
    }

    public void onApWalletEnabledSwitchChanges(boolean isChecked) {
        loadActivePaymentData(isChecked);
    }

    /**
     * Works out what is left to pay after the wallet and picks the method. For example, with
     * chargeAmount 50000 and the switch on, a balance of 60000 gives payableAmount 0 and the
     * wallet method, a balance of 20000 gives 30000 and the gateway, and a balance of 0 leaves
     * 50000 and the gateway. With the switch off, the full amount goes to the gateway.
     */
    public void calculateActivePaymentMethod(boolean useAppWallet) {
        payableAmount = chargeAmount;
        appWalletSwitchIsOn = useAppWallet;

        if (getPresenter() != null) {
            // True when the balance alone covers the whole charge; it is passed to the presenter
            // even when the switch is off.
            boolean hasEnoughConfirmButton = ((apBalance - chargeAmount) >= 0);
            if (useAppWallet && apBalance > 0) {
                if (hasEnoughConfirmButton)
                    payableAmount = 0;
                else
                    payableAmount = chargeAmount - apBalance;
            }


            getPresenter().onPaymentItemDataReady(useAppWallet, chargeAmount, payableAmount, apBalance, hasEnoughConfirmButton);
        }

        // The wallet method is chosen only when the wallet pays everything; any remainder is paid
        // through the gateway at ipgUrl.
        if (useAppWallet && payableAmount == 0) {
            activePaymentMethod = new ApWalletPaymentMethod(compositeDisposable, tallanoDataLayer, submitChargeResponse.getInvoiceId(), this);
        } else {
            activePaymentMethod = new IPGPaymentMethod(this, ipgUrl);
        }
    }

    /**
     * Fetches gateway data for the invoice, using the wallet or the plain IPG gateway type. On
     * success it stores the new ipgUrl before recalculating, so a chosen gateway method gets the
     * fresh URL; on failure it turns the switch to the opposite of what was asked.
     */
    private void loadActivePaymentData(boolean useAppWallet) {
        if (getPresenter() != null)
            getPresenter().showLoading();

        PaymentGatewayType paymentGatewayType = useAppWallet ? PaymentGatewayType.AP_WALLET : PaymentGatewayType.AP_IPG;

        compositeDisposable.add(
                tallanoDataLayer.getFintechPaymentGatewayData(submitChargeResponse.getInvoiceId(), paymentGatewayType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {

                            ipgUrl = response.getIpgUrl();

                            if (getPresenter() != null) {
                                getPresenter().onLoyaltyDataProvided(response.getLoyaltyEarningPoint(), response.getLoyaltyEarningDescription());
                                getPresenter().hideLoading();

                                calculateActivePaymentMethod(useAppWallet);
                            }

                        }, throwable -> {

                            if (getPresenter() != null) {
                                if (useAppWallet) {
                                    getPresenter().turnApWalletSwitchOff();
                                } else {
                                    getPresenter().turnApWalletSwitchOn();
                                }
                                getPresenter().hideLoading();
                            }
                        })
        );
    }

    public void onApWalletRetryButtonClicked() {
        loadApWalletBalance();
        ChargeAppMetricaHelper.reportChargePaymentUnitTapOnApRetryButtonToAppMetrica();
    }

    public void onApWalletActivationButtonClicked() {
        // Opens the authorization link in an outside app if one can handle it, and leaves this
        // screen in either case.
        Uri uri = Uri.parse(apAuthorizationUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(getActivity().getPackageManager()) != null)
            getActivity().startActivity(intent);
        else if (getPresenter() != null)
            getPresenter().showError(R.string.payment_error_no_browser_available);

        ChargeAppMetricaHelper.reportChargePaymentUnitTapOnApActivationButtonToAppMetrica();

        if (getRouter() != null)
            getRouter().navigateUp();
    }

    public void onSuccessPaymentViewActionButtonClicked() {
        onToolbarBackIconClicked();
    }
}
