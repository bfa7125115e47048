/*
 * Shows a terminal's address on the options sheet and forwards taps on the edit and remove buttons
 * to editTerminal and removeTerminal on the sheet. The view and terminal setters each call
 * invalidateAll, and the next pass reads both again; no LiveData is observed.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.bottomsheet.terminalOptions.TerminalOptionBottomSheet;
import com.valdetia.passenger.data.response.TerminalsItem;

/**
 * The data binding of layout box_bottomsheet_terminal_options, as DataBinderMapperImpl makes it for the root tagged "layout/box_bottomsheet_terminal_options_0".
 */
public class BoxBottomsheetTerminalOptionsBinding extends TerminalOptionBinding {
    private boolean mDirty = true;

    public BoxBottomsheetTerminalOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // 0 local field ids, so only the setters cause rebinds.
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
        // Only view and terminal are accepted; any other id returns false.
        switch (variableId) {
            case BR.view:
                setView((TerminalOptionBottomSheet) variable);
                return true;
            case BR.terminal:
                setTerminal((TerminalsItem) variable);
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
    public void setView(TerminalOptionBottomSheet view) {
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
        final TerminalOptionBottomSheet view = mView;
        final TerminalsItem terminal = mTerminal;
        // The verbose address wins when it is non-empty. For example, "" or null falls back to
        // getAddress(), and a null terminal gives null text.
        final String verbose = terminal == null ? null : terminal.getVerboseAddress();
        tvAddress.setText(verbose == null || verbose.isEmpty() ? (terminal == null ? null : terminal.getAddress()) : verbose);
        // With no sheet set, both buttons lose their listeners.
        btnEdit.setOnClickListener(view == null ? null : v -> view.editTerminal());
        btnRemove.setOnClickListener(view == null ? null : v -> view.removeTerminal());
    }
}
