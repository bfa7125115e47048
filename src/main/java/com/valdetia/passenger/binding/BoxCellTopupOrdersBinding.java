/*
 * Draws one top-up order row: the pickup address, the formatted fare and a pay-with-credit
 * checkbox, all read from the order, with checkbox clicks sent to the cell. Setters store their
 * value and request a rebind. executeBindings reads the values through null checks, so a missing
 * order or pickup terminal clears the texts instead of throwing.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.data.response.OrderResponseModel;
import com.valdetia.passenger.data.response.PaymentType;
import com.valdetia.passenger.data.response.TerminalsItem;
import com.valdetia.passenger.view.cell.TopUpOrdersCell;

/**
 * The data binding of layout box_cell_topup_orders, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_topup_orders_0".
 */
public class BoxCellTopupOrdersBinding extends TopUpOrdersCellBinding {
    private boolean mDirty = true;

    public BoxCellTopupOrdersBinding(DataBindingComponent bindingComponent, View root) {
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
            case BR.order:
                setOrder((OrderResponseModel) variable);
                return true;
            case BR.view:
                setView((TopUpOrdersCell) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setOrder(OrderResponseModel order) {
        this.mOrder = order;
        invalidateAll();
    }

    @Override
    public void setView(TopUpOrdersCell view) {
        this.mView = view;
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
        final OrderResponseModel order = mOrder;
        final TopUpOrdersCell view = mView;
        // The address comes from the order's pickup terminal; if either the order or the terminal
        // is null, tvAddress is left empty.
        final TerminalsItem pickup = order == null ? null : order.getPickupTerminal();
        tvAddress.setText(pickup == null ? null : pickup.getVerboseAddress());
        tvFare.setText(order == null ? null : order.deliveryFareFormatted());
        // The box is checked only when the payment type is CREDIT; any other type, or a null
        // order, unchecks it.
        cbPayWithCredit.setChecked(order != null && order.getPaymentType() == PaymentType.CREDIT);
        // A click toggles the checkbox on its own before this listener runs. At the next rebind,
        // the checked state is set from getPaymentType again. With no cell, the listener is
        // cleared.
        cbPayWithCredit.setOnClickListener(view == null ? null : v -> view.changePaymentType());
    }
}
