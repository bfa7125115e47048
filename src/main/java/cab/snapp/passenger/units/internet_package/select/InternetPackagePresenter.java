/*
 * Connects the internet-package selection screen to its interactor. UI events from the view are
 * passed to the interactor, and the interactor calls back here to push data, loading states and
 * errors into the view. init must run before onInitialDataLoaded or setOperatorAsSelected, because
 * both use the operator adapter that init creates. Operator, SIM type and phone-text changes all
 * end in validateUserInputData, which rebuilds the inline error and the confirm button state from
 * what the view currently holds. Most calls are skipped while the view or interactor is null.
 */
package cab.snapp.passenger.units.internet_package.select;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.passenger.adapters.OperatorAdapter;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.snapp.passenger.data.models.internet.PackagePayment;
import cab.tallano.passenger.helpers.InternetPackageAppMetricaHelper;
import cab.tallano.passenger.helpers.OperatorHelper;
import cab.tallano.passenger.play.R;
import cab.tallano.snapputility.TallanoKeyboardUtility;

import java.util.ArrayList;
import java.util.List;

public final class InternetPackagePresenter extends BasePresenter<InternetPackageView, InternetPackageInteractor> {

    /**
     * Created empty in init and filled in onInitialDataLoaded. The same instance is handed to the
     * view, so setItems and selectOperator update what the list shows.
     */
    private OperatorAdapter operatorAdapter;
    /**
     * Stays null until onInitialDataLoaded runs and may stay null afterwards. It is passed
     * unchanged to the view, which ignores a null list and keeps whatever items it already had.
     */
    private List<String> recentMobileNumbers;

    public final void init() {
        operatorAdapter = new OperatorAdapter(new ArrayList<>());
        // The interactor records the operator first, so the validation that follows sees the new
        // selection. If the interactor is null, nothing runs, not even the keyboard dismissal.
        operatorAdapter.setOnOperatorSelectedListener(position -> {
            if (getInteractor() != null) {
                getInteractor().onOperatorSelected(position);
                validateUserInputData();
                dismissKeyboard();
            }
        });
    }

    /**
     * The view receives the adapter before its items are set. The quick-pay card is filled only
     * when a quick-pay payment is given. A prefilled mobileNumber goes through setPhoneNumber's
     * check and normalisation rather than being shown raw.
     */
    public final void onInitialDataLoaded(List<SIMChargeOperator> operators, @Nullable PackagePayment quickPayPayment,
                             @Nullable List<String> mobileNumbers, @Nullable String mobileNumber) {
        if (getView() != null) {
            getView().setOperatorAdapter(operatorAdapter);
            if (quickPayPayment != null) {
                getView().fillQuickInternetPackageView(quickPayPayment);
            }
        }
        // Runs even when the view is null, so the adapter still holds the operators if the view
        // attaches later.
        operatorAdapter.setItems(operators);
        recentMobileNumbers = mobileNumbers;
        if (mobileNumber != null) {
            setPhoneNumber(mobileNumber);
        }
    }

    public final void onInitialDataLoadError(String errorMessage) {
        // Do nothing
    }

    public final void onContactIconClicked() {
        dismissKeyboard();
        if (getInteractor() != null) {
            getInteractor().onContactIconClicked();
        }
    }

    public final void onRecentNumbersIconClicked() {
        dismissKeyboard();
        showRecentMobileNumbers(recentMobileNumbers);
    }

    public final void onQuickPayButtonClicked() {
        dismissKeyboard();
        if (getInteractor() != null) {
            getInteractor().onQuickPayButtonClicked();
        }
    }

    public final void onConfirmButtonClicked() {
        if (getView() != null && getInteractor() != null) {
            // Sends the raw field text exactly as typed. The "0" plus last-ten-digits
            // normalisation is applied only to numbers set through setPhoneNumber.
            getInteractor().onConfirmButtonClicked(getView().getSelectedPhoneNumberValue());
        }
    }

    public final void showRecentMobileNumbers(List<String> phoneNumbers) {
        if (getView() != null) {
            getView().showRecentMobileNumbersBottomSheet(phoneNumbers);
        }
    }

    public final void onRecentMobileNumberSelected(String phoneNumber) {
        InternetPackageAppMetricaHelper.reportInternetPackageUnitSelectRecentlyPhoneNumberToAppMetrica();
        // The static helper call comes before the number is applied. It runs even if the number
        // then fails validation and is not written into the field.
        setPhoneNumber(phoneNumber);
    }

    public final void dismissKeyboard() {
        if (getView() != null && getView().getContext() != null) {
            TallanoKeyboardUtility.tryHideKeyboard(getView().getContext(), getView());
        }
    }

    public final void setPhoneNumber(String phoneNumber) {
        // Numbers that fail OperatorHelper.isValidMobileNumber, or arrive while the view is null,
        // are dropped without touching the field.
        if (getView() != null && OperatorHelper.isValidMobileNumber(phoneNumber)) {
            try {
                // Keeps the last ten characters and prefixes "0". For example, a 13-character
                // "+98" followed by ten digits becomes "0" plus those ten digits, 11 characters in
                // total. Input shorter than ten characters makes substring throw; the catch
                // swallows it and the field stays unchanged.
                phoneNumber = "0" + phoneNumber.substring(phoneNumber.length() - 10);
                getView().setPhoneNumber(phoneNumber);
            } catch (Exception ignored) {

            }
        }
    }

    public final void onToolbarBackIconClicked() {
        if (getInteractor() != null) {
            getInteractor().onToolbarBackIconClicked();
        }
    }

    public final void onToolbarTransactionTextClicked() {
        if (getInteractor() != null) {
            getInteractor().onToolbarTransactionTextClicked();
        }
    }

    public final void onPhoneNumberTextChanged(CharSequence phoneNumber) {
        if (getInteractor() != null) {
            getInteractor().onPhoneNumberTextChanged(phoneNumber.toString());
        }
        validateUserInputData();
    }

    private void validateUserInputData() {
        if (getView() != null) {
            String phoneNumber = getView().getSelectedPhoneNumberValue();
            // The error appears only for non-empty text that is neither exactly "0" nor starting
            // with "09". So "" and "0" show no error, "08" shows the error, and "091" clears it.
            // Partial numbers that begin with "09" are allowed while the user is still typing.
            if (phoneNumber.length() > 0 && !phoneNumber.equals("0") && !phoneNumber.startsWith("09")) {
                getView().showInvalidPhoneNumberError(R.string.incorrect_phone_number);
            } else {
                getView().hideInvalidPhoneNumberError();
            }
            // Separate from the inline error. Even text with no error, such as "091", keeps
            // confirm disabled until a SIM type is chosen and the full number passes
            // OperatorHelper.isValidMobileNumber.
            setConfirmButtonEnabled(getView().hasSelectedSIMType() && OperatorHelper.isValidMobileNumber(phoneNumber));
        }
    }

    public final void setConfirmButtonEnabled(boolean enabled) {
        if (getView() != null) {
            getView().setConfirmButtonEnabled(enabled);
        }
    }

    public final void onDataLoadingStarted() {
        if (getView() != null) {
            getView().onDataLoadingStarted();
        }
    }

    public final void onDataLoadingCompleted() {
        if (getView() != null) {
            getView().onDataLoadingCompleted();
        }
    }

    public final void showError(int messageResId) {
        if (getView() != null) {
            getView().showError(messageResId);
        }
    }

    public final void showError(String message) {
        if (getView() != null) {
            getView().showError(message);
        }
    }

    public final void showSubmitLoading() {
        if (getView() != null) {
            getView().showConfirmButtonLoading();
        }
    }

    /**
     * The view method called here starts the quick-pay button's loading animation and makes it
     * unclickable; the confirm button is left alone.
     */
    public final void showQuickPaySubmitLoading() {
        if (getView() != null) {
            getView().hideConfirmButtonLoading();
        }
    }

    public final void hideAllSubmitLoading() {
        if (getView() != null) {
            getView().hideAllButtonsLoading();
        }
    }

    public final void setOperatorAsSelected(SIMChargeOperator operator) {
        // No null check, so this throws if init has not created the adapter yet.
        operatorAdapter.selectOperator(operator);
    }

    public final void onSIMTypeSelected(String simType, int position) {
        // The interactor gets only the position, while the text goes to the label. Both must come
        // from the same bottom-sheet item.
        if (getInteractor() != null) getInteractor().onSIMTypeSelected(position);
        setSelectedSIMTypeText(simType);
        validateUserInputData();
    }

    public final void setSelectedSIMTypeText(String simType) {
        if (getView() != null) {
            String text = getView().getContext().getString(R.string.internet_package_sim_type, simType);
            SpannableStringBuilder textSpan = new SpannableStringBuilder(text);
            // Bolds only the first occurrence of simType found by indexOf. For example, if the
            // formatted text were "Type: Prepaid" with simType "Prepaid", the span would cover
            // indexes 6 to 13.
            textSpan.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(simType), text.indexOf(simType) + simType.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getView().setSelectedSIMTypeText(textSpan);
        }
    }

    public final void setSelectedSIMTypeToPlaceHolderValue() {
        if (getView() != null) {
            String text = getView().getContext().getString(R.string.internet_package_select_sim_type);
            getView().setSelectedSIMTypeText(text);
        }
    }

    public final void onSIMTypeSelectClicked() {
        if (getInteractor() != null) {
            getInteractor().onSIMTypeSelectClicked();
        }
    }

    public final void showSIMTypesBottomSheet() {
        if (getView() != null) {
            getView().showSIMTypeSelectBottomSheet();
        }
    }

    public final void setSIMTypes(List<String> simTypes) {
        if (getView() != null) {
            getView().setSIMTypes(simTypes);
            // Resets the label to the placeholder after every new item list, so the screen never
            // shows a type label left over from the old list.
            setSelectedSIMTypeToPlaceHolderValue();
        }
    }

    public final void setSelectedSIMType(int selectedIndex) {
        if (getView() != null) {
            getView().setSelectedSIMType(selectedIndex);
        }
    }
}
