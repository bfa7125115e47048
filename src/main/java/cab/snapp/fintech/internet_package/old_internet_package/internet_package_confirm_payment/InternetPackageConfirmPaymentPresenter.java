/*
 * Turns data from the interactor into what the confirm-payment screen shows. That covers the
 * target number, operator and package, a loyalty line with bold points and a gem image, and a
 * receipt of up to three amount rows plus the pay button label. Each public method first checks
 * that a view or interactor is present, so calls made after the view is gone do nothing. Back
 * presses are handed to the interactor.
 */
package cab.snapp.fintech.internet_package.old_internet_package.internet_package_confirm_payment;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.core.data.model.charge.SIMChargeOperator;
import cab.snapp.core.data.model.internet.InternetPackage;
import cab.tallano.fintech.R;
import cab.snapp.fintech.sim_charge.payment.views.CenteredImageSpan;

public class InternetPackageConfirmPaymentPresenter extends BasePresenter<InternetPackageConfirmPaymentView, InternetPackageConfirmPaymentInteractor> {
    public FragmentManager fragmentManager;

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /**
     * Passes the three values straight to the view; nothing is filled when no view is attached.
     */
    public void init(String mobileNumber, SIMChargeOperator operator, InternetPackage internetPackage) {
        if (getView() != null) {
            getView().fillPackage(mobileNumber, operator, internetPackage);
        }
    }

    public void onBackClicked() {
        if (getInteractor() != null) {
            getInteractor().pressBack();
        }
    }

    /**
     * Builds the loyalty earning text from the template, making the points bold and
     * replacing the icon placeholder with the loyalty gem image.
     *
     * @param tallanoPoints points to show to customer
     * @param template    text for displaying purposes
     */
    public void onLoyaltyDataProvided(int tallanoPoints, String template) {
        if (getView() == null) return;

        // template places
        String replacement = "{point}";
        String icon = "{icon}";

        String points = String.valueOf(tallanoPoints);
        // The points index is taken before the replacement, and text before {point} is unchanged,
        // so the number starts at that same index. Example: "Earn {point} {icon}" with 25 gives
        // index 5, the text "Earn 25 {icon}", and a bold span from 5 to 7.
        int tallanoPointsIndex = template.indexOf(replacement);
        template = template.replace(replacement, points);
        // The icon index is searched after the replacement so it matches the final text. In the
        // example it is 8, and the image covers the six characters of "{icon}", from 8 to 14.
        int iconIndex = template.indexOf(icon);
        SpannableStringBuilder spannableStringBuilder;
        spannableStringBuilder = new SpannableStringBuilder(template);
        // Add bold font to text
        if (tallanoPointsIndex != -1) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableStringBuilder.setSpan(boldSpan, tallanoPointsIndex, tallanoPointsIndex + points.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Add icon
        if (iconIndex != -1) {
            CenteredImageSpan imageSpan = new CenteredImageSpan(getView().getContext(), R.drawable.fintech_ic_loyalty_gem);
            spannableStringBuilder.setSpan(imageSpan, iconIndex, iconIndex + icon.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        getView().setLoyaltyEarningSpannableText(spannableStringBuilder);
    }

    public void onPaymentItemDataReady(boolean discountEnabled, long creditAmount, long payableAmount, long discountAmount, boolean useDiscountToPay) {
        if (getView() == null) return;

        final String amount = getView().getContext().getString(R.string.fintech_charge_receipt_amount);
        final String discountAmountLabel = getView().getContext().getString(R.string.fintech_ap_wallet_credit);
        final String payableAmountLabel = getView().getContext().getString(R.string.fintech_your_payment);


        // All three rows get their data and are hidden, and the button gets its default label, so
        // the branches below only need to reveal rows.
        getView().setPaymentReceiptAmountItemData(amount, creditAmount);
        getView().setPaymentReceiptAmountItemVisibility(View.GONE);

        getView().setPaymentReceiptPayableAmountItemData(payableAmountLabel, payableAmount);
        getView().setPaymentReceiptPayableAmountItemVisibility(View.GONE);

        getView().setPaymentReceiptApWalletCreditItemData(discountAmountLabel, discountAmount);
        getView().setPaymentReceiptApWalletCreditItemVisibility(View.GONE);
        getView().setPayButtonText(R.string.fintech_confirm_and_pay);

        // There are three layouts. With the discount off, only the payable row shows, in bold.
        // With the discount on and used to pay, the amount and wallet credit rows show, the credit
        // row is bold and the button label changes. With the discount on but not used, all three
        // rows show and the payable row is bold.
        if (discountEnabled) {
            if (useDiscountToPay) {
                getView().setPaymentReceiptPayableAmountItemVisibility(View.GONE);
                getView().setPaymentReceiptAmountItemVisibility(View.VISIBLE);
                getView().setPaymentReceiptApWalletCreditItemVisibility(View.VISIBLE);
                getView().makePaymentReceiptApWalletCreditItemViewBold();
                getView().setPayButtonText(R.string.fintech_ap_wallet_payment);
            } else {
                getView().setPaymentReceiptAmountItemVisibility(View.VISIBLE);
                getView().setPaymentReceiptApWalletCreditItemVisibility(View.VISIBLE);
                getView().setPaymentReceiptPayableAmountItemVisibility(View.VISIBLE);
                getView().makePaymentReceiptPayableAmountItemViewBold();
            }
        } else {
            getView().setPaymentReceiptPayableAmountItemVisibility(View.VISIBLE);
            getView().makePaymentReceiptPayableAmountItemViewBold();
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
