/*
 * Drives the mobile-number entry screen for SIM charging. It wires a text watcher and a focus
 * listener to the number field, fills the operator list and the quick-charge and package sections
 * when the interactor delivers operators, and enables the continue button only while the number
 * has an accepted format and an operator is selected. Each edit or loss of focus runs
 * validateMobileNumber, which calls checkPhoneNumber, and that auto-selects an operator from the
 * number once per distinct text, tracked in lookedUpPhoneNumber. Choosing a SIM type sends an
 * analytics event and, when online, navigates to the package list with the number, operator and
 * SIM type in a Bundle.
 */
package cab.snapp.fintech.sim_charge.old.charge;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.common.listeners.ParameterizedRunnable;
import cab.snapp.core.data.model.charge.SIMChargeOperator;
import cab.snapp.core.data.model.charge.SIMType;
import cab.snapp.core.data.model.responses.fintech.ChargeOperatorsResponse;
import cab.snapp.core.data.model.responses.fintech.ChargeRecentlyMobileNumbersResponse;
import cab.snapp.core.helper.dialog.DialogHelper2Kt;
import cab.snapp.extensions.ConnectivityExtensionsKt;
import cab.snapp.extensions.KeyboardExtensionsKt;
import cab.tallano.fintech.R;
import cab.snapp.fintech.internet_package.internet_package.select.OperatorAdapter;
import cab.snapp.report.utils.AppMetricaDepthJsonBuilderUtils;

import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class ChargePresenter extends BasePresenter<ChargeView, ChargeInteractor> {

    public OperatorAdapter adapter;
    public FragmentManager fragmentManager;

    /**
     * An existing adapter is reused so its items and selection survive a repeated initialization;
     * otherwise an empty one is created, hooked to operatorSelectListener, and filled later by
     * onChargeOperatorLoaded.
     */
    public void onInitialize(String text) {
        if (getView() != null) {
            if (getView() != null) {
                MobileNumberTextWatcher textWatcher = new MobileNumberTextWatcher(this);
                MobileNumberFocusListener focusListener = new MobileNumberFocusListener(this);
                if (getView() != null) {
                    getView().setMobileNumberEtFocusListener(focusListener);
                    getView().setMobileNumberEtTextWatcher(textWatcher);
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
                getView().setMobileNumberEtText(text);
            }
        }
    }

    /**
     * Fetches the manager from the interactor on first use and caches it; setFragmentManager
     * replaces the cached value.
     */
    public FragmentManager getFragmentManager() {
        if(fragmentManager == null) {
            fragmentManager = getInteractor().getFragmentManager();
        }
        return fragmentManager;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Expects onInitialize to have run first, because adapter is dereferenced here without a null
     * check.
     */
    public void onChargeOperatorLoaded(ChargeOperatorsResponse chargeOperatorsResponse) {
        if (getView() != null) {
            getView().hideLoading();
            adapter.setItems(chargeOperatorsResponse.getOperators());
            if (chargeOperatorsResponse.getQuickCharge() != null) {
                getView().fillQuickCharge(chargeOperatorsResponse.getQuickCharge());
            }
            if(chargeOperatorsResponse.getPackagePayment() != null){
                getView().fillQuickPackage(chargeOperatorsResponse.getPackagePayment());
            }
            getView().mobileNumberStatus(0);
        }
        // Clearing the remembered number forces checkPhoneNumber to redo the operator lookup
        // against the new response, even if the field text has not changed.
        lookedUpPhoneNumber = null;
        checkPhoneNumber();
    }

    public void onRecentlyMobileNumberLoaded(ChargeRecentlyMobileNumbersResponse mobileNumbersResponse) {
        if (getView() != null) {
            getView().showRecentlyMobileNumberBottomSheet(mobileNumbersResponse);
        }
    }

    public void onBackClicked() {
        if (getView() != null && getView().getContext() != null) {
            KeyboardExtensionsKt.hideSoftKeyboard(getView());
        }
        if (getInteractor() != null) {
            getInteractor().pressBack();
        }
    }

    /**
     * id must be non-null, since it is unboxed into a long below.
     */
    public void onSimTypeSelected(SIMType simType, Long id) {
        if (getInteractor() != null && getView() != null) {
            ChargeInteractor interactor = getInteractor();
            String mobileNumber = getView().getMobileNumberEtText();
            SIMChargeOperator selectedOperator = adapter.getSelectedItem();
            long simTypeId = id;
            AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(interactor.analytics, interactor.getRootMetrica(),
                    new String[]{"EnterPhoneNumber", "SelectSimType",
                    GeneratedOutlineSupport.outline23("SimType", simTypeId)});
            // When offline, the no-internet dialog is shown and neither the selected operator is
            // stored nor navigation happens.
            if (!ConnectivityExtensionsKt.isUserConnectedToNetwork(interactor.getActivity())
                    && interactor.getPresenter() != null) {
                interactor.getPresenter().showNetworkError();
            } else {
                interactor.selectedOperator = selectedOperator;
                if (interactor.getRouter() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_MOBILE_NUMBER", mobileNumber);
                    bundle.putParcelable("EXTRA_SIM_CHARGE_OPERATOR", selectedOperator);
                    bundle.putParcelable("EXTRA_SIM_TYPE", simType);
                    interactor.getRouter()
                            .navigateTo(R.id.action_tallanoChargeController_to_internetPackageListController, bundle);
                }
            }
        }
    }

    public void onBeforeRequest() {
        if (getView() != null) {
            getView().showLoading();
        }

    }

    public void showError(@StringRes int stringId) {
        if (getView() != null) {
            getView().showErrorMessage(stringId);
        }
    }

    public void showError(String stringId) {
        if (getView() != null) {
            getView().showErrorMessage(stringId);
        }
    }

    public void showNetworkError() {
        if (getView() != null && getView().getContext() != null) {
            DialogHelper2Kt.showNoInternetDialog(getView());
        }
    }

    public final ParameterizedRunnable<Integer> operatorSelectListener = new OperatorSelectListener(this);

    private String lookedUpPhoneNumber;

    /**
     * Returns false without touching the button when there is no view or the field text is null.
     */
    public final boolean checkPhoneNumber() {
        if (getView() != null && getView().getMobileNumberEtText() != null) {

            String phoneNumber = getView().getMobileNumberEtText();

            // The operator is chosen from the number first when the number has changed, because the
            // check below depends on the adapter's selection.
            if (getInteractor() != null
                    && getInteractor().getChargeOperatorsResponse() != null
                    && !phoneNumber.equals(lookedUpPhoneNumber)) {
                lookedUpPhoneNumber = phoneNumber;
                selectOperator(getInteractor().getChargeOperatorsResponse().getOperatorByPhoneNumber(phoneNumber));
            }

            // matches() needs the whole text to fit. For example, "09121234567" fits the second
            // alternative ("09" plus nine digits) and "09991234567" the first ("0999" plus seven
            // digits), but "0912123456" has only eight digits after "09" and fails.
            Pattern pattern = Pattern.compile("(^(0098999|\\+98999|98999|0999|999)\\d{7})|(^(00989|\\+989|989|09|9)\\d{9})");

            // Both a well-formed number and a selected operator are required, so a valid number
            // whose operator lookup found nothing keeps the button disabled.
            boolean isCorrect = pattern.matcher(phoneNumber).matches() && adapter.getSelectedItem() != null;

            if (isCorrect) {
                getView().enableBtn();
            } else {
                getView().disableBtn();
            }

            return isCorrect;
        }
        return false;
    }

    /**
     * A number that passes checkPhoneNumber gets status 1. Otherwise, with an operators response
     * present, the status is 1 when the number maps to an operator or the field is empty, and -1
     * once the text exceeds a prefix length: more than 4 characters for text starting with "0999",
     * more than 3 for any other text. For example, "091" leaves the status unchanged, while "0912"
     * with no matching operator gets -1.
     */
    public final void validateMobileNumber() {
        if (checkPhoneNumber()) {
            if (getView() != null) {
                getView().mobileNumberStatus(1);
            }
        } else if (getView() != null) {
            String text = getView().getMobileNumberEtText();
            if (getInteractor() != null
                    && getInteractor().getChargeOperatorsResponse() != null) {
                SIMChargeOperator operator = getInteractor().getChargeOperatorsResponse().getOperatorByPhoneNumber(text);
                if (operator != null) {
                    getView().mobileNumberStatus(1);
                } else if (text != null) {
                    if (text.length() == 0) {
                        getView().mobileNumberStatus(1);
                    } else if (text.startsWith("0999") && text.length() > 4) {
                        getView().mobileNumberStatus(-1);
                    } else if (!text.startsWith("0999") && text.length() > 3) {
                        getView().mobileNumberStatus(-1);
                    }
                }
            }
        }
    }

    public boolean isInternetPackage() {
        return getInteractor() != null && getInteractor().isInternetPackage();
    }

    public void selectOperator(SIMChargeOperator operator) {
        adapter.selectOperator(operator);
    }

    /**
     * Validates only when the field loses focus, so leaving a half-typed number marks its status.
     */
    static class MobileNumberFocusListener implements View.OnFocusChangeListener {
        private ChargePresenter presenter;

        MobileNumberFocusListener(ChargePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                presenter.validateMobileNumber();
            }
        }
    }

    /**
     * Only afterTextChanged acts, running full validation and button update after every edit.
     */
    static class MobileNumberTextWatcher implements TextWatcher {
        private ChargePresenter presenter;

        MobileNumberTextWatcher(ChargePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Empty method.
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty method.
        }

        @Override
        public void afterTextChanged(Editable s) {
            presenter.validateMobileNumber();
        }
    }

    static class OperatorSelectListener implements ParameterizedRunnable<Integer> {
        private ChargePresenter presenter;

        OperatorSelectListener(ChargePresenter presenter) {
            this.presenter = presenter;
        }

        /**
         * The position argument is ignored. The field's focus is cleared, then checkPhoneNumber
         * runs so the button reflects the new selection.
         */
        @Override
        public void run(Integer position) {
            if (presenter.getView() != null) {
                presenter.getView().mobileNumberEtHasFocus(false);
                presenter.getView().clearMobileNumberFocus();
            }
            presenter.checkPhoneNumber();
        }
    }

}
