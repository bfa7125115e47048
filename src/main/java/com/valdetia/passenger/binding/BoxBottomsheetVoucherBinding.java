/*
 * Each pass pushes the view model's voucher code into etVoucher and installs a watcher that writes
 * every edit back. It then sets the error text and its visibility, the progress view and the
 * submit button from the loading flag. The delete button is shown only when the shared view model
 * holds a successful, non-empty voucher. Nothing is observed: LiveData values are read with
 * getValue at binding time, so a change in them shows only after a setter calls invalidateAll.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.bottomsheet.voucher.VoucherBottomSheet;
import com.valdetia.passenger.bottomsheet.voucher.VoucherViewModel;
import com.valdetia.passenger.data.model.Resource;
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM;

/**
 * The data binding of layout box_bottomsheet_voucher, as DataBinderMapperImpl makes it for the root tagged
 * "layout/box_bottomsheet_voucher_0": the code typed (the sheet's voucherCode, both ways), the server's refusal,
 * the loading state; the button sends the code, the delete button (with a voucher taken) removes it.
 */
public class BoxBottomsheetVoucherBinding extends VoucherBinding {
    private boolean mDirty = true;

    public BoxBottomsheetVoucherBinding(DataBindingComponent bindingComponent, View root) {
        // 0 local field ids, because the LiveData here are read but never registered.
        super(bindingComponent, root, 0);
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
                setView((VoucherBottomSheet) variable);
                return true;
            case BR.vm:
                setVm((VoucherViewModel) variable);
                return true;
            case BR.shareVm:
                setShareVm((BaseOrderOptionVM) variable);
                return true;
            case BR.loading:
                setLoading((Boolean) variable);
                // setLoading takes a boolean, so a null Boolean throws a NullPointerException on
                // unboxing.
                return true;
            case BR.errorMessage:
                // A null message is accepted and hides the error view.
                setErrorMessage((String) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setView(VoucherBottomSheet view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setVm(VoucherViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setShareVm(BaseOrderOptionVM shareVm) {
        this.mShareVm = shareVm;
        invalidateAll();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        invalidateAll();
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        final VoucherBottomSheet view = mView;
        final VoucherViewModel vm = mVm;
        // TextViewBindingAdapter.setText returns early when the text already matches, so writing
        // back the code the user just typed leaves the cursor where it is.
        TextViewBindingAdapter.setText(etVoucher, vm == null ? null : vm.getVoucherCode().getValue());
        // Each edit is stored as a String in the view model's voucherCode, which becomes the
        // field's text on the next pass.
        TextViewBindingAdapter.setTextWatcher(etVoucher, null, null, s -> {
            if (vm != null) vm.getVoucherCode().setValue(s.toString());
        }, null);
        // With no sheet set, the field keeps whatever enabled state it had.
        if (view != null) etVoucher.setEnabled(view.isEditable());
        TextViewBindingAdapter.setText(tvError, mErrorMessage);
        // Both null and an empty string hide the error view.
        tvError.setVisibility(mErrorMessage == null || mErrorMessage.isEmpty() ? View.GONE : View.VISIBLE);
        progress.setVisibility(mLoading ? View.VISIBLE : View.GONE);
        // Submit is disabled only while loading; the code's content is not checked here.
        btnSubmit.setEnabled(!mLoading);
        Resource<String> taken = mShareVm == null ? null : mShareVm.getVoucherCode().getValue();
        // Example: a successful resource holding "ABC" shows delete; a success holding "" or a
        // resource that is not a success hides it.
        boolean hasVoucher = taken != null && taken.isSuccess() && taken.getData() != null && !taken.getData().isEmpty();
        btnDelete.setVisibility(hasVoucher ? View.VISIBLE : View.GONE);
        btnSubmit.setOnClickListener(view == null ? null : v -> view.submitVoucher());
        btnDelete.setOnClickListener(view == null ? null : v -> view.deleteVoucher());
    }
}
