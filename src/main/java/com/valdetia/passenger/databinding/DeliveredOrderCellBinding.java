/*
 * Holds the views of a delivered-order row, found once on the given root, and the row's two bound
 * values, the order and its cell. Beside the date, fare and terminal views, the layout supplies
 * four buttons, for details, recreating, rating and the club. Values come in only through the
 * abstract setters, and the getters return the protected fields, which are null before anything is
 * set.
 */
package com.valdetia.passenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.OrderResponseModel;
import com.valdetia.passenger.view.cell.DeliveredOrderCell;
import com.valdetia.passenger.view.cell.TerminalView;

/**
 * Binding of the layout box_cell_delivered_order: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellDeliveredOrderBinding}.
 */
public abstract class DeliveredOrderCellBinding extends ViewDataBinding {
    public final TextView tvDate;
    public final TextView tvFare;
    public final TerminalView pickUpTerminalView;
    public final TerminalView dropOffTerminalView;
    public final TextView tvMoreDropOffs;
    public final Button btnDetails;
    /**
     * Each of these buttons is looked up the same way as the text views. If its id is missing from
     * the layout, the field is null, and code touching it then fails with a NullPointerException.
     */
    public final Button btnRecreate;
    public final Button btnRate;
    public final Button btnClub;
    protected OrderResponseModel mOrder;
    protected DeliveredOrderCell mView;

    protected DeliveredOrderCellBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvDate = root.findViewById(R.id.tv_date);
        this.tvFare = root.findViewById(R.id.tv_fare);
        this.pickUpTerminalView = root.findViewById(R.id.pick_up_terminal_view);
        this.dropOffTerminalView = root.findViewById(R.id.drop_off_terminal_view);
        this.tvMoreDropOffs = root.findViewById(R.id.tv_more_drop_offs);
        this.btnDetails = root.findViewById(R.id.btn_details);
        this.btnRecreate = root.findViewById(R.id.btn_recreate);
        this.btnRate = root.findViewById(R.id.btn_rate);
        this.btnClub = root.findViewById(R.id.btn_club);
    }

    /**
     * Returns the order last placed in the field, or null before one is set. A row that is reused
     * for another item keeps the earlier order until the new one is set.
     */
    public OrderResponseModel getOrder() {
        return mOrder;
    }

    public DeliveredOrderCell getView() {
        return mView;
    }

    public abstract void setOrder(OrderResponseModel order);

    public abstract void setView(DeliveredOrderCell view);
}
