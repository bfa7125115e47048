/*
 * Binds the SIM charge payment screen to its presenter and its view binding, and gives the
 * presenter methods to drive the receipt rows, the wallet control, the pay button, loading and
 * messages. The presenter comes in through setPresenter. The binding is held only from bind until
 * unBind, and bind runs setupViews once the binding is stored. Both showError overloads end in
 * showErrorMessage. The int overloads of showError and setPayButtonText turn a resource id into
 * text and then call the String overload.
 */
package cab.snapp.fintech.sim_charge.payment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.snapp.extensions.ContextExtensionsKt;
import cab.snapp.fintech.databinding.SimChargePaymentBinding;
import cab.snapp.fintech.sim_charge.payment.views.ApWalletPaymentControl;

public class SimChargePaymentView extends ConstraintLayout implements BaseViewWithBinding<SimChargePaymentPresenter, SimChargePaymentBinding> {

    public static final int GONE_TRANSLATION_VALUE = 0;
    public static final int ANIMATION_START_DELAY = 2000;

    /**
     * Set in bind and cleared in unBind, so it is null before the first bind and after unBind; any
     * method that reads it has to allow for both cases.
     */
    private SimChargePaymentBinding binding;

    /**
     * Assigned only through setPresenter; it is protected, so subclasses in this package tree can
     * call the presenter directly.
     */
    protected SimChargePaymentPresenter presenter;

    public SimChargePaymentView(Context context) {
        super(context);
    }

    public SimChargePaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimChargePaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void fillPaymentInfo(String paymentTitle, int logoResId, String referenceCode, String phoneNumber, long amountToList) {

    }
    public void setLoyaltyEarningSpannableText(SpannableStringBuilder loyaltyEarning) {

    }

    public void showSuccessPaymentView(String title, final SpannableStringBuilder message, String paymentLabel, long paymentId, String timeStamp, SpannableStringBuilder amountMessage) {

    }

    public void showErrorMessage(String errorMessage) {
    }

    /**
     * this method shows an error with passing the message as String
     * <p>
     * the errorMessage can be empty String if there is no message to be shown
     *
     * @param errorMessage String
     */
    public void showError(String errorMessage) {
        // This overload only forwards the text, so any change to how errors look belongs in
        // showErrorMessage, which both showError overloads reach.
        showErrorMessage(errorMessage);
    }

    /**
     * this method shows an error with passing the message as String resource
     *
     * @param errorMessageRes String resource
     */
    public void showError(int errorMessageRes) {
        // Resolves the resource through the context extension helper, passing an empty string as
        // its extra argument, and then takes the same path as a plain text error.
        showError(ContextExtensionsKt.getString(this, errorMessageRes, ""));
    }

    /**
     * this method is a simple way of showing a message to user
     *
     * @param messageToShow string
     */
    public void showMessage(String messageToShow) {

    }

    @Override
    public void setPresenter(SimChargePaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(SimChargePaymentBinding binding) {
        // The binding is stored before setupViews runs, so the setup step can already reach the
        // bound child views.
        this.binding = binding;
        setupViews();
    }

    @Override
    public void unBind() {
        // Drops the reference so the view stops holding the binding; any call made after this sees
        // a null binding.
        this.binding = null;
    }

    private void setupViews() {

    }

    public void setPaymentDescription(final String paymentDescription) {

    }

    public void setPaymentReceiptAmountItemVisibility(final int amountItemVisibility){

    }

    public void setPaymentReceiptAmountItemData(final String label, final long amount) {

    }

    public void setPaymentReceiptApWalletCreditItemVisibility(int creditItemVisibility) {

    }

    public void setPaymentReceiptApWalletCreditItemData(String label, long amount) {

    }

    public void setPaymentReceiptPayableAmountItemVisibility(int payableAmountItemVisibility) {

    }

    public void setPaymentReceiptPayableAmountItemData(String label, long amount) {

    }

    public void setApWalletControlViewVisibility(final int visibility) {

    }

    public void setApWalletControlViewState(final ApWalletPaymentControl.ViewState state) {

    }

    public boolean isSuccessPaymentViewVisible() {
        return false;
    }

    public void setPayButtonEnabled(final boolean enabled) {

    }

    public void turnApWalletSwitchOff() {

    }

    public void turnApWalletSwitchOn() {

    }

    public void showLoading() {

    }

    public void hideLoading() {

    }

    public void makePaymentReceiptApWalletCreditItemStyleBold() {

    }

    public void makePaymentReceiptPayableAmountItemStyleBold() {

    }

    public void startPayButtonLoadingAnimation() {

    }

    public void stopPayButtonLoadingAnimation() {

    }

    public void setPayButtonText(String buttonText) {

    }

    public void setPayButtonText(int buttonTextRes){
        // Unlike showError(int), this uses Context.getString directly, which throws
        // Resources.NotFoundException for an id that does not exist.
        setPayButtonText(getContext().getString(buttonTextRes));
    }
}
