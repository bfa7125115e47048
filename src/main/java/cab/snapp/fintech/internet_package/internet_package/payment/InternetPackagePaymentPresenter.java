/*
 * Presenter for the internet package payment screen, sitting between a view and an interactor.
 * User actions such as back, confirm, retry and wallet switch changes go straight to the
 * interactor. Data and state changes coming back from the interactor are turned into view calls.
 * Every method checks that its view or interactor is attached and does nothing otherwise. The one
 * piece of state, the loyalty text built in onLoyaltyDataProvided, is kept so that
 * onSuccessPaymentDone can show it again in the success receipt, so loyalty data must arrive
 * before success for the receipt to include it.
 */
package cab.snapp.fintech.internet_package.internet_package.payment;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.core.data.model.charge.SIMChargeOperator;
import cab.snapp.core.data.model.internet.InternetPackage;
import cab.tallano.fintech.R;
import cab.snapp.fintech.sim_charge.payment.views.ApWalletPaymentControl;
import cab.snapp.fintech.sim_charge.payment.views.CenteredImageSpan;

public class InternetPackagePaymentPresenter extends BasePresenter<InternetPackagePaymentView, InternetPackagePaymentInteractor> {

    /**
     * Loyalty earning text last built by onLoyaltyDataProvided; it stays null until that method
     * runs with an attached view and non-null text, and is then passed as-is into the success
     * receipt.
     */
    public SpannableStringBuilder loyaltyEarningSpannableStringBuilder;

    /**
     * Fills the header from the operator's active URL and background color, the package volume,
     * duration and descriptions, and the phone number; nothing happens if no view is attached.
     */
    public void init(@NonNull SIMChargeOperator simChargeOperator,
              @NonNull InternetPackage internetPackage,
              @NonNull String phoneNumber) {
        if (getView() != null) {
            getView().fillPaymentInfo(
                    simChargeOperator.getActiveUrl(),
                    simChargeOperator.getBackgroundColor(),
                    internetPackage.getComputedVolume(),
                    internetPackage.getDisplayDuration(),
                    internetPackage.getPackageDescription(),
                    internetPackage.getPaymentDescription(),
                    phoneNumber
            );
        }
    }

    public void onToolbarBackIconClicked() {
        if (getInteractor() != null) {
            getInteractor().onToolbarBackIconClicked();
        }
    }

    public void onConfirmButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().onConfirmButtonClicked();
        }
    }

    /**
     * Lays out the three receipt rows and the pay button for one of three cases: no profile shows
     * only the payable row in bold; a profile with wallet credit shows the amount and wallet
     * credit rows, bolds the credit and switches the button to wallet payment; a profile without
     * credit shows all three rows and bolds the payable row.
     */
    public void onPaymentItemDataReady(boolean hasProfile, long packagePrice, long payableAmount, long apWalletCreditAmount, boolean apWalletCredit) {
        if (getView() == null) return;

        String title_ReceiptAmount = getView().getContext().getString(R.string.fintech_charge_receipt_amount);
        String title_ApWalletCredit = getView().getContext().getString(R.string.fintech_ap_wallet_credit);
        String title_PayableAmount = getView().getContext().getString(R.string.fintech_your_payment);

        // Every row is first given its data and hidden, and the button is reset to the
        // confirm-and-pay text, so a repeated call cannot leave a row visible or a label from an
        // earlier case.
        getView().setPaymentReceiptAmountItemData(title_ReceiptAmount, packagePrice);
        getView().setPaymentReceiptAmountItemVisibility(GONE);
        getView().setPaymentReceiptPayableAmountItemData(title_PayableAmount, payableAmount);
        getView().setPaymentReceiptPayableAmountItemVisibility(GONE);
        getView().setPaymentReceiptApWalletCreditItemData(title_ApWalletCredit, apWalletCreditAmount);
        getView().setPaymentReceiptApWalletCreditItemVisibility(GONE);
        getView().setPayButtonText(R.string.fintech_confirm_and_pay);

        if (hasProfile) {
            if (apWalletCredit) {
                getView().setPaymentReceiptPayableAmountItemVisibility(GONE);
                getView().setPaymentReceiptAmountItemVisibility(VISIBLE);
                getView().setPaymentReceiptApWalletCreditItemVisibility(VISIBLE);
                getView().makePaymentReceiptApWalletCreditItemStyleBold();
                getView().setPayButtonText(R.string.fintech_ap_wallet_payment);
            } else {
                getView().setPaymentReceiptAmountItemVisibility(VISIBLE);
                getView().setPaymentReceiptApWalletCreditItemVisibility(VISIBLE);
                getView().setPaymentReceiptPayableAmountItemVisibility(VISIBLE);
                getView().makePaymentReceiptPayableAmountItemStyleBold();
            }
        } else {
            // No profile: only the payable amount is shown, so the values set for the other two
            // rows stay hidden.
            getView().setPaymentReceiptPayableAmountItemVisibility(VISIBLE);
            getView().makePaymentReceiptPayableAmountItemStyleBold();
        }

    }

    public void turnApWalletSwitchOn() {
        if (getView() != null) {
            getView().turnApWalletSwitchOn();
        }
    }

    public void turnApWalletSwitchOff() {
        if (getView() != null) {
            getView().turnApWalletSwitchOff();
        }
    }

    /**
     * Always makes the wallet control visible, choosing ENABLED when the profile is enabled and
     * NOT_REGISTERED otherwise.
     */
    public void onApDataProvided(boolean apProfileIsEnabled) {
        if (getView() != null) {
            getView().setApWalletControlViewVisibility(VISIBLE);
            if (apProfileIsEnabled) {
                getView().setApWalletControlViewState(ApWalletPaymentControl.ViewState.ENABLED);
            } else {
                getView().setApWalletControlViewState(ApWalletPaymentControl.ViewState.NOT_REGISTERED);
            }
        }
    }

    public void onApBalanceLoadingStarted() {
        if (getView() != null) {
            getView().setApWalletControlViewVisibility(VISIBLE);
            getView().setApWalletControlViewState(ApWalletPaymentControl.ViewState.LOADING);
        }
    }

    public void onApBalanceLoadingError() {
        if (getView() != null) {
            getView().setApWalletControlViewVisibility(VISIBLE);
            getView().setApWalletControlViewState(ApWalletPaymentControl.ViewState.HAS_ERROR);
        }
    }

    public void onApWalletRetryButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().onApWalletRetryButtonClicked();
        }
    }

    public void onApWalletEnabledSwitchChanges(boolean checked) {
        if (getInteractor() != null) {
            getInteractor().onApWalletEnabledSwitchChanges(checked);
        }
    }

    public void onApWalletActivationButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().onApWalletActivationButtonClicked();
        }
    }

    public void hideLoading() {
        if (getView() != null) {
            getView().hideLoading();
        }
    }

    public void showLoading() {
        if (getView() != null) {
            getView().showLoading();
        }
    }

    /**
     * Reports false when no view is attached, so a detached screen counts as not showing the
     * success view.
     */
    public boolean isSuccessPaymentViewVisible() {
        if (getView() != null) {
            return getView().isSuccessPaymentViewVisible();
        }
        return false;
    }

    public void hideSubmitLoading() {
        if (getView() != null) {
            getView().stopPayButtonLoadingAnimation();
        }
    }

    public void showError(String errorMessage) {
        if (getView() != null) {
            getView().showError(errorMessage);
        }
    }

    public void showError(@StringRes int errorMessageResource) {
        if (getView() != null) {
            getView().showError(errorMessageResource);
        }
    }

    public void showSubmitLoading() {
        if (getView() != null) {
            getView().startPayButtonLoadingAnimation();
        }
    }

    /**
     * Builds the success receipt: the subtitle string embeds the duration label, and the first
     * occurrence of that label is found again so it can be made bold and dark green. The view then
     * shows the title, subtitle, reference, price, discount and the stored loyalty text.
     */
    public void onSuccessPaymentDone(String packageDurationLabel, String referenceId, long price, String discountLabel) {
        if (getView() != null) {
            Context context = getView().getContext();
            String title = context.getString(R.string.fintech_internet_package_success_receipt_title);
            String subtitle = context.getString(R.string.fintech_internet_package_success_receipt_message, packageDurationLabel);
            int startIndex = subtitle.indexOf(packageDurationLabel);

            SpannableStringBuilder subtitleBuilder = new SpannableStringBuilder(subtitle);
            // If the formatted string does not contain the label, indexOf gives -1 and the
            // subtitle is shown without styling instead of failing on a negative span start.
            if (startIndex != -1) {
                subtitleBuilder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + packageDurationLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                subtitleBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_dark_1)), startIndex, startIndex + packageDurationLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            getView().showSuccessPaymentView(title, subtitleBuilder, referenceId, price, discountLabel, loyaltyEarningSpannableStringBuilder);
        }
    }

    public void onSuccessPaymentViewActionButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().onSuccessPaymentViewActionButtonClicked();
        }
    }

    /**
     * Turns the raw loyalty template into styled text: every {point} is replaced by the earned
     * number and the first one is bolded, and the first {icon} is covered by a gem image. Both
     * tokens are optional, and nothing happens if the view is missing or the text is null.
     */
    public void onLoyaltyDataProvided(int loyaltyEarning, String rawText) {
        if (getView() != null && rawText != null) {

            String enteredPoint = String.valueOf(loyaltyEarning);

            // The point index is taken before replacing, which is where the number will start; the
            // icon index is taken after, so it already accounts for the length change. Example:
            // "Earn {point} {icon}" with 25 gives pointTokenIndex 5, text "Earn 25 {icon}",
            // gemTokenIndex 8, bold on 5 to 7 and the image on 8 to 14.
            int pointTokenIndex = rawText.indexOf("{point}");
            rawText = rawText.replace("{point}", enteredPoint);

            int gemTokenIndex = rawText.indexOf("{icon}");
            SpannableStringBuilder loyaltyPointSpannableStringBuilder = new SpannableStringBuilder(rawText);

            if (pointTokenIndex != -1) {
                loyaltyPointSpannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), pointTokenIndex, pointTokenIndex + enteredPoint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (gemTokenIndex != -1) {
                // Six is the length of "{icon}", so the image span covers exactly the token text.
                int gemSize = 6;
                loyaltyPointSpannableStringBuilder.setSpan(new CenteredImageSpan(getView().getContext(), R.drawable.fintech_ic_loyalty_gem), gemTokenIndex, gemTokenIndex + gemSize, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            getView().setLoyaltyEarningSpannableText(loyaltyPointSpannableStringBuilder);
            // Stored so a later onSuccessPaymentDone shows the same loyalty text in the receipt.
            loyaltyEarningSpannableStringBuilder = loyaltyPointSpannableStringBuilder;
        }
    }
}
