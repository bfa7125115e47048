/*
 * Turns interactor data into what the confirmation view shows: the package card, the receipt rows
 * and an optional loyalty line. Every method that touches the view returns early or does nothing
 * when the view is gone. The receipt method first hides all three rows and then reveals them
 * according to the wallet flags, while the loyalty method builds styled text by filling
 * placeholders in the supplied description. It also holds the fragment manager that the controller
 * sets, for the view's bottom sheet.
 */
package cab.snapp.passenger.units.internet_package_confirm_payment;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.sim_charge.payment.views.CenteredImageSpan;

public final class InternetPackageConfirmPaymentPresenter extends BasePresenter<InternetPackageConfirmPaymentView, InternetPackageConfirmPaymentInteractor> {

    /**
     * Null until the controller's onViewAttached sets it.
     */
    private FragmentManager fragmentManager;

    public final void init(String mobileNumber, SIMChargeOperator operator, InternetPackage internetPackage) {
        if (getView() != null)
            getView().fillPackage(mobileNumber, operator, internetPackage);
    }

    public final void onBackClicked() {
        if (getInteractor() != null)
            getInteractor().pressBack();
    }

    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public final void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Every call starts by resetting all three rows to hidden and the button label to the default,
     * so rows made visible by an earlier call don't linger.
     */
    public final void onPaymentItemDataReady(boolean useApWallet, long packageAmount, long payableAmount, long tallanoApWalletCredit, boolean payedWithTallanoWallet) {
        if (getView() == null) return;

        String packageAmountString = getView().getContext().getString(R.string.charge_receipt_amount);
        String tallanoWalletCreditString = getView().getContext().getString(R.string.ap_wallet_credit);
        String finalAmountString = getView().getContext().getString(R.string.your_payment);

        getView().paymentReceiptAmountItem.setData(packageAmountString, packageAmount);
        getView().paymentReceiptAmountItem.setVisibility(View.GONE);
        getView().paymentReceiptPayableAmountItem.setData(finalAmountString, payableAmount);
        getView().paymentReceiptPayableAmountItem.setVisibility(View.GONE);
        getView().paymentReceiptApWalletCreditItem.setData(tallanoWalletCreditString, tallanoApWalletCredit);
        getView().paymentReceiptApWalletCreditItem.setVisibility(View.GONE);
        getView().payButton.setText(getView().getResources().getString(R.string.confirm_and_pay));
        // No wallet shows only the bold payable row; wallet with wallet payment shows the amount
        // and a bold credit row with the wallet button label; wallet without wallet payment shows
        // the amount, credit and bold payable rows.
        if (useApWallet) {
            if (payedWithTallanoWallet) {
                getView().paymentReceiptPayableAmountItem.setVisibility(View.GONE);
                getView().paymentReceiptAmountItem.setVisibility(View.VISIBLE);
                getView().paymentReceiptApWalletCreditItem.setVisibility(View.VISIBLE);
                getView().paymentReceiptApWalletCreditItem.makeViewBold();
                getView().payButton.setText(getView().getResources().getString(R.string.ap_wallet_payment));
                // Returning here keeps the payable row hidden and skips the bold payable styling
                // below.
                return;
            } else {
                getView().paymentReceiptAmountItem.setVisibility(View.VISIBLE);
                getView().paymentReceiptApWalletCreditItem.setVisibility(View.VISIBLE);
            }
        }

        // Reached when no wallet is used or the wallet only covers part of the payment.
        getView().paymentReceiptPayableAmountItem.setVisibility(View.VISIBLE);
        getView().paymentReceiptPayableAmountItem.makeViewBold();
    }

    /**
     * Example: earningPoint 25 and description "Earn {point} {icon}". startIndex is 5, the text
     * becomes "Earn 25 {icon}", and the icon placeholder runs from 8 to 14. Characters 5 to 7 get
     * bold and large size, and 8 to 14 get the gem image.
     */
    public final void onLoyaltyDataProvided(int earningPoint, @NonNull String loyaltyDescription) {
        if (getView() == null) return;

        String point = String.valueOf(earningPoint);
        // Taken before replacement; it stays valid because the point text begins where the first
        // placeholder began. Every occurrence is replaced, but only the first one is styled.
        int startIndex = loyaltyDescription.indexOf("{point}");
        loyaltyDescription = loyaltyDescription.replace("{point}", point);
        int loyaltyGemImageStartIndex = loyaltyDescription.indexOf("{icon}");
        // Six is the length of "{icon}" and the end index is exclusive, so the span covers exactly
        // the placeholder. A missing icon gives -1 here, and the image span below is skipped.
        int loyaltyGemImageEndIndex = loyaltyGemImageStartIndex + 6;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(loyaltyDescription);

        int pointSize = getView().getResources()
                .getDimensionPixelSize(R.dimen.font_size_large);
        // A missing point placeholder leaves the number unstyled.
        if (startIndex != -1) {
            spannableStringBuilder.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    startIndex, startIndex + point.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            spannableStringBuilder.setSpan(
                    new AbsoluteSizeSpan(pointSize),
                    startIndex,
                    startIndex + point.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );
        }

        if (loyaltyGemImageStartIndex != -1) {
            spannableStringBuilder.setSpan(
                    new CenteredImageSpan(getView().getContext(), R.drawable.ic_loyalty_gem),
                    loyaltyGemImageStartIndex,
                    loyaltyGemImageEndIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );
        }
        getView().setLoyaltyEarningSpannableText(spannableStringBuilder);
    }
}
