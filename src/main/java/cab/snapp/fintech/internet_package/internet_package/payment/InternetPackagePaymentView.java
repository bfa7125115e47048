/*
 * The view for the internet-package payment screen, a ConstraintLayout that gets its presenter
 * through setPresenter and its view binding through bind. bind stores the binding and then runs
 * initBinding; unBind drops the reference. The integer overloads of showError and setPayButtonText
 * resolve a string resource through the view's context and pass it to the String forms, so every
 * error message ends up in showErrorMessage.
 */
package cab.snapp.fintech.internet_package.internet_package.payment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.snapp.fintech.databinding.InternetPackagePaymentBinding;
import cab.snapp.fintech.sim_charge.payment.views.ApWalletPaymentControl;

public class InternetPackagePaymentView extends ConstraintLayout implements BaseViewWithBinding<InternetPackagePaymentPresenter, InternetPackagePaymentBinding> {
    
    /**
     * Null before the first bind and again after unBind.
     */
    private InternetPackagePaymentBinding binding;
    /**
     * Visible to subclasses; null until setPresenter is called.
     */
    protected InternetPackagePaymentPresenter presenter;
    
    /**
     * The three standard View constructors serve creation from code and inflation from XML, with
     * or without a default style.
     */
    public InternetPackagePaymentView(Context context) {
        super(context);
    }
    
    public InternetPackagePaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public InternetPackagePaymentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override
    public void setPresenter(InternetPackagePaymentPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void bind(InternetPackagePaymentBinding binding) {
        this.binding = binding;
        // Runs after the field is assigned, so initBinding sees the new binding.
        initBinding();
    }
    
    @Override
    public void unBind() {
        // Leaves the field null until the next bind call.
        this.binding = null;
    }
    
    private void initBinding() {
    }
    
    public void startPayButtonLoadingAnimation() {
    }
    
    public void stopPayButtonLoadingAnimation() {
    }
    
    public void fillPaymentInfo(
        String supportNumber,
        int paymentType,
        String phoneNumber,
        String mobileNumber,
        String activeOgCode,
        String packageCode,
        String packageTitle
    ) {
    }

    public void showError(@NonNull String message) {
        // The String path for errors; the resource-id overload below also ends here.
        showErrorMessage(message);
    }

    public void showError(int messageId) {
        // getString throws Resources.NotFoundException for an id that does not exist.
        showError(getContext().getString(messageId));
    }

    public void setPayButtonText(int textId) {
        // getString returns a String, so this picks the String overload instead of calling itself
        // again.
        setPayButtonText(getContext().getString(textId));
    }

    public void showLoading() {
    }
    
    public void hideLoading() {
    }
    
    public void setPaymentReceiptAmountItemData(String title, long value) {
    }
    
    public void setPayButtonText(String amount) {
    }
    
    public void setPaymentReceiptAmountItemVisibility(int visibility) {
    }

    public void setPaymentReceiptApWalletCreditItemVisibility(int visibility) {
    }

    public void setPaymentReceiptPayableAmountItemVisibility(int visibility) {
    }
    
    public void setApWalletControlViewVisibility(int visibility) {
    }
    
    public void setApWalletControlViewState(ApWalletPaymentControl.ViewState state) {
    }
    
    public void turnApWalletSwitchOn() {
    }
    
    public void turnApWalletSwitchOff() {
    }
    
    public void setPaymentReceiptApWalletCreditItemData(String title, long value) {
    }

    public void setPaymentReceiptPayableAmountItemData(String title, long value) {
    }
    
    public void showErrorMessage(@NonNull String message) {
    }
    
    public void showSuccessPaymentView(String successPageTitle,
                                       SpannableStringBuilder successPageInfoText,
                                       String trackingCodeTitle,
                                       long billTrackingCode,
                                       String successPageActionButtonText,
                                       SpannableStringBuilder successPageAppWalletText) {
    }
    
    public void setLoyaltyEarningSpannableText(@NonNull SpannableStringBuilder spannableText) {
    }

    public void makePaymentReceiptApWalletCreditItemStyleBold() {
    }

    public void makePaymentReceiptPayableAmountItemStyleBold() {
    }

    /**
     * Returns false in every state of this view.
     */
    public boolean isSuccessPaymentViewVisible() {
        return false;
    }
}
