/*
 * Fills the terminal details sheet from one TerminalsItem. It writes the contact name, phone,
 * address and comment as text, and shows the comment, call button and signature button only when
 * hasComment, hasContact and needShowSignature return true. Taps on the call and signature buttons
 * go to the sheet. Values are read once per pass with no LiveData observed, so a changed terminal
 * needs setTerminal to be called before it shows.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.terminalDetails.TerminalDetailsBottomSheet;
import com.valdetia.passenger.bottomsheet.terminalDetails.TerminalDetailsViewModel;
import com.valdetia.passenger.data.response.TerminalsItem;

/**
 * The data binding of layout box_bottomsheet_terminal_details, as DataBinderMapperImpl makes it for the root tagged "layout/box_bottomsheet_terminal_details_0".
 */
public class BoxBottomsheetTerminalDetailsBinding extends TerminalDetailsBinding {
    private boolean mDirty = true;

    public BoxBottomsheetTerminalDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 0 local field ids: nothing inside the terminal is observed.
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
        // Unknown ids return false and set nothing.
        switch (variableId) {
            case BR.terminal:
                setTerminal((TerminalsItem) variable);
                return true;
            case BR.view:
                setView((TerminalDetailsBottomSheet) variable);
                return true;
            case BR.vm:
                setVm((TerminalDetailsViewModel) variable);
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
    public void setView(TerminalDetailsBottomSheet view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setVm(TerminalDetailsViewModel vm) {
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
        // Final locals let the lambdas capture the sheet set at this pass.
        final TerminalsItem terminal = mTerminal;
        final TerminalDetailsBottomSheet view = mView;
        // A null terminal clears all four texts and hides the comment and both buttons.
        tvContactName.setText(terminal == null ? null : terminal.getContactName());
        tvPhone.setText(terminal == null ? null : terminal.getContactPhoneNumber());
        tvAddress.setText(terminal == null ? null : terminal.getAddress());
        // The comment text is set even when hasComment hides the view.
        tvComment.setText(terminal == null ? null : terminal.getComment());
        tvComment.setVisibility(terminal != null && terminal.hasComment() ? View.VISIBLE : View.GONE);
        // Visibility and listener are set independently, so a hidden call button still holds a
        // listener when a sheet is set.
        btnCall.setVisibility(terminal != null && terminal.hasContact() ? View.VISIBLE : View.GONE);
        btnCall.setOnClickListener(view == null ? null : v -> view.callTerminal());
        // Shown only when needShowSignature is true; a tap forwards to showSignature on the sheet.
        btnSignature.setVisibility(terminal != null && terminal.needShowSignature() ? View.VISIBLE : View.GONE);
        btnSignature.setOnClickListener(view == null ? null : v -> view.showSignature());
    }
}
