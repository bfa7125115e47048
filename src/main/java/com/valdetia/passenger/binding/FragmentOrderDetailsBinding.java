/*
 * Finds the order-details views by id from the root: a toolbar, date, status, driver, fare and
 * payment texts, a pickup terminal cell, a container for drop-off terminals and a rate button. It
 * keeps the order, the fragment and its view model as variables. The abstract setters are
 * implemented by a concrete subclass that stores them and rebinds.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.OrderResponseModel;
import com.valdetia.passenger.fragments.orderDetails.OrderDetailsFragment;
import com.valdetia.passenger.fragments.orderDetails.OrderDetailsViewModel;
import com.valdetia.passenger.view.cell.TerminalView;

/**
 * Binding of the layout box_fragment_order_details: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link BoxFragmentOrderDetailsBinding}.
 */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView tvDate;
    public final TextView tvStatus;
    public final TextView tvDriver;
    public final TextView tvFare;
    public final TextView tvPayment;
    public final TerminalView terminalViewPickup;
    public final LinearLayout llDropOffTerminalContainer;
    public final Button btnRate;
    protected OrderResponseModel mOrder;
    protected OrderDetailsFragment mView;
    /**
     * mView and mVm are protected, so only subclasses and classes in this package can read them.
     */
    protected OrderDetailsViewModel mVm;

    protected FragmentOrderDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.tvDate = root.findViewById(R.id.tv_date);
        this.tvStatus = root.findViewById(R.id.tv_status);
        this.tvDriver = root.findViewById(R.id.tv_driver);
        this.tvFare = root.findViewById(R.id.tv_fare);
        this.tvPayment = root.findViewById(R.id.tv_payment);
        // The pickup is a single TerminalView, while drop-offs go into the
        // llDropOffTerminalContainer layout, so this class does not fix how many there are.
        this.terminalViewPickup = root.findViewById(R.id.terminal_view_pickup);
        this.llDropOffTerminalContainer = root.findViewById(R.id.ll_drop_off_terminal_container);
        this.btnRate = root.findViewById(R.id.btn_rate);
    }

    /**
     * Only the order has a getter; the view and the view model can be set but not read back
     * through this class.
     */
    public OrderResponseModel getOrder() {
        return mOrder;
    }

    public abstract void setOrder(OrderResponseModel order);

    public abstract void setView(OrderDetailsFragment view);

    public abstract void setVm(OrderDetailsViewModel vm);
}
