/*
 * Holds the views of a cancelled-order row, each found once on the given root in the constructor,
 * and the row's two bound values: the order and the cell that shows it. The order and the cell
 * come in only through the abstract setters. The getters return the protected fields, which are
 * null until a value is set and can also be written by subclasses or by code in this package.
 */
package com.valdetia.passenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.OrderResponseModel;
import com.valdetia.passenger.view.cell.CanceledOrderCell;
import com.valdetia.passenger.view.cell.TerminalView;

/**
 * Binding of the layout box_cell_cancelled_order: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellCancelledOrderBinding}.
 */
public abstract class CanceledOrderCellBinding extends ViewDataBinding {
    public final TextView tvDate;
    public final TextView tvCancelledBy;
    /**
     * Both terminal fields are typed TerminalView, so the views under these two ids must be of
     * that class or the cast inside findViewById fails.
     */
    public final TerminalView pickUpTerminalView;
    public final TerminalView dropOffTerminalView;
    public final TextView tvMoreDropOffs;
    public final Button btnRecreate;
    protected OrderResponseModel mOrder;
    protected CanceledOrderCell mView;

    protected CanceledOrderCellBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvDate = root.findViewById(R.id.tv_date);
        this.tvCancelledBy = root.findViewById(R.id.tv_cancelled_by);
        this.pickUpTerminalView = root.findViewById(R.id.pick_up_terminal_view);
        this.dropOffTerminalView = root.findViewById(R.id.drop_off_terminal_view);
        this.tvMoreDropOffs = root.findViewById(R.id.tv_more_drop_offs);
        this.btnRecreate = root.findViewById(R.id.btn_recreate);
    }

    /**
     * Returns null until an order is set, so any code that reads the row before binding has to
     * allow for a missing order.
     */
    public OrderResponseModel getOrder() {
        return mOrder;
    }

    public CanceledOrderCell getView() {
        return mView;
    }

    public abstract void setOrder(OrderResponseModel order);

    public abstract void setView(CanceledOrderCell view);
}
