/*
 * Fills an active-order row from an order and its cell: the date, status, driver, fare and
 * payment, the terminals, and a set of buttons whose visibility follows the order's state. Setters
 * only store a value and queue a pass. executeBindings reads both variables into final locals and
 * derives the accepted flag once. It then sets every text, visibility and listener from that pair.
 * Listeners that need no order are set whenever a cell is bound, and the cancel listener also
 * needs an order.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.data.response.OrderResponseModel;
import com.valdetia.passenger.data.response.OrderStatus;
import com.valdetia.passenger.databinding.OrderTypeCellBinding;
import com.valdetia.passenger.view.cell.OrderTypeCell;
import com.valdetia.passenger.view.cell.TerminalView;

/**
 * The data binding of layout box_cell_order_type, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_order_type_0".
 */
public class BoxCellOrderTypeBinding extends OrderTypeCellBinding {
    private boolean mDirty = true;

    public BoxCellOrderTypeBinding(DataBindingComponent bindingComponent, View root) {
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
                setView((OrderTypeCell) variable);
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
    public void setView(OrderTypeCell view) {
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
            // Cleared before reading, so a setter that fires during this pass queues another one.
            mDirty = false;
        }
        final OrderResponseModel order = mOrder;
        final OrderTypeCell view = mView;
        // Computed once and used for the change link. It is false when no order is bound or when
        // the status is anything other than ACCEPTED.
        final boolean accepted = order != null && order.getStatus() == OrderStatus.ACCEPTED;
        tvDate.setText(order == null ? null : order.getCreatedAtJalali());
        tvStatus.setText(order == null ? null : order.getStatusText());
        tvDriver.setText(order == null ? null : order.getDriverName());
        // Boolean.TRUE.equals makes a null hasDriver hide the driver line, just as FALSE does.
        tvDriver.setVisibility(order != null && Boolean.TRUE.equals(order.getHasDriver()) ? View.VISIBLE : View.GONE);
        tvFare.setText(order == null ? null : order.deliveryFareFormatted());
        tvPayment.setText(order == null ? null : order.getPaymentSummary());
        // the payment method can be changed once a courier has the order
        tvChange.setVisibility(accepted ? View.VISIBLE : View.GONE);
        tvChange.setOnClickListener(view == null ? null : v -> view.showChangePaymentType());
        TerminalView.setTerminal(pickUpTerminalView, order == null ? null : order.getPickupTerminal(), false, 3);
        TerminalView.setTerminal(dropOffTerminalView, order == null ? null : order.getDropOffTerminal(), true, 3);
        tvMoreDropOffs.setVisibility(order != null && order.isMoreThanOneDropOff() ? View.VISIBLE : View.GONE);
        tvMoreDropOffs.setOnClickListener(view == null ? null : v -> view.showDropOfTerminalList());
        btnOptions.setOnClickListener(view == null ? null : v -> view.onOrderOptionsClick());
        btnTracking.setOnClickListener(view == null ? null : v -> view.navigateToTracking());
        // Shown only for a phone number that is neither null nor empty, so null or "" hides the
        // button.
        btnCallDriver.setVisibility(order != null && order.getDriverPhoneNumber() != null && !order.getDriverPhoneNumber().isEmpty() ? View.VISIBLE : View.GONE);
        // The listener is set even while the button is hidden, as long as a cell is bound.
        btnCallDriver.setOnClickListener(view == null ? null : v -> view.callWithDriver());
        // Hidden when no order is bound; otherwise the order's getCanCancel decides.
        btnCancel.setVisibility(order != null && order.getCanCancel() ? View.VISIBLE : View.GONE);
        // This is the only lambda in the pass that takes the order, so only this button needs both
        // variables bound.
        btnCancel.setOnClickListener(view == null || order == null ? null : v -> view.cancelOrder(order));
    }
}
