/*
 * Fills a cancelled-order row from an order and its cell. It shows the date, who cancelled the
 * order, the pickup and drop-off terminals, a more-drop-offs link and a recreate button. Setters
 * only store a value and invalidate. executeBindings reads both variables into final locals once,
 * so every view in one pass sees the same pair even if a setter runs meanwhile. A null order or
 * cell blanks the texts and removes the listeners.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.databinding.CanceledOrderCellBinding;
import com.valdetia.passenger.data.response.OrderResponseModel;
import com.valdetia.passenger.view.cell.CanceledOrderCell;
import com.valdetia.passenger.view.cell.TerminalView;

/**
 * The data binding of layout box_cell_cancelled_order, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_cancelled_order_0".
 */
public class BoxCellCancelledOrderBinding extends CanceledOrderCellBinding {
    /**
     * Guarded by the instance lock; true means a pass is owed.
     */
    private boolean mDirty = true;

    public BoxCellCancelledOrderBinding(DataBindingComponent bindingComponent, View root) {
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
                setView((CanceledOrderCell) variable);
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
    public void setView(CanceledOrderCell view) {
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
            // Cleared before mOrder and mView are read, so a change made by a concurrent setter is
            // never lost.
            mDirty = false;
        }
        final OrderResponseModel order = mOrder;
        final CanceledOrderCell view = mView;
        tvDate.setText(order == null ? null : order.getCreatedAtJalali());
        // The cancelled-by text comes from the cell, not the order, so it is blank whenever no
        // cell is bound, even if an order is.
        tvCancelledBy.setText(view == null ? null : view.getCancelByText());
        // Pickup and drop-off use the same helper with the same last argument and differ only in
        // the boolean flag. A null order passes a null terminal.
        TerminalView.setTerminal(pickUpTerminalView, order == null ? null : order.getPickupTerminal(), false, 3);
        TerminalView.setTerminal(dropOffTerminalView, order == null ? null : order.getDropOffTerminal(), true, 3);
        // Shown only when an order is bound and reports more than one drop-off; a null order hides
        // the link.
        tvMoreDropOffs.setVisibility(order != null && order.isMoreThanOneDropOff() ? View.VISIBLE : View.GONE);
        tvMoreDropOffs.setOnClickListener(view == null ? null : v -> view.showDropOfTerminalList());
        // The button gets a listener only when both the cell and the order are bound, so the
        // lambda never receives a null order.
        btnRecreate.setOnClickListener(view == null || order == null ? null : v -> view.recreateOrder(order));
    }
}
