/*
 * Keeps the form's state here, not in the view: the profile number, whether it is in use, the
 * chosen carrier index, and the amount and carrier captured at confirmation. onInitialize must run
 * first: it stores the profile number, picks the active number radio, and wires the radio group,
 * field focus and text watchers. Amounts are read back from the view's text on each button tap.
 * Submitting validates the form and shows a confirmation dialog, and only its accept button calls
 * the interactor, which then calls onRechargeSubmitted or onRechargeFailed.
 */
package cab.snapp.passenger.units.tallano_charge;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.passenger.helpers.OperatorHelper;
import cab.tallano.passenger.play.R;

/**
 * The recharge form: whose number (the user's own or another), which carrier, and how much; the
 * submit asks for confirmation before the interactor sends the recharge.
 */
public final class TallanoChargePresenter extends BasePresenter<TallanoChargeView, TallanoChargeInteractor> {

    /** The carriers in the order of their logos; each logo's id names its carrier. */
    static final String[] CARRIERS = {"irancell", "ir_tci", "rightel", "talia"};
    /**
     * Step used by the plus and minus buttons.
     */
    static final long AMOUNT_STEP = 10000;

    private String myPhoneNumber;
    private boolean useMyPhoneNumber = true;
    /**
     * Stays -1 until a carrier logo is tapped, and submit refuses while it is -1. Values 0 to 3
     * index CARRIERS.
     */
    private int selectedCarrier = -1;
    /**
     * Captured at confirmation so the success dialog shows what was confirmed, even if the form
     * changes while the request runs.
     */
    private long submittedAmount;
    private int submittedCarrier;

    public void onInitialize(String profilePhoneNumber) {
        myPhoneNumber = profilePhoneNumber;
        TallanoChargeView view = getView();
        if (view == null) {
            return;
        }
        view.setStatusBarColor(R.color.white);
        // With no profile number, the own-number choice is disabled and focus moves straight to
        // the other-number field.
        if (TextUtils.isEmpty(profilePhoneNumber)) {
            view.setUseMyPhoneNumberTvDisabled();
            view.setPhoneNumberTvDisabled();
            view.setUseMyPhoneNumberRadioDisabled();
            selectAnotherPhoneNumber();
        } else {
            view.setPhoneNumberTvText(profilePhoneNumber);
            selectMyPhoneNumber();
        }
        view.setPhoneNumberRadioGroupCheckedChangeListener((group, checkedId) ->
                setUseMyPhoneNumber(checkedId != R.id.view_tallano_charge_another_phone_number_rb));
        // Focusing the other-number field checks its radio, which in turn fires the radio group
        // listener above.
        view.setAddAnotherPhoneNumberEtFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                view.setAddAnotherPhoneNumberRadioChecked();
            }
        });
        // Typing in either field clears that field's error message.
        view.setAddAnotherPhoneNumberEtTextWatcher(afterTextChanged(view::hideAnotherPhoneNumberErrorTv));
        view.setChargeAmountEtTextWatcher(afterTextChanged(view::hideChargeAmountErrorTv));
        showCarriers();
    }

    /**
     * Wraps a Runnable as a TextWatcher that runs it after every change and ignores the other two
     * callbacks.
     */
    private static TextWatcher afterTextChanged(Runnable action) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                action.run();
            }
        };
    }

    private void setUseMyPhoneNumber(boolean useMine) {
        useMyPhoneNumber = useMine;
        TallanoChargeView view = getView();
        if (view == null) {
            return;
        }
        // The active choice is drawn in green-blue and the inactive one in brown-grey.
        view.setUseMyPhoneNumberTvTextColor(useMine ? R.color.green_blue_two : R.color.brown_grey);
        view.setPhoneNumberTvTextColor(useMine ? R.color.green_blue_two : R.color.brown_grey);
        view.setAddAnotherPhoneNumberEtTextColor(useMine ? R.color.brown_grey : R.color.green_blue_two);
        if (useMine) {
            view.hideAnotherPhoneNumberErrorTv();
            view.removeFocusFromOnAddAnotherPhoneNumberEt();
        }
    }

    private void selectMyPhoneNumber() {
        // Ignored when there is no profile number, so the own-number choice cannot be selected in
        // that case.
        if (getView() != null && !TextUtils.isEmpty(myPhoneNumber)) {
            getView().setUseMyPhoneNumberRadioChecked();
            setUseMyPhoneNumber(true);
        }
    }

    private void selectAnotherPhoneNumber() {
        if (getView() != null) {
            getView().setAddAnotherPhoneNumberRadioChecked();
            getView().requestFocusForOnAddAnotherPhoneNumberEt();
            setUseMyPhoneNumber(false);
        }
    }

    private void selectCarrier(int carrier) {
        selectedCarrier = carrier;
        showCarriers();
    }

    private void showCarriers() {
        TallanoChargeView view = getView();
        if (view == null) {
            return;
        }
        // Logo indexes follow CARRIERS and the onXxxClicked handlers: 0 irancell, 1 ir_tci, 2
        // rightel, 3 talia.
        view.setIrancelLogo(carrierLogo(0));
        view.setIrTciLogo(carrierLogo(1));
        view.setRightelLogo(carrierLogo(2));
        view.setTaliaLogo(carrierLogo(3));
    }

    private int carrierLogo(int carrier) {
        return carrier == selectedCarrier ? R.drawable.bg_charge_amount_item_selected : R.drawable.bg_charge_amount_item_default;
    }

    long getChargeAmount() {
        if (getView() == null || getView().getChargeAmountEtText() == null) {
            return 0;
        }
        // Every non-digit is stripped, so "20,000" reads as 20000. No digits, or more digits than
        // the field's max length, gives 0. Example: "1a5" with a max length of 6 gives 15.
        String digits = getView().getChargeAmountEtText().toString().replaceAll("[^0-9]", "");
        if (digits.isEmpty() || digits.length() > getView().getChargeAmountEtMaxLength()) {
            return 0;
        }
        return Long.parseLong(digits);
    }

    private void setChargeAmount(long amount) {
        if (getView() != null) {
            // An amount of 0 or less clears the field instead of showing 0, and the cursor moves
            // to the end of the text.
            String text = amount > 0 ? String.valueOf(amount) : "";
            getView().setChargeAmountEtText(text);
            getView().setChargeAmountEtSelection(text.length());
        }
    }

    String getChargePhoneNumber() {
        // The own number can be null when the profile had none, and submit then rejects it.
        if (useMyPhoneNumber) {
            return myPhoneNumber;
        }
        return getView() == null || getView().getAddAnotherPhoneNumberEtText() == null
                ? null : getView().getAddAnotherPhoneNumberEtText().toString().trim();
    }

    public void onBackClicked() {
        if (getInteractor() != null) {
            getInteractor().finish();
        }
    }

    public void onUseMyPhoneNumberTvClicked() {
        selectMyPhoneNumber();
    }

    public void onPhoneNumberTvClicked() {
        selectMyPhoneNumber();
    }

    public void onAddAnotherPhoneNumberEtClicked() {
        selectAnotherPhoneNumber();
    }

    public void onIrancellClicked() {
        selectCarrier(0);
    }

    public void onIrTciClicked() {
        selectCarrier(1);
    }

    public void onRightelClicked() {
        selectCarrier(2);
    }

    public void onTaliaClicked() {
        selectCarrier(3);
    }

    public void onPlus20000BtnClicked() {
        // Example: 30000 in the field plus this button gives 50000; an empty or unreadable field
        // counts as 0.
        setChargeAmount(getChargeAmount() + 20000);
    }

    public void onPlus50000BtnClicked() {
        setChargeAmount(getChargeAmount() + 50000);
    }

    public void onPlus100000BtnClicked() {
        setChargeAmount(getChargeAmount() + 100000);
    }

    public void onPlusBtnClicked() {
        setChargeAmount(getChargeAmount() + AMOUNT_STEP);
    }

    public void onMinusBtnClicked() {
        // Never goes below 0, so 5000 minus 10000 clears the field.
        setChargeAmount(Math.max(0, getChargeAmount() - AMOUNT_STEP));
    }

    /**
     * Checks the amount, the number and the carrier, then asks the user to confirm.
     */
    public void onSubmitRechargeClicked() {
        TallanoChargeView view = getView();
        if (view == null) {
            return;
        }
        long amount = getChargeAmount();
        String phoneNumber = getChargePhoneNumber();
        // The checks run in order (amount, number, carrier), and only the first failure is shown.
        if (amount <= 0) {
            view.showChargeAmountErrorTv();
            return;
        }
        // The other-number error text appears even when the user's own number is the one in use.
        if (phoneNumber == null || !OperatorHelper.isValidMobileNumber(phoneNumber)) {
            view.showAnotherPhoneNumberErrorTv();
            return;
        }
        if (selectedCarrier < 0) {
            view.showToast(R.string.tallano_charge_choose_carrier);
            return;
        }
        // The confirmation dialog names the carrier by its CARRIERS id and shows its selected-logo
        // drawable.
        String carrier = CARRIERS[selectedCarrier];
        view.showConfirmationDialog(String.valueOf(amount), phoneNumber, carrier, carrierLogo(selectedCarrier),
                v -> view.cancelConfirmationChargeDialog(),
                v -> {
                    view.cancelConfirmationChargeDialog();
                    // Submit stays disabled until onRechargeSubmitted or onRechargeFailed
                    // re-enables it, which blocks a second recharge in the meantime.
                    view.setSubmitRechargeBtnDisabled();
                    submittedAmount = amount;
                    submittedCarrier = selectedCarrier;
                    if (getInteractor() != null) {
                        // The interactor falls back to this carrier index only when the number's
                        // own operator is not found.
                        getInteractor().submitRecharge(amount, phoneNumber, selectedCarrier);
                    }
                });
    }

    void onRechargeSubmitted(String paymentUrl) {
        TallanoChargeView view = getView();
        if (view == null) {
            return;
        }
        view.setSubmitRechargeBtnEnabled();
        // Uses the amount and carrier captured at confirmation, not the form's current values.
        view.showRechargeSuccessfulDialog(String.valueOf(submittedAmount), CARRIERS[submittedCarrier], v -> {
            view.cancelRechargeSuccessfulDialog();
            if (getInteractor() != null) {
                getInteractor().openPayment(paymentUrl);
            }
            // The unit closes after the payment page opens, whether or not a url came back.
            onBackClicked();
        });
    }

    void onRechargeFailed() {
        TallanoChargeView view = getView();
        if (view == null) {
            return;
        }
        view.setSubmitRechargeBtnEnabled();
        view.showRechargeFailedDialog(v -> {
            view.cancelRechargeFailedDialog();
            // A retry runs validation and confirmation again on the form's current values, not on
            // the ones submitted before.
            onSubmitRechargeClicked();
        });
    }
}
