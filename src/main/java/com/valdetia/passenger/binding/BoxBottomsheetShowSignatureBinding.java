/*
 * Shows a terminal's package handler name and signature URL as plain text, and makes a tap on the
 * footer call hide() on the sheet. The terminal, sheet and view model arrive through setVariable
 * or their setters, and each setter calls invalidateAll. No LiveData is observed, so a changed
 * TerminalsItem appears only after setTerminal is called again and the next pass runs.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.signature.ShowSignatureBottomSheet;
import com.valdetia.passenger.bottomsheet.signature.ShowSignatureViewModel;
import com.valdetia.passenger.data.response.TerminalsItem;

/**
 * The data binding of layout box_bottomsheet_show_signature, as DataBinderMapperImpl makes it for the root tagged "layout/box_bottomsheet_show_signature_0".
 */
public class BoxBottomsheetShowSignatureBinding extends ShowSignatureBinding {
    private boolean mDirty = true;

    public BoxBottomsheetShowSignatureBinding(DataBindingComponent bindingComponent, View root) {
        // 0 local field ids: changes inside the terminal object never trigger a rebind by
        // themselves.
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
        // Any id other than terminal, view and vm returns false and leaves the binding unchanged.
        switch (variableId) {
            case BR.terminal:
                setTerminal((TerminalsItem) variable);
                return true;
            case BR.view:
                setView((ShowSignatureBottomSheet) variable);
                return true;
            case BR.vm:
                setVm((ShowSignatureViewModel) variable);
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
    public void setView(ShowSignatureBottomSheet view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setVm(ShowSignatureViewModel vm) {
        this.mVm = vm;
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
        final TerminalsItem terminal = mTerminal;
        // A null terminal clears both texts.
        tvHandlerName.setText(terminal == null ? null : terminal.getPackageHandlerName());
        tvSignatureUrl.setText(terminal == null ? null : terminal.getPackageHandlerSignatureUrl());
        // The lambda reads the mView field when the tap happens, not a copy taken at binding time,
        // so it calls hide() on whatever sheet is set at that moment.
        footer.setOnClickListener(mView == null ? null : v -> mView.hide());
    }
}
