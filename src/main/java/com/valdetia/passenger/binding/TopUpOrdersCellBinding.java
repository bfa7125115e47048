/*
 * Binds one order row of the top-up list: the row container, the address and fare texts and the
 * pay-with-credit checkbox, all found by id under the root. Only the order has a getter. The row
 * view is kept protected and is set, like the order, through abstract setters that a concrete
 * subclass supplies.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.OrderResponseModel;
import com.valdetia.passenger.view.cell.TopUpOrdersCell;

/**
 * Binding of the layout box_cell_topup_orders: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link BoxCellTopupOrdersBinding}.
 */
public abstract class TopUpOrdersCellBinding extends ViewDataBinding {
    public final View topupOrder;
    public final TextView tvAddress;
    public final TextView tvFare;
    public final CheckBox cbPayWithCredit;
    protected OrderResponseModel mOrder;
    protected TopUpOrdersCell mView;

    /**
     * The four lookups come after super; an id missing from the root leaves its field null.
     */
    protected TopUpOrdersCellBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.topupOrder = root.findViewById(R.id.topup_order);
        this.tvAddress = root.findViewById(R.id.tv_address);
        this.tvFare = root.findViewById(R.id.tv_fare);
        this.cbPayWithCredit = root.findViewById(R.id.cb_pay_with_credit);
    }

    public OrderResponseModel getOrder() {
        return mOrder;
    }

    public abstract void setOrder(OrderResponseModel order);

    public abstract void setView(TopUpOrdersCell view);
}
