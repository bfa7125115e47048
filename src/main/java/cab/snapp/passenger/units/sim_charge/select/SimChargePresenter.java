/*
 * Drives the SIM charge selection screen: it builds the operator, package and amount adapters,
 * sends their selection events to the interactor, and re-validates the phone number and amount
 * after each change so the confirm button follows the input. The interactor pushes loaded data
 * back through onInitialDataLoaded, setOperatorChargePackages and changeChargeAmounts, and the
 * view sends taps and text changes in. init must run before any of these, because every handler
 * uses the adapter fields it creates. Each view or interactor call is skipped when that side is
 * not attached.
 */
package cab.snapp.passenger.units.sim_charge.select;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.passenger.adapters.OperatorAdapter;
import cab.tallano.passenger.data.models.charge.ChargePackage;
import cab.tallano.passenger.data.models.charge.QuickCharge;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.snapp.passenger.helpers.ChargeAppMetricaHelper;
import cab.tallano.passenger.helpers.OperatorHelper;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.sim_charge.select.adapters.ChargeAmountAdapter;
import cab.snapp.passenger.units.sim_charge.select.adapters.ChargePackageAdapter;
import cab.tallano.snapputility.TallanoKeyboardUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the three adapters for its lifetime and keeps the last recent-number list so the bottom
 * sheet can be reopened without asking the interactor again.
 */
public final class SimChargePresenter extends BasePresenter<SimChargeView, SimChargeInteractor> {

    private OperatorAdapter operatorAdapter;
    private ChargePackageAdapter chargePackageAdapter;
    private ChargeAmountAdapter chargeAmountAdapter;
    private List<String> recentMobileNumbers;

    public SimChargePresenter() {
    }

    /**
     * The package and amount adapters are attached here, but the operator adapter is attached only
     * once data has loaded, in onInitialDataLoaded.
     */
    public void init() {
        setUpOperatorAdapter();
        setUpChargePackageAdapter();
        setUpChargeAmountAdapter();

        if (getView() != null) {
            getView().setChargePackageAdapter(chargePackageAdapter);
            getView().setChargeAmountAdapter(chargeAmountAdapter);
        }
    }

    private void setUpOperatorAdapter() {
        operatorAdapter = new OperatorAdapter(new ArrayList<>());
        // The amount selection is cleared before the interactor hears of the new operator, so the
        // confirm button stays disabled until an amount from the new operator's list is picked.
        operatorAdapter.setOnOperatorSelectedListener(operatorId -> {
            if (getInteractor() != null) {
                chargeAmountAdapter.clearSelection();
                getInteractor().onOperatorSelected(operatorId);
                validateUserInputData();
                dismissKeyboard();
            }
        });
    }

    private void setUpChargePackageAdapter() {
        chargePackageAdapter = new ChargePackageAdapter();
        // The interactor is told about the package before the row is highlighted, and validation
        // runs last so the button state reflects the new choice.
        chargePackageAdapter.setOnItemSelectListener((position, chargePackage) -> {
            if (getInteractor() != null) {
                getInteractor().onChargePackageSelected(chargePackage);
                chargePackageAdapter.setSelectedItem(position);
                validateUserInputData();
            }
        });

    }

    private void setUpChargeAmountAdapter() {
        chargeAmountAdapter = new ChargeAmountAdapter();
        chargeAmountAdapter.setOnItemSelectListener((position, amount) -> {
            if (getInteractor() != null) {
                getInteractor().onAmountSelected(amount);
                chargeAmountAdapter.setSelected(position);
                if (getView() != null) {
                    // Scrolls the list so the picked amount comes fully into view.
                    getView().chargeAmountRecyclerView.smoothScrollToPosition(position);
                }
                validateUserInputData();
            }
        });
    }

    public void onToolbarBackIconClicked() {
        if (getInteractor() != null) {
            getInteractor().onToolbarBackIconClicked();
        }
    }

    public void onStartLoadingOperatorPackages() {
        chargeAmountAdapter.setLoadingMode(true);
    }

    public void onStopLoadingOperatorPackages() {
        chargeAmountAdapter.setLoadingMode(false);
    }

    public void onOnlyOneChargePackageExist() {
        if (getView() != null) {
            getView().hideChargePackageRecyclerView();
        }
    }

    public void showError(String message) {
        if (getView() != null) {
            getView().showError(message);
        }
    }

    public void showError(int messageResId) {
        if (getView() != null) {
            getView().showError(messageResId);
        }
    }

    public void setConfirmButtonEnabled(boolean enable) {
        if (getView() != null) {
            getView().setConfirmButtonEnabled(enable);
        }
    }

    /**
     * Validation runs even without an interactor, so the error hint and button state still follow
     * the typed text.
     */
    public void onPhoneNumberTextChanged(CharSequence s) {
        if (getInteractor() != null) {
            getInteractor().onPhoneNumberTextChanged(s.toString());
        }
        validateUserInputData();
    }

    /**
     * The inline error is a prefix check only: "", "0" and "0912" show no error, while "12" or
     * "0812" do. The confirm button needs both a selected amount and a number that OperatorHelper
     * accepts, so a partial "0912" shows no error but keeps the button disabled.
     */
    private void validateUserInputData() {
        if (getView() != null) {
            String mobileNumber = getView().getSelectedPhoneNumberValue();

            if (mobileNumber.length() > 0 && !mobileNumber.equals("0") && !mobileNumber.startsWith("09")) {
                getView().showInvalidPhoneNumberError(R.string.incorrect_phone_number);
            } else {
                getView().hideInvalidPhoneNumberError();
            }

            final boolean enableConfirmButton = chargeAmountAdapter.hasSelection() && OperatorHelper.isValidMobileNumber(mobileNumber);
            setConfirmButtonEnabled(enableConfirmButton);
        }
    }

    public void onConfirmButtonClicked() {
        if (getView() != null && getInteractor() != null) {
            // Sends the raw field text rather than a normalized number.
            getInteractor().onConfirmButtonClicked(getView().getSelectedPhoneNumberValue());
        }
    }

    public void setOperatorAsSelected(SIMChargeOperator operator) {
        operatorAdapter.selectOperator(operator);
    }

    public void onQuickChargePayButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().onQuickChargePayButtonClicked();
        }
    }

    public void showSubmitLoading() {
        if (getView() != null) {
            getView().confirmButton.startAnimating();
            getView().confirmButton.setClickable(false);
        }
    }

    public void showQuickChargeSubmitLoading() {
        if (getView() != null) {
            getView().quickChargePayButton.startAnimating();
            getView().quickChargePayButton.setClickable(false);
        }
    }

    public void hideAllSubmitLoading() {
        if (getView() != null) {
            if (getView().confirmButton.isAnimationRunning()) {
                getView().confirmButton.stopAnimating();
            }
            getView().confirmButton.setClickable(true);
            if (getView().quickChargePayButton.isAnimationRunning()) {
                getView().quickChargePayButton.stopAnimating();
            }
            getView().quickChargePayButton.setClickable(true);
        }
    }

    public void onToolbarTransactionTextClicked() {
        if (getInteractor() != null) {
            getInteractor().onToolbarTransactionTextClicked();
        }
    }

    public void onContactIconClicked() {
        dismissKeyboard();
        if (getInteractor() != null) {
            getInteractor().onContactIconClicked();
        }
    }

    /**
     * The stored list is null until onInitialDataLoaded runs, and the view then keeps whatever
     * numbers it showed before.
     */
    public void onRecentNumbersIconClicked() {
        dismissKeyboard();
        showRecentMobileNumbers(recentMobileNumbers);
    }

    public void showRecentMobileNumbers(List<String> recentNumbers) {
        if (getView() != null) {
            getView().showRecentMobileNumbersBottomSheet(recentNumbers);
        }
    }

    public void onRecentMobileNumberSelected(String mobileNumber) {
        ChargeAppMetricaHelper.reportChargeUnitSelectRecentlyPhoneNumberToAppMetrica();
        setPhoneNumber(mobileNumber);
    }

    /**
     * The operator adapter is given its items even when no view is attached, so the operators are
     * ready once a view attaches.
     */
    public void onInitialDataLoaded(List<SIMChargeOperator> operators, QuickCharge quickCharge, List<String> recentNumbers, String selectedMobileNumber) {
        if (getView() != null) {
            getView().setChargeOperatorAdapter(operatorAdapter);

            if (quickCharge != null) {
                getView().fillQuickChargeView(quickCharge);
            }
        }

        operatorAdapter.setItems(operators);
        recentMobileNumbers = recentNumbers;

        if (selectedMobileNumber != null) {
            setPhoneNumber(selectedMobileNumber);
        }
    }

    /**
     * Keeps the last ten characters and adds a leading zero, so "+989121234567" becomes
     * "09121234567". A number rejected by OperatorHelper, or one shorter than ten characters
     * (whose substring throws and is caught), leaves the field unchanged.
     */
    public void setPhoneNumber(String phoneNumber) {
        if (getView() != null && OperatorHelper.isValidMobileNumber(phoneNumber)) {
            try {
                phoneNumber = phoneNumber.substring(phoneNumber.length() - 10);
                getView().setPhoneNumber("0" + phoneNumber);
            } catch (Exception e) {
            }
        }
    }

    public void onDataLoadingStarted() {
        if (getView() != null) {
            getView().onDataLoadingStarted();
        }
    }

    public void onDataLoadingCompleted() {
        if (getView() != null) {
            getView().onDataLoadingCompleted();
        }
    }

    public void onInitialDataLoadError(String error) {
    }

    /**
     * Shows the package list again whatever the input, which undoes onOnlyOneChargePackageExist,
     * and a null list leaves the adapter's old data in place.
     */
    public void setOperatorChargePackages(List<ChargePackage> packages, int selectedMobileNumberOperatorPackage) {
        if (getView() != null) {
            getView().visibleChargePackageRecyclerView();
        }
        if (packages != null) {
            chargePackageAdapter.setData(packages, selectedMobileNumberOperatorPackage);
        }
    }

    public void changeChargeAmounts(List<Long> packages) {
        if (packages != null) {
            chargeAmountAdapter.setItems(packages);
        }
    }

    /**
     * The picked amount is applied even when the list is null, in which case it refers to the
     * adapter's previous items.
     */
    public void changeChargeAmounts(List<Long> packages, Long pickedChargeAmount) {
        changeChargeAmounts(packages);
        chargeAmountAdapter.setSelected(pickedChargeAmount);
    }

    public void updateStatusBarColor() {
        if (getView() != null) {
            getView().updateStatusBarColor();
        }
    }

    public void dismissKeyboard() {
        if (getView() != null && getView().getContext() != null) {
            TallanoKeyboardUtility.tryHideKeyboard(getView().getContext(), getView());
        }
    }
}
