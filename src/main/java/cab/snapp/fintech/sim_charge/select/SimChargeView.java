/*
 * Binds the SIM charge selection screen to its presenter and view binding, and gives the presenter
 * methods for the recent numbers sheet, the package, amount and operator adapters, quick charge,
 * phone number validation, button loading states and scrolling. The binding lives between bind and
 * unBind. bind stores it and then runs initViews followed by bindData. Errors given as text or as
 * a string resource both end in showErrorMessage.
 */
package cab.snapp.fintech.sim_charge.select;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.snapp.extensions.ContextExtensionsKt;
import cab.snapp.fintech.databinding.SimChargeBinding;
import cab.snapp.fintech.internet_package.data.charge.QuickChargeItem;
import cab.snapp.fintech.internet_package.internet_package.select.ChargeOperatorAdapter;
import cab.snapp.fintech.sim_charge.select.adapter.ChargeAmountAdapter;
import cab.snapp.fintech.sim_charge.select.adapter.ChargePackageAdapter;

import java.util.List;

public class SimChargeView extends ConstraintLayout implements BaseViewWithBinding<SimChargePresenter, SimChargeBinding> {

    /**
     * Non-null only between bind and unBind; initViews and bindData run while it is set.
     */
    private SimChargeBinding binding;

    /**
     * Filled in by setPresenter; it is protected so subclasses can talk to the presenter.
     */
    protected SimChargePresenter presenter;

    public SimChargeView(Context context) {
        super(context);
    }

    public SimChargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimChargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showRecentMobileNumbersBottomSheet(List<String> recentMobileNumbers) {
    }

    public void onDataLoadingStarted() {
    }

    public void onDataLoadingCompleted() {
    }

    public void visibleChargePackageRecyclerView() {
    }

    public void hideChargePackageRecyclerView() {
    }

    public void setChargePackageAdapter(ChargePackageAdapter chargePackageAdapter) {
    }

    public void setChargeAmountAdapter(final ChargeAmountAdapter chargeAmountAdapter) {
    }

    public void setChargeOperatorAdapter(final ChargeOperatorAdapter chargeOperatorAdapter) {
    }

    public void fillQuickChargeView(final QuickChargeItem quickChargeItem) {

    }

    public void setPhoneNumber(String phoneNumber) {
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
        // Both error overloads pass through here, so showErrorMessage is the one place that
        // controls how errors are shown.
        showErrorMessage(errorMessage);
    }

    /**
     * this method shows an error with passing the message as String resource
     *
     * @param errorMessageRes String resource
     */
    public void showError(int errorMessageRes) {
        // Turns the resource id into text with the context extension helper, passing an empty
        // string as its extra argument, and then uses the text path.
        showError(ContextExtensionsKt.getString(this, errorMessageRes, ""));
    }

    @Override
    public void setPresenter(SimChargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(SimChargeBinding binding) {
        this.binding = binding;
        // The order matters: the binding must be stored first, view setup comes next, and data
        // binding comes last, so bindData works against views that are already set up.
        initViews();
        bindData();
    }

    @Override
    public void unBind() {
        // Releases the binding when the view is unbound; after this call the field is null until
        // the next bind.
        this.binding = null;
    }

    private void initViews(){
    }

    void bindData() {
    }

    public void showInvalidPhoneNumberError(int stringResValue) {
    }

    public void hideInvalidPhoneNumberError() {
    }

    public void setConfirmButtonEnabled(boolean enabled) {
    }

    public void showConfirmButtonLoading() {
    }

    public void showQuickChargeButtonLoading() {
    }

    public void hideAllButtonsLoading() {
    }

    public void smoothScrollChargeAmountRecyclerViewToPosition(final int position) {
    }

    public String getSelectedPhoneNumberValue() {
        return null;
    }
}
