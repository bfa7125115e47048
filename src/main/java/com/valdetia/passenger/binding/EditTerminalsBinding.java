package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.orderoption.EditTerminalsBottomSheet;
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM;

/**
 * Binding of the layout box_bottomsheet_edit_terminals (an order's terminals, each with its options): the views
 * that it names by id and its variables. Made by {@link com.valdetia.passenger.DataBinderMapperImpl} as
 * {@link BoxBottomsheetEditTerminalsBinding}.
 */
public abstract class EditTerminalsBinding extends ViewDataBinding {
    public final LinearLayout terminalItems;
    public final Button btnAddDestination;
    protected EditTerminalsBottomSheet mView;
    protected BaseOrderOptionVM mSharedVM;

    protected EditTerminalsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.terminalItems = root.findViewById(R.id.terminal_items);
        this.btnAddDestination = root.findViewById(R.id.btn_add_destination);
    }

    public abstract void setSharedVM(BaseOrderOptionVM sharedVM);

    public abstract void setView(EditTerminalsBottomSheet view);
}
