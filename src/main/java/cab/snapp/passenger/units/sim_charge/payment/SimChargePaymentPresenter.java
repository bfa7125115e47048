/*
 * Turns interactor data into display state on the SIM charge payment screen and passes the
 * screen's clicks back to the interactor. Each view method first checks getView() and each
 * forwarding method checks getInteractor(), so a call made while either is absent does nothing.
 * The receipt rows, Ap wallet control and pay button are driven directly through the view's
 * package-visible fields. The one piece of kept state is the loyalty text built by
 * onLoyaltyDataProvided, which onSuccessPaymentDone later hands to the success view, so the
 * loyalty call must come first for that text to appear there.
 */
package cab.snapp.passenger.units.sim_charge.payment;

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
import cab.tallano.passenger.data.models.charge.ChargePackage;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.sim_charge.payment.views.ApWalletPaymentControl;
import cab.snapp.passenger.units.sim_charge.payment.views.CenteredImageSpan;

public final class SimChargePaymentPresenter extends BasePresenter<SimChargePaymentView, SimChargePaymentInteractor> {

    /**
     * Stays null unless loyalty data arrived while a view was attached and with a non-null policy
     * string; in that case onSuccessPaymentDone passes null on to the success view.
     */
    private SpannableStringBuilder loyaltyEarningSpannableStringBuilder;

    /**
     * operator and chargePackage are dereferenced without a check, so both must be non-null
     * whenever a view is attached.
     */
    public final void init(SIMChargeOperator operator, ChargePackage chargePackage, long packageAmount, String phoneNumber, String description) {
        if (getView() != null) {
            getView().fillPaymentInfo(operator.getActiveUrl(), operator.getBackgroundColor(), chargePackage.getPersianType(), phoneNumber, packageAmount);
            getView().setPaymentDescription(description);
        }
    }

    public final void onToolbarBackIconClicked() {
        if (getInteractor() != null) {
            getInteractor().onToolbarBackIconClicked();
        }
    }

    public final void showError(int resId) {
        if (getView() != null) {
            getView().showError(resId);
        }
    }

    public final void showError(String message) {
        if (getView() != null) {
            getView().showError(message);
        }
    }

    public final void showMessage(String message) {
        if (getView() != null) {
            getView().showMessage(message);
        }
    }

    public final void onConfirmButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().onConfirmButtonClicked();
        }
    }

    /**
     * Every {point} is replaced, but only the first one is styled. Its start index is read before
     * the replacement, which stays valid because the text before the first placeholder is
     * unchanged. Example: "Earn {point} {icon}" with 25 becomes "Earn 25 {icon}", with the bold,
     * large span on 5..7 and the image span on 8..14.
     */
    public final void onLoyaltyDataProvided(int loyaltyPoint, String loyaltyPolicyString) {
        if (getView() != null && loyaltyPolicyString != null) {

            final String point = String.valueOf(loyaltyPoint);
            final int pointStartIndex = loyaltyPolicyString.indexOf("{point}");
            loyaltyPolicyString = loyaltyPolicyString.replace("{point}", point);

            // {icon} is searched only after the replacement, because the point text can be shorter
            // or longer than the seven-character placeholder and would shift the icon's position.
            final int iconStartIndex = loyaltyPolicyString.indexOf("{icon}");
            loyaltyEarningSpannableStringBuilder = new SpannableStringBuilder(loyaltyPolicyString);
            final int pointFontSize = getView().getResources().getDimensionPixelSize(R.dimen.font_size_large);

            // A policy without {point} gets no styling, but its text is still shown.
            if (pointStartIndex != -1) {
                loyaltyEarningSpannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), pointStartIndex, pointStartIndex + point.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                loyaltyEarningSpannableStringBuilder.setSpan(new AbsoluteSizeSpan(pointFontSize), pointStartIndex, pointStartIndex + point.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            if (iconStartIndex != -1) {
                // The image span covers the literal {icon} characters, so they are drawn as the
                // gem drawable instead of as text.
                loyaltyEarningSpannableStringBuilder.setSpan(new CenteredImageSpan(getView().getContext(), R.drawable.ic_loyalty_gem), iconStartIndex, iconStartIndex + "{icon}".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            getView().setLoyaltyEarningSpannableText(loyaltyEarningSpannableStringBuilder);
        }
    }

    /**
     * Wallet off: only the bold payable row shows. Wallet on but short: the receipt amount, wallet
     * credit and bold payable rows show. Wallet covers everything: the receipt amount and bold
     * credit rows show, the button gets the wallet payment label, and the early return keeps the
     * payable row hidden.
     */
    public final void onPaymentItemDataReady(boolean walletEnabled,
                                             long receiptAmount,
                                             long payableAmount,
                                             long apWalletCredit,
                                             boolean walletCoversAllNeededMoney) {

        if (getView() == null) {
            return;
        }
        final String receiptAmountTitle = getView().getContext().getString(R.string.charge_receipt_amount);
        final String apWalletCreditTitle = getView().getContext().getString(R.string.ap_wallet_credit);
        final String payableAmountTitle = getView().getContext().getString(R.string.your_payment);

        // All rows are filled and hidden before the branch, so a repeated call starts from the
        // same state and no row from the previous case stays visible.
        getView().paymentReceiptAmountItem.setData(receiptAmountTitle, receiptAmount);
        getView().paymentReceiptAmountItem.setVisibility(View.GONE);

        getView().paymentReceiptPayableAmountItem.setData(payableAmountTitle, payableAmount);
        getView().paymentReceiptPayableAmountItem.setVisibility(View.GONE);

        getView().paymentReceiptApWalletCreditItem.setData(apWalletCreditTitle, apWalletCredit);
        getView().paymentReceiptApWalletCreditItem.setVisibility(View.GONE);

        // The default label is reset on each call, so a later call without full wallet cover
        // undoes the wallet label set below.
        getView().payButton.setText(getView().getResources().getString(R.string.confirm_and_pay));

        if (walletEnabled) {
            if (walletCoversAllNeededMoney) {
                getView().paymentReceiptPayableAmountItem.setVisibility(View.GONE);
                getView().paymentReceiptAmountItem.setVisibility(View.VISIBLE);
                getView().paymentReceiptApWalletCreditItem.setVisibility(View.VISIBLE);
                getView().paymentReceiptApWalletCreditItem.makeViewBold();
                getView().payButton.setText(getView().getResources().getString(R.string.ap_wallet_payment));
                return;
            } else {
                getView().paymentReceiptAmountItem.setVisibility(View.VISIBLE);
                getView().paymentReceiptApWalletCreditItem.setVisibility(View.VISIBLE);
            }
        }
        getView().paymentReceiptPayableAmountItem.setVisibility(View.VISIBLE);
        getView().paymentReceiptPayableAmountItem.makeViewBold();
    }

    /**
     * The control is made visible in every state (loading, error, enabled, not registered), so it
     * appears as soon as the balance request starts.
     */
    public final void onApBalanceLoadingStarted() {
        if (getView() != null) {
            getView().apWalletControlView.setVisibility(View.VISIBLE);
            getView().apWalletControlView.setState(ApWalletPaymentControl.ViewState.LOADING);
        }
    }

    public final void onApBalanceLoadingError() {
        if (getView() != null) {
            getView().apWalletControlView.setVisibility(View.VISIBLE);
            getView().apWalletControlView.setState(ApWalletPaymentControl.ViewState.HAS_ERROR);
        }
    }

    public final void onApDataProvided(boolean apWalletEnabled) {
        if (getView() != null) {
            getView().apWalletControlView.setVisibility(View.VISIBLE);
            if (apWalletEnabled) {
                getView().apWalletControlView.setState(ApWalletPaymentControl.ViewState.ENABLED);
            } else {
                getView().apWalletControlView.setState(ApWalletPaymentControl.ViewState.NOT_REGISTERED);
            }
        }
    }

    public final void onApWalletEnabledSwitchChanges(boolean isChecked) {
        if (getInteractor() != null) {
            getInteractor().onApWalletEnabledSwitchChanges(isChecked);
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
     * Clicks are blocked while the button animates, so the confirm action cannot be sent again
     * during a submission; hideSubmitLoading is the matching call.
     */
    public final void showSubmitLoading() {
        if (getView() != null) {
            getView().payButton.startAnimating();
            getView().payButton.setClickable(false);
        }
    }

    public final void hideSubmitLoading() {
        if (getView() != null) {
            // The animation is stopped only when it is running, but clickability is restored
            // either way.
            if (getView().payButton.isAnimationRunning()) {
                getView().payButton.stopAnimating();
            }
            getView().payButton.setClickable(true);
        }
    }

    public final void onSuccessPaymentViewActionButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().onSuccessPaymentViewActionButtonClicked();
        }
    }

    /**
     * Builds the success message with the phone number inserted, then makes the first occurrence
     * of that number bold and deep green. If the formatted message does not contain the number
     * verbatim, indexOf gives -1 and the message is shown unstyled.
     */
    public final void onSuccessPaymentDone(String phoneNumber, String transactionId, long amountInToman, String dateTime) {
        if (getView() != null) {
            final Context context = getView().getContext();
            final String title = context.getString(R.string.fintech_success_receipt_title);
            final String message = context.getString(R.string.fintech_success_receipt_message, phoneNumber);
            final int phoneNumberStartIndex = message.indexOf(phoneNumber);
            final SpannableStringBuilder messageSpannableStringBuilder = new SpannableStringBuilder(message);

            if (phoneNumberStartIndex != -1) {
                messageSpannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), phoneNumberStartIndex, phoneNumberStartIndex + phoneNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                messageSpannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.deep_green)), phoneNumberStartIndex, phoneNumberStartIndex + phoneNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            getView().showSuccessPaymentView(title, messageSpannableStringBuilder, transactionId, amountInToman, dateTime, loyaltyEarningSpannableStringBuilder);
        }
    }

    /**
     * Returns false when no view is attached, as if the success view were hidden.
     */
    public final boolean isSuccessPaymentViewVisible() {
        if (getView() != null) {
            return getView().isSuccessPaymentViewVisible();
        }
        return false;
    }

    public final void turnApWalletSwitchOn() {
        if (getView() != null) {
            getView().turnApWalletSwitchOn();
        }
    }

    public final void turnApWalletSwitchOff() {
        if (getView() != null) {
            getView().turnApWalletSwitchOff();
        }
    }

    public final void showLoading() {
        if (getView() != null) {
            getView().showLoading();
        }
    }

    public final void hideLoading() {
        if (getView() != null) {
            getView().hideLoading();
        }
    }
}
