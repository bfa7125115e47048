/*
 * Binds the voucher sheet: the code field, an error text, a footer, submit and delete buttons and
 * a progress bar, each found by id under the root. It carries five variables: the sheet, its own
 * view model, the order-option view model, a loading flag and an error message. All are written
 * only through abstract setters and have no getters, so the concrete subclass decides how each
 * reaches the views.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.voucher.VoucherBottomSheet;
import com.valdetia.passenger.bottomsheet.voucher.VoucherViewModel;
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM;

/**
 * Binding of the layout box_bottomsheet_voucher: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link BoxBottomsheetVoucherBinding}.
 */
public abstract class VoucherBinding extends ViewDataBinding {
    public final EditText etVoucher;
    public final TextView tvError;
    public final View footer;
    public final Button btnSubmit;
    public final Button btnDelete;
    public final ProgressBar progress;
    protected VoucherBottomSheet mView;
    protected VoucherViewModel mVm;
    protected BaseOrderOptionVM mShareVm;
    /**
     * mLoading starts false and mErrorMessage null, as Java fields do, until something stores into
     * them.
     */
    protected boolean mLoading;
    protected String mErrorMessage;

    /**
     * The base constructor runs first; a view whose id is missing from root stays null in its
     * final field.
     */
    protected VoucherBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.etVoucher = root.findViewById(R.id.et_voucher);
        this.tvError = root.findViewById(R.id.tv_error);
        this.footer = root.findViewById(R.id.footer);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
        this.btnDelete = root.findViewById(R.id.btn_delete);
        this.progress = root.findViewById(R.id.progress);
    }

    public abstract void setView(VoucherBottomSheet view);

    public abstract void setVm(VoucherViewModel vm);

    public abstract void setShareVm(BaseOrderOptionVM shareVm);

    public abstract void setLoading(boolean loading);

    public abstract void setErrorMessage(String errorMessage);
}
