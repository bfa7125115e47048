/*
 * Binds one terminal row, taking the terminal, an isLast flag and the TerminalView; each setter
 * stores its value and requests a rebind. executeBindings writes no texts here. Its only work is
 * to route clicks on the TerminalView to that view's onClick.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.TerminalsItem;
import com.valdetia.passenger.view.cell.TerminalView;

/**
 * The data binding of layout box_cell_terminal_view, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_terminal_view_0".
 */
public class BoxCellTerminalViewBinding extends TerminalViewBinding {
    private boolean mDirty = true;

    public BoxCellTerminalViewBinding(DataBindingComponent bindingComponent, View root) {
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
                // The Boolean is unboxed into setIsLast's boolean parameter, so null throws
                // NullPointerException.
                setIsLast((Boolean) variable);
                return true;
            case BR.view:
                setView((TerminalView) variable);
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
    public void setView(TerminalView view) {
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
            mDirty = false;
        }
        // Copying to a final local lets the lambda keep the view this pass saw, even if setView
        // swaps it later. The listener goes on the TerminalView itself, not on the binding's root.
        // With a null view nothing is set, so any earlier listener stays.
        final TerminalView view = mView;
        // the row opens the terminal's details (TerminalView.setTerminal fills the texts)
        if (view != null) view.setOnClickListener(v -> view.onClick());
    }
}
