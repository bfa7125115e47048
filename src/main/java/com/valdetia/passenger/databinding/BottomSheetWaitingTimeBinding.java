package com.valdetia.passenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.orderoption.WaitingTimeBottomSheet;

/**
 * Binding of the layout box_bottomsheet_waiting_time (the courier's waiting time picked): the views that it
 * names by id and its variables. Made by {@link com.valdetia.passenger.DataBinderMapperImpl} as
 * {@link com.valdetia.passenger.binding.BoxBottomsheetWaitingTimeBinding}.
 */
public abstract class BottomSheetWaitingTimeBinding extends ViewDataBinding {
    public final View footer;
    public final NumberPicker itemPicker;
    public final Button btnSubmit;
    protected WaitingTimeBottomSheet mView;

    protected BottomSheetWaitingTimeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.footer = root.findViewById(R.id.footer);
        this.itemPicker = root.findViewById(R.id.item_picker);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
    }

    public abstract void setView(WaitingTimeBottomSheet view);
}
