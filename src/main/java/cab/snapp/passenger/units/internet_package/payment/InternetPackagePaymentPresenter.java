/*
 * Turns interactor calls into view updates for the internet package payment screen and forwards
 * user actions from the view back to the interactor. Most methods do nothing while no view or
 * interactor is attached. It builds styled text for the loyalty line and the success receipt, sets
 * which receipt rows and pay button label show for the current wallet state, and moves the AP
 * wallet control between loading, error, enabled and not-registered states. The last loyalty text
 * it builds is kept and reused in the success view.
 */
package cab.snapp.passenger.units.internet_package.payment;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.sim_charge.payment.views.ApWalletPaymentControl;
import cab.snapp.passenger.units.sim_charge.payment.views.CenteredImageSpan;

public final class InternetPackagePaymentPresenter extends BasePresenter<InternetPackagePaymentView, InternetPackagePaymentInteractor> {
    /**
     * Last loyalty text rendered; stays null until loyalty data with a description arrives, and is
     * handed to the success view.
     */
    private SpannableStringBuilder loyaltyEarningSpannableStringBuilder;

    /**
     * Dereferences operator and selectedPackage without checks, so both must be non-null while a
     * view is attached.
     */
    public final void init(SIMChargeOperator operator, InternetPackage selectedPackage, String phoneNumber) {
        if (getView() != null) {
            getView().fillPaymentInfo(operator.getActiveUrl(), operator.getBackgroundColor(), selectedPackage.getComputedVolume(), selectedPackage.getDisplayDuration(), selectedPackage.getPackageDescription(), selectedPackage.getPaymentDescription(), phoneNumber);
        }
    }

    public final void onToolbarBackIconClicked() {
        if (getInteractor() != null) {
            getInteractor().onToolbarBackIconClicked();
        }
    }

    public final void showError(int resourceId) {
        if (getView() != null) getView().showError(resourceId);
    }

    public final void showError(String message) {
        if (getView() != null) getView().showError(message);
    }

    public final void onConfirmButtonClicked() {
        if (getInteractor() != null) getInteractor().onConfirmButtonClicked();
    }

    /**
     * Replaces every {point} with the number and marks {icon} with the gem image. The {point}
     * index is taken before replacement and the {icon} index after it, so both match the final
     * text. Example: "Earn {point} {icon}" with 25 becomes "Earn 25 {icon}", with the point bold
     * and large over 5..7 and the icon over 8..14. Only the first occurrence of each placeholder
     * gets a span, and a null description leaves the view unchanged.
     */
    public final void onLoyaltyDataProvided(int point, String description) {
        if (getView() != null) {
            if (description != null) {
                String displayPoint = String.valueOf(point);
                int pointStringStartIndex = description.indexOf("{point}");
                description = description.replace("{point}", displayPoint);
                int iconStringStartIndex = description.indexOf("{icon}");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(description);
                int boldFontSize = getView().getResources().getDimensionPixelSize(R.dimen.font_size_large);
                if (pointStringStartIndex != -1) {
                    // Bold and the large size cover exactly the digits of the inserted number.
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), pointStringStartIndex, (pointStringStartIndex + displayPoint.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(boldFontSize), pointStringStartIndex, (pointStringStartIndex + displayPoint.length()), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                if (iconStringStartIndex != -1) {
                    // 6 is the length of the "{icon}" placeholder
                    spannableStringBuilder.setSpan(new CenteredImageSpan(getView().getContext(), R.drawable.ic_loyalty_gem), iconStringStartIndex, (iconStringStartIndex + 6), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                getView().setLoyaltyEarningSpannableText(spannableStringBuilder);
                loyaltyEarningSpannableStringBuilder = spannableStringBuilder;
            }
        }
    }

    /**
     * All three rows are hidden and the default button label is set first, so each call starts
     * from the same state. Switch off: only the payable row shows, in bold. Switch on with the
     * last flag true: the amount and wallet credit rows show, credit in bold, with the wallet
     * payment label and no payable row. Switch on with the flag false: the amount, credit and bold
     * payable rows all show.
     */
    public final void onPaymentItemDataReady(boolean ApWalletSwitchChecked, long packagePrice, long payablePrice, long apBalance, boolean ApBalanceProvided) {
        if (getView() == null) return;
        String chargeReceiptPriceText = getView().getContext().getString(R.string.charge_receipt_amount);
        String chargeReceiptCreditText = getView().getContext().getString(R.string.ap_wallet_credit);
        String dynamicPayableTitle = getView().getContext().getString(R.string.your_payment);

        getView().setPaymentReceiptAmountItemData(chargeReceiptPriceText, packagePrice);
        getView().setPaymentReceiptAmountItemVisibility(View.GONE);

        getView().setPaymentReceiptPayableAmountItemData(dynamicPayableTitle, payablePrice);
        getView().setPaymentReceiptPayableAmountItemVisibility(View.GONE);

        getView().setPaymentReceiptApWalletCreditItemData(chargeReceiptCreditText, apBalance);
        getView().setPaymentReceiptApWalletCreditItemVisibility(View.GONE);

        getView().setPayButtonText(getView().getResources().getString(R.string.confirm_and_pay));

        if (ApWalletSwitchChecked) {
            if (ApBalanceProvided) {
                getView().setPaymentReceiptPayableAmountItemVisibility(View.GONE);
                getView().setPaymentReceiptAmountItemVisibility(View.VISIBLE);
                getView().setPaymentReceiptApWalletCreditItemVisibility(View.VISIBLE);
                getView().makePaymentReceiptApWalletCreditItemStyleBold();

                getView().setPayButtonText(getView().getResources().getString(R.string.ap_wallet_payment));
                return;
            } else {
                getView().setPaymentReceiptAmountItemVisibility(View.VISIBLE);
                getView().setPaymentReceiptApWalletCreditItemVisibility(View.VISIBLE);
            }
        }
        getView().setPaymentReceiptPayableAmountItemVisibility(View.VISIBLE);
        getView().makePaymentReceiptPayableAmountItemStyleBold();
    }

    public final void onApBalanceLoadingStarted() {
        if (getView() != null) {
            getView().setApWalletControlViewVisibility(View.VISIBLE);
            getView().setApWalletControlViewState(ApWalletPaymentControl.ViewState.LOADING);
        }
    }

    public final void onApBalanceLoadingError() {
        if (getView() != null) {
            getView().setApWalletControlViewVisibility(View.VISIBLE);
            getView().setApWalletControlViewState(ApWalletPaymentControl.ViewState.HAS_ERROR);
        }
    }

    /**
     * Always makes the control visible; the state depends only on authorization, not on the
     * balance.
     */
    public final void onApDataProvided(boolean isAuthorized) {
        if (getView() != null) {
            getView().setApWalletControlViewVisibility(View.VISIBLE);
            if (isAuthorized) {
                getView().setApWalletControlViewState(ApWalletPaymentControl.ViewState.ENABLED);
            } else {
                getView().setApWalletControlViewState(ApWalletPaymentControl.ViewState.NOT_REGISTERED);
            }
        }
    }

    /**
     * This and the other user actions only forward to the interactor and are dropped while none is
     * attached.
     */
    public final void onApWalletEnabledSwitchChanges(boolean isEnabled) {
        if (getInteractor() != null) {
            getInteractor().onApWalletEnabledSwitchChanges(isEnabled);
        }
    }

    public final void onApWalletRetryButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().onApWalletRetryButtonClicked();
        }
    }

    public final void onApWalletActivationButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().onApWalletActivationButtonClicked();
        }
    }

    /**
     * Drives only the pay button's spinner; separate from showLoading and hideLoading, which the
     * interactor uses around gateway-data requests.
     */
    public final void showSubmitLoading() {
        if (getView() != null) getView().startPayButtonLoadingAnimation();
    }

    public final void hideSubmitLoading() {
        if (getView() != null) getView().stopPayButtonLoadingAnimation();
    }

    public final void onSuccessPaymentViewActionButtonClicked() {
        if (getInteractor() != null) getInteractor().onSuccessPaymentViewActionButtonClicked();
    }

    /**
     * Formats the message with the phone number, then bolds and colours its first occurrence in
     * deep green; if the formatted text does not contain the number, no span is added.
     */
    public final void onSuccessPaymentDone(String phoneNumber, String invoiceBarcode, long invoiceId, String paidPrice) {
        if (getView() != null) {
            Context context = getView().getContext();
            String title = context.getString(R.string.fintech_internet_package_success_receipt_title);
            String message = context.getString(R.string.fintech_internet_package_success_receipt_message, phoneNumber);
            int phoneNumberStartIndex = message.indexOf(phoneNumber);
            SpannableStringBuilder description = new SpannableStringBuilder(message);
            if (phoneNumberStartIndex != -1) {
                description.setSpan(new StyleSpan(Typeface.BOLD), phoneNumberStartIndex, (phoneNumberStartIndex + phoneNumber.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                description.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.deep_green)), phoneNumberStartIndex, (phoneNumberStartIndex + phoneNumber.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            getView().showSuccessPaymentView(title, description, invoiceBarcode, invoiceId, paidPrice, loyaltyEarningSpannableStringBuilder);
        }
    }

    /**
     * False when no view is attached, which sends back navigation through navigateUp.
     */
    public final boolean isSuccessPaymentViewVisible() {
        return getView() != null && getView().isSuccessPaymentViewVisible();
    }

    /**
     * The interactor sets the switch here when wallet authorization succeeds or a gateway-data
     * request fails.
     */
    public final void turnApWalletSwitchOn() {
        if (getView() != null) getView().turnApWalletSwitchOn();
    }

    public final void turnApWalletSwitchOff() {
        if (getView() != null) getView().turnApWalletSwitchOff();
    }

    public final void showLoading() {
        if (getView() != null) getView().showLoading();
    }

    public final void hideLoading() {
        if (getView() != null) getView().hideLoading();
    }
}
