/*
 * Drives the mobile-charge screen: it wires the phone-number field's text and focus listeners,
 * owns the operator list adapter, and decides whether the continue button is enabled. Each edit,
 * or each time the field gains focus, runs validateMobileNumber, which first runs
 * checkPhoneNumber. That method looks up the operator for a changed number, matches the number
 * against a pattern, and enables the button only when an operator is also selected. The interactor
 * passes loaded operator, quick-charge and package data back through onChargeOperatorLoaded, which
 * resets the lookup cache and rechecks the number. onSimTypeSelected reports the choice and, when
 * online, navigates to the internet package list with the number, operator and SIM type in a
 * bundle.
 */
package cab.snapp.passenger.units.charge;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.passenger.adapters.OperatorAdapter;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.tallano.passenger.data.models.charge.SIMType;
import cab.tallano.passenger.data_access_layer.network.responses.ChargeOperatorsResponse;
import cab.tallano.passenger.data_access_layer.network.responses.ChargeRecentlyMobileNumbersResponse;
import cab.tallano.passenger.helpers.UIHelper;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.tallano.passenger.listeners.ParameterizedRunnable;
import cab.tallano.snappuikit.R;
import cab.tallano.snapputility.TallanoKeyboardUtility;
import cab.snapp.snapputility.TallanoNetworkUtility;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Presentation for charge
 */
public final class ChargePresenter extends BasePresenter<ChargeView, ChargeInteractor> {

    /**
     * Cached fragment manager: either set through setFragmentManager or fetched from the
     * interactor on the first getFragmentManager call.
     */
    private FragmentManager fragmentManager;

    /**
     * Adapter for operator list
     */
    OperatorAdapter adapter;

    /**
     * Operator select listener
     */
    private ParameterizedRunnable<Integer> operatorSelectListener = integer -> {
        if (getInteractor() != null) {
            // Sends the selected index as "ChoiceOperator" plus the index, so index 2 gives
            // "ChoiceOperator2", nested under "EnterPhoneNumber". Nothing is reported while there
            // is no interactor.
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(getInteractor().getRootMetrica(),
                    new AppMetricaReportHelper.Builder()
                            .addKeyValue("Operator", "ChoiceOperator".concat(String.valueOf((int) integer)))
                            .addOuterKeyToCurrentAsValue("EnterPhoneNumber")
                            .build());
        }
    };

    /**
     * Set up mobile number listeners, operator adapter and status bar color
     */
    public void onInitialize(String mobileNumber) {
        if (getView() != null) {
            /*
             * Check Editable length for show or hide Clear Mobile Number Button
             */
            if (getView() != null) {
                // Only afterTextChanged acts, so validation and the clear-icon update run once per
                // finished edit.
                getView().setMobileNumberEtTextWatcher(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Validation runs before the clear icon is updated, so the button state
                        // and status follow the current text.
                        validateMobileNumber();
                        if (getView() != null) {
                            // The argument is true for null or empty text, which hides the clear
                            // icon when there is nothing to clear.
                            getView().hideClearMobileNumberIv(s == null || s.length() == 0);
                        }
                    }
                });
                /*
                 * Set Focus change listener
                 */
                getView().setMobileNumberEtFocusListener((v, hasFocus) -> {
                    // Reports and validates only when the field gains focus, not when it loses it.
                    if (hasFocus && getInteractor() != null) {
                        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(getInteractor().getRootMetrica(),
                                new AppMetricaReportHelper.Builder()
                                        .addKeyValue("EnterPhoneNumber", "FocusPhoneNumber")
                                        .build());
                        validateMobileNumber();
                    }
                });

                if (getView() != null) {
                    // An existing adapter is reused when onInitialize runs again, so its items and
                    // selection survive. A new one starts empty and is filled later by
                    // onChargeOperatorLoaded.
                    if (adapter != null) {
                        getView().setAdapter(adapter);
                    } else {
                        adapter = new OperatorAdapter(new ArrayList<>());
                        adapter.setOnOperatorSelectedListener(operatorSelectListener);
                        getView().setAdapter(adapter);
                    }
                }
            }
            if (getView() != null) {
                // The number is set only after the watcher and the adapter exist. If this text
                // change fires the watcher, checkPhoneNumber then finds a non-null adapter.
                getView().setMobileNumberEtText(mobileNumber);
            }
            // Needs no null check of its own, because the outer check already guards this whole
            // block.
            getView().setStatusBarColor(R.color.white);
        }
    }

    /**
     * Sets the field status to 1 when the number passes checkPhoneNumber, when an operator is
     * detected from it, or when it is empty. It sets -1 once enough digits are typed with no
     * operator found: more than 4 characters after a "0999" prefix, otherwise more than 3. For
     * example, "0912" with no operator gives -1, "0999" leaves the status unchanged, and "09991"
     * gives -1. Shorter input, or no loaded operator response, leaves the status unchanged.
     */
    void validateMobileNumber() {
        if (checkPhoneNumber()) {
            if (getView() != null) {
                getView().mobileNumberStatus(1);
            }
        } else {
            if (getView() != null) {
                String mobileNumberString = getView().getMobileNumberEtText();
                if (getInteractor() != null && getInteractor().getChargeOperatorsResponse() != null) {
                    SIMChargeOperator detectedOperator = getInteractor().getChargeOperatorsResponse().getOperatorByPhoneNumber(mobileNumberString);
                    if (detectedOperator != null) {
                        getView().mobileNumberStatus(1);
                    } else {
                        if (mobileNumberString != null) {
                            if (mobileNumberString.length() == 0) {
                                getView().mobileNumberStatus(1);
                            } else if (mobileNumberString.startsWith("0999") && mobileNumberString.length() > 4) {
                                getView().mobileNumberStatus(-1);
                            } else if (!mobileNumberString.startsWith("0999") && mobileNumberString.length() > 3) {
                                getView().mobileNumberStatus(-1);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the last number whose operator was looked up. onChargeOperatorLoaded clears it to null
     * to force a fresh lookup.
     */
    private String lookedUpPhoneNumber;

    /**
     * Check if user entered number is valid return true otherwise return false
     *
     * @return boolean value
     */
    private boolean checkPhoneNumber() {
        // Returns false, and leaves the button untouched, when the view, field or text is missing.
        boolean result = false;
        if (getView() != null && getView().mobileNumberEt != null && getView().getMobileNumberEtText() != null) {
            String mobileNumberString = getView().getMobileNumberEtText();
            // The operator is looked up only for a changed number, so a pick by hand stays.
            if (!mobileNumberString.equals(lookedUpPhoneNumber)) {
                lookedUpPhoneNumber = mobileNumberString;
                selectOperatorFromPhoneNumberET(mobileNumberString);
            }
            // The whole string must match. A "0999" form needs 7 more digits, as in "09991234567".
            // Other forms need 9 digits after the "09", "9", "989", "+989" or "00989" prefix, as
            // in "09121234567" or "+989121234567".
            boolean matched = Pattern.compile("(^(0098999|\\+98999|98999|0999|999)\\d{7})|(^(00989|\\+989|989|09|9)\\d{9})")
                    .matcher(mobileNumberString).matches();
            // A well-formed number alone is not enough; an operator must also be selected in the
            // adapter.
            result = matched && adapter.getSelectedItem() != null;

            if (result) {
                // The button state is set as a side effect on every check, so callers only need to
                // call this method.
                getView().enableBtn();
            } else {
                getView().disableBtn();
            }
        }
        return result;
    }

    /**
     * Select the operator detected from the entered phone number
     *
     * @param mobileNumberString input phone number as a String
     */
    private void selectOperatorFromPhoneNumberET(@NonNull String mobileNumberString) {
        // Does nothing until the operators response has loaded. A null detected operator is still
        // passed to the adapter.
        if (getInteractor() != null && getInteractor().getChargeOperatorsResponse() != null) {
            SIMChargeOperator operator = getInteractor().getChargeOperatorsResponse().getOperatorByPhoneNumber(mobileNumberString);
            selectOperator(operator);
        }
    }

    /**
     * Delegates the selection to the adapter, so it relies on onInitialize having created the
     * adapter first.
     */
    public void selectOperator(SIMChargeOperator simChargeOperator) {
        adapter.selectOperator(simChargeOperator);
    }

    public void onBackClicked() {
        // The keyboard is hidden before the interactor handles back navigation.
        dismissKeyboard();
        if (getInteractor() != null) {
            getInteractor().pressBack();
        }
    }

    public void onBeforeRequest() {
        if (getView() != null) {
            getView().showLoading();
        }
    }

    /**
     * Replaces the adapter items, fills the quick-charge and package sections only when the
     * response has them, and resets the field status to 0.
     */
    void onChargeOperatorLoaded(@NonNull ChargeOperatorsResponse chargeOperatorsResponse) {
        if (getView() != null) {
            getView().hideLoading();

            adapter.setItems(chargeOperatorsResponse.getOperators());

            if (chargeOperatorsResponse.getQuickCharge() != null) {
                getView().fillQuickCharge(chargeOperatorsResponse.getQuickCharge());
            }

            if (chargeOperatorsResponse.getPackagePayment() != null) {
                getView().fillQuickPackage(chargeOperatorsResponse.getPackagePayment());
            }

            getView().mobileNumberStatus(0);
        }

        // Clearing the cache makes checkPhoneNumber look up the operator again with the new
        // operators. This way a number typed before loading still gets its operator selected.
        lookedUpPhoneNumber = null;
        checkPhoneNumber();
    }

    void onChargeOperatorLoadError(String message) {
        if (getView() != null) {
            getView().showErrorMessage(message);
        }
    }

    public void showError(@StringRes int res) {
        if (getView() != null) {
            getView().showErrorMessage(res);
        }
    }

    public void showError(String msg) {
        if (getView() != null) {
            getView().showErrorMessage(msg);
        }
    }

    /**
     * get the fragment manager from interactor
     *
     * @return Fragment manager
     */
    public FragmentManager getFragmentManager() {
        // Fetched from the interactor only while no manager has been cached or set.
        if (fragmentManager == null) {
            fragmentManager = getInteractor().getFragmentManager();
        }
        return fragmentManager;
    }

    /**
     * set the fragment manager
     *
     * @param fragmentManager fragment manager object
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Hide keyboard
     */
    void dismissKeyboard() {
        // Hides the keyboard through the presenter's view field and its context, doing nothing
        // while either is null.
        if (view != null && view.getContext() != null) {
            TallanoKeyboardUtility.tryHideKeyboard(view.getContext(), view);
        }
    }

    /**
     * Hide loading and show <b>Quick Charge</b> button
     */
    void hideQuickChargeLoading() {
        if (getView() != null) {
            // Shows the quick-charge button and hides the spinner. INVISIBLE keeps the spinner's
            // layout space, so the button does not shift.
            getView().quickChargeBtn.setVisibility(View.VISIBLE);
            getView().quickChargeLoading.setVisibility(View.INVISIBLE);
        }
    }

    void hideQuickInternetPackageLoading() {
        // The package view handles hiding its own loading state.
        if (getView() != null)
            getView().packageView.hideQuickInternetPackageLoading();
    }

    void onRecentlyMobileNumberLoaded(@NonNull ChargeRecentlyMobileNumbersResponse response) {
        if (getView() != null) {
            // The response is passed as is to the view's bottom sheet of recent numbers.
            getView().showRecentlyMobileNumberBottomSheet(response);
        }
    }

    /**
     * show no network dialog to user with message to check user network.
     */
    void showNetworkError() {
        // The dialog is built from the view's context and skipped while that context is null.
        if (getView() != null && getView().getContext() != null) {
            new UIHelper(getView().getContext()).showNoInternetDialog();
        }
    }


    /**
     * report the selected sim type and open the internet package list for the selected operator
     *
     * @param simType sim type
     * @param simTypeInt  value of sim type
     */
    public void onSimTypeSelected(SIMType simType, Long simTypeInt) {

        // Reports "SimType" plus the value, so 3 gives "SimType3". Offline, it shows the network
        // error through the interactor's presenter. Otherwise it stores the adapter's selected
        // operator on the interactor and navigates.
        if (getInteractor() != null && getView() != null) {
            String mobileNumberStr = getView().getMobileNumberEtText();
            SIMChargeOperator selectedChargeOperator = adapter.getSelectedItem();
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(getInteractor().getRootMetrica(),
                    new AppMetricaReportHelper.Builder()
                            .addKeyValue("SelectSimType", "SimType".concat(String.valueOf((long) simTypeInt)))
                            .addOuterKeyToCurrentAsValue("EnterPhoneNumber")
                            .build());

            if (!TallanoNetworkUtility.isUserConnectedToNetwork(getInteractor().getActivity())
                    && getInteractor().getPresenter() != null) {
                getInteractor().getPresenter().showNetworkError();
            } else {
                // The operator is stored on the interactor even when there is no router to
                // navigate with.
                getInteractor().selectedOperator = selectedChargeOperator;

                Bundle bundle;
                if (getInteractor().getRouter() != null) {

                    // The bundle carries the number, the selected operator and the SIM type under
                    // the keys the package list destination reads.
                    bundle = new Bundle();
                    bundle.putString("EXTRA_MOBILE_NUMBER", mobileNumberStr);
                    bundle.putParcelable("EXTRA_SIM_CHARGE_OPERATOR", selectedChargeOperator);
                    bundle.putParcelable("EXTRA_SIM_TYPE", simType);

                    getInteractor().getRouter().navigateTo(cab.tallano.passenger.R.id.action_tallanoChargeController_to_internetPackageListController, bundle);
                }
            }
        }
    }

    public boolean isInternetPackage(){
        // Returns false when there is no interactor to ask.
        if (getInteractor() != null) {
            return getInteractor().isInternetPackage();
        }
        return false;
    }

    public void updateStatusBarColor() {
        // Delegates the recolouring to the view when it exists.
        if (getView() != null) {
            getView().updateStatusBarColor();
        }
    }
}
