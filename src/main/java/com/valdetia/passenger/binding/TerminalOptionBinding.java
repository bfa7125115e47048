package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.terminalOptions.TerminalOptionBottomSheet;
import com.valdetia.passenger.data.response.TerminalsItem;

/**
 * Binding of the layout box_bottomsheet_terminal_options (what can be done with one terminal of an order): the
 * views that it names by id and its variables. Made by {@link com.valdetia.passenger.DataBinderMapperImpl} as
 * {@link BoxBottomsheetTerminalOptionsBinding}.
 */
public abstract class TerminalOptionBinding extends ViewDataBinding {
    public final TextView tvAddress;
    public final Button btnEdit;
    public final Button btnRemove;
    protected TerminalOptionBottomSheet mView;
    protected TerminalsItem mTerminal;

    protected TerminalOptionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvAddress = root.findViewById(R.id.tv_address);
        this.btnEdit = root.findViewById(R.id.btn_edit);
        this.btnRemove = root.findViewById(R.id.btn_remove);
    }

    public TerminalsItem getTerminal() {
        return mTerminal;
    }

    public abstract void setTerminal(TerminalsItem terminal);

    public abstract void setView(TerminalOptionBottomSheet view);
}
