/*
 * Drives the SIM charge selection screen. On creation it loads recent mobile numbers and then the
 * charge operators, hands them to the presenter, and then reacts to presenter callbacks for phone
 * number, operator, package and amount. Picking an operator fetches that operator's packages once,
 * caches them by operator id and selects the first package, which pushes its amounts to the
 * presenter. The current choice lives in the selected fields and is passed to submitData by the
 * confirm button; a quick charge submits the loaded QuickCharge instead. When the unit is created
 * again with operators still held, dataReassigned makes the next phone number change restore the
 * earlier operator, package and amount.
 */
package cab.snapp.passenger.units.sim_charge.select;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.superapp.app.SuperAppActivity;
import cab.tallano.passenger.data.models.charge.ChargePackage;
import cab.tallano.passenger.data.models.charge.QuickCharge;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.tallano.passenger.data_access_layer.network.requests.TallanoChargeRechargeRequest;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.snapp.passenger.helpers.ChargeAppMetricaHelper;
import cab.tallano.passenger.helpers.OperatorHelper;
import cab.tallano.passenger.play.R;
import app.ui.extensions.DeviceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SimChargeInteractor extends BaseInteractor<SimChargeRouter, SimChargePresenter> {

    /**
     * Request code given to startActivityForResult in onContactIconClicked; onActivityResult acts
     * only on results carrying this code.
     */
    private static final int SELECT_CONTACT_REQUEST_CODE = 1000;
    @Inject
    TallanoDataLayer tallanoDataLayer;
    @Inject
    RemoteConfig tallanoConfigDataManager;
    @Inject
    SuperAppDataManager superAppDataManager;

    /**
     * Current user choice, read by onConfirmButtonClicked; package and amount are cleared whenever
     * an operator's packages are loaded or shown fresh.
     */
    private String selectedPhoneNumber;
    private SIMChargeOperator selectedChargeOperator;
    private ChargePackage selectedChargePackage;
    private Long selectedChargeAmount;

    /**
     * Results of the initial load, kept on the instance so a second onUnitCreated can reuse them
     * instead of reloading.
     */
    private List<SIMChargeOperator> operators;
    private List<String> recentMobileNumbers;
    private List<ChargePackage> operatorChargePackages;
    private QuickCharge quickCharge;
    /**
     * Built from operators on the first phone number change that needs it, then reused.
     */
    private OperatorHelper operatorHelper;
    /**
     * Set when onUnitCreated finds operators already loaded; cleared once cached packages have
     * been restored for the held operator.
     */
    private boolean dataReassigned;

    /**
     * Package lists by operator id, filled by loadOperatorPackages so reselecting an operator
     * shows its packages without a new request.
     */
    Map<Long, List<ChargePackage>> operatorsChargePackagesMap = new HashMap<>();


    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Without an activity the cast, injection and loading below cannot run, so the unit
        // returns before any of them.
        if (getActivity() == null) {
            return;
        }
        ((SuperAppActivity)getActivity()).setShouldHandleBack(true);
        if (getRouter() != null && getController() != null) {
            getRouter().setNavigationController(getController().getOvertheMapNavigationController());
        }
        DeviceUtils.setStatusBarColor(getActivity(), Color.WHITE);
        // Injection has to come before any use of tallanoDataLayer, tallanoConfigDataManager or
        // superAppDataManager, here and in later callbacks.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);
        if (getPresenter() != null) {
            getPresenter().init();
        }

        // Operators survive from an earlier creation: they are reused with a null phone number,
        // and dataReassigned is set so the prior choice is restored rather than detected again.
        if (operators != null) {
            if (getPresenter() != null) {
                dataReassigned = true;
                getPresenter().onInitialDataLoaded(operators, quickCharge, recentMobileNumbers, null);
            }
        } else {
            if (getPresenter() != null) {
                getPresenter().onDataLoadingStarted();
            }
            // Recent numbers are fetched and stored first, then switchMap chains the operators
            // request, so both lists are set before the presenter is notified.
            addDisposable(tallanoDataLayer.getRecentlyMobileNumbers()
                    .switchMap(chargeRecentlyMobileNumbersResponse -> {
                        recentMobileNumbers = chargeRecentlyMobileNumbersResponse.getMobileNumbers();
                        return tallanoDataLayer.getChargeOperators();
                    })
                    .subscribe(operatorsResponse -> {
                        operators = operatorsResponse.getOperators();
                        quickCharge = operatorsResponse.getQuickCharge();
                        if (getPresenter() != null) {
                            getPresenter().onDataLoadingCompleted();
                            getPresenter().onInitialDataLoaded(operators, quickCharge, recentMobileNumbers, getProfilePhoneNumber());
                        }
                    }, throwable -> {
                        if (getPresenter() != null) {
                            getPresenter().onDataLoadingCompleted();
                            getPresenter().onInitialDataLoadError(throwable.getMessage());
                            // After the error is shown, the unit closes itself 2000 ms later
                            // through the same path as the toolbar back button.
                            new Handler().postDelayed(this::onToolbarBackIconClicked, 2000);
                        }
                    })
            );
        }

        ChargeAppMetricaHelper.reportChargeUnitShowToAppMetrica();
    }

    @Override
    public void onDestroy() {
        if (getPresenter() != null)
            getPresenter().updateStatusBarColor();
        superAppDataManager.updateReturnToHomePublishSubject();
        if (superAppDataManager.isLoyaltyEnabled()) {
            // Loyalty points are refreshed; both the result and any error are ignored.
            addDisposable(superAppDataManager.fetchAndRefreshUserTallanoClubPoints().subscribe(pointResponse -> {
            }, throwable -> {
            }));
        }
        super.onDestroy();
    }

    @Override
    public void onUnitResume() {
        super.onUnitResume();
    }

    private String getProfilePhoneNumber() {
        // Cellphone from the remote config profile, used both as a request field and for the
        // metric comparison in isEqualsToProfilePhoneNumber.
        return tallanoConfigDataManager.getConfig().getProfileResponse().getCellphone();
    }

    /**
     * Fetches one operator's packages, caches them under operatorId and shows them. On failure
     * nothing is cached, so the next selection of this operator sends the request again.
     */
    private void loadOperatorPackages(final Long operatorId) {
        if (getPresenter() != null) {
            getPresenter().onStartLoadingOperatorPackages();
        }
        addDisposable(tallanoDataLayer.getOperatorChargeConfig(operatorId).subscribe(operatorConfigResponse -> {
            if (getPresenter() != null) {
                getPresenter().onStopLoadingOperatorPackages();
            }
            operatorChargePackages = operatorConfigResponse.getPackages();
            operatorsChargePackagesMap.put(operatorId, operatorChargePackages);
            showOperatorChargePackages(operatorChargePackages);
        }, throwable -> {
            if (getPresenter() != null) {
                getPresenter().onStopLoadingOperatorPackages();
                // The previous operator's packages go too (hidden as for a single package), so none is picked for this one.
                getPresenter().onOnlyOneChargePackageExist();
                getPresenter().showError(throwable.getMessage());
            }
        }));
    }

    /**
     * index refers to the operators list in the order it was passed to onInitialDataLoaded.
     */
    public void onOperatorSelected(int index) {
        onOperatorSelected(operators.get(index));
    }

    private void onOperatorSelected(SIMChargeOperator operator) {
        this.selectedChargeOperator = operator;
        // A null entry means this operator's packages have not been loaded successfully yet, so
        // they are requested.
        final List<ChargePackage> chargePackageList = operatorsChargePackagesMap.get(operator.getId());
        if (chargePackageList == null) {
            clearSelectedPackageAndAmount();
            loadOperatorPackages(operator.getId());
        } else {
            // Only the first selection after recreation restores the saved package and amount;
            // clearing the flag makes later selections start fresh.
            if (dataReassigned) {
                dataReassigned = false;
                setOperatorChargePackagesAndDoSelection(chargePackageList, selectedChargePackage, selectedChargeAmount);
            } else {
                clearSelectedPackageAndAmount();
                Long.valueOf(operator.getId());
                showOperatorChargePackages(chargePackageList);
            }
        }
    }

    private void clearSelectedPackageAndAmount() {
        selectedChargeAmount = null;
        selectedChargePackage = null;
    }

    /**
     * Shows the packages with the first one marked and selects it so its amounts appear; the list
     * must hold at least one package, since get(0) is read.
     */
    private void showOperatorChargePackages(List<ChargePackage> chargePackages) {
        if (getPresenter() != null) {
            getPresenter().setOperatorChargePackages(chargePackages, 0);
            if (chargePackages.size() == 1) {
                getPresenter().onOnlyOneChargePackageExist();
            }
            onChargePackageSelected(chargePackages.get(0));
        }
    }

    /**
     * Restores a saved package and amount. The package is located with indexOf, so by equals, and
     * when it is not in the list (index -1) nothing is sent to the presenter.
     */
    private void setOperatorChargePackagesAndDoSelection(List<ChargePackage> chargePackages, ChargePackage chargePackage, Long amount) {
        if (getPresenter() != null) {
            final int index = chargePackages.indexOf(chargePackage);
            if (index >= 0) {
                getPresenter().setOperatorChargePackages(chargePackages, index);
                if (chargePackages.size() == 1) {
                    getPresenter().onOnlyOneChargePackageExist();
                }
                getPresenter().changeChargeAmounts(chargePackages.get(index).getAmounts(), amount);
            }
        }
    }

    /**
     * Only records the amount; it is read when the confirm button is clicked.
     */
    public void onAmountSelected(Long amount) {
        this.selectedChargeAmount = amount;
    }

    /**
     * Replaces the amount list with this package's amounts; selectedChargeAmount is left unchanged
     * here.
     */
    public void onChargePackageSelected(ChargePackage chargePackage) {
        this.selectedChargePackage = chargePackage;
        if (getPresenter() != null) {
            getPresenter().changeChargeAmounts(chargePackage.getAmounts());
        }
    }

    /**
     * The tap is reported even without a presenter or router, but navigation up happens only when
     * both exist.
     */
    public void onToolbarBackIconClicked() {
        ChargeAppMetricaHelper.reportChargeUnitTapOnBackToAppMetrica();
        if (getPresenter() != null && getRouter() != null) {
            getPresenter().dismissKeyboard();
            getRouter().navigateUp();
        }
    }

    /**
     * Reads the first phone number of the picked contact and removes whitespace, for example "012
     * 345 67" becomes "01234567". An empty string is returned when there is no URI, no row or any
     * exception, and the cursor is closed in finally.
     */
    private String getPhoneNumberFromIntentData(Intent data) {
        String phoneNumber = "";
        Cursor phones = null;
        try {
            final Uri contactData = data.getData();
            final String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
            if (contactData != null) {
                phones = getActivity().getContentResolver().query(contactData, projection, null, null, null);
            }
            if (phones != null && phones.moveToFirst()) {
                final String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                phoneNumber = number.replaceAll("\\s+", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (phones != null) {
                phones.close();
            }
        }
        return phoneNumber;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful contact pick; an empty or invalid number shows an error
        // instead of filling the field.
        if (getPresenter() != null && requestCode == SELECT_CONTACT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            final String phoneNumber = getPhoneNumberFromIntentData(data);
            if (OperatorHelper.isValidMobileNumber(phoneNumber)) {
                getPresenter().setPhoneNumber(phoneNumber);
            } else {
                getPresenter().showError(R.string.incorrect_phone_number);
            }
        }
    }

    public void onPhoneNumberTextChanged(String phoneNumber) {
        // After recreation the held operator is reselected rather than detected from the number;
        // if its packages are not cached yet, the flag stays set and the next change takes this
        // path again.
        if (dataReassigned && selectedChargeOperator != null) {
            if (getPresenter() != null) {
                getPresenter().setOperatorAsSelected(selectedChargeOperator);
            }
            onOperatorSelected(selectedChargeOperator);
        } else {
            if (operatorHelper == null) {
                operatorHelper = new OperatorHelper(operators);
            }
            // A number matching no operator leaves the current selection as it is.
            SIMChargeOperator operator = operatorHelper.getOperatorByPhoneNumber(phoneNumber);
            if (operator != null) {
                if (getPresenter() != null) {
                    getPresenter().setOperatorAsSelected(operator);
                }
                onOperatorSelected(operator);
            }
        }
    }

    /**
     * Sends the recharge request with a fixed return URI and the profile phone number; operator
     * and chargePackage must be non-null, since their name and type are read right away.
     */
    public void submitData(String phoneNumber, SIMChargeOperator operator, ChargePackage chargePackage, Long amount, final boolean isQuickCharge) {
        this.selectedPhoneNumber = phoneNumber;
        TallanoChargeRechargeRequest simChargeRechargeRequest = new TallanoChargeRechargeRequest(amount, phoneNumber, operator.getName(),
                "tallano://open/services/charge", chargePackage.getType(), getProfilePhoneNumber());
        addDisposable(tallanoDataLayer.rechargeSimCard(simChargeRechargeRequest).subscribe(simChargeRechargeResponse -> {
            if (getPresenter() != null) {
                getPresenter().dismissKeyboard();
                getPresenter().hideAllSubmitLoading();
            }

            // The amount label is built as text, for example an amount of 10000 gives
            // "Amount10000".
            ChargeAppMetricaHelper.reportChargeUnitSelectedChargeDataToAppMetrica(operator.getName(), chargePackage.getPersianType(), "Amount" + String.valueOf(amount),
                    isEqualsToProfilePhoneNumber(phoneNumber));

            if (getRouter() != null) {
                getRouter().navigateToPaymentUnit(operator, simChargeRechargeResponse, chargePackage, phoneNumber, amount, isQuickCharge);
            }

        }, throwable -> {
            if (getPresenter() != null) {
                getPresenter().dismissKeyboard();
                getPresenter().hideAllSubmitLoading();
                getPresenter().showError(throwable.getMessage());
            }
        }));
    }


    /**
     * Compares only the last 10 characters, for example "00123456789" gives "0123456789", which is
     * checked with contains against the profile number; a number shorter than 10 characters, or
     * any other exception, gives false.
     */
    private boolean isEqualsToProfilePhoneNumber(String phoneNumber) {
        try {
            String number = phoneNumber.substring(phoneNumber.length() - 10);
            return getProfilePhoneNumber().contains(number);
        } catch (Exception ec) {
            return false;
        }
    }

    public void onConfirmButtonClicked(String phoneNumber) {
        if (getPresenter() != null) {
            getPresenter().showSubmitLoading();
        }
        // Submits the current selection, so an operator and a package must already be selected.
        submitData(phoneNumber, selectedChargeOperator, selectedChargePackage, selectedChargeAmount, false);
    }

    public void onQuickChargePayButtonClicked() {
        ChargeAppMetricaHelper.reportChargeUnitTapOnImmediatePurchaseToAppMetrica();
        if (getPresenter() != null) {
            getPresenter().showQuickChargeSubmitLoading();
        }
        // A quick charge carries no package object, so one is built from its type fields;
        // quickCharge must have been loaded first.
        ChargePackage chargePackage = new ChargePackage(quickCharge.getPersianType(), quickCharge.getType());
        submitData(quickCharge.getMobileNumber(), quickCharge.getOperator(), chargePackage, quickCharge.getChargeAmount(), true);
    }

    public void onToolbarTransactionTextClicked() {
        ChargeAppMetricaHelper.reportChargeUnitTapOnHistoryToAppMetrica();
        if (getRouter() != null) {
            getRouter().navigateToTransactionHistory();
        }
    }

    public void onContactIconClicked() {
        if (getActivity() != null && getController() != null) {
            // The picker is started through the controller with SELECT_CONTACT_REQUEST_CODE, the
            // code onActivityResult checks; if no app can handle the pick, nothing happens.
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            if (contactPickerIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                getController().startActivityForResult(contactPickerIntent, SELECT_CONTACT_REQUEST_CODE);
            }
        }
    }

}
