/*
 * Holds the thirteen views of an ongoing-order row, each found once on the given root, along with
 * the row's bound order and cell. The views cover when the order was made, its status, the
 * courier, the fare and payment, the pick-up and drop-off terminals, and the buttons for options,
 * tracking, calling the courier and cancelling. The order and cell come in only through the
 * abstract setters. The getters return the protected fields, which are null before anything is
 * set.
 */
package com.valdetia.passenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cab.tallano.snappuikit.IxbeFen;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.OrderResponseModel;
import com.valdetia.passenger.view.cell.OrderTypeCell;
import com.valdetia.passenger.view.cell.TerminalView;

/**
 * Binding of the layout box_cell_order_type: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellOrderTypeBinding}.
 */
public abstract class OrderTypeCellBinding extends ViewDataBinding {
    public final TextView tvDate;
    public final TextView tvStatus;
    public final TextView tvDriver;
    public final TextView tvFare;
    public final TextView tvPayment;
    /**
     * tvChange is typed IxbeFen rather than TextView, so the view under tv_change must be of that
     * class or building the binding throws ClassCastException.
     */
    public final IxbeFen tvChange;
    public final TerminalView pickUpTerminalView;
    public final TerminalView dropOffTerminalView;
    public final TextView tvMoreDropOffs;
    public final Button btnOptions;
    public final Button btnTracking;
    public final Button btnCallDriver;
    public final Button btnCancel;
    protected OrderResponseModel mOrder;
    protected OrderTypeCell mView;

    /**
     * The lookups all run in this constructor, which is the only place the final fields can be
     * assigned. Looking them up later, after the layout changes, would not update them.
     */
    protected OrderTypeCellBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvDate = root.findViewById(R.id.tv_date);
        this.tvStatus = root.findViewById(R.id.tv_status);
        this.tvDriver = root.findViewById(R.id.tv_driver);
        this.tvFare = root.findViewById(R.id.tv_fare);
        this.tvPayment = root.findViewById(R.id.tv_payment);
        this.tvChange = root.findViewById(R.id.tv_change);
        this.pickUpTerminalView = root.findViewById(R.id.pick_up_terminal_view);
        this.dropOffTerminalView = root.findViewById(R.id.drop_off_terminal_view);
        this.tvMoreDropOffs = root.findViewById(R.id.tv_more_drop_offs);
        this.btnOptions = root.findViewById(R.id.btn_options);
        this.btnTracking = root.findViewById(R.id.btn_tracking);
        this.btnCallDriver = root.findViewById(R.id.btn_call_driver);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
    }

    /**
     * Gives null until an order is set, so code that reads it before binding must handle the
     * missing order.
     */
    public OrderResponseModel getOrder() {
        return mOrder;
    }

    public OrderTypeCell getView() {
        return mView;
    }

    public abstract void setOrder(OrderResponseModel order);

    public abstract void setView(OrderTypeCell view);
}
