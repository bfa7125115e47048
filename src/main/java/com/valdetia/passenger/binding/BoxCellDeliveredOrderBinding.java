/*
 * Fills a delivered-order row from an order and its cell: the date, the fare, the terminals, a
 * more-drop-offs link and four action buttons for details, recreate, rate and club. Each setter
 * call queues a pass. executeBindings takes both variables into final locals and derives every
 * text, visibility and listener from that pair. A button that acts on an order gets a listener
 * only when both the order and the cell are bound, so no lambda can receive a null order.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.databinding.DeliveredOrderCellBinding;
import com.valdetia.passenger.data.response.OrderResponseModel;
import com.valdetia.passenger.view.cell.DeliveredOrderCell;
import com.valdetia.passenger.view.cell.TerminalView;

/**
 * The data binding of layout box_cell_delivered_order, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_delivered_order_0".
 */
public class BoxCellDeliveredOrderBinding extends DeliveredOrderCellBinding {
    /**
     * Starts true and is flipped only under the instance lock; hasPendingBindings reports it.
     */
    private boolean mDirty = true;

    public BoxCellDeliveredOrderBinding(DataBindingComponent bindingComponent, View root) {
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
                setView((DeliveredOrderCell) variable);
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
    public void setView(DeliveredOrderCell view) {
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
            // Cleared first, so a setter that fires during this pass marks the binding again and
            // queues another pass.
            mDirty = false;
        }
        final OrderResponseModel order = mOrder;
        final DeliveredOrderCell view = mView;
        tvDate.setText(order == null ? null : order.getCreatedAtJalali());
        // The order supplies the fare already formatted, and a null order clears the text.
        tvFare.setText(order == null ? null : order.deliveryFareFormatted());
        TerminalView.setTerminal(pickUpTerminalView, order == null ? null : order.getPickupTerminal(), false, 3);
        TerminalView.setTerminal(dropOffTerminalView, order == null ? null : order.getDropOffTerminal(), true, 3);
        // Hidden unless an order is bound and reports more than one drop-off.
        tvMoreDropOffs.setVisibility(order != null && order.isMoreThanOneDropOff() ? View.VISIBLE : View.GONE);
        // This link needs only the cell, because its lambda takes no order.
        tvMoreDropOffs.setOnClickListener(view == null ? null : v -> view.showDropOfTerminalList());
        btnDetails.setOnClickListener(view == null || order == null ? null : v -> view.showOrderDetails(order));
        btnRecreate.setOnClickListener(view == null || order == null ? null : v -> view.recreateOrder(order));
        // an order is rated once
        btnRate.setVisibility(order != null && order.getOrderRating() == null ? View.VISIBLE : View.GONE);
        btnRate.setOnClickListener(view == null || order == null ? null : v -> view.addReview(order));
        // Uses the same check as the other order buttons: both the cell and the order must be
        // bound.
        btnClub.setOnClickListener(view == null || order == null ? null : v -> view.onTallanoClubClicked(order));
    }
}
