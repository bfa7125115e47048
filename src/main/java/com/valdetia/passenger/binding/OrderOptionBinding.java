/*
 * Holds the order-option bottom sheet's views and its five variables: the sheet, a shared
 * order-option view model, and three flags for loading, unsaved changes and disabling
 * pay-by-receiver. Unlike the other fields, rootAli is the root view itself rather than a lookup
 * by id. Each variable has a getter that returns its protected field and an abstract setter.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.orderoption.OrderOptionBottomSheet;
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM;
import com.valdetia.passenger.view.ValdeTiaCountingTextView;

/**
 * Binding of the layout box_bottomsheet_order_option (an order's options: waiting time, return, who pays, its
 * destinations): the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link BoxBottomsheetOrderOptionBinding}.
 */
public abstract class OrderOptionBinding extends ViewDataBinding {
    /**
     * Assigned root directly instead of searching by id, so it refers to the same object as
     * getRoot(). The lookups below call root.findViewById, so any binding that finishes
     * construction has a non-null rootAli.
     */
    public final View rootAli;
    public final View footerContainer;
    public final ValdeTiaCountingTextView countingPrice;
    public final TextView tvWaitingTime;
    /**
     * sbHasReturn and payByReceiver are typed as CompoundButton. Any checkable widget in the
     * layout fits, and callers can read and set the checked state without knowing the concrete
     * class.
     */
    public final CompoundButton sbHasReturn;
    public final CompoundButton payByReceiver;
    public final Button btnEditDestinations;
    public final Button btnVoucher;
    public final Button btnSubmit;
    public final ProgressBar progress;
    protected OrderOptionBottomSheet mView;
    /**
     * mSharedVM is typed as the base order-option view model, so an instance of any subclass of
     * BaseOrderOptionVM can be bound here.
     */
    protected BaseOrderOptionVM mSharedVM;
    protected boolean mLoading;
    protected boolean mContainChanges;
    protected boolean mDisablePayByReceiver;

    protected OrderOptionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.rootAli = root;
        this.footerContainer = root.findViewById(R.id.footer_container);
        this.countingPrice = root.findViewById(R.id.counting_price);
        this.tvWaitingTime = root.findViewById(R.id.tv_waiting_time);
        this.sbHasReturn = root.findViewById(R.id.sb_has_return);
        this.payByReceiver = root.findViewById(R.id.pay_by_receiver);
        this.btnEditDestinations = root.findViewById(R.id.btn_edit_destinations);
        this.btnVoucher = root.findViewById(R.id.btn_voucher);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
        this.progress = root.findViewById(R.id.progress);
    }

    public OrderOptionBottomSheet getView() {
        return mView;
    }

    public abstract void setView(OrderOptionBottomSheet view);

    public BaseOrderOptionVM getSharedVM() {
        return mSharedVM;
    }

    public abstract void setSharedVM(BaseOrderOptionVM sharedVM);

    public boolean getLoading() {
        return mLoading;
    }

    public abstract void setLoading(boolean loading);

    public boolean getContainChanges() {
        return mContainChanges;
    }

    public abstract void setContainChanges(boolean containChanges);

    public boolean getDisablePayByReceiver() {
        return mDisablePayByReceiver;
    }

    public abstract void setDisablePayByReceiver(boolean disablePayByReceiver);
}
