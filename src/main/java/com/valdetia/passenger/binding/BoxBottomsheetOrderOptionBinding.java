/*
 * Binds the order options sheet to the order data of the shared order view model and to flags for
 * loading, pending changes and disabling pay-by-receiver. The pass subscribes to the order data
 * LiveData as local field 0. Each change to its value comes back through onFieldChange, which
 * marks the binding dirty and runs the pass again. From the current order, the pass shows the
 * waiting time and sets the two switches, and it routes the sheet's buttons, with the voucher row
 * opening a voucher sheet.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.orderoption.OrderOptionBottomSheet;
import com.valdetia.passenger.delegates.OrderData;
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM;

/**
 * The data binding of layout box_bottomsheet_order_option, as DataBinderMapperImpl makes it for the root tagged "layout/box_bottomsheet_order_option_0".
 */
public class BoxBottomsheetOrderOptionBinding extends OrderOptionBinding {
    private boolean mDirty = true;

    public BoxBottomsheetOrderOptionBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed field, which is the order data LiveData at id 0.
        super(bindingComponent, root, 1);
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
            case BR.view:
                setView((OrderOptionBottomSheet) variable);
                return true;
            case BR.sharedVM:
                setSharedVM((BaseOrderOptionVM) variable);
                return true;
            case BR.loading:
                setLoading((Boolean) variable);
                return true;
            case BR.containChanges:
                setContainChanges((Boolean) variable);
                return true;
            case BR.disablePayByReceiver:
                setDisablePayByReceiver((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setView(OrderOptionBottomSheet view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setSharedVM(BaseOrderOptionVM sharedVM) {
        this.mSharedVM = sharedVM;
        invalidateAll();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        invalidateAll();
    }

    @Override
    public void setContainChanges(boolean containChanges) {
        this.mContainChanges = containChanges;
        invalidateAll();
    }

    @Override
    public void setDisablePayByReceiver(boolean disablePayByReceiver) {
        this.mDisablePayByReceiver = disablePayByReceiver;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData that the layout reads has changed: bind again.
        synchronized (this) {
            mDirty = true;
        }
        // Returning true tells the base class that the change matters, so it schedules another
        // pass.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        final OrderOptionBottomSheet view = mView;
        final LiveData<OrderData> orderData = mSharedVM == null ? null : mSharedVM.getOrderData();
        // Moves the observer to the current LiveData, dropping the old one if the view model
        // changed and unregistering when the LiveData is null. A LiveData is observed only once a
        // lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, orderData);
        final OrderData order = orderData == null ? null : orderData.getValue();
        final String waitingTime = order == null ? null : order.getWaitingTimeDisplay();
        // For example, a null or empty display string shows R.string.box_waiting_time instead.
        tvWaitingTime.setText(waitingTime == null || waitingTime.isEmpty() ? getRoot().getContext().getString(R.string.box_waiting_time) : waitingTime);
        // The switch is changed only when it differs from the order, and with no order it keeps
        // whatever state it already has.
        if (order != null && sbHasReturn.isChecked() != order.getHasReturn()) sbHasReturn.setChecked(order.getHasReturn());
        if (order != null && payByReceiver.isChecked() != order.getPayByReceiver()) payByReceiver.setChecked(order.getPayByReceiver());
        payByReceiver.setEnabled(!mDisablePayByReceiver);
        // While loading, the progress bar shows and the submit button cannot be clicked.
        progress.setVisibility(mLoading ? View.VISIBLE : View.GONE);
        btnSubmit.setEnabled(!mLoading);
        btnSubmit.setText(mContainChanges ? R.string.box_submit_changes : R.string.box_close);
        tvWaitingTime.setOnClickListener(view == null ? null : v -> view.onWaitingTimeClicked());
        btnEditDestinations.setOnClickListener(view == null ? null : v -> view.editOtherDestinationsClicked());
        btnSubmit.setOnClickListener(view == null ? null : v -> view.submitClicked());
        // the voucher row opens the voucher sheet over the options
        btnVoucher.setOnClickListener(view == null ? null : v -> {
            // isAdded is checked at click time, so the voucher sheet is shown only while the
            // options sheet is still attached. Each click creates a new voucher sheet.
            if (view.isAdded()) new com.valdetia.passenger.bottomsheet.voucher.VoucherBottomSheet().show(view.getParentFragmentManager());
        });
    }
}
