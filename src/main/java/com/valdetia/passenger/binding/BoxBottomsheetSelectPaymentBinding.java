/*
 * Binds the payment sheet to three LiveData and three loading flags. executeBindings registers the
 * selected payment method, the sheet's CTA text and the shared pricing response on every pass,
 * under ids 0 to 2. It then derives the fare and wallet balance and uses the selected method's
 * wallet status to show or hide the balance, charge group, enable-wallet and retry controls. A
 * change in any registered LiveData reaches onFieldChange, which marks the binding dirty and
 * returns true so a new pass runs; the setters reach the same result through invalidateAll.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.bottomsheet.payment.SelectPaymentBottomSheet;
import com.valdetia.passenger.bottomsheet.payment.SelectPaymentViewModel;
import com.valdetia.passenger.data.model.PaymentMethod;
import com.valdetia.passenger.data.model.Resource;
import com.valdetia.passenger.data.response.PricingResponse;
import com.valdetia.passenger.data.response.WalletStatus;
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM;

/**
 * The data binding of layout box_bottomsheet_select_payment, as DataBinderMapperImpl makes it for the root tagged "layout/box_bottomsheet_select_payment_0".
 */
public class BoxBottomsheetSelectPaymentBinding extends com.valdetia.passenger.databinding.BoxBottomsheetSelectPaymentBinding {
    private boolean mDirty = true;

    public BoxBottomsheetSelectPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of local field ids passed to updateLiveDataRegistration in
        // executeBindings: 0, 1 and 2.
        super(bindingComponent, root, 3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.sharedVM:
                setSharedVM((BaseOrderOptionVM) variable);
                return true;
            case BR.view:
                setView((SelectPaymentBottomSheet) variable);
                return true;
            case BR.vm:
                setVm((SelectPaymentViewModel) variable);
                return true;
            case BR.loading:
                // The boolean setters unbox the cast value, so a null for loading, submitLoading
                // or enableWalletLoading throws a NullPointerException.
                setLoading((Boolean) variable);
                return true;
            case BR.submitLoading:
                setSubmitLoading((Boolean) variable);
                return true;
            case BR.enableWalletLoading:
                setEnableWalletLoading((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setSharedVM(BaseOrderOptionVM sharedVM) {
        this.mSharedVM = sharedVM;
        invalidateAll();
    }

    @Override
    public void setView(SelectPaymentBottomSheet view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setVm(SelectPaymentViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        invalidateAll();
    }

    @Override
    public void setSubmitLoading(boolean submitLoading) {
        this.mSubmitLoading = submitLoading;
        invalidateAll();
    }

    @Override
    public void setEnableWalletLoading(boolean enableWalletLoading) {
        this.mEnableWalletLoading = enableWalletLoading;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData that the layout reads has changed: bind again.
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        final SelectPaymentBottomSheet view = mView;
        final SelectPaymentViewModel vm = mVm;
        final BaseOrderOptionVM sharedVM = mSharedVM;
        // Registering null for an id drops that id's observer, so the observers follow whichever
        // view models are set at this pass.
        updateLiveDataRegistration(0, vm == null ? null : vm.getSelectedPaymentMethod());
        // The CTA text is observed only when view, vm and sharedVM are all set, which is the same
        // condition used to read it further down.
        updateLiveDataRegistration(1, view == null || vm == null || sharedVM == null ? null : view.getCtaText());
        updateLiveDataRegistration(2, sharedVM == null ? null : sharedVM.getPricingResponse());
        final PaymentMethod selected = vm == null ? null : vm.getSelectedPaymentMethod().getValue();
        final Resource<PricingResponse> pricing = sharedVM == null ? null : sharedVM.getPricingResponse().getValue();
        // A missing response, data or fare counts as 0. With a fare of 0, balance < fare holds
        // only for a negative balance, so the charge group normally stays hidden.
        final long fare = pricing == null || pricing.getData() == null || pricing.getData().getFinalCustomerFare() == null ? 0L : pricing.getData().getFinalCustomerFare();
        // Any non-cash method counts as a wallet, including one whose balance is null.
        final boolean wallet = selected != null && !selected.isCash();
        // Example: an ACTIVE wallet with a balance of 3000 and a fare of 5000 shows chargeGroup. A
        // balance of 5000 hides it, because the test is strict.
        final long balance = selected == null || selected.getBalance() == null ? 0L : selected.getBalance();
        tvBalance.setVisibility(wallet ? View.VISIBLE : View.GONE);
        tvBalance.setText(String.valueOf(balance));
        // a wallet short of the fare is charged first
        chargeGroup.setVisibility(wallet && selected.getWalletStatus() == WalletStatus.ACTIVE && balance < fare ? View.VISIBLE : View.GONE);
        btnDecrease.setOnClickListener(view == null ? null : v -> view.decreaseAmount());
        btnIncrease.setOnClickListener(view == null ? null : v -> view.increaseAmount());
        // wallet is true only when selected is non-null, so the short-circuit keeps
        // getWalletStatus() from being called on null here and on the surrounding visibility
        // lines.
        btnEnableWallet.setVisibility(wallet && selected.getWalletStatus() == WalletStatus.INACTIVE ? View.VISIBLE : View.GONE);
        btnEnableWallet.setEnabled(!mEnableWalletLoading);
        // The lambda captures the method selected at this pass. If there is no wallet type, the
        // button gets no listener even while it is visible.
        btnEnableWallet.setOnClickListener(view == null || selected == null || selected.getWalletType() == null ? null : v -> view.enableWallet(selected.getWalletType()));
        btnRetry.setVisibility(wallet && selected.getWalletStatus() == WalletStatus.TEMPORARY_UNAVAILABLE ? View.VISIBLE : View.GONE);
        btnRetry.setOnClickListener(view == null ? null : v -> view.retry());
        // A single progress view serves all three flags and is visible while any one of them is
        // true.
        progress.setVisibility(mLoading || mSubmitLoading || mEnableWalletLoading ? View.VISIBLE : View.GONE);
        // The text is null whenever any of the three objects is missing, which clears the button
        // label.
        String cta = view == null || vm == null || sharedVM == null ? null : view.getCtaText().getValue();
        btnSubmit.setText(cta);
        // Submit needs a selected method and neither loading nor submitLoading.
        // mEnableWalletLoading does not affect it.
        btnSubmit.setEnabled(!mSubmitLoading && !mLoading && selected != null);
        btnSubmit.setOnClickListener(view == null ? null : v -> view.submit());
    }
}
