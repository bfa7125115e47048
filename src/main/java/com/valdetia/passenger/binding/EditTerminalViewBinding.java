/*
 * Binds one terminal row. It finds the number, contact-name and address text views once by id. It
 * keeps the terminal item, its position number, a last-row flag and the cell view as layout
 * variables, read back through getters and set through abstract setters that a subclass
 * implements.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.TerminalsItem;
import com.valdetia.passenger.view.cell.EditTerminalView;

/**
 * Binding of the layout box_cell_edit_terminal_view: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellEditTerminalViewBinding}.
 */
public abstract class EditTerminalViewBinding extends ViewDataBinding {
    public final TextView tvTerminalNumber;
    public final TextView terminalContactName;
    public final TextView terminalAddress;
    protected TerminalsItem mTerminal;
    /**
     * mIsLast and mTerminalNumber are primitives, so they read false and 0 before their setters
     * run.
     */
    protected boolean mIsLast;
    protected int mTerminalNumber;
    protected EditTerminalView mView;

    protected EditTerminalViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvTerminalNumber = root.findViewById(R.id.tv_terminal_number);
        this.terminalContactName = root.findViewById(R.id.terminal_contact_name);
        this.terminalAddress = root.findViewById(R.id.terminal_address);
    }

    public TerminalsItem getTerminal() {
        return mTerminal;
    }

    public boolean getIsLast() {
        return mIsLast;
    }

    /**
     * Returns the stored number as it is; this class writes nothing into tvTerminalNumber itself.
     */
    public int getTerminalNumber() {
        return mTerminalNumber;
    }

    public EditTerminalView getView() {
        return mView;
    }

    public abstract void setTerminal(TerminalsItem terminal);

    public abstract void setIsLast(boolean isLast);

    public abstract void setTerminalNumber(int terminalNumber);

    public abstract void setView(EditTerminalView view);
}
