/*
 * Binds one terminal row of a list: contact name and address texts and an info icon, all found by
 * id. It also holds the terminal, an is-last flag and the row view as variables. The getters read
 * the protected fields, which start as null and false; the abstract setters are left to the
 * concrete subclass.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.TerminalsItem;
import com.valdetia.passenger.view.cell.TerminalView;

/**
 * Binding of the layout box_cell_terminal_view: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellTerminalViewBinding}.
 */
public abstract class TerminalViewBinding extends ViewDataBinding {
    public final TextView terminalContactName;
    public final TextView terminalAddress;
    public final ImageView ivInfo;
    protected TerminalsItem mTerminal;
    protected boolean mIsLast;
    protected TerminalView mView;

    protected TerminalViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.terminalContactName = root.findViewById(R.id.terminal_contact_name);
        this.terminalAddress = root.findViewById(R.id.terminal_address);
        this.ivInfo = root.findViewById(R.id.iv_info);
    }

    public TerminalsItem getTerminal() {
        return mTerminal;
    }

    /**
     * False by default, as Java gives an unset boolean field, until something stores into mIsLast.
     */
    public boolean getIsLast() {
        return mIsLast;
    }

    public TerminalView getView() {
        return mView;
    }

    public abstract void setTerminal(TerminalsItem terminal);

    public abstract void setIsLast(boolean isLast);

    public abstract void setView(TerminalView view);
}
