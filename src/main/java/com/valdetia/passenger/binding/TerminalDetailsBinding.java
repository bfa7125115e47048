/*
 * Gives the terminal details sheet typed access to its contact, phone, address and comment texts,
 * a footer, and the call and signature buttons, each found once by id in the root. The terminal,
 * the sheet and the view model it binds live in protected fields that a concrete subclass writes
 * through the abstract setters. The getters only read those fields back as they stand.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.terminalDetails.TerminalDetailsBottomSheet;
import com.valdetia.passenger.bottomsheet.terminalDetails.TerminalDetailsViewModel;
import com.valdetia.passenger.data.response.TerminalsItem;

/**
 * Binding of the layout box_bottomsheet_terminal_details: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxBottomsheetTerminalDetailsBinding}.
 */
public abstract class TerminalDetailsBinding extends ViewDataBinding {
    public final TextView tvContactName;
    public final TextView tvPhone;
    public final TextView tvAddress;
    public final TextView tvComment;
    public final View footer;
    public final Button btnCall;
    public final Button btnSignature;
    protected TerminalsItem mTerminal;
    protected TerminalDetailsBottomSheet mView;
    protected TerminalDetailsViewModel mVm;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, which uses it for the observable fields
     * it watches. The view lookups follow super, so the root is already attached to the binding;
     * an id missing from root leaves its field null.
     */
    protected TerminalDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvContactName = root.findViewById(R.id.tv_contact_name);
        this.tvPhone = root.findViewById(R.id.tv_phone);
        this.tvAddress = root.findViewById(R.id.tv_address);
        this.tvComment = root.findViewById(R.id.tv_comment);
        this.footer = root.findViewById(R.id.footer);
        this.btnCall = root.findViewById(R.id.btn_call);
        this.btnSignature = root.findViewById(R.id.btn_signature);
    }

    /**
     * Null until something stores a terminal into mTerminal; the same holds for getView and getVm.
     */
    public TerminalsItem getTerminal() {
        return mTerminal;
    }

    public TerminalDetailsBottomSheet getView() {
        return mView;
    }

    public TerminalDetailsViewModel getVm() {
        return mVm;
    }

    public abstract void setTerminal(TerminalsItem terminal);

    public abstract void setView(TerminalDetailsBottomSheet view);

    public abstract void setVm(TerminalDetailsViewModel vm);
}
