/*
 * Binds the wallet top-up screen from three LiveData of TopUpViewModel: the selected wallet, the
 * total price, and whether an order is ongoing. It also uses three loading flags and the
 * fragment's click handlers. executeBindings registers the three LiveData under local ids 0 to 2,
 * matching the count 3 given to the superclass, so a change in any of them reaches onFieldChange
 * and schedules a rebind. The setters for the flags, view and vm store the value and call
 * invalidateAll.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.data.response.WalletStatus;
import com.valdetia.passenger.data.response.WalletsItem;
import com.valdetia.passenger.fragments.topUp.TopUpFragment;
import com.valdetia.passenger.fragments.topUp.TopUpViewModel;

/**
 * The data binding of layout box_fragment_top_up, as DataBinderMapperImpl makes it for the root tagged "layout/box_fragment_top_up_0".
 */
public class BoxFragmentTopUpBinding extends FragmentTopUpBinding {
    private boolean mDirty = true;

    public BoxFragmentTopUpBinding(DataBindingComponent bindingComponent, View root) {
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
            case BR.loading:
                setLoading((Boolean) variable);
                return true;
            case BR.submitLoading:
                setSubmitLoading((Boolean) variable);
                return true;
            case BR.enableWalletLoading:
                setEnableWalletLoading((Boolean) variable);
                return true;
            case BR.view:
                setView((TopUpFragment) variable);
                return true;
            case BR.vm:
                setVm((TopUpViewModel) variable);
                return true;
        }
        return false;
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
    public void setView(TopUpFragment view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setVm(TopUpViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData that the layout reads has changed: bind again.
        synchronized (this) {
            mDirty = true;
        }
        // Returning true tells the base class to rebind; every local id takes this same path
        // because executeBindings rereads all three values.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        final TopUpFragment view = mView;
        final TopUpViewModel vm = mVm;
        // Registration runs on every rebind, so replacing the vm moves observation to the new
        // LiveData, and a null vm leaves none observed.
        updateLiveDataRegistration(0, vm == null ? null : vm.getSelectedWallet());
        updateLiveDataRegistration(1, vm == null ? null : vm.getTotalPrice());
        updateLiveDataRegistration(2, vm == null ? null : vm.getHasOngoingOrder());
        // Each value can be null before its LiveData is first set; the checks below treat null as
        // absent.
        final WalletsItem wallet = vm == null ? null : vm.getSelectedWallet().getValue();
        final Long total = vm == null ? null : vm.getTotalPrice().getValue();
        final Boolean hasOrders = vm == null ? null : vm.getHasOngoingOrder().getValue();
        toolbar.setNavigationOnClickListener(view == null ? null : v -> view.navigateUp());
        tvBalance.setText(wallet == null || wallet.getBalance() == null ? null : String.valueOf(wallet.getBalance()));
        // a wallet to be activated offers its activation
        btnEnableWallet.setVisibility(wallet != null && wallet.getStatus() == WalletStatus.INACTIVE ? View.VISIBLE : View.GONE);
        btnEnableWallet.setEnabled(!mEnableWalletLoading);
        // The listener captures this wallet's type; with no fragment, no wallet or no type, the
        // listener is removed.
        btnEnableWallet.setOnClickListener(view == null || wallet == null || wallet.getType() == null ? null : v -> view.enableWallet(wallet.getType()));
        recyclerView2.setVisibility(Boolean.TRUE.equals(hasOrders) ? View.VISIBLE : View.GONE);
        // The total shows only when it is positive, e.g. 0 hides the view but its text is still
        // set to "0".
        tvTotal.setVisibility(total != null && total > 0 ? View.VISIBLE : View.GONE);
        tvTotal.setText(total == null ? null : String.valueOf(total));
        btnDecrease.setOnClickListener(view == null ? null : v -> view.decreaseAmount());
        btnIncrease.setOnClickListener(view == null ? null : v -> view.increaseAmount());
        // The spinner shows while any of the three flags is true.
        progress.setVisibility(mLoading || mSubmitLoading || mEnableWalletLoading ? View.VISIBLE : View.GONE);
        // Submit needs a selected wallet and no submit in flight; the other two loading flags do
        // not disable it.
        btnSubmit.setEnabled(!mSubmitLoading && wallet != null);
        btnSubmit.setOnClickListener(view == null ? null : v -> view.submit());
    }
}
