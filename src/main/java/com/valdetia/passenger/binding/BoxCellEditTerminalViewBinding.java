/*
 * Binds one row of an editable terminal list from four variables: the terminal item, its number, a
 * last-row flag and the cell. Each setter stores its value and invalidates. executeBindings then
 * writes the number and the terminal's address into two text views. The lock-guarded dirty flag is
 * the only state shared between the setters and the pass.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.TerminalsItem;
import com.valdetia.passenger.view.cell.EditTerminalView;

/**
 * The data binding of layout box_cell_edit_terminal_view, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_edit_terminal_view_0".
 */
public class BoxCellEditTerminalViewBinding extends EditTerminalViewBinding {
    private boolean mDirty = true;

    public BoxCellEditTerminalViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.terminal:
                setTerminal((TerminalsItem) variable);
                return true;
            case BR.isLast:
                // The Boolean is unboxed into the primitive parameter, so a null value here throws
                // NullPointerException.
                setIsLast((Boolean) variable);
                return true;
            case BR.terminalNumber:
                // The number works the same way: the value must be a non-null Integer, and the
                // (int) cast unboxes it.
                setTerminalNumber((int) variable);
                return true;
            case BR.view:
                setView((EditTerminalView) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setTerminal(TerminalsItem terminal) {
        this.mTerminal = terminal;
        invalidateAll();
    }

    @Override
    public void setIsLast(boolean isLast) {
        this.mIsLast = isLast;
        invalidateAll();
    }

    @Override
    public void setTerminalNumber(int terminalNumber) {
        this.mTerminalNumber = terminalNumber;
        invalidateAll();
    }

    @Override
    public void setView(EditTerminalView view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset before the fields are read, so a setter that runs during the pass is bound in
            // a later one.
            mDirty = false;
        }
        // String.valueOf prints the int in decimal, so a terminal number of 2 shows as "2".
        tvTerminalNumber.setText(String.valueOf(mTerminalNumber));
        // A null terminal clears the address text.
        terminalAddress.setText(mTerminal == null ? null : mTerminal.getAddress());
    }
}
